/*
 * Fluent builder whose setters return this for chaining; builder() creates a MultipleImageCall and
 * hands it only the request list.
 */
package com.app.animation.bravator.scheduler;

import androidx.annotation.NonNull;

import java.util.List;

public final class MultipleImageCall$Builder<T> {
    private List<ImageRequest2> requestList;
    private MultipleImageResponseCallback multipleImageResponseCallback;
    private int timeOut;

    public MultipleImageCall$Builder<T> setImageRequestList(@NonNull List<ImageRequest2> LMRequestList) {
        // The list is kept by reference, so later edits by the caller show up in the built call;
        // @NonNull is not checked at runtime.
        this.requestList = LMRequestList;
        return this;
    }

    public MultipleImageCall$Builder<T> setTimeOut(int timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public MultipleImageCall$Builder<T> setMultipleImageResponseCallback(MultipleImageResponseCallback multipleImageResponseCallback) {
        return this;
    }

    public final MultipleImageCall builder() {
        MultipleImageCall multipleImageCall = new MultipleImageCall();
        multipleImageCall.requests = this.requestList;
        return multipleImageCall;
    }

}
