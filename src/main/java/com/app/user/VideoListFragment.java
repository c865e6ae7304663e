/*
 * Shows a two-column grid of video cards with pull-to-refresh, fetches its pages through
 * VideoListRepository and HomePageDataMgr, and reports views, clicks and banner shows through
 * ActionReporter, RecyclerViewBanner and SensorsDataAPI. onCreateView builds the list and adapter,
 * registers the adapter with the repository and posts a first-load check. Loads run requestData,
 * then requestLoad, requestRefreshData and requestPage, which passes the static mainHandler to the
 * repository. Results come back as MSG_QUERY_OTHER_PAGE messages that MainHandler forwards to
 * handleResult only while its weakly held fragment is alive. The single static handler holds one
 * fragment at a time: onCreate attaches the fragment and onDestroy detaches it and drops all
 * pending messages. EventBus events for refresh, filter, follow and banner changes arrive through
 * the onEventMainThread methods between onCreate and onDestroy.
 */
package com.app.user;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.homepage.R;
import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BannerCard;
import com.app.homepage.view.card.BannerCard$BannerCardHolder;
import com.app.homepage.view.card.GameBannerCard$GameBannerCardHolder;
import com.app.homepage.view.card.InteractiveGameBannerCard;
import com.app.homepage.view.card.VideoFeatureOperationCard;
import com.app.beam.data.BeamDataUtils;
import com.app.blockbozhu.LiveBlockBozhuManager;
import com.app.common.util.DisplayUtils;
import com.app.linkv.GenderSettings;
import com.app.linkv.LinkVAbstractBase;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.live.activity.FilterChangeEvent;
import com.app.live.activity.LiveRefreshEvent;
import com.app.live.activity.StaggeredFeatureItemOffsetDecoration;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.adapter.MainVideoListAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.livesdk.TermConfirmListener;
import com.app.show.pages.photo.camera.face.FaceTextUtils;
import com.app.user.adapter.FollowItem;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.user.fra.BaseFra;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.lable.LabelMainFragment;
import com.app.user.lable.adapter.LabelMainAdapter;
import com.app.util.ActionReporter;
import com.app.util.RecyclerViewUtil;
import com.app.util.base.EventParams;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.tasksystem.banner.BannerManager;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.AppGlobals;
import app.camera.state.CameraStateMachine;
import com.app.live.activity.event.RefreshEvent;
import reload.ReloadEvent;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.app.homepage.view.card.InteractiveGameBannerCard$OnFeatureInterActiveCardClick;

public class VideoListFragment extends HomeTabBaseFragment {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to TRUE by requestLoad just before it calls requestRefreshData, which reads it and
     * resets it to FALSE; while it is TRUE, requestRefreshData keeps the current pageNum instead
     * of resetting it to 1.
     */
    public Boolean refreshing = Boolean.FALSE;
    public MainVideoListAdapter adapter;
    public FragmentActivity activity;
    public HomePageFra homePageFra;
    /**
     * Owns this list's network requests and the adapter registration made in onCreateView and
     * undone in onDestroy.
     */
    public VideoListRepository dataManager = new VideoListRepository();
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public IVideoListFraCallBack mHomeCallback;

    /**
     * Page number sent with every requestPage call; requestRefreshData sets it to 1 unless the
     * refresh came through requestLoad.
     */
    public int pageNum = 0;
    /** The list's index that the home page hands over (HomePageFra.setVideoListIndex). */
    public int selectedIndex;
    /**
     * Log tag for this class and its handler, computed once when the class loads; handleResult
     * also passes it to clearTabFlag.
     */
    public static final String TAG = FondStringCipher.decrypt(BeamDataUtils.resolveAndPairAlt("", "",
            BeamDataUtils.resolveAndPairAlt("", "",
                    BeamDataUtils.resolveAndPairAlt("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "", ""), "", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * The only message code MainHandler acts on; the repository answers with it because
     * requestPage passes mainHandler along.
     */
    public static final int MSG_QUERY_OTHER_PAGE = 101;
    /**
     * Videos reported as selected by the adapter since the last onDelayedRefresh; each is held
     * once (onPageSelected skips duplicates), and the list is cleared after every report batch.
     */
    public final ArrayList<VideoDataInfo> selectedVideos = new ArrayList<>();
    /**
     * Filter sent with every page request; an empty string until a FilterChangeEvent carries a
     * non-empty key, after which the last such key persists.
     */
    public String filterKey = "";
    /**
     * When set, requestLoad turns a blocked load into a deferred one (isResBack), onResume forces
     * a reset load, and the next result clears it and calls clearTabFlag.
     */
    public boolean isGoBack = false;
    /**
     * Marks that a load was asked for while another was running; the next result then starts a
     * fresh requestData(true) instead of the usual follow-up.
     */
    public boolean isResBack = false;
    public boolean mIsVisibleToUser = false;
    /**
     * Time of onCreate in milliseconds; handleResult reports the delay from here to the first
     * result, once.
     */
    public long startTime = 0L;
    public boolean isReport = false;

    /**
     * Only writes a debug log; setup happens in onCreate and onCreateView.
     */
    public VideoListFragment() {
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
    }

    /**
     * Registers for EventBus and attaches this instance to the static handler, so results and
     * events start reaching it; onDestroy undoes both.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        EventBus.getDefault().register(this);
        // Replaces any fragment the shared handler held before, so only the most recently created
        // instance receives page results.
        mainHandler.setVideoListFragment(this);
        startTime = System.currentTimeMillis();
    }

    @Override
    public final boolean isVideoGirl() {
        return true;
    }

    @Override
    public final void onDataLoaded() {

    }

    /**
     * Runs on every page result: reports load timing once, then picks a follow-up from the
     * deferred-load flags and whether the result came from the head of the list.
     */
    @Override
    public final void handleResult(Message msg) {
        super.handleResult(msg);
        // First result only: elapsed time since onCreate goes into a SensorsDataAPI event.
        // Example: onCreate at 10000 ms and first result at 10800 ms gives c = 800.
        if (!isReport && startTime != 0L) {
            long c = System.currentTimeMillis() - startTime;
            // A zero or negative difference sends nothing, yet isReport is still set below, so no
            // later result retries.
            if (c > 0L) {
                EventParams params = new EventParams(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                params.putLong(c, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                JSONObject json = params.params;
                if (json != null) {
                    String eventId = params.eventId;
                    if (eventId != null) {
                        SensorsDataAPI.sharedInstance().track(eventId, json);
                    }
                }
            }
            isReport = true;
        }
        if (msg != null && msg.obj instanceof VideoListDownloadWrapper$MsgResultInfo) {
            VideoListDownloadWrapper$MsgResultInfo info = (VideoListDownloadWrapper$MsgResultInfo) msg.obj;
            // A load asked for during the previous one wins over all other follow-ups: the flag is
            // cleared and a reset load starts at once.
            if (isResBack) {
                isResBack = false;
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                requestData(true);
            } else {
                if (isGoBack) {
                    isGoBack = false;
                    // The callback is cast to HomePageFra, so while isGoBack can be set,
                    // mHomeCallback must be that class or this line throws ClassCastException.
                    IVideoListFraCallBack callback = mHomeCallback;
                    if (callback != null) {
                        ((HomePageFra) callback).clearTabFlag(TAG);
                    }
                }
                // Only a head-of-list result chains into loadMoreIfNeeded, which fetches page 2
                // when the stored page index is 2.
                if (info.fromHead) {
                    loadMoreIfNeeded();
                }
            }
        }
    }

    /**
     * Messages from the base class take the same path as those from MainHandler.
     */
    @Override
    public final void onMessageReceived(Message msg) {

        handleResult(msg);
    }

    /**
     * Asks for a reload unless the views are missing (before onCreateView) or a pull-to-refresh is
     * already showing; in that case the call does nothing.
     */
    @Override
    public void requestData(boolean bReset) {
        StringBuilder builder = new StringBuilder();
        builder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(bReset);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
        String message = builder.append(loading).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        if (recyclerView != null && swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            if (bReset) {
                // A reset scrolls to the top first so the new first page is in view.
                recyclerView.scrollToPosition(0);
            }
            // The argument 3 only appears in requestLoad's log line.
            requestLoad(3);
        }
    }

    /**
     * An empty list triggers a reset load unless HomePageDataMgr already has a load pending, whose
     * result will fill the list.
     */
    @Override
    public final void showEmptyView() {
        if (!HomePageDataMgr.getInstance().hasPendingLoad) {
            requestData(true);
        }
    }

    @Override
    public final void showContentView() {
        if (adapter != null) {
            adapter.displayMode = 1;
        }
    }

    /**
     * Click on a card: opens the player when the video has a source, and always reports the click
     * with its position.
     */
    public final AbsRecyclerViewAdapter.VideoAdapterListener videoClickListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {
        @Override
        public void OnClick(final VideoDataInfo data, final Bitmap bitmap, int position) {
            StringBuilder builder = new StringBuilder();
            String message = FaceTextUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
            if (!TextUtils.isEmpty(data.getVideosrc())) {//点击进入直播间
                // In live mode the term-confirm listener is built and called at once with true, so
                // the player is launched on the next main-loop pass through mainHandler, not
                // inside this click.
                if (isLiveMode()) {
                    TermConfirmListener termConfirmListener = new TermConfirmListener() {
                        @Override
                        public void onTermConfirm(boolean ret) {
                            mainHandler.post(() -> {
                                if (ret) {
                                    LiveVideoPlayerFragment.launchVideoPlayerWithExtras(activity, data, dataManager, bitmap, 1, -1, 1, 1, -1, -1);
                                }
                            });
                        }
                    };
                    termConfirmListener.onTermConfirm(true);
                } else {
                    // a host blocked from the player: its videos leave this list (the key it registers its adapter under)
                    int blockId = LiveBlockBozhuManager.getInstance().register(VideoListFragment.this, (videoId, extra) -> {
                        // Runs when the player blocks a host: the video is removed from the home
                        // and live-room lists under the same key and the repository is told the
                        // data changed.
                        String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        HomePageDataMgr.getInstance().removeVideoFromHome(key, videoId);
                        HomePageDataMgr.getInstance().removeVideoFromLiveRoom(key, videoId);
                        VideoListRepository.notifyDataChanged(key);
                    });
                    // The id from the block registration is the last argument, linking the player
                    // back to the callback above.
                    LiveVideoPlayerFragment.launchVideoPlayerWithExtras(activity, data, dataManager, bitmap, 1, -1, 1, 1, -1, blockId);
                }
            }
            // Status byte for the report; ActionReporter.resolveStatus falls back to 0.
            byte lb = ActionReporter.resolveStatus(data, (byte) 0);
            algHelper.postTenFields(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1,
                    data.getVideoId(), data.getUserId(),
                    ActionReporter.computePosition(position,
                            FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                    (byte) 2, ActionReporter.parseLabelId(data), ActionReporter.parseLabelText(data), lb, data.getLiveBpType());
        }
    };
    /**
     * Last scroll state seen by the scroll listener; the report calls in onDelayedRefresh take it
     * as an argument.
     */
    public int scrollState;

    /**
     * Static so the BannerData event handler and onCreateView share it; it resets the camera state
     * machine and then puts the banner card into the home-page list.
     */
    public static void showBanner(BannerData bannerData) {
        CameraStateMachine.getInstance().reset();
        HomePageDataMgr.getInstance().addBannerCard(
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bannerData);
    }

    @Override
    public final void onSetup() {
        sessionId = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Called with the reporter after scrolling settles: reports visible cards, then the selected
     * videos, then empties the selection so each video goes out once per batch.
     */
    @Override
    public final void onDelayedRefresh(ActionReporter algHelper) {
        // Before onCreateView has built the list there is nothing to report.
        if (recyclerView == null || adapter == null) {
            return;
        }
        // The card-list report is sent only while the page is on screen; the video-card report
        // below is sent either way.
        if (mIsVisibleToUser) {
            algHelper.reportCardList(scrollState, recyclerView, (ArrayList) adapter.getData(),
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        algHelper.reportVideoCards(HomePageDataMgr.DataType.HOME_PAGE,
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                scrollState, recyclerView, (ArrayList) adapter.getData(), 1, (byte) 0,
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // One show key is computed once and reused for every selected video.
        String showKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (selectedVideos != null) {
            for (int i = 0; i < selectedVideos.size(); i++) {
                VideoDataInfo info = selectedVideos.get(i);
                if (info != null) {
                    // the shown video's ALG record: rid, video id, its two algorithm keys and the tag
                    // (PostALGDataUtil$2, sent once a rid and video)
                    algHelper.postFiveStrings(info.getRid(), info.getVideoId(), info.getC(), info.getD(), showKey);
                }
            }
        }
        // The whole selection is also sent as one list report with type 110 before it is cleared.
        algHelper.reportVideoList(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                selectedVideos, 110, (byte) 0,
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (selectedVideos != null) {
            selectedVideos.clear();
        }
    }

    /**
     * Coming back to the page with isGoBack set forces a reset load.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIsVisibleToUser = true;
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        if (isGoBack) {
            requestData(true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
    }

    /**
     * Marks the page hidden, so onDelayedRefresh skips the card-list report until onResume or
     * setUserVisibleHint sets it again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        mIsVisibleToUser = false;
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
    }

    @Override
    public final void onPause() {
        super.onPause();
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
    }

    /**
     * Undoes onCreate and onCreateView: stops events, detaches the shared handler, drops the
     * adapter's config and repository registration, and stops the spinner.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        EventBus.getDefault().unregister(this);
        if (mainHandler != null) {
            mainHandler.setVideoListFragment(null);
            // The handler is static, so this drops every pending message and callback on it,
            // including any posted player launch.
            mainHandler.removeCallbacksAndMessages(null);
        }

        // The adapter's config is dropped only when no instance state was saved, so a fragment
        // that will be restored keeps it.
        if (adapter != null && !this.instanceStateSaved) {
            adapter.dataMgr.removeConfig(
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            adapter.notifyDataSetChanged();

            adapter.notifyDataSetChanged();
        }

        if (dataManager != null) {
            dataManager.unregisterDataChanged(
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), adapter);
        }


        // Assumes onCreateView ran; swipeRefreshLayout is only assigned there.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * One handler on the main looper for all instances; it holds its fragment through a
     * WeakReference set in onCreate.
     */
    public static final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    /**
     * Builds the views once and keeps rootView for later calls; unless restored state already has
     * cards, it then posts a first-load check, shows the current banner and seeds the list from
     * BannerManager.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getThreadTag());
        // rootView is reused, so the adapter, listeners and decorations are created only on the
        // first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_feature_list, container, false);
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getThreadTag());
            activity = getActivity();

            swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh);
            // The custom layout is explicitly enabled for both the gesture and refreshing.
            if (swipeRefreshLayout instanceof MySwipeRefreshLayout) {
                ((MySwipeRefreshLayout) swipeRefreshLayout).setEnabled(true);
                ((MySwipeRefreshLayout) swipeRefreshLayout).setRefreshEnable(true);
            }

            // A pull gesture goes straight to requestRefreshData, with refreshing FALSE, so
            // pageNum resets to 1.
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    requestRefreshData();
                }
            });

            recyclerView = rootView.findViewById(R.id.feature_recycler_view);
            // The adapter gets the repository, the click, page-show and selection callbacks, and
            // the operation and game-card listeners before it is registered with the repository.
            adapter = new MainVideoListAdapter(activity);
            adapter.hostUser = (dataManager);
            adapter.listener = videoClickListener;
            adapter.pageShowChecker = pageShowCallback;
            adapter.operationClickListener = new VideoFeatureOperationCard.OnOperationClick() {
                @Override
                public void onOpClick(VideoDataInfo info, int position) {
                    if (info != null) {
                        byte lb = ActionReporter.resolveStatus(info, (byte) 0);
                        algHelper.postTenFields(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1,
                                info.getVideoId(), info.getUserId(),
                                ActionReporter.computePosition(position,
                                        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                                (byte) 2, ActionReporter.parseLabelId(info), ActionReporter.parseLabelText(info), lb, info.getLiveBpType());
                    }
                }
            };
            // Fills selectedVideos as pages are selected; contains skips duplicates, so a video is
            // queued once per report batch.
            adapter.userHelper = new OnPageSelectedListener() {
                @Override
                public void onPageSelected(VideoDataInfo data) {
                    if (!selectedVideos.contains(data)) {
                        selectedVideos.add(data);
                    }
                }
            };
            // A click on the interactive game card switches the parent LabelMainFragment's pager
            // to the tag with the same index.
            adapter.interactiveGameClickListener = new InteractiveGameBannerCard$OnFeatureInterActiveCardClick() {
                @Override
                public void onCLick(int index) {
                    // Without cached tag JSON the click does nothing.
                    if (TextUtils.isEmpty(HomePageDataMgr.getInstance().cachedTagJson)) {
                        return;
                    }
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof LabelMainFragment) {
                        LabelMainFragment labelFragment = (LabelMainFragment) fragment;
                        LabelMainAdapter labelAdapter = labelFragment.adapter;
                        if (labelAdapter != null && labelFragment.viewPager != null) {
                            // target stays -1 when the index is -1 or no tag matches, and the
                            // range check below then skips setCurrentItem.
                            int target = -1;
                            if (index != -1) {
                                ArrayList tags = labelAdapter.tags;
                                int size = tags.size();
                                for (int i = 0; i < size; i++) {
                                    if (index == ((UpLiveDetailsDataTag) tags.get(i)).index) {
                                        target = i;
                                        break;
                                    }
                                }
                            }
                            if (target >= 0 && target < labelFragment.adapter.tags.size()) {
                                labelFragment.viewPager.setCurrentItem(target, true);
                            }
                        }
                    }
                }
            };
            // Register this VideoList before filling
            String sess = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            dataManager.registerDataChanged(sess, adapter);

            // Product type 3 uses a two-column staggered grid with 2.5 dp side padding and 5 dp
            // top and horizontal spacing; other products use a plain two-column grid with equal 5
            // dp offsets.
            if (AppHelper.isProductType3()) {
                int edgePadding = DisplayUtils.dipToPxRounded(2.5F);
                recyclerView.setPadding(edgePadding, 0, edgePadding, 0);

                staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                // GAP_HANDLING_NONE means the manager does not fix column gaps itself; the scroll
                // listener invalidates span assignments near the top instead.
                staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                recyclerView.setLayoutManager(staggeredLayoutManager);

                int innerGap = DisplayUtils.dipToPxRounded(5.0F);
                int outerGap = DisplayUtils.dipToPxRounded(5.0F);
                StaggeredFeatureItemOffsetDecoration decoration = new StaggeredFeatureItemOffsetDecoration();
                decoration.topSpacing = outerGap;
                decoration.horizontalSpacing = innerGap;
                recyclerView.addItemDecoration(decoration);
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                recyclerView.addItemDecoration(new EquallyItemOffsetDecoration2(2, DisplayUtils.dipToPxRounded(5.0F)));
            }
            recyclerView.setAdapter(adapter);
            // A null item animator means data changes are drawn without animation.
            recyclerView.setItemAnimator(null);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Stored for onDelayedRefresh's reports.
                    scrollState = newState;
                    // While moving, scheduled refreshes are set to false; once idle, set to true
                    // so reports are sent for what is on screen.
                    if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {//recyclerView正在滚动
                        scheduleRefresh(false);
                    } else {
                        if (AppHelper.isProductType3()) {
                            int[] into = new int[2];
                            ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(into);
                            int[] intos = new int[2];
                            ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(intos);
                            int temp = intos[0];
                            // When the first column starts at position 0 or 1 (back at the top),
                            // span assignments are reset so the top rows are laid out again.
                            if (temp == 0 || temp == 1) {
                                staggeredLayoutManager.invalidateSpanAssignments();
                            }
                        }
                        scheduleRefresh(true);
                    }
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                    // load the next page when the list is near its bottom
                    if (!loading && hasMoreData && RecyclerViewUtil.isNearBottom(recyclerView)) {
                        // Page index stored in HomePageDataMgr for this list; 1 means no next page
                        // to fetch from here, so the scroll does nothing.
                        int index = HomePageDataMgr.getInstance().getPageIndex(
                                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (index == 1) {
                            return;
                        }
                        postAdapterUpdate(adapter);
                        // Passes the stored page index and 4; requestPage returns at once if a
                        // load has started meanwhile.
                        VideoListFragment.this.requestPage(index, 4, false);
                    }
                }
            });
            Activity hostActivity = activity;
            Fragment fragment;
            // homePageFra is set only when the host is VideoListActivity and its current fragment
            // is a HomePageFra; otherwise it stays null.
            if (hostActivity instanceof VideoListActivity) {
                fragment = ((VideoListActivity) hostActivity).currentFragment;
            } else {
                fragment = null;
            }
            if (fragment != null && fragment instanceof HomePageFra) {
                homePageFra = (HomePageFra) fragment;
            }
        }
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + savedInstanceState
                        + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getThreadTag());
        // Use this check to determine whether we are fetching data for the first time.
        if (savedInstanceState != null && adapter != null && adapter.getData() != null) {
            // A restored fragment whose adapter still has cards only redraws and returns, skipping
            // the first-load post and all banner setup below.
            if (adapter.getData().size() > 0) {
                adapter.notifyDataSetChanged();
                return rootView;
            }
        }

        // Posted so the check runs after the view is attached; checkAlive drops it if the fragment
        // is gone by then.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (checkAlive()) {
                    StringBuilder builder = new StringBuilder();
                    com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
                    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, builder.append(getThreadTag()).toString());
                    stopPageTiming();
                    List cards = adapter.getData();
                    boolean pendingLoad = HomePageDataMgr.getInstance().hasPendingLoad;
                    StringBuilder builder1 = new StringBuilder();
                    com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder1);
                    builder1.append(cards == null
                            ? (Object) FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            : (Object) Integer.valueOf(cards.size()));
                    com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder1);
                    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                            builder1.append(loading)
                                    .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                    .append(pendingLoad).toString());
                    // Four cases: cards and pending load → finish the pending load locally; cards
                    // and none pending → requestLoad(7); no cards and pending → show the spinner
                    // and wait; no cards and none pending → requestLoad(7).
                    if (cards != null && !cards.isEmpty()) {
                        // The pending load has already filled the list, so loading is cleared,
                        // page 2 may be fetched, the spinner stops and page timing restarts.
                        if (pendingLoad) {
                            loading = false;
                            loadMoreIfNeeded();
                            swipeRefreshLayout.setRefreshing(false);
                            scheduleRefresh(true);
                            startPageTiming();
                        } else {
                            requestLoad(7);
                        }
                    } else {
                        if (pendingLoad) {
                            // loading stays true until the pending result arrives, which keeps
                            // requestPage and scroll paging from starting a second load.
                            loading = true;
                            swipeRefreshLayout.setRefreshing(true);
                        } else {
                            requestLoad(7);
                        }
                    }
                    // The pending flag is consumed once, whichever branch ran.
                    if (pendingLoad) {
                        HomePageDataMgr.getInstance().hasPendingLoad = false;
                    }
                }
            }
        });

        BannerData bannerData = BannerManager.getInstance().bannerData;
        // Shows whatever BannerManager holds now; later changes arrive as BannerData events.
        showBanner(bannerData);
        /** Record banner */
        adapter.banner = new OnItemShowListener() {
            // Reports a banner item shown at card i and item j, only while the page is
            // user-visible and both indexes exist.
            @Override
            public void ItemShowListener(int i, int j) {
                if (!userVisible) {
                    return;
                }
                ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getCardList(
                        HomePageDataMgr.DataType.HOME_PAGE,
                        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (cards != null && cards.size() > 0 && cards.size() > i) {
                    CardDataBO card = cards.get(i);
                    if (card != null && card.object != null && card.object instanceof BannerData) {
                        BannerData banner = (BannerData) card.object;
                        ArrayList<BannerItemData> items = banner.data;
                        if (items != null && items.size() > j && banner.data.get(j) != null) {
                            // The first card reports with code 100, a banner card further down
                            // with 101.
                            if (i == 0) {
                                RecyclerViewBanner.sendStatistic(100, 1, banner.data.get(j).id, banner.data.get(j).url);
                            } else {
                                RecyclerViewBanner.sendStatistic(101, 1, banner.data.get(j).id, banner.data.get(j).url);
                            }
                        }
                    }
                }
            }
        };

        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        String key = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BannerManager bannerManager = BannerManager.getInstance();
        ArrayList bannerList;
        // Reads the banner list reference under the manager's lock.
        synchronized (bannerManager) {
            bannerList = bannerManager.bannerList;
        }
        if (bannerList != null && !bannerList.isEmpty()) {
            // Seeds the list only when it has no cards; each element is cast to VideoDataInfo and
            // added to the HOME_PAGE list.
            if (presenter.getCount(key) <= 0) {
                presenter.resetCards(key);
                int size = bannerList.size();
                for (int i = 0; i < size; i++) {
                    presenter.addVideo(HomePageDataMgr.DataType.HOME_PAGE, key, (VideoDataInfo) bannerList.get(i), true);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return rootView;
    }

    /**
     * Starts a refresh unless one is already showing or a load is running; in both blocked cases,
     * with isGoBack set, it leaves isResBack so handleResult reloads after the current result. The
     * type only goes into the log.
     */
    public final void requestLoad(int type) {
        if (swipeRefreshLayout.isRefreshing()) {
            if (isGoBack) {
                isResBack = true;
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } else if (loading) {
            if (isGoBack) {
                isResBack = true;
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } else {
            // Setting refreshing before the call keeps requestRefreshData from resetting pageNum
            // to 1.
            refreshing = Boolean.TRUE;
            swipeRefreshLayout.setRefreshing(true);
            requestRefreshData();
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + type
                            + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Calls the tab pages make on their home page; handleResult casts the instance it holds to
     * HomePageFra.
     */
    public interface IVideoListFraCallBack {

        void setHandler(Handler handler);

        void onMainTabDoubleClicked();

        void setFrom(int from);

        /** The tab page on screen, which the tab pages ask their home page for (either home page class answers). */
        Fragment getCurrentFragment();

        /** The world tab's title: the world page's default country. */
        void setTabTitle(String title);

        /** The world tab's title view, under which the world page shows its country guide; null when not found. */
        TextView getWorldTabTitleView();
    }

    /**
     * Main-looper handler for page results; it routes MSG_QUERY_OTHER_PAGE to its fragment, or
     * settles the pending-load flag when no fragment is held.
     */
    public static class MainHandler extends Handler {

        /**
         * Weak so a destroyed fragment is not kept alive by the static handler; null after
         * onDestroy passes null.
         */
        public WeakReference<VideoListFragment> mRef;

        public MainHandler(Looper looper) {
            super(looper);
        }

        /**
         * Replaces the held fragment; passing null clears it for later messages.
         */
        public void setVideoListFragment(VideoListFragment fragment) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(VideoListFragment.TAG,
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.mRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String tag = VideoListFragment.TAG;
            StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                    builder.append(msg == null
                            ? (Object) FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            : (Object) Integer.valueOf(msg.what))
                            .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            .toString());
            if (msg == null) {
                return;
            }
            // A held but no longer alive fragment makes the message drop without touching
            // hasPendingLoad.
            if (this.mRef != null && this.mRef.get() != null) {
                VideoListFragment fragment = this.mRef.get();
                if (!fragment.checkAlive()) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                            FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return;
                }
                if (msg.what == MSG_QUERY_OTHER_PAGE) {
                    fragment.handleResult(msg);
                }
            } else {
                com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // With no fragment, a result still clears hasPendingLoad so a later onCreateView
                // does not wait for it: on success (result 1) only when the LIVE_ROOM list is
                // empty, on failure always.
                if (msg.what == MSG_QUERY_OTHER_PAGE) {
                    Object obj = msg.obj;
                    if (!(obj == null || !(obj instanceof VideoListDownloadWrapper$MsgResultInfo) || ((VideoListDownloadWrapper$MsgResultInfo) obj).result != 1)) {
                        List cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.LIVE_ROOM,
                                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if ((cards == null || cards.isEmpty()) && HomePageDataMgr.getInstance().hasPendingLoad) {
                            HomePageDataMgr.getInstance().hasPendingLoad = false;
                        }
                    } else {
                        if (obj instanceof VideoListDownloadWrapper$MsgResultInfo) {
                            StringBuilder builder1 = new StringBuilder();
                            com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder1);
                            com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                                    builder1.append(((VideoListDownloadWrapper$MsgResultInfo) msg.obj).result)
                                            .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                            .toString());
                        }
                        if (HomePageDataMgr.getInstance().hasPendingLoad) {
                            HomePageDataMgr.getInstance().hasPendingLoad = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a constant page name computed through FondStringCipher on each call.
     */
    @Override
    public final String getPageName() {
        return FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * EventBus calls each onEventMainThread on the main thread for posted events of its parameter
     * type while the fragment is registered; this type is received and ignored.
     */
    public void onEventMainThread(LinkVAbstractBase event) {
    }

    /**
     * A follow change only redraws the cards; no data is fetched.
     */
    public void onEventMainThread(FollowItem event) {
        if (event == null) {
            return;
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Goes straight to requestRefreshData, skipping requestLoad's spinner check; requestPage still
     * refuses while a load is running.
     */
    public void onEventMainThread(ReloadEvent event) {
        requestRefreshData();
    }

    /**
     * A non-empty banner replaces the banner card, an empty item list removes the first banner
     * card, and a null list changes nothing.
     */
    public void onEventMainThread(BannerData data) {
        if (!checkAlive()) {
            return;
        }
        if (data == null) {
            return;
        }
        if (data.data == null) {
            return;
        }
        if (data.data.size() > 0) {
            showBanner(data);
        } else {
            HomePageDataMgr.getInstance().removeFirstBannerCard(
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both refresh events ask for a reset load, which requestData ignores while a pull-to-refresh
     * is showing.
     */
    public void onEventMainThread(RefreshEvent event) {
        String message = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + event;
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        if (event != null && checkAlive()) {
            requestData(true);
        }
    }

    public void onEventMainThread(LiveRefreshEvent event) {
        String message = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + event;
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        if (event != null && checkAlive()) {
            requestData(true);
        }
    }

    /**
     * An empty key is ignored; a non-empty one is kept for all later page requests and triggers a
     * reset load.
     */
    public void onEventMainThread(FilterChangeEvent event) {
        if (event != null && checkAlive()) {
            String key = event.key;
            if (!TextUtils.isEmpty(key)) {
                filterKey = key;
                requestData(true);
            }
        }
    }

    /**
     * Restarts paging from page index 1 unless a load is running, and always asks for the banner
     * again.
     */
    public final void requestRefreshData() {
        StringBuilder builder = new StringBuilder();
        String message = FaceTextUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);

        // Consumes the refreshing flag: TRUE when called from requestLoad, which keeps pageNum;
        // FALSE otherwise, which resets pageNum to 1.
        boolean wasRefreshing = refreshing;
        refreshing = Boolean.FALSE;
        if (!wasRefreshing) {
            pageNum = 1;
        }

        StringBuilder builder1 = new StringBuilder();
        builder1.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder1.append(1);
        com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), builder1);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
                builder1.append(loading)
                        .append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(getThreadTag()).toString());
        if (!loading) {
            hasMoreData = true;
            // The stored index is set to 1 and read back, so the request below is for page index 1
            // with 1 as the second argument and the refresh flag set.
            HomePageDataMgr.getInstance().setPageIndex(1,
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            requestPage(HomePageDataMgr.getInstance().getPageIndex(
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 1, true);
        }
        // the home banner is asked through the app's common info (ICommonInfo.requestBanner)
        AppGlobals.commonInfo.requestBanner();
    }

    /**
     * Sends one list request unless one is already running; results return to mainHandler as
     * MSG_QUERY_OTHER_PAGE.
     */
    public final void requestPage(int pageType, int pageSize, boolean isRefresh) {
        if (loading) {
            return;
        }
        // A refresh empties HomePageDataMgr's pending cards before requesting.
        if (isRefresh) {
            HomePageDataMgr.getInstance().pendingCards.clear();
        }

        // Set before the request so repeated scroll callbacks cannot send a second one; this
        // method never clears it.
        loading = true;
        dataManager.requestVideoList(mainHandler, isRefresh, pageType, pageSize, pageNum, GenderSettings.getGenderType(), filterKey, dataCallback);
    }

    /**
     * Fetches the next page only when the stored index is exactly 2; other indexes are left to the
     * scroll listener.
     */
    public final void loadMoreIfNeeded() {
        if (!loading && hasMoreData) {
            int pageIndex = HomePageDataMgr.getInstance().getPageIndex(
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (pageIndex == 2) {
                requestPage(pageIndex, 4, false);
            }
        }
    }

    /**
     * Tracks visibility for reports and starts or stops the playing state of a banner or game
     * banner holder at position 0; becoming visible also sends report code 100.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // Only the first adapter position is checked, and only when it has a bound view holder on
        // screen.
        if (adapter != null && adapter.getItemCount() > 0) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
            if (holder instanceof BannerCard$BannerCardHolder) {
                ((BannerCard$BannerCardHolder) holder).banner.setPlaying(isVisibleToUser);
            }
            if (holder instanceof GameBannerCard$GameBannerCardHolder) {
                ((GameBannerCard$GameBannerCardHolder) holder).setPlaying(isVisibleToUser);
            }
        }

        if (isVisibleToUser) {
            ActionReporter.reportCode(100);
        }
    }
}
