package com.torrovex.video.chat.activity;

import android.graphics.Rect;
import android.view.View;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.VCall$StopReason;
import com.torrovex.video.chat.view.RecordShareFragment;
import java.util.HashMap;
import org.json.JSONObject;

/**
 * The chat fragment of a viewer in a gold game live room.
 */
public class ChatFraGoldGameWatchLive extends ChatFraWatchLiveBase {

    public long enterTime;
    public String headUrl;
    public Object hostDelegate;
    public Object inputGuide;
    public boolean isAudioOnly;
    public boolean isAutoPraise;
    public boolean isLocalVideoReady;
    public boolean isScreenShotRequested;
    public boolean isVcallApply;
    public boolean isVcallEnabled;
    public boolean isViewReady;
    public long lastGameClickTime;
    public String msgContent;
    public ChatFraGoldGameWatchLive.VcallInfo pendingVcallInfo;
    public LiveVideoPlayerActivity playerActivity;
    public Object praiseHandler;
    public int praiseMode;
    public RecordShareFragment recordShareFragment;
    public Object sevenVcallControl;
    public Object vcallManagerDialog;
    public Object vcallPermissions;
    public VCallState vcallState = VCallState.IDLE;
    public View vcallView;
    public Rect vcallViewRect;
    public Object wordCheckKey;

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the gold game viewer's entries (ChatLayoutBuilder type 22: chat 5, chair 31, share 10), answered by $7
        initBottomEntries(view, 22, new ChatFraGoldGameWatchLive$7(this));
        // the panel's recharge buttons and a send the coins don't cover open the room's recharge page (isTypeSupported),
        // as the host rooms' panel callbacks do (ChatFraUplive$45, ChatFraAudioUplive$24); nothing reads the free barrage counts
        buyGoldCallback = new com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2.BuyGoldInterface() {
            @Override
            public void onBuyGoldClicked(short forWhat, int needMoreAmount, String giftId) {
                isTypeSupported(needMoreAmount);
            }

            @Override
            public void onGetFreeDanmakuCount(int msgCount, int unusedCount, int liveState) {
            }
        };
        initMsgInput(view);
        // while on screen the root tells the room's keyboard manager of the keyboard ($4), as the gold game host room hangs its $14
        rootView.addOnAttachStateChangeListener(new ChatFraGoldGameWatchLive$4(this));
        // the room's touch (the first commit's $5: a guest's tap asks for sign-in, a tap closes the lucky turnplate page,
        // a press gives hearts) on the room's layout, as the audio viewer room registers its own on its layout
        // (ChatFraAudioWatchLive: TouchListener); the view is ready from here, and $5 lets a second pass after entering
        View layout = view.findViewById(com.app.livesdk.R.id.chat_fragment_layout);
        if (layout != null) {
            layout.setOnTouchListener(new ChatFraGoldGameWatchLive$5(this));
        }
        enterTime = System.currentTimeMillis();
        isViewReady = true;
        // the live's activity data on the viewer's side: its modules come to handleJsonMessages (the first commit's $6),
        // as the host rooms ask for theirs (ChatFraGoldGameUpLive, ChatFraAudioUplive) and the replay room for the host's
        if (entryManager3 == null && !android.text.TextUtils.isEmpty(liveId)) {
            entryManager3 = new com.torrovex.video.chat.manager.LiveDataManager(liveId, false, boZhuUid, new ChatFraGoldGameWatchLive$6(this));
            entryManager3.requestAll(0, false);
        }
        // the room's close button (chat_fra_watchlive's img_close) leaves the live through the player page (cmCallBack),
        // as the video, replay and audio viewer rooms' close does
        View close = view.findViewById(com.app.livesdk.R.id.img_close);
        if (close != null) {
            close.setOnClickListener(v -> {
                if (cmCallBack != null) {
                    cmCallBack.closeClick(true);
                }
                stats.StatReporter2.report(1705);
            });
        }
        // a screenshot of the room opens its share dialog (the first commit's $12) while the room is on screen, one at a
        // time (onDismiss and onShowFailed let the next one show), as the gold game host room watches its own ($15)
        screenShotController = new com.torrovex.video.chat.util.ScreenshotCapture(getActivity());
        screenShotListener = new ChatFraGoldGameWatchLive$12(this);
        isScreenShotRequested = true;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                screenShotController.startObserving(screenShotListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                screenShotController.stopObserving();
            }
        });
    }

    /** The screenshot's share dialog went ($12 made it): the next screenshot may show one, as in the gold game host room. */
    @Override
    public void onDismiss() {
        isScreenShotRequested = true;
    }

    @Override
    public void onShowFailed() {
        isScreenShotRequested = true;
    }

    /** The screenshot dialog's share button: the live's share panel, as the room's share entry opens it. */
    @Override
    public void onClickShare(String key) {
        showLiveSharePanel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (entryManager3 != null) {
            entryManager3.release();
            entryManager3 = null;
        }
    }

    /**
     * A typed line goes out as the first commit's $13 sends it (the word check with the host's name, the room's IM
     * dispatcher through the event bus, the legion message), off the main thread, as the first commit's audio viewer
     * room posts its own (WordCheckRunnable) and the gold game host room its $16; an empty line is not sent.
     */
    @Override
    public boolean sendChatMessage(String msg) {
        if (msg == null || msg.trim().length() == 0) {
            return false;
        }
        tasks.TaskRunner.post(new ChatFraGoldGameWatchLive$13(this, msg));
        return true;
    }

    /** The recharge page on the main thread (the first commit's $15: 801), as the first commit's audio viewer room posts it. */
    @Override
    public void onRechargeRequest() {
        mainHandler.post(new ChatFraGoldGameWatchLive$15(this));
    }

    /**
     * The viewer's call ends (the call reports its stop, or an error ends it): the room's call state goes back to idle
     * and the player page that hosts the call hears of it.
     */
    public void stopVcall(VCall$StopReason reason) {
        isLocalVideoReady = false;
        setVCallState(VCallState.IDLE);
        if (vcallDelegate != null) {
            vcallDelegate.onVCallStop(reason);
        }
    }

    // only the call apply pieces $30 and $31 (which nothing creates) and the left-out $34 call it; no viewer call view stands in the room
    public void updateVcallView(boolean arg0, String arg1, String arg2, String arg3, String arg4) {
        
    }

    // only $32 and $33 call it, which nothing creates (the viewer's call apply flow stands nowhere; see showVCallAlert)
    public static void startVcall(ChatFraGoldGameWatchLive arg0, int arg1, String arg2, int arg3, String arg4, String arg5, String arg6) {
        
    }

    // only $37 calls it, a close button that nothing creates; no viewer call panel stands in the tree
    public void showVcallPanel(boolean arg0) {
        
    }

    // $5 calls it for a tap in VcallRectCache's call heads, whose rects and ready flag nothing sets; $23 and $24 nothing creates
    public void onVcallHeadClick(int arg0) {
        
    }

    public void handleJsonMessages(HashMap<Integer,JSONObject> arg0) {
        super.handleJsonMessages(arg0);
    }

    // only the left-out $3 calls it (README: on members the room lacks; nothing creates it)
    public void runOnBackground() {
        
    }

    /** The viewer's call player, kept by the player page of the activity that hosts the room; null while no call runs. */
    public AudienceVcallPlayer getVcallPlayer() {
        LiveVideoPlayerActivity player = activity instanceof LiveVideoPlayerActivity ? (LiveVideoPlayerActivity) activity : null;
        return player != null && player.playerFragment != null ? player.playerFragment.vcallPlayer : null;
    }

    /** The viewer's call page (108) closes, or the call's own video is ready: the room's entries show or hide again as its
     * entry callback answers, as the gold game host room refreshes them when its call list closes (onVcallDismiss). */
    public void refreshEntryLayout() {
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /** The login guide's source for a page a guest opens from the room: the page's own code, as ChatFraAudioLive gives it (LoginGuideDialog reads it as a number). */
    public static String getForbiddenTip(int pageId) {
        return String.valueOf(pageId);
    }

    // $5 and $7 ask it; nothing in the tree names a game mode of this room or sets one
    public boolean isGameMode() {
        return false;
    }

    /** The chat entry (5) opens the room's input (initMsgInput makes it with the room's view). */
    public void showMsgInput() {
        showInput();
    }

    /** The chat entry (5) again, or its page closing: the input goes back to idle. */
    public void hideMsgInput() {
        if (getInputFragment() != null) {
            getInputFragment().setInputMode(0);
        }
    }

    /**
     * The room's share buttons ask ChatFraSdk.onVcallStateChanged(null), which toggles the share panel: the host
     * header's invite (LiveHostPresenter) and a room page's code 13 (InvokeCommon). The live's share panel opens.
     */
    @Override
    public void toggleShareFragment(app.vcall2.InviteTarget target) {
        showLiveSharePanel();
    }

    /** The share entry (10, reported as the host's share entry is, 1615): the live's share panel. */
    public void showEntryDialog(Object arg0) {
        showLiveSharePanel();
    }

    // $5 calls it only in game mode (isGameMode), which nothing in the tree sets
    public void onGameAreaClick() {
        
    }

    public void setVCallState(ChatFraGoldGameWatchLive.VCallState arg0) {
        this.vcallState = arg0;
    }

    /**
     * Left empty: the first commit's one caller ($7, entries 31/61) picks the alert by vcallState, which nothing but the
     * left-out player copy sets, and no viewer apply dialog, apply request or call control stands in the tree to show.
     */
    public void showVCallAlert(ChatFraGoldGameWatchLive.VCallAlertType arg0) {
        
    }

    /** The viewer's call with the host: none, applied, accepted (after applying or on an invitation) or invited. */
    public enum VCallState {
        IDLE, APPLIED, ACCEPTED, ACCEPTED_INVITE, INVITED
    }

    /** Which call prompt the viewer is shown. */
    public enum VCallAlertType {
        AUDIENCE_APPLY, AUDIENCE_APPLIED, AUDIENCE_ACCEPT, AUDIENCE_INVITED
    }

    /** The call the viewer asked for, kept while the permissions are requested. */
    public static class VcallInfo {
        public final int index;
        public final String roomId;
        public final int roomType;
        public final int hostLevel;
        public final String hostId;
        public final String hostNick;
        public final String hostHeadUrl;

        public VcallInfo(int index, String roomId, int roomType, int hostLevel, String hostId, String hostNick, String hostHeadUrl) {
            this.index = index;
            this.roomId = roomId;
            this.roomType = roomType;
            this.hostLevel = hostLevel;
            this.hostId = hostId;
            this.hostNick = hostNick;
            this.hostHeadUrl = hostHeadUrl;
        }
    }
}
