/*
 * Shows a vertical list of nearby users and loads it in pages from VideoListRepository, using the
 * current gender filter and the last known location. refreshData replaces the list starting from
 * page 0. The scroll listener appends further pages when the list nears its bottom and the last
 * result said more data exists. Both paths apply results to the adapter through the handler.
 * onDelayedRefresh collects the items whose rows are on screen and reports each one through
 * ActionReporter. An EventBus registration made in onCreateView and dropped in onDestroy keeps the
 * profile-completeness banner in step with user updates.
 */
package com.app.user;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.common.util.ThreadHandlers;
import com.app.compelete.data.LMCompleteView;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.RequestCallback;
import com.app.linkv.GenderSettings;
import com.app.live.StringDecryptor;
import com.app.live.activity.NewItemOffsetDecoration;
import com.app.loc.LocationUtil;
import com.app.user.account.AccountManager2;
import com.app.user.adapter.NearByUserListAdapter;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;

import de.greenrobot.event.EventBus;
import app.account.UserUpdateEvent;
import app.ui.refresh.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoNearbyUserSubFragment extends HomeTabChildBaseFragment {
    /**
     * Computed once when the class loads; it is reused as the session id in onSetup and passed
     * with every visibility report in onDelayedRefresh.
     */
    public static final String tag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds the shown list and stays null until onCreateView builds it, which is why every
     * callback checks it first.
     */
    public NearByUserListAdapter adapter;

    public RecyclerView recyclerView;
    public RefreshListener refreshListener;
    public LMCompleteView completeView;

    /**
     * A Handler built with no Looper binds to the Looper of the thread that creates the fragment;
     * request results are posted through it so that adapter changes happen on that thread.
     */
    public final Handler handler = new Handler();
    public final VideoListRepository requester = new VideoListRepository();
    /**
     * The page asked for when appending. refreshData resets it to 0, and only a load-more result
     * that arrives as MsgResultInfo increments it.
     */
    public int pageIndex = 0;

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return null;
    }

    @Override
    public final void requestData(boolean refresh) {
    }

    @Override
    public final void onDataLoaded() {
    }

    @Override
    public final void showContentView() {
    }

    @Override
    public final void showEmptyView() {
        // With an empty adapter the list reloads at once; otherwise it reloads only when the last
        // refresh is at least 30 minutes old.
        if (adapter != null) {
            if (adapter.getItemCount() <= 0) {
                refreshData();  // 自动刷新
                return;
            }
        }
        // The L makes the product a long: 30 * 60 * 1000 = 1,800,000 ms, so a gap of 1,799,999 ms
        // does not reload.
        if (System.currentTimeMillis() - getLastRefreshTime() >= 30 * 60 * 1000L/* 30分钟 */) {
            refreshData();
        }
    }

    /**
     * 刷新数据
     */
    public final void refreshData() {
        // The location update runs on the second-thread handler, while the request below reads
        // getLastLocation right away without waiting for this task.
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                LocationUtil locationUtil = LocationUtil.INSTANCE;
                locationUtil.updateLocation();
                locationUtil.getLocationSync();
            }
        });
        // The refresh indicator is switched on here and switched off again at the end of this
        // method as well as in both callbacks.
        if (refreshListener != null) {
            refreshListener.onRefreshing(true);
        }
        pageIndex = 0;
        // Always asks for page 0. On success the adapter keeps the very list object from the
        // result, and later load-more results are appended into that same object.
        requester.requestNearbyLocation(handler, pageIndex, getSelectedGenderType(), LocationUtil.INSTANCE.getLastLocation(), new RequestCallback() {
            @Override
            public void onProcessFinished(final Object data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshListener != null) {
                            refreshListener.onRefreshing(false);
                        }
                        // A result of any other type, or one whose object is null, leaves the
                        // current list and hasMoreData untouched.
                        if (data instanceof VideoListDownloadWrapper$MsgResultInfo) {
                            VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo) data;
                            if (info.object != null) {
                                hasMoreData = info.mHasMoreData;
                                List<NearbyUserListMessage$NearByUserResult> list = (List<NearbyUserListMessage$NearByUserResult>) info.object;
                                if (list != null) {
                                    if (adapter != null) {
                                        adapter.items = list;
                                        adapter.isLoadingMore = hasMoreData;
                                        adapter.notifyDataSetChanged();
                                        scheduleRefresh(true);
                                    }
                                }
                            }
                        }
                    }
                });
            }

            // Only clears the refresh indicator; list data arrives through onProcessFinished.
            @Override
            public void onRequestFinished() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshListener != null) {
                            refreshListener.onRefreshing(false);
                        }
                    }
                });
            }
        });
        if (refreshListener != null) {
            refreshListener.onRefreshing(false);
        }
    }

    @Override
    public final void onDelayedRefresh(ActionReporter reporter) {
        // Returns without reporting until the view, a reporter and the adapter all exist; the
        // reporter itself is not used beyond this check.
        if (recyclerView == null) {
            return;
        }
        if (reporter == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        List<NearbyUserListMessage$NearByUserResult> items = adapter.items;
        List<NearbyUserListMessage$NearByUserResult> needRefresh = null;
        if (recyclerView == null || items == null || items.isEmpty()) {
            needRefresh = null;
        } else {
            Rect parentRect = new Rect();
            // False when the list itself has no on-screen area, and in that case nothing is
            // reported.
            if (recyclerView.getGlobalVisibleRect(parentRect)) {
                needRefresh = new ArrayList<>();
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                int firstVisibleItem = 0;
                int visibleItemCount = 0;
                if (lm instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) lm;
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // Despite its name, this holds the last visible position. The loop below is
                    // inclusive, so first 2 and last 5 give positions 2, 3, 4 and 5, four items.
                    visibleItemCount = layoutManager.findLastVisibleItemPosition();
                } else if (lm instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) lm;
                    // Sized for two spans, and each call fills one entry per span. Taking the
                    // smaller value on both ends picks the earlier first and the earlier last
                    // position of the two columns.
                    int[] firstVisiblePositions = new int[2];
                    int[] lastVisiblePositions = new int[2];
                    layoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
                    layoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                    firstVisibleItem = Math.min(firstVisiblePositions[0], firstVisiblePositions[1]);
                    visibleItemCount = Math.min(lastVisiblePositions[0], lastVisiblePositions[1]);
                }
                // LinearLayoutManager returns NO_POSITION (-1) when nothing is laid out, and this
                // check skips that case.
                if (firstVisibleItem >= 0) {
                    if (visibleItemCount >= firstVisibleItem) {
                        for (int i = firstVisibleItem; i <= visibleItemCount; ++i) {
                            // Positions are checked against items.size() before get, so a position
                            // with no matching item is skipped rather than throwing.
                            if (i < items.size()) {
                                View view = lm.findViewByPosition(i);
                                if (view != null) {
                                    // A row counts only if it is VISIBLE, shown through all its
                                    // ancestors, and has some on-screen area; a partly visible row
                                    // still counts.
                                    if (view.getVisibility() == View.VISIBLE && view.isShown()) {
                                        Rect partly = new Rect();
                                        if (view.getGlobalVisibleRect(partly)) {
                                            needRefresh.add(items.get(i));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                needRefresh = null;
            }
        }
        if (needRefresh != null) {
            // Each collected item is reported once per call. Nothing here stops the same item from
            // being reported again on a later call.
            for (int i = 0; i < needRefresh.size(); ++i) {
                NearbyUserListMessage$NearByUserResult info = needRefresh.get(i);
                ActionReporter.reportAsyncFlagged(11, info.getRid(), info.getUid(), info.getC(), info.getD(), tag, true);
            }
        }
    }

    /**
     * Maps the stored GenderSettings value to a SelectedMenu type for the request; a null setting
     * falls back to All.
     */
    public static int getSelectedGenderType() {
        GenderSelectDialog$GENDER gender = GenderSettings.getGender();
        if (gender == null) {
            return SelectedMenu.All.mType;
        }
        switch (gender) {
            case MALE: {
                return SelectedMenu.Male.mType;
            }
            case FEMALE: {
                return SelectedMenu.Female.mType;
            }
            case ALL: {
                return SelectedMenu.All.mType;
            }
        }
        // Reached for any enum value outside the three cases, which also maps to All.
        return SelectedMenu.All.mType;
    }

    public final void updateCompleteView() {
        if (completeView != null) {
            AccountManager2 manager = AccountManager2.instance;
            // Completeness of 70 or more hides the banner; 69 shows it and binds the current
            // account with an OperateListener.
            if (manager.getCurrentAccount().completeness >= 70) {
                completeView.setVisibility(View.GONE);
            } else {
                completeView.setVisibility(View.VISIBLE);
                completeView.bindAccount(manager.getCurrentAccount(), new OperateListener(this, 2));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so the inflation, the EventBus registration and the scroll
        // listener are each set up once per fragment, even if the view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_video_nearby, container, false);
            EventBus.getDefault().register(this);
            recyclerView = rootView.findViewById(R.id.nearby_recycler_view);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                    super.onScrollStateChanged(recyclerView, state);
                    // An idle state passes true to scheduleRefresh, and every other scroll state
                    // passes false.
                    if (state == RecyclerView.SCROLL_STATE_IDLE) {
                        scheduleRefresh(true);
                    } else {
                        scheduleRefresh(false);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Loads more only when no load is flagged, the last result allowed more data,
                    // the list is near its bottom, and this scroll actually moved vertically.
                    if (!loading) {
                        if (hasMoreData) {
                            if (RecyclerViewUtil.isNearBottom(VideoNearbyUserSubFragment.this.recyclerView)) {
                                if (!(dy == 0)) {
                                    ThreadHandlers.postToSecond(new Runnable() {
                                        @Override
                                        public void run() {
                                            LocationUtil locationUtil = LocationUtil.INSTANCE;
                                            locationUtil.updateLocation();
                                            locationUtil.getLocationSync();
                                        }
                                    });
                                    // Uses pageIndex as it stands; it is increased only after a
                                    // result comes back.
                                    requester.requestNearbyLocation(handler, pageIndex, getSelectedGenderType(), LocationUtil.INSTANCE.getLastLocation(), new RequestCallback() {
                                        @Override
                                        public void onProcessFinished(Object data) {
                                            if (data instanceof VideoListDownloadWrapper$MsgResultInfo) {
                                                // Incremented as soon as the result has the right
                                                // type, even when its object turns out to be null.
                                                ++pageIndex;
                                                VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo) data;
                                                if (info.object != null) {
                                                    hasMoreData = info.mHasMoreData;
                                                    List<NearbyUserListMessage$NearByUserResult> list = (List<NearbyUserListMessage$NearByUserResult>) info.object;
                                                    if (list != null) {
                                                        if (adapter != null) {
                                                            adapter.isLoadingMore = hasMoreData;
                                                            List<NearbyUserListMessage$NearByUserResult> items = adapter.items;
                                                            if (items != null) {
                                                                // Appends in place into adapter.items. If items is
                                                                // null, for example before any refresh has
                                                                // succeeded, the page is dropped.
                                                                items.addAll(list);
                                                                adapter.notifyDataSetChanged();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onRequestFinished() {
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            });

            Context context = getContext();
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            FragmentActivity activity = getHostActivity();
            NearByUserListAdapter listAdapter = new NearByUserListAdapter();
            listAdapter.activity = activity;
            adapter = listAdapter;
            recyclerView.setAdapter(listAdapter);
            recyclerView.addItemDecoration(new NewItemOffsetDecoration());
            // Without an item animator, notifyDataSetChanged redraws rows without change
            // animations.
            recyclerView.setItemAnimator(null);
            completeView = rootView.findViewById(R.id.complete_view);
            completeView.setScene(LMCompleteView.Scene.NEARBY);
            // Runs after completeView is found, so the banner matches the current account on first
            // display.
            updateCompleteView();
        }
        return rootView;
    }

    @Override
    public final String getPageName() {
        return FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onSetup() {
        // sessionId comes from the base class and is set to the same tag that is sent with the
        // reports.
        sessionId = tag;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView. It is done here rather than when the view
        // is destroyed because the view is cached for the fragment's lifetime.
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus delivers onEventMainThread on the main thread, so the banner can be
     * updated directly.
     */
    public void onEventMainThread(UserUpdateEvent event) {
        updateCompleteView();
    }
}
