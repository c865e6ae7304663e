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
    private static final TEUIConfig INSTANCE = new TEUIConfig();
    /** The panel data the kit loaded from its resources: none here. */
    private final java.util.List<TEPanelDataModel> panelDataList = new java.util.ArrayList<>();
    public static TEUIConfig getInstance() { return INSTANCE; }
    public void setTEPanelViewRes(TEPanelViewResModel p0) {}
    public TEPanelDataModel getPanelDataModelByCategory(TEUIProperty.UICategory p0) { return null; }
    public java.util.List<TEPanelDataModel> getPanelDataList() { return panelDataList; }
}
