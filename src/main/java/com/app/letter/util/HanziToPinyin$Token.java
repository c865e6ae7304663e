/*
 * A plain value holder pairing source and target strings with an int type matched against LATIN,
 * PINYIN and UNKNOWN.
 */
package com.app.letter.util;

public class HanziToPinyin$Token {
    public static final int LATIN = 1;
    public static final int PINYIN = 2;
    public static final String SEPARATOR = null;
    public static final int UNKNOWN = 3;
    public int type;
    public String source;
    public String target;

    /**
     * Leaves type at 0, which matches none of the three type constants, until it is set.
     */
    public HanziToPinyin$Token() {
    }

    public HanziToPinyin$Token(int type, String source, String target) {
        this.type = type;
        this.source = source;
        this.target = target;
    }
}
