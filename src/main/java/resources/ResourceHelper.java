package resources;

import com.app.BloodEyeApplication;

public final class ResourceHelper {
    public static final ResourceHelper instance = new ResourceHelper();

    public static ResourceHelper getInstance() {
        return instance;
    }

    public float getDensity() {
        return BloodEyeApplication.instance.getResources().getDisplayMetrics().density;
    }
}
