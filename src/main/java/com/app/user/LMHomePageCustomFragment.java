/*
 * Shows the videos of one home-page tab in a two-column grid with pull-to-refresh, paging on
 * scroll and banner impression reporting. The constructor's tab key is sent with each server
 * request. The cache key built from it names the card list, page index and repository registration
 * that the adapter and the banner listener share. refreshList resets the page index and calls
 * loadVideos, which skips sending while the loading flag is set and hands videoCache, the
 * main-thread handler and dataCallback to the request's download callback. Reaching the last item
 * while scrolling loads the next page, and LocationChangeEvent posts from EventBus start a full
 * refresh.
 */
package com.app.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.RequestCallback;
import com.app.homepage.adapter.LMHomePageCustomVideoAdapter;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.ResourceKeyConstants;
import com.component.view.textview.LMTextView;

import app.net.http.UserSessionRequest;
import app.state.LocationChangeEvent;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class LMHomePageCustomFragment extends HomeTabChildBaseFragment {
	/**
	 * Set by the constructor to ResourceKeyConstants.resourceKey followed by the tab key, e.g. a
	 * tab key of "x" gives resourceKey + "x".
	 */
	public String cacheKey = "";
	public String tabKey = "";
	public static final String TAG = FondStringCipher.decrypt ( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) );
	public LMHomePageCustomVideoAdapter adapter;
	public final VideoListRepository videoCache = new VideoListRepository ();
	public RecyclerView recyclerView;
	public SwipeRefreshLayout refreshLayout;
	public LMTextView emptyView;
	/**
	 * Last state reported by the scroll listener, passed on to the ActionReporter in
	 * onDelayedRefresh.
	 */
	public int scrollState;
	public final Handler handler13 = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Intentionally empty.
		}
	};
	public boolean firstLoad = true;
	// The watch alert on a mobile network is asked until the user accepts it once (HomeFragmentCallbacks, ClickDispatcher).
	public boolean isAlertShowing = true;
	/**
	 * Given to the adapter as its listener; the refresh layout gets a separate
	 * HomeFragmentCallbacks instance in onCreateView.
	 */
	public final HomeFragmentCallbacks refreshListener = new HomeFragmentCallbacks(this);

	public LMHomePageCustomFragment(String key) {
		this.tabKey = key;
		cacheKey = ResourceKeyConstants.resourceKey + key;
	}

	@Override
	public final boolean isVideoGirl() {
		return true;
	}

	@Override
	public final void onDelayedRefresh(ActionReporter actionReporter) {
		// Reports only once onCreateView has built the list and adapter; card lists are looked up
		// by the adapter's dataKey, and any exception is printed and swallowed so reporting cannot
		// crash the page.
		try {
			if (this.recyclerView != null && this.adapter != null) {
				if (actionReporter != null) {
					int scrollState = this.scrollState;
					ArrayList cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.adapter.dataKey);
					actionReporter.reportCardList(scrollState, this.recyclerView, cards, TAG);
					actionReporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, this.adapter.dataKey, this.scrollState, this.recyclerView, HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.adapter.dataKey), 1, (byte) 0, TAG);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void onSetup() {
		this.sessionId = TAG;
	}

	@Override
	public final RecyclerView.Adapter getAdapter() {
		return this.adapter;
	}

	@Override
	public final String getKeySuffix() {
		StringBuilder builder = new StringBuilder ();
		com.vk.sdk.api.model.b.r( "", "", StringDecryptor.decrypt( "", "" ), builder );
		// The suffix is a helper-built prefix followed by the cache key.
		return builder.append(this.cacheKey).toString();
	}

	@Override
	public final SwipeRefreshLayout getRefreshLayout() {
		return this.refreshLayout;
	}

	@Override
	public final void onDataLoaded() {
		// Assumes onCreateView has already set adapter and emptyView; the empty view shows only
		// when the adapter has zero items.
		if (this.adapter.getItemCount() == 0) {
			this.emptyView.setVisibility(View.VISIBLE);
		} else {
			this.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void handleResult(Message msg) {
		throw null;
	}

	@Override
	public final void onMessageReceived(Message msg) {
		super.handleResult(msg);
	}

	@Override
	public final void requestData(boolean scrollToTop) {
		// Does nothing before the views exist or while a refresh is already running, so requests
		// do not stack.
		if (this.recyclerView != null && this.refreshLayout != null && !this.refreshLayout.isRefreshing()) {
			if (scrollToTop) {
				this.recyclerView.scrollToPosition(0);
			}
			this.refreshLayout.setRefreshing(true);
			this.refreshList();
		}
	}

	@Override
	public final void showEmptyView() {
		// Repeats the last two steps of onCreateView: posts ClickListener with mode 2 and installs
		// a fresh banner impression listener.
		this.refreshLayout.post(new ClickListener(this, 2));
		this.adapter.bannerListener = new LMHomePageCustomFragment$3(this);
	}

	@Override
	public final void showContentView() {
		if (this.adapter != null) {
			this.adapter.scrollState = 1;
		}
	}

	@Override
	public final void reportThrottled() {
		String[] args = new String[0];
		NetworkToast.showNetworkError( TAG, args);
	}

	public final void loadVideos(int page, boolean refresh) {
		// The loading flag makes this a single-flight request; each request asks for pages of 30
		// items with request type 13.
		if (!this.loading) {
			this.loading = true;
			VideoListRepository repository = this.videoCache;
			Handler handler = this.handler13;
			String key = this.tabKey;
			RequestCallback callback = this.dataCallback;
			VideoListDownloadWrapper$13 downloadCallback = new VideoListDownloadWrapper$13(repository, refresh, key, handler, page, 30, callback);
			UserSessionRequest request = new UserSessionRequest(key, page, downloadCallback, 13);
			HttpClient.getInstance().execute(request);
		}
	}

	public final void refreshList() {
		StringBuilder builder = new StringBuilder ();
		com.vk.sdk.api.model.b.r( "", "", StringDecryptor.decrypt( "", "" ), builder );
		// Logs the loading flag so skipped refreshes can be traced.
		String message = builder.append(this.loading).toString();
		com.ralviria.recordlib.service.util.ModuleLog.debug( TAG, message);
		if (!this.loading) {
			// A refresh reopens paging and sets the stored page index to 0, then reads that index
			// back, so the first page is requested with refresh set to true.
			this.hasMoreData = true;
			HomePageDataMgr.getInstance().setPageIndex(0, this.cacheKey);
			int page = HomePageDataMgr.getInstance().getPageIndex(this.cacheKey);
			this.loadVideos( page, true);
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lets onEventMainThread receive location changes; onDestroy removes it.
		EventBus.getDefault().register(this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root view is built only once; later calls reuse it and run only the post and
		// listener steps at the end.
		if (this.rootView == null) {
			this.rootView = inflater.inflate( R$layout.fra_game_video_sub, container, false);
			this.refreshLayout = (SwipeRefreshLayout)this.rootView.findViewById(R$id.swipe_refresh);
			if (this.refreshLayout instanceof MySwipeRefreshLayout) {
				((MySwipeRefreshLayout)this.refreshLayout).setEnabled(true);
				((MySwipeRefreshLayout)this.refreshLayout).setRefreshEnable(true);
			}

			this.refreshLayout.setOnRefreshListener(new HomeFragmentCallbacks(this));
			this.recyclerView = (RecyclerView)this.rootView.findViewById(R$id.recycler_view);
			this.adapter = new LMHomePageCustomVideoAdapter(this.activity, this.cacheKey);
			this.adapter.pageShowChecker = this.pageShowCallback;
			this.adapter.listener = this.refreshListener;
			// The adapter is tied to the repository under cacheKey until onDestroy unregisters it.
			this.videoCache.registerDataChanged(this.cacheKey, this.adapter);
			// Two columns with 5 dp spacing between items, matched by the decoration below.
			this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
			RecyclerView list = this.recyclerView;
			LiveSdkManager.getInstance();
			int spacing = DisplayUtils.dipToPxRounded ( 5.0f);
			EquallyItemOffsetDecoration2 decoration = new EquallyItemOffsetDecoration2 ( 2, spacing);
			list.addItemDecoration(decoration);
			// A null item animator turns off change animations when the data set is refreshed.
			this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator)null);
			this.recyclerView.setAdapter(this.adapter);
			this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
					LMHomePageCustomFragment.this.scrollState = newState;
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
						// GridLayoutManager extends LinearLayoutManager, so the grid set above
						// passes this check.
						if (!(layoutManager instanceof LinearLayoutManager)) {
							return;
						}

						LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
						int position = RendaBexUtils.remainingItemCount( recyclerView, 1);
						// When the last visible position equals the value from remainingItemCount
						// and more data exists, the next page index stored for cacheKey is
						// requested with refresh set to false.
						if (linearLayoutManager.findLastVisibleItemPosition() == position && LMHomePageCustomFragment.this.hasMoreData) {
							LMHomePageCustomFragment.this.adapter.scrollState = RecyclerView.SCROLL_STATE_IDLE;
							LMHomePageCustomFragment.this.adapter.notifyDataSetChanged();
							LMHomePageCustomFragment fragment = LMHomePageCustomFragment.this;
							position = HomePageDataMgr.getInstance().getPageIndex(fragment.cacheKey);
							fragment.loadVideos( position, false);
						}

						// Delayed refresh is scheduled when scrolling stops and cancelled or held
						// off while it moves.
						LMHomePageCustomFragment.this.scheduleRefresh(true);
					} else {
						LMHomePageCustomFragment.this.scheduleRefresh(false);
					}

				}

				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
				}
			});
			this.emptyView = (LMTextView)
					this.rootView.findViewById(R$id.video_game_no_result);
		}

		// Runs on every call, whether the view is new or reused.
		this.refreshLayout.post(new ClickListener(this, 2));
		this.adapter.bannerListener = new LMHomePageCustomFragment$3(this);
		return this.rootView;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// The card config is kept when instance state was saved, so a recreated fragment can find
		// its data again.
		if (this.adapter != null && !this.instanceStateSaved) {
			this.adapter.dataManager.removeConfig(this.adapter.dataKey);
			this.adapter.notifyDataSetChanged();
			this.adapter.notifyDataSetChanged();
		}

		if (this.videoCache != null) {
			this.videoCache.unregisterDataChanged(this.cacheKey, this.adapter);
		}

	}



	public void onEventMainThread(LocationChangeEvent event) {
		// Refreshes only while the activity is alive, the views exist and no refresh is running;
		// the list jumps back to the top first.
		if (event != null && this.isActivityAlive() && this.recyclerView != null && this.refreshLayout != null && !this.refreshLayout.isRefreshing()) {
			this.refreshLayout.setRefreshing(true);
			this.recyclerView.scrollToPosition(0);
			this.refreshList();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Once the tab is created, userVisible keeps its last value, which the banner impression
		// listener checks.
		if (!this.tabCreated) {
			this.userVisible = isVisibleToUser;
		}

	}

	@Override
	public final String getPageName () {
		return FondStringCipher.decrypt ( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) );
	}

}
