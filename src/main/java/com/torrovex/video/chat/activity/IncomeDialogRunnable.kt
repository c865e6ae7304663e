/*
 * Shows a champion income dialog at most once per stored value for the current user. When run, it
 * reads a string that CrashPrefs holds under the user's id. If that string is non-empty, it goes
 * into the dialog's argument bundle and the dialog is shown on the host's child fragment manager.
 * The stored value is then reset to empty, so the next run finds nothing to show.
 */
package com.torrovex.video.chat.activity

import android.os.Bundle
import android.text.TextUtils
import app.AppGlobals
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.crash.CrashPrefs
import com.app.game.newluckyturnplate.ChampionIncomeDialog
import com.app.live.StringDecryptor
import com.app.user.account.AccountManager2
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy

class IncomeDialogRunnable(private val chatFraBase: ChatFraBase) : Runnable {
    override fun run() {
        val chatFra = chatFraBase
        // Skips all work when the host activity is no longer alive.
        if (chatFra.isActivityAlive) {
            val applicationContext = AppGlobals.application.applicationContext
            val instance = CrashPrefs.getInstance(applicationContext)
            val accountManager = AccountManager2.current
            val stringOrEmpty = instance.getStringOrEmpty(accountManager.userId)
            
            // An empty stored value means no income dialog is pending.
            if (!TextUtils.isEmpty(stringOrEmpty)) {
                val championIncomeDialog: LMDialogFragmentProxy = ChampionIncomeDialog()
                val bundle = Bundle()
                AnchorSubJsonUtils.putBundleString(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    bundle,
                    stringOrEmpty
                )
                championIncomeDialog.putSavedArguments(bundle)
                championIncomeDialog.showDialog(chatFra.childFragmentManager, ChampionIncomeDialog.TAG)
                CrashPrefs.getInstance(AppGlobals.application.applicationContext).setStringOther(accountManager.userId, "")
            }
        }
    }
}
