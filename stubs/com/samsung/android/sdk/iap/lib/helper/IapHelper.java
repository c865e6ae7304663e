// Stand-in for Samsung in-app purchase: a billing service, not rebuilt; it answers unpaid: every product, payment, consume and owned-list request fails with "not available".
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;
import b.p.a.b.a.a.c.a_2;
import b.p.a.b.a.a.c.b_2;
import b.p.a.b.a.a.c.c;
import b.p.a.b.a.a.c.d;
import java.util.ArrayList;

public class IapHelper {
    /** The result code of every request: Samsung in-app purchase is not available here. */
    public static final int IAP_ERROR_NOT_AVAILABLE = -1001;
    private static IapHelper instance;

    private HelperDefine.OperationMode mode = HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION;

    public static synchronized IapHelper b(Context context) {
        if (instance == null) {
            instance = new IapHelper();
        }
        return instance;
    }

    /** Sets the operation mode (test or production). */
    public void a(HelperDefine.OperationMode mode) {
        this.mode = mode;
    }

    private static b.p.a.b.a.a.e.c unavailable() {
        return new b.p.a.b.a.a.e.c(IAP_ERROR_NOT_AVAILABLE, "Samsung in-app purchase is not available");
    }

    /** Consumes purchases. */
    public void a(String purchaseIds, a_2 listener) {
        listener.a(unavailable(), new ArrayList<b.p.a.b.a.a.e.b_2>());
    }

    /** Gets the details of products. */
    public void a(String productIds, c listener) {
        listener.a(unavailable(), new ArrayList<b.p.a.b.a.a.e.e>());
    }

    /** Gets the products the user owns. */
    public void a(String productType, b_2 listener) {
        listener.a(unavailable(), new ArrayList<b.p.a.b.a.a.e.d>());
    }

    /** Starts a payment. */
    public void a(String productId, String passThroughParam, boolean showSuccessDialog, d listener) {
        listener.a(unavailable(), null);
    }

    /** Releases the helper. */
    public void d() {
    }
}
