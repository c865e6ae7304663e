/*
 * Base for numbered payment steps that a task runs. performRunStep logs the step, stamps the start
 * time and calls the subclass runStep, which must finish with callStepSuccess or callStepFail;
 * only the first of these counts. Each finish stamps the end time, reports the result with both
 * timestamps to the reporter registered for this request, and then notifies the task.
 */
package com.lorbenix.lmpaymentcomponent;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;

import app.payment.PaymentTracker;

import com.app.pay.PendingOrders;
import com.torrovex.money.PaymentReporter;

import app.billing.PurchaseInfo;

public abstract class PaymentStep {

    private final StepContext mPaymentTask;

    /**
     * Set once a result has been delivered; later success or fail calls are ignored.
     */
    private boolean isCallResult;

    private long mStepStartTime;
    private long mStepEndTime;

    public PaymentStep(StepContext paymentTask) {
        mPaymentTask = paymentTask;
    }

    public abstract int getNumber();

    public final void reportResult(PaymentResult result) {
        PaymentTracker tracker = LMPayment$Holder.PAYMENT.logHolder.reporter;
        if (tracker != null) {
            PaymentState taskData = mPaymentTask.state;
            PaymentRequest request = taskData.request;
            int stepNumber = getNumber();
            long stepStartTime = mStepStartTime;
            long stepEndTime = mStepEndTime;
            // Reporters are looked up by requestId, so a request with no registered reporter
            // reports nothing.
            PaymentReporter reporter = (PaymentReporter) ((PendingOrders) tracker).orders.get(request.requestId);
            if (reporter != null) {
                reporter.source++;
                reporter.reportPayment(request, result, taskData, stepNumber, stepStartTime, stepEndTime);
            }
        }
    }

    public final void callStepFail(PaymentResult result) {
        if (!isCallResult) {
            mStepEndTime = System.currentTimeMillis();
            reportResult(result);
            // The flag is set before the task is notified, so a call back into this step from
            // inside onStepFail is ignored.
            isCallResult = true;
            mPaymentTask.onStepFail(result);
        }
    }

    public final void callStepSuccess() {
        if (!isCallResult) {
            mStepEndTime = System.currentTimeMillis();
            // Success is reported as a PaymentResult of type 0, with code and values left at 0.
            PaymentResult result = new PaymentResult();
            result.type = 0;
            reportResult(result);
            isCallResult = true;
            mPaymentTask.onStepSuccess();
        }
    }

    public abstract void runStep(PaymentPlatform platform, OrderService service, PaymentState taskData);

    public final boolean checkValidPurchase(PurchaseInfo purchase) {
        return mPaymentTask.isValidPurchase(purchase);
    }

    public final void performRunStep(PaymentPlatform platform, OrderService service, PaymentState taskData) {
        String message = androidx.work.impl.workers.a_2.j("", "", new StringBuilder().append(StringDecryptor.decrypt("", "")).append(getClass().getSimpleName()).append(StringDecryptor.decrypt("", "")).append(getNumber()));
        PaymentLogger.printLog(PaymentLogLevel.INFO, PaymentLogger.buildLogMessage(taskData.request, message));
        // The start time is taken after logging and just before runStep, so the step's timing
        // covers only its own work.
        mStepStartTime = System.currentTimeMillis();
        PaymentTracker tracker = LMPayment$Holder.PAYMENT.logHolder.reporter;
        if (tracker != null) {
            PaymentRequest request = mPaymentTask.state.request;
            getNumber();
        }
        runStep(platform, service, taskData);
    }

}
