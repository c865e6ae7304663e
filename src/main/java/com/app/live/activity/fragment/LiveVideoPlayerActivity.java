/*
 * Hosts a vertically paged live-video player. onCreate reads the launch intent, finds or inserts
 * the starting VideoDataInfo in the HomePageDataMgr list keyed by videoFrom, and wires a
 * LiveVideoPagerAdapter into a DirectionalViewPager. onPageSelected prepares the newly selected
 * stream. Once scrolling settles, onPageScrollStateChanged stops the old LiveVideoPlayerFragment,
 * switches the new one to its item and calls loadMoreVideos, which prefetches the next page for
 * the source picked by stemFrom. A right-side drawer holds a recommendation fragment whose opening
 * and closing toggle touch on the player, while back presses unwind the player's panels before
 * closing with the current page as the result.
 */
package com.app.live.activity.fragment;

import preferences.PreferenceHelper;

import appcore.AppStateManager;

import liveroom.LiveRoomHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.common.http.HttpManager;
import com.app.dynamic.presenter.bo.UserBO;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.view.card.BaseCard;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.CommonsSDK;
import com.app.live.view.floating.PlayerFloatingView;
import com.app.livesdk.ChatFraSdk;
import com.app.user.SelectedMenu;
import com.app.user.AvailabilityChecker;
import com.app.user.VideoListRepository;
import com.app.user.VideoListCallback;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.user.dialog.report.ReportDialogFragment;
import com.app.user.fra.BaseFra;
import com.app.view.DrawerLayout;
import com.cmcm.live.R;
import com.torrovex.tasksystem.TaskBaseActivity;
import com.torrovex.video.chat.recommend.LiveVideoRecommendForYouFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import observers.Observer2;
import app.AppContext;
import g5.VideoStack;
import device.LogFormatter;
import com.cm.kinfoc.BaseTracer;
import k00.DebugFlags;
import appcore.ActivityTracker;
import li.EventCenter;
import appcore.ProcessInitializer;
import li.StatReporter;
import li.UserHabitReporter;
import ni.StreamRecorder;
import qa.StreamIpResolver;
import app.dialogcomponent.DialogListener;
import rg.RecommendVideoRequest;
import ri.FloatingWindowHolder;
import sq.TeamPkPanel;
import com.cmcm.live.utils.DimenUtils;
import t7.RecommendSlideListener;
import tt.ChatController;
import tt.ChatControllerProvider;
import tt.IdleTimer;
import tt.PlayTracker;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import uc.GameCacheCallback;
import uc.GameListCallback;
import uc.UserStateCallback;
import uc.UserStateRequest;
import uc.VideoListRequest;
import app.bitmapcache.CacheEntry;
import w9.FloatingMagnetListener;
import w9.FloatingPlayerDelegate;
import w9.FloatingShowRunnable;
import floating.FloatingWindowManager;
import y4.DataBlock;
import y9.ConfigUtils;
import com.telriren.android.location.provider.LocationHelper;
import z6.AppEnv;

/**
 * Serves as the pager's page-change listener, the EventCenter callback for EVENT_PLAYER_CLOSE, the
 * ChatControllerProvider that forwards to the current player's chat fragment, and the drawer
 * callbacks implemented further down.
 */
public class LiveVideoPlayerActivity extends TaskBaseActivity implements ViewPager.OnPageChangeListener, EventCenter.EventCallback, ChatControllerProvider,
        DrawerLayout.d, ChatFraSdk.DrawerCallback, DrawerLayout.f_2 {

    /**
     * The video the activity was launched with, or the one built from a replay id in onCreate; it
     * is not reassigned on page changes, so loadMoreVideos' live check and the close event always
     * refer to this launch video.
     */
    public VideoDataInfo videoInfo = null;
    /**
     * Fragment of the page that last settled; onPageScrollStateChanged swaps it for the adapter's
     * fragment at the new currentPage, and most delegating methods read it with a null check.
     */
    public LiveVideoPlayerFragment playerFragment = null;
    public DirectionalViewPager viewPager;
    public LiveVideoPagerAdapter pagerAdapter = null;
    public DrawerLayout drawerLayout;

    public HomePageDataMgr dataMgr = null;
    public int startIndex = 0;
    public int currentPage = 0;
    /**
     * Source code read from the "extra_stem_from" intent extra (0 when absent); it picks the
     * request branch in loadMoreVideos, and videoFrom defaults to its decimal string.
     */
    public int stemFrom = 1;
    /**
     * Key of this activity's list in HomePageDataMgr and in the VideoListRepository listener and
     * cache; onCreate and onDestroy must use the same value to clear what they registered.
     */
    public String videoFrom = stemFrom + "";
    public AtomicBoolean pendingFlag = new AtomicBoolean(false);
    public int stemSex = SelectedMenu.All.mType;
    public String startCountry;
    public int cardVideoIndex = 0;


    public boolean isOnlineMode;
    public int topicId;
    public String keyWord;
    public VideoListRepository videoApi = new VideoListRepository();
    public int videoDownloadType; // 0是在线 非0是离线本地视频
    /**
     * Becomes true on the first showPage call; the settle handler also checks it before syncing
     * the recommend list to the new page.
     */
    public boolean adapterReady = false;
    public CheckInResult checkInResult;
    public boolean hasPrevious = false;
    public String previousVid, previousIcon;

    public boolean isChatVisible = false;

    /**
     * Set to 55 when the settled swipe had isSwipeNext set and to 4 otherwise; isSlidingForward
     * reads it together with previousPage.
     */
    public int slideMode;
    public int previousPage;
    public boolean isInBackground;
    public boolean isHandlingBack = false;

    /**
     * Last position reported by onPageSelected; currentPage only catches up to it when the scroll
     * state goes idle, so the two differ while a swipe is in flight.
     */
    public int newPosition = 0;
    /**
     * Counts onPageSelected calls; the first call prepares a stream only when startIndex is 0, and
     * the intent extra is refreshed only from the second call on.
     */
    public int pageSelectCount = 0;
    /**
     * Video id of the stream most recently prepared in onPageSelected; a selection with the same
     * id does not stop and re-prepare playback.
     */
    public String currentVid = "";
    public LiveVideoRecommendForYouFragment recommendFragment;
    /**
     * Holds 1 once onDrawerStateChanged reports state 1 and is reset to 0 by onDrawerOpened, so
     * onDrawerClosed can tell whether that state was seen since the last open.
     */
    public int drawerState;

    /**
     * Count of live instances across the process: incremented in onCreate, even when onCreate
     * finishes early, and decremented in onDestroy; the shared list is cleared only when it drops
     * to 0.
     */
    public static int activeInstances;
    /**
     * While true, onPageSelected skips stopping and preparing streams; showPage sets it, and a
     * settled page change or onPause clears it.
     */
    public boolean suppressPageSelect = false;
    public boolean isSwipeNext = false;
    public String pendingId = "";

    /**
     * Handed to repository requests so their callbacks can check whether this activity is still
     * usable.
     */
    public AvailabilityChecker activityHolder = new ActivityHolder(this);
    /**
     * Main-looper handler passed to every videoApi load, so list responses come back on the UI
     * thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the activity through a WeakReference so pending requests do not keep a finished
     * activity reachable.
     */
    public static class ActivityHolder implements AvailabilityChecker {

        public WeakReference<LiveVideoPlayerActivity> activityRef;

        public ActivityHolder(LiveVideoPlayerActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public boolean isAvailable() {
            // A null reference and a cleared, finishing or destroyed activity all count as
            // unavailable.
            if (activityRef == null) {
                return false;
            }

            Activity activity = activityRef.get();
            return !(activity == null || activity.isFinishing() || activity.isDestroyed());
        }
    }

    /**
     * Paging is allowed only in portrait mode (orientationMode 1) and when the current player is
     * not full screen; a landscape configuration or full-screen playback blocks it.
     */
    public boolean isPageSwitchable() {
        return orientationMode != 0 && !(playerFragment != null && playerFragment.isFullScreen());
    }

    /**
     * 0 for a landscape configuration and 1 otherwise, written by onConfigurationChanged.
     */
    public int orientationMode = 1;

    /**
     * The first call rebuilds the adapter around index and switches the source to 82; later calls
     * only move the pager. Either way it sets suppressPageSelect, so onPageSelected does not
     * prepare a stream until a scroll settles or the activity pauses.
     */
    public final void showPage(int index) {
        suppressPageSelect = true;
        if (!adapterReady) {
            adapterReady = true;
            // From here on loadMoreVideos takes the stemFrom 82 branch, which requests more items
            // based on the current player's video.
            stemFrom = 82;
            videoFrom = stemFrom + "";
            startIndex = index;
            pagerAdapter = new LiveVideoPagerAdapter(getSupportFragmentManager(), startIndex, cardVideoIndex, videoFrom, false, this);
            pagerAdapter.mode = true;
            playerFragment = pagerAdapter.createCurrentFragment();
            playerFragment.viewPager = viewPager;
            if (!isDestroyed()) {
                // The extra is written only while the activity is alive, so the new fragment
                // reading the intent sees this start source.
                getIntent().putExtra("lm_view_start_source", 203);
            }
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(this);
            // currentPage is set directly because this jump is not meant to go through the settle
            // handler's stop-and-switch path.
            viewPager.setCurrentItem(startIndex);
            currentPage = startIndex;
        } else {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * True only for slide modes 4 or 55 when the page moved to a higher index; for example,
     * previousPage 2 and currentPage 3 with slideMode 4 gives true, while going from 3 back to 2
     * gives false.
     */
    public boolean isSlidingForward() {
        if ((slideMode == 4 || slideMode == 55) && previousPage < currentPage) {
            return true;
        }
        return false;
    }

    /**
     * Moves one page forward, or one page back when already on the last item; for example, with 5
     * items, page 2 goes to 3 and page 4 goes to 3. Returns false while the pager animates or when
     * a one-item list is on page 0.
     */
    public boolean goNextPage() {
        int cur = 0;
        // Local copy of the list key so both the count and the page index come from the same list.
        String videoFrom = this.videoFrom;
        if (viewPager.isAnimating) {
            return false;
        }
        if (currentPage == dataMgr.getCount(videoFrom) - 1) {
            cur = currentPage;
            if (cur == 0) {
                return false;
            }
            viewPager.setCurrentItem(cur - 1);
        } else {
            viewPager.setCurrentItem(currentPage + 1);
        }
        return true;
    }

    /**
     * True when the "recommend_entrance"/"is_open" config is 1 and either the watch-end screen is
     * showing or the chat fragment enables recommendations while its scroll layout is not
     * mid-scroll; openDrawer relies on it to decide whether the drawer may open.
     */
    public boolean hasRecommendOverlay() {
        boolean isOpen = ConfigUtils.getInt("recommend_entrance", "is_open", 0) == 1;
        boolean isReady = false;

        if (isOpen && playerFragment != null) {
            WatchVideoEndFragment e = playerFragment.watchEndFragment;
            if (e != null && e.isShowing()) {
                isReady = true;
            } else {
                ChatFraSdk c = playerFragment.chatFragment;
                isReady = c != null && c.isRecommendEnabled()
                        && playerFragment.scrollLayout != null
                        && !playerFragment.scrollLayout.isScrolling;
            }
        }
        return isReady;
    }

    /**
     * Prefetches the next page only when the launch video is live and currentPage lands exactly on
     * the trigger index, so it fires once per arrival at that index rather than on every later
     * page. Each stemFrom branch picks its own request and page size, and the results reach
     * pagerAdapter through the listener registered in onCreate.
     */
    public void loadMoreVideos() {
        if (videoInfo.isLive()) {
            int count = dataMgr.getCount(videoFrom);
            // The trigger sits five items before the end of a list longer than five, otherwise on
            // the last item; with 12 items it fires on page 7, and with 3 items on page 2.
            int threshold = count > 5 ? 5 : 1;
            // Prefetch the next page once the current page reaches the tail of the list
            if (currentPage == dataMgr.getCount(videoFrom) - threshold) {
                // The next page number always comes from dataMgr.getNextPage for this list's key;
                // branches that pass false do not ask for a fresh first page.
                if (stemFrom == 1) {
                    videoApi.loadHotList(mHandler, false, dataMgr.getNextPage(videoFrom), 20, 10, 1, HomePageDataMgr.getInstance().hotRegion, "", null);
                } else if (stemFrom == 10) {
                    videoApi.requestRankList(mHandler, 101, dataMgr.getNextPage(videoFrom), 10);
                } else if (stemFrom == 79) {
                    VideoListRepository api = videoApi;
                    Handler handler = mHandler;
                    VideoDataInfo info = playerFragment.videoInfo;
                    int page = dataMgr.getNextPage(videoFrom);
                    // A cached tab entry "9" short-circuits the request: ready data is loaded
                    // straight from the cache, and an entry still loading gets a callback attached
                    // so the page is delivered once the load completes. A network request goes out
                    // only when neither applies.
                    CacheEntry entry = HomePageDataMgr.getInstance().getTabCache(AppEnv.getAppContext()).getEntry("9");
                    if (entry != null) {
                        if (entry.isReady()) {
                            api.loadCachedTabList(handler, "79", false, entry.cachedData, entry.cachedExtra, 10, true, page, null);
                            return;
                        }
                        if (entry.isLoading()) {
                            entry.pendingCallback = new GameCacheCallback(api, handler, false, 10, page, null);
                            return;
                        }
                    }
                    String uid;
                    String vid;
                    // Without a current player video, the recommend request is sent with empty
                    // video and user ids.
                    if (info != null) {
                        vid = info.videoId;
                        uid = info.userId;
                    } else {
                        vid = "";
                        uid = "";
                    }
                    RecommendVideoRequest request = new RecommendVideoRequest(vid, uid, 3001, page, 30, new GameListCallback(api, handler, false, 10, page, null));
                    HttpManager.getInstance().sendFiltered(request);
                } else if (stemFrom == 9) {
                    videoApi.loadNearbyList(mHandler, false, dataMgr.getNextPage(videoFrom), 30, String.valueOf(stemSex), 10, null);
                } else if (stemFrom == 11) {
                    videoApi.loadOnlineList(mHandler, false, dataMgr.getNextPage(videoFrom), 30, stemSex, 10, Observer2.instance.getTag(), null);
                } else if (stemFrom == 13) {
                    if (CommonsSDK.isOnlineListEnabled()) {
                        videoApi.loadOnlineList(mHandler, false, dataMgr.getNextPage(videoFrom), 30, stemSex, 10, Observer2.instance.getTag(), null);
                    } else {
                        videoApi.requestPlayground(mHandler, false, dataMgr.getNextPage(videoFrom), null);
                    }
                } else if (stemFrom == 16) {
                    videoApi.loadCountryList(mHandler, false, dataMgr.getNextPage(videoFrom), 30, startCountry, String.valueOf(stemSex), 0);
                } else if (stemFrom == 5 || stemFrom == 15 || stemFrom == 12) {
                    // these sources have no further pages
                } else if (stemFrom == 7) {
                    // The first-page flag is true only in offline mode when the next page is 1;
                    // online lists ask for later pages without it.
                    videoApi.loadTopicList(mHandler, !isOnlineMode && dataMgr.getNextPage(videoFrom) == 1, topicId, dataMgr.getNextPage(videoFrom), 10);
                } else if (stemFrom == 6) {
                    videoApi.loadSearchList(mHandler, dataMgr.getNextPage(videoFrom) == 1, keyWord, dataMgr.getNextPage(videoFrom), 10);
                } else if (stemFrom == 18 || stemFrom == 24) {
                    // these sources have no further pages
                } else if (stemFrom == 27) {
                    // These branches key the list by stemFrom rather than videoFrom; the two match
                    // unless the intent supplied its own videoFrom or the source is a keyword
                    // search.
                    videoApi.loadHostessList(mHandler, dataMgr.getNextPage(stemFrom + "") == 1, dataMgr.getNextPage(stemFrom + ""), 30);
                } else if (stemFrom == 25) {
                    videoApi.loadRecentList(mHandler, dataMgr.getNextPage(stemFrom + "") == 1, dataMgr.getNextPage(stemFrom + ""), 30);
                } else if (stemFrom == 26 || stemFrom == 108) {
                    videoApi.loadHistoryList(mHandler, dataMgr.getNextPage(stemFrom + "") == 1, dataMgr.getNextPage(stemFrom + ""), 30, 0, stemFrom + "");
                } else if (stemFrom == 31 || stemFrom == 42 || stemFrom == 45 || stemFrom == 43 || stemFrom == 46
                        || stemFrom == 47 || stemFrom == 48 || stemFrom == 57) {
                    // these sources have no further pages
                } else if (stemFrom == 50) {
                    // Fixed keys "50" and "52" are used here, which match videoFrom only when no
                    // other key was given at launch.
                    int requestCount = dataMgr.getNextPage("50");
                    videoApi.loadCategoryList("50", false, mHandler, 1792, requestCount, 9, 1);
                } else if (stemFrom == 52) {
                    int requestCount = dataMgr.getNextPage("52");
                    videoApi.loadCategoryList("52", false, mHandler, 501, requestCount, 9, 2);
                } else if (stemFrom == 51) {
                    int requestCount = dataMgr.getNextPage("51");
                    videoApi.loadRookieList(mHandler, false, requestCount, 30);
                } else if (stemFrom == 58) {
                    videoApi.loadTagList(mHandler, false, topicId, dataMgr.getNextPage(videoFrom), 30);
                } else if (stemFrom == 59 || stemFrom == 60 || stemFrom == 62) {
                    // these sources have no further pages
                } else if (stemFrom == 61) {
                    int reqCount = dataMgr.getNextPage("61");
                    videoApi.loadScreenMixList(1, mHandler, false, reqCount, 30, stemFrom + "", 101, null);
                } else if (stemFrom == 64) {
                    // this source has no further pages
                } else if (stemFrom == 66) {
                    int reqCount = dataMgr.getNextPage("66");
                    videoApi.loadScreenTypeList(1, mHandler, false, reqCount, 30, stemFrom + "", 101, null);
                } else if (stemFrom == 67 || stemFrom == 68) {
                    // these sources have no further pages
                } else if (stemFrom == 69) {
                    int reqCount = dataMgr.getNextPage(stemFrom + "");
                    videoApi.loadScreenMixList(2, mHandler, false, reqCount, 30, stemFrom + "", 101, null);
                } else if (stemFrom == 70) {
                    int reqCount = dataMgr.getNextPage(stemFrom + "");
                    videoApi.loadScreenTypeList(2, mHandler, false, reqCount, 30, stemFrom + "", 101, null);
                } else if (stemFrom == 71) {
                    // this source has no further pages
                } else if (stemFrom == 106) {
                    int pageId = dataMgr.getNextPage(stemFrom + "");
                    // Only pages after the first are requested, using the location currently held
                    // by LocationHelper.
                    if (pageId > 1) {
                        LocationHelper.LocationInfo d = LocationHelper.getInstance().getLocation();
                        videoApi.loadNearbyUsers(mHandler, pageId, d.latitude, d.longitude, d.city, d.country);
                    }
                } else if (stemFrom == 74 || stemFrom == 111) {
                    // these sources have no further pages
                } else if (stemFrom == 112) {
                    int pageId = dataMgr.getNextPage(stemFrom + "");
                    videoApi.loadFollowList(stemFrom + "", false, pageId, 30, mHandler, null);
                } else if (stemFrom == 75) {
                    int pageId = dataMgr.getNextPage(stemFrom + "");
                    // As with the nearby-user source, the feed request goes out only for pages
                    // beyond 1.
                    if (pageId > 1) {
                        videoApi.requestRecommendFeed(pageId, mHandler, false);
                    }
                } else if (stemFrom == 113) {
                    // this source has no further pages
                } else if (stemFrom == 82) {
                    // Uses the current player's video as the anchor for the next detail page, so
                    // playerFragment and its videoInfo must be set.
                    VideoDataInfo info = playerFragment.videoInfo;
                    videoApi.requestVideoDetail(mHandler, info.videoId, info.userId, stemFrom + "", false, dataMgr.getNextPage(stemFrom + ""), null);
                } else if (stemFrom == 85) {
                    // this source has no further pages
                } else if (stemFrom == 114 || stemFrom == 41) {
                    videoApi.requestGiftList(mHandler, 101, stemFrom + "", dataMgr.getNextPage(videoFrom), 10, activityHolder);
                } else {
                    // Any source without its own branch falls back to a generic list request, 30
                    // items per page, whose callback also checks activityHolder.
                    int page = dataMgr.getNextPage(videoFrom);
                    VideoListRequest req = new VideoListRequest(false, page, 30, 1, 1, "", new VideoListCallback(videoApi, mHandler, activityHolder, stemFrom, false, page, 10));
                    HttpManager.getInstance().sendFiltered(req);
                }
            }
        }
    }

    /**
     * Runs only for source 36. It finds the user behind the item at page in the "36" home list,
     * refreshes the adapter's user when that user's videoIds contain the item's video, and sends a
     * one-time state request for users flagged as new.
     */
    public void checkRecommendUser(int page) {
        if (stemFrom != 36) {
            return;
        }
        try {
            VideoDataInfo data = dataMgr.getItem(HomePageDataMgr.DataType.LIVE_ROOM, videoFrom, page);
            final String uid = data.userId;
            if (!TextUtils.isEmpty(uid)) {
                List<DataBlock> homeData = (List<DataBlock>) dataMgr.getList(HomePageDataMgr.DataType.HOME_PAGE, "36");
                // An empty or missing home list means there is no user to match, so nothing is
                // updated.
                if (homeData == null || homeData.size() <= 0) {
                    return;
                }
                for (int i = 0; i < homeData.size(); i++) {
                    DataBlock db = (DataBlock) homeData.get(i);
                    if (db.data != null && uid.equals(((UserBO) db.data).uid)) {
                        UserBO user = (UserBO) db.data;
                        for (String videoId : user.videoIds) {
                            if (data.videoId.equals(videoId)) {
                                pagerAdapter.updateUser(user);
                                break;
                            }
                        }
                        // Flags "1" triggers the state request; setting it to "0" afterwards keeps
                        // revisits to this user's videos from sending it again.
                        if ("1".equals(((UserBO) db.data).isNew)) {
                            VideoListRepository requester = new VideoListRepository();
                            UserStateRequest req = new UserStateRequest(data.userId, 1, new UserStateCallback(requester));
                            HttpManager.getInstance().sendFiltered(req);

                            user.isNew = "0";
                        }
                        // Stops after the first user whose uid matches, even if later entries
                        // share it.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onEventReceived(int id, Object arg1, Object arg2) {
        if (id == EventCenter.EVENT_PLAYER_CLOSE) {
            hashCode();
            if (!isFinishing()) {
                // Another player starts: this one closes, and pages opened from its video hear it.
                EventCenter.getInstance().post(EventCenter.EVENT_VIDEO_FINISHED, videoInfo, null);
                finish();
            }
        }
        return 0;
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void openDrawer() {
        // Nothing happens unless hasRecommendOverlay allows the recommendation drawer right now.
        if (drawerLayout != null && hasRecommendOverlay()) {
            View drawer = drawerLayout.d(Gravity.RIGHT);
            if (drawer == null) {
                // A layout without a right-gravity drawer view is treated as an error rather than
                // silently ignored.
                throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ")
                        .append(DrawerLayout.i(Gravity.RIGHT)).toString());
            }
            drawerLayout.p(drawer, true);
        }
    }

    @Override
    public void onBackgroundTrack() {
        // The app state written to PreferenceHelper follows the lifecycle: 1 on start and
        // foreground, 2 on stop, 3 on background, 4 after destroy.
        super.onBackgroundTrack();
        isInBackground = true;
        PreferenceHelper.getInstance(this).setAppState(3);
    }

    @Override
    public void onForegroundTrack() {
        super.onForegroundTrack();
        isInBackground = false;
        PreferenceHelper.getInstance(this).setAppState(1);
    }

    @Override
    public void onHiddenTrack() {
        super.onHiddenTrack();
        isInBackground = true;
    }

    @Override
    public void finish() {
        KewlPlayerVideoHolder.releaseAll();
        if (playerFragment != null && playerFragment.isAdded()) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment is read when the runnable runs, not when it is posted, so it is
                    // whatever playerFragment holds at that moment.
                    LiveVideoPlayerFragment fragment = LiveVideoPlayerActivity.this.playerFragment;
                    if (!fragment.isPlayerStopped) {
                        fragment.isExiting = true;
                        fragment.stopPlay();
                        if (fragment.isFullScreen()) {
                            // Both flags are cleared before exitFullScreen so leaving full screen
                            // during exit is not treated as a back-button exit that keeps full
                            // screen.
                            fragment.keepFullScreen = false;
                            fragment.exitFullScreenByBack = false;
                            fragment.exitFullScreen();
                        }
                    }
                }
            });
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes that fit in the low 16 bits go straight to the current player fragment; for
        // example, 5 >> 16 is 0 and goes to the fragment, while 0x10005 >> 16 is 1 and goes to the
        // default handling.
        if (requestCode >> 16 == 0) {
            if (playerFragment != null) {
                playerFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (!isHandlingBack
                && null != playerFragment
                && playerFragment.isAdded()) {
            // If hostActivity is this activity, the nested onBackPressed below sees this flag set
            // and takes the else branch, which sets the result and closes.
            isHandlingBack = true;
            LiveVideoPlayerFragment fragment = playerFragment;
            if (fragment.chatFragment != null) {
                // Full screen is left first unless the exit panel is already up; each early return
                // clears the flag so the next press starts the chain again.
                if (!fragment.isExitPanelShowing() && fragment.isFullScreen()) {
                    fragment.exitFullScreenByBack = true;
                    fragment.chatFragment.exitFullScreen();
                    isHandlingBack = false;
                    return;
                }
                if (fragment.chatFragment.isGiftPanelShowing()) {
                    fragment.chatFragment.hideGiftPanel();
                    isHandlingBack = false;
                    return;
                }
                if (fragment.chatFragment.isInputShowing()) {
                    fragment.chatFragment.hideInput();
                    isHandlingBack = false;
                    return;
                }
                // An open exit panel is closed here, and the press then falls through to the
                // checks below.
                if (fragment.isExitPanelShowing()) {
                    fragment.toggleExitPanel();
                }
            }
            BaseFra topFra = fragment.topFragment;
            if (topFra != null && topFra.isShowing()) {
                fragment.closeTopFragment();
            } else {
                BaseFra overlayFra = fragment.overlayFragment;
                if (overlayFra != null && overlayFra.isShowing()) {
                    overlayFra.onDismiss();
                    // Removal uses commitAllowingStateLoss, so it may be dropped if the state was
                    // already saved, but back presses are never rejected.
                    fragment.getChildFragmentManager().beginTransaction().remove(fragment.overlayFragment)
                            .commitAllowingStateLoss();
                    fragment.overlayFragment = null;
                    fragment.setControlsVisible(true);
                    fragment.onOverlayClosed(true);
                } else {
                    VideoDataInfo info = fragment.videoInfo;
                    // Live videos with exit confirmation enabled show the exit panel instead of
                    // leaving on the first press.
                    if (info != null && info.isLive() && fragment.exitConfirmEnabled) {
                        fragment.toggleExitPanel();
                    } else {
                        fragment.isExiting = true;
                        Activity host = fragment.hostActivity;
                        if (host != null) {
                            host.setResult(RESULT_OK);
                            fragment.hostActivity.onBackPressed();
                        }
                    }
                }
            }
        } else {
            // The closing result carries the last selected position and the current player's video
            // id (null without one) so the caller can sync its list.
            String vid = null;
            if (playerFragment != null && null != playerFragment.videoInfo) {
                vid = playerFragment.videoInfo.videoId;
            }
            String.format("onBackPressed: mewpos = %s", newPosition);
            Intent result = new Intent();
            result.putExtra("param_currentpage", newPosition);
            result.putExtra("param_current_video_id", vid);
            setResult(RESULT_OK, result);
            super.onBackPressed();
        }
        isHandlingBack = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationMode = 0;
        } else {
            orientationMode = 1;
        }
        // Card screen sizes are recomputed only when the activity has not requested landscape and
        // the display width no longer matches the cached card width.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            AppContext.getContext();
            if (DimenUtils.metrics.widthPixels != BaseCard.screenWidth) {
                BaseCard.initScreenSizes();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Written before super.onCreate; the byte cast keeps only the low 8 bits, so an extra of
        // 300 is stored as 44 and 200 as -56.
        statStemFrom = (byte) getIntent().getIntExtra("extra_stem_from", 0);

        super.onCreate(savedInstanceState);

        activeInstances++;
        // Without an initialized player the activity shows a toast and closes; activeInstances has
        // already been incremented and onDestroy will balance it.
        if (!KewlPlayerVideoHolder.isInitialized) {
            showToast(R.string.init_error_player_try_toast);
            finish();
            return;
        }
        // Unregistered in onDestroy; while registered, another player's close event finishes this
        // one.
        EventCenter.getInstance().register(EventCenter.EVENT_PLAYER_CLOSE, this);
        setContentView(R.layout.livevideo_player_activity);
        dataMgr = HomePageDataMgr.getInstance();
        stemFrom = getIntent().getIntExtra("extra_stem_from", 0);
        topicId = getIntent().getIntExtra("extra_topic_id", 0);
        keyWord = getIntent().getStringExtra("extra_key_word");
        videoFrom = getIntent().getStringExtra("extra_video_from");
        videoInfo = getIntent().getParcelableExtra("extra_video_info");
        hasPrevious = getIntent().getBooleanExtra("extra_has_previous", false);
        cardVideoIndex = getIntent().getIntExtra("card_video_index", 0);
        checkInResult = getIntent().getParcelableExtra("extra_checkin_result");
        previousVid = getIntent().getStringExtra("extra_previous_vid");
        previousIcon = getIntent().getStringExtra("extra_previous_icon");
        // An empty videoFrom falls back to the stemFrom string, for example "7". Sources 6, 18 and
        // 60 then replace it with the keyword, so their lists are keyed by the search text.
        videoFrom = TextUtils.isEmpty(videoFrom) ? stemFrom + "" : videoFrom;
        videoFrom = stemFrom == 6 || stemFrom == 18 || stemFrom == 60
                ? keyWord : videoFrom;
        videoDownloadType = getIntent().getIntExtra("extra_player_video_download", 0);

        // The registry entry for this download type is removed in both modes, but its repository
        // replaces videoApi only in offline mode.
        VideoListRepository api = VideoListRepository.removeFromRegistry(videoDownloadType);
        if (videoDownloadType == 0) {
            this.isOnlineMode = true;
        } else {
            if (api != null) {
                videoApi = api;
            }
            this.isOnlineMode = false;
        }
        hashCode();
        // A fresh online launch without a previous player starts from an empty list and cache for
        // this key; a launch with extra_has_previous keeps the list it shares.
        if (isOnlineMode && !getIntent().getBooleanExtra("extra_has_previous", false)) {
            dataMgr.clear(videoFrom);
            if (videoApi != null){
                VideoListRepository.clearCache(videoFrom);
            }
        }
        stemSex = getIntent().getIntExtra("extra_stem_sex", -1);
        startCountry = getIntent().getStringExtra("extra_start_country");
        String replayVideoId = getIntent().getStringExtra("extra_replay_video_id");
        // A replay id with no video builds a minimal VideoDataInfo whose status and type follow
        // the maybe-online and audio-live flags, then adds it to the list so the pager has an item
        // to show.
        if (!TextUtils.isEmpty(replayVideoId) && videoInfo == null) {
            boolean maybeOnline = getIntent().getBooleanExtra("extra_maybe_online", false);
            boolean audioLive = getIntent().getBooleanExtra("extra_notification_audio_live", false);
            videoInfo = new VideoDataInfo("");
            videoInfo.dataBinder.access_vid(replayVideoId, 2);
            videoInfo.dataBinder.access_status(maybeOnline ? 0 : 1, 2);
            videoInfo.dataBinder.access_vtype(audioLive ? 10 : 1, 2);
            videoInfo.refresh();
            dataMgr.add(HomePageDataMgr.DataType.LIVE_ROOM, videoFrom, videoInfo);
        } else if (videoInfo == null) {
            // With neither a video nor a replay id there is nothing to play, so the activity
            // closes without building the pager.
            finish();
            return;
        }
        IjkMediaPlayer.loadLibrariesOnce(null, getApplicationContext());
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        viewPager = (DirectionalViewPager) findViewById(R.id.livevideo_player_pager);
        drawerLayout = (DrawerLayout) findViewById(R.id.livevideo_drawer_layout);
        // An alpha of 0 makes the drawer scrim fully transparent, so the player stays undimmed
        // behind the open drawer.
        drawerLayout.setScrimColor(0x00000000);
        if (drawerLayout.x0 == null) {
            drawerLayout.x0 = new ArrayList<>();
        }
        drawerLayout.x0.add(this);
        drawerLayout.setShouldeSlideListener(this);
        viewPager.setOrientation(1);
        // If the start video is not found in the list it is inserted, and a negative result is
        // clamped to page 0.
        startIndex = dataMgr.indexOf(HomePageDataMgr.DataType.LIVE_ROOM, videoFrom, videoInfo);
        if (startIndex == -1) {
            startIndex = dataMgr.insert(HomePageDataMgr.DataType.LIVE_ROOM, videoFrom, videoInfo, false);
        }
        startIndex = startIndex < 0 ? 0 : startIndex;
        // A negative card index from the intent is also clamped to 0 before the adapter gets it.
        cardVideoIndex = cardVideoIndex < 0 ? 0 : cardVideoIndex;
        pagerAdapter = new LiveVideoPagerAdapter(getSupportFragmentManager(), startIndex, cardVideoIndex, videoFrom, false, this);
        playerFragment = pagerAdapter.createCurrentFragment();
        playerFragment.viewPager = viewPager;
        playerFragment.previousVid = previousVid;
        playerFragment.previousIcon = previousIcon;
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(startIndex);
        currentPage = startIndex;
        // Page 0 gets its recommend-user check here directly, in addition to what onPageSelected
        // may do.
        if (currentPage == 0) {
            checkRecommendUser(0);
        }
        // Lets list responses for this key reach the adapter; onDestroy removes the same pair, so
        // videoFrom and pagerAdapter must not be swapped in between.
        videoApi.addListener(videoFrom, pagerAdapter);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The recommendation fragment receives the shared repository, a dialog listener, a slide
        // listener and the starting video's ids, which onDrawerOpened later compares to decide on
        // a refresh.
        if (recommendFragment == null) {
            VideoDataInfo info = playerFragment.videoInfo;
            VideoListRepository requester = videoApi;
            DialogListener actionListener = new DialogListener(this, 6);
            RecommendSlideListener slideListener = new RecommendSlideListener(this);
            LiveVideoRecommendForYouFragment fragment = new LiveVideoRecommendForYouFragment();
            fragment.videoApi = requester;
            fragment.actionListener = actionListener;
            fragment.slideListener = slideListener;
            if (info != null) {
                fragment.currentVid = info.videoId;
                fragment.currentUid = info.userId;
            }
            recommendFragment = fragment;
        }
        transaction.add(R.id.livevideo_recommend_layout, recommendFragment, "recommend-foryou").commitAllowingStateLoss();

        // Called once at startup so a launch that lands on the trigger index already fetches the
        // next page.
        loadMoreVideos();
        getWindow().addFlags(128);

        // Close any open letter chat screens
        List<Activity> acts = ((AppStateManager) AppContext.stateManager).getActivities("LetterChatAct");
        if (!acts.isEmpty()) {
            Iterator<Activity> iterator = acts.iterator();
            while (iterator.hasNext())
                iterator.next().finish();
        }
        // A share-guide state of 0 for the current account is moved to 1; any other value is left
        // as it is.
        if (PreferenceHelper.getInstance(AppContext.application).getShareGuideState(AccountManager2.AccountSession.getCurrentUid()) == 0)
            PreferenceHelper.getInstance(AppContext.application).setShareGuideState(AccountManager2.AccountSession.getCurrentUid(), 1);

        AudioManager am = (AudioManager) (AppContext.application.getSystemService(AUDIO_SERVICE));
        if (am != null) {
            // Audio focus is requested without a listener, so focus changes are not reported back
            // to this activity.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // The floating window is hidden while this player is open; onDestroy may bring it back.
        FloatingWindowManager.getInstance().hideFloatingWindow();
    }

    @Override
    public void onDestroy() {
        activeInstances--;
        hashCode();
        // Because activeInstances is static, a player opened on top of another leaves the shared
        // list alone until both have gone.
        if (isOnlineMode && activeInstances == 0 && !getIntent().getBooleanExtra("extra_has_previous", false)) {
            dataMgr.clear(videoFrom);
            if (videoApi != null) {
                VideoListRepository.clearCache(videoFrom);
            }
        }
        EventCenter.getInstance().unregister(EventCenter.EVENT_PLAYER_CLOSE, this);

        videoApi.removeListener(videoFrom, pagerAdapter);
        if (videoInfo != null)
            LogFormatter.log(new StringBuilder("vid =   "), videoInfo.videoId, "kewl-LogNoTag");

        // Release the input method's reference to this window
        final Object sInstance = getSystemService(INPUT_METHOD_SERVICE);
        // The window token is paired with IBinder explicitly because getDeclaredMethod matches
        // declared parameter types, not the token's runtime class.
        final ReflectArg[] args = new ReflectArg[]
                {
                        new ReflectArg(getWindow().getDecorView().getWindowToken(), IBinder.class)
                };
        if (sInstance != null) {
            try {
                Class<?>[] argTypes = new Class[1];
                Object[] argValues = new Object[1];
                for (int i = 0; i < 1; i++) {
                    argTypes[i] = args[i].argType;
                    argValues[i] = args[i].argValue;
                }
                // Any Throwable, including a missing method on this platform version, is swallowed
                // so destruction continues.
                Method method = sInstance.getClass().getDeclaredMethod("windowDismissed", argTypes);
                method.setAccessible(true);
                method.invoke(sInstance, argValues);
            } catch (Throwable localThrowable) { }
        }
        UserHabitReporter.reset();
        if (hasPrevious) {
            VideoStack videoStack = LiveVideoPlayerFragment.videoStack;
        }
        super.onDestroy();
        PreferenceHelper.getInstance(this).setAppState(4);
        // Show the floating player when the screen on top is no longer a live room
        Activity livePlayer = ActivityTracker.getInstance().getTopActivity();
        // The floating player is built only when the screen now on top is neither another
        // LiveVideoPlayerActivity nor an UpLiveActivity and the manager has a show pending.
        if (!(livePlayer instanceof LiveVideoPlayerActivity) && !(livePlayer instanceof UpLiveActivity) && FloatingWindowManager.getInstance().pendingShow) {
            FloatingWindowManager manager = FloatingWindowManager.getInstance();
            DebugFlags.log(manager.tag, "add");
            manager.prepare();
            // The view is created only if none is showing, no holder exists yet and the manager
            // still has a player to attach.
            if (!manager.isShowing && manager.floatingHolder == null && manager.getPlayer() != null) {
                manager.getPlayer().setDelegate(new FloatingPlayerDelegate(manager));
                manager.isPaused = false;
                FloatingWindowHolder holder = new FloatingWindowHolder();
                manager.floatingHolder = holder;
                PlayerFloatingView floatingView = new PlayerFloatingView(AppContext.getContext(), manager.getPlayer());
                if (holder.view == null && !holder.attached) {
                    holder.view = floatingView;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                    params.gravity = 8388693;
                    // Keeps the existing left and top margins and sets a right margin of 5 and a
                    // bottom margin of 300.
                    params.setMargins(params.leftMargin, params.topMargin, 5, 300);
                    floatingView.setLayoutParams(params);
                    if (holder.getContainer() != null) {
                        holder.getContainer().addView(floatingView);
                    }
                    holder.attached = true;
                }
                ((FloatingWindowHolder) manager.floatingHolder).view.setMagnetViewListener(new FloatingMagnetListener(manager));
                // Restarts the idle timer: any pending timeout is removed and re-posted 30000 ms
                // from now.
                IdleTimer idleTimer = manager.idleTimer;
                if (idleTimer != null) {
                    idleTimer.active = true;
                    idleTimer.handler.removeCallbacks(idleTimer.timeoutTask);
                    idleTimer.handler.postDelayed(idleTimer.timeoutTask, 30000L);
                }
                ((PlayerFloatingView) ((FloatingWindowHolder) manager.floatingHolder).view).bindRoomInfo(manager.roomInfo.getRoomType(), manager.roomInfo.getDynamicSceneData());
                PlayerFloatingView pkView = (PlayerFloatingView) ((FloatingWindowHolder) manager.floatingHolder).view;
                // Team PK leave state from the room is copied to the floating view: my team's flag
                // is only ever set to true, and the other team's index only when it is 0 or more.
                boolean teamPKMyTeamLeave = manager.roomInfo.isTeamPKMyTeamLeave();
                int teamPKOtherTeamLeaveIndex = manager.roomInfo.getTeamPKOtherTeamLeaveIndex();
                TeamPkPanel pkPanel = pkView.teamPkPanel;
                if (pkPanel != null) {
                    if (teamPKMyTeamLeave) {
                        pkView.myTeamLeft = true;
                    }
                    if (teamPKOtherTeamLeaveIndex >= 0) {
                        pkView.otherTeamLeaveIndex = teamPKOtherTeamLeaveIndex;
                    }
                    pkPanel.updateTeamLeave(pkView.myTeamLeft, pkView.otherTeamLeaveIndex);
                }
                ((FloatingWindowHolder) manager.floatingHolder).view.postDelayed(new FloatingShowRunnable(manager), 200L);
                manager.isShowing = true;
                manager.showTime = System.currentTimeMillis();
                StatReporter.report(2100);
                PlayTracker tracker = manager.playTracker;
                if (tracker != null) {
                    tracker.start();
                }
                // When the holder's container lives in an Activity, the manager is attached to
                // that activity.
                if (FloatingWindowHolder.containerRef.get() != null && FloatingWindowHolder.containerRef.get().getContext() instanceof Activity) {
                    manager.attachTo((Activity) FloatingWindowHolder.containerRef.get().getContext());
                }
            }
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        if (drawerState == 1) {
            PreferenceHelper.getInstance(this).setRecommendDrawerUsed(true);

            if (recommendFragment != null) {
                recommendFragment.reportClose(2);
            }
        }
        if (playerFragment != null) {
            playerFragment.setTouchEnabled(true);
        }
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Touch on the player is turned off while the drawer is open.
        if (playerFragment != null) {
            playerFragment.setTouchEnabled(false);
            LiveVideoRecommendForYouFragment fragment = recommendFragment;
            if (fragment != null) {
                VideoDataInfo info = playerFragment.videoInfo;
                // The recommendation list refreshes only when the current video or user differs
                // from the ids it was last shown for; those ids are then updated so reopening on
                // the same video does not refresh.
                if (info != null && (!TextUtils.equals(fragment.currentVid, info.videoId) || !TextUtils.equals(fragment.currentUid, info.userId))) {
                    fragment.refreshView.pullView.setRefreshing(true);
                    fragment.currentVid = info.videoId;
                    fragment.currentUid = info.userId;
                }
            }
        }
        if (recommendFragment != null) {
            recommendFragment.onShown(recommendFragment.pendingData);
        }
        // Clearing the state here means a later close reports only if state 1 is seen again after
        // this open.
        drawerState = 0;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Only state 1 is recorded; other states leave the last recorded value.
        if (newState == 1) {
            drawerState = newState;
        }
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Both destroyed checks return early, so no page switch is done on a closing activity.
        if (isActivityDestroyed) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // Settling on the same page, for example after a drag that snapped back, changes
                // nothing.
                if (currentPage == newPosition) {
                    return;
                }
                if (isSwipeNext == true) {
                    slideMode = 55;
                } else {
                    slideMode = 4;
                }
                // The swipe-direction flag is consumed here so it affects only one settle.
                isSwipeNext = false;

                previousPage = currentPage;
                currentPage = newPosition;
                // The outgoing player is marked stopped and released, and its cover and loading
                // views are shown so the page looks idle if it scrolls back into view.
                LiveVideoPlayerFragment stopping = playerFragment;
                if (null != stopping) {
                    DebugFlags.log("CMVideoPlayerFragment", "triggerStopPlayer");
                    stopping.isPlayerStopped = true;
                    stopping.releasePlayer();
                    ImageView cover = stopping.coverView;
                    if (cover != null) {
                        cover.setVisibility(View.VISIBLE);
                    }
                    View loading = stopping.loadingView;
                    if (loading != null) {
                        loading.setVisibility(View.VISIBLE);
                    }
                    if (stopping.isPlaying && stopping.videoInfo != null) {
                        // Watch time is now minus playStartTime; for example, a start at 10000 ms
                        // and a settle at 25000 ms report a wtime of 15000.
                        stopping.watchDuration = System.currentTimeMillis() - stopping.playStartTime;
                        LiveRoomHelper stat = LiveRoomHelper.create("kewl_140002");
                        stat.put("kid", stopping.videoInfo.isLive() ? "1" : "2");
                        stat.put("status", "3");
                        stat.params.put("wtime", Long.valueOf(stopping.watchDuration));
                        stat.params.put("errno", Integer.valueOf(0));
                        stat.put("errmsg", "");
                        String vid = stopping.videoInfo.videoId;
                        stat.put("liveid2", vid == null ? "" : vid);
                        String streamName = stopping.getStreamName(stopping.getPlayUrl());
                        stat.put("streamname", streamName == null ? "" : streamName);
                        String serverIp = StreamIpResolver.getInstance().getServerIp(stopping.getStreamName(stopping.getPlayUrl()));
                        stat.put("serverip", serverIp == null ? "" : serverIp);
                        stat.send();
                    }
                }
                DebugFlags.log("CMVideoPlayerFragment", " CMACT startNextVideo  triggerStopPlayer end");

                // The adapter's fragment is looked up by the item id of the new page; if it has
                // not been created, the activity closes rather than keep a null player.
                playerFragment = pagerAdapter.fragments.get(pagerAdapter.getItemId(currentPage));
                if (playerFragment == null) {
                    BaseTracer event = LiveRoomHelper.create("lm_android_slide");
                    String uid = AccountManager2.AccountSession.getCurrentUid();
                    event.put("uid", uid != null ? uid : "");
                    finish();
                } else {
                    if (playerFragment.viewPager == null) {
                        playerFragment.viewPager = viewPager;
                    }
                    DebugFlags.log("CMVideoPlayerFragment", " CMACT startNextVideo  changeFragmentToTriggerPlayer start  ");
                    int pos = newPosition;
                    // Only when the list has an item at the new position does the fragment switch
                    // to it and the recommend list get synced.
                    VideoDataInfo item = dataMgr.getItem(HomePageDataMgr.DataType.LIVE_ROOM, videoFrom, pos);
                    if (item != null) {
                        playerFragment.switchVideo(item);
                        // Touch follows the drawer layout's check on its right-gravity view; with
                        // no layout or no such view, touch stays on.
                        boolean touchEnabled;
                        if (drawerLayout != null) {
                            View drawer = drawerLayout.d(Gravity.RIGHT);
                            touchEnabled = drawer == null || !drawerLayout.m(drawer);
                        } else {
                            touchEnabled = true;
                        }
                        playerFragment.setTouchEnabled(touchEnabled);
                        if (adapterReady && recommendFragment != null) {
                            if (recommendFragment.recommendAdapter != null) {
                                recommendFragment.recommendAdapter.setSelected(item, pos);
                            }
                            ((RecyclerView) recommendFragment.refreshView.pullView.getRefreshableView()).scrollToPosition(pos);
                        }
                    }
                    // Prefetch and the pager's select handling are re-enabled only after a
                    // successful fragment swap.
                    loadMoreVideos();
                    suppressPageSelect = false;
                }

                if (playerFragment != null && playerFragment.playTracker != null) {
                    long t = SystemClock.elapsedRealtime();
                    // The play tracker's start time is stamped only once; later settles keep the
                    // first value.
                    if (playerFragment.playTracker.startTime == 0) {
                        playerFragment.playTracker.startTime = t;
                    }
                }
                DebugFlags.log("CMVideoPlayerFragment", "onPageScrollStateChanged::mCurrentSelectedPage" + currentPage + "   mNewPos::" + newPosition + "   length::" + (dataMgr.getCount(videoFrom) - 1));
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                // Dragging only notifies the chat fragment; the player is not touched until the
                // page settles.
                if (playerFragment != null) {
                    ChatFraSdk chat = playerFragment.chatFragment;
                    if (chat != null) {
                        chat.onPageDragStart();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        DebugFlags.log("CMVideoPlayerFragment", " CMACT onPageSelected  position = " + position);
        newPosition = position;
        // The first selection is skipped unless the pager started at page 0, so the initial
        // setCurrentItem from onCreate does not prepare the start stream a second time.
        if (!suppressPageSelect && (pageSelectCount != 0 || startIndex == 0)) {
            final VideoDataInfo item = dataMgr.getItem(HomePageDataMgr.DataType.LIVE_ROOM, videoFrom, position);
            if (!currentVid.equals(item.videoId)) {
                if (playerFragment != null) {
                    playerFragment.stopPlay();

                    // A running stream recorder is stopped along with playback, and the recorder's
                    // active flag is cleared.
                    StreamRecorder recorder = playerFragment.recorder;
                    if (recorder != null) {
                        StreamRecorder.isActive = false;
                        com.obleno.recordlib.service.core.a_2 client = recorder.recordClient;
                        if (client != null) {
                            client.q();
                        }
                    }
                }
                currentVid = item.videoId;
                // Stream preparation starts on selection, ahead of the settle handler's
                // switchVideo for the same item.
                LiveVideoPlayerFragment.preparePlayer(getBaseContext(), item, getIntent(), true);
            }
            if (null != viewPager) {
                // After a selection that prepares a stream, the pager's scrolling is turned off.
                viewPager.setIsCanScroll(false);
            }
        }
        pageSelectCount++;
        checkRecommendUser(position);
        // From the second selection on, the intent's video extra follows the selected item, but
        // only for live or replay items.
        if (pageSelectCount > 1) {
            VideoDataInfo data = dataMgr.getItem(HomePageDataMgr.DataType.LIVE_ROOM, videoFrom, position);
            if (data != null && (data.isLive() || data.isReplay())) {
                getIntent().putExtra("extra_video_info", data);
            }
        }
    }

    @Override
    public void onPause() {
        isInBackground = true;
        suppressPageSelect = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 125 || requestCode == 123) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment == null) {
                    continue;
                }
                if (TextUtils.equals(fragment.getTag(), ReportDialogFragment.class.getName())) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    return;
                }
            }
        }
        if (playerFragment != null) {
            playerFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        isInBackground = false;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String key = getFragmentStateKey();
        if (!TextUtils.isEmpty(key)) {
            outState.remove(key);
        }
    }

    @Override
    public void onStart() {
        isInBackground = false;
        super.onStart();
        PreferenceHelper.getInstance(this).setAppState(1);
    }

    @Override
    public void onStop() {
        isInBackground = true;
        super.onStop();
        PreferenceHelper.getInstance(this).setAppState(2);
    }

    @Override
    public void slideInAnimation() {
        // In right-to-left layouts the enter and exit animations are mirrored; slideOutAnimation
        // uses the reverse pair of slideInAnimation.
        if (ProcessInitializer.isRtl()) {
            overridePendingTransition(R.anim.slide_short_left_in, R.anim.slide_short_right_out);
        } else {
            overridePendingTransition(R.anim.slide_short_right_in, R.anim.slide_short_left_out);
        }
    }

    @Override
    public void slideOutAnimation() {
        if (ProcessInitializer.isRtl()) {
            overridePendingTransition(R.anim.slide_short_right_in, R.anim.slide_short_left_out);
        } else {
            overridePendingTransition(R.anim.slide_short_left_in, R.anim.slide_short_right_out);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (requestCode != -1 && (requestCode & 0xFFFF0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // Only the player fragment uses the fragment-aware path; other fragments start through the
        // plain path, so their results come back with low 16-bit codes and onActivityResult sends
        // them to the player fragment.
        if (fragment instanceof LiveVideoPlayerFragment) {
            super.startActivityFromFragment(fragment, intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public ChatController getChatController() {
        if (playerFragment != null && playerFragment.chatFragment != null) {
            return playerFragment.chatFragment.chatController;
        }
        return null;
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void closeDrawer() {
        // The drawer is marked as used before the null check, even when there is no drawer layout
        // to close.
        PreferenceHelper.getInstance(this).setRecommendDrawerUsed(true);
        if (drawerLayout != null) {
            View drawer = drawerLayout.d(Gravity.RIGHT);
            if (drawer == null) {
                throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ")
                        .append(DrawerLayout.i(Gravity.RIGHT)).toString());
            }
            drawerLayout.b(drawer, true);
        }
    }

    /**
     * Pairs an argument value with the parameter type used to look up a method by reflection.
     */
    public static final class ReflectArg {
        public final Object argValue;
        public final Class argType;

        public ReflectArg(Object paramValue, Class argType) {
            this.argValue = paramValue;
            this.argType = argType;
        }
    }

    /**
     * Adds no members to Parcelable; it only gives such extras a shared type.
     */
    public interface IntentExtraData extends Parcelable {

    }
}
