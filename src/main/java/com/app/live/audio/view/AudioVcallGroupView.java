/*
 * Seat view for one participant of an audio live call, used for the host seat: it inflates the
 * shared user-seat layout into itself and shows name, avatar, gift selection, mute badge and a
 * speaking ripple. Taps on the seat or the name are debounced through a shared lastClickTime and
 * forwarded to the OnModelClickListener, which can also veto touch-down events. setMute and
 * setTalking together decide whether the ripple runs, and pending handler work is cleared when the
 * view leaves the window.
 */
package com.app.live.audio.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.user.view.MyRippleView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.emoji.view.EmojiTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AudioVcallGroupView extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    public OnModelClickListener modelClickListener;
    /**
     * Time of the last accepted tap, shared by both click targets, so the debounce check for one
     * target also counts taps on the other.
     */
    public long lastClickTime;
    public boolean isTalking;
    public LMCommonImageView headIcon = null;
    public LowMemImageView giftSelectView = null;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isMute = false;
    public final View vcallView;
    public final EmojiTextView nameView;
    public final FrameLayout muteIcon;
    public final ViewGroup animHeadViewGroup;
    public final MyRippleView rippleView;

    public AudioVcallGroupView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.audio_live_user_view, this);
        this.vcallView = findViewById(R.id.user_vcall_view);
        this.nameView = (EmojiTextView) findViewById(R.id.user_name);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.iv_mute_icon);
        this.muteIcon = frameLayout;
        // The mute badge starts hidden and appears only after setMute(true).
        frameLayout.setVisibility(View.GONE);
        this.giftSelectView = (LowMemImageView) findViewById(R.id.gift_select);
        this.headIcon = (LMCommonImageView) findViewById(R.id.vcall_small_mask_head_icon);
        this.animHeadViewGroup = (ViewGroup) findViewById(R.id.anim_head_viewgroup);
        this.nameView.setOnClickListener(this);
        this.vcallView.setOnClickListener(this);
        this.rippleView = (MyRippleView) findViewById(R.id.anim_view);
    }

    public ViewGroup getAnimHeadViewGroup() {
        return this.animHeadViewGroup;
    }

    public String getUserName() {
        CharSequence text = this.nameView.getText();
        // Gives an empty string when the name view has no text.
        return text == null ? "" : (String) text;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.user_vcall_view) {
            // A rapid repeat tap is still reported to the analytics tracker, but it neither
            // reaches the listener nor updates lastClickTime.
            if (AppHelper.isRapidClick(this.lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            this.lastClickTime = System.currentTimeMillis();
            OnModelClickListener onModelClickListener = this.modelClickListener;
            if (onModelClickListener != null) {
                onModelClickListener.onDialogShow(this);
            }
        } else if (id == R.id.user_name) {
            if (AppHelper.isRapidClick(this.lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            this.lastClickTime = System.currentTimeMillis();
            OnModelClickListener onModelClickListener2 = this.modelClickListener;
            if (onModelClickListener2 != null) {
                onModelClickListener2.onNameClick(this);
            }
        }
        // Together with the early returns above, every click is reported to the tracker exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears pending callbacks and messages so that nothing posted runs against a detached
        // view.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only touch-down can be vetoed: when a listener is set and its onTouchRootView returns
        // false, the event is reported as not handled, while all other actions get the default
        // handling.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(motionEvent);
        }
        OnModelClickListener onModelClickListener = this.modelClickListener;
        return (onModelClickListener == null || onModelClickListener.onTouchRootView(this, motionEvent)) ? super.onTouchEvent(motionEvent) : false;
    }

    public void setGiftSelect(boolean z) {
        this.giftSelectView.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public void setIsHost(boolean z) {
    }

    public void setMute(boolean z) {
        this.isMute = z;
        if (z) {
            this.muteIcon.setVisibility(View.VISIBLE);
        } else {
            this.muteIcon.setVisibility(View.GONE);
        }
    }

    public void setOnModelClickListener(OnModelClickListener onModelClickListener) {
        this.modelClickListener = onModelClickListener;
    }

    public void setTalking(boolean z) {
        // Acts only when the talking state changes, so repeated calls with the same value do not
        // restart the ripple.
        if (this.isTalking != z) {
            this.isTalking = z;
            // Mute is checked only here, so muting while talking leaves a running ripple going
            // until the talking state next changes.
            if (z && !this.isMute) {
                this.rippleView.setVisibility(View.VISIBLE);
                this.rippleView.start();
            } else {
                this.rippleView.stop();
            }
        }
    }

    public void setUserData(GroupAudioVcallInfo groupAudioVcallInfo) {
        setUserName(groupAudioVcallInfo.nickname);
        String str = groupAudioVcallInfo.avatarUrl;
        // The head icon is made visible before loading, with default_icon as the placeholder while
        // the avatar URL loads.
        this.headIcon.setVisibility(View.VISIBLE);
        this.headIcon.displayImage(R.drawable.default_icon, str);
    }

    public void setUserName(String str) {
        this.nameView.setAppText(str);
    }

    public interface OnModelClickListener {
        void onDialogShow(View view);

        void onNameClick(View view);

        boolean onTouchRootView(View view, MotionEvent motionEvent);
    }
}
