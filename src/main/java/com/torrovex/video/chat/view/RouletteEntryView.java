/*
 * Shows a roulette entry image with a countdown label. setData parses a JSON string and reads a
 * number of seconds under a key rebuilt from XOR'd bytes. It then sets the label's text and
 * visibility and restarts a CountDownTimer whose listener is a RouletteCountDownListener holding
 * this view. The timer is cancelled and dropped both when it is replaced and when the view is
 * detached. Tapping the image hides the host fragment's roulette entry and shows a roulette built
 * by RouletteFactory.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.RouletteEntryClickHandler;

import com.app.common.resource.ResourceManager;
import roulette.RouletteFactory;
import timer.CountDownTimer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class RouletteEntryView extends FrameLayout {
    /**
     * Computed once at class load: keyBytes are XORed with the two-byte mask in a cycling pattern
     * and read as UTF-8.
     */
    public static final String lookupKey;

    static {
        byte[] keyBytes = {39, 109, 0, 110, 16, 118, 1, 103, 48, 108, 1, 112, 12, 84, 28, 103, 2};
        byte[] mask = {117, 2};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        Charset charset = StandardCharsets.UTF_8;
        lookupKey = new String(keyBytes, charset);
    }

    public LMCommonImageView backgroundImg;
    public TextView countDownText;
    public ViewGroup rootLayout;
    /**
     * Set through setOnEntryClickListener. While it is null, taps on the image do nothing.
     */
    public OnEntryClickListener entryClickListener;

    public CountDownTimer countDownTimer;

    /**
     * Declares no methods. The click code casts the listener to RouletteEntryClickHandler, so any
     * other implementation throws ClassCastException on the first tap.
     */
    public interface OnEntryClickListener {
    }

    public RouletteEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RouletteEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_roulette_entry, this);
        backgroundImg = findViewById(R.id.roulette_background_img);
        countDownText = findViewById(R.id.roulette_count_down_tv);
        rootLayout = findViewById(R.id.roulette_root_layout);
        // Only the background image reacts to taps; the label and root layout do not.
        backgroundImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entryClickListener != null) {
                    RouletteEntryClickHandler handler = (RouletteEntryClickHandler) entryClickListener;
                    // The entry is hidden before showRoulette, so it is already gone when the
                    // roulette appears.
                    handler.chatFra.rouletteEntry.setVisibility(View.GONE);
                    handler.chatFra.showRoulette(RouletteFactory.create(handler.chatFra.getHostContext(), handler.chatFra.getVideoInfo()));
                }
            }
        });
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        this.entryClickListener = listener;
    }

    public void setData(String json) {
        // Null or empty input returns early, leaving the current timer and label untouched.
        if (TextUtils.isEmpty(json)) return;
        JSONObject object = null;
        // A parse failure is only printed. object stays null and the method returns at the next
        // check.
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object == null) return;

        // The field name is rebuilt on every call with the same cycling XOR scheme as lookupKey.
        byte[] keyBytes = {79, 5, 89, 4, 88, 14, 67, 29, 66};
        byte[] mask = {44, 106};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        Charset charset = StandardCharsets.UTF_8;
        // optInt returns 0 when the key is missing or not numeric. That yields a zero countdown
        // and a hidden label.
        long countdown = object.optInt(new String(keyBytes, charset));//要显示的时间，单位秒
        // Text is only written for values under an hour. For example, 3599 sets the text, while
        // 3600 leaves whatever text was there before.
        boolean hasHour = (countdown / 3600) > 0;
        if (!hasHour) {
            countDownText.setText(formatCountDown(countdown));
        }
        // Zero or negative values hide the label, but a timer is still created and started below.
        if (countdown <= 0) {
            countDownText.setVisibility(View.GONE);
        } else {
            countDownText.setVisibility(View.VISIBLE);
        }
        // Cancelling the old timer first keeps a single timer driving the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Converts seconds to milliseconds with a one-second tick; for example, 90 becomes 90000
        // ms.
        countDownTimer = new CountDownTimer(countdown * 1000, 1000);
        // The listener is attached before start, so it receives ticks from the beginning.
        countDownTimer.listener = new RouletteCountDownListener(this);
        countDownTimer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns 0 when no timer exists; otherwise returns whatever the timer reports as remaining.
     */
    private long getCountDownTime() {
        if (countDownTimer == null) {
            return 0;
        }
        return countDownTimer.getRemainingTime();
    }


    /**
     * Hours are folded into minutes. For example, 3725 gives hour 1, min 125/60 = 2, and second 5;
     * min then becomes 60 + 2 = 62, so "62" and "5" fill the string resource.
     */
    public static String formatCountDown(long time) {
        long hour = time / 3600;
        long min = ((time % 3600) / 60);
        long second = time % 60;
        min = (hour * 60) + min;
        return ResourceManager.getInstance().getString(com.cmcm.live.R.string.lucky_card_count_down_second, String.valueOf(min), String.valueOf(second));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (getVisibility() == View.VISIBLE) {
                backgroundImg.setVisibility(View.VISIBLE);
                // On becoming visible, the image and label share one animation that slides up from
                // 400px below over 200ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 400.0f, 0.0f);
                translateAnimation.setDuration(200L);
                backgroundImg.setAnimation(translateAnimation);
                countDownText.setAnimation(translateAnimation);
                translateAnimation.startNow();
            }
        } else {
            // Any other visibility clears the animation on the root layout only.
            rootLayout.clearAnimation();
        }
    }

    /**
     * The null check lets this be called safely before the label has been looked up.
     */
    public void setTimeVisible(int visibility) {
        if (countDownText != null) {
            countDownText.setVisibility(visibility);
        }
    }
}
