/*
 * Single-method callback asking the implementer to show itself after the given delay.
 */
package com.app.letter.view.emoji.listener;

public interface AnchorEmjListener {
    void showByDelayed(long delay);
}
