/*
 * Contract for creating a PaymentPlatform client for an Activity and a platform type. An
 * unregistered type and a failed construction are reported as two different checked exceptions.
 */
package com.lorbenix.lmpaymentcomponent;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lorbenix.lmpaymentcomponent.exception.PaymentPlatformClientNewInstanceException;
import com.lorbenix.lmpaymentcomponent.exception.PaymentPlatformClientUnRegisterException;

/**
 * 产生扣费客户端的工厂（包含工厂接口）
 */
interface LMPaymentRegistry$PlatformClientFactory{
    @NonNull
    //扣费平台客户端创建
    PaymentPlatform createPlatformClient(Activity activity, LMPaymentPlatformType platformType) throws PaymentPlatformClientUnRegisterException, PaymentPlatformClientNewInstanceException;
}
