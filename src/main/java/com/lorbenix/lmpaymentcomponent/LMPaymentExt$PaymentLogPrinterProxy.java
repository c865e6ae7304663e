/*
 * Forwards framework log lines to an optional PaymentLogger. With none set, print returns without
 * output; with one set, each call goes to it, and any Exception it throws is caught so it does not
 * reach the caller.
 */
package com.lorbenix.lmpaymentcomponent;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.ext.PaymentLogLevel;

import app.payment.PaymentLogger;

/**
 * 框架打印的Log的代理打印器，受到传入的{@link PaymentLogger}控制，默认没有
 *
 */
class LMPaymentExt$PaymentLogPrinterProxy implements PaymentLogger
{
    private static final String DEFAULT_LOG_TAG = StringDecryptor.decrypt("", "");

    private PaymentLogger mPrinter;

    public LMPaymentExt$PaymentLogPrinterProxy()
    {
        super();
    }

    /**
     * Takes effect on the next print; passing null turns output off again.
     */
    public void setPrinter(PaymentLogger printer)
    {
        mPrinter = printer;
    }

    @Override
    public void print(
            PaymentLogLevel paymentLogLevel,
            String log)
    {
        // 未设置打印器时不输出
        if (mPrinter == null)
        {
            switch (paymentLogLevel)
            {
                case ERROR:
                    break;
                case WARN:
                    break;
                case INFO:
                    break;
                default:
                    break;
            }
            return;
        }
        // A failing printer must not break the payment flow that logged.
        try
        {
            mPrinter.print(paymentLogLevel, log);
        }
        catch (Exception e)
        {
            mPrinter.getClass();
            StringDecryptor.decrypt("", "");
            e.toString();
        }
    }
}
