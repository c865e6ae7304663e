/*
 * Hosts a WelviLioInfoFragment for an owner uid and an optional vid passed as intent extras.
 * launchActivity packs the non-null values into the intent. onCreate reads them back into the
 * public fields and, only when an owner uid is present, adds the fragment to
 * welvilio_fragment_container with this activity as its listener, so the fragment's back click
 * finishes the screen.
 */
package com.app.user.welvilio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.app.live.StringDecryptor
import com.app.live.activity.classload.BaseActivity
import com.app.live.uicommon.R
import com.app.live.uicommon.StringDecoder

class WelviLioInfoActivity : BaseActivity(), WelviLioInfoFragment.OnClickListener {
    companion object {
        fun launchActivity(context: Context?, ownerUid: String?, vid: String?) {
            // A null context returns quietly without starting anything.
            if (context == null) {
                return
            }
            val starter = Intent(context, WelviLioInfoActivity::class.java)
            if (ownerUid != null) {
                starter.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ownerUid)
            }
            if (vid != null) {
                starter.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vid)
            }

            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(starter);
        }
    }

    @JvmField
    var ownerUid: String? = null

    @JvmField
    var vid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.welvilio_info_activity)

        // Each field is overwritten only when its extra is present, so it stays null otherwise.
        if (intent.hasExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            ownerUid = intent.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        }
        if (intent.hasExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            vid = intent.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        }
        // The local copy lets the compiler smart-cast the mutable field to a non-null String.
        val ownerUid = ownerUid
        if (ownerUid != null) {
            val fragment =
                WelviLioInfoFragment.createInstance(ownerUid, vid, true, 204, null)
            fragment.listener = this
            val fm: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fm.beginTransaction()
            transaction.add(R.id.welvilio_fragment_container, fragment)
            transaction.commit()
        }
    }

    /**
     * Called by the fragment through its listener.
     */
    override fun onBackClick(v: View) {
        finish()
    }
}
