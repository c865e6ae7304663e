/*
 * Holds constant integer identifiers for four font resources, exposed as static fields.
 */
package com.melvirex.ipush;

/**
 * font
 */
public final class R$font {
    /**
     * The private constructor blocks instantiation, so the class only holds static constants.
     */
    private R$font() {
    }

    public static final int bebas = 2131296257;
    public static final int proximanova = 2131296263;
    public static final int proximanova_bold = 2131296264;
    public static final int proximanova_regular = 2131296265;
}
