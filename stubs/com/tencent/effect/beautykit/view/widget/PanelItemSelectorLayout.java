// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.widget;

public class PanelItemSelectorLayout {
    public boolean getCheckedColor() { return false; }
    public void setChecked(boolean p0) {}
}
