/*
 * Click callback for a ChatCallFloatingView tied to one call's user info, chat content and room
 * info. Closing reports state 5 to the manager's AcceptManager when one exists, then dismisses
 * everything. Opening calls stopPuskStreamSDK and acceptChatCallCloseOtherAct, opens LiveCore once
 * any player float is removed, and then dismisses. onReminderOpen keeps the manager's
 * isFloatShowing and the AcceptManager's accepted flag equal.
 */
package com.misatec.manager.floatwindow;

import app.AppGlobals;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.live.view.floating.PlayerFloatingManager$RemoveCallback;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.view.ChatCallFloatingView;

class ChatCallFloatManager$2 implements ChatCallFloatingView.onClickCallBack {
    final ChatCallFloatManager manager;
    final ChatCallUserInfo chatCallUserInfo;
    final LiveChatCallContent liveChatCallContent;
    final ChatCallRoomInfo chatCallRoomInfo;

    public ChatCallFloatManager$2(ChatCallFloatManager chatCallFloatManager, ChatCallUserInfo chatCallUserInfo, LiveChatCallContent liveChatCallContent, ChatCallRoomInfo chatCallRoomInfo) {
        this.manager = chatCallFloatManager;
        this.chatCallUserInfo = chatCallUserInfo;
        this.liveChatCallContent = liveChatCallContent;
        this.chatCallRoomInfo = chatCallRoomInfo;
    }

    @Override
    public void onClose() {
        // Without an AcceptManager the report is skipped but the dismiss still runs. The report
        // comes first, so it reads isFloatShowing before dismissAll.
        if (manager.acceptManager != null) {
            manager.acceptManager.reportCallState(5, manager.isFloatShowing);
        }
        manager.dismissAll();
    }

    @Override
    public void onOpen() {
        AppGlobals.commonInfo.stopPuskStreamSDK();
        AppGlobals.commonInfo.acceptChatCallCloseOtherAct();
        if (PlayerFloatingManager.getInstance().isShowing) {
            PlayerFloatingManager.getInstance().remove(new PlayerFloatingManager$RemoveCallback() {
                @Override
                public void onRemoveComplete() {
                    // The last argument is -1 here, where the confirmable open in
                    // ChatCallFloatManager$6 passes 15.
                    ChatCallFloatManager.openLiveCore(manager, chatCallUserInfo, liveChatCallContent, chatCallRoomInfo, -1);
                }
            });
        } else {
            ChatCallFloatManager.openLiveCore(manager, chatCallUserInfo, liveChatCallContent, chatCallRoomInfo, -1);
        }
        // dismissAll runs straight after the branch, so while a player float is still being
        // removed it runs before openLiveCore in the callback.
        manager.dismissAll();
    }

    @Override
    public void onReminderOpen(boolean z) {
        manager.isFloatShowing = z;
        if (manager.acceptManager != null) {
            manager.acceptManager.accepted = z;
        }
    }
}
