package com.torrovex.video.chat.gift_v2.fragment;

import com.torrovex.video.chat.bulletin.BulletinContract$Presenter;

import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelConfig;
import com.app.user.VideoListRepository;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import app.gift.LiveGiftState;
import com.app.anchor.subscription.presenter.AnchorSubscriptionUpPresenter;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.ChatFraSdk;
import com.app.view.SafePopupWindow;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.torrovex.cmvideo.chat.activity.ChatGiftFragment;
import com.torrovex.video.chat.gamecenter.livesetting.LiveSettingPresenter;
import com.torrovex.video.chat.gamecontainer.presenter.GameContainerPresenter;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.combo.ComboController;
import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.presenter.act.LowModeActPresenter;
import com.torrovex.video.chat.presenter.contest.ThemeContestPresenter;
import com.torrovex.video.chat.presenter.rank.LearerBoardRankPresenter;
import com.torrovex.video.chat.presenter.roomlevel.RoomLevelPresenter;
import com.torrovex.video.chat.presenter.treasurebox.CommonTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.wishlist.WishListPresenter;
import com.torrovex.video.chat.vcall.partymode.PartyModePresenter;
import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallControl;
import com.torrovex.video.chat.youtube.uplive.YouTubeUpPresenter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import android.os.Handler;
import android.os.Looper;
import app.gift.send.GiftSender;
import com.app.livesdk.ParsedLiveConfig;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.gamecenter.GameCenterManager$GameCenterListener;
import com.torrovex.video.chat.gift_v2.panel.LMGiftSelectController;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelConfig$Builder;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelPresenter;
import com.torrovex.video.chat.gift_v2.panel.download.LMRoomGiftDownloadController;
import com.torrovex.video.chat.gift_v2.panel.send.bag.LMRoomBagSendController;
import com.torrovex.video.chat.gift_v2.panel.send.gift.LMRoomGiftSendController;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;

/**
 * The gift panel of the live room: a fragment dialog that the rooms show under {@link #TAG}. It shows its
 * {@link GiftPanelDialog}, keeps the room state the panel reads (target, room info, listeners) and sends the
 * selected gift through its {@link GiftSender}.
 */
public class ChatGiftFragmentV2 extends com.lorbenix.lmdialogcomponent.LMDialogFragmentStateProxy
        implements com.torrovex.video.chat.gift_v2.panel.GiftPanelTag {

    /** Fragment tag the rooms show and find the gift panel under, and its log tag. */
    public static final String TAG = ChatGiftFragmentV2.class.getSimpleName();

    public AnchorSubscriptionUpPresenter anchorSubscriptionUpPresenter;
    public GameCenterManager$GameCenterListener bonusClickListener;
    public LiveBottomEntryPresenter bottomEntryPresenter;
    public BulletinContract$Presenter bulletinPresenter;
    public BuyGoldInterface buyGoldCallback;
    /** The room that shows the panel (avatar page, user card, fans-buff and super-lucky pages). */
    public com.torrovex.video.chat.activity.ChatEventListener chatActivity;
    /** The room the panel reports its clicks, sends and states to. */
    public ChatFragmentCallback chatFragmentCallback;
    public ComboController comboController;
    public CommonTreasureBoxPresenter commonTreasureBoxPresenter;
    public int defaultCode;
    public EntryManager entryManager2;
    public LiveDataManager entryManager3;
    public SafePopupWindow flowHelper;
    public GameContainerPresenter gameContainerPresenter;
    /** The panel's show/hide listeners by key (registerListener, addGiftPanelCallback). */
    public final Map<String, GiftPanelCallback> giftPanelCallbacks = new ConcurrentHashMap<>();
    public Object giftPanelData;
    public GiftPanelDialog giftPanelDialog;
    /** The room's opener of the pages the panel's guide and star banners link to. */
    public GuideGiftCallback guideGiftCallback;
    /** The room's answer to the panel about itself (ChatFraBase.GiftHostListener: which side the room is on). */
    public HostListener hostListener;
    public boolean isGuideShown;
    public Object isLiveStarted2;
    public boolean isManager;
    public boolean isMicMuted;
    public LearerBoardRankPresenter learnerBoardRankPresenter;
    public Object liveRoomDataViewModel;
    public ParsedLiveConfig liveRoomInfo;
    public LiveSettingPresenter liveSettingPresenter;
    public LowModeActPresenter lowModeActPresenter;
    public int panelState;
    public PartyModePresenter partyModePresenter;
    public Object pkEndHelper;
    public ChatFraSdk.CMVideoPlayerFraDelegate playerDelegate;
    public Object pushStarted;
    public KsyRecordClient recordService;
    public RoomLevelPresenter roomLevelPresenter;
    public int selectedIndex;
    /** Gifts sent while the panel is open, by gift id; cleared when it hides. */
    public final Map<String, Integer> sendCountMap = new ConcurrentHashMap<>();
    /** Seconds left of each gift set's count-down, by gift set id (the panel observer keeps them). */
    public final Map<String, Long> countDownTimes = new ConcurrentHashMap<>();
    /** The VIP-only dialog the panel shows when a send is refused for it; one at a time. */
    public com.lorbenix.lmdialogcomponent.LMDialog dialogProxy;
    /** The VIP-only dialog's buttons: subscribe buys VIP through the room, both close the dialog. */
    public final android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            if (v.getId() == com.app.livesdk.R.id.buy_tv && buyVipInterface != null) {
                buyVipInterface.buyVip();
            }
            if (dialogProxy != null) {
                dialogProxy.dismiss();
            }
        }
    };
    /** Opens the room's lucky plate, where the bag's fragment merge dialog sends a viewer short of fragments. */
    public PlateOpenCallback plateOpenCallback;

    public interface GuideGiftCallback {
        void onOpenH5(String url);

        void openStarH5(String url);
    }

    public interface PlateOpenCallback {
        void openPlate();
    }
    /** Sends the panel's gifts; its host is this panel. */
    public final GiftSender sendGiftHelper = new GiftSender();
    /** The last gift sent from the panel: name, count, icon and time. */
    public final SendRecord sendRecord = new SendRecord();
    public int sendSource;
    /** A gift is on its way; the panel observer and the guide callbacks take and release it. */
    public final java.util.concurrent.atomic.AtomicBoolean sending = new java.util.concurrent.atomic.AtomicBoolean(false);
    public String sessionKey;
    public LMDialogFragmentProxy shareVideoFragment;
    public int showCount;
    public SendGiftTargetInfo targetInfo;
    public ThemeContestPresenter themeContestPresenter;
    public String userId;
    public SevenVcallControl vcallControl;
    public BaseVcallControl.GiftVcallHostCallback vcallHostCallback;
    public VideoDataInfo videoDataInfo;
    /** Set true once the viewer's first gift went out (the panel's first-gift guide ends). */
    public final androidx.lifecycle.MutableLiveData<Boolean> visibleLiveData = new androidx.lifecycle.MutableLiveData<>();
    public WishListPresenter wishListPresenter;
    public YouTubeUpPresenter youTubeUpPresenter;

    /** The members the panel dialog reads besides the room fields above. */
    public ChatFraWatchLive.BuyVIPInterface buyVipInterface;
    public ChatFraWatchLive.GuideGiftInterface guideGiftInterface;
    public boolean isPkMode;
    public boolean isFreeGift;
    public int roomType;
    public final LMGiftSelectController giftSelectController = new LMGiftSelectController();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChatGiftFragmentV2() {
        sendGiftHelper.giftHost = this;
        // this fragment's own hide listener ($1): the per-show counts go and the seats' gift choice ends
        giftPanelCallbacks.put(TAG, new ChatGiftFragmentV2$1(this));
    }

    private com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay selectedDisplay() {
        return giftPanelDialog == null ? null : giftPanelDialog.selectedGift;
    }

    public String getSelectedGiftId() {
        com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay gift = selectedDisplay();
        return gift == null ? null : gift.getGiftId();
    }

    public String getSelectedGiftName() {
        com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay gift = selectedDisplay();
        return gift instanceof GiftInfo ? ((GiftInfo) gift).displayName : null;
    }

    /** The report fields of the panel: where it was opened, the tab shown and the room's video. */
    public String getReportScene() {
        return String.valueOf(entranceType);
    }

    public String getReportTab() {
        return String.valueOf(selectedTabIndex);
    }

    public String getReportVid() {
        return videoDataInfo == null ? "" : videoDataInfo.videoId;
    }

    /**
     * Sends a gift that the panel picked, with the state (hand drawing, grade, send to all...) the panel built. With the
     * combo bar up (onSendClick) the send is its first press: the bar counts it by the send's grade and the gift's grade
     * tiers, and ends again when the send does not go out, as a press of the bar does (ComboController.sendCombo).
     */
    public void sendGift(GiftInfo gift, LiveGiftState state) {
        ComboController combo = comboController;
        if (combo != null && state != null && ComboController.isComboResult(gift)) {
            combo.maxCombo = state.gift != null ? state.gift.type : 1;
            combo.thresholds = gift.giftGradeList;
            combo.applyCombo(gift, state);
        }
        if (checkAndSendGift(gift, state) != 0 && combo != null) {
            combo.resetCombo();
        }
    }

    /** Sends the panel's gifts; a caller keys its SendGiftResultCallback in its callbacks for the answer. */
    public final LMRoomGiftSendController giftSendController = new LMRoomGiftSendController();

    /** The panel dialog this fragment shows, made on first use and bound to this fragment and its controllers. */
    public GiftPanelDialog panel() {
        if (giftPanelDialog == null) {
            giftPanelDialog = new GiftPanelDialog();
            giftPanelDialog.giftFragment = this;
            giftPanelDialog.listener = new ChatGiftFragmentV2$3(this);
            giftPanelDialog.tracker = sendGiftHelper;
            giftPanelDialog.giftSelectController = giftSelectController;
            giftPanelDialog.roomGiftSendController = giftSendController;
            giftPanelDialog.roomBagSendController = new LMRoomBagSendController();
            giftPanelDialog.downloadController = new LMRoomGiftDownloadController();
        }
        // the fragment's context where it has one: a panel shown through showDialog keeps the one its host handed it
        if (context != null) {
            giftPanelDialog.context = context;
        }
        return giftPanelDialog;
    }

    /** The panel's settings; when the room set none, the panel sends to the room's target, its host. */
    public GiftPanelConfig panelConfig() {
        if (panelConfig == null) {
            panelConfig = new GiftPanelConfig$Builder().setHostTargetInfo(targetInfo).setSendGiftTargetInfo(targetInfo)
                    .setVideoId(getReportVid()).build();
        }
        return panelConfig;
    }

    /** Makes the panel ahead of its first show, so opening it needs no set-up. */
    public void preload(FragmentManager manager, String tag) {
        panel();
    }

    @Override
    public Showable createDialog(Context context) {
        this.context = context;
        return panel().createDialog(context);
    }

    /**
     * The panel dialog is being made (on whichever path shows it): it gets its settings, its presenter with the
     * fragment following the gift list and the send answers, and the room's show/hide listeners.
     */
    public void preparePanel(GiftPanelDialog dialog, Context context) {
        // the panel's context is this fragment's too (the VIP dialog, the fragment merge dialog, the login guide)
        this.context = context;
        if (context instanceof android.app.Activity) {
            giftSendController.activity = (android.app.Activity) context;
            dialog.roomBagSendController.activity = (android.app.Activity) context;
        }
        dialog.panelState = panelConfig();
        // the send tracker reports with the panel's settings from the first show on (GiftPanelDialogListener.onShow)
        sendGiftHelper.giftPanel = dialog.panelState;
        if (dialog.panelController == null) {
            GiftPanelPresenter presenter = new GiftPanelPresenter();
            presenter.init(this, context, dialog, dialog.panelState);
            dialog.panelController = presenter;
            // the fragment follows the gift list (guide gift, gift set count-downs) and the answers to its sends
            presenter.giftCacheLiveData.observe(dialog, new GiftFragmentObserver(this, 1));
            giftSendController.stateLiveData.observe(dialog, new GiftFragmentObserver(this, 3));
            giftSendController.resultLiveData.observe(dialog, new GiftFragmentObserver(this, 4));
            dialog.roomBagSendController.resultLiveData.observe(dialog, new GiftFragmentObserver(this, 2));
            // the bag's items: the room hears how many free barrages the viewer holds (GiftFragmentObserver case 0)
            presenter.bagGiftData.giftBagLiveData.observe(dialog, new GiftFragmentObserver(this, 0));
        }
        // the room's panel listeners (registerListener) hear the panel show and hide through the dialog's callbacks
        dialog.registerCallback(TAG, new ChatGiftFragmentV2$4(this));
        // the room's send-gift guide: the panel shows its stages (its guideListener and mask), and this fragment ($2)
        // releases its sending flag as the guide's stages end
        dialog.guideObservable = guideManager;
        if (guideManager != null && guideObserved != guideManager) {
            guideManager.registerObserver(new ChatGiftFragmentV2$2(this));
            guideObserved = guideManager;
        }
    }

    /** The guide manager that this fragment's guide observer ($2) is registered with. */
    private NewUserSendGiftGuideManager guideObserved;

    /** Shows the panel dialog; this fragment follows its host, so isShowing and dismiss reach the panel. */
    @Override
    public void showDialog(FragmentManager manager, String tag) {
        GiftPanelDialog dialog = panel();
        dialog.showInternal(manager, tag);
        this.fragment = dialog.fragment;
        destroyed = false;
    }

    /** The last gift sent from the panel; reset when the panel hides. */
    public static final class SendRecord {
        public String giftName = "";
        public int quantity;
        public String giftUrl = "";
        public long timestamp;
    }

    /** Drops the panel's gift selection (the room's player resets it). */
    public void resetGiftSelection(Object arg0) {
        clearSelection(arg0);
    }

    /** A PK (renda-bex) runs in the room: the panel shows its PK tip. */
    public boolean rendaBexStart;
    /** The game gift the room asked the panel for (type and name, from GameGiftDispatcher). */
    public int rendaBexType;
    public String rendaBexName;

    /** Whether the room's PK game started (setRendaBexInfo); the panel sorts its gifts by it. */
    public boolean isRendaBexStart() {
        return rendaBexStart;
    }

    /** The room's callback that shows a gift offered outside the panel. */
    /**
     * What the panel tells the room that shows it: the banner, gift and bag clicks it does not handle itself, a gift
     * sent, the dialogs the room opens (subscription, chat gift page), the end of a combo, and the room state it asks
     * about (PK id and time, first-recharge icons).
     */
    public interface ChatFragmentCallback {
        void onSendGiftOnClick();

        void onFirstPayGiftClick();

        void onFirstRechargeActClick();

        void onFirstRechargeLuckyGiftClick();

        void onLuckyFlopClick();

        void onLuckyRouletteClick(SendGiftTargetInfo info);

        void onOtherBannerClick(String url);

        void onGiftWorkShopClick(GiftInfo gift);

        void onCupidGiftClick(GiftInfo gift);

        void sendFreeDanmaku(GiftDisplayItem item);

        void choseWorldMsgProduct(GiftDisplayItem item);

        boolean isPkGiftOutOfTime(long pkEndTime);

        String getPKID();

        void onSendGiftSuccess(GiftInfo gift, int sendMode, int status, String cupidId, boolean isAllMicGift);

        void onShowSubscribeHostDialog(String hostUid);

        void onShowChatGiftFra();

        void onComboFinish();

        boolean isShowFirstRechargeLuckyGiftIcon();

        boolean isShowFirstRechargeActIcon();
    }

    public interface LMRoomGiftPanelCallbackController {
        void onOutsideGiftShow(GiftInfo gift);
    }

    public void setRendaBexInfo(int type, String name) {
        rendaBexType = type;
        rendaBexName = name;
        rendaBexStart = true;
    }

    /**
     * The panel shows in an audio room on its seats (GiftPanelListener.onGiftPanelShow): the gifts go to the seat's user
     * the room picked (AudioLiveVcallControl2.buildGiftInfo); with none picked, to the host the panel was made for, as a
     * call guest's leaving gives them back to the host (GiftPanelConfig.setVcallLeave).
     */
    public void setSendGiftAudioInfo(SendGiftTargetInfo info) {
        setTargetInfo(info != null ? info : panelConfig().hostInfo);
    }

    /**
     * The room's recharge dialog closed (a purchase or VIP may have come with it): the panel shows the balance again,
     * asks for the account, whose answer shows the balance the purchase left (UserBalanceCallback), and asks for its
     * gift list, whose VIP gifts follow the account's VIP state.
     */
    public void refreshVipState() {
        refreshBalance();
        com.app.user.account.AccountManager2.instance.requestAccountInfo(new UserBalanceCallback(this), TAG);
        refreshGiftList();
    }

    /** Asks the panel's presenter for the gift list again. */
    public void refreshGiftList() {
        if (giftPanelDialog != null && giftPanelDialog.panelController != null) {
            giftPanelDialog.panelController.requestGiftList(true);
        }
    }

    // only the left-out ChatFraAudioWatchLive calls it; the built audio viewer room (ChatFraAudioLive) hands no seat users, and no panel member reads them
    public void setMicUsers(Object arg0) {
        
    }

    /** Opens the panel over the room. */
    public void showAtPosition(FragmentManager manager, int arg1, int arg2) {
        showDialog(manager, TAG);
    }

    /** Shows the account's coin balance on the panel again (after a purchase or a spin). */
    public void refreshBalance() {
        if (giftPanelDialog != null && giftPanelDialog.coinInfoText != null) {
            giftPanelDialog.coinInfoText.setAppText(String.valueOf(
                    com.app.user.account.AccountManager2.instance.getCurrentAccount().ageValue2));
        }
    }

    public void refreshCoins() {
        refreshBalance();
    }

    public boolean isVisible() {
        return isShowing();
    }

    /** Sends a gift with no extra, as the rooms and presenters do for a tap outside the panel. */
    public void sendGift(GiftInfo gift) {
        sendGift(gift, null);
    }

    public boolean isGiftPanelShown() {
        return isShowing();
    }

    // nothing in the tree calls it
    public static Object getSpinEntrance(ChatGiftFragmentV2 arg0) {
        return null;
    }

    /** The gifts of each gift set sent while its count-down runs, by gift set id; the set is complete when all are. */
    public final Map<String, Map> giftSetSentGifts = new ConcurrentHashMap<>();

    /**
     * A bag send ran its item out or failed: when the send asked for the panel (the send option needShowGiftFra),
     * the panel opens again over the room.
     */
    public void onShowPanel(boolean needShowPanel) {
        if (!needShowPanel || isShowing() || fragment == null || fragment.getActivity() == null) {
            return;
        }
        showDialog(fragment.getActivity().getSupportFragmentManager(), TAG);
    }

    /**
     * The gift sets' count-down as GiftSetController ticks it (GiftFragmentObserver hands it this listener while the
     * panel lives): each tick while the panel shows a set, the panel's gift set views read the time left again; when
     * every set is over, the gifts of the running set end as a completed set does; thirty seconds before a set ends,
     * the room's chat shows the set's reminder (gift_set_send_gift_third_second_tips) with a send button that opens
     * the gift panel (gift_set_message_flow_send_btn_content).
     */
    public final com.torrovex.video.chat.gift_v2.giftset.GiftSetController.OnTimeCountDownListener countDownListener =
            new com.torrovex.video.chat.gift_v2.giftset.GiftSetController.OnTimeCountDownListener() {
        @Override
        public void onTimeTick(boolean finish) {
            if (finish) {
                for (GiftInfo gift : countDownUsers) {
                    gift.updateGiftSetCountDownTime(0L);
                    gift.giftSetEnabled = false;
                }
                countDownUsers.clear();
                giftSetSentGifts.clear();
            }
            com.torrovex.video.chat.gift_v2.giftset.GiftSetController.getInstance().notifyListeners();
        }

        @Override
        public void sendFlowMessage(String giftSetId) {
            if (destroyed || !(hostListener instanceof com.torrovex.video.chat.activity.ChatFraBase.GiftHostListener)) {
                return;
            }
            final com.torrovex.video.chat.activity.ChatFraBase room =
                    ((com.torrovex.video.chat.activity.ChatFraBase.GiftHostListener) hostListener).owner;
            if (!room.isActivityAlive() || room.messageListController == null) {
                return;
            }
            com.live.immsgmodel.ApolloTaskMsgContent content = new com.live.immsgmodel.ApolloTaskMsgContent();
            com.app.common.resource.ResourceManager resources = com.app.common.resource.ResourceManager.getInstance();
            content.setContent(resources.getString(com.app.livesdk.R$string.gift_set_send_gift_third_second_tips));
            content.setButton(resources.getString(com.app.livesdk.R$string.gift_set_message_flow_send_btn_content));
            content.setCall(param -> room.showGiftPanel());
            room.messageListController.addMessage(content);
        }
    };

    /** The gifts of the gift set whose count-down runs (startCountDown); cleared when it ends. */
    public final List<GiftInfo> countDownUsers = new java.util.ArrayList<>();

    /** Starts the count-down of a gift set: its gifts in the panel's list take the time left. */
    public void startCountDown(Long countDown, String giftSetId) {
        countDownUsers.clear();
        if (giftSetId == null) {
            return;
        }
        for (GiftInfo gift : getRoomGifts()) {
            if (giftSetId.equals(gift.giftSetId)) {
                gift.updateGiftSetCountDownTime(countDown == null ? 0L : countDown);
                countDownUsers.add(gift);
            }
        }
    }

    // GiftFragmentObserver calls it only when the send result's trans holds a flag under a hidden key (GiftSendHelper.parseRiskFlag): stopped there
    public void showPkSupportMessage(GiftInfo arg0, SendGiftMessageV2$Result arg1) {
        
    }

    // analytics only (GiftFragmentObserver after a send); the report's table and keys stand nowhere
    public void reportGiftClick(GiftInfo arg0) {
        
    }

    public List<GiftInfo> getCountDownGifts(String giftSetId) {
        List<GiftInfo> result = new java.util.ArrayList<>();
        for (GiftInfo gift : countDownUsers) {
            if (giftSetId != null && giftSetId.equals(gift.giftSetId)) {
                result.add(gift);
            }
        }
        return result;
    }

    /** A short buzz when a combo press starts (200 ms, as the call room's gift press does); none on a silent phone or without a vibrator. */
    public void vibrate() {
        android.os.Vibrator vibrator = com.app.live.utils.AppHelper.getVibrator(context);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(200L);
        }
    }

    // $2 calls it as the room's send-gift guide ends; no first-commit code says what the fragment does then ($2 itself frees sending)
    public static void finishSendGiftGuide(ChatGiftFragmentV2 arg0) {
        
    }

    /** The coins (0) or stars (1) do not cover the gift: the room opens its recharge page for the given source. */
    public void showBuyGoldDialog(int source, short type) {
        if (buyGoldCallback != null) {
            buyGoldCallback.openRecharge(type, source, "");
        }
    }

    /**
     * Sends a gift of the panel to the panel's target through the send controller: 0 when the request went out,
     * -200 when the coins do not cover it (the combo bar then opens the panel to recharge), -1 without a gift or target.
     */
    public int checkAndSendGift(GiftInfo gift, LiveGiftState state) {
        SendGiftTargetInfo target = panelConfig().sendGiftTargetInfo;
        if (gift == null || target == null) {
            return -1;
        }
        if (!gift.isStarGift() && !gift.isDiamondGift()
                && com.app.user.account.AccountManager2.instance.getCurrentAccount().ageValue2 < gift.price) {
            return -200;
        }
        com.torrovex.video.chat.gift_v2.GiftInfo request = new com.torrovex.video.chat.gift_v2.GiftInfo();
        request.giftId = gift.giftId;
        request.rid = target.targetUid;
        request.resourceId = target.targetRoomId;
        request.roomId = target.targetRoomId;
        request.senderId = com.app.user.account.AccountManager2.instance.getUserId();
        request.sendNumber = state != null && state.count > 0 ? state.count : 1;
        request.sourceType = String.valueOf(gift.price);
        request.finanType = String.valueOf(gift.getEffectiveType());
        giftSendController.sendGift(gift, request, target, target, state != null ? state : new LiveGiftState());
        return 0;
    }

    public void registerListener(String key, GiftPanelCallback callback) {
        if (key != null && callback != null) {
            giftPanelCallbacks.put(key, callback);
        }
    }

    /** Selects a gift in the panel; null drops the selection. */
    public void setSelectedGift(Object gift) {
        if (gift instanceof com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay) {
            if (giftPanelDialog != null) {
                giftPanelDialog.selectGift((com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay) gift, null, false, false);
            }
        } else {
            clearSelection(gift);
        }
    }

    /** Drops the panel's gift selection. */
    public void clearSelection(Object arg0) {
        if (giftPanelDialog != null) {
            giftPanelDialog.clearSelection();
        }
    }

    /** Selects a gift of the panel that the room points at (a treasure box reward gift). */
    public void selectGift(GiftInfo gift) {
        setSelectedGift(gift);
    }

    /**
     * The fans group's gift among the room's gifts (lock type 55, the gift the panel treats as the fans buff one), which
     * the host room's fans group guide offers to send; null while the panel holds none.
     */
    public GiftInfo getGiftInfo() {
        for (GiftInfo gift : getRoomGifts()) {
            if (gift.getGiftLockType() == 55) {
                return gift;
            }
        }
        return null;
    }

    /**
     * The gift the new-user send guide leads to: the first of the room's gifts of lock type 23, the gift whose
     * selection moves the guide's mask to its second stage (NewUserSendGiftGuideObserver); null where none stands.
     */
    public GiftInfo getGuideGift() {
        for (GiftInfo gift : getRoomGifts()) {
            if (GiftInfo.isCode23(gift.lockType)) {
                return gift;
            }
        }
        return null;
    }

    /** The room's gifts of every tab the panel shows (GiftPanelPresenter.giftCache; its giftList is the bag's items). */
    public List<GiftInfo> getRoomGifts() {
        List<GiftInfo> result = new java.util.ArrayList<>();
        List<app.gift.GiftGroup> groups = giftPanelDialog == null || giftPanelDialog.panelController == null
                ? null : giftPanelDialog.panelController.giftCache.gifts;
        if (groups != null) {
            for (app.gift.GiftGroup group : groups) {
                if (group != null && group.gifts != null) {
                    for (Object item : group.gifts) {
                        if (item instanceof GiftInfo) {
                            result.add((GiftInfo) item);
                        }
                    }
                }
            }
        }
        return result;
    }

    // nothing in the tree calls it
    public void onProgressTipClicked() {
        
    }

    public String getVideoId() {
        return getReportVid();
    }

    public String getHostUid() {
        return targetInfo == null ? "" : targetInfo.targetUid;
    }

    /** The answer to a gift sent from the panel. */
    public interface SendGiftResultCallback {
        void onResult(int ret, app.gift.GiftInfo gift, String extra);
    }

    public interface RechargeListener {
        void onRechargeNeeded(short signType, int gemsNeed, String giftList);

        void onTargetChanged(int reason, int targetPosition, int showRank);

        void onScreenSwitch();

        void onTaskEntryClick();

        void onPanelReset();
    }

    public interface HeadListener {
        void onHeadClick(com.torrovex.video.chat.recycler.HeadIcon icon, boolean selected);

        void onGiftSent(int count);

        void onGiftStateChanged(app.gift.LiveGiftState giftState);
    }

    /** The panel's own listener of its progress bar; the bar reaches the panel (owner) through it. */
    public class GiftFragmentCallback implements com.torrovex.video.chat.gift_v2.view.GiftProgressLayout.OnGiftProgressListener {

        public final ChatGiftFragmentV2 owner = ChatGiftFragmentV2.this;

        public void onTipClicked() {
            owner.onProgressTipClicked();
        }
    }

    public interface EmptyListener {
        void onEmpty();
    }

    public interface CloseListener {
        void onClose();
    }

    /** The room's answer when the viewer needs more gold or stars: the same callback as ChatFraWatchLive's. */
    public interface BuyGoldInterface extends ChatFraWatchLive.BuyGoldInterface {
    }

    public interface ActionListener {
        void onUserSelected(String uid);

        boolean checkGift(int giftId, String extra);

        void openWeb(String url);

        void sendActMessage(String msg);

        void onPanelClosed();
    }

    public void addGiftPanelCallback(String key, GiftPanelCallback callback) {
        registerListener(key, callback);
    }
    public int entranceType;

    public NewUserSendGiftGuideManager guideManager;
    public boolean isGiftPanelShowing() {
        return isShowing();
    }
    public VideoListRepository offlineLayout;
    /**
     * The panel's send button, before its send: a gift that combos (ComboController.isComboResult) gets the combo bar, a
     * ComboDialog over the panel's corner whose button resends, driven by a ComboController with this panel's operation
     * listener ($6: the panel's send button hides while the bar counts and comes back when it ends).
     */
    public void onSendClick() {
        com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay gift = selectedDisplay();
        if (comboController != null || !(gift instanceof GiftInfo) || !ComboController.isComboResult((GiftInfo) gift)
                || fragment == null || fragment.getActivity() == null) {
            return;
        }
        ComboController combo = new ComboController(new ChatGiftFragmentV2$6(this), this);
        combo.dialog = new com.torrovex.video.chat.gift_v2.combo.ComboDialog();
        combo.dialog.listener = combo;
        comboController = combo;
        combo.dialog.showNow(fragment.getActivity().getSupportFragmentManager(), com.app.ConstantStrings.comboDialogId);
    }
    public GiftPanelConfig panelConfig;
    /** A gift that a room's web page picked: sent to the target the room set, as sendGiftWithTarget does. */
    public void performSendGift(GiftInfo gift, String h5Name) {
        sendGiftWithTarget(gift, h5Name);
    }
    public RecyclerView.RecycledViewPool recycledViewPool;
    public void removeGiftPanelCallback(String key) {
        if (key != null) {
            giftPanelCallbacks.remove(key);
        }
    }
    // analytics only (the send-gift guide's stages); the report's table and keys stand nowhere
    public void reportNewUserGuide(Object arg0) {
        
    }
    public int selectedTabIndex;
    /** The panel's send button on a bag item. */
    public void sendBagItem(GiftDisplayItem item, LiveGiftState state) {
        sendBagGift(item, state);
    }

    /**
     * Sends a bag item to the panel's target through the panel's bag send controller: 0 when the request went out,
     * -70 when the item has run out (the combo bar then opens the panel), -1 without an item, target or panel.
     */
    public int sendBagGift(GiftDisplayItem item, LiveGiftState state) {
        SendGiftTargetInfo target = panelConfig().sendGiftTargetInfo;
        if (item == null || item.giftInfo == null || target == null) {
            return -1;
        }
        if (item.count < 1) {
            return -70;
        }
        GiftPanelDialog dialog = panel();
        if (dialog.roomBagSendController == null) {
            return -1;
        }
        dialog.roomBagSendController.sendBagGift(item, target, target, state != null ? state : new LiveGiftState());
        return 0;
    }
    /** Sends a gift offered outside the panel (the cupid gift dialog) under its source type, which the send reports. */
    public void sendGiftWithSrcType(GiftInfo gift, int srcType) {
        checkAndSendGift(gift, new com.torrovex.video.chat.gift_v2.bean.ExtBean$Builder().setSrcType(srcType).build());
    }

    /**
     * Sends a gift that a web page picked to the target the room set; the page's name goes with the send and is
     * handed back to a keyed send callback.
     */
    public void sendGiftWithTarget(GiftInfo gift, String h5Name) {
        checkAndSendGift(gift, new com.torrovex.video.chat.gift_v2.bean.ExtBean$Builder().setWebViewH5Name(h5Name).build());
    }
    /** The user the panel's gifts go to; the panel config sends to it. */
    public void setTargetInfo(SendGiftTargetInfo info) {
        targetInfo = info;
        if (panelConfig != null) {
            panelConfig.sendGiftTargetInfo = info;
        }
    }

    public void setSendTarget(SendGiftTargetInfo info) {
        setTargetInfo(info);
    }

    public interface HostListener {
    }
}
