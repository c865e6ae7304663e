// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.model;

/**
 * Plain fields; uiState starts at INIT, and isGSV2ImportImageItem and isNoneItem always return
 * false here.
 */
public class TEUIProperty {
    public TEUIProperty parentUIProperty;
    public String displayName;
    public TEUIProperty originalProperty;
    public boolean isChildItem;
    public boolean isExpanded;
    public String icon;
    public String displayNameKey;
    public java.util.List<TEUIProperty> propertyList;
    public TEUIProperty.TESDKParam sdkParam;
    public TEUIProperty.UICategory uiCategory;
    public boolean isGSV2ImportImageItem() { return false; }
    public UIState getUiState() { return uiState; }
    public UIState uiState = UIState.INIT;
    public boolean isNoneItem() { return false; }
    public static class TESDKParam {
        public String effectName;
        public int effectValue;
        public String resourcePath;
        public java.util.HashMap<String, String> extraInfo;
        public static final int EXTRA_INFO_SEG_TYPE_GREEN = 585;
    }
    public enum UIState {
        INIT, CHECKED_AND_IN_USE
    }
    public enum UICategory {
        BEAUTY, LUT, MAKEUP
    }
}
