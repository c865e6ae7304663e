/*
 * Room and stream state callbacks that engines deliver to the controller, which updates its stream
 * users and relays each event to pullStateListener.
 */
package com.component.livecore.room;

public interface LMStreamRoomEventListener {
    void onLMPullStreamStateUpdate(int arg1, String arg2, String arg3, String arg4);    //拉流状态, 0--success

    void onLMPushStreamStateUpdate(int arg1, String arg2, String arg3, String arg4);    //推流状态, 0--success

    void onLMStreamRoomEventReconnected(String arg1);    //roomId

    void onLMStreamRoomEventEnter(boolean arg1, String arg2, String arg3, String arg4);    //用户进入房间,roomId, streamUserId, streamId

    void onLMStreamRoomEventLeave(boolean arg1, String arg2, String arg3, String arg4);

    void onLMStreamRoomEventDisconnected(String arg1);

    /**
     * The controller forwards this with the last argument set to null.
     */
    void onLMStreamRoomEventKickOut(int arg1, String arg2, String arg3, String arg4);
}
