/*
 * Click handler that toggles private live mode on the prepare screen, with avatarImage2's selected
 * state holding the mode. Turning it off hides startLayout, reapplies the stored share selection
 * and re-enables share entries. Turning it on needs a privilege result with a private room;
 * startLayout is filled from that result and share entries are disabled. Every click also marks a
 * per-user flag, shows the privilege rule dialog while a per-user preference key is unset (then
 * records it), and refreshes the share layout.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.crash.CrashPrefs
import com.app.live.StringDecryptor
import com.app.user.account.AccountManager2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PrivateLiveToggleListener(val owner: UpLivePrepareFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        owner.hideTipContainer()
        val account = AccountManager2.INSTANCE
        CrashPrefs.getInstance(owner.activity)
            .markFlagTrue(account.userId)
        if (owner.avatarImage2!!.isSelected) {
            owner.startLayout!!.visibility = View.GONE
            owner.avatarImage2!!.isSelected = false
            owner.updateSelection(owner.selectedIndex)
            owner.updateShareEntry(true)
        } else if (owner.getPrivilegeResult() != null && owner.getPrivilegeResult()!!.privateRoom != null) {
            owner.startLayout!!.setPrivateLiveData(owner.getPrivilegeResult())
            owner.startLayout!!.visibility = View.VISIBLE
            owner.avatarImage2!!.isSelected = true
            owner.updateShareEntry(false)
        }

        // Show the privilege dialog only once per user
        val prefs = CrashPrefs.getInstance(owner.liveActivity)
        val builder = AnchorSubJsonUtils.newKeyBuilder(prefs, account.userId)
        AnchorSubJsonUtils.appendKeyParts("", "", StringDecryptor.decrypt("", ""), builder)
        // The key read here and the one written below are built the same way; if they differed,
        // the dialog would show on every click.
        if (!prefs.getBoolean(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), builder), false)) {
            UpLivePrepareFragment.showPrivilegeRuleDlg(owner)
            val prefs2 = CrashPrefs.getInstance(owner.liveActivity)
            val builder2 = AnchorSubJsonUtils.newKeyBuilder(prefs2, account.userId)
            AnchorSubJsonUtils.appendKeyParts("", "", StringDecryptor.decrypt("", ""), builder2)
            prefs2.putBooleanAndRecord(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), builder2), true)
        }
        owner.updateShareLayout()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
