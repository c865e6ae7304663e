/*
 * RecyclerView adapter that lists gift entries from its public list, binding each row through data
 * binding and popping in the last row's icon with a scale animation. Rows are inflated as
 * data-binding layouts so onBindViewHolder can fetch the binding back from the item view. If no
 * binding is found, the row is left as it was.
 */
package com.app.game.garritia.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.livesdk.R$layout;
import com.app.livesdk.databinding.GarriTiaGiftItemBinding;

import java.util.ArrayList;

public class GarriTiaGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Raw list whose elements are cast to GarriTiaGiftInfo when bound, so any other element type
   * fails with a ClassCastException at bind time.
   */
  public final ArrayList items = new ArrayList();

  @Override
  public final int getItemCount() {
    ArrayList t = this.items;
    return t == null ? 0 : t.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GarriTiaGiftItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
    if (binding != null) {
      binding.setGiftInfo((GarriTiaGiftInfo) this.items.get(position));
      // Only the last position animates: with 5 items only position 4 does, and rebinding that
      // row, for example after scrolling back to it, replays the animation.
      if (position == getItemCount() - 1) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes grow from 0 to full scale together over 400 ms, so the icon appears to grow
        // out of its center.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.giftIcon, View.SCALE_X, new float[]{0.0f, 1.0f});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.giftIcon, View.SCALE_Y, new float[]{0.0f, 1.0f});
        animatorX.setDuration(400);
        animatorY.setDuration(400);
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.start();
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The layout is inflated through DataBindingUtil so that DataBindingUtil.getBinding on the
    // item view returns a binding in onBindViewHolder.
    View view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R$layout.lucky_turnplate_gift_item, parent, false).getRoot();
    return new AnimationGiftViewHolder(view);
  }

  public static class AnimationGiftViewHolder extends RecyclerView.ViewHolder {
    public AnimationGiftViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

}
