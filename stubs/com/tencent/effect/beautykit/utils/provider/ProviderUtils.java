// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.utils.provider;

public class ProviderUtils {
    public static Object createNoneItem(String p0) { return null; }
}
