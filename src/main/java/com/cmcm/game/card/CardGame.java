/*
 * Declares data for a card game and nothing else: public mutable fields, two enums, an empty
 * delegate interface and a gift-info record. No method here reads or writes them, so callers own
 * every value.
 */
package com.cmcm.game.card;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class CardGame {

    public interface Delegate {

    }

    public enum State {
        DISABLED,
        PLAYING
    }
    public enum InfoType {
        GIFT_SENT,
        STAR_REFRESH
    }
    public Delegate delegate;
    public boolean started;
    public AtomicBoolean running;
    public HandlerThread handlerThread;
    public Handler handler;
    public ArrayList<String> items;

    public static class GiftCardInfo {
        public int giftCount;
        public String senderName;
        public String giftName;
    }
    public int count;
}
