/*
 * Recovers the state from bits 26-30 of a packState value; for example, 67108909 gives 1.
 */
package com.app.game.pk.ranked;

public final class NortaLioStateUtil {
    public static int extractField(int state) {
        return (state & 0x7c000000) >> 26;
    }
}
