/*
 * Emoji panel view that shows a five-column grid of room emojis and fetches the list from the
 * server each time its window becomes visible. On handler, the reply is turned into one flat list
 * with a header item before each group's emojis, and a new adapter is installed. The adapter's
 * countdown ticker is started or stopped along with visibility.
 */
package com.app.letter.view.emoji.roomemoji;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatcommon.R;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.letter.view.emoji.GifItemOffsetDecoration;
import app.exchange.ExchangeTypeThree;
import app.exchange.ExchangeTypeTwo;
import app.dynamic.request.LiveHttpMessage;

import java.util.ArrayList;
import java.util.List;

public class RoomEmjGridView extends FrameLayout {
	public Handler handler;
	public RecyclerView recyclerView;
	/**
	 * Set while a request is in flight so repeated visibility changes send no duplicate request;
	 * only the response callback clears it.
	 */
	public boolean loading;
	public RoomEmjItemAdapter adapter;
    public RoomEmojiInterface roomEmojiInterface;

	public RoomEmjGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public final void initView(Context context) {
		View inflate = inflate(context, R.layout.emj_fragment, this);
		recyclerView = inflate.findViewById(R.id.emj_recycler_view);
		recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
		// Ten dip rounded to whole pixels, used as the decoration's top offset.
		int itemSpace = DisplayUtils.dipToPxRounded(10.0F);
		GifItemOffsetDecoration decoration = new GifItemOffsetDecoration();
		decoration.topOffset = itemSpace;
		recyclerView.addItemDecoration(decoration);
	}

	public final void requestEmojiList() {
		if (loading) return;
		loading = true;
		// Without an interface, the request goes out with an empty target uid.
		String targetUid = roomEmojiInterface != null ? roomEmojiInterface.getHostId() : "";

		//网络获取emoji数据
		LiveHttpMessage request = new LiveHttpMessage(true, 15);
		request.targetUid = targetUid;

		request.setCallback(new ResultCallback() {
			@Override
			public void onResult(int code, Object data) {
				// Cleared for any result code, so a failed load can be retried the next time the
				// view is shown.
				loading = false;

				// Only code 1 with a RoomEmojiListMessage$Result builds a list; any other reply
				// leaves the current adapter in place.
				if (code == 1) {
					if (data instanceof RoomEmojiListMessage$Result) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								RoomEmojiListMessage$Result result = (RoomEmojiListMessage$Result) data;
								// Example: a diyEmj with count 3 and three items plus a funnyEmj
								// with two items gives seven rows: a diy header, three emojis, a
								// funny header, two emojis.
								ArrayList items = new ArrayList<>();
								// A diy group with a nonzero count but no items still adds its
								// header on its own.
								if (result.diyEmj != null && result.diyEmj.count != 0) {
									ExchangeTypeThree diyEmjtitem = new ExchangeTypeThree();
									diyEmjtitem.item = result.diyEmj;
									items.add(diyEmjtitem);
									if (result.diyEmj.items != null && result.diyEmj.items.size() > 0) {
										items.addAll(result.diyEmj.items);
									}
								}
								if (result.funnyEmj != null && result.funnyEmj.items != null) {
									ExchangeTypeTwo funnyEmjtitem = new ExchangeTypeTwo();
									funnyEmjtitem.item = result.funnyEmj;
									items.add(funnyEmjtitem);
									items.addAll(result.funnyEmj.items);
								}
								// A new adapter replaces the old one on every successful load.
								adapter = new RoomEmjItemAdapter(getContext(), items, roomEmojiInterface);
								recyclerView.setAdapter(adapter);
							}
						});
					}
				}
			}
		});
		HttpClient hc = HttpClient.getInstance();
		hc.send(request);
	}

	@Override
	public final void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility == View.VISIBLE) {
			//发起网络请求
			requestEmojiList();
			// The list is built later on handler, so the adapter checked here comes from an
			// earlier load, or is null on the first show.
			if (adapter != null) adapter.countdownTicker.start();
        } else {
			if (adapter != null) adapter.countdownTicker.stop();
        }
    }

	public RoomEmjGridView(Context context) {
		super(context);
	}
}
