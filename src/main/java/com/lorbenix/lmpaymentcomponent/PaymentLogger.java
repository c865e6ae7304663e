/*
 * Static logging helpers that forward to the configured log printer proxy and format
 * request-related messages.
 */
package com.lorbenix.lmpaymentcomponent;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;


public final class PaymentLogger {

    /**
     * Messages are dropped when no proxy is set.
     */
    public static void printLog(PaymentLogLevel level, String msg) {
        LMPaymentExt$PaymentLogPrinterProxy logger = LMPayment$Holder.PAYMENT.logHolder.logPrinterProxy;
        if (logger != null) {
            logger.print(level, msg);
        }
    }

    /**
     * In debug mode the exception is rethrown to the caller; otherwise only its message is logged
     * at ERROR.
     */
    public static void logException(RuntimeException exception) {
        if (LMPayment$Holder.PAYMENT.debugMode) {
            throw exception;
        } else {
            String msg = exception.getMessage();
            printLog(PaymentLogLevel.ERROR, msg);
        }
    }

    /**
     * Appends fixed text after ext, then the request's toString, or fixed placeholder text when
     * the request is null.
     */
    public static String buildLogMessage(PaymentRequest request, String ext) {
        StringBuffer msgBuffer = new StringBuffer();
        msgBuffer.append(ext);
        msgBuffer.append(StringDecryptor.decrypt("", ""));
        msgBuffer.append(StringDecryptor.decrypt("", ""));

        if (request == null) {
            msgBuffer.append(StringDecryptor.decrypt("", ""));
        } else {
            msgBuffer.append(request.toString());
        }

        return msgBuffer.toString();
    }
}
