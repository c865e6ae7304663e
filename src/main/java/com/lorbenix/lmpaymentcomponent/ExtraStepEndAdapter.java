/*
 * Turns an extra step's end signal into delivery of a stored PaymentResult to the task's callback.
 */
package com.lorbenix.lmpaymentcomponent;

public final class ExtraStepEndAdapter implements LMPaymentExtraStep$ExtraStepListener {

    public final StepContext task;

    public final PaymentResult result;

    public ExtraStepEndAdapter(StepContext task, PaymentResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void onStepEnd() {
        LMPaymentCallback callback = task.callback;
        // With no callback set, the result is dropped.
        if (callback != null) {
            callback.onResponse(result);
        }
    }

}
