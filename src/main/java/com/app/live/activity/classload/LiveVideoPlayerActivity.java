/*
 * Hosts a paged list of live rooms: each page of a DirectionalViewPager is a
 * LiveVideoPlayerFragment supplied by CMVideoPlayerAdapter, and the video list behind the pages
 * lives in HomePageDataMgr under listKey. onCreate reads the list type, list key, start video and
 * data source from the intent, then builds the adapter. onPageSelected prepares the next video
 * while the swipe is still moving. onPageScrollStateChanged, once the pager settles, moves
 * playerFragment to the new page, switches its video and calls loadMoreData, which asks
 * VideoListRepository for the next page according to listType. Back presses step down through the
 * fragment's overlays before leaving. The foreground and background callbacks and onDestroy decide
 * through PlayerFloatingManager whether playback goes on in a floating window, and the static
 * liveInstanceCount decides when the shared list data is cleared.
 */
package com.app.live.activity.classload;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.dynamic.presenter.bo.UserBO;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.linkv.GenderSettings;
import com.app.homepage.view.card.BaseCard;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.CMVideoPlayerAdapter;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.activity.viewmodel.LiveRoomDataViewModel;
import com.app.live.utils.AppHelper;
import com.app.live.view.floating.FloatWindowPermissionsDialog;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R$anim;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.loc.LocationUtil;
import com.app.network.dns.DnsSingleton;
import com.app.user.AvailabilityChecker;
import com.app.user.SelectedMenu;
import com.app.user.VideoListRepository;
import com.app.user.World.bean.WorldListManager;
import com.app.user.World.bean.WorldListParameter$Parameter;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.util.MonitorManager$IMonitor;
import com.app.util.MonitorRegistry;
import com.app.util.PermissionUtil;
import com.app.util.KeyboardUtil;
import com.app.util.LanguageUtil;
import com.app.util.PrefsUtil;
import com.app.util.SubscriptionPageManager;
import com.app.util.TextLineCacheCleaner;
import com.app.util.base.DeviceUtils;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.VCall$StopReason;
import com.cmcm.user.shop.ShopFragment;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.lorbenix.lmdialogcomponent.watcher.ForegroundCallback;
import com.obleno.recordlib.livesdk.BaseLiveSDK;
import com.torrovex.tasksystem.TaskBaseActivity;
import com.torrovex.video.chat.manager.FetcherProvider;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.presenter.GarriTia.GarriTiaPresenter;
import com.torrovex.video.chat.recommend.LiveVideoRecommendForYouFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import prefkey.PrefKeyBuilder;
import app.common.prefs.SettingsStore;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import li.EventCenter;

/**
 * The interfaces wire the activity in from four sides: the pager reports page events,
 * MonitorRegistry delivers event 1 to monitorNotify, FetcherProvider hands out the current chat
 * manager, and the chat fragment calls back through showForYou, closeForYou and cancelDrawerTimer.
 */
public class LiveVideoPlayerActivity extends TaskBaseActivity implements ViewPager.OnPageChangeListener, MonitorManager$IMonitor, FetcherProvider, ChatFraSdk.ChatFraForYouCallback {
    /**
     * EXTRA_POSITION and EXTRA_VIDEO_ID are the keys of the result intent that onBackPressed
     * returns when it actually leaves; their text comes from StringDecoder when the class loads.
     */
    public static final String EXTRA_POSITION = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_VIDEO_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Assigned in the static block; onConfigurationChanged stores it for every orientation except
     * landscape, which is stored as 0.
     */
    public static final int ORIENTATION_PORTRAIT;
    /**
     * Counts the live instances of this activity: onCreate adds one and onDestroy removes one
     * before it checks for zero, so the shared list data for listKey is cleared only by the last
     * instance to close.
     */
    public static int liveInstanceCount;

    /**
     * dataSourceId is the intent's id for a VideoListRepository a caller has put into the
     * registry; 0 means none. ownsDataSource is true only for id 0, and only an owning instance
     * clears the list config and cache in onCreate and onDestroy.
     */
    public int dataSourceId;
    public boolean extraFlag;
    public boolean ownsDataSource;

    /**
     * currentPosition is the page the activity treats as playing and changes only when the pager
     * settles (or the pager is rebuilt); lastPosition keeps the value it had before the last
     * settled move.
     */
    public int currentPosition;
    /**
     * Passed to every CMVideoPlayerAdapter; onCreate raises a negative value from the intent to 0.
     */
    public int currentUid;
    public int lastPosition;

    /**
     * The fragment of currentPosition. Back presses, activity results, permission results and the
     * floating-window logic all go through it, and onPageScrollStateChanged replaces it from the
     * adapter after each settled swipe.
     */
    public LiveVideoPlayerFragment playerFragment;
    public CMVideoPlayerAdapter pagerAdapter;
    public HomePageDataMgr dataManager;
    public VideoDataInfo currentVideoInfo;
    public boolean notifyOnDestroy;
    public DirectionalViewPager pager;
    public VideoDataInfo initialVideoInfo;
    public VideoListRepository dataSource;
    /**
     * Key of the list in HomePageDataMgr and VideoListRepository. It defaults to listType as text
     * (listType 1 gives "1"), is the user-id extra for list types 6, 18 and 60, and becomes "82"
     * once showPage switches the pager to the recommended list.
     */
    public String listKey;
    public final AtomicBoolean loadingFlag;
    public boolean autoPlay;
    /**
     * Index of the start video in the list; if the video cannot be found or added it is clamped to
     * 0, and onPageSelected uses a nonzero value to skip the selection that setCurrentItem fires
     * in onCreate.
     */
    public int startPosition;
    /**
     * Chooses which request loadMoreData sends for the next page; showPage changes it to 82.
     */
    public int listType;
    public String savedRoomId;
    public String savedTitle;
    public String tabParam;
    public boolean paused;
    public CheckInResult checkInResult;
    /**
     * 1 for portrait and 0 for landscape, as written by onConfigurationChanged.
     */
    public int orientation = 1;
    public int extraType;
    public int initialPosition;

    /**
     * Counts onPageSelected calls, including skipped ones; the current page's video is written
     * back into the intent only from the second call on.
     */
    public int pageChangeCount;
    /**
     * floatShown, suppressFloat and autoResumeEnabled gate the floating window in onBackground and
     * onDestroy: it is offered only while floatShown and suppressFloat are false and
     * autoResumeEnabled is true.
     */
    public boolean floatShown;
    /** Set once the gift panel has opened by itself (a nine-seat room opened from source 81); it opens so only once. */
    public boolean giftPanelAutoOpened;
    public boolean suppressFloat;
    public boolean autoResumeEnabled;
    /**
     * Non-null while the float-permission dialog exists; its dismiss and cancel listeners null it
     * again, and onPageSelected and onDestroy dismiss it if it is still set.
     */
    public FloatWindowPermissionsDialog floatPermissionDialog;


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.orientation = 0;
        } else {
            this.orientation = ORIENTATION_PORTRAIT;
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            int cardWidth = BaseCard.screenWidth;
            AppGlobals.application.getApplicationContext();
            if (DisplayUtils.metrics.widthPixels != BaseCard.screenWidth) {
                BaseCard.initSizes();
            }
        }
    }

    /**
     * Pairs a value with the class to use for it, so a reflective lookup can name the parameter
     * type even when the value itself is null; onDestroy uses it to pass the window token as an
     * IBinder.
     */
    public static final class TypedObject {
        private final Object object;
        private final Class type;

        public TypedObject(Object obj, Class cls) {
            this.object = obj;
            this.type = cls;
        }

        public Object getObject() {
            return this.object;
        }

        public Class getType() {
            return this.type;
        }
    }

    /**
     * Holds the activity only weakly, so a list request that keeps this checker does not keep a
     * closed activity alive; isAvailable is false once the activity is gone, finishing or
     * destroyed.
     */
    public static class IActivityLifeCallBackImpl implements AvailabilityChecker {
        WeakReference<LiveVideoPlayerActivity> ref;

        public IActivityLifeCallBackImpl(LiveVideoPlayerActivity obj) {
            this.ref = new WeakReference<>(obj);
        }

        @Override
        public boolean isAvailable() {
            if (this.ref == null) {
                return false;
            }

            LiveVideoPlayerActivity video = this.ref.get();
            return !(video == null || video.isFinishing() || video.isDestroyed());
        }
    }

    /**
     * Handed to requestSimpleVideoList and requestGiftList in loadMoreData so those requests can
     * ask whether the activity is still usable.
     */
    public final AvailabilityChecker lifeCallBack = new IActivityLifeCallBackImpl(this);
    /**
     * Bound to the main looper and passed as the handler of every VideoListRepository request in
     * loadMoreData.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts as SelectedMenu.All.mType, but onCreate overwrites it with the intent value or -1
     * when the extra is missing; loadMoreData passes it to the nearby, location and legion
     * requests.
     */
    public int menuType;
    /**
     * Obtained in onCreate; its pendingAction, if any, runs as the last step of onDestroy.
     */
    public LiveRoomDataViewModel roomDataViewModel;
    public int sourceType;
    public String userIdExtra;

    public interface IntentExtraData extends Parcelable {
    }

    /**
     * Sets defaults that hold until onCreate reads the intent; listKey starts as "1" because
     * listType starts as 1.
     */
    public LiveVideoPlayerActivity() {
        this.initialVideoInfo = null;
        this.playerFragment = null;
        this.pagerAdapter = null;
        this.dataManager = null;
        this.startPosition = 0;
        this.currentPosition = 0;
        this.listType = 1;
        this.listKey = "" + this.listType;
        this.loadingFlag = new AtomicBoolean(false);
        this.menuType = SelectedMenu.All.mType;
        this.currentUid = 0;
        this.dataSource = new VideoListRepository();
        this.forYouShown = false;
        this.orientation = 1;
        this.autoPlay = false;
        this.extraFlag = false;
        this.autoResumeEnabled = true;
        this.notifyOnDestroy = false;
        // Added to ActivityWatcher at the end of onCreate and removed at the start of onDestroy,
        // so it only fires while this activity exists.
        this.foregroundWatcher = new ForegroundCallback() {
            @Override
            public void onForeground() {
                boolean enabled = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getBooleanTrueDefault(AccountManager2.instance.getUserId());
                if (!PermissionUtil.hasOverlayPermission() && enabled) {
                    SettingsStore store = SettingsStore.getInstance();
                    String guideKey = SettingsStore.floatPermissionPrefix;
                    if (!store.getBoolean(guideKey + AccountManager2.instance.getUserId(), false)
                            && LiveVideoPlayerActivity.this.playerFragment.canShowMultiBeam(true)) {
                        if (!LiveVideoPlayerActivity.this.playerFragment.hasEnded) {
                            // If a dialog is already open, this foreground event dismisses it
                            // rather than opening a second one; its dismiss listener then clears
                            // the field.
                            if (LiveVideoPlayerActivity.this.floatPermissionDialog != null) {
                                LiveVideoPlayerActivity.this.floatPermissionDialog.dismiss();
                                return;
                            }
                            SettingsStore.getInstance();
                            PrefsUtil.putBoolean(guideKey + AccountManager2.instance.getUserId(), true);
                            LiveVideoPlayerActivity.this.floatPermissionDialog = new FloatWindowPermissionsDialog(LiveVideoPlayerActivity.this, true);
                            // Both the dismiss and the cancel listener clear the field, so later
                            // dismiss calls in onPageSelected and onDestroy do not act on a dialog
                            // that is already gone.
                            LiveVideoPlayerActivity.this.floatPermissionDialog.dismissListener = new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    LiveVideoPlayerActivity.this.floatPermissionDialog = null;
                                }
                            };
                            LiveVideoPlayerActivity.this.floatPermissionDialog.cancelListener = new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    LiveVideoPlayerActivity.this.floatPermissionDialog = null;
                                }
                            };
                            LiveVideoPlayerActivity.this.floatPermissionDialog.showDialog();
                            return;
                        }
                    }
                }
                PlayerFloatingManager.getInstance().close(false);
            }

            @Override
            public void onBackground() {
                boolean result;
                if (!PermissionUtil.hasOverlayPermission()) {
                    return;
                }

                LiveVideoPlayerFragment fragment = LiveVideoPlayerActivity.this.playerFragment;
                if (fragment == null) {
                    result = false;
                } else {
                    if (fragment.vcallPlayer != null) {
                        if (fragment.chatManager != null) {
                            fragment.chatManager.playerStats = fragment.vcallPlayer.timer;
                        }
                        boolean floating = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getBooleanTrueDefault(AccountManager2.instance.getUserId())
                                && fragment.canShowMultiBeam(true);
                        // Only when floating is allowed does the manager get the chat manager as
                        // its watch session; isRunning is written either way, but only when a
                        // video-call player exists.
                        if (floating) {
                            PlayerFloatingManager.getInstance().watchSession = fragment.chatManager;
                        }
                        PlayerFloatingManager.getInstance().isRunning = floating;
                        if (PlayerFloatingManager.getInstance().isRunning && fragment.vcallPlayer.engine != null) {
                            PlayerFloatingManager.getInstance().streamListener((BaseLiveSDK) fragment.vcallPlayer.engine.liveSdk);
                        }
                    }

                    ChatFraSdk chatFragment = fragment.chatFragment;
                    if (chatFragment == null || !chatFragment.isLandscape()) {
                        result = false;
                    } else {
                        if (fragment.vcallPlayer != null) {
                            if (PlayerFloatingManager.getInstance().isRunning && fragment.vcallPlayer.engine != null) {
                                PlayerFloatingManager.getInstance().streamListener((BaseLiveSDK) fragment.vcallPlayer.engine.liveSdk);
                            }
                            if (PlayerFloatingManager.getInstance().isRunning && fragment.vcallPlayer != null) {
                                // The room type is taken from the call player's link mode before
                                // the video info is handed to decryptOnStart, so the floating
                                // window starts with the current mode.
                                fragment.videoInfo.setRoomType(fragment.vcallPlayer.linkMode);
                                PlayerFloatingManager.getInstance().decryptOnStart(fragment.videoInfo);
                            }
                        }
                        result = true;
                    }
                }

                if (!result) {
                    return;
                }
                // All four conditions must hold; otherwise the ternary yields -1, which is not 0,
                // so the window is closed. Example: suppressFloat true gives -1 and close(false);
                // show(true) returning 0 leaves the window open.
                boolean showFloating = PlayerFloatingManager.getInstance().isRunning
                        && !LiveVideoPlayerActivity.this.suppressFloat
                        && !LiveVideoPlayerActivity.this.floatShown
                        && LiveVideoPlayerActivity.this.autoResumeEnabled;
                if ((showFloating ? PlayerFloatingManager.getInstance().show(true) : -1) != 0) {
                    PlayerFloatingManager.getInstance().close(false);
                }
            }

        };
        this.backPressHandling = false;
        this.currentPageIndex = 0;
        this.pageChangeCount = 0;
        this.lastVideoId = "";
        this.pageLoading = false;
        this.userSwiping = false;
        this.roomDataViewModel = null;
    }

    static {
        ORIENTATION_PORTRAIT = 1;
    }


    /**
     * While set, a nested onBackPressed call takes the leaving branch at once. That is how the
     * last step of the layered handling exits: if hostActivity is this activity, its onBackPressed
     * call sees the flag and goes straight to setResult and super.onBackPressed.
     */
    public boolean backPressHandling;
    public LiveVideoRecommendForYouFragment forYouFragment;
    /**
     * True after showPage has rebuilt the pager on the recommended list (key "82"); onRefresh of
     * the For You listener sets it back to false before rebuilding.
     */
    public boolean forYouShown;
    public final ForegroundCallback foregroundWatcher;
    public int previousPosition;
    /**
     * Last position reported by onPageSelected; during a swipe it runs ahead of currentPosition
     * until the pager settles and the two are made equal.
     */
    public int currentPageIndex;
    /**
     * Id of the video last prepared in onPageSelected; it starts empty, and a page whose video id
     * equals it is not prepared again.
     */
    public String lastVideoId;
    /**
     * Set by showPage so the selection caused by rebuilding or moving the pager skips the
     * pause-and-prepare work in onPageSelected; cleared when the pager settles and in onPause.
     */
    public boolean pageLoading;
    public boolean userSwiping;

    @Override
    public final int monitorNotify(int event, Object data, Object extra) {
        switch (event) {
            case 1:
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                hashCode();
                if (!isFinishing()) {
                    // Another player starts: this one closes, and pages opened from its video hear it.
                    EventCenter.getInstance().post(EventCenter.EVENT_VIDEO_FINISHED, currentVideoInfo, null);
                    finish();
                }
                break;
        }
        return 0;
    }

    @Override
    public final void finish() {
        KewlPlayerVideoHolder.releaseAll();
        if (this.playerFragment != null && this.playerFragment.isAdded()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LiveVideoPlayerFragment fragment = LiveVideoPlayerActivity.this.playerFragment;
                    if (!fragment.isFirstLoad) {
                        fragment.isClosing = true;
                        fragment.pausePlayback();
                        if (fragment.isVCalling()) {
                            fragment.cancelTimeout();
                            fragment.finishOnStop = false;
                            com.torrovex.video.chat.activity.ChatFraBase chatFragment = fragment.chatFragment;
                            if (chatFragment != null) {
                                chatFragment.requestStopVcall();
                            }
                        }
                    }
                }
            });
        }
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >> 16 == 0) {
            if (playerFragment != null) {
                playerFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        if (backPressHandling || playerFragment == null || !playerFragment.isAdded()) {
            String videoId = null;
            if (playerFragment != null) {
                if (playerFragment.videoInfo != null) {
                    videoId = playerFragment.videoInfo.getVideoId();
                }
            }
            String actionValue = StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            String.format(actionValue, Integer.valueOf(currentPageIndex));
            Intent data = new Intent();
            data.putExtra(EXTRA_POSITION, currentPageIndex);
            data.putExtra(EXTRA_VIDEO_ID, videoId);
            setResult(Activity.RESULT_OK, data);
            super.onBackPressed();
            backPressHandling = false;
            return;
        }

        backPressHandling = true;

        if (playerFragment != null) {
            // an open shop over the player closes first, as the user's own close (ShopFragment.closeShop(2))
            Fragment shop = playerFragment.getChildFragmentManager().findFragmentById(R$id.layout_shop);
            if (shop instanceof ShopFragment && ((ShopFragment) shop).isActive) {
                ((ShopFragment) shop).closeShop(2);
                backPressHandling = false;
                return;
            }
            if (playerFragment.chatFragment != null) {
                // In a one-to-one call, back stops the call and sets finishOnStop, so the activity
                // finishes only after the call has ended; a multi-seat call is not stopped here.
                if (!playerFragment.isInMultiVcall() && playerFragment.isVCalling()) {
                    playerFragment.finishOnStop = true;
                    playerFragment.chatFragment.requestStopVcall();
                    backPressHandling = false;
                    return;
                }
                GarriTiaPresenter garriTiaPresenter = playerFragment.chatFragment.garriTiaPresenter;
                if (garriTiaPresenter != null && garriTiaPresenter.isShowing()) {
                    GarriTiaPresenter garriTiaPresenter2 = playerFragment.chatFragment.garriTiaPresenter;
                    if (garriTiaPresenter2 != null) {
                        garriTiaPresenter2.hide();
                    }
                    backPressHandling = false;
                    return;
                }
                if (playerFragment.chatFragment.isPanelShowing()) {
                    playerFragment.chatFragment.hidePanel();
                    backPressHandling = false;
                    return;
                }

                // In a multi-seat call the exit confirmation is opened and the checks below still
                // run.
                if (playerFragment.isInMultiVcall()) {
                    playerFragment.confirmExit();
                }
                if (playerFragment.chatFragment.isKeyboardShowing()) {
                    KeyboardUtil.hideKeyboardForActivity(playerFragment.hostActivity);
                    backPressHandling = false;
                    return;
                }
            }

            // A visible child fragment is removed; a visible overlay fragment is finished, removed
            // with state loss allowed, dropped, and chat is paused; in both cases the press stops
            // here.
            if (playerFragment.childFragment != null && playerFragment.childFragment.isVisible()) {
                playerFragment.removeChildFragment();
            } else if (playerFragment.overlayFragment != null && playerFragment.overlayFragment.isVisible()) {
                if (playerFragment.overlayFragment != null) {
                    playerFragment.overlayFragment.onFinish2();
                    playerFragment.getChildFragmentManager().beginTransaction().remove(playerFragment.overlayFragment).commitAllowingStateLoss();
                    playerFragment.overlayFragment = null;
                    playerFragment.setChatPaused(true);
                }
                playerFragment.setScrollEnabled(true);
            } else {
                // aUp is true when the user's CrashPrefs key and overlay permission are both
                // present; then, as when the fragment is backgrounded or has no chat fragment, the
                // chat fragment does not get to consume the press and the code goes on to exit.
                boolean aUp = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getBooleanTrueKey(AccountManager2.instance.getUserId()) && PermissionUtil.hasOverlayPermission();
                if (!aUp && !playerFragment.isBackgrounded && playerFragment.chatFragment != null && playerFragment.chatFragment.handleBackPressed()) {
                    backPressHandling = false;
                    return;
                }

                // An online stream whose fragment is marked finishing asks for confirmation;
                // anything else marks the fragment closing and sets RESULT_OK on the host before
                // asking the host to go back.
                if (playerFragment.videoInfo != null && playerFragment.videoInfo.isOnline() && playerFragment.finishing) {
                    playerFragment.confirmExit();
                } else {
                    playerFragment.isClosing = true;
                    if (playerFragment.hostActivity != null) {
                        playerFragment.hostActivity.setResult(Activity.RESULT_OK);
                        playerFragment.hostActivity.onBackPressed();
                    }
                }
            }
        }
        backPressHandling = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.transitionType = (byte) getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        super.onCreate(savedInstanceState);
        
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        getWindow().setNavigationBarColor(Color.BLACK);

        // Counted before any early finish, because onDestroy always removes one again.
        liveInstanceCount++;

        // When KewlPlayerVideoHolder.debugEnabled is false, a toast is shown and finish() is
        // called; onCreate does not return here.
        if (!KewlPlayerVideoHolder.debugEnabled) {
            showToast(R$string.init_error_player_try_toast);
            finish();
        }

        // Subscribes to event 1, which makes this activity close when another player starts (see
        // monitorNotify).
        MonitorRegistry.getInstance().registerMonitor(this, 1);
        setContentView(R$layout.livevideo_player_activity);

        getWindow().setStatusBarColor(Color.BLACK);
        this.dataManager = HomePageDataMgr.getInstance();
        
        this.initialPosition = getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
        this.listType = getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        this.sourceType = getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        this.userIdExtra = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.listKey = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.initialVideoInfo = (VideoDataInfo) getIntent().getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.autoPlay = getIntent().getBooleanExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
        this.currentUid = getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        this.checkInResult = (CheckInResult) getIntent().getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        this.savedRoomId = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.savedTitle = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // listKey rules: an empty key becomes listType as text (type 9 gives "9"); types 6, 18 and
        // 60 always use the user-id extra, even over a key given in the intent.
        if (TextUtils.isEmpty(this.listKey)) {
            this.listKey = "" + this.listType;
        }
        if (listType == 6 || listType == 18 || listType == 60) {
            this.listKey = this.userIdExtra;
        }
        // removeFromRegistry runs for every id, including 0. Id 0 keeps the repository built in
        // the constructor and owns it; a found id adopts the caller's repository without owning
        // it; an id that is not found keeps the constructor's repository but still does not own
        // it.
        this.dataSourceId = getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        VideoListRepository foundRepo = VideoListRepository.removeFromRegistry(this.dataSourceId);
        if (this.dataSourceId == 0) {
            this.ownsDataSource = true;
        } else if (foundRepo != null) {
            this.dataSource = foundRepo;
            this.ownsDataSource = false;
        } else {
            this.ownsDataSource = false;
        }

        StringDecoder.decode(KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        hashCode();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // An owning instance clears the config and cache of listKey unless a boolean extra is set;
        // onDestroy repeats the same clearing when the last instance closes.
        if (this.ownsDataSource && !getIntent().getBooleanExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false)) {
            this.dataManager.removeConfig(this.listKey);
            if (this.dataSource != null) {
                VideoListRepository.clearCache(this.listKey);
            }
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        // Overwrites the constructor default; without the extra the value is -1.
        this.menuType = getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
        this.tabParam = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        String intentVideoId = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.extraType = getIntent().getIntExtra(DeviceUtils.OPERATOR_KEY, 0);
        this.roomDataViewModel = ViewModelProviders.of(this).get(LiveRoomDataViewModel.class);

        // With only a video id in the intent, a minimal VideoDataInfo is built: status is the
        // first boolean XOR 1 (true gives 0, false gives 1) and vtype is 10 or 1 from the second
        // boolean. It is then added to the list. With neither an id nor a parcelled video the
        // activity finishes, so later code can rely on initialVideoInfo being set.
        if (!TextUtils.isEmpty(intentVideoId) && this.initialVideoInfo == null) {
            int statusFlag = getIntent().getBooleanExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false) ? 1 : 0;
            boolean vkLiveFlag = getIntent().getBooleanExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            this.initialVideoInfo = new VideoDataInfo("");
            this.initialVideoInfo.videoDataInfoProxy.access_vid(intentVideoId, 2);
            this.initialVideoInfo.videoDataInfoProxy.access_status(statusFlag ^ 1, 2);
            this.initialVideoInfo.videoDataInfoProxy.access_vtype(vkLiveFlag ? 10 : 1, 2);
            this.initialVideoInfo.build();
            dataManager.addVideoInfo(HomePageDataMgr.DataType.LIVE_ROOM, this.listKey, initialVideoInfo, true);
        } else if (this.initialVideoInfo == null) {
            finish();
            return;
        }

        // The ijkplayer native libraries are loaded before the pager creates any player fragment
        // that might use them.
        IjkMediaPlayer.loadLibrariesOnce(null, getApplicationContext());
        IjkMediaPlayer.native_profileBegin(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        this.pager = (DirectionalViewPager) findViewById(R$id.livevideo_player_pager);
        this.pager.setOrientation(1);

        // The start page is the video's index in the list; if it is missing (-1) it is appended
        // and the index returned by addVideoInfo is used. Example: a three-video list without the
        // video returns the new index, and a negative result becomes 0.
        this.startPosition = dataManager.getVideoIndex(HomePageDataMgr.DataType.LIVE_ROOM, listKey, initialVideoInfo);

        if (this.startPosition == -1) {
            this.startPosition = dataManager.addVideoInfo(HomePageDataMgr.DataType.LIVE_ROOM, this.listKey, this.initialVideoInfo, false);
        }

        if (this.startPosition < 0) {
            this.startPosition = 0;
        }

        if (this.currentUid < 0) {
            this.currentUid = 0;
        }

        // A new adapter opens at startPosition, and while it is not marked loaded the first
        // fragment is taken from its fragments map by item id. This gives playerFragment its
        // pager, saved room id and title before the pager is attached.
        this.pagerAdapter = new CMVideoPlayerAdapter(getSupportFragmentManager(), this.startPosition, this.currentUid, this.listKey, this);
        LiveVideoPlayerFragment firstFragment;
        if (!this.pagerAdapter.loaded) {
            firstFragment = (LiveVideoPlayerFragment) this.pagerAdapter.fragments.get(this.pagerAdapter.getItemId(this.pagerAdapter.startPosition));
        } else {
            this.pagerAdapter.loaded = true;
            firstFragment = null;
        }
        this.playerFragment = firstFragment;
        this.playerFragment.viewPager = this.pager;
        this.playerFragment.savedRoomId = this.savedRoomId;
        this.playerFragment.savedTitle = this.savedTitle;

        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setOnPageChangeListener(this);
        // On a fresh pager, setCurrentItem(0) fires no onPageSelected because the pager already
        // stands at 0, so position 0 is marked read by hand below; any other start fires
        // onPageSelected, which the first-call rule there skips.
        this.pager.setCurrentItem(this.startPosition);
        this.currentPosition = this.startPosition;
        
        if (this.currentPosition == 0) {
            markUserRead(this.currentPosition);
        }

        // Lets the repository tell the adapter about list changes for listKey; onDestroy removes
        // the same pairing.
        VideoListRepository.registerDataChanged(this.listKey, this.pagerAdapter);
        // Called once at start in case the start video already sits on the load-more position.
        loadMoreData();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Every activity that AppGlobals.commonInfo lists under a decoded name is finished.
        ArrayList<Activity> activities = AppGlobals.commonInfo.getActivitiesByName(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (activities != null && !activities.isEmpty()) {
            Iterator<Activity> iterator = activities.iterator();
            while (iterator.hasNext()) {
                iterator.next().finish();
            }
        }

        // Marks the user's first entry: the CrashPrefs int at FIRST_ENTER_KEY plus user id is set
        // to 1 only while it still reads 0.
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
        String userId = AccountManager2.instance.getUserId();
        StringBuilder keyBuilder = RendaBexUtils.newBuilder(prefs);
        String keyPrefix = CrashPrefs.FIRST_ENTER_KEY;
        if (prefs.getInt(0, keyBuilder.append(keyPrefix).append(userId).toString()) == 0) {
            CrashPrefs.getInstance(AppGlobals.application).putInt(keyPrefix + AccountManager2.instance.getUserId(), 1);
        }
        
        // The system service fetched by a decoded name is cast to AudioManager and asked for
        // lasting focus on the music stream with no focus listener.
        AudioManager audioManager = (AudioManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (audioManager != null) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        // A floating window from an earlier session is closed because the full player is now on
        // screen.
        PlayerFloatingManager.getInstance().close(true);

        // The navigation bar colour from decodeColor replaces the black set earlier, unless the
        // activity has already been destroyed.
        int navBarColor = KeyedValueHelpers.decodeColor("", "", StringDecryptor.decrypt("", ""));
        if (!isDestroyed()) {
            Window statusWindow = getWindow();
            if (statusWindow != null) {
                statusWindow.setNavigationBarColor(navBarColor);
            }
        }
        ActivityWatcher.addForegroundCallback(this.foregroundWatcher);
    }

    @Override
    public final void onDestroy() {
        liveInstanceCount--;
        ActivityWatcher.removeForegroundCallback(this.foregroundWatcher);

        StringDecoder.decode(KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        hashCode();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (this.ownsDataSource) {
            if (liveInstanceCount == 0 && !getIntent().getBooleanExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false)) {
                this.dataManager.removeConfig(this.listKey);
                if (this.dataSource != null) {
                    VideoListRepository.clearCache(this.listKey);
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }

        MonitorRegistry.getInstance().unregisterMonitor(this, 1);
        VideoListRepository.unregisterDataChanged(this.listKey, this.pagerAdapter);

        if (this.initialVideoInfo != null) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(this.initialVideoInfo.getVideoId()).toString());
        }
        // A method named by a decoded string is looked up on a decoded system service and called
        // with the window token as its only argument. TypedObject supplies IBinder.class even if
        // the token is already null, and any Throwable from the lookup or call is swallowed, so
        // destruction goes on.
        Object systemService = getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        TypedObject tokenParam = new LiveVideoPlayerActivity.TypedObject(getWindow().getDecorView().getWindowToken(), IBinder.class);

        String paramStr = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (systemService != null) {
            try {
                Class[] classTypes = new Class[]{tokenParam.getType()};
                Object[] values = new Object[]{tokenParam.getObject()};
                Method method = systemService.getClass().getDeclaredMethod(paramStr, classTypes);
                method.setAccessible(true);
                method.invoke(systemService, values);
            } catch (Throwable th) {
            }
        }

        new LiveVideoPlayerActivity.TypedObject(null, View.class);
        TextLineCacheCleaner.clearTextLineCache();

        if (this.autoPlay) {
            String tag = LiveVideoPlayerFragment.LOG_TAG;
        }

        // Monitors get event 0 with 103 after super.onDestroy, but only when notifyOnDestroy is
        // set.
        super.onDestroy();
        if (this.notifyOnDestroy) {
            MonitorRegistry.getInstance().notifyMonitors(0, 103);
        }

        // Lifecycle states written to CrashPrefs by this class: 1 on start, 2 on stop, 3 on
        // foreground or background events, 4 on destroy.
        CrashPrefs.getInstance(this).putLifecycleState(4);
        // A floating window continues the stream only when the top activity is neither another
        // player nor UpLiveActivity and every flag and permission allows it; a failed show(false)
        // or any unmet condition closes it. Example: swiping into another LiveVideoPlayerActivity
        // makes that activity the top one, so the window is closed.
        Activity topActivity = SubscriptionPageManager.getInstance().getTopActivity();
        if (!(topActivity instanceof LiveVideoPlayerActivity) && !(topActivity instanceof UpLiveActivity)
                && PlayerFloatingManager.getInstance().isRunning
                && !this.suppressFloat
                && !this.floatShown
                && this.autoResumeEnabled
                && PermissionUtil.hasOverlayPermission()) {
            if (PlayerFloatingManager.getInstance().show(false) != 0) {
                PlayerFloatingManager.getInstance().close(true);
            }
        } else {
            PlayerFloatingManager.getInstance().close(true);
        }
        if (this.floatPermissionDialog != null) {
            this.floatPermissionDialog.dismiss();
        }
        // The view model's pending action runs last, after the floating-window decision and the
        // dialog cleanup.
        if (this.roomDataViewModel != null) {
            Runnable pendingAction = this.roomDataViewModel.pendingAction;
            if (pendingAction != null) {
                pendingAction.run();
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        StringDecoder.decode(KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), "", ""), StringDecryptor.decrypt("", ""));

        if (!this.isActivityDestroyed() && !isFinishing() && !isDestroyed()) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // A swipe that snaps back leaves currentPageIndex equal to currentPosition, so
                    // nothing is switched.
                    if (this.currentPosition == this.currentPageIndex) {
                        return;
                    }
                    if (userSwiping) {
                        this.previousPosition = 55;
                    } else {
                        this.previousPosition = 4;
                    }
                    userSwiping = false;
                    lastPosition = currentPosition;
                    currentPosition = currentPageIndex;
                    
                    // The outgoing fragment goes back to first-load state with its cover image and
                    // close button visible, so if the pager shows it again it starts from a clean
                    // player.
                    if (playerFragment != null) {
                        String switchMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        com.ralviria.recordlib.service.util.RecordLog.logTagged(LiveVideoPlayerFragment.LOG_TAG, switchMessage);
                        playerFragment.isFirstLoad = true;
                        playerFragment.resetPlayerState();
                        if (playerFragment.coverImage != null) {
                            playerFragment.coverImage.setVisibility(View.VISIBLE);
                        }
                        if (playerFragment.closeButton != null) {
                            playerFragment.closeButton.setVisibility(View.VISIBLE);
                        }
                        // A switch report is sent only when the outgoing fragment was paused and
                        // had a video. lastSwitchTime is now minus lastResumeTime; for example,
                        // resumed at 10,000 ms and switched at 12,500 ms gives 2,500. The report
                        // also carries the online state, the video id and the stream host, with
                        // the IP value written as null.
                        if (playerFragment.isPaused && playerFragment.videoInfo != null) {
                            playerFragment.lastSwitchTime = System.currentTimeMillis() - playerFragment.lastResumeTime;
                            DualTracerImpl sdkTracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                            sdkTracer.putValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    , StringDecoder.decode(playerFragment.videoInfo.isOnline() ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            String stateKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), sdkTracer, stateKey);
                            String switchTimeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            sdkTracer.putLong(playerFragment.lastSwitchTime, switchTimeKey);
                            com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), sdkTracer, 0);
                            com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), sdkTracer, "");
                            sdkTracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), playerFragment.videoInfo.getVideoId());
                            sdkTracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                    , LiveVideoPlayerFragment.getUriHost(playerFragment.getVideoSrc()));
                            String ipKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            DnsSingleton.getInstance();
                            LiveVideoPlayerFragment.getUriHost(playerFragment.getVideoSrc());
                            sdkTracer.putString(ipKey, null);
                            sdkTracer.send();
                        }
                    }

                    String beamMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    BeamDataUtils.logI("", "", StringDecryptor.decrypt("", ""), beamMessage);
                    CMVideoPlayerAdapter adapter = this.pagerAdapter;
                    int position = this.currentPosition;
                    StringDecoder.decode(KeyedValueHelpers.join("", "",
                            KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                            "", ""), StringDecryptor.decrypt("", ""));
                    adapter.fragments.size();
                    StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    Objects.toString(adapter.fragments.get(Long.valueOf(adapter.getItemId(position))));
                    // The new fragment is looked up by the adapter's item id for currentPosition;
                    // if the adapter holds no fragment for it, the user id is reported and the
                    // activity finishes.
                    this.playerFragment = (LiveVideoPlayerFragment) adapter.fragments.get(adapter.getItemId(position));
                    if (this.playerFragment == null) {
                        com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""))
                                .putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        AccountManager2.instance.getUserId());
                        finish();
                    } else {
                        if (this.playerFragment.viewPager == null) {
                            this.playerFragment.viewPager = this.pager;
                        }
                        String selectMessage = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeamDataUtils.logI("", "", StringDecryptor.decrypt("", ""), selectMessage);
                        int pageIndex = this.currentPageIndex;
                        StringBuilder pageLog = new StringBuilder();
                        androidx.work.impl.workers.a_2.q(pageIndex, "", "", StringDecryptor.decrypt("", ""), pageLog);
                        String pageMessage = pageLog.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(this).toString();
                        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, pageMessage);

                        // currentPageIndex equals currentPosition here; the video at that index is
                        // switched into the new fragment.
                        VideoDataInfo info = this.dataManager.getFirstVideoAt(HomePageDataMgr.DataType.LIVE_ROOM, this.listKey, pageIndex);
                        if (info != null) {
                            this.playerFragment.switchVideo(info);

                            // With the panel showing the recommended list, it only highlights and
                            // scrolls to the new index. Otherwise new recommendations are
                            // requested only when updateCurrentVideo sees a different video or
                            // user, so returning to the same video does not ask again.
                            if (this.forYouFragment != null && this.forYouFragment.isAdded()) {
                                if (this.forYouShown) {
                                    LiveVideoRecommendForYouFragment fragment = this.forYouFragment;
                                    if (fragment.adapter != null) {
                                        fragment.adapter.setSelectedVideo(info, pageIndex);
                                    }
                                    if (fragment.binding != null && fragment.binding.refreshLayout != null) {
                                        fragment.binding.refreshLayout.getRefreshableView().scrollToPosition(pageIndex);
                                    }
                                } else {
                                    boolean changed = updateCurrentVideo(info);
                                    LiveVideoRecommendForYouFragment fragment = this.forYouFragment;
                                    String videoId = info.getVideoId();
                                    String username = info.getUserId();
                                    if (changed) {
                                        fragment.binding.refreshLayout.setRefreshing(true);
                                        fragment.sourceId = videoId;
                                        fragment.fromSource = username;
                                        fragment.resetData();
                                        fragment.dataRequester.requestVideoDetail(fragment.handler, fragment.sourceId, fragment.fromSource, fragment.listKey, true, 1, fragment);
                                    }
                                }
                            }
                        }

                        // Checks whether the new position is the load-more trigger; pageLoading is
                        // cleared so the next onPageSelected does its normal work.
                        loadMoreData();
                        this.pageLoading = false;
                    }

                    if (this.playerFragment != null && this.playerFragment.chatManager != null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (elapsedRealtime == 0L) {
                            this.playerFragment.chatManager.joinTime = elapsedRealtime;
                        }
                    }

                    String positionTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder positionLog = new StringBuilder();
                    KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), positionLog);
                    positionLog.append(currentPosition);
                    KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), positionLog);
                    positionLog.append(currentPageIndex);
                    KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), positionLog);
                    com.ralviria.recordlib.service.util.RecordLog.logTagged(positionTag, positionLog.append(dataManager.getLastCardIndex(listKey) - 1).toString());
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    // A drag that starts moving the pager tells the current chat fragment through
                    // onPageReady.
                    if (this.playerFragment != null && this.playerFragment.chatFragment != null) {
                        this.playerFragment.chatFragment.onPageReady();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AnchorSubJsonUtils.appendIntWithKey(position, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        this.currentPageIndex = position;
        if (this.floatPermissionDialog != null) {
            this.floatPermissionDialog.dismiss();
        }

        // Skipped selections still count. Example: start 3, so onCreate's setCurrentItem(3) gives
        // count 1 with no preparation; the next swipe to 4 prepares the video, gives count 2 and
        // writes page 4's video into the intent if it is online or a replay. With start 0 the
        // first swipe only reaches count 1, so the intent is first updated on the second swipe.
        if (this.pageLoading || (this.pageChangeCount == 0 && this.startPosition != 0)) {
            this.pageChangeCount++;
        } else {
            VideoDataInfo currentInfo = this.dataManager.getFirstVideoAt(HomePageDataMgr.DataType.LIVE_ROOM, this.listKey, this.currentPageIndex);
            if (!this.lastVideoId.equals(currentInfo.getVideoId())) {
                if (this.playerFragment != null) {
                    this.playerFragment.pausePlayback();
                    if (this.playerFragment.vcallPlayer != null) {
                        // The static vcallActive flag is cleared and the call engine's SDK is
                        // stopped before the next video's holder is prepared.
                        AudienceVcallPlayer.vcallActive = false;
                        if (this.playerFragment.vcallPlayer.engine != null) {
                            this.playerFragment.vcallPlayer.engine.stopLiveSdk();
                        }
                    }
                }

                this.lastVideoId = currentInfo.getVideoId();
                LiveVideoPlayerFragment.prepareVideoHolder(getBaseContext(), currentInfo, getIntent());
            }
            if (this.pager != null) {
                // Scrolling is switched off once the new page has been prepared, so no second
                // swipe starts while the switch is under way.
                this.pager.setIsCanScroll(false);
            }
            this.pageChangeCount++;
        }

        markUserRead(position);
        if (this.pageChangeCount > 1) {
            VideoDataInfo pageInfo = this.dataManager.getFirstVideoAt(HomePageDataMgr.DataType.LIVE_ROOM, this.listKey, position);
            if (pageInfo != null && (pageInfo.isOnline() || pageInfo.isReplay())) {
                getIntent().putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pageInfo);
            }
        }
    }

    @Override
    public final void onPause() {
        this.paused = true;
        this.pageLoading = false;
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 125 || requestCode == 123) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null && TextUtils.equals(fragment.getTag(), ReportAndAppealDialog.class.getName())) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    return;
                }
            }
        }

        if (this.playerFragment != null) {
            this.playerFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public final void onResume() {
        this.paused = false;
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String remove = getFragmentTag();
        if (!TextUtils.isEmpty(remove)) {
            outState.remove(remove);
        }
    }

    @Override
    public final void onStart() {
        this.paused = false;
        super.onStart();
        CrashPrefs.getInstance(this).putLifecycleState(1);
    }

    @Override
    public final void onStop() {
        this.paused = true;
        super.onStop();
        CrashPrefs.getInstance(this).putLifecycleState(2);
    }

    @Override
    public final void onForegroundEvent() {
        super.onForegroundEvent();
        this.paused = true;
        CrashPrefs.getInstance(this).putLifecycleState(3);
    }

    @Override
    public final void onBackgroundEvent() {
        super.onBackgroundEvent();
        this.paused = true;
        CrashPrefs.getInstance(this).putLifecycleState(3);
    }

    @Override
    public final void onScreenEvent() {
        super.onScreenEvent();
        this.paused = true;
    }

    @Override
    public final LiveStateDispatcher getFetcher() {
        if (this.playerFragment != null && this.playerFragment.chatFragment != null) {
            return this.playerFragment.chatFragment.chatManager;
        }
        return null;
    }

    @Override
    public final void cancelDrawerTimer(boolean isFinishing) {
        if (this.playerFragment != null) {
            this.playerFragment.cancelDrawerTimer(isFinishing);
        }
    }

    @Override
    public final void showForYou() {
        if (isShowForYou()) {
            if (this.forYouFragment == null) {
                VideoDataInfo videoDataInfo = this.playerFragment.videoInfo;
                VideoListRepository source = this.dataSource;
                androidx.core.view.inputmethod.a_2 videoListener = new androidx.core.view.inputmethod.a_2(this, 20);
                LiveVideoRecommendForYouFragment.OnRecommendForYouListener onRecommendForYouListener = new LiveVideoRecommendForYouFragment.OnRecommendForYouListener() {
                    @Override
                    public void onClose() {
                        LiveVideoPlayerActivity.this.closeForYou();
                    }

                    @Override
                    public boolean isVcallIng() {
                        if (LiveVideoPlayerActivity.this.playerFragment != null) {
                            return LiveVideoPlayerActivity.this.playerFragment.isVCalling();
                        }
                        return false;
                    }

                    @Override
                    public void onCancelTimer(boolean isFinishing) {
                        LiveVideoPlayerActivity.this.cancelDrawerTimer(isFinishing);
                    }

                    // A refresh while the recommended list is showing clears forYouShown first, so
                    // showPage rebuilds the pager on list 82 at the tapped position instead of
                    // only moving to it.
                    @Override
                    public void onRefresh(int position) {
                        if (LiveVideoPlayerActivity.this.forYouShown) {
                            LiveVideoPlayerActivity.this.forYouShown = false;
                            LiveVideoPlayerActivity.this.showPage(position);
                        }
                    }
                };

                LiveVideoRecommendForYouFragment recommendForYouFragment = new LiveVideoRecommendForYouFragment();
                recommendForYouFragment.dataRequester = source;
                recommendForYouFragment.videoListener = videoListener;
                recommendForYouFragment.listener = onRecommendForYouListener;
                if (videoDataInfo != null) {
                    recommendForYouFragment.sourceId = videoDataInfo.getVideoId();
                    recommendForYouFragment.fromSource = videoDataInfo.getUserId();
                }
                this.forYouFragment = recommendForYouFragment;
            }

            if (this.forYouFragment != null && !this.forYouFragment.isAdded()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R$id.livevideo_recommend_layout, this.forYouFragment, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .commitNowAllowingStateLoss();
            }
            // The player layout is kept from clearing while the panel is open; closeForYou sets it
            // back.
            if (this.playerFragment != null) {
                if (this.playerFragment.scrollLayout != null) {
                    this.playerFragment.scrollLayout.setCanClear(false);
                }

                VideoDataInfo videoDataInfo = this.playerFragment.videoInfo;
                if (this.forYouFragment != null && this.forYouFragment.isAdded()) {
                    if (!this.forYouShown) {
                        boolean changed = updateCurrentVideo(videoDataInfo);
                        LiveVideoRecommendForYouFragment fragment = this.forYouFragment;
                        String videoId = videoDataInfo.getVideoId();
                        String username = videoDataInfo.getUserId();

                        if (changed) {
                            fragment.binding.refreshLayout.setRefreshing(true);
                            fragment.sourceId = videoId;
                            fragment.fromSource = username;
                            fragment.resetData();
                            fragment.dataRequester.requestVideoDetail(fragment.handler, fragment.sourceId, fragment.fromSource, fragment.listKey, true, 1, fragment);
                            return;
                        }
                        return;
                    }
                    LiveVideoRecommendForYouFragment fragment = this.forYouFragment;
                    int position = this.currentPosition;
                    if (fragment.adapter != null) {
                        fragment.adapter.setSelectedVideo(videoDataInfo, position);
                    }
                    if (fragment.binding != null && fragment.binding.refreshLayout != null) {
                        fragment.binding.refreshLayout.getRefreshableView().scrollToPosition(position);
                    }
                }
            }
        }
    }

    @Override
    public final boolean isShowForYou() {
        return this.playerFragment != null && this.playerFragment.isShowForYou();
    }

    /**
     * Returns true and stores the video when no video is stored yet or the video id or user id
     * differs. Example: stored id A for user U; A and U again gives false, A with user V gives
     * true.
     */
    public final boolean updateCurrentVideo(VideoDataInfo info) {
        if (!(this.currentVideoInfo != null && this.currentVideoInfo.getVideoId().equals(info.getVideoId()) && this.currentVideoInfo.getUserId().equals(info.getUserId()))) {
            this.currentVideoInfo = info;
            return true;
        }
        return false;
    }

    @Override
    public final void closeForYou() {
        CrashPrefs instance = CrashPrefs.getInstance(this);
        String key = PrefKeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        boolean canClear = true;
        instance.putBooleanAndRecord(key, true);
        removeForYouFragment();
        if (this.playerFragment != null) {
            VideoDataInfo info = this.playerFragment.videoInfo;
            if (info != null && info.isAudioLive()) {
                canClear = false;
            }
            if (this.playerFragment.scrollLayout != null) {
                this.playerFragment.scrollLayout.setCanClear(canClear);
            }
        }
    }

    /**
     * The first call rebuilds the pager on list 82 with key "82", a new adapter opening at i,
     * hasVideoList set and network type 203 in the intent. Later calls only move the pager to i.
     * pageLoading makes the resulting onPageSelected skip its prepare step, and the panel is
     * removed either way.
     */
    public final void showPage(int i) {
        this.pageLoading = true;
        if (!this.forYouShown) {
            this.forYouShown = true;
            this.listType = 82;
            this.listKey = "" + this.listType;
            this.startPosition = i;
            this.pagerAdapter = new CMVideoPlayerAdapter(getSupportFragmentManager(), this.startPosition, this.currentUid, this.listKey, this);
            this.pagerAdapter.hasVideoList = true;
            LiveVideoPlayerFragment firstFragment;
            if (!this.pagerAdapter.loaded) {
                firstFragment = (LiveVideoPlayerFragment) this.pagerAdapter.fragments.get(this.pagerAdapter.getItemId(this.pagerAdapter.startPosition));
            } else {
                this.pagerAdapter.loaded = true;
                firstFragment = null;
            }
            this.playerFragment = firstFragment;
            this.playerFragment.viewPager = this.pager;
            if (!isDestroyed()) {
                getIntent().putExtra(DeviceUtils.NETWORK_TYPE_KEY, 203);
            }
            this.pager.setAdapter(this.pagerAdapter);
            this.pager.setOnPageChangeListener(this);
            this.pager.setCurrentItem(this.startPosition);
            this.currentPosition = this.startPosition;
        } else {
            this.pager.setCurrentItem(i);
        }
        removeForYouFragment();
    }

    /**
     * Refuses while the pager is scrolling. At the last card it moves back one page instead.
     * Example: getLastCardIndex gives 5; position 4 goes to 3, position 2 goes to 3, and with a
     * value of 1 and position 0 nothing moves and false is returned.
     */
    public final boolean goToNextPage() {
        if (this.pager.isScrolling) {
            return false;
        }
        StringDecoder.decode(KeyedValueHelpers.join("", "",
                KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        dataManager.getLastCardIndex(listKey);
        if (currentPosition == this.dataManager.getLastCardIndex(listKey) - 1) {
            if (currentPosition != 0) {
                this.pager.setCurrentItem(currentPosition - 1);
                return true;
            }
            return false;
        }
        this.pager.setCurrentItem(currentPosition + 1);
        return true;
    }

    /**
     * After the manager has saved state or been destroyed the removal is only queued; otherwise it
     * runs at once. Exceptions are swallowed and the field is cleared in every case, so the next
     * showForYou builds a new fragment.
     */
    public final void removeForYouFragment() {
        if (this.forYouFragment != null && this.forYouFragment.isAdded()) {
            try {
                if (getSupportFragmentManager().isStateSaved() || getSupportFragmentManager().isDestroyed()) {
                    getSupportFragmentManager().beginTransaction().remove(this.forYouFragment).commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager().beginTransaction().remove(this.forYouFragment).commitNowAllowingStateLoss();
                }
            } catch (Exception e) {
            }
        }
        this.forYouFragment = null;
    }

    /** The list dropped the videos the server skipped (the player's next-video answer): the pager counts its pages again. */
    public final void onVideoSwitched() {
        if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works only when the start video is online. It fires on exactly one position: the last card
     * index minus 5 when more than 5 cards exist, otherwise minus 1. Example: 20 cards trigger at
     * position 15 and 4 cards at position 3; the positions after it do not trigger again.
     */
    public final void loadMoreData() {
        if (this.initialVideoInfo.isOnline()) {
            int cardCount = this.dataManager.getLastCardIndex(this.listKey);
            int pageSize = cardCount > 5 ? 5 : 1;
            if (this.currentPosition == this.dataManager.getLastCardIndex(this.listKey) - pageSize) {
                int i = this.listType;
                Handler handler = this.mainHandler;
                // listType picks the request, each given the page index of the list; types 5, 7,
                // 12, 15, 18, 24, 31, 42, 43, 45, 46, 47, 48, 57, 59, 60, 62, 64, 67, 68, 71, 74,
                // 85, 111 and 113 send nothing from here.
                if (i == 1) {
                    // the next page of the home list, asked as VideoListFragment asks it (the gender filter in the sort slot)
                    this.dataSource.requestVideoList(handler, false, this.dataManager.getPageIndex(this.listKey), 10, 1, GenderSettings.getGenderType(), "", null);
                } else if (i == 10) {
                    this.dataSource.requestRankList(handler, 101, this.dataManager.getPageIndex(this.listKey), 10);
                } else if (i == 79) {
                    this.dataSource.requestRelatedVideos(handler, this.playerFragment.videoInfo, this.dataManager.getPageIndex(this.listKey));
                } else if (i == 9) {
                    this.dataSource.requestNearbyLocation(handler, this.dataManager.getPageIndex(this.listKey), this.menuType, LocationUtil.INSTANCE.getLastLocation(), null);
                } else if (i == 11) {
                    this.dataSource.requestLocationFeed(handler, false, this.dataManager.getPageIndex(this.listKey), this.menuType, 10, LocationUtil.INSTANCE.getLastLocation(), null);
                } else if (i == 13) {
                    // List 13 uses the location feed when AppHelper.isProductType12() is true and
                    // the playground list otherwise.
                    if (AppHelper.isProductType12()) {
                        this.dataSource.requestLocationFeed(handler, false, this.dataManager.getPageIndex(this.listKey), this.menuType, 10, LocationUtil.INSTANCE.getLastLocation(), null);
                        return;
                    }
                    this.dataSource.requestPlayground(handler, false, this.dataManager.getPageIndex(this.listKey), null);
                } else if (i == 16) {
                    this.dataSource.reportLegionEvent(this.dataManager.getPageIndex(this.listKey), 0, handler, this.tabParam, String.valueOf(this.menuType), false);
                } else if (i != 5 && i != 15 && i != 12 && i != 7) {
                    if (i == 6) {
                        this.dataSource.reportPageView(handler, this.dataManager.getPageIndex(this.listKey) == 1, this.userIdExtra, this.dataManager.getPageIndex(this.listKey));
                    } else if (i != 18 && i != 24) {
                        if (i == 27) {
                            // Lists 27, 25, 26, 108 and the types from 66 on read the page index
                            // under listType as text rather than listKey, and pass whether that
                            // index is 1 where the request takes a first-page flag.
                            boolean firstPage = this.dataManager.getPageIndex("" + this.listType) == 1;
                            this.dataSource.reportFeedLoad(this.dataManager.getPageIndex("" + this.listType), handler, firstPage);
                        } else if (i == 25) {
                            boolean firstPage = this.dataManager.getPageIndex("" + this.listType) == 1;
                            this.dataSource.reportLiveEvent(this.dataManager.getPageIndex("" + this.listType), handler, firstPage);
                        } else if (i != 26 && i != 108) {
                            if (i != 31 && i != 42 && i != 45 && i != 43 && i != 46 && i != 47 && i != 48 && i != 57) {
                                if (i == 50) {
                                    int pageIndex = this.dataManager.getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    this.dataSource.recordEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false, handler, 1792, pageIndex, 1);
                                } else if (i == 52) {
                                    int pageIndex2 = this.dataManager.getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    this.dataSource.recordEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false, handler, 501, pageIndex2, 2);
                                } else if (i == 51) {
                                    int pageIndex3 = this.dataManager.getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    this.dataSource.reportGoldEvent(pageIndex3, handler, false);
                                } else if (i == 58) {
                                    this.dataSource.reportRankEvent(this.sourceType, this.dataManager.getPageIndex(this.listKey), handler, false);
                                } else if (i != 59 && i != 60 && i != 62) {
                                    if (i == 61) {
                                        int pageIndex4 = this.dataManager.getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        this.dataSource.requestGameFeed(pageIndex4, handler, null, "" + this.listType, false);
                                    } else if (i != 64) {
                                        if (i == 66) {
                                            int pageIndex5 = this.dataManager.getPageIndex(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            this.dataSource.requestFeedPage(1, pageIndex5, handler, null, "" + this.listType, false);
                                        } else if (i != 67 && i != 68) {
                                            if (i == 69) {
                                                int pageIndex6 = this.dataManager.getPageIndex("" + this.listType);
                                                this.dataSource.requestGameFeed(pageIndex6, handler, null, "" + this.listType, false);
                                            } else if (i == 70) {
                                                int pageIndex7 = this.dataManager.getPageIndex("" + this.listType);
                                                this.dataSource.requestFeedPage(2, pageIndex7, handler, null, "" + this.listType, false);
                                            } else if (i != 71) {
                                                if (i == 106) {
                                                    int pageIndex8 = this.dataManager.getPageIndex("" + this.listType);
                                                    // Lists 106 and 75 request only from page 2 on; list
                                                    // 106 uses the WorldListManager parameters, or a
                                                    // fresh parameter object when none is set.
                                                    if (pageIndex8 > 1) {
                                                        WorldListParameter$Parameter parameter = WorldListManager.getInstance().parameter;
                                                        if (parameter == null) {
                                                            parameter = new WorldListParameter$Parameter();
                                                        }
                                                        this.dataSource.requestUserProfileVideos(handler, pageIndex8, parameter.countryCode, parameter.currentNum, parameter.supplement, parameter.originalPage);
                                                    }
                                                } else if (i != 74 && i != 111) {
                                                    if (i == 112) {
                                                        int pageIndex9 = this.dataManager.getPageIndex("" + this.listType);
                                                        this.dataSource.requestLiveRoomList(pageIndex9, handler, null, "" + this.listType, false);
                                                    } else if (i == 75) {
                                                        int pageIndex10 = this.dataManager.getPageIndex("" + this.listType);
                                                        if (pageIndex10 > 1) {
                                                            this.dataSource.requestRecommendFeed(pageIndex10, handler, false);
                                                        }
                                                    } else if (i != 113) {
                                                        if (i == 82) {
                                                            // The recommended list 82 asks for more videos
                                                            // related to the video now playing in the current
                                                            // fragment.
                                                            VideoDataInfo videoDataInfo = this.playerFragment.videoInfo;
                                                            this.dataSource.requestVideoDetail(handler, videoDataInfo.getVideoId(), videoDataInfo.getUserId(), "" + this.listType, false, this.dataManager.getPageIndex("" + this.listType), null);
                                                        } else if (i != 85) {
                                                            // Lists 114 and 41 request the gift list, 91 to 94
                                                            // the legion page with extraType, and every type not
                                                            // named above falls back to requestSimpleVideoList
                                                            // with the type itself and the lifecycle checker.
                                                            AvailabilityChecker checker = this.lifeCallBack;
                                                            if (i != 114 && i != 41) {
                                                                if (i != 91 && i != 92 && i != 93 && i != 94) {
                                                                    this.dataSource.requestSimpleVideoList(handler, i, this.dataManager.getPageIndex(this.listKey), checker);
                                                                } else {
                                                                    this.dataSource.requestLegionPage(this.dataManager.getPageIndex(this.listKey), this.extraType, handler, "" + this.listType, false);
                                                                }
                                                            } else {
                                                                this.dataSource.requestGiftList(handler, 101, "" + this.listType, this.dataManager.getPageIndex(this.listKey), 10, checker);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            boolean firstPage = this.dataManager.getPageIndex("" + this.listType) == 1;
                            this.dataSource.requestLegionPage(this.dataManager.getPageIndex("" + this.listType), 0, handler, "" + this.listType, firstPage);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only for list 36. It takes the user of the video at the position and, on the first home-page
     * card whose UserBO has that uid, requests the category and replaces the unread marker when it
     * equals one decoded value. The search stops at that card, and exceptions are only printed.
     */
    public final void markUserRead(int i) {
        if (this.listType == 36) {
            try {
                VideoDataInfo firstVideoAt = this.dataManager.getFirstVideoAt(HomePageDataMgr.DataType.LIVE_ROOM, this.listKey, i);
                String userId = firstVideoAt.getUserId();
                if (!TextUtils.isEmpty(userId)) {
                    List<CardDataBO> orCreateCards = this.dataManager.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (orCreateCards != null) {
                        if (orCreateCards.size() > 0) {
                            Iterator it = orCreateCards.iterator();
                            while (it.hasNext()) {
                                CardDataBO cardDataBO = (CardDataBO) it.next();
                                if (cardDataBO.object != null && userId.equals(((UserBO) cardDataBO.object).uid)) {
                                    UserBO userBO = (UserBO) cardDataBO.object;
                                    if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(((UserBO) cardDataBO.object).unread)) {
                                        new VideoListRepository().requestCategory(firstVideoAt.getUserId());
                                        userBO.unread = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) {
        if (i != -1 && (-65536 & i) != 0) {
            throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        super.startActivityForResult(intent, i);
    }

    @Override
    public final void startActivityFromFragment(Fragment fragment, Intent intent, int i) {
        if (fragment instanceof LiveVideoPlayerFragment) {
            super.startActivityFromFragment(fragment, intent, i);
        } else {
            super.startActivityForResult(intent, i);
        }
    }

    @Override
    public final void playBackTransition() {
        if (LanguageUtil.isRtlLocale()) {
            overridePendingTransition(R$anim.slide_short_left_in, R$anim.slide_short_right_out);
        } else {
            overridePendingTransition(R$anim.slide_short_right_in, R$anim.slide_short_left_out);
        }
    }

    @Override
    public final void playForwardTransition() {
        if (LanguageUtil.isRtlLocale()) {
            overridePendingTransition(R$anim.slide_short_right_in, R$anim.slide_short_left_out);
        } else {
            overridePendingTransition(R$anim.slide_short_left_in, R$anim.slide_short_right_out);
        }
    }
}
