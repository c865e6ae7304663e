/*
 * Handler on the given looper that drives FollowRemindManager's reminder popups. Message 1 shows a
 * first-follow popup from a UserFirstFollowMsgContent, and message 4 shows a letter tip through
 * showRemind. Message 3 dismisses the current popup, and message 2 also clears the manager's
 * mainHandler queue and the static instance. Both show paths re-arm a single pending message 3, so
 * a popup closes by itself after 5 or 10 seconds.
 */
package com.app.user.follow.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;
import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.immsg.msg.UserFirstFollowMsgContent;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.user.follow.view.FollowPopupWindow;
import com.torrovex.money.view.RechargActivity;

class FollowRemindManager$2 extends Handler {
    final FollowRemindManager this$0;

    public FollowRemindManager$2(FollowRemindManager manager, Looper looper) {
        super(looper);
        this.this$0 = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Activity act;
        View contentView;
        switch (msg.what) {
            case 1:
                UserFirstFollowMsgContent sayHiMsgContent = (UserFirstFollowMsgContent) msg.obj;
                // While a popup is showing, a new reminder is dropped, not queued.
                if (this.this$0.popup != null &&
                        this.this$0.popup.popupWindow != null &&
                        this.this$0.popup.popupWindow.isShowing()) {
                    return;
                }
                // The enabled flag gates only first-follow popups; letter tips in case 4 do not
                // check it.
                if (!this.this$0.enabled) {
                    return;
                }
                act = AppGlobals.commonInfo.getForegroundAct();
                if (act == null) {
                    return;
                }
                // Inside UpLiveActivity, reminders appear only once its end fragment is visible.
                if (act instanceof UpLiveActivity &&
                        !((UpLiveActivity) act).isEndFragmentVisible()) {
                    return;
                }
                if (FollowRemindManager.isActivityAttached(act)) {
                    contentView = act.findViewById(android.R.id.content);
                    FollowRemindManager manager = this.this$0;
                    // The popup is stored before any attempt to show it, so messages 3 and 2 can
                    // still dismiss it if it was never shown.
                    FollowPopupWindow followPopupWindow = new FollowPopupWindow(act, sayHiMsgContent.getUrl(), sayHiMsgContent.getName(), sayHiMsgContent.getUid());
                    manager.popup = followPopupWindow;
                    // Only show while the anchor view is attached and its activity is alive
                    if (contentView != null && contentView.isAttachedToWindow()) {
                        Activity popupActivity = followPopupWindow.activity;
                        if (popupActivity != null && !popupActivity.isFinishing() && !followPopupWindow.activity.isDestroyed()) {
                            int[] location = new int[2];
                            contentView.getLocationOnScreen(location);
                            try {
                                // Gravity value 48 is Gravity.TOP; the y offset is the content
                                // view's top on screen, so the popup sits at the top of the
                                // content area. Failures are caught so the handler keeps
                                // processing.
                                followPopupWindow.popupWindow.showAtLocation(contentView, 48, 0, location[1]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Removing pending 3 messages before posting a new one restarts the timer, so
                    // the latest popup always gets its full 5 seconds.
                    removeMessages(3);
                    sendEmptyMessageDelayed(3, 5000);
                }
                break;
            case 2:
                if (this.this$0.popup != null) {
                    this.this$0.popup.dismissPopup();
                    this.this$0.popup = null;
                }
                // Clears all pending messages and callbacks on the manager's mainHandler and drops
                // the static instance, so later reminders need a new manager.
                this.this$0.mainHandler.removeCallbacksAndMessages(null);
                FollowRemindManager.instance = null;
                break;
            case 3:
                if (this.this$0.popup != null) {
                    this.this$0.popup.dismissPopup();
                    this.this$0.popup = null;
                }
                break;
            case 4:
                LetterTxtMsgContent tipContent = (LetterTxtMsgContent) msg.obj;
                if (this.this$0.popup != null &&
                        this.this$0.popup.popupWindow != null &&
                        this.this$0.popup.popupWindow.isShowing()) {
                    return;
                }
                act = AppGlobals.commonInfo.getForegroundAct();
                if (act == null) {
                    return;
                }
                if (act instanceof UpLiveActivity &&
                        !((UpLiveActivity) act).isEndFragmentVisible()) {
                    return;
                }
                // Tips are skipped when the foreground status is 2 in a LiveVideoPlayerActivity
                // and, below, in a RechargActivity.
                if (AppGlobals.commonInfo.getForegroundActStatus(act) == 2 &&
                        (act instanceof LiveVideoPlayerActivity)) {
                    return;
                }
                Activity currentAct = AppGlobals.commonInfo.getForegroundAct();
                if (currentAct != null) {
                    int currentStatus = AppGlobals.commonInfo.getForegroundActStatus(currentAct);
                    if (currentAct instanceof RechargActivity && currentStatus == 2) {
                        return;
                    }
                }
                if (FollowRemindManager.isActivityAttached(act)) {
                    View contentView2 = act.findViewById(android.R.id.content);
                    // Nothing is shown without tip text, yet the 3 message is still rescheduled.
                    if (tipContent != null && tipContent.letterMsg != null) {
                        String tips = MessageJsonCodec.getTipText(tipContent.letterMsg.extra);
                        if (!TextUtils.isEmpty(tips)) {
                            BaseMsg letterMsg = tipContent.letterMsg;
                            this.this$0.showRemind(act, letterMsg.senderAvatar, letterMsg.senderName, letterMsg.senderId, tips, contentView2);
                        }
                    }
                    removeMessages(3);
                    // Letter tips stay up for 10 seconds, twice the first-follow popup's time.
                    sendEmptyMessageDelayed(3, 10000);
                }
                break;
        }
    }
}
