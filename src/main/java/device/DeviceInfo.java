/*
 * Reads the build flavour once from the application's manifest meta-data and keeps it in a static
 * field.
 */
package device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.app.BloodEyeApplication;

public final class DeviceInfo {
    public static String flavor;

    /** The build flavour, read once from the application's meta-data "flavor". */
    public static synchronized String getFlavor() {
        // An empty string marks a finished lookup, so a failed or missing read is not retried. The
        // synchronized method keeps two threads from doing the lookup at the same time.
        if (flavor == null) {
            flavor = "";
            try {
                BloodEyeApplication app = BloodEyeApplication.instance;
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null && meta.get("flavor") != null) {
                    flavor = String.valueOf(meta.get("flavor"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return flavor;
    }
}
