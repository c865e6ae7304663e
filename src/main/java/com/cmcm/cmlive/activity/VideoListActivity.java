/*
 * Runs the app's main screen: one activity that hosts four bottom tabs (the home page with its own
 * inner tabs, follow, messages and the user's own page) and moves between them by adding each tab
 * fragment the first time it is needed and then showing or hiding it. Incoming intents carry an
 * open_param and a source, and handleIntent turns them into one of the switchTo methods. Start-up
 * work is split into four runnables that an InitPresenter receives in onCreate; some of them post
 * more work to BackgroundThread and hand results back through messageHandler, which drops messages
 * once the activity is finishing or destroyed. Dialogs started by the screen compete for one
 * exclusive lock through canShowDialog, which also refuses while the policy dialog exists or
 * another screen has jumped in front. onDestroy unregisters the listeners and singletons that the
 * start-up code set up and clears their shared state.
 */
package com.cmcm.cmlive.activity;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import com.app.letter.Presenter.MsgPresenter;

import com.app.user.login.model.CheckLoginStatusMessage$Result;

import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import com.app.live.activity.SplashActivity;
import com.app.live.dialog.CallEndedDialog;
import com.app.livesdk.LiveCallData;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import com.app.live.activity.classload.BaseActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.cm.common.common.AsyncActionCallback;
import com.app.common.common.ResultCallback;
import android.os.AsyncTask;
import com.cm.common.device.DeviceUtils;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.run.MainThreadHandler;
import com.cm.common.runtime.ApplicationDelegate;
import com.cmcm.util.BackgroundThread;
import com.app.common.util.NetworkUtil;
import com.app.common.util.ToastUtils;
import com.app.common.webview.WebViewPreLoadState;
import com.app.common.webview.WebViewUtil;
import com.app.crash.CrashPrefs;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.util.base.DualTracerImpl;
import com.cm.kinfoc.base.SensorsTracerUtils;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.util.ActionReporter;
import com.app.BloodEyeApplication;
import com.cmcm.GlobalEnv;
import com.cmcm.GlobalEnvUtil;
import com.cmcm.LiveMeCommonFlavor;
import com.app.live.activity.adapter.FbDeeplinkTarget;
import com.app.live.activity.dialog.PolicyInfoDialog;
import com.app.live.activity.dialog.ShortDownLoadDialog;
import com.app.live.activity.dialog.SittingResultDialog;
import com.app.live.activity.event.RatingMsgEvent;
import com.app.live.activity.event.RefreshEvent;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.cmcm.cmlive.activity.fragment.LiveResultStat;
import com.app.live.activity.fragment.ShareDialogFragment;
import app.config.remote.RemoteConfig;
import com.app.download.Mp3DownloadMgr;
import com.cmcm.dynamic.presenter.NoticePresenter;
import com.app.game.card.dialog.RechagePrizeDialog;
import com.cmcm.game.leveltemplet.LevelTempletSrcManager;
import com.cmcm.game.leveltemplet.LevelTempletSrcManager$1;
import com.cmcm.game.leveltemplet.message.LevelTempletZipMessage;
import com.cmcm.game.trivia.controller.TriviaSignController;
import com.cmcm.game.trivia.controller.TriviaSignController$4;
import com.cmcm.game.trivia.message.TriviaInitCheckMessage;
import com.cmcm.game.trivia.view.PersonlTriviaActivity;
import com.app.homepage.preload.PreloadDataHelper;
import com.app.homepage.preload.PreloadEntry;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDialogManager$DialogOperationListener;
import com.app.homepage.presenter.HomePageDialogManager$SingleImageDialog;
import com.app.homepage.presenter.HomePageDialogRequester;
import lib.core.rating.AppCheckLogger;
import com.cmcm.homepage.view.HomeContentDialog;
import com.app.homepage.view.card.CardFactory;
import com.cmcm.kewlplayer.VideoCacheMgr;
import com.cmcm.kewlplayer.VideoCacheMgr$2;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.DataController;
import com.app.letter.data.UserInfo;
import com.app.letter.message.SendLetterMessage;
import com.cmcm.letter.message.UnReadInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.letter.translate.LetterTranslateStatusMessage;
import com.app.letter.util.BadgeUtils;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.live.activity.DeepLinkManager;
import com.app.live.activity.DeepLinkChecker$IDeepLinkCallback;
import com.app.letter.view.activity.RecommendPageActivity;
import com.app.letter.view.dialog.LinkVLetterReminderDiaManager;
import com.app.letter.view.fragment.MsgFragment;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.live.utils.AppHelper;
import app.AppGlobals;
import com.cmcm.live.utils.DimenUtils;
import com.app.live.utils.GotoUtil;
import com.app.live.utils.LiveGetConfigMessage;
import com.cmcm.util.LogUtils;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginReportUtil;
import app.log2.LogUploader;
import com.app.market.NewActivityHomePage;
import com.app.market.infoc.ActivityCenterReport;
import com.app.notification.ActivityAct;
import com.app.notification.H5Dialog;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.shortvideo.ShortVideoGenerateManager;
import app.link.LinkBuilder;
import com.app.skinengine.helper.SkinImageHelper;
import com.app.skinengine.view.SkinImageView;
import com.cmcm.user.HomePageFra;
import com.cmcm.user.MsgSessionHelper;
import com.app.user.VideoFollowFra;
import com.app.user.VideoListRepository;
import com.app.user.VideoListFragment;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountInfoOptional;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.AttribEditHelper;
import com.app.user.account.UserForbidBO;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.account.social.view.ui.ConnectReminderDialog;
import com.cmcm.user.account.social.presenter.UpTo9Event;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.user.bag.BagManager;
import com.app.user.bag.MyBagActivity;
import com.cmcm.user.checkin.CheckInReport;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.info.CheckInInfo;
import com.app.launch.task.CheckInTask;
import com.cmcm.user.config.ConfigManager;
import com.app.user.dialog.DialogFactory2;
import com.app.user.dialog.LevelUpDialogController;
import com.app.user.dialog.RatingDialog;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.login.AutoLoginManager;
import com.app.user.login.model.LoginCheckHelper;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.UserInfoPresenter$Callback;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.user.login.view.dialog.LoginGuideDialog;
import com.cmcm.user.login.view.ui.EditInfoDialog;
import com.cmcm.user.login.view.ui.EmailVerifyDialog;
import com.app.user.login.view.ui.NicknameExistDialog;
import com.app.user.login.view.ui.NicknameExistDialog$OnNicknameDialogListener;
import com.cmcm.user.account.MyAttributeFragment;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.record.game.GameTypeListManager;
import com.app.record.game.GameTypeListMessage$Result;
import com.app.user.tag.TagManager;
import com.app.user.task.CheckInDialogFactory;
import com.app.user.task.DailyCheckInLMDialog;
import com.app.user.task.DailyCheckInLMDialogForAR;
import com.app.user.account.AccountUtil;
import com.app.util.AppsFlyerHelper;
import com.cmcm.util.CloudConfigDefine;
import com.cmcm.util.HomeTabLayoutUtil;
import com.app.loc.LocationUtil;
import com.app.util.NotificationsUtils;
import com.app.util.PermissionUtil;
import com.app.util.TextLineCacheCleaner;
import com.cmcm.util.WebConstants;
import com.app.view.ServerFrescoImage;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import android.util.Log;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.video.chat.activity.LevelInfo;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;
import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.dialog.IDialogManager$Priority;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.torrovex.video.chat.util.ChatRecordManager;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.torrovex.video.chat.wordcheck.WordChecker;
import com.torrovex.money.BasePayMgr;
import com.torrovex.money.GPBillingReporter;
import com.torrovex.money.cache.ProductDataManager;
import com.torrovex.tasksystem.TaskBaseActivity;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.PhotoCapture;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * The listener interfaces route several kinds of calls into this activity: bottom-tab clicks, deep
 * link check results, short-video share progress, letter and system messages, account upload
 * results, nickname dialog choices and my-page events. Each call is handled here and then sent on
 * to the tab switching or dialog code below.
 */
public class VideoListActivity extends TaskBaseActivity implements View.OnClickListener, DeepLinkChecker$IDeepLinkCallback, OnShareShortVideoListener, LetterReceiveListener, UserInfoPresenter$Callback, NicknameExistDialog$OnNicknameDialogListener, MyAttributeFragment.OnFragmentInteractionListener {
    // the immersive theme flag and the bottom bar that TaskUiListener.applyImmersiveTheme switches
    public boolean immersiveTheme;
    public com.app.user.view.navigation.base.AbstractBottomNavigation bottomNavigationView;

    /**
     * Tag for most LogHelper.d calls in this class, including reportStackTrace and the start-up
     * runnables. onResume and onCheckInUpdate log under their own tags.
     */
    public static final String LOG_TAG = "VideoListActivity";
    /** Extras the launch screen passes: opened from the launch page (1), and the new user's info. */
    public static final String KEY_IS_FROM_LAUNCH_PAGE = "is_from_launch_page";
    /** The intent extras handleIntent reads: what to open (open_param) and who opened the page (source). */
    public static final String KEY_START_TYPE = "open_param";
    public static final String EXTRA_SOURCE = "source";
    /** The app id of the chat user's own app, when the chat user comes from another app. */
    public static final String KEY_CHAT_APP_ID = "chat_app_id";
    /** With open_param 7: the id of the home tab to open (HomeTabLayoutUtil.TabType.byId). */
    public static final String KEY_TAB_LEVEL2 = "open_target";
    public static final String KEY_NEW_USER_INFO = "new_user_info";
    /** The follow page's sub tab and its index that the navigator's video list jumps pass; handleIntent opens the follow page without them. */
    public static final String EXTRA_SUB_TAB = "sub_tab";
    public static final String EXTRA_SUB_TAB_INDEX = "sub_tab_index";
    /** The ended chat call's summary (LiveCallData) that the call screen hands back with open_param 7. */
    public static final String EXTRA_CALL_DATA = "call_data";

    /** Logs who opened the home screen: the code of the jump and the caller's stack. */
    public static void reportStackTrace(final int code) {
        // The Throwable is never thrown. It only captures the current call stack, so
        // Log.getStackTraceString can print the chain of calls that led to this jump.
        LogHelper.d(VideoListActivity.LOG_TAG, "jump " + code + " from " + Log.getStackTraceString(new Throwable()));
    }
    /**
     * Static join point for onClick. The static initializer builds it once, and every click passes
     * it to Factory.makeJP so the click aspect's onViewClickAOP receives the view and this
     * activity.
     */
    private static final JoinPoint.StaticPart clickJoinPoint;
    /**
     * Static, so every instance shares it. Each switchTo method sets it to the simple name of the
     * tab fragment it shows ("HomePageFra", "VideoFollowFra", "MsgFragment" or
     * "MyAttributeFragment"), and it starts empty. switchToMyAttribute sets it even when it opens
     * the login page instead.
     */
    public static String currentFragmentTag = "";
    /**
     * Red marker on the me tab. updateMyNewTag, handleUiMessage, the UpTo9Event handler and me-tab
     * clicks all set its visibility, and updateMyNewTag starts from GONE each time it runs.
     */
    private View myNewTagView;
    ViewGroup rootLayout;
    /**
     * The two check-in dialog variants. showCheckInDialog keeps one of each, dismisses the old
     * dialog before it builds a new one, and points checkInDialog at whichever it showed last.
     */
    DailyCheckInLMDialog dailyCheckInDialog;
    DailyCheckInLMDialogForAR dailyCheckInDialogForAR;
    /** The check-in dialog last shown, of either kind; a new check-in answer updates it. */
    public CheckInDialogFactory checkInDialog;
    /**
     * Home page layout that onCreate inflates before HomePageFra exists, so its tab strip can be
     * set up early. switchToHomeTab hands it to the fragment as contentView when it creates the
     * fragment.
     */
    private View homeContentView;
    private LiveDataManager liveDataManager;
    private SkinImageView messageTab;
    private VideoFollowFra videoFollowFragment;
    private MsgFragment messageFragment;
    private ImageView socialPointView;
    private TextView messagePointView;
    private ShareDialogFragment shareDialogFragment;
    /**
     * Set by the nearby deep link. The next open_param 1 intent uses it to open the nearby tab
     * instead of the feature tab, and clears it in the same step.
     */
    private boolean openNearbyTab;
    /**
     * Counts taps on the me tab. switchToMyAttribute sets the page's firstVisit only while the
     * count is exactly 1.
     */
    private int meClickCount;
    private ShortDownLoadDialog shortDownLoadDialog;
    /**
     * Time of the back press that showed the exit toast. onBackPressed compares the next press
     * against it.
     */
    private long lastBackPressTime;
    private LinkVLetterReminderDiaManager letterReminderDiaManager;
    private H5Dialog h5Dialog;
    private TriviaSignController triviaSignController;
    /** The check-in entry floating over the home page (CheckInEntryRunnable finds it; the common info shows or hides it). */
    public View floatingEntryView;
    View checkInPop;
    View checkInPopRedDot;
    ServerFrescoImage activeIcon;
    ServerFrescoImage activityBackground;
    /**
     * Set to this in onCreate. The inner listeners use it when they need the activity as a context
     * for launches and dialogs.
     */
    private Context activityContext;
    private View payLoadingView;
    /**
     * Built in initOnceLoginRunnable from the launching intent. Its source is raised to 0 when the
     * intent gave a negative value.
     */
    private GPBillingReporter.GPBillingUIDataContext billingUIDataContext;
    /**
     * Set by moveTaskToBack. The next onResume posts one RefreshEvent carrying it and then clears
     * it, so coming back from the background refreshes listeners once.
     */
    private boolean needRefreshOnResume;
    private PolicyInfoDialog policyInfoDialog;
    ViewStub checkInViewStub;
    private RatingDialog ratingDialog;
    List<HomeTabLayoutUtil.TabType> tabTypes;
    ViewStub visitorLoginStub;
    ViewGroup visitorLoginLayout;
    /**
     * showHomeDialogs needs attachedToWindow to be true and homeDialogsShown to be false, so the
     * home dialogs are requested at most once for each instance, and only after the window is
     * attached.
     */
    private boolean attachedToWindow;
    private boolean homeDialogsShown;
    /**
     * hasInitOnce keeps the listener registrations in initOnceMustLoginRunnable to the first run.
     * hasAsyncInitOnce does the same for the one-time tail of asyncInitOnceMustLoginRunnable.
     */
    private boolean hasInitOnce;
    private boolean hasAsyncInitOnce;
    public LevelUpDialogController levelUpDialogsManager;
    HomePageFra homePageFra;
    /**
     * Receives the four start-up runnables in createInitPresenter. onCreate starts it, onResume
     * asks it for the repeat steps, and a SwitchAccountEvent resets it.
     */
    InitPresenter initPresenter;
    /** True between onStop and the next onStart: the screen is not shown. */
    boolean stopped;
    /**
     * The visible tab fragment. Each switchTo method returns early when the fragment it would show
     * is already this one. onBackPressed, onActivityResult, scheduleTimers and the rating checks
     * all decide by its type.
     */
    public Fragment currentFragment;
    public SkinImageView socialOrFollowTab;
    private MyAttributeFragment myAttributeFragment;
    private SkinImageView homeTab;
    private ImageView upliveButton;
    private ServerFrescoImage upliveAnimView;
    private SkinImageView meTab;
    /**
     * Posted 3000 ms after AccountRequests.checkAvatar reports result 1, so the new avatar is
     * loaded into the image cache after the check.
     */
    Runnable avatarRefreshRunnable = new Runnable() {
        @Override
        public final void run() {
            refreshAvatar();
        }
    };
    /**
     * Posted by postSnsBindCheck with a 3000 ms delay. It runs the fetch off the click path, and
     * its result is posted back to messageHandler before it touches the me-tab marker.
     */
    Runnable snsBindRunnable = new Runnable() {
        @Override
        public final void run() {
            // the account's linked networks are fetched again; the me tab's tag follows the answer
            SnsBindPresenter.getInstance().fetchSnsAccountsValidated(AccountManager2.getInstance().getAccountInfo(), new AsyncActionCallback() {
                @Override
                public final void onResult(int result, Object data) {
                    if (result == 1) {
                        VideoListActivity.this.messageHandler.post(() -> VideoListActivity.this.updateMyNewTag());
                    }
                }
            });
        }
    };
    /**
     * Stays null until initOnceLoginRunnable creates it. onEditNickname passes it to
     * EditInfoDialog, which receives crop results 127 and 128 from onActivityResult.
     */
    private PhotoCapture cropParams = null;
    private EditInfoDialog editInfoDialog = null;
    private NicknameExistDialog nicknameExistDialog = null;
    private EmailVerifyDialog emailVerifyDialog = null;
    /**
     * Main-thread handler that most UI work in this class is posted to. It is built without a
     * looper argument, so it uses the looper of the thread that constructs the activity.
     * handleMessage passes only what 401 means on to handleUiMessage, and onDestroy empties its
     * queue.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            if (!VideoListActivity.this.isFinishing() && !VideoListActivity.this.isDestroyed() && message != null) {
                VideoListActivity.this.handleUiMessage(message);
            }
        }
    };
    /**
     * scheduleTimers posts this 60 s after the follow tab stops being current. Removing the
     * fragment and nulling the field makes the next switchToFollow build a new one;
     * commitAllowingStateLoss lets the removal go through even after the state is saved.
     */
    Runnable followTimeoutRunnable = new Runnable() {
        @Override
        public final void run() {
            if (VideoListActivity.this.videoFollowFragment != null) {
                VideoListActivity.this.getSupportFragmentManager().beginTransaction().remove(VideoListActivity.this.videoFollowFragment).commitAllowingStateLoss();
                VideoListActivity.this.videoFollowFragment = null;
            }
        }
    };
    /**
     * Posted with a 300000 ms delay (5 minutes) once the message tab is not current. Like the
     * follow timeout, it removes the fragment so switchToMessage recreates it.
     */
    Runnable messageTimeoutRunnable = new Runnable() {
        @Override
        public final void run() {
            if (VideoListActivity.this.messageFragment != null) {
                VideoListActivity.this.getSupportFragmentManager().beginTransaction().remove(VideoListActivity.this.messageFragment).commitAllowingStateLoss();
                VideoListActivity.this.messageFragment = null;
            }
        }
    };
    /**
     * These record whether each timeout is already posted, so scheduleTimers posts it once rather
     * than again on every tab tap. scheduleTimers clears a flag when its tab is current.
     */
    private boolean messageTimerStarted = false;
    private boolean followTimerStarted = false;
    /**
     * While this is true, a RESULT_OK for request 500 leaves the letter badge as it is instead of
     * clearing it.
     */
    private boolean badgeRefreshPending = false;
    /**
     * Time of the last home-tab tap. onClick compares a tap on the already selected home tab
     * against it to spot a double tap within 400 ms.
     */
    private long lastHomeClickTime = 0L;
    /**
     * Set only by the up-live button, so switchToMyLive reports action 1312 for a tap and not for
     * a live start that came from an intent. switchToMyLive clears it.
     */
    private boolean upliveClicked = false;
    private BasePayMgr basePayMgr = null;
    /**
     * CheckInReport gets this value plus one when it reports that today's check-in is still open.
     */
    int checkInCount = 0;
    /**
     * Exclusive low-priority lock shared by the start-up dialogs. canShowDialog tries it with this
     * activity as owner. Paths that show a dialog under it release it through releaseDialogLock
     * when the dialog closes, or right away when nothing was shown, so the next dialog can take
     * it.
     */
    public ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock = new ExclusiveDialogBaseManager$ExclusiveDialogLock(null, IDialogManager$Priority.LOW);
    /**
     * First runnable given to InitPresenter. It prepares work that does not need an account:
     * billing context, the web view cache, the photo crop helper, the policy dialog, handling of
     * the launch intent, the letter badge callback and the trivia controller. It ends by
     * scheduling the background part 2000 ms later.
     */
    private Runnable initOnceLoginRunnable = new Runnable() {
        @Override
        public final void run() {
            LogHelper.d(VideoListActivity.LOG_TAG, "mInitOnceLoginOrNot run");
            SplashActivity.startTime = 0L;
            VideoListActivity.this.billingUIDataContext = new GPBillingReporter.GPBillingUIDataContext();
            VideoListActivity.this.billingUIDataContext.readFromIntent(VideoListActivity.this.getIntent());
            // A negative source from the intent becomes 0, so the billing reports never carry a
            // value below 0.
            if (VideoListActivity.this.billingUIDataContext.source <= 0) {
                VideoListActivity.this.billingUIDataContext.source = 0;
            }
            // the web view cache check (WebViewUtil, which names its task CMWebViewUtil$1) on the background pool
            WebViewUtil.clearCache(false, BackgroundTasks.executor);
            VideoListActivity.this.cropParams = new PhotoCapture(VideoListActivity.this);
            if (isNeedShowPolicy()) {
                VideoListActivity.this.showPolicyDialog();
            }
            final Intent intent = VideoListActivity.this.getIntent();
            // Posted to messageHandler, so the intent is handled in a later message rather than inside
            // this runnable.
            VideoListActivity.this.messageHandler.post(new Runnable() {
                @Override
                public final void run() {
                    VideoListActivity.this.handleIntent(intent);
                }
            });
            // Prepares the word checkers on the background thread, so the first check made
            // elsewhere does not pay for it on the main thread.
            BackgroundThread.post(new WordCheckTask());
            // Result 1 carries an UnReadInfo with the unread and do-not-disturb counts. Result 2
            // clears the badge. Other results are ignored. Both paths post to messageHandler before
            // touching views. The presenter hands its counts to commonCallback (notifyCountChanged)
            // and 2 when the letters are cleared or the session ends.
            MsgPresenter.getInstance().commonCallback = new ResultCallback() {
                @Override
                public final void onResult(int result, final Object data) {
                    if (result == 1) {
                        VideoListActivity.this.messageHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (data != null) {
                                    try {
                                        UnReadInfo info = (UnReadInfo) data;
                                        VideoListActivity.this.updateUnreadBadge(info.unreadCount, info.dndCount, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        return;
                    }
                    if (result == 2) {
                        VideoListActivity.this.messageHandler.post(new Runnable() {
                            @Override
                            public final void run() {
                                VideoListActivity.this.clearLetterBadge();
                            }
                        });
                    }
                }
            };
            // The web view preload waits 5000 ms so it does not compete with the first layout of
            // the home page.
            VideoListActivity.this.messageHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    VideoListActivity.this.preloadWebView();
                }
            }, 5000L);
            // May show the app update dialog. Closing that dialog finishes this activity, and the
            // rest of the runnable still runs after it.
            VideoListActivity.this.checkVersionUpdate();
            VideoListActivity.this.levelUpDialogsManager = new LevelUpDialogController(VideoListActivity.this);
            // The trivia result callback does nothing for a logged-out user. An empty vid opens
            // the trivia page with entry 3, and any other vid opens the video player on that
            // video.
            VideoListActivity.this.triviaSignController = new TriviaSignController(VideoListActivity.this, VideoListActivity.this.messageHandler, new TriviaSignController.TriviaCallBack() {
                @Override
                public final void onTriviaResult(String vid) {
                    if (!BaseActivity.isLoggedIn()) {
                        return;
                    }
                    if (TextUtils.isEmpty(vid)) {
                        PersonlTriviaActivity.launch(VideoListActivity.this, 3);
                        return;
                    }
                    VideoDataInfo info = new VideoDataInfo("");
                    info.videoDataInfoProxy.access_vid(vid, 2);
                    LiveVideoPlayerFragment.launchVideoPlayer(VideoListActivity.this, info, null, null, 0);
                }
            });
            // The background half runs 2000 ms later on BackgroundThread, not on the main thread,
            // so device reports and cache set-up stay off the start-up path.
            BackgroundThread.postDelayed(VideoListActivity.this.asyncInitOnceLoginRunnable, 2000L);
        }
    };
    /**
     * Background half of the once-only start-up, posted from initOnceLoginRunnable. It initializes
     * common helpers and the account utilities, reports the device's CPU cores, CPU frequency, ROM
     * and board platform, preloads the stored sticker and the MP3 download manager, starts the
     * video cache once, and schedules the action report upload.
     */
    private Runnable asyncInitOnceLoginRunnable = new Runnable() {
        @Override
        public final void run() {
            LogHelper.d(VideoListActivity.LOG_TAG, "mAsyncInitOnceLoginOrNot run");
            Commons.initAsync();
            AccountUtil.init();
            BaseTracer tracer = new BaseTracerImpl("kewl_phone_inform");
            tracer.set("core", DeviceUtils.getCpuCores());
            tracer.put("hz", "" + DeviceUtils.getCpuFrequency()).put("rom", "" + DeviceUtils.getRom(VideoListActivity.this)).put("hplatform", "" + DeviceUtils.getSystemProperty("ro.board.platform")).report();
            // the sticker the last sticker list named for preloading (StickerListCallback keeps its url) is fetched again
            StickerManager.getInstance().preloadUrl(CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getString(CrashPrefs.KEY_PRELOAD_STICKER_URL, ""));
            Mp3DownloadMgr mp3DownloadMgr = Mp3DownloadMgr.INSTANCE;
            Mp3DownloadMgr.init();
            VideoCacheMgr mgr = VideoCacheMgr.getInstance(BloodEyeApplication.getInstance());
            String checkUrl = ServerAddressUtils.getServerAddress() + "/video/check";
            // The video cache is set up only when it is not already initialized, so a second
            // activity instance reuses the running cache. onDestroy detaches its listener and
            // stops it.
            if (!mgr.cache.isInited()) {
                AsyncTask.execute(new VideoCacheMgr$2(mgr));
                mgr.checkUrl = checkUrl;
                // checkUrl is built by string concatenation, so it is never null and the cache
                // listener is always attached here.
                if (checkUrl != null) {
                    mgr.cache.listener = mgr.cacheListener;
                }
                mgr.cache.start(mgr.context);
            }
            // starts the action reports' periodic upload (it reschedules itself every 5 minutes)
            ActionReporter.schedulePeriodicUpload();
        }
    };
    /**
     * Second runnable given to InitPresenter. It needs a signed-in account. Each run loads letters
     * and group info, requests the translate status, preloads the home page data, requests switch
     * settings and live data, and refreshes the account. Listener registration and the trivia
     * check happen only on the first run, because later runs return after starting the async part.
     */
    private Runnable initOnceMustLoginRunnable = new Runnable() {
        @Override
        public final void run() {
            LogHelper.d(VideoListActivity.LOG_TAG, "mInitOnceMustLogin run isAccountLogIn = " + BaseActivity.isLoggedIn() + ", isVisitor = " + AccountManager2.getInstance().isVisitor() + ", mHasInitOnce = " + VideoListActivity.this.hasInitOnce + ", mHasAsyncInitOnce = " + VideoListActivity.this.hasAsyncInitOnce);
            initLetter();
            VideoListActivity.this.showHomeDialogs();
            LetterDispatcher.getInstance().loadGroupInfo();
            LetterDispatcher translateDispatcher = LetterDispatcher.getInstance();
            LetterTranslateStatusMessage translateMessage = new LetterTranslateStatusMessage(translateDispatcher::onTranslateStatus);
            HttpManager.getInstance().send(translateMessage);
            PreloadDataHelper helper = HomePageDataMgr.getInstance().getPreloadManager();
            helper.startTime = System.currentTimeMillis();
            // The preload map is rebuilt under the helper's own lock. It always gets keys 8, 6 and
            // 7, and key 3 only for the CalvaTra product.
            synchronized (helper) {
                helper.infoMap.clear();
                helper.infoMap.put("8", new PreloadEntry());
                if (LiveMeCommonFlavor.getProduct() == LiveMeCommonFlavor.Product.CalvaTra) {
                    helper.infoMap.put("3", new PreloadEntry());
                }
                helper.infoMap.put("6", new PreloadEntry());
                helper.infoMap.put("7", new PreloadEntry());
            }
            // The session id is the decimal string of the map's hashCode, taken after the entries
            // are in place. The message session is opened before preload() and closed right after
            // it returns.
            helper.sessionId = "" + helper.infoMap.hashCode();
            MsgSessionHelper.getInstance().startSession(helper.sessionId);
            helper.preload();
            MsgSessionHelper.getInstance().endSession(helper.sessionId);
            requestSwitchSettings();
            VideoListActivity.this.initLiveDataManager();
            // the account request whose answer is the user's AccountInfo (as AccountUtil sends it)
            AccountUtil.sendAccountRequest(AccountManager2.getInstance().getUid(), "", null, new AccountInfoCallback(VideoListActivity.this));
            VideoListActivity.this.updateMyNewTag();
            CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putString("third_reg_head", "");
            // On later runs the listeners are already registered, so only the background step is
            // started again.
            if (VideoListActivity.this.hasInitOnce) {
                VideoListActivity.this.startAsyncInitOnceMustLogin();
                return;
            }
            // The uplive_continue config flag offers to resume going live.
            // showUpliveContinueDialog clears the flag, so the offer shows once.
            VideoListActivity.this.upliveContinue = ConfigManager.getInstance().getBoolean("uplive_continue", false);
            if (VideoListActivity.this.upliveContinue) {
                VideoListActivity.this.showUpliveContinueDialog();
            }
            // These registrations happen once per instance. onDestroy removes this activity from
            // the dispatcher and the presenter from NoticePresenter and DataController.
            LetterDispatcher.getInstance().addListener(VideoListActivity.this, false);
            NoticePresenter.getInstance().addObserver(MsgPresenter.getInstance());
            MsgPresenter presenter = MsgPresenter.getInstance();
            DataController.getInstance().registerCallback(presenter, null);
            LetterDispatcher.getInstance().addListener(MsgPresenter.getInstance(), false);
            // MsgPresenter hears the letters this user sends (LetterSendListener, the dispatcher's send listeners)
            LetterDispatcher.getInstance().addModifyListener(MsgPresenter.getInstance());
            NoticePresenter.getInstance().refresh(true, false);
            // The trivia check request goes out only when the controller already holds a trivia
            // id.
            if (VideoListActivity.this.triviaSignController != null && !TextUtils.isEmpty(VideoListActivity.this.triviaSignController.triviaId)) {
                TriviaSignController controller = VideoListActivity.this.triviaSignController;
                TriviaInitCheckMessage checkMessage = new TriviaInitCheckMessage("", new TriviaSignController$4(controller));
                HttpManager.getInstance().send(checkMessage);
            }
            VideoListActivity.this.startAsyncInitOnceMustLogin();
            // hasInitOnce is set after the async step is posted, so a run that fails before this
            // point registers the listeners again on its next run.
            VideoListActivity.this.hasInitOnce = true;
        }
    };
    /**
     * Background part of the must-login start-up. It returns at once when logged out. Otherwise it
     * reports any session that ended abnormally, posts the check-in state, checks the avatar and
     * notification permission, schedules the linked-account check, and requests the optional
     * account info, bag effects, guide data, live config and products. The level template, gifts,
     * game types and stickers are requested only on its first full run.
     */
    private Runnable asyncInitOnceMustLoginRunnable = new Runnable() {
        @Override
        public final void run() {
            boolean isLogin = BaseActivity.isLoggedIn();
            LogHelper.d(VideoListActivity.LOG_TAG, "mAsyncInitOnceMustLogin run isAccountLogIn = " + isLogin + ", isVisitor = " + AccountManager2.getInstance().isVisitor() + ", mHasAsyncInitOnce = " + VideoListActivity.this.hasAsyncInitOnce);
            if (!isLogin) {
                return;
            }
            if (AccountManager2.getInstance().isLoggedIn()) {
                SensorsTracerUtils.login(AccountManager2.getInstance().getAccountInfo());
            }
            // abnormalExit becomes 1 if either the watch flag or the up-live flag shows a session
            // that did not end with 4. The watch flag is not read while any LiveVideoPlayerActivity
            // instance exists.
            int watchFlag;
            int abnormalExit;
            // a flag other than 4 means the last live session did not end normally
            if (LiveVideoPlayerActivity.liveInstanceCount <= 0 && (watchFlag = CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getInt(4, "watch_live_normal_flag")) != 4) {
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putInt("watch_live_normal_flag", 4);
                String lastVid = CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getString("watch_live_last_vid", "");
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putString("watch_live_last_vid", "");
                // The same report is made for a watch session (first argument 1) and for an
                // up-live session (first argument 0), with the stored flag as its last argument.
                // The flag is reset to 4 and the stored vid is cleared before the report, so the
                // same session is not reported a second time.
                LiveResultStat.report(1, lastVid, 0, 0, 0, 3, 4, 0, 0, "", 0, watchFlag);
                abnormalExit = 1;
            } else {
                abnormalExit = 0;
            }
            int upliveFlag = CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getInt(4, "up_live_normal_flag");
            if (upliveFlag != 4) {
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putInt("up_live_normal_flag", 4);
                String lastVid = CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getString("up_live_last_vid", "");
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putString("up_live_last_vid", "");
                LiveResultStat.report(0, lastVid, 0, 0, 0, 3, 4, 0, 0, "", 0, upliveFlag);
                abnormalExit = 1;
            }
            if (abnormalExit != 0) {
                // the app's log upload (LogUploader: scheduled unless one is running)
                LogUploader.uploadLog();
            }
            CheckInPresenter.getInstance();
            // The check-in state is posted to the main thread in both cases. The report is made
            // only when today's check-in is still open.
            if (!CheckInPresenter.isCheckedToday()) {
                VideoListActivity.this.postCheckInState(true);
                CheckInReport.report(VideoListActivity.this.checkInCount + 1, 1, 1, 0);
            } else {
                VideoListActivity.this.postCheckInState(false);
            }
            AccountRequests.checkAvatar(new AsyncActionCallback() {
                @Override
                public final void onResult(int result, Object data) {
                    if (result == 1) {
                        VideoListActivity.this.messageHandler.postDelayed(VideoListActivity.this.avatarRefreshRunnable, 3000L);
                    }
                }
            });
            VideoListActivity.this.reportNotificationDisabled();
            VideoListActivity.this.postSnsBindCheck();
            checkGlobalEnv();
            VideoListActivity.this.requestAccountInfoOptional();
            // the bag's effect list, asked at once (the EffectListManager pieces run on BagManager)
            BagManager.getInstance().postDelayedUpdate(0);
            VideoListActivity.this.requestGuideData();
            requestLiveConfig();
            ProductDataManager productDataManager = ProductDataManager.getInstance();
            if (!AccountManager2.getInstance().isLoggedIn()) {
                KewlLiveLogger.log("[Recharge] cache: prepare to request productInfo, but not login, do nothing!");
            } else {
                KewlLiveLogger.log("[Recharge] cache: start request productInfo");
                // the products are asked from the network into the manager's cache (loadProducts keeps them per platform)
                productDataManager.loadProducts(true, null);
            }
            // Everything below runs once per instance, even when InitPresenter runs this step
            // again.
            if (VideoListActivity.this.hasAsyncInitOnce) {
                return;
            }
            LevelTempletSrcManager templetSrcManager = LevelTempletSrcManager.getInstance();
            // The requested flag on the shared manager keeps the template zip request to one per
            // process, even across activity instances.
            if (!templetSrcManager.requested) {
                templetSrcManager.requested = true;
                LevelTempletZipMessage zipMessage = new LevelTempletZipMessage(AccountManager2.getInstance().getUid(), new LevelTempletSrcManager$1(templetSrcManager));
                HttpManager.getInstance().send(zipMessage);
            }
            requestGiftsList();
            final TagManager tagManager = TagManager.getInstance();
            // the game topics that live titles' tags are matched against (the game type list, kept in TagManager as
            // the game live prepare page keeps it)
            GameTypeListManager.getInstance().requestGameTypes(new AsyncActionCallback() {
                @Override
                public final void onResult(final int result, final Object data) {
                    if (result == 1 && data instanceof GameTypeListMessage$Result && ((GameTypeListMessage$Result) data).gameTypes != null) {
                        // The tag list is replaced on the main thread, so readers there never see
                        // it half cleared. A failed request or a null list leaves the old tags in
                        // place.
                        VideoListActivity.this.messageHandler.post(() -> {
                            tagManager.tags.clear();
                            tagManager.tags.addAll(((GameTypeListMessage$Result) data).gameTypes);
                        });
                    }
                }
            });
            // Called directly with run(), so the sticker list loads on this background thread and
            // is not posted anywhere.
            new StickerPreloadTask().run();
            VideoListActivity.this.hasAsyncInitOnce = true;
        }
    };
    /**
     * Fourth runnable given to InitPresenter. onResume requests it on every resume when signed in.
     * It re-registers the deep link callback that onStop clears, refreshes the home data, plays
     * the activity center and up-live animations, and 2000 ms later re-checks login before it
     * sends message 401, tries the letter reminder and checks the rating prompt.
     */
    private Runnable initRepeatMustLoginRunnable = new Runnable() {
        @Override
        public final void run() {
            LogHelper.d(VideoListActivity.LOG_TAG, "mInitRepeatMustLogin run isAccountLogIn = " + BaseActivity.isLoggedIn() + ", isVisitor = " + AccountManager2.getInstance().isVisitor());
            VideoListActivity.this.messageHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    boolean isLogin = BaseActivity.isLoggedIn();
                    LogHelper.d(VideoListActivity.LOG_TAG, "mInitRepeatMustLogin postDelayed run isAccountLogIn = " + isLogin + ", isVisitor = " + AccountManager2.getInstance().isVisitor());
                    if (!isLogin) {
                        return;
                    }
                    // Message 401 reaches handleUiMessage through messageHandler and recomputes
                    // the me-tab marker.
                    VideoListActivity.this.messageHandler.sendEmptyMessage(401);
                    VideoListActivity.this.tryShowLetterReminder();
                    VideoListActivity.this.checkRatingOnAppLife();
                }
            }, 2000L);
            DeepLinkManager.getInstance().setCallback(VideoListActivity.this);
            HomePageDataMgr.getInstance().refresh();
            // an install campaign's deep link is opened once its attribution has come
            if (AppsFlyerHelper.getInstance().canShowCampaign()) {
                AppsFlyerHelper.getInstance().showCampaignAd(VideoListActivity.this);
            }
            // The shake animation plays only while today's check-in is open and the activity
            // center has not been clicked. Otherwise the gift icon plays.
            if (VideoListActivity.this.activeIcon != null) {
                CheckInPresenter.getInstance();
                if (!CheckInPresenter.isCheckedToday()) {
                    CheckInPresenter.getInstance();
                    if (!CheckInPresenter.isActivityClicked()) {
                        VideoListActivity.this.activeIcon.playAsset("anim_activity_center_shake.webp", 3);
                    } else {
                        VideoListActivity.this.activeIcon.playAsset("ic_activity_center_gift.webp", 3);
                    }
                } else {
                    VideoListActivity.this.activeIcon.playAsset("ic_activity_center_gift.webp", 3);
                }
            }
            VideoListActivity.this.checkActivityCenter();
            // The up-live animation needs the account's up-live guide, that guide being enabled,
            // and stored state 1 for this user. Tapping up-live stores state 2, so after a tap it
            // never plays again for that user.
            boolean showUpliveAnim = AccountManager2.getInstance().getAccountInfo().hasUpliveGuide() && AccountManager2.getInstance().getAccountInfo().isUpliveGuideEnabled() && CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getUpliveAnimState(AccountManager2.getInstance().getUid()) == 1;
            if (showUpliveAnim && VideoListActivity.this.upliveAnimView != null && VideoListActivity.this.upliveAnimView.getVisibility() == View.GONE) {
                VideoListActivity.this.upliveAnimView.setVisibility(View.VISIBLE);
                VideoListActivity.this.upliveAnimView.playAsset("anim_home_uplive.webp", 3);
            }
        }
    };
    /**
     * Third runnable given to InitPresenter. onResume requests it on every resume, signed in or
     * not. It positions the floating entry and, 3000 ms later on BackgroundThread, refreshes the
     * home page and resets the notification reminder prefs.
     */
    private Runnable initRepeatLoginRunnable = new Runnable() {
        @Override
        public final void run() {
            LogHelper.d(VideoListActivity.LOG_TAG, "mInitRepeatLoginOrNot run");
            VideoListActivity.this.updateBottomMargin();
            BackgroundThread.postDelayed(VideoListActivity.this.asyncInitRepeatLoginRunnable, 3000L);
        }
    };
    private Runnable asyncInitRepeatLoginRunnable = new Runnable() {
        @Override
        public final void run() {
            LogHelper.d(VideoListActivity.LOG_TAG, "mAsyncInitRepeatLoginOrNot run");
            if (VideoListActivity.this.homePageFra != null) {
                VideoListActivity.this.homePageFra.refreshData();
            }
            // Once notifications are enabled, the stored dismiss flag, last check time and dismiss
            // count are reset, so the notification reminder starts fresh if they are turned off
            // again.
            if (PermissionUtil.isNotificationEnabled()) {
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).setBoolean("has_close_check_system_notification", false);
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putLong(0L, "last_check_system_notification_time");
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putInt("close_num_check_system_notification", 0);
            }
        }
    };
    boolean upliveContinue = false;

    static {
        // Builds the static join point for onClick once, when the class loads. The number is the
        // source position that the aspect runtime records.
        Factory factory = new Factory("VideoListActivity.java", VideoListActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.cmlive.activity.VideoListActivity", "android.view.View", "v", "", "void"), 1976);
    }

    /**
     * Set when another screen is opened on top of a freshly started home screen (code of the
     * jump); the home screen then keeps its start-up dialogs back until it is shown again.
     */
    static int pendingJump;

    /**
     * Called by code that opens another screen over a freshly started home screen. canShowDialog
     * refuses while the code is nonzero, and onResume sets it back to 0.
     */
    public static void setPendingJump(final int code) {
        VideoListActivity.pendingJump = code;
    }

    /**
     * open_param 7 opens the home tab whose tab number is target; other values go through
     * handleIntent as open_param does.
     */
    public static void startWithTarget(final Activity activity, final int openParam, final String target, final int source) {
        final Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putExtra("open_param", openParam);
        intent.putExtra("source", source);
        intent.putExtra("open_target", target);
        activity.startActivity(intent);
    }

    /** Shows or hides the screen's loading view while a share video is being prepared. */
    public final void toggleLoadingDialog(final boolean show) {
        if (this.payLoadingView != null) {
            this.payLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * open_param 1 makes handleIntent open the home page on the feature tab, or on the nearby or
     * short video tab when its conditions hold.
     */
    public static void startWithOpenParam(final Activity activity, final int from) {
        final Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putExtra("open_param", 1);
        intent.putExtra("source", from);
        activity.startActivity(intent);
    }

    /**
     * The home tab after a login or the new-user guide (LoginRouter.routeToHome): as
     * startWithOpenParam. The guide's show-jump flag is not put: nothing on the home screen reads one.
     */
    public static void startWithSelectable(final Activity activity, final int from, final boolean showJump) {
        startWithOpenParam(activity, from);
    }

    /**
     * The repository's request id travels as an int extra. switchToHomeTab takes the repository
     * out of the registry with it, but only when it creates the home fragment. An id of 0 or a
     * missing entry passes null on.
     */
    public static void startWithDownloadWrapper(final Activity activity, final VideoListRepository receiver) {
        final Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putExtra("open_param", 1);
        intent.putExtra("source", 1);
        if (receiver != null) {
            intent.putExtra("extra_video_feature_wrapper", receiver.generateRequestId());
        }
        activity.startActivity(intent);
    }

    /**
     * open_param 5 with source 2 makes handleIntent set the message target to key_receiveuid and
     * then call switchToMessage(2), which reports kid 3.
     */
    public static void startWithReceiver(final Activity activity, final int from, final String receiver) {
        final Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putExtra("open_param", 5);
        intent.putExtra("source", 2);
        intent.putExtra("key_receiveuid", receiver);
        intent.putExtra("key_page_type", from);
        intent.putExtra("from_letter", 201);
        activity.startActivity(intent);
    }

    /**
     * Same as the seven-argument form with no forbid info.
     */
    public static void startWithLogin(final Context context, final int from, final int loginParamFlag, final int loginParamFrom, Intent intent, final AccountInfo accountInfo) {
        startWithLogin(context, from, loginParamFlag, loginParamFrom, intent, accountInfo, null);
    }

    /**
     * A non-activity context is swapped for the current activity, because it is used to start the
     * screen. Without a current activity nothing starts. The login parameters ride inside the
     * nested login_intent extra that handleIntent passes to checkLogin for sources 9 to 15.
     * LOGIN_PARAM_FLAG is put only into a login intent created here, not into one the caller
     * passed.
     */
    public static void startWithLogin(final Context context, final int from, final int loginParamFlag, final int loginParamFrom, Intent intent, final AccountInfo accountInfo, final UserForbidBO userForbidBO) {
        if (context == null) {
            return;
        }
        Context baseContext;
        if (!(context instanceof Activity)) {
            baseContext = BloodEyeApplication.getInstance().getCurrentActivity();
            if (baseContext == null) {
                return;
            }
        }
        else {
            baseContext = context;
        }
        final Intent intent2 = new Intent(context, VideoListActivity.class);
        intent2.putExtra("source", from);
        intent2.putExtra("open_param", 1);
        Intent loginIntent;
        if (intent == null) {
            loginIntent = new Intent();
        }
        else {
            loginIntent = intent;
        }
        if (intent == null) {
            loginIntent.putExtra("LOGIN_PARAM_FLAG", loginParamFlag);
        }
        loginIntent.putExtra("LOGIN_PARAM_FROM", loginParamFrom);
        loginIntent.putExtra("LOGIN_PARAM_USER_FORBID", userForbidBO);
        if (accountInfo != null) {
            loginIntent.putExtra("LOGIN_PARAM_ACCOUNT", accountInfo);
        }
        intent2.putExtra("login_intent", loginIntent);
        baseContext.startActivity(intent2);
    }

    /**
     * open_param 3 opens the user's own page. Without auto_upload_image, switchToMyAttribute gets
     * 0, so no avatar upload is pending.
     */
    public static void startWithUid(final Activity activity, final String receiver) {
        final Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putExtra("open_param", 3);
        intent.putExtra("source", 4);
        intent.putExtra("key_receiveuid", receiver);
        intent.putExtra("from_letter", 1);
        activity.startActivity(intent);
    }

    public static void startWithParams(final Activity activity, final int open_param, final int source) {
        final Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putExtra("open_param", open_param);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    /** The home tab from a page of the source (login, register, notifications); as startWithOpenParam. */
    public static void launch(final Activity activity, final int source) {
        startWithOpenParam(activity, source);
    }

    public static void openPage(final Activity activity, final int source) {
        startWithOpenParam(activity, source);
    }

    /** As startWithTarget (open_param 7 opens the home tab numbered target). */
    public static void launch(final Activity activity, final int openParam, final String target, final int source) {
        startWithTarget(activity, openParam, target, source);
    }

    /** As startWithParams. */
    public static void launchPage(final Activity activity, final int openParam, final int source) {
        startWithParams(activity, openParam, source);
    }

    /** The message tab for the user (the notification's letter); as startWithReceiver. */
    public static void launchPageForUser(final Activity activity, final int pageType, final String receiver) {
        startWithReceiver(activity, pageType, receiver);
    }

    /**
     * auto_upload_image 1 reaches switchToMyAttribute as pendingAvatarClick 1, so the own page
     * opens the avatar upload after it refreshes.
     */
    public static void startWithAutoUpload(final Activity activity) {
        final Intent intent = new Intent(activity, VideoListActivity.class);
        intent.putExtra("open_param", 3);
        intent.putExtra("source", 4);
        intent.putExtra("auto_upload_image", 1);
        activity.startActivity(intent);
    }

    // Calls a hidden method by reflection with the first typed argument; failures are ignored.
    private static void invokeDeclaredMethod(final Object o, final String s, final TypedObject... array) {
        if (o == null) {
            return;
        }
        try {
            final Class[] array2 = new Class[1];
            final Object[] array3 = new Object[1];
            for (int i = 0; i <= 0; i++) {
                array2[0] = array[0].type;
                array3[0] = array[0].value;
            }
            final Method declaredMethod = o.getClass().getDeclaredMethod(s, array2);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(o, array3);
        }
        catch (Throwable e) {
        }
    }

    @Override
    public void onNewIntent(final Intent intent) {
        new StringBuilder("VideoListActivity :: onNewIntent() params: intent = [").append(intent).append("]");
        LogHelper.d(VideoListActivity.LOG_TAG, "onNewIntent() intent: " + String.valueOf((Object)intent));
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.handleIntent(intent);
    }

    /**
     * A null intent does nothing. A logged-out user always gets the feature tab, whatever
     * open_param asks for.
     */
    private void handleIntent(final Intent i) {
        if (i == null) {
            return;
        }
        final int intExtra = i.getIntExtra("open_param", 0);
        final int intExtra2 = i.getIntExtra("auto_upload_image", 0);
        final int intExtra3 = i.getIntExtra("source", 4);
        final boolean z = AccountManager2.getInstance().isLoggedIn();
        // For sources 9 to 15, checkLogin gets the nested login_intent. When the user is logged
        // out, it opens the login page with that intent and starts auto login.
        if (intExtra3 == 9 || intExtra3 == 10 || intExtra3 == 11 || intExtra3 == 12 || intExtra3 == 14 || intExtra3 == 13 || intExtra3 == 15) {
            this.checkLogin(true, (Intent)i.getParcelableExtra("login_intent"));
        }
        LogHelper.d(VideoListActivity.LOG_TAG, "handlerSkip intent = " + String.valueOf(i) + ", open = " + intExtra + ", from = " + intExtra3 + ", accountLogIn = " + z);
        if (!z) {
            this.switchToHomeTab(HomeTabLayoutUtil.TabType.TAB_FEATURE);
            return;
        }
        int n = 0;
        // open_param 1 is home, 2 is up-live, 3 is the personal page, 4 is follow, 5 is
        // messages and 7 a home tab by number. Any other value, including 0, falls back to the feature tab.
        switch (intExtra) {
            case 1: {
                // Example: open_param 1 with source 8, no pending nearby flag and no low memory
                // selects the short video tab. If the home page is already current,
                // switchToHomeTab returns before selecting any inner tab, so the choice has no
                // effect.
                final boolean b = !AppHelper.isLowMemory();
                HomeTabLayoutUtil.TabType typeByValue = HomeTabLayoutUtil.TabType.TAB_FEATURE;
                if (this.openNearbyTab) {
                    typeByValue = HomeTabLayoutUtil.TabType.TAB_NEARBY;
                    this.openNearbyTab = false;
                }
                else if (intExtra3 == 8 && b) {
                    typeByValue = HomeTabLayoutUtil.TabType.TAB_SHORT_VIDEO;
                }
                this.switchToHomeTab(typeByValue);
                n = 1;
                break;
            }
            case 2: {
                this.switchToMyLive();
                n = 1;
                break;
            }
            case 3: {
                this.switchToMyAttribute(intExtra2);
                n = 1;
                break;
            }
            case 4: {
                this.switchToFollow();
                n = 1;
                break;
            }
            case 7: {
                // byId may return null for an unknown or missing id, and then the feature tab is
                // used. switchToHomeTab returns before selecting a tab when the home page is
                // already current, so setCurrentItem is called again here. homePageFra is set in
                // both paths by this point.
                final HomeTabLayoutUtil.TabType targetTab = HomeTabLayoutUtil.TabType.byId(i.getStringExtra(KEY_TAB_LEVEL2));
                this.switchToHomeTab(targetTab == null ? HomeTabLayoutUtil.TabType.TAB_FEATURE : targetTab);
                this.homePageFra.setCurrentItem(this.homePageFra.getTabIndex(targetTab == null ? HomeTabLayoutUtil.TabType.TAB_FEATURE : targetTab));
                // the ended call's summary that the call screen hands back (LiveCoreActivity.onDestroy)
                final LiveCallData callData = (LiveCallData) i.getSerializableExtra(EXTRA_CALL_DATA);
                if (callData != null) {
                    final CallEndedDialog dialog = new CallEndedDialog();
                    dialog.callData = callData;
                    dialog.showWithTag(this.getSupportFragmentManager(), CallEndedDialog.TAG);
                }
                n = 1;
                break;
            }
            case 5: {
                // Only source 2 carries a receiver uid, as startWithReceiver sets it.
                if (intExtra3 == 2) {
                    final String stringExtra = i.getStringExtra("key_receiveuid");
                    MsgPresenter.getInstance().setTargetUid(stringExtra);
                }
                this.switchToMessage(intExtra3);
                n = 1;
                break;
            }
        }
        if (n == 0) {
            this.switchToHomeTab(HomeTabLayoutUtil.TabType.TAB_FEATURE);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Redirects a logged-out user to the login page before anything else, without starting
        // auto login.
        this.checkLogin(false, null);
        LogHelper.d(VideoListActivity.LOG_TAG, "[Perf] VideoList onCreate savedInstanceState = " + String.valueOf((Object)savedInstanceState));
        this.setContentView(R.layout.activity_video_list);
        this.activityContext = this;
        this.rootLayout = (ViewGroup)this.findViewById(R.id.layout_root);
        // Watches layout changes of the root view. The listener class holds a reference to this
        // activity.
        this.rootLayout.addOnLayoutChangeListener(new LayoutChangeListener(this));
        final View viewById = this.findViewById(R.id.id_debug);
        if (AppGlobals.debug) {
            viewById.setVisibility(View.VISIBLE);
        }
        else {
            viewById.setVisibility(View.GONE);
        }
        // Build the home tab layout early so the tabs are visible before the home fragment is attached.
        try {
            this.tabTypes = HomeTabLayoutUtil.getTabTypes();
            final FrameLayout frameLayout = (FrameLayout)this.findViewById(R.id.video_list_container);
            if (frameLayout != null && frameLayout.getChildCount() == 0) {
                this.homeContentView = LayoutInflater.from(this).inflate(R.layout.fra_home_page_constraint, frameLayout, false);
                if (this.homeContentView != null) {
                    final SmartTabLayout smartTabLayout = (SmartTabLayout)this.homeContentView.findViewById(R.id.home_tabs);
                    final int position = HomeTabLayoutUtil.indexOf(this.tabTypes, HomeTabLayoutUtil.TabType.TAB_FEATURE);
                    smartTabLayout.setSelectedPosition(position);
                    final ViewPager viewPager = new ViewPager(this);
                    viewPager.setAdapter(new TabPagerAdapter(this, this.getSupportFragmentManager()));
                    viewPager.setCurrentItem(position);
                    smartTabLayout.setViewPager(viewPager);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            LogHelper.d(VideoListActivity.LOG_TAG, "preSetTabLayout() Exception: " + String.valueOf(ex));
        }
        this.homeTab = (SkinImageView)this.findViewById(R.id.home_page);
        this.upliveButton = (ImageView)this.findViewById(R.id.uplive);
        this.upliveAnimView = (ServerFrescoImage)this.findViewById(R.id.anim_uplive);
        this.meTab = (SkinImageView)this.findViewById(R.id.me_page);
        this.myNewTagView = this.findViewById(R.id.my_new_tag);
        this.socialOrFollowTab = (SkinImageView)this.findViewById(R.id.home_tab_social_or_follow);
        this.socialPointView = (ImageView)this.findViewById(R.id.home_social_point);
        this.messageTab = (SkinImageView)this.findViewById(R.id.home_tab_message);
        this.messagePointView = (TextView)this.findViewById(R.id.home_message_point);
        this.homeTab.setOnClickListener(this);
        this.upliveButton.setOnClickListener(this);
        this.meTab.setOnClickListener(this);
        this.socialOrFollowTab.setOnClickListener(this);
        this.messageTab.setOnClickListener(this);
        // The follow tab's skin helper gets the resource names of its selected and normal
        // drawables and applies the skin cached for its scene. A view without a helper, or a
        // helper without a target image, keeps its default look.
        final SkinImageView socialOrFollowTab = this.socialOrFollowTab;
        if (socialOrFollowTab.imageHelper != null) {
            final SkinImageHelper skinHelper = socialOrFollowTab.imageHelper;
            if (skinHelper.targetImage != null) {
                skinHelper.selectedImageName = skinHelper.targetImage.getContext().getResources().getResourceEntryName(R.drawable.lm_skin_home_bottom_follow_select);
                skinHelper.unselectedImageName = skinHelper.targetImage.getContext().getResources().getResourceEntryName(R.drawable.lm_skin_home_bottom_follow_normal);
                new StringBuilder("[SkinImageHelper] onDispatchSetSelected, selectedResId:").append(skinHelper.selectedImageName).append(", normalResId:").append(skinHelper.unselectedImageName);
                LogUtils.log();
                skinHelper.applySkin(LinkBuilder.getInstance().cache.getEntry(skinHelper.sceneName));
            }
        }
        this.homeTab.setResourceId(R.drawable.ic_new_home_select_1555924441, true, true);
        this.homeTab.setResourceId(R.drawable.ic_new_home_normal_1555923777, false, false);
        this.messageTab.setResourceId(R.drawable.ic_new_msg_select_1555933798, true, false);
        this.messageTab.setResourceId(R.drawable.ic_new_msg_normal_1555933783, false, true);
        this.meTab.setResourceId(R.drawable.ic_new_me_select_1555933769, true, false);
        this.meTab.setResourceId(R.drawable.ic_new_me_normal_1555933722, false, true);
        // Restores the badge from the counts stored for this uid. The default -1 for both hides
        // the badge. Passing true keeps these values from being written back.
        this.updateUnreadBadge(CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getInt(-1, AccountManager2.getInstance().getUid() + "badgeutil_num_flag"), CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getInt(-1, AccountManager2.getInstance().getUid() + "badgeutil_disturbnum_flag"), true);
        // Posted instead of run, so the view pager and live data set-up happen after onCreate
        // returns and the first layout has been queued.
        this.messageHandler.post(new PostLayoutRunnable(this));
        this.payLoadingView = this.findViewById(R.id.pay_loading);
        // the activity center's check-in entry and the visitor's sign-in bar, which the start-up steps and tab switches update
        this.inflateCheckInView();
        this.inflateVisitorLogin();
        ActivityCenterReport.Companion.reportPageShow(1, 0, 0, 0, 0);
        // The presenter is created once and then started. Its start drives the four start-up
        // runnables.
        this.createInitPresenter();
        if (this.initPresenter != null) {
            this.initPresenter.start();
        }
    }

    /**
     * Does nothing for a logged-in user. For a logged-out one it opens the login page, with the
     * given intent when there is one. When b is true it also clears the auto-login callback and
     * starts auto login.
     */
    private void checkLogin(final boolean b, Intent intent) {
        if (!AccountManager2.getInstance().isLoggedIn()) {
            if (intent != null) {
                // the login page's own intent, handed over under "login_intent"
                LoginMainAct.launch(this, intent);
            }
            else {
                LoginMainAct.launchWithoutExtra(this, 0, 1);
            }
            if (b) {
                AutoLoginManager.INSTANCE.callback = null;
                AutoLoginManager.INSTANCE.startAutoLogin();
            }
        }
    }

    public final Runnable getInitOnceLoginRunnable() {
        return this.initOnceLoginRunnable;
    }

    public final Runnable getInitRepeatLoginRunnable() {
        return this.initRepeatLoginRunnable;
    }

    public final Runnable getInitOnceMustLoginRunnable() {
        return this.initOnceMustLoginRunnable;
    }

    public final Runnable getInitRepeatMustLoginRunnable() {
        return this.initRepeatMustLoginRunnable;
    }

    /**
     * An account switch resets the presenter so its start-up steps can run again for the new
     * account.
     */
    public void onEventMainThread(final SwitchAccountEvent switchAccountEvent) {
        if (this.initPresenter != null) {
            this.initPresenter.reset();
        }
    }

    /**
     * The stored record is "millis,count". A count of 1 or 2 shows the dialog again once at least
     * 7 whole days have passed since the stored time. Example: count 2 and 8 days ago gives 8 ≥ 7,
     * so it shows. A count of 0 or above 2 never shows it. An empty record shows it at once.
     */
    private void showRatingDialogIfNeeded(final int n) {
        final String s = CrashPrefs.getInstance(this).getRatingRecord();
        if (!TextUtils.isEmpty(s)) {
            final String[] split = s.split(",");
            final int int1 = Integer.parseInt(split[1]);
            if (int1 > 0 && int1 <= 2) {
                final long n2 = (System.currentTimeMillis() - Long.valueOf(split[0])) / 1000L / 3600L / 24L;
                new StringBuilder("showRatingDialog = time = ").append(int1).append("l = ").append(n2);
                if (n2 >= 7L) {
                    this.showRatingDialog(n);
                }
            }
        }
        else {
            this.showRatingDialog(n);
        }
    }

    /**
     * Does nothing unless the dialog lock is taken. A previous rating dialog is dismissed first.
     * The new one releases the lock and clears the field when it closes.
     */
    private void showRatingDialog(final int n) {
        if (!this.canShowDialog()) {
            return;
        }
        if (this.ratingDialog != null) {
            this.ratingDialog.dismissDialog();
        }
        this.ratingDialog = new RatingDialog(this, false, n);
        this.ratingDialog.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(final DialogInterface dialogInterface) {
                VideoListActivity.this.ratingDialog = null;
                VideoListActivity.this.releaseDialogLock();
            }
        };
        this.ratingDialog.dialog.show();
        AppCheckLogger.reportRating(1, n, 0, AccountManager2.getInstance().getUid());
    }

    /** Set once the letter lists were loaded in this process. */
    private static boolean letterInitialized;

    /**
     * Static, so the letter lists load once per process, not once per activity instance.
     * switchToMessage and initOnceMustLoginRunnable both call it.
     */
    private static void initLetter() {
        new StringBuilder("initLetter: ").append(letterInitialized);
        if (letterInitialized) {
            return;
        }
        final MsgPresenter presenter = MsgPresenter.getInstance();
        // both conversation lists load from the letter service, then the first page of the other
        // conversations (type 2); MsgPresenter holds no sync offset or init flag of its own
        MainThreadHandler.post(presenter::reloadAll);
        presenter.loadOfflineSummary(0, 2);
        letterInitialized = true;
    }

    /**
     * onDestroy writes the new-user flag back to false, so it holds only for the first session of
     * this screen.
     */
    private static boolean isNewUser() {
        return CrashPrefs.getInstance(BloodEyeApplication.getInstance().getApplicationContext()).getBoolean("is_new_user", false);
    }

    /**
     * Handled 500 ms later on messageHandler. A null URI or a dead activity is ignored. A result equal
     * to the fixed link compared here is ignored. So is a check that took more than 20000 ms (20
     * s), and so is a logged-out user.
     */
    @Override
    public final void onDeepLinkCheckResult(final Uri uri, final long n) {
        LogHelper.d(VideoListActivity.LOG_TAG, "onDeepLinkCheckResult() : targetUri = [" + String.valueOf(uri) + "], costTime = [" + n + "]");
        this.messageHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (uri == null || VideoListActivity.this.isFinishing() || VideoListActivity.this.isDestroyed()) {
                    return;
                }
                if (TextUtils.equals(uri.toString(), "https://fb.me/FB_APP_LINK_ID")) {
                    return;
                }
                if (n > 20000L) {
                    return;
                }
                if (!BaseActivity.isLoggedIn()) {
                    LogHelper.d(VideoListActivity.LOG_TAG, "onDeepLinkCheckResult() not login");
                    return;
                }
                // Matched by substring, and the first match wins. The nearby link sets
                // openNearbyTab for the next home open. Two trivia links open web pages. Two more
                // open the trivia page with entry 4. Anything else is passed on only if
                // FbDeeplinkTarget accepts it.
                if (uri.toString().contains("appscheme://app.example/fblink")) {
                    VideoListActivity.this.openNearbyTab = true;
                    // If the home page is on screen right now, its nearby tab is selected at once.
                    // The flag still stays set for the next open_param 1 intent.
                    if (VideoListActivity.this.currentFragment != null && VideoListActivity.this.currentFragment instanceof HomePageFra) {
                        final HomePageFra homePage = (HomePageFra) VideoListActivity.this.currentFragment;
                        homePage.setCurrentItem(homePage.getTabIndex(HomeTabLayoutUtil.TabType.TAB_NEARBY));
                    }
                }
                else if (uri.toString().contains("appscheme://app.example/quizbiz_us")) {
                    ActivityAct.startWithFullScreen(VideoListActivity.this, "http://www.app.example/activity/2017/trivia/index.html", false);
                }
                else if (uri.toString().contains("appscheme://app.example/quizbiz_in")) {
                    ActivityAct.startWithFullScreen(VideoListActivity.this, "http://www.app.example/activity/2017/trivia-in/index.html", false);
                }
                else if (uri.toString().contains("appscheme://app.example/quizbiz_id") || uri.toString().contains("appscheme://app.example/quizbiz_tw")) {
                    PersonlTriviaActivity.launch(VideoListActivity.this, 4);
                }
                else if (FbDeeplinkTarget.isFbDeeplink(uri)) {
                    GotoUtil.getInstance();
                    GotoUtil.handleUri(VideoListActivity.this, uri);
                }
            }
        }, 500L);
    }

    @Override
    public final void showShortDownloadDialog(final boolean b) {
        // false dismisses a showing dialog. true reuses the existing dialog or builds one whose
        // close button cancels the share. Both paths clear the field when the dialog closes, so
        // the next call builds a new dialog.
        if (!b) {
            if (this.shortDownLoadDialog != null && this.shortDownLoadDialog.isShowing()) {
                this.shortDownLoadDialog.dismiss();
            }
            return;
        }
        if (this.shortDownLoadDialog == null) {
            this.shortDownLoadDialog = new ShortDownLoadDialog(this);
            this.shortDownLoadDialog.callback = new ShortDownLoadDialog.Callback() {
                @Override
                public final void closeDialog() {
                    if (VideoListActivity.this.shareDialogFragment != null) {
                        VideoListActivity.this.shareDialogFragment.cancelShare();
                    }
                    VideoListActivity.this.shortDownLoadDialog.dismiss();
                    VideoListActivity.this.shortDownLoadDialog = null;
                }
            };
            this.shortDownLoadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(final DialogInterface dialogInterface) {
                    VideoListActivity.this.shortDownLoadDialog = null;
                }
            });
        }
        this.shortDownLoadDialog.show();
    }

    @Override
    public final void updateShortDownloadProgress(final int progress) {
        // Progress updates are dropped unless the dialog is showing and has a progress view.
        if (this.shortDownLoadDialog != null && this.shortDownLoadDialog.isShowing() && this.shortDownLoadDialog.progressView != null) {
            this.shortDownLoadDialog.progressView.setProgress(progress);
        }
    }

    /**
     * A null message is ignored. A JSON payload without the nested skip object
     * is caught and logged, and handling goes on.
     */
    @Override
    public final void onReceive(final LetterSysMsgContent letterSysMsgContent) {
        if (letterSysMsgContent != null) {
            try {
                // A skip type of 27 in the message's extra JSON stores a my-page notice and
                // refreshes the me-tab marker.
                if (new JSONObject(letterSysMsgContent.extra1).optJSONObject("type_img_text").optJSONObject("skip").optInt("type") == 27) {
                    CrashPrefs.getInstance(BloodEyeApplication.getInstance()).recordMyPageNotice();
                    this.updateMyNewTag();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            // A type 3 message with status 2 is a level change not yet handled here. Setting
            // status to 1 makes a second delivery of the same object skip this block.
            if (letterSysMsgContent.type == 3 && letterSysMsgContent.status == 2) {
                letterSysMsgContent.status = 1;
                final LevelInfo bean = LevelInfo.parse(letterSysMsgContent.extra);
                if (bean != null && bean.isActive() && bean.isLevelUnlocked()) {
                    this.messageHandler.post(new LevelUpRunnable(this, bean));
                    if (bean.level >= 3) {
                        AccountManager2.getInstance().getAccountInfo().levelExtra = bean.levelExtra;
                    }
                    // level 9 and up: the me tab may mark the linking of a phone or email (UpTo9Event)
                    if (bean.level >= 9) {
                        EventBus.getDefault().post(new UpTo9Event(bean.level));
                    }
                }
                // Example: level 10 posts RatingMsgEvent(true, 10), which asks for a rating with
                // code 4. Level 2 posts (false, 2), which asks with code 3. Level 5 posts (false,
                // 5), and nothing is shown for it.
                if (bean != null && bean.isActive()) {
                    EventBus.getDefault().post(new RatingMsgEvent(bean.level >= 10, bean.level));
                }
            }
            // The last message id and type are stored for the letter reminder's report, then the
            // reminder is tried.
            if (!TextUtils.isEmpty(letterSysMsgContent.sid)) {
                LinkVLetterReminderDiaManager.reportMsgId = letterSysMsgContent.sid;
                LinkVLetterReminderDiaManager.reportMsgType = letterSysMsgContent.type;
            }
            this.tryShowLetterReminder();
        }
    }

    @Override
    public final int onReceive(final ChargePrizeMsgContent chargePrizeMsgContent) {
        new StringBuilder("VideoListAct::onReceive ").append(chargePrizeMsgContent);
        // The prize dialog shows only while the user's own page is current. The message counts as
        // handled (1) either way.
        if (this.currentFragment instanceof MyAttributeFragment && chargePrizeMsgContent != null) {
            final RechagePrizeDialog prizeDialog = new RechagePrizeDialog(this);
            prizeDialog.prize = chargePrizeMsgContent;
            prizeDialog.show();
        }
        return 1;
    }

    @Override
    public final int onReceive(final com.app.immsg.msg.SittingRewardMsgContent received) {
        this.messageHandler.post(new Runnable() {
            @Override
            public final void run() {
                VideoListActivity.this.showSittingResultDialog(received);
            }
        });
        return 1;
    }

    /**
     * The lucky turntable champion's income (LetterDispatcher keeps its profit for the user): shown on the home
     * page by ChampionIncomeRunnable once the dialog lock is free.
     */
    @Override
    public final void onReceiverLuckyTurntableRewardMsgContent(final com.app.immsg.msg.LuckyTurntableRewardMsgContent message) {
        this.messageHandler.post(new com.app.live.activity.ChampionIncomeRunnable(this, message));
    }

    /**
     * The visitor sign-in bar shows only for a visitor account on the home page.
     */
    public final void updateVisitorLoginLayout() {
        if (this.visitorLoginLayout != null) {
            final boolean b = this.currentFragment instanceof HomePageFra && AccountManager2.getInstance().isVisitor();
            this.visitorLoginLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(final View view) {
        try {
            // The join point is built before the body, and the finally block passes it to the
            // click aspect even when the body throws. sneakyThrow then rethrows the throwable
            // unchanged, without wrapping it.
            final JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            try {
                new StringBuilder("Runtime.getRuntime().freeMemory() = ").append(Runtime.getRuntime().freeMemory()).append(" total = ").append(Runtime.getRuntime().totalMemory()).append(" maxMemory ").append(Runtime.getRuntime().maxMemory());
                final int id = view.getId();
                if (id == R.id.home_page) {
                    ActionReporter.report(111);
                    // Only a tap on the already selected home tab counts toward a double tap.
                    // Otherwise the tab switches back to the home page's current inner tab, and
                    // its data is refreshed.
                    if (this.homeTab != null && this.homeTab.isSelected() && this.homePageFra != null) {
                        // a second tap within 400 ms on the selected home tab refreshes the current inner tab
                        if (System.currentTimeMillis() - this.lastHomeClickTime < 400L) {
                            final HomePageFra homePage = this.homePageFra;
                            if (homePage.currentIndex >= 0 && homePage.currentIndex < homePage.fragments.size()) {
                                final Fragment fragment = homePage.fragments.get(homePage.currentIndex);
                                if (fragment instanceof HomeTabBaseFragment) {
                                    ((HomeTabBaseFragment)fragment).requestData(true);
                                }
                            }
                        }
                        this.lastHomeClickTime = System.currentTimeMillis();
                    }
                    else {
                        this.lastHomeClickTime = System.currentTimeMillis();
                        this.switchToHomeTab((this.homePageFra == null) ? HomeTabLayoutUtil.TabType.TAB_FEATURE : this.homePageFra.getCurrentTabType());
                        if (this.homePageFra != null) {
                            this.homePageFra.refreshData();
                        }
                    }
                    this.scheduleTimers();
                    // A visitor who has not yet been recommended anchors gets the recommendation
                    // fetch on a home tap.
                    if (AccountManager2.getInstance().isVisitor() && !CrashPrefs.getInstance(this).hasVisitorRecommended(AccountManager2.getInstance().getUid())) {
                        RecommendPageActivity.fetchRecommendAnchors(this);
                    }
                }
                else if (id == R.id.uplive) {
                    // A visitor gets the login guide (entry "13") instead of going live. For
                    // others, the stored animation state 2 stops the up-live animation from
                    // playing again.
                    if (AccountManager2.getInstance().isVisitor()) {
                        LoginGuideDialog.showGuide(this, "13");
                    }
                    else {
                        ActionReporter.report(113);
                        ActionReporter.report(1311);
                        this.upliveClicked = true;
                        SensorsTracerUtils.trackUplive((short)1, (byte)1, (byte)0, "", (byte)0, "");
                        this.switchToMyLive();
                        CrashPrefs.getInstance(BloodEyeApplication.getInstance()).setUpliveAnimState(AccountManager2.getInstance().getUid(), 2);
                        if (this.upliveAnimView != null) {
                            this.upliveAnimView.setVisibility(View.GONE);
                        }
                    }
                }
                else if (id == R.id.me_page) {
                    // Opening the own page clears each of the three stored marker reasons (first
                    // connect, my-page notice, level nine point) and hides the marker.
                    if (!CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getBoolean("first_connect_homepage_red", false)) {
                        CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putBoolean("first_connect_homepage_red", true);
                        this.myNewTagView.setVisibility(View.GONE);
                    }
                    if (CrashPrefs.getInstance(BloodEyeApplication.getInstance()).hasMyPageNotice()) {
                        CrashPrefs.getInstance(BloodEyeApplication.getInstance()).clearMyPageNotice();
                        this.myNewTagView.setVisibility(View.GONE);
                    }
                    if (CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getBoolean("up_to_level_nine_redpoint", false)) {
                        CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putBoolean("up_to_level_nine_redpoint", false);
                        this.myNewTagView.setVisibility(View.GONE);
                    }
                    ++this.meClickCount;
                    ActionReporter.report(115);
                    this.switchToMyAttribute(0);
                    this.scheduleTimers();
                }
                else if (id == R.id.home_tab_social_or_follow) {
                    this.switchToFollow();
                    ActionReporter.report(112);
                    this.scheduleTimers();
                }
                else if (id == R.id.home_tab_message) {
                    ActionReporter.report(114);
                    this.switchToMessage(1);
                    this.scheduleTimers();
                }
                else if (id == R.id.checkin_pop_father) {
                    this.startActivity(new Intent(this, NewActivityHomePage.class));
                    final Calendar instance = Calendar.getInstance();
                    // The date key is the year followed by the day of the year (Calendar fields 1
                    // and 6), joined without a separator.
                    final String string = "" + instance.get(1) + instance.get(6);
                    CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putString("latest_click_activity_date", string);
                    ActivityCenterReport.Companion.reportClick(3);
                }
                else if (id == R.id.visitor_login_layout) {
                    LoginGuideDialog.showGuide(this, "2");
                }
            }
            finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on messageHandler. The stored counts are reset only when the badge view exists.
     */
    public final void clearLetterBadge() {
        // Also resets the launcher badge to its default count and stores 0 for both counts of this
        // uid.
        this.messageHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (VideoListActivity.this.messagePointView != null) {
                    VideoListActivity.this.messagePointView.setVisibility(View.INVISIBLE);
                    VideoListActivity.this.messagePointView.setText("");
                    BadgeUtils.updateBadgeCount(VideoListActivity.this, BadgeUtils.DEFAULT_COUNT);
                    CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putInt(AccountManager2.getInstance().getUid() + "badgeutil_num_flag", 0);
                    CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putInt(AccountManager2.getInstance().getUid() + "badgeutil_disturbnum_flag", 0);
                }
            }
        });
    }

    /**
     * True on SDK versions above 18 when remote config "show" is "1" (its default) or the local
     * shortvideo_open pref is set.
     */
    public static boolean isShortVideoEnabled() {
        Integer.valueOf(2);
        return ("1".equals(RemoteConfig.getString("shortvideo", "show", "1")) || CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getBoolean("shortvideo_open", false)) && Build.VERSION.SDK_INT > 18;
    }

    /**
     * Runs on messageHandler. A count of 1 to 99 shows the number on an 18x18 dp badge. Above 99 it
     * shows "99+" on a 30 dp wide badge. A count of 0 or less with a positive do-not-disturb count
     * shows a plain 8 dp dot. When both are 0 or less, the badge is hidden and its size is left
     * unchanged. When b is true the values came from storage, so they are not written back.
     */
    public final void updateUnreadBadge(final int n, final int unreadMsgDndCount, final boolean b) {
        this.messageHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (VideoListActivity.this.messagePointView != null) {
                    final ViewGroup.LayoutParams layoutParams = VideoListActivity.this.messagePointView.getLayoutParams();
                    if (n > 0 && n <= 99) {
                        layoutParams.height = DimenUtils.dp2px(18.0f);
                        layoutParams.width = DimenUtils.dp2px(18.0f);
                        VideoListActivity.this.messagePointView.setText(String.valueOf(n));
                    }
                    else if (n > 99) {
                        layoutParams.width = DimenUtils.dp2px(30.0f);
                        layoutParams.height = DimenUtils.dp2px(18.0f);
                        VideoListActivity.this.messagePointView.setText("99+");
                    }
                    else if (unreadMsgDndCount > 0) {
                        layoutParams.width = DimenUtils.dp2px(8.0f);
                        layoutParams.height = DimenUtils.dp2px(8.0f);
                        VideoListActivity.this.messagePointView.setText("");
                    }
                    VideoListActivity.this.messagePointView.setLayoutParams(layoutParams);
                    VideoListActivity.this.messagePointView.setVisibility((n > 0 || unreadMsgDndCount > 0) ? View.VISIBLE : View.INVISIBLE);
                    if (!b) {
                        CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putInt(AccountManager2.getInstance().getUid() + "badgeutil_num_flag", n);
                        CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putInt(AccountManager2.getInstance().getUid() + "badgeutil_disturbnum_flag", unreadMsgDndCount);
                    }
                }
            }
        });
        // The launcher badge shows only the unread count. A positive do-not-disturb count alone
        // still resets it to the default count.
        BackgroundThread.post(new Runnable() {
            @Override
            public final void run() {
                if (n > 0) {
                    BadgeUtils.updateBadgeCount(VideoListActivity.this, n);
                }
                else {
                    BadgeUtils.updateBadgeCount(VideoListActivity.this, BadgeUtils.DEFAULT_COUNT);
                }
            }
        });
    }

    /**
     * Shows a forced update dialog when remote config has update "1" and a version above the fixed
     * number in the code. A version that is not a number counts as 0, so no dialog shows. Closing
     * the dialog finishes this activity. Returns whether the dialog path was taken.
     */
    private boolean checkVersionUpdate() {
        Integer.valueOf(2);
        final String update = RemoteConfig.getString("versionupdate", "update", "0");
        Integer.valueOf(2);
        final String version = RemoteConfig.getString("versionupdate", "ver", "0");
        long long1;
        try {
            long1 = Long.parseLong(version);
        }
        catch (NumberFormatException ex) {
            ex.printStackTrace();
            long1 = 0L;
        }
        if (update.equals("1") && 42312543L < long1) {
            // the app update dialog (its update button and, for the flag it is given, an ignore button)
            final Dialog dialog = DialogFactory2.buildAppUpdateDialog(this, update);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(final DialogInterface dialogInterface) {
                    VideoListActivity.this.finish();
                }
            });
            if (!this.isFinishing()) {
                dialog.show();
            }
            final BaseTracer tracer = new BaseTracerImpl("kewl_30011");
            tracer.set("kid", 1);
            tracer.report();
            return true;
        }
        return false;
    }

    /**
     * The badge wall asks for the marker to be recomputed.
     */
    public void onEventMainThread(final BadgeWallActivity.ShowBadgeObj showBadgeObj) {
        this.updateMyNewTag();
    }

    /**
     * Level nine or higher can show the me-tab marker for the linking reminder, unless this is a
     * new user.
     */
    public void onEventMainThread(final UpTo9Event upTo9Event) {
        if (ConnectReminderDialog.shouldShowReminder() && !isNewUser()) {
            this.myNewTagView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Level events show a rating only through showRatingForFragment, which checks the current page
     * first.
     */
    public void onEventMainThread(final RatingMsgEvent ratingMsgEvent) {
        if (ratingMsgEvent.showRating) {
            this.showRatingForFragment(4);
            return;
        }
        final int level = ratingMsgEvent.level;
        if (level > 0 && level <= 3) {
            this.showRatingForFragment(3);
        }
    }

    /**
     * An empty country code is ignored, and so is a missing home page.
     */
    public void onEventMainThread(final PreloadDataHelper.ChangeTabCountry changeTabCountry) {
        if (!TextUtils.isEmpty(changeTabCountry.countryCode) && this.homePageFra != null) {
            this.homePageFra.switchCountry(changeTabCountry.countryCode);
        }
    }

    /**
     * The rating dialog is considered only on the home page while its inner page is a video list,
     * or on the user's own page.
     */
    private void showRatingForFragment(final int n) {
        if (this.currentFragment instanceof HomePageFra) {
            if (((HomePageFra)this.currentFragment).getCurrentFragment() instanceof VideoListFragment) {
                this.showRatingDialogIfNeeded(n);
            }
        }
        else if (this.currentFragment instanceof MyAttributeFragment) {
            this.showRatingDialogIfNeeded(n);
        }
    }

    @Override
    public void onDestroy() {
        ChatRecordManager.getInstance();
        // the replay chat records, cached where ChatRecordManager.buildCacheFile puts them
        final File file = new File(DownloadUtil.getInstance().getDirPath(DownloadUtil.TYPE_RECORDED, true));
        // Each cached replay chat record file is deleted one by one. A failed delete is not
        // retried.
        if (file.exists() && file.isDirectory()) {
            final File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (final File file2 : listFiles) {
                    if (file2 != null) {
                        final boolean delete = file2.delete();
                        new StringBuilder("delete file:").append(file2.getAbsolutePath()).append(" ").append(delete);
                    }
                }
            }
        }
        final DownloadUtil downloadUtil = DownloadUtil.getInstance();
        downloadUtil.cancelAll();
        // The download registry's active task list is emptied after all downloads are cancelled.
        if (DownloadUtil.taskRegistry != null) {
            DownloadUtil.taskRegistry.activeTasks.clear();
        }
        final MsgPresenter presenter = MsgPresenter.getInstance();
        // Dropping commonCallback stops the presenter from posting badge updates to this destroyed
        // activity.
        presenter.commonCallback = null;
        NoticePresenter.getInstance().deleteObserver(presenter);
        Commons.release();
        LetterDispatcher.getInstance().removeListener(this);
        NoticePresenter.getInstance().deleteObserver(MsgPresenter.getInstance());
        final MsgPresenter presenter2 = MsgPresenter.getInstance();
        DataController.getInstance().unregisterCallback(presenter2);
        // how long the app has been in use, in seconds since it started
        final int usageTime = (int) ((System.currentTimeMillis() - BloodEyeApplication.getInstance().createdTime) / 1000L);
        new BaseTracerImpl("kewl_30005").set("length", usageTime).report();
        if (this.editInfoDialog != null && this.editInfoDialog.isShowing()) {
            this.editInfoDialog.dismiss();
            this.editInfoDialog = null;
        }
        if (this.nicknameExistDialog != null && this.nicknameExistDialog.isShowing()) {
            this.nicknameExistDialog.dismiss();
            this.nicknameExistDialog = null;
        }
        if (this.emailVerifyDialog != null && this.emailVerifyDialog.isShowing()) {
            this.emailVerifyDialog.dismiss();
            this.emailVerifyDialog = null;
        }
        if (this.shareDialogFragment != null) {
            this.shareDialogFragment.dismissAllowingStateLoss();
            this.shareDialogFragment = null;
        }
        if (this.shortDownLoadDialog != null) {
            if (this.shortDownLoadDialog.isShowing()) {
                this.shortDownLoadDialog.dismiss();
            }
            this.shortDownLoadDialog = null;
        }
        // The new-user flag is cleared here, so isNewUser is false from the next instance on.
        CrashPrefs.getInstance(BloodEyeApplication.getInstance().getApplicationContext()).setBoolean("is_new_user", false);
        if (this.messageHandler != null) {
            // Drops every pending post and message, including delayed start-up work, rating checks
            // and timeouts.
            this.messageHandler.removeCallbacksAndMessages(null);
        }
        BackgroundThread.post(new Runnable() {
            @Override
            public final void run() {
                LocationUtil.INSTANCE.stopReportLocation();
            }
        });
        if (this.triviaSignController != null) {
            // The controller's trivia activity is finished, its dialog dismissed and its callback
            // cleared, so nothing calls back into this activity afterward.
            final TriviaSignController triviaSignController = this.triviaSignController;
            if (triviaSignController.activityRef != null) {
                if (triviaSignController.activityRef.get() != null) {
                    triviaSignController.activityRef.get().finish();
                }
                triviaSignController.activityRef = null;
            }
            if (triviaSignController.dialog != null) {
                triviaSignController.dialog.dismiss();
                triviaSignController.dialog = null;
            }
            triviaSignController.callback = null;
            this.triviaSignController = null;
        }
        // release references the input method manager keeps to this window
        invokeDeclaredMethod(this.getSystemService(Context.INPUT_METHOD_SERVICE), "windowDismissed", new TypedObject[]{new TypedObject(this.getWindow().getDecorView().getWindowToken(), IBinder.class)});
        new TypedObject(null, View.class);
        this.fixInputMethodLeak((Context) this);
        final InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            try {
                // The hidden mLastSrvView field is read and set by reflection. Any failure, such
                // as the field not existing, is caught and ignored.
                final Field declaredField = inputMethodManager.getClass().getDeclaredField("mLastSrvView");
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                final Object value = declaredField.get(inputMethodManager);
                if (value != null && value instanceof View) {
                    declaredField.set(inputMethodManager, null);
                }
            }
            catch (Throwable t) {}
        }
        CardFactory.clear();
        // the TextLine cache that holds the destroyed screen's text (as the player screen clears it)
        TextLineCacheCleaner.clearTextLineCache();
        ShortVideoGenerateManager.getInstance().release();
        final DeepLinkManager checker = DeepLinkManager.getInstance();
        // The deep link manager forgets this callback and any pending result, so a later instance
        // starts with no stale link.
        if (checker.callback != null) {
            checker.callback = null;
        }
        checker.hasResult = false;
        checker.resultUri = null;
        final VideoCacheMgr cacheMgr = VideoCacheMgr.getInstance(BloodEyeApplication.getInstance());
        cacheMgr.cache.listener = null;
        cacheMgr.cache.stop();
        // Marks the preload as not done, so the next home screen preloads again.
        HomePageDataMgr.getInstance().getPreloadManager().preloaded = false;
        TagManager.getInstance().tags.clear();
        if (this.letterReminderDiaManager != null && this.letterReminderDiaManager.mDialog != null) {
            if (this.letterReminderDiaManager.mDialog.isShowing()) {
                this.letterReminderDiaManager.mDialog.dismiss();
            }
            this.letterReminderDiaManager.mDialog = null;
        }
        if (this.basePayMgr != null) {
            this.basePayMgr.release();
        }
        if (this.h5Dialog != null) {
            this.h5Dialog.closeSafely();
        }
        if (this.liveDataManager != null) {
            this.liveDataManager.release();
            this.liveDataManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        String.format("onActivityResult: ");
        new StringBuilder("requestCode=============").append(n).append("===").append(n2);
        if (this.basePayMgr != null) {
            this.basePayMgr.handleActivityResult(n, n2, intent);
        }
        if (this.currentFragment != null) {
            this.currentFragment.onActivityResult(n, n2, intent);
        }
        if (this.shareDialogFragment != null && this.shareDialogFragment.getDialog() != null) {
            this.shareDialogFragment.onActivityResult(n, n2, intent);
        }
        // Request 291 coming back without any of the listed permissions tells the home page's
        // permission view that access was denied.
        if (n == 291 && !PermissionUtil.hasAnyPermission(PermissionUtil.permissionsApi30) && this.homePageFra != null && this.homePageFra.permissionView != null) {
            this.homePageFra.permissionView.onPermissionDenied();
        }
        // Requests 127 and 128 are crop results for a showing EditInfoDialog.
        // Request 500 clears the letter badge unless a badge refresh is pending. Request 704 opens
        // the message tab.
        if (n2 == Activity.RESULT_OK) {
            String.format("onActivityResult: RESULT_OK");
            if (n != 127 && n != 128) {
                if (n == 500) {
                    if (!this.badgeRefreshPending) {
                        this.clearLetterBadge();
                    }
                }
                else if (n == 704) {
                    this.switchToMessage(1);
                    this.scheduleTimers();
                }
            }
            else if (this.editInfoDialog != null && this.editInfoDialog.isShowing()) {
                CropHelper.j(n, n2, CropFrom.CropFromFillInfo.getCropFrom(), intent, this.editInfoDialog);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int n, @NonNull final String[] array, @NonNull final int[] array2) {
        super.onRequestPermissionsResult(n, array, array2);
        // Request 1 is the home page's permission request, and request 2 goes to the share dialog.
        // Other codes are ignored.
        if (n == 1) {
            if (!PermissionUtil.hasAnyPermission(PermissionUtil.permissionsApi30) && this.homePageFra != null && this.homePageFra.permissionView != null) {
                this.homePageFra.permissionView.onPermissionDenied();
            }
        }
        else if (n == 2 && this.shareDialogFragment != null) {
            this.shareDialogFragment.onRequestPermissionsResult(n, array, array2);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attachedToWindow = true;
        if (AccountManager2.getInstance().isLoggedIn()) {
            this.showHomeDialogs();
        }
    }

    /**
     * The requester gets this activity and a listener, and delivers its results through
     * messageHandler. Each dialog kind is handled in the listener below.
     */
    private void showHomeDialogs() {
        if (!this.attachedToWindow || this.homeDialogsShown) {
            return;
        }
        this.homeDialogsShown = true;
        final HomePageDialogRequester homePageDialogManager = new HomePageDialogRequester();
        homePageDialogManager.activity = this;
        homePageDialogManager.dialogListener = new HomePageDialogManager$DialogOperationListener() {
            @Override
            public final void onOpenBag() {
                // Opens the bag page with entry 5.
                final Context context = VideoListActivity.this.activityContext;
                AccountManager2.getInstance().getUid();
                MyBagActivity.launch(context, 5);
            }

            @Override
            public final void onShowH5(final String s) {
                // An empty url, or an activity that is going away, does nothing and takes no lock.
                // If the lock is taken but no dialog can be created, the lock is released at once.
                // Otherwise the dialog's dismiss listener releases it.
                if (!TextUtils.isEmpty(s) && !VideoListActivity.this.isFinishing() && !VideoListActivity.this.isDestroyed()) {
                    if (!VideoListActivity.this.canShowDialog()) {
                        return;
                    }
                    if (VideoListActivity.this.h5Dialog != null) {
                        VideoListActivity.this.h5Dialog.closeSafely();
                    }
                    VideoListActivity.this.h5Dialog = H5Dialog.create(VideoListActivity.this, s);
                    if (VideoListActivity.this.h5Dialog != null) {
                        VideoListActivity.this.h5Dialog.onDismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public final void onDismiss(final DialogInterface dialogInterface) {
                                VideoListActivity.this.h5Dialog = null;
                                VideoListActivity.this.releaseDialogLock();
                            }
                        };
                        // loads the page in the background and shows it once it has loaded
                        VideoListActivity.this.h5Dialog.setLoadOnShow(false);
                    } else {
                        VideoListActivity.this.releaseDialogLock();
                    }
                }
            }

            @Override
            public final void onShowImage(final String s, final String s2) {
                // The single image dialog is shown under the lock and marked as shown in the
                // requester.
                if (!VideoListActivity.this.canShowDialog()) {
                    return;
                }
                if (!VideoListActivity.this.isFinishing() && !VideoListActivity.this.isDestroyed()) {
                    new HomePageDialogManager$SingleImageDialog(VideoListActivity.this.activityContext, s, s2).show();
                    HomePageDialogRequester.markShown();
                }
            }

            @Override
            public final void onShowContent(final String s, final String s2, final String s3, final String s4, final String s5) {
                // The content dialog cannot be cancelled by back or an outside tap, and it is
                // shown without the dialog lock.
                if (!VideoListActivity.this.isFinishing() && !VideoListActivity.this.isDestroyed()) {
                    final HomeContentDialog homeContentDialog = new HomeContentDialog(VideoListActivity.this.activityContext, s, s2, s3, s4, s5);
                    homeContentDialog.setCancelable(false);
                    homeContentDialog.show();
                }
            }
        };
        homePageDialogManager.requestDialogs(this.messageHandler);
    }

    // Drops the follow and message fragments after they have stayed unused for a while.
    private void scheduleTimers() {
        if (this.currentFragment == null) {
            return;
        }
        if (this.messageHandler != null) {
            if (!(this.currentFragment instanceof VideoFollowFra)) {
                if (!this.followTimerStarted) {
                    this.messageHandler.postDelayed(this.followTimeoutRunnable, 60000L);
                    this.followTimerStarted = true;
                }
            }
            else {
                this.messageHandler.removeCallbacks(this.followTimeoutRunnable);
                this.followTimerStarted = false;
            }
            if (!(this.currentFragment instanceof MsgFragment)) {
                if (!this.messageTimerStarted) {
                    this.messageHandler.postDelayed(this.messageTimeoutRunnable, 300000L);
                    this.messageTimerStarted = true;
                }
            }
            else {
                this.messageHandler.removeCallbacks(this.messageTimeoutRunnable);
                this.messageTimerStarted = false;
            }
        }
    }

    public final void switchToFollow() {
        LogHelper.d(VideoListActivity.LOG_TAG, "switchToFollow() mCurFragment = " + String.valueOf(this.currentFragment) + ", mVideoFollowFra = " + String.valueOf(this.videoFollowFragment));
        // Showing the follow tab also hides its red point and cancels its pending removal.
        if (this.currentFragment != null && this.currentFragment == this.videoFollowFragment) {
            return;
        }
        VideoListActivity.currentFragmentTag = "VideoFollowFra";
        if (this.videoFollowFragment == null) {
            this.videoFollowFragment = VideoFollowFra.newInstance(0);
            final FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.social_or_follow_container, this.videoFollowFragment);
            beginTransaction.commitAllowingStateLoss();
        }
        this.currentFragment = this.videoFollowFragment;
        this.messageHandler.removeCallbacks(this.followTimeoutRunnable);
        this.socialPointView.setVisibility(View.GONE);
        this.updateTabSelection(3);
        this.updateBottomMargin();
        this.requestWindowLayout();
    }

    /**
     * The letter lists are loaded first, in case this is the first time messages open. Source 2
     * (opened from a letter) reports kid 3, and any other source reports kid 1.
     */
    private void switchToMessage(final int i) {
        LogHelper.d(VideoListActivity.LOG_TAG, "switchToMessage() from: " + i + ", mCurFragment = " + String.valueOf(this.currentFragment) + ", mMessageFragment = " + String.valueOf(this.messageFragment));
        if (this.currentFragment != null && this.currentFragment == this.messageFragment) {
            return;
        }
        initLetter();
        VideoListActivity.currentFragmentTag = "MsgFragment";
        if (this.messageFragment == null) {
            this.messageFragment = MsgFragment.newInstance("1");
            final FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.message_container, this.messageFragment);
            beginTransaction.commitAllowingStateLoss();
        }
        this.currentFragment = this.messageFragment;
        this.updateTabSelection(4);
        if (this.messageTimeoutRunnable != null) {
            this.messageHandler.removeCallbacks(this.messageTimeoutRunnable);
        }
        if (i == 2) {
            final BaseTracer tracer = new BaseTracerImpl("kewl_pmessage_list");
            tracer.set("kid", 3);
            tracer.report();
        }
        else {
            final BaseTracer tracer2 = new BaseTracerImpl("kewl_pmessage_list");
            tracer2.set("kid", 1);
            tracer2.report();
        }
        this.updateBottomMargin();
        this.requestWindowLayout();
    }

    /**
     * Creates the home fragment once, with the early tab types and layout from onCreate. It then
     * selects the requested inner tab, shows the home page and tries the letter reminder. If the
     * home page is already current, it does none of this.
     */
    private void switchToHomeTab(final HomeTabLayoutUtil.TabType tabType) {
        LogHelper.d(VideoListActivity.LOG_TAG,
                "switchToWatchLive() tabType: " + tabType
                        + ", mCurFragment = " + this.currentFragment
                        + ", mHomePageFra = " + this.homePageFra
                        + ", mHomePageContentView = " + this.homeContentView);

        if (this.currentFragment != null && this.currentFragment == this.homePageFra) {
            return;
        }
        VideoListActivity.currentFragmentTag = "HomePageFra";
        if (this.homePageFra == null) {
            this.homePageFra = new HomePageFra();
            if (this.tabTypes != null && !this.tabTypes.isEmpty()) {
                this.homePageFra.tabTypes = this.tabTypes;
            }
            if (this.homeContentView != null) {
                this.homePageFra.contentView = this.homeContentView;
            }
            final FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.video_list_container, this.homePageFra);
            beginTransaction.commitAllowingStateLoss();
            // The source and the download wrapper are read from the intent that is current when
            // the fragment is created. Later intents do not reach this block.
            final Intent intent = this.getIntent();
            if (intent != null) {
                this.homePageFra.setFrom(intent.getIntExtra("source", 4));
                final int intExtra = intent.getIntExtra("extra_video_feature_wrapper", 0);
                final VideoListRepository wrapper = VideoListRepository.removeFromRegistry(intExtra);
                new StringBuilder("VideoListActivity :: switchToWatchLive() params: hashCode = [").append(intExtra).append("] object = [").append(wrapper).append("]");
                this.homePageFra.forwardDownloadWrapper((intExtra == 0 || wrapper == null) ? null : wrapper);
            }
        }

        this.currentFragment = this.homePageFra;
        this.homePageFra.setCurrentItem(this.homePageFra.getTabIndex(tabType));
        this.updateTabSelection(1);
        this.tryShowLetterReminder();
        this.updateBottomMargin();
        this.requestWindowLayout();
    }

    /**
     * A logged-out user is sent to the login page, and currentFragment stays as it was. For a
     * signed-in user the page is created once and refreshed on later visits, and
     * pendingAvatarClick is passed on each time.
     */
    private void switchToMyAttribute(final int indexBind) {
        LogHelper.d(VideoListActivity.LOG_TAG, "switchToMyAttrib() type: " + indexBind + ", mCurFragment = " + String.valueOf(this.currentFragment) + ", mMyAttributeFragment = " + String.valueOf(this.myAttributeFragment));
        if (this.currentFragment != null && this.currentFragment == this.myAttributeFragment) {
            return;
        }
        VideoListActivity.currentFragmentTag = "MyAttributeFragment";
        ActivityCenterReport.Companion.reportPageShow(2, 0, 0, 0, 0);
        if (!AccountManager2.getInstance().isLoggedIn()) {
            LoginMainAct.launchWithoutExtra(BloodEyeApplication.getInstance(), 2, 3);
        }
        else {
            final BaseTracer tracer = new BaseTracerImpl("kewl_freecoins_homepage");
            tracer.set("action", 1);
            tracer.put("userid2", AccountManager2.getInstance().getUid()).report();
            if (this.myAttributeFragment == null) {
                this.myAttributeFragment = new MyAttributeFragment();
                final FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
                beginTransaction.add(R.id.my_attr_container, this.myAttributeFragment);
                beginTransaction.commitAllowingStateLoss();
            }
            else {
                this.myAttributeFragment.refreshData();
            }
            // 1 (the intent's auto_upload_image) opens the avatar upload once the page refreshes.
            this.myAttributeFragment.pendingAvatarClick = indexBind;
            this.currentFragment = this.myAttributeFragment;
            this.myAttributeFragment.firstVisit = this.meClickCount == 1;
            this.myAttributeFragment.onShow();
            this.updateTabSelection(2);
        }
        this.updateBottomMargin();
        this.requestWindowLayout();
    }

    /**
     * Without a network it shows a toast and returns before the bottom margin update. With the
     * home game tab selected, a different up-live launch is used. A logged-out user is sent to
     * login.
     */
    private void switchToMyLive() {
        LogHelper.d(VideoListActivity.LOG_TAG, "switchToMyLive()");
        new BaseTracerImpl("kewl_50001").report();
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtils.show(BloodEyeApplication.getInstance(), R.string.tips_network_error, 0);
            return;
        }
        if (AccountManager2.getInstance().isLoggedIn()) {
            if (this.upliveClicked) {
                ActionReporter.report(1312);
                this.upliveClicked = false;
            }
            if (this.isGameTabSelected()) {
                UpLiveActivity.launch(this.activityContext, null, 13, 2, false);
            }
            else {
                UpLiveActivity.launch(this, 7);
            }
        }
        else {
            LoginMainAct.launchWithoutExtra(this, 2, 2);
        }
        this.updateBottomMargin();
    }

    private boolean isGameTabSelected() {
        return this.currentFragment != null && this.currentFragment instanceof HomePageFra && ((HomePageFra)this.currentFragment).getCurrentTabType() == HomeTabLayoutUtil.TabType.TAB_GAME;
    }

    /**
     * Codes are 1 home, 2 own page, 3 or 5 follow, and 4 messages. Each selects its bottom icon
     * and shows its fragment while hiding the others. Any other code changes nothing.
     */
    private void updateTabSelection(final int n) {
        switch (n) {
            case 2: {
                this.meTab.setSelected(true);
                this.homeTab.setSelected(false);
                this.socialOrFollowTab.setSelected(false);
                this.messageTab.setSelected(false);
                this.showMyAttribute();
                this.updateHomeVisibility(false);
                this.hideMessage();
                this.setFollowVisible(false);
                break;
            }
            case 3:
            case 5: {
                this.socialOrFollowTab.setSelected(true);
                this.messageTab.setSelected(false);
                this.meTab.setSelected(false);
                this.homeTab.setSelected(false);
                this.setFollowVisible(true);
                this.updateHomeVisibility(false);
                this.hideMyAttribute();
                this.hideMessage();
                break;
            }
            case 1: {
                this.homeTab.setSelected(true);
                this.meTab.setSelected(false);
                this.socialOrFollowTab.setSelected(false);
                this.messageTab.setSelected(false);
                this.updateHomeVisibility(true);
                this.hideMyAttribute();
                this.setFollowVisible(false);
                this.hideMessage();
                break;
            }
            case 4: {
                this.messageTab.setSelected(true);
                this.socialOrFollowTab.setSelected(false);
                this.meTab.setSelected(false);
                this.homeTab.setSelected(false);
                this.showMessage();
                this.setFollowVisible(false);
                this.updateHomeVisibility(false);
                this.hideMyAttribute();
                break;
            }
        }
    }

    private void setFollowVisible(final boolean b) {
        if (b) {
            this.showFollow();
        }
        else {
            this.hideFollow();
        }
    }

    /**
     * Asks the whole window to lay out again after a tab switch. Any exception is printed and
     * ignored.
     */
    private void requestWindowLayout() {
        try {
            final Window window = this.getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.requestLayout();
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateHomeVisibility(final boolean b) {
        this.setHomePageHidden(!b);
    }

    private void showMyAttribute() {
        if (this.myAttributeFragment != null && this.myAttributeFragment.isHidden()) {
            this.getSupportFragmentManager().beginTransaction().show(this.myAttributeFragment).commitAllowingStateLoss();
        }
    }

    private void hideMyAttribute() {
        if (this.myAttributeFragment != null && !this.myAttributeFragment.isHidden()) {
            this.getSupportFragmentManager().beginTransaction().hide(this.myAttributeFragment).commitAllowingStateLoss();
        }
    }

    /**
     * A transaction is committed only when the fragment's hidden state actually has to change.
     */
    private void setHomePageHidden(final boolean b) {
        if (this.homePageFra != null) {
            if (b && !this.homePageFra.isHidden()) {
                this.getSupportFragmentManager().beginTransaction().hide(this.homePageFra).commitAllowingStateLoss();
            }
            else if (!b && this.homePageFra.isHidden()) {
                this.getSupportFragmentManager().beginTransaction().show(this.homePageFra).commitAllowingStateLoss();
            }
        }
    }

    private void hideMessage() {
        if (this.messageFragment != null && !this.messageFragment.isHidden()) {
            this.getSupportFragmentManager().beginTransaction().hide(this.messageFragment).commitAllowingStateLoss();
        }
    }

    private void showMessage() {
        if (this.messageFragment != null && this.messageFragment.isHidden()) {
            this.getSupportFragmentManager().beginTransaction().show(this.messageFragment).commitAllowingStateLoss();
        }
    }

    private void hideFollow() {
        if (this.videoFollowFragment != null && !this.videoFollowFragment.isHidden()) {
            this.getSupportFragmentManager().beginTransaction().hide(this.videoFollowFragment).commitAllowingStateLoss();
        }
    }

    private void showFollow() {
        if (this.videoFollowFragment != null && this.videoFollowFragment.isHidden()) {
            this.getSupportFragmentManager().beginTransaction().show(this.videoFollowFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // stopped is cleared here and set in onStop. updateCheckInPop skips its view update while
        // it is true.
        this.stopped = false;
        BackgroundThread.post(new Runnable() {
            @Override
            public final void run() {
                LocationUtil.INSTANCE.onSwitchForeground();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stopped = true;
        // The deep link callback is dropped while the screen is not shown.
        // initRepeatMustLoginRunnable sets it again after the next resume.
        DeepLinkManager.getInstance().setCallback(null);
    }

    @Override
    public final void onScreenEvent() {
        // On a screen event, location reporting stops on the background thread.
        super.onScreenEvent();
        BackgroundThread.post(new Runnable() {
            @Override
            public final void run() {
                LocationUtil.INSTANCE.stopReportLocation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is shown itself now: a jump that opened over it is over.
        VideoListActivity.pendingJump = 0;
        if (this.needRefreshOnResume) {
            EventBus.getDefault().post(new RefreshEvent(this.needRefreshOnResume));
            this.needRefreshOnResume = false;
        }
        if (this.h5Dialog != null && this.h5Dialog.webView != null) {
            this.h5Dialog.webView.onResume();
        }
        // Each resume asks for the repeat step that works without login. The must-login repeat
        // step is requested only for a logged-in user.
        if (this.initPresenter != null) {
            final InitPresenter presenter = this.initPresenter;
            final boolean isLogin = BaseActivity.isLoggedIn();
            LogHelper.d("InitPresenter", "onResume isAccountLogIn = " + isLogin + ", isVisitorMode = " + InitPresenter.isVisitorMode());
            presenter.execute(InitPresenter.REPEAT_LOGIN_OR_NOT);
            if (!isLogin) {
                return;
            }
            presenter.execute(InitPresenter.REPEAT_MUST_LOGIN);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void postCheckInResult(final int msgId, final Object info) {
        this.messageHandler.post(() -> VideoListActivity.this.onCheckInUpdate(msgId, info));
    }

    private void registerCheckInListener() {
        // The answer is posted to messageHandler before onCheckInUpdate touches the dialog.
        CheckInPresenter.getInstance().requestCheckInInfo((msgId, info) -> VideoListActivity.this.postCheckInResult(msgId, info));
    }

    private void onCheckInUpdate(final int msgId, final Object o) {
        // Only answer 1 carrying CheckInInfo is used, and only the default dialog variant is
        // updated with it before the check-in date is saved.
        if (!this.isFinishing() && !this.isDestroyed() && msgId == 1 && o instanceof CheckInInfo) {
            if (this.dailyCheckInDialog != null) {
                this.dailyCheckInDialog.setData((CheckInInfo) o);
                LogHelper.d("showCheckInDialog", "update data");
                CheckInPresenter.getInstance();
                CheckInPresenter.saveCheckInDate();
            }
        }
    }

    /**
     * Hides the red dot once today's check-in is done and shows it otherwise. Nothing changes
     * while the screen is stopped or the dot is not inflated.
     */
    final void updateCheckInPop() {
        this.messageHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (!VideoListActivity.this.stopped && VideoListActivity.this.checkInPopRedDot != null) {
                    CheckInPresenter.getInstance();
                    if (CheckInPresenter.isCheckedToday()) {
                        VideoListActivity.this.checkInPopRedDot.setVisibility(View.GONE);
                    }
                    else {
                        VideoListActivity.this.checkInPopRedDot.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public final void onEditNickname() {
        if (this.nicknameExistDialog != null && this.nicknameExistDialog.isShowing()) {
            this.nicknameExistDialog.dismiss();
        }
        this.editInfoDialog = new EditInfoDialog(this, this.cropParams);
    }

    // The nickname offered when the chosen one is taken is uploaded as the account's nickname.
    @Override
    public final void onUseAllocatedNickname(final AccountInfo accountInfo) {
        this.uploadAccountInfo(accountInfo);
    }

    /**
     * Does nothing when the activity is not alive. On success, a nickname missing from the
     * response becomes "". Any other result shows an upload-failed toast on messageHandler.
     */
    @Override
    public final void uploadAccountInfo(final AccountInfo extraInfo) {
        if (!this.isActivityAlive()) {
            return;
        }
        // The edited nickname becomes the nickname to upload. A null one is reported through
        // onNicknameMissing, and the upload still goes ahead.
        extraInfo.nickName = extraInfo.editNickname;
        if (extraInfo.nickName == null) {
            AccountInfo.onNicknameMissing();
        }
        AttribEditHelper.sendTextAttrib(extraInfo, null, new AsyncActionCallback() {
            @Override
            public final void onResult(final int n, final Object o) {
                if (n == 1) {
                    String nickname = null;
                    try {
                        // On success, the nickname is read from data.user.nickname in the response
                        // JSON. A missing path leaves it null, which then becomes "".
                        nickname = new JSONObject((String)o).getJSONObject("data").getJSONObject("user").getString("nickname");
                    }
                    catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    extraInfo.nickName = nickname;
                    if (extraInfo.nickName == null) {
                        extraInfo.nickName = "";
                        AccountInfo.onNicknameMissing();
                    }
                    AccountManager2.getInstance().setAccountInfo(extraInfo);
                    if (VideoListActivity.this.nicknameExistDialog != null && VideoListActivity.this.nicknameExistDialog.isShowing()) {
                        VideoListActivity.this.nicknameExistDialog.dismiss();
                    }
                }
                else {
                    VideoListActivity.this.messageHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            ToastUtils.show(BloodEyeApplication.getInstance(), R.string.upload_failed, 0);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        LogHelper.d(VideoListActivity.LOG_TAG, "onBackPressed() mCurFragment: " + String.valueOf(this.currentFragment));
        // Back from any other tab returns to the home tab. performClick then runs the home-tab
        // click path, which reports the tap and schedules the fragment timeouts.
        if (this.currentFragment != null && !(this.currentFragment instanceof HomePageFra)) {
            this.switchToHomeTab(HomeTabLayoutUtil.TabType.TAB_FEATURE);
            if (this.homeTab != null) {
                this.homeTab.performClick();
            }
            return;
        }
        // Example: the first press shows the exit toast and flushes pending reports. A press 1500
        // ms later sends the task to the back. A press within 100 ms is ignored without updating
        // the stored time.
        final long currentTimeMillis = System.currentTimeMillis();
        final long lastBackPressTime = currentTimeMillis - this.lastBackPressTime;
        if (lastBackPressTime > 2000L) {
            this.lastBackPressTime = currentTimeMillis;
            ToastUtils.show(BloodEyeApplication.getInstance(), R.string.tip_exit_app, 0);
            BackgroundThread.post(new Runnable() {
                @Override
                public final void run() {
                    DualTracerImpl.flushPending();
                }
            });
        }
        else if (lastBackPressTime > 100L) {
            try {
                this.moveTaskToBack(true);
            }
            catch (Exception ex) {
                ex.printStackTrace();
                // If moving to the back fails, the refresh flag is cleared and the default back
                // action runs instead.
                this.needRefreshOnResume = false;
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean moveTaskToBack(final boolean b) {
        // Every move to the back marks the next onResume to post a RefreshEvent.
        this.needRefreshOnResume = true;
        return super.moveTaskToBack(b);
    }

    public void onEventMainThread(final ShareEvent event) {
        // A share dialog that is already added is left alone. A new dialog starts with source 518,
        // scene 25 and video type 0. Event type 1 shares a captured video with the app's url
        // (source 522, channel 1), type 2 shares the given video (518), and type 3 shares it with
        // source 525. Any other type sets the extra and shows nothing.
        if (this.shareDialogFragment != null && this.shareDialogFragment.isAdded()) {
            return;
        }
        if (this.shareDialogFragment == null) {
            // source 518, no tag, scene 25, video type 0: set on the fragment as the topic pages set them
            final ShareDialogFragment dialog = new ShareDialogFragment();
            dialog.shareFrom = 518;
            dialog.shareTag = null;
            dialog.scenes = 25;
            dialog.vidType = 0;
            this.shareDialogFragment = dialog;
        }
        else {
            this.getSupportFragmentManager().beginTransaction().remove(this.shareDialogFragment);
        }
        this.shareDialogFragment.extra = event.extra;
        switch (event.type) {
            case 1: {
                this.shareDialogFragment.shareFrom = 522;
                this.shareDialogFragment.shareChannel = 1;
                final VideoDataInfo info = new VideoDataInfo("");
                info.videoDataInfoProxy.access_videocapture(event.capturePath, 2);
                info.videoDataInfoProxy.access_shareurl(this.getString(R.string.calvatra_url), 2);
                info.build();
                if (event.videoInfo != null && event.videoInfo.specialFlag) {
                    info.specialFlag = true;
                }
                this.shareDialogFragment.video = info;
                // The captured video share records whether it started from the user's own page (2)
                // or elsewhere (3).
                if (this.currentFragment instanceof MyAttributeFragment) {
                    this.shareDialogFragment.from = 2;
                }
                else {
                    this.shareDialogFragment.from = 3;
                }
                this.shareDialogFragment.show(this.getSupportFragmentManager(), "ShareDialog");
                break;
            }
            case 2: {
                this.shareDialogFragment.shareFrom = 518;
                this.shareDialogFragment.shareChannel = 0;
                this.shareDialogFragment.video = event.videoInfo;
                this.shareDialogFragment.show(this.getSupportFragmentManager(), "ShareDialog");
                break;
            }
            case 3: {
                this.shareDialogFragment.shareFrom = 525;
                this.shareDialogFragment.shareChannel = 0;
                this.shareDialogFragment.video = event.videoInfo;
                this.shareDialogFragment.show(this.getSupportFragmentManager(), "ShareDialog");
                break;
            }
        }
    }

    /**
     * Starts from GONE. The marker shows when the first-connect flag is not yet set and the
     * linking reminder applies to a user who is not new, or when there are new followers or a
     * stored my-page notice.
     */
    void updateMyNewTag() {
        final CrashPrefs manager = CrashPrefs.getInstance(BloodEyeApplication.getInstance());
        this.myNewTagView.setVisibility(View.GONE);
        if (!manager.getBoolean("first_connect_homepage_red", false)) {
            if (ConnectReminderDialog.shouldShowReminder() && !isNewUser()) {
                this.myNewTagView.setVisibility(View.VISIBLE);
            }
            else {
                this.myNewTagView.setVisibility(View.GONE);
            }
        }
        if (MyAttributeFragment.getNewFollowerDeltaCount() > 0 || manager.hasMyPageNotice()) {
            this.myNewTagView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackgroundEvent() {
        super.onBackgroundEvent();
        BackgroundThread.post(new Runnable() {
            @Override
            public final void run() {
                LocationUtil.INSTANCE.stopReportLocation();
            }
        });
    }

    @Override
    public final void onForegroundEvent() {
        super.onForegroundEvent();
        BackgroundThread.post(new Runnable() {
            @Override
            public final void run() {
                LocationUtil.INSTANCE.onSwitchForeground();
            }
        });
    }

    /**
     * Runs on the main thread. It does nothing unless this activity is the current one and the
     * home page is on screen. The reminder manager is created on first use.
     */
    private void tryShowLetterReminder() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (BloodEyeApplication.getInstance().getCurrentActivity() != VideoListActivity.this) {
                    return;
                }
                if (VideoListActivity.this.letterReminderDiaManager == null) {
                    VideoListActivity.this.letterReminderDiaManager = new LinkVLetterReminderDiaManager();
                }
                if (VideoListActivity.this.homePageFra == null || !(VideoListActivity.this.currentFragment instanceof HomePageFra)) {
                    return;
                }
                VideoListActivity.this.showLetterReminder(VideoListActivity.this.letterReminderDiaManager);
            }
        });
    }

    /**
     * The manager reads the stored reminder, shows it once and clears it. The dialog lock is held while the reminder
     * shows and released when it closes, or at once when there was none to show.
     */
    public final void showLetterReminder(final LinkVLetterReminderDiaManager manager) {
        if (!this.canShowDialog()) {
            return;
        }
        manager.tryShowDialog(this);
        final LinkVLetterReminderDiaManager.ReminderDialog shown = manager.mDialog;
        if (shown == null || !shown.isShowing()) {
            this.releaseDialogLock();
            return;
        }
        shown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(final DialogInterface dialogInterface) {
                manager.mDialog = null;
                VideoListActivity.this.releaseDialogLock();
            }
        });
    }

    /**
     * The floating entry sits 180 dp above the bottom for visitors and 66 dp for others. It shows
     * only on the home page, and a page-show report goes out each time it turns visible. The
     * visitor bar is updated afterward.
     */
    private void updateBottomMargin() {
        if (this.floatingEntryView != null) {
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)this.floatingEntryView.getLayoutParams();
            if (layoutParams != null) {
                if (AccountManager2.getInstance().isVisitor()) {
                    layoutParams.bottomMargin = DimenUtils.dp2px(180.0f);
                    this.floatingEntryView.setLayoutParams(layoutParams);
                }
                else {
                    layoutParams.bottomMargin = DimenUtils.dp2px(66.0f);
                    this.floatingEntryView.setLayoutParams(layoutParams);
                }
            }
            if (this.currentFragment instanceof HomePageFra) {
                if (this.floatingEntryView.getVisibility() != View.VISIBLE) {
                    this.floatingEntryView.setVisibility(View.VISIBLE);
                    ActivityCenterReport.Companion.reportPageShow(1, 0, 0, 0, 0);
                }
            }
            else {
                this.floatingEntryView.setVisibility(View.GONE);
            }
        }
        this.updateVisitorLoginLayout();
    }

    @Override
    public final void onTransferLogin(final boolean b) {
        // A successful login that followed a pending guide reports the login result with the time
        // since the last login started, once, because the pending flag is cleared first.
        super.onTransferLogin(b);
        if (LoginRouter.pendingGuide && b) {
            LoginRouter.pendingGuide = false;
            AbstractLoginRunner.reportLoginResult(1, System.currentTimeMillis() - AbstractLoginRunner.lastLoginTime, "", AccountInfo.loginTypeCode(AccountManager2.getInstance().getAccountInfo()), 4);
        }
    }

    public void onEventMainThread(final CheckLoginStatusMessage$Result result) {
        // A login status check result shows the policy dialog when isNeedShowPolicy says so.
        if (!this.isFinishing() && !this.isDestroyed() && isNeedShowPolicy()) {
            this.showPolicyDialog();
        }
    }

    /**
     * Example: a region that does not need the policy gives false. A new install or new
     * registration stores agreement at the current version and gives false. Agreed version 3 with
     * current 4 gives true. Current 0 always gives false. Not agreed with current 1 gives true.
     */
    private static boolean isNeedShowPolicy() {
        if (!GlobalEnv.isPolicyRequired(AccountManager2.getInstance().getAccountInfo().regionCode)) {
            return false;
        }
        boolean newInstall = AppGlobals.commonInfo.isNewInstall();
        boolean newRegisterUser = AppGlobals.commonInfo.isNewRegisterUser();
        LogHelper.d(VideoListActivity.LOG_TAG, "isNeedShowPolicyDialog newInstall = " + newInstall + ", newRegisterUser = " + newRegisterUser);
        if (newInstall || newRegisterUser) {
            CrashPrefs.getInstance(BloodEyeApplication.getInstance()).setPolicyAgreed(AccountManager2.getInstance().getUid());
            CrashPrefs.getInstance(BloodEyeApplication.getInstance()).setAgreedPolicyVersion(AccountManager2.getInstance().getUid(), LoginCheckHelper.getInstance().getPolicyVersion());
            return false;
        }
        boolean agreed = CrashPrefs.getInstance(BloodEyeApplication.getInstance()).isPolicyAgreed(AccountManager2.getInstance().getUid());
        int agreedVersion = CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getAgreedPolicyVersion(AccountManager2.getInstance().getUid());
        int currentVersion = LoginCheckHelper.getInstance().getPolicyVersion();
        LogHelper.d(VideoListActivity.LOG_TAG, "isNeedShowPolicyDialog lastAgreePolicy = " + agreed + ", lastAgreePolicyVersion = " + agreedVersion + ", currentPolicyVersion = " + currentVersion);
        if (agreed) {
            return currentVersion > 0 && currentVersion > agreedVersion;
        }
        return currentVersion > 0;
    }

    /**
     * Needs a nonempty url and a positive version. While the dialog exists, canShowDialog refuses
     * every other dialog. Its dismiss clears the field.
     */
    private void showPolicyDialog() {
        if (this.isFinishing() || this.isDestroyed() || (this.policyInfoDialog != null && this.policyInfoDialog.isShowing())) {
            return;
        }
        final String policyUrl = LoginCheckHelper.getInstance().getPolicyUrl();
        final int policyVersion = LoginCheckHelper.getInstance().getPolicyVersion();
        LogHelper.d(VideoListActivity.LOG_TAG, "showPolicyDialog policyUrl = " + policyUrl + ", policyVersion = " + policyVersion);
        if (TextUtils.isEmpty(policyUrl) || policyVersion <= 0) {
            return;
        }
        this.policyInfoDialog = new PolicyInfoDialog(this, policyUrl, policyVersion);
        this.policyInfoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(final DialogInterface dialogInterface) {
                VideoListActivity.this.policyInfoDialog = null;
            }
        });
        this.policyInfoDialog.show();
        LoginReportUtil.reportLoginPair(2, 5, 1, policyUrl, AccountManager2.getInstance().getUid());
    }

    /**
     * The policy dialog and a pending jump both block every lock-based dialog before the lock
     * itself is tried.
     */
    public final boolean canShowDialog() {
        if (this.policyInfoDialog != null || VideoListActivity.pendingJump != 0) {
            return false;
        }
        return this.dialogLock.tryLock(this);
    }

    public final void releaseDialogLock() {
        this.dialogLock.unLock(this);
    }

    /**
     * Loads the new avatar url into the image cache with no callback, so the next views that show
     * it get the new image.
     */
    private static void refreshAvatar() {
        if (AccountManager2.getInstance().isLoggedIn() && !TextUtils.isEmpty(AccountManager2.getInstance().getAccountInfo().avatarUrl)) {
            Commons.loadImage(AccountManager2.getInstance().getAccountInfo().avatarUrl, (Commons.LoadImageCallback) null);
        }
    }

    /**
     * Only message 401 is handled, and only while the me-tab marker exists. The labelled block
     * sets a first visibility, but updateMyNewTag runs last, starts from GONE and sets the final
     * state.
     */
    private void handleUiMessage(final Message message) {
        if (message != null && !this.isFinishing() && this.myNewTagView != null && message.what == 401) {
            newTag: {
                if (MyAttributeFragment.getNewFollowerDeltaCount() <= 0 && AccountManager2.getInstance().getAccountInfo().userLevel != 0) {
                    final int classLevel = AccountManager2.getInstance().getAccountInfo().anchorLevel; // the class level, as the letters show it (anchorLevel)
                    final int dialogShown = ConfigManager.getInstance().getInt("cofig_class_level_dialog_show", 0);
                    if (!(classLevel == 0 && dialogShown == 0)) {
                        this.myNewTagView.setVisibility(View.INVISIBLE);
                        break newTag;
                    }
                }
                if (!isNewUser()) {
                    this.myNewTagView.setVisibility(View.VISIBLE);
                }
            }
            this.updateMyNewTag();
        }
    }

    /**
     * Does nothing unless cloud config enables the web view preload. The root layout and this
     * activity are handed to the shared preload state before the fixed url is loaded.
     */
    private void preloadWebView() {
        if (CloudConfigDefine.isWebViewPreloadEnabled()) {
            final WebViewPreLoadState preLoad = WebViewPreLoadState.getInstance();
            final ViewGroup container = this.rootLayout;
            ApplicationDelegate.trace(WebViewPreLoadState.TAG + "__init");
            preLoad.container = container;
            preLoad.activity = this;
            preLoad.enabled = true;
            WebViewPreLoadState.getInstance().preloadConfig = CloudConfigDefine.getWebViewPreloadConfig();
            WebViewPreLoadState.getInstance().preload(WebConstants.PRELOAD_URL);
        }
    }

    /**
     * Asks for these six switch names in one request.
     */
    private static void requestSwitchSettings() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("userfollowtipsoff");
        list.add("online_abtest");
        list.add("usershareanchoroff");
        list.add("live_getdetails_abtest");
        list.add("uplive_end");
        list.add("gift_btn");
        // the switch settings request (AnchorLevelHttpMsg) whose answer stores each switch
        SwitchSettingRequest.sendLevelList(list);
    }

    /**
     * PostLayoutRunnable's first step once the layout is done: the home page with its tab pager comes in on the
     * feature tab, unless an intent has already shown a page.
     */
    final void initViewPager() {
        if (this.currentFragment == null) {
            this.switchToHomeTab(HomeTabLayoutUtil.TabType.TAB_FEATURE);
        }
    }

    /**
     * PostLayoutRunnable's second step: the going-live settings (the prepare keys that LiveDataListener saves) are
     * asked for a signed-in account that has none yet.
     */
    final void initLiveFragment() {
        // Starts the live data request only when none exists yet and the user is signed in.
        // initOnceMustLoginRunnable starts it again on its own.
        if (this.liveDataManager == null && BaseActivity.isLoggedIn()) {
            this.initLiveDataManager();
        }
    }

    private void initLiveDataManager() {
        // a repeated start replaces the manager; the old one leaves the event bus
        if (this.liveDataManager != null) {
            this.liveDataManager.release();
        }
        // The listener stores the answers for the three going-live keys requested below.
        this.liveDataManager = new LiveDataManager("", true, AccountManager2.getInstance().getUid(), new LiveDataListener(this));
        final ArrayList<Object> list = new ArrayList<>();
        list.add("prepare_beam");
        list.add("bottom_beauty");
        list.add("prepare_audio");
        this.liveDataManager.requestKnownKeys(list);
    }

    /** The start-up work of this screen, in the four kinds InitPresenter runs. */
    private void createInitPresenter() {
        if (this.initPresenter == null) {
            this.initPresenter = new InitPresenter(this.initOnceLoginRunnable, this.initOnceMustLoginRunnable,
                    this.initRepeatLoginRunnable, this.initRepeatMustLoginRunnable);
        }
    }

    /**
     * Posted to BackgroundThread rather than run here, so its network requests and prefs reads
     * stay off the main thread.
     */
    private void startAsyncInitOnceMustLogin() {
        BackgroundThread.post(this.asyncInitOnceMustLoginRunnable);
    }

    private void showUpliveContinueDialog() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            final MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this);
            builder.setMessage(R.string.uplive_re_contect);
            builder.setPositiveButton(R.string.yes, new UpLiveDialogClickListener(this));
            builder.setNegativeButton(R.string.no, new DialogDismissClickListener(this));
            // The config flag is cleared before the dialog shows, so a dismissed offer is not
            // repeated on the next start.
            ConfigManager.getInstance();
            ConfigManager.setBoolean("uplive_continue", false);
            final AlertDialog2 dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Posted to messageHandler because the caller runs on BackgroundThread.
     */
    private void postCheckInState(final boolean notCheckedIn) {
        this.messageHandler.post(new CheckInPopRunnable(this, notCheckedIn));
    }

    /**
     * Reported only while notifications are disabled.
     */
    private void reportNotificationDisabled() {
        if (!PermissionUtil.isNotificationEnabled()) {
            final BaseTracer tracer = new BaseTracerImpl("kewl_android_notice").put("userid2", AccountManager2.getInstance().getUid());
            tracer.set("types", 2);
            tracer.report();
        }
    }

    private void postSnsBindCheck() {
        this.messageHandler.postDelayed(this.snsBindRunnable, 3000L);
    }

    private static void checkGlobalEnv() {
        if (GlobalEnvUtil.needUpdate()) {
            GlobalEnvUtil.update();
        }
    }

    private void requestAccountInfoOptional() {
        AccountInfoOptional.request("", "", new OptionalMessageCallback(this));
    }

    private void requestGuideData() {
        // The follow bubble's contacts: the anchor level request of type 11, whose answer is the
        // ContactListBO (at most three followed users) that FollowBubbleCallback shows.
        AnchorLevelHttpMsg2 message = new AnchorLevelHttpMsg2(new FollowBubbleCallback(this), 11);
        message.build();
        HttpManager.getInstance().send(message);
    }

    private static void requestLiveConfig() {
        HttpManager.getInstance().send(new LiveGetConfigMessage());
    }

    private static void requestGiftsList() {
        // The gift list is loaded for the account's country code.
        GiftsListManagerV2.getInstance().loadGifts(AccountManager2.getInstance().getAccountInfo().countryCode, "", null);
    }

    // Asks for a rating once the app has been running for at least 30 minutes.
    private void checkRatingOnAppLife() {
        if (CrashPrefs.getInstance(this).getBoolean("register_app_life_status", true)) {
            final long launchTime = BloodEyeApplication.getInstance().createdTime;
            final long elapsed = System.currentTimeMillis() - launchTime;
            if (elapsed > 0L && elapsed / 1000L / 60L >= 30L) {
                if (this.currentFragment instanceof HomePageFra) {
                    if (((HomePageFra) this.currentFragment).getCurrentFragment() instanceof VideoListFragment && this.homePageFra.viewsReady) {
                        this.showRatingDialogIfNeeded(2);
                    }
                    return;
                }
                if (this.currentFragment instanceof MyAttributeFragment) {
                    if (this.homePageFra != null && this.homePageFra.viewsReady) {
                        this.showRatingDialogIfNeeded(2);
                    }
                }
            }
        }
    }

    /**
     * For a signed-in user, updates the check-in red dot. When today's check-in is still open, it
     * also runs the check-in start-up task and asks for check-in info.
     */
    private void checkActivityCenter() {
        if (AccountManager2.getInstance().isLoggedIn()) {
            this.updateCheckInPop();
            CheckInPresenter.getInstance();
            // today's check-in known as done (isCheckedToday) needs no new check-in info
            if (!CheckInPresenter.isCheckedToday()) {
                // the check-in's start-up task (net time sync, the reminder alarm), as the launcher runs it
                BackgroundTasks.executeTask(new CheckInTask(this.getApplicationContext()));
                CheckInPresenter.getInstance().requestCheckInInfo(new CheckInCallback(this));
            }
        }
    }

    private void showSittingResultDialog(final com.app.immsg.msg.SittingRewardMsgContent content) {
        // Needs a live activity, content and the dialog lock. The dismiss listener handles what
        // happens after the dialog closes.
        if (!this.isFinishing() && !this.isDestroyed() && content != null && this.canShowDialog()) {
            final SittingResultDialog dialog = SittingResultDialog.create(this);
            dialog.msgContent = content;
            dialog.setOnDismissListener(new DismissRefreshListener(this));
            dialog.show();
        }
    }

    /**
     * The stub is inflated only the first time. Later calls look up the same views again. The icon
     * plays the gift asset once today's check-in is done, and the shake asset otherwise.
     */
    private void inflateCheckInView() {
        if (this.checkInViewStub == null) {
            this.checkInViewStub = (ViewStub) this.findViewById(R.id.check_in_view_stub);
            this.checkInViewStub.inflate();
        }
        this.floatingEntryView = this.findViewById(R.id.checkin_pop_father);
        this.floatingEntryView.setOnClickListener(this);
        this.checkInPop = this.findViewById(R.id.checkin_pop);
        this.checkInPopRedDot = this.findViewById(R.id.checkin_pop_red_dot);
        this.activeIcon = (ServerFrescoImage) this.findViewById(R.id.icon_active);
        this.activityBackground = (ServerFrescoImage) this.findViewById(R.id.activity_bg);
        CheckInPresenter.getInstance();
        if (CheckInPresenter.isCheckedToday()) {
            this.activeIcon.playAsset("ic_activity_center_gift.webp", 3);
            return;
        }
        this.activeIcon.playAsset("anim_activity_center_shake.webp", 3);
    }

    /**
     * The visitor stub is inflated once, and then the bar's visibility is matched to the current
     * page and account.
     */
    private void inflateVisitorLogin() {
        if (this.visitorLoginStub == null) {
            this.visitorLoginStub = (ViewStub) this.findViewById(R.id.visitor_login_stub);
            this.visitorLoginStub.inflate();
        }
        this.visitorLoginLayout = (ViewGroup) this.findViewById(R.id.visitor_login_layout);
        this.visitorLoginLayout.setOnClickListener(this);
        this.updateVisitorLoginLayout();
    }

    /**
     * Needs the exclusive dialog lock. Arabic-country accounts get the AR variant. Only the
     * default variant reports, with dayCount + 1.
     */
    void showCheckInDialog(final CheckInInfo info) {
        if (this.canShowDialog()) {
            if (AppHelper.isArabCountry(AccountManager2.getInstance().getAccountInfo().countryCode)) {
                if (this.dailyCheckInDialogForAR != null) {
                    this.dailyCheckInDialogForAR.dismiss();
                }
                this.dailyCheckInDialogForAR = CheckInDialogFactory.createDialog(this, info, new CheckInCountDownCallback(this));
                this.dailyCheckInDialogForAR.dismissListener = new ARCheckInDismissListener(this);
                this.dailyCheckInDialogForAR.setData(info);
                this.dailyCheckInDialogForAR.show();
                this.checkInDialog = this.dailyCheckInDialogForAR;
                CheckInPresenter.getInstance();
                CheckInPresenter.saveCheckInDate();
                return;
            }
            if (this.dailyCheckInDialog != null) {
                this.dailyCheckInDialog.dismiss();
            }
            // The dialog's retry action asks for check-in info again, and the answer updates this
            // dialog through onCheckInUpdate.
            this.dailyCheckInDialog = new DailyCheckInLMDialog(this, () -> this.registerCheckInListener(), info);
            this.dailyCheckInDialog.checkInDismissListener = new CheckInDismissListener(this);
            this.dailyCheckInDialog.setData(info);
            this.dailyCheckInDialog.show();
            this.checkInDialog = this.dailyCheckInDialog;
            CheckInPresenter.getInstance();
            CheckInPresenter.saveCheckInDate();
            CheckInReport.report(info.dayCount + 1, 4, 1, 0);
        }
    }

    /**
     * Scales the icon from 1 to 2 and back to 1 on both axes together over 500 ms. The listener is
     * added after start.
     */
    void animateActivityIcon() {
        if (this.activeIcon != null) {
            final AnimatorSet set = new AnimatorSet();
            final ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.activeIcon, "scaleX", new float[]{1.0F, 2.0F, 1.0F});
            final ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.activeIcon, "scaleY", new float[]{1.0F, 2.0F, 1.0F});
            set.setDuration(500L);
            set.playTogether(scaleX, scaleY);
            set.start();
            set.addListener(new ShakeAnimatorListener(this));
        }
    }

    /**
     * These letter callbacks are left empty: this screen takes no action for these message kinds.
     */
    @Override
    public final void onReceiveGreetResp(final UserInfo userInfo, final ImSessionRequest request) {
    }

    @Override
    public final void onReceive(final NoteLetterMsg noteLetterMsg) {
    }

    @Override
    public final void onReceive(final GroupMsg groupMsg) {
    }

    @Override
    public final void onReceive(final LetterMsg letterMsg) {
    }

    @Override
    public final void onReceive(final BaseNotificationMsgContent baseNotificationMsgContent) {
    }

    public final void onLetterMsgRecalled(final LetterMsg letterMsg) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs a value with the parameter type used to look the method up by reflection, because a
     * null value has no class to take it from.
     */
    public static final class TypedObject
    {
        final Object value;
        final Class type;

        public TypedObject(final Object value, final Class type) {
            this.value = value;
            this.type = type;
        }
    }

    /**
     * Prepares every word checker of the word check manager while holding its lock.
     */
    static final class WordCheckTask implements Runnable {
        @Override
        public final void run() {
            WordCheckManager checker = WordCheckManager.getInstance();
            synchronized (checker.lock) {
                for (Object searcher : checker.checkerSet) {
                    ((WordChecker) searcher).prepare();
                }
            }
        }
    }

    /**
     * Loads the sticker list for this user. A negative cloud delay keeps the manager's current
     * delay, and without an application context nothing is loaded.
     */
    static final class StickerPreloadTask implements Runnable {
        @Override
        public final void run() {
            PreloadListMessage message = new PreloadListMessage(AccountManager2.getInstance().getUid());
            StickerManager manager = StickerManager.getInstance();
            Context context = BloodEyeApplication.getInstance();
            int stickerDelayTime = CloudConfigDefine.getStickerDelayTime();
            if (context != null) {
                manager.context = context.getApplicationContext();
                if (stickerDelayTime >= 0) {
                    manager.preloadDelay = stickerDelayTime;
                }
                if (manager.context != null) {
                    manager.loadStickers(message);
                }
            }
        }
    }

}
