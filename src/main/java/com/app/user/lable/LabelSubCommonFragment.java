/*
 * Label sub-page showing a two-column grid of cards for one label, loaded page by page through
 * VideoListRepository and refreshed by swipe. onCreate copies label id, source, sort and flags
 * from an UpLiveDetailsDataTag argument; onCreateView builds the views once, wires the adapter to
 * the repository under the key from buildPageKey and, for an enabled tag, requests rank info that
 * becomes a first card of type 1088. Loads go through loadFirstPage or requestPage, guarded by the
 * loading flag, and replies reach handleResult through handler22 or onMessageReceived.
 */
package com.app.user.lable;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.cmcm.live.utils.DimenUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.RequestCallback;
import com.app.homepage.presenter.HomePageDataMgr.DataType;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.FeatureLabelSubRankCard$BannerCardHolder;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.notification.H5DialogFragment;
import com.app.user.VideoListRepository;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.fra.HomeTabChildBaseFragment;
import com.app.user.lable.adapter.LabelSubCommonAdapter;
import com.app.util.ActionReporter;
import com.app.widget.banner.feature.LabRankInfo;
import com.app.widget.banner.feature.LabSubRankInfo;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.ArrayList;
import java.util.HashMap;

import app.chat.request.ConfigurableHttpMsg;

public class LabelSubCommonFragment extends HomeTabChildBaseFragment {

    /**
     * Log tag for the loading-state debug lines.
     */
    public static final String TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Views are found in onCreateView and stay null until it runs, which is why requestData and
     * showEmptyView check them first.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public View goSeeLayout;
    public View goSeeButton;
    public TextView topDesView;

    /**
     * Label settings copied from the argument tag in onCreate; they keep their zero or null
     * defaults when no tag is given.
     */
    public int labelId;
    public int sourceId;
    public String labelTitle;
    public String sourceTag;
    public int sortType;
    public int extraFlag;

    /**
     * Loader registered with the adapter under the page key and also handed to the player by the
     * chat callback.
     */
    public final VideoListRepository dataLoader = new VideoListRepository();
    public LabelSubCommonAdapter adapter;
    /**
     * Latest scroll state from the scroll listener, sent along with card reports.
     */
    public int scrollState;
    public FragmentActivity activity20;
    public H5DialogFragment chatDialog;

    /**
     * Argument tag; onCreateView also reads it for the top tip and for the enabled flag that
     * starts the rank request.
     */
    public UpLiveDetailsDataTag dataTag;

    /**
     * Bundle key under which onCreate reads the tag.
     */
    public static final String DATA_ARG_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));


    /**
     * Reports the same adapter data twice: as a card list under the page name, and as video cards
     * of DataType.HOME_PAGE under the page key with the sort type and a zero byte argument.
     * Nothing is reported until the list, adapter and reporter all exist.
     */
    @Override
    public final void onDelayedRefresh(ActionReporter actionReporter) {
        if (recyclerView != null && adapter != null && actionReporter != null) {
            int scrollState = this.scrollState;
            ArrayList<CardDataBO> data = (ArrayList<CardDataBO>) adapter.getData();
            String pageName = getPageName();
            actionReporter.reportCardList(scrollState, recyclerView, data, pageName);
            DataType dataType = DataType.HOME_PAGE;
            String pageKey = buildPageKey();
            int scrollState2 = this.scrollState;
            RecyclerView recyclerView = this.recyclerView;
            ArrayList<CardDataBO> data2 = (ArrayList<CardDataBO>) adapter.getData();
            int sortType = this.sortType;
            byte b = 0;
            String pageName2 = getPageName();
            actionReporter.reportVideoCards(dataType, pageKey, scrollState2, recyclerView, data2,
                    sortType, b, pageName2);
        }
    }

    @Override
    public final void onSetup() {

    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Uses the same key the adapter is registered under with the repository.
     */
    @Override
    public final String getKeySuffix() {
        return buildPageKey();
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * One item or fewer counts as empty and shows the go-see prompt; two or more hide it.
     */
    @Override
    public final void onDataLoaded() {
        if (adapter.getItemCount() <= 1) {
            goSeeLayout.setVisibility(View.VISIBLE);
        } else {
            goSeeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onMessageReceived(Message msg) {
        handleResult(msg);
    }


    @Override
    public final void requestData(boolean z) {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing() && recyclerView != null) {
            if (z) {
                recyclerView.scrollToPosition(0);
            }
            swipeRefreshLayout.setRefreshing(true);
            loadFirstPage(1);
        }
    }

    @Override
    public final void showEmptyView() {
        // View.post runs the runnable on the UI thread after work already queued for the refresh
        // view.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.post(new LabelRefreshRunnable(this));
        }
    }

    @Override
    public final void showContentView() {
        // tabPosition 1 here pairs with the scroll listener setting 0 just before a load-more
        // request.
        if (adapter != null) {
            adapter.tabPosition = 1;
        }
    }

    /**
     * Allows one request at a time: it returns while loading is set and sets it before sending.
     * Switch types 0 and 1 pass true to requestMessageList and type 2 passes false; callers use 1
     * for first-page loads and 2 for load-more.
     */
    public final void requestPage(int pageIndex, int switchType) {
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder.append(loading).toString());
        if (loading) {
            return;
        }
        loading = true;
        RequestCallback callback = this.dataCallback;
        switch (switchType) {
            case 0:
            case 1:
                // The label id is passed as a string, with handler22 as the main-thread handler
                // for the reply.
                dataLoader.requestMessageList(handler22, android.support.v4.media.a_2.p(new StringBuilder(), "", labelId), sourceId, sourceTag, buildPageKey(), true, pageIndex, callback);
                break;
            case 2:
                dataLoader.requestMessageList(handler22, android.support.v4.media.a_2.p(new StringBuilder(), "", labelId), sourceId, sourceTag, buildPageKey(), false, pageIndex, callback);
                break;
        }
    }

    /**
     * The key joins the source id and then the label id, each preceded by decrypted text, so each
     * source and label pair gets its own page index, config entry and repository registration.
     */
    public final String buildPageKey() {
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(sourceId);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        return builder.append(labelId).toString();
    }

    /**
     * Main-looper handler: messages with what 101 go to handleResult, others are ignored, and
     * nothing is handled once the activity is gone.
     */
    public final Handler handler22 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(FondStringCipher.decrypt(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), FondStringCipher.decrypt(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (!isActivityAlive())
                return;
            switch (msg.what) {
                case 101:
                    handleResult(msg);
                    break;
            }
        }
    };

    /**
     * Resets paging by marking more data available and storing page index 1 for this key, then
     * requests that index; a call made while another load is running is dropped.
     */
    public final void loadFirstPage(int switchType) {
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder.append(loading).toString());
        if (loading) {
            return;
        }
        hasMoreData = true;
        HomePageDataMgr.getInstance().setPageIndex(1, buildPageKey());
        requestPage(HomePageDataMgr.getInstance().getPageIndex(buildPageKey()), switchType);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or a tag, the label fields keep their defaults.
        Bundle arguments = getArguments();
        if (arguments != null) {
            dataTag = arguments.getParcelable(DATA_ARG_KEY);
            if (dataTag != null) {
                labelId = dataTag.index;
                labelTitle = dataTag.name;
                sourceId = dataTag.sortOrder;
                // The tag's rank becomes the source tag as a string.
                sourceTag = android.support.v4.media.a_2.p(new StringBuilder(), "", dataTag.rank);
                sortType = dataTag.flags;
                extraFlag = dataTag.offset;

            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are built only on the first call and the cached rootView is returned afterwards,
        // while the rank request below runs again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_lable_sub_common, container, false);
            activity20 = getHostActivity();
            swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);
            recyclerView = rootView.findViewById(R.id.recycler_view);
            goSeeLayout = rootView.findViewById(R.id.ll_go_see);
            goSeeButton = rootView.findViewById(R.id.tv_go_see);
            goSeeButton.setOnClickListener(new LabelClickListener(this, 2));

            topDesView = rootView.findViewById(R.id.tv_top_des);
            if (dataTag != null) {
                // The top tip is shown only when the tag's extra info yields non-empty tips;
                // otherwise the view keeps its layout visibility.
                if (!TextUtils.isEmpty(dataTag.extraInfo != null ? (UpLiveDetailsDataTag.ExtraInfo.tipsOf(dataTag.extraInfo)) : "")) {
                    topDesView.setVisibility(View.VISIBLE);
                    topDesView.setText(dataTag.extraInfo != null ? (UpLiveDetailsDataTag.ExtraInfo.tipsOf(dataTag.extraInfo)) : "");
                }
            }

            if (swipeRefreshLayout instanceof MySwipeRefreshLayout) {
                MySwipeRefreshLayout swipeRefreshLayout = (MySwipeRefreshLayout) this.swipeRefreshLayout;
                swipeRefreshLayout.setEnabled(true);
                ((MySwipeRefreshLayout) this.swipeRefreshLayout).setRefreshEnable(true);
            }
            // Pull to refresh and adapter events each get their own LabelFragmentCallbacks
            // instance.
            swipeRefreshLayout.setOnRefreshListener(new LabelFragmentCallbacks(this));
            adapter = new LabelSubCommonAdapter(this, buildPageKey());
            adapter.pageShowChecker = this.pageShowCallback;
            adapter.listener = new LabelFragmentCallbacks(this);
            // Registered under the key buildPageKey gives everywhere else, so repository changes
            // for this page reach this adapter.
            dataLoader.registerDataChanged(buildPageKey(), adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(activity20, 2));
            // Two columns with an even 5 dp gap between cards.
            recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(2, DimenUtils.dipToPxRounded(5.0f)));
            recyclerView.setAdapter(adapter);
            // No item animator, so full dataset changes redraw without animation.
            recyclerView.setItemAnimator(null);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Stored for the reports in onDelayedRefresh.
                    scrollState = newState;
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        // Load more once scrolling settles on the position
                        // RendaBexUtils.remainingItemCount gives for this list with 1, only if no
                        // request is running and more data is expected; tabPosition 0 is set and
                        // the adapter redrawn before requesting the stored page index with switch
                        // type 2.
                        if (lastVisibleItem == RendaBexUtils.remainingItemCount(recyclerView, 1)) {
                            if (!loading && hasMoreData) {
                                adapter.tabPosition = 0;
                                adapter.notifyDataSetChanged();
                                requestPage(HomePageDataMgr.getInstance().getPageIndex(buildPageKey()), 2);
                            }
                        }
                    }

                    // Refresh work is scheduled with true only when scrolling is idle, and with
                    // false during drag or fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scheduleRefresh(true);
                    } else {
                        scheduleRefresh(false);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        }
        // Rank request with code 24 and the label id as its word, sent only for an enabled tag.
        if (dataTag != null && dataTag.enabled) {
            String s = android.support.v4.media.a_2.p(new StringBuilder(), "", labelId);
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(int result, Object objParam) {
                    // The activity is checked before posting and again on the main thread, since
                    // it may be gone by the time the post runs.
                    if (!isActivityAlive())
                        return;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isActivityAlive())
                                return;
                            if (result == 1) {
                                if (objParam instanceof LabRankInfo) {
                                    LabRankInfo labRankInfo = (LabRankInfo) objParam;
                                    LabSubRankInfo weekInfo = labRankInfo.getWeekInfo();
                                    // Week and day entries get their display names from resources.
                                    if (weekInfo != null)
                                        weekInfo.setName(ResourceManager.getInstance().getString(R.string.week));
                                    LabSubRankInfo dayInfo = labRankInfo.getDayInfo();
                                    if (dayInfo != null)
                                        dayInfo.setName(ResourceManager.getInstance().getString(R.string.label_sub_day));
                                    // Nothing is inserted when both periods are missing.
                                    if (weekInfo == null && dayInfo == null) {
                                        return;
                                    }

                                    if (adapter != null) {
                                        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                                        String buildPageKey = buildPageKey();
                                        HashMap homeConfigs = presenter.homeConfigs;
                                        // The card list lives in HomePageDataMgr's config for this
                                        // page key; one is created if absent, so the rank card can
                                        // be inserted before any page has loaded.
                                        BaseDataConfig dataByPageType = (BaseDataConfig) homeConfigs.get(buildPageKey);
                                        if (dataByPageType == null) {
                                            dataByPageType = RendaBexUtils.createDataConfig(buildPageKey, homeConfigs, buildPageKey);
                                        }
                                        ArrayList<CardDataBO> data = (ArrayList<CardDataBO>) dataByPageType.getData();
                                        //确保第一个位置永远为榜单的bo
                                        boolean isRankBO = false;
                                        // Checking the first card's type stops a second rank card
                                        // from being inserted when the request runs again after a
                                        // repeated onCreateView.
                                        if (data.size() > 0) {
                                            CardDataBO firstBO = data.get(0);
                                            if (firstBO.mType == 1088) {
                                                isRankBO = true;
                                            }
                                        }
                                        if (!isRankBO) {
                                            if (data.size() >= 0) {
                                                CardDataBO item = new CardDataBO();
                                                item.mType = 1088;
                                                item.object = labRankInfo;
                                                // Inserting at index 0 shifts every other card down
                                                // one, so the whole adapter is redrawn.
                                                data.add(0, item);
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            };

            ConfigurableHttpMsg msg;
            int code;
            code = 24;
            msg = new ConfigurableHttpMsg(true, code);
            msg.setCallback(resultCallback);
            msg.word = s;
            msg.setReplaceCommonParams(true);

            com.app.common.http.HttpClient.getInstance().send(msg);
        }


        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears pending messages so no result is handled after destroy.
        if (handler22 != null) {
            handler22.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Plays or pauses the rank banner, looked for at adapter position 0, when the page is
        // returned to or left.
        HomeTabBaseFragment.PageBackListener pageBackListener = new HomeTabBaseFragment.PageBackListener() {
            @Override
            public void onPageBack(int enterType, long stayDuration) {
                if (adapter != null && adapter.getItemCount() > 0) {
                    // The holder is null when position 0 is not laid out, and the instanceof check
                    // then skips it.
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
                    if (viewHolder instanceof FeatureLabelSubRankCard$BannerCardHolder) {
                        ((FeatureLabelSubRankCard$BannerCardHolder) viewHolder).setPlaying(true);

                    }
                }
            }

            @Override
            public void onPageLeave(int leaveType) {
                if (adapter != null && adapter.getItemCount() > 0) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
                    if (viewHolder instanceof FeatureLabelSubRankCard$BannerCardHolder) {
                        ((FeatureLabelSubRankCard$BannerCardHolder) viewHolder).setPlaying(false);

                    }
                }
            }
        };
        // Registered in the static pageBackListeners under this fragment's page key.
        HomeTabBaseFragment.pageBackListeners.put(this.getPageKey(), pageBackListener);
    }


    @Override
    public final String getPageName() {
        // The name is decrypted text followed by the label title and is used in both reports of
        // onDelayedRefresh.
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        return builder.append(labelTitle).toString();
    }


}
