/*
 * MMKV handler. Both kinds of file damage, a failed CRC check and a wrong file length, are logged
 * as warnings and answered with OnErrorRecover. MMKV's own log lines are redirected into the
 * Android log at a matching level.
 */
package storage;

import android.util.Log;

import com.tencent.mmkv.MMKVHandler;
import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

/**
 * Sends MMKV's own log to the app log and recovers damaged files instead of dropping them.
 */
public class MMKVLogger implements MMKVHandler {
    public static final String TAG = "MMKV";

    @Override
    public MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID) {
        Log.w(TAG, "crc check failed: " + mmapID);
        // OnErrorRecover asks MMKV to keep whatever data it can still read rather than discard the
        // file.
        return MMKVRecoverStrategic.OnErrorRecover;
    }

    @Override
    public MMKVRecoverStrategic onMMKVFileLengthError(String mmapID) {
        Log.w(TAG, "file length error: " + mmapID);
        return MMKVRecoverStrategic.OnErrorRecover;
    }

    // true: MMKV's log comes to mmkvLog below
    @Override
    public boolean wantLogRedirecting() {
        return true;
    }

    @Override
    public void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message) {
        String text = file + ":" + line + " " + function + " " + message;
        if (level == MMKVLogLevel.LevelError) {
            Log.e(TAG, text);
        } else if (level == MMKVLogLevel.LevelWarning) {
            Log.w(TAG, text);
        } else {
            // Info, debug and any other level all go to Log.i.
            Log.i(TAG, text);
        }
    }
}
