/*
 * Drives the floating treasure-box pendant of a live room and the dialogs around it. init binds
 * the box view, replaces any running countdown with a new CountDownCenter, observes the four
 * TreasureBoxViewModel streams, and requests the friend list and the room's chest list.
 * addTreasure turns each supported incoming message into a TreasureMessage and queues it. On each
 * tick, serverTimeSeconds advances, the first pending box shows its remaining seconds, and that
 * box is marked grabbable when its start time is reached. Grab and snatch results then open
 * reward, task or result dialogs. init must run before the other methods do anything, and destroy
 * stops the timer and releases the shared state.
 */
package com.torrovex.video.chat.presenter.treasurependant;

import com.torrovex.video.chat.bonus.gold.time.FixedCountDownTimer$TimerListener;

import com.torrovex.video.chat.bonus.gold.time.CountDownCenter$CountDownListener;

import com.torrovex.video.chat.ChestManager$ChestItemBean;
import com.torrovex.video.chat.ChestManager$SnatchResult;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.audio.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.immsg.msg.BonusMsgContent;
import com.app.immsg.msg.BonusMsgContentCountdown;
import com.app.immsg.msg.BonusMsgContentNew;
import com.app.immsg.msg.TreasureBoxMsgCountDownHost;
import com.app.immsg.msg.TreasureBoxMsgHost;
import com.app.immsg.msg.TreasureboxMsgContent;
import com.app.immsg.msg.TreasureboxMsgContentCountdown;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.BaseFra;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.video.chat.ChestManager;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.bonus.BonusMessageBuilder;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;
import com.torrovex.video.chat.bonus.gold.BoxActiveResultDialog;
import com.torrovex.video.chat.bonus.gold.BoxRewardGoldDialog;
import com.torrovex.video.chat.bonus.gold.time.CountDownCenter;
import com.torrovex.video.chat.bonus.gold.time.FixedCountDownTimer;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureBoxViewModel;
import com.torrovex.video.chat.treasurependant.TreasurePendantBoxView;

import app.live.ui.LiveRoomCallback;
import app.treasure.TreasureChestListRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Serves as the presenter and also as the box view's click listener, because init registers this
 * instance through setTreasureBoxListener. Most methods cast liveRoom to ChatFraBase, and some
 * cast it to BaseFra, so the callback passed to init must be both.
 */
public class TreasurePendantPresenter implements ITreasurePendantPresenter , TreasurePendantBoxView.OnTreasureBoxListener{

    /** Log tag. */
    public static final String TAG = TreasurePendantPresenter.class.getSimpleName();

    public static final String PRESENTER_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Computed once when the class loads. getReportSource compares APP_KEY_FIRST, APP_KEY_SECOND
     * and APP_KEY_POSITION against TreasureMessage.appKey to pick a report source.
     */
    public static final String APP_KEY_FIRST = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String APP_KEY_POSITION = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String APP_KEY_SECOND = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Static, so it is shared by every presenter instance; destroy resets it to 0.
     */
    public static int pendantState;

    /**
     * 服务器时间（秒），倒计时每跳一次加一
     */
    public static long serverTimeSeconds = (System.currentTimeMillis() / 1000);

    /** The viewer's fan badge state and grab limit, kept once read (TreasurePendantCache, TreasurePendantQueue). */
    public static int cachedHaveTag;
    public static int grabLimit;

    /**
     * Set by init. Until then, addTreasure, updateFollow and the dialog methods return early,
     * while reportSnatchResult dereferences it without a check.
     */
    public LiveRoomCallback liveRoom;

    /**
     * 宝箱倒计时
     */
    public CountDownCenter countDownCenter;

    /**
     * 悬浮窗View
     */
    public TreasurePendantBoxView boxView;

    /**
     * Created lazily by refreshRewardDialog and dropped by destroy. showRewardDialog reads the
     * list and the BoxRewardGoldDialog it carries.
     */
    public com.sobot.chat.core.http.download.a_2 rewardHolder;

    /**
     * Created in init; its LiveData fields are observed with the live room's view lifecycle owner.
     */
    public TreasureBoxViewModel viewModel;

    /**
     * When non-null, reportSnatchResult reports its id and userId. showChestResult concatenates id
     * and userId to form the grabbedChests key, so it must be set before a successful chest result
     * arrives.
     */
    public ChestManager$ChestItemBean chestItem;

    /**
     * Kept so showRewardDialog can dismiss a task or result dialog before it shows the reward
     * dialog.
     */
    public BonusReceiveTaskDialog receiveDialog;

    /**
     * Set by showActiveResultDialog, and dismissed by showRewardDialog for the same reason as
     * receiveDialog.
     */
    public BoxActiveResultDialog activeResultDialog;

    /**
     * 宝箱队列
     */
    public final TreasurePendantQueue queue = new TreasurePendantQueue(this);

    /**
     * Read once at construction. It is passed to the friend query and added to friendUids, so the
     * viewer's own boxes count as joined.
     */
    public final String uid = AccountManager2.instance.getCurrentUid();

    /**
     * Gates only the extra main-thread task in updateFollow. It is volatile so a write from
     * another thread is seen there; destroy sets it to false.
     */
    public volatile boolean followNotifyEnabled = false;

    /**
     * 已抢到的宝箱（宝箱id + 用户id）
     */
    public HashMap grabbedChests = new HashMap();

    /**
     * Copied into BoxRewardGoldDialog.currentText only when refreshRewardDialog first creates the
     * dialog; later changes do not reach an existing dialog.
     */
    public String dialogExtra;

    /**
     * Decides grabAble for boxes whose grabCondition is 4 when addTreasure builds them.
     */
    public boolean conditionGrabAble;

    /**
     * Handed to the BoxRewardGoldDialog constructor; this class never writes to it.
     */
    public final LinkedHashMap dialogUidMap = new LinkedHashMap();

    /**
     * 好友uid（含自己）
     */
    public final LinkedHashMap friendUids = new LinkedHashMap();

    /**
     * Runs on the main looper, so writes to friendUids and the refresh that follows happen on the
     * UI thread. Only messages with what == 201 are handled; destroy removes all pending messages
     * and callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // arg1 == 1 carries an ArrayList of friends in obj. Any other arg1 value shows a
            // network error toast, and a non-list obj is ignored.
            if (msg.what == 201) {
                if (msg.arg1 == 1) {
                    Object obj = msg.obj;
                    if (obj instanceof ArrayList) {
                        ArrayList list = (ArrayList) obj;
                        if (list == null) {
                            return;
                        }
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // An element that is not an AnchorFriend is replaced by a new
                            // AnchorFriend, so the accountInfo read below does not fail a cast.
                            // Entries without account info are skipped.
                            AnchorFriend anchorFriend = next instanceof AnchorFriend ? (AnchorFriend) next : new AnchorFriend();
                            BasicUserInfo basicUserInfo = anchorFriend.accountInfo;
                            if (basicUserInfo == null) {
                                continue;
                            }
                            // The uid is stored as both key and value, because refreshFollowState
                            // treats a non-empty value for a sender uid as membership.
                            TreasurePendantPresenter.this.friendUids.put(basicUserInfo.uid, basicUserInfo.uid);
                        }
                        TreasurePendantPresenter treasurePendantPresenter = TreasurePendantPresenter.this;
                        // The viewer's own uid is added after the list is read, so the map is
                        // never empty at this point and refreshFollowState always runs.
                        treasurePendantPresenter.friendUids.put(treasurePendantPresenter.uid, treasurePendantPresenter.uid);
                        if (TreasurePendantPresenter.this.friendUids == null || TreasurePendantPresenter.this.friendUids.size() <= 0) {
                            return;
                        }
                        TreasurePendantPresenter.this.refreshFollowState();
                        return;
                    }
                    return;
                }
                // Shown for a 201 message whose arg1 is not 1.
                NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
    };

    /**
     * init attaches index 0 to chestListData, 3 to conditionData, 2 to templateData and 1 to
     * grabResultData. Each observer receives this presenter and its index.
     */
    public final TreasurePendantObserver chestListObserver = new TreasurePendantObserver(this, 0);
    public final TreasurePendantObserver conditionObserver = new TreasurePendantObserver(this, 3);
    public final TreasurePendantObserver templateObserver = new TreasurePendantObserver(this, 2);
    public final TreasurePendantObserver grabResultObserver = new TreasurePendantObserver(this, 1);

    /**
     * The checks run in a fixed order and the first match wins. A null message gives 1. coinType 0
     * gives 3, whatever the appKey is. APP_KEY_FIRST gives 8 and APP_KEY_SECOND gives 9. Any key
     * other than APP_KEY_POSITION gives 1. With APP_KEY_POSITION, posType 1, 2 and 3 give 4, 5 and
     * 2, and any other posType gives 1. For example, coinType 5 with appKey equal to
     * APP_KEY_POSITION and posType 2 returns 5.
     */
    public static int getReportSource(TreasurePendantQueue.TreasureMessage treasureMessage) {
        if (treasureMessage == null) {
            return 1;
        }
        if (treasureMessage.coinType == 0) {
            return 3;
        }
        if (TextUtils.equals(APP_KEY_FIRST, treasureMessage.appKey)) {
            return 8;
        }
        if (TextUtils.equals(APP_KEY_SECOND, treasureMessage.appKey)) {
            return 9;
        }
        if (!TextUtils.equals(APP_KEY_POSITION, treasureMessage.appKey)) {
            return 1;
        }
        int i = treasureMessage.posType;
        if (i == 1) {
            return 4;
        }
        if (i == 2) {
            return 5;
        }
        if (i == 3) {
            return 2;
        }
        return 1;
    }

    /**
     * z2 true opens the reward dialog as it stands, which is the click path. z2 false with a
     * message opens it on that message's page, which is the path used when a countdown ends or a
     * grab result arrives. Open task and result dialogs are dismissed first, even when the guard
     * that follows stops the method.
     */
    public final void showRewardDialog(boolean z2, TreasurePendantQueue.TreasureMessage treasureMessage) {
        LMDialogProxy lMDialogProxy = this.receiveDialog;
        if (lMDialogProxy != null && lMDialogProxy.isShowing()) {
            this.receiveDialog.dismiss();
        }
        LMDialogProxy lMDialogProxy2 = this.activeResultDialog;
        if (lMDialogProxy2 != null && lMDialogProxy2.isShowing()) {
            this.activeResultDialog.dismiss();
        }
        LiveRoomCallback liveRoomCallback = this.liveRoom;
        // Nothing is shown when there is no room, when chestRainState is 0, or when isLinkMicOn()
        // returns false.
        if (liveRoomCallback == null || ((ChatFraBase) liveRoomCallback).chestRainState == 0 || !liveRoomCallback.isLinkMicOn()) {
            return;
        }
        com.sobot.chat.core.http.download.a_2 holder = this.rewardHolder;
        if (holder != null) {
            holder.i();
            if (z2) {
                com.sobot.chat.core.http.download.a_2 holder2 = this.rewardHolder;
                List<TreasurePendantQueue.TreasureMessage> list = (List) holder2.e;
                // On the click path, the dialog opens only when the holder's list has at least one
                // entry.
                if (list != null && list.size() > 0 && ((BoxRewardGoldDialog) holder2.c) != null) {
                    ((BoxRewardGoldDialog) holder2.c).showDialog();
                    return;
                }
                return;
            } else if (treasureMessage != null) {
                com.sobot.chat.core.http.download.a_2 holder3 = this.rewardHolder;
                BoxRewardGoldDialog boxRewardGoldDialog = (BoxRewardGoldDialog) holder3.c;
                // Returns when the dialog is already open. A second box that becomes ready while
                // the dialog is showing therefore neither reopens it nor moves its page.
                if (boxRewardGoldDialog == null || boxRewardGoldDialog.isShowing()) {
                    return;
                }
                List<TreasurePendantQueue.TreasureMessage> list2 = (List) holder3.e;
                if (list2 == null || list2.size() == 0) {
                    return;
                }
                BoxRewardGoldDialog boxRewardGoldDialog2 = (BoxRewardGoldDialog) holder3.c;
                boxRewardGoldDialog2.showDialog();
                if (boxRewardGoldDialog2.recyclerView != null) {
                    String str = treasureMessage.packetId;
                    if (TextUtils.isEmpty(str)) {
                        // A message without a packetId simply goes to the first page, and only
                        // when the RecyclerView already has children.
                        if (boxRewardGoldDialog2.recyclerView.getChildCount() <= 0) {
                            return;
                        }
                        boxRewardGoldDialog2.recyclerView.scrollToPosition(0);
                        return;
                    }
                    // Linear search for the first dialog entry whose packetId matches. On a match,
                    // the list scrolls there, the page number updates and sendBonusAt runs for
                    // that index. With no match, the dialog stays open on its current page.
                    for (int i = 0; i < boxRewardGoldDialog2.messages.size(); i++) {
                        TreasurePendantQueue.TreasureMessage treasureMessage2 = (TreasurePendantQueue.TreasureMessage) boxRewardGoldDialog2.messages.get(i);
                        if (treasureMessage2 != null) {
                            String str2 = treasureMessage2.packetId;
                            if (!TextUtils.isEmpty(str) && TextUtils.equals(str, str2)) {
                                RecyclerView recyclerView = boxRewardGoldDialog2.recyclerView;
                                if (recyclerView != null) {
                                    recyclerView.scrollToPosition(i);
                                    boxRewardGoldDialog2.updatePageNumber(i);
                                    boxRewardGoldDialog2.sendBonusAt(i);
                                    return;
                                }
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            } else {
                return;
            }
        }
        return;
    }

    /**
     * Undoes pauseCountDown. The new stop time is the current elapsed time plus the milliseconds
     * that were left, for example 100000 + 4000 = 104000. The timer then restarts by sending
     * message 1. finished is set to true here, just as init sets it when it starts the timer, and
     * pauseCountDown only acts while finished is true. addTreasure calls this method on every
     * message.
     */
    public final void resumeCountDown() {
        FixedCountDownTimer fixedCountDownTimer = this.countDownCenter;
        if (fixedCountDownTimer == null || !fixedCountDownTimer.paused) {
            return;
        }
        synchronized (fixedCountDownTimer) {
            fixedCountDownTimer.stopTimeMillis = SystemClock.elapsedRealtime() + fixedCountDownTimer.obFIn;
            fixedCountDownTimer.handler.sendMessage(fixedCountDownTimer.handler.obtainMessage(1));
            fixedCountDownTimer.finished = true;
            fixedCountDownTimer.paused = false;
        }
    }

    /**
     * Supports BonusMsgContentCountdown, TreasureboxMsgContentCountdown, BonusMsgContent,
     * BonusMsgContentNew and TreasureBoxMsgCountDownHost. Each supported message adds one entry to
     * the queue. Any other content adds nothing, but the time resync, refreshes and re-sort still
     * run.
     */
    public final void addTreasure(BaseContent baseContent) {
        LiveRoomCallback liveRoomCallback = this.liveRoom;
        if (liveRoomCallback == null) {
            return;
        }
        TreasurePendantQueue treasurePendantQueue = this.queue;
        if (treasurePendantQueue == null) {
            return;
        }
        boolean isAnchorSend = liveRoomCallback != null ? ((ChatFraBase) liveRoomCallback).isAnchor : false;
        // The whole body holds the queue's monitor, including the refreshes, the event and the
        // re-sort. A concurrent addTreasure therefore cannot interleave between offer and re-sort.
        synchronized (treasurePendantQueue) {
            TreasurePendantQueue.TreasureMessage treasureMessage = new TreasurePendantQueue.TreasureMessage();
            if (baseContent instanceof BonusMsgContentCountdown) {
                BonusMsgContentCountdown bonusMsgContentCountdown = (BonusMsgContentCountdown) baseContent;
                treasureMessage.gold = bonusMsgContentCountdown.getGold();
                treasureMessage.count = bonusMsgContentCountdown.getCount();
                treasureMessage.senderUid = bonusMsgContentCountdown.getUserId();
                treasureMessage.senderNickname = bonusMsgContentCountdown.getUserNickname();
                treasureMessage.senderAvatar = bonusMsgContentCountdown.getUserLogoUrl();
                treasureMessage.packetId = bonusMsgContentCountdown.getBonusId();
                treasureMessage.coinDesc = bonusMsgContentCountdown.getCoin_desc();
                treasureMessage.coinType = bonusMsgContentCountdown.getCoin_type();
                treasureMessage.treasureType = 0;
                treasureMessage.time = bonusMsgContentCountdown.getTime();
                treasureMessage.grabStartTime = bonusMsgContentCountdown.getGrab_start_time();
                treasureMessage.grabEndTime = bonusMsgContentCountdown.getGrab_end_time();
                treasureMessage.countdown = bonusMsgContentCountdown.getCountdown();
                treasureMessage.nowTime = bonusMsgContentCountdown.getNowtime();
                treasureMessage.version = bonusMsgContentCountdown.getVer();
                treasureMessage.grabCondition = bonusMsgContentCountdown.getGrab_condition();
                treasureMessage.countdown = bonusMsgContentCountdown.getCountdownSelect();
                treasureMessage.command = bonusMsgContentCountdown.getCommand();
                treasureMessage.giftId = bonusMsgContentCountdown.getGift_id();
                treasureMessage.appKey = "";
                // The grab rule is the same in every branch. Condition 0, or a room where isAnchor
                // is true, gives 1. Condition 1 gives TreasurePendantCache.getHaveTag(). Condition
                // 4 gives 1 only when the presenter's conditionGrabAble is set. Any other
                // condition leaves grabAble as the new TreasureMessage had it.
                int i = treasureMessage.grabCondition;
                if (i == 0 || isAnchorSend) {
                    treasureMessage.grabAble = 1;
                } else if (i == 1) {
                    treasureMessage.grabAble = TreasurePendantCache.getHaveTag();
                } else if (i == 4) {
                    TreasurePendantPresenter treasurePendantPresenter = treasurePendantQueue.presenter;
                    treasureMessage.grabAble = treasurePendantPresenter != null && treasurePendantPresenter.conditionGrabAble ? 1 : 0;
                }
                treasureMessage.perMill = bonusMsgContentCountdown.getPermill();
                // joinedFlag starts from the queue's own check of the sender. refreshFollowState
                // later recomputes it from friendUids.
                treasureMessage.joinedFlag = treasurePendantQueue.checkUserFlag(treasureMessage.senderUid);
                treasurePendantQueue.messages.offer(treasureMessage);
            } else if (baseContent instanceof TreasureboxMsgContentCountdown) {
                TreasureboxMsgContentCountdown treasureboxMsgContentCountdown = (TreasureboxMsgContentCountdown) baseContent;
                treasureMessage.senderUid = treasureboxMsgContentCountdown.senderUid;
                treasureMessage.senderNickname = treasureboxMsgContentCountdown.senderNickName;
                treasureMessage.senderAvatar = treasureboxMsgContentCountdown.senderAvatar;
                treasureMessage.packetId = treasureboxMsgContentCountdown.packetId;
                treasureMessage.gold = treasureboxMsgContentCountdown.price;
                treasureMessage.count = treasureboxMsgContentCountdown.count;
                treasureMessage.coinDesc = treasureboxMsgContentCountdown.treasureContent;
                treasureMessage.coinType = treasureboxMsgContentCountdown.redpktType;
                treasureMessage.treasureType = treasureboxMsgContentCountdown.treasureType;
                treasureMessage.time = treasureboxMsgContentCountdown.time;
                treasureMessage.grabStartTime = treasureboxMsgContentCountdown.grab_start_time;
                treasureMessage.grabEndTime = treasureboxMsgContentCountdown.grab_end_time;
                treasureMessage.countdown = treasureboxMsgContentCountdown.countdown;
                treasureMessage.nowTime = treasureboxMsgContentCountdown.nowtime;
                treasureMessage.version = treasureboxMsgContentCountdown.ver;
                int i2 = treasureboxMsgContentCountdown.grab_condition;
                treasureMessage.grabCondition = i2;
                treasureMessage.command = treasureboxMsgContentCountdown.command;
                treasureMessage.giftId = treasureboxMsgContentCountdown.gift_id;
                // Only the treasure-box message types carry a real appKey. The bonus types store
                // an empty one, which is what getReportSource then compares.
                treasureMessage.appKey = treasureboxMsgContentCountdown.appkey;
                treasureMessage.treasureImg = treasureboxMsgContentCountdown.treasureImg;
                if (i2 == 0 || isAnchorSend) {
                    treasureMessage.grabAble = 1;
                } else if (i2 == 1) {
                    treasureMessage.grabAble = TreasurePendantCache.getHaveTag();
                } else if (i2 == 4) {
                    TreasurePendantPresenter treasurePendantPresenter2 = treasurePendantQueue.presenter;
                    treasureMessage.grabAble = treasurePendantPresenter2 != null && treasurePendantPresenter2.conditionGrabAble ? 1 : 0;
                }
                treasureMessage.perMill = treasureboxMsgContentCountdown.perMill;
                treasureMessage.joinedFlag = treasurePendantQueue.checkUserFlag(treasureMessage.senderUid);
                treasurePendantQueue.messages.offer(treasureMessage);
            } else if (baseContent instanceof BonusMsgContent) {
                BonusMsgContent bonusMsgContent = (BonusMsgContent) baseContent;
                treasureMessage.senderUid = bonusMsgContent.getUserId();
                treasureMessage.gold = bonusMsgContent.getGold();
                treasureMessage.count = bonusMsgContent.getCount();
                treasureMessage.senderNickname = bonusMsgContent.getUserNickname();
                treasureMessage.senderAvatar = bonusMsgContent.getUserLogoUrl();
                treasureMessage.packetId = bonusMsgContent.getBonusId();
                treasureMessage.coinDesc = bonusMsgContent.getCoin_desc();
                treasureMessage.coinType = bonusMsgContent.getCoin_type();
                treasureMessage.time = bonusMsgContent.getTime();
                // For plain BonusMsgContent and BonusMsgContentNew, both grabStartTime and nowTime
                // come from getNowtime. The message therefore carries no separate start time to
                // count down to.
                treasureMessage.grabStartTime = bonusMsgContent.getNowtime();
                treasureMessage.grabEndTime = bonusMsgContent.getGrab_end_time();
                treasureMessage.countdown = bonusMsgContent.getCountdown();
                treasureMessage.version = bonusMsgContent.getVer();
                treasureMessage.grabCondition = bonusMsgContent.getGrab_condition();
                treasureMessage.command = bonusMsgContent.getCommand();
                treasureMessage.giftId = bonusMsgContent.getGift_id();
                treasureMessage.nowTime = bonusMsgContent.getNowtime();
                treasureMessage.treasureType = 0;
                treasureMessage.appKey = "";
                int i3 = treasureMessage.grabCondition;
                if (i3 == 0 || isAnchorSend) {
                    treasureMessage.grabAble = 1;
                } else if (i3 == 1) {
                    treasureMessage.grabAble = TreasurePendantCache.getHaveTag();
                } else if (i3 == 4) {
                    TreasurePendantPresenter treasurePendantPresenter3 = treasurePendantQueue.presenter;
                    treasureMessage.grabAble = treasurePendantPresenter3 != null && treasurePendantPresenter3.conditionGrabAble ? 1 : 0;
                }
                treasureMessage.perMill = bonusMsgContent.getPermill();
                treasureMessage.joinedFlag = treasurePendantQueue.checkUserFlag(treasureMessage.senderUid);
                treasurePendantQueue.messages.offer(treasureMessage);
            } else if (baseContent instanceof BonusMsgContentNew) {
                BonusMsgContentNew bonusMsgContentNew = (BonusMsgContentNew) baseContent;
                treasureMessage.senderUid = bonusMsgContentNew.getUserId();
                treasureMessage.gold = bonusMsgContentNew.getGold();
                treasureMessage.senderNickname = bonusMsgContentNew.getUserNickname();
                treasureMessage.senderAvatar = bonusMsgContentNew.getUserLogoUrl();
                treasureMessage.packetId = bonusMsgContentNew.getBonusId();
                treasureMessage.coinDesc = bonusMsgContentNew.getCoin_desc();
                treasureMessage.coinType = bonusMsgContentNew.getCoin_type();
                treasureMessage.time = bonusMsgContentNew.getTime();
                treasureMessage.grabStartTime = bonusMsgContentNew.getNowtime();
                treasureMessage.grabEndTime = bonusMsgContentNew.getGrab_end_time();
                treasureMessage.countdown = bonusMsgContentNew.getCountdown();
                treasureMessage.version = bonusMsgContentNew.getVer();
                treasureMessage.grabCondition = bonusMsgContentNew.getGrab_condition();
                treasureMessage.command = bonusMsgContentNew.getCommand();
                treasureMessage.giftId = bonusMsgContentNew.getGift_id();
                treasureMessage.nowTime = bonusMsgContentNew.getNowtime();
                treasureMessage.treasureType = 0;
                treasureMessage.appKey = "";
                int i4 = treasureMessage.grabCondition;
                if (i4 == 0 || isAnchorSend) {
                    treasureMessage.grabAble = 1;
                } else if (i4 == 1) {
                    treasureMessage.grabAble = TreasurePendantCache.getHaveTag();
                } else if (i4 == 4) {
                    TreasurePendantPresenter treasurePendantPresenter4 = treasurePendantQueue.presenter;
                    treasureMessage.grabAble = treasurePendantPresenter4 != null && treasurePendantPresenter4.conditionGrabAble ? 1 : 0;
                }
                treasureMessage.perMill = bonusMsgContentNew.getPermill();
                treasureMessage.joinedFlag = treasurePendantQueue.checkUserFlag(treasureMessage.senderUid);
                treasurePendantQueue.messages.offer(treasureMessage);
            } else if (baseContent instanceof TreasureBoxMsgCountDownHost) {
                TreasureBoxMsgCountDownHost treasureBoxMsgContent = (TreasureBoxMsgCountDownHost) baseContent;
                treasureMessage.senderUid = treasureBoxMsgContent.senderUid;
                treasureMessage.senderNickname = treasureBoxMsgContent.senderNickName;
                treasureMessage.senderAvatar = treasureBoxMsgContent.senderAvatar;
                treasureMessage.packetId = treasureBoxMsgContent.packetId;
                treasureMessage.gold = treasureBoxMsgContent.price;
                treasureMessage.count = treasureBoxMsgContent.count;
                treasureMessage.coinDesc = treasureBoxMsgContent.treasureContent;
                treasureMessage.coinType = treasureBoxMsgContent.redpktType;
                treasureMessage.treasureType = treasureBoxMsgContent.treasureType;
                treasureMessage.time = treasureBoxMsgContent.time;
                treasureMessage.grabStartTime = treasureBoxMsgContent.grab_start_time;
                treasureMessage.grabEndTime = treasureBoxMsgContent.grab_end_time;
                treasureMessage.countdown = treasureBoxMsgContent.countdown;
                treasureMessage.nowTime = treasureBoxMsgContent.nowtime;
                treasureMessage.version = treasureBoxMsgContent.ver;
                int i5 = treasureBoxMsgContent.grab_condition;
                treasureMessage.grabCondition = i5;
                treasureMessage.command = treasureBoxMsgContent.command;
                treasureMessage.giftId = treasureBoxMsgContent.gift_id;
                treasureMessage.appKey = treasureBoxMsgContent.appkey;
                treasureMessage.treasureImg = treasureBoxMsgContent.treasureImg;
                // Only this branch sets posType, so only host box messages can produce report
                // sources 4, 5 or 2 through getReportSource.
                treasureMessage.posType = treasureBoxMsgContent.pos_type;
                if (i5 == 0 || isAnchorSend) {
                    treasureMessage.grabAble = 1;
                } else if (i5 == 1) {
                    treasureMessage.grabAble = TreasurePendantCache.getHaveTag();
                } else if (i5 == 4) {
                    TreasurePendantPresenter treasurePendantPresenter5 = treasurePendantQueue.presenter;
                    treasureMessage.grabAble = treasurePendantPresenter5 != null && treasurePendantPresenter5.conditionGrabAble ? 1 : 0;
                }
                treasureMessage.perMill = treasureBoxMsgContent.perMill;
                treasureMessage.joinedFlag = treasurePendantQueue.checkUserFlag(treasureMessage.senderUid);
                treasurePendantQueue.messages.offer(treasureMessage);
                StringBuilder sb = new StringBuilder();
                // Logs time, now time, grab end, grab start, packet id and grab condition for the
                // host box message, in that order, joined by decoded separators.
                sb.append(treasureMessage.time).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(treasureMessage.nowTime).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(treasureMessage.grabEndTime).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(treasureMessage.grabStartTime).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(treasureMessage.packetId).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(treasureMessage.grabCondition);
                com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sb.toString());
            }
            // Resynchronises the ticking server clock to the normalized now time of the newest
            // message. This replaces whatever the ticks had added since the last resync.
            serverTimeSeconds = TreasurePendantCache.normalizeTime(treasureMessage.nowTime);
            resumeCountDown();
            refreshBoxView();
            refreshRewardDialog();
            // Sends a basic bonus event with action 1 whenever any box is queued. The role is 1
            // when isAnchor is set and 2 otherwise. onClickBox sends action 2.
            if (this.queue.messages.size() > 0) {
                BonusMessageBuilder.sendBonusBasic(isAnchorSend ? 1 : 2, 1, this.liveRoom.getVid(), ((ChatFraBase) this.liveRoom).anchorName);
            }
            // Rebuilds the queue from a copy sorted with SortComparators.TREASURE_MESSAGE_ORDER.
            // clear and addAll run while the queue monitor taken above is still held.
            PriorityBlockingQueue<TreasurePendantQueue.TreasureMessage> priorityBlockingQueue = treasurePendantQueue.messages;
            ArrayList arrayList = new ArrayList(priorityBlockingQueue);
            Collections.sort(arrayList, sort.SortComparators.TREASURE_MESSAGE_ORDER);
            priorityBlockingQueue.clear();
            priorityBlockingQueue.addAll(arrayList);
        }
    }

    /**
     * The timer is stopped first, so no tick runs against the queue while it is cleared. The
     * reward holder is nulled so a later refreshRewardDialog builds a new dialog. friendUids is
     * final, so it is cleared rather than nulled, while grabbedChests is set to null. Removing
     * handler messages drops any pending friend-list result and follow task.
     */
    @Override
    public final void destroy() {
        stopCountDown();
        queue.messages.clear();
        followNotifyEnabled = false;
        pendantState = 0;
        com.sobot.chat.core.http.download.a_2 holder = this.rewardHolder;
        if (holder != null) {
            ((List) holder.e).clear();
            BoxRewardGoldDialog boxRewardGoldDialog = (BoxRewardGoldDialog) holder.c;
            if (boxRewardGoldDialog != null) {
                boxRewardGoldDialog.dismiss();
            }
            holder.c = null;
            this.rewardHolder = null;
        }
        HashMap hashMap = this.grabbedChests;
        if (hashMap != null) {
            hashMap.clear();
            this.grabbedChests = null;
        }
        LinkedHashMap linkedHashMap = this.friendUids;
        if (linkedHashMap != null) {
            linkedHashMap.clear();
        }
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only pauses a running timer, that is, one whose finished flag is true. The remaining
     * milliseconds are saved for resumeCountDown, for example a stop time of 104000 at elapsed
     * 101500 saves 2500.
     */
    public final void pauseCountDown() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        FixedCountDownTimer fixedCountDownTimer = this.countDownCenter;
        if (fixedCountDownTimer == null || !fixedCountDownTimer.finished) {
            return;
        }
        synchronized (fixedCountDownTimer) {
            fixedCountDownTimer.obFIn = fixedCountDownTimer.stopTimeMillis - SystemClock.elapsedRealtime();
            fixedCountDownTimer.finished = false;
            fixedCountDownTimer.paused = true;
        }
    }

    /**
     * z2 adds the uid to friendUids and false removes it, and the joined flags are then
     * recomputed. An empty uid skips the map update and the refresh. When followNotifyEnabled is
     * set, a further task built from this presenter and z2 is still posted to the main handler.
     */
    public final void updateFollow(String str, boolean z2) {
        if (this.liveRoom == null) {
            return;
        }
        if (!TextUtils.isEmpty(str)) {
            if (z2) {
                this.friendUids.put(str, str);
            } else {
                this.friendUids.remove(str);
            }
            refreshFollowState();
        }
        if (!this.followNotifyEnabled) {
            return;
        }
        this.handler.post(new f_2(10, this, z2));
    }

    /**
     * Can be called more than once, because it does nothing once countDownCenter is null. It
     * removes the pending tick message and marks the timer cancelled. It then detaches both
     * listeners and all observers so a late tick reaches nobody, and drops the reference so init
     * can install a new timer.
     */
    public final void stopCountDown() {
        FixedCountDownTimer fixedCountDownTimer = this.countDownCenter;
        if (fixedCountDownTimer != null) {
            synchronized (fixedCountDownTimer) {
                fixedCountDownTimer.handler.removeMessages(1);
                fixedCountDownTimer.cancelled = true;
                fixedCountDownTimer.finished = false;
                fixedCountDownTimer.paused = false;
            }
            CountDownCenter center = this.countDownCenter;
            center.listener2 = null;
            center.observers.clear();
            center.listener = null;
            center.notifyEnabled = false;
            this.countDownCenter = null;
        }
    }

    /**
     * Opens the reward dialog on the click path, where z2 is true and no message is given. It then
     * reports action 2 with the same role rule that addTreasure uses.
     */
    @Override
    public final void onClickBox(Context context) {
        int i;
        showRewardDialog(true, null);
        if (this.liveRoom != null) {
            LiveRoomCallback liveRoomCallback = this.liveRoom;
            LiveRoomCallback liveRoomCallback2 = this.liveRoom;
            if (((ChatFraBase) liveRoomCallback2).isAnchor) {
                i = 1;
            } else {
                i = 2;
            }
            BonusMessageBuilder.sendBonusBasic(i, 2, liveRoomCallback.getVid(), ((ChatFraBase) liveRoomCallback2).anchorName);
        }
    }

    /**
     * Refreshes the pendant and dialog first, then picks a result dialog by new_add_type. Type 0
     * always shows the chest result. Type 2 shows the chest result only when grabType is 1 and
     * outLink is non-empty, and shows the active result dialog in every other case. Any other type
     * only refreshes. For example, type 2 with grabType 2 opens the active result dialog.
     */
    public final void onSnatchResult(ChestManager$SnatchResult snatchResult) {
        refreshBoxView();
        refreshRewardDialog();
        snatchResult.treasureBoxTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int i = snatchResult.new_add_type;
        if (i == 0) {
            showChestResult(snatchResult);
        } else if (i == 2) {
            if (snatchResult.grabType != 1 || TextUtils.isEmpty(snatchResult.outLink)) {
                showActiveResultDialog(snatchResult);
            } else {
                showChestResult(snatchResult);
            }
        }
    }

    /**
     * While the room reports chestRainState 0, the pendant is hidden and nothing else is updated.
     * With no room at all, the method goes straight to the normal update.
     */
    public final void refreshBoxView() {
        LiveRoomCallback liveRoomCallback = this.liveRoom;
        if (liveRoomCallback != null && ((ChatFraBase) liveRoomCallback).chestRainState == 0) {
            TreasurePendantBoxView treasurePendantBoxView = this.boxView;
            if (treasurePendantBoxView != null) {
                treasurePendantBoxView.setVisibleAnimated(false);
                return;
            }
            return;
        }
        TreasurePendantBoxView treasurePendantBoxView2 = this.boxView;
        if (treasurePendantBoxView2 != null) {
            TreasurePendantQueue treasurePendantQueue = this.queue;
            int size = treasurePendantQueue.messages.size();
            boolean z2 = true;
            // The pendant shows whenever at least one box is queued. The count badge appears only
            // above one box, so 1 box hides it and 3 boxes show "3".
            treasurePendantBoxView2.setVisibleAnimated(size > 0);
            TreasurePendantBoxView treasurePendantBoxView3 = this.boxView;
            int size2 = treasurePendantQueue.messages.size();
            View view = treasurePendantBoxView3.boxNumText;
            if (view != null) {
                view.setVisibility(size2 > 1 ? View.VISIBLE : View.GONE);
                treasurePendantBoxView3.boxNumText.setText(String.valueOf(size2));
            }
            TreasurePendantBoxView treasurePendantBoxView4 = this.boxView;
            PriorityBlockingQueue<TreasurePendantQueue.TreasureMessage> priorityBlockingQueue = treasurePendantQueue.messages;
            TreasurePendantQueue.TreasureMessage peek = priorityBlockingQueue.isEmpty() ? null : priorityBlockingQueue.peek();
            // The countdown text is shown only while the head of the queue has status below 2, so
            // it disappears once that box has been marked grabbable.
            if (peek == null || peek.status >= 2) {
                z2 = false;
            }
            treasurePendantBoxView4.countDownText.setVisibility(z2 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds the holder at most once per presenter lifetime. The dialog is created only if the
     * room and its context exist at that moment, but the holder is stored in either case, so later
     * calls do not try to create the dialog again until destroy clears the holder.
     */
    public final void refreshRewardDialog() {
        if (this.rewardHolder == null) {
            LiveRoomCallback liveRoomCallback = this.liveRoom;
            LinkedHashMap linkedHashMap = this.dialogUidMap;
            com.sobot.chat.core.http.download.a_2 holder = new com.sobot.chat.core.http.download.a_2();
            holder.e = new ArrayList();
            if (liveRoomCallback != null && liveRoomCallback.getContext() != null) {
                holder.d = this;
                BoxRewardGoldDialog boxRewardGoldDialog = new BoxRewardGoldDialog(liveRoomCallback.getContext(), this, linkedHashMap, liveRoomCallback);
                holder.c = boxRewardGoldDialog;
                boxRewardGoldDialog.currentText = dialogExtra;
                boxRewardGoldDialog.presenterBuffer = holder;
            }
            this.rewardHolder = holder;
        }
        this.rewardHolder.i();
    }

    /**
     * The view must contain R.id.treasure_pendant_box, because the listener is set on the found
     * view without a null check. The steps run in order: bind the room and view, replace any
     * previous timer, install the tick listener and start the timer, observe the view model, query
     * friends into a CallbackDispatcher, and request the chest list. The chest list result flows
     * into chestListData, which chestListObserver watches. The method always returns true.
     */
    public final boolean init(View view, LiveRoomCallback liveRoomCallback) {
        this.liveRoom = liveRoomCallback;
        this.boxView = (TreasurePendantBoxView) view.findViewById(R$id.treasure_pendant_box);
        this.boxView.setTreasureBoxListener(this);
        stopCountDown();
        this.countDownCenter = new CountDownCenter();
        this.countDownCenter.listener2 = new CountDownCenter$CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick adds one to the shared server clock. addTreasure and onGrabResult
                // reset it from message times.
                TreasurePendantPresenter.serverTimeSeconds += 1L;
                PriorityBlockingQueue<TreasurePendantQueue.TreasureMessage> priorityBlockingQueue = TreasurePendantPresenter.this.queue.messages;
                TreasurePendantQueue.TreasureMessage treasureMessage = null;
                // Picks the first entry, in the queue's iteration order, whose status is below 2,
                // so boxes that are already grabbable are skipped.
                if (!(priorityBlockingQueue.isEmpty() || priorityBlockingQueue.size() <= 0)) {
                    Iterator<TreasurePendantQueue.TreasureMessage> it = priorityBlockingQueue.iterator();
                    while (it.hasNext()) {
                        TreasurePendantQueue.TreasureMessage next = it.next();
                        if (next != null && next.status < 2) {
                            treasureMessage = next;
                            break;
                        }
                    }
                }
                if (treasureMessage == null) {
                    return;
                }
                // The remaining value is grabStartTime - serverTimeSeconds. With a start of 1000
                // and a clock of 995, it shows 5. At 1000 the value is 0, so the box is marked
                // status 2 and the reward dialog opens on it. The next tick skips that box and
                // moves on to the next pending one.
                TreasurePendantPresenter.this.boxView.setText(treasureMessage.grabStartTime - TreasurePendantPresenter.serverTimeSeconds);
                // 倒计时结束，标记为可抢并弹出奖励弹窗
                if (treasureMessage.grabStartTime - TreasurePendantPresenter.serverTimeSeconds <= 0) {
                    treasureMessage.status = 2;
                    TreasurePendantPresenter.this.showRewardDialog(false, treasureMessage);
                }
                TreasurePendantPresenter.this.refreshBoxView();
            }

            @Override
            public void onFinish() {
            }
        };
        FixedCountDownTimer fixedCountDownTimer = this.countDownCenter;
        synchronized (fixedCountDownTimer) {
            fixedCountDownTimer.cancelled = false;
            // A timer with no duration finishes at once by calling its listener's onFinish,
            // instead of scheduling tick messages.
            if (fixedCountDownTimer.fIn <= 0) {
                fixedCountDownTimer.finished = false;
                FixedCountDownTimer$TimerListener timerListener = fixedCountDownTimer.listener;
                if (timerListener != null) {
                    timerListener.onFinish();
                }
            } else {
                new Date();
                // The stop time is measured on the elapsed-realtime clock, which pauseCountDown
                // and resumeCountDown also use.
                fixedCountDownTimer.stopTimeMillis = SystemClock.elapsedRealtime() + fixedCountDownTimer.fIn;
                fixedCountDownTimer.handler.sendMessage(fixedCountDownTimer.handler.obtainMessage(1));
                fixedCountDownTimer.finished = true;
                fixedCountDownTimer.paused = false;
            }
        }
        this.viewModel = (TreasureBoxViewModel) BeamDataUtils.createViewModel(TreasureBoxViewModel.class);
        this.viewModel.chestListData.observe(this.liveRoom.getViewLifecycleOwner(), this.chestListObserver);
        this.viewModel.conditionData.observe(this.liveRoom.getViewLifecycleOwner(), this.conditionObserver);
        this.viewModel.grabResultData.observe(this.liveRoom.getViewLifecycleOwner(), this.grabResultObserver);
        this.viewModel.templateData.observe(this.liveRoom.getViewLifecycleOwner(), this.templateObserver);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 0);
        // The CountDownCenter's friend result handling is done through the dispatcher built from
        // this presenter. The request passes the current uid and the page arguments 1 and 200.
        AccountRequests.queryFriend(2, this.uid, 1, 200, callbackDispatcher);
        TreasureBoxViewModel treasureBoxViewModel = this.viewModel;
        String vid = this.liveRoom.getVid();
        SessionManager$BaseSessionHttpMsg2 request = new TreasureChestListRequest(vid);
        request.setNetworkLiveData(treasureBoxViewModel.chestListData);
        HttpClient.getInstance().send(request);
        return true;
    }

    /**
     * Recomputes joinedFlag in two passes. The first resets every queued box to 0, and the second
     * sets 1 for boxes whose sender is in friendUids. For example, a queued box from u1 where
     * friendUids holds u1 and the viewer ends with flag 1, while a box from u2 ends with 0. When
     * the queue or friendUids is empty, the flags stay as they were. The dialog refresh runs in
     * every case.
     */
    public final void refreshFollowState() {
        TreasurePendantQueue treasurePendantQueue = this.queue;
        if (treasurePendantQueue != null) {
            PriorityBlockingQueue<TreasurePendantQueue.TreasureMessage> messages = treasurePendantQueue.messages;
            if (messages.size() > 0) {
                LinkedHashMap linkedHashMap = this.friendUids;
                if (linkedHashMap != null && linkedHashMap.size() > 0) {
                    for (TreasurePendantQueue.TreasureMessage treasureMessage : messages) {
                        if (treasureMessage != null) {
                            treasureMessage.joinedFlag = 0;
                        }
                    }
                    for (TreasurePendantQueue.TreasureMessage treasureMessage2 : messages) {
                        if (treasureMessage2 != null && !TextUtils.isEmpty((CharSequence) linkedHashMap.get(treasureMessage2.senderUid))) {
                            treasureMessage2.joinedFlag = 1;
                        }
                    }
                }
            }
        }
        refreshRewardDialog();
    }

    /**
     * Reports only results with a non-empty chestId that matches a queued box. When chestItem is
     * set, the report carries its id and userId, the computed source, and the grabbed gold or -1
     * when grabGold is 0 or less. Without chestItem, it sends an empty id, 0 gold, source 0 and
     * the box sender's uid.
     */
    public final void reportSnatchResult(ChestManager$SnatchResult snatchResult) {
        if (TextUtils.isEmpty(snatchResult.chestId)) {
            return;
        }
        TreasurePendantQueue.TreasureMessage findMessage = queue.findByPacketId(snatchResult.chestId);
        if (findMessage == null) {
            return;
        }
        boolean grabbed = snatchResult.grabGold > 0;
        if (this.chestItem != null) {
            int source = getReportSource(findMessage);
            String vid = this.liveRoom.getVid();
            int role = ((ChatFraBase) this.liveRoom).isAnchor ? 1 : 2;
            ChestManager$ChestItemBean chestItemBean = this.chestItem;
            BonusMessageBuilder.sendBonusWithCountdown(vid, role, chestItemBean.id, grabbed ? snatchResult.grabGold : -1, source, 8, chestItemBean.userId, findMessage.grabCondition, findMessage.grabAble, findMessage.gold, findMessage.count, snatchResult.c_code);
        } else {
            BonusMessageBuilder.sendBonusWithCountdown(this.liveRoom.getVid(), ((ChatFraBase) this.liveRoom).isAnchor ? 1 : 2, "", 0, 0, 8, findMessage.senderUid, findMessage.grabCondition, findMessage.grabAble, findMessage.gold, findMessage.count, snatchResult.c_code);
        }
    }

    /**
     * Ignored when no timer exists, which is before init and after destroy, or when obj is null.
     * The dedupe key is the packet or bonus id concatenated with the user id, so "p1" and "u9"
     * give "p1u9". showChestResult builds the same form of key when it records a success.
     */
    public final void onGrabResult(Object obj) {
        TreasurePendantQueue.TreasureMessage findMessage;
        if (this.countDownCenter != null && obj != null) {
            String str = "";
            String str2 = "";
            String str3 = str;
            long j = 0;
            // Stays -1 for the two treasure-box types, so the check below treats them like
            // non-zero coin types.
            int i = -1;
            boolean z2 = false;
            if (obj instanceof BonusMsgContent) {
                BonusMsgContent bonusMsgContent = (BonusMsgContent) obj;
                j = bonusMsgContent.getNowtime();
                str2 = bonusMsgContent.getBonusId() + bonusMsgContent.getUserId();
                str3 = bonusMsgContent.getBonusId();
                str = bonusMsgContent.getRedpkt_url();
                z2 = bonusMsgContent.isNeedAddMessage();
                i = bonusMsgContent.getCoin_type();
            } else if (obj instanceof BonusMsgContentNew) {
                BonusMsgContentNew bonusMsgContentNew = (BonusMsgContentNew) obj;
                j = bonusMsgContentNew.getNowtime();
                str2 = bonusMsgContentNew.getBonusId() + bonusMsgContentNew.getUserId();
                str3 = bonusMsgContentNew.getBonusId();
                str = bonusMsgContentNew.getRedpkt_url();
                z2 = bonusMsgContentNew.isNeedAddMessage();
                i = bonusMsgContentNew.getCoin_type();
            } else if (obj instanceof TreasureboxMsgContent) {
                TreasureboxMsgContent treasureboxMsgContent = (TreasureboxMsgContent) obj;
                j = treasureboxMsgContent.nowtime;
                str2 = treasureboxMsgContent.packetId + treasureboxMsgContent.senderUid;
                str3 = treasureboxMsgContent.packetId;
                str = treasureboxMsgContent.styleConfigResultImg;
            } else if (obj instanceof TreasureBoxMsgHost) {
                TreasureBoxMsgHost treasureBoxMsgHost = (TreasureBoxMsgHost) obj;
                j = treasureBoxMsgHost.nowtime;
                str2 = treasureBoxMsgHost.packetId + treasureBoxMsgHost.senderUid;
                str3 = treasureBoxMsgHost.packetId;
                str = treasureBoxMsgHost.styleConfigResultImg;
            }
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            com.ralviria.recordlib.service.util.RecordLog.logInfo(sb.append(j).toString());
            TreasurePendantQueue treasurePendantQueue = queue;
            if (treasurePendantQueue != null) {
                // Resyncs the server clock from the result's now time and looks up the queued box
                // by packet id.
                serverTimeSeconds = TreasurePendantCache.normalizeTime(j);
                findMessage = treasurePendantQueue.findByPacketId(str3);
            } else {
                findMessage = null;
            }
            if (!this.grabbedChests.containsKey(str2)) {
                // For a result not yet recorded: a message needing to be added, or a coin type
                // other than 0, opens no dialog, and this includes both treasure-box types. A
                // result with no queued box opens the task dialog. Otherwise the box is marked
                // status 2 and the reward dialog opens on it.
                if (z2 || i != 0) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                } else if (findMessage == null) {
                    showReceiveTaskDialog(str3, str);
                } else {
                    findMessage.status = 2;
                    showRewardDialog(false, findMessage);
                }
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // A result already recorded in grabbedChests goes straight to the task dialog.
                showReceiveTaskDialog(str3, str);
            }
        }
    }

    /**
     * Nothing opens without a room or while chestRainState is 0. The dialog is kept in
     * activeResultDialog so showRewardDialog can dismiss it later.
     */
    public final void showActiveResultDialog(ChestManager$SnatchResult snatchResult) {
        LiveRoomCallback liveRoomCallback = this.liveRoom;
        if (liveRoomCallback == null || ((ChatFraBase) liveRoomCallback).chestRainState == 0) {
            return;
        }
        Context context = liveRoomCallback.getContext();
        com.facebook.appevents.a_2 resultListener = new com.facebook.appevents.a_2(17);
        BoxActiveResultDialog boxActiveResultDialog = new BoxActiveResultDialog(context);
        boxActiveResultDialog.resultListener = resultListener;
        boxActiveResultDialog.snatchResult = snatchResult;
        this.activeResultDialog = boxActiveResultDialog;
        boxActiveResultDialog.showDialog();
    }

    /**
     * Also requires the hosting activity to be alive. showBoxPage receives the image or link
     * argument first and the id second, in the same order showChestResult uses with outLink and
     * chestId.
     */
    public final void showReceiveTaskDialog(String str, String str2) {
        LiveRoomCallback liveRoomCallback = this.liveRoom;
        if (liveRoomCallback == null || ((ChatFraBase) liveRoomCallback).chestRainState == 0 || !((BaseFra) liveRoomCallback).isActivityAlive()) {
            return;
        }
        this.receiveDialog = BonusReceiveTaskDialog.create(this.liveRoom.getContext(), null, new BonusReceiveTaskDialog.IChestResultDialogInterface() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }

            @Override
            public void onMoreAction() {
            }
        });
        this.receiveDialog.showBoxPage(str2, str);
        this.receiveDialog.showDialog();
    }

    public final void showChestResult(ChestManager$SnatchResult snatchResult) {
        LiveRoomCallback liveRoomCallback = this.liveRoom;
        if (liveRoomCallback == null || ((ChatFraBase) liveRoomCallback).chestRainState == 0) {
            return;
        }
        // A success is recorded before the activity check that follows, so a later grab result for
        // this chest goes to the task dialog even when this dialog could not be shown.
        if (snatchResult.isSuccess) {
            HashMap hashMap = this.grabbedChests;
            if (hashMap != null) {
                hashMap.put(this.chestItem.id + this.chestItem.userId, Boolean.TRUE);
            }
        }
        if (!((BaseFra) this.liveRoom).isActivityAlive()) {
            return;
        }
        FragmentActivity activity = this.liveRoom.getFragmentActivity();
        BonusReceiveTaskDialog.IChestResultDialogInterface iChestResultDialogInterface = new BonusReceiveTaskDialog.IChestResultDialogInterface() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            }

            @Override
            public void onMoreAction() {
            }
        };
        BonusReceiveTaskDialog bonusReceiveTaskDialog = new BonusReceiveTaskDialog(activity);
        bonusReceiveTaskDialog.chestResultCallback = iChestResultDialogInterface;
        bonusReceiveTaskDialog.showDialog();
        this.receiveDialog = bonusReceiveTaskDialog;
        // grabType 2 shows the box page for outLink. Every other grab type shows the chest result
        // built from chestItem, the anchor flag and the room vid.
        if (snatchResult.grabType == 2) {
            bonusReceiveTaskDialog.showBoxPage(snatchResult.outLink, snatchResult.chestId);
        } else {
            ChestManager$ChestItemBean chestItemBean = this.chestItem;
            LiveRoomCallback liveRoomCallback2 = this.liveRoom;
            bonusReceiveTaskDialog.showChestResult(snatchResult, chestItemBean, ((ChatFraBase) liveRoomCallback2).isAnchor, liveRoomCallback2.getVid());
        }
        this.receiveDialog.showDialog();
    }
}
