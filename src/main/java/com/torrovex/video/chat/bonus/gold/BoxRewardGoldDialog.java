/*
 * Shows a full-screen dialog that pages sideways through treasure-box messages, one card per box,
 * in a RecyclerView that snaps like a pager. updateMessages replaces the shared message list and
 * rebuilds the command groups, then MyPagerAdapter binds each card's sender, amount, tips and
 * action button from one message. A CountDownCenter taken from the presenter pushes the visible
 * position range to each ViewHolder, which rebinds its countdown text. Settling on a page
 * refreshes the page counter and sends a report. The card button branches on grabAble, status and
 * grabCondition: it opens the box through a grab request, follows or joins the fans group, selects
 * a gift, prompts for a command or subscribes. EventBus registration follows onAttached and
 * onDetached.
 */
package com.torrovex.video.chat.bonus.gold;

import com.torrovex.video.chat.bonus.gold.time.CountDownCenter$PositionFL;

import com.torrovex.video.chat.ChestManager$ChestItemBean;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.util.ClickDebouncer;
import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.ChestManager;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.bonus.BonusMessageBuilder;
import com.torrovex.video.chat.bonus.gold.time.CountDownCenter;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.official.live.OfficialChannelPresenter;
import com.torrovex.video.chat.presenter.common.LiveType;
import com.torrovex.video.chat.presenter.official.LiveOfficialPresenter;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantCache;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantPresenter;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantQueue;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureBoxViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

import giftgrab.GrabGiftTreasureRequest;
import app.gift.GiftInfo;
import grabrequest.GrabTreasureRequest;
import app.model9.Payload;
import app.text.TextHolder;
import app.live.ui.LiveRoomCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Dialog wrapper around a treasure-box pager; views exist only after onAttached, so fields such as
 * recyclerView, numText and pagerAdapter are null until then.
 */
public class BoxRewardGoldDialog extends LMDialogProxy {

    public RecyclerView recyclerView;
    /**
     * Map from a command string to the messages that need that command (grabCondition 3, not yet
     * grabbable); it comes from the constructor and is cleared and refilled on every
     * updateMessages, so the owner sees the same grouping.
     */
    public final LinkedHashMap commandGroups;
    public final LiveRoomCallback liveCallback;
    /**
     * Every card click handler does nothing except click tracking while this is null.
     */
    public com.sobot.chat.core.http.download.a_2 presenterBuffer;
    public TextView numText;
    /**
     * Pages in adapter order; stays null until the first updateMessages, so the adapter reports
     * zero items before that.
     */
    public ArrayList messages;
    /**
     * Timestamp of the last accepted click on a send-gift card, used for a 1500 ms gate on that
     * branch only.
     */
    public long lastClickTime;
    /**
     * Copied from the presenter in onAttached; view holders register with it when they are
     * created, and only then get countdown ticks.
     */
    public CountDownCenter countDownCenter;
    public LinearLayoutManager layoutManager;
    public MyPagerAdapter pagerAdapter;
    public final TreasurePendantPresenter presenter;
    /**
     * Compared with incoming TextHolder text; when either is empty, the event is ignored.
     */
    public String currentText;

    /**
     * Its length sets where the gift-icon span ends in bindGoldSpan.
     */
    public static final String placeholder = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Static, so it is shared by every dialog instance; updateMessages sets it to true when it
     * meets a grabbable fans-group box and does not set it back to false.
     */
    public static boolean hasGrabbable = false;
    /**
     * Used to re-post updateMessages to the main thread so the list and the adapter change only
     * there.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only stores collaborators; no view work happens here because the content view is inflated
     * later by the dialog framework.
     */
    public BoxRewardGoldDialog(Context context, TreasurePendantPresenter presenter, LinkedHashMap commandGroups, LiveRoomCallback liveRoomCallback) {
        super(context);
        liveCallback = liveRoomCallback;
        this.presenter = presenter;
        this.commandGroups = commandGroups;
    }

    @Override
    public final Showable createDialog(Context context) {
        // Full-screen content with a fully transparent backdrop (alpha 0), tagged with the
        // box-reward identify id.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.BOX_REWARD_GOLD_DIALOG)
                .setContentView(R.layout.pop_bonuse_gold, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(7)
                .setBackgroundAlpha(0f).build();
    }

    @Override
    public final void onAttached() {
        // The check keeps a second attach from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        recyclerView = (RecyclerView) findViewById(R.id.vp_gold);
        numText = (TextView) findViewById(R.id.tv_num);


        // A PagerSnapHelper on a horizontal LinearLayoutManager makes each card settle fully in
        // view, so one card at a time counts as the current page.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        pagerAdapter = new MyPagerAdapter();
        recyclerView.setAdapter(pagerAdapter);
        // Without a presenter there is no countdown center, so holders are never registered as
        // observers and their countdown text changes only when they are bound again.
        if (presenter != null) {
            countDownCenter = presenter.countDownCenter;
            if (countDownCenter != null) {
                countDownCenter.addScrollListener(recyclerView);
            }
        }

        // Acts only when scrolling comes to rest, so a swipe produces a single counter update and
        // a single report; for example, settling on the second card gives position 1, the counter
        // shows 2 of the total, and sendBonusAt(1) reports that box.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前页的位置
                    View snapView = helper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int position = layoutManager.getPosition(snapView);
                        updatePageNumber(position);
                        sendBonusAt(position);
                    }
                }
            }
        });
    }


    @Override
    public final void onDetached() {
        // Mirrors the registration in onAttached so a detached dialog stops receiving TextHolder
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called on the main thread by EventBus for TextHolder events. When the text equals
     * currentText, every fans-group box (grabCondition 1) that was grabbable goes back to not
     * grabbable, the presenter's cached tag is reset to 0, and all cards are rebound.
     */
    public void onEventMainThread(TextHolder textHolder) {
        // Before the first updateMessages there is nothing to change.
        if (messages == null) return;
        if (textHolder == null) {
            return;
        }
        final String text = textHolder.text;
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(this.currentText)) {
            return;
        }
        if (text.equals(this.currentText)) {

            for (int i = 0; i < messages.size(); i++) {
                TreasurePendantQueue.TreasureMessage message = (TreasurePendantQueue.TreasureMessage) messages.get(i);
                // Only boxes that are both grabbable and fans-group-conditioned are changed; boxes
                // with other conditions keep their state.
                if (message.grabAble == 1 && message.grabCondition == 1) {
                    message.grabAble = 0;
                    TreasurePendantPresenter.cachedHaveTag = 0;
                }
            }

            // A full refresh is used because any number of pages may have changed.
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends the report for the page the user settled on. Out-of-range positions are ignored (with
     * 3 messages, position 3 returns at once), as are null entries, which updateMessages keeps in
     * the list.
     */
    public final void sendBonusAt(int position) {
        if (messages == null) return;
        int size = messages.size();
        if (position < 0 || position >= size) return;

        TreasurePendantQueue.TreasureMessage message = (TreasurePendantQueue.TreasureMessage) messages.get(position);
        if (message == null) return;


        if (liveCallback != null) {
            String roomId = liveCallback.getVid();
            // Role is 1 for the anchor and 2 for everyone else; the callback is assumed to be a
            // ChatFraBase.
            int role = ((ChatFraBase) liveCallback).isAnchor ? 1 : 2;
            String box_id = message.packetId;
            int boxType = 0;
            if (presenter != null) {
                // The box type comes from the presenter's report-source mapping, or -1 when the
                // dialog has no presenter.
                boxType = TreasurePendantPresenter.getReportSource(message);
            } else {
                boxType = -1;
            }

            // Passes 2 as the action argument here, where the open-box click passes 5; the start
            // and trailing arguments are fixed zeros.
            BonusMessageBuilder.sendBonusWithCountdown(roomId, role, box_id, 0, boxType, 2, message.senderUid, message.grabCondition, message.grabAble, message.gold, message.count, 0);
        }
    }



    /**
     * Replaces the whole page set. Calls from other threads re-post themselves to the main handler
     * and return, so the list, the command map and the adapter are changed only on the main
     * thread.
     */
    public final void updateMessages(List ms) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateMessages(ms);
                }
            });
            return;
        }
        // The list is created once and then cleared and reused, so the adapter keeps the same list
        // reference.
        if (messages == null) {
            messages = new ArrayList();
        }
        messages.clear();
        LinkedHashMap map = commandGroups;
        if (map != null) {
            map.clear();
        }

        // A null argument leaves the pager empty, because the list and the map were already
        // cleared.
        if (ms != null) {

            for (TreasurePendantQueue.TreasureMessage msg : (List<TreasurePendantQueue.TreasureMessage>) ms) {
                if (msg == null) continue;

                int grabAble = msg.grabAble;
                // Only command boxes that are not yet grabbable are grouped; for example, two such
                // messages with command "x" end up as one entry "x" holding both, in arrival
                // order. Messages with a null command are not grouped.
                if (grabAble != 1 && msg.grabCondition == 3) {

                    String command = msg.command;
                    if (command != null && map != null) {
                        List<TreasurePendantQueue.TreasureMessage> list =
                                (List<TreasurePendantQueue.TreasureMessage>) map.get(command);
                        if (list != null) {
                            list.add(msg);
                        } else {
                            list = new ArrayList<>();
                            list.add(msg);
                            map.put(msg.command, list);
                        }
                    }
                } else if (grabAble == 1 && msg.grabCondition == 1) {
                    // Marks the static flag when any fans-group box can already be grabbed.
                    hasGrabbable = true;
                }

            }
            // Adds every entry, nulls included, in the original order; the loop above skipped
            // nulls only for grouping.
            messages.addAll(ms);
        }

        // The counter is reset to the first page even though the list is not scrolled;
        // getItemCount reads the new list directly, so the total is already current before
        // notifyDataSetChanged.
        if (pagerAdapter != null) {
            updatePageNumber(0);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter over the outer messages list; each position binds one TreasureMessage into a
     * dialog_gold_bonus card.
     */
    public class MyPagerAdapter extends RecyclerView.Adapter<MyPagerAdapter.ViewHolder> {


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_gold_bonus, parent, false);
            ViewHolder holder = new ViewHolder(view);
            CountDownCenter ticker = countDownCenter;
            if (ticker != null) {
                if (!ticker.notifyEnabled) {
                    ticker.notifyEnabled = true;
                }
                ticker.observers.put(holder, null);
            }
            return holder;
        }


        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            super.onViewRecycled(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Saved so the countdown tick can tell whether this holder is in the visible range.
            holder.lastBindPosition = position;
            TreasurePendantQueue.TreasureMessage message = (TreasurePendantQueue.TreasureMessage) messages.get(position);

            //默认数据
            setDefaultPicture(holder.bv_gold);
            holder.tvGoldNum.setVisibility(View.VISIBLE);
            if (message != null) {

                aboutFollow(holder, message.joinedFlag);

                aboutNickName(holder, message.senderNickname);

                holder.riHead.setAvatar(R.drawable.default_icon, message.senderAvatar);

                holder.tvGoldNum.setText(String.valueOf(message.gold));

                // Writes the action button text for the current countdown; ticks later call the
                // same method with the cached message.
                holder.bindCountView(message);

                // Runs after bindCountView, so for grabbable send-gift boxes the tips written here
                // replace the ones written during the countdown bind.
                aboutTips(holder, message.grabCondition, message.grabAble, message.giftId);
                // Without a presenter the box type falls back to 1 here, which differs from the -1
                // used in sendBonusAt.
                int boxType = 0;
                if (presenter != null) {
                    boxType = TreasurePendantPresenter.getReportSource(message);
                } else {
                    boxType = 1;
                }
                aboutBoxType(holder, message.appKey, message.treasureImg, message.coinType, message.coinDesc, boxType);

            }

            // Closes the dialog only when presenterBuffer is set; tracking runs on both paths.
            holder.lv_close_dialog.setOnClickListener(v -> {
                if (presenterBuffer == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (v.getId() == R.id.lv_close_dialog) {
                    dismiss();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


            // The lambda captures the bound message object, so field changes made elsewhere (such
            // as grabAble cleared by onEventMainThread) are seen at click time. Branches are
            // chosen in order: openable box, then the four grab conditions of a box not yet
            // grabbable.
            holder.tv_send.setOnClickListener(v -> {
                com.sobot.chat.core.http.download.a_2 presenterBuffer1 = presenterBuffer;
                if (presenterBuffer1 == null || message == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (v.getId() == R.id.tv_send) {

                    // 处理可打开的宝箱
                    if (message.grabAble == 1 && message.status == 2) {
                        // ClickDebouncer drops rapid repeats, but the dismiss below still runs for
                        // them.
                        if (!ClickDebouncer.isRapidClick()) {
                            TreasurePendantPresenter treasurePresenter = (TreasurePendantPresenter) presenterBuffer1.d;
                            if (treasurePresenter != null && treasurePresenter.liveRoom != null
                                    && treasurePresenter.viewModel != null) {
                                String redPackId = message.packetId;
                                // A fresh chest item is created on every open click and filled
                                // from the queue's copy of the box found by packetId; if the queue
                                // has no such box, the item keeps its default fields.
                                treasurePresenter.chestItem = new ChestManager$ChestItemBean();
                                TreasurePendantQueue.TreasureMessage boxMessage = treasurePresenter.queue.findByPacketId(redPackId);
                                if (boxMessage != null) {
                                    ChestManager$ChestItemBean chestItem = treasurePresenter.chestItem;
                                    // Chest state 3 marks a queue copy whose status is 2; any
                                    // other status gives -1.
                                    chestItem.chestState = boxMessage.status != 2 ? -1 : 3;
                                    chestItem.gold = boxMessage.gold;
                                    chestItem.id = boxMessage.packetId;
                                    chestItem.userId = boxMessage.senderUid;
                                    chestItem.userLogo = boxMessage.senderAvatar;
                                    chestItem.userName = boxMessage.senderNickname;
                                    chestItem.permill = boxMessage.perMill;
                                    chestItem.desc = boxMessage.coinDesc;
                                    chestItem.type = boxMessage.treasureType;
                                    chestItem.giftIcon = boxMessage.treasureImg;
                                    chestItem.appKey = boxMessage.appKey;
                                    chestItem.boxType = TreasurePendantPresenter.getReportSource(boxMessage);
                                    treasurePresenter.chestItem.treasure_category = boxMessage.coinType;
                                }
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                int type = message.coinType;
                                // Coin type 0 sends a GrabTreasureRequest carrying the packet id
                                // and command; type 2 sends a GrabGiftTreasureRequest with the
                                // room vid and live extra. Other types send no request but are
                                // still reported. Both requests deliver their result into the view
                                // model's grabResultData.
                                if (type == 0) {
                                    TreasureBoxViewModel viewModel = treasurePresenter.viewModel;
                                    GrabTreasureRequest request = new GrabTreasureRequest(false);
                                    request.redPackId = message.packetId;
                                    request.command = message.command;
                                    request.addSignature();
                                    request.setNetworkLiveData(viewModel.grabResultData);
                                    HttpClient.getInstance();
                                    HttpClient.send(request);
                                } else if (type == 2) {
                                    TreasureBoxViewModel viewModel = treasurePresenter.viewModel;
                                    String giftRedPackId = message.packetId;
                                    String vid = treasurePresenter.liveRoom.getVid();
                                    String liveExtra = ((ChatFraBase) treasurePresenter.liveRoom).liveExtra;
                                    GrabGiftTreasureRequest request = new GrabGiftTreasureRequest(true, 1);
                                    request.redPackId = giftRedPackId;
                                    request.vid = vid;
                                    request.extra = liveExtra;
                                    request.addSignature();
                                    request.setNetworkLiveData(viewModel.grabResultData);
                                    HttpClient.getInstance();
                                    HttpClient.send(request);
                                }
                                // The report uses the chest item's id and user id with action
                                // argument 5; the other branch reports with an empty box id and a
                                // box type of 0.
                                if (treasurePresenter.chestItem != null) {
                                    int boxType = TreasurePendantPresenter.getReportSource(message);
                                    String vid = treasurePresenter.liveRoom.getVid();
                                    int role = ((ChatFraBase) treasurePresenter.liveRoom).isAnchor ? 1 : 2;
                                    ChestManager$ChestItemBean chestItem = treasurePresenter.chestItem;
                                    BonusMessageBuilder.sendBonusWithCountdown(vid, role, chestItem.id, 0, boxType, 5,
                                            chestItem.userId, message.grabCondition, message.grabAble, message.gold,
                                            message.count, 0);
                                } else {
                                    BonusMessageBuilder.sendBonusWithCountdown(treasurePresenter.liveRoom.getVid(),
                                            ((ChatFraBase) treasurePresenter.liveRoom).isAnchor ? 1 : 2, "", 0, 0, 5,
                                            message.senderUid, message.grabCondition, message.grabAble, message.gold,
                                            message.count, 0);
                                }
                            }
                        }
                        // The dialog closes after an open attempt, whether or not the request was
                        // sent.
                        dismiss();
                    } else if (message.grabAble == 0) {
                        // 处理关注抢宝箱
                        if (message.grabCondition == 1) {
                            if (!ClickDebouncer.isRapidClick()) {
                                TreasurePendantPresenter treasurePresenter = (TreasurePendantPresenter) presenterBuffer1.d;
                                if (treasurePresenter != null && treasurePresenter.liveRoom != null) {
                                    // The flag is set before any follow action, so the presenter
                                    // can react to the outcome.
                                    treasurePresenter.followNotifyEnabled = true;
                                    ChatFraBase chatFra = (ChatFraBase) treasurePresenter.liveRoom;
                                    // Not yet following: in a watched official live, the dialog
                                    // subscribes to the official channel, with type 1 when the
                                    // channel count is 1 and 0 otherwise; in all other cases it
                                    // goes through the room's follow handler. Already following:
                                    // it offers to join the fans group only when the cached tag is
                                    // 0.
                                    if (!chatFra.hasFollowed) {
                                        boolean officialLive = chatFra.isOfficialLive();
                                        if (((ChatFraBase) treasurePresenter.liveRoom).getLiveType2() == LiveType.WATCH_LIVE) {
                                            if (officialLive) {
                                                LiveOfficialPresenter officialPresenter =
                                                        ((ChatFraBase) treasurePresenter.liveRoom).liveOfficialPresenter;
                                                if (officialPresenter != null) {
                                                    Payload channel = officialPresenter.payload;
                                                    if (channel != null) {
                                                        OfficialChannelPresenter subscriber = officialPresenter.channelPresenter;
                                                        if (subscriber != null) {
                                                            int subscribeType = channel.count == 1 ? 1 : 0;
                                                            subscriber.subscribeOfficialChannel(channel.title, subscribeType);
                                                        }
                                                    }
                                                }
                                            } else {
                                                treasurePresenter.liveRoom.onFollowClicked();
                                            }
                                        } else {
                                            treasurePresenter.liveRoom.onFollowClicked();
                                        }
                                    } else {
                                        // No fan badge yet (the viewer's cached fans-group state): offer to join the host's fans group.
                                        if (TreasurePendantCache.getHaveTag() == 0) {
                                            String source = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", ""));
                                            ((ChatFraBase) treasurePresenter.liveRoom).showJoinWelviLio(source);
                                        }
                                    }
                                }
                            }
                            dismiss();
                            // 处理赠送礼物抢宝箱
                        } else if (message.grabCondition == 2) {
                            // Send-gift clicks have their own 1500 ms gate on top of
                            // ClickDebouncer; for example, clicks at 0 ms and 1200 ms leave the
                            // second one with tracking only, and a click at 1600 ms passes. The
                            // dialog stays open in this branch.
                            long currentTimeMillis = System.currentTimeMillis();
                            if (currentTimeMillis - lastClickTime <= 1500) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            lastClickTime = System.currentTimeMillis();
                            if (!ClickDebouncer.isRapidClick()) {
                                TreasurePendantPresenter treasurePresenter = (TreasurePendantPresenter) presenterBuffer1.d;
                                if (treasurePresenter != null) {
                                    LiveRoomCallback chatCallback = treasurePresenter.liveRoom;
                                    if (chatCallback != null) {
                                        // When the room knows the gift, the gift panel's selection
                                        // is cleared and that gift is selected; otherwise the gift
                                        // id is only written to the debug log.
                                        GiftInfo giftItem = ((ChatFraBase) chatCallback).findGiftItem(message.giftId);
                                        if (giftItem != null) {
                                            ChatGiftFragmentV2 giftFragment = treasurePresenter.liveRoom.getGiftFragment();
                                            if (giftFragment != null) {
                                                giftFragment.clearSelection(null);
                                                giftFragment.selectGift(giftItem);
                                            }
                                        } else {
                                            StringBuilder builder = new StringBuilder();
                                            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
                                            String log = builder.append(message.giftId).toString();
                                            com.ralviria.recordlib.service.util.ModuleLog.debug(TreasurePendantPresenter.TAG, log);
                                        }
                                    }
                                }
                            }
                            // 处理发送口令抢宝箱
                        } else if (message.grabCondition == 3) {
                            // The dialog closes at once, and the command toast and input box are
                            // shown 300 ms later from a post on the button.
                            View finalView = holder.tv_send;
                            finalView.postDelayed(() -> showCommandTips(message), 300);
                            dismiss();
                            // SUB_HOST
                        } else if (message.grabCondition == 4) {
                            // Reports a fixed action code, hides the input box and closes the
                            // dialog.
                            ActionReporter.reportCode(15110);
                            ((ChatFraBase) liveCallback).hideInput();
                            dismiss();
                        }
                    } else if (message.status < 2) {
                        Object pending = presenterBuffer1.d;
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


            // Tapping the follow icon records a report when the user is logged in and the sender
            // uid is not empty, then opens the sender's user card.
            holder.riFollow.setOnClickListener(v -> {
                com.sobot.chat.core.http.download.a_2 presenterBuffer1 = presenterBuffer;
                if (presenterBuffer1 == null || message == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!ClickDebouncer.isRapidClick()) {
                    TreasurePendantPresenter treasurePresenter = (TreasurePendantPresenter) presenterBuffer1.d;
                    if (treasurePresenter.liveRoom != null) {
                        String uid = message.senderUid;
                        AccountManager2 account = AccountManager2.INSTANCE;
                        if (account.isLogin() && !TextUtils.isEmpty(uid)) {
                            AccountHelper.sendReportRecord(2, 40, uid, account.getUid(), -1);
                        }
                        ((ChatFraBase) treasurePresenter.liveRoom).showUserCard(message.senderUid);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }


        /**
         * Runs from the delayed post and reads presenterBuffer at run time; it is debounced like
         * the click paths.
         */
        private void showCommandTips(TreasurePendantQueue.TreasureMessage message) {
            com.sobot.chat.core.http.download.a_2 buffer = presenterBuffer;
            if (!ClickDebouncer.isRapidClick()) {
                TreasurePendantPresenter treasurePresenter = (TreasurePendantPresenter) buffer.d;
                if (treasurePresenter != null) {
                    LiveRoomCallback chatCallback = treasurePresenter.liveRoom;
                    if (chatCallback != null) {
                        ToastUtils.showToast(chatCallback.getContext(), 0,
                                ResourceManager.getInstance().getString(R.string.trasure_chest_command_tips));
                        ((ChatFraBase) treasurePresenter.liveRoom).showInput();
                    }
                }
            }
        }

        /**
         * Sets the description and gold-number visibility for the box. Coin type 2 with a
         * non-empty appKey that fails the keyed check hides the description; the key is then
         * compared with two decoded keys, one hiding the number and the other showing it and
         * loading the gift icon. Any other non-empty key keeps the reset state. All other boxes
         * show the description.
         */
        private void aboutBoxType(@NonNull ViewHolder holder, String appKey, String giftIcon, int type, String desc, int boxType) {

            if (type != 2 || KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), appKey)) {
                holder.tvDesc.setVisibility(View.VISIBLE);

            } else {
                holder.tvDesc.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(appKey)) {

                    if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), appKey)) {
                        holder.tvGoldNum.setVisibility(View.GONE);
                    } else if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), appKey)) {
                        holder.tvGoldNum.setVisibility(View.VISIBLE);
                        // An empty icon URL is passed when giftIcon is empty; the callback writes
                        // into this holder's image, clearing its background first and falling back
                        // to the coin drawable on a null bitmap or a failed load.
                        AppHelper.loadImage(TextUtils.isEmpty(giftIcon) ? "" : giftIcon
                                , new ImageUtils$LoadImageCallback() {
                                    @Override
                                    public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
                                        if (holder.bv_gold == null) {
                                            return;
                                        }
                                        holder.bv_gold.setBackgroundResource(0);
                                        if (loadedImage != null) {
                                            holder.bv_gold.setImageBitmap(loadedImage);
                                        } else {
                                            setDefaultPicture(holder.bv_gold);
                                        }
                                    }

                                    @Override
                                    public void onLoadingFailed(String url, View view, ExceptionHolder exceptionHolder) {
                                        if (holder.bv_gold != null) {
                                            setDefaultPicture(holder.bv_gold);
                                        }
                                    }
                                });
                    }

                } else {
                    holder.tvDesc.setVisibility(View.VISIBLE);
                }
            }
            // Boxes that pass the keyed appKey check get a system label by box type: 4 gives super
            // stars, 5 gives rising stars and any other gives new stars. Every other box shows its
            // own coinDesc.
            if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), appKey)) {
                int tvId = boxType == 4 ? R.string.trasure_chest_dialog_sys_super_stars
                        : boxType == 5 ? R.string.trasure_chest_dialog_sys_rising_stars
                        : R.string.trasure_chest_dialog_sys_new_stars;
                holder.tvDesc.setText(ResourceManager.getInstance().getString(tvId));
            } else {
                holder.tvDesc.setText(desc);
            }
        }

        /**
         * The follow icon is hidden only when joinedFlag is 1; any other value shows it.
         */
        private void aboutFollow(@NonNull ViewHolder holder, int follow) {
            if (follow == 1) {
                holder.riFollow.setVisibility(View.GONE);
            } else {
                holder.riFollow.setVisibility(View.VISIBLE);
            }
        }

        private void aboutNickName(@NonNull ViewHolder holder, String nickname) {
            // An empty or null nickname is formatted as an empty string, so the label never shows
            // "null".
            if (TextUtils.isEmpty(nickname)) {
                nickname = "";
            }
            String text = String.format(ResourceManager.getInstance().getString(R.string.trasure_chest_dialog_gold_name), nickname);
            holder.tvNickName.setText(text);
        }

        /**
         * Picks the tips text by grab condition 0 to 4; other values leave it empty. For the
         * anchor, the host description replaces any of these.
         */
        private void aboutTips(@NonNull ViewHolder holder, int grab_condition, int grabAble, String gift_id) {
            String tips = "";
            if (grab_condition == 0) {
                tips = ResourceManager.getInstance().getString(R.string.trasure_chest_dialog_gold_desc_all);
            } else if (grab_condition == 1) {
                tips = ResourceManager.getInstance().getString(R.string.trasure_chest_dialog_gold_desc_join_fans_group);
            } else if (grab_condition == 2) {
                tips = ResourceManager.getInstance().getString(R.string.trasure_chest_dialog_gold_desc_send_gift);
                String placeholderKey;
                // grabAble selects which decrypted key is decoded into the format argument of the
                // send-gift tips.
                if (grabAble == 1) {
                    placeholderKey = StringDecryptor.decrypt("", "");
                } else {
                    placeholderKey = StringDecryptor.decrypt("", "");
                }
                tips = String.format(tips, StringDecoder.decode(placeholderKey, StringDecryptor.decrypt("", "")));
            } else if (grab_condition == 3) {
                tips = ResourceManager.getInstance().getString(R.string.trasure_chest_dialog_gold_desc_command);
            } else if (grab_condition == 4) {
                tips = ResourceManager.getInstance().getString(R.string.subscribe_second_subs_only);
            }

            LiveRoomCallback mChatCb = BoxRewardGoldDialog.this.liveCallback;
            if (mChatCb != null && ((ChatFraBase) mChatCb).isAnchor) {
                tips = ResourceManager.getInstance().getString(R.string.trasure_chest_dialog_gold_host_desc);
            }

            // Viewers of send-gift boxes get the text through bindGoldSpan, which sets it only
            // from its image callbacks and only when the placeholder is found past index 0; until
            // then the view keeps its earlier text.
            if (mChatCb != null && !((ChatFraBase) mChatCb).isAnchor && grab_condition == 2) {
                GiftInfo giftItem = ((ChatFraBase) mChatCb).findGiftItem(gift_id);
                bindGoldSpan(BoxRewardGoldDialog.this, holder.tv_tips, tips, giftItem);
            } else {
                holder.tv_tips.setText(tips);
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        private void setDefaultPicture(BaseImageView ri) {
            ri.setImageDrawable(ResourceManager.getInstance().getDrawable(R.drawable.coin));
        }

        @Override
        public int getItemCount() {
            // Zero before the first updateMessages, because messages is still null.
            return messages == null ? 0 : messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Using the position as the view type gives each page its own type, so RecyclerView
            // reuses a holder only for the same position.
            return position;
        }

        /**
         * One card's views; it also observes the countdown center so its button text can change
         * without a full adapter refresh.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements Observer {

            /**
             * 昵称
             */
            private final TextView tvNickName;
            /**
             * 头像
             */
            private final UserAvartView riHead;
            private final TextView tvGoldNum;
            /**
             * 金币
             */
            private final BaseImageView bv_gold;
            /**
             * 描述
             */
            private final TextView tvDesc;
            private final TextView tv_send;
            /**
             * 关闭
             */
            private final LowMemImageView lv_close_dialog;
            private final TextView tv_tips;
            /**
             * 关注
             */
            private final LMCommonImageView riFollow;


            /**
             * Adapter position from the latest bind, checked against the visible range on each
             * tick.
             */
            public int lastBindPosition;
            /**
             * 缓存消息
             */
            private TreasurePendantQueue.TreasureMessage mTreasureMessage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tvNickName = itemView.findViewById(R.id.tv_nick_nmae);
                riHead = itemView.findViewById(R.id.ri_head);
                tvGoldNum = itemView.findViewById(R.id.tv_gold_num);
                bv_gold = itemView.findViewById(R.id.bv_gold);
                tvDesc = itemView.findViewById(R.id.tv_desc);
                tv_send = itemView.findViewById(R.id.tv_send);
                lv_close_dialog = itemView.findViewById(R.id.lv_close_dialog);
                tv_tips = itemView.findViewById(R.id.tv_tips);
                riFollow = (LMCommonImageView) itemView.findViewById(R.id.ri_follow);

            }

            /**
             * Works out the time left as grabStartTime minus the presenter's server time; for
             * example, 1000 minus 940 gives 60, which is cast to int for the formatter and goes
             * negative once the start time has passed. Each of the five helpers acts only on its
             * own grab condition, so at most one of them writes the button.
             */
            private void bindCountView(TreasurePendantQueue.TreasureMessage message) {
                if (message == null) {
                    return;
                }
                mTreasureMessage = message;

                long countDown = message.grabStartTime - TreasurePendantPresenter.serverTimeSeconds;

                int grabAble = message.grabAble;


                boolean open = message.status == 2;
                int boxCondition = message.grabCondition;

                String giftId = message.giftId;

                allAudience(countDown, open, boxCondition);
                joinWelviLio(countDown, grabAble, open, boxCondition);
                sendGift(countDown, grabAble, open, giftId, boxCondition);
                verifyCommand(countDown, grabAble, open, boxCondition);
                subhost(countDown, grabAble, open, boxCondition);

            }

            /**
             * Condition 0 ignores grabAble: a closed box shows the send label with the countdown,
             * and an open box (status 2) shows the open label.
             */
            private void allAudience(long countDown, boolean open, int boxCondition) {
                if (tv_send.getContext() == null) {
                    return;
                }

                if (boxCondition == 0) {

                    if (!open) {
                        String format = String.format(ResourceManager.getInstance().
                                getString(R.string.trasure_chest_dialog_gold_send),
                                CountDownTimeFormatter.formatString((int) countDown));
                        tv_send.setText(format);
                    } else {
                        tv_send.setText(ResourceManager.getInstance().getString(R.string.trasure_chest_dialog_gold_open));
                    }
                }
            }

            /**
             * Condition 1: a grabbable box shows the bare countdown or the open label. A box not
             * yet grabbable shows the join-fans-group label, formatted with the countdown, or with
             * an empty string once the box is open.
             */
            private void joinWelviLio(long countDown, int grabAble, boolean open, int boxCondition) {


                if (tv_send.getContext() == null) {
                    return;
                }

                if (boxCondition == 1) {

                    if (grabAble == 1) {

                        if (!open) {
                            tv_send.setText(CountDownTimeFormatter.formatString((int) countDown));
                        } else {
                            tv_send.setText(ResourceManager.getInstance().
                                    getString(R.string.trasure_chest_dialog_gold_open));
                        }

                    } else {

                        int sendId = 0;
                        String value = "";
                        if (!open) {
                            sendId = R.string.trasure_chest_dialog_gold_join_fans_group;
                            value = CountDownTimeFormatter.formatString((int) countDown);
                        } else {
                            sendId = R.string.trasure_chest_dialog_gold_join_fans_group;
                        }
                        String format = String.format(ResourceManager.getInstance().getString(sendId), value);
                        tv_send.setText(format);
                    }
                }
            }

            /**
             * Condition 2: besides the button text, a grabbable box also rewrites the tips, using
             * the host description for the anchor and the gift-icon span for viewers, so every
             * tick refreshes the tips too.
             */
            private void sendGift(long countDown, int grabAble, boolean open, String gift_id, int boxCondition) {
                if (tv_send.getContext() == null) {
                    return;
                }

                if (boxCondition == 2) {
                    if (grabAble == 1) {
                        if (!open) {
                            tv_send.setText(CountDownTimeFormatter.formatString((int) countDown));
                        } else {
                            tv_send.setText(ResourceManager.getInstance().
                                    getString(R.string.trasure_chest_dialog_gold_open));
                        }
                        String tips = ResourceManager.getInstance().getString(R.string.trasure_chest_dialog_gold_desc_send_gift);
                        tips = String.format(tips, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                        LiveRoomCallback mChatCb = BoxRewardGoldDialog.this.liveCallback;

                        if (mChatCb != null) {
                            GiftInfo giftItem = ((ChatFraBase) mChatCb).findGiftItem(gift_id);
                            if (((ChatFraBase) BoxRewardGoldDialog.this.liveCallback).isAnchor) {
                                tv_tips.setText(ResourceManager.getInstance().getString(R.string.trasure_chest_dialog_gold_host_desc));
                            } else {
                                bindGoldSpan(BoxRewardGoldDialog.this, tv_tips, tips, giftItem);
                            }
                        }

                    } else {
                        int tvId = 0;
                        String value = "";
                        if (!open) {
                            tvId = R.string.trasure_chest_dialog_gold_send_gift;
                            value = CountDownTimeFormatter.formatString((int) countDown);
                        } else {
                            tvId = R.string.trasure_chest_dialog_gold_send_gift;
                        }
                        String format = String.format(ResourceManager.getInstance().getString(tvId), value);
                        tv_send.setText(format);

                    }
                }
            }

            /**
             * Condition 3 works like the fans-group case but uses the send-command label for boxes
             * not yet grabbable.
             */
            private void verifyCommand(long countDown, int grabAble, boolean open, int boxCondition) {
                if (tv_send.getContext() == null) {
                    return;
                }

                if (boxCondition == 3) {
                    if (grabAble == 1) {
                        if (!open) {
                            tv_send.setText(CountDownTimeFormatter.formatString((int) countDown));
                        } else {
                            tv_send.setText(ResourceManager.getInstance().
                                    getString(R.string.trasure_chest_dialog_gold_open));
                        }
                    } else {
                        int tvId = 0;
                        String value = "";
                        if (!open) {
                            tvId = R.string.trasure_chest_dialog_gold_send_command;
                            value = CountDownTimeFormatter.formatString((int) countDown);
                        } else {
                            tvId = R.string.trasure_chest_dialog_gold_send_command;
                        }
                        String format = String.format(ResourceManager.getInstance().getString(tvId), value);
                        tv_send.setText(format);
                    }
                }
            }

            /**
             * Condition 4: a box not yet grabbable puts the subscribe-to-host text in front of the
             * send label with the countdown, or shows that text alone once the box is open.
             */
            private void subhost(long countDown, int grabAble, boolean open, int boxCondition) {
                if (tv_send.getContext() == null) {
                    return;
                }

                if (boxCondition == 4) {
                    if (grabAble == 1) {
                        if (!open) {
                            tv_send.setText(CountDownTimeFormatter.formatString((int) countDown));
                        } else {
                            tv_send.setText(ResourceManager.getInstance().
                                    getString(R.string.trasure_chest_dialog_gold_open));
                        }
                    } else {
                        int tvId = 0;
                        String value = "";
                        if (!open) {
                            tvId = R.string.trasure_chest_dialog_gold_send;
                            value = CountDownTimeFormatter.formatString((int) countDown);
                            String format = String.format(ResourceManager.getInstance().getString(tvId), value);
                            tv_send.setText(ResourceManager.getInstance().getString(R.string.subscribe_second_subscribe_to_host)
                                    + format);
                        } else {
                            tv_send.setText(ResourceManager.getInstance().getString(R.string.subscribe_second_subscribe_to_host));
                        }

                    }
                }

            }

            @Override
            public void update(Observable o, Object arg) {
                if (arg instanceof CountDownCenter$PositionFL) {
                    CountDownCenter$PositionFL visibleRange = ((CountDownCenter$PositionFL) arg);
                    if (lastBindPosition >= visibleRange.first &&
                            lastBindPosition <= visibleRange.last) {
                        bindCountView(mTreasureMessage);
                    }
                }
            }
        }
    }

    /**
     * Puts the gift icon over the placeholder inside the tips text and sets the text only after
     * the image callback fires. If the placeholder is at index 0 or missing, nothing is loaded and
     * the text is not set. A gift not found in the room loads an empty URL.
     */
    public static void bindGoldSpan(BoxRewardGoldDialog boxRewardGoldDialog, final TextView tv_tips, String tips, GiftInfo giftItem) {

        final SpannableString item = new SpannableString(tips);
        final int indexOf = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), tips);
        // The span covers the range from the placeholder start up to, but not including, start
        // plus its length; if it starts at 5 and has length 3, the span covers 5 to 8.
        final int endIndex = indexOf + placeholder.length();
        if (indexOf > 0) {
            AppHelper.loadImage(giftItem != null ? giftItem.iconUrl : "", new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    ImageSpan span = new ImageSpan(AppGlobals.application, loadedImage, ImageSpan.ALIGN_BOTTOM);
                    Rect rect = span.getDrawable().getBounds();
                    // The icon is resized to a 15 dp square, keeping its left edge and moving the
                    // top to 0, so it fits the line height.
                    span.getDrawable().setBounds(rect.left, 0, rect.left + DisplayUtils.dipToPxRounded(15), DisplayUtils.dipToPxRounded(15));
                    item.setSpan(span, indexOf, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_tips.setText(item);
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder exceptionHolder) {
                    // A failed load puts the coin drawable at the same size in the same place.
                    Drawable item2 = ResourceManager.getInstance().getDrawable(R.drawable.coin);
                    ImageSpan span = new ImageSpan(item2, ImageSpan.ALIGN_BOTTOM);
                    Rect rect = span.getDrawable().getBounds();
                    span.getDrawable().setBounds(rect.left, 0, rect.left + DisplayUtils.dipToPxRounded(15), DisplayUtils.dipToPxRounded(15));
                    item.setSpan(span, indexOf, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_tips.setText(item);
                }
            });
        }
    }

    /**
     * Takes a zero-based index and formats it one-based with the total in the default locale;
     * index 0 with 4 messages gives the arguments 1 and 4. pagerAdapter must already exist, which
     * onAttached ensures before any scroll or update reaches here.
     */
    public final void updatePageNumber(int index) {
        if (numText == null) return;
        TextView textView = numText;
        Locale locale = Locale.getDefault();
        String format = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        textView.setText(String.format(locale, format, Integer.valueOf(index + 1),
                Integer.valueOf(pagerAdapter.getItemCount())));
    }
}
