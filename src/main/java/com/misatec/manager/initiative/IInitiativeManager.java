/*
 * Declares the contract for a manager that starts a chat call. RoomStateCallBack is how it reports
 * room events, heartbeat results and timeouts back to its owner.
 */
package com.misatec.manager.initiative;

import com.misatec.manager.IChatCallBase;
import com.misatec.net.ChatCallHeartbeatMessage$Result;

//发起连麦会话
public interface IInitiativeManager extends IChatCallBase {

    public interface RoomStateCallBack {

        void startPullStream();
        void canQuitRoom(int i);
        void beatResultCallBack(ChatCallHeartbeatMessage$Result result);
        void toLiveChatCall();
        void isTimeOut();

    }
}
