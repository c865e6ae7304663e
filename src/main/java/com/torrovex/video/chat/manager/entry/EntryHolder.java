/*
 * Recycler view holder that shows a LayoutItem's prebuilt view inside its entry_root container,
 * moving that view out of any earlier parent first.
 */
package com.torrovex.video.chat.manager.entry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R$id;

public class EntryHolder extends BaseRecyclerViewHolder<LayoutItem> {
  private RelativeLayout entryRoot;

  public EntryHolder(View convertView, Context context) {
    super(convertView, context);
    entryRoot = (RelativeLayout) convertView.findViewById(R$id.entry_root);
  }

  @Override
  public void recycle() {
  }

  @Override
  public void refreshView(int i) {
    // Clearing first means a rebound holder never keeps the previous item's view, and a null item
    // leaves the slot empty.
    entryRoot.removeAllViews();
    LayoutItem item = getData();
    if (item == null) {
      return;
    }

    View itemView = item.view;
    if (itemView != null) {
      // Android throws when a view that still has a parent is added to another, so the view is
      // detached from its old holder first.
      ViewGroup parentView = (ViewGroup) itemView.getParent();
      if (parentView != null) {
        parentView.removeView(itemView);
      }

      entryRoot.addView(itemView);
    }
  }
}
