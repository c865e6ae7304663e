/*
 * Shows a two-column grid of game videos for one game type and keyword, with an optional banner
 * above it and pull-to-refresh. onCreate reads the game type and keyword from the arguments, and
 * onCreateView builds the views once and registers the adapter with the repository under a key
 * derived from the game type. Full reloads go through requestData(), which resets the stored page
 * index to 1, while scrolling to the end at idle asks for the next page. Results arrive as message
 * 101 on uiHandler, and while the shared loading flag is set no second list request starts.
 */
package com.app.record.game;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppContext;
import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.common.util.NetworkUtil;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.NetworkToast;
import com.app.user.VideoListRepository;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.dialog.WatchAlertDialog;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.util.ActionReporter;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.component.view.textview.LMTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.torrovex.tasksystem.banner.BannerData;

import app.state.LocationChangeEvent;
import de.greenrobot.event.EventBus;

public class LabelGameVideoFragment extends HomeTabChildBaseFragment {

	public static final String LOG_TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

	/**
	 * Argument key under which the caller passes the keyword; onCreate reads it with an
	 * empty-string default.
	 */
	public static final String ARG_KEYWORD_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

	public RecyclerView recyclerView;
	public SwipeRefreshLayout refreshLayout;

	public LMTextView emptyView;

	public FrameLayout bannerContainer;
	public GameVideoAdapter gameAdapter;
	public RecyclerViewBanner banner;
	/**
	 * Read from the arguments in onCreate, defaulting to 0; through GameTag.formatSecondaryKey it
	 * selects the page-index and repository key, and it is appended to the key suffix.
	 */
	public int gameType;
	public String keyword;
	/**
	 * Last scroll state seen by the list's scroll listener, passed to both card reporters in
	 * onDelayedRefresh.
	 */
	public int scrollState;

	/**
	 * Keeps showEmptyView to one banner request at a time; the callback clears it first, whatever
	 * the result.
	 */
	public boolean isLoading;

	/**
	 * Holds this tab's video list; the adapter listens on it for changes and the same instance is
	 * handed to the player in playVideo.
	 */
	public final VideoListRepository dataCache = new VideoListRepository();

	public final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
		@Override
		public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
			// pull-to-refresh is only allowed while the app bar is fully expanded
			boolean scrollEnabled = verticalOffset == 0;
			// While a refresh is running its enabled state is left alone, so collapsing the app
			// bar does not disable the spinner mid-refresh.
			if (refreshLayout != null && !refreshLayout.isRefreshing()) {
				refreshLayout.setEnabled(scrollEnabled);
			}
		}
	};

	/**
	 * Delivers repository results on the main thread; only message 101 reaches handleResult, and
	 * nothing happens once the activity is no longer alive.
	 */
	public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (!LabelGameVideoFragment.this.isActivityAlive()) {
				return;
			}
			if (msg.what == 101) {
				LabelGameVideoFragment.this.handleResult(msg);
			}
		}
	};

	@Override
	public void onMessageReceived(Message message) {
		// Goes straight to the base handler, without the activity check or the what filter that
		// uiHandler applies.
		super.handleResult(message);
	}

	@Override
	public RecyclerView.Adapter getAdapter() {
		return gameAdapter;
	}

	@Override
	public boolean isVideoGirl() {
		return true;
	}

	@Override
	public SwipeRefreshLayout getRefreshLayout() {
		return refreshLayout;
	}

	@Override
	public void showEmptyView() {
		if (!isLoading) {
			isLoading = true;
			ApiRequestMessage homeBtnEntryHandler = new ApiRequestMessage(3, new ResultCallback() {
				@Override
				public void onResult(int result, Object objParam) {
					isLoading = false;
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (!isActivityAlive()) {
								return;
							}
							// Only result 1 carrying a BannerData with a non-empty list builds a
							// banner; any other outcome leaves the container as it was.
							if (result == 1 && objParam instanceof BannerData) {
								BannerData bannerData = (BannerData) objParam;
								if (bannerData.data != null && !bannerData.data.isEmpty()) {
									banner = new RecyclerViewBanner(activity, null);
									banner.setAutoPlaying(true);
									banner.setBannerData(bannerData);
									FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
											ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
									banner.setLayoutParams(params);
									// Emptying the container first makes a repeated load replace
									// the banner instead of stacking a second one.
									bannerContainer.removeAllViews();
									bannerContainer.addView(banner);

									banner.setBannerItemShowListener(new OnItemShowListener() {
										@Override
										public void ItemShowListener(int kwd, int results) {
											// The shown position is checked against the list size,
											// so an index past the end or a null entry sends no
											// statistic.
											if (bannerData.data != null && bannerData.data.size() > results && bannerData.data.get(results) != null) {
												RecyclerViewBanner.sendStatistic(3, 1, bannerData.data.get(results).id, bannerData.data.get(results).url);
											}
										}
									});
								}
							}
						}
					});
				}
			});
			HttpClient.getInstance().send(homeBtnEntryHandler);
		}

		// Queued on the view so it runs later on the UI thread; it stops page timing, shows the
		// spinner and requests page 1.
		refreshLayout.post(new Runnable() {
			@Override
			public void run() {
				LabelGameVideoFragment.this.stopPageTiming();
				refreshLayout.setRefreshing(true);
				requestData();
			}
		});
	}

	@Override
	public void requestData(boolean selected) {
		if (recyclerView == null || refreshLayout == null || refreshLayout.isRefreshing()) {
			return;
		}
		if (selected) {
			recyclerView.scrollToPosition(0);
		}
		refreshLayout.setRefreshing(true);
		requestData();
	}

	@Override
	public String getKeySuffix() {
		StringBuilder builder = new StringBuilder();
		com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
		// The game type always ends the suffix, e.g. gameType 7 makes the suffix end in 7.
		int gameNumber = gameType;
		builder.append(gameNumber);
		return builder.toString();
	}

	@Override
	public void onDelayedRefresh(ActionReporter reporter) {
		try {
			// Reports only when views, adapter, reporter and a non-empty keyword all exist; any
			// exception is printed and swallowed so reporting cannot break the refresh.
			if (recyclerView != null && gameAdapter != null && reporter != null && !TextUtils.isEmpty(keyword)) {
				reporter.reportCardList(scrollState, recyclerView, gameAdapter.getVideoList(),
						FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + keyword);
				reporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, gameAdapter.listKey, scrollState, recyclerView, gameAdapter.getVideoList(), 16, (byte) 5,
						FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + keyword);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void reportThrottled() {
		// Empty argument array, so the toast call gets only the log tag.
		String[] strings = new String[0];
		NetworkToast.showNetworkError(LOG_TAG, strings);
	}

	public final AbsRecyclerViewAdapter.VideoAdapterListener videoListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
		@Override
		public void OnClick(VideoDataInfo vd, Bitmap bmp, int lineIndex) {
			// With the alert still enabled and NetworkUtil reporting network type 0, the tap asks
			// for confirmation first; otherwise the video plays at once.
			if (showWatchAlert && NetworkUtil.getNetworkType(getActivity()) == 0) {
				final WatchAlertDialog watchAlertDialog = new WatchAlertDialog(getActivity());
				watchAlertDialog.listener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (v.getId() == R.id.txt_cancel || v.getId() == R.id.img_close) {
							watchAlertDialog.dismiss();
						} else {
							watchAlertDialog.dismiss();
							// Confirming clears the flag for the life of this fragment, so later
							// taps play without asking.
							showWatchAlert = false;
							playVideo(LabelGameVideoFragment.this, vd, bmp);
						}
					}
				};
				watchAlertDialog.show();
			} else {
				playVideo(LabelGameVideoFragment.this, vd, bmp);
			}
			if (vd != null) {
				try {
					// The click is reported whether or not playback started; the position comes
					// from the tapped line index and the game-type key, and failures are printed
					// only.
					algHelper.postTenFields(
							FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + keyword,
							16,
							vd.getVideoId(),
							vd.getUserId(),
							ActionReporter.computePosition(lineIndex, GameTag.formatSecondaryKey(gameType)),
							(byte) 2,
							ActionReporter.parseLabelId(vd),
							ActionReporter.parseLabelText(vd),
							(byte) 5, vd.getLiveBpType()
					);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Starts true and is cleared only when the user confirms in the watch alert.
	 */
	public boolean showWatchAlert = true;

	/**
	 * Does nothing when the video has no source; otherwise registers a GameFragmentCallback with
	 * LiveBlockBozhuManager and passes the returned id to the player along with dataCache, with
	 * both byte codes 4 in a video-list activity and 0 elsewhere.
	 */
	public static void playVideo(LabelGameVideoFragment fragment, VideoDataInfo vd, Bitmap bmp) {
		if (!TextUtils.isEmpty(vd.getVideosrc())) {
			int registerId = LiveBlockBozhuManager.getInstance().register(fragment, new GameFragmentCallback(fragment, 1));

			if (AppContext.commonInfo.isVideoListActivity(fragment.activity)) {
				LiveVideoPlayerFragment.startPlayerWithMedia(fragment.activity, vd, fragment.dataCache, bmp, 18, GameTag.formatSecondaryKey(fragment.gameType), (byte) 4, (byte) 4, registerId);
			} else {
				LiveVideoPlayerFragment.startPlayerWithMedia(fragment.activity, vd, fragment.dataCache, bmp, 18, GameTag.formatSecondaryKey(fragment.gameType), (byte) 0, (byte) 0, registerId);
			}
		}
	}

	@Override
	public String getPageName() {
		StringBuilder builder = new StringBuilder();
		com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
		// The keyword is appended last, so each keyword tab gets its own page name.
		builder.append(keyword);
		return builder.toString();
	}

	@Override
	public void onSetup() {
		StringBuilder builder = new StringBuilder();
		com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
		builder.append(keyword);
		// sessionId is built the same way as getPageName, ending with the keyword.
		sessionId = builder.toString();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		// Arguments must be set before onCreate, since both reads call getArguments() directly;
		// gameType defaults to 0 and keyword to an empty string.
		gameType = getArguments().getInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
		keyword = getArguments().getString(ARG_KEYWORD_KEY, "");
	}

	@Override
	public void setUserVisibleHint(boolean userVisibleHint) {
		super.setUserVisibleHint(userVisibleHint);
		if (banner != null) {
			// Banner auto-play follows tab visibility, so it only runs while the tab is visible.
			banner.setPlaying(userVisibleHint);
		}
		// Before the tab is created, userVisible is recorded only when the arguments hold a
		// non-zero value under that key.
		if (!tabCreated) {
			if (getArguments().getInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) != 0) {
				userVisible = userVisibleHint;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Views are built only on the first call and later calls return the cached rootView, so
		// listeners and the repository registration are added once.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fra_label_game_video, container, false);

			((AppBarLayout) rootView.findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener(offsetListener);

			bannerContainer = (FrameLayout) rootView.findViewById(R.id.banner);

			refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);

			// The enable flags are set explicitly only when the layout is the custom
			// MySwipeRefreshLayout subclass.
			if (refreshLayout instanceof MySwipeRefreshLayout) {
				((MySwipeRefreshLayout) refreshLayout).setEnabled(true);
				((MySwipeRefreshLayout) refreshLayout).setRefreshEnable(true);
			}
			refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					LabelGameVideoFragment.this.requestData();
				}
			});

			recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
			gameAdapter = new GameVideoAdapter(activity, gameType, 1);

			gameAdapter.pageShowChecker = pageShowCallback;
			gameAdapter.listener = videoListener;

			// Registered under the same game-type key used for page indexes; onDestroy unregisters
			// with that key.
			dataCache.registerDataChanged(GameTag.formatSecondaryKey(gameType), gameAdapter);

			// Two columns, matching the span count of 2 given to the 5dp spacing decoration.
			recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
			recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(2, DisplayUtils.dp2px(5.0F)));
			// With no item animator, full notifyDataSetChanged reloads redraw cards without change
			// animations.
			recyclerView.setItemAnimator(null);
			recyclerView.setAdapter(gameAdapter);
			recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView rv, int dx, int dy) {
					super.onScrolled(rv, dx, dy);
				}

				@Override
				public void onScrollStateChanged(RecyclerView rv, int newState) {
					super.onScrollStateChanged(rv, newState);
					scrollState = newState;
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						// The cast holds because GridLayoutManager extends LinearLayoutManager.
						int lastVisiblePosition = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
						// Load-more fires only when the last visible position equals
						// RendaBexUtils.remainingItemCount(rv, 1) and hasMoreData is still true.
						boolean lastVisibleCell = lastVisiblePosition == RendaBexUtils.remainingItemCount(rv, 1);
						if (lastVisibleCell && hasMoreData) {
							// Card layout mode switches to 0 before the next page loads;
							// showContentView sets it back to 1.
							gameAdapter.cardLayoutMode = 0;
							gameAdapter.notifyDataSetChanged();
							int pageIndex = HomePageDataMgr.getInstance().getPageIndex(GameTag.formatSecondaryKey(gameType));
							if (!loading) {
								loading = true;
								// false marks a load-more request (a full reload passes true),
								// using the page index currently stored for this key.
								dataCache.requestGameRecord(uiHandler, false, pageIndex, gameType, dataCallback);
							}
						}

						// Delayed reporting is scheduled with true once scrolling stops and with
						// false while the list is moving.
						scheduleRefresh(true);
					} else {
						scheduleRefresh(false);
					}
				}
			});
			emptyView = (LMTextView) rootView.findViewById(R.id.video_game_no_result);
		}
		return rootView;
	}

	@Override
	public void onDataLoaded() {
		if (gameAdapter.getItemCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void showContentView() {
		GameVideoAdapter adapter = gameAdapter;
		if (adapter != null) {
			adapter.cardLayoutMode = 1;
		}
	}

	/**
	 * Full reload: marks more data available, resets the stored page index for this key to 1 and
	 * requests it with true; does nothing while loading is set, so a pull-to-refresh during a
	 * pending load starts no request.
	 */
	public void requestData() {
		StringBuilder builder = new StringBuilder();
		com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
		// The debug line ends with the current loading flag.
		String logMessage = builder.append(loading).toString();
		com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, logMessage);

		if (!loading) {
			hasMoreData = true;
			HomePageDataMgr.getInstance().setPageIndex(1, GameTag.formatSecondaryKey(gameType));
			int pageIndex = HomePageDataMgr.getInstance().getPageIndex(GameTag.formatSecondaryKey(gameType));
			if (!loading) {
				loading = true;
				dataCache.requestGameRecord(uiHandler, true, pageIndex, gameType, dataCallback);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// The list is cleared only when instanceStateSaved is false.
		if (gameAdapter != null && !instanceStateSaved) {
			gameAdapter.clear();
			gameAdapter.notifyDataSetChanged();
		}
		if (dataCache != null) {
			dataCache.unregisterDataChanged(GameTag.formatSecondaryKey(gameType), gameAdapter);
		}
	}

	/**
	 * Reloads from the top on a location change unless the event is null, the activity is gone,
	 * views are missing or a refresh is already running.
	 */
	public void onEventMainThread(LocationChangeEvent event) {
		if (event == null) {
			return;
		}
		if (!isActivityAlive()) {
			return;
		}
		if (recyclerView == null) {
			return;
		}
		if (refreshLayout == null || refreshLayout.isRefreshing()) {
			return;
		}
		refreshLayout.setRefreshing(true);
		recyclerView.scrollToPosition(0);
		requestData();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
