/*
 * Sets up a TosGallery as a centre-slotted selection wheel that plays a click sound on each
 * selection change. onLayout keeps drawRect, a band one item tall centred on the gallery, up to
 * date with the current layout. setOrientation rejects the value 1, and this check also covers the
 * call made from the constructor.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

public class WheelView_new extends TosGallery {

    public final Rect drawRect = new Rect();
    public static final int[] GRADIENT_COLORS = new int[] {0xFF111111, 0x00AAAAAA, 0x00AAAAAA};

    public WheelView_new(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.galleryStyle);
        setVerticalScrollBarEnabled(false);
        setSlotInCenter(true);
        setOrientation(2);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setUnselectedAlpha(1.0f);
        setWillNotDraw(false);
        ResourceManager.getInstance().getDrawable(R.drawable.wheel_val_new);
        new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, GRADIENT_COLORS);
        new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, GRADIENT_COLORS);
        // Without this, playSoundEffect in onSelectionChanged makes no sound, since View skips
        // sound effects when they are disabled.
        setSoundEffectsEnabled(true);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onSelectionChanged() {
        super.onSelectionChanged();
        // Effect 0 is SoundEffectConstants.CLICK.
        playSoundEffect(0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int centerOfGallery = getCenterOfGallery();
        // 50 is the fallback item height used while the gallery has no child.
        int itemHeight = 50;
        View childAt = getChildAt(0);
        if (childAt != null) {
            itemHeight = childAt.getMeasuredHeight();
        }
        // Example: a gallery centre of 300 and an item height of 80 give a band from 260 to 340,
        // running from the start padding to the width minus the end padding.
        int height = centerOfGallery - (itemHeight / 2);
        int paddingStart = getPaddingStart();
        int width = getWidth() - getPaddingEnd();
        drawRect.set(paddingStart, height, width, height + itemHeight);

    }


    @Override
    public void setOrientation(int orientation) {
        // The check applies to every caller, including the constructor's setOrientation(2), before
        // super applies the value.
        if (1 == orientation) {
            throw new IllegalArgumentException(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        super.setOrientation(orientation);
    }
}
