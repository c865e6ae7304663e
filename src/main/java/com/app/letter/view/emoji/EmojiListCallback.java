package com.app.letter.view.emoji;

import java.util.List;

public interface EmojiListCallback {
    void onEmojiListLoaded(List emojiList);
}
