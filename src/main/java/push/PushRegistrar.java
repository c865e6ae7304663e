package push;

import android.util.Log;

/**
 * Registers the process for push messages. Mode 1 waits for the user's consent, 2 registers
 * once it is given, 3 registers at once.
 */
public class PushRegistrar {
    public static final String TAG = "PushRegistrar";
    public static int mode;
    public String processName;
    public boolean registered;

    public synchronized void register(String processName, int registerMode) {
        this.processName = processName;
        mode = registerMode;
        registered = registerMode != 1;
        Log.i(TAG, "register process = " + processName + ", mode = " + registerMode);
    }
}
