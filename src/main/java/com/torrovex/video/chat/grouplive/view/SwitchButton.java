/*
 * Custom switch built from a frame-layout track and a text thumb child. setSelected slides the
 * thumb for 200 ms between 0 and the track-minus-thumb distance, then swaps the track and thumb
 * drawables and text color and notifies the change listener. onFinishInflate finds the thumb and
 * shrinks its text to fit, and detaching dismisses any showing popup.
 */
package com.torrovex.video.chat.grouplive.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.album.holder.OnClickDispatcher;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DeviceUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class SwitchButton extends FrameLayout
{
    public static interface IOnChangeListener
    {

        public abstract void onChange(boolean flag);

        public abstract void onSwitchBtnClick(boolean flag);
    }


    public static final int DEFAULT_VALUE = 0;
    public String text;
    public LMTextView thumb;
    /**
     * Both widths come from DeviceUtils.getDeviceInfo, for 28 and 40 respectively; their
     * difference is the distance the thumb slides.
     */
    public final int thumbWidth;
    public final int trackWidth;
    public IOnChangeListener onChangeListener;
    public SafePopupWindow popupWindow;
    public int state;

    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attributeset)
    {
        super(context, attributeset);
        state = -1;
        new AtomicBoolean(false);
        trackWidth = DeviceUtils.getDeviceInfo(40);
        thumbWidth = DeviceUtils.getDeviceInfo(28);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
            // The reference is cleared only when the popup was showing.
            popupWindow = null;
        }
    }

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();
        thumb = (LMTextView)findViewById(R$id.child_view);
        // The inflated layout must contain child_view as an LMTextView; otherwise onFinishInflate
        // throws a RuntimeException.
        if (thumb == null)
        {
            throw new RuntimeException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else
        {
            setOnClickListener(new OnClickDispatcher(this, 29));
            float f = thumb.getPaint().measureText(thumb.getText().toString());
            float f1 = thumb.getTextSize();
            // shrink the label so it fits inside the thumb
            if (f > thumbWidth)
            {
                // Scaling by thumbWidth divided by the measured width makes the label about as
                // wide as the thumb: a 112 px label at 14 px in an 84 px thumb becomes 10.5 px.
                // Labels that already fit keep their size.
                thumb.setTextSize(TypedValue.COMPLEX_UNIT_PX, (thumbWidth / f) * f1);
            }
            return;
        }
    }

    public void setOnChangeListener(IOnChangeListener ionchangelistener)
    {
        onChangeListener = ionchangelistener;
    }

    @Override
    public void setSelected(boolean flag)
    {
        // A call with the current state is ignored, so no animation runs and the listener is not
        // called.
        if (isSelected() != flag)
        {
            super.setSelected(flag);
            int i = thumbWidth;
            int j = trackWidth;
            ObjectAnimator objectanimator;
            if (flag)
            {
                // Selecting animates from 0 to trackWidth minus thumbWidth, for example 120 - 84 =
                // 36 px; deselecting runs the same range in reverse.
                objectanimator = ObjectAnimator.ofFloat(thumb, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[] {
                    0.0F, j - i
                });
            } else
            {
                objectanimator = ObjectAnimator.ofFloat(thumb, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new float[] {
                    j - i, 0.0F
                });
            }
            objectanimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animator)
                {
                    // The state is read again when the animation ends, so the drawables follow the
                    // latest selection even if it changed mid-animation.
                    if (isSelected())
                    {
                        setBackgroundResource(R$drawable.switch_custom_track_on);
                        thumb.setBackgroundResource(R$drawable.switch_custom_thumb_on);
                        AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), thumb);
                    } else
                    {
                        setBackgroundResource(R$drawable.switch_custom_track_off);
                        thumb.setBackgroundResource(R$drawable.switch_custom_thumb_off);
                        AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), thumb);
                    }
                    IOnChangeListener listener = onChangeListener;
                    if (listener != null)
                    {
                        // The listener gets true only when the switch is both selected and
                        // visible; a selected switch that is hidden or gone reports false.
                        listener.onChange(getVisibility() == View.VISIBLE && isSelected());
                    }
                }
            });
            objectanimator.setDuration(200L);
            objectanimator.start();
        }
    }


}
