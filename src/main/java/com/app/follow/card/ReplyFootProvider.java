/*
 * Renders the footer row under a reply list, choosing its icon and caption from the bean's image
 * status or swapping both for a loading view. ItemBinder supplies the two hooks: createViewHolder
 * inflates reply_foot_provider once per holder, and bindView fills that holder for each item it is
 * given.
 */
package com.app.follow.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.dynamic.view.utils.ItemBinder;
import com.app.follow.bean.ReplyFootBean;
import com.app.homepage.R;

public final class ReplyFootProvider extends ItemBinder {
  
  @Override
  public final void bindView(RecyclerView.ViewHolder paramViewHolder, Object paramObject) {
    ReplyFootProvider$ViewHolder viewHolder = (ReplyFootProvider$ViewHolder)paramViewHolder;
    ReplyFootBean replyFootBean = (ReplyFootBean)paramObject;
    // Every bind first restores the icon-and-caption state, because a recycled holder may still
    // show the loading view from an earlier item; only the final else branch reverses this.
    viewHolder.loadingView.setVisibility(View.GONE);
    viewHolder.replyFootImg.setVisibility(View.VISIBLE);
    viewHolder.replyMore.setVisibility(View.VISIBLE);
    // imgStatus 0: view all, 1: view more, 2: collapse, anything else: still loading
    if (replyFootBean.getImgStatus() == 0) {
      viewHolder.replyFootImg.setImageResource(R.drawable.dynamic_reply_more);
      // Status 0 inserts the bean's foot tip into the view_all_replies format string, while
      // statuses 1 and 2 use fixed strings with no arguments.
      viewHolder.replyMore.setText(ResourceManager.getInstance().formatString(R.string.view_all_replies, new Object[] { replyFootBean.getFootTip() }));
    } else if (replyFootBean.getImgStatus() == 1) {
      viewHolder.replyFootImg.setImageResource(R.drawable.dynamic_reply_more);
      viewHolder.replyMore.setText(ResourceManager.getInstance().getString(R.string.view_more_replies));
    } else if (replyFootBean.getImgStatus() == 2) {
      viewHolder.replyFootImg.setImageResource(R.drawable.dynamic_reply_up);
      viewHolder.replyMore.setText(ResourceManager.getInstance().getString(R.string.collapse));
    } else {
      // A status such as -1 or 3 lands here and leaves only the loading view visible.
      viewHolder.replyFootImg.setVisibility(View.GONE);
      viewHolder.replyMore.setVisibility(View.GONE);
      viewHolder.loadingView.setVisibility(View.VISIBLE);
    } 
  }
  
  @Override
  public final RecyclerView.ViewHolder createViewHolder(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    // attachToRoot is false so RecyclerView attaches the view itself; the parent is still passed
    // so the layout params of the XML root are applied.
    View view = paramLayoutInflater.inflate(R.layout.reply_foot_provider, paramViewGroup, false);
    return new ReplyFootProvider$ViewHolder(view);
  }
}
