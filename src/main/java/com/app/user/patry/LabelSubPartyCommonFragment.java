/*
 * Shows one label's party feed as a two-column grid with pull-to-refresh and load-more. onCreate
 * copies ids from the UpLiveDetailsDataTag argument, and buildCacheKey turns them into the key
 * shared by the repository, the adapter registration and the page index in HomePageDataMgr. A
 * refresh goes from LabelSubPartyListener through refreshData and requestPage into
 * VideoListRepository, which answers via mainHandler. LabelSubPartyScrollListener asks for the
 * next page with type 2. The inherited loading and hasMoreData flags gate every request.
 */
package com.app.user.patry;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.util.DisplayUtils;
import com.app.homepage.R;
import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr.DataType;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.user.VideoListRepository;
import com.app.user.patry.adapter.LabelSubPartyCommonAdapter;
import com.app.util.ActionReporter;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.ArrayList;

public class LabelSubPartyCommonFragment extends HomeTabChildBaseFragment {
    /**
     * Bundle key under which the caller must put the UpLiveDetailsDataTag. onCreate reads it back
     * with the same key.
     */
    public static final String ARG_DATA_TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TAG = "";
    public int bpType;
    public UpLiveDetailsDataTag dataTag;
    public int extraFlag;
    public int mainId;
    public String sourceKey;
    public RecyclerView recyclerView;
    public String label;
    public int sourceId;
    public TextView topDesView;
    public LabelSubPartyCommonAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public int scrollState;
    /**
     * One repository per fragment. LabelSubPartyListener also passes it to the video player on
     * item click.
     */
    public final VideoListRepository requestHelper = new VideoListRepository();
    /**
     * Bound to the main looper so repository results are handled on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            ModuleLog.debug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            // Drops results that arrive after the activity is gone, so no views are touched on a
            // dead screen.
            if (!isActivityAlive()) {
                return;
            }
            // Only message code 101 is passed to handleResult. Any other code is ignored.
            if (msg.what == 101) {
                handleResult(msg);
            }
        }
    };

    @Override
    public final void onDelayedRefresh(ActionReporter reporter) {
        if (recyclerView == null || adapter == null || reporter == null) {
            return;
        }
        ArrayList dataInfos = (ArrayList) adapter.getData();
        String pageName = getPageName();
        reporter.reportCardList(scrollState, recyclerView, dataInfos, pageName);

        DataType homePage = DataType.HOME_PAGE;
        String cacheKey = buildCacheKey();
        ArrayList videoDataInfos = (ArrayList) adapter.getData();
        String pageName2 = getPageName();
        reporter.reportVideoCards(homePage, cacheKey, scrollState, recyclerView, videoDataInfos, bpType, (byte) 0, pageName2);

    }

    @Override
    public final void onSetup() {
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public final void onDataLoaded() {

    }

    @Override
    public final void onMessageReceived(Message msg) {
        handleResult(msg);
    }

    /**
     * Skips the request when views are not built or a refresh spinner is already running, which
     * prevents stacked refreshes.
     */
    @Override
    public final void requestData(boolean refresh) {
        if (swipeRefreshLayout == null) {
            return;
        }
        if (swipeRefreshLayout.isRefreshing()) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        // Only a refresh scrolls back to the top. Either way the first page is reloaded, because
        // refreshData(1) runs for both values of refresh.
        if (refresh) {
            recyclerView.scrollToPosition(0);
        }
        swipeRefreshLayout.setRefreshing(true);
        refreshData(1);
    }

    @Override
    public final void showEmptyView() {
        View view = swipeRefreshLayout;
        if (view != null) {
            // Posts to the view's message queue, so the task runs later on the UI thread instead
            // of inside the current call.
            view.post(new TaskDispatchRunnable(this, 4));
        }
    }

    @Override
    public final void showContentView() {
        if (adapter != null) {
            // The scroll listener sets loadState to 0 before a load-more request. This sets it to
            // 1 once content is shown.
            adapter.loadState = 1;
        }
    }

    /**
     * Returns at once while a request is in flight. Otherwise it marks loading and issues the feed
     * request, with mainId passed as a string.
     */
    public final void requestPage(int index, int type) {
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        ModuleLog.debug(TAG, builder.append(loading).toString());
        if (loading) {
            return;
        }
        loading = true;

        // Types 0 and 1 pass true to the repository and type 2 passes false. refreshData uses type
        // 1 and load-more uses type 2.
        if (type == 0 || type == 1) {
            requestHelper.requestUserFeed(mainHandler, android.support.v4.media.a_2.p(new StringBuilder(), "", mainId), sourceId, sourceKey, buildCacheKey(), true, index, dataCallback);
        } else if (type == 2) {
            requestHelper.requestUserFeed(mainHandler, android.support.v4.media.a_2.p(new StringBuilder(), "", mainId), sourceId, sourceKey, buildCacheKey(), false, index, dataCallback);
        }
    }

    /**
     * The key is built from TAG, sourceId and mainId, in that order, with decrypted text appended
     * before each id. With TAG empty, sourceId 3 and mainId 12, the digits "3" and "12" appear in
     * that order.
     */
    public final String buildCacheKey() {
        StringBuilder builder = new StringBuilder();
        builder.append(TAG);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(sourceId);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        return builder.append(mainId).toString();
    }

    /**
     * Ignored while a request is loading, so a pull-to-refresh during a load-more does not start a
     * second request.
     */
    public final void refreshData(int loadType) {
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        ModuleLog.debug(TAG, builder.append(loading).toString());
        if (loading) {
            return;
        }
        // A refresh re-enables load-more, which an earlier last page may have turned off.
        hasMoreData = true;
        // Resets this key's page index to 1, then reads it back, so the request always asks for
        // page 1.
        HomePageDataMgr.getInstance().setPageIndex(1, buildCacheKey());
        requestPage(HomePageDataMgr.getInstance().getPageIndex(buildCacheKey()), loadType);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments or no data tag, the ids stay 0 and label stays null, so the cache key
        // and page name are built from those defaults.
        if (args == null) {
            return;
        }
        dataTag = (UpLiveDetailsDataTag) args.getParcelable(ARG_DATA_TAG);
        if (dataTag == null) {
            return;
        }
        // Copies the tag into plain fields, because later requests, reports and cache keys read
        // these fields and not the tag.
        mainId = dataTag.index;
        label = dataTag.name;
        sourceId = dataTag.sortOrder;
        // sourceKey is the tag's rank rendered as a string.
        sourceKey = android.support.v4.media.a_2.p(new StringBuilder(), "", dataTag.rank);
        bpType = dataTag.flags;
        extraFlag = dataTag.offset;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view recreation, so the views, adapter and listeners are
        // built only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_lable_party_sub_common, container, false);
            swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            topDesView = (TextView) rootView.findViewById(R.id.tv_top_des);

            // The top description is shown only when the tag has extra info whose tips text is
            // non-empty. Otherwise the view keeps its layout visibility.
            if (dataTag != null && !TextUtils.isEmpty(dataTag.extraInfo != null ? UpLiveDetailsDataTag.ExtraInfo.tipsOf(dataTag.extraInfo) : "")) {
                topDesView.setVisibility(View.VISIBLE);
                topDesView.setText(dataTag.extraInfo != null ? UpLiveDetailsDataTag.ExtraInfo.tipsOf(dataTag.extraInfo) : "");
            }

            if (swipeRefreshLayout instanceof MySwipeRefreshLayout) {
                ((MySwipeRefreshLayout) swipeRefreshLayout).setEnabled(true);
                ((MySwipeRefreshLayout) swipeRefreshLayout).setRefreshEnable(true);
            }
            swipeRefreshLayout.setOnRefreshListener(new LabelSubPartyListener(this));

            // The adapter gets the same cache key used for requests. registerDataChanged below
            // uses that key too, so data loaded for this page reaches this adapter.
            adapter = new LabelSubPartyCommonAdapter(this, buildCacheKey());
            adapter.pageShowChecker = this.pageShowCallback;
            adapter.listener = new LabelSubPartyListener(this);
            // The repository is told to notify this adapter when data under this key changes.
            VideoListRepository.registerDataChanged(buildCacheKey(), adapter);
            // Two columns with 5dp equal spacing. LabelSubPartyScrollListener casts this layout
            // manager to GridLayoutManager, so it must stay a grid.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(2, DisplayUtils.dipToPxRounded(5.0F)));
            recyclerView.setAdapter(adapter);
            // A null item animator turns off item change animations for this list.
            recyclerView.setItemAnimator(null);
            recyclerView.addOnScrollListener(new LabelSubPartyScrollListener(this));
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes every pending message and callback, so a late feed result is not delivered after
        // destruction.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final String getPageName() {
        // The page name ends with the label, so reports for different labels carry different
        // names.
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        return builder.append(label).toString();
    }
}
