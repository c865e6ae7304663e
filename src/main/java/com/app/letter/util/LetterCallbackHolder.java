/*
 * Lazily created singleton, built under a class lock on first use, that holds the current
 * LetterCallback. The callback starts as an EmptyLetterCallback, so calls work before a real one
 * is assigned.
 */
package com.app.letter.util;

public final class LetterCallbackHolder {
    public static LetterCallbackHolder instance;
    public LetterCallback callback = new EmptyLetterCallback();

    public static LetterCallbackHolder getInstance() {
        if (instance == null) {
            synchronized (LetterCallbackHolder.class) {
                if (instance == null) {
                    instance = new LetterCallbackHolder();
                }
            }
        }
        return instance;
    }

}
