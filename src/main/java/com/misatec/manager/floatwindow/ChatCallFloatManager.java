/*
 * Shows one floating call or message banner at a time over the activity held in activityRef, and
 * tears it down again. Each show method first checks that no FloatingViewManager exists and that
 * the weak activity reference still resolves. It then reports a tracker event, builds and fills
 * its view, and shows it pinned under the status bar. Every show sets CallMsgManager's active flag
 * to true, and every teardown path sets it back to false. The floatWindow field is the shared
 * guard: it is non-null exactly while a banner is up, so a second show is ignored until
 * hideFloatWindow, removeFloatWindow or dismissAll clears it.
 */
package com.misatec.manager.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.AppContext;
import app.crypto9.StringCrypto;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import appcore.ActivityTracker;
import com.app.util.base.DualTracerImpl;
import com.app.util.immersive.StatusBarHeightHelper;
import com.app.view.LMCommonImageView;
import com.app.view.floating.FloatingViewManager;
import com.component.view.textview.LMTextView;
import com.misatec.R$drawable;
import com.misatec.R$id;
import com.misatec.R$layout;
import com.misatec.R$string;
import com.misatec.activity.LiveCoreActivity;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.CallMsgManager;
import com.misatec.manager.accept.AcceptManager;
import com.misatec.net.VirtualCallMessage$VirtualCallResult;
import com.misatec.view.ChatCallFloatingNotificationView;
import com.misatec.view.ChatCallFloatingView;
import com.misatec.view.ChatWorkMessageFloatingView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Random;

public final class ChatCallFloatManager {
    /**
     * Non-null while a banner is displayed. Every show method returns early when it is set, so it
     * must be nulled on teardown or no later banner can appear.
     */
    public FloatingViewManager floatWindow;
    /**
     * Must be set by the owner before any show call; while it is null, or once its activity has
     * been collected, every show method does nothing (showCallNotification returns -3 or -4).
     */
    public WeakReference activityRef = null;
    public boolean isFloatShowing = false;
    /**
     * Invoked only by dismissAll, before the window is removed, and then cleared so it fires at
     * most once per dismissal.
     */
    public IChatCallFloatManager$dismissCallBack dismissCallBack;
    /**
     * Created by the live and uplive call floats; only dismissAll stops and clears it, while
     * hideFloatWindow and removeFloatWindow leave it running.
     */
    public AcceptManager acceptManager;

    /**
     * Starts the accept-call screen from whichever activity is currently on top, not from
     * activityRef. If no activity is tracked, nothing happens. The manager argument is not read.
     */
    public static void openLiveCore(ChatCallFloatManager manager, ChatCallUserInfo userInfo,
                                    LiveChatCallContent content, ChatCallRoomInfo roomInfo, int source) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        if (activity != null) {
            LiveCoreActivity.startAcceptCall(activity, userInfo, 2, roomInfo.vid, content.getSdkType(), source);
        }
    }

    /**
     * Full-width, content-height params anchored top-centre. The top margin equals the helper's
     * status bar height, or 30 when the helper reports 0. For example, a reported 0 gives a margin
     * of 30, and a reported 72 gives 72.
     */
    public static FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // The helper is called twice, once for the zero test and once for the value.
        int topMargin = StatusBarHeightHelper.getStatusBarHeightOrDefault() == 0
                ? 30 : StatusBarHeightHelper.getStatusBarHeightOrDefault();
        layoutParams.setMargins(layoutParams.leftMargin, topMargin,
                layoutParams.rightMargin, layoutParams.bottomMargin);
        return layoutParams;
    }

    public static void trackEvent() {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns a status code: 0 when shown, -2 when a banner is already up, -3 with no activity
     * reference, -4 when the activity was collected, -1 for a null result, and -5 when the common
     * info refuses virtual pages for this activity. The checks run in that order, so a null result
     * with no reference yields -3, not -1.
     */
    public final int showCallNotification(VirtualCallMessage$VirtualCallResult callInfoResult) {
        if (floatWindow != null) return -2;
        Reference ref = activityRef;
        if (ref == null) return -3;
        Activity activity = (Activity) ref.get();
        if (activity == null) return -4;
        if (callInfoResult == null)
            return -1;
        if (AppContext.commonInfo.isNotAllowShowVirtualPage(activity)) {
            return -5;
        }
        // Builds one tracker event, adds three keyed values to it, then one more value whose text
        // comes from the builder, with the result's userSource and uid appended. The event is
        // reported before any view is created, so it fires even if showing later fails.
        DualTracerImpl tracker = com.google.android.datatransport.runtime.a_2.d("", "",
                StringDecryptor.decrypt("", ""));
        String paramKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""),
                tracker,
                paramKey);
        paramKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""),
                tracker,
                paramKey);
        paramKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""),
                tracker,
                paramKey);
        paramKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder logBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "",
                StringDecryptor.decrypt("", ""),
                logBuilder);
        logBuilder.append(callInfoResult.userSource);
        androidx.work.impl.workers.a_2.u("", "",
                StringDecryptor.decrypt("", ""),
                logBuilder);
        logBuilder.append(callInfoResult.uid);
        tracker.putString(paramKey, androidx.work.impl.workers.a_2.h("", "",
                StringDecryptor.decrypt("", ""),
                logBuilder));
        tracker.report();

        // Assigned before show so that re-entrant show calls hit the guard above.
        floatWindow = new FloatingViewManager();
        // The view is built on the application context and only attached through the activity
        // passed to show.
        Context applicationContext = AppContext.application.getApplicationContext();
        ChatCallFloatingNotificationView floatView
                = new ChatCallFloatingNotificationView(applicationContext);
        floatView.reminderMuted = false;
        // nextInt(3) yields 0, 1 or 2, so one of the three prompt strings is picked uniformly for
        // each notification.
        int[] arr = new int[]{R$string.i_saw_your_call_wanna_chat_now, R$string.im_online_lets_finish_our_convo, R$string.wanna_give_that_call_another_shot};
        floatView.bottomText = ResourceManager.getInstance().getString(arr[new Random().nextInt(3)]);
        floatView.remindVisible = false;
        // The layout is inflated into floatView itself, so every findViewById below must run after
        // this line or it finds nothing.
        View.inflate(applicationContext, R$layout.lm_chatvcall_floating_notification_layout, floatView);
        floatView.incomePayText = (LMTextView) floatView.findViewById(R$id.float_window_income_pay_tv);
        floatView.incomePayIcon = (LMCommonImageView) floatView.findViewById(R$id.float_window_income_pay_icon);
        floatView.diamondText = (LMTextView) floatView.findViewById(R$id.diamond_tv);
        floatView.userImage = (LMCommonImageView) floatView.findViewById(R$id.call_user_img);
        floatView.userName = (LMTextView) floatView.findViewById(R$id.call_user_name);
        floatView.statusText = (LMTextView) floatView.findViewById(R$id.call_status_text);
        floatView.reminderLayout = (LinearLayout) floatView.findViewById(R$id.reminder_layout);
        floatView.reminderImage = (LMCommonImageView) floatView.findViewById(R$id.reminder_img);
        floatView.hangupButton = (LMCommonImageView) floatView.findViewById(R$id.hangup_button);
        floatView.answerButton = (LMCommonImageView) floatView.findViewById(R$id.answer_button);
        // The view is its own click listener for both buttons and dispatches clicks to the
        // callback set further down.
        floatView.hangupButton.setOnClickListener(floatView);
        floatView.answerButton.setOnClickListener(floatView);
        // The reminder hint is only shown the first time.
        if (!CrashPrefs.getInstance(floatView.getContext())
                .getBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), false)) {
            CrashPrefs.getInstance(floatView.getContext())
                    .putBoolean(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), true);
            floatView.reminderLayout.setVisibility(View.VISIBLE);
            floatView.reminderLayout.setOnClickListener(floatView);
        } else {
            floatView.reminderLayout.setVisibility(View.GONE);
        }
        // Overrides the false set earlier with the account's current muted setting. A muted
        // account gets the unchecked icon, an unmuted one the checked icon.
        boolean muted = floatView.reminderMuted = AccountManager2.instance.isReminderMuted();
        floatView.reminderImage.setImageResource(muted ? R$drawable.chatcall_accept_uncheck_inco : R$drawable.chatcall_accept_check_inco);
        floatView.setInfo(callInfoResult);
        // The click callback keeps both the call result and the activity, so answering or hanging
        // up can act on the same call the banner shows.
        floatView.setOnClickCallBack(new ChatCallFloatManager$10(this, callInfoResult, activity));
        floatWindow.show(activity, floatView, createLayoutParams(), false, true);
        // currentView is only set once show has attached a view; pinning it with setCanMove(false)
        // keeps the banner from being dragged.
        if (floatWindow.currentView != null) {
            floatWindow.currentView.setCanMove(false);
        }
        CallMsgManager.getInstance().active = true;
        return 0;
    }


    /**
     * Same guard order as showCallNotification, but failures return silently, and a null
     * messageContent is not checked before its letterMsg is read below.
     */
    public final void showChatMessage(LetterTxtMsgContent messageContent) {
        if (floatWindow != null) return;
        Reference ref = activityRef;
        if (ref == null) return;
        Activity activity = (Activity) ref.get();
        if (activity == null) return;
        // Reports a tracker event with three keyed values and a final value built from the sender
        // id.
        DualTracerImpl tracker = com.google.android.datatransport.runtime.a_2.d("", "",
                StringDecryptor.decrypt("", ""));
        String paramKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""),
                tracker,
                paramKey);
        paramKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""),
                tracker,
                paramKey);
        paramKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.google.android.datatransport.runtime.a_2.w("", "",
                StringDecryptor.decrypt("", ""),
                tracker,
                paramKey);
        paramKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder logBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "",
                StringDecryptor.decrypt("", ""),
                logBuilder);
        logBuilder.append(messageContent.letterMsg.senderId);
        tracker.putString(paramKey, androidx.work.impl.workers.a_2.h("", "",
                StringDecryptor.decrypt("", ""),
                logBuilder));
        tracker.report();
        floatWindow = new FloatingViewManager();
        Context applicationContext = AppContext.application.getApplicationContext();
        ChatWorkMessageFloatingView view =
                new ChatWorkMessageFloatingView(applicationContext);
        view.reminderOn = false;
        // Inflated into the view itself, so the lookups below depend on this step. The reminder
        // text view is looked up but not used further here.
        View.inflate(applicationContext, R$layout.lm_chat_message_floatwindow_layout, view);
        view.avatarView = (LMCommonImageView) view.findViewById(R$id.call_user_img);
        view.titleView = (LMTextView) view.findViewById(R$id.call_user_name);
        view.contentView = (LMTextView) view.findViewById(R$id.call_des);
        view.closeButton = (LMCommonImageView) view.findViewById(R$id.closeImage);
        view.openButton = (LMCommonImageView) view.findViewById(R$id.chatImage);
        view.reminderView = (LinearLayout) view.findViewById(R$id.reminder_layout);
        view.reminderIcon = (LMCommonImageView) view.findViewById(R$id.reminder_img);
        LMTextView reminderText = (LMTextView) view.findViewById(R$id.reminder_tv);
        view.closeButton.setOnClickListener(view);
        view.openButton.setOnClickListener(view);
        view.reminderView.setOnClickListener(view);
        // Unlike the call notification, the view is shown before setData and the click callback
        // are applied.
        floatWindow.show(activity, view, createLayoutParams(), false, true);
        view.setData(messageContent);
        view.setOnClickCallBack(new ChatCallFloatManager$8(this, messageContent));
        if (floatWindow.currentView != null) {
            floatWindow.currentView.setCanMove(false);
        }
        CallMsgManager.getInstance().active = true;
        // A plain Handler binds to the calling thread's looper, so this method must run on a
        // looper thread (normally the main thread). ChatCallFloatManager$9 is posted to run 5000
        // ms later.
        new Handler().postDelayed(new ChatCallFloatManager$9(this), 5000L);
    }


    public final void showLiveCallFloat(LiveChatCallContent liveChatCallContent) {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        trackEvent();

        // The same guard as the other show methods. Because floatWindow is null past this point,
        // removeFloatWindow below only resets CallMsgManager's active flag, which is set true
        // again at the end.
        if (this.floatWindow != null) return;
        Reference ref = this.activityRef;
        if (ref == null) return;
        Activity activity = (Activity) ref.get();
        if (activity == null) return;
        removeFloatWindow();
        this.floatWindow = new FloatingViewManager();
        ChatCallFloatingView view = new ChatCallFloatingView(AppContext.application.getApplicationContext());
        // The view is attached before its data is set, and before the caller and room objects are
        // built.
        this.floatWindow.show(activity, view, createLayoutParams(), false, true);
        // Fields are filled from the call content as named. Both userInfo.level and
        // roomInfo.status take getPrice(), and location takes getLanguage().
        ChatCallUserInfo userInfo = new ChatCallUserInfo();
        userInfo.avatarUrl = liveChatCallContent.getInitiateFace();
        userInfo.userId = liveChatCallContent.getInitiateUid();
        userInfo.nickname = liveChatCallContent.getInitiateName();
        userInfo.level = liveChatCallContent.getPrice();
        userInfo.userState = liveChatCallContent.getPayer();
        userInfo.location = liveChatCallContent.getLanguage();
        userInfo.signature = liveChatCallContent.getFree_call();
        userInfo.score = liveChatCallContent.getFree_second();
        userInfo.age = liveChatCallContent.getInitiateGoldBalance();
        ChatCallRoomInfo roomInfo = new ChatCallRoomInfo();
        roomInfo.callerUid = liveChatCallContent.getInitiateUid();
        roomInfo.vid = liveChatCallContent.getVid();
        roomInfo.status = liveChatCallContent.getPrice();
        roomInfo.calleeUid = liveChatCallContent.getAcceptUid();
        // A fresh AcceptManager replaces any earlier one without stopping it. Its callback is
        // assigned only after start has been called.
        acceptManager = new AcceptManager();
        acceptManager.start(null, userInfo, roomInfo, 30);
        acceptManager.callBack = new ChatCallFloatManager$1(this);
        view.setData(liveChatCallContent);
        // The click callback captures the built user and room info so that accepting can open the
        // call with the same data, for example through openLiveCore.
        view.setOnClickCallBack(new ChatCallFloatManager$2(this, userInfo,
                liveChatCallContent, roomInfo));
        if (floatWindow.currentView != null) {
            floatWindow.currentView.setCanMove(false);
        }
        // The magnet listener is cleared again by every teardown method, so it lives only as long
        // as this window.
        floatWindow.setMagnetViewListener(new ChatCallFloatManager$3(this));
        CallMsgManager.getInstance().active = true;
    }

    /**
     * Follows showLiveCallFloat step for step, with these differences: the reminder row is hidden,
     * location is not copied, and the click callback also receives a dismiss listener and the
     * caller's upliveCallBack.
     */
    public final void showUpliveCallFloat(LiveChatCallContent liveChatCallContent,
                                          IChatCallFloatManager$UpliveCallBack upliveCallBack) {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        trackEvent();

        if (this.floatWindow != null) return;
        Reference ref = this.activityRef;
        if (ref == null) return;
        Activity activity = (Activity) ref.get();
        if (activity == null) return;
        removeFloatWindow();
        this.floatWindow = new FloatingViewManager();
        ChatCallFloatingView view = new ChatCallFloatingView(AppContext.application.getApplicationContext());
        this.floatWindow.show(activity, view, createLayoutParams(), false, true);
        // Called after show, so the reminder is hidden on a view that is already attached.
        view.setRemindVisibility(false);
        ChatCallUserInfo userInfo = new ChatCallUserInfo();
        userInfo.avatarUrl = liveChatCallContent.getInitiateFace();
        userInfo.userId = liveChatCallContent.getInitiateUid();
        userInfo.nickname = liveChatCallContent.getInitiateName();
        userInfo.level = liveChatCallContent.getPrice();
        userInfo.userState = liveChatCallContent.getPayer();
        userInfo.signature = liveChatCallContent.getFree_call();
        userInfo.score = liveChatCallContent.getFree_second();
        userInfo.age = liveChatCallContent.getInitiateGoldBalance();
        ChatCallRoomInfo roomInfo = new ChatCallRoomInfo();
        roomInfo.callerUid = liveChatCallContent.getInitiateUid();
        roomInfo.vid = liveChatCallContent.getVid();
        roomInfo.status = liveChatCallContent.getPrice();
        roomInfo.calleeUid = liveChatCallContent.getAcceptUid();
        acceptManager = new AcceptManager();
        acceptManager.start(null, userInfo, roomInfo, 30);
        acceptManager.callBack = new ChatCallFloatManager$4(this);
        view.setData(liveChatCallContent);
        // Passed into the click callback below, together with the data and upliveCallBack it
        // needs.
        ChatCallFloatManager$5 dismissListener =
                new ChatCallFloatManager$5(this);
        view.setOnClickCallBack(new ChatCallFloatManager$6(this, dismissListener,
                userInfo, liveChatCallContent, roomInfo, upliveCallBack));
        if (floatWindow.currentView != null) {
            floatWindow.currentView.setCanMove(false);
        }
        floatWindow.setMagnetViewListener(new ChatCallFloatManager$7(this));
        CallMsgManager.getInstance().active = true;
    }


    /**
     * Dismisses the window, detaches its magnet listener and nulls the guard, so the next show can
     * proceed. The active flag is cleared even when no window exists. The body is identical to
     * removeFloatWindow's.
     */
    public final void hideFloatWindow() {
        if (this.floatWindow != null) {
            this.floatWindow.dismiss();
            this.floatWindow.setMagnetViewListener(null);
            this.floatWindow = null;
        }
        CallMsgManager.getInstance().active = false;
    }

    /**
     * Used by the call-float show methods before they create a window, and clears the active flag
     * in every case.
     */
    public final void removeFloatWindow() {
        if (this.floatWindow != null) {
            this.floatWindow.dismiss();
            this.floatWindow.setMagnetViewListener(null);
            this.floatWindow = null;
        }
        CallMsgManager.getInstance().active = false;
    }


    /**
     * Returns -1 without side effects when nothing is shown. Otherwise it notifies dismissCallBack
     * first, while the window still exists, then removes the window, stops and drops the accept
     * manager, clears the callback, and returns 0.
     */
    public final int dismissAll() {
        if (this.floatWindow == null)
            return -1;
        if (this.dismissCallBack != null) {
            this.dismissCallBack.dismiss();
        }
        // This check always passes here because of the early return above. The steps mirror
        // hideFloatWindow.
        if (this.floatWindow != null) {
            this.floatWindow.dismiss();
            this.floatWindow.setMagnetViewListener(null);
            this.floatWindow = null;
        }
        // Only this path stops the AcceptManager started by the live and uplive call floats.
        if (this.acceptManager != null) {
            this.acceptManager.stop();
            this.acceptManager = null;
        }
        this.dismissCallBack = null;
        CallMsgManager.getInstance().active = false;
        return 0;
    }
}
