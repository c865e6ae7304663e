/*
 * Holds the planet game's state and forwards game events to a Handler that runs on a background
 * HandlerThread. sendInfo turns each InfoType into a message code: 5 for game start, carrying
 * arg1; 6 for a sent gift; 9 for a star refresh. It posts a message only while the handler exists
 * and its thread is alive, so events sent at any other time are dropped. Gift and refresh events
 * are also dropped unless the content has the matching message type.
 */
package com.cmcm.game.planet;

import android.os.Handler;
import android.os.HandlerThread;

import com.app.util.MyCountDownTimer;
import com.app.immsg.msg.PlanetGiftMsgContent;
import com.app.immsg.msg.PlanetStarRefreshMsgContent;

import java.util.concurrent.atomic.AtomicBoolean;

public class PlanetGame {
    public static int level1Life = 800;
    /**
     * The thresholds add up: 800, then 800 + 5000 = 5800, then 5800 + 30000 = 35800. They are
     * computed once in declaration order, so a later change to level1Life does not move the other
     * two.
     */
    public static int level2Life = level1Life + 5000;
    public static int level3Life = level2Life + 30000;

    public enum InfoType {
        GAME_START,
        GIFT_SENT,
        STAR_REFRESH,
    }

    public enum State {
        DISABLED,
        WAITING,
        PLAYING,
        DYING,
    }

    public static class PlanetStarInfo {
        public String starId;
    }

    public interface Delegate {
    }

    public Delegate delegate;

    public State state;
    public AtomicBoolean started;
    public boolean active;
    public PlanetStarInfo starInfo;
    public HandlerThread handlerThread;
    public MyCountDownTimer countDownTimer;
    public boolean paused;
    private Handler handler;

    public final void sendInfo(InfoType type, int arg1, Object content) {
        switch (type) {
            case GAME_START:
                // Posting only to a live thread keeps messages off a looper that has quit and
                // would never handle them.
                if (handler != null && handlerThread != null && handlerThread.isAlive()) {
                    // The caller's int goes in arg1, arg2 is 0, and the content object goes in
                    // obj.
                    handler.sendMessage(handler.obtainMessage(5, arg1, 0, content));
                }
                break;
            case GIFT_SENT:
                if (handler != null && handlerThread != null && handlerThread.isAlive()) {
                    // Content of another type is dropped here rather than reaching the handler,
                    // which receives only a PlanetGiftMsgContent under code 6.
                    if (content != null && content instanceof PlanetGiftMsgContent) {
                        handler.sendMessage(handler.obtainMessage(6, content));
                    }
                }
                break;
            case STAR_REFRESH:
                if (handler != null && handlerThread != null && handlerThread.isAlive()) {
                    if (content != null && content instanceof PlanetStarRefreshMsgContent) {
                        handler.sendMessage(handler.obtainMessage(9, content));
                    }
                }
                break;
            default:
                break;
        }
    }
}
