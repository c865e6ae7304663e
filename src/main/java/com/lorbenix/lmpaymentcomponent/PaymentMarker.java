package com.lorbenix.lmpaymentcomponent;

/**
 * 标记接口
 */
public interface PaymentMarker {
}
