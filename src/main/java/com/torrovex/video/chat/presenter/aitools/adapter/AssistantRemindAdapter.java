/*
 * Lists switchable entries as rows of a title and a check image. Each LabelledValue shows its key
 * as the title and its count as the state, where 1 is on and any other value off. A tap on the
 * check image passes the row position and the current count to the OnRemindSwitchClickListener.
 * The adapter never changes items itself, and row ids come from item hash codes.
 */
package com.torrovex.video.chat.presenter.aitools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.aitools.bean.LabelledValue;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class AssistantRemindAdapter extends	RecyclerView.Adapter
{
  public final Context context;
  /**
   * Created empty and final, so the owner fills and clears this list in place rather than
   * replacing it.
   */
  public final ArrayList<LabelledValue> items;
  public OnRemindSwitchClickListener listener;

  public AssistantRemindAdapter(Context context)
  {
    this.items = new ArrayList<>();
    this.context = context;
    // Stable ids make RecyclerView match rows by getItemId across data changes.
    setHasStableIds(true);
  }

  public int getItemCount()
  {
    return items.size();
  }

  public long getItemId(int position) {
    // Uses the item's hashCode, falling back to the position past the end; items with equal hash
    // codes share an id.
    return this.items.size() > position ?
            (long) this.items.get(position).hashCode()
            : (long) position;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AssistantRemindViewHolder viewHolder = (AssistantRemindViewHolder)holder;
    if (this.items.size() > position)
    {
      viewHolder.bindData(this.items.get(position), position, this.listener);
    }
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return  new AssistantRemindViewHolder(
      LayoutInflater.from(this.context)
        .inflate(R$layout.item_ai_assistant_remind_layout, parent, false)
    );
  }

  public interface OnRemindSwitchClickListener
  {
    /**
     * status is the count at tap time, the old state, so the listener must work out the new one.
     */
    void onItemClick(int position, int status);
  }

  public static class AssistantRemindViewHolder extends RecyclerView.ViewHolder
  {

    private final LMAppCompatTextView mItemTitle;
    private final LMCommonImageView mItemSwitch;

    public AssistantRemindViewHolder(@NonNull View itemView)
    {
      super(itemView);
      this.mItemTitle =
        itemView.findViewById(R$id.tv_item_title);
      this.mItemSwitch =
        itemView.findViewById(R$id.iv_item_switch);
    }

    @SensorsDataInstrumented
    public static void dispatchSwitchClick(
            AssistantRemindAdapter.OnRemindSwitchClickListener listener,
            int position,
            LabelledValue item,
            View v
    ) {
        if (listener != null) {
            listener.onItemClick(position, item.count);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void bindData(
      LabelledValue item,
      int position,
      AssistantRemindAdapter.OnRemindSwitchClickListener listener)
    {
      this.mItemTitle.setAppText(item.key);
      // Only exactly 1 draws as on; 0, 2 or -1 all draw as off.
      this.mItemSwitch.setLocalImage(item.count == 1
              ? R$drawable.check_on
              : R$drawable.check_off);
      // Replaced on each bind so a recycled row reports its current position and item.
      this.mItemSwitch.setOnClickListener(
              view -> dispatchSwitchClick(
                      listener,
                      position,
                      item,
                      view
              )
      );
    }

  }

}
