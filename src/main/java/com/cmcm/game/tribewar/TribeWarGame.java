/*
 * Holds the tribe-war game state and forwards asynchronous game events to a handler running on a
 * background thread. `dispatch` sends gift contents with code 6 and star-refresh contents with
 * code 9 as handler messages. An event goes out only when the handler and its thread are set, the
 * thread is alive and the object has the matching content type. `getTribeName` turns a tribe
 * number from 1 to 4 into a localized tribe title.
 */
package com.cmcm.game.tribewar;

import android.os.Handler;
import android.os.HandlerThread;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.immsg.msg.WarGiftMsgContent;
import com.app.immsg.msg.WarRefreshMsgContent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 部落战游戏
 */
public class TribeWarGame{
    /** 部落星系等级分界阈值 */
    public static int tierOneThreshold = 800;
    /**
     * These values equal the defaults that `TribeWarMessage.Result` uses for `level1` (800) and
     * `level2` (5000) when the server omits them.
     */
    public static int tierTwoThreshold = 5000;
    public static int maxLimit = Integer.MAX_VALUE - 1;

    public enum State {
        DISABLED, // 游戏未启用。
        PLAYING, // 游戏进行中。
    }

    public State state;
    public  HandlerThread handlerThread;
    private Handler handler;
    public Delegate delegate;
    public  AtomicBoolean running;
    public interface Delegate {
    }
    /**
     * @desc  获取部落名
     */
    public static String getTribeName(int anchorTribe) {
        // A value outside 1 to 4, such as 0 or 5, matches no case, so the method returns null, and
        // callers must handle that.
        String title = null;
        switch (anchorTribe) {
            case 1:
                title = BloodEyeApplication.getAppContext().getString(R.string.tribewar_tribe_bronze);
                break;
            case 2:
                title = BloodEyeApplication.getAppContext().getString(R.string.tribewar_tribe_silver);
                break;
            case 3:
                title = BloodEyeApplication.getAppContext().getString(R.string.tribewar_tribe_gold);
                break;
            case 4:
                title = BloodEyeApplication.getAppContext().getString(R.string.tribewar_tribe_platinum);
                break;
        }
        return title;
    }



    public static class TribeWarStarInfo {

    }

    /**
     * 异步消息通知类型。
     */
    public enum InfoType {
        GIFT_SENT,
        STAR_REFRESH
    }

    /**
     * Events are dropped silently when the handler or thread is unset, the thread has stopped, or
     * `obj` is not the content class for its type. For example, a `WarRefreshMsgContent`
     * dispatched as `GIFT_SENT` is ignored.
     */
    public final void dispatch(InfoType type, Object obj) {
        switch (type) {
            case GIFT_SENT:
                if (handler != null && handlerThread != null &&
                    handlerThread.isAlive() && obj != null && obj instanceof WarGiftMsgContent) {
                    handler.sendMessage(handler.obtainMessage(6, obj));
                }
                break;

            case STAR_REFRESH:
                if (handler != null && handlerThread != null &&
                        handlerThread.isAlive() && obj != null && obj instanceof WarRefreshMsgContent) {
                    handler.sendMessage(handler.obtainMessage(9, obj));
                }
                break;

        }
    }
}
