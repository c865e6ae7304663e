/*
 * Result holder carrying one count, rmCount, which is 0 until set.
 */
package com.app.letter.message;

public class RemoveFromRoomMessage$Result {
    public int rmCount;
}
