// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit;

import android.content.Context;

public class LMTencentBeautyFilter {
    public Context getmContext() { return null; }
    public Object init() { return null; }
    public TEBeautyKit getmBeautyKit() { return null; }
}
