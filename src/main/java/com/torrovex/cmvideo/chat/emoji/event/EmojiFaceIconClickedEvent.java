/*
 * Wraps one EmojiItem, possibly null, for EmojiEditText's handler, which then inserts or deletes
 * text.
 */
package com.torrovex.cmvideo.chat.emoji.event;

import com.torrovex.cmvideo.chat.emoji.data.EmojiItem;

public class EmojiFaceIconClickedEvent {
  public EmojiItem emojiItem;
  public EmojiFaceIconClickedEvent(EmojiItem item) {
    emojiItem = item;
  }
}
