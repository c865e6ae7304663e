/*
 * Routes a ResultCallback to one of three handlers chosen by type, reading target, argument and
 * extra as different classes in each branch. Type 0 posts a ResultDispatchTask to the
 * PrivacySettingAct handler. Type 1 stores an effect list result into a BagManager. Any other type
 * posts a task to the CallChatFragment main handler. The objects passed to the constructor must
 * match the casts of the selected branch, or onResult throws ClassCastException.
 */
package com.app.live.activity.privacy;

import com.app.animation.resource.AnimationResultCallback;
import com.app.common.common.ResultCallback;
import com.app.legion.viewmodel.ResultDispatchTask;
import com.app.paidmessage.OpenReceiveMessageDialog;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.bag.message.EffectListMessage$Result;
import com.misatec.fragment.CallChatFragment;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.prefs.SettingsStore;

public final class PrivacyResultCallback implements ResultCallback {
    public final int type;
    public final Object target;
    public final Serializable argument;
    public final Object extra;

    public PrivacyResultCallback(Object target, Serializable argument, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onResult(int resultCode, Object data) {
        boolean isInitResult = true;
        switch (this.type) {
            case 0:
                PrivacySettingAct privacySettingAct = (PrivacySettingAct) this.target;
                // The work runs later on the looper behind the activity's handler, not inside
                // onResult. Here argument must be a String and extra an OpenReceiveMessageDialog.
                privacySettingAct.handler.post(new ResultDispatchTask(privacySettingAct, resultCode, (String) this.argument, (OpenReceiveMessageDialog) this.extra, 4));
                return;
            case 1:
                BagManager bagManager = (BagManager) this.target;
                // Only a success code of 1 carrying an EffectListMessage$Result is handled, and
                // anything else is dropped silently.
                if (resultCode != 1 || !(data instanceof EffectListMessage$Result)) {
                    return;
                }
                EffectListMessage$Result result = (EffectListMessage$Result) data;
                if (result != null) {
                    // Settings are synced only when initResult equals 1.
                    if (result.initResult != 1) {
                        isInitResult = false;
                    }
                    if (isInitResult) {
                        SettingsStore.getInstance().sync();
                    }
                    bagManager.extras = result.map;
                    // argument holds a user id. extras always receives the map. It also goes to
                    // beans when the id matches the logged-in user ignoring case, for example
                    // "ABC" against "abc", and to flags otherwise.
                    if (((String) this.argument).equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                        bagManager.beans = result.map;
                    } else {
                        bagManager.flags = result.map;
                    }
                    // extra, when given, must be a Runnable, and it runs only after the fields
                    // above are set.
                    if (this.extra != null) {
                        ((Runnable) this.extra).run();
                        return;
                    }
                    return;
                }
                return;
            default:
                CallChatFragment callChatFragment = (CallChatFragment) this.target;
                // Here argument must be an AtomicInteger and extra an AnimationResultCallback.
                callChatFragment.mainHandler.post(new androidx.media3.exoplayer.drm.k_2(callChatFragment, resultCode, data, (AtomicInteger) this.argument, (AnimationResultCallback) this.extra, 4));
                return;
        }
    }
}
