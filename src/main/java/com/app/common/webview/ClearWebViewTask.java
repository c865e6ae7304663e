/*
 * Sets a stored check flag to 1, then hands the app's data directory to
 * WebViewUtil.deleteMatchingDirs; any exception resets the flag to 0 and logs its message.
 */
package com.app.common.webview;

import android.content.Context;

import com.app.http.check.CheckPrefs;
import com.app.live.EncodedStrings;

import com.app.live.StringDecryptor;
import app.AppGlobals;

class ClearWebViewTask implements Runnable {
    public ClearWebViewTask() {
    }

    @Override
    public void run() {
        try {
            // Written before the deletion, so a throw during it leaves the flag back at 0.
            CheckPrefs.lazyPrefs.getValue().mmkv.edit().putInt(CheckPrefs.storeKey, 1).apply();
            Context context = AppGlobals.application;
            if (context != null) {
                WebViewUtil.deleteMatchingDirs(context.getDataDir());
            }
        } catch (Exception e) {
            //重置
            CheckPrefs.lazyPrefs.getValue().mmkv.edit().putInt(CheckPrefs.storeKey, 0).apply();
            AppGlobals.logToFile(StringDecryptor.decrypt(EncodedStrings.decode("",
                    ""), EncodedStrings.decode("", "")) + e.getMessage());
        }
    }
}
