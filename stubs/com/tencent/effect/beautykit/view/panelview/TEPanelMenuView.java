// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.panelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The beauty panel's menu: it keeps the menu that its switch selected. */
public class TEPanelMenuView extends FrameLayout {
    public int selectedMenu;

    public TEPanelMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The menu switch changed to the given menu. */
    public static void a(TEPanelMenuView view, int value) {
        view.selectedMenu = value;
    }
}
