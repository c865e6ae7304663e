/*
 * Runs one web-page action against the Activity held by a JsInterface, chosen by an integer code
 * given at construction. Codes 0 to 5 each have their own case. Every other code, negatives
 * included, opens the legion chat. Each case reads the interface's fields or chat fragment when
 * run, not when the task is built.
 */
package com.app.util;

import android.app.Activity;

import app.AppGlobals;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.net.RendaBexHttpMsg;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.ChatFraSdk;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.activity.ChatFraBase;

public final class JsActionTask implements Runnable {
    public final int actionType;
    public final JsInterface jsInterface;

    public JsActionTask(JsInterface target, int action) {
        this.actionType = action;
        this.jsInterface = target;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                // Only a BaseActivity can show the loading indicator, so in any other activity
                // code 0 does nothing.
                Activity activity = this.jsInterface.mAct;
                if (activity instanceof BaseActivity) {
                    final BaseActivity baseActivity = (BaseActivity) activity;
                    baseActivity.showLoading();
                    // the answer ends the loading the page showed and opens the first live of the list ($46)
                    RendaBexHttpMsg httpMsg = new RendaBexHttpMsg(8040, new JsInterface$46(baseActivity));
                    // getClass() on the instance throws NullPointerException if getInstance
                    // returned null, before the static sendRequest runs.
                    HttpClient.getInstance().getClass();
                    HttpClient.sendRequest(httpMsg);
                    return;
                }
                return;
            case 1:
                JsInterface jsInterface1 = this.jsInterface;
                // The getClass() call only forces a null check on the interface.
                jsInterface1.getClass();
                AppGlobals.commonInfo.startLegionShare(jsInterface1.mAct);
                return;
            case 2:
                JsInterface jsInterface3 = this.jsInterface;
                jsInterface3.getClass();
                // With no chat fragment there is nothing to pause, and the action ends silently.
                ChatFraSdk chatFragment = jsInterface3.getChatFragment();
                if (chatFragment != null) {
                    chatFragment.pauseVideo();
                    return;
                }
                return;
            case 3:
                JsInterface jsInterface4 = this.jsInterface;
                jsInterface4.getClass();
                ChatFraBase chatFragment2 = jsInterface4.getChatFragment();
                // Falls back to the chatFragment field of an UpLiveActivity when the interface has
                // none.
                if (chatFragment2 == null) {
                    JsInterface jsInterface5 = this.jsInterface;
                    if (jsInterface5.mAct instanceof UpLiveActivity) {
                        chatFragment2 = ((UpLiveActivity) jsInterface5.mAct).chatFragment;
                    }
                }
                if (chatFragment2 != null) {
                    chatFragment2.onDetachCleanup();
                    return;
                }
                return;
            case 4:
                AppGlobals.commonInfo.startLegionDynamic(this.jsInterface.mAct);
                return;
            case 5:
                JsInterface jsInterface6 = this.jsInterface;
                jsInterface6.getClass();
                // Logging out is skipped when no account is logged in.
                if (AccountManager2.instance.isLogined()) {
                    AppGlobals.commonInfo.logoutAppH5(jsInterface6.mAct);
                    return;
                }
                return;
            default:
                // Reached by any code outside 0 to 5.
                AppGlobals.commonInfo.startLegionChat(this.jsInterface.mAct, -1, -1);
                return;
        }
    }
}
