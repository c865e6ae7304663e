/*
 * Shows a two-column grid of videos for one country, passed in as a CountryBo intent extra, and
 * filters it by a selected gender. refresh resets the shared page index and calls loadPage, which
 * asks VideoListDownloadWrapperImpl for a page. The wrapper posts its result to resultHandler,
 * where handleLoadResult clears the loading flag, updates the adapter state, the refresh spinner
 * and the empty view. Scrolling to the end requests the next page. Tapping a video may first show
 * a WatchAlertDialog, then opens the player and posts a click report. instanceCount lets the last
 * destroyed instance remove the adapter presenter's config.
 */
package com.app.user.global.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppGlobals;
import crypto.TextDecryptor;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.NetworkUtil;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.CardClickListener;
import com.app.homepage.view.card.VideoSelectGenderCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.NearbyItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.PostALGBaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.VideoListDownloadWrapper$MsgResultInfo;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.dialog.WatchAlertDialog;
import com.app.user.global.adapter.VideoGlobalAdapter;
import com.app.user.global.presenter.bo.CountryBo;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class GlobalVideoListActivity extends PostALGBaseActivity {
    /**
     * Counts instances whose onCreate ran but whose onDestroy has not. It is raised even when
     * onCreate finishes early for a missing country, and lowered in every onDestroy.
     */
    public static int instanceCount = 0;
    /**
     * Used as this page's pageTag, as the tag for the network-error toast and as the tag for both
     * stats reports.
     */
    public static final String requestTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Intent extra key for the CountryBo. launch always sets it; when it is absent, onCreate
     * finishes at once.
     */
    public static final String countryExtraKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Intent extra: the byte page type the opener (SearchGlobalAdapter) passes, reported with the legion events. */
    public static final String pageTypeExtraKey = "page_type";
    public VideoGlobalAdapter adapter;
    public CountryBo country;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set by loadPage and cleared by handleLoadResult. While it is true, further loadPage calls
     * are ignored, so only one request is in flight at a time.
     */
    public boolean loading = false;
    /**
     * Latest RecyclerView scroll state from the scroll listener, passed to the stats reports in
     * onStatsReady.
     */
    public int scrollState;
    public byte pageType;
    public VideoListDownloadWrapperImpl dataManager;
    /**
     * Set from the last successful result. It stops the scroll listener from asking for more
     * pages, and refresh clears it.
     */
    public boolean noMoreData = false;
    /**
     * Current gender filter. onCreate builds it from the saved preference, and applyGender changes
     * it. Both genderToCode and genderToName read its selectValue.
     */
    public VideoSelectGenderCard.SlectData genderData;

    {
        System.currentTimeMillis();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * results are handled on that thread. Messages whose what is not 1 are ignored.
     */
    public final Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                GlobalVideoListActivity.this.handleLoadResult(message);
            }

        }
    };
    public boolean alertEnabled = true;

    /**
     * Maps the gender constant to the request code. Any value other than MALE or FAMALE, including
     * SECRET or null, gets the third code. playVideo parses the result with Integer.valueOf, so
     * each code must be a decimal integer string.
     */
    public static String genderToCode(String gender) {
        if (AccountManager$GENDER_DEFINE.MALE.equals(gender)) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            return AccountManager$GENDER_DEFINE.FAMALE.equals(gender) ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Returns the label shown for the selection, using the same three-way split as genderToCode.
     * Unmatched values get the "all" string.
     */
    public static String genderToName(String gender) {
        if (AccountManager$GENDER_DEFINE.MALE.equals(gender)) {
            return ResourceManager.getInstance().getString(R.string.nearby_selected_ll_male_str);
        } else {
            return AccountManager$GENDER_DEFINE.FAMALE.equals(gender) ? ResourceManager.getInstance().getString(R.string.nearby_selected_ll_female_str) : ResourceManager.getInstance().getString(R.string.nearby_selected_ll_all_str);
        }
    }

    /**
     * Message results with a null obj are dropped without touching loading. If that happens, later
     * loadPage calls stay blocked until another result arrives.
     */
    private void handleLoadResult(Message message) {
        Object obj = message.obj;
        if (obj != null) {
            VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo)obj;
            if (info.object == null) {
                this.loading = false;
            }

            if (info.result == 1) {
                // XOR with true negates the flag: mHasMoreData true gives noMoreData false, so
                // scrolling keeps paging.
                this.noMoreData = info.mHasMoreData ^ true;
                VideoGlobalAdapter currentAdapter = this.adapter;
                // sourceType is set to 0 before a load-more request, 1 after success and 2 after a
                // failure or with no network. The adapter reads it on the following
                // notifyDataSetChanged.
                currentAdapter.sourceType = 1;
                currentAdapter.notifyDataSetChanged();
                this.loading = false;
                this.refreshLayout.setRefreshing(false);
                this.scheduleDelayedUpdate(true);
            } else {
                this.adapter.sourceType = 2;
                this.adapter.notifyDataSetChanged();
                // The error toast appears only for requests started from the head, that is a
                // refresh. Failed load-more requests only switch the adapter state.
                if (info.fromHead) {
                    NetworkToast.showNetworkError(requestTag);
                }

                this.loading = false;
                this.refreshLayout.setRefreshing(false);
            }

            // Runs on both outcomes, so a failed first load with no items still shows the empty
            // layout.
            if (this.adapter.getItemCount() == 0) {
                this.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                this.emptyLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Stores the new selection and label, then reloads only if no refresh is running. If a refresh
     * is already running, the new gender is not fetched until the next refresh.
     */
    public static void applyGender(GlobalVideoListActivity activity, String selectValue) {
        VideoSelectGenderCard.SlectData data = activity.genderData;
        data.selectValue = selectValue;
        data.selectedName = genderToName(selectValue);
        if (!activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.setRefreshing(true);
            activity.refresh();
        }

    }

    /**
     * Sets the shared page index to 1 and reads it back under the same key. The page requested is
     * whatever HomePageDataMgr returns for that key.
     */
    public final void refresh() {
        this.noMoreData = false;
        HomePageDataMgr.getInstance().setPageIndex(1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        int page = HomePageDataMgr.getInstance().getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.loadPage(page, true);
    }

    /**
     * Requires country to be set, which onCreate does before any request can start. fromHead is
     * true for refreshes and false for load-more, and it decides whether a failure shows the
     * toast.
     */
    public final void loadPage(int page, boolean fromHead) {
        boolean isLoading = this.loading;
        if (!isLoading) {
            this.loading = true;
            // Without a gender selection a fixed default code is sent. After onCreate, genderData
            // is always non-null.
            if (this.genderData != null) {
                VideoListDownloadWrapperImpl manager = this.dataManager;
                String countryCode = this.country.getCountryCode();
                String genderCode = genderToCode(this.genderData.selectValue);
                manager.reportLegionEvent(page, this.pageType, this.resultHandler, countryCode, genderCode, fromHead);
            } else {
                VideoListDownloadWrapperImpl manager = this.dataManager;
                String countryCode = this.country.getCountryCode();
                String genderCode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                manager.reportLegionEvent(page, this.pageType, this.resultHandler, countryCode, genderCode, fromHead);
            }

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ++instanceCount;
        this.setContentView(R.layout.activity_global_video_list);
        // Called before the intent is read, so pageTag is set even on the early-finish path.
        this.setupViews();
        // Defaults to 0 when the opener sets no page type; launch never sets one.
        this.pageType = this.getIntent().getByteExtra(pageTypeExtraKey, (byte) 0);
        CountryBo countryBo = (CountryBo)this.getIntent().getParcelableExtra(countryExtraKey);
        this.country = countryBo;
        if (countryBo == null) {
            this.finish();
        } else {
            // onDestroy uses dataManager being non-null to know that the adapter was registered
            // with VideoListRepository.
            this.dataManager = new VideoListDownloadWrapperImpl();
            ((BaseImageView)this.findViewById(R.id.global_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    GlobalVideoListActivity.this.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            ((LMTextView)this.findViewById(R.id.global_title)).setAppText(this.country.getCountryName());
            this.refreshLayout = (SwipeRefreshLayout)this.findViewById(R.id.swipe_refresh);
            SwipeRefreshLayout layout = this.refreshLayout;
            // Enabling is applied only to MySwipeRefreshLayout. A plain SwipeRefreshLayout keeps
            // its layout-defined enabled state.
            if (layout instanceof MySwipeRefreshLayout) {
                ((MySwipeRefreshLayout)layout).setRefreshEnable(true);
                this.refreshLayout.setEnabled(true);
            }

            this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    GlobalVideoListActivity.this.refresh();
                }
            });
            this.recyclerView = (RecyclerView)this.findViewById(R.id.recycler_view);
            this.adapter = new VideoGlobalAdapter(this);
            new CardClickListener() {
                @Override
                public void onCardClick(byte type, Object data, int position) {
                    switch (type) {
                        case 28:
                            applyGender(GlobalVideoListActivity.this, AccountManager$GENDER_DEFINE.SECRET);
                            break;
                        case 29:
                            applyGender(GlobalVideoListActivity.this, AccountManager$GENDER_DEFINE.FAMALE);
                            break;
                        case 30:
                            applyGender(GlobalVideoListActivity.this, AccountManager$GENDER_DEFINE.MALE);
                    }

                }

                public void onCardShow(int position, CardDataBO cardData) {
                }
            };
            // adapterListener is a field initialiser, so it already exists when onCreate runs.
            this.adapter.listener = this.adapterListener;
            String listenerKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            VideoGlobalAdapter listAdapter = this.adapter;
            // Registers the adapter for data-change callbacks under this key. onDestroy
            // unregisters it under the same key.
            VideoListRepository.registerDataChanged(listenerKey, listAdapter);
            // GridLayoutManager extends LinearLayoutManager, which is why the scroll listener can
            // cast the manager to find the last visible item.
            this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            this.recyclerView.addItemDecoration(new NearbyItemOffsetDecoration());
            // Without an item animator, the frequent notifyDataSetChanged calls rebind items
            // without change animations.
            this.recyclerView.setItemAnimator(null);
            this.recyclerView.setAdapter(this.adapter);
            // Posting defers the first refresh until after onCreate returns. By then genderData,
            // built further down, exists, so loadPage takes the gender branch.
            this.refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    GlobalVideoListActivity.this.refreshLayout.setRefreshing(true);
                    GlobalVideoListActivity.this.refresh();
                }
            });
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    super.onScrollStateChanged(view, newState);
                    GlobalVideoListActivity.this.scrollState = newState;
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // load the next page once the last item is visible
                        if (((LinearLayoutManager)view.getLayoutManager()).findLastVisibleItemPosition() == RendaBexUtils.remainingItemCount(view, 1) && !GlobalVideoListActivity.this.noMoreData) {
                            // Switching sourceType to 0 and notifying before the request lets the
                            // adapter show its loading state. loadPage may still ignore the
                            // request if another load is running.
                            GlobalVideoListActivity.this.adapter.sourceType = 0;
                            GlobalVideoListActivity.this.adapter.notifyDataSetChanged();
                            // The page is read from the shared index rather than counted here, so
                            // HomePageDataMgr decides the page number.
                            int page = HomePageDataMgr.getInstance().getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            GlobalVideoListActivity.this.loadPage(page, false);
                        }

                        // The update is scheduled with true whenever the list settles and with
                        // false while it moves.
                        GlobalVideoListActivity.this.scheduleDelayedUpdate(true);
                    } else {
                        GlobalVideoListActivity.this.scheduleDelayedUpdate(false);
                    }

                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                }
            });
            this.emptyLayout = (LinearLayout)this.findViewById(R.id.global_no_live_layout);
            // Only on a fresh build is the saved gender preference read. The label is derived from
            // it with genderToName.
            if (this.genderData == null) {
                VideoSelectGenderCard.SlectData newData = new VideoSelectGenderCard.SlectData();
                this.genderData = newData;
                newData.showTip = ResourceManager.getInstance().getString(R.string.tip_new_title_str);
                VideoSelectGenderCard.SlectData data = this.genderData;
                String savedValue = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.GENDER_SELECT_KEY, TextDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                data.selectValue = savedValue;
                this.genderData.selectedName = genderToName(this.genderData.selectValue);
            }

            // With no connection, the adapter shows its failure state before the first request has
            // answered.
            if (!NetworkUtil.isNetworkConnected()) {
                this.adapter.sourceType = 2;
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lowered before the cleanup check. For example, with two instances open, destroying one
        // leaves the count at 1, so the shared config is kept.
        --instanceCount;
        // Skipped when onCreate finished for a missing country, because nothing was registered
        // then.
        if (this.dataManager != null) {
            String listenerKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            VideoGlobalAdapter listAdapter = this.adapter;
            VideoListRepository.unregisterDataChanged(listenerKey, listAdapter);
            String registeredKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The presenter config is removed only when no listeners remain under the key and this
            // was the last live instance.
            if (VideoListRepository.getListeners(registeredKey) == null) {
                StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                this.hashCode();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                int count = instanceCount;
                VideoGlobalAdapter currentAdapter = this.adapter;
                if (currentAdapter != null && count == 0) {
                    String configKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    currentAdapter.presenter.removeConfig(configKey);
                    this.adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pageType == 1) {
            System.currentTimeMillis();
        }

    }

    @Override
    public final void onStatsReady(ActionReporter stats) {
        // Both views are checked because stats may arrive when onCreate finished early and never
        // created them.
        RecyclerView view = this.recyclerView;
        if (view != null) {
            VideoGlobalAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                int state = this.scrollState;
                ArrayList data = (ArrayList)currentAdapter.getData();
                String tag = requestTag;
                stats.reportCardList(state, view, data, tag);
                // Reports the same adapter data a second time as home-page video cards, with fixed
                // count and type arguments.
                stats.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.scrollState, this.recyclerView, (ArrayList)this.adapter.getData(), 10, (byte)0, tag);
            }
        }

    }

    @Override
    public final void setupViews() {
        // Tags this page with requestTag for the base class.
        this.pageTag = requestTag;
    }

    public static void launch(Context context, CountryBo countryBo) {
        // Null context or country makes this a no-op.
        if (context != null && countryBo != null) {
            Intent intent = new Intent(context, GlobalVideoListActivity.class);
            intent.putExtra(countryExtraKey, countryBo);
            // A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }

    }

    public static void playVideo(GlobalVideoListActivity activity, VideoDataInfo videoInfo, Bitmap bitmap) {
        // Videos with an empty source are not opened. The player gets the data manager, the gender
        // code parsed as an Integer and the country code.
        if (!TextUtils.isEmpty(videoInfo.getVideosrc())) {
            VideoListDownloadWrapperImpl manager = activity.dataManager;
            String countryCode = activity.country.getCountryCode();
            LiveVideoPlayerFragment.startPlayer(activity, videoInfo, manager, bitmap, 16, Integer.valueOf(genderToCode(activity.genderData.selectValue)), countryCode, 0, 0, "", 0, 0, 0, (com.torrovex.cmvideo.chat.marquee.ExtraAnchorData)null, (com.app.user.checkin.presenter.info.CheckInResult)null, -1);
        }

    }

    /**
     * Handles taps on grid items and decides whether to show the alert before playing.
     */
    public final AbsRecyclerViewAdapter.VideoAdapterListener adapterListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override
        public void OnClick(final VideoDataInfo videoInfo, final Bitmap bitmap, int position) {
            // When alerts are on and the network type is 0, playback waits for the dialog. Any
            // dialog click other than cancel or close plays the video and turns the alert off for
            // the rest of this activity's life.
            if (GlobalVideoListActivity.this.alertEnabled && NetworkUtil.getNetworkType(AppGlobals.application) == 0) {
                final WatchAlertDialog dialog = new WatchAlertDialog(GlobalVideoListActivity.this);
                dialog.listener = new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (view.getId() != R.id.txt_cancel && view.getId() != R.id.img_close) {
                            dialog.dismiss();
                            GlobalVideoListActivity.this.alertEnabled = false;
                            playVideo(GlobalVideoListActivity.this, videoInfo, bitmap);
                        } else {
                            dialog.dismiss();
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                };
                dialog.show();
            } else {
                playVideo(GlobalVideoListActivity.this, videoInfo, bitmap);
            }

            // The click report is posted at once, whether playback started or is waiting on the
            // dialog. The list position is adjusted by computePosition before it is sent.
            if (videoInfo != null) {
                ActionReporter dataUtil = GlobalVideoListActivity.this.stats;
                position = ActionReporter.computePosition(position, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                byte status = ActionReporter.resolveStatus(videoInfo, (byte)0);
                short labelId = ActionReporter.parseLabelId(videoInfo);
                String labelText = ActionReporter.parseLabelText(videoInfo);
                dataUtil.postTenFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 10, videoInfo.getVideoId(), videoInfo.getUserId(), position, (byte)2, labelId, labelText, status, videoInfo.getLiveBpType());
            }

        }
    };
}
