package payment.result;

import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentResultCallback;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import app.billing.CreateOrderData;
import app.payment.PaymentTriple;

import java.util.List;

/**
 * Payment callback that forwards the orders of the payment state.
 */
public abstract class ResultCollectionHandler implements PaymentResultCallback {

    /**
     * @param result          the payment result
     * @param orders          the orders of the payment state
     * @param codeHelper      the state's code helper
     * @param tripleList      passed through unchanged
     */
    public abstract void onResult(PaymentResult result,
                                  java.util.List<CreateOrderData> orders,
                                  PlatformCodeHelper codeHelper,
                                  java.util.List<PaymentTriple> tripleList);

    /**
     * Fetches the orders from [state] and forwards to the abstract [onResult].
     */
    @Override
    public final void onResult(PaymentResult result,
                               PaymentState state,
                               java.util.List<PaymentTriple> tripleList) {
        // Orders are forwarded for every result type, with no filtering or empty check.
        onResult(result, state.getOrders(), state.codeHelper, tripleList);
    }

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

    /**
     * Final: true calls showLoading and false calls dismissLoading; override those hooks instead.
     */
    @Override
    public final void onLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }
}
