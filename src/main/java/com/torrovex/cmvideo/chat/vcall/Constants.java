/*
 * Holds two fixed sets of flag values, the second being the first without 4 and 32, and maps
 * single flag values to categories 0 to 5.
 */
package com.torrovex.cmvideo.chat.vcall;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.SetsKt;

public class Constants {
    private static final Set<Integer> validFlags = SetsKt.hashSetOf(new Integer[]{4, 8, 16, 32, 64, 128, 524288, 1024, 2048, 65536, 131072, 2097152, 4194304, 8388608});
    private static final Set<Integer> limitedFlags = SetsKt.hashSetOf(new Integer[]{8, 16, 64, 128, 524288, 1024, 2048, 65536, 131072, 2097152, 4194304, 8388608});

    /**
     * Returns the backing set itself, so any change a caller makes is seen by isValidFlag.
     */
    public static Collection<Integer> getValidFlags() {
        return validFlags;
    }

    public static boolean isValidFlag(int flag) {
        // 0 passes although it is not in the set.
        return flag == 0 || validFlags.contains(flag);
    }

    // Maps a single flag bit to its category; unknown flags fall into category 0
    public static int getFlagCategory(int flag) {
        // Only exact single values match, so a combination such as 12 (4 plus 8) gets category 0,
        // just like 0 itself. Some values here, such as 256, lie outside validFlags.
        switch (flag) {
            case 0:
                return 0;
            case 4:
            case 8:
                return 1;
            case 16:
            case 32:
            case 64:
            case 128:
            case 1024:
            case 2048:
            case 524288:
            case 8388608:
                return 2;
            case 256:
            case 512:
            case 4096:
            case 8192:
            case 1048576:
                return 3;
            case 65536:
            case 131072:
            case 2097152:
            case 4194304:
                return 4;
            case 33554432:
            case 67108864:
                return 5;
            default:
                return 0;
        }
    }
}
