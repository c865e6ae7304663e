// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.utils;

import com.tencent.effect.beautykit.model.TEUIProperty;

public class PanelDisplay {
    public static String getDisplayName(TEUIProperty p0) { return null; }
}
