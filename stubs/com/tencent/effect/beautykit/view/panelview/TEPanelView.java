// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.panelview;

import android.content.Context;
import android.widget.FrameLayout;

public class TEPanelView extends FrameLayout {
    public TEPanelView(Context p0) { super(p0); }
    public void setupWithTEBeautyKit(Object p0) {}
    public void setLastParamList(String p0) {}
    public void showView(TEPanelViewCallback p0) {}
}
