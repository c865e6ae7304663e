/*
 * Delivers PurchaseInfo products, or an SDK or client failure code.
 */
package app.billing;

import java.util.List;

/**
 * 回调
 */
public interface ProductListCallback {
    void onSuccess(List<PurchaseInfo> products);
    void onFailFromSdk(int result);
    void onFailFromClient(int result);

}
