/*
 * Receives the brush bitmap loaded for a hand-gift stroke and starts playback on the dispatcher's
 * view. A null bitmap ends the gift at once with STOP result 7000 and a trace naming the stroke's
 * text. Otherwise, it sets the bitmap as the brush and loads the stroke as gift data. It then
 * starts playback with the stroke width, a configured interval and a listener for play and stop
 * events. If playback starts, a timeout message is queued. If it does not start, STOP result 7000
 * is reported.
 */
package com.tellevio.animation.handgift;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import androidx.core.util.Consumer;

import com.app.animation.common.AnimationResult;
import com.app.gift.hand.HandGiftConfig;
import com.app.gift.hand.HandGiftWarmup;
import com.app.gift.hand.LMHandGiftView;
import com.app.live.StringTable;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;

import com.app.wep2app.KeyBuilder;
import com.app.livesdk.StringDecoder;

class HandGiftAnimationHandle$2$1
implements Consumer<Bitmap> {
    final HandGiftAnimationHandle$2 parent;

    public HandGiftAnimationHandle$2$1(HandGiftAnimationHandle$2 parent)
    {
        this.parent = parent;
    }

    @Override
    public void accept(Bitmap bitmap)
    {
        if (bitmap != null) {
            // A false return means the view rejected the brush bitmap, so STOP with result 7000 is
            // reported and the gift id is logged.
            if (!parent.dispatcher.view.setBrushBitmap(bitmap, HandGiftConfig.getBrushSize(), false)) {
                parent.dispatcher.notifyHandGift(HandGiftAnimationHandle$Type.STOP, parent.animationInfo, new AnimationResult(7000));
                String tag = StringDecoder.decode(StringTable.lookup("", ""), StringTable.lookup("", ""));
                StringBuilder builder = new StringBuilder();
                FaceCameraHelper.appendTextEncoded("", "", StringTable.lookup("", ""), builder);
                HandGiftWarmup.logTrace(tag, builder.append(parent.animationInfo.getGiftId()).toString());
            }
            parent.dispatcher.view.setGiftData(parent.stroke, true);
            LMHandGiftView view = parent.dispatcher.view;
            int strokeWidth = parent.stroke.strokeWidth;
            String key = KeyBuilder.build(StringTable.lookup("", ""), StringTable.lookup("", ""));
            int interval = androidx.work.impl.workers.a_2.a(1000, "", "", StringTable.lookup("", ""), key);
            // Configured values outside 0..5000 fall back to 1000
            if (!view.startPlayback(strokeWidth, interval >= 0 && interval <= 5000 ? interval : 1000, new HandGiftAnimationHandle$2$1$1(this))) {
                parent.dispatcher.notifyHandGift(HandGiftAnimationHandle$Type.STOP, parent.animationInfo, new AnimationResult(7000));
                String tag = StringDecoder.decode(StringTable.lookup("", ""), StringTable.lookup("", ""));
                StringBuilder builder = new StringBuilder();
                FaceCameraHelper.appendTextEncoded("", "", StringTable.lookup("", ""), builder);
                HandGiftWarmup.logTrace(tag, builder.append(parent.animationInfo.getGiftId()).toString());
            } else {
                // Schedule the playback timeout
                Handler handler = parent.dispatcher.handler;
                Message message = handler.obtainMessage();
                // The code 101 and the info as obj are what the timeout handler reads. After 10000
                // ms, that handler reports STOP 4001 unless the stop callback has removed the
                // message first.
                message.what = 101;
                message.obj = parent.animationInfo;
                handler.sendMessageDelayed(message, 10000L);
            }
        } else {
            parent.dispatcher.notifyHandGift(HandGiftAnimationHandle$Type.STOP, parent.animationInfo, new AnimationResult(7000));
            String tag = StringDecoder.decode(StringTable.lookup("", ""), StringTable.lookup("", ""));
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendTextEncoded("", "", StringTable.lookup("", ""), builder);
            // This trace carries the stroke's text, the address the image load used, because a
            // failed load has no bitmap to go on.
            HandGiftWarmup.logTrace(tag, builder.append(parent.stroke.text).toString());
        }
    }
}
