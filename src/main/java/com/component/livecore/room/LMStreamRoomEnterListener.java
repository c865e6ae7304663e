/*
 * Reports whether entering a room succeeded, together with a code and the room id.
 */
package com.component.livecore.room;

public interface LMStreamRoomEnterListener {
    void onLMStreamRoomEnter(boolean arg1, int arg2, String arg3);
}
