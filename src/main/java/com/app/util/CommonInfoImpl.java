package com.app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.analyze.AnalyzeCallback;
import app.analyze.CaptureCallback;
import app.chat.session.DataSession;
import app.image.callback.BitmapLoadCallback;
import appstatus.AppKeyStatusCallback;
import com.app.common.chatmanager.ChatCustomerServiceType;
import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadCallback;
import com.app.common.listener.QRCardUserFaceLoadLis$QRCardType;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.VideoListRepository;
import com.app.notification.ActivityAct;
import com.app.user.LevelActivity;
import com.app.user.ShowImageActivity;
import com.app.user.account.AccountManager2;
import com.app.user.bag.MyBagActivity;
import com.app.user.fansTag.MyFansTagActivity;
import com.app.util.EmptyMarker;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.letter.util.VCallManager;
import com.app.letter.vcall.GroupAudioVcallControl;
import com.app.dynamic.dialog.BuyPaymentMessageDialog;
import com.app.dynamic.dialog.SetMessagePaymentAmountDialog;
import com.app.paidmessage.SendPaidMessageHintDialog;
import com.app.user.login.view.dialog.LoginGuideDialog;
import com.app.user.account.AccountRequests;
import com.app.common.resource.ResourceManager;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.user.dialog.DialogFactory2;
import com.app.security.util.ManagedDialog;
import com.app.notification.NotificationHelper;
import com.app.letter.Presenter.util.SystemAccountResources;
import com.app.legion.activity.LegionWarehouseActivity;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.letter.view.activity.GroupInfoEditActivity;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.letter.view.activity.GroupMemeberListActivity;
import com.misatec.manager.CallMsgManager;
import com.misatec.manager.floatwindow.ChatCallFloatManager;
import com.app.live.activity.vip.BaseVipAct;
import com.app.live.activity.vip.CalvaTraVipAct;
import com.app.live.activity.vip.CalvaTraVipSingleRightAct;
import com.app.user.bag.BagManager;
import flavor.CommonFlavorHolder;
import android.text.TextUtils;
import app.chat.request.TopicSearchRequest;
import app.dynamic.request.ApiRequestMessage;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.immsg.msg.H5NoticeMsgContent;
import com.app.letter.view.chat.ChatGiftsListManager;
import com.app.livesdk.R;
import com.app.user.dialog.ReportDialog;
import com.misatec.data.ChatCallUserInfo;
import android.graphics.BitmapFactory;
import app.log2.LogUploader;
import app.gallery.GalleryHelper;
import app.gallery.config.BrowserConfig;
import app.gift.GiftInfo;
import com.torrovex.video.chat.gift_v2.panel.send.GiftSendHelper;
import com.app.live.utils.LiveUtils;
import com.torrovex.push.fcmpush.manager.FcmManager;
import com.app.loc.LocationUtil;
import app.live.request.ConfigurableSessionMessage;
import com.app.user.personal.PersonalDataHelper;
import com.app.letter.util.BlockadeDialog;
import com.app.letter.util.BlockadeExitCallback;
import com.misatec.view.LMChatCallInviteCardDialog;
import com.misatec.activity.LiveCoreActivity;
import com.app.immsg.msg.LiveChatCallContent;
import com.misatec.manager.ChatCallHelper;
import com.torrovex.video.chat.ChestManager$ChestItemBean;
import com.torrovex.video.chat.activity.LevelInfo;
import io.rong.imlib.model.Message;
import com.cm.kinfoc.BaseTracerImpl;
import com.misatec.activity.ChatCallListActivity;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import com.app.CountryCodes;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.common.util.DisplayUtils;
import com.app.user.BaseAnchorAct;
import com.app.user.account.activity.EditAttribActivity;
import com.ralviria.recordlib.service.util.RecordLog;

import app.AppContext;
import com.app.crash.CrashUtil;
import com.app.letter.view.ui.FamilyLevelResources;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import app.AppGlobals;
import com.app.user.dialog.report.LiveReportUtil;
import com.app.apollo.ext.CalvaTraTaskProvider;
import com.torrovex.push.notification.NotifiShowManager;
import com.app.game.match.GamePlayActivity;
import com.app.game.match.dao.GameBean;
import com.app.game.match.message.GameMatchConstants;
import com.app.letter.view.activity.MsgActivity;
import com.app.letter.view.activity.MsgSetActivity;
import com.app.live.activity.avatar.AvatarActivity;
import app.stats.StatsLogger;
import com.app.live.utils.Commons;
import app.chatcallback.ChatActionListener;
import app.chatcallback.GiftQueryListener;
import com.app.letter.view.chat.ChatGiftTabFragment;
import androidx.fragment.app.FragmentActivity;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.immsg.msg.AdminManageMsgContent;
import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.letter.vcall.view.AudioLiveStopper;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.dialog.LetterGroupLiveMembersDialog;
import com.app.live.audio.AudioLiveVcallListener;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.user.follow.manager.FollowRemindManager;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.app.legion.LegionGuidePopWindow$PopGuideBuilder;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.view.activity.GroupAtMemberActivity;
import com.app.letter.view.activity.KingDomCreateActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.BasicUserInfo;
import com.app.user.dialog.report.ReportAndAppealDialog;
import app.live.net.LiveApiRequest;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.torrovex.tasksystem.banner.BannerData;
import de.greenrobot.event.EventBus;

/**
 * The app's common info: what the shared modules ask of the app (ApplicationDelegate$ICommonInfo). The flavor's
 * subclass (CalvatraCommonInfoImpl) gives the flavor's answers; the one created becomes the app's common info.
 * Screens open through the activities that stand; reports go to the reporters that stand; the methods that the app has
 * nothing for yet give the plainest answer (nothing done, false, 0 or null).
 */
public abstract class CommonInfoImpl implements ApplicationDelegate$ICommonInfo {

    private static CommonInfoImpl instance;

    protected CommonInfoImpl() {
        synchronized (CommonInfoImpl.class) {
            instance = this;
        }
        AppGlobals.commonInfo = this;
    }

    /** The common info that was created last, or null before the app has created one. */
    public static CommonInfoImpl getInstance() {
        synchronized (CommonInfoImpl.class) {
            return instance;
        }
    }

    /** Whether an incoming call must be refused now (e.g. while a screen that cannot be left is open). */
    public abstract boolean isCallBlocked();

    /** The pop style new letters take (0 until one is set; a dismissed group resets it). */
    private int letterPopStyle;

    /** The analytics distinct id set last (null before one is set). */
    private String sensorsDistinctId;

    /** The status bar height the immersive helper measured last (0 before it has). */
    private int statusHeight;

    @Override
    public int getStatusHeight() {
        return statusHeight;
    }

    @Override
    public void setStatusHeight(int height) {
        statusHeight = height;
    }

    /** A debuggable build. */
    @Override
    public boolean isDebugMode() {
        Context context = AppContext.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public int getWindowWidth() {
        return DisplayUtils.getScreenWidth();
    }

    @Override
    public String getCountryCode() {
        return CountryCodes.getCountryCode();
    }

    @Override
    public void startEditAttribActivity(Context context, int layoutStyle) {
        EditAttribActivity.start(context, layoutStyle);
    }

    /** Opens the page of the user with this id. */
    @Override
    public void launchActivity(Context context, String userId) {
        BaseAnchorAct.launch(context, userId, null, 0, true);
    }

    /** The crash service is not part of the app: the throwable goes to the app's own log. */
    @Override
    public void reportFirebaseThrowable(Throwable e) {
        RecordLog.logThrowable(CommonInfoImpl.class.getSimpleName(), e);
    }

    @Override
    public void uploadAppLog() {
        // PureMsg: after a reported letter fault the app's log goes up, through LogUploader.uploadLog as the video list's
        // log entry sends it (a running upload is not started twice).
        LogUploader.uploadLog();
    }

    // Stays: SignatureFetchTask reaches it only behind isOpenAPISignature (a hidden cloud key), and no first-commit request fetches the signature.
    @Override
    public void fetchAPISignatureInfo(ResultCallback callback) {}

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public int getCMIMFailCountLimitTime() {
        return 0;
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public int getCMIMFailCountSwitch() {
        return 0;
    }

    @Override
    public String getCountryNewAndCity(double longitude, double latitude) {
        // ReportInfo hands the location's latitude and longitude, in that order, and splits the "country, city" answer:
        // the location service's geocoded country and city (LocationUtil -> LocationApiImpl.getCountryNewAndCity).
        return LocationUtil.INSTANCE.getCountryNewAndCity(longitude, latitude);
    }

    @Override
    public String getFileProvider() {
        Context context = AppContext.getContext();
        return context == null ? null : context.getPackageName() + ".fileprovider";
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public String sigNewReQuest(Bundle params, HttpURLConnection con) {
        return null;
    }

    @Override
    public void clearBonusReceiveTaskDialog() {
        // The bonus dialog the letter chat or a web page opened (VCallManager.bonusReceiveTaskDialog) closes and is let go.
        VCallManager manager = VCallManager.getInstance();
        if (manager.bonusReceiveTaskDialog != null) {
            manager.bonusReceiveTaskDialog.dismiss();
            manager.bonusReceiveTaskDialog = null;
        }
    }

    @Override
    public void fetchAreaGiftList(String uid, String hideDay, Runnable enterLiveRunnable, boolean bfromBackpack, int activityType) {
        // The gift list of the area (uid) for the target (hideDay); the runnable goes on once it is there ($6).
        ChatGiftsListManager.getInstance().queryGifts(uid, hideDay, new CommonInfoImpl$6(this, enterLiveRunnable), bfromBackpack, activityType);
    }

    @Override
    public Object initChooseGift(Context context, int type, Object gift, int count, Object anchor, Object callback, boolean fromBackpack) {
        // The call screens' gift panel (CallChatFragment, AICallChatFragment: the container, the receiver, source 4, the
        // send and query callbacks, the free-call flag): the letter gift panel ChatGiftTabFragment, set up as the
        // whisper input sets it up (setGiftParams) and put in the container; CallGiftManager keeps and drives it.
        // Judgement call: the one flag is the panel's beneficiary flag (a beneficiary may not send gifts).
        if (!(context instanceof FragmentActivity) || ((FragmentActivity) context).getSupportFragmentManager().isStateSaved()) {
            return null;
        }
        ChatGiftTabFragment fragment = new ChatGiftTabFragment();
        fragment.setGiftParams(null, gift instanceof com.app.letter.data.UserInfo ? (com.app.letter.data.UserInfo) gift : null,
                count, anchor instanceof ChatActionListener ? (ChatActionListener) anchor : null, fromBackpack);
        fragment.giftQueryCallback = callback instanceof GiftQueryListener ? (GiftQueryListener) callback : null;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(type, fragment).commitAllowingStateLoss();
        return fragment;
    }

    // Stays: every caller (LetterChatAct, CallChatFragment, AICallChatFragment) uses the seven-argument form above.
    @Override
    public Object initChooseGift(Context context, int type, boolean fromBackpack, Object gift, Object anchor, Object callback) {
        return null;
    }

    @Override
    public void getGroupAudioBeamListMessage(String groupId, int type, boolean isRefrsh, ResultCallback callback) {
        // the group's audio seat list (LegionRequestMessage2 request 5: the group, the audio mode, whether it is a
        // refresh); $8 hands the callback the parsed list (1) or the failure (2)
        HttpClient.getInstance().send(new com.app.legion.message.LegionRequestMessage2(groupId, isRefrsh ? "1" : "0", type,
                new CommonInfoImpl$8(this, callback), 5));
    }

    @Override
    public void setBonusClickListener(final Activity ctx, String title, String content, String btnTxt, String cancelTxt, String imgUrl, int adType) {
        // A bonus letter was tapped (LetterChatAdapter$27: the bonus id, the message id, its sender, the user, the chat
        // and the level): the chest is snatched as the chest dialog does (TopicSearchRequest with the chest id) and the
        // answer shows in the bonus dialog ($4).
        if (ctx == null || TextUtils.isEmpty(title)) {
            return;
        }
        ChestManager$ChestItemBean itemBean = new ChestManager$ChestItemBean();
        itemBean.id = title;
        itemBean.userId = btnTxt;
        HttpClient.getInstance().send(new TopicSearchRequest(title, new CommonInfoImpl$4(this, ctx, title, itemBean, cancelTxt, imgUrl, adType)));
    }

    @Override
    public void bannerGotoAnchor(Activity context, Object banner) {
        // The skip to a user (GotoUtil, inner target 5): the user named by the banner (its title, as the live skip
        // reads the room there), the letter's skip info or the id itself; that user's page opens.
        String uid = null;
        if (banner instanceof BannerItemData) {
            uid = ((BannerItemData) banner).title;
        } else if (banner instanceof LetterChatInfo.SysSkipInfo) {
            uid = ((LetterChatInfo.SysSkipInfo) banner).extend;
        } else if (banner instanceof String) {
            uid = (String) banner;
        }
        if (context != null && !TextUtils.isEmpty(uid)) {
            launchActivity(context, uid);
        }
    }

    // Stays: LetterDispatcher hands each system letter here, but no first-commit piece reads a badge from one.
    @Override
    public void checkIsBadgeMsg(Object tabList) {}

    // Fixed: this is the full build, as CommonsSDK.isLite() answers (ListAnimImageView sizes its covers by it).
    @Override
    public boolean isLiteVersion() {
        return false;
    }

    @Override
    public void doFavor(String uid, boolean favor, Object callBack) {
        // The letter chat's follow button (LetterChatAct$77, a FollowCallback): the follow/unfollow request.
        FollowUtil.follow(uid, favor, callBack instanceof FollowCallback ? (FollowCallback) callBack : null);
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void setUnfollowUserMessageOff(int type) {}

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public boolean isCanShowPkInviteDialog() {
        return false;
    }

    // Stays: PaymentRequestQueue's purchase tracking event, analytics only; its event and columns stand nowhere.
    @Override
    public void paySuccessTrackEventOpen(String requestCode, Object paymentType, Object productInfo) {}

    @Override
    public void acceptChatCallCloseOtherAct() {
        // An accepted chat call takes the screen: the live rooms open behind it, watched or streamed, close (the
        // screens whose start also closes the floating player in ActivityOnCreate); the call screen itself stays.
        List<Activity> activities = AppContext.activities;
        if (activities == null) {
            return;
        }
        for (Activity activity : new ArrayList<>(activities)) {
            if ((activity instanceof LiveVideoPlayerActivity || activity instanceof UpLiveActivity) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void forceReport() {}

    @Override
    public void refreshEffectList(int lockType) {
        // A level-up letter (LetterDispatcher, 1500 ms): the bag's effect list is reloaded after that delay.
        BagManager.getInstance().postDelayedUpdate(lockType);
    }

    @Override
    public List<Object> findLockTypeGiftList(String giftListJson, int gold) {
        // The letter keyboard's quick-gift row (LetterChatKeyboardView.onQueryGiftSuccess, lock type 28): the gifts of the
        // peer's list that ChatGiftsListManager keeps under the peer's id with that lock type; the choose-gift page
        // (LetterChatChooseGiftFragment) shows the same list without them.
        List<Object> found = new ArrayList<>();
        Map giftsMap = ChatGiftsListManager.getInstance().giftsMap;
        Object gifts = giftsMap == null ? null : giftsMap.get(TextUtils.isEmpty(giftListJson) ? "" : giftListJson);
        if (gifts instanceof List) {
            for (Object gift : (List) gifts) {
                if (gift instanceof GiftInfo && ((GiftInfo) gift).lockType == gold) {
                    found.add(gift);
                }
            }
        }
        return found;
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void receiveReport(int code, String extra, String desc, String message, int status, int channel) {}

    @Override
    public int getVerifiedImgResId(int level) {
        // The avatar's verified badge by verify type; the avatar views take -1 as "no badge" (0 named no drawable, and
        // RoundImageView asked the resources for it). No verified badge art stands in the app, so none shows.
        return -1;
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void throwOne(Throwable t, boolean throwable) {}

    @Override
    public void onPlayerAudioMsg(boolean isStart) {
        // A voice letter starts (true) or stops playing: the floating room is muted while it plays. Judgement call:
        // the same mute the float window's own button and the app's background give the floating player.
        setFloatWindowMuteAll(isStart);
    }

    @Override
    public void disposeActiveLetter(Object uid, ValueCallback<Integer> callback) {
        // An activity letter (LetterDispatcher): its dialog shows over the page in front (TaskRunnable kind 1, which
        // hands it to showActiveDialog), and the letter's listeners hear it ($3).
        if (!(uid instanceof Message)) {
            return;
        }
        Activity foreground = getForegroundAct();
        if (foreground != null) {
            MainThreadHandler.post(new TaskRunnable(1, uid, foreground));
        }
        if (callback != null) {
            callback.onReceiveValue(foreground != null ? 1 : 0);
        }
    }

    @Override
    public boolean isShowChatCallFloatWindow() {
        // CallMsgManager.active: a chat call's float window shows (ChatCallFloatManager sets it on show, clears it on remove).
        return CallMsgManager.getInstance().active;
    }

    @Override
    public void removeChatCallFloatWindow() {
        ChatCallFloatManager floatWindow = CallMsgManager.getInstance().floatWindow;
        if (floatWindow != null) {
            floatWindow.removeFloatWindow();
        }
    }

    @Override
    public void setSensorsDataAPIDistinctId(String id) {
        sensorsDistinctId = id;
    }

    /** The analytics id ForbidUserDialog keeps before a forbidden login and puts back after it. */
    @Override
    public String getSensorsDataAPIDistinctId() {
        return sensorsDistinctId;
    }

    // Off: a cloud switch of LiveWebView's host rewrite; its key and value stand nowhere in the first commit.
    @Override
    public boolean isReplacePkgH5DomainFromCloud() {
        return false;
    }

    // Off: a cloud switch of LiveWebView's host rewrite; its key and value stand nowhere in the first commit.
    @Override
    public boolean isH5HostReplace() {
        return false;
    }

    @Override
    public void reportNetVideoStatUtils(Activity context, String id, String id1, int adFrom, Object act, String mainStreamUrl, FragmentManager fm, int defaultProgress) {
        // The letter menu's report (LetterChatAct$14): the report dialog for the sender (id1), the group (id) as its
        // target, the report type, the messages' json and the paid picture's price, as the other pages open it.
        if (context == null || fm == null || fm.isStateSaved()) {
            return;
        }
        ReportAndAppealDialog dialog = new ReportAndAppealDialog(context);
        AccountInfo account = new AccountInfo();
        account.userId = id1;
        dialog.setReportArgs(account, false, id, id1, adFrom, id1, null, 0, "", defaultProgress);
        dialog.extraJson = mainStreamUrl == null ? "" : mainStreamUrl;
        dialog.showDialog(fm, ReportAndAppealDialog.class.getName());
    }

    // Stays: the legion pages call LegionLevelUtil.getLevelText themselves; nothing reaches this one.
    @Override
    public int getLevelText(int value) {
        return 0;
    }

    @Override
    public int getUserClassLevelResId(int level, int lineStyle) {
        // The letter's anchor card shows the anchor's class level as AnchorLevelUpDialog does: the tier's icon,
        // its background (getUserClassLevelBgResId) and the level's label (getUserClassLevelNameResId).
        return LevelUtils.getAnchorLevelIconRes(level);
    }

    @Override
    public String getUserClassLevelNameResId(int level) {
        return LevelUtils.formatLevelLabel(level);
    }

    @Override
    public void checkRiskAndFailToast(final Object noCallback) {
        // LetterChatAct$60: a letter gift that failed without a gift result; the answer is checked for the risk
        // states and their tip shown, as the room's and the bag's gift senders do (GiftSendHelper.reportRiskStatus).
        GiftSendHelper.reportRiskStatus(noCallback);
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void getFeatBannerList(Object context) {}

    @Override
    public void requestBanner() {
        // The home list's pull to refresh (VideoListFragment.requestRefreshData): the home banner request that the home
        // pages' first page sends (AnchorLevelHttpMsg2 type 6, answered with BannerData); the banner goes on the event
        // bus, where the home list shows it or, when empty, takes its banner card away (onEventMainThread(BannerData)).
        AnchorLevelHttpMsg2 request = new AnchorLevelHttpMsg2(true, 6);
        request.setCallback((code, banner) -> {
            if (code == 1 && banner instanceof BannerData) {
                EventBus.getDefault().post(banner);
            }
        });
        HttpClient.getInstance().send(request);
    }

    @Override
    public int getBannerItemData(int i) {
        // The letter's skip codes (LetterChatAdapter: the valid range runs from code 1 to code 110, code 12 is the
        // level page's skip, as 1007/1011 are the team invite's): the code asked for is the code itself.
        return i;
    }

    // Stays: JsInterface.getBindInfo sends it beside the country code and login type; which phone value it is, no first-commit code says.
    @Override
    public String getMobileCode() {
        return null;
    }

    @Override
    public void taskReportLegionChatSpeak() {
        // The legion task report of a message said in the legion chat, as the legion share reports its share
        // (CalvaTraTaskProvider's task, LegionShareFragment).
        new CalvaTraTaskProvider().getTask().reportLegionChatSpeak();
    }

    @Override
    public void createSensorTracer(String action, Map<String, Object> param) {
        BaseTracerImpl tracer = new BaseTracerImpl(action);
        if (param != null) {
            for (Map.Entry<String, Object> entry : param.entrySet()) {
                tracer.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        tracer.report();
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void reportDiscoverSendMsg(String dig, String anchorOrRoomId, String to, String user_list, String from) {}

    @Override
    public boolean onProcessMessage(Object noCallback) {
        // An H5 notice opens its page ($1); every other message goes on to the letter dispatcher.
        if (noCallback instanceof Message && ((Message) noCallback).getContent() instanceof H5NoticeMsgContent) {
            MainThreadHandler.post(new CommonInfoImpl$1(this, (Message) noCallback));
            return true;
        }
        return false;
    }

    @Override
    public void initAudioLive(Activity act, String anchorId, int enterType, ViewGroup rootView, boolean isCall, Object userId) {
        // The group's audio room: its control, on the seats' container, with its listener (VCallManager.initGroupVcall).
        VCallManager.getInstance().initGroupVcall(act, anchorId, enterType, rootView, isCall,
                userId instanceof AudioLiveVcallListener ? (AudioLiveVcallListener) userId : null);
    }

    @Override
    public void getFamFrezenDialog(Activity act) {
        // A frozen group's letter (LetterChatAdapter$60): the tip the chat toasts elsewhere, in the frozen-family dialog.
        getFamFrezenDialog(act, ResourceManager.getInstance().getString(com.app.chatview.R$string.group_frozen)).show();
    }

    @Override
    public Dialog getFamFrezenDialog(Activity act, String message) {
        // LetterChatGroupListener shows it when the group is left or dismissed; its OK leaves the chat.
        return DialogFactory2.buildFamilyFrozenDialog(act, message);
    }

    // Stays: the kingdom task page would be ActivityAct type 1 with EXTRA_LETTER_TARGET (KingdomTaskWebListener), but its address stands nowhere.
    @Override
    public void launchH5ActivityForKingdomTask(Context context, String brandId, Parcelable info) {}

    @Override
    public void setAudioData(Object context) {
        // The group's seat list came (LetterChatAct$42$1): the letter chat's voice room takes its room, users and mode.
        GroupAudioVcallControl control = VCallManager.getInstance().groupVcallControl;
        if (control != null && context instanceof com.app.letter.vcall.msg.GroupAudioBeamListMessage$Result) {
            control.onBeamListReceived((com.app.letter.vcall.msg.GroupAudioBeamListMessage$Result) context);
        }
    }

    @Override
    public void stopAudioLive() {
        // The group was left or dismissed (LetterChatGroupListener): its audio room goes with it.
        destroyVcall();
    }

    @Override
    public void stopMyAudioLive() {
        // The user is frozen in the group (LetterChatAct$35): their own connection to the audio room stops.
        GroupAudioVcallControl control = VCallManager.getInstance().groupVcallControl;
        if (control != null && control.joined) {
            control.stopBeam();
        }
    }

    // Off: the host check's cloud switch (CheckTask, HostCheckManager); its key and value stand nowhere in the first commit.
    @Override
    public boolean isFilterPkgDomainFromCloud() {
        return false;
    }

    @Override
    public void jump2ChatCallList(Context context) {
        ChatCallListActivity.startDefault(context);
    }

    @Override
    public int getGotoStaticUtilCode(int brandId) {
        // The go-to codes of the letter cards (LetterChatAdapter: 102 the fans-tag page, 110 the last valid skip code,
        // -1 no skip), compared with the types the server sends: the code asked for is the code itself.
        return brandId;
    }

    @Override
    public int[] getPrivilegeContentImage(int i) {
        // a family level's privilege rows, as the upgrade dialog shows them (FamilyLevelResources)
        return FamilyLevelResources.getPrivilegeIcons(i);
    }

    @Override
    public String getBigBadgeResource(int level) {
        // a family level's big badge image name (FamilyLevelResources), which the letter chat loads from the image host
        return FamilyLevelResources.getBigBadge(level);
    }

    @Override
    public int[] getPrivilegeContentText(int i) {
        // a family level's privilege rows, as the upgrade dialog shows them (FamilyLevelResources)
        return FamilyLevelResources.getPrivilegeTexts(i);
    }

    // Stays: JsInterface.getExtraString hands it to pages, but no first-commit piece keeps such a string.
    @Override
    public String getFBExtraString() {
        return null;
    }

    @Override
    public boolean isCanResponseInvite() {
        // CallMsgManager takes a call invite only when the app may answer it: not while the flavor blocks calls
        // (isCallBlocked, CalvatraCommonInfoImpl: the QR code page is open). False had dropped every invite.
        return !isCallBlocked();
    }

    @Override
    public void showReportDialog(Activity act, ResultCallback callback) {
        // The report reasons sheet: the reason picked comes to the callback as (1, text).
        if (act == null || act.isFinishing() || act.isDestroyed()) {
            return;
        }
        ReportDialog dialog = new ReportDialog(act, R.style.PhoneEmailDialog);
        dialog.context = act;
        dialog.callback = callback;
        dialog.show();
    }

    @Override
    public void jump2ChatCallList(Context context, boolean fromGame) {
        ChatCallListActivity.startDefault(context);
    }

    @Override
    public boolean isShowBlockAgeDialog() {
        // The age check refused the user (AgeSignalsCallback: ageVerified false), for whom the app shows the age-limit
        // dialog and then closes (AgeVerificationHelper.startVerification): letters, pushes and calls are not taken.
        return Boolean.FALSE.equals(AgeVerificationHelper.ageVerified);
    }

    @Override
    public void showSetMessagePaymentAmountDialog(FragmentManager fm, ResultCallback callback) {
        // The paid-message price sheet (letter chat, image pickers, video editor): the amount comes to the callback.
        SetMessagePaymentAmountDialog dialog = new SetMessagePaymentAmountDialog();
        dialog.resultCallback = callback;
        dialog.showDialog(fm, SetMessagePaymentAmountDialog.class.getName());
    }

    @Override
    public Dialog getMuteDurationDialog(Activity act, ResultCallback callback) {
        // The group mute's duration sheet (member list, the letter chat's pop menu): the three-line select sheet
        // with 10 minutes, 1 hour and 24 hours; $14 answers the line chosen as 1, 2 or 3. No "none"/"update" lines.
        ArrayList<String> durations = new ArrayList<>();
        durations.add(act.getString(R.string.fam_mute_10m));
        durations.add(act.getString(R.string.fam_mute_1h));
        durations.add(act.getString(R.string.fam_mute_24h));
        ManagedDialog dialog = DialogFactory2.buildWorkSelectDialog(act, durations, new CommonInfoImpl$14(durations, callback));
        if (dialog != null) {
            dialog.findViewById(R.id.layout_select_none).setVisibility(View.GONE);
            dialog.findViewById(R.id.layout_select_update).setVisibility(View.GONE);
        }
        return dialog;
    }

    @Override
    public void switchPortSc() {
        // A call invite comes while a live is watched (CallMsgManager): a player turned to landscape turns back to
        // portrait before the invite's float window shows, as the player does when the next video comes.
        List<Activity> activities = AppContext.activities;
        if (activities == null) {
            return;
        }
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity instanceof LiveVideoPlayerActivity && !activity.isFinishing() && activity.getRequestedOrientation() == 0) {
                activity.setRequestedOrientation(1);
            }
        }
    }

    @Override
    public String getTokenFromFcm() {
        // The push reports (FcmTokenReport, FcmPushReport2, PushReport) send the device's FCM token: the one FcmManager
        // received from FirebaseMessaging (PushSettingPersonal and NotificationCommon$6 read it there).
        return FcmManager.getInstance().getToken();
    }

    @Override
    public void showSubscribeHostCreateGroupDialogOnAnywhere() {
        MainThreadHandler.post(new CommonInfoImpl$13(this));
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void addAndPostPush(String title, String content, String uid, String roomId, int pushType) {}

    @Override
    public void initGameMatch(Context context, Object object, int pkType) {
        // The letter input bar's game list (LetterChatKeyboardView.showGameMatch: the bar's callback and its game_match
        // container): GameMatchFragment pages the games, and a tap sends the game's play letter through the callback.
        // A list already in the container stays, with the games it loaded.
        if (!(context instanceof FragmentActivity) || !(object instanceof ChatActionListener)) {
            return;
        }
        androidx.fragment.app.FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        if (manager.findFragmentById(pkType) instanceof com.app.letter.view.chat.GameMatchFragment) {
            return;
        }
        com.app.letter.view.chat.GameMatchFragment fragment = new com.app.letter.view.chat.GameMatchFragment();
        fragment.gameSender = (ChatActionListener) object;
        manager.beginTransaction().replace(pkType, fragment).commitAllowingStateLoss();
    }

    // Stays: no first-commit code calls it (GameMatchPresenter sends its own match confirm, ConfigurableHttpMsg 26).
    @Override
    public void gameMatchConfirmRequest(boolean accept, String uid, ResultCallback callback) {}

    // Stays: LetterChatAdapter$32's game invite tap calls it, but no first-commit request confirms a friend's invite and its answer ($28) only logs.
    @Override
    public void gameFriendConfirmRequest(boolean accept, String uid, String name, String gameId, int type, ResultCallback callback) {}

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void startPlayletTogetherRoomActivity(Context context, String uid, String userid, String uid2) {}

    @Override
    public void reportSensorsHttp(String url, boolean bSuccess, long retryCostTime, long costTime, long bodyLength, long headerLength, long totalLength, long roomId, Throwable throwable, String ip, int port) {
        // An IM request's stats (CMIMCalvatraClient$1: the path, the result, start and end, the whole time, the error and
        // its code and message): the same HTTP result report, the code and message as its error text.
        String error = !TextUtils.isEmpty(ip) ? ip : throwable == null ? "" : throwable.toString();
        Commons.reportHttpResult(url, bSuccess, error, bodyLength, headerLength, totalLength, roomId, 0L, 0, 0, 0,
                retryCostTime, costTime, 0, 0, "", "", port, 0L, 0L);
    }

    @Override
    public boolean isNotAllowShowVirtualPage(Activity context) {
        // ChatCallFloatManager.showCallNotification: a virtual call's float window is a floating message, kept off the
        // same pages (the letter chat, a room watched or streamed, a call) by the flavor's rule for them.
        return isNotAllowShowFloatingMsg(context);
    }

    @Override
    public void startMyBagAct(Context context, String uid, int mark) {
        MyBagActivity.launch(context, mark);
    }

    @Override
    public void reportSayhiInvite(byte mark, byte status, byte markb, String bstatus, String mark1, String pageid, long markc, int status1) {
        // The say-hi invite's report (LetterChatAdapter$32: accepted from a letter, type 5), the one the invite popup
        // sends when it shows (StatsLogger.reportEvent: the event, its category and kind, the user, the invite, the
        // host, the type; for type 5 it adds the time since the invite itself, so the given time is not sent).
        StatsLogger.reportEvent(mark, status, markb, bstatus, mark1, pageid, status1);
    }

    @Override
    public void showSendMessageCheckDialog(final FragmentManager mFragmentManage, String userId, int channelType, ResultCallback confirmCallback, ResultCallback mCancelResultCallback) {
        // LetterChatAct$20: the paid letter's check before sending (the price, the request type). Its send answer goes
        // to the chat's check action (the callback the no-free twin dialog gets as its result), the dialog's own
        // close hook to the chat's dismissed handler; its VIP button opens the gold right through VipJumpCallback.
        SendPaidMessageHintDialog dialog = new SendPaidMessageHintDialog();
        Bundle bundle = new Bundle();
        bundle.putString(SendPaidMessageHintDialog.KEY_CONTENT, userId);
        bundle.putInt(SendPaidMessageHintDialog.KEY_REQUEST_CODE, channelType);
        dialog.putSavedArguments(bundle);
        dialog.resultCallback = mCancelResultCallback;
        dialog.cancelCallback = confirmCallback;
        dialog.vipListener = new VipJumpCallback(this);
        dialog.show12(mFragmentManage, SendPaidMessageHintDialog.class.getName());
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void setAudioBeamViewShow(boolean show) {}

    @Override
    public void launchShowImageActivity(Context context, ArrayList<String> uploadPictures, int index) {
        ShowImageActivity.start(context, uploadPictures, index);
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void attach(Activity context) {}

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void detach(Activity context) {}

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void switchAudioBeamView(boolean show) {}

    @Override
    public void reportChatCall(String userId, String userId2, int payItemId, String callType) {
        // ReportConstants.reportChatWithLevel (the video-chat page, the low-balance dialog): the page, the event, the
        // level and the extra go up as ActionReporter's four-field sensors event.
        ActionReporter.reportEvent(userId, userId2, String.valueOf(payItemId), callType);
    }

    @Override
    public void reportChatCall(String userId, String userId2, String payItemId, String callType) {
        // The chat-call screens' events (LiveCoreActivity, the tips listeners, CallEndedDialog, the letter's system
        // messages): event, action, value and extra, the four fields ActionReporter.reportEvent sends.
        ActionReporter.reportEvent(userId, userId2, payItemId, callType);
    }

    @Override
    public void queryProfileAnchorInfo(String anchorId, ResultCallback callback) {
        queryAnchorInfo(anchorId, callback);
    }

    @Override
    public int getLetterPopStyle() {
        return letterPopStyle;
    }

    @Override
    public void resetGroupPopStyle() {
        letterPopStyle = 0;
    }

    @Override
    public boolean isShowFloatWindow() {
        // The floating player shows (PlayerFloatingManager sets it on show, clears it on dismiss).
        return PlayerFloatingManager.getInstance().isShowing;
    }

    @Override
    public void removeFloatWindow() {
        // The floating player closes with its room, as a new room or the recorder closes it (ActivityOnCreate).
        PlayerFloatingManager.getInstance().close(true);
    }

    // Stays: the family letters' web pages (LetterChatAdapter$10, $11, $22, $24, $26, LetterChatAct$37/$38) have no address in the first commit.
    @Override
    public String getFamilyListUrl(String uid) {
        return null;
    }

    // Stays empty: SignatureUtils mixes this client secret into its signature and nonce; the first commit holds no value for it.
    @Override
    public String getXD() {
        return "";
    }

    // Stays: see getFamilyListUrl; no family page address stands in the first commit.
    @Override
    public String getFamilyPrivilegeUrl(String uid) {
        return null;
    }

    // Stays: see getFamilyListUrl; no family page address stands in the first commit.
    @Override
    public String getFamilyDailyReportUrl(String uid, String uid2) {
        return null;
    }

    // Stays: see getFamilyListUrl; no family page address stands in the first commit.
    @Override
    public String getFamilyActDetailUrl(String uid, String uid2) {
        return null;
    }

    // Stays: see getFamilyListUrl; no family page address stands in the first commit.
    @Override
    public String getFamilyActWinnerUrl(String uid, String uid2) {
        return null;
    }

    @Override
    public boolean isAudioVcalling() {
        // On a seat of the group's voice room (the letter input bar's isJoinAudioBeam: no video pick then).
        GroupAudioVcallControl control = VCallManager.getInstance().groupVcallControl;
        return control != null && control.isMeOnSeat();
    }

    @Override
    public void destroyVcall() {
        // The group audio failed (LetterChatAct$42$2): the room is left and the control released.
        VCallManager manager = VCallManager.getInstance();
        GroupAudioVcallControl control = manager.groupVcallControl;
        if (control != null) {
            manager.groupVcallControl = null;
            control.release();
        }
    }

    @Override
    public void reportLMActivityEntrance(int BRAND_KEY, int autoOpenOnLaunch, String status, HashMap<String, Object> extras) {
        // The activity entrance letter (101) shown (1) or tapped (2), its link and its title (the extras): the app
        // reporter's four-field event, the extras as their JSON.
        ActionReporter.reportEvent(String.valueOf(BRAND_KEY), String.valueOf(autoOpenOnLaunch), status,
                extras == null ? "" : new org.json.JSONObject(extras).toString());
    }

    @Override
    public void doLevelUp(Activity context, String formKey) {
        // A level-up letter (LetterChatAct$22, its extra): an unlocked level goes to the account and the reports
        // ($7), as the anchor page and the home screen do with the same notice.
        final LevelInfo levelInfo = LevelInfo.parse(formKey);
        if (levelInfo != null && levelInfo.isActive() && levelInfo.isLevelUnlocked()) {
            MainThreadHandler.post(new CommonInfoImpl$7(this, levelInfo));
        }
    }

    @Override
    public Bitmap getUserLevelBitMap(int level) {
        // The letter adapter sets it as its level text's background, as the Me page does with the same badge.
        return LevelUtils.getLevelBadge(level);
    }

    @Override
    public void clearActivities() {
        for (Activity activity : new ArrayList<>(ActivityCallTracker.INSTANCE.manager.getActivities())) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public String getAlias() {
        return CommonFlavorHolder.commonFlavor.getAlias();
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void queryOwnerLiveStatus(String userId, boolean followSource, ResultCallback callback) {}

    @Override
    public void queryAnchorSubscribeStatus(String anchorId, ValueCallback<Integer> callback) {
        // The user's subscription to the anchor (ApiRequestMessage type 4, AnchorSubVipInfo) as a status ($12).
        HttpClient.getInstance().sendRequest(new ApiRequestMessage(anchorId, new CommonInfoImpl$12(this, callback)));
    }

    @Override
    public void setFloatWindowMuteAll(boolean isMuteAll) {
        PlayerFloatingManager floating = PlayerFloatingManager.getInstance();
        if (floating.isShowing && floating.liveSdk != null) {
            floating.liveSdk.setAllPlayerMute(isMuteAll);
        }
    }

    @Override
    public void startChatCall2(Context context, String userId, String id, String id2, int userId2, int pageid, int eventName, final int grayId, boolean flag, ValueCallback<Integer> resultCallback, ValueCallback<Object> callback) {
        if (context == null || TextUtils.isEmpty(userId)) {
            return;
        }
        ChatCallHelper.fetchChatCallUser(chatCallUser(userId, id, id2, userId2, pageid, flag), context, grayId,
                new CommonInfoImpl$11(this, resultCallback, callback));
    }

    @Override
    public void showSayhiWindow(String uid, String name, String avatar, String content) {
        // A host's say-hi invite (a letter of enter type 121): the invite popup of the follow reminder (its message 4),
        // which reads the sender and the invite from the letter and opens the room when accepted.
        LetterTxtMsgContent invite = new LetterTxtMsgContent();
        invite.letterMsg.senderId = uid;
        invite.letterMsg.senderName = name;
        invite.letterMsg.senderAvatar = avatar;
        invite.letterMsg.extra = content;
        Handler handler = FollowRemindManager.getInstance().mainHandler;
        handler.sendMessage(handler.obtainMessage(4, invite));
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void isWhisperReceiver(Object message) {}

    @Override
    public void createLetterChatNoti(int from, String anchorId, String uid, String callbackTopicId, Object second, int mark, int targetId, String showProfile) {
        // A letter's notification (LetterDispatcher: a letter or a system message; LetterChatInterfaceImpl): category,
        // title, shown text, content, the sender, the message type, its origin and the extra, the arguments
        // NotificationHelper.showLetterNotification takes in that order; the sender is the letter's UserInfo.
        if (second instanceof com.app.letter.data.UserInfo) {
            NotificationHelper.showLetterNotification(from, anchorId, uid, callbackTopicId, (com.app.letter.data.UserInfo) second, mark, targetId, showProfile);
        }
    }

    @Override
    public void queryFootprints(ResultCallback callback, int userId, int grayId) {
        // The recommend page's footprint row (page 1, RECOMMEND_SIZE): one page of the user's footprints, asked as
        // MyFootprintsActivity asks for its history (ConfigurableSessionMessage(false, 0) with the page and the
        // count); the callback gets the list of ChatItem.
        ConfigurableSessionMessage request = new ConfigurableSessionMessage(false, 0);
        request.userId = userId;
        request.count = grayId;
        request.setCallback(callback);
        request.build();
        HttpClient.getInstance().send(request);
    }

    @Override
    public void queryMutualFriends(Object callback, int offset, int pageSize) {
        // FansSelectFragment's friends tab: the signed-in user's mutual friends, one page, asked as FollowFra asks for
        // its friends tab (PersonalDataHelper.requestData, logged there as queryMutualFriends); the list comes back.
        if (callback instanceof ResultCallback) {
            PersonalDataHelper.requestData(AccountManager2.instance.getUserId(), offset, pageSize, (ResultCallback) callback);
        }
    }

    @Override
    public String getLogFileTempPath() {
        // The folder the app's and the SDKs' logs are written under (the IM log upload, CMIMDelegate, adds its log
        // subfolders to it): the crash file folder, where DebugConfig keeps the log folder and finds the SDK logs.
        return CrashUtil.getCrashFileDir();
    }

    @Override
    public void uploadLogFromIm() {
        // LetterMsg: a letter of type 31 is the server's request for the app's log; it goes up as uploadAppLog sends it.
        LogUploader.uploadLog();
    }

    // Off: the Fresco switch of ListAnimImageView and ImageRequestHelper; no first-commit setting turns it on.
    @Override
    public boolean isOpenFaceBookFresco() {
        return false;
    }

    @Override
    public int getDefaultImgResId() {
        // The list cards' cover image (ListAnimImageView, com.cm ApplicationDelegate) shows this while the cover loads or
        // when it fails: the video cover placeholder (default_bg_new, which the report page shows for a video without a
        // cover). 0 was no drawable, and ListAnimImageView asks the resources for it.
        return R.drawable.default_bg_new;
    }

    @Override
    public int getSysAvatarResId(String avatar) {
        // The letter chat's system-account cards show the account's own icon (MsgSetActivity sets the same one).
        return SystemAccountResources.getAccountIcon(avatar);
    }

    @Override
    public boolean isAuthorized() {
        // DailyTaskTracker.canReport: reports go up only once the user has agreed, the state LiveUtils.isAuthorized
        // keeps for the app's start and its HTTP manager.
        return LiveUtils.isAuthorized();
    }

    @Override
    public void tdReportData(String tracker, long id, int followstatus, String msgId) {
        // The location report's event (ReportRunnable: the event, the last login time, the status, the detail): the
        // four-field event of the app's reporter, as reportChatCall sends its four values.
        ActionReporter.reportEvent(tracker, String.valueOf(id), String.valueOf(followstatus), msgId);
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public boolean isVcallInitFinish() {
        return false;
    }

    @Override
    public void launchH5Activity(Activity context, String title, boolean showTitle) {
        ActivityAct.startWithFullScreen(context, title, !showTitle);
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public Object getTencentUploader() {
        return null;
    }

    @Override
    public void reportKewlFamTask(String transactionId, int tranType, int contactsize) {
        // The kingdom task card of a group chat, shown (1) or tapped (2): the group, the kind and the action, as the
        // app reporter's three-field event.
        ActionReporter.reportEvent(transactionId, String.valueOf(tranType), String.valueOf(contactsize));
    }

    // Stays: no first-commit code calls it (LetterChatAct and the legion page open LegionAnnouncementDialog themselves).
    @Override
    public Dialog showLegionAnnouncementDialog(Context context, int bizType) {
        return null;
    }

    @Override
    public void setChatTop(String anchorId, int type, ResultCallback callback) {
        // Pins (1) or unpins (2) a conversation, the request the letter settings page sends (LiveApiRequest kind 6).
        HttpClient.getInstance().send(new LiveApiRequest(anchorId, type, callback, 6));
    }

    @Override
    public void jumpAnchorSubscribePage(Context context, String runtime, boolean bRoomInfo, String version) {
        // A skip to a host's subscription (GotoUtil 170: the host's id, the source tag): the subscription dialog for
        // that host, as a moment's subscribe button opens it.
        if (context instanceof FragmentActivity && !TextUtils.isEmpty(runtime)) {
            AnchorSubscriptionUserDialog.show(((FragmentActivity) context).getSupportFragmentManager(), null, runtime, null,
                    null, bRoomInfo, version);
        }
    }

    @Override
    public void stopPuskStreamSDK() {
        // A chat call is taken (the call float window, its invite, the notification route): a live the user streams
        // stops its stream first, as the AI mode's stop does (UpLiveActivity.stopLive); acceptChatCallCloseOtherAct
        // then closes the room.
        List<Activity> activities = AppContext.activities;
        if (activities == null) {
            return;
        }
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity instanceof UpLiveActivity && !activity.isFinishing()) {
                ((UpLiveActivity) activity).stopLive(false);
            }
        }
    }

    @Override
    public void showMissingPermissionDialog(Activity act, boolean isSms, int permissionType) {
        // the denied-permission dialog the report screens show (PermissionUtil), for the camera (VoiceInputFragment
        // after its camera request) or, for an SMS check, the phone permission; permissionType is the request code.
        PermissionUtil.showPermissionDeniedDialog(act, isSms ? PermissionUtil2.phonePermissions : PermissionUtil2.cameraPermissions, false, permissionType);
    }

    @Override
    public void clearNotifiShowManager(int type, String analyzeUrl) {
        // The notifications kept for a type and key (a group's, or a system account's) are cancelled.
        NotifiShowManager.cancelNotis(type, analyzeUrl);
    }

    @Override
    public void checkPermissionForResult(Activity acitivity, Intent intent, String[] permissions, boolean[] permission_granted, int requestCode) {
        // The letter chat, the kingdom page and the camera start their screen once the permissions are there:
        // PermissionsActivity asks for the missing ones, then starts it for the result.
        PermissionUtil.startActivityForResultAfterPermissionCheck(acitivity, intent, permissions, permission_granted, requestCode);
    }

    @Override
    public void reportPerson(Activity activityRtough, String name) {
        // A letter's report entry (LetterChatAdapter$35, the peer's id): the reason picked is sent as a user
        // message report ($5).
        showReportDialog(activityRtough, new CommonInfoImpl$5(this, name, activityRtough));
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void report(String name) {}

    @Override
    public void reportAct(int appIsBackground) {
        // The letter keyboard's and emoji panel's numbered actions (8001 the input, 8004/8005 an emoji or a GIF sent):
        // the code report that postLmFunction sends too.
        ActionReporter.report(appIsBackground);
    }

    @Override
    public void onMembersRoleChange(Object value) {
        // A member's role in the group changed (LetterChatGroupListener): the group audio room's seats follow it.
        if (value instanceof AdminManageMsgContent) {
            VCallManager.getInstance().onAdminManageMsg((AdminManageMsgContent) value);
        }
    }

    @Override
    public void toAvatarAct(Context context, String uid, String avatar) {
        // The user's avatar page, as the user card and the web pages open it.
        if (context != null) {
            AvatarActivity.start(context, uid, avatar);
        }
    }

    @Override
    public Bitmap getLetterChatBoxDefaultIconBitmap() {
        // ChatBoxIconManager builds the chat box's icon from its senders' avatars; one without an avatar (no url, or the
        // load failed) takes the default avatar the letter screens show (default_icon).
        return BitmapFactory.decodeResource(AppGlobals.application.getResources(), R.drawable.default_icon);
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public Bundle getQuestCommonsBundle(Bundle bundle) {
        return null;
    }

    @Override
    public void reportSensorstHttp(String id, boolean requestId, long id1, long id2, long id3, long id4, long id5, long id6, Exception e, int i, int ean, String lib_id_requestid, String startTime, int appVersion, long exitCode, long adid, long startId, int startTime1) {
        // One request's stats (StatHttpRequest.report, an image load, ApplicationDelegate.reportImageLoad): the url, the
        // result, start and end, read time, size, whole and connect time, the error, the request id, retries, the
        // address and protocol, the step, DNS and TLS times, the server's code and the HTTP code. They go up as the
        // app's HTTP result report (Commons.reportHttpResult). Judgement call: the server's code is its interface code.
        Commons.reportHttpResult(id, requestId, e == null ? "" : e.toString(), id3, id4, id5, id6, 0L, (int) startId, 0,
                startTime1, id1, id2, i, ean, lib_id_requestid, startTime, appVersion, exitCode, adid);
    }

    @Override
    public void startChatCall(Context context, String uid, String hexGid, String gid, int streamId, int psc, int groupLevel, int gender, ValueCallback<Integer> status) {
        startChatCall(context, uid, hexGid, gid, streamId, psc, groupLevel, gender, false, status, null);
    }

    // Stays: VideoStreamRunnable's room impression report, analytics only; its row's name and columns stand nowhere.
    @Override
    public void reportStream(int networkStatus, String deviceType, String deviceKey, int resultCallback, byte deviceId, short defaultSoftKey1, String appName, byte requestId, int relatedRequestId, byte isNewWebsocketAuth, boolean tag) {}

    @Override
    public int getUserClassLevelBgResId(int id) {
        return LevelUtils.getAnchorLevelBgRes(id);
    }

    @Override
    public void startGroupInviteActivity(Context context, Object dataObj) {
        // The letter chat's invite entry gives the group's id: a group is named by its owner's id (GroupFra,
        // ActivityAct).
        GroupInviteActivity.startForGroup(context, groupOf(dataObj));
    }

    @Override
    public void startGroupMemeberListActForResult(Activity context, Object id, int curScreenAnimSel) {
        GroupMemeberListActivity.launch(context, groupOf(id), curScreenAnimSel);
    }

    /** The group a caller hands over: the GroupDetailBo itself, or its id (the owner's id). */
    private static GroupDetailBo groupOf(Object group) {
        if (group instanceof GroupDetailBo) {
            return (GroupDetailBo) group;
        }
        GroupDetailBo detail = new GroupDetailBo();
        detail.getOwner().userId = group == null ? null : String.valueOf(group);
        return detail;
    }

    @Override
    public void startMsgSetActivity(Activity context, int avatar, Object tips_msg, boolean flag, String session_token, String black_dialog, String uliveVideoSecondaryTaskTag2, int priId, String errorDescription) {
        // The letter settings page of a chat (MsgSetActivity.start: request code, the peer, the notify flag, the
        // source's tag, type and id, the top state and the source's detail, in the order they are handed here).
        if (context != null && tips_msg instanceof com.app.letter.data.UserInfo) {
            MsgSetActivity.start(context, avatar, (com.app.letter.data.UserInfo) tips_msg, flag, session_token, black_dialog,
                    uliveVideoSecondaryTaskTag2, priId, errorDescription);
        }
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void startNormalSettingActivity(Context context, String kptMediationExceptionInfo) {}

    @Override
    public Location getLocation() {
        // ReportInfo's country/city fallback: the last location the location service holds (null before it has one).
        return LocationUtil.INSTANCE.getLastLocation();
    }

    @Override
    public void showBlockadeDialog(Activity context, String userId, Object info) {
        // The letter chat's block entry (LetterChatAct$21) opens the block dialog for the peer as the letter settings
        // page does (MsgSetActivity: type 0, the user blocks; from 2, the letter), with the chat's exit hook ($74).
        new BlockadeDialog(context, 0, userId, 2, info instanceof BlockadeExitCallback ? (BlockadeExitCallback) info : null).show();
    }

    @Override
    public void reportData(String content, Map<String, String> str_content, boolean list, boolean groupCall, boolean userId) {
        UaReportDispatcher.report(content, str_content, null);
    }

    @Override
    public void startLetterImageBrowser(Activity activity, Object str, final int index, View imgAvater) {
        // LetterChatAdapter hands the chat's image letters and the tapped one's index: the letter gallery opens on it,
        // scaled up from the tapped view (GalleryHelper.openGallery reads its config from data, its context from target).
        BrowserConfig config = new BrowserConfig();
        config.imageList = (ArrayList) str;
        config.currentIndex = index;
        GalleryHelper helper = new GalleryHelper();
        helper.data = config;
        helper.target = activity;
        helper.openGallery(imgAvater);
    }

    @Override
    public void startChatCall(Context context, String uid, String name, String meetId, int albumType, int imageId, int source, int type) {
        startChatCall(context, uid, name, meetId, albumType, imageId, source, type, false, null, null);
    }

    /**
     * Calls a user (the stranger page, the letter chat): the peer's id, face, name, gender and call price, the call
     * type; the invite goes out through ChatCallHelper, errors come to resultCallback, a peer who is live to callback
     * ($10).
     */
    @Override
    public void startChatCall(Context context, String uid, String name, String meetId, int albumType, int imageId, int source, int type, boolean flag, ValueCallback<Integer> resultCallback, ValueCallback<Object> callback) {
        if (context == null || TextUtils.isEmpty(uid)) {
            return;
        }
        ChatCallHelper.fetchChatCallUser(chatCallUser(uid, name, meetId, albumType, imageId, flag), context, type,
                new CommonInfoImpl$10(this, resultCallback, callback));
    }

    /** The peer of a chat call as the call screens take it (the price is its level, as ChatCallHelper reads it). */
    private static ChatCallUserInfo chatCallUser(String uid, String avatar, String nickname, int gender, int price, boolean followed) {
        ChatCallUserInfo user = new ChatCallUserInfo();
        user.userId = uid;
        user.avatarUrl = avatar;
        user.nickname = nickname;
        user.gender = gender;
        user.level = price;
        user.isFollowed = followed;
        return user;
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void queryLegionLiveStatus(String legionId, ResultCallback callback) {}

    @Override
    public void startLegionGuidePopWindow(Context context, View setCheckNumber, String alert_trigger_time) {
        // The legion chat's guide bubble over its bottom icon (guide type 1, whose dismiss opens the legion's page).
        if (context != null && setCheckNumber != null) {
            new LegionGuidePopWindow$PopGuideBuilder(context).setGuideType(1).setTargetView(setCheckNumber)
                    .setLegionID(alert_trigger_time).showLocation();
        }
    }

    @Override
    public void launchActForResult(Activity activity, int requestCode) {
        launchActForResult(activity, 0, requestCode);
    }

    @Override
    public void launchActForResult(Activity activity, int requestCode, int from) {
        // The letter keyboard's video entry (LetterChatKeyboardView.openVideoSelect: the paid price, request 205): the
        // video picker the report page opens (LiveReportUtil.createVideoPickIntent), started for the request once the
        // storage permissions are there, as the keyboard's photo entry starts its picker. Judgement call: the price
        // stays with the keyboard, which keeps the paid amount it shows.
        checkPermissionForResult(activity, LiveReportUtil.createVideoPickIntent(), PermissionUtil2.storagePermissions, null, from);
    }

    @Override
    public void startLegionChat(Context context, int legionId, int fromType) {
        // The web pages' legion chat entry (-1, -1): the chat of the user's legion, opened as the legion page's chat
        // button opens it (LegionDetailsObserver: the legion's group owner, scene 206).
        String id = legionId > 0 ? String.valueOf(legionId) : currentLegionId();
        if (context == null || TextUtils.isEmpty(id)) {
            return;
        }
        com.app.letter.data.UserInfo owner = LegionManager.currentGroupDetail().getOwner();
        if (owner == null || !id.equals(owner.userId)) {
            owner = new com.app.letter.data.UserInfo();
            owner.userId = id;
            owner.token = id;
            owner.typeCode = 4;
            owner.groupType = 2;
        }
        LetterChatAct.startChatReadOnly(context, 206, owner, fromType > 0 ? fromType : 206);
    }

    /** The user's legion: the one LegionManager holds, else the one the account names (null for none). */
    private static String currentLegionId() {
        LegionBasicInfo legion = LegionManager.currentLegion;
        if (legion != null && !TextUtils.isEmpty(legion.legionId)) {
            return legion.legionId;
        }
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        return account == null ? null : account.legionId;
    }

    @Override
    public void launchH5ActivitySingleBack(Context mContext, String redirectUrl, boolean type) {
        ActivityAct.startWithSingleBack(mContext, redirectUrl, type);
    }

    @Override
    public void startMsgActivity(Activity activity) {
        // The letters page (MsgActivity, the message list in a page of its own).
        if (activity != null) {
            activity.startActivity(new Intent(activity, MsgActivity.class));
        }
    }

    @Override
    public void startMyBagAct(Context context, String uid) {
        MyBagActivity.launch(context);
    }

    @Override
    public void startGamePlayActivity(Context context, Object gameInfo, Object obj) {
        // The game's play page with the game and the match that was made (GamePlayActivity.start).
        if (context != null && gameInfo instanceof GameBean && obj instanceof GameMatchConstants.MatchSuccessBean) {
            GamePlayActivity.start(context, (GameMatchConstants.MatchSuccessBean) obj, (GameBean) gameInfo);
        }
    }

    @Override
    public void showLiveMembersDialog(Activity activity, String anchorId, int bmandroid, int mLiveRoomType, DialogInterface.OnDismissListener listener, Object object) {
        // The group audio room's live list dialog (VCallManager.membersDialog), in the room's mode, with its stopper.
        // Judgement call: the dialog's mode is the room type handed in.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        hideLiveMembersDialog();
        LetterGroupLiveMembersDialog dialog = LetterGroupLiveMembersDialog.createAndShow(activity, mLiveRoomType,
                object instanceof AudioLiveStopper ? (AudioLiveStopper) object : null);
        dialog.setOnDismissListener(listener);
        VCallManager.getInstance().membersDialog = dialog;
    }

    @Override
    public void hideLiveMembersDialog() {
        VCallManager manager = VCallManager.getInstance();
        if (manager.membersDialog != null) {
            manager.membersDialog.dismiss();
            manager.membersDialog = null;
        }
    }

    @Override
    public void showPayMessageAmountDialog(FragmentManager fragmentManager, String anchorId, String target, ResultCallback resultCallback) {
        // A locked paid letter (LetterChatAct.showMessagePaidDialog hands its type and price): the buy sheet answers
        // 1 to pay or 0 for too few coins.
        BuyPaymentMessageDialog dialog = new BuyPaymentMessageDialog();
        Bundle arguments = new Bundle();
        arguments.putString(BuyPaymentMessageDialog.TYPE_KEY, anchorId);
        arguments.putString(BuyPaymentMessageDialog.AMOUNT_KEY, target);
        dialog.setArguments(arguments);
        dialog.resultCallback = resultCallback;
        dialog.showDialog(fragmentManager, BuyPaymentMessageDialog.class.getName());
    }

    @Override
    public void queryAnchorInfo(String hotspotCap, ResultCallback callback, String labelName) {
        queryAnchorInfo(hotspotCap, callback);
    }

    /**
     * A user's profile (the letter adapter's peer and @-sender, a group notice's members): the AccountInfo comes to
     * the callback ($9), asked as the letter store asks for a sender's profile (AccountRequests, from -1).
     */
    @Override
    public void queryAnchorInfo(String extra, ResultCallback callback) {
        AccountRequests.queryProfileAnchorInfo(-1, extra, new CommonInfoImpl$9(this, callback));
    }

    @Override
    public void startMyFansTagActivity(Context context) {
        MyFansTagActivity.start(context, AccountManager2.instance.getUserId());
    }

    @Override
    public void startLegionShare(Context context) {
        // The legion page's web tabs share the legion: its share sheet, with the details the page loaded (as its menu's
        // share item shows it). Judgement call: from anywhere else the user's legion page opens, where the sheet is.
        if (context instanceof LegionDetailsActivity) {
            LegionDetailsActivity page = (LegionDetailsActivity) context;
            page.showShareDialog(page.homeDetailsFragment == null ? null : page.homeDetailsFragment.homeDetailModel);
            return;
        }
        String id = currentLegionId();
        if (context != null && !TextUtils.isEmpty(id)) {
            LegionDetailsActivity.startSimple(context, id);
        }
    }

    @Override
    public void startCMVideoPlayerFragment(Context context, Object videoList, Object bundleData, Bitmap mInProgress, int playPosition, byte a, byte infoList) {
        LiveVideoPlayerFragment.startPlayerWithMedia(context, (VideoDataInfo) videoList, (VideoListRepository) bundleData, mInProgress, playPosition, "", a, infoList, -1);
    }

    @Override
    public void start(Context context, Object videoData, int position, int from, byte source, byte type) {
        // A live/replay card in a letter (LetterChatAdapter$32: the room, -1, the entry type, from and source bytes)
        // opens the player as startCMVideoPlayerFragment does.
        if (videoData instanceof VideoDataInfo) {
            LiveVideoPlayerFragment.startPlayerWithMedia(context, (VideoDataInfo) videoData, null, null, from, "", source, type, position);
        }
    }

    @Override
    public void startGroupInfoEditActivity(Activity context, String gid, int action) {
        GroupInfoEditActivity.start(context, action, gid);
    }

    @Override
    public void startGroupUpdateActivity(Activity activity, String gend, String side, String side2, String side1) {
        // The "create a kingdom" card of a group chat (the group, its name, the base price): the kingdom creation
        // page (KingDomCreateActivity, layout activity_group_update) with the group's name and the price.
        if (activity != null) {
            KingDomCreateActivity.start(activity, side, side2, 0, 0);
        }
    }

    // Stays: no first-commit code calls it (only the interface names it).
    @Override
    public void startGroupInfoForResult(Activity activity, String side, int side1, String w, String w1, String w2, String w3) {}

    @Override
    public void startGroupAtMemberAct(Activity act, String gid, boolean needQuiteGroup, int clearAtFragment) {
        // The group chat's @ input: the member picker of the group (a legion's members are searched as the legion's).
        if (act != null && !TextUtils.isEmpty(gid)) {
            GroupAtMemberActivity.start(act, gid, needQuiteGroup, clearAtFragment);
        }
    }

    @Override
    public void startGroupInfoActivity(Activity activity, String nickname) {
        // The group's page by its id; the page reads its category and drops it (1 when none is given).
        GroupInfoActivity.start(activity, 1, nickname);
    }

    @Override
    public void launchAnchorAct(Context activity, String uid, Object presetLiveType, int unicastEnterRoomNum, boolean isNeedDelay, int endlive) {
        BaseAnchorAct.launch(activity, uid, presetLiveType instanceof VideoDataInfo ? (VideoDataInfo) presetLiveType : null,
                unicastEnterRoomNum, isNeedDelay);
    }

    @Override
    public void launchActivityFromChatCallOnline(Context act, String url) {
        // A user tapped in the chat-call online list: that user's page, as launchActivity opens it.
        launchActivity(act, url);
    }

    @Override
    public void startLegionWarehouseActivity(Context act, int len) {
        // The legion's warehouse from the letter chat; the one number the page reads is its source type.
        Intent intent = new Intent(act, LegionWarehouseActivity.class);
        intent.putExtra(LegionWarehouseActivity.extraTypeKey, len);
        if (!(act instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        act.startActivity(intent);
    }

    @Override
    public void openMePlusRightAct(Context context, String path, String key) {
        // The me-plus (normal) twin of openGoldCalvaTraSingleRightAct: the right (path) on the normal tab, key the source.
        openNormalCalvaTraSingleRightAct(context, path, Boolean.FALSE, key);
    }

    @Override
    public void startLiveCoreActivity(Context context, Object baseFragmentActivity) {
        // LaunchRouteInterceptor.routeChatOrCall: a call invite opened from its notification is accepted on the call
        // screen; the caller and the call are read from the LiveChatCallContent as CallMsgManager.dispatchCall reads
        // them for an invite that arrives in the app, and the screen starts the same way (accept, type 1, no scene).
        if (!(context instanceof Activity) || !(baseFragmentActivity instanceof LiveChatCallContent)) {
            return;
        }
        LiveChatCallContent content = (LiveChatCallContent) baseFragmentActivity;
        ChatCallUserInfo userInfo = new ChatCallUserInfo();
        userInfo.level = content.getPrice();
        userInfo.userId = content.getInitiateUid();
        userInfo.avatarUrl = content.getInitiateFace();
        userInfo.nickname = content.getInitiateName();
        userInfo.appRing = content.getAppRing();
        userInfo.userState = content.getPayer();
        userInfo.language = content.getLanguage();
        userInfo.freeCall = content.getFree_call();
        userInfo.freeSecond = content.getFree_second();
        userInfo.goldBalance = content.getInitiateGoldBalance();
        LiveCoreActivity.startAcceptCall((Activity) context, userInfo, 1, content.getVid(), content.getSdkType(), -1);
    }

    @Override
    public void startLegionDynamic(Context context) {
        // The user's legion page on its moments tab (a member's tabs: home, mission, rank, moments).
        String id = currentLegionId();
        if (context != null && !TextUtils.isEmpty(id)) {
            LegionDetailsActivity.startWithTab(context, 3, id);
        }
    }

    @Override
    public void openNormalCalvaTraSingleRightAct(Context context, String vipCount, Boolean num, String showVoiceTime) {
        // One right's page (the right's id, a single tab, the source) on the normal VIP tab (typeTwoValue, which
        // BaseVipAct and the page read as the normal plan).
        CalvaTraVipSingleRightAct.start(context, vipCount, num, BaseVipAct.typeTwoValue, showVoiceTime);
    }

    @Override
    public void openMePlusAct(Context context) {
        // The VIP page with no type given: BaseVipAct picks the tab from the account's VIP.
        CalvaTraVipAct.start(context, null, Boolean.FALSE);
    }

    @Override
    public void startLegionInfoForResult(Context context, String gid) {
        // The legion's page by its id (JS pages, moment cards), as the host's open-url hook opens it.
        LegionDetailsActivity.startSimple(context, gid);
    }

    @Override
    public void openCalvaTraNormalVipAct(Context context, Boolean videoScreenLayout) {
        CalvaTraVipAct.start(context, BaseVipAct.typeTwoValue, videoScreenLayout);
    }

    @Override
    public void startLegionTask(Context context) {
        // The legion task card in the letter chat: the user's legion page on its mission tab.
        String id = currentLegionId();
        if (context != null && !TextUtils.isEmpty(id)) {
            LegionDetailsActivity.startWithTab(context, 1, id);
        }
    }

    @Override
    public void openGoldCalvaTraSingleRightAct(Context context, String vipCount, Boolean num, String showVoiceTime) {
        // Any type other than typeTwoValue is the gold plan to BaseVipAct; typeThreeValue is the type the pages name
        // beside it.
        CalvaTraVipSingleRightAct.start(context, vipCount, num, BaseVipAct.typeThreeValue, showVoiceTime);
    }

    @Override
    public void openCalvaTraGoldVipAct(Context context, Boolean videoScreenLayout) {
        CalvaTraVipAct.start(context, BaseVipAct.typeThreeValue, videoScreenLayout);
    }

    @Override
    public void openAct(Context context, Object privilegeType) {
        // A group's user card (LetterChatAdapter$32: the user and the group): the user's page.
        if (privilegeType instanceof BasicUserInfo && !TextUtils.isEmpty(((BasicUserInfo) privilegeType).userId)) {
            launchActivity(context, ((BasicUserInfo) privilegeType).userId);
        }
    }

    @Override
    public void openWebBrowser(Context context, String siteUrl) {
        if (context == null || siteUrl == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void openLevelAct(Context context) {
        LevelActivity.startLevelActivity(context);
    }

    @Override
    public void postLmFunction(int funType) {
        // A feature's use by its code (letter cards 1425-1428, gold-card bids 2022007-10, the AI mode 161036-40):
        // the code report ActionReporter.report(int) sends for the same kind of numbered action.
        ActionReporter.report(funType);
    }

    @Override
    public void postLmFunction(int funType, String scene) {
        // The same with its scene (AIChatRenewDialog hands the renewal's json): the code with its source.
        ActionReporter.report(funType, scene);
    }

    @Override
    public void showLoginGuideDialog(final Activity activity, final boolean fromOnError) {
        // A guest who tries to send in a letter chat: the login guide, with no type given, as the JS pages and the
        // task list show it.
        LoginGuideDialog.showGuide(activity, "");
    }

    @Override
    public EmptyMarker showChatCallInviteDialog(final Context context, final String caseIdPath, final String userIdPath, String uidPath, int powerMode, int titleName) {
        // LetterChatAct$47: the keyboard's call-invite entries (1: the more grid's live call, 2: the call button) open the
        // invite card for the peer (id, avatar, name), the mode-1 LMChatCallInviteCardDialog, whose source 1/2 names the
        // zone it opened from; the chat keeps it as chatCallInviteDialog. The peer's weight is not used by the card.
        LMChatCallInviteCardDialog dialog = new LMChatCallInviteCardDialog(context, caseIdPath, userIdPath, uidPath, titleName);
        dialog.showDialog();
        return dialog;
    }

    // Stays: the letter live invite tap's report (LetterChatAdapter, $32), analytics only; its table stands nowhere.
    @Override
    public void reportkewl_mliveroom_invite(String id, String anchorIdStr, String bidStr, int buildId, int itemName, int supportRewardedPosition, int relType, int statFocus, int status, int currentAudioType) {}
}
