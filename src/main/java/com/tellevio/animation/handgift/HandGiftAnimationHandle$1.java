/*
 * Handler on the given looper that acts on the hand-gift playback timeout. When message 101
 * arrives, it reports STOP with result 4001 for the gift carried in the message object, then logs
 * a trace line ending with the gift id. Other message codes are ignored. The message is queued
 * with a 10-second delay when playback starts. It fires only if neither the stop callback nor a
 * destroy has removed it first.
 */
package com.tellevio.animation.handgift;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.app.animation.common.AnimationResult;
import com.app.gift.hand.HandGiftWarmup;
import com.app.live.StringTable;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;

import com.app.livesdk.StringDecoder;

class HandGiftAnimationHandle$1 extends Handler {
    final HandGiftDispatcher dispatcher;

    public HandGiftAnimationHandle$1(HandGiftDispatcher dispatcher, Looper looper)
    {
        super(looper);
        this.dispatcher = dispatcher;
    }

    // Message 101 is the playback timeout
    @Override
    public void handleMessage(@NonNull Message message)
    {
        if (message.what == 101) {
            // message.obj must be a HandGiftAnimationInfo, and the code that schedules the timeout
            // sets it to the playing animation's info.
            HandGiftAnimationInfo animationInfo = (HandGiftAnimationInfo) message.obj;
            dispatcher.notifyHandGift(HandGiftAnimationHandle$Type.STOP, animationInfo, new AnimationResult(4001));
            String tag = StringDecoder.decode(StringTable.lookup("", ""), StringTable.lookup("", ""));
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendTextEncoded("", "", StringTable.lookup("", ""), builder);
            HandGiftWarmup.logTrace(tag, builder.append(animationInfo.getGiftId()).toString());
        }
    }
}
