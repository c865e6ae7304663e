/*
 * Builds one of two popups over an activity: a follow prompt with a fixed 58dp height, or a say-hi
 * invite sized to its content. Each constructor inflates its layout, fills the avatar and text,
 * and attaches its listeners. It reports an opening event, then calls setupPopup to create the
 * SafePopupWindow; this class never shows it. Touches on the content view go through onTouch into
 * a GestureDetector, and onFling closes the popup on an upward fling. dismissPopup clears
 * popupWindow and activity, which ends the object's use.
 */
package com.app.user.follow.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.AppGlobals;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;

import app.stats.StatsLogger;

public final class FollowPopupWindow implements GestureDetector.OnGestureListener, View.OnTouchListener {
    /**
     * Null until setupPopup runs and again after dismissPopup; the listeners check it before use.
     */
    public SafePopupWindow popupWindow;
    public GestureDetector gestureDetector;
    /**
     * Written on ACTION_DOWN and read on ACTION_UP by the say-hi swipe listener.
     */
    public float touchDownY;
    public final View contentView;
    /**
     * Used only to check that the activity is still alive before dismissing, then cleared.
     */
    public Activity activity;
    /**
     * Set only by the say-hi constructor; the follow constructor leaves it at 0.
     */
    public float touchSlop;

    /**
     * Follow-prompt constructor: uid goes both into the confirm listener and into the opening
     * tracer.
     */
    public FollowPopupWindow(Activity activity2, String headimg, String name, String uid) {
        View inflate = ((LayoutInflater) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).inflate(R$layout.layout_popup_follow, null);
        this.contentView = inflate;
        LowMemImageView head = (LMCommonImageView) inflate.findViewById(R$id.img_head);
        LMTextView followerName = (LMTextView) this.contentView.findViewById(R$id.txt_name);
        ((LMTextView) this.contentView.findViewById(R$id.txt_ok)).setOnClickListener(new FollowPopupWindow$1(this, uid));
        this.contentView.setOnClickListener(new FollowPopupWindow$2(this));
        head.loadImage(R$drawable.default_icon, headimg);
        followerName.setAppText(name);
        // onTouch dereferences gestureDetector, which is created only in setupPopup at the end of
        // the constructor.
        this.contentView.setOnTouchListener(this);
        DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, uid);
        String eventKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, dualTracerImpl, eventKey, "", ""), dualTracerImpl, 1);
        this.activity = activity2;
        // 58dp becomes rounded pixels, e.g. 174 px at density 3.0; a positive height selects the
        // fixed-height branch.
        setupPopup(DisplayUtils.dipToPxRounded(58.0f));
    }

    /**
     * Say-hi constructor: vid and zhuboUid feed the opening event and the accept listener, whose
     * callback may be null.
     */
    public FollowPopupWindow(Activity activity2, String headimg, String zhuboUid, String vid, String zhuboName, FollowPopupWindow$PopupSayHiListenter popupSayHiListenter) {
        this.activity = activity2;
        // Scaled touch slop for this activity's display, the minimum upward distance for the swipe
        // listener.
        this.touchSlop = ViewConfiguration.get(activity2).getScaledTouchSlop();
        this.contentView = ((LayoutInflater) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).inflate(R$layout.layout_popup_sayhi, null);
        // The swipe-up check on this inner layout is separate from the fling detection fed through
        // onTouch.
        this.contentView.findViewById(R$id.sayhi_constrainlayout).setOnTouchListener(new FollowPopupWindow$3(this));
        LMCommonImageView head = (LMCommonImageView) this.contentView.findViewById(R$id.sayhi_pop_head);
        LMTextView inviteName = (LMTextView) this.contentView.findViewById(R$id.sayhi_invite_name);
        LMTextView inviteContent = (LMTextView) this.contentView.findViewById(R$id.sayhi_invite_content);
        LMTextView sayHi = (LMTextView) this.contentView.findViewById(R$id.sayhi_invite_accept);
        // Reported before the popup window exists, as soon as the views are found.
        StatsLogger.reportEvent((byte) 1, (byte) 1, (byte) 0, AccountManager2.instance.getCurrentAccount().userId, vid, zhuboUid, 4);
        sayHi.setOnClickListener(new FollowPopupWindow$4(this, vid, zhuboUid, popupSayHiListenter));
        head.loadImage(R$drawable.default_icon, headimg);
        inviteName.setAppText(ResourceManager.getInstance().formatString(R$string.zhubo_invite_you, zhuboName));
        inviteContent.setText(ResourceManager.getInstance().getString(R$string.invite_newuser_to_my_liveroom));
        this.contentView.setOnTouchListener(this);
        // Height 0 selects wrap-content height with a transparent background.
        setupPopup(0);
    }

    /**
     * Dismisses only while showing and while the activity is neither finishing nor destroyed;
     * exceptions from dismiss are printed and swallowed.
     */
    public final void dismissPopup() {
        SafePopupWindow safePopupWindow = this.popupWindow;
        if (safePopupWindow != null && safePopupWindow.isShowing()) {
            Activity activity2 = this.activity;
            if (!(activity2 == null || activity2.isFinishing() || this.activity.isDestroyed())) {
                try {
                    this.popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Cleared on every path, so later calls do nothing and the listeners' null checks skip the
        // window.
        this.popupWindow = null;
        this.activity = null;
    }

    /**
     * A positive height gives a fixed pixel height with an empty BitmapDrawable; otherwise -2
     * wraps content over ColorDrawable(0). Width -1 matches the parent, and setFocusable(false)
     * overrides the constructor's true.
     */
    public final void setupPopup(int height) {
        View view = this.contentView;
        // Passes this as the gesture listener, so this class's onFling decides dismissal.
        this.gestureDetector = new GestureDetector(this);
        if (height > 0) {
            this.popupWindow = new SafePopupWindow(view, -1, height, true);
            this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            this.popupWindow = new SafePopupWindow(view, -1, -2, true);
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.popupWindow.setTouchable(true);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(false);
        // Applies the touchable, outside-touchable and focusable settings to the window.
        this.popupWindow.update();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false leaves down events to the view's own handling, so the content view's
        // click listener still runs.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float xDistance = e2.getX() - e1.getX();
        float yDistance = e2.getY() - e1.getY();
        // Mostly vertical and upward: x change 20 with y change -120 passes (120 > 20 and -120 <
        // -70), while a y change of -50 or any downward fling returns false.
        if (Math.abs(yDistance) > Math.abs(xDistance) && yDistance < -70.0f) {
            dismissPopup();
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns the detector's result; when it is false, the view's own touch handling runs.
        return this.gestureDetector.onTouchEvent(event);
    }
}
