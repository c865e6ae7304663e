/*
 * Callback used by script-result checks when the web page must close.
 */
package com.torrovex.video.chat.gamecenter;

public interface LingXianH5GameHelper$JsCallback {
    void onNeedClosePage();
}
