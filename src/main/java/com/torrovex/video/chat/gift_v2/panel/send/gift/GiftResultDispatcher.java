/*
 * Sits between a send request and the real result callback. When the answer is a list, it posts a
 * GiftDispatchTask to the main thread for the send report, then passes each item on to the wrapped
 * callback with the same code, holding back results whose status fails the risk check. Any other
 * answer goes to the callback unchanged, with no report. LMRoomGiftSendController wraps its
 * callbacks in it, with mode 0 for star gifts and 1 for coin gifts. The modes differ only in the
 * task's mode and in mode 1's extra direct report.
 */
package com.torrovex.video.chat.gift_v2.panel.send.gift;

import com.app.common.common.ResultCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.MainThreads;
import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;
import com.torrovex.video.chat.gift_v2.panel.send.GiftSendHelper;

import java.util.ArrayList;

import app.gift.LiveGiftState;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

public final class GiftResultDispatcher implements ResultCallback {
    public final ResultCallback callback;
    public final SendGiftTargetInfo curTarget;

    public final LiveGiftState extBean;
    public final int mode;
    public final SendGiftTargetInfo target;

    public GiftResultDispatcher(SendGiftTargetInfo target, SendGiftTargetInfo curTarget,
                                LiveGiftState extBean, ResultCallback callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.curTarget = curTarget;
        this.extBean = extBean;
        this.callback = callback;
    }

    // Results that fail the risk check are held back; only the first of them is dispatched.
    @Override
    public final void onResult(int code, Object object) {
        SendGiftTargetInfo target = this.target;
        LiveGiftState extBean = this.extBean;
        SendGiftTargetInfo curTarget = this.curTarget;
        ResultCallback callback = this.callback;
        switch (this.mode) {
            case 0:
                // The report task is posted before any item is forwarded, so an empty list still
                // posts it while the callback is never called.
                if (object instanceof ArrayList) {
                    MainThreads.post(new GiftDispatchTask(target, curTarget, extBean, 1));
                    boolean reported = false;
                    for (Object item : (ArrayList) object) {
                        if (item instanceof SendGiftMessageV2$Result) {
                            SendGiftMessageV2$Result result = (SendGiftMessageV2$Result) item;
                            // The risk check is asked with false as its second argument, and a
                            // rejected result is handed to a TaskDispatchRunnable with 25 on the
                            // main thread. Example: a list of ok, riskyA and riskyB forwards ok,
                            // posts riskyA and drops riskyB.
                            if (!SessionManager$BaseSessionHttpMsg2.checkRiskStatus(result.status, false)) {
                                if (!reported) {
                                    int sendFlag = GiftSendHelper.NONE;
                                    MainThreads.post(new TaskDispatchRunnable(result, 25));
                                    reported = true;
                                }
                                continue;
                            }
                        }
                        // Items that are not SendGiftMessageV2$Result are forwarded too, on the
                        // thread that called onResult, not on the main thread.
                        callback.onResult(code, item);
                    }
                } else {
                    // A non-list answer, such as a failure string or a single result, skips both
                    // the report and the risk check.
                    callback.onResult(code, object);
                }
                break;
            case 1:
                if (object instanceof ArrayList) {
                    // In this mode the report also runs right away on the calling thread, and then
                    // again when the posted task runs.
                    MainThreads.post(new GiftDispatchTask(target, curTarget, extBean, 0));
                    GiftSendHelper.reportGiftSend(target, curTarget, extBean);
                    boolean reported = false;
                    for (Object item : (ArrayList) object) {
                        if (item instanceof SendGiftMessageV2$Result) {
                            SendGiftMessageV2$Result result = (SendGiftMessageV2$Result) item;
                            if (!SessionManager$BaseSessionHttpMsg2.checkRiskStatus(result.status, false)) {
                                if (!reported) {
                                    MainThreads.post(new TaskDispatchRunnable(result, 25));
                                    reported = true;
                                }
                                continue;
                            }
                        }
                        callback.onResult(code, item);
                    }
                } else {
                    callback.onResult(code, object);
                }
                break;
            default:
                if (object instanceof ArrayList) {
                    // Any mode other than 0 or 1 lands here and posts the task with mode 2;
                    // otherwise it matches mode 0.
                    MainThreads.post(new GiftDispatchTask(target, curTarget, extBean, 2));
                    boolean reported = false;
                    for (Object item : (ArrayList) object) {
                        if (item instanceof SendGiftMessageV2$Result) {
                            SendGiftMessageV2$Result result = (SendGiftMessageV2$Result) item;
                            if (!SessionManager$BaseSessionHttpMsg2.checkRiskStatus(result.status, false)) {
                                if (!reported) {
                                    int sendFlag = GiftSendHelper.NONE;
                                    MainThreads.post(new TaskDispatchRunnable(result, 25));
                                    reported = true;
                                }
                                continue;
                            }
                        }
                        callback.onResult(code, item);
                    }
                } else {
                    callback.onResult(code, object);
                }
                break;
        }
    }

}
