/*
 * Holds the GIF beans of a trending result in the same shape as the search result; the list starts
 * empty rather than null.
 */
package com.app.letter.view.emoji.msg;

import com.app.letter.view.emoji.msg.entity.GifEntity$GifTrendingMediaNanoGifBean;

import java.util.ArrayList;
import java.util.List;

public class GifTrendingMessage$GifResult {
    public List<GifEntity$GifTrendingMediaNanoGifBean> gifList;

    public GifTrendingMessage$GifResult() {
        gifList = new ArrayList<>();
    }
}
