// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.panelview;

public class TEDetailPanel {
    public static void b(TEDetailPanel p0) {}
}
