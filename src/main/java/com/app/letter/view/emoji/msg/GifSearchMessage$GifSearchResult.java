/*
 * Holds the GIF beans of one search result; the constructor starts the list empty, so a new
 * instance never has a null list.
 */
package com.app.letter.view.emoji.msg;

import com.app.letter.view.emoji.msg.entity.GifEntity$GifTrendingMediaNanoGifBean;

import java.util.ArrayList;
import java.util.List;

public class GifSearchMessage$GifSearchResult {
    public List<GifEntity$GifTrendingMediaNanoGifBean> gifList;

    public GifSearchMessage$GifSearchResult() {
        this.gifList = new ArrayList<>();
    }
}
