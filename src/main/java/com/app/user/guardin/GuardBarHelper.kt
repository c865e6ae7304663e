package com.app.user.guardin

import com.app.common.common.ResultCallback
import com.app.kotlin.message.DataCallback
import com.azure.core.util.a_2
import app.guard.GuardInfos

class GuardBarHelper {

    companion object GuardInfoRequest {

        fun getGuardInfo(uid: String, listerner: ResultCallback) {
            a_2.e(
                uid,
                1,
                5,
                object : DataCallback<GuardInfos> {

                    override fun onSuccess(guard: GuardInfos) {
                        listerner.onResult(1, guard)
                    }

                    override fun onFail(error: Int) {
                        listerner.onResult(0, null)
                    }
                })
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
