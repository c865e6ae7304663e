// Stand-in for Google Play Billing: the answer code of a billing call.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /**
     * Unlike the library, where the debug message comes from the service, this stub's message is
     * fixed: empty for OK and the same text for every other code.
     */
    static BillingResult of(int responseCode) {
        return new BillingResult(responseCode, responseCode == BillingClient.BillingResponseCode.OK ? "" : "Google Play billing is not available");
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + ", debugMessage=" + debugMessage + "}";
    }
}
