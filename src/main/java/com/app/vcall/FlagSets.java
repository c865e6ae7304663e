/*
 * Holds the fixed set of single flag values accepted as valid, and a check that reports whether a
 * given int is one of them or is zero.
 */
package com.app.vcall;

import java.util.HashSet;

import kotlin.collections.SetsKt;

public final class FlagSets {

    /**
     * Each entry is looked up whole, so a value that combines two allowed flags, such as 4 | 8 =
     * 12, is not found.
     */
    public static final HashSet<Integer> ALLOWED_FLAGS = SetsKt.hashSetOf(
            4, 8, 536870912, 16, 32, 64, 128, 524288, 1024, 2048, 65536, 131072, 2097152, 4194304, 8388608, 1073741824, 134217728, 16777216

    );

    static {
        SetsKt.hashSetOf(
                4, 8, 536870912, 16, 64, 128, 524288, 1024, 2048, 65536, 131072, 2097152, 4194304, 8388608, 1073741824, 134217728, 16777216

        );
    }

    public static boolean isValidFlag(int flag) {
        // Zero passes even though it is not in the set, so isValidFlag(0) and isValidFlag(4) are
        // true while isValidFlag(1) is false.
        return flag == 0 || ALLOWED_FLAGS.contains(flag);
    }
}
