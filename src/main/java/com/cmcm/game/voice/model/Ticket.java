package com.cmcm.game.voice.model;

import com.torrovex.money.util.Gift;

/**
 * A Gift plus the "num" value read from the ticket list.
 */
public class Ticket extends Gift {
    protected int num;
    /** The ticket's animation type, as the ticket lists send it. */
    public int animationType;

    public final int getNum() {
        return num;
    }

    public final void setNum(int num) {
        this.num = num;
    }
}
