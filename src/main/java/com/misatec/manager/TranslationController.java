/*
 * Process-wide front for a shared TranslationService that starts and stops translation streams.
 * getInstance lazily creates one controller. Its constructor lazily creates
 * TranslationService.instance with an empty 640-byte buffer and the application context, and sets
 * a TranslationManager$1 callback on it. translate starts a stream only when the preference allows
 * it, the service is logged in, no stream is running and this controller has not started one.
 * translateWhenReady stops a running stream first and hands the languages to a delayed main-thread
 * runnable. release stops translation, closes the RTVT client and marks the service logged out.
 */
package com.misatec.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.LocaleUtil;
import com.app.common.util.SharedPrefs;
import com.app.live.StringDecryptor;
import com.fpnn.rtvtsdk.RTVTClient;
import com.torrovex.video.chat.presenter.audiencelist.DispatchRunnable;
import com.misatec.service.TranslationService;

import app.model2.ConfigStrings;
import app.crypto9.StringCrypto;

import java.util.ArrayList;

public final class TranslationController {

    public static TranslationController instance;
    public final TranslationService service;
    public TranslationManager$TranslationCallback callback;
    public boolean translationStarted = false;

    /**
     * Double-checked creation: only the first caller's context is used, and later contexts are
     * ignored.
     */
    public static TranslationController getInstance(Context context) {
        if (instance == null) {
            synchronized (TranslationController.class) {
                if (instance == null) {
                    instance = new TranslationController(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when the key has never been written.
     */
    public static boolean isEnabled() {
        return SharedPrefs.getDefault().getBoolean(translationEnabledKey, true);
    }

    public TranslationController(Context context) {
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // An existing service keeps its state unchanged; only its callback is replaced below.
        if (TranslationService.instance == null) {
            synchronized (TranslationService.class) {
                if (TranslationService.instance == null) {
                    TranslationService created = new TranslationService();
                    created.loggedIn = false;
                    created.streamId = -1L;
                    created.streaming = false;
                    created.voiceBuffer = new byte[640];
                    created.bufferPos = 0;
                    // The service keeps the application context, not the context passed in.
                    created.context = context.getApplicationContext();
                    TranslationService.instance = created;
                }
            }
        }
        service = TranslationService.instance;
        isEnabled();
        // Overwrites any earlier callback, so service events go to the most recently built
        // controller.
        this.service.callback = new TranslationManager$1(this);
    }

    /**
     * Stores configStrings as the service's options; no callback is bound here.
     */
    public final void bindCallback(ConfigStrings configStrings) {
        this.service.options = configStrings;
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Ends with the service logged out and the client closed and dropped, so translate returns
     * early until loggedIn is set true again. Only this controller's callback field is cleared,
     * not service.callback.
     */
    public final void release() {
        this.service.stopTranslation();
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        TranslationService translationService = this.service;
        if (translationService != null) {
            translationService.stopTranslation();
            RTVTClient client = translationService.client;
            if (client != null) {
                try {
                    client.closeRTVT();
                } catch (Exception e) {
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
                // Cleared even when closeRTVT threw, because its exception is swallowed above.
                translationService.client = null;
            }
            translationService.loggedIn = false;
        }
        this.callback = null;
    }

    /**
     * Checks run in a fixed order: enabled, logged in, stream not running, and not already started
     * by this controller. A failed check returns silently without notifying anyone.
     */
    public final void translate(String sourceLanguage, String targetLanguage) {
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                androidx.work.impl.workers.a_2.g("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        isEnabled();
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        TranslationService translationService = this.service;
        boolean loggedIn = translationService.loggedIn;
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if (!isEnabled()) {
            return;
        }
        if (!translationService.loggedIn) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        // targetLanguage must be non-null. An empty value takes the default locale's language; for
        // example, an en_US default gives "en".
        if (targetLanguage.isEmpty()) {
            targetLanguage = LocaleUtil.getDefaultLocale().getLanguage();
        }
        if (translationService.streaming) {
            return;
        }
        if (this.translationStarted) {
            return;
        }
        // Set before the start call. From then on every translate on this controller returns at
        // this check.
        this.translationStarted = true;
        // An empty list is passed as startTranslation's third argument.
        ArrayList arrayList = new ArrayList();
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        translationService.startTranslation(sourceLanguage, targetLanguage, arrayList);
    }

    /**
     * When a stream is running, nothing starts on this call. The stream is stopped, and a
     * DispatchRunnable holding this controller, 2 and both languages is posted to the main looper
     * 500 ms later. Otherwise it behaves like translate.
     */
    public final void translateWhenReady(String sourceLanguage, String targetLanguage) {
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if (this.service.streaming) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            this.service.stopTranslation();
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // restart once the running stream has had time to stop
            new Handler(Looper.getMainLooper())
                    .postDelayed(new DispatchRunnable(this, 2, sourceLanguage, targetLanguage), 500L);
            return;
        }
        translate(sourceLanguage, targetLanguage);
    }

    /**
     * The preference key read by isEnabled; it is set when the class is initialised, before any
     * static method can run.
     */
    public static final String translationEnabledKey = StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
}
