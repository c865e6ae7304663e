/*
 * Holds translated content and a status code in public fields, no logic.
 */
package com.app.letter.translate;

public class LetterTranslateTxtMessage$Result {
    public String content;
    public int status;
}
