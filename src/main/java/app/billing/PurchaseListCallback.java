/*
 * Delivers CreateOrderData purchases, or an SDK or client failure code.
 */
package app.billing;

import java.util.List;

public interface PurchaseListCallback {
    void onSuccess(List<CreateOrderData> purchases);
    void onFailFromSdk(int result);
    void onFailFromClient(int result);
}
