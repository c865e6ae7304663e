/*
 * Binds a list of GuildBroadcasterInfo entries to rows of two kinds: an empty-slot row for entries
 * that are null or have an empty nickname, and a normal row for the rest. Each holder reads the
 * entry's onlineState to set enabled state, alpha, background and which buttons show. Every click
 * is forwarded to roomClickListener with the row position and entry, then reported to
 * SensorsDataAutoTrackHelper. items and roomClickListener are public fields set by the owner,
 * which must call a notify method after replacing items so rows are rebound.
 */
package com.torrovex.video.chat.guild.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.guild.GuildBroadcasterInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 主播adapter
 */

public class GuildChannelManagerAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Public list owned by the caller; null means zero rows, and null entries or entries with an
   * empty nickname are shown as empty slots.
   */
  public List<GuildBroadcasterInfo> items;

  /**
   * 监听公会直播间的点击事件
   */
  public OnGuildRoomClickListener roomClickListener;

  /**
   * item type 空
   */
  private final static int TYPE_EMPTY = 0;

  /**
   * item type 有直播间
   */
  private final static int TYPE_NORMAL = 1;


  /**
   * A null list counts as zero rows, so the RecyclerView draws nothing until items is set.
   */
  @Override public final int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * The type picks both the layout and the holder class; for example an entry with nickname "" is
   * TYPE_EMPTY even when its onlineState is 1.
   */
  @Override public final int getItemViewType(int position) {
    GuildBroadcasterInfo info = items.get(position);
    //昵称为空时显示空行
    if (info == null || TextUtils.isEmpty(info.nickname)) {
      return TYPE_EMPTY;
    }
    return TYPE_NORMAL;
  }

  /**
   * The type is recomputed with the same rule onCreateViewHolder was given, so each cast lands on
   * the holder class that rule created for this position.
   */
  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_NORMAL) {
      ((LiveMenuViewHolder) holder).updateView(items.get(position), position);
    } else {
      ((EmptyMenuViewHolder) holder).updateView(items.get(position), position);
    }
  }

  /**
   * Any type other than TYPE_NORMAL falls through to the empty layout and holder.
   */
  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    if (viewType == TYPE_NORMAL) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_guild_room_manager_menu_normal, parent, false);
      return new LiveMenuViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_guild_room_manager_menu_empty, parent, false);
      return new EmptyMenuViewHolder(view);
    }
  }

  /**
   * Row for an unfilled slot: shows a tip and is tappable only when the entry's onlineState is
   * nonzero.
   */
  public class EmptyMenuViewHolder extends RecyclerView.ViewHolder {

    private TextView mEmptyTextView;

    public EmptyMenuViewHolder(@NonNull View itemView) {
      super(itemView);
      mEmptyTextView = itemView.findViewById(R.id
          .item_guild_room_manager_menu_empty_text_view);
    }

    /**
     * Reads the field once so the null check and the call see the same listener; the listener runs
     * before the click is reported to the tracker.
     */
    @SensorsDataInstrumented private void onClick(int position, GuildBroadcasterInfo info,
        View view) {
      OnGuildRoomClickListener listener = roomClickListener;
      if (listener != null) {
        listener.onEmptyClick(view, position, info);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A null entry returns at once, so the recycled view keeps whatever the previous bind set on
     * it.
     */
    public void updateView(final GuildBroadcasterInfo info, final int position) {
      if (info == null) {
        return;
      }
      // Example: onlineState 2 shows the tip at full alpha and is clickable; onlineState 0 dims
      // the row to 0.3, blanks the text and makes it unclickable.
      if (info.onlineState != 0) {
        mEmptyTextView.setText(R.string.guild_room_manager_menu_empty_tips);
        itemView.setClickable(true);
        itemView.setAlpha(1f);
        // The lambda captures position and info from this bind, so the listener receives the
        // values of the latest bind of this holder.
        itemView.setOnClickListener(v -> onClick(position, info, v));
      } else {
        itemView.setClickable(false);
        itemView.setAlpha(0.3f);
        mEmptyTextView.setText("");
      }
    }
  }

  /**
   * Row for a filled slot: avatar, live-status badge, name, and change and delete buttons whose
   * visibility depends on onlineState.
   */
  public class LiveMenuViewHolder
      extends RecyclerView.ViewHolder {

    /**
     * 头像
     */
    private FrescoImageWarpper mGuildRoomManagerMenuNormalAvatar;
    /**
     * 直播状态
     */
    private TextView mGuildRoomManagerMenuNormalLiveStatus;
    /**
     * 主播名
     */
    private TextView mGuildRoomManagerMenuNormalBroacasterName;
    /**
     * 更换主播
     */
    private ImageButton mGuildRoomManagerMenuNormalChangeBrocasterButton;
    /**
     * 删除主播
     */
    private ImageButton mGuildRoomManagerMenuNormalDeleteBrocasterButton;

    public LiveMenuViewHolder(@NonNull View itemView) {
      super(itemView);
      mGuildRoomManagerMenuNormalAvatar =
          itemView.findViewById(R.id.item_guild_room_manager_menu_normal_avatar);
      mGuildRoomManagerMenuNormalLiveStatus =
          itemView.findViewById(R.id.item_guild_room_manager_menu_normal_live_status);
      mGuildRoomManagerMenuNormalBroacasterName =
          itemView.findViewById(R.id.item_guild_room_manager_menu_normal_broacaster_name);
      mGuildRoomManagerMenuNormalChangeBrocasterButton =
          itemView.findViewById(R.id.item_guild_room_manager_menu_normal_change_brocaster_button);
      mGuildRoomManagerMenuNormalDeleteBrocasterButton =
          itemView.findViewById(R.id.item_guild_room_manager_menu_normal_delete_brocaster_button);
    }

    @SensorsDataInstrumented
    private void onAvatarClick(int position, GuildBroadcasterInfo info, View view) {
      OnGuildRoomClickListener listener = roomClickListener;
      if (listener != null) {
        listener.onAvatarClick(view, position, info);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onChangeClick(int position, GuildBroadcasterInfo info, View view) {
      OnGuildRoomClickListener listener = roomClickListener;
      if (listener != null) {
        listener.onChangeClick(view, position, info);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Wired only for onlineState 2; it delivers the same onChangeClick callback as the handler
     * wired for state 1.
     */
    @SensorsDataInstrumented
    private void onChangeClickSecond(int position, GuildBroadcasterInfo info, View view) {
      OnGuildRoomClickListener listener = roomClickListener;
      if (listener != null) {
        listener.onChangeClick(view, position, info);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(int position, GuildBroadcasterInfo info, View view) {
      OnGuildRoomClickListener listener = roomClickListener;
      if (listener != null) {
        listener.onDeleteClick(view, position, info);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A null entry returns at once; otherwise the button state, the status badge, the avatar and
     * the name are all set from the entry.
     */
    public void updateView(final GuildBroadcasterInfo info, final int position) {
      if (info == null) {
        return;
      }

      // Three states are handled: 0 shows both buttons but unclickable on a dimmed
      // after-background, 1 shows only the change button on the living background, and 2 shows and
      // wires both buttons. Any other value hits no case, so buttons, background and alpha keep
      // their values from the previous bind.
      switch (info.onlineState) {
        case 0:
          mGuildRoomManagerMenuNormalChangeBrocasterButton.setVisibility(View.VISIBLE);
          mGuildRoomManagerMenuNormalDeleteBrocasterButton.setVisibility(View.VISIBLE);
          mGuildRoomManagerMenuNormalDeleteBrocasterButton.setClickable(false);
          mGuildRoomManagerMenuNormalChangeBrocasterButton.setClickable(false);
          itemView.setBackgroundResource(R.drawable.guild_room_manager_menu_after_bg);
          itemView.setAlpha(0.3f);
          break;
        case 1:
          mGuildRoomManagerMenuNormalChangeBrocasterButton.setVisibility(View.VISIBLE);
          mGuildRoomManagerMenuNormalDeleteBrocasterButton.setVisibility(View.GONE);
          itemView.setBackgroundResource(R.drawable.guild_room_manager_menu_living_bg);
          itemView.setAlpha(1f);
          mGuildRoomManagerMenuNormalChangeBrocasterButton
              .setOnClickListener(v -> onChangeClick(position, info, v));
          break;
        // Delete is wired only in this state; state 1 hides the delete button and state 0 leaves
        // it unclickable.
        case 2:

          mGuildRoomManagerMenuNormalChangeBrocasterButton.setVisibility(View.VISIBLE);
          mGuildRoomManagerMenuNormalDeleteBrocasterButton.setVisibility(View.VISIBLE);
          itemView.setBackgroundResource(R.drawable.guild_room_manager_menu_after_bg);
          itemView.setAlpha(1f);

          mGuildRoomManagerMenuNormalChangeBrocasterButton
              .setOnClickListener(v -> onChangeClickSecond(position, info, v));
          mGuildRoomManagerMenuNormalDeleteBrocasterButton
              .setOnClickListener(v -> onDeleteClick(position, info, v));
          break;
      }
      // The badge appears only for onlineState 1 and is chosen by followerCount: 0, 1 and 3 each
      // get their own colour, background, icon and text. Example: onlineState 1 with followerCount
      // 2 reaches default and the badge is hidden.
      if (info.onlineState == 1) {
        mGuildRoomManagerMenuNormalLiveStatus.setVisibility(View.VISIBLE);
        switch (info.followerCount) {
          case 0:
            //未开播
            mGuildRoomManagerMenuNormalLiveStatus.setTextColor(Color.parseColor(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            mGuildRoomManagerMenuNormalLiveStatus.setBackgroundResource(
                R.drawable.item_guild_room_manager_menu_normal_room_status_bg);
            // Only the start drawable is set; each 0 leaves that side without a drawable.
            mGuildRoomManagerMenuNormalLiveStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.item_guild_room_manager_menu_normal_room_status_tip, 0, 0, 0);
            mGuildRoomManagerMenuNormalLiveStatus.setText(R.string.guild_room_status_no_uplive_text);
            break;
          case 1:
            //开播中
            mGuildRoomManagerMenuNormalLiveStatus
                .setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
            mGuildRoomManagerMenuNormalLiveStatus
                .setBackgroundResource(R.drawable.item_guild_room_manager_menu_normal_live_status_bg);
            mGuildRoomManagerMenuNormalLiveStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.item_guild_room_manager_menu_normal_live_status_tip, 0, 0, 0);
            mGuildRoomManagerMenuNormalLiveStatus.setText(R.string.guild_room_status_living_text);
            break;
          case 3:
            //已下播
            mGuildRoomManagerMenuNormalLiveStatus.setTextColor(Color.parseColor(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            mGuildRoomManagerMenuNormalLiveStatus.setBackgroundResource(
                R.drawable.item_guild_room_manager_menu_normal_live_status_no_up_bg);
            mGuildRoomManagerMenuNormalLiveStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.item_guild_room_manager_menu_normal_live_status_no_up_tip, 0, 0, 0);
            mGuildRoomManagerMenuNormalLiveStatus.setText(R.string.guild_room_status_cut_down_text);
            break;
          default:
            mGuildRoomManagerMenuNormalLiveStatus.setVisibility(View.GONE);
            break;
        }
      } else {
        mGuildRoomManagerMenuNormalLiveStatus.setVisibility(View.GONE);
      }
      //点击头像
      mGuildRoomManagerMenuNormalAvatar.setOnClickListener(
          v -> onAvatarClick(position, info, v));
      mGuildRoomManagerMenuNormalAvatar.loadImageWithPlaceholder(info.country,
          R.drawable.ic_default_calvatra_round, null);
      // The name view shows info.uid.
      mGuildRoomManagerMenuNormalBroacasterName.setText(info.uid);
    }
  }

  /**
   * 监听公会直播间的点击事件
   */
  public interface OnGuildRoomClickListener {

    /**
     * 点击空行
     */
    void onEmptyClick(View view, int position, GuildBroadcasterInfo info);

    /**
     * 点击更换主播
     */
    void onChangeClick(View view, int position, GuildBroadcasterInfo info);

    /**
     * 点击删除主播
     */
    void onDeleteClick(View view, int position, GuildBroadcasterInfo info);

    /**
     * 点击头像
     */
    void onAvatarClick(View view, int position, GuildBroadcasterInfo info);
  }
}
