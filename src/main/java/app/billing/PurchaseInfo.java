/*
 * An immutable holder for one purchase: its package, product and order ids, token, account id,
 * extra text, the billing library Purchase and a PaymentInfo. The constructor takes a Purchase but
 * the field is typed as Object, so readers must cast it back to Purchase before use.
 */
package app.billing;

import app.payment.PaymentInfo;

import com.android.billingclient.api.Purchase;

public final class PurchaseInfo {
    public final String packageName;
    public final String productId;
    public final String orderId;
    public final String token;
    public final Object purchase;
    public final PaymentInfo listener;
    public final String accountId;
    public final String extraInfo;

    public PurchaseInfo(String packageName, String productId, String orderId, String token, Purchase purchase, PaymentInfo listener, String accountId, String extraInfo) {
        this.packageName = packageName;
        this.productId = productId;
        this.orderId = orderId;
        this.token = token;
        this.purchase = purchase;
        this.listener = listener;
        this.accountId = accountId;
        this.extraInfo = extraInfo;
    }
}
