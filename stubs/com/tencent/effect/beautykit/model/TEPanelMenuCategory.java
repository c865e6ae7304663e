// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.model;

public enum TEPanelMenuCategory {
    BEAUTY(com.tencent.effect.beautykit.provider.TEBeautyPanelDataProvider.class.getName()),
    LUT(com.tencent.effect.beautykit.provider.TEGeneralDataProvider.class.getName()),
    MAKEUP(com.tencent.effect.beautykit.provider.TEGeneralDataProvider.class.getName()),
    ALL(com.tencent.effect.beautykit.provider.TEGeneralDataProvider.class.getName());

    /** The provider class that serves the category's panel data. */
    public final String className;

    TEPanelMenuCategory(String className) {
        this.className = className;
    }
}
