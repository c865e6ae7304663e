/*
 * Shows a horizontal row of small rounded dots as a position indicator. setData rebuilds one dot
 * per item, and setSelectedDot paints one dot white while restoring the previously selected dot to
 * the decoded base colour. selectedIndex is the shared state that lets a selection change recolour
 * only the two affected dots.
 */
package com.app.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.SdkStringDecoder;
import com.app.view.BaseImageView;

import java.util.ArrayList;

public class DotsLayout extends LinearLayout {
    public final ArrayList<BaseImageView> dots = new ArrayList<>();
    /**
     * -1 means no dot is highlighted.
     */
    public int selectedIndex = -1;
    public final Context context;

    public DotsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
    }

    public void setData(int count) {
        // A count of zero or less leaves the existing dots and views unchanged.
        if (count > 0) {
            removeAllViews();
            dots.clear();
            for (int i = 0; i < count; i++) {
                // The view is inflated without attaching, so it can be sized and coloured before
                // addView.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dot_layout, this, false);
                BaseImageView imageView = view.findViewById(R.id.dot);
                // This cast requires the dot's parent in dot_layout to be a FrameLayout.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                // Each dot is a 4dp square with a 2dp corner radius and 3dp side margins, so 5
                // dots span 5 × (4 + 3 + 3) = 50dp.
                params.width = params.height = DisplayUtils.dipToPxRounded(4);
                int corner = DisplayUtils.dipToPxRounded(2);
                int margin = DisplayUtils.dipToPxRounded(3);
                params.setMargins(margin, 0, margin, 0);
                ((GradientDrawable) imageView.getBackground()).setCornerRadius(corner);
                ((GradientDrawable) imageView.getBackground()).setColor(Color.parseColor(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // The dots list keeps the image views in the same order as the child views, so a
                // selection index maps to the matching child.
                dots.add(imageView);
                addView(view);
            }
        }
    }

    public final void setSelectedDot(int index) {
        // Repeating the current index does nothing, which avoids recolouring.
        if (index == selectedIndex) {
            return;
        }
        // The bounds check keeps a stale index from a larger earlier dot set from throwing.
        if (selectedIndex != -1 && selectedIndex < dots.size()) {
            ((GradientDrawable) dots.get(selectedIndex).getBackground()).
                    setColor(Color.parseColor(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }
        // An out-of-range index such as -1 still clears the old highlight and is stored. This
        // leaves no dot white.
        if (index >= 0 && index < dots.size()) {
            ((GradientDrawable) dots.get(index).getBackground()).setColor(Color.WHITE);
        }
        selectedIndex = index;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
