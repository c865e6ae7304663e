/*
 * Handles the RTC engine's answer to a request to enter a stream room, for a room id, host flag
 * and listener captured when the request was made. A result code of zero logs the entry, records
 * the room id on the owning room and marks it entered, then reports success with code 0. Any other
 * code logs an error and reports failure with that code, leaving the room's state as it was.
 */
package com.component.livecore.linkv;

import com.app.live.StringDecryptor;
import com.component.livecore.LiveLogger;
import com.component.livecore.room.LMStreamRoomEnterListener;
import com.lanvitor.rtc.callback.LVResultCallback2;
import com.lanvitor.rtc.entity.LVUser;

import java.util.ArrayList;

    class LMStreamRoomLinkV$1 implements LVResultCallback2<Integer, ArrayList<LVUser>> {
        final LinkVStreamRoom this$0;
        final LMStreamRoomEnterListener val$listener;
        final boolean val$isHost;
        final String val$roomId;

    public LMStreamRoomLinkV$1(LinkVStreamRoom this$0, String roomId, boolean isHost, LMStreamRoomEnterListener listener) {
            this.this$0 = this$0;
            this.val$roomId = roomId;
            this.val$isHost = isHost;
            this.val$listener = listener;
        }

        @Override
        public void onResult(Integer resultCode, ArrayList<LVUser> users) {
            StringBuilder append;
            if (resultCode.intValue() == 0) {
                append = new StringBuilder().append(StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.A(append, this.val$roomId, "", "");
                LiveLogger.info(append.append(this.val$isHost).append(StringDecryptor.decrypt("", "")).toString());
                LinkVStreamRoom room = this.this$0;
                // Stores the requested id on the room and reuses the same value in the success
                // report.
                String str = room.roomId = this.val$roomId;
                room.entered = true;
                if (this.val$listener != null) {
                    this.val$listener.onLMStreamRoomEnter(true, 0, str);
                    return;
                }
                return;
            }
            append = new StringBuilder().append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.A(append, this.val$roomId, "", "");
            LiveLogger.error(append.append(this.val$isHost).append(StringDecryptor.decrypt("", "")).toString());
            if (this.val$listener != null) {
                this.val$listener.onLMStreamRoomEnter(false, resultCode.intValue(), this.val$roomId);
            }
        }
    }
