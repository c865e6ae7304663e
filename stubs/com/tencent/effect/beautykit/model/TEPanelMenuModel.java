// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.model;

import java.util.List;

public class TEPanelMenuModel {
    public List getPanelMenuCategories() { return null; }
    public Object getDataByType(TEPanelMenuCategory p0) { return null; }
}
