package base.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * What the screen recorder of a watched room keeps on the device: whether each user (by uid) has
 * recorded a live (ChatFraWatchLive$14 sets it before a recording starts).
 */
public final class RecordPrefs {
    private static volatile RecordPrefs instance;
    private final SharedPreferences prefs;

    private RecordPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Context.MODE_PRIVATE);
    }

    public static RecordPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (RecordPrefs.class) {
                if (instance == null) {
                    instance = new RecordPrefs(context);
                }
            }
        }
        return instance;
    }

    public void setRecorded(String uid, boolean recorded) {
        prefs.edit().putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + uid, recorded).apply();
    }
}
