/*
 * Creates the common flavor delegate once on class load and offers checks of its product type
 * against fixed numbers.
 */
package flavor;

import com.app.flavor.CalvaTraCommonFlavor;
import com.app.live.CommonFlavorDelegateImpl;

public final class CommonFlavorHolder {

    public static final CalvaTraCommonFlavor.FlavorDelegate commonFlavor;

    static {
        CalvaTraCommonFlavor.FlavorDelegate item = null;
        try {
            item = CommonFlavorDelegateImpl.class.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception here leaves commonFlavor null, and then every isProductType method throws
        // NullPointerException when it calls getProductType.
        commonFlavor = item;
    }

    /**
     * Each check calls getProductType afresh, so a change in the delegate's answer shows up on the
     * next call.
     */
    public static boolean isProductTypeThree() {
        return commonFlavor.getProductType() == 3;
    }

    public static boolean isProductTypeFive() {
        return commonFlavor.getProductType() == 5;
    }

    public static boolean isProductTypeSeven() {
        return commonFlavor.getProductType() == 7;
    }

    public static boolean isProductTypeSix() {
        return commonFlavor.getProductType() == 6;
    }
}
