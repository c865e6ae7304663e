// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.config;

import com.tencent.effect.beautykit.model.TEPanelDataModel;
import com.tencent.effect.beautykit.model.TEPanelViewResModel;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.model.TEUIProperty.UICategory;

public class TEUIConfig {
    public int panelDividerColor;
    public int textCheckedColor;
    public int panelItemCheckedColor;
    public int textColor;
    public static TEUIConfig getInstance() { return null; }
    public void setTEPanelViewRes(TEPanelViewResModel p0) {}
    public TEPanelDataModel getPanelDataModelByCategory(TEUIProperty.UICategory p0) { return null; }
    public boolean getPanelDataList() { return false; }
}
