/*
 * Base for optional steps that run only when isMeetCondition holds for the request and state.
 * performRunStep stores the listener, ends at once if the condition fails, and otherwise logs and
 * calls runStep. A subclass signals completion with callEnd.
 */
package com.lorbenix.lmpaymentcomponent;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.exception.runtime.PaymentExtraStepRuntimeException;
import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;

public abstract class PaymentExtraStep {

    private boolean isCall;
    private LMPaymentExtraStep$ExtraStepListener mListener;

    public final void callEnd() {
        // isCall guards the listener so that it fires at most once, even if callEnd runs again.
        if (!isCall) {
            isCall = true;
            if (mListener != null) {
                mListener.onStepEnd();
            }
        }
    }

    public abstract boolean isMeetCondition(PaymentRequest request, PaymentState state);

    public final void performRunStep(PaymentRequest request, PaymentState state, LMPaymentExtraStep$ExtraStepListener listener) {
        mListener = listener;
        if (!isMeetCondition(request, state)) {
            callEnd();
            return;
        }
        try {
            PaymentLogger.printLog(PaymentLogLevel.INFO, PaymentLogger.buildLogMessage(request, StringDecryptor.decrypt("", "") + getClass().getSimpleName() + StringDecryptor.decrypt("", "")));
            runStep();
        } catch (Exception e) {
            PaymentLogger.logException(PaymentExtraStepRuntimeException.newInstance(request, StringDecryptor.decrypt("", "") + getClass().getSimpleName() + StringDecryptor.decrypt("", "")));
            callEnd();
        }
    }

    public abstract void runStep();

}
