/*
 * Reports a room error with a code, user, room and stream ids, and extra text.
 */
package com.component.livecore.room;

public interface LMStreamRoomErrorListener {
    void onLMStreamRoomError(int arg1, String arg2, String arg3, String arg4, String arg5);
}
