/*
 * Shared tables for server clients, platform factories, task classes, and payment and token
 * caches, with one lock object; putTaskClass and getPurchasePayload both synchronize on it.
 */
package com.lorbenix.lmpaymentcomponent;

import java.util.HashMap;

public final class PaymentRegistry {

    public final HashMap serverClients = new HashMap<>();

    public final HashMap platformFactories = new HashMap<>();

    public final HashMap taskClasses = new HashMap<>();

    public final HashMap paymentCache = new HashMap<>();

    public final HashMap tokenCache = new HashMap<>();

    public final LMPaymentRegistry$PlatformClientFactoryImpl platformClientFactory = new LMPaymentRegistry$PlatformClientFactoryImpl(this);

    public final LMPaymentRegistry$ServerFactoryImpl serverFactory = new LMPaymentRegistry$ServerFactoryImpl(this);

    public final Object lock = new Object();

    /**
     * A later call with the same timestamp replaces the earlier class.
     */
    public final void putTaskClass(long timestamp, LMPaymentTask$TaskClass taskClass) {
        synchronized (lock) {
            taskClasses.put(timestamp, taskClass);
        }
    }
}
