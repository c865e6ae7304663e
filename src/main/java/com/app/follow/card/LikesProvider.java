/*
 * Binds one row of a likes list from a DynamicLikesBean: avatar, nickname with a marquee effect
 * over opaque black, and an avatar click listener; createViewHolder inflates likes_provider.
 */
package com.app.follow.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.ItemBinder;
import com.app.follow.bean.DynamicLikesBean;
import com.app.homepage.R;
import com.app.view.flash.FlashParams;

public final class LikesProvider extends ItemBinder {
  @Override
  public final void bindView(RecyclerView.ViewHolder holder, Object o) {
    LikesProvider$ViewHolder fHolder = (LikesProvider$ViewHolder) holder;
    DynamicLikesBean fData = (DynamicLikesBean) o;
    fHolder.likesUserHeader.loadAvatar(R.drawable.default_icon, fData.getFace());
    fHolder.likesUserName.setText(fData.getNickname());
    fHolder.likesUserName.applyFlashConfig(FlashParams.fromMarquee(fData.getMarquee(), false), FlashParams.ofColor(0xFF000000, false));
    // A new listener is created on every bind, so a recycled header always carries the current
    // row's bean rather than an earlier one.
    fHolder.likesUserHeader.setOnClickListener(new LikesHeaderClickListener(this, fData));
  }

  @Override
  public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.likes_provider, parent, false);
    return new LikesProvider$ViewHolder(view);
  }
}
