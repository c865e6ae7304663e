/*
 * Creates platform clients by looking up the class registered for a platform type in the given
 * PaymentRegistry. It then calls that class's public constructor that takes an Activity.
 */
package com.lorbenix.lmpaymentcomponent;

import android.app.Activity;

import com.lorbenix.lmpaymentcomponent.exception.PaymentPlatformClientNewInstanceException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentPlatformClientUnRegisterException;

// 扣费平台客户端的创建
class LMPaymentRegistry$PlatformClientFactoryImpl implements LMPaymentRegistry$PlatformClientFactory {

    PaymentRegistry mRegistry;

    public LMPaymentRegistry$PlatformClientFactoryImpl(PaymentRegistry registry){
        mRegistry = registry;
    }
    private PaymentPlatform createClientInner(Activity activity, LMPaymentPlatformType platformType) throws PaymentPlatformClientUnRegisterException, PaymentPlatformClientNewInstanceException{
        // PaymentCore.init fills serverClients from config.platformClientMap, keyed by platform
        // type. A type with no entry throws the unregistered exception.
        Class cls = (Class) mRegistry.serverClients.get(platformType);
        if (cls == null){
            throw new PaymentPlatformClientUnRegisterException();
        }
        try {
            // Any failure is caught below and rethrown without its cause. This covers a missing
            // public (Activity) constructor, a constructor that throws, and a class that is not a
            // PaymentPlatform.
            return (PaymentPlatform) cls.getConstructor(Activity.class).newInstance(activity);
        } catch (Exception e){
            throw new PaymentPlatformClientNewInstanceException();
        }
    }

    @Override
    public PaymentPlatform createPlatformClient(Activity activity, LMPaymentPlatformType platformType) throws PaymentPlatformClientUnRegisterException, PaymentPlatformClientNewInstanceException {
        return createClientInner(activity, platformType);
    }
}
