package androidx.media3.exoplayer.trackselection

import com.app.common.common.ResultCallback
import com.app.crash.CrashPrefs
import com.app.live.activity.privacy.PrivacyPayCallback
import com.app.live.activity.privacy.PrivacySettingAct
import com.app.notification.UserMessageSwitch
import com.app.paidmessage.OpenReceiveMessageDialog
import com.app.user.account.AccountManager2

/**
 * The open button of OpenReceiveMessageDialog, shown when a paid-letter price is set while stranger letters are off:
 * paid letters come from strangers, so the stranger letter switch is turned on first (kept in CrashPrefs and sent to the
 * server, as the switch itself does) and, once the server took it, the price is sent as a first setting.
 */
class d_2(
    @JvmField val activity: PrivacySettingAct,
    @JvmField val isDisplay: Boolean,
    @JvmField val amount: String?,
    @JvmField val dialog: OpenReceiveMessageDialog
) : OpenReceiveMessageDialog.OnOpenButtonClickListener {

    override fun onOpenClick() {
        dialog.dismiss()
        val act = activity
        act.strangerLetterOn = true
        CrashPrefs.getInstance(act).putBoolean(CrashPrefs.KEY_STRANGER_LETTER, true)
        act.setSwitchState(act.strangerLetterSwitch, true)
        UserMessageSwitch.setMessageOn(AccountManager2.INSTANCE.getUserId(), 4, null, ResultCallback { code, _ ->
            act.handler.post {
                if (code == 1) {
                    // the paid letter was off while strangers could not write: this sets it for the first time
                    PrivacyPayCallback(act, false).onPayCoinSet(amount, isDisplay)
                } else {
                    act.strangerLetterOn = false
                    CrashPrefs.getInstance(act).putBoolean(CrashPrefs.KEY_STRANGER_LETTER, false)
                    act.setSwitchState(act.strangerLetterSwitch, false)
                    act.showRequestFailed()
                }
            }
        })
    }
}
