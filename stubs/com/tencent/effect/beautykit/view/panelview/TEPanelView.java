// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.panelview;

import android.content.Context;

public class TEPanelView {
    public TEPanelView() { }
    public TEPanelView(Context p0) { }
    public void setupWithTEBeautyKit(Object p0) {}
}
