/*
 * Packs a target and up to five arguments into one Runnable and, on run(), casts them to the types
 * expected by the branch that mode selects before making a single call. Mode 0 animates five views
 * on UpLiveActivity, mode 1 shows a first-recharge invite dialog through LuckyFirstPayController,
 * mode 2 starts authentication on LVJNIBridge, and any other mode runs a ConditionProcessor. The
 * argument order at construction must match the parameter order of the chosen call because each
 * slot is cast by position. A mismatch throws ClassCastException when run() executes, not when the
 * object is built.
 */
package com.app.live.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;
import com.app.apollo.processor.ConditionProcessor;
import com.app.apollo.processor.Processor$CallBack;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.pay.OrderInfo;
import com.app.user.account.FirstRechargeInfo;
import com.app.user.account.GiftCard$Gift;
import com.app.user.follow.manager.DelegatingCallback;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.first.FirstPay$FirstRechargeInvateShowListener;
import com.torrovex.video.chat.first.FirstRechargeInvateDialog;
import com.torrovex.video.chat.first.LuckyFirstPayController;
import com.lanvitor.rtc.callback.LVResultCallback1;
import com.lanvitor.rtc.internal.jnibridge.LVJNIBridge;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Any value other than 0, 1 or 2 falls into the ConditionProcessor branch.
     */
    public final int mode;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public MultiTaskRunnable(Object target, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int mode) {
        this.mode = mode;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final void run() {
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object target = this.target;
        switch (mode) {
            case 0: {
                String str = UpLiveActivity.logTag;
                ((UpLiveActivity) target).animateWarningStep((View) firstArg, (View) secondArg, (View) thirdArg, (View) fourthArg, (View) fifthArg);
                return;
            }
            case 1: {
                LuckyFirstPayController controller = (LuckyFirstPayController) target;
                LMDialogFragmentProxy inviteDialog = controller.inviteDialog;
                boolean result;
                // If an invite dialog is already showing, no new dialog is created and the
                // listener, if any, is told false.
                if (inviteDialog != null && inviteDialog.isShowing()) {
                    result = false;
                } else {
                    FirstRechargeInfo info = controller.rechargeInfo;
                    FirstRechargeInvateDialog dialog = new FirstRechargeInvateDialog();
                    dialog.headUrl = (String) firstArg;
                    dialog.firstRechargeInfo = info;
                    dialog.orderInfo = (OrderInfo) secondArg;
                    dialog.gift = (GiftCard$Gift) thirdArg;
                    // The new dialog is stored on the controller before it is shown, so a later
                    // mode 1 run skips creating a second one while this one is showing.
                    controller.inviteDialog = dialog;
                    dialog.commodityListener = new DelegatingCallback(controller, 24);
                    String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // fourthArg must be the FragmentManager that hosts the dialog, and the tag is
                    // a decoded constant.
                    dialog.show12((FragmentManager) fourthArg, tag);
                    result = true;
                }
                // The listener is optional; when present it receives true only if this run showed
                // a new dialog.
                FirstPay$FirstRechargeInvateShowListener listener = (FirstPay$FirstRechargeInvateShowListener) fifthArg;
                if (listener != null) {
                    listener.callback(result);
                }
                return;
            }
            case 2:
                ((LVJNIBridge) target).doAuth((CountDownLatch) firstArg, (JSONObject) secondArg, (String) thirdArg, (String) fourthArg, (LVResultCallback1) fifthArg);
                return;
            default:
                ((ConditionProcessor) target).execute((EventItem) firstArg, (ItemRecord) secondArg, (StatefulConditionNode) thirdArg, (Processor$CallBack) fourthArg, (ArgsData[]) fifthArg);
                return;
        }
    }
}
