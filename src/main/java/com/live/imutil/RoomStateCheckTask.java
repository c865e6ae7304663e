/*
 * Compares the IM SDK's current chat-room state with the room this task was built for. A missing
 * or invalid state, a different room id, or a leaving or left room ends the check without any
 * notice. A joined or created room is announced as success to the delegate's chat-room action
 * listeners. Any other state hands the room id and callback back to
 * CMIMDelegate.postDelayedCallback for another round.
 */
package com.live.imutil;

import com.torrovex.cmvideo.chat.IMManager;

import android.text.TextUtils;

import com.im.imlogic.IMRoomState;
import com.im.imlogic.LVIMChatroomManager;
import com.im.imlogic.LVIMSDK;

/**
 * 检查聊天室当前状态：已加入则通知监听者，尚未加入则重新调度
 */
class RoomStateCheckTask implements Runnable
{
    final CMIMDelegate delegate;
    final String roomId;
    final IMManager.ActionCallback callback;
    
    public RoomStateCheckTask(CMIMDelegate delegate, final String roomId, final IMManager.ActionCallback callback)
    {
        this.delegate = delegate;
        this.roomId = roomId;
        this.callback = callback;
    }

    @Override
    public void run() 
    {
        // An empty room id or a null callback skips the whole check. The callback is required here
        // but is never invoked by this method.
        if (!TextUtils.isEmpty(this.roomId) && this.callback != null) {
            IMBridgeHelper.getInstance();
            IMRoomState lCurrentRoomState = null;
            LVIMChatroomManager chatroomManager = LVIMSDK.sharedInstance().getChatroomManager();
            if (chatroomManager != null) {
                lCurrentRoomState = chatroomManager.getCurrentRoomState();
            }

            // The null test must come first because the later tests read the state. The id match
            // uses contentEquals, so a joined room with another id is ignored.
            if (lCurrentRoomState == null || lCurrentRoomState.isInvalid() ||
                    TextUtils.isEmpty(lCurrentRoomState.mRoomID) ||
                    !this.roomId.contentEquals(lCurrentRoomState.mRoomID) ||
                    lCurrentRoomState.isLeaving() ||
                    lCurrentRoomState.isLeaved()) {
                // pass
            } else if (lCurrentRoomState.isJoined() || lCurrentRoomState.isCreated()) {
                // The listener manager may be null, in which case a joined room is simply not
                // announced.
                if (this.delegate.chatRoomActionListeners != null) {
                    this.delegate.chatRoomActionListeners.dispatch(this.roomId, true, null);
                }
            } else {
                // 没加进去，再等一次
                CMIMDelegate.postDelayedCallback(this.delegate, roomId, callback);
            }
        }
    }
}
