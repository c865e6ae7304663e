// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
// The kit's filter is a glkit custom filter (the render configs create it through LMGLKitEffectHelper.createCustomeFilter).
package com.tencent.effect.beautykit;

import android.content.Context;

import com.component.glkit.filter.LMGLKitCustomFilter;

public class LMTencentBeautyFilter extends LMGLKitCustomFilter {
    public Context getmContext() { return null; }
    /** Sets the kit up; 0 is success, and with no effect engine there is nothing that can fail. */
    public int init() { return 0; }
    public TEBeautyKit getmBeautyKit() { return null; }
}
