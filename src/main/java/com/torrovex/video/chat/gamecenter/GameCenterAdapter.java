/*
 * Supplies game-center rows for a RecyclerView. Each ExtraEntry is shown by a GameCenterViewHolder
 * built from the game_center_item layout. Every holder gets the click listener passed to this
 * constructor, so a tap on any row reaches that one listener.
 */
package com.torrovex.video.chat.gamecenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R$layout;

import entry.ExtraEntry;

public class GameCenterAdapter extends BaseRecyclerAdapter<ExtraEntry, BaseRecyclerViewHolder<ExtraEntry>> {

    public final GameCenterDialog.OnItemClickListener onItemClickListener;

    public GameCenterAdapter(Context context, GameCenterDialog.OnItemClickListener listener) {
        super(context);
        onItemClickListener = listener;
    }

    @Override
    public final BaseRecyclerViewHolder<ExtraEntry> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R$layout.game_center_item, parent, false);
        return new GameCenterViewHolder(view, mContext, onItemClickListener);
    }
}
