// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.panelview;

import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.config.TEUIConfig;
import com.tencent.effect.beautykit.model.TEPanelMenuCategory;
import com.tencent.effect.beautykit.model.TEPanelMenuModel;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.provider.TEPanelDataProvider;
import java.util.List;

public interface ITEPanelView {
    void showView(TEPanelViewCallback p0);
    void showView(List<com.tencent.effect.beautykit.model.TEPanelDataModel> p0, TEPanelViewCallback p1);
    void showView(TEPanelMenuModel p0, TEPanelMenuCategory p1, int p2);
    void checkPanelViewItem(TEUIProperty p0);
    void setLastParamList(String p0);
    void setTEPanelViewCallback(TEPanelViewCallback p0);
    void setupWithTEBeautyKit(TEBeautyKit p0);
    void showBottomLayout(boolean p0);
    void showTopRightLayout(boolean p0);
    void showMenu(boolean p0);
    void showViewWithProvider(TEPanelDataProvider p0, TEPanelViewCallback p1);
    void updateUIConfig(TEUIConfig p0);
}
