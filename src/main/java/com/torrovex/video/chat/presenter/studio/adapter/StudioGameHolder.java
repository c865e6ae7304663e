/*
 * Binds one game item to its image tile, loading either altImageUrl or imageUrl depending on
 * useAltText. The adapter sets imageView and useAltText at creation, and refreshView needs both to
 * be set before it runs.
 */
package com.torrovex.video.chat.presenter.studio.adapter;

import android.content.Context;
import android.view.View;

import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.view.LMCommonImageView;

import app.studio.parse.StudioGameItem;

/**
 * 游戏管理：游戏列表Adapter-ViewHolder
 */
public class StudioGameHolder extends BaseRecyclerViewHolder<StudioGameItem> {

    public LMCommonImageView imageView;
    public boolean useAltText;

    @Override
    public final void refreshView(int pos) {
        String url;
        if (useAltText) {
            url = mData.altImageUrl;
        } else {
            url = mData.imageUrl;
        }
        imageView.loadImage(0, url);
    }

    public StudioGameHolder(View itemView, Context context) {
        super(itemView, context);
    }

    /**
     * Nothing is released; the image stays until the next refreshView loads another URL.
     */
    @Override
    public final void recycle() {
    }
}
