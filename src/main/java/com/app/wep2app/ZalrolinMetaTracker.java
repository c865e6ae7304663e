/*
 * Static entry point for event and user-data tracking. init stores the disabled flag, sets static
 * options on a_2, and creates the shared a_2 instance once before registering a callback and
 * calling e. trackEvent builds an event with a fixed name and passes it to sendEvent, and
 * sendUserData forwards the fields of a ZalrolinMetaUserData. Each send method returns at once
 * when disabled is true, and each logs its input under logTag before calling out. hashToHex also
 * serves the user-data builder.
 */
package com.app.wep2app;

import android.app.Application;
import android.text.TextUtils;

import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ZalrolinMetaTracker {
    public static final String logTag = KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * This defaults to false, so sends made before init are not blocked.
     */
    public static boolean disabled = false;

    /**
     * The event id and list are left null, and only currency and value come from the caller.
     */
    public static void trackEvent(String currency, String value) {
        if (disabled) return;
        int none = MetaConstants.NONE;
        com.ralviria.recordlib.service.util.ModuleLog.warn(logTag, KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+currency+KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+value);
        sendEvent(new ZalrolinMetaEventInfoBuilder()
                .setEventName(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .setCurrency(currency)
                .setValue(value)
                .build());
    }

    public static void sendEvent(ZalrolinMetaEvent event) {
        if (disabled) return;
        // Events whose name is null or empty are only logged and never sent.
        if (!TextUtils.isEmpty(event.eventName)) {
            int none = MetaConstants.NONE;
            com.ralviria.recordlib.service.util.ModuleLog.warn(logTag, KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+event.toString());
            // A new callback is created for each event, and its only job is to log the outcome.
            ZalrolinMetaResultCallback cb = new ZalrolinMetaResultCallback();
            com.zalrolin.web2app.a_2.a(event.eventId, event.eventName, event.currency, event.value, event.stringList, cb);
        } else {
            int none = MetaConstants.NONE;
            com.ralviria.recordlib.service.util.ModuleLog.warn(logTag, KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * disabled is assigned first, so passing true also blocks every later send, not just this
     * setup.
     */
    public static void init(Application app, boolean checkClipboard, boolean disabl, boolean openWebActiv) {
        disabled = disabl;
        // This start time is used for the duration logged at the end.
        long startTime = System.currentTimeMillis();
        int none = MetaConstants.NONE;
        com.ralviria.recordlib.service.util.ModuleLog.warn(logTag, KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+checkClipboard+KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+disabl);
        // When disabled, setup stops right after logging the flags, so no duration is logged.
        if (disabled) return;
        String remoteHost = CheckConstants.hostSchemeHttp;
        com.ralviria.recordlib.service.util.ModuleLog.warn(logTag, KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+remoteHost);
        // Without a configured host, nothing is set up and nothing more is logged.
        if (TextUtils.isEmpty(remoteHost)) return;
        // The static settings on a_2 are assigned before the shared instance is created or
        // started. g receives the inverse of openWebActiv.
        com.zalrolin.web2app.a_2.g = !openWebActiv;
        String configurationCodeKey = KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // This key is built and the result is discarded.
        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ZalrolinMetaStringArrayCallback cb = new ZalrolinMetaStringArrayCallback();
        com.zalrolin.web2app.a_2.h = checkClipboard;
        // A null app skips creation and the start call, but the duration is still logged.
        if (app != null) {
            try {
                // The instance is created once and reused. Later init calls only register the
                // callback again and call e again, and keep the host and key from the first call.
                if (com.zalrolin.web2app.a_2.f == null) {
                    com.zalrolin.web2app.a_2.f = new com.zalrolin.web2app.a_2(app, remoteHost, configurationCodeKey);
                }
                com.zalrolin.web2app.a_2.f.g(cb);
                com.zalrolin.web2app.a_2.f.e();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        com.ralviria.recordlib.service.util.ModuleLog.warn(logTag, KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+(System.currentTimeMillis()-startTime));

    }

    /**
     * Returns the lowercase hex digest of the string's bytes in the platform default charset. It
     * returns null for a null or empty string, or when the algorithm is unavailable.
     */
    public static String hashToHex(String string) {
        if (string != null && string.length() > 0) {
            try {
                MessageDigest md = MessageDigest.getInstance(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                md.update(string.getBytes());
                byte[] byteData = md.digest();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < byteData.length; i++) {
                    // Masking with 0xff turns negative bytes into 0 to 255. For example, byte -1
                    // gives ff, and byte 10 gives a, which is padded to 0a below.
                    String hex = Integer.toHexString(0xff & byteData[i]);
                    if (hex.length() == 1) sb.append('0');
                    sb.append(hex);
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * userData must be non-null. userId is sent as the external id, and the other fields go out
     * exactly as the builder left them.
     */
    public static void sendUserData(ZalrolinMetaUserData userData) {
        if (disabled) return;

        String externalId = userData.userId;
        int none = MetaConstants.NONE;
        com.ralviria.recordlib.service.util.ModuleLog.warn(logTag, KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+userData.toString());
        ZalrolinMetaResponseCallback cb = new ZalrolinMetaResponseCallback();
        com.zalrolin.web2app.a_2.b(userData.em, externalId, userData.phone, userData.zipcode, userData.city, userData.state, userData.gender, userData.fn, userData.ln, userData.dateBirth, userData.country, cb);
    }
}
