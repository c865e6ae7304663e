package com.lorbenix.lmpaymentcomponent;

import java.util.List;

public interface PaymentResultCallback {

    void onResult(PaymentResult result, PaymentState mainCake, List others);

    default void onLoading(boolean isShow) {

    }
}
