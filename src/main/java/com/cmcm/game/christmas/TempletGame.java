/*
 * Turns game events into handler messages for whatever thread runs that handler; when the handler
 * is null, every event is dropped.
 */
package com.cmcm.game.christmas;

import android.os.Handler;
import android.os.HandlerThread;

import com.torrovex.cmvideo.chat.msgcontent.GiftMsgContent;

import java.util.concurrent.atomic.AtomicBoolean;

public class TempletGame {

    /**
     * 信息类型
     */
    public enum InfoType {
        /** 游戏开始 */
        GAME_START,
        /** 礼物已赠送 */
        GIFT_SENT
    }

    /**
     * 游戏状态
     */
    public enum State {
        /** 游戏已屏蔽 */
        DISABLED,
        /** 游戏等待中 */
        WAITING,
        /** 游戏进行中 */
        PLAYING,
        /** 游戏消亡 */
        DYING
    }

    public interface Delegate {
    }

    public HandlerThread handlerThread;
    public AtomicBoolean running;

    public boolean paused;
    public boolean ready;

    private Handler handler;

    /**
     * 发送消息
     */
    public final void sendInfo(InfoType infoType, int type, Object content) {

        switch (infoType) {

            case GAME_START:
                if (this.handler != null) {
                    // A game start carries type as arg1 and content as obj, with arg2 fixed at 0,
                    // and content is passed even when it is null.
                    this.handler.sendMessage(this.handler.obtainMessage(5, type, 0, content));
                }
                break;

            case GIFT_SENT:
                if (this.handler != null) {
                    // A gift event is posted only when content is a GiftMsgContent, and any other
                    // or null content is ignored; the type argument is not sent with it.
                    if (content != null && content instanceof GiftMsgContent) {
                        this.handler.sendMessage(this.handler.obtainMessage(6, content));
                    }
                }
                break;

        }
    }
}
