/*
 * Holds the shared state of a mask game (the mask slots, counters and pending flags) and forwards
 * game events to a background handler. dispatchEvent turns each InfoType into a handler message
 * with its own code. It sends the message only while the handler exists and its thread is alive,
 * so events raised before start-up or after shutdown are dropped. isMaskAvailable reads the
 * available flag of one of the first three slots, chosen by a string type code.
 */
package com.cmcm.game.mask;

import android.os.Handler;
import android.os.HandlerThread;

import com.app.util.MyCountDownTimer;
import com.app.immsg.msg.MaskGameGiftMsgContent;
import com.app.immsg.msg.MaskGameMaskMsgContent;
import com.app.immsg.msg.MaskGameRefreshMsgContent;

import java.util.concurrent.atomic.AtomicBoolean;

public class MaskGame {

    public interface Delegate {
    }

    public enum State {
        DISABLED,
        WAITING,
        PLAYING,
        DYING
    }

    public enum InfoType {
        GAME_START,
        GIFT_SENT,
        STAR_REFRESH,
        MASK_CHANGE
    }

    public static class StarInfo {

    }

    /**
     * Per-slot state. index starts at -1, and since field initializers run top to bottom,
     * previousIndex copies that -1 too.
     */
    public static class MaskInfo {
        public int index = -1;
        public int previousIndex = index;

        public boolean unlocked = false;
        public boolean running = false;
        public boolean available = true;

        public MyCountDownTimer countDownTimer = null;
    }

    public Delegate delegate;

    public MaskInfo[] masks;

    public boolean refreshPending;
    public boolean maskChangePending;
    public boolean playing;

    public int starCount;
    public int maskCount;

    public HandlerThread thread;

    public Handler handler;
    public AtomicBoolean running;

    /**
     * Every case repeats the handler and thread check. Apart from GAME_START, the payload must
     * also be the matching message content class, or the event is ignored. The message code
     * carries the event type: 5, 6, 9 and 12 for the four cases in order.
     */
    public final void dispatchEvent(final InfoType type, final Object object) {
        switch (type) {
            case GAME_START:
                if (handler != null && (thread != null && thread.isAlive())) {
                    handler.sendMessage(handler.obtainMessage(5, object));
                }
                break;
            case GIFT_SENT:
                if (handler != null && (thread != null && thread.isAlive())) {
                    if (object != null && object instanceof MaskGameGiftMsgContent) {
                        handler.sendMessage(handler.obtainMessage(6, object));
                    }
                }
                break;
            case STAR_REFRESH:
                if (handler != null && (thread != null && thread.isAlive())) {
                    if (object != null && object instanceof MaskGameRefreshMsgContent) {
                        handler.sendMessage(handler.obtainMessage(9, object));
                    }
                }
                break;
            case MASK_CHANGE:
                if (handler != null && (thread != null && thread.isAlive())) {
                    if (object != null && object instanceof MaskGameMaskMsgContent) {
                        handler.sendMessage(handler.obtainMessage(12, object));
                    }
                }
                break;
        }
    }

    /**
     * Types "16", "17" and "18" select masks[0], masks[1] and masks[2]. Any other code, a null
     * array, a length that differs from maskCount or an empty slot gives false. A null type throws
     * from the string switch.
     */
    public final boolean isMaskAvailable(String type) {
        boolean result = false;

        switch (type) {
            case "16":
                if (masks != null && masks.length == maskCount) {
                    // the first is masks[0]
                    if (masks[0] != null) {
                        result = masks[0].available;
                    }
                }
                break;
            case "17":
                if (masks != null && masks.length == maskCount) {
                    // the second is masks[1]
                    if (masks[1] != null) {
                        result = masks[1].available;
                    }
                }
                break;
            case "18":
                if (masks != null && masks.length == maskCount) {
                    // the third is masks[2]
                    if (masks[2] != null) {
                        result = masks[2].available;
                    }
                }
                break;
        }

        return result;
    }
}
