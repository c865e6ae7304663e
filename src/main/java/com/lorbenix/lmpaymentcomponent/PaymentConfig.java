/*
 * Immutable snapshot of payment settings taken from LMPaymentConfig$Builder: the debug flag,
 * default platform and server aliases, the class and client registration maps, and the reporter
 * and log printer.
 */
package com.lorbenix.lmpaymentcomponent;

import app.payment.PaymentLogger;
import app.payment.PaymentTracker;

import java.util.Map;

public final class PaymentConfig {
    public final boolean debug;
    public final LMPaymentPlatformType defaultPlatformType;
    public final String defaultServerAlias;
    public final String additionalServerAlias;
    public final Map taskClassMap;
    public final Map taskExtraStepClassMap;
    public final Map serverClassMap;
    public final Map platformClientMap;
    public final Map platformPurchaseFixMap;
    public final PaymentTracker reporter;
    public final PaymentLogger logPrinter;

    /**
     * Copies each builder field by reference with no checks, so the maps are the builder's own
     * objects and any later change to them shows here; null values pass through unchanged.
     */
    public PaymentConfig(LMPaymentConfig$Builder builder) {
        this.debug = builder.isDebug;
        this.defaultPlatformType = builder.mDefaultPlatformType;
        this.defaultServerAlias = builder.mDefaultServerAlias;
        this.additionalServerAlias = builder.mAdditionalServerAlias;
        this.taskClassMap = builder.mTaskClassMap;
        this.taskExtraStepClassMap = builder.mTaskExtraStepClassMap;
        this.serverClassMap = builder.mServerClassMap;
        this.platformClientMap = builder.mPlatformClientMap;
        this.platformPurchaseFixMap = builder.mPlatformPurchaseFixMap;
        this.reporter = builder.mReporter;
        this.logPrinter = builder.mLogPrinter;
    }
}
