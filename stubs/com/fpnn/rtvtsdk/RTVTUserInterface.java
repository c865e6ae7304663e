package com.fpnn.rtvtsdk;

/* Stand-in for the RTVT SDK's callback interfaces. */
public interface RTVTUserInterface {
    interface IRTVTEmptyCallback {
        void onSuccess();

        void onError(RTVTStruct.RTVTAnswer answer);
    }

    interface IRTVTCallback<T> {
        void onSuccess(T value);

        void onError(RTVTStruct.RTVTAnswer answer);
    }
}
