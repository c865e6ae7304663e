/*
 * Creates the app flavor delegate once, on class load, by reflectively instantiating
 * AppFlavorDelegateImpl.
 */
package flavor;

import com.app.flavor.CalvaTraAppFlavor$FlavorDelegate;
import com.app.live.AppFlavorDelegateImpl;

public final class AppFlavorHolder {

    public static final CalvaTraAppFlavor$FlavorDelegate appFlavor;

    static {
        CalvaTraAppFlavor$FlavorDelegate item = null;
        try {
            item = AppFlavorDelegateImpl.class.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If instantiation threw, the trace is printed and appFlavor stays null for the life of
        // the process.
        appFlavor = item;
    }
}
