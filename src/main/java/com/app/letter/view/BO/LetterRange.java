/*
 * Mutable pair of int bounds, start and end.
 */
package com.app.letter.view.BO;

public final class LetterRange {
    public int end;
    public int start;
}
