/*
 * Supplies lazily created values chosen by index: main-thread Handlers, a LoginToastUtil, a
 * PaidLiveConstants, or, for any other index, a log upload that returns Unit. Indexes 0 to 3 build
 * a new object on every call, so 0 and 1 each give a fresh Handler each time.
 */
package com.app.animation.webp;

import android.os.Handler;
import android.os.Looper;

import app.AppGlobals;
import kotlin.jvm.functions.Function0;
import app.log2.LogUploader;

import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.pay.PaidLiveConstants;
import com.app.livesdk.StringDecoder;

import garritia.factory.GarriTiaMapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WebpLazyInitializer implements Function0<Object> {
    public final int index;

    public WebpLazyInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(index) {
            case 0:
                return new Handler(Looper.getMainLooper());
            case 1:
                return new Handler(Looper.getMainLooper());
            case 2:
                return new LoginToastUtil();
            case 3:
                return new PaidLiveConstants();
            // indices 4-8 were fresco's own lazy defaults (frame loader, animation coordinator, bytes range,
            // bitmap util, image format checker: private accessors of the served fresco); the app asks only 1, 3 and 9
            default:
                AtomicBoolean uploading = LogUploader.uploading;
                // LogUploader.uploading marks an upload in progress; while it is set, the call
                // only decodes a string and calls logStart.
                if (uploading.get()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    LogUploader.logStart();
                } else {
                    uploading.set(true);
                    // Both uploads run in turn, each through retryUntilTrue, and the time is saved
                    // only if both report true.
                    boolean uploadCrashTask = LogUploader.retryUntilTrue(new GarriTiaMapper(2));
                    boolean uploadJankyLog = LogUploader.retryUntilTrue(new GarriTiaMapper(3));
                    if (uploadCrashTask && uploadJankyLog) {
                        CrashPrefs instance = CrashPrefs.getInstance(AppGlobals.application);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The current time in milliseconds is stored under
                        // CrashPrefs.uploadTimeKey.
                        instance.putLong(currentTimeMillis, CrashPrefs.uploadTimeKey);
                    }

                    LogUploader.logStart();
                    // Cleared after logStart, so a later call can upload again.
                    uploading.set(false);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
