package payment.result;

import app.billing.CreateOrderData;
import app.callback.ParamHolder;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentResultCallback;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import app.payment.PaymentTriple;

import java.util.List;

/**
 * Payment callback that, on a successful result, looks up the order and the
 * param holder of the first requested purchase.
 */
public abstract class SingleItemResultHandler implements PaymentResultCallback {

    /**
     * Final, so subclasses cannot replace this lookup; they implement the five-argument overload
     * instead.
     */
    @Override
    public final void onResult(PaymentResult result,
                               PaymentState state,
                               List<PaymentTriple> tripleList) {
        // Only a successful result (type 0) resolves the first purchase.
        List<String> purchases = result.type == 0 ? state.request.skuIds : null;
        // Stays null, along with orderResp, when the result is not type 0 or no purchase was
        // requested.
        CreateOrderData order = null;
        ParamHolder orderResp = null;

        // The size check guards get(0), so an empty purchase list gives two nulls. Purchases after
        // the first are ignored.
        if (purchases != null && purchases.size() > 0) {
            String id = purchases.get(0);
            // The order and the param holder are both keyed by the first purchase id, so either
            // may be missing on its own.
            order = state.getOrder(id);
            orderResp = state.results.get(id);
        }

        // Always called, even for a failed result, so the overload must accept null order and
        // orderResp.
        onResult(result, order, orderResp, state.codeHelper, tripleList);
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
     * Receives the result for the first requested purchase.
     *
     * @param result          the payment result
     * @param order           order of the first purchase; null if the result was not
     *                        successful, no purchase was requested or no order was found
     * @param orderResp       param holder of the first purchase; null in the same cases
     * @param codeHelper      the state's code helper
     * @param tripleList      passed through unchanged
     */
    public abstract void onResult(PaymentResult result,
                                  CreateOrderData order,
                                  ParamHolder orderResp,
                                  PlatformCodeHelper codeHelper,
                                  List<PaymentTriple> tripleList);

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
