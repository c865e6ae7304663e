/*
 * Gives each of four view styleables an attribute array and matching index constants. Every array
 * holds the same two IDs as app_hint and app_text in R$attr.
 */
package com.component.view;

public final class R$styleable {
    private R$styleable() {
    }

    /**
     * Index 0 selects app_hint and index 1 selects app_text in the array of the same name below.
     */
    public static final int LMAppCompatEditText_app_hint = 0, LMAppCompatEditText_app_text = 1;

    public static final int LMAppCompatView_app_hint = 0, LMAppCompatView_app_text = 1;

    public static final int LMEditText_app_hint = 0, LMEditText_app_text = 1;

    public static final int LMTextView_app_hint = 0, LMTextView_app_text = 1;

    public static final int[] LMAppCompatEditText = new int[]{
            2130968708,
            2130968709
    };

    public static final int[] LMAppCompatView = new int[]{
            2130968708,
            2130968709
    };

    public static final int[] LMEditText = new int[]{
            2130968708,
            2130968709
    };

    public final static int[] LMTextView = new int[]{
            2130968708,
            2130968709
    };
}
