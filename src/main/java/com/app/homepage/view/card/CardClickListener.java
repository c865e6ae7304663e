/*
 * Callback a card calls on click with a byte, an object and a position.
 */
package com.app.homepage.view.card;

public interface CardClickListener {
    void onCardClick(byte b, Object obj, int i);
}
