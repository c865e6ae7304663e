/*
 * Handles the RTC engine's answer to a request to leave a stream room. The room and user ids are
 * captured when the request is made, so the reports still name the room that was left after the
 * owning room's id is cleared. On code zero the owning room forgets its id and entered flag; on
 * any other code it keeps both. In both cases the room's event listener, read when the answer
 * arrives, is told first and the leave listener second, each only if non-null.
 */
package com.component.livecore.linkv;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.component.livecore.LiveLogger;
import com.component.livecore.room.LMStreamRoomEventListener;
import com.component.livecore.room.RoomLeaveListener;
import com.lanvitor.rtc.callback.LVResultCallback1;

    class LMStreamRoomLinkV$2 implements LVResultCallback1<Integer> {
        final LinkVStreamRoom this$0;
        final RoomLeaveListener val$listener;
        final String val$originUserId;
        final String val$originRoomId;

    public LMStreamRoomLinkV$2(LinkVStreamRoom this$0, String originRoomId, String originUserId, RoomLeaveListener roomLeaveListener) {
            this.this$0 = this$0;
            this.val$originRoomId = originRoomId;
            this.val$originUserId = originUserId;
            this.val$listener = roomLeaveListener;
        }

        @Override
        public void onResult(Integer resultCode) {
            if (resultCode.intValue() == 0) {
                LiveStringUtils.appendRoomInfo(new StringBuilder().append(StringDecryptor.decrypt("", "")),
                        this.val$originRoomId, "", "");
                this.this$0.roomId = null;
                this.this$0.entered = false;
                LMStreamRoomEventListener eventListener = this.this$0.roomEventListener;
                if (eventListener != null) {
                    eventListener.onLMStreamRoomEventLeave(true, this.val$originRoomId, this.val$originUserId, null);
                }
                if (this.val$listener != null) {
                    this.val$listener.onLMStreamRoomLeave(true, 0, this.val$originRoomId);
                    return;
                }
                return;
            }
            // On this failure path the room stays marked as entered, both listeners get false, and
            // the leave listener is also given the engine's code.
            LiveLogger.error(StringDecryptor.decrypt("", "") + resultCode + StringDecryptor.decrypt("", "") + this.val$originRoomId + StringDecryptor.decrypt("", ""));
            LMStreamRoomEventListener eventListener = this.this$0.roomEventListener;
            if (eventListener != null) {
                eventListener.onLMStreamRoomEventLeave(false, this.val$originRoomId, this.val$originUserId, null);
            }
            if (this.val$listener != null) {
                this.val$listener.onLMStreamRoomLeave(false, resultCode.intValue(), this.val$originRoomId);
            }
        }
    }
