/*
 * Source-retained annotation marking an int edit type, where TOP is 1 and DELETE is 2.
 */
package com.app.letter.view.emoji.anchoremoji;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AnchorExclusiveEmojiEditMessage$EditTYPE {
    public static final int DELETE = 2;
    public static final int TOP = 1;
}
