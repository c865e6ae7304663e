/*
 * Sends one stats event built from three byte codes, three strings, a type code and a constant
 * zero. For type 5 it also adds, at most once, the time elapsed since a stored timestamp. The
 * event's field keys are produced by the decrypt and decode helpers.
 */
package app.stats;

import app.common.prefs.SettingsStore;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.PrefsUtil;
import com.app.util.base.DualTracerImpl;
import com.vk.sdk.api.model.b;

public final class StatsLogger {

    public static void reportEvent(byte event, byte category, byte subCategory,
                                   String valueA, String valueB, String detail,
                                   int typeCode) {
        // Every field below is written to this one tracer, which is sent only at the end.
        DualTracerImpl tracer = b.c(
                "", "",
                StringDecryptor.decrypt("", ""));
        
        tracer.putByte(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), event);
        tracer.putByte(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), category);
        tracer.putByte(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), subCategory);
        
        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, valueA);
        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, valueB);
        b.B("", "",
                StringDecryptor.decrypt("", ""), tracer, detail);
        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, typeCode);
        b.n("", "",
                StringDecryptor.decrypt("", ""), tracer, 0);
        
        // For type 5, report the time since the stored timestamp once, then set the flag
        boolean isTypeFive = (typeCode == 5);
        SettingsStore prefs = SettingsStore.getInstance();
        // The elapsed time is added only for type 5 and only while the flag is still unset.
        if (!prefs.getBoolean(SettingsStore.KEY_FLAG, false)
                && isTypeFive) {
            SettingsStore settingsStore = SettingsStore.getInstance();
            long savedTime = settingsStore.getLong(SettingsStore.KEY_TIME);
            // When no positive timestamp is stored, no elapsed field is added and the flag stays
            // unset, so a later type-5 call tries again. For example, a stored value of 1000 and a
            // current time of 4000 give an elapsed value of 3000.
            if (savedTime > 0) {
                long elapsed = System.currentTimeMillis()
                        - SettingsStore.getInstance().getLong(
                        SettingsStore.KEY_TIME);
                tracer.putLong(elapsed, StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                
                SettingsStore.getInstance().getClass();
                SettingsStore.getInstance().getClass();
                // The flag is set only after the elapsed field is added, so later type-5 events
                // carry no elapsed value.
                PrefsUtil.putBoolean(SettingsStore.KEY_FLAG, true);
            }
        }
        
        // The report is sent on every call, whether or not the elapsed field was added.
        tracer.report();
    }
}
