/*
 * Handles the parse result of a paid-dynamic payment request for a BuyPaymentDynamicDialog. Both
 * branches share one path: a failed result sends its label to the dialog's error handler and
 * leaves the dialog open. A successful result passes the bean to the dialog's message sending,
 * sends an HTTP request carrying its order id and pay currency, notifies the dialog's listener
 * with a success toast, and dismisses the dialog. The type fixed at construction only picks which
 * listener callback fires.
 */
package com.app.dynamic.dialog;

import androidx.lifecycle.Observer;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

import app.logging3.ParseState;
import app.dynamic.request.MultiTypeHttpMessage;

public final class BuyPaymentObserver implements Observer {
    /**
     * 0 selects onBuySuccess, and any other value selects onUpdateFreeTimeSuccess.
     */
    public final int type;
    public final BuyPaymentDynamicDialog dialog;

    public BuyPaymentObserver(BuyPaymentDynamicDialog buyPaymentDynamicDialog, int type) {
        this.type = type;
        this.dialog = buyPaymentDynamicDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        BuyPaymentDynamicDialog buyPaymentDynamicDialog = this.dialog;
        int type = this.type;
        // Every observed value must be a ParseState; any other type throws ClassCastException
        // here.
        ParseState parseState = (ParseState) obj;
        switch (type) {
            case 0: {
                String ignored = BuyPaymentDynamicDialog.emptyText;
                buyPaymentDynamicDialog.getClass();
                // Success needs index exactly 1 and a SetPayDynamicBean payload. Any other index,
                // another payload type or a null payload (instanceof is false for null) goes to
                // handleError and returns without dismissing.
                if (!(parseState.index == 1 && (parseState.payload instanceof SetPayDynamicBean))) {
                    buyPaymentDynamicDialog.handleError(parseState.label);
                    return;
                }
                SetPayDynamicBean setPayDynamicBean = (SetPayDynamicBean) parseState.payload;
                buyPaymentDynamicDialog.sendDynamicMessage(setPayDynamicBean);
                String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String orderId = setPayDynamicBean.orderId;
                // The request carries a decoded string, the bean's order id, its pay currency and
                // a fixed 0.
                MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(decoded, orderId, setPayDynamicBean.payCurrency,0);
                HttpClient.getInstance().getClass();
                HttpClient.sendRequest(multiTypeHttpMessage);
                BuyPaymentDynamicDialog.OnBuyDynamicListener onBuyDynamicListener = buyPaymentDynamicDialog.listener;
                // The toast only appears when a listener is set, but the request and the dismiss
                // still run without one.
                if (onBuyDynamicListener != null) {
                    onBuyDynamicListener.onBuySuccess(setPayDynamicBean);
                    ToastUtils.showToast(buyPaymentDynamicDialog.context, 0, ResourceManager.getInstance().getString(R.string.string_dynamic_buy_payment_success_toast));
                }
                buyPaymentDynamicDialog.dismiss();
                return;
            }
            // Same steps as case 0, except the listener receives onUpdateFreeTimeSuccess.
            default: {
                String ignored = BuyPaymentDynamicDialog.emptyText;
                buyPaymentDynamicDialog.getClass();
                if (!(parseState.index == 1 && (parseState.payload instanceof SetPayDynamicBean))) {
                    buyPaymentDynamicDialog.handleError(parseState.label);
                    return;
                }
                SetPayDynamicBean setPayDynamicBean2 = (SetPayDynamicBean) parseState.payload;
                buyPaymentDynamicDialog.sendDynamicMessage(setPayDynamicBean2);
                String decoded2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String orderId2 = setPayDynamicBean2.orderId;
                MultiTypeHttpMessage multiTypeHttpMessage2 = new MultiTypeHttpMessage(decoded2, orderId2, setPayDynamicBean2.payCurrency,0);
                HttpClient.getInstance().getClass();
                HttpClient.sendRequest(multiTypeHttpMessage2);
                BuyPaymentDynamicDialog.OnBuyDynamicListener onBuyDynamicListener2 = buyPaymentDynamicDialog.listener;
                if (onBuyDynamicListener2 != null) {
                    onBuyDynamicListener2.onUpdateFreeTimeSuccess(setPayDynamicBean2);
                    ToastUtils.showToast(buyPaymentDynamicDialog.context, 0, ResourceManager.getInstance().getString(R.string.string_dynamic_buy_payment_success_toast));
                }
                buyPaymentDynamicDialog.dismiss();
                return;
            }
        }
    }
}
