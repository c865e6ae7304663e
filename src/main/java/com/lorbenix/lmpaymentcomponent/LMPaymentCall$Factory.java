package com.lorbenix.lmpaymentcomponent;

import androidx.annotation.NonNull;

/**
 * 支付调用工厂
 */
public interface LMPaymentCall$Factory
{
	/**
	 * 根据上下文和请求创建一个新的调用
	 *
	 * @param paymentContext 操作上下文
	 * @param request        原始的请求类对象
	 * @return 一个针对该请求的新调用
	 */
	PaymentMarker newCall(@NonNull PaymentContext paymentContext, @NonNull PaymentRequest request);
}
