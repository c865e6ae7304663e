/*
 * Handles the fly-chess choice in the game chooser dialog. While a web game is already active, it
 * shows an error toast and stops. Otherwise, a record whose count is a non-empty String starts the
 * web game with that URL and dismisses the chooser.
 */
package com.torrovex.video.chat.activity

import android.widget.Toast
import com.app.common.resource.ResourceManager
import com.app.common.util.StringUtils2
import com.app.common.util.ToastUtils
import com.app.game.drawinggame.view.`AudioGameChooseDialog$OnGameClickListener` as OnGameClickListener
import com.app.livesdk.R
import com.app.user.account.AccountManager2
import app.livemsg.LiveMessageUtils
import app.model6.LoadRecord

class GameChooseClickListener(private val base: ChatFraBase) : OnGameClickListener {
    override fun onClickWebGameFlayChess(loadRecord: LoadRecord?) {
        if (base.isWebGameActive) {
            ToastUtils.showToast(base.activity, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R.string.start_audio_webgame_error))
            return
        }

        // Null records and records whose count is not a String are ignored, with no toast or
        // report.
        loadRecord?.let {
            if (it.count is String) {
                val url = it.count
                if (!StringUtils2.isEmpty(url)) {
                    base.startWebGame(url)
                    // This path expects the chooser dialog still to be set, because
                    // GameDialogDismissListener clears drawingGameDialog on dismiss.
                    base.drawingGameDialog!!.dismiss()
                }
                // Report type 5 is sent for any String count, including an empty one that started
                // no game.
                LiveMessageUtils.sendReportRequest(5, AccountManager2.instance.currentAccount.anchorMode, 1, base.vid, base.vid, "")
            }
        }
    }
}
