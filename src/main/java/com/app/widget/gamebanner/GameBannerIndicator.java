/*
 * Shows a horizontal row of round dots, one per item. The dot at the selected index is white and
 * the rest translucent white. setData rebuilds the dots and lights the first one, and
 * setSelectedIndex recolours every dot on each call.
 */
package com.app.widget.gamebanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.common.util.DisplayUtils;

import java.util.List;

/**
 * The dots under the game banner: one for each game, the shown one lit.
 */
public class GameBannerIndicator extends LinearLayout {

    private int selectedIndex;

    public GameBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List items) {
        removeAllViews();
        selectedIndex = 0;
        int count = items == null ? 0 : items.size();
        // Zero or one item shows no dots, and setSelectedIndex then has nothing to recolour.
        if (count < 2) {
            return;
        }
        // Each dot is a 6 dp square with half a dot of margin on each side, so neighbours sit one
        // dot width apart. At 18 px per dot, the margins are 9 px each and the gaps 18 px.
        int size = DisplayUtils.dp2px(6.0f);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int index) {
        // Each background is the GradientDrawable that setData set. An index matching no dot
        // leaves every dot unlit.
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground())
                    .setColor(i == selectedIndex ? Color.WHITE : 0x66FFFFFF);
        }
    }
}
