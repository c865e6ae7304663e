/*
 * Callback that receives a loaded list of GIF bean entries through its single method.
 */
package com.app.letter.view.emoji;

import com.app.letter.view.emoji.msg.entity.GifEntity$GifTrendingMediaNanoGifBean;

import java.util.List;

public interface EmojiListCallback {
    void onEmojiListLoaded(List<GifEntity$GifTrendingMediaNanoGifBean> emojiList);
}
