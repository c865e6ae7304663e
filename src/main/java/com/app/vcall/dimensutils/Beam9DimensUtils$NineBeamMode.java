package com.app.vcall.dimensutils;

/** The layouts of a multi-guest broadcast, by the number of seats they show (one to nine). */
public enum Beam9DimensUtils$NineBeamMode {
    ONE_MODE(1),
    TWO_MODE(2),
    THREE_MODE(3),
    FOUR_MODE(4),
    FIVE_MODE(5),
    SIX_MODE(6),
    SEVEN_MODE(7),
    EIGHT_MODE(8),
    NINE_MODE(9);

    private final int maxNum;

    Beam9DimensUtils$NineBeamMode(int maxNum) {
        this.maxNum = maxNum;
    }

    /** The number of seats of the layout. */
    public int getMaxNum() {
        return maxNum;
    }

    /** The key the layout is sent to the server under. */
    public String getModeKey() {
        return name();
    }
}
