/*
 * On each private pay guide data update, reads a per-user boolean preference whose key is built
 * from the current user ID. When the host can start a live and the flag is still true, it writes
 * false under the same key and shows the host's second bottom layout. The share layout is
 * refreshed on every update, whether or not the layout was shown.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.crash.CrashPrefs
import com.app.live.StringDecryptor
import com.app.user.account.AccountManager2
import com.torrovex.video.chat.privatepaylive.`PrivatePayLiveGuideData$DataObserver`

internal class PrivatePayObserver(private val host: UpLivePrepareFragment) : `PrivatePayLiveGuideData$DataObserver` {
    override fun update() {
        var showed = CrashPrefs.getInstance(host.liveActivity)
        val accountManager = AccountManager2.instance
        var builder = AnchorSubJsonUtils.newStringBuilderFrom(showed, accountManager.getUserId())
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), builder)
        
        // A missing key reads as true, so a user with nothing stored takes the show branch.
        val isShow = showed.getBoolean(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), builder), true)
        
        if (host.canStartLive() && isShow) {
            // The key is built again the same way for the write, this time from the host's
            // activity rather than liveActivity.
            showed = CrashPrefs.getInstance(host.getActivity())
            builder = AnchorSubJsonUtils.newStringBuilderFrom(showed, accountManager.getUserId())
            AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), builder)
            
            // Writing false makes later updates skip this branch, so the layout is shown this way
            // at most once per key.
            showed.putBooleanAndRecord(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), builder), false)
            
            // A null bottomLayout2 skips the show, but the flag has already been written.
            host.bottomLayout2?.let {
                it.setVisibility(View.VISIBLE)
            }
        }
        
        host.updateShareLayout()
    }
}
