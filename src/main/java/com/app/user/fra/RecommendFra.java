/*
 * Shows a paged, pull-to-refresh list of recommended accounts for the user id passed in its
 * arguments, and reports which anchor items are on screen. The first request fires from
 * loadIfVisible once both of two things have happened, in either order: onViewCreated has read a
 * non-empty user id, and setUserVisibleHint has reported the fragment visible. requestPage sends a
 * network message whose callback hops onto mainHandler, fills the FollowAdapter (clearing it for
 * page 1) and advances pageIndex. Visible items are reported through reportVisibleAnchors, which
 * runs 50 ms after a first page loads and from onDelayedRefresh; follow and click events from the
 * adapter go to ActionReporter.
 */
package com.app.user.fra;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.adapter.FollowAdapter;
import com.app.user.adapter.FollowAdapter$RootOnclickListener;
import com.app.user.adapter.FollowItem;
import com.app.user.recommend.presenter.BO.RecommendGroupBO;
import com.app.util.ActionReporter;
import com.app.util.UserUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.video.chat.activity.PostALGBaseFrag;

import java.util.ArrayList;
import java.util.List;

public class RecommendFra extends PostALGBaseFrag implements
        PullToRefreshBase.OnRefreshListener2 {
    public View rootView;
    public PullToRefreshListView refreshList;
    public ListView listView;
    public LinearLayout blankLayout;
    public ProgressBar progressBar;

    public String userId;

    /**
     * Next page number to request: set to 1 by the first load and by pull-down, and incremented
     * after each non-empty page, so pull-up asks for the page after the last one shown.
     */
    public int pageIndex;

    public List recommendList;

    public FollowAdapter adapter;

    /**
     * Overwritten with the title of every successful RecommendGroupBO response, empty or not, and
     * sent as the first field of the card-click report.
     */
    public String nextCursor = "";

    /**
     * Used both as the sessionId in onSetup and as the key under which visible anchors are
     * reported.
     */
    public static final String pageKey = com.app.live.uicommon
            .StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));

    /**
     * Rebuilt on each reportVisibleAnchors call and cleared before the visibility checks, so an
     * early return leaves it empty.
     */
    public final ArrayList<AnchorFriend> visibleAnchors = new ArrayList<>();
    /**
     * Stores the last visibility hint so onViewCreated can start loading if the fragment was
     * already shown before its view existed.
     */
    public boolean userVisible;

    /**
     * Stores userId in the arguments under the same decoded key that onViewCreated reads it back
     * with; the two expressions must stay identical or the id is lost.
     */
    public static RecommendFra newInstance(String userId) {
        RecommendFra fragment = new RecommendFra();
        Bundle args = new Bundle();
        args.putString(com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), userId);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Allows one delayed exposure report per first-page load; pull-down clears it so a refreshed
     * list is reported again.
     */
    public boolean exposureReported = false;
    /**
     * While set, loadIfVisible only re-reports visible anchors instead of sending another
     * first-page request.
     */
    public boolean loading = false;
    /**
     * Set only when onViewCreated finds a non-empty user id; until then loadIfVisible does
     * nothing.
     */
    public boolean dataReady = false;

    @Override
    public final void onSetup() {
        sessionId = pageKey;
    }


    @Override
    public final void onDelayedRefresh(ActionReporter algHelper) {
        // refreshList and adapter are created together in onCreateView, so this skips reports that
        // arrive before the view is built.
        if (refreshList != null && adapter != null) {
            reportVisibleAnchors();
        }
    }

    public final void reportVisibleAnchors() {
        visibleAnchors.clear();

        // Skips reporting when the list is not actually on screen, for example when it is
        // detached, hidden, or clipped out of the window.
        if (listView == null
                || listView.getVisibility() != View.VISIBLE || !listView.isShown()
                || !listView.getGlobalVisibleRect(new Rect())) {
            return;
        }

        ActionReporter alg = algHelper;
        if (alg == null) {
            return;
        }

        int[] visibleRange = {
                listView.getFirstVisiblePosition(),
                listView.getLastVisiblePosition()
        };

        // With no rows laid out, the last position is one below the first (first 0, last -1), so
        // an empty list returns without reporting.
        if (visibleRange[0] < 0 || visibleRange[1] < visibleRange[0]) {
            return;
        }

        for (int i = visibleRange[0]; i <= visibleRange[1]; i++) {
            // Only positions whose adapter item is an AnchorFriend are collected; rows of any
            // other type are skipped by the instanceof check.
            if (listView.getAdapter() != null) {
                Object item = listView.getAdapter().getItem(i);
                if (item instanceof AnchorFriend) {
                    visibleAnchors.add((AnchorFriend) item);
                }
            }
        }

        alg.reportFriendList(pageKey, visibleAnchors);
    }

    /**
     * Called from both onViewCreated and setUserVisibleHint; it needs dataReady (arguments read)
     * and progressBar (view inflated), so the actual request runs on whichever call comes last.
     */
    public final void loadIfVisible() {
        if (!dataReady) {
            return;
        }
        if (progressBar == null) {
            return;
        }
        if (loading) {
            reportVisibleAnchors();
            return;
        }
        // The spinner is shown only over an empty list, so reloading keeps existing rows visible.
        if (adapter == null || adapter.getCount() <= 0) {
            progressBar.setVisibility(View.VISIBLE);
        }
        pageIndex = 1;
        loading = true;
        requestPage(1);
    }

    /**
     * The parameter shadows the field: the parameter is the page sent to the server, while the
     * field pageIndex decides in the callback whether the adapter is cleared.
     */
    public final void requestPage(final int pageIndex) {
        String userId2 = userId;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                // The network callback may arrive off the main thread, so all view and adapter
                // updates are posted to mainHandler.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A result of 1 with a RecommendGroupBO payload is the success case; any
                        // other result only ends the refresh and updates the blank view.
                        if (result == 1 && objParam instanceof RecommendGroupBO) {
                            RecommendGroupBO recommendBO = (RecommendGroupBO) objParam;

                            if (recommendBO != null && recommendBO.items.size() > 0) {
                                recommendList = recommendBO.items;

                                progressBar.setVisibility(View.GONE);
                                blankLayout.setVisibility(View.GONE);
                                refreshList.onRefreshComplete();

                                if (recommendList != null && recommendList.size() > 0) {
                                    // Page 1 replaces content: the adapter's items and its two
                                    // type flags are reset before the new items are appended,
                                    // while later pages append.
                                    if (RecommendFra.this.pageIndex == 1) {
                                        FollowAdapter followAdapter = RecommendFra.this.adapter;
                                        followAdapter.items.clear();
                                        followAdapter.hasTypeTwoItem = false;
                                        followAdapter.hasTypeOneItem = false;
                                    }
                                    RecommendFra.this.adapter.addItems(recommendList);
                                    RecommendFra.this.adapter.notifyDataSetChanged();
                                    // Delayed 50 ms so the list lays out the new rows before their
                                    // positions are read; exposureReported limits this to once per
                                    // first load.
                                    mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!exposureReported) {
                                                exposureReported = true;
                                                reportVisibleAnchors();
                                            }
                                        }
                                    }, 50);
                                    RecommendFra.this.pageIndex++;
                                }
                                // The blank view is shown only when the adapter ends up with no
                                // items.
                                blankLayout.setVisibility(adapter.items.size() > 0 ? View.GONE : View.VISIBLE);
                            } else {
                                // An empty page keeps the rows already shown and stops both the
                                // pull animation and the spinner.
                                refreshList.onRefreshComplete();
                                progressBar.setVisibility(View.GONE);
                                if (adapter != null) {
                                    blankLayout.setVisibility(adapter.items.size() > 0 ? View.GONE : View.VISIBLE);
                                }
                            }
                            nextCursor = recommendBO.title;
                        } else {
                            // On failure the existing rows stay; the blank view appears only if
                            // there are none.
                            refreshList.onRefreshComplete();
                            progressBar.setVisibility(View.GONE);
                            if (adapter != null) {
                                blankLayout.setVisibility(adapter.items.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                        }
                    }
                });
            }
        };

        // The page number travels in mode and the profile user id in firstValue; the reply goes to
        // the callback above.
        LegionRequestMessage2 legionRequestMessage =
                new LegionRequestMessage2(false, 8);
        legionRequestMessage.mode = pageIndex;
        legionRequestMessage.firstValue = userId2;
        legionRequestMessage.secondValue = null;
        legionRequestMessage.setCallback(callback);
        HttpClient.getInstance().send(legionRequestMessage);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString(com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
        }

        // Without a user id, dataReady stays false and no request is ever sent from this fragment.
        if (TextUtils.isEmpty(userId)) {
            return ;
        }

        dataReady = true;
        if (userVisible) {
            loadIfVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded before the load so onViewCreated can start it later if the view is not ready
        // yet.
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            loadIfVisible();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused on later calls, so the list, adapter and listeners
        // keep their state when the fragment's view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_recommend_layout, container, false);
            refreshList = (PullToRefreshListView) rootView.findViewById(R.id.recommend_list);
            blankLayout = (LinearLayout) rootView.findViewById(R.id.blank_layout);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
            // BOTH enables pull-down (first page again) and pull-up (next page).
            refreshList.setMode(PullToRefreshBase.Mode.BOTH);
            refreshList.setOnRefreshListener(RecommendFra.this);
            refreshList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // On idle, any pending message 1049650 is removed and re-queued 500 ms later,
                    // so a burst of scroll stops yields a single message; other scroll states go
                    // to scheduleRefresh(false).
                    if (scrollState == SCROLL_STATE_IDLE) {
                        if (handler != null) {
                            handler.removeMessages(1049650);
                            handler.sendEmptyMessageDelayed(1049650, 500L);
                        }
                    } else {
                        scheduleRefresh(false);
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                }
            });
            listView = refreshList.getRefreshableView();
            adapter = new FollowAdapter(activity);
            adapter.rootClickListener = new FollowAdapter$RootOnclickListener() {
                @Override
                public void followSuccess(FollowItem followItem, boolean isFollow) {
                    // Follow and unfollow are reported with different action codes (13 and 20),
                    // each with the followed account id in both id fields.
                    if (algHelper != null && followItem != null) {
                        if (isFollow) {
                            ActionReporter.reportEightFields(followItem.accountId, 13, followItem.accountId, followItem.tagOne, followItem.tagTwo, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true, false);
                        } else {
                            ActionReporter.reportEightFields(followItem.accountId, 20, followItem.accountId, followItem.tagOne, followItem.tagTwo, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true, false);
                        }
                    }
                }

                @Override
                public void onclick(AccountInfo card) {
                    if (algHelper != null && card != null) {
                        // A card click reports nextCursor, the last response title, alongside the
                        // clicked account's uid and tags.
                        ActionReporter.reportEightFields(nextCursor, 12, card.uid, card.channelTag, card.roomTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true, true);

                    }
                }
            };

            adapter.pageType = UserUtils.PageType.RECOMMEND;
            adapter.followType = UserUtils.FollowType.FOLLOWING;
            adapter.pageKind = UserUtils.PageKind.RECOMMEND;
            // the logged-in account's own list hides the follow buttons
            if (TextUtils.equals(userId, AccountManager2.instance.getUid())) {
                adapter.hideFollowButton = true;
            } else {
                adapter.hideFollowButton = false;
            }
            listView.setAdapter(adapter);
        }
        return rootView;
    }

    @Override
    public final void onPullDownToRefresh(final PullToRefreshBase refreshView) {
        // Resetting pageIndex makes the callback clear the adapter, and resetting exposureReported
        // lets the fresh first page be reported again.
        pageIndex = 1;
        exposureReported = false;
        requestPage(pageIndex);
    }

    @Override
    public final void onPullUpToRefresh(final PullToRefreshBase refreshView) {
        // pageIndex already points past the last loaded page, so this fetches the following one.
        requestPage(pageIndex);
    }

    @Override
    public final void onDestroy() {
        if (mainHandler != null) {
            // Drops pending posted work, including the delayed exposure report and queued result
            // runnables, before the fragment is torn down.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (algHelper != null) {
            ActionReporter.flush("");
        }

        super.onDestroy();
    }
}
