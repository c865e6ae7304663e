/*
 * Creates OrderService instances by alias. It instantiates the class registered under that alias
 * in the registry's tokenCache through its public no-argument constructor.
 */
package com.lorbenix.lmpaymentcomponent;

import com.lorbenix.lmpaymentcomponent.exception.PaymentServerNewInstanceException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentServerUnRegisterException;

//订单创建与处理器的创建
class LMPaymentRegistry$ServerFactoryImpl implements LMPaymentRegistry$ServerFactory {

    PaymentRegistry mRegistry;

    public LMPaymentRegistry$ServerFactoryImpl(PaymentRegistry registry){
        mRegistry = registry;
    }
    private OrderService createServerInner(String serverAlias) throws PaymentServerUnRegisterException, PaymentServerNewInstanceException {
        // PaymentCore.init fills this map from config.serverClassMap. An alias with no entry
        // throws PaymentServerUnRegisterException.
        Class cls = (Class) mRegistry.tokenCache.get(serverAlias);
        if (cls == null){
            throw new PaymentServerUnRegisterException();
        }
        try {
            // Reflection errors, exceptions from the constructor and a failed cast all become
            // PaymentServerNewInstanceException, and the cause is dropped.
            return (OrderService) cls.getConstructor().newInstance();
        } catch (Exception e){
            throw new PaymentServerNewInstanceException();
        }
    }

    @Override
    public OrderService createPaymentServer(String serverAlias) throws PaymentServerUnRegisterException, PaymentServerNewInstanceException {
        return createServerInner(serverAlias);
    }
}
