package com.app.user.guardin

import android.view.View
import com.app.common.common.ResultCallback
import com.app.kotlin.message.DataCallback
import com.azure.core.util.enqueueRequest
import app.guard.GuardInfos

/** The guard bar of a user's page: shown while the user has guardians, hidden otherwise. */
class GuardBarHelper(private val uid: String? = null, private val layout: View? = null) {

    /** Asks for the user's guardians again and shows or hides the bar by their count. */
    fun refresh() {
        val bar = layout ?: return
        if (uid.isNullOrEmpty()) {
            return
        }
        getGuardInfo(uid, object : ResultCallback {
            override fun onResult(code: Int, `object`: Any?) {
                val infos = `object` as? GuardInfos
                bar.post {
                    bar.visibility = if (code == 1 && infos != null && infos.total > 0) View.VISIBLE else View.GONE
                }
            }
        })
    }

    companion object GuardInfoRequest {

        fun getGuardInfo(uid: String, listerner: ResultCallback) {
            val callback = object : DataCallback<GuardInfos> {

                    override fun onSuccess(guard: GuardInfos) {
                        listerner.onResult(1, guard)
                    }

                    override fun onFail(error: Int) {
                        listerner.onResult(0, null)
                    }
                }
            // One page of five guardians; the request's answer goes to the callback's onResult.
            enqueueRequest(uid, 1, 5, com.app.kotlin.message.ResultCallback { code, data -> callback.onResult(code, data as GuardInfos?) })
        }

    }

    class RefreshCallback(holder: GuardBarHelper) : DataCallback<GuardInfos> {

        override fun onSuccess(guard: GuardInfos) {
            GuardInfoRequest
            // this path always throws
            throw NullPointerException()
        }

        override fun onFail(error: Int) {
            GuardInfoRequest
            // this path always throws
            throw NullPointerException()
        }
    }

}
