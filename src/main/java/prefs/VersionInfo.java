/*
 * Looks up the version name once and caches it; a failed lookup returns an empty string and leaves
 * the cache null, so the next call retries.
 */
package prefs;

import com.app.BloodEyeApplication;

public final class VersionInfo {
    public static String version;

    /** The app's version name. */
    public static synchronized String getVersion() {
        if (version == null) {
            try {
                BloodEyeApplication app = BloodEyeApplication.instance;
                version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return version;
    }
}
