/*
 * Holds a single status code in a public int field, default 0.
 */
package com.app.letter.translate;

public class LetterTranslateStatusMessage$Result {
    public int status;
}
