/*
 * Records one tracking event through a sensors-only DualTracerImpl. The event name and the three
 * property keys come from the cipher, each value is the given string or an empty string when it is
 * null or empty, and flush completes the event.
 */
package com.app.letter.view.emoji;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;

import crypto.StringCipher;

public final class PreferenceSaver {
    public static void save(String preferName, String emjCode, String text) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringCipher.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
        tracer.putStringOrEmpty(StringCipher.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), TextUtils.isEmpty(preferName)? "" : preferName );
            tracer.putString(StringCipher.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), TextUtils.isEmpty(emjCode)? "" : emjCode );
        tracer.putStringOrEmpty(StringCipher.decrypt(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), TextUtils.isEmpty(text)? "" : text );
        tracer.flush();
    }

}
