/*
 * Step 1 asks the platform to check its service and turns the callback into a step outcome.
 * Success passes straight through. A client failure becomes a type-one result and an SDK failure a
 * type-two result, both carrying this step's number.
 */
package com.lorbenix.lmpaymentcomponent.impl;

import app.billing.SuccessFailureCallback;

import com.lorbenix.lmpaymentcomponent.PaymentPlatform;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.OrderService;
import com.lorbenix.lmpaymentcomponent.PaymentStep;
import com.lorbenix.lmpaymentcomponent.StepContext;

public class StepCheckService extends PaymentStep {
    public StepCheckService(StepContext context) {
        super(context);
    }

    @Override
    public int getNumber() {
        return 1;
    }

    @Override
    public void runStep(PaymentPlatform platform, OrderService orderService, PaymentState state) {
        // The outcome is reported only from inside this callback; runStep itself reports nothing,
        // so success or failure arrives whenever the platform calls back.
        platform.checkService(new SuccessFailureCallback() {
            @Override
            public void onSuccess() {
                callStepSuccess();
            }

            public void onFailFromClient(int errorCode) {
                callStepFail(PaymentResult.createTypeOne(getNumber(), errorCode));
            }

            @Override
            public void onFailFromSdk(int errorCode) {
                callStepFail(PaymentResult.createTypeTwo(getNumber(), errorCode));
            }
        });
    }
}
