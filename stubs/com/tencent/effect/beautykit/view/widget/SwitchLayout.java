// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A row of options of which one is selected; a click on an option selects it and tells the listener its index. */
public class SwitchLayout extends LinearLayout {
    public SwitchLayoutListener listener;
    public int value;

    public SwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The click on one of the layout's options. */
    public static void a(SwitchLayout layout, View clicked) {
        int index = layout.indexOfChild(clicked);
        if (index < 0) {
            return;
        }
        layout.value = index;
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setSelected(i == index);
        }
        if (layout.listener != null) {
            layout.listener.onSwitchChange(index);
        }
    }

    public interface SwitchLayoutListener {
        void onSwitchChange(int value);
    }
}
