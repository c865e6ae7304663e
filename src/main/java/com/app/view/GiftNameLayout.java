/*
 * A frame layout that inflates a gift-name text view and an image view, and can sweep a flash
 * bitmap shader across the text. The constructor applies the plain style and builds one linear
 * 1.5-second animation that drives the text's transX from 0 to 1. When the animation ends it posts
 * startFlashIfVisible, so the sweep repeats while the flash is on, the layout is visible and it is
 * attached. Hiding the layout or turning the flash off cancels the animation and resets transX to
 * -1, the value used when no sweep is running.
 */
package com.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

public class GiftNameLayout extends FrameLayout {

    /**
     * Set to 0, which equals View.VISIBLE, so comparing against it means "visible".
     */
    public static final int initialVisibility;

    public final FlashTextView textView;
    public final LowMemImageView imageView;

    public AnimatorSet animatorSet;
    public boolean hasFlashText;
    /**
     * The last visibility reported by onVisibilityChanged; startFlashIfVisible runs only while it
     * equals initialVisibility.
     */
    public int visibility;

    public GiftNameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        getId();
        hasFlashText = false;
        visibility = initialVisibility;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.giftname_item, this);
        textView = view.findViewById(R.id.tv);
        imageView = view.findViewById(R.id.iv);
        // With showFlashText false, this sets the text to color -1, which as an ARGB int is opaque
        // white, with a normal typeface.
        applyTextStyle(-736143, -1, false);

        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }

        // If the layout lacks either view, no animator is built and the flash never runs.
        if (textView == null || imageView == null) {
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (Float) animation.getAnimatedValue();
                if (textView != null) {
                    textView.setTransX(x);
                    textView.postInvalidate();
                }
            }
        });

        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1500L);

        animatorSet = new AnimatorSet();
        // Android also calls onAnimationEnd after a cancel, so the restart is still posted then.
        // The checks in startFlashIfVisible prevent a restart when the flash is off or the layout
        // is hidden.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (textView != null) {
                    textView.setTransX(-1);
                    textView.postInvalidate();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posting runs the restart after the current animation callbacks finish, not from
                // inside them.
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        startFlashIfVisible();
                    }
                });
            }
        });
        animatorSet.playSequentially(animator);
    }

    /**
     * The flash is on only if showFlashText is true and the text is not empty; for example, empty
     * text with true gives the plain style.
     */
    public final void applyTextStyle(int textColor, int defaultColor, boolean showFlashText) {
        hasFlashText =
                !(textView != null && TextUtils.isEmpty(textView.getText())) && showFlashText;
        if (hasFlashText) {
            if (textView != null) {
                textView.setTextColor(textColor);
                textView.setTypeface(null, Typeface.BOLD);

                // 用闪光图片作为文字的着色器
                Bitmap bitmap = BitmapUtils.decodeResource(R.drawable.flash_light, null, true);
                // The shader is set only when the flash paint exists and the bitmap decoded and is
                // not recycled. Otherwise the bold color still applies and the sweep still runs.
                if (textView.flashPaint != null && bitmap != null && !bitmap.isRecycled()) {
                    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    textView.flashPaint.setShader(shader);
                    textView.postInvalidate();
                }
            }

            startFlashIfVisible();
        } else {
            if (textView != null) {
                textView.setTextColor(defaultColor);
                textView.setTypeface(null, Typeface.NORMAL);
            }
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            if (textView != null) {
                textView.setTransX(-1);
                textView.postInvalidate();
            }
        }
    }

    public final void startFlashIfVisible() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""), "",
                ""), StringDecryptor.decrypt("", ""));
        isAttachedToWindow();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (animatorSet != null) {
            animatorSet.isStarted();
        }
        // The start happens only once all conditions hold together, and the isStarted check keeps
        // an already running sweep from being restarted.
        if (hasFlashText && visibility == initialVisibility && isAttachedToWindow() && animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }


    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.visibility = visibility;
        // Becoming visible again restarts the sweep. Any other value stops it and clears the
        // offset.
        if (visibility == initialVisibility) {
            startFlashIfVisible();
        } else {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            if (textView != null) {
                textView.setTransX(-1);
                textView.postInvalidate();
            }
        }
    }


    public void setMaxWidth(int width) {
        if (textView != null) {
            // The width is in dp and is converted to pixels before it is applied.
            textView.setMaxWidth(DisplayUtils.dipToPxRounded(width));
        }
    }

    static {
        initialVisibility = 0;
    }
}
