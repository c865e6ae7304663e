/*
 * Click callback for a ChatCallFloatingView whose open action may need confirmation first. Close
 * runs the supplied cancel Runnable. Open wraps the launch steps in a Runnable: stopPuskStreamSDK,
 * acceptChatCallCloseOtherAct, openLiveCore with 15 after any player float is removed, and
 * dismissAll. If an UpliveCallBack was supplied, it receives that Runnable and the cancel one
 * through confirm; otherwise the launch runs at once. onReminderOpen copies the flag into the
 * manager and its AcceptManager.
 */
package com.misatec.manager.floatwindow;

import app.AppGlobals;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.live.view.floating.PlayerFloatingManager$RemoveCallback;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.view.ChatCallFloatingView;

class ChatCallFloatManager$6 implements ChatCallFloatingView.onClickCallBack {
    final ChatCallFloatManager manager;
    /**
     * Also passed to confirm, so the confirmation side is given the same cancel action that
     * onClose runs.
     */
    final Runnable cancelRunnable;
    final ChatCallUserInfo chatCallUserInfo;
    final LiveChatCallContent liveChatCallContent;
    final ChatCallRoomInfo chatCallRoomInfo;
    /**
     * May be null; null means there is no confirmation step and onOpen launches directly.
     */
    final IChatCallFloatManager$UpliveCallBack upliveCallBack;

    public ChatCallFloatManager$6(ChatCallFloatManager manager, Runnable runnable, ChatCallUserInfo chatCallUserInfo, LiveChatCallContent liveChatCallContent, ChatCallRoomInfo chatCallRoomInfo, IChatCallFloatManager$UpliveCallBack upliveCallBack) {
        this.manager = manager;
        this.cancelRunnable = runnable;
        this.chatCallUserInfo = chatCallUserInfo;
        this.liveChatCallContent = liveChatCallContent;
        this.chatCallRoomInfo = chatCallRoomInfo;
        this.upliveCallBack = upliveCallBack;
    }

    @Override
    public void onClose() {
        cancelRunnable.run();
    }

    @Override
    public void onOpen() {
        // Nothing in this Runnable runs until it is invoked, either below or by whoever receives
        // it through confirm.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                AppGlobals.commonInfo.stopPuskStreamSDK();
                AppGlobals.commonInfo.acceptChatCallCloseOtherAct();
                if (PlayerFloatingManager.getInstance().isShowing) {
                    PlayerFloatingManager.getInstance().remove(new PlayerFloatingManager$RemoveCallback() {
                        @Override
                        public void onRemoveComplete() {
                            ChatCallFloatManager.openLiveCore(manager, chatCallUserInfo, liveChatCallContent, chatCallRoomInfo, 15);
                        }
                    });
                } else {
                    ChatCallFloatManager.openLiveCore(manager, chatCallUserInfo, liveChatCallContent, chatCallRoomInfo, 15);
                }
                manager.dismissAll();
            }
        };
        IChatCallFloatManager$UpliveCallBack back = upliveCallBack;
        if (back != null) {
            // Whether either Runnable runs, and when, is left to the callback's confirm.
            back.confirm(runnable, cancelRunnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public void onReminderOpen(boolean z) {
        // The flag is copied the same way as in ChatCallFloatManager$2.
        manager.isFloatShowing = z;
        if (manager.acceptManager != null) {
            manager.acceptManager.accepted = z;
        }
    }
}
