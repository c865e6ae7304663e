/*
 * A failure-only callback that keeps billing SDK errors apart from client-side errors.
 */
package app.billing;

/**
 * 回调
 */
public interface ClientSdkFailureCallback {
    void onFailFromSdk(int result);
    void onFailFromClient(int result);

}
