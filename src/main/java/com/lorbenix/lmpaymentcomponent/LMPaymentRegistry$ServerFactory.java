/*
 * Contract for creating an OrderService from a server alias. An unregistered alias and a failed
 * construction raise separate checked exceptions.
 */
package com.lorbenix.lmpaymentcomponent;

import androidx.annotation.NonNull;

import com.lorbenix.lmpaymentcomponent.exception.PaymentServerNewInstanceException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentServerUnRegisterException;

//订单创建与处理器的创建
interface LMPaymentRegistry$ServerFactory{
    @NonNull
    OrderService createPaymentServer(String serverAlias) throws PaymentServerUnRegisterException, PaymentServerNewInstanceException;
}
