/*
 * Adapter that shows every item through an EntryHolder inflated from layout_entry_root, whatever
 * its view type. It reads presenter.layout for the holder's context, so that field must be
 * non-null before the first holder is created.
 */
package com.torrovex.video.chat.manager.entry;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R$layout;

class LiveBottomEntryPresenter$4 extends BaseRecyclerAdapter<Object, BaseRecyclerViewHolder> {
  final LiveBottomEntryPresenter presenter;

  public LiveBottomEntryPresenter$4(LiveBottomEntryPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @NonNull
  @Override
  public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new EntryHolder(mLayoutInflater.inflate(R$layout.layout_entry_root, parent, false),
        presenter.layout.getContext());
  }
}
