package com.app.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.app.ConstantStrings;
import com.app.beam.data.BeamInfo;
import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpManager;
import com.app.filter.view.BeautyParams;
import com.app.filter.view.FilterItemData;
import com.app.live.activity.dialog.KindTipsDialog;
import com.app.live.activity.dialog.LiveUploadExitDialog;
import com.app.live.activity.dialog.LiveUploadPhotoPop;
import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$Result;
import com.app.live.activity.fragment.UpLiveHeartBeatStat;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.live.activity.viewmodel.LiveRoomDataViewModel;
import com.app.live.oxen.OxenRecordState;
import com.app.sticker.view.StickersItem;
import com.app.sticker.view.StickersTabDialogFragment;
import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.user.account.AccountManager2;
import com.app.util.SessionStats;
import com.cmcm.live.R;
import com.component.screenrecord.LMScreenRecordConnection;
import com.component.screenrecord.LMScreenRecordService;
import com.live.lmaimode.aiiamge.AIModeImagePool;
import com.live.lmaimode.aiiamge.BaseCard;
import com.live.lmaimode.dialog.AIEndLiveDialog;
import com.lorbenix.lmunity.bridge.ReportMessage;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.core.KsyRecordClient$StartListener;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.exception.KsyRecordException;
import com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase;
import com.torrovex.video.chat.activity.ChatFraAudioUplive;
import com.torrovex.video.chat.activity.ChatFraGoldGameUpLive;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.presenter.avatarlive.AvatarPresenter;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveController;
import com.torrovex.video.chat.util.StatReporter;

import app.subscription.model2.ProductInfo;
import info.AudioMixerSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The broadcaster's live screen. It first shows the prepare page (UpLivePrepareFragment: title, cover, mode),
 * asks the server for the room's push settings (LiveRoomInfoRequest, answered in UpLiveActivity$25), and once the
 * broadcaster starts, swaps the prepare page for the host's chat page (ChatFraUplive) and keeps the room state
 * that both pages, the callbacks UpLiveActivity$N and the dialogs read: the recorder, the mode, the PK and call
 * state, the sticker and filter choices and the exit and end flow.
 */
public class UpLiveActivity extends UpLiveEventBaseActivity implements DownloadStateListener {

    public static final String logTag = "UpLiveActivity";
    public static final String TAG = logTag;

    // Intent extras written by the launchers below and by the web pages (JsInterface) that open this screen.
    public static final String EXTRA_SOURCE = "uplive_source";
    public static final String EXTRA_TAGS = "uplive_tags";
    public static final String EXTRA_USER_LIST = "uplive_user_list";
    public static final String MODE_EXTRA_KEY = "uplive_mode";
    public static final String EXTRA_LIVE_TYPE = "uplive_live_type";
    public static final String EXTRA_STATE_KEY = "uplive_continue";
    public static final String BOOLEAN_EXTRA_KEY = "uplive_face_live";
    public static final String INT_EXTRA_KEY = "uplive_auto_start";
    public static final String ROOM_ID_EXTRA_KEY = "uplive_room_id";
    public static final String STRING_EXTRA_KEY = "uplive_extra";
    public static final String SECOND_STRING_EXTRA_KEY = "uplive_extra_two";
    public static final String EXTRA_GAME_TYPE = "uplive_game_type";
    public static final int SCREEN_CAPTURE_REQUEST = 1002;

    /** Cover keys that mark a cover the server refused; the prepare page asks for a new cover when one matches. */
    public static final String[] lookupKeys = {"default", "forbid", "review"};

    /** Called by the gold-game chat page when the count-down before the stream ends. */
    public interface LiveCallBack {
        void failed();

        void finished();
    }

    /** What the host's chat page tells the screen about the room, read for the heart-beat statistics. */
    public interface UpLiveCallBack {
        void closeMenu();

        int getBPType();

        int getCurPushNetWork();

        String getNineBeamModeKey();

        int getNineBeamModeMaxNum();

        int getRoomVType();

        void getVcallDataReportDataForPK(JSONObject object);

        String getVcallTQAVInfo();

        boolean isTeamPKStart();

        void onHearBeartSynchronizeTeamPK(boolean start);

        void onNortaLioStatusChange(boolean started, boolean ranked);
    }

    /** Told when the beauty and sticker dialog shows and hides, so the prepare page hides its bottom bar. */
    public interface UpLiveEffectDialogFragmentCallBack {
        void dialogHint();

        void dialogShow();
    }

    /** Closes the AI-mode notice: the AI stream goes on until its limit. */
    public static final class LossOkClick implements DialogInterface.OnClickListener {
        public final UpLiveActivity activity;

        public LossOkClick(UpLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /** The live icon on the stream: blinks while the stream runs. */
    public static final class IconAnimView extends ImageView {
        public IconAnimView(Context context) {
            super(context);
        }

        public void startAnim() {
            setVisibility(View.VISIBLE);
            AlphaAnimation blink = new AlphaAnimation(1f, 0.2f);
            blink.setDuration(600L);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            startAnimation(blink);
        }

        public void stopAnim() {
            clearAnimation();
            setVisibility(View.GONE);
        }
    }

    // Handlers: all on the main thread.
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;
    public final Handler uiHandler = handler;
    public final Handler pageTimer = handler;

    // Views, built in onCreate.
    public FrameLayout contentView;
    /** The camera preview the record client draws into and pushes from (its surface view, setSurfaceView). */
    public SurfaceView previewView;
    public ProgressBar progressBar;
    public IconAnimView iconAnimView;
    public FrameLayout topContributionLayout;
    public int prepareContainerId;
    public int chatContainerId;

    // Pages.
    public UpLivePrepareFragment prepareFragment;
    public ChatFraUplive chatFragment;
    /** The host's room page in use: chatFragment for a video live, the audio host room for an audio live (mode 10). */
    public ChatFraUpliveBase hostRoom;
    public Fragment topContributionFra;
    public Fragment netWatchers;
    public StickersTabDialogFragment stickersDialog;

    // Launch parameters.
    public int source;
    public int liveMode = 1;
    public int liveType2;
    public int intExtra;
    public String roomId = "";
    public String extraString = "";
    public String extraStringTwo = "";
    public boolean isMicEnabled;
    public boolean upliveContinue;
    public ArrayList<String> tags;
    public int reportType = 1;
    public int screenOrientation = 1;

    // What the prepare page hands over when the broadcaster starts (UpLivePrepareFragment.startLive).
    public String liveTitle = "";
    public String streamTitle = "";
    public String liveNotice = "";
    public String firstStringExtra = "";
    public String hashTag;
    public String categoryName;
    public String extraStatInfo;
    public String cityName;
    public Location location;
    public String locationState;
    public BeamInfo beamInfo;
    public ProductInfo dialogHelper;
    public int liveType;
    public int giftCount2;
    public int liveId2;
    public int mRetryCount;
    public int bitrateLevel;
    public boolean isSimulatedLive;
    public View voiceBgView;

    // Room state.
    public VideoDataInfo videoDataInfo;
    public KsyRecordClient recordClient;
    public KsyRecordClientConfig recordConfig;
    public OxenRecordState oxenSession;
    public ChatMessageDispatcher chatBridge;
    public Object vcallHost;
    public IMStateMachine imStateMachine;
    public UpLiveCallBack callBack;
    public LiveCallBack liveCallBack;
    public PrivatePayLiveController payLiveController = new PrivatePayLiveController();
    public PrivateLivePrivilegeResult privateLivePrivilege;
    public AvatarPresenter avatarPresenter;
    public LiveRoomDataViewModel roomDataViewModel;
    /** The push session of the last room config: its push URL and the kind of stream asked for. */
    public final SessionStats analyticsTracker = new SessionStats();
    public String streamUrl = "";
    public String shareUrl = "";
    public String endMessage = "";
    public String exitReason = "";
    public long liveId;
    public long liveStartMillis;
    public long liveDuration;
    public long totalDuration;
    public int retryCount;
    /** The coins the stream earned, as the chat page reports them (setKcoin), and the extra coins it adds. */
    public int kcoin;
    public int extraKcoin;
    public float previewScale = 1f;
    public int audioMixingMode;
    public FaceLayer$FaceShowCallback faceShowCallback;
    public AudioMixerSource externalAudioMixer;
    public final AtomicBoolean mIsStarting = new AtomicBoolean(false);
    public final AtomicBoolean mIsStopping = new AtomicBoolean(false);
    public boolean firstStart = true;
    public boolean exiting;
    public boolean closing;
    public boolean isReconnecting;
    public boolean audioMuted;
    public boolean isBeautyOn;
    public boolean beamEnabled;
    public boolean coverPending;
    public boolean endFragmentVisible;
    public boolean voteEditHidden;
    public boolean liveFlag = true;

    // The room configs the server answered, one per kind of stream (see getModeFragment).
    public UpLiveConfig accountManager;
    public UpLiveConfig cachedLiveInfo;
    public UpLiveConfig effectPanel;
    public UpLiveConfig mode10Fragment;
    public UpLiveConfig mode11Fragment;
    public HashMap extraParams;
    public final long[] stageTimes = new long[8];

    // Heart-beat statistics that the chat bridge reports.
    public final UpLiveHeartBeatStat heartBeatStat = new UpLiveHeartBeatStat();
    public int pkMode;
    public int pkScoreA;
    public int pkScoreB;
    public int pkTimeA;
    public int pkTimeB;
    public int levelFlag;
    public int pendingState;
    public int firstCount;
    public int noVideoSendCount;
    public int giftCount;
    public int shareCount;
    public boolean isGiftPending;
    public boolean isAnchorLeft;
    public boolean teamPkStarted;

    // Beam (multi-guest layouts).
    public HashMap<String, BeamInfo> beamInfos = new HashMap<>();
    public BeamInfo beamData;

    // Gifts.
    public QueryInteractionGiftConfigMessage$Result interactionGiftConfig;

    // Stickers, filters and beauty.
    public BeautyParams beautyFilter;
    public int cameraFacing = 1;
    public boolean isMirrored;
    public int filterIndex;
    public int mStickerIndex;
    public StickersItem mStickerBean;
    public List mStickerList;
    public List mStickerCategories;
    public ArrayList itemList;
    public final HashMap<String, Long> mPendingStickers = new HashMap<>();
    public final AtomicBoolean hasLoadedStickers = new AtomicBoolean(false);
    public final AtomicBoolean hasLoadedGroups = new AtomicBoolean(false);
    public final AtomicBoolean hasLoadedTrtc = new AtomicBoolean(false);

    // AI mode.
    public boolean isAiMode;
    public long aiModeStartMillis;
    public long aiModeLimitMillis;
    public AIEndLiveDialog aiEndLiveDialog;
    public BaseCard aiImageController;
    public AIModeImagePool aiImageHelper;
    public final Runnable hideCoverRunnable = () -> {
        isAiMode = false;
        coverPending = false;
        if (aiImageHelper != null) {
            aiImageHelper.running.set(false);
        }
        if (aiImageController != null) {
            aiImageController.running.set(false);
        }
    };

    // Screen recording.
    public MediaProjectionManager mediaProjectionManager;
    public LMScreenRecordConnection screenRecordConnection;

    // Dialogs.
    public LiveUploadPhotoPop uploadPhotoPop;
    public LiveUploadExitDialog uploadExitDialog;
    public com.lorbenix.lmdialogcomponent.LMDialogProxy dialogProxy;
    public Object mServerErrorDialog;
    public com.app.user.dialog.AnchorFriendHelper loadingDialog;
    /** A chest's "more" in the host's room (ChestManager): the chest's task dialog, as the viewer's player opens it; its
     * close shows the screen's controls again (UpLiveActivity$18). */
    public final com.torrovex.video.chat.ChestManager$OnMoreActionListener moreActionListener = (chestId, uid) -> {
        com.torrovex.video.chat.bonus.BonusReceiveTaskDialog taskDialog = com.torrovex.video.chat.bonus.BonusReceiveTaskDialog
                .create(this, null, new UpLiveActivity$18(this));
        taskDialog.loadTaskStatus(uid, chestId);
        taskDialog.showDialog();
    };

    // ---------------------------------------------------------------- launchers

    public static Intent createIntent(Context context, int source, int mode) {
        Intent intent = new Intent(context, UpLiveActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(MODE_EXTRA_KEY, mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Context context) {
        start(context, null, 0);
    }

    public static void start(Context context, ArrayList<String> tags, int source) {
        startWithParams(context, tags, source, 1, "", "");
    }

    public static void startWithList(Context context, ArrayList<String> userList) {
        Intent intent = createIntent(context, 0, 1);
        intent.putStringArrayListExtra(EXTRA_USER_LIST, userList);
        context.startActivity(intent);
    }

    public static void startWithParams(Context context, ArrayList<String> tags, int source, int mode, String extra,
                                       String extraTwo) {
        Intent intent = createIntent(context, source, mode);
        if (tags != null) {
            intent.putStringArrayListExtra(EXTRA_TAGS, tags);
        }
        intent.putExtra(STRING_EXTRA_KEY, extra);
        intent.putExtra(SECOND_STRING_EXTRA_KEY, extraTwo);
        context.startActivity(intent);
    }

    public static void launch(Context context, int source) {
        start(context, null, source);
    }

    public static void launch(Context context, ArrayList<String> tags, int source) {
        start(context, tags, source);
    }

    public static void launch(Context context, ArrayList<String> tags, int source, int mode, boolean upliveContinue) {
        Intent intent = createIntent(context, source, mode);
        if (tags != null) {
            intent.putStringArrayListExtra(EXTRA_TAGS, tags);
        }
        intent.putExtra(EXTRA_STATE_KEY, upliveContinue);
        context.startActivity(intent);
    }

    public static void launch(Context context, ArrayList<String> tags, int source, int mode, String extra,
                              String extraTwo) {
        startWithParams(context, tags, source, mode, extra, extraTwo);
    }

    /** Opens the screen for a game stream of the given type (the playground's entries). */
    public static void launchGame(Context context, ArrayList<String> tags, int source, int mode, boolean upliveContinue,
                         int gameType) {
        Intent intent = createIntent(context, source, mode);
        if (tags != null) {
            intent.putStringArrayListExtra(EXTRA_TAGS, tags);
        }
        intent.putExtra(EXTRA_STATE_KEY, upliveContinue);
        intent.putExtra(EXTRA_GAME_TYPE, gameType);
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent(getIntent());
        roomDataViewModel = new ViewModelProvider(this).get(LiveRoomDataViewModel.class);
        // the paid private live's guide: the live it invites to, and the screen's life (it stops with the screen)
        payLiveController.liveInfo = new UpLiveActivity$16(this);
        payLiveController.observeLifecycle(getLifecycle());
        buildViews();
        mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        recordClient = new KsyRecordClient(this, cameraFacing, 1, handler, false, null);
        // the heart-beat statistics hear the push's 10 and 30 second samples (UpLiveHeartBeatStat -> UpLiveActivity$20);
        // the client hands them to its live SDK's QoS manager (intervals in seconds) once that stands
        recordClient.addQosListener(10, heartBeatStat.firstStatsListener);
        recordClient.addQosListener(30, heartBeatStat.secondStatsListener);
        // the client reports its failures as (source, code) (onSizeChanged); UpLiveActivity$26 ends the live for them
        recordClient.sizeChangeListener = (source, what) -> handler.post(new UpLiveActivity$26(this, source, what));
        // the record client's screen source (4) reads the screen-record service through this connection
        recordClient.startListener = new KsyRecordClient$StartListener() {
            @Override
            public LMScreenRecordConnection getScreenRecordConnection() {
                return screenRecordConnection;
            }

            // this client reports no push start through its listener (the push answers in UpLiveActivity$41)
            @Override
            public void OnStartComplete(StartCompleteParam param) {
            }

            @Override
            public void OnStartFailed(int code) {
            }
        };
        initRecordConfig();
        prepareFragment = new UpLivePrepareFragment();
        getSupportFragmentManager().beginTransaction().add(prepareContainerId, prepareFragment)
                .commitAllowingStateLoss();
        requestLiveInfo(liveMode);
    }

    public final void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        source = intent.getIntExtra(EXTRA_SOURCE, 0);
        liveMode = intent.getIntExtra(MODE_EXTRA_KEY, 1);
        liveType2 = intent.getIntExtra(EXTRA_LIVE_TYPE, 0);
        intExtra = intent.getIntExtra(INT_EXTRA_KEY, 0);
        upliveContinue = intent.getBooleanExtra(EXTRA_STATE_KEY, false);
        isMicEnabled = intent.getBooleanExtra(BOOLEAN_EXTRA_KEY, false);
        String room = intent.getStringExtra(ROOM_ID_EXTRA_KEY);
        roomId = room == null ? "" : room;
        String extra = intent.getStringExtra(STRING_EXTRA_KEY);
        extraString = extra == null ? "" : extra;
        String extraTwo = intent.getStringExtra(SECOND_STRING_EXTRA_KEY);
        extraStringTwo = extraTwo == null ? "" : extraTwo;
        tags = intent.getStringArrayListExtra(EXTRA_TAGS);
        reportType = source;
    }

    /**
     * The record client's settings (recordConfig, which the push check UpLiveActivity$20$2 and the room's push size,
     * ChatFraUplive$44, read), built as the first commit builds a guest's push (LiveVideoPlayerFragment: profile 4,
     * 800 kbit/s, 15 fps, the front camera, else the other one), with its render encoder on the cloud config's live
     * filter type (as the guest's, AudienceVcallPlayer$InitPlayConfig.liveFilterType), and the preview surface:
     * startRecording refuses a client without both.
     */
    private void initRecordConfig() {
        KsyRecordClientConfig.Builder builder = new KsyRecordClientConfig.Builder();
        builder.setVideoProfile(4);
        builder.setVideoBitRate(800000);
        builder.setVideoFrameRate(15);
        builder.setVideoKeyframeInterval(2);
        builder.setAudioBitRate(32000);
        builder.setCameraType(cameraFacing);
        builder.setMediaCodecEnabled(true);
        builder.setRotateByCodec(false);
        try {
            recordConfig = builder.build();
        } catch (KsyRecordException e) {
            cameraFacing = cameraFacing == 1 ? 0 : 1;
            try {
                recordConfig = builder.setCameraType(cameraFacing).build();
            } catch (KsyRecordException e2) {
                // no camera: the push cannot start (startLiveStream ends the live with the recorder's error)
                return;
            }
        }
        recordConfig.setmVideoWidth(480);
        recordConfig.setmVideoHeight(640);
        recordClient.createGlRecorder(com.app.live.utils.cloudconfig.CloudConfigValues.getRetryInterval(), true);
        recordClient.setConfig(recordConfig);
        previewView.getHolder().addCallback(previewCallback);
        recordClient.setSurfaceView(previewView);
    }

    /** The preview surface's life, handed to the record client as the guest's push does (com.app.vcall.SurfaceCallback);
     * the host's camera opens once the surface stands. */
    public final SurfaceHolder.Callback previewCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (recordClient != null) {
                recordClient.setOutputSurface(holder.getSurface());
                if (recordClient.dataSource == null || !recordClient.dataSource.started.get()) {
                    recordClient.selectSource(recordClient.landscapeStream ? 2 : 1, false);
                    recordClient.setPreviewState();
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (recordClient != null) {
                recordClient.surfaceWidth = width;
                recordClient.surfaceHeight = height;
                if (recordClient.glRecorder != null) {
                    recordClient.glRecorder.onSurfaceChanged(holder.getSurface(), width, height);
                }
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (recordClient != null && recordClient.glRecorder != null) {
                recordClient.glRecorder.onSurfaceDestroyed(holder.getSurface());
            }
        }
    };

    private void buildViews() {
        contentView = new FrameLayout(this);
        previewView = new SurfaceView(this);
        FrameLayout prepare = new FrameLayout(this);
        prepareContainerId = View.generateViewId();
        prepare.setId(prepareContainerId);
        FrameLayout chat = new FrameLayout(this);
        chatContainerId = View.generateViewId();
        chat.setId(chatContainerId);
        topContributionLayout = new FrameLayout(this);
        topContributionLayout.setId(R.id.layout_top_contribution);
        topContributionLayout.setVisibility(View.GONE);
        FrameLayout shareSelect = new FrameLayout(this);
        shareSelect.setId(R.id.layout_share_select);
        shareSelect.setVisibility(View.GONE);
        // the host's shop over the room (ChatFraBase.onShopTipClick puts ShopFragment here; closeShop takes it away)
        FrameLayout shop = new FrameLayout(this);
        shop.setId(R.id.layout_shop);
        progressBar = new ProgressBar(this);
        iconAnimView = new IconAnimView(this);
        voiceBgView = new View(this);
        voiceBgView.setVisibility(View.GONE);
        iconAnimView.setVisibility(View.GONE);
        ViewGroup.LayoutParams full = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.addView(previewView, full);
        contentView.addView(voiceBgView, full);
        contentView.addView(chat, full);
        contentView.addView(prepare, full);
        contentView.addView(topContributionLayout, full);
        contentView.addView(shareSelect, full);
        contentView.addView(shop, full);
        // the first-live warning the prepare page inflates over the screen
        ViewStub warningStub = new ViewStub(this, R.layout.layout_uplive_warning);
        warningStub.setId(R.id.viewstub_uplive_warning);
        warningStub.setInflatedId(R.id.layout_uplive_warning);
        contentView.addView(warningStub, full);
        FrameLayout.LayoutParams center = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
        contentView.addView(progressBar, center);
        contentView.addView(iconAnimView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END));
        // the screen's size, once laid out, is the size the room's layouts are computed for (as the viewer's player does)
        contentView.addOnLayoutChangeListener(new UpLiveActivity$17(this, new java.lang.ref.WeakReference<>(this), contentView));
        setContentView(contentView);
    }

    /** Asks the server for the push settings of a stream of the given kind; UpLiveActivity$25 takes the answer. */
    public final void requestLiveInfo(int vtype) {
        recordStageTime(1);
        progressBar.setVisibility(View.VISIBLE);
        LiveRoomInfoRequest request = new LiveRoomInfoRequest(this, false, AccountManager2.instance.getUserId(),
                vtype, liveMode, extraString, new UpLiveActivity$25(this, vtype));
        HttpManager.getInstance().send(request);
    }

    /** Results of pages this screen opened: the cover picker (129) goes to the prepare page, and once the page is gone
     * to the host room (the room's cover dialog, UploadCoverDialog, starts its picker and crop on this screen; the gold
     * game host room crops and uploads them); a screen-capture grant goes to the screen-record service, bound here on
     * the first grant, once its connection is up (UpLiveActivity$43). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (prepareFragment != null) {
            prepareFragment.onActivityResult(requestCode, resultCode, data);
        } else if (hostRoom != null) {
            hostRoom.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == SCREEN_CAPTURE_REQUEST && resultCode == RESULT_OK && screenRecordConnection == null) {
            screenRecordConnection = new LMScreenRecordConnection();
            bindService(new Intent(this, LMScreenRecordService.class), screenRecordConnection, Context.BIND_AUTO_CREATE);
        }
        if (requestCode == SCREEN_CAPTURE_REQUEST && screenRecordConnection != null) {
            UpLiveActivity$43 listener = new UpLiveActivity$43(this, requestCode, resultCode, data);
            screenRecordConnection.listener = listener;
            listener.onLMScreenRecordConnectionStateChanged(screenRecordConnection,
                    screenRecordConnection.state.get(), null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recordClient != null && recordClient.paused && !isAiMode) {
            recordClient.resumeRecording();
            if (hostRoom != null) {
                hostRoom.refreshLiveInfo();
            }
            notifyLiveState(3);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            closing = true;
        }
    }

    @Override
    public void onBackPressed() {
        if (isLiveStarted()) {
            showExitConfirm();
        } else {
            prepareExit();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        exiting = true;
        handler.removeCallbacksAndMessages(null);
        if (recordClient != null) {
            recordClient.stopAll();
            recordClient.destroy();
            recordClient = null;
        }
        if (screenRecordConnection != null) {
            unbindService(screenRecordConnection);
            screenRecordConnection = null;
        }
        if (aiImageHelper != null) {
            aiImageHelper.running.set(false);
        }
        if (chatBridge != null) {
            chatBridge.release(false);
            chatBridge = null;
        }
        super.onDestroy();
        if (roomDataViewModel != null && roomDataViewModel.pendingAction != null) {
            roomDataViewModel.pendingAction.run();
        }
    }

    // ---------------------------------------------------------------- room state

    /** The live's room: the server's video id once known, else the room the screen was opened with, else (a new live)
     * the room the server gave with the chosen kind of stream's config (LiveRoomInfoRequest, UpLiveConfig.id). */
    public String getRoomId() {
        if (videoDataInfo != null && !TextUtils.isEmpty(videoDataInfo.getVideoId())) {
            return videoDataInfo.getVideoId();
        }
        if (!TextUtils.isEmpty(roomId)) {
            return roomId;
        }
        UpLiveConfig config = getModeFragment();
        return config == null || config.id == null ? "" : config.id;
    }

    public String getLiveTitle() {
        if (!TextUtils.isEmpty(liveTitle)) {
            return liveTitle;
        }
        UpLiveConfig config = getModeFragment();
        if (config != null && config.title != null) {
            return config.title;
        }
        return videoDataInfo == null ? "" : videoDataInfo.getTitle();
    }

    /** The server's answer for the kind of stream being prepared (the vtype UpLiveActivity$25 filed it under). */
    public UpLiveConfig getModeFragment() {
        switch (liveMode) {
            case 2:
                return cachedLiveInfo;
            case 8:
                return effectPanel;
            case 10:
                return mode10Fragment;
            case 11:
                return mode11Fragment;
            default:
                return accountManager;
        }
    }

    public void setLiveMode(int mode) {
        if (liveMode != mode) {
            liveMode = mode;
            if (getModeFragment() == null) {
                requestLiveInfo(mode);
            }
        }
    }

    public boolean isLiveStarted() {
        return hostRoom != null && mIsStarting.get();
    }

    public boolean isStreaming() {
        return recordClient != null && recordClient.isRecording();
    }

    public boolean isRecordingActive() {
        return recordClient != null && recordClient.isActive();
    }

    public boolean canPauseLive() {
        return isLiveStarted() && !isAiMode && !isScreenMode();
    }

    public boolean supportsBackgroundRecord() {
        return liveMode == 3 || liveMode == 11;
    }

    public boolean isBeamEnabled() {
        return beamEnabled;
    }

    private boolean isScreenMode() {
        return liveMode == 3;
    }

    /** An audio live: the mode the broadcaster chose, or the room's info once the server names its type (the info
     * onLiveInfoLoaded makes holds only the title, no type). */
    public boolean isVoiceMode() {
        return liveMode == VideoDataInfo.VTYPE_LIVE_AUDIO || videoDataInfo != null && videoDataInfo.isAudioLive();
    }

    /** An avatar stream runs the avatar presenter in place of the camera. */
    public boolean isAvatarMode() {
        return avatarPresenter != null;
    }

    public void releaseAvatarPresenter() {
        avatarPresenter = null;
    }

    public boolean isOxenLive() {
        return oxenSession != null;
    }

    public boolean isPlainLive() {
        return liveMode == 1 && !isAiMode;
    }

    public boolean isModeTen() {
        return liveMode == 10;
    }

    public boolean isModeEleven() {
        return liveMode == 11;
    }

    public boolean isSimulatedMode() {
        return liveMode == 5;
    }

    public boolean isCustomSubModeThree() {
        return liveMode == 6 && liveType2 == 3;
    }

    public boolean isPvt() {
        return liveMode == 6;
    }

    public boolean isClosing() {
        return closing || isFinishing();
    }

    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed() && !exiting;
    }

    public boolean isEndFragmentVisible() {
        return endFragmentVisible;
    }

    public boolean hasLeaderBoardInfo() {
        return videoDataInfo != null && giftCount > 0;
    }

    public void recordStageTime(int stage) {
        if (stage >= 0 && stage < stageTimes.length) {
            stageTimes[stage] = SystemClock.elapsedRealtime();
        }
    }

    /** The room's state for the web pages and reports opened from the stream. */
    public JSONObject buildLiveInfoJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("roomId", getRoomId());
            json.put("liveMode", liveMode);
            json.put("source", source);
            json.put("streaming", isStreaming());
            json.put("duration", liveDuration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public JSONObject getReportExtra() {
        JSONObject json = buildLiveInfoJson();
        try {
            json.put("reportType", reportType);
            json.put("extra", extraString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public JSONObject getChatCallInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("roomId", getRoomId());
            json.put("vcall", callBack == null ? "" : callBack.getVcallTQAVInfo());
            json.put("roomType", callBack == null ? 1 : callBack.getRoomVType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static boolean isSafeText(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        for (String key : lookupKeys) {
            if (text.contains(key)) {
                return false;
            }
        }
        return true;
    }

    public static void setPlayerState(UpLiveActivity activity, int state) {
        activity.isReconnecting = state == 2;
        if (state == 1) {
            activity.retryCount = 0;
        } else {
            activity.retryCount++;
        }
    }

    /**
     * Tells the server the push started (or was restarted) at the given URL: the start request BeamConfigHttpMsg (the
     * room, the user, the room config's category, width and bitrate, the title and description, the kind of stream,
     * the encoder's frame rate, the topic, the beam layout, the push URL, the chosen game), whose answer, the server's
     * status with its JSON, UpLiveActivity$41 takes on the main thread.
     */
    public static void submitLiveRequest(UpLiveActivity activity, int vtype, int extra, String pushUrl, String reason) {
        activity.streamUrl = pushUrl == null ? "" : pushUrl;
        activity.recordStageTime(4);
        UpLiveConfig config = activity.getModeFragment();
        String room = activity.getRoomId();
        KsyRecordClientConfig encoder = activity.recordClient == null ? null : activity.recordClient.config;
        UpLiveActivity$41 answer = new UpLiveActivity$41(activity);
        HttpManager.getInstance().send(new BeamConfigHttpMsg(room, AccountManager2.instance.getUserId(),
                config == null ? 0 : config.categoryId, config == null ? 0 : config.videoWidth, activity.getLiveTitle(),
                activity.hashTag, vtype, encoder == null ? 0 : encoder.getVideoFrameRate(), config == null ? 0 : config.bitrate,
                extra, activity.liveNotice, System.currentTimeMillis(), reason, 0, activity.beamInfo, activity.streamUrl, 0, 0,
                activity.dialogHelper, 0, (code, result) -> activity.handler.post(() -> answer.onResult(code, result))));
    }

    // ---------------------------------------------------------------- going live

    public void onLiveInfoLoaded() {
        UpLiveConfig config = getModeFragment();
        if (config != null && config.beamInfoMap != null) {
            beamInfos = new HashMap<>(config.beamInfoMap);
        }
        if (config != null && !TextUtils.isEmpty(config.title) && videoDataInfo == null) {
            VideoDataInfo info = new VideoDataInfo("");
            info.videoDataInfoProxy.access_title(config.title, 2);
            videoDataInfo = info;
        }
    }

    /** Re-reads the mode the prepare page shows from the extra the page was opened with. */
    public void applyModeFromString() {
        if (TextUtils.isEmpty(extraString)) {
            return;
        }
        try {
            setLiveMode(Integer.parseInt(extraString.trim()));
        } catch (NumberFormatException e) {
            // not a mode number: the extra names a topic instead
        }
    }

    /** The room config starts the live at once (UpLiveActivity$25$1): the prepare page is hidden, not removed, as its
     * startLive runs next and removes it itself. */
    public void removeCoverFragment() {
        setCoverVisible(false);
    }

    public void removePrepareFragment() {
        if (prepareFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(prepareFragment).commitAllowingStateLoss();
            prepareFragment = null;
        }
    }

    public void _removePrepareFragment() {
        removePrepareFragment();
    }

    public void startLiveStream() {
        if (hostRoom == null) {
            // an audio live gets the audio host room, whose pieces run in this screen (ChatFraAudioUplive$10 is its
            // UpLiveCallBack, $29$1 reports through buildLiveInfoJson); a gold game live (mode 11, the game picked on
            // the prepare page) the gold game host room with its own entries (layout 21, ChatFraGoldGameUpLive$19)
            hostRoom = isVoiceMode() ? new ChatFraAudioUplive()
                    : isModeEleven() ? new ChatFraGoldGameUpLive()
                    : (chatFragment = new ChatFraUplive());
            hostRoom.setCallBack(chatHostCallBack);
            // the chat page's camera, bitrate and guest-window actions go to this screen's record client
            hostRoom.recordService = recordClient;
            getSupportFragmentManager().beginTransaction().add(chatContainerId, hostRoom)
                    .commitAllowingStateLoss();
        }
        liveStartMillis = SystemClock.elapsedRealtime();
        firstStart = false;
        notifyLiveState(1);
        if (recordClient != null && !recordClient.isRecording()) {
            try {
                recordClient.startRecording(screenOrientation == 2);
            } catch (KsyRecordException e) {
                // the push could not start: the stream ends with the recorder's error
                endMessage = String.valueOf(e.getMessage());
                endLive(13, 0, false, false);
                return;
            }
        }
        mIsStopping.set(false);
        iconAnimView.startAnim();
        heartBeatStat.start(new UpLiveActivity$20(this));
        UpLiveConfig config = getModeFragment();
        voiceBgView.setVisibility(isVoiceMode() ? View.VISIBLE : View.GONE);
        submitLiveRequest(this, liveMode, 0, config == null ? streamUrl : config.pushUrl, "");
        if (liveCallBack != null) {
            liveCallBack.finished();
        }
    }

    /** The push is accepted: the room's video info is asked for (UpLiveActivity$42 binds it to the chat page), and its
     * contribution info (hot value) as the viewer's player asks it (UpLiveActivity$21 hands it to the room, and once
     * both answers are in UpLiveActionRunnable tells the room of the live's room). */
    public void joinChatRoom() {
        if (hostRoom != null && videoDataInfo != null) {
            hostRoom.bindRoomInfo(videoDataInfo);
            handVcallEnableCallback();
        }
        if (!TextUtils.isEmpty(getRoomId())) {
            LiveHttpRequests.queryVideoStat(getRoomId(), 0, new UpLiveActivity$42(this), logTag);
            String uid = AccountManager2.instance.getUserId();
            LiveHttpRequests.sendTaggedRequest(uid, 0, uid, getRoomId(), logTag, new UpLiveActivity$21(this));
            joinImChatRoom(getRoomId());
        }
        StatReporter.sendTextEvent(getRoomId(), liveMode, 700, "", 1, reportType);
    }

    /** The one-guest call's switch (HostVcallHintManager.toggleEnable) tells the live SDK's room info through $19 once
     * the room has made its call control (ChatFraBase.initVcallState, run by bindRoomInfo). */
    void handVcallEnableCallback() {
        if (hostRoom != null && hostRoom.vcallHostControl != null && hostRoom.vcallHostControl.enableChangeCallback == null) {
            hostRoom.vcallHostControl.enableChangeCallback = new UpLiveActivity$19(this);
        }
    }

    /**
     * The host joins its live's chat room as the viewer's player joins a live's (LiveVideoPlayerFragment$31): a room
     * message bridge (ChatMessageDispatcher, as host) for the host room, set up for the live and joined. It is the
     * screen's chatBridge, which the live stats ($20$1, $22, $23) and the end page send through, and the host room's
     * chatDispatcher, which sends what the host types; the room is vcallHost, the stats' other condition. The viewer's
     * last two values are its subscription to the host: none here.
     */
    private void joinImChatRoom(String room) {
        if (chatBridge != null) {
            return;
        }
        com.app.user.account.AccountInfo me = AccountManager2.instance.getCurrentAccount();
        boolean imChatRoom = com.live.imutil.IMDelegateHolder.getDelegate().isChatRoomEnabled() && videoDataInfo != null
                && videoDataInfo.getmIMType() == 3;
        chatBridge = new ChatMessageDispatcher(false, true, imChatRoom);
        chatBridge.chatView = hostRoom;
        if (hostRoom != null) {
            hostRoom.chatDispatcher = chatBridge;
        }
        chatBridge.registerEventBus();
        chatBridge.init(me.userId, room, me.nickname, me.avatarUrl, me.userId, me.nickname, me.accountType, imChatRoom,
                false, false);
        chatBridge.joinChatRoom();
        vcallHost = hostRoom;
    }

    public void pauseRecording() {
        if (recordClient != null && recordClient.isRecording()) {
            recordClient.pauseRecording(false);
            notifyLiveState(2);
        }
    }

    public void showPreview() {
        if (recordClient != null) {
            recordClient.resumeRecording();
        }
        notifyLiveState(0);
    }

    /** The mode panel of the prepare page needs the config of the chosen mode: asks for it when missing. */
    public void ensureModePanel() {
        if (getModeFragment() == null) {
            requestLiveInfo(liveMode);
        }
    }

    public void refreshStartButton() {
        if (prepareFragment != null && prepareFragment.isAdded()) {
            prepareFragment.getView();
        }
    }

    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setCoverVisible(boolean visible) {
        if (prepareFragment != null && prepareFragment.getView() != null) {
            prepareFragment.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setControlsVisible(boolean visible) {
        if (hostRoom != null && hostRoom.getView() != null) {
            hostRoom.getView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setLiveFlag(boolean flag) {
        liveFlag = flag;
        setControlsVisible(flag);
    }

    public void setVoteEditHidden(boolean hidden) {
        voteEditHidden = hidden;
    }

    public void onVoteEditHidden() {
        setControlsVisible(voteEditHidden);
    }

    /** Hides the top-contribution page the diamond presenter opened. */
    public void closeFragment() {
        if (topContributionFra != null) {
            getSupportFragmentManager().beginTransaction().remove(topContributionFra).commitAllowingStateLoss();
            topContributionFra = null;
        }
        topContributionLayout.setVisibility(View.GONE);
    }

    public void updateInteractionGift(QueryInteractionGiftConfigMessage$Result config) {
        interactionGiftConfig = config;
    }

    public KsyRecordClient getRecordedVideo() {
        return recordClient;
    }

    /** What the host's chat page asks of this screen. */
    public final ChatFraUplive.ChatFraUpliveCallBack chatHostCallBack = new ChatFraUplive.ChatFraUpliveCallBack() {
        @Override
        public int getVtype() {
            return liveMode;
        }

        @Override
        public boolean isPvt() {
            return UpLiveActivity.this.isPvt();
        }

        @Override
        public int getPvt() {
            return UpLiveActivity.this.isPvt() ? 1 : 0;
        }

        @Override
        public void setScale(float scale) {
            previewScale = scale;
        }

        @Override
        public void setKcoin(int coins) {
            kcoin = coins;
        }

        @Override
        public void addExtraKcoin(int coins) {
            extraKcoin += coins;
        }

        @Override
        public void setFaceShowListener(FaceLayer$FaceShowCallback callback) {
            faceShowCallback = callback;
            // the record client and its renderer tell the room when a gift sticker is loaded and when it ends
            // (KsyRecordClient.showSticker, the renderer's message 47), so the room's sticker queue moves on
            if (recordClient != null) {
                recordClient.faceShowCallback = callback;
                com.obleno.recordlib.service.glrecoder.GlRenderHandler render = recordClient.glRecorder != null
                        ? recordClient.glRecorder.getHandler() : null;
                if (render != null) {
                    render.sendRenderMessage(render.obtainMessage(47, callback));
                }
            }
        }

        @Override
        public void cameraRotateClick() {
            if (recordClient != null) {
                recordClient.switchCamera();
                cameraFacing = cameraFacing == 1 ? 0 : 1;
            }
        }

        @Override
        public void closeClick() {
            showExitConfirm();
        }

        @Override
        public void autoFinish() {
            finishFlow();
        }

        @Override
        public void setAudioMixingMode(int mode) {
            audioMixingMode = mode;
        }

        @Override
        public void startExternalAudioMixer(AudioMixerSource source) {
            externalAudioMixer = source;
        }

        @Override
        public void stopVideo(int reason, String message) {
            endMessage = message == null ? "" : message;
            endLive(reason, 0, false, true);
        }

        @Override
        public void restore() {
            setControlsVisible(true);
        }

        @Override
        public void maskChooseClick(StickerBean sticker) {
            if (recordClient != null && recordClient.isActive()) {
                recordClient.showSticker(sticker);
            }
        }
    };

    // ---------------------------------------------------------------- ending

    /** Ends the stream: stops the recorder and the chat page and tells the pages why. */
    public void endLive(int reason, int extra, boolean byUser, boolean showDialog) {
        if (mIsStopping.getAndSet(true) && endFragmentVisible) {
            return;
        }
        liveDuration = liveStartMillis == 0 ? 0 : SystemClock.elapsedRealtime() - liveStartMillis;
        totalDuration += liveDuration;
        exitReason = String.valueOf(reason);
        stopLive(byUser);
        notifyEndLive(reason);
        iconAnimView.stopAnim();
        endFragmentVisible = true;
        StatReporter.sendTextEvent(getRoomId(), liveMode, 800, endMessage, reason, reportType);
    }

    public void stopLive(boolean byUser) {
        if (recordClient != null) {
            recordClient.stopAll();
        }
        if (hostRoom != null) {
            hostRoom.onStreamStopped();
        }
        heartBeatStat.callback = null;
        mIsStarting.set(false);
    }

    /** Leaves before going live: remembers why, for the leave report. */
    public void prepareExit() {
        exiting = true;
        if (TextUtils.isEmpty(exitReason)) {
            exitReason = "prepare";
        }
    }

    public void finishFlow() {
        if (isLiveStarted()) {
            endLive(1, 0, true, false);
        }
        finish();
    }

    /**
     * The host asks to leave: the anchor sign task's state decides the dialog (MultiTypeHttpMessage type 7, answered
     * through ResultForwarder to UpLiveActivity$31): the task dialog while the task is on, else (or when the request
     * fails) the exit dialog built here, whose end button ends the live ($34) and whose other button keeps it ($35).
     */
    public void showExitConfirm() {
        boolean isNewHostGuiding = false;
        com.app.security.util.AlertDialog.Builder builder = new com.app.security.util.AlertDialog.Builder(this, logTag)
                .setMessage(com.app.livesdk.R$string.cash_dialog_bottom_confirm_str)
                .setPositiveButton(android.R.string.ok, new UpLiveActivity$34(this, isNewHostGuiding))
                .setNegativeButton(android.R.string.cancel, new UpLiveActivity$35(this, isNewHostGuiding));
        com.app.common.http.HttpClient.send(new app.bubbles.MultiTypeHttpMessage(new com.app.live.activity.dialog.ResultForwarder(
                new UpLiveActivity$31(this, isNewHostGuiding, builder), 0), 7));
    }

    /**
     * A one-to-one call opened from the host's call float (ChatCallMsgManager$2): the kind tips dialog asks first; its
     * answer leaves the live and, once the screen is gone (onDestroy), runs confirmAction (the call page); its reject
     * runs cancelAction, and with its option ticked also turns the host's calls off (SimpleTipsListener).
     */
    public void confirmExit(Runnable confirmAction, Runnable cancelAction) {
        KindTipsDialog dialog = new KindTipsDialog();
        dialog.description = getString(com.app.LMResource.R$string.first_or_num_call_handling_note);
        dialog.listener = new SimpleTipsListener(this, cancelAction, confirmAction);
        dialog.showDialog(getSupportFragmentManager(), ConstantStrings.DIALOG_KIND_TIPS);
    }

    public void showExitDialog(com.app.security.util.AlertDialog.Builder builder, boolean isNewHostGuiding) {
        if (builder != null) {
            com.app.security.util.AlertDialog dialog = builder.build();
            dialog.dismissListener = new UpLiveActivity$36(this);
            dialogProxy = dialog;
            dialog.show();
        } else {
            showExitConfirm();
        }
    }

    public static void reportDialogClose(UpLiveActivity activity, boolean isNewHostGuiding) {
        StatReporter.sendTextEvent(activity.getRoomId(), activity.liveMode, 810, "", isNewHostGuiding ? 2 : 1,
                activity.reportType);
    }

    /** The exit dialogs' end choice (the task dialog's end, $32; the exit dialog's end button, $34): reported, and the
     * live ends (neither caller ends it otherwise). */
    public static void reportDialogDismiss(UpLiveActivity activity, boolean isNewHostGuiding) {
        StatReporter.sendTextEvent(activity.getRoomId(), activity.liveMode, 811, "", isNewHostGuiding ? 2 : 1,
                activity.reportType);
        activity.finishFlow();
    }

    /** The server refused the stream: a dialog tells it, and the screen closes with it (UpLiveActivity$37). */
    public static void showServerErrorDialog(UpLiveActivity activity, int code) {
        if (!activity.isActivityAlive() || activity.mServerErrorDialog != null) {
            return;
        }
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setMessage(com.app.livesdk.R$string.cash_dialog_bottom_confirm_str)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(new UpLiveActivity$37(activity));
        activity.mServerErrorDialog = dialog;
        dialog.show();
    }

    // ---------------------------------------------------------------- cover

    public void showPhotoPop() {
        if (uploadPhotoPop == null) {
            uploadPhotoPop = new LiveUploadPhotoPop(this);
            uploadPhotoPop.clickListener = new UpLiveActivity$11(this);
        }
        uploadPhotoPop.show();
    }

    /** Opens the picker for a new cover: the prepare page's own picker (its crop params, whose gallery result, 129,
     * the page crops and uploads) while the page stands. */
    public void uploadCover() {
        if (prepareFragment != null) {
            coverPending = true;
            prepareFragment.openImagePicker();
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        coverPending = true;
        startActivityForResult(pick, 129);
    }

    // ---------------------------------------------------------------- stickers, filters and beauty

    public void showStickersDialog(int mode, FragmentManager manager, UpLiveEffectDialogFragmentCallBack callback) {
        if (stickersDialog == null) {
            stickersDialog = new StickersTabDialogFragment();
            stickersDialog.listener = new UpLiveActivity$47(this);
        }
        if (manager != null && !stickersDialog.isShowing()) {
            // the caller's page hides its bottom bar while the panel shows; the panel's close brings it back
            stickersDialog.dismissListener = new EffectDialogDismissListener(this, callback);
            stickersDialog.cancelListener = new EffectDialogCancelListener(this, callback);
            stickersDialog.show(manager, "stickers");
            if (callback != null) {
                callback.dialogShow();
            }
        }
        // the panel's stickers, filters and self-mask backgrounds, asked for while the screen holds none: the answers
        // ($48, $49, $50) clear the loading flags and fill the panel, as the room's BeautyManager and the short video
        // page ask for them (UserApiMessage 9, SessionApiMessage 1 and 2)
        if ((mStickerList == null || mStickerList.isEmpty()) && !hasLoadedStickers.getAndSet(true)) {
            com.app.common.http.HttpClient.send(new com.app.user.h5.UserApiMessage(AccountManager2.instance.getUserId(),
                    new UpLiveActivity$48(this), 9));
        }
        if ((itemList == null || itemList.isEmpty()) && !hasLoadedGroups.getAndSet(true)) {
            com.app.common.http.HttpClient.send(new app.live.net.SessionApiMessage(new UpLiveActivity$49(this), 1));
        }
        if ((mStickerCategories == null || mStickerCategories.isEmpty()) && !hasLoadedTrtc.getAndSet(true)) {
            com.app.common.http.HttpClient.send(new app.live.net.SessionApiMessage(new UpLiveActivity$50(this), 2));
        }
    }

    public void onEffectDialogClosed(UpLiveEffectDialogFragmentCallBack callBack) {
        if (callBack != null) {
            callBack.dialogHint();
        }
    }

    /** A ready sticker is chosen: the panel marks it and the camera shows it, as the short video page does after its
     * panel's choice (maskChooseClick, the record client's showSticker). */
    public void applySticker(StickersItem item) {
        mStickerBean = item;
        if (stickersDialog != null && item != null) {
            stickersDialog.setSelfMaskSticker(item);
        }
        if (item != null) {
            chatHostCallBack.maskChooseClick(item);
        }
    }

    public void onStickerDownloaded(StickersItem item) {
        if (item == null) {
            return;
        }
        mPendingStickers.remove(item.id);
        if (mStickerBean != null && TextUtils.equals(mStickerBean.id, item.id)) {
            applySticker(item);
        }
    }

    public static void downloadStickerAsync(UpLiveActivity activity, StickersItem item) {
        if (item == null || TextUtils.isEmpty(item.url)) {
            return;
        }
        activity.mPendingStickers.put(item.id, System.currentTimeMillis());
        DownloadUtil.sendTaskMessage(new DownloadInfo$Builder(item.url).type(DownloadUtil.TYPE_STICKER).build(),
                new UpLiveActivity$58(activity, item));
    }

    public static void autoSelectSticker(UpLiveActivity activity, StickersItem item) {
        if (item == null) {
            return;
        }
        activity.mStickerBean = item;
        activity.applySticker(item);
    }

    public void reportFilterChange(FilterItemData item) {
        StatReporter.sendTextEvent(getRoomId(), liveMode, 330, item == null ? "" : String.valueOf(item.group), 1,
                reportType);
    }

    public void reportStickerChange(StickersItem item) {
        StatReporter.sendTextEvent(getRoomId(), liveMode, 331, item == null ? "" : item.id, 1, reportType);
    }

    /** A sticker's download moves on: its cell in the panel (found by the task's tag, the sticker's url, as the short
     * video page's panel finds it) shows it ready ($52), downloading with its progress ($53) or failed ($54). */
    @Override
    public void onDownloadStateChanged(DownloadTask task) {
        com.app.sticker.view.StickersItemView2 cell = TextUtils.isEmpty(task.tag) || stickersDialog == null ? null
                : stickersDialog.findStickerItemView(task.tag);
        if (cell == null) {
            return;
        }
        if (task.isWaiting()) {
            handler.post(new UpLiveActivity$52(this, cell));
        } else if (task.status == 2) {
            handler.post(new UpLiveActivity$53(this, cell, task));
        } else if (task.isCompleted()) {
            handler.post(new UpLiveActivity$54(this, cell));
        }
    }

    // ---------------------------------------------------------------- warning animation on the prepare page

    /** Steps the first-live warning: from its first page to the second (the dots follow), then closes it. */
    public void animateWarningStep(View warningView, View firstPage, View secondPage, View firstDot, View secondDot) {
        if (firstPage.getVisibility() == View.VISIBLE) {
            firstPage.setVisibility(View.GONE);
            secondPage.setVisibility(View.VISIBLE);
            firstDot.setAlpha(0.5f);
            secondDot.setAlpha(1f);
        } else {
            warningView.setVisibility(View.GONE);
        }
    }

    // ---------------------------------------------------------------- bridge

    /** A message from the avatar engine's bridge: the avatar page reports it under the current room. */
    public static void handleBridgeMessage(ReportMessage message) {
        if (message == null) {
            return;
        }
        StatReporter.sendTextEvent("", 0, 900, String.valueOf(message), 1, 0);
    }
}
