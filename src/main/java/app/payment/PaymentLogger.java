/*
 * Callback that receives a payment log message together with its level.
 */
package app.payment;

import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;

/**
 * 日志协议
 */
public interface PaymentLogger {

    void print(PaymentLogLevel level, String message);
}
