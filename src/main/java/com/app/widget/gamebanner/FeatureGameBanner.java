/*
 * Shows a list of VideoDataInfo items as a looping, auto-advancing carousel of rounded cards built
 * on a CustomGameViewPager. setBannerData hands the list to MyAdapter, whose very large page count
 * and modulo indexing make the pages repeat. Page changes are mapped back to list indexes and
 * reported to the registered listeners. Auto-play runs through a Handler task that setPlaying
 * starts and stops, driven by touches, visibility changes and detach. While the user drags
 * horizontally, an enclosing MySwipeRefreshLayout is disabled so its pull-to-refresh does not take
 * over the gesture.
 */
package com.app.widget.gamebanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.homepage.FondStringCipher;
import com.app.live.activity.VideoDataInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.OnPageSelectedListener;
import com.app.util.DrawableUtils;
import com.app.view.DurationScroller;
import com.app.view.FrescoImageWarpper;
import com.app.view.RoundFrameLayout;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FeatureGameBanner extends RoundFrameLayout {
	public final Context context;
	public final CustomGameViewPager viewPager;
	/**
	 * True while autoScrollTask is posted; only setPlaying changes it.
	 */
	public boolean playing;
	public final Handler handler = new Handler();
	public final boolean enabled = true;
	public MyAdapter adapter;
	
	/**
	 * Reassigned by setBannerData; the page callbacks index it modulo its size.
	 */
	public List<VideoDataInfo> dataList = new ArrayList<>();
	
	
	/**
	 * touchX and touchY hold the current move position, and lastTouchX and lastTouchY the previous
	 * one, compared on each ACTION_MOVE event.
	 */
	public float touchX;
	public float touchY;
	public float lastTouchX;
	public float lastTouchY;
	
	public OnMoveListener moveListener;
	public OnPageSelectedListener pageSelectedListener;
	public OnMoveToChangeNickName moveToChangeNickNameListener;
	public OnItemClickListener itemClickListener;
	public interface OnItemClickListener {
		void onClick(View v, int position, Bitmap bitmap);
	}
	/**
	 * Nearest MySwipeRefreshLayout ancestor, found lazily by setRefreshEnable and cleared on
	 * detach so a new parent is looked up again.
	 */
	public MySwipeRefreshLayout swipeRefreshLayout;
	public FeatureGameBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.autoScrollInterval = 5000;
		this.setWillNotDraw(false);
		this.setRadius(ResourceManager.getInstance().getDimensionPixelSize(R.dimen.general_card_corner));
		viewPager = new CustomGameViewPager(this.context);
		viewPager.isLive = true;
		viewPager.playing = false;

		addView(viewPager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Reflectively replaces a private ViewPager field, named by the cipher call, with a
		// DurationScroller set to 1000 ms so animated page changes run slower; any lookup or
		// access failure is ignored and the default behaviour stays.
		try {
			final Field field = ViewPager.class.getDeclaredField(
					FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			field.setAccessible(true);
			DurationScroller scroller = new DurationScroller(viewPager.getContext());
			scroller.scrollDuration = 1000;
			field.set(viewPager, scroller);
		} catch (NoSuchFieldException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
		
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
			}
			
			@Override
			public void onPageSelected(int position) {
				// The current item is a virtual index, and modulo the list size gives the data
				// index, e.g. item 7 with 3 items gives index 1.
				if (moveListener != null)
					moveListener.onSwipe(viewPager.getCurrentItem() % dataList.size());
				if (moveToChangeNickNameListener != null)
					moveToChangeNickNameListener.onSwipe(viewPager.getCurrentItem() % dataList.size());
				if (pageSelectedListener != null) {
					pageSelectedListener.onPageSelected(dataList.get(viewPager.getCurrentItem() % dataList.size()));
				}
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			
			}
		});
	}
	public class MyAdapter extends PagerAdapter {
		
		private List<VideoDataInfo> mDatas = new ArrayList<>();
		
		public MyAdapter(List<VideoDataInfo> datas) {
			this.mDatas = datas;
		}
		
		@Override
		public int getCount() {
			// No items gives an empty pager and one item a single page; two or more give
			// Integer.MAX_VALUE virtual pages, so the pager can keep advancing.
			if (mDatas == null || mDatas.size() == 0) {
				return 0;
			}
			if(mDatas.size() < 2){
				return mDatas.size();
			}
			return Integer.MAX_VALUE;
		}
		
		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			return view == object;
		}
		
		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			container.removeView((View) object);
		}
		
		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, final int position) {
			// Inflated without a parent and added to the container by hand, matching destroyItem,
			// which removes the same view.
			View view = View.inflate(context, R.layout.item_view_game_banner, null);
			final VideoDataInfo data = mDatas.get(position % mDatas.size());
			setLabel(view, data);
			final FrescoImageWarpper img = view.findViewById(R.id.game_banner_img);
			img.setIsVisibleToUser(true);
			img.loadImageWithPlaceholder(data.getCaptureUrl(), 0, null);
			container.addView(view);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(itemClickListener != null) {
						// Reports the data index rather than the virtual position, together with
						// the image view's drawing cache.
						itemClickListener.onClick(v, position % mDatas.size(), img.getDrawingCache());
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			return view;
		}
	}
	/**
	 * Runs before the children get the event, so auto-play and refresh state are updated whatever
	 * the ViewPager then does with the touch.
	 */
	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A new touch pauses auto-play and blocks pull-to-refresh until the gesture shows
				// its direction.
				setRefreshEnable(false);
				lastTouchX = ev.getX();
				lastTouchY = ev.getY();
				setPlaying(false);
				break;
			case MotionEvent.ACTION_MOVE:
				touchX = ev.getX();
				touchY = ev.getY();
				// Direction is judged from the change since the previous move event, not since the
				// down event, so it can switch during one gesture.
				float turnX = Math.abs(touchX - lastTouchX);
				float turnY = Math.abs(touchY - lastTouchY);
				boolean isH = turnX > turnY;
				lastTouchX = touchX;
				lastTouchY = touchY;
				if (isH) {
					setRefreshEnable(false);
					setPlaying(false);
					return super.dispatchTouchEvent(ev);
				}
				// A mostly vertical step hands the gesture back to pull-to-refresh, but auto-play
				// stays paused until the finger lifts.
				setRefreshEnable(true);
				return super.dispatchTouchEvent(ev);
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// 开启轮播
				setRefreshEnable(true);
				// Lifting or cancelling resumes auto-play; setPlaying ignores this when fewer than
				// two items are loaded.
				if (!playing) {
					setPlaying(true);
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Leaves the refresh layout untouched while it is refreshing, so a refresh in progress keeps
	 * its state.
	 */
	private void setRefreshEnable(boolean enable) {
		if (swipeRefreshLayout != null) {
			if (!swipeRefreshLayout.isRefreshing()) {
				swipeRefreshLayout.setRefreshEnable(enable);
				swipeRefreshLayout.setEnabled(enable);
			}
		} else {
			// Walks up the parents to the first MySwipeRefreshLayout and caches it; if there is
			// none, the loop ends when getParent returns null and nothing changes.
			ViewParent parent = this;
			while (true) {
				if (null == parent) {
					break;
				}
				parent = parent.getParent();
				if (parent instanceof MySwipeRefreshLayout) {
					swipeRefreshLayout = (MySwipeRefreshLayout) parent;
					if (!swipeRefreshLayout.isRefreshing()) {
						swipeRefreshLayout.setRefreshEnable(enable);
						swipeRefreshLayout.setEnabled(enable);
					}
					break;
				}
			}
		}
	}

	public void setOnPageScroll(OnPageSelectedListener data) {
		this.pageSelectedListener = data;
	}

	public void setListener(OnMoveListener moveListener) {
		this.moveListener = moveListener;
	}

	public void setMoveToChangeNickName(OnMoveToChangeNickName nickname) {
		this.moveToChangeNickNameListener = nickname;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public final int autoScrollInterval;
	/**
	 * Advances one page without smooth scrolling, then clears every pending handler message before
	 * reposting itself, so only one task is ever queued.
	 */
	public final Runnable autoScrollTask = new Runnable() {
		@Override
		public void run() {
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
			handler.removeCallbacksAndMessages(null);
			handler.postDelayed(this, autoScrollInterval);
		}
	};

	/**
	 * getCount returns only 0, 1 or Integer.MAX_VALUE, so the check for more than 2 means
	 * auto-play starts only with two or more items. Calls that do not change the state do nothing,
	 * so a repeated setPlaying(true) never queues a second task.
	 */
	public synchronized void setPlaying(boolean playing) {
		if ((!enabled)) {
			return;
		}
		if (!this.playing && playing && adapter != null && adapter.getCount() > 2) {
			handler.postDelayed(autoScrollTask, autoScrollInterval);
			this.playing = true;
			return;
		}
		if (this.playing && !playing) {
			// Removes every message on this handler, autoScrollTask included.
			handler.removeCallbacksAndMessages(null);
			this.playing = false;
		}
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the handler loop so it does not keep advancing a detached view.
		setPlaying(false);
		swipeRefreshLayout = null;
	}

	@Override
	public final void onVisibilityChanged(View changedView, int visibility) {
		// Visible restarts auto-play and hidden pauses it; window visibility below follows the
		// same rule.
		switch (visibility) {
			case View.GONE:
			case View.INVISIBLE:
				setPlaying(false);
				break;
			case View.VISIBLE:
				setPlaying(true);
				break;
		}
		super.onVisibilityChanged(changedView, visibility);
	}

	@Override
	public final void onWindowVisibilityChanged(int visibility) {
		switch (visibility) {
			case View.GONE:
			case View.INVISIBLE:
				setPlaying(false);
				break;
			case View.VISIBLE:
				setPlaying(true);
				break;
		}
		super.onWindowVisibilityChanged(visibility);
	}

	public void setBannerData(List<VideoDataInfo> list) {
		// Null or empty input is ignored and the current pages stay.
		if (null == list || list.isEmpty()) {
			return;
		}
		if (viewPager == null) {
			return;
		}
		// Stops auto-play before the adapter is swapped, so the old task does not advance the new
		// pager.
		setPlaying(false);
		dataList = list;
		adapter = new MyAdapter(list);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		// Several items start auto-play, while a single item turns paging off so it cannot be
		// swiped.
		if(dataList.size() > 1) {
			setPlaying(true);
		} else if(dataList.size() == 1) {
			viewPager.setPagingEnabled(false);
		}
	}

	private void setLabel(View view, VideoDataInfo info) {
		if (null == info || null == view) {
			return;
		}
		View labelLayout = view.findViewById(R.id.label_layout);
		FrescoImageWarpper labelImg = view.findViewById(R.id.label_img);
		LMTextView labelTxt = view.findViewById(R.id.label_txt);

		VideoDataInfo.LabelInfo labelInfo = info.getLabelInfo();
		// Only a valid label of type 1 is shown; every other case hides the label layout.
		if (labelInfo != null && labelInfo.isValid()) {
			if (labelInfo.type == 1) {
				labelLayout.setVisibility(View.VISIBLE);
				int defaultColor;
				try {
					// A color string that Color.parseColor rejects falls back to a fixed color
					// from the cipher call.
					defaultColor = Color.parseColor(labelInfo.color);
				} catch (Exception e) {
					e.printStackTrace();
					defaultColor = Color.parseColor(
							FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				}
				// Rounds all four corners by 8 dp on a solid background in the label color.
				float corner = DisplayUtils.dipToPxRounded(8);
				labelLayout.setBackground(DrawableUtils.roundedSolid(corner, corner, corner, corner, defaultColor));
				if (TextUtils.isEmpty(labelInfo.img)) {
					labelImg.setVisibility(View.GONE);
				} else {
					labelImg.setVisibility(View.VISIBLE);
					labelImg.loadImageWithPlaceholder(labelInfo.img, 0, null);
				}
				if (TextUtils.isEmpty(labelInfo.text)) {
					labelTxt.setVisibility(View.GONE);
				} else {
					labelTxt.setVisibility(View.VISIBLE);
					labelTxt.setText(labelInfo.text);
				}
			} else {
				labelLayout.setVisibility(View.GONE);
			}
		} else {
			labelLayout.setVisibility(View.GONE);
		}
	}

	public int getDataSize() {
		// Size of the last list given to setBannerData, or 0 before any data is set, because
		// dataList starts empty.
		return dataList == null ? 0 : dataList.size();
	}

	/**
	 * onSwipe receives the data index of each newly selected page.
	 */
	public interface OnMoveListener {
		void onMove(double moveRatio, int position);
		void onSwipe(int position);
	}

	public interface OnMoveToChangeNickName {
		void onSwipe(int position);
	}
}
