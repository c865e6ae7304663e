/*
 * Style resource constants, one dialog animation style per edge. Because they are assigned in a
 * static initializer, they are not compile-time constants and are read at run time.
 */
package com.lorbenix.lmdialogcomponent;

public final class R$style {
    public static final int bottom_dialog_anim;
    public static final int left_dialog_anim;
    public static final int right_dialog_anim;
    public static final int top_dialog_anim;

    static {
        bottom_dialog_anim = 2131952864;
        left_dialog_anim = 2131952936;
        right_dialog_anim = 2131952968;
        top_dialog_anim = 2131953035;
    }

    private R$style() {
    }
}
