/*
 * Shows notification banners one at a time at the top of the foreground activity. addNotification
 * feeds items into an AsyncMessageQueue bound to a main-looper handler. The queue's listener turns
 * each item into a push message, and the handler builds and shows the popup and schedules a hide
 * after 5000 ms. A reset follows 300 ms after the hide and calls onAnimEnd so the next item can
 * come through. A tap on the action button or an upward fling cancels the pending hide and goes
 * straight to the reset.
 */
package com.torrovex.video.chat.presenter.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;

import app.AppContext;

import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.NotificationCommonMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.util.AsyncMessageQueue;
import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public final class CommonTopNotificationMgr {

    /**
     * Handler message codes: push shows an item, final tears the manager down, hide dismisses the
     * banner, and reset moves the queue on.
     */
    private static final int STATE_PUSH = 1;
    private static final int STATE_FINAL = 2;
    private static final int STATE_HIDE = 3;
    private static final int STATE_RESET = 4;

    public final boolean enabled = true;
    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built manager;
     * handleRelease sets it back to null.
     */
    public static volatile CommonTopNotificationMgr instance;
    /**
     * Bound to the main looper, so every message it handles, and so every popup change, runs on
     * the UI thread.
     */
    public final Handler handler;
    /**
     * Created on the first addNotification and reused until release.
     */
    public AsyncMessageQueue animController;
    /**
     * Banner most recently shown; hide and release dismiss it and clear the field.
     */
    public CommonTopPopupWindow popup;

    public final TopFansMgr$OnTriggerAnimListener animListener = new TopFansMgr$OnTriggerAnimListener() {
        @Override
        public void triggerAnim(Object o) {
            // Only NotificationCommonMsgContent items are displayed, and they are handed to the
            // handler as a STATE_PUSH (1) message so the popup is built on the main thread.
            if (o instanceof NotificationCommonMsgContent) {
                NotificationCommonMsgContent data = (NotificationCommonMsgContent) o;
                final Handler handler = CommonTopNotificationMgr.this.handler;
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = data;
                handler.sendMessage(message);
            } else {
                // Any other item is skipped by calling onAnimEnd at once, the same call a reset
                // makes after a banner is hidden.
                if (animController != null) {
                    animController.onAnimEnd();
                }
            }
        }
    };

    public CommonTopNotificationMgr() {
        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Codes other than these four are ignored.
                switch (msg.what) {
                    case STATE_PUSH:
                        handleReceiveData((NotificationCommonMsgContent) msg.obj);
                        break;
                    case STATE_RESET:
                        handleReset();
                        break;
                    case STATE_HIDE: // hide the popup
                        handleHide();
                        break;
                    case STATE_FINAL:
                        handleRelease();
                        break;
                }
            }
        };
    }

    /** The app's one top notification manager, made when the first notification comes (handleRelease drops it). */
    public static CommonTopNotificationMgr getInstance() {
        if (instance == null) {
            synchronized (CommonTopNotificationMgr.class) {
                if (instance == null) {
                    instance = new CommonTopNotificationMgr();
                }
            }
        }
        return instance;
    }

    /** Queues a room's top notification: the queue shows one at a time (animListener pushes it, hide and reset move on). */
    public final void addNotification(NotificationCommonMsgContent data) {
        // A null item is dropped before the queue is even created.
        if (data == null) {
            return;
        }
        if (animController == null) {
            // The queue is given the same handler, so its callbacks share the manager's thread.
            animController = new AsyncMessageQueue(handler);
            animController.listener = animListener;
        }
        animController.add(data);
    }

    /**
     * Requires animController to exist, which holds once any notification was added. Removing all
     * callbacks drops pending hides and resets, and clearing instance makes the next getInstance
     * build a new manager.
     */
    private void handleRelease() {
        animController.clear();
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        handler.removeCallbacksAndMessages(null);
        instance = null;
    }

    /**
     * Runs 5000 ms after a banner appears unless a click or fling cancelled it; the 300 ms delay
     * before STATE_RESET leaves a short gap before the next banner.
     */
    private void handleHide() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        handler.sendEmptyMessageDelayed(STATE_RESET, 300);
    }

    private void handleReset() {
        if (animController != null) {
            animController.onAnimEnd();
        }
    }

    private void handleReceiveData(NotificationCommonMsgContent data) {
        if (!enabled) return;
        // Each guard below returns without showing anything when there is no live foreground
        // activity with an attached content view.
        Activity act = AppContext.commonInfo.getForegroundAct();
        if (act==null){
            return;
        }
        // Type-1 items, whose button opens the live player, are not shown while the foreground
        // activity is an UpLiveActivity.
        if(act instanceof UpLiveActivity && data.getType() == 1){
            return;
        }
        if (act.isFinishing() || act.isDestroyed() || act.getWindow() == null) {
            return;
        }
        View decorView = act.findViewById(android.R.id.content);
        if (decorView == null || !decorView.isAttachedToWindow()) {
            return;
        }

        // 结束当前消息
        CommonTopPopupWindow.OnUserClickListener listener = new CommonTopPopupWindow.OnUserClickListener(){
            @Override
            public void onUserClick() {
                // A user dismissal cancels the hide (3) and posts the reset (4) after 300 ms, so
                // the queue advances without waiting out the 5000 ms timer.
                handler.removeMessages(3);
                Message message = handler.obtainMessage();
                message.what = 4;
                handler.sendMessageDelayed(message, 300);
            }
        };
        showPopWindow(act, data, listener);
        // Replaces any earlier pending hide, so each banner gets a full 5000 ms from when it is
        // shown.
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 5000);
    }

    private void showPopWindow(Activity act, NotificationCommonMsgContent data, CommonTopPopupWindow.OnUserClickListener listener) {
        final View decorView = act.findViewById(android.R.id.content);
        CommonTopPopupWindow _popup = new CommonTopPopupWindow();
        View contentView = ((LayoutInflater) AppContext.context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).inflate(R.layout.layout_popup_common_top_noti, null);
        _popup.contentView = contentView;
        View backview = _popup.contentView.findViewById(R.id.bg_view);
        LMTextView contenttext = (LMTextView) _popup.contentView.findViewById(R.id.txt_content);
        LMTextView checktext = (LMTextView) _popup.contentView.findViewById(R.id.txt_check);
        // Selects between a two-colour gradient and a single colour for the banner background.
        int type = data.getBackgroundType();
        //0渐变，1纯色
        int color1 = 0x28a8a3;
        // A colour string that Color.parseColor rejects leaves the literal default in place; the
        // same pattern repeats for every colour below.
        try {
            color1 = Color.parseColor(data.getBackgroundColor());
        } catch (Exception e) {
            // keep the default color
        }
        int color2 = 0x5de0dd;
        try {
            color2 = Color.parseColor(data.getBackgroundColor2());
        } catch (Exception e) {
            // keep the default color
        }
        // A type-1 (solid) background uses backgroundColor for both stops, e.g. "#FF8800" gives
        // [#FF8800, #FF8800]. Any other type blends backgroundColor into backgroundColor2 from
        // left to right.
        if (type == 1) {
            color2 = 0x28a8a3;
            try {
                color2 = Color.parseColor(data.getBackgroundColor());
            } catch (Exception e) {
                // keep the default color
            }
        }
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color1, color2});
        gd.setCornerRadius(DisplayUtils.dipToPxRounded(8.0f));
        backview.setBackgroundDrawable(gd);
        int conColor = 0xffffff;
        try {
            conColor = Color.parseColor(data.getFontColor());
        } catch (Exception e) {
            // keep the default color
        }
        contenttext.setTextColor(conColor);
        contenttext.setAppText(data.getDescribe());
        checktext.setAppText(data.getButtonText());
        int checkColor = 0x28a8a3;
        try {
            checkColor = Color.parseColor(data.getButtonFontColor());
        } catch (Exception e) {
            // keep the default color
        }
        checktext.setTextColor(checkColor);
        int checkBgColor = 0xffffff;
        try {
            checkBgColor = Color.parseColor(data.getButtonBackgroudColor());
        } catch (Exception e) {
            // keep the default color
        }
        // Equal start and end colours give a solid button fill with 14 dp corners.
        GradientDrawable checkgd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{checkBgColor, checkBgColor});
        checkgd.setCornerRadius(DisplayUtils.dipToPxRounded(14.0f));
        checktext.setBackground(checkgd);
        checktext.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismissing first and calling the manager's listener cancels the hide timer and
                // schedules the reset before any navigation starts.
                _popup.dismiss();
                if (_popup.clickListener != null) {
                    _popup.clickListener.onUserClick();
                }
                int type = data.getType();
                Activity currentAct = AppContext.commonInfo.getForegroundAct();
                // The foreground activity may have changed since the banner appeared. If it is
                // gone, only the click is tracked.
                if (currentAct == null|| currentAct.isFinishing() || currentAct.isDestroyed()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return;
                }
                // Type 1 opens the live player, passing one field read from the extra JSON.
                if (type == 1) {
                    String extra = data.getExtra();
                    Intent intent = new Intent();
                    String extraValue = "";
                    if (!TextUtils.isEmpty(extra)) {
                        try {
                            // A missing or unparsable extra leaves extraValue empty, and the
                            // player is still started with it.
                            extraValue = new JSONObject(extra).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        } catch (Exception e) {
                            // invalid extra json, keep the empty value
                        }
                    }
                    LiveVideoPlayerFragment.putPlayerExtras(intent, extraValue, 1, false);
                    LiveVideoPlayerFragment.startLiveVideoPlayer(currentAct, intent);
                } else {
                    String urllink = data.getJumpLink();
                    // Inside the player the notification object is posted on EventBus for a
                    // subscriber to handle, instead of opening a new screen.
                    if (currentAct instanceof LiveVideoPlayerActivity) {
                        EventBus.getDefault().post(data);
                    } else if (currentAct instanceof UpLiveActivity) {

                        UpLiveActivity _activity = (UpLiveActivity) currentAct;
                        boolean isEndFragVisible = _activity.isEndFragmentVisible();
                        boolean recording = _activity.isRecordingActive();
                        // On the broadcast screen the link opens full-screen only when the end
                        // fragment shows or recording is off; otherwise the event is posted as in
                        // the player.
                        if (isEndFragVisible || !recording) {
                            ActivityAct.startWithFullScreen(currentAct, urllink,false);
                        } else {
                            EventBus.getDefault().post(data);
                        }
                    } else {
                        ActivityAct.startWithFullScreen(currentAct, urllink,false);
                    }
                }
                // Tracks the click on both exit paths.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        _popup.activity = act;
        _popup.clickListener = listener;
        int h = DisplayUtils.dipToPxRounded(50.0f);
        _popup.gestureDetector = new GestureDetector(_popup);
        if (h > 0) {
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants: full width, with a
            // 50 dp height or height fitted to content.
            _popup.popupWindow = new SafePopupWindow(_popup.contentView, -1, h, true);
            _popup.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            _popup.popupWindow = new SafePopupWindow(_popup.contentView, -1, -2, true);
            _popup.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        _popup.popupWindow.setTouchable(true);
        _popup.popupWindow.setOutsideTouchable(false);
        // Left unfocusable, so the activity underneath keeps key input while the banner shows.
        _popup.popupWindow.setFocusable(false);
        _popup.popupWindow.update();
        // Stored before showing, so hide and release can still dismiss it if the show below is
        // skipped or throws.
        this.popup = _popup;
        if (decorView != null && decorView.isAttachedToWindow()) {
            if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                int[] location = new int[2];
                decorView.getLocationOnScreen(location);
                try {
                    // Its y offset is the content view's top on screen, placing the banner at the
                    // top of the content area. A failed show is only printed, and the caller still
                    // schedules the hide.
                    _popup.popupWindow.showAtLocation(decorView, android.view.Gravity.TOP, 0, location[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
