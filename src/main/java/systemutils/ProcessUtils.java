/*
 * Returns the package name of the running application instance.
 */
package systemutils;

import com.app.BloodEyeApplication;

public final class ProcessUtils {
    public static String getPackageName() {
        return BloodEyeApplication.instance.getPackageName();
    }
}
