package com.lorbenix.lmpaymentcomponent;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.exception.PaymentExtraStepNewInstanceException;
import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;

import app.billing.PurchaseInfo;
import app.payment.PaymentInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * One run of a payment task: the steps that PaymentCore registered for the request's sku type and request type
 * (taskKey), run one after another against the platform client and the order server of the request. A failed step
 * ends the run with its result; after the last step the run ends with a success. The extra step registered for the
 * task, if any, runs before the result goes back to the request queue (callback).
 * The platform client reports purchase updates here (PaymentPlatform.setPaymentPlatClientCallback).
 */
public final class StepContext implements PurchaseCallback {

    public final long taskKey;

    public final LinkedList<Class<?>> stepQueue;

    public PaymentPlatform platformClient;

    public OrderService server;

    public PaymentState state;

    public PaymentRequestQueue owner;

    public LMPaymentCallback callback;

    public PaymentStep currentStep;

    public int nextIndex;

    public boolean initialized;

    public boolean activated;

    public boolean suspended;

    public boolean cancelled;

    public boolean finished;

    /** A step failure that came while the run was suspended; it ends the run on resume. */
    public PaymentResult suspendedFailure;

    public StepContext(long taskKey, LinkedList stepQueue) {
        this.taskKey = taskKey;
        this.stepQueue = stepQueue;
    }

    public final void start() {
        nextIndex = 0;
        runNextStep();
    }

    /** Continues with the step after the last one that ended, once an immediate request has run. */
    public final void resume() {
        suspended = false;
        PaymentResult failure = suspendedFailure;
        suspendedFailure = null;
        if (failure != null) {
            deliverResult(failure);
        } else if (currentStep == null) {
            runNextStep();
        }
    }

    public final void runNextStep() {
        if (cancelled || finished || suspended) {
            return;
        }
        if (nextIndex >= stepQueue.size()) {
            PaymentResult result = new PaymentResult();
            result.type = 0;
            deliverResult(result);
            return;
        }
        Class<?> stepClass = stepQueue.get(nextIndex++);
        PaymentStep step;
        try {
            step = (PaymentStep) stepClass.getConstructor(StepContext.class).newInstance(this);
        } catch (Exception e) {
            PaymentLogger.printLog(PaymentLogLevel.ERROR, PaymentLogger.buildLogMessage(state.request, StringDecryptor.decrypt("", "") + stepClass.getSimpleName()));
            // 4: the step class could not be created
            deliverResult(PaymentResult.createTypeOne(0, 4));
            return;
        }
        currentStep = step;
        step.performRunStep(platformClient, server, state);
    }

    public final void onStepSuccess() {
        if (cancelled || finished) {
            return;
        }
        currentStep = null;
        runNextStep();
    }

    public final void onStepFail(PaymentResult result) {
        if (cancelled || finished) {
            return;
        }
        currentStep = null;
        if (suspended) {
            suspendedFailure = result;
            return;
        }
        deliverResult(result);
    }

    /** Ends the run: the extra step of the task runs first when one is registered, then the queue gets the result. */
    public final void deliverResult(PaymentResult result) {
        if (finished) {
            return;
        }
        finished = true;
        platformClient = detachCallback(platformClient);
        PaymentExtraStep extraStep = null;
        try {
            extraStep = LMPayment$Holder.PAYMENT.createStep(taskKey);
        } catch (PaymentExtraStepNewInstanceException e) {
            PaymentLogger.printLog(PaymentLogLevel.ERROR, PaymentLogger.buildLogMessage(state != null ? state.request : null, StringDecryptor.decrypt("", "")));
        }
        ExtraStepEndAdapter end = new ExtraStepEndAdapter(this, result);
        if (extraStep != null && state != null) {
            extraStep.performRunStep(state.request, state, end);
        } else {
            end.onStepEnd();
        }
    }

    private PaymentPlatform detachCallback(PaymentPlatform platform) {
        if (platform != null && ((LMPaymentPlatformClient$LMPaymentPlatClientCallbackProxy) platform.mCallback).mCallback == this) {
            platform.setPaymentPlatClientCallback(null);
        }
        return platform;
    }

    /** A purchase counts for this request when its payload names the request's order server, or has no payload. */
    public final boolean isValidPurchase(PurchaseInfo purchase) {
        if (purchase == null) {
            return false;
        }
        if (platformClient == null || state == null) {
            return true;
        }
        PaymentInfo info = platformClient.getPurchasePayload(purchase.purchase);
        if (info == null || info.orderId == null || state.request.serverAlias == null) {
            return true;
        }
        return info.orderId.equals(state.request.serverAlias);
    }

    // Purchase updates of the platform: they end the purchase step that is waiting for them.
    @Override
    public void onPurchaseSuccess(List<PurchaseInfo> purchases) {
        if (purchases != null) {
            for (Object item : purchases) {
                PurchaseInfo purchase = (PurchaseInfo) item;
                if (isValidPurchase(purchase)) {
                    state.putPurchase(purchase.packageName, purchase);
                }
            }
        }
        PaymentStep step = currentStep;
        if (step != null) {
            step.callStepSuccess();
        }
    }

    @Override
    public void onPurchaseFail(int responseCode) {
        PaymentStep step = currentStep;
        if (step != null) {
            step.callStepFail(PaymentResult.createTypeTwo(step.getNumber(), responseCode));
        }
    }

    /**
     * Purchases that no request of this app started (bought elsewhere, or left over) are handed to the queue as an
     * internal request of type 100, which reports and consumes them through the additional order server.
     */
    @Override
    public void onFindAdditionalPurchase(List<PurchaseInfo> purchases, boolean mayHaveMore) {
        if (purchases == null || purchases.isEmpty() || owner == null) {
            return;
        }
        LMPaymentRequest$Builder builder = new LMPaymentRequest$Builder(100);
        builder.setSkuType(0);
        if (state != null) {
            builder.setPlatformType(state.request.platformType);
        }
        String additionalAlias = LMPayment$Holder.PAYMENT.appSecret;
        if (additionalAlias != null) {
            builder.setServerAlias(additionalAlias);
        }
        PaymentRequest request = builder.build();
        PaymentState additionalState = new PaymentState(request);
        for (Object item : purchases) {
            PurchaseInfo purchase = (PurchaseInfo) item;
            request.skuIds.add(purchase.packageName);
            additionalState.putPurchase(purchase.packageName, purchase);
        }
        owner.enqueue(request, additionalState, LMPaymentCall$Mode.QUEUE, false);
    }
}
