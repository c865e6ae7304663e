/*
 * Shows a pending champion-income amount once on VideoListActivity. run() returns early unless the
 * activity is alive, allowed to show a dialog, and has a visible decor view. It then reads the
 * string stored in CrashPrefs under the current user id. A non-empty value goes to
 * ChampionIncomeDialog as ARG_COIN_COUNT, and the stored value is then overwritten with an empty
 * string, so a later run with no new value shows nothing.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.AppGlobals
import com.app.crash.CrashPrefs
import com.app.game.newluckyturnplate.ChampionIncomeDialog
import com.app.immsg.msg.LuckyTurntableRewardMsgContent
import com.app.user.account.AccountManager2
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy

/**
 * VideoListActivity 的冠军收益消息处理任务。
 * 读取 CrashPrefs 中为当前用户保存的内容，非空时弹出 ChampionIncomeDialog 并清空该内容。
 */
internal class ChampionIncomeRunnable(
    private val activity: VideoListActivity,
    private val message: LuckyTurntableRewardMsgContent
) : Runnable {

    override fun run() {
        if (activity.isFinishing || activity.isDestroyed || message == null) {
            return
        }
        // canShowDialog() is checked before any pref is read, so a blocked dialog leaves the
        // stored amount in place for a later run.
        if (!activity.canShowDialog()) {
            return
        }
        if (activity.getWindow().getDecorView().getVisibility() != View.VISIBLE) {
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        val p: CrashPrefs = CrashPrefs.getInstance(AppGlobals.appContext.getApplicationContext())
        val n: AccountManager2 = AccountManager2.instance
        val s: String? = p.getStringOrEmpty(n.getUserId())

        // TextUtils.isEmpty treats both null and empty as nothing to show.
        if (!TextUtils.isEmpty(s)) {
            val dialog: LMDialogFragmentProxy = ChampionIncomeDialog()
            val bundle: Bundle = Bundle()
            bundle.putString(ChampionIncomeDialog.ARG_COIN_COUNT, s)
            dialog.putSavedArguments(bundle)
            dialog.dismissListener = VideoListDismissListener(activity)
            dialog.showDialog(
                activity.getSupportFragmentManager(),
                ChampionIncomeDialog.TAG
            )
            // The value is cleared right after the dialog is requested, under the same user id
            // used for the read.
            CrashPrefs.getInstance(AppGlobals.appContext.getApplicationContext())
                .setStringOther(n.getUserId(), "")
        }
    }
}
