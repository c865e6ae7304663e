package com.app.common.webview;

import android.content.Context;
import android.content.SharedPreferences;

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
            ((SharedPreferences) CheckPrefs.lazyPrefs.getValue()).edit().putInt(CheckPrefs.storeKey, 1).apply();
            Context context = AppGlobals.application;
            if (context != null) {
                WebViewUtil.deleteMatchingDirs(context.getDataDir());
            }
        } catch (Exception e) {
            //重置
            ((SharedPreferences) CheckPrefs.lazyPrefs.getValue()).edit().putInt(CheckPrefs.storeKey, 0).apply();
            AppGlobals.monitor(StringDecryptor.decrypt(EncodedStrings.decode("",
                    ""), EncodedStrings.decode("", "")) + e.getMessage());
        }
    }
}
