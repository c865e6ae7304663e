/*
 * Wraps a caller's ActionCallback together with a chat-room id, passing progress, success and
 * error straight through. After forwarding an error, it hands the delegate, the room id and the
 * wrapped callback (not this wrapper) to CMIMDelegate.postDelayedCallback, so an error leads to
 * delayed follow-up work for that room.
 */
package com.live.imutil;

import com.torrovex.cmvideo.chat.IMManager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class RetryActionCallback implements IMManager.ActionCallback
{
    final CMIMDelegate delegate;
    final IMManager.ActionCallback callback;
    final String chatRoomId;
    
    public RetryActionCallback(CMIMDelegate delegate, final IMManager.ActionCallback callback, final String chatRoomId)
    {
        this.delegate = delegate;
        this.callback = callback;
        this.chatRoomId = chatRoomId;
    }

    @Override
    public void onProgress(int progress) 
    {
        if (this.callback == null) {
            return;
        }

        this.callback.onProgress(progress);
    }

    @Override
    public void onSuccess(Message message) 
    {
        if (this.callback == null) {
            return;
        }

        this.callback.onSuccess(message);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) 
    {
        // A null wrapped callback makes every event a no-op, including the rescheduling below.
        if (this.callback == null) {
            return;
        }
        
        this.callback.onError(message, errorCode);
        // The caller hears about the error first; the delayed work is posted afterwards.
        CMIMDelegate.postDelayedCallback(this.delegate, this.chatRoomId, this.callback);
    }

}
