/*
 * Handles the OBS rank config response on the main handler by first setting a per-user preference
 * flag. It then shows the club live guide dialog with the weekly rank, but only when the response
 * holds valid guide data and no guide dialog is already showing.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.presenter.obsrank.message.`ObsGetRankConfigMessage$Result`

import com.app.user.account.AccountManager2
import com.app.util.PrefsUtil
import com.torrovex.video.chat.presenter.club.ClubLiveGuideDialog
import app.common.prefs.SettingsStore

class ChatFraBaseObsRankResultTask(
    private val parent: ChatFraBaseObsRankResultListener,
    private val result: Int,
    private val objParam: Any?
) : Runnable {
    override fun run() {
        if (!parent.base.isActivityAlive()) {
            return
        }
        // Remember per user that the club guide has been requested
        SettingsStore.getInstance().let {
            // The flag is written before the result checks, so failed or empty responses still set
            // it.
            PrefsUtil.putBoolean(
                SettingsStore.KEY_PREFIX + AccountManager2.instance.getUserId(), true
            )
        }
        if (result != 1 || objParam !is `ObsGetRankConfigMessage$Result`) {
            return
        }
        val guideInfo = objParam.clubLiveGuideInfo ?: return
        val base = parent.base
        val guideDialog = base.clubLiveGuideDialog
        // A guide dialog already on screen blocks a second one.
        if (guideDialog != null && guideDialog.isShowing()) {
            return
        }
        val weeklyRank = guideInfo.weeklyRank
        if (weeklyRank == null || !weeklyRank.isValid()) {
            return
        }
        base.clubLiveGuideDialog = ClubLiveGuideDialog(base.getContext(), weeklyRank, true)
        // Both listeners clear the reference when the dialog closes, which frees it for the next
        // response.
        base.clubLiveGuideDialog?.dismissListener = ChatFraBaseClubGuideDismissListener(base)
        base.clubLiveGuideDialog?.cancelListener = ChatFraBaseClubGuideCancelListener(base)
        base.clubLiveGuideDialog?.showDialog()
    }
}
