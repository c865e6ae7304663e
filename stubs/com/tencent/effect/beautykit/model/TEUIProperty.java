// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.model;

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
    public static final int UIState = 786;
    public boolean isGSV2ImportImageItem() { return false; }
    public Object getUiState() { return null; }
    public Object isNoneItem() { return null; }
    public static class TESDKParam {
        public String effectName;
        public String effectValue;
        public String resourcePath;
        public java.util.HashMap<String, String> extraInfo;
        public static final int EXTRA_INFO_SEG_TYPE_GREEN = 585;
    }
    public enum UICategory {
        BEAUTY, LUT, MAKEUP
    }
}
