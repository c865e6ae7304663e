/*
 * Full-screen host for ShareGroupRechargeFragment, opened through start. onCreate passes the
 * fragment a true ARG_FLAG_KEY argument, wires the back icon to finish, and closes the activity
 * when the fragment reports code 0 through shareCallback.
 */
package com.torrovex.video.chat.joingrouprecharge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.view.LMCommonImageView
import com.cmcm.live.R

class GroupRechargeShareActivity : AppCompatActivity(R.layout.layout_group_recharge_share_act) {
    companion object {

        const val defaultCode = 0

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, GroupRechargeShareActivity::class.java)
            // A non-Activity context has no task to join, so the new activity needs
            // FLAG_ACTIVITY_NEW_TASK to launch.
            if (context !is AppCompatActivity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shareFragment = ShareGroupRechargeFragment()
        val arg = Bundle()
        arg.putBoolean(ShareGroupRechargeFragment.ARG_FLAG_KEY, true)
        shareFragment.arguments = arg
        findViewById<LMCommonImageView>(R.id.iv_group_recharge_back)!!.setOnClickListener {
            finish()
        }
        shareFragment.shareCallback = { code, _ ->
            when (code) {
                defaultCode -> {
                    finish()
                }
            }
        }
        // This runs on every onCreate, so after recreation a new fragment replaces any restored
        // one. Allowing state loss avoids an exception if state was already saved.
        val fm = supportFragmentManager.beginTransaction()
        fm.replace(R.id.share_container, shareFragment)
        fm.commitAllowingStateLoss()
    }
}
