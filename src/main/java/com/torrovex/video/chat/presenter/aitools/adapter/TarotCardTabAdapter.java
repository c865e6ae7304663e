/*
 * Inflates the cells of a tarot card tab strip and sets each TarotCardTabHolder's root and name
 * view before returning it. Binding data is left to BaseRecyclerAdapter and the holder's
 * refreshView.
 */
package com.torrovex.video.chat.presenter.aitools.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R;
import com.component.view.textview.LMTextView;

public class TarotCardTabAdapter extends BaseRecyclerAdapter {

    public TarotCardTabAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_studio_game_tab, parent, false);
        final TarotCardTabHolder holder = new TarotCardTabHolder(itemView, mContext);
        // These fields must be set here because the holder's constructor leaves them null, and
        // refreshView writes to nameView.
        holder.rootView = itemView;
        holder.nameView = (LMTextView) itemView.findViewById(R.id.tv_tab_name);
        return holder;
    }


}
