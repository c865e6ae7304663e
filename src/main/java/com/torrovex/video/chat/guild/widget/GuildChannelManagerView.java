/*
 * A FrameLayout that inflates the guild room admin layout and lists broadcasters in a vertical
 * RecyclerView through GuildChannelManagerAdapter, with TimeItemDecoration drawing text to the
 * left of rows. The view registers itself as the adapter's click listener and relays each click to
 * its own roomClickListener. It also creates a GuildChannelAdminRequester, gives it a main-looper
 * Handler, and makes itself that requester's listener. onLiveMenuResult replaces the adapter's
 * list and rebinds every row.
 */
package com.torrovex.video.chat.guild.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.guild.GuildBroadcasterInfo;
import com.torrovex.video.chat.guild.GuildChannelAdminListener;
import com.torrovex.video.chat.guild.GuildChannelAdminRequester;

import java.util.List;

/**
 * 直播间主播列表view
 */

public class GuildChannelManagerView extends FrameLayout
    implements GuildChannelManagerAdapter.OnGuildRoomClickListener,
    GuildChannelAdminListener {

  public final RecyclerView recyclerView;
  public final GuildChannelManagerAdapter adapter;
  /**
   * Public so callers can issue requests; its handler and listener are set in the constructor
   * right after it is created.
   */
  public final GuildChannelAdminRequester presenter;

  public GuildChannelManagerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);
    // Inflation must come first, because the findViewById call below looks up the RecyclerView in
    // this layout.
    inflate(getContext(), R.layout.layout_guild_room_admin_content, this);

    recyclerView = findViewById(R.id.layout_guild_room_manager_recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // add decor
    recyclerView.addItemDecoration(new TimeItemDecoration());

    adapter = new GuildChannelManagerAdapter();
    // Adapter clicks come back to this view, which passes them on to roomClickListener.
    adapter.roomClickListener = this;
    recyclerView.setAdapter(adapter);
    presenter = new GuildChannelAdminRequester();
    presenter.handler = new Handler(Looper.getMainLooper());
    presenter.listener = this;
  }


  /**
   * Replaces the list outright; notifyDataSetChanged rebinds all rows and redraws the decoration,
   * and a null list shows no rows.
   */
  @Override public final void onLiveMenuResult(List<GuildBroadcasterInfo> broadcasters) {
    adapter.items = broadcasters;
    adapter.notifyDataSetChanged();
  }

  /**
   * Relays to the outer listener; it does nothing while none is set.
   */
  @Override public final void onEmptyClick(View view, int position, GuildBroadcasterInfo info) {
    GuildChannelManagerAdapter.OnGuildRoomClickListener listener = roomClickListener;
    if (listener != null) {
      listener.onEmptyClick(view, position, info);
    }
  }

  @Override public final void onChangeClick(View view, int position, GuildBroadcasterInfo info) {
    GuildChannelManagerAdapter.OnGuildRoomClickListener listener = roomClickListener;
    if (listener != null) {
      listener.onChangeClick(view, position, info);
    }
  }

  @Override public final void onDeleteClick(View view, int position, GuildBroadcasterInfo info) {
    GuildChannelManagerAdapter.OnGuildRoomClickListener listener = roomClickListener;
    if (listener != null) {
      listener.onDeleteClick(view, position, info);
    }
  }

  @Override public final void onAvatarClick(View view, int position, GuildBroadcasterInfo info) {
    GuildChannelManagerAdapter.OnGuildRoomClickListener listener = roomClickListener;
    if (listener != null) {
      listener.onAvatarClick(view, position, info);
    }
  }

  /**
   * Gives every row a 60dp left margin, draws each visible entry's level text so it ends 8dp left
   * of its row, and draws the last entry's signature at that row's bottom edge.
   */
  public class TimeItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mTimePaint;

    public TimeItemDecoration() {
      mTimePaint = new Paint();
      mTimePaint.setStyle(Paint.Style.FILL);
      mTimePaint.setColor(
          Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
      mTimePaint.setTextSize(DisplayUtils.spToPxAlt(14f));
    }

    private void drawText(Canvas c, String text, int left, int top) {
      if (mTimePaint == null) {
        return;
      }
      if (TextUtils.isEmpty(text) || c == null) {
        return;
      }
      c.save();
      //右对齐到item左侧8dp处
      float length = mTimePaint.measureText(text);
      // The baseline is the row top plus a quarter of the font height: with ascent -30 and descent
      // 8 the height is 38, so the baseline is 9.5px below the top and most of the glyph sits
      // above the row.
      float fontHeight = mTimePaint.descent() - mTimePaint.ascent();
      // Right-aligns the text: with the row's left at 180px, a text width of 40px and 8dp equal to
      // 24px, the text starts at x=116.
      c.drawText(text, left - length - DisplayUtils.dipToPxRounded(8f),
          top + fontHeight / 4, mTimePaint);
      c.restore();
    }

    @Override public void getItemOffsets(
        @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // The first row also gets 30dp on top and the last row 30dp on the bottom; with a single
      // item, position 0 takes the first branch, so there is no bottom gap.
      if (parent.getChildAdapterPosition(view) == 0) {
        //设置第一个item 上和左边偏移一下
        outRect.set(DisplayUtils.dipToPxRounded(60f), DisplayUtils.dipToPxRounded(30f), 0, 0);
      } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
        //设置最后一个item 底部偏移
        outRect.set(DisplayUtils.dipToPxRounded(60f), 0, 0, DisplayUtils.dipToPxRounded(30f));
      } else {
        //其他item 左边偏移一下
        outRect.set(DisplayUtils.dipToPxRounded(60f), 0, 0, 0);
      }
    }

    @Override public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
      super.onDraw(c, parent, state);

      if (adapter == null) {
        return;
      }
      List<GuildBroadcasterInfo> broadcasterInfoList = adapter.items;
      if (broadcasterInfoList == null || broadcasterInfoList.isEmpty()) {
        return;
      }
      //画出每个item的level号.
      int childCount = parent.getChildCount();
      //取出adapter的数据
      List<GuildBroadcasterInfo> infoList = adapter.items;
      // Only attached children are visited, and each one's adapter position selects its entry in
      // the list.
      for (int i = 0; i < childCount; i++) {
        View child = parent.getChildAt(i);
        if (child == null) {
          continue;
        }
        //获取当前item在List中对应的位置
        int index = parent.getChildAdapterPosition(child);
        GuildBroadcasterInfo info = infoList.get(index);
        if (info == null) {
          continue;
        }
        //通过view的距离父容器的顶部距离，其左边的距离来确定需要画等级的位置
        int left = child.getLeft();
        int top = child.getTop();
        drawText(c, info.level, left, top);
        // The signature is drawn only for the last adapter position, at its bottom edge, within
        // the 30dp gap reserved by getItemOffsets.
        if (index == state.getItemCount() - 1) {
          drawText(c, info.signature, left, child.getBottom());
        }
      }
    }
  }

  /**
   * 监听公会直播间的点击事件
   */
  public GuildChannelManagerAdapter.OnGuildRoomClickListener roomClickListener;

  /**
   * Replaces any earlier listener; passing null stops the relays.
   */
  public void setOnGuildRoomClickListener(GuildChannelManagerAdapter.OnGuildRoomClickListener listener) {
    this.roomClickListener = listener;
  }


}
