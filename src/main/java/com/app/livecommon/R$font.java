/*
 * Four named int constants behind a private constructor; proximanova, proximanova_bold and
 * proximanova_regular take consecutive values.
 */
package com.app.livecommon;

public final class R$font {

    public static final int bebas = 2131296257;

    public static final int proximanova = 2131296263;


    public static final int proximanova_bold = 2131296264;

    public static final int proximanova_regular = 2131296265;

    private R$font() {
    }
}
