/*
 * Binds one game category tab, copying the item's selected flag onto the tab name view and showing
 * its title. tabNameView must be set by the adapter before binding, while rootView is stored but
 * not read here.
 */
package com.torrovex.video.chat.presenter.studio.adapter;

import android.content.Context;
import android.view.View;

import com.app.common.adapter.BaseRecyclerViewHolder;
import com.component.view.textview.LMTextView;

import app.studio.parse.StudioGameTab;

/**
 * 游戏管理：游戏分类Adapter-ViewHolder
 */
public class StudioGameTabHolder extends BaseRecyclerViewHolder<StudioGameTab> {

    public View rootView;
    public LMTextView tabNameView;


    public StudioGameTabHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public final void refreshView(int pos) {
        // The selected state is applied on every bind, so a recycled holder never keeps the
        // previous tab's selection.
        boolean selected = mData.selected;
        tabNameView.setSelected(selected);
        tabNameView.setAppText(mData.title);
    }

    @Override
    public final void recycle() {
    }
}
