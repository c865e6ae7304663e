/*
 * Holds the integer resource IDs of three font resources as compile-time constants.
 */
package com.handmark.pulltorefresh.library;

public final class R$font {
    public static final int proximanova = 2131296263;
    public static final int proximanova_bold = 2131296264;
    public static final int proximanova_regular = 2131296265;

    private R$font() {
    }
}
