/*
 * Called with the shared data after a gold card value changes.
 */
package com.torrovex.video.chat.presenter.goldcard;

public interface GoldCardListener {
    void onChanged(GoldCardData data);
}
