/*
 * Displays a list of tools in a RecyclerView, each row showing the tool's icon, title, description
 * and a check image drawn from isEnabled. A tap on the check image calls onSwitchClick, and a tap
 * on the title or the description calls onDetailsClick. Each call carries the row position and the
 * tool's playCode and goes to the one itemClickListener. notifyIfSwitchOnClick lets the owner
 * replay a switch tap for a tool that is still off.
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
import com.torrovex.video.chat.presenter.aitools.bean.AIToolsItemInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class	AIToolKitAdapter extends RecyclerView.Adapter
{
  /**
   * Used only to inflate rows; must be set before the first row is created.
   */
  public Context context;

  /**
   * May be null: taps then only reach the analytics helper.
   */
  public AIToolKitAdapter.OnItemClickListener itemClickListener;

  /**
   * No constructor fills this, so it must be assigned before getItemCount runs, which reads its
   * size unchecked.
   */
  public ArrayList<AIToolsItemInfoBean> items;

  public int getItemCount()
  {
    return items.size();
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    AIToolsItemInfoBean itemInfoBean = null;
    AIToolKitAdapter.AIToolViewHolder viewHolder = (AIToolKitAdapter.AIToolViewHolder)holder;
    // A position past the end leaves the row unbound, so a recycled view keeps showing its
    // previous tool.
    if (!items.isEmpty() && items.size() > position)
    {
      itemInfoBean = items.get(position);
    }

    if (itemInfoBean != null)
    {
      viewHolder.bindData(itemInfoBean, position, itemClickListener);
    }
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new AIToolKitAdapter.AIToolViewHolder(
      LayoutInflater.from(context).inflate(
        R$layout.item_ai_tool_kit_list_layout,
        parent,
        false
      )
    );
  }

  /**
   * The tool's settings were just made from its detail dialog (opened because switching it on was refused for
   * want of them): a tool still off at position is switched on again, through the same click its switch gives.
   */
  public void notifyIfSwitchOnClick(int position, int playCode)
  {
    // Ignored when position is out of range, the tool is already enabled or no listener is set;
    // the playCode argument is forwarded as given rather than read from the item.
    if (position < items.size() && !items.get(position).isEnabled() && itemClickListener != null)
    {
      itemClickListener.onSwitchClick(position, playCode);
    }
  }

  /**
   * Both methods get the position captured at bind time and the item's playCode.
   */
  public interface OnItemClickListener {
    void onDetailsClick(int position, int playCode);
    void onSwitchClick(int position, int playCode);
  }

  public static class AIToolViewHolder extends RecyclerView.ViewHolder
  {
    private final LMCommonImageView mCover;
    private final LMAppCompatTextView mToolTitle;
    private final LMAppCompatTextView mToolDesc;
    private final LMCommonImageView mSwitch;

    public AIToolViewHolder(@NonNull View itemView)
    {
      super(itemView);
      this.mCover = itemView.findViewById(R$id.iv_cover);
      this.mToolTitle = itemView.findViewById(R$id.tv_ai_tool_title);
      this.mToolDesc = itemView.findViewById(R$id.tv_desc);
      this.mSwitch = itemView.findViewById(R$id.iv_switch);
    }



    @SensorsDataInstrumented
    static void handleSwitchClick(
            OnItemClickListener listener,
            int position,
            AIToolsItemInfoBean item,
            View v
    ) {
        // The click is tracked even with no listener, and always after the listener returns.
        if (listener != null) {
            listener.onSwitchClick(position, item.playCode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    static void handleDetailsFromDesc(
            OnItemClickListener listener,
            int position,
            AIToolsItemInfoBean item,
            View v
    ) {
        if (listener != null) {
            listener.onDetailsClick(position, item.playCode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Title taps reach onDetailsClick exactly as description taps do.
     */
    @SensorsDataInstrumented
    static void handleDetailsFromTitle(
            AIToolKitAdapter.OnItemClickListener listener,
            int position,
            AIToolsItemInfoBean item,
            View v
    ) {
        if (listener != null) {
            listener.onDetailsClick(position, item.playCode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bindData(
      AIToolsItemInfoBean item,
      int position,
      AIToolKitAdapter.OnItemClickListener tarotOnItemClickListener)
    {
      this.mCover.displayImage(-1, item.iconUrl);
      this.mToolTitle.setAppText(item.title);
      this.mToolDesc.setAppText(item.description);
      // The image only reflects isEnabled when the row is bound; toggling the item does not redraw
      // it until a rebind.
      this.mSwitch.setLocalImage(
              item.isEnabled() ?
                      R$drawable.check_on
                      : R$drawable.check_off);
      // Each bind replaces all three click listeners, so a recycled view reports the position and
      // item it was last bound to.
      this.mSwitch.setOnClickListener(
              view -> handleSwitchClick(
                      tarotOnItemClickListener,
                      position,
                      item,
                      view
              )
      );
      this.mToolDesc.setOnClickListener(
              view -> handleDetailsFromDesc(
                      tarotOnItemClickListener,
                      position,
                      item,
                      view
              )
      );
      this.mToolTitle.setOnClickListener(
              view -> handleDetailsFromTitle(
                      tarotOnItemClickListener,
                      position,
                      item,
                      view
              )
      );
    }

  }
}
