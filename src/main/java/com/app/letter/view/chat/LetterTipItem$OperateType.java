/*
 * Annotation with source retention whose int constants name tip menu operation types. The
 * annotation is not kept in class files, while the constants are inlined wherever they are used.
 */
package com.app.letter.view.chat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LetterTipItem$OperateType {
    public static final int TYPE_BAN = 7;
    public static final int TYPE_COLLECT = 5;
    public static final int TYPE_COPY = 1;
    public static final int TYPE_DELETE = 0;
    public static final int TYPE_PIN = 2;
    public static final int TYPE_REPORT = 6;
    public static final int TYPE_SAVE = 8;
    public static final int TYPE_TRANSLATE = 3;
    public static final int TYPE_WITHDRAW = 4;
}
