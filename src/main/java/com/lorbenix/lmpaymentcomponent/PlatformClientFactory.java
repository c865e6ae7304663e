/*
 * Memberless marker type for the per-platform factories held in PaymentRegistry.
 */
package com.lorbenix.lmpaymentcomponent;

public interface PlatformClientFactory {
}
