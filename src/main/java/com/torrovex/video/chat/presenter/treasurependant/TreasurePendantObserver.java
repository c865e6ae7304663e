/*
 * Turns values posted to an androidx Observer into updates on a TreasurePendantPresenter, with the
 * type given at construction choosing how each value is read. Type 0 builds TreasureMessage
 * entries from a treasure chest list, adds them to the presenter's queue and refreshes the
 * pendant. Types 1 and 2 parse two forms of grab response into a ChestManager$SnatchResult, remove
 * the finished chest from the queue and pass the result to the presenter. Any other type copies
 * grab permissions from a condition list onto queued messages. The presenter's queue and
 * chestItem, and the static serverTimeSeconds, are the state shared with the presenter and
 * TreasurePendantCache.
 */
package com.torrovex.video.chat.presenter.treasurependant;

import com.torrovex.video.chat.ChestManager$ChestItemBean;
import com.torrovex.video.chat.ChestManager$SnatchResult;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.AppGlobals;
import app.logging3.ParseState;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.ChestManager;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.bonus.BonusMessageBuilder;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import com.app.game.treasurebox.TreasureboxGrabMessage$Result;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureChestListMessage$Result;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureChestListMessage$TreasureChestInfo;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureChestListMessage$TreasureChestNewExtCountdownDataInfo;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureChestListMessage$TreasureChestNewExtInfo;
import com.torrovex.video.chat.presenter.treasurependant.viewmodel.TreasureConditionMessage$Result;

/**
 * 按 type 处理宝箱列表、抢宝箱结果和抢夺条件列表的数据变化
 */
public final class TreasurePendantObserver implements Observer {
    public final TreasurePendantPresenter presenter;
    /**
     * Chooses the branch of onChanged: 0 chest list, 1 JSON grab response, 2 treasure box grab
     * result, anything else condition list.
     */
    public final int type;

    public TreasurePendantObserver(TreasurePendantPresenter presenter, int tag) {
        this.type = tag;
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object msg) {
        TreasurePendantPresenter presenter = this.presenter;
        int tag = this.type;
        // Every posted value must be a ParseState, and only index 1 has its payload read.
        ParseState state = (ParseState) msg;
        switch (tag) {
            case 0:
                if (state.index == 1) {
                    Object result = state.payload;
                    if (result instanceof TreasureChestListMessage$Result) {
                        TreasureChestListMessage$Result result2 = (TreasureChestListMessage$Result) result;
                        TreasurePendantQueue q = presenter.queue;
                        // A null chest list leaves the queue, the server time and the view
                        // untouched.
                        if (result2 == null || result2.treasureChestInfoList == null) {
                            return;
                        }
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        result2.treasureChestInfoList.size();
                        // serverTimeSeconds changes only when nowtime is a ten-digit value such as
                        // 1700000000; a value of 0 keeps the previous time.
                        TreasurePendantPresenter.serverTimeSeconds = TreasurePendantCache.normalizeTime(result2.nowtime);
                        for (TreasureChestListMessage$TreasureChestInfo item : result2.treasureChestInfoList) {
                            TreasurePendantQueue.TreasureMessage msg2 = new TreasurePendantQueue.TreasureMessage();
                            msg2.packetId = item.redpkt_id;
                            msg2.live_id = item.live_id;
                            msg2.senderUid = item.uid;
                            msg2.gold = item.price;
                            msg2.count = item.count;
                            msg2.coinType = item.type;
                            msg2.treasureType = item.treasureType;
                            msg2.sub_type = item.sub_type;
                            msg2.nowTime = result2.nowtime;
                            msg2.target = item.target;
                            msg2.coinDesc = item.desc;
                            msg2.senderAvatar = item.face;
                            msg2.senderNickname = item.nickname;
                            msg2.treasureImg = item.treasureImg;
                            msg2.posType = item.pos_type;
                            // For coin type 2 the sub_type doubles as the appKey.
                            if (msg2.coinType == 2) {
                                msg2.appKey = msg2.sub_type;
                            }
                            TreasureChestListMessage$TreasureChestNewExtInfo m1 = item.treasureChestNewExtInfo;
                            // Without ext info the version, condition, gift, countdown and command
                            // fields keep their defaults; without countdown data only the three
                            // timing fields do.
                            if (m1 != null) {
                                TreasureChestListMessage$TreasureChestNewExtCountdownDataInfo m2 = m1.treasureChestNewExtCountdownDataInfo;
                                msg2.version = m1.ver;
                                msg2.grabCondition = m1.grab_condition;
                                msg2.giftId = m1.gift_id;
                                msg2.countdown = m1.countdown;
                                msg2.command = m1.command;
                                if (m2 != null) {
                                    msg2.grabStartTime = m2.grab_start_time;
                                    msg2.time = m2.time;
                                    msg2.grabEndTime = m2.grab_end_time;
                                }
                            }
                            // A chest with grab condition 0 is always grabbable; any other
                            // condition takes the server's grab_able flag, which the default
                            // branch may later overwrite.
                            if (msg2.grabCondition == 0) {
                                msg2.grabAble = 1;
                            } else {
                                msg2.grabAble = item.grab_able;
                            }
                            // Entries are offered without clearing the queue or checking for an
                            // existing packetId, so entries from earlier lists stay queued.
                            q.messages.offer(msg2);
                        }
                        // The size counts every queued entry, not only this list's; when the queue
                        // is empty only the view refreshes.
                        if (q.messages.size() <= 0) {
                            presenter.refreshBoxView();
                            return;
                        }
                        presenter.refreshBoxView();
                        presenter.resumeCountDown();
                        presenter.refreshRewardDialog();
                        String vid = presenter.liveRoom.getVid();
                        ChatFraBase chatFra = (ChatFraBase) presenter.liveRoom;
                        // The first argument is 1 for the anchor and 2 for anyone else.
                        BonusMessageBuilder.sendBonusBasic(chatFra.isAnchor ? 1 : 2, 1, vid, chatFra.anchorUid);
                    }
                }
                break;
            case 1:
                // Starts as a failed result with new_add_type 0, which is exactly what the
                // presenter receives when index is not 1.
                ChestManager$SnatchResult result = new ChestManager$SnatchResult();
                result.isSuccess = false;
                result.grabType = 0;
                result.new_add_type = 0;
                if (state.index == 1) {
                    try {
                        JSONObject jSONObject = (JSONObject) state.payload;
                        if (jSONObject != null) {
                            // get and getInt throw when the data or code key is missing, and a
                            // data value that is not an object fails the cast; each case jumps to
                            // the catch, so neither onSnatchResult nor reportSnatchResult runs.
                            JSONObject optJSONObject = (JSONObject) jSONObject.get(ApiConfig.DATA_KEY);
                            int htsSuccess = jSONObject.getInt(ApiConfig.CODE_KEY);
                            if (htsSuccess == 200) {
                                result.isSuccess = true;
                                result.grabType = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.grabGold = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.remainGold = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                if (optJSONObject2 != null) {
                                    result.uid = optJSONObject2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    result.face = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    result.nickname = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    result.innerLink = optJSONObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }
                                result.outLink = optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                result.c_code = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // Chest id, box type and category come from the presenter's
                                // current chestItem; when it is null the chest id handed to
                                // removeFinished keeps its default.
                                ChestManager$ChestItemBean currentBean = presenter.chestItem;
                                result.isTop = 0;
                                if (currentBean != null) {
                                    result.chestId = currentBean.id;
                                    result.boxType = currentBean.boxType;
                                    result.treasure_category = currentBean.treasure_category;
                                }
                                TreasurePendantQueue q2 = presenter.queue;
                                // The finished chest is removed from the queue, with a
                                // MultiTaskRunnable for this presenter and tag 0, before the
                                // presenter hears of the success.
                                MultiTaskRunnable action = new MultiTaskRunnable(presenter, 0);
                                q2.removeFinished(result.chestId, action);
                                presenter.onSnatchResult(result);
                            } else {
                                if (optJSONObject != null) {
                                    result.c_code = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                }
                                // Of the codes other than 200, only 403 reaches onSnatchResult;
                                // every other code is only reported.
                                if (htsSuccess == 403) {
                                    presenter.onSnatchResult(result);
                                }
                            }
                            // Runs for every parsed response whatever its code, after any
                            // onSnatchResult call.
                            presenter.reportSnatchResult(result);
                        }
                    } catch (Exception ex) {
                        // The exception is printed and swallowed, so the presenter gets no
                        // callback for that response.
                        ex.printStackTrace();
                    }
                } else {
                    presenter.onSnatchResult(result);
                }
                break;
            case 2:
                // Same failure default as case 1, but with new_add_type 2.
                ChestManager$SnatchResult result3 = new ChestManager$SnatchResult();
                result3.isSuccess = false;
                result3.grabType = 0;
                result3.new_add_type = 2;
                if (state.index == 1) {
                    try {
                        Object result4 = state.payload;
                        if (result4 instanceof TreasureboxGrabMessage$Result) {
                            TreasureboxGrabMessage$Result result5 = (TreasureboxGrabMessage$Result) result4;
                            // isSuccess only means a grab result arrived; the outcome itself is in
                            // grabType, copied from status.
                            result3.isSuccess = true;
                            result3.grabType = result5.status;
                            result3.grabGold = result5.grabValue;
                            result3.isTop = 0;
                            // The result's boxId is kept only when there is no current chestItem,
                            // whose id otherwise replaces it.
                            result3.chestId = result5.boxId;
                            ChestManager$ChestItemBean currentBean2 = presenter.chestItem;
                            if (currentBean2 != null) {
                                result3.chestId = currentBean2.id;
                                result3.giftIcon = currentBean2.giftIcon;
                                result3.appKey = currentBean2.appKey;
                                result3.boxType = currentBean2.boxType;
                                result3.treasure_category = currentBean2.treasure_category;
                            }
                            result3.face = result5.namedAvator;
                            result3.nickname = result5.namedNickName;
                            result3.innerLink = result5.namedLink;
                            result3.remainGold = result5.totalValue;
                            result3.outLink = result5.h5Url;
                            result3.c_code = result5.c_code;
                            // Only a status 1 grab updates the account: chest type 1 passes
                            // remainGold to setAccountType, type 2 to setRank, and other types
                            // change nothing.
                            if (currentBean2 != null && result5.status == 1) {
                                if (currentBean2.type == 1) {
                                    AccountManager2.instance.setAccountType(result3.remainGold);
                                } else if (currentBean2.type == 2) {
                                    AccountManager2.instance.setRank(result3.remainGold);
                                }
                            }
                            // Here the result is reported before the chest is removed and the
                            // presenter notified, the reverse of the order in case 1.
                            presenter.reportSnatchResult(result3);
                            TreasurePendantQueue q3 = presenter.queue;
                            MultiTaskRunnable action2 = new MultiTaskRunnable(presenter, 0);
                            q3.removeFinished(result3.chestId, action2);
                            presenter.onSnatchResult(result3);
                        } else {
                            presenter.onSnatchResult(result3);
                            ToastUtils.showToastResId(AppGlobals.application, R.string.grab_fail_toast, 0);
                        }
                    } catch (Exception ex) {
                        // As in case 1, the exception is printed and the presenter gets no
                        // callback.
                        ex.printStackTrace();
                    }
                } else {
                    presenter.onSnatchResult(result3);
                }
                break;
            default:
                // Handles condition lists for any type other than 0, 1 or 2.
                if (state.index == 1) {
                    Object result2 = state.payload;
                    if (result2 instanceof List) {
                        List<TreasureConditionMessage$Result> data = (List<TreasureConditionMessage$Result>) result2;
                        if (data != null && data.size() > 0) {
                            if (!presenter.queue.messages.isEmpty()) {
                                // The iterator walks a snapshot of the queue's references, so
                                // setting grabAble changes the queued messages themselves.
                                Iterator<TreasurePendantQueue.TreasureMessage> it = presenter.queue.messages.iterator();
                                while (it.hasNext()) {
                                    TreasurePendantQueue.TreasureMessage message = it.next();
                                    for (int i = 0; i < data.size(); i++) {
                                        // Matching is a case-sensitive substring test, so a
                                        // redPacketId of ab12 matches the packetIds ab12 and b1;
                                        // when several conditions match, the last one in the list
                                        // wins.
                                        if (!TextUtils.isEmpty(data.get(i).redPacketId) && data.get(i).redPacketId.contains(message.packetId)) {
                                            message.grabAble = data.get(i).grabType;
                                        }
                                    }
                                }
                            }
                            // Refreshes whenever the list is non-empty, even when the queue held
                            // nothing to update.
                            presenter.refreshBoxView();
                        }
                    }
                }
                break;
        }
    }
}
