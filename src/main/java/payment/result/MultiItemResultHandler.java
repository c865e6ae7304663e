package payment.result;

import app.billing.CreateOrderData;
import app.billing.PurchaseInfo;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentResultCallback;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import app.payment.PaymentTriple;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment callback that collects the known orders of the pending purchases.
 */
public abstract class MultiItemResultHandler implements PaymentResultCallback {

    /**
     * Final; the pending purchases are used on every result type, not only on failure.
     */
    @Override
    public final void onResult(PaymentResult result,
                               PaymentState state,
                               List<PaymentTriple> tripleList) {
        List<PurchaseInfo> failedPurchases = state.getPendingPurchases();

        // Keep only the purchases for which an order is known.
        List<CreateOrderData> failedOrders = new ArrayList<>();
        // With no pending purchases, the list stays empty but is still passed on, never null.
        for (PurchaseInfo purchase : failedPurchases) {
            CreateOrderData order = state.getOrder(purchase.productId);
            // Purchases without a known order are dropped, so pendingOrders can be shorter than
            // the pending list and positions need not line up.
            if (order != null) {
                failedOrders.add(order);
            }
        }

        // The state's results are passed beside the filtered orders, unchanged and unmatched to
        // them.
        onResult(result, failedOrders, state.getResults(), state.codeHelper, tripleList);
    }

    /**
     * Final: true calls showLoading and false calls dismissLoading.
     */
    @Override
    public final void onLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Receives the result for the pending purchases.
     *
     * @param result            the payment result
     * @param pendingOrders     orders found for the pending purchases
     * @param results           the state's results
     * @param codeHelper        the state's code helper
     * @param tripleList        passed through unchanged
     */
    public abstract void onResult(PaymentResult result,
                                  List pendingOrders,
                                  List results,
                                  PlatformCodeHelper codeHelper,
                                  List tripleList);

    /**
     * Called when the payment flow starts loading. Does nothing by default.
     */
    public void showLoading() {
        // Intentionally empty.
    }

    /**
     * Called when the payment flow stops loading. Does nothing by default.
     */
    public void dismissLoading() {
        // Intentionally empty.
    }
}
