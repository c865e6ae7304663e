// Stand-in for the RongCloud IM SDK's send callbacks.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);
        void onSuccess(Message message);
        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallbackWithUploader {
        void onAttached(Message message, MediaMessageUploader uploader);
        void onProgress(Message message, int progress);
        void onCanceled(Message message);
        void onSuccess(Message message);
        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /**
     * Empty in this stub; the RongCloud uploader reports progress and results.
     */
    class MediaMessageUploader {
    }
}
