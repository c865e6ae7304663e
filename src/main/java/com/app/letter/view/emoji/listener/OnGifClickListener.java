/*
 * Callback given a GIF file path plus an untyped extra parameter when a GIF is clicked.
 */
package com.app.letter.view.emoji.listener;

public interface OnGifClickListener {
    void onGifClick(String filePath, Object param);
}
