/*
 * Mutable holder for a single int count, starting at zero.
 */
package com.app.letter.view.BO;

public final class LetterCounter {
    public int count;
}
