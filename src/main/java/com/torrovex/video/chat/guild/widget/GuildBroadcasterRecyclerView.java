/*
 * Pull-to-refresh wrapper whose refreshable content is a plain RecyclerView.
 */
package com.torrovex.video.chat.guild.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class GuildBroadcasterRecyclerView extends PullToRefreshRecyclerView<RecyclerView> {

  public GuildBroadcasterRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Overrides the base hook d so that the inner view is a RecyclerView built from the same context
   * and XML attributes as this wrapper.
   */
  @Override public final View d(Context context, AttributeSet attrs) {
    return new RecyclerView(context, attrs);
  }


}
