/*
 * A mutable pair of int fields, both starting at 0.
 */
package com.torrovex.video.chat.bonus;

public final class IntPair {
    public int first;
    public int second;
}
