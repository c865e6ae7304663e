/*
 * Callback contract: implementers provide a dismiss action and a goSetting action.
 */
package com.app.live.view.floating;

public interface FloatWindowGuidePopWindow$FloatWindowClickCallBack {
    void dismiss();

    void goSetting();
}
