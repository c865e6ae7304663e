/*
 * Carries one response's context: the call it belongs to, a size and a success counter passed in
 * by its creator. response() decrypts a string and builds a message through
 * AnchorSubJsonUtils.appendAll.
 */
package com.app.animation.bravator.scheduler;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import app.crypto.StringFogHelper;

import java.util.concurrent.atomic.AtomicInteger;

class MultipleImageRequestSchedulerImpl$1 {
    ImageRequest2 request;
    MultipleImageRequestScheduler scheduler;
    final MultipleImageCall call;
    final int size;
    /**
     * AtomicInteger, so it can be updated from several threads without a lock.
     */
    final AtomicInteger requestSuccessCount;

    public MultipleImageRequestSchedulerImpl$1(MultipleImageRequestScheduler scheduler, ImageRequest2 request, MultipleImageCall call, int size, AtomicInteger requestSuccessCount) {
        this.call = call;
        this.size = size;
        this.requestSuccessCount = requestSuccessCount;
    }

    public void response() {
        StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        AnchorSubJsonUtils.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        throw null;
    }
}
