// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.panelview;

public class TEDetailPanel {
    /** The item of the panel that was clicked last (the kit shows no items here). */
    public android.view.View selectedItem;

    public static void b(TEDetailPanel p0) {}

    /** A click on one of the panel's items. */
    public static void a(TEDetailPanel panel, android.view.View clicked) {
        panel.selectedItem = clicked;
    }
}
