package monitor;

import android.text.TextUtils;

/** The stream SDK's account for the live core: the app id and its licence key, both needed to start it. */
public class StreamMonitor {
    public int appId;
    public String keyThree;

    public boolean isInvalid() {
        return appId <= 0 || TextUtils.isEmpty(keyThree);
    }

    public boolean isUnavailable() {
        return isInvalid();
    }
}
