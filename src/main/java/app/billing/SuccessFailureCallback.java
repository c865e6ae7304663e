/*
 * Signals success, or an SDK failure code; there is no client-failure method.
 */
package app.billing;

public interface SuccessFailureCallback {
    void onSuccess();
    void onFailFromSdk(int result);
}
