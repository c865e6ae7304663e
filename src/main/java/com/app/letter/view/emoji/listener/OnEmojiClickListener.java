/*
 * Callback receiving the click event object together with the chosen Emj entity.
 */
package com.app.letter.view.emoji.listener;

import com.app.letter.view.emoji.Emj;

public interface OnEmojiClickListener {
    void onEmjClick(Object event, Emj entity);
}
