/*
 * Builds one ViewPager page for each entry in tabs. Each tab is a View whose tag is an
 * EmojiTagHolder, and its tagType picks the page: a GIF grid, a room emoji grid, an
 * anchor-exclusive grid, or otherwise the built-in grid filled from a fixed list. The listeners,
 * handler and emoji interfaces given to the constructor are passed on to these pages.
 * instantiateItem builds a new page each time, adds it to the container and returns the view
 * itself as the page key. isViewFromObject and destroyItem depend on that key.
 */
package com.app.letter.view.emoji;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.app.chatcommon.R$id;
import com.app.chatcommon.R$layout;
import com.app.common.util.DisplayUtils;
import com.app.letter.data.EmjTabBean;
import com.app.letter.data.EmojiTagHolder;
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiGridView;
import com.app.letter.view.emoji.listener.AnchorEmjListener;
import com.app.letter.view.emoji.listener.OnEmojiClickListener;
import com.app.letter.view.emoji.listener.OnGifClickListener;
import com.app.letter.view.emoji.roomemoji.RoomEmjGridView;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.dispatch2.RequestSender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmjPagerAdapter extends PagerAdapter {
	public final OnEmojiClickListener clickListener;
	public final OnGifClickListener gifListener;
	/**
	 * A raw list of tab Views; instantiateItem casts each one to View and its tag to
	 * EmojiTagHolder, so any other element or tag type throws ClassCastException.
	 */
	public final List tabs;
	public final Handler handler;
	public final AnchorEmjListener anchorListener;
	public final RoomEmojiInterface roomEmoji;
	public final RoomEmojiInterface anchorEmoji;

	public EmjPagerAdapter(OnEmojiClickListener clickListener, OnGifClickListener gifListener, List tabs, Handler mainHandler, AnchorEmjListener dialogListener, RoomEmojiInterface roomEmjInterface, RoomEmojiInterface anchorEmjInterface ){
		this.clickListener = clickListener;
		this.gifListener = gifListener;
		this.tabs = tabs;
		handler = mainHandler;
		anchorListener = dialogListener;
		roomEmoji = roomEmjInterface;
		anchorEmoji = anchorEmjInterface;
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View)object;
		container.removeView(view);
	}

	@Override
	public int getCount() {
		return tabs == null ? 0 : tabs.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key returned by instantiateItem is the page view itself, so equality identifies the
		// page.
		return view.equals(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View tab = (View)tabs.get(position);
		EmojiTagHolder holder = (EmojiTagHolder)tab.getTag();
		View view;
		if (holder.tagType == EmjTabBean.EmjTagType.Gif) { // GIF

			Context context = container.getContext();
			GifGridView gifGrid = new GifGridView(context);
			gifGrid.gifClickListener = gifListener;
			gifGrid.mainHandler = handler;
			gifGrid.dialogListener = anchorListener;
			Context cxt = gifGrid.getContext();
			gifGrid.adapter = new GifItemAdapter(cxt, gifListener);
			PullToRefreshBase list = gifGrid.refreshView;
			// The adapter is attached to the refreshable RecyclerView before the load-more sender
			// is set.
			RecyclerView rv = (RecyclerView) list.getRefreshableView();
			rv.setAdapter(gifGrid.adapter);
			gifGrid.loadMoreListener = new RequestSender(gifGrid);
			// onPullUpToRefresh is called once right away with the refresh view, without waiting
			// for the user to pull.
			gifGrid.onPullUpToRefresh(list);
			view =  gifGrid;
		} else if (holder.tagType == EmjTabBean.EmjTagType.RoomEmoji) {
			Context context = container.getContext();
			RoomEmjGridView roomEmjGridView = new RoomEmjGridView(context);
			roomEmjGridView.initView(context);

			roomEmjGridView.handler = handler;
			roomEmjGridView.roomEmojiInterface = roomEmoji;
			// The list request runs only after handler and roomEmojiInterface are assigned, so
			// both are in place when it starts.
			roomEmjGridView.requestEmojiList();
			view = roomEmjGridView;
		}
		//主播专属表情
		else if (holder.tagType == EmjTabBean.EmjTagType.VipForAnchorsEmoji ){
			Context context = container.getContext();
			AnchorExclusiveEmojiGridView roomEmjGridView = new AnchorExclusiveEmojiGridView(context);
			View.inflate(context, R$layout.emj_fragment, roomEmjGridView);
			roomEmjGridView.recyclerView = (RecyclerView) roomEmjGridView.findViewById(R$id.emj_recycler_view);
			// Anchor-exclusive emoji use five columns, with a 10 dp top offset per item from the
			// decoration below.
			roomEmjGridView.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
			int spacing = DisplayUtils.dipToPxRounded(10.0F);
			GifItemOffsetDecoration decoration = new GifItemOffsetDecoration();
			decoration.topOffset = spacing;
			roomEmjGridView.recyclerView.addItemDecoration(decoration);
			roomEmjGridView.handler = handler;
			roomEmjGridView.roomEmojiSource = anchorEmoji;
			// anchorEmoji is passed here, not roomEmoji, so this page draws on its own source.
			roomEmjGridView.requestEmojiList();
			view = roomEmjGridView;
		}else { // 自带表情
			Context context = container.getContext();
			EmjGridView gridView = new EmjGridView(context);
			View.inflate(
					context,
					R$layout.emj_fragment,
					gridView
			);
			RecyclerView recyclerView = (RecyclerView) gridView
					.findViewById(R$id.emj_recycler_view);

			// Eight columns with a 9 dp top offset; the 56 built-in emoji fill exactly seven rows.
			int columnNum = 8;
			int spacing = DisplayUtils.dipToPxRounded(9.0F);
			recyclerView.setLayoutManager(new GridLayoutManager(context, columnNum));

			GifItemOffsetDecoration decoration = new GifItemOffsetDecoration();
			decoration.topOffset = spacing;
			recyclerView.addItemDecoration(decoration);

			// EmjItemAdapter takes no constructor arguments, so all its fields are set below,
			// before setAdapter.
			EmjItemAdapter emjAdapter = new EmjItemAdapter();
			Context cxt = gridView.getContext();
			ArrayList<Emj> emjList = new ArrayList<>(56);
			// Each first argument is a single code point, and each second argument is the index
			// kept by Emj. The indices skip numbers (1 to 5, then 7), so they differ from list
			// position, and list position is what EmjItemAdapter records on a click.
			Emj[] list = new Emj[]{new Emj(128515, 1), new Emj(128516, 2), new Emj(128513, 3), new Emj(128518, 4), new Emj(128517, 5), new Emj(128514, 7), new Emj(128578, 8), new Emj(128521, 9), new Emj(128522, 10), new Emj(128519, 11), new Emj(128525, 12), new Emj(128536, 14), new Emj(128535, 16), new Emj(128538, 17), new Emj(128537, 18), new Emj(128523, 19), new Emj(128539, 21), new Emj(128540, 22), new Emj(128541, 23), new Emj(0x1F611, 25), new Emj(128566, 26), new Emj(128527, 27), new Emj(0x1F612, 30), new Emj(128556, 31), new Emj(128524, 33), new Emj(128532, 34), new Emj(128554, 35), new Emj(128564, 36), new Emj(128567, 37), new Emj(128565, 38), new Emj(128533, 40), new Emj(128543, 41), new Emj(0x1F641, 42), new Emj(128559, 44), new Emj(128563, 45), new Emj(128552, 46), new Emj(0x1F630, 47), new Emj(128549, 54), new Emj(128557, 59), new Emj(128561, 60), new Emj(0x1F616, 61), new Emj(128547, 62), new Emj(128542, 63), new Emj(128531, 64), new Emj(128553, 65), new Emj(128555, 66), new Emj(0x1F624, 68), new Emj(128545, 69), new Emj(128544, 70), new Emj(128520, 71), new Emj(128127, 72), new Emj(128169, 74), new Emj(128121, 75), new Emj(128122, 76),new Emj(0x1F47D,77), new Emj(0x1F47E, 78)};

			Collections.addAll(emjList, list);
			emjAdapter.items = emjList;
			emjAdapter.listener = clickListener;
			emjAdapter.context = cxt;
			// roomEmoji is shared here, so clicks on built-in emoji also record the room's vid.
			emjAdapter.roomEmjInfo = roomEmoji;
			recyclerView.setAdapter(emjAdapter);
			view = gridView;
		}

		// The page is added here and removed again by destroyItem through the same view object.
		container.addView(view);
		return view;
	}
}
