/*
 * Declares a one-method listener whose no-argument onStepEnd is called to report that a step has
 * ended.
 */
package com.lorbenix.lmpaymentcomponent;

interface LMPaymentExtraStep$ExtraStepListener
{
    void onStepEnd();
}
