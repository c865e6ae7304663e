// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.panelview;

import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.TEBeautyKit.EffectState;
import com.tencent.effect.beautykit.model.TEUIProperty;
import java.util.List;

public interface TEPanelViewCallback {
    void onCameraClick();
    void onUpdateEffected(List<TEUIProperty.TESDKParam> p0);
    void onTitleClick(TEUIProperty p0);
    void onEventChecked(TEUIProperty p0);
    void eventReport(String p0, String p1, int p2, int p3, String p4);
    void onClickCustomSeg(TEUIProperty p0);
    void onEffectStateChange(TEBeautyKit.EffectState p0);
}
