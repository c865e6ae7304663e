package resources;

import com.app.BloodEyeApplication;

/** The app's resources: density, strings and colours. */
public final class ResourceHelper {
    public static final ResourceHelper instance = new ResourceHelper();

    public static ResourceHelper getInstance() {
        return instance;
    }

    public float getDensity() {
        return BloodEyeApplication.instance.getResources().getDisplayMetrics().density;
    }

    public String getString(int resId) {
        return BloodEyeApplication.instance.getString(resId);
    }

    /** The string resource formatted with the given arguments, as Context.getString(int, Object...) does. */
    public String getString(int resId, Object... formatArgs) {
        return BloodEyeApplication.instance.getString(resId, formatArgs);
    }

    public int getColor(int resId) {
        return BloodEyeApplication.instance.getColor(resId);
    }
}
