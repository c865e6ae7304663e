/*
 * Creates holders for the game category tabs. It inflates the tab layout and hands rootView and
 * tabNameView to each holder, so StudioGameTabHolder.refreshView can show the title and selection.
 * It uses the base constructor without a click listener, and viewType is ignored.
 */
package com.torrovex.video.chat.presenter.studio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R;

/**
 * 游戏管理：游戏分类Adapter
 */
public class StudioGameTabAdapter extends BaseRecyclerAdapter {

    public StudioGameTabAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_studio_game_tab, viewGroup, false);
        StudioGameTabHolder holder = new StudioGameTabHolder(itemView, mContext);
        holder.rootView = itemView;
        holder.tabNameView = itemView.findViewById(R.id.tv_tab_name);
        return holder;
    }
}
