/*
 * Shows a two-column grid of video cards for one page variant, chosen by an int taken from the
 * launching intent: 25 picks one set of page type, list type, title and loader call, and any other
 * value picks the other. onCreate builds the views and adapter, then posts a first refresh.
 * refreshData asks for the first list page through requestData and also sends a banner request
 * whose result adds or removes a banner card in HomePageDataMgr. List results come back on
 * messageHandler as message 101, which clears the loading flag, updates hasMore and the adapter's
 * state, and shows or hides the empty view. The loading and refreshing flags stop a second list or
 * banner request from starting while one is pending.
 */
package com.app.homepage.view.card.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.adapter.GenderVideoListAdapter;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.decoration.CommonItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.PostALGBaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkManager;
import com.app.user.NetworkToast;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListRepository;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.app.util.base.DeviceUtils;
import com.app.view.BaseImageView;
import com.app.widget.banner.OnItemShowListener;
import com.app.common.util.DisplayUtils;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.component.view.textview.LMTextView;
import com.torrovex.tasksystem.banner.BannerData;

import java.util.ArrayList;

public class GenderVideoListActivity extends PostALGBaseActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public VideoListDownloadWrapperImpl dataLoader;
    /**
     * Set from each successful result; onScrolled asks for the next page only while this is true.
     */
    public boolean hasMore = true;
    public GenderVideoListAdapter adapter;
    public LMTextView emptyView;
    /**
     * Stays 1 if the intent has no extras. The value 25 gives page type 5, listType 16, the male
     * title and reportLiveEvent; any other value gives 6, 14, the female title and
     * requestLegionPage.
     */
    public int genderType = 1;
    /**
     * Latest RecyclerView scroll state, passed to the reporter in onStatsReady.
     */
    public int scrollState;
    /**
     * Shared by every instance: raised in onCreate and lowered in onDestroy. The shared page
     * config is removed only when it reaches 0.
     */
    public static int activeCount = 0;
    public static final String trackKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * listType passed to the video player, 14 or 16
     */
    public byte listType;
    /**
     * Read from the OPERATOR_KEY extra with default 0, and passed to the video player on each
     * click.
     */
    public byte sourceType;//启动方：0正常，1由launchWithType启动

    public GenderVideoListActivity() {
        // the creation time is read but not kept
        System.currentTimeMillis();
    }

	/**
	 * requestData(true) runs before the refreshing check, so a swipe still tries a first-page list
	 * reload while a banner request is pending, as long as no list request is loading. The
	 * callback clears refreshing on whatever thread calls it, then posts the card change to
	 * activity.handler.
	 */
	public static void refreshData(final GenderVideoListActivity activity){
		activity.requestData(true);
		if (activity.refreshing)
			return;

		activity.refreshing = true;
		int pageType = (activity.genderType == 25) ? 5 : 6;
        ApiRequestMessage msg = new ApiRequestMessage(pageType, new ResultCallback() {
			@Override
			public void onResult(final int result, final Object objParam) {
				activity.refreshing = false;
				activity.handler.post(new Runnable() {
					@Override
					public void run() {
						if (activity.isFinishing() || activity.isDestroyed()) {
							return;
						}

						// Only result 1 carrying BannerData changes the cards. A non-empty banner
						// list adds a banner card under the genderType key, and an empty one
						// removes the first banner card. Any other result leaves the cards as they
						// are.
						if (result == 1
								&& objParam != null && objParam instanceof BannerData) {
							BannerData bannerData = (BannerData)objParam;
							if (bannerData.data != null && !bannerData.data.isEmpty()) {
								HomePageDataMgr.getInstance().addBannerCard(String.valueOf(activity.genderType), bannerData);
							}else{
								HomePageDataMgr.getInstance().removeFirstBannerCard(String.valueOf(activity.genderType));
							}

							activity.adapter.notifyDataSetChanged();
						}

					}
				});
			}
		});

        HttpClient.getInstance().send(msg);
	}

	/**
	 * A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
	 * added. The type goes under the same extra key that onCreate reads into genderType.
	 */
	public static void launch(Context c, int type) {
		Intent intent = new Intent();
		intent.setClass(c, GenderVideoListActivity.class);

		if (!(c instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
		c.startActivity(intent);
	}

	/**
	 * Same as launch, but also puts byte 1 under OPERATOR_KEY, which onCreate reads into
	 * sourceType.
	 */
	public static void launchWithType(Context c, int type) {
		Intent intent = new Intent();
		intent.setClass(c, GenderVideoListActivity.class);
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
		intent.putExtra(DeviceUtils.OPERATOR_KEY, (byte)1);

		if (!(c instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		c.startActivity(intent);
	}

	@Override
	public final void onResume() {
		super.onResume();

		if (1 == sourceType) {
			// the time is read but not kept
			System.currentTimeMillis();
		}
	}

	@Override
	public final void setupViews() {
		pageTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}

	@Override
	public final void onStatsReady(ActionReporter reporter) {
		// Does nothing until onCreate has set both the list and the adapter. It then reports the
		// card list and then the video cards, using page type 5 or 6.
		if(recyclerView != null && adapter != null) {
			reporter.reportCardList(scrollState, recyclerView, adapter.getHomeCards(), trackKey);

			int pageType = (genderType == 25) ? 5 : 6;
			reporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, genderType+"", scrollState,
					recyclerView, adapter.getHomeCards(), pageType, (byte) 0, trackKey);
		}
	}

	/**
	 * A refresh resets the page index for the genderType key to 1 before reading it, so it always
	 * asks for page 1. Load-more uses whatever index HomePageDataMgr holds. The loading flag is
	 * cleared only when messageHandler gets message 101.
	 */
	public final void requestData(boolean isRefresh) {
		if (loading)
			return;
		
		loading = true;
		if (isRefresh){
			HomePageDataMgr.getInstance().setPageIndex(1, genderType + "");
		}
		int pageIndex = HomePageDataMgr.getInstance().getPageIndex(genderType + "");
		int pageType = (genderType == 25) ? 5 : 6;
		if (genderType != 25){
			dataLoader.requestLegionPage(pageIndex, pageType, messageHandler, genderType
					+ "", isRefresh);
		} else {
			dataLoader.reportLiveEvent(pageIndex, messageHandler, isRefresh);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeCount++;
		setContentView(R$layout.activity_gender_videolist_2);
		setupViews();

		// The loader must exist before the refresh posted below runs and before a click passes it
		// to the player.
		dataLoader = new VideoListDownloadWrapperImpl();

		// When extras exist but lack the key, getInt returns 0, so genderType becomes 0 and takes
		// the non-25 branch.
		if (getIntent() != null && getIntent().getExtras() != null) {
			genderType = getIntent().getExtras().getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		}

		listType = 14;
		if (genderType == 25) {
			listType = 16;
		}
		sourceType = getIntent().getByteExtra(DeviceUtils.OPERATOR_KEY, (byte)0);

		LMTextView title = (LMTextView) findViewById(R$id.gender_title);
		title.setAppText((genderType == 25) ? ResourceManager.getInstance().getString(R$string.male_gender_title) : ResourceManager.getInstance().getString(R$string.female_gender_title));
		recyclerView = (RecyclerView) findViewById(R$id.gender_video_recylerview);
		
		((BaseImageView) findViewById(R$id.gender_video_back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		adapter = new GenderVideoListAdapter(this, genderType);
		// Launches the player first, passing the loader, genderType, -1, sourceType and listType.
		// Statistics are sent only for a non-null item, with the position converted by
		// computePosition for this key.
		adapter.listener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
			@Override
			public void OnClick(VideoDataInfo item, Bitmap bitmap, int position) {
				LiveVideoPlayerFragment.launchVideoPlayerWithBounds(GenderVideoListActivity.this, item, dataLoader, bitmap, genderType, -1, sourceType, listType);
				if (item != null){
					int caldType = genderType == 25 ? 5 : 6;
					byte status = stats.resolveStatus(item, (byte) 0);
					stats.postTenFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), caldType, item.getVideoId(), item.getUserId(), ActionReporter.computePosition(position, genderType+""),
							(byte)2, ActionReporter.parseLabelId(item), ActionReporter.parseLabelText(item), status, item.getLiveBpType());
				}
			}
		};
		adapter.bannerListener = new OnItemShowListener() {
			@Override
			public void ItemShowListener(int position, int insidePos) {
				// Looks up the card at position in the shared list for this key. It reports the
				// banner entry's id and url with page 5 or 6, but only when insidePos is inside
				// the banner data and that entry is not null.
				ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(
						HomePageDataMgr.DataType.HOME_PAGE, genderType + "");
				if (cards == null || cards.size() <= 0) {
					return;
				}
				CardDataBO cardDataBO = cards.get(position);
				if (cardDataBO != null && cardDataBO.object != null && cardDataBO.object instanceof BannerData) {
					BannerData bannerData = (BannerData) cardDataBO.object;
					if (bannerData.data != null && bannerData.data.size() > insidePos
							&& bannerData.data.get(insidePos) != null) {
						if (genderType == 25) {
							// 男神页
							RecyclerViewBanner.sendStatistic(5, 1, bannerData.data.get(insidePos).id,
									bannerData.data.get(insidePos).url);
						} else {
							// 美女页
							RecyclerViewBanner.sendStatistic(6, 1, bannerData.data.get(insidePos).id,
									bannerData.data.get(insidePos).url);
						}
					}
				}
			}
		};
		// Registers the adapter as the change listener for this key; onDestroy unregisters it.
		VideoListRepository.registerDataChanged(genderType + "", adapter);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		recyclerView.setItemAnimator(null);
		// 5 dp converted to rounded pixels, used as the spacing between grid cells.
		int offset = DisplayUtils.dipToPxRounded(5.0F);
		recyclerView.addItemDecoration(new CommonItemOffsetDecoration(offset));
		recyclerView.setAdapter(adapter);
		
		refreshLayout = (SwipeRefreshLayout) findViewById(R$id.gender_video_refresh);
		// A MySwipeRefreshLayout also gets its own refresh switch turned on.
		if(refreshLayout instanceof MySwipeRefreshLayout){
			((MySwipeRefreshLayout)refreshLayout).setEnabled(true);
			((MySwipeRefreshLayout)refreshLayout).setRefreshEnable(true);
		}
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
				refreshData(GenderVideoListActivity.this);
				
			}
		});

        // Posted so it runs once the layout is attached. It shows the spinner and starts the first
        // load, and messageHandler hides the spinner when the result arrives.
        refreshLayout.post(new Runnable() {
				@Override
				public void run() {
					refreshLayout.setRefreshing(true);
					refreshData(GenderVideoListActivity.this);
				}
		});
		
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Idle passes true to scheduleDelayedUpdate, and any other state passes false.
				scrollState = newState;
				if(newState == RecyclerView.SCROLL_STATE_IDLE){
					scheduleDelayedUpdate(true);
				} else {
					scheduleDelayedUpdate(false);
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				boolean hasMoreTmp = hasMore;
				// Load-more starts only when nothing is loading, more pages exist and the list is
				// near the bottom. The adapter's scrollState becomes 0 here, then 1 on success and
				// 2 on failure in messageHandler.
				boolean canRequest = !loading && hasMoreTmp && RecyclerViewUtil.isNearBottom(GenderVideoListActivity.this.recyclerView);
				if (canRequest) {
					adapter.scrollState = 0;
					adapter.notifyDataSetChanged();
					requestData(false);
				}
			}
		});
		emptyView = (LMTextView) findViewById(R$id.video_empty);

	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(adapter != null){
			adapter.notifyDataSetChanged();
		}
	}

	public boolean loading = false;
	public boolean refreshing = false;

	/**
	 * Built on the main thread, where the activity is created. It ignores every message after the
	 * activity is finishing or destroyed, and every message other than 101.
	 */
	public final Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (isFinishing() || isDestroyed()) {
				return;
			}
			// video list downloaded
			if (msg.what != 101)
				return;
			
			refreshLayout.setRefreshing(false);
			
			loading = false;
			// A result of 1 means success; any other value shows the network toast and sets the
			// failure state.
			VideoListDownloadWrapper$MsgResultInfo msgInfo = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
			if (msgInfo.result == 1) {
				//成功返回
				adapter.scrollState = 1;
				hasMore = msgInfo.mHasMoreData;
				adapter.notifyDataSetChanged();
				scheduleDelayedUpdate(true);

			} else {
				NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				//失败
				adapter.scrollState = 2;
				adapter.notifyDataSetChanged();
			}
			
			// Counts as empty when the adapter has no items, or when it has exactly one item and
			// the first home card has mType 1020. So a list holding only that card still shows the
			// empty view.
			if (adapter.getItemCount() == 0 || (adapter.getItemCount() == 1 && adapter.getHomeCards().size() > 0 && ((CardDataBO) adapter.getHomeCards().get(0)).mType == 1020)){
				emptyView.setVisibility(View.VISIBLE);
			}else{
				emptyView.setVisibility(View.GONE);
			}
		}

	};

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The count drops before the check below, so the last instance to close sees 0. The config
		// is removed only if there are also no loader listeners for this key.
		activeCount--;
		if (dataLoader != null) {
			VideoListRepository.unregisterDataChanged(genderType + "", adapter);
			if (dataLoader.getListeners(genderType + "") == null){
				if (adapter != null && activeCount == 0) {
					HomePageDataMgr.getInstance().removeConfig(adapter.dataKey);
					adapter.notifyDataSetChanged();
				}
			}
		}

		if (messageHandler != null) {
			// A null token drops every pending message and callback, so handleMessage does not run
			// after destroy.
			messageHandler.removeCallbacksAndMessages(null);
		}
	}

}
