// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
// The panel item's frame: filled with its checked colour while the item is checked.
package com.tencent.effect.beautykit.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelItemSelectorLayout extends FrameLayout {
    private int checkedColor;
    private boolean checked;

    public PanelItemSelectorLayout(Context context) {
        super(context);
    }

    public PanelItemSelectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        setBackgroundColor(checked ? checkedColor : Color.TRANSPARENT);
    }

    public void setChecked(boolean value) {
        checked = value;
        setBackgroundColor(checked ? checkedColor : Color.TRANSPARENT);
    }
}
