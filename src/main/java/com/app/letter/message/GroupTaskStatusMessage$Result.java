/*
 * Result holder with a single show flag, false until set.
 */
package com.app.letter.message;

public class GroupTaskStatusMessage$Result {
    public boolean show;
}
