/*
 * Shows a two-column grid of game video records for one category, fetched page by page through a
 * VideoListRepository. loadData resets the stored page index to 1 and asks for the first page. The
 * scroll listener asks for a later page when the last card comes into view and hasMoreData is set.
 * The shared loading flag keeps a new request from starting while one is in flight. Results come
 * back through the handler. The adapter is registered with the repository under the category key
 * in onCreateView and unregistered with the same key in onDestroy.
 */
package com.app.record.game;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.NetworkUtil;
import com.app.game.pk.rendabex.RendaBexUtils;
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
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;
import app.state.LocationChangeEvent;
import app.AppGlobals;

public class GameVideoSubFragment extends HomeTabChildBaseFragment {
    /**
     * Used as the log tag in loadData and passed to NetworkToast in reportThrottled.
     */
    public static final String logTag2 = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Argument key that onCreate reads to fill sourceKey.
     */
    public static final String nameArgKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public GameVideoAdapter adapter;
    public LMTextView emptyView;
    /**
     * Read from the arguments in onCreate, with 0 as the default. It keys the stored page index,
     * the repository registration and the player launch.
     */
    public int category;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Defaults to "" when the argument is absent. It is appended to page names and report labels,
     * and onDelayedRefresh reports nothing while it is empty.
     */
    public String sourceKey;
    /**
     * Last state seen by the scroll listener, passed to both card reports.
     */
    public int scrollState;
    /**
     * Final, so the instance registered with the adapter is the same one handed to the player in
     * startVideoPlayer.
     */
    public final VideoListRepository dataStore = new VideoListRepository();
    /**
     * Every requestGameRecord call is given this handler, so request results are delivered here.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Results that arrive after the activity is gone are dropped, so handleResult never
            // touches views of a dead screen.
            if (!GameVideoSubFragment.this.isActivityAlive()) {
                return;
            }
            // Only message 101 is forwarded; any other message is ignored.
            if (msg.what == 101) {
                GameVideoSubFragment.this.handleResult(msg);
            }
        }
    };

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final boolean isVideoGirl() {
        return true;
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void onDelayedRefresh(ActionReporter aReporter) {
        // Reporting errors are caught and printed so a failed report cannot break the refresh
        // path.
        try {
            if (this.recyclerView != null && this.adapter != null && aReporter != null && !TextUtils.isEmpty(this.sourceKey)) {
                aReporter.reportCardList(this.scrollState, this.recyclerView, this.adapter.getVideoList(), FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.sourceKey);
                // The same visible list is reported a second time, as video cards under HOME_PAGE
                // and the adapter's listKey.
                aReporter.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, this.adapter.listKey, this.scrollState, this.recyclerView, this.adapter.getVideoList(), 16, (byte) 5, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.sourceKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void onSetup() {
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        // pageTag is a fixed prefix followed by sourceKey, so each source gets its own tag.
        this.pageTag = builder.append(this.sourceKey).toString();
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final String getPageName() {
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        // Rebuilt on every call from the same prefix and sourceKey as pageTag.
        return builder.append(this.sourceKey).toString();
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final String getKeySuffix() {
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        // The prefix followed by the category number; for example, category 3 ends the suffix with
        // "3".
        return builder.append(this.category).toString();
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final SwipeRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void onDataLoaded() {
        // The empty view shows only at zero items; a single card hides it.
        if (this.adapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void onMessageReceived(Message msg) {
        // Goes straight to the base class handler rather than the local handler's 101 check.
        super.handleResult(msg);
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void requestData(boolean requestFirst) {
        // Does nothing before the views exist or while a refresh is already spinning, so requests
        // do not stack.
        if (this.recyclerView != null && this.refreshLayout != null && !this.refreshLayout.isRefreshing()) {
            if (requestFirst) {
                // Returns to the top so the reloaded first page is seen from its start.
                this.recyclerView.scrollToPosition(0);
            }
            this.refreshLayout.setRefreshing(true);
            loadData();
        }
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void showEmptyView() {
        // Posted to the refresh layout, so the reload runs later on its UI thread; page timing
        // stops before the spinner and the request start.
        this.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                GameVideoSubFragment.this.stopPageTiming();
                GameVideoSubFragment.this.refreshLayout.setRefreshing(true);
                GameVideoSubFragment.this.loadData();
            }
        });
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void showContentView() {
        if (this.adapter != null) {
            // Set back to 1 once content is shown; the scroll listener sets 0 before loading more.
            this.adapter.cardLayoutMode = 1;
        }
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void reportThrottled() {
        NetworkToast.showNetworkError(logTag2, new String[0]);
    }

    /**
     * Restarts the list from page 1. A call made while loading is true only logs and returns.
     */
    public final void loadData() {
        StringBuilder sb = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), sb);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag2, sb.append(this.loading).toString());
        if (!this.loading) {
            // A reload assumes more pages exist until later results say otherwise.
            this.hasMoreData = true;
            // The index lives in HomePageDataMgr under the category key, where the scroll listener
            // reads it for later pages.
            HomePageDataMgr.getInstance().setPageIndex(1, GameTag.formatSecondaryKey(this.category));
            int pageIndex = HomePageDataMgr.getInstance().getPageIndex(GameTag.formatSecondaryKey(this.category));
            if (!this.loading) {
                this.loading = true;
                // loading is raised before the request, so overlapping calls return early; true
                // marks this as a first-page request.
                this.dataStore.requestGameRecord(this.handler, true, pageIndex, this.category, this.dataCallback);
            }
        }
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive LocationChangeEvent; onDestroy removes it.
        EventBus.getDefault().register(this);
        // Category argument, defaulting to 0.
        this.category = getArguments().getInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        this.sourceKey = getArguments().getString(nameArgKey, "");
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires the views, adapter and repository registration;
        // later calls return the same rootView.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fra_game_video_sub, container, false);
            this.refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.swipe_refresh);
            if (this.refreshLayout instanceof MySwipeRefreshLayout) {
                ((MySwipeRefreshLayout) this.refreshLayout).setEnabled(true);
                ((MySwipeRefreshLayout) this.refreshLayout).setRefreshEnable(true);
            }
            this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    GameVideoSubFragment.this.loadData();
                }
            });
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_view);
            // Two columns. The cast to LinearLayoutManager in the scroll listener holds because
            // GridLayoutManager extends it.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
            // Equal spacing of 5 dp around the cards of the two columns.
            this.recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(2, DisplayUtils.dipToPx(5.0f)));
            this.adapter = new GameVideoAdapter(this.activity, this.category, 1);
            this.adapter.pageShowChecker = this.pageShowCallback;
            this.adapter.listener = this.videoListener;
            // Registered under the category key, so repository changes for that key reach this
            // adapter.
            this.dataStore.registerDataChanged(GameTag.formatSecondaryKey(this.category), this.adapter);
            // With no item animator, notifyDataSetChanged redraws appear without animation.
            this.recyclerView.setItemAnimator(null);
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Stored for the card reports in onDelayedRefresh.
                    GameVideoSubFragment.this.scrollState = newState;
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Despite its name, this holds the last visible position.
                        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        // A next page is requested only when that position equals
                        // remainingItemCount(recyclerView, 1) and hasMoreData is still true.
                        if (first == RendaBexUtils.remainingItemCount(recyclerView, 1) && GameVideoSubFragment.this.hasMoreData) {
                            // The adapter switches to layout mode 0 and redraws before the next
                            // page is requested.
                            GameVideoSubFragment.this.adapter.cardLayoutMode = 0;
                            GameVideoSubFragment.this.adapter.notifyDataSetChanged();
                            // Unlike loadData, the stored index is read without a reset, and the
                            // request passes false for a later page.
                            int pageIndex = HomePageDataMgr.getInstance().getPageIndex(GameTag.formatSecondaryKey(GameVideoSubFragment.this.category));
                            if (!GameVideoSubFragment.this.loading) {
                                GameVideoSubFragment.this.loading = true;
                                GameVideoSubFragment.this.dataStore.requestGameRecord(GameVideoSubFragment.this.handler, false, pageIndex, GameVideoSubFragment.this.category, GameVideoSubFragment.this.dataCallback);
                            }
                        }
                        // scheduleRefresh gets true when scrolling settles and false for any other
                        // state.
                        GameVideoSubFragment.this.scheduleRefresh(true);
                        return;
                    }
                    GameVideoSubFragment.this.scheduleRefresh(false);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int Dx, int Dy) {
                    super.onScrolled(recyclerView, Dx, Dy);
                }
            });
            // Shown or hidden by onDataLoaded according to the item count.
            this.emptyView = (LMTextView) this.rootView.findViewById(R.id.video_game_no_result);
        }
        return this.rootView;
    }

    @Override // com.app.user.fra.HomeTabChildBaseFragment
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The adapter is cleared only when state has not yet been saved.
        if (this.adapter != null && !isStateSaved()) {
            this.adapter.clear();
            this.adapter.notifyDataSetChanged();
        }
        if (this.dataStore != null) {
            // Same key as the registration in onCreateView, so the adapter stops receiving
            // changes.
            this.dataStore.unregisterDataChanged(GameTag.formatSecondaryKey(this.category), this.adapter);
        }
    }

    public void onEventMainThread(LocationChangeEvent locationChangeEvent) {
        // A location change reloads from the top only while the activity is alive, the views exist
        // and no refresh is running.
        if (locationChangeEvent != null && isActivityAlive() && this.recyclerView != null && this.refreshLayout != null && !this.refreshLayout.isRefreshing()) {
            this.refreshLayout.setRefreshing(true);
            this.recyclerView.scrollToPosition(0);
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // userVisible follows the hint only before the tab is created and only when the category
        // argument is nonzero.
        if (!this.tabCreated && getArguments().getInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) != 0) {
            this.userVisible = isVisibleToUser;
        }
    }

    /**
     * Handed to the adapter in onCreateView and invoked with the tapped card's video.
     */
    public final AbsRecyclerViewAdapter.VideoAdapterListener videoListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override // com.app.live.activity.adapter.AbsRecyclerViewAdapter.VideoAdapterListener
        public void OnClick(final VideoDataInfo vd, final Bitmap bitmap, int virtualPositon) {
            // When prompting is on and getNetworkType returns 0, playback waits for confirmation
            // in a WatchAlertDialog.
            if (GameVideoSubFragment.this.promptEnabled && NetworkUtil.getNetworkType(GameVideoSubFragment.this.getActivity()) == 0) {
                final WatchAlertDialog dialog = new WatchAlertDialog(GameVideoSubFragment.this.getActivity());
                dialog.listener = new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Cancel and close only dismiss. Any other button dismisses, turns
                        // prompting off and starts playback.
                        if (v.getId() == R.id.txt_cancel || v.getId() == R.id.img_close) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            GameVideoSubFragment.this.promptEnabled = false;
                            GameVideoSubFragment.startVideoPlayer(GameVideoSubFragment.this, vd, bitmap);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                };
                dialog.show();
            } else {
                GameVideoSubFragment.startVideoPlayer(GameVideoSubFragment.this, vd, bitmap);
            }
            // The click is reported for every non-null video, whatever the dialog outcome; report
            // errors are printed and swallowed.
            if (vd != null) {
                try {
                    GameVideoSubFragment.this.algHelper.postTenFields(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + GameVideoSubFragment.this.sourceKey, 16, vd.getVideoId(), vd.getUserId(), ActionReporter.computePosition(virtualPositon, GameTag.formatSecondaryKey(GameVideoSubFragment.this.category)), (byte) 2, ActionReporter.parseLabelId(vd), ActionReporter.parseLabelText(vd), (byte) 5, vd.getLiveBpType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Starts true and is cleared by the first confirmation, so later taps play without the dialog.
     */
    public boolean promptEnabled = true;

    /**
     * Needs a non-null info. Nothing happens when its video source is empty; otherwise the player
     * opens with the shared repository and category key.
     */
    public static void startVideoPlayer(GameVideoSubFragment fragment, VideoDataInfo info, Bitmap bitmap) {
        if (!TextUtils.isEmpty(info.getVideosrc())) {
            // Registers a GameFragmentCallback and passes the returned index on to the player.
            int checkIndex = LiveBlockBozhuManager.getInstance().register(fragment, new GameFragmentCallback(fragment, 0));
            // The two launches differ only in their byte arguments, 4 and 4 inside a video list
            // activity and 0 and 0 elsewhere.
            if (AppGlobals.commonInfo.isVideoListActivity(fragment.activity)) {
                LiveVideoPlayerFragment.startPlayerWithMedia(fragment.activity, info, fragment.dataStore, bitmap, 18, GameTag.formatSecondaryKey(fragment.category), (byte) 4, (byte) 4, checkIndex);
            } else {
                LiveVideoPlayerFragment.startPlayerWithMedia(fragment.activity, info, fragment.dataStore, bitmap, 18, GameTag.formatSecondaryKey(fragment.category), (byte) 0, (byte) 0, checkIndex);
            }
        }
    }
}
