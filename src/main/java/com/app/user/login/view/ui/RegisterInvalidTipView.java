/*
 * Displays a tip bar that slides down into view and slides back up after a delay. showTip starts
 * the entry animation, records the show time and posts a delayed message to a new AutoHideHandler
 * that carries that time. The handler hides the bar only if no later showTip has replaced the
 * time. setTipType sets the text size and the delay, so it must run before showTip to affect that
 * display.
 */
package com.app.user.login.view.ui;

import resources.ResourceHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.view.BaseImageView;
import com.cmcm.live.R;

import animation.HideAnimationListener;
import com.cmcm.live.utils.DimenUtils;

public class RegisterInvalidTipView extends LinearLayout {

    public long lastShowTime;
    /**
     * Milliseconds until auto-hide: 5000 for NORMAL and 8000 for PHONE_VERTIFY, set by setTipType.
     */
    public int displayDuration = 5000;

    public TextView tipTextView;
    public int textColor;
    /**
     * Held in pixels and converted to sp whenever it is applied to the text.
     */
    public float textSize;
    public TipType tipType = TipType.NORMAL;

    public RegisterInvalidTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterInvalidTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styleable indices used below are 0 for background color, 1 for text color and 2 for text
        // size; unset values fall back to white and to 16dp in pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.app.live.R.styleable.RegisterInvalidTipView);
        textColor = typedArray.getColor(1, Color.parseColor("#FFFFFF"));
        textSize = typedArray.getDimensionPixelSize(2, DimenUtils.dpToPx(16f));
        //背景颜色
        typedArray.getColor(0, ResourceHelper.getInstance().getColor(R.color.register_invalid_tip_color));
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.register_invalid_tip, this);

        tipTextView = (TextView) findViewById(R.id.register_invalid_tip_tv);
        BaseImageView centralImv = (BaseImageView) findViewById(R.id.warning_img);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.containerLayout);
        tipTextView.setTextColor(textColor);
        // The conversion is needed because one-argument setTextSize takes sp while textSize holds
        // pixels.
        tipTextView.setTextSize(DimenUtils.pxToSp(textSize));
    }

    public void showTip() {
        clearAnimation();
        setVisibility(VISIBLE);
        // Starts one view height above its final position, so the bar slides down over 500 ms.
        // Before the first layout getHeight is 0, so no movement shows.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -getHeight(), 0);
        animation.setDuration(500);
        setAnimation(animation);
        animation.startNow();
        lastShowTime = System.currentTimeMillis();
        // A new handler is made for each show and tied to that show's timestamp. Handler's
        // no-argument constructor binds to the calling thread's Looper, so showTip must run on a
        // thread that has one, such as the main thread.
        AutoHideHandler autoHideHandler = new AutoHideHandler(lastShowTime);
        autoHideHandler.sendEmptyMessageDelayed(1, displayDuration);
    }

    public void showText(int text_id) {
        // Always returns to NORMAL, so a PHONE_VERTIFY size and duration do not carry over into
        // later text tips.
        setTipType(TipType.NORMAL);
        tipTextView.setText(text_id);
        showTip();
    }


    public final void setTipType(TipType tipType) {
        // Returns at once for the same type, so the size and duration are not reapplied.
        if (this.tipType == tipType) {
            return;
        }
        this.tipType = tipType;
        switch (tipType) {
            case NORMAL:
                tipTextView.setTextSize(DimenUtils.pxToSp(textSize));
                displayDuration = 5000;
                break;
            case PHONE_VERTIFY:
                tipTextView.setTextSize(16);
                displayDuration = 8000;
                break;
        }
    }

    public TextView getTipTv() {
        return tipTextView;
    }

    public enum From {
        EMAIL_BIND, OTHER
    }

    public enum TipType {
        NORMAL, PHONE_VERTIFY
    }

    public class AutoHideHandler extends Handler {
        public long sentTime;

        public AutoHideHandler(long sentTime) {
            this.sentTime = sentTime;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Shows are matched by timestamp. Example: a show at t=1000 and another at t=3000;
                // the first message arrives at 6000, sees 3000 and is ignored, and the second
                // arrives at 8000 and hides the bar. A bar that is already hidden is left alone.
                if (lastShowTime == sentTime && getVisibility() == VISIBLE) {
                    final RegisterInvalidTipView ref = RegisterInvalidTipView.this;
                    ref.clearAnimation();
                    // Mirrors the entry animation, moving up by the current height over 500 ms.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -ref.getHeight());
                    animation.setDuration(500);
                    animation.setAnimationListener(new HideAnimationListener(ref));
                    setAnimation(animation);
                    animation.startNow();
                }
            }
        }
    }
}
