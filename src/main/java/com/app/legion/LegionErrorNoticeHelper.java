/*
 * Pulls an error message out of a JSON string under a decoded key and shows it on the main thread
 * through ErrorNoticeRunnable.
 */
package com.app.legion;

import android.content.Context;

import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import org.json.JSONException;
import org.json.JSONObject;

public final class LegionErrorNoticeHelper {
    public static void showErrorNotice(Context context, String paramStr) {
        String errorStr = "";
        try {
            JSONObject jsonObject = new JSONObject(paramStr);
            errorStr = jsonObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The runnable is posted even when parsing failed, in which case it gets an empty message.
        MainThreadHandler.post(new ErrorNoticeRunnable(errorStr, context));
    }
}
