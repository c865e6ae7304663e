/*
 * Integer constants that name the animation resources for dialogs sliding in and out at the
 * bottom, left, right and top edges. The private constructor keeps the class from being
 * instantiated.
 */
package com.lorbenix.lmdialogcomponent;

public final class R$anim {
    public static final int bottom_dialog_slide_in_anim = 2130771993;
    public static final int bottom_dialog_slide_out_anim = 2130771994;
    public static final int left_dialog_slide_in_anim = 2130772047;
    public static final int left_dialog_slide_out_anim = 2130772048;
    public static final int right_dialog_slide_in_anim = 2130772082;
    public static final int right_dialog_slide_out_anim = 2130772083;
    public static final int top_dialog_slide_in_anim = 2130772127;
    public static final int top_dialog_slide_out_anim = 2130772128;

    private R$anim() {
    }
}
