/*
 * A swipeable poster banner: a pager fed by BannerPagerAdapter, with a row of indicator dots.
 * setData loads posters into the adapter, builds one dot per page and highlights the current one.
 * PageChangeHandler then moves the highlight and stops playback when leaving the first page, using
 * currentPosition to remember which dot is highlighted. init swaps the pager's scroller through
 * reflection so that page changes animate over a fixed duration.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.app.live.utils.LiveUtils;
import com.app.user.account.AccountInfo;
import com.app.view.RtlViewPager;
import com.cmcm.live.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

import com.app.util.ActionReporter;
import analytics.AnalyticsTracker;
import com.cmcm.live.utils.DimenUtils;
import uc.BannerPagerAdapter;
import device.SdkInitializer;

public class PhotoBanner extends FrameLayout {

	public Context context;

	public View headerView;
	public LinearLayout dotGroup;

	/**
	 * The same list object passed to setData, including the add-poster item when one was appended.
	 */
	public ArrayList<AccountInfo.PosterItem> posters;
	/**
	 * Index of the dot currently drawn as a rectangle; onPageSelected reverts that dot and then
	 * updates this index.
	 */
	public int currentPosition = 0;
	public View shadowView;

	public BannerPagerAdapter adapter;
	public RtlViewPager viewPager;

	public PhotoBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PhotoBanner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public void init(Context context) {
		this.context = context;
		String configValue = LiveUtils.configValue;
		SdkInitializer.init(context);
		headerView = LayoutInflater.from(this.context).inflate(R.layout.anchor_header_banner, this);
		dotGroup = (LinearLayout) headerView.findViewById(R.id.ll_dot_group);
		shadowView = headerView.findViewById(R.id.layout_bottom_shadow);
		viewPager = (RtlViewPager) headerView.findViewById(R.id.viewpager);
		adapter = new BannerPagerAdapter(this.context);
		viewPager.addOnPageChangeListener(new PageChangeHandler());

		// Reflection on ViewPager's private mScroller field. If it fails, the exception is
		// swallowed and the pager keeps its default scroll timing.
		try {
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);
			FixedDurationScroller scroller = new FixedDurationScroller(viewPager.getContext());
			field.set(viewPager, scroller);
		} catch (Exception e) {
		}
	}

	public void setData(ArrayList<AccountInfo.PosterItem> posters, boolean canAddPoster, String statusType, String appUserId) {
		// Null or empty input returns before touching the adapter, so the previous pages and dots
		// stay.
		if(posters == null || posters.size() <= 0) {
			return;
		}
		// Example: canAddPoster with 3 posters gives 4 pages and 4 dots; with 4 posters no add
		// page is shown.
		boolean showAddPoster = canAddPoster && posters.size() < 4;
		adapter.showAddPoster = showAddPoster;
		adapter.statusType = statusType;
		adapter.appUserId = appUserId;
		if (showAddPoster) {
			// extra trailing page while more posters can still be added
			posters.add((AccountInfo.PosterItem) android.support.v4.media.a_2.e(1, posters));
			ActionReporter.reportCode(15204);
		}
		adapter.posterList.clear();
		adapter.urlList.clear();
		adapter.posterList.addAll(posters);
		for (int i = 0; i < posters.size(); i++) {
			adapter.urlList.add(posters.get(i).bigHeadimg);
		}
		// Drops the url taken from the appended item, so urlList is one shorter than posterList
		// while the add page is shown.
		if (adapter.showAddPoster) {
			adapter.urlList.remove(adapter.urlList.size() - 1);
		}
		viewPager.setAdapter(adapter);
		// Read right after setAdapter, so the dot marked below and onPageSelected start from the
		// same highlight.
		currentPosition = viewPager.getCurrentItem();
		this.posters = posters;
		final int dotsNum = this.posters.size();
		dotGroup.removeAllViews();
		for(int i = 0; i < dotsNum; i++) {
			View dot = new View(context);
			dot.setBackgroundResource(R.drawable.dot_bg_write);
			// The dot at the current item is a 12x3dp rectangle and the rest are 3x3dp circles,
			// each with a 4dp end margin.
			if (i == viewPager.getCurrentItem()) {
				dot.setBackgroundResource(R.drawable.dot_background);
				dot.setLayoutParams(getRectangleParams());
			} else {
				dot.setLayoutParams(getCircleParams());
			}
			dotGroup.addView(dot);
		}
		// A single page disables swiping and hides the dots.
		viewPager.setPagingEnabled(this.posters.size() > 1);
		dotGroup.setVisibility(this.posters.size() > 1 ? View.VISIBLE : View.GONE);
		// Posted to the pager's message queue, so tracking runs after setData returns rather than
		// during it.
		viewPager.post(new Runnable() {
			@Override
			public void run() {
				AnalyticsTracker.trackPage(viewPager, 0);
			}
		});
	}

	private LinearLayout.LayoutParams getCircleParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dpToPx(3), DimenUtils.dpToPx(3));
		params.setMarginEnd(DimenUtils.dpToPx(4));
		return params;
	}

	private LinearLayout.LayoutParams getRectangleParams() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dpToPx(12), DimenUtils.dpToPx(3));
		params.setMarginEnd(DimenUtils.dpToPx(4));
		return params;
	}

	/**
	 * Pauses and rewinds only when a video URL is set. When a video view exists, it always hides
	 * the video layout and the loading view, shows the cover and cancels the adapter's pending
	 * update runnable.
	 */
	public void stopVideo() {
		if(adapter != null) {
			VideoView videoView = adapter.videoView;
			if (videoView != null) {
				if (adapter.videoUrl != null) {
					videoView.pause();
					adapter.videoView.seekTo(0);
				}
				adapter.videoLayout.setVisibility(View.GONE);
				adapter.coverView.setVisibility(View.VISIBLE);
				adapter.loadingView.setVisibility(View.GONE);
				adapter.handler.removeCallbacks(adapter.updateRunnable);
			}
		}
	}

	public void setDotPaddingBottom(final int bottomHeight) {
		if (dotGroup == null) {
			return;
		}
		dotGroup.setPadding(0, 0, 0, bottomHeight);
	}

	public void setShadowBottomHeight(final int shadowHeight) {
		ViewGroup.LayoutParams params = shadowView.getLayoutParams();
		params.height = shadowHeight;
		shadowView.setLayoutParams(params);
	}

	/**
	 * Ignores the duration the pager asks for and uses the public duration field, 1000 ms by
	 * default, in both overloads.
	 */
	public static class FixedDurationScroller extends Scroller {

		public int duration = 1000;

		public FixedDurationScroller(Context context) {
			super(context);
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			super.startScroll(startX, startY, dx, dy, this.duration);
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy) {
			super.startScroll(startX, startY, dx, dy, duration);
		}
	}

	public class PageChangeHandler implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			// Leaving page 0 when the first poster is not an image stops that page's video, with
			// the same steps as stopVideo.
			if (position != 0 && !adapter.posterList.get(0).isImage) {
				VideoView videoView = adapter.videoView;
				if (videoView != null) {
					if (adapter.videoUrl != null) {
						videoView.pause();
						adapter.videoView.seekTo(0);
					}
					adapter.videoLayout.setVisibility(View.GONE);
					adapter.coverView.setVisibility(View.VISIBLE);
					adapter.loadingView.setVisibility(View.GONE);
					adapter.handler.removeCallbacks(adapter.updateRunnable);
				}
			}
			if (posters != null && posters.size() > 0) {
				// Maps the position to a dot; for example, 3 posters and position 4 give dot 1.
				// The old dot reverts to a circle before the new one becomes the rectangle.
				final int index = position % posters.size();
				if (dotGroup != null) {
					View view = dotGroup.getChildAt(currentPosition);
					if (view != null) {
						view.setBackgroundResource(R.drawable.dot_bg_write);
						view.setLayoutParams(circleParamsOf(PhotoBanner.this));
					}
					View view1 = dotGroup.getChildAt(index);
					if (view1 != null) {
						view1.setBackgroundResource(R.drawable.dot_background);
						view1.setLayoutParams(rectangleParamsOf(PhotoBanner.this));
					}
				}
				currentPosition = index;
			}
		}
	}

	/**
	 * Static bridges used by PageChangeHandler. Each call builds fresh params, so no two dots
	 * share one instance.
	 */
	public static LinearLayout.LayoutParams circleParamsOf(PhotoBanner banner) {
		return banner.getCircleParams();
	}

	public static LinearLayout.LayoutParams rectangleParamsOf(PhotoBanner banner) {
		return banner.getRectangleParams();
	}
}
