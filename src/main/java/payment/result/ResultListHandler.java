package payment.result;

import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentResultCallback;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import app.billing.PurchaseInfo;
import app.payment.PaymentTriple;

import java.util.List;

/**
 * Payment callback that forwards the purchases of the payment state.
 */
public abstract class ResultListHandler implements PaymentResultCallback {

    /**
     * Final; unlike the single-item handler, this forwards on every result type.
     */
    @Override
    public final void onResult(PaymentResult result,
                               PaymentState state,
                               List<PaymentTriple> tripleList) {
        // The purchases are passed on unfiltered, whatever the result type.
        onResult(result, state.getPurchases(), state.codeHelper, tripleList);
    }

    /**
     * Final, so subclasses react to loading changes through showLoading and dismissLoading.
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
     * Receives the result together with the state's purchases.
     *
     * @param result          the payment result
     * @param purchases       the purchases of the payment state
     * @param codeHelper      the state's code helper
     * @param tripleList      passed through unchanged
     */
    public abstract void onResult(PaymentResult result,
                                  List<PurchaseInfo> purchases,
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
