package com.tellevio.animation.slot;

/**
 * The stages of a gift slot on screen, in order: free, taken for a gift, sliding in, counting a hit, showing, going
 * away. getValue gives the order, which the slot merge compares (a slot from sliding in to showing takes more combos).
 */
public enum LMSlotAnimationStatus {
    NOT_USE(0),
    START(1),
    SLID_IN(2),
    DO_HIT(3),
    SHOW_ING(4),
    DISAPPEAR_ING(5);

    private final int value;

    LMSlotAnimationStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
