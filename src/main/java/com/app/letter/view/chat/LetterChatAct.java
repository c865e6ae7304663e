package com.app.letter.view.chat;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.chatview.R;

import com.app.common.http.HttpClient;
import com.app.chat.CipherHelper;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.message.GroupMuteMessage;
import com.app.letter.message.LegionRewardBoxReceiveMessage;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ImgMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.util.base.DualTracerImpl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.DataController;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.MessageRecord;
import com.app.letter.data.UserInfo;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.letter.message.SendPayLetterMessage;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.util.ChatConst$MessageConst;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.presenter.LegionPinPresenter;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.letter.view.ui.AnchorToVideoDialog;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.ChatFollowButton;
import com.app.util.CountDownTimeFormatter;
import com.app.util.EmptyMarker;
import com.app.util.MyCountDownTimer;
import com.app.util.PermissionUtil2;
import com.app.view.ImageUrlHelper;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.app.view.SoftKeyBoardHelper;

import java.util.ArrayList;

import resdecode.ResourceDecoder;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The private-letter (direct message) chat screen with one user. Its callbacks are the
 * LetterChatAct$N pieces beside it; the message list is kept in the LetterChatAdapter and
 * messages are sent through the LetterChatMessageHandler.
 */
public class LetterChatAct extends BaseActivity implements org.nordaza.android.library.CropHandler,
        LetterChatAdapter.ILetterChatAdapterCallBack {

    public static final String TAG = "LetterChatAct";
    public static final String LOG_TAG = TAG;

    public static final String EXTRA_USER_INFO = "letter_chat_user_info";
    public static final String EXTRA_SCENE_TYPE = "letter_chat_scene_type";
    /** The user a chat opened from the home page is with: the message tab's receiver (VideoListActivity key_receiveuid). */
    public static final String KEY_CHAT_USER_ID = "key_receiveuid";
    /** Whether the home page was opened for a new user (1) or not (0). */
    public static final String KEY_IS_NEW_USER = "is_new_user";
    /** Where the chat was opened from (an int). */
    public static final String chatKey2 = "letter_chat_from";
    public static final String EXTRA_FLAG = "letter_chat_flag";
    public static final String EXTRA_DIALOG_MODE = "letter_chat_dialog_mode";
    public static final String EXTRA_SOURCE_TAG = "letter_chat_source_tag";
    public static final String EXTRA_SOURCE_TYPE = "letter_chat_source_type";
    public static final String EXTRA_SOURCE_ID = "letter_chat_source_id";
    public static final String EXTRA_SOURCE_DETAIL = "letter_chat_source_detail";
    public static final String PARAM_USER_INFO = EXTRA_USER_INFO;
    public static final String PARAM_SCENE_TYPE = EXTRA_SCENE_TYPE;
    public static final String PARAM_CHAT_PARAM = "letter_chat_param";
    public static final String cacheKey = "letter_chat_cache";
    public static final String RESULT_TOP_KEY = "letter_chat_result_top";
    public static final String RESULT_HISTORY_DELETED_KEY = "letter_chat_result_history_deleted";
    /** The group member operations: mute for a time, lift the mute (the member list sends 1 and 2). */
    public static final int OPERATE_TYPE_MUTE = 1;
    public static final int OPERATE_TYPE_UNMUTE = 2;
    /** The stored messages the chat shows at a time: the first page, then one more each pull to refresh. */
    public static final int HISTORY_PAGE_SIZE = 20;
    /** The request of the letter settings page (openMsgSet). */
    public static final int REQUEST_MSG_SET = 206;

    /** Opens the chat with a user; requestCode > 0 starts it for a result. */
    public static void startChat(Activity activity, int requestCode, UserInfo userInfo, int sceneType, boolean clearTop) {
        Context context = activity != null ? activity : app.AppGlobals.getApplication();
        if (context == null || userInfo == null) {
            return;
        }
        Intent intent = new Intent(context, LetterChatAct.class);
        intent.putExtra(EXTRA_USER_INFO, userInfo);
        intent.putExtra(EXTRA_SCENE_TYPE, sceneType);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void startChat(Activity activity, int requestCode, AccountInfo account, int sceneType) {
        if (account != null) {
            startChat(activity, requestCode, UserInfo.fromAccountInfo(account), sceneType, false);
        }
    }

    /**
     * Opens the chat with a user from a page that names where the chat comes from (the discover cards): the scene, and
     * the source's tag, id and detail under EXTRA_SOURCE_TAG/ID/DETAIL.
     */
    public static void startChatWithParams(Activity activity, int sceneType, UserInfo userInfo, String sourceTag, String sourceId, String sourceDetail) {
        if (activity == null || userInfo == null) {
            return;
        }
        Intent intent = new Intent(activity, LetterChatAct.class);
        intent.putExtra(EXTRA_USER_INFO, userInfo);
        intent.putExtra(EXTRA_SCENE_TYPE, sceneType);
        intent.putExtra(EXTRA_SOURCE_TAG, sourceTag);
        intent.putExtra(EXTRA_SOURCE_ID, sourceId);
        intent.putExtra(EXTRA_SOURCE_DETAIL, sourceDetail);
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, int requestCode, UserInfo userInfo, int sceneType, boolean clearTop) {
        startChat(activity, requestCode, userInfo, sceneType, clearTop);
    }

    /** Opens the chat from a context that may not be an activity. */
    public static void startChatReadOnly(Context context, int requestCode, UserInfo userInfo, int sceneType) {
        startChat(context instanceof Activity ? (Activity) context : null, requestCode, userInfo, sceneType, false);
    }

    /** Opens the chat with the customer service (the recharge screens, their VIP service dialog and the web pages). */
    public static void startVipServiceChat(int sceneType, Activity activity) {
        if (activity == null) {
            return;
        }
        ResourceManager resourceManager = ResourceManager.getInstance();
        UserInfo userInfo = new UserInfo();
        userInfo.nickname = resourceManager.getString(R.string.vip_service);
        userInfo.avatarUrl = ImageUrlHelper.buildImageUrl(ResourceDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        userInfo.userId = ChatConst$MessageConst.UID_CHAT_CUSTOMER_SERVICE;
        userInfo.statusCode = 50008;
        userInfo.typeCode = 1;
        userInfo.isFriend = true;
        Intent intent = new Intent();
        intent.setClass(activity, LetterChatAct.class);
        intent.putExtra(EXTRA_USER_INFO, userInfo);
        intent.putExtra(EXTRA_SCENE_TYPE, sceneType);
        intent.putExtra(EXTRA_FLAG, false);
        intent.putExtra(EXTRA_DIALOG_MODE, 1);
        String[] mediaPermissions = PermissionUtil2.getMediaPermissions();
        app.AppGlobals.commonInfo.checkPermissionForResult(activity, intent, mediaPermissions, null, 18);
        activity.overridePendingTransition(R.anim.dialog_activity_open, R.anim.dialog_activity_close);
    }

    /** The user or group chatted with (EXTRA_USER_INFO). */
    public UserInfo userInfo;
    public int sceneType;
    /** Main-thread handlers: the pieces post view updates to them. */
    public Handler uiHandler;
    public Handler mainHandler;
    public Handler workHandler;
    /** Keeps the message list; it is also the message handler's view callback. */
    public LetterChatAdapter adapter;
    /** Sends the screen's messages through the letter send code. */
    public LetterChatMessageHandler messageSender;
    public LegionPinPresenter chatPresenter;
    public LimitMsgPresenter limitMsgPresenter;
    /** Runs the items of a message's long-press menu (LetterChatContentClickListener hands it to the menu). */
    public LetterTipBuilder$OnLetterTipClickListener menuClickListener;
    public PaidMessageInfoMessage$Result paidMessageResult;
    public ClipboardManager clipboardManager;
    public final HashMap chatInfoCache = new HashMap();

    public RecyclerView chatRecyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LetterChatKeyboardView keyboardView;
    public ChatFollowButton followButton;
    public View contentContainer;
    public View bgView;
    public View muteLayout;
    public TextView muteTextView;
    public View beamLayout;
    public LowMemImageView beamAvatar1;
    public LowMemImageView beamAvatar2;
    public LowMemImageView beamAvatar3;
    public View callIcon;
    public View atMeLayout;
    public LowMemImageView atMeAvatar;
    public View audioLiveView;
    public View bottomIconView;
    public View collectTimeLayout;
    public TextView collectTimeText;
    public LowMemImageView closeIcon;
    public TextView titleText;
    public LowMemImageView levelBadge;
    /** The stored messages loaded so far, where the next history page starts. */
    public int historyCount;

    /** The paid-message guide popup. */
    public SafePopupWindow loadingView;
    /** The long-press menu of a message (LetterChatContentClickListener); hides BaseActivity's loading dialog field. */
    public SafePopupWindow loadingDialog;
    public ManagedDialog securityHelper;
    public AnchorToVideoDialog anchorToVideoDialog;
    public EmptyMarker chatCallInviteDialog;
    public Dialog leaveDialog;
    public Dialog keyHelper;
    public Object buyGoldHandle;
    public MyCountDownTimer countDownTimer;

    /** The capture the keyboard's camera entry fills (the photo's output uri) and the crop results read. */
    public org.nordaza.android.library.PhotoCapture cropParams;

    public final org.nordaza.android.library.PhotoCapture getCropParams() {
        if (cropParams == null) {
            // the chat's capture params ($8): a photo goes uncropped and compressed
            new LetterChatAct$8(this).run();
        }
        return cropParams;
    }

    @Override
    public android.app.Activity getCropContext() {
        return this;
    }

    @Override
    public void handleIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /** The camera's photo ($72 hands the capture's output): it is sent and kept in the gallery ($65). */
    @Override
    public void onCompressed(android.net.Uri uri) {
        if (uri != null && isActivityAlive()) {
            new LetterChatAct$65(this, uri).run();
        }
    }

    // the chat sends the photo as $72 hands it on (onCompressed); a cancelled or failed capture sends nothing
    @Override
    public void onPhotoCropped(android.net.Uri uri) {
    }

    // CropHelper's cancel (the camera was left): there is no photo, so no letter goes
    @Override
    public void onCancel() {
    }

    // CropHelper's failure (no image, or its copy failed): no letter goes; no first-commit piece of the chat names a notice for it
    @Override
    public void onFailed(String message) {
    }

    /**
     * A picked video (its copy in the app's files) goes as a video letter, which the send code uploads before it sends
     * it (LetterDispatcher, NormalVidInfo.upload); a paid amount set on the bar makes it a paid video (69), as $66 makes
     * a picture paid (68); in a group it is the group's video (1048590). A paid chat pays for it first.
     */
    public void sendVideo(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        NormalVidInfo video = new NormalVidInfo();
        video.videoPath = path;
        String json = MessageJsonCodec.buildNormalVidJson(video);
        int type = getChatType() == 4 ? 1048590
                : com.app.crash.CrashPrefs.getInstance(app.AppGlobals.application).getIntDefaultZero(AccountManager2.instance.getUserId()) > 0 ? 69 : 14;
        this.uiHandler.post(() -> {
            if (!sendPaidMessage(type, json)) {
                sendMessage(type, 0, json);
            }
        });
    }

    /**
     * The screens the input bar opens for a result: the photo picker (1) leaves its picks in the gallery selection,
     * which the bar sends as its own send button does; the camera (128) wrote its photo to the capture's output, which
     * $72 hands on; the video picker (205, opened with the storage permissions) answers the video, which is copied into
     * the app's files and sent (sendVideo); the @ member picker (204) answers the member, whose name goes after the typed @.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || this.keyboardView == null) {
            return;
        }
        if (requestCode == 1) {
            this.keyboardView.sendPhotos(true);
            if (this.keyboardView.photoAdapter != null) {
                this.keyboardView.photoAdapter.clearSelection();
            }
        } else if (requestCode == org.nordaza.android.library.CropHelper.REQUEST_CAMERA) {
            this.uiHandler.post(new LetterChatAct$72(this, this));
        } else if (requestCode == 205 && data != null && data.getData() != null) {
            android.net.Uri picked = data.getData();
            com.app.common.util.ThreadHandlers.postToFirst(() -> sendVideo(com.app.common.common.MediaUtils.copyUriToFile(picked,
                    System.currentTimeMillis() + ".mp4", "letter_video", true)));
        } else if (requestCode == 204 && data != null && data.getExtras() != null) {
            for (String key : data.getExtras().keySet()) {
                Object member = data.getExtras().get(key);
                if (member instanceof UserInfo) {
                    this.keyboardView.addAtUser(((UserInfo) member).nickname, ((UserInfo) member).userId);
                }
            }
        }
    }

    public boolean hasMore = true;
    public boolean autoScroll = true;
    public boolean isFirstLoad = true;
    public boolean isFirstLoad2 = true;
    public boolean autoRefresh;
    public boolean dialogShown;
    public boolean audioItemClickConsumed;
    /** The peer anchor's subscription state as its query answers it (LetterChatAct$12); the subscribe row shows it. */
    public com.app.anchor.subscribe.AnchorSubscribeStatus subscribeStatus;
    public boolean beamShown;
    public boolean isGroupAdmin;
    public boolean isKingdom;
    public boolean inviteLimitUser;
    public int pendingCount;
    public int callState;
    public int callType;
    public int animationType;
    public int legionMemberCount;
    public int legionMemberLimit;
    public long collectRemainSeconds;
    public String lastDraftText;
    public String pendingMediaPath;
    /** The paid-letter guide popup shows once a screen, before the first paid action. */
    public boolean paidGuideShown;
    /** The peer's letter settings (LetterHttpMessage 14, $49), as the whisper chat keeps them (WhisperChatPresenter$8). */
    public com.app.letter.view.BO.LetterConfig letterConfig;
    /** The group's details, as the last group detail answer (103) gave them; a message to a frozen group is refused ($46). */
    public GroupDetailBo groupDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.userInfo = intent.getParcelableExtra(EXTRA_USER_INFO);
        this.sceneType = intent.getIntExtra(EXTRA_SCENE_TYPE, 0);
        // 1: dialog mode (startVipServiceChat), the chat over a dimmed top
        this.animationType = intent.getIntExtra(EXTRA_DIALOG_MODE, 0);
        if (this.userInfo == null) {
            finish();
            return;
        }
        this.uiHandler = new Handler(Looper.getMainLooper(), this::handleUiMessage);
        this.mainHandler = this.uiHandler;
        // LetterChatUiUpdateTask, which it runs, updates views: it stays on the main thread.
        this.workHandler = this.uiHandler;
        this.clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        this.messageSender = new LetterChatMessageHandler(this.uiHandler);
        this.messageSender.userInfo = this.userInfo;
        // the chat's id, which the handler's pieces read: its system notices ($8) and group upgrade ($7) are this chat's,
        // and a game invite ($47) goes to it
        this.messageSender.chatSid = this.userInfo.userId;
        setContentView(R.layout.activity_letter_chat);
        initView();
        if (this.animationType == 1) {
            // dialog mode: a tap on the dimmed top closes the chat ($3); the chat slides in and is laid out again ($4)
            this.bgView = findViewById(R.id.letter_chat_bg);
            this.bgView.setVisibility(View.VISIBLE);
            this.bgView.setOnClickListener(new LetterChatAct$3(this));
            Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.bottom_dialog_slide_in_anim);
            slideIn.setAnimationListener(new LetterChatAct$4(this));
            this.contentContainer.startAnimation(slideIn);
        }
        LetterDispatcher.getInstance().addListener(this.messageSender, true);
        refreshMessages();
        loadChatState();
        requestChatInfo();
    }

    /**
     * Asks for the state the chat shows beside its messages: in a one-to-one chat the peer's paid letter info
     * (LetterHttpMessage 11; LetterChatUiUpdateTask puts it on the input bar) and the free letters, in a legion's group chat its
     * reward box (LetterHttpMessage 9; the box bar counts down). A received box asks again.
     */
    public void loadChatState() {
        if (this.userInfo == null) {
            return;
        }
        if (this.userInfo.typeCode == 1) {
            HttpClient.getInstance();
            HttpClient.send(new LetterHttpMessage(this.userInfo.userId, new LetterChatResultListener(this, 0), 11));
            // the peer's letter settings ($49 -> 105), as the whisper chat asks them (LetterHttpMessage 14)
            HttpClient.send(new LetterHttpMessage(this.userInfo.userId, new LetterChatAct$49(this), 14));
            // the VIP's free letters ($80 keeps the counts that the paid info above takes), as the whisper chat asks them
            // (ChatPresenterImpl.queryFreeNum: SessionApiMessage 9, answered there by WhisperChatFra$26)
            HttpClient.send(new app.live.net.SessionApiMessage(new LetterChatAct$80(this), 9));
        } else if (isLegionUser()) {
            HttpClient.getInstance();
            HttpClient.send(new LetterHttpMessage(this.userInfo.userId, new LetterChatResultListener(this, 1)));
        }
    }

    /**
     * Finds the screen's views and joins them to their pieces: the message list (LetterChatAdapter, which is
     * also the message handler's view callback) with its pull to refresh ($16), scroll ($18) and touch
     * ($17, $19) listeners; the input bar ($47 hears it, $20 checks a paid letter first); the long-press menu ($14);
     * the follow button ($77); the back button ($11);
     * the handler's level, paid info, mute and group listeners; the soft keyboard ($2).
     */
    public void initView() {
        this.contentContainer = findViewById(R.id.letter_chat_content);
        findViewById(R.id.letter_chat_back).setOnClickListener(new LetterChatAct$11(this));
        this.titleText = findViewById(R.id.letter_chat_title);
        this.titleText.setText(this.userInfo.nickname);
        this.levelBadge = findViewById(R.id.letter_chat_level_badge);
        this.followButton = findViewById(R.id.letter_chat_follow);
        this.followButton.setOnFollowButtonListener(new LetterChatAct$77(this));
        this.followButton.setPageType(ChatFollowButton.PageType.LETTER_CHAT);
        this.followButton.setVisibility(this.userInfo.typeCode == 1 ? View.VISIBLE : View.GONE);
        if (this.userInfo.typeCode == 1 || this.userInfo.typeCode == 2) {
            // the chat's settings page (a user's or a system account's chat), which answers this screen under its keys
            View setup = findViewById(R.id.letter_chat_setup);
            setup.setVisibility(View.VISIBLE);
            setup.setOnClickListener(v -> openMsgSet());
        }
        refreshFollowState();
        this.swipeRefresh = findViewById(R.id.letter_chat_refresh);
        this.swipeRefresh.setOnRefreshListener(new LetterChatAct$16(this));
        LetterChatRecyclerView recyclerView = findViewById(R.id.letter_chat_list);
        this.chatRecyclerView = recyclerView;
        // the adapter counts positions from the newest message, which stands at the bottom
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        recyclerView.setOnTouchListener(new LetterChatAct$17(this));
        recyclerView.setOnTouchEventCallBack(new LetterChatAct$19(this));
        recyclerView.addOnScrollListener(new LetterChatAct$18(this));
        this.adapter = new LetterChatAdapter(this, this.userInfo.typeCode, this.userInfo.userId, this.messageSender, recyclerView, false);
        this.adapter.userInfo = this.userInfo;
        this.adapter.contentClickListener = new LetterChatContentClickListener(this);
        // the rows' own actions (a call letter's call back, the stranger gift card's send, an avatar, a voice letter)
        this.adapter.callBack = this;
        // the block link of the chat's safety tip ($36 asks the peer's info, $37 hands it on) opens the block dialog ($21)
        this.adapter.chatLinkHolder = new LetterChatAct$21(this);
        this.menuClickListener = new LetterChatAct$14(this);
        recyclerView.setAdapter(this.adapter);
        this.messageSender.msgHandler = this.adapter;
        this.messageSender.levelUpListener = new LetterChatAct$22(this);
        this.messageSender.paidInfoListener = new LetterChatAct$23(this);
        this.messageSender.mustedStateListener = new LetterChatUserMutedListener(this);
        this.messageSender.groupUpdateListener = new LetterChatGroupListener(this);
        this.keyboardView = findViewById(R.id.letter_chat_keyboard);
        this.keyboardView.setHandler(this.uiHandler);
        this.keyboardView.setUserInfo(this.userInfo);
        this.keyboardView.setDefaultKeyboard(this.userInfo);
        this.keyboardView.setILetterChatKeyboardViewCallBack(new LetterChatAct$47(this));
        this.keyboardView.checkSendDialogListener = new LetterChatAct$20(this);
        this.keyboardView.setBottomIconList(buildBottomIcons());
        // the input bar's more icon, which opens those entries (the legion's among them)
        this.bottomIconView = this.keyboardView.moreIcon;
        if (this.sceneType == 205) {
            // a legion just made (LegionCreateOrModifyObserver opens its chat with scene 205): the legion guide points at
            // the more icon once the bar is laid out (as the left-out LetterChatDeferredRunnable's kind 1 did); its dismiss
            // opens the legion's page
            this.keyboardView.post(() -> app.AppGlobals.commonInfo.startLegionGuidePopWindow(this, this.bottomIconView,
                    this.userInfo.userId));
        }
        if (this.userInfo.typeCode == 1) {
            // the photo panel's burn-after-reading choice: a picture sent with it on is a burn letter ($66); the bar
            // turns the paid amount off when it is chosen and the choice off after a send
            this.limitMsgPresenter = new LimitMsgPresenter(this.keyboardView.findViewById(R.id.limit_msg_choice_box), this, this.userInfo.userId);
            getLifecycle().addObserver(this.limitMsgPresenter);
            this.keyboardView.setLimitMsgPresenter(this.limitMsgPresenter);
            // the bar's video call entry (its click calls the peer: onClickChatCall), in colour while the user's own
            // video call setting is on
            if (com.app.util.AppConfig.isChatCallEnabled()) {
                this.keyboardView.showVideoCallEntry(AccountManager2.instance.isChatCallAvailable());
            }
        }
        // the input bar's gift panel, which its gift button shows (fl_choose_gift): the letter gift panel for the peer
        // sends through the bar's callback ($47), and the bar hears the gift list (onQueryGiftSuccess, its quick gifts)
        this.keyboardView.giftNotifyCallback = (app.chatcallback.GiftNotifyCallback) app.AppGlobals.commonInfo.initChooseGift(
                this, R.id.fl_choose_gift, this.userInfo, 2, this.keyboardView.keyboardCallback, this.keyboardView, false);
        // the input bar's emoji panel, which its emoji button toggles: the button follows the panel ($30, $29) and the
        // soft keyboard ($28, $27); its GIF page sends a GIF letter ($31), the anchor emoji page shows it again ($32)
        com.app.letter.view.emoji.EmjPopup.Builder emojiBuilder = com.app.letter.view.emoji.EmjPopup.Builder
                .fromRootView(this.contentContainer)
                .setOnEmjPopupShownListener(new LetterChatAct$30(this))
                .setOnEmjPopupDismissListener(new LetterChatAct$29(this))
                .setOnSoftKeyboardOpenListener(new LetterChatAct$28(this))
                .setOnSoftKeyboardCloseListener(new LetterChatAct$27(this));
        emojiBuilder.showGifView = true;
        emojiBuilder.gifClickListener = new LetterChatAct$31(this);
        emojiBuilder.anchorEmjListener = new LetterChatAct$32(this);
        this.keyboardView.setEmjPopup(emojiBuilder.build(this.keyboardView.getEmjIconEditText()));
        this.muteLayout = findViewById(R.id.letter_chat_mute_layout);
        this.muteTextView = findViewById(R.id.letter_chat_mute_text);
        this.collectTimeLayout = findViewById(R.id.letter_chat_box_layout);
        this.collectTimeText = findViewById(R.id.letter_chat_box_time);
        this.closeIcon = findViewById(R.id.letter_chat_box_icon);
        this.collectTimeLayout.setOnClickListener(new LetterChatClickDispatcher(this, 0));
        SoftKeyBoardHelper.attach(this, new LetterChatAct$2(this));
        if (this.userInfo.typeCode == 4) {
            // a group chat's pinned message bar (the legion's own pin in a legion chat), as the long-press pin
            // ($14) and the group listener's pin notices update it
            this.chatPresenter = new LegionPinPresenter(this);
            this.chatPresenter.isOwnerPin = isLegionUser();
            this.chatPresenter.pinContainer = findViewById(R.id.letter_chat_pin_layout);
            this.chatPresenter.pinAvatar = findViewById(R.id.letter_chat_pin_avatar);
            this.chatPresenter.pinTitle = findViewById(R.id.letter_chat_pin_title);
            this.chatPresenter.pinSubtitle = findViewById(R.id.letter_chat_pin_subtitle);
            this.chatPresenter.pinView = findViewById(R.id.letter_chat_pin_icon);
            this.chatPresenter.attachPin();
            initAudioLive();
            // the @ box: the group's stored @ of this user (GroupMsg keeps them in the group's extra, which the chat's
            // UserInfo carries) go to the list, which shows the box with the sender's face; a tap looks for the message
            this.atMeLayout = findViewById(R.id.chat_at_me_layout);
            this.atMeAvatar = findViewById(R.id.chat_at_me_avatar);
            this.atMeLayout.setOnClickListener(new LetterChatClickDispatcher(this, 1));
            GroupDetailBo stored = new GroupDetailBo();
            stored.owner = this.userInfo;
            stored.parseExtraJson();
            this.adapter.atMeInfos = stored.atMeInfos;
            if (isLegionUser()) {
                // the legion's freeze (its detail on open, its freeze notice later) takes the input away ($35)
                com.app.legion.LegionManager.frozenCallback = new LetterChatAct$35(this);
            }
        }
    }

    /**
     * A group chat's voice room: its seats (letter_chat_audio_live, the group control that ICommonInfo.initAudioLive
     * makes, $41 hearing its users), the bar of the users on the seats and the room's entry in the title bar ($34 folds
     * the bar); the room's seat list is asked for, which $42 hands to the control (or it closes the room and hides the
     * entry). The control's media state starts unset (0).
     */
    public void initAudioLive() {
        this.audioLiveView = findViewById(R.id.letter_chat_audio_live);
        this.beamLayout = findViewById(R.id.letter_chat_beam_layout);
        this.beamAvatar1 = findViewById(R.id.letter_chat_beam_avatar1);
        this.beamAvatar2 = findViewById(R.id.letter_chat_beam_avatar2);
        this.beamAvatar3 = findViewById(R.id.letter_chat_beam_avatar3);
        this.callIcon = findViewById(R.id.letter_chat_call_icon);
        this.callIcon.setVisibility(View.VISIBLE);
        this.callIcon.setOnClickListener(new LetterChatAct$34(this));
        this.audioLiveView.setVisibility(View.VISIBLE);
        app.AppGlobals.commonInfo.initAudioLive(this, this.userInfo.userId, 0, (android.view.ViewGroup) this.audioLiveView,
                false, new LetterChatAct$41(this));
        app.AppGlobals.commonInfo.getGroupAudioBeamListMessage(this.userInfo.userId,
                com.app.live.audio.AudioConstants.MODE_GROUP_AUDIO, false, new LetterChatAct$42(this));
    }

    /**
     * The entries of the input bar's more grid (LetterChatKeyboardView's item types, with the first commit's chat_bottom
     * icons and titles): pictures (1) and a video (2) in every chat; a legion's chat adds its notice (3), its voice room
     * (4) and its warehouse (5).
     */
    public ArrayList<BottomIconItem> buildBottomIcons() {
        ResourceManager res = ResourceManager.getInstance();
        ArrayList<BottomIconItem> items = new ArrayList<>();
        items.add(new BottomIconItem(1, R.drawable.chat_bottom_pic, res.getString(R.string.chat_bottom_chat_icon_pic)));
        items.add(new BottomIconItem(2, R.drawable.chat_bottom_video, res.getString(R.string.chat_bottom_chat_icon_video)));
        if (isLegionUser()) {
            items.add(new BottomIconItem(3, R.drawable.chat_bottom_notification, res.getString(R.string.chat_bottom_chat_icon_notification)));
            items.add(new BottomIconItem(4, R.drawable.chat_bottom_vcall, res.getString(R.string.chat_bottom_chat_icon_vcall)));
            items.add(new BottomIconItem(5, R.drawable.chat_bottom_legion_warehouse, res.getString(R.string.chat_bottom_chat_icon_warehouse)));
        }
        return items;
    }

    /**
     * A voice letter starts (true) or stops playing: the host hears it (ICommonInfo.onPlayerAudioMsg), as the
     * list's audio callback and the input bar ($47, outside a group voice room) tell it.
     */
    public void onPlayerAudioMsg(boolean isStart) {
        app.AppGlobals.commonInfo.onPlayerAudioMsg(isStart);
    }

    /**
     * Calls the peer (the input bar's call button, $47, with type 1): the host starts the chat call with the peer's
     * face, name, gender and call price (userInfo.chatLevel, where the price answer, LetterChatResultListener 2,
     * keeps it), as the stranger page starts it; $81 hears the call's status, $82 the video config.
     */
    public void onClickChatCall(int callType) {
        if (this.userInfo == null) {
            return;
        }
        app.AppGlobals.commonInfo.startChatCall(this, this.userInfo.userId, this.userInfo.avatarUrl, this.userInfo.nickname,
                this.userInfo.sex, this.userInfo.chatLevel, 0, callType, false, new LetterChatAct$81(this), new LetterChatAct$82(this));
    }

    /**
     * Shows the legion's announcement when it changes (LetterChatGroupListener, which has put the new text on
     * LegionManager.currentLegion) and from the input bar's notice entry ($47): LegionAnnouncementDialog reads it
     * there and shows it to read (its action 2, as the legion page opens it).
     */
    public void showAnnouncementDialog(String announcement, boolean changed) {
        if (!isActivityAlive() || com.app.legion.LegionManager.currentLegion == null) {
            return;
        }
        com.app.legion.LegionAnnouncementDialog.createAnnouncementDialog(this, 2).show();
    }

    /**
     * The group's level badge beside the title, once the group levels up (LetterChatGroupListener): the level's big
     * badge image, as the chat's upgrade notice (LetterChatAdapter, message 538) shows it.
     */
    public void showLevelBadge(int level) {
        if (this.levelBadge == null) {
            return;
        }
        this.levelBadge.setVisibility(View.VISIBLE);
        this.levelBadge.loadImage(0, ImageUrlHelper.toImageUrl(app.AppGlobals.commonInfo.getBigBadgeResource(level)));
    }

    /**
     * The family group reached a new level while its chat is in front (LetterChatGroupListener): the upgrade
     * dialog shows the level's badge and privileges (reported under the group's id), its view button opens the
     * privilege page ($37).
     */
    public void showUpgradeDialog(int level) {
        if (!isActivityAlive() || this.userInfo == null) {
            return;
        }
        new com.app.letter.view.ui.FamilyUpgradeDialog(this, this.userInfo.userId, level, new LetterChatAct$37(this)).dialog.show();
    }

    /** A click on a letter that is no video call invite opens the page of the user chatted with, as the list's avatar does. */
    public void openAnchorPage() {
        if (this.userInfo != null && this.userInfo.typeCode == 1) {
            app.AppGlobals.commonInfo.launchAnchorAct(this, this.userInfo.userId, null, 0, true, -1);
        }
    }

    /**
     * The screen's handler: 103, a group's details ($55 its group request, $54 the legion's, both on a success only
     * with a GroupDetailBo) are shown (showGroupDetail); 105, the peer's letter settings ($49) go to the input bar
     * (applyLetterConfig); 112: the legion reward box countdown ticks each second once LetterChatUiUpdateTask has
     * started it (under a day left); at its end the box bar hides; 301, the long-press menu's collect answer ($75: 1
     * collected, another server status refused, -1 no answer) is toasted with the letter module's collect strings.
     */
    public boolean handleUiMessage(android.os.Message msg) {
        if (msg.what == 301) {
            if (msg.arg1 >= 1) {
                ToastUtils.showToast(this, 1000, ResourceManager.getInstance().getString(
                        msg.arg1 == 1 ? R.string.letter_collected : R.string.letter_collected_full));
            }
            return true;
        }
        if (msg.what == 103 || msg.what == 105) {
            if (msg.arg1 == 1 && msg.obj instanceof GroupDetailBo && isActivityAlive()) {
                showGroupDetail((GroupDetailBo) msg.obj);
            } else if (msg.arg1 == 1 && msg.obj instanceof com.app.letter.view.BO.LetterConfig && isActivityAlive()) {
                applyLetterConfig((com.app.letter.view.BO.LetterConfig) msg.obj);
            }
            return true;
        }
        if (msg.what != 112 || this.collectTimeText == null) {
            return false;
        }
        this.collectRemainSeconds--;
        if (this.collectRemainSeconds <= 0) {
            this.collectTimeLayout.setVisibility(View.GONE);
            return true;
        }
        this.collectTimeText.setText(CountDownTimeFormatter.formatStringHHMMss(this.collectRemainSeconds));
        this.uiHandler.sendEmptyMessageDelayed(112, 1000L);
        return true;
    }

    /** Whether the list may load more: the screen is alive and no page is on its way. */
    public boolean isChatEnabled() {
        return isActivityAlive() && this.adapter != null && !this.adapter.isLoadingHistory;
    }

    /**
     * Loads the next page of stored messages, older than those shown, from the letter store
     * (DataController.requestMessageRecord, the page size before the offset as the note chat asks).
     */
    public void refreshMessages() {
        if (this.adapter == null || this.adapter.isLoadingHistory || this.adapter.hasLoadedAll) {
            if (this.swipeRefresh != null) {
                this.swipeRefresh.setRefreshing(false);
            }
            return;
        }
        this.adapter.isLoadingHistory = true;
        DataController.getInstance().requestMessageRecord(getChatType(), this.userInfo.userId, HISTORY_PAGE_SIZE,
                this.historyCount, 1, new HistoryPageCallback(this));
    }

    /** Hands a page of stored messages to the screen's thread (showHistoryPage). */
    public static final class HistoryPageCallback extends MessageCallback {
        public final LetterChatAct act;

        public HistoryPageCallback(LetterChatAct act) {
            this.act = act;
        }

        @Override
        public void onGetMsgPage(int msgType, String userId, int pageSize, int offset, MessageRecord record) {
            this.act.uiHandler.post(() -> this.act.showHistoryPage(record));
        }
    }

    /**
     * Puts a page of older messages (newest first, as the store gives them) above those shown, below the list's
     * head items (the peer's card, the learn tip), as the whisper chat reads its pages: the senders it names join
     * the adapter's user map, each message becomes a chat row (LetterMsgFactory.toChatInfo). Pull to refresh stays
     * on while a full page came (autoScroll, as $16 reads it).
     */
    public void showHistoryPage(MessageRecord record) {
        if (!isActivityAlive() || this.adapter == null) {
            return;
        }
        this.adapter.isLoadingHistory = false;
        this.swipeRefresh.setRefreshing(false);
        ArrayList stored = record != null ? record.messageList : null;
        int storedCount = stored != null ? stored.size() : 0;
        this.historyCount += storedCount;
        this.autoScroll = storedCount >= HISTORY_PAGE_SIZE;
        this.adapter.hasLoadedAll = !this.autoScroll;
        if (this.adapter.userInfoMap == null) {
            this.adapter.userInfoMap = new HashMap();
        }
        if (record != null && record.extras != null) {
            this.adapter.userInfoMap.putAll(record.extras);
        }
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        LinkedList<LetterChatInfo> messages = this.adapter.messages;
        int at = 0;
        while (at < messages.size() - 1 && (messages.get(at).category == 1 || messages.get(at).direction == 554 || messages.get(at).direction == 555)) {
            at++;
        }
        for (int i = storedCount - 1; i >= 0; i--) {
            LetterChatInfo info = LetterMsgFactory.toChatInfo((BaseMessage) stored.get(i), this.userInfo,
                    (HashMap) this.adapter.userInfoMap, account);
            if (info != null && !this.adapter.containsInfo(info)) {
                messages.add(at++, info);
            }
        }
        LetterMsgFactory.cacheUserInfo(this.adapter.userInfoMap, this.userInfo);
        this.adapter.notifyDataSetChanged();
        // the first page opens at the newest message; a pull to refresh ($16) clears isFirstLoad
        if (this.isFirstLoad) {
            this.adapter.scrollToTop();
            // the @ box shows unless the @ of this user is in sight
            this.adapter.scrollToAtMeWhenReady(true, false, false);
        } else if (this.hasMore) {
            // a page the @ box asked for (LetterChatAdapter.scrollToAtMeMessage): it looks on for the message
            this.adapter.scrollToAtMeWhenReady(false, true, true);
        }
    }

    /** The soft keyboard ($2): while it shows, the newest message stays in sight above the input bar. */
    public static void adjustInputBox(LetterChatAct act, boolean shown, int height) {
        if (shown && act.adapter != null) {
            act.adapter.scrollToTop();
        }
    }

    @Override
    public void onDestroy() {
        if (this.messageSender != null) {
            LetterDispatcher.getInstance().removeListener(this.messageSender);
        }
        if (this.uiHandler != null) {
            this.uiHandler.removeCallbacksAndMessages(null);
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (com.app.legion.LegionManager.frozenCallback instanceof LetterChatAct$35
                && ((LetterChatAct$35) com.app.legion.LegionManager.frozenCallback).this$0 == this) {
            com.app.legion.LegionManager.frozenCallback = null;
        }
        com.app.letter.vcall.GroupAudioVcallControl audioRoom = com.app.letter.util.VCallManager.getInstance().groupVcallControl;
        if (audioRoom != null && audioRoom.activity == this) {
            // the voice room's seats are this screen's views: the room goes with it (not one a later chat opened)
            app.AppGlobals.commonInfo.stopAudioLive();
        }
        if (this.keyboardView != null && this.keyboardView.emojiPopup != null) {
            this.keyboardView.emojiPopup.dismiss();
        }
        dismissLoading();
        dismissDialogs();
        if (this.loadingView != null) {
            this.loadingView.dismiss();
            this.loadingView = null;
        }
        super.onDestroy();
    }

    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public boolean isPageActive() {
        return isActive();
    }

    /** The kind of chat, the type code of the user or group chatted with (1 a user, 2 the system, 4 a group). */
    public int getChatType() {
        return this.userInfo != null ? this.userInfo.typeCode : 0;
    }

    /** A chat whose message types carry the group flag (0x100000). */
    public boolean isType4Chat() {
        return this.userInfo != null && this.userInfo.typeCode == 4;
    }

    /** A group chat with a legion (group type 2, as a legion's group messages carry it). */
    public boolean isLegionUser() {
        return this.userInfo != null && this.userInfo.typeCode == 4 && this.userInfo.groupType == 2;
    }

    /**
     * Closes the chat from its close and back buttons (the caller sets the closing transition), unless the leave dialog
     * asks first; in dialog mode the chat slides out first, and $5 hides it and finishes.
     */
    public void closeWithAnimation() {
        if (showLeaveDialog()) {
            return;
        }
        hideSoftKeyboard();
        if (this.animationType == 1 && this.contentContainer != null) {
            Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.bottom_dialog_slide_out_anim);
            slideOut.setAnimationListener(new LetterChatAct$5(this));
            this.contentContainer.startAnimation(slideOut);
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!showLeaveDialog()) {
            super.onBackPressed();
        }
    }

    /**
     * Leaving a group chat while on a seat of its voice room leaves the seat with the screen (onDestroy releases the
     * room): the leave dialog asks first, with the letter module's group_beam_confirm_leave title and tip; its confirm
     * ($67) closes the chat, its cancel ($68) stays, $69 forgets it once dismissed. True when it shows.
     */
    public boolean showLeaveDialog() {
        com.app.letter.vcall.GroupAudioVcallControl audioRoom = com.app.letter.util.VCallManager.getInstance().groupVcallControl;
        if (this.leaveDialog != null || audioRoom == null || audioRoom.activity != this || !audioRoom.isMeOnSeat()) {
            return this.leaveDialog != null;
        }
        com.app.security.util.MyAlertDialog$Builder builder = new com.app.security.util.MyAlertDialog$Builder(this);
        builder.setTitle(R.string.group_beam_confirm_leave);
        builder.setMessage(R.string.group_beam_confirm_leave_tip);
        builder.setPositiveButton(R.string.confirm, new LetterChatAct$67(this));
        builder.setNegativeButton(R.string.cancel, new LetterChatAct$68(this));
        this.leaveDialog = builder.create();
        this.leaveDialog.setOnDismissListener(new LetterChatAct$69(this));
        this.leaveDialog.show();
        return true;
    }

    /** The leave dialog's confirm ($67): the chat closes. */
    public void onDialogConfirmed() {
        hideSoftKeyboard();
        finish();
    }

    /** The stranger gift card's send (LetterChatAdapter$12 keeps the card pending): it goes as the input bar's gift, $60 answers. */
    @Override
    public void sendGift(app.gift.GiftInfo giftInfo) {
        if (giftInfo != null && this.keyboardView != null && this.keyboardView.keyboardCallback != null) {
            this.keyboardView.keyboardCallback.sendGiftMsg(giftInfo, new LetterChatAct$60(this));
        }
    }

    /** A row's avatar ($40) opens its sender's page, as the list's avatar opens a user's (openAnchorPage); not a system letter's. */
    @Override
    public void clickImg(LetterChatInfo chatInfo) {
        if (chatInfo != null && this.userInfo != null && this.userInfo.typeCode != 2) {
            onUserInfo(chatInfo.senderId);
        }
    }

    /** A user named on a card opens that user's page. */
    @Override
    public void onUserInfo(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            app.AppGlobals.commonInfo.launchAnchorAct(this, userId, null, 0, true, -1);
        }
    }

    /** The video call settings; the invite row's set-up link (LetterChatAdapter$19) opens them itself, and nothing calls this hook. */
    @Override
    public void jumpToSet() {
        com.app.live.activity.ChatCallSettingActivity.launch(this);
    }

    // nothing calls it: the first commit's adapter (ILetterChatAdapterCallBack) only declares it
    @Override
    public void beginFollow(LetterChatInfo chatInfo) {
    }

    // nothing calls it: the first commit's adapter (ILetterChatAdapterCallBack) only declares it
    @Override
    public void endFollow(LetterChatInfo chatInfo) {
    }

    // the avatar's long press (LetterChatAdapter$41) hands its row here; no first-commit piece names what it does
    @Override
    public void longclickImg(LetterChatInfo chatInfo) {
    }

    // LetterChatAdapter.refresh calls it for each sent letter (262); no first-commit piece names what it does
    @Override
    public void onFirstSend() {
    }

    // a text's flagged sub text (LetterChatAdapter$55) and the newcomer card low on the screen call it; no first-commit piece names what it does
    @Override
    public void onSubTextClick() {
    }

    /**
     * A received paid picture or video that is still locked (MessagePaidClickListener, LetterMediaClickListener): the
     * pay dialog (ICommonInfo.showPayMessageAmountDialog) asks for its price; its answer goes to LetterChatSendCallback,
     * which pays for it (PayMessageHttpMsg, $79 unlocks it) or, with too few coins (0), opens the gold shop. The pay
     * type is the letter's type (68 a picture, 69 a video), the media its picture, or its cover and video.
     */
    @Override
    public void showMessagePaidDialog(LetterChatInfo chatInfo) {
        if (chatInfo == null || !isActivityAlive()) {
            return;
        }
        String payType = String.valueOf(chatInfo.msgType);
        String price;
        String imageUrl;
        String videoUrl = "";
        if (chatInfo.msgType == 69) {
            NormalVidInfo video = MessageJsonCodec.parseNormalVidInfo(chatInfo.extra);
            if (video == null) {
                return;
            }
            price = String.valueOf(video.price);
            imageUrl = video.coverUrl;
            videoUrl = video.videoUrl;
        } else {
            MessageTools$ImgMsg image = MessageJsonCodec.parseImgMsg(chatInfo.extra);
            if (image == null) {
                return;
            }
            price = String.valueOf(image.price);
            imageUrl = image.remoteUriPath;
        }
        app.AppGlobals.commonInfo.showPayMessageAmountDialog(getSupportFragmentManager(), payType, price,
                new LetterChatSendCallback(this, chatInfo, payType, price, imageUrl, videoUrl));
    }

    /** A call letter's click (LetterChatContentClickListener) calls the peer back with the chat's call type (a voice call letter sets 3 first). */
    public void inviteVideoCall() {
        onClickChatCall(this.callType);
    }

    /** Hides the group voice room bar (its users' avatars) once no one is active in it. */
    public void hideHint() {
        this.beamShown = false;
        if (this.beamLayout != null) {
            this.beamLayout.setVisibility(View.GONE);
        }
    }

    /** The group voice room's entry was tapped: its bar toggles (updateAudioBeamView), and the tap is taken. */
    public void handleAudioItemClick() {
        updateAudioBeamView(!this.autoRefresh);
        this.audioItemClickConsumed = true;
    }

    /** The subscription state changed: the rows bind again, so the subscribe row shows it. */
    public void updateSubscribeView() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows or folds the group voice room bar (its entry toggles it); autoRefresh keeps the choice, which
     * the bar follows when its users change.
     */
    public void updateAudioBeamView(boolean show) {
        this.autoRefresh = show;
        if (this.beamLayout != null && this.beamShown) {
            this.beamLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Whether the user may write now: under LetterDispatcher's send policy, 20 letters a minute (each send records
     * its time there; record true records this one too). The input bar toasts letter_chat_tip_too_many when not.
     */
    public boolean checkSendPermission(boolean record) {
        long now = System.currentTimeMillis();
        return record ? !LetterDispatcher.getInstance().sendPolicy.isSendFrequent(now)
                : !LetterDispatcher.getInstance().sendPolicy.sendFrequentBefore(now);
    }

    /** The peer takes letters only from users it follows: a short toast says so (as the whisper input does). */
    public void showRejectedTip() {
        ToastUtils.showToast(app.AppGlobals.application, 1000,
                ResourceManager.getInstance().getString(com.app.chatview.R$string.letter_chat_tip_rejected));
    }

    /**
     * A muted (or frozen) user gets the mute bar in place of the input bar; when the mute is lifted the
     * input comes back, as the mute countdown's end ($33) shows it.
     */
    public void updateInputView(boolean muted) {
        if (muted) {
            hideSoftKeyboard();
        }
        if (this.keyboardView != null) {
            this.keyboardView.setVisibility(muted ? View.GONE : View.VISIBLE);
        }
        if (this.muteLayout != null) {
            this.muteLayout.setVisibility(muted ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This user's group mute changed (LetterChatGroupListener.onMuteChange): muted for duration seconds, the
     * mute bar counts the time down ($33) and gives the input back at its end; lifted, the input comes back.
     */
    public void updateInputState(boolean muted, long duration) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (!muted || duration <= 0) {
            updateInputView(false);
            return;
        }
        updateInputView(true);
        this.countDownTimer = new MyCountDownTimer(duration * 1000L, 1000L);
        this.countDownTimer.setCountDownListener(new LetterChatAct$33(this));
        this.countDownTimer.start();
    }

    /** Shows on the follow button whether this user follows the peer (userInfo.statusCode, 50001 when following). */
    public void refreshFollowState() {
        if (this.followButton == null || this.userInfo == null) {
            return;
        }
        ChatFollowButton.FollowStatus status = AccountInfo.isSpecialCode50001(this.userInfo.statusCode)
                ? ChatFollowButton.FollowStatus.FOLLOWING : ChatFollowButton.FollowStatus.NOT_FOLLOW;
        this.followButton.setTag(status);
        this.followButton.setFollowStatus(status);
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Shows or hides the input bar at the bottom (hidden once the user may no longer write here). */
    public void setBottomVisibility(int visibility) {
        if (this.keyboardView != null) {
            this.keyboardView.setVisibility(visibility);
        }
    }

    /** Hides the loading dialog that BaseActivity.showLoading() shows. */
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void dismissProgress() {
        dismissLoadingDialog();
    }

    /** Closes the long-press menu of a message (loadingDialog) once one of its items has run. */
    public void dismissDialogs() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Whether letters here are paid: a one-to-one chat whose paid info (PaidMessageInfoMessage$Result) says
     * the peer charges for them, with a price.
     */
    public static boolean shouldShowPaidGuide(LetterChatAct act) {
        return act != null && act.userInfo != null && act.userInfo.typeCode == 1
                && act.paidMessageResult != null && act.paidMessageResult.isShow()
                && !TextUtils.isEmpty(act.paidMessageResult.getPrice());
    }

    /**
     * Shows the paid info on the input bar once it is read or changed: in a paid chat the input hint gives
     * the free letters the VIP has left, else the price of a letter; a free chat gets the plain hint.
     */
    public void updatePaidKeyboard() {
        if (this.keyboardView == null) {
            return;
        }
        boolean needPaid = shouldShowPaidGuide(this);
        String hint = "";
        if (needPaid) {
            int freeLeft = this.paidMessageResult.getTotalFreeNum() - this.paidMessageResult.getCurFreeNum();
            hint = freeLeft > 0
                    ? ResourceManager.getInstance().formatString(com.app.chatview.R.string.paid_letter_vip_free_hint, freeLeft)
                    : this.paidMessageResult.getPrice();
        }
        this.keyboardView.setCurrentIsNeedPaid(needPaid);
        this.keyboardView.setPaidTextHint(hint);
    }

    /**
     * Before the first photo, video or other paid action of a paid chat the guide popup (LetterChatDeferredTask 4)
     * tells the user that letters here cost coins; true stops that action, the next one closes the guide and goes on.
     */
    public boolean showFirstTypeTip() {
        if (this.paidGuideShown) {
            if (this.loadingView != null) {
                this.loadingView.dismiss();
                this.loadingView = null;
            }
            return false;
        }
        if (!shouldShowPaidGuide(this) || this.keyboardView == null) {
            return false;
        }
        this.paidGuideShown = true;
        hideSoftKeyboard();
        this.mainHandler.post(new LetterChatDeferredTask(4, this, this.keyboardView.messageEdit));
        return true;
    }

    /**
     * A letter to a peer that charges for letters is paid for first: the pay request goes out, and once it is
     * paid PrivateLetterSendCallback sends the message at the price paid (LetterChatRunnable). True tells the
     * caller that the message is on its way; in a free chat the caller sends it itself.
     */
    public boolean sendPaidMessage(int type, Object content) {
        if (content == null || !shouldShowPaidGuide(this)) {
            return false;
        }
        SendPayLetterMessage payMessage = new SendPayLetterMessage(this.userInfo.userId, this.paidMessageResult.getPrice(),
                null, new PrivateLetterSendCallback(this, content, type));
        payMessage.fansOnly = this.paidMessageResult.isFansMode() ? 1 : 0;
        HttpClient.getInstance();
        HttpClient.send(payMessage);
        return true;
    }

    /** Builds a message of the given type with the content and hands it to the letter send code. */
    public void sendMessage(int type, int flag, Object content) {
        if (this.userInfo == null || this.messageSender == null || content == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // a picture comes from its copy's worker thread ($66): the list shows the letter on the main thread
            this.uiHandler.post(() -> sendMessage(type, flag, content));
            return;
        }
        // a group's typed text names the members picked with @ (204) that its text still holds (the bar's at list)
        boolean typed = type == 1048577 && this.keyboardView != null;
        BaseMsg msg = (type & 0x100000) != 0
                ? LetterMsgFactory.createGroupMsg(type, this.userInfo, typed && this.keyboardView.hasAtAll(),
                        typed ? this.keyboardView.getAtList() : null)
                : LetterMsgFactory.createLetterMsg(type, this.userInfo);
        msg.content = String.valueOf(content);
        if (type == 5 || type == 68 || type == 83 || type == 1048581) {
            // a picture ($66 hands its local file) goes as the image JSON that the send code reads its file from for
            // the IM's image message (LetterDispatcher.sendRongMessage), with the picture's size
            android.net.Uri uri = android.net.Uri.parse(msg.content);
            android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(uri.getPath(), bounds);
            msg.localPath = uri.getPath();
            msg.paramsJson = MessageJsonCodec.buildImageJson(io.rong.message.ImageMessage.obtain(uri, uri), null,
                    bounds.outWidth, bounds.outHeight);
        }
        if (type == 14 || type == 69 || type == 1048590) {
            // a video's JSON (sendVideo) is the payload whose file the send code uploads
            msg.paramsJson = msg.content;
        }
        if (msg instanceof com.app.letter.message.rong.LetterMsg) {
            // the letter send step ($45): a burn letter that went out counts against a non-VIP's trials ($45$1)
            new LetterChatAct$45(this, (com.app.letter.message.rong.LetterMsg) msg, type).run();
        } else if (this.groupDetail != null) {
            // the group send step ($46): a frozen group takes no message (its toast instead)
            new LetterChatAct$46(this, this.groupDetail, (com.app.letter.message.rong.GroupMsg) msg).run();
        } else {
            this.messageSender.sendAndNotify(msg, false, null);
        }
    }

    /**
     * The kind of chat that the notification and launch reports name (NotificationHelper.notifyAndTrack,
     * LaunchRouteInterceptor, NotificationCommonAct), as the chat settings page reports it: a letter (type 1)
     * is 1 from a user this user follows and 2 from another; a system letter (type 2) is 0 from the system
     * account, 4, 6, 5, 10 or 11 from the other official accounts; anything else is -1.
     */
    public static int getMsgCategory(int type, int statusCode, String uid) {
        if (type == 1) {
            return AccountInfo.isSpecialCode50001(statusCode) ? 1 : 2;
        }
        if (type != 2) {
            return -1;
        }
        if (LetterSysMsgContent.ACCOUNT_SYSTEM_ID.equals(uid)) {
            return 0;
        }
        if (LetterSysMsgContent.ACCOUNT_CALVATRA_ID.equals(uid)) {
            return 4;
        }
        if (LetterSysMsgContent.ACCOUNT_EVENTME_ID.equals(uid)) {
            return 6;
        }
        if (LetterSysMsgContent.ACCOUNT_SHOPME_ID.equals(uid)) {
            return 5;
        }
        if (LetterSysMsgContent.ACCOUNT_AGENCY_ID.equals(uid)) {
            return 10;
        }
        return LetterSysMsgContent.ACCOUNT_COIN_GAMES.equals(uid) ? 11 : -1;
    }

    /**
     * Mutes a member of this group chat for the chosen time in seconds (the long-press menu's mute, $56 after
     * the duration dialog); $57 toasts the answer.
     */
    public static void requestGroupMute(LetterChatAct act, String operateUid, String time) {
        if (act.userInfo == null) {
            return;
        }
        HttpClient.getInstance();
        HttpClient.send(new GroupMuteMessage(act.userInfo.userId, OPERATE_TYPE_MUTE, operateUid, time,
                new LetterChatAct$57(act, OPERATE_TYPE_MUTE)));
    }

    /** Reports an action of this chat (the event, the action and its value) with the peer's and this user's ids. */
    public static void reportUser(LetterChatAct act, String event, String action, String value) {
        DualTracerImpl tracer = DualTracerImpl.create(event);
        tracer.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action);
        tracer.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
        tracer.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                act.userInfo == null ? "" : act.userInfo.userId);
        tracer.putString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                AccountManager2.instance.getUserId());
        tracer.report();
    }

    /** Before the follow request ($77): the button waits, greyed, until the answer ($78) enables it again. */
    public void prepareFollowChange() {
        if (this.followButton != null) {
            this.followButton.setEnabled(false);
            this.followButton.setAlpha(0.5f);
        }
    }

    /**
     * The follow answer came ($78): the button is itself again, and the title takes the room of the button
     * when it goes (a followed peer's chat shows no follow button).
     */
    public void updateFollowMargin(ChatFollowButton.FollowStatus status) {
        if (this.followButton != null) {
            this.followButton.setAlpha(1.0f);
        }
        if (this.titleText != null && this.titleText.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) this.titleText.getLayoutParams();
            int margin = status == ChatFollowButton.FollowStatus.NOT_FOLLOW && this.followButton != null
                    ? this.followButton.getWidth() : 0;
            params.setMarginEnd(margin);
            this.titleText.setLayoutParams(params);
        }
    }

    /**
     * Opens a legion's reward box with its activity and box ids (the box bar, with the ids that the box info
     * gave, or a box message's button); the answer updates the message and shows the reward
     * (LegionRewardBoxReceiveTask).
     */
    public void sendChatRequest(String actId, String boxId, LetterChatInfo chatInfo) {
        if (this.userInfo == null || TextUtils.isEmpty(actId) || TextUtils.isEmpty(boxId)) {
            return;
        }
        showLoading();
        HttpClient.getInstance();
        HttpClient.send(new LegionRewardBoxReceiveMessage(this.userInfo.userId, actId, boxId,
                (status, data) -> this.uiHandler.post(new LegionRewardBoxReceiveTask(this, status, data, chatInfo, actId, boxId))));
    }

    /** The screen's own clicks: the back button closes the chat, the reward box bar opens the box, the @ box looks for the @ message. */
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.letter_chat_back) {
            closeWithAnimation();
        } else if (view == this.collectTimeLayout) {
            sendChatRequest(this.lastDraftText, this.pendingMediaPath, null);
        } else if (view == this.atMeLayout) {
            this.adapter.scrollToAtMeMessage(false, true);
        }
    }

    /**
     * Puts a message that the user reports into the report's lists by its kind: a text's content, a picture's
     * or a video's address, any other message's media address; each with its id, sender and time.
     */
    public static void collectMessageData(LetterChatAct act, LetterChatInfo info, JSONArray msgItems,
            JSONArray imageItems, JSONArray videoItems, JSONArray fileItems) {
        if (info == null) {
            return;
        }
        JSONObject item = new JSONObject();
        try {
            item.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.id);
            item.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.senderId);
            item.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.time);
            String contentKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int type = info.msgType;
            if (type == 1 || type == 1048577) {
                item.put(contentKey, info.content);
                msgItems.put(item);
            } else if (type == 5 || type == 1048581 || type == 68) {
                MessageTools$ImgMsg img = MessageJsonCodec.parseImgMsg(info.payload);
                item.put(contentKey, img != null ? img.remoteUriPath : info.imageUrl);
                imageItems.put(item);
            } else if (type == 14 || type == 69 || type == 1048590) {
                NormalVidInfo vid = MessageJsonCodec.parseNormalVidInfo(info.payload);
                item.put(contentKey, vid != null ? vid.videoUrl : info.videoSrc);
                videoItems.put(item);
            } else {
                item.put(contentKey, TextUtils.isEmpty(info.mediaUrl) ? info.content : info.mediaUrl);
                fileItems.put(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A group chat opens or its info changed (a member, the all-mute switch): asks for the group (a legion's chat for
     * the legion's details, which LegionManager keeps as the current legion, $54; another group's, $55), which
     * showGroupDetail shows (message 103).
     */
    public void requestChatInfo() {
        if (this.userInfo == null || this.userInfo.typeCode != 4) {
            return;
        }
        if (isLegionUser()) {
            com.app.legion.LegionManager.requestLegionDetail(new LetterChatAct$54(this));
        } else {
            GroupPresenter.fetchGroupInfo(this.userInfo.userId, new LetterChatAct$55(this));
        }
    }

    /**
     * A group's details (103): its name, member count and limit; a legion's chat hands the legion's freeze (type 1, as
     * LegionManager.toGroupDetail maps a frozen legion) to the freeze callback ($35).
     */
    public void showGroupDetail(GroupDetailBo detail) {
        this.groupDetail = detail;
        if (detail.members != null) {
            this.legionMemberCount = Math.max(detail.members.size(), 1);
        }
        if (detail.limit > 0) {
            this.legionMemberLimit = detail.limit;
        }
        if (!TextUtils.isEmpty(detail.groupName) && this.titleText != null) {
            this.titleText.setText(detail.groupName);
        }
        if (isLegionUser() && com.app.legion.LegionManager.frozenCallback != null) {
            com.app.legion.LegionManager.frozenCallback.frozenChange(detail.type == 1);
        }
    }

    /**
     * The peer's letter settings (105): kept for the screen, and the input bar refuses letters while the peer takes
     * none from this user (total 1, the check the whisper input makes: setFollowoff) and hears the black flag.
     */
    public void applyLetterConfig(com.app.letter.view.BO.LetterConfig config) {
        this.letterConfig = config;
        if (this.keyboardView != null) {
            this.keyboardView.setFollowoff(config.total);
            this.keyboardView.setIsBlack(config.selected ? 1 : 0);
        }
    }

    /**
     * The letter settings page (the title bar's letter_chat_setup): the peer, the conversation's top state (as the chat
     * box reads it) and the source the chat was opened from; the page answers under RESULT_TOP_KEY and
     * RESULT_HISTORY_DELETED_KEY.
     */
    public void openMsgSet() {
        Integer top = LetterDispatcher.getInstance().getConversationState(this.userInfo.userId);
        Intent intent = getIntent();
        com.app.letter.view.activity.MsgSetActivity.start(this, REQUEST_MSG_SET, this.userInfo, true,
                intent.getStringExtra(EXTRA_SOURCE_TAG), intent.getStringExtra(EXTRA_SOURCE_TYPE), intent.getStringExtra(EXTRA_SOURCE_ID),
                top != null && top == 1 ? 1 : 0, intent.getStringExtra(EXTRA_SOURCE_DETAIL));
    }

    /** The group is full (its member count reached the limit): its invitations stop, as the invite answer ($44) marks it. */
    public void hideTipView() {
        this.inviteLimitUser = true;
    }

    /**
     * A kingdom group's task may have changed: asks whether it has a task to show, and the task entry's red
     * dot follows the answer ($40); one question at a time.
     */
    public void checkTaskIfNeed() {
        if (!this.isKingdom || this.dialogShown || this.userInfo == null) {
            return;
        }
        this.dialogShown = true;
        LetterHttpMessage msg = new LetterHttpMessage(this.userInfo.userId, new LetterChatAct$40(this), 7);
        msg.addSignature();
        HttpClient.getInstance();
        HttpClient.send(msg);
    }

    /** The gift panel opens with the soft keyboard: the list keeps its newest message in view above it. */
    public void adjustPanelHeight(boolean shown) {
        if (shown && this.adapter != null) {
            this.adapter.scrollToTop();
        }
    }

    /** A gift goes to the peer (the input bar, $47): reports it with the peer's and this user's ids. */
    public void reportLastMessage() {
        reportUser(this, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), String.valueOf(this.userInfo == null ? 0 : this.userInfo.typeCode));
    }
}
