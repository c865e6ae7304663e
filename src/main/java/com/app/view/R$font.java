/*
 * Holds fixed font resource ids, consecutive from 0x7f090007, in a class that cannot be
 * instantiated.
 */
package com.app.view;

public final class R$font {
    public static final int proximanova = 0x7f090007;
    public static final int proximanova_bold = 0x7f090008;
    public static final int proximanova_regular = 0x7f090009;

    private R$font() {
    }
}
