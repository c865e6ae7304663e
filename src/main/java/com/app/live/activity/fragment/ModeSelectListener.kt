/*
 * Reacts to a pick in the mode picker by comparing the chosen label, ignoring case, against
 * localized mode names and calling the host's matching start method. After any in-range pick,
 * matched or not, it hides the tip container and refreshes the share layout and topic visibility.
 * Game broadcast is handled inline: it moves the host into live mode 2, shows the preview, pauses
 * recording and updates the layout.
 */
package com.app.live.activity.fragment

import app.AppGlobals
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.live.StringDecryptor
import com.app.live.utils.AppHelper
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.util.ActionReporter
import com.app.view.ScrollPickerView
import com.torrovex.video.chat.util.ReportOnceHelper
import com.ralviria.recordlib.service.util.RecordLog

internal class ModeSelectListener(private val host: UpLivePrepareFragment) : ScrollPickerView.OnSelectedListener {

    override fun onSelected(sv: ScrollPickerView, index: Int) {
        // An index past the end of modeOptions returns early, before the shared refresh calls at
        // the end.
        if (index >= host.modeOptions.size) {
            return
        }
        // Names are read from ResourceManager on every call, so matching follows the current
        // strings. A label that matches none of them only gets the refresh calls.
        val mode = host.modeOptions[index] as String

        if (ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_single_live).equals(mode, ignoreCase = true)) {
            host.startCoBroadcast()
        } else if (ResourceManager.getInstance().getString(R.string.multi_beam).equals(mode, ignoreCase = true)) {
            host.startMultiLive()
        } else if (ResourceManager.getInstance().getString(R.string.game_live_game_broadcast).equals(mode, ignoreCase = true)) {
            // 2 is the game live mode
            if (host.liveMode != 2) {
                // This is skipped when the host is already in mode 2, so picking game mode again
                // does not repeat the logging, report or preview switch.
                RecordLog.logTagged(UpLivePrepareFragment.LOG_TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                ReportOnceHelper.reportShowNow(4, host.liveDescription)
                host.updateLiveState(2, 0, 0)
                host.liveActivity!!.showPreview()
                host.liveActivity!!.pauseRecording()
                host.updateLayoutForMode()
                // The tip toast is shown only when AppHelper.isProductType12 returns false.
                if (!AppHelper.isProductType12()) {
                    ToastUtils.showToastResId(AppGlobals.application, R.string.game_live_toast_tips, 1000)
                }
                ActionReporter.reportCode(1305)
            }
        } else if (ResourceManager.getInstance().getString(R.string.paid_live_paid_broadcast).equals(mode, ignoreCase = true)) {
            host.startPaidLive()
        } else if (ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_audio_live).equals(mode, ignoreCase = true)) {
            host.onStartLiveClicked()
        } else if (ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_goldgame_live).equals(mode, ignoreCase = true)) {
            host.onCancelLive()
        } else if (ResourceManager.getInstance().getString(R.string.avatar_live).equals(mode, ignoreCase = true)) {
            host.startAvatarLive()
        }
        host.hideTipContainer()
        host.updateShareLayout()
        host.updateTopicVisibility()
    }
}
