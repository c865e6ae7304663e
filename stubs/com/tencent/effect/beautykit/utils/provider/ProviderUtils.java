// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.utils.provider;

public class ProviderUtils {
    /** The parameter that turns the named effect off (no value, no resource). */
    public static com.tencent.effect.beautykit.model.TEUIProperty.TESDKParam createNoneItem(String effectName) {
        com.tencent.effect.beautykit.model.TEUIProperty.TESDKParam param = new com.tencent.effect.beautykit.model.TEUIProperty.TESDKParam();
        param.effectName = effectName;
        return param;
    }
}
