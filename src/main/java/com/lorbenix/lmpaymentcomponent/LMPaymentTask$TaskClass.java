/*
 * Ordered list of PaymentStep classes that makes up one flow. offerStep appends at the tail and
 * returns this for chaining, and the same class may be added more than once.
 */
package com.lorbenix.lmpaymentcomponent;

import java.util.LinkedList;
import java.util.Queue;

//一次扣费流程
public class LMPaymentTask$TaskClass {
    final Queue<Class<? extends PaymentStep>> mStepClassQueue;

    public LMPaymentTask$TaskClass(){
        mStepClassQueue = new LinkedList<>();
    }

    public LMPaymentTask$TaskClass offerStep(Class<? extends PaymentStep> stepClass){
        mStepClassQueue.offer(stepClass);
        return this;
    }
}
