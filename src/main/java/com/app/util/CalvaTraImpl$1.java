/*
 * Adapts the invite listener to a Consumer. An error hands the consumer null and drops the error
 * code. Success hands it the given Runnable, so the consumer tells failure from success by
 * checking for null.
 */
package com.app.util;

import com.misatec.manager.LMVideoCallInviteDelegate$IInviteUpliveChatCallListener;

import java.util.function.Consumer;

class CalvaTraImpl$1 implements LMVideoCallInviteDelegate$IInviteUpliveChatCallListener {
    final ActivityNavigator service; // the navigator that asked (ActivityNavigator creates it with itself)
    final Consumer consumer;
    
    public CalvaTraImpl$1(ActivityNavigator service, Consumer consumer) {
        this.service = service;
        this.consumer = consumer;
    }

    @Override
    public void error(int errorCode) {
        consumer.accept(null);
    }

    @Override
    public void success(Runnable runnable) {
        consumer.accept(runnable);
    }
}
