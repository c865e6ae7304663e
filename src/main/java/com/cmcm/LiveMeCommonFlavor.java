package com.cmcm;

import flavor.CommonFlavorHolder;

/**
 * The product this build is, from the flavor's product type (CalvaTra is type 8, the app's own flavor; Match is 12,
 * the type AppHelper.isProductType12 checks).
 */
public final class LiveMeCommonFlavor {

    public enum Product {
        CalvaTra(8),
        Match(12);

        public final int productType;

        Product(int productType) {
            this.productType = productType;
        }
    }

    private LiveMeCommonFlavor() {
    }

    /** The product of this build, or null when its type is none of the known ones. */
    public static Product getProduct() {
        int type = CommonFlavorHolder.commonFlavor.getProductType();
        for (Product product : Product.values()) {
            if (product.productType == type) {
                return product;
            }
        }
        return null;
    }
}
