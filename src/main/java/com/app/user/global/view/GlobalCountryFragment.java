/*
 * Shows a three-column grid of video cards topped by a banner, with cards paged in through a
 * download wrapper and held by a shared data manager. Setup in onViewCreated builds the grid and
 * adapter, registers the adapter for data-change notices, then posts a first refresh that loads
 * page 1 and requests banner data. Page results come back as messages on resultHandler; handler
 * clears the loading flag, stops the spinner, toggles the empty-result text and, when visible,
 * schedules a card report. Scrolling to the end while idle loads the next page, and
 * pull-to-refresh restarts from page 1. A static count of live instances decides when onDestroy
 * drops the shared page config.
 */
package com.app.user.global.view;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.NewItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.user.VideoListRepository;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.global.adapter.GlobalThreeAdapter;
import com.app.util.ActionReporter;
import com.app.util.base.DeviceUtils;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.component.view.textview.LMTextView;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.video.chat.activity.PostALGBaseFrag;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Global Country 的视频流页
 */

public class GlobalCountryFragment extends PostALGBaseFrag implements View.OnClickListener {
	/**
	 * Count of instances created and not yet destroyed; onCreate increments it, onDestroy
	 * decrements it, and the shared page config is removed only when it reaches zero.
	 */
	public static int fragmentCount;
	public View rootView;
	public SwipeRefreshLayout swipeRefreshLayout;
	public RecyclerView recyclerView;
	/**
	 * Last state seen by the scroll listener, passed to the card reporters in onDelayedRefresh.
	 */
	public int scrollState;

	/** 分页加载 */
	public boolean isLoading = false;
	/**
	 * Set from the last successful result; while true, reaching the end of the list requests no
	 * further page, and loadData clears it before each request.
	 */
	public boolean noMoreData = false;
	public final VideoListDownloadWrapperImpl dataLoader = new VideoListDownloadWrapperImpl();

	/**
	 * Passed straight to the loader, so the host must set it before the fragment loads.
	 */
	public int listType;
	/**
	 * Mirrors setUserVisibleHint; gates banner impression statistics and the report scheduled
	 * after each load.
	 */
	public boolean userVisible = false;

	public interface OnMapClickListener {
		void onMapBtnClick();
	}

	public OnMapClickListener mapClickListener;

	/**
	 * Created with no looper argument, so it binds to the looper of the thread that constructs the
	 * fragment; messages arriving after the activity is gone are ignored.
	 */
	public final Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (!isActivityAlive()) {
				return;
			}
			// Only messages with what 2147 are passed on; any other message is dropped.
			if (msg != null && msg.what == 2147) {
				GlobalCountryFragment.this.handler(msg);
			}
		}
	};
	public LMTextView noResultView;

	/**
	 * Checked before each banner request and cleared when that request's callback returns.
	 */
	public boolean isRequesting;
	public GlobalThreeAdapter adapter;


	@Override
	public void onDelayedRefresh(ActionReporter reporter) {
		if (recyclerView == null || adapter == null) {
			return;
		}
		reporter.reportCardList(scrollState, recyclerView, adapter.getHomeCards(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		reporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), scrollState,
				recyclerView, adapter.getHomeCards(), 9, (byte) 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
	}



	@Override
	public void onSetup() {
		pageTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}

	/**
	 * Allows one page load at a time: isLoading stays set until handler receives the result. With
	 * isChange the page index is reset to 1 before being read, so a refresh requests page 1, while
	 * a load-more requests whatever index the data manager holds.
	 */
	public void loadData(boolean isChange) {
		if (isLoading) {
			return;
		}
		isLoading = true;
		noMoreData = false;
		if (isChange) {
			HomePageDataMgr.getInstance().setPageIndex(1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		}
		int pageIndex = HomePageDataMgr.getInstance().getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		dataLoader.loadVideoStatus(pageIndex, listType, resultHandler, isChange);
	}

	@Override
	public void onClick(View v) {
		if (v == null) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		v.getId();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Rebinds every item so the grid redraws under the new configuration.
		if(adapter != null){
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentCount += 1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated once and reused, so a recreated view returns the same tree with its state
		// intact.
		if (rootView == null) {
			rootView = inflater.inflate(R$layout.fra_global_country_2, container, false);
			//事件穿透
			rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					//阻塞事件分发
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		fragmentCount -= 1;
		// Unregisters the adapter; the shared config keyed by adapter.pageKey is removed only when
		// no listeners remain for the key and no other instance is alive.
		if(dataLoader != null) {
			VideoListRepository.unregisterDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adapter);
			if (VideoListRepository.getListeners(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == null) {
				if (null != adapter && fragmentCount == 0) {
					HomePageDataMgr.getInstance().removeConfig(adapter.pageKey);
					adapter.notifyDataSetChanged();
				}
			}
		}
		if(null != resultHandler){
			// Drops pending load results so handler does not run after the fragment is destroyed.
			resultHandler.removeCallbacksAndMessages(null);
		}
	}
	/**
	 * A result of 1 counts as success and updates noMoreData from mHasMoreData; any other result
	 * switches the adapter to layoutMode 2 and rebinds all rows.
	 */
	private void handler(Message msg){
		VideoListDownloadWrapper$MsgResultInfo resultInfo = (VideoListDownloadWrapper$MsgResultInfo)msg.obj;
		if(resultInfo == null){
			return;
		}
		if(resultInfo.result == 1) {
			noMoreData = !resultInfo.mHasMoreData;
		} else {
			adapter.layoutMode = 2;
			adapter.notifyItemRangeChanged(0, adapter.getItemCount());
		}

		isLoading = false;
		
		swipeRefreshLayout.setRefreshing(false);
		// The empty text shows for an empty list or a lone card of type 1020; for example a count
		// of 1 whose first card has mType 1020 shows it, while a count of 1 with any other type
		// hides it.
		if(adapter.getItemCount() == 0 || ((adapter.getItemCount() == 1) && adapter.getHomeCards().size() > 0 && adapter.getHomeCards().get(0).mType == 1020)){
			noResultView.setVisibility(View.VISIBLE);
		} else {
			noResultView.setVisibility(View.GONE);
		}
		// Reports only while the page is visible to the user.
		if (userVisible) {
			scheduleRefresh(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
	}

	private void initView(){
		swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R$id.swipe_refresh);
		// Refresh is switched on explicitly only for the custom layout subclass.
		if (swipeRefreshLayout instanceof MySwipeRefreshLayout) {
			((MySwipeRefreshLayout) swipeRefreshLayout).setRefreshEnable(true);
			swipeRefreshLayout.setEnabled(true);
		}
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Restarts paging from page 1, then asks for banner data alongside it.
				loadData(true);
				if (!isRequesting) {
					HttpClient.getInstance().send(new ApiRequestMessage(2, new ResultCallback() {
						@Override
						public void onResult(final int result, final Object object) {
							isRequesting = false;
							// The result is handed to mainHandler before it touches the data
							// manager and adapter, and is discarded if the activity has gone.
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									if (!isActivityAlive()) {
										return;
									}
									if (result == 1 && object != null && object instanceof BannerData) {
										BannerData bannerData = (BannerData) object;
										// An empty or missing banner list removes the first banner
										// card; otherwise the new banner card is added, and all
										// rows are then rebound.
										if (bannerData.data == null || bannerData.data.isEmpty()) {
											HomePageDataMgr.getInstance().removeFirstBannerCard(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
										} else {
											HomePageDataMgr.getInstance().addBannerCard(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bannerData);
										}
										adapter.notifyDataSetChanged();
									}
								}
							});
						}
					}));
				}
			}
		});

		recyclerView = (RecyclerView) rootView.findViewById(R$id.recycler_view);
		// Three columns; the scroll listener casts this to LinearLayoutManager, which works
		// because GridLayoutManager extends it.
		final GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
		recyclerView.setLayoutManager(layoutManager);

		//分割线
		recyclerView.addItemDecoration(new NewItemOffsetDecoration());

		//设置加上这句避免局部刷新闪烁问题
		recyclerView.setItemAnimator(null);

		adapter = new GlobalThreeAdapter(getHostActivity());
		// Style comes from the intent extra, defaulting to 0; span style is 13 inside
		// GlobalListNewActivity and 0 in any other host.
		byte style = activity.getIntent().getByteExtra(DeviceUtils.OPERATOR_KEY, (byte) 0);
		if(activity instanceof GlobalListNewActivity){
			adapter.itemStyle = style;
			adapter.spanStyle = 13;
		} else {
			adapter.itemStyle = style;
			adapter.spanStyle = 0;
		}

		adapter.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
			@Override
			public void OnClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int position) {
				if (null != videoDataInfo) {
					// Reports the tapped video with its ids, a position computed from the adapter
					// position, its label and its status byte.
					byte url_cc = ActionReporter.resolveStatus(videoDataInfo, (byte) 0);
					algHelper.postTenFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 9, videoDataInfo.getVideoId(),
							videoDataInfo.getUserId(), ActionReporter.computePosition(position, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), (byte) 3,
							ActionReporter.parseLabelId(videoDataInfo), ActionReporter.parseLabelText(videoDataInfo), url_cc, videoDataInfo.getLiveBpType());
				}
			}
		};
		recyclerView.setAdapter(adapter);
		adapter.bannerView = new OnItemShowListener() {
			@Override
			public void ItemShowListener(int p, int p1) {
				// p indexes the card list and p1 the item inside that card's banner; nothing is
				// sent while hidden or when p1 is past the banner's item count.
				if (!userVisible) {
					return;
				}

				ArrayList cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				if (null != cards && cards.size() > 0) {
					CardDataBO card = (CardDataBO) cards.get(p);
					if (null != card && null != card.object && card.object instanceof BannerData) {
						BannerData banner = (BannerData) card.object;
						if (null != banner.data && banner.data.size() > p1 && banner.data.get(p1) != null) {
							RecyclerViewBanner.sendStatistic(2, 1, banner.data.get(p1).id, banner.data.get(p1).url);
						}
					}
				}
			}
		};

		// Lets repository changes for this page key reach the adapter; onDestroy undoes it.
		VideoListRepository.registerDataChanged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adapter);

		// Posted so the spinner and first load run once the view is attached, after the rest of
		// initView has finished.
		swipeRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				swipeRefreshLayout.setRefreshing(true);
				loadData(true);
				if (!isRequesting) {
					HttpClient.getInstance().send(new ApiRequestMessage(2, new ResultCallback() {
						@Override
						public void onResult(final int result, final Object object) {
							isRequesting = false;
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									if (!isActivityAlive()) {
										return;
									}
									if (result == 1 && object != null && object instanceof BannerData) {
										BannerData bannerData = (BannerData) object;
										if (bannerData.data == null || bannerData.data.isEmpty()) {
											HomePageDataMgr.getInstance().removeFirstBannerCard(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
										} else {
											HomePageDataMgr.getInstance().addBannerCard(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bannerData);
										}
										adapter.notifyDataSetChanged();
									}
								}
							});
						}
					}));
				}
			}
		});

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				scrollState = newState;
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
					int lastItemPosition = layoutManager.findLastVisibleItemPosition();//最后一个子项
					// At rest with the last visible position equal to the value from
					// remainingItemCount, and more data available, the footer mode is set and the
					// next page is loaded.
					if (lastItemPosition == RendaBexUtils.remainingItemCount(recyclerView, 1)) {
						if (!noMoreData) {
							adapter.layoutMode = 0;
							adapter.notifyDataSetChanged();
							loadData(false);
						}
					}
					// Scheduling the report with true once scrolling stops, and with false while
					// it moves, lets reporting follow the scroll state.
					scheduleRefresh(true);
					return;
				}
				scheduleRefresh(false);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});

		// Looked up after the first load is posted; that load's result reaches handler only
		// through the message queue, after this line has run.
		noResultView = (LMTextView) rootView.findViewById(R$id.global_no_result);
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		userVisible = isVisibleToUser;
	}
}
