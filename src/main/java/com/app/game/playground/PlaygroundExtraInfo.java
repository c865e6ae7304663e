/*
 * Holds one text string; neither constructor sets it, and the int argument is unused.
 */
package com.app.game.playground;

public final class PlaygroundExtraInfo {
    public String text;

    public PlaygroundExtraInfo() {
    }

    public PlaygroundExtraInfo(int i) {
    }
}
