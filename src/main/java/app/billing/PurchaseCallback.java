/*
 * Signals that a purchase succeeded, or gives an SDK or client failure code.
 */
package app.billing;

/**
 * 回调
 */
public interface PurchaseCallback {
    void onSuccess();
    void onFailFromSdk(int result);
    void onFailFromClient(int result);

}
