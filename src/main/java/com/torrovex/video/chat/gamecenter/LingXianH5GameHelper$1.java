/*
 * Handles the string result of a script evaluated in a WebView and decides whether the page must
 * close. It asks the callback to close the page when the result is empty, when it matches a
 * decoded marker, or when, after trimming and removing a decoded substring, it fails a keyed JSON
 * text comparison. In any other case it does nothing.
 */
package com.torrovex.video.chat.gamecenter;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class LingXianH5GameHelper$1 implements ValueCallback<String> {
    final /* synthetic */ LingXianH5GameHelper this$0;
    final /* synthetic */ LingXianH5GameHelper$JsCallback val$callback;

    public LingXianH5GameHelper$1(LingXianH5GameHelper lingXianH5GameHelper, LingXianH5GameHelper$JsCallback lingXianH5GameHelper$JsCallback) {
        this.this$0 = lingXianH5GameHelper;
        this.val$callback = lingXianH5GameHelper$JsCallback;
    }

    @Override
    public void onReceiveValue(String s) {
        // TextUtils.isEmpty is true for both null and "", so a missing result also closes the
        // page.
        if (TextUtils.isEmpty(s) || BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), s)) {
            LingXianH5GameHelper$JsCallback lingXianH5GameHelper$JsCallback = this.val$callback;
            if (lingXianH5GameHelper$JsCallback != null) {
                lingXianH5GameHelper$JsCallback.onNeedClosePage();
                return;
            }
            return;
        }
        // The result is trimmed, and every occurrence of the decoded substring is removed before
        // the comparison.
        String replace = s.trim().replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        // The page closes only when the comparison fails. With a null callback, every path does
        // nothing.
        if (!KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), replace) && this.val$callback != null) {
            this.val$callback.onNeedClosePage();
        }
    }
}
