// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.provider;

public class TEBeautyPanelDataProvider extends TEPanelDataProvider {
}
