/*
 * Mixed adapter for the bottom-entry list. ExtraEntry items get view type 1 and render as game
 * center rows; anything else gets type 0 and renders through EntryHolder.
 */
package com.torrovex.video.chat.manager.entry;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R$layout;
import com.torrovex.video.chat.gamecenter.GameCenterViewHolder;
import entry.ExtraEntry;

class LiveBottomEntryPresenter$3 extends BaseRecyclerAdapter<Object, BaseRecyclerViewHolder> {
  final LiveBottomEntryPresenter presenter;

  public LiveBottomEntryPresenter$3(LiveBottomEntryPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override
  public int getItemViewType(int position) {
    Object object = getData().get(position);
    int viewType = 0;
    // Example: a list of a LayoutItem followed by an ExtraEntry yields view types 0 and 1.
    if (object instanceof ExtraEntry) {
      viewType = 1;
    }
    return viewType;
  }

  @NonNull
  @Override
  public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    BaseRecyclerViewHolder holder;
    if (viewType == 1) {
      // Game center rows get the presenter's defaultItemClickListener. Entry rows take
      // presenter.layout's context, so presenter.layout must be set before the first holder is
      // created.
      holder = new GameCenterViewHolder(
          mLayoutInflater.inflate(R$layout.game_center_item, parent, false),
          mContext, presenter.defaultItemClickListener);
    } else {
      holder = new EntryHolder(mLayoutInflater.inflate(R$layout.layout_entry_root, parent, false),
          presenter.layout.getContext());
    }
    return holder;
  }
}
