/*
 * Turns incoming red-packet and treasure-box chat messages into one flat TreasureMessage record
 * each and keeps them in a thread-safe priority queue. The presenter calls enqueue with a message,
 * a prop flag and a callback. enqueue copies the fields that belong to the message's type, works
 * out whether the viewer may grab it and whether the sender is in the presenter's friendUids map,
 * then offers the record. It also updates the shared static
 * TreasurePendantPresenter.serverTimeSeconds and runs the callback. findByPacketId and
 * removeFinished look records up, or drop them, by packet id once they have ended.
 */
package com.torrovex.video.chat.presenter.treasurependant;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torrovex.video.chat.msgcontent.BonusMsgContent;
import com.torrovex.video.chat.msgcontent.BonusMsgContentCountdown;
import com.torrovex.video.chat.msgcontent.BonusMsgContentNew;
import com.live.immsgmodel.BaseContent;
import com.live.immsgmodel.TreasureBoxMsgCountDownHost;
import com.live.immsgmodel.TreasureboxMsgContentCountdown;

import ea.DecoderHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

import sort.SortComparators;



public class TreasurePendantQueue {

    /**
     * One chest or red packet in the common shape that every enqueue branch fills in. It orders by
     * grabStartTime and can be written to a Parcel.
     */
    public static class TreasureMessage implements Parcelable, Comparable {
        //开始时间
        public long grabStartTime;
        // 后台当前时间
        public long nowTime;
        //领取条件
        public int grabCondition;
        //发送者uid
        public String senderUid;
        //用户头像url
        public String senderAvatar;
        //用户昵称
        public String senderNickname;
        //红包id
        public String packetId;
        //金币类型
        public int coinType;
        //金币类型描述
        public String coinDesc;
        //红包类型
        public int treasureType;
        //红包时间
        public long time;
        //领取结束时间
        public long grabEndTime;
        //倒计时
        public int countdown;
        //版本号
        public String version;
        //命令
        public String command;
        //礼物id
        public String giftId;
        //备注
        public String remark;
        //服务端所传的key
        public String appKey;
        //红包金币数量
        public int gold;
        //千分比
        public int perMill;
        //宝箱图片
        public String treasureImg;
        //数量
        public int count;

        //红包状态：2，结束
        public int status;

        /**
         * No enqueue branch sets extraFlag or extraText, so they keep 0 and null unless other code
         * assigns them; only the parcel code reads them here.
         */
        public int extraFlag = 0;
        public String extraText;
        //发送者是否在 presenter 的用户表中（0否，1是）
        public int joinedFlag;
        //最大领取次数，客户端自己记录，不写入 Parcel
        public int maxGrabs;
        //是否为nft
        public boolean nft;
        // 位置
        public int posType;
        // 1 when this user may grab it (meets the grab condition: anchor, fans tag, task done); not parceled
        public int grabAble;
        // the live it was sent in, its sub type and its target, as the chest list gives them; not parceled
        public String live_id;
        public String sub_type;
        public int target;


        /**
         * Natural ordering used by the PriorityBlockingQueue, so the queue head has the earliest
         * grab start. For example, start times 100 and 200 compare as negative, and 100 comes out
         * first.
         */
        @Override
        public int compareTo(Object o) {
            // The parameter is a raw Object, so passing anything other than a TreasureMessage
            // throws ClassCastException.
            TreasureMessage another = (TreasureMessage) o;
            return Long.compare(grabStartTime, another.grabStartTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 28 values in a fixed order that the Parcel constructor reads back in exactly the
         * same order. Adding, removing or moving one here without doing the same there shifts
         * every later field. maxGrabs, grabAble, live_id, sub_type and target are not written, so
         * a parceled copy comes back with their defaults.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.packetId);
            dest.writeLong(this.grabStartTime);
            dest.writeLong(this.nowTime);
            dest.writeString(this.remark);
            dest.writeString(this.senderUid);
            dest.writeInt(this.gold);
            dest.writeInt(this.count);
            dest.writeInt(this.coinType);
            dest.writeInt(this.treasureType);
            dest.writeString(this.extraText);
            dest.writeInt(this.extraFlag);
            dest.writeString(this.coinDesc);
            dest.writeString(this.version);
            dest.writeInt(this.grabCondition);
            dest.writeInt(this.countdown);
            dest.writeString(this.command);
            dest.writeString(this.giftId);
            dest.writeLong(this.time);
            dest.writeLong(this.grabEndTime);
            dest.writeString(this.senderNickname);
            dest.writeString(this.senderAvatar);
            dest.writeInt(this.status);
            dest.writeInt(this.perMill);
            dest.writeString(this.appKey);
            dest.writeString(this.treasureImg);
            dest.writeInt(this.joinedFlag);
            dest.writeInt(this.posType);
            // Parcel has no boolean write here, so nft goes as 1 or 0 and is read back as true
            // only for 1.
            dest.writeInt(this.nft ? 1 : 0);
        }

        public TreasureMessage() {
        }

        /**
         * Mirror of writeToParcel; it must read the same types in the same order.
         */
        public TreasureMessage(Parcel in) {
            this.packetId = in.readString();
            this.grabStartTime = in.readLong();
            this.nowTime = in.readLong();
            this.remark = in.readString();
            this.senderUid = in.readString();
            this.gold = in.readInt();
            this.count = in.readInt();
            this.coinType = in.readInt();
            this.treasureType = in.readInt();
            this.extraText = in.readString();
            this.extraFlag = in.readInt();
            this.coinDesc = in.readString();
            this.version = in.readString();
            this.grabCondition = in.readInt();
            this.countdown = in.readInt();
            this.command = in.readString();
            this.giftId = in.readString();
            this.time = in.readLong();
            this.grabEndTime = in.readLong();
            this.senderNickname = in.readString();
            this.senderAvatar = in.readString();
            this.status = in.readInt();
            this.perMill = in.readInt();
            this.appKey = in.readString();
            this.treasureImg = in.readString();
            this.joinedFlag = in.readInt();
            this.posType = in.readInt();
            this.nft = in.readInt() == 1;
        }

        /**
         * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
         */
        public static final Creator<TreasureMessage> CREATOR = new Creator<TreasureMessage>() {
            @Override
            public TreasureMessage createFromParcel(Parcel source) {
                return new TreasureMessage(source);
            }

            @Override
            public TreasureMessage[] newArray(int size) {
                return new TreasureMessage[size];
            }
        };
    }

    public static final int[] thresholds;
    /**
     * Unbounded and ordered by TreasureMessage.compareTo, so offer never blocks or fails for
     * capacity. Its iterator does not walk in priority order, only poll and peek respect
     * start-time order.
     */
    public final PriorityBlockingQueue<TreasureMessage> messages = new PriorityBlockingQueue<TreasureMessage>();
    /**
     * Used only by checkUserFlag for its friendUids map; it may be null, which that method handles
     * by returning 0.
     */
    public final TreasurePendantPresenter presenter;

    static {
        // 异或解码一个字符串，结果未使用
        byte[] data = {};
        byte[] key = {-72, -33};
        int index = 0;
        int keyIndex = 0;
        while (index < 20 && index < data.length) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        thresholds = new int[]{
        };
    }

    /**
     * Stores the presenter; nothing is queued until enqueue is called.
     */
    public TreasurePendantQueue(TreasurePendantPresenter presenter) {
        this.presenter = presenter;
    }

    // -- ENQUEUE RELATED -- //

    public synchronized void enqueue(BaseContent item, boolean isPropCount,
                                     Runnable wrappedRunnable) {
        // enqueue is synchronized, so concurrent calls build and insert one at a time. An item
        // that matches none of the five types creates no queued record, but the time update,
        // callback and sort below still run.
        TreasureMessage message = new TreasureMessage();
        // The instanceof checks run in order and only the first matching branch is used.
        if (item instanceof BonusMsgContentCountdown) {
            BonusMsgContentCountdown bonusMsgContent = (BonusMsgContentCountdown) item;
            message.gold = bonusMsgContent.getGold();
            message.count = bonusMsgContent.getCount();
            message.senderUid = bonusMsgContent.getUserId();
            message.senderNickname = bonusMsgContent.getUserNickname();
            message.senderAvatar = bonusMsgContent.getUserLogoUrl();
            message.packetId = bonusMsgContent.getBonusId();
            message.coinDesc = bonusMsgContent.getCoin_desc();
            message.coinType = bonusMsgContent.getCoin_type();
            message.treasureType = 0;
            message.time = bonusMsgContent.getTime();
            message.grabStartTime = bonusMsgContent.getGrab_start_time();
            message.grabEndTime = bonusMsgContent.getGrab_end_time();
            message.countdown = bonusMsgContent.getCountdown();
            message.nowTime = bonusMsgContent.getNowtime();
            message.version = bonusMsgContent.getVer();
            message.grabCondition = bonusMsgContent.getGrab_condition();
            // This second assignment replaces the countdown read a few lines earlier, so the
            // record keeps the select value.
            message.countdown = bonusMsgContent.getCountdownSelect();
            message.command = bonusMsgContent.getCommand();
            message.giftId = bonusMsgContent.getGift_id();
            message.nft = bonusMsgContent.isNft();
            message.appKey = "";
            // Grab rule shared by every branch. Condition 0, or any call with isPropCount true,
            // gives 1. Condition 1 takes the cached fans-tag state from getGrabLimit. Any other
            // condition leaves the default 0. For example, condition 2 with isPropCount false
            // gives grabAble 0.
            if (message.grabCondition == 0 || isPropCount) {
                message.grabAble = 1;
            } else if (message.grabCondition == 1) {
                message.grabAble = getGrabLimit();
            }

            message.perMill = bonusMsgContent.getPermill();
            // Gives 1 only when the sender's uid has a non-empty entry in the presenter's
            // friendUids map.
            message.joinedFlag = checkUserFlag(message.senderUid);

            // The heap places the record by grabStartTime at insertion.
            messages.offer(message);
        } else if (item instanceof TreasureboxMsgContentCountdown) {

            // Treasure-box messages expose public fields rather than getters, and their appkey and
            // treasureImg are kept. The bonus branches set appKey to an empty string and leave
            // treasureImg null.
            TreasureboxMsgContentCountdown bonusMsgContentNew = (TreasureboxMsgContentCountdown) item;
            message.senderUid = bonusMsgContentNew.senderUid;
            message.senderNickname = bonusMsgContentNew.senderNickName;
            message.senderAvatar = bonusMsgContentNew.senderAvatar;
            message.packetId = bonusMsgContentNew.packetId;
            message.gold = bonusMsgContentNew.price;
            message.count = bonusMsgContentNew.count;
            message.coinDesc = bonusMsgContentNew.treasureContent;
            message.coinType = bonusMsgContentNew.redpktType;
            message.treasureType = bonusMsgContentNew.treasureType;
            message.time = bonusMsgContentNew.time;
            message.grabStartTime = bonusMsgContentNew.grab_start_time;
            message.grabEndTime = bonusMsgContentNew.grab_end_time;
            message.countdown = bonusMsgContentNew.countdown;
            message.nowTime = bonusMsgContentNew.nowtime;
            message.version = bonusMsgContentNew.ver;
            message.grabCondition = bonusMsgContentNew.grab_condition;
            message.command = bonusMsgContentNew.command;
            message.giftId = bonusMsgContentNew.gift_id;
            message.appKey = bonusMsgContentNew.appkey;
            message.treasureImg = bonusMsgContentNew.treasureImg;
            if (message.grabCondition == 0 || isPropCount) {
                message.grabAble = 1;
            } else if (message.grabCondition == 1) {
                message.grabAble = getGrabLimit();
            }

            message.perMill = bonusMsgContentNew.perMill;
            message.nft = bonusMsgContentNew.isNft;
            message.joinedFlag = checkUserFlag(message.senderUid);

            messages.offer(message);
        } else if (item instanceof BonusMsgContent) {
            BonusMsgContent bonusMsgContent = (BonusMsgContent) item;
            message.senderUid = bonusMsgContent.getUserId();
            message.gold = bonusMsgContent.getGold();
            message.count = bonusMsgContent.getCount();
            message.senderNickname = bonusMsgContent.getUserNickname();
            message.senderAvatar = bonusMsgContent.getUserLogoUrl();
            message.packetId = bonusMsgContent.getBonusId();
            message.coinDesc = bonusMsgContent.getCoin_desc();
            message.coinType = bonusMsgContent.getCoin_type();
            message.time = bonusMsgContent.getTime();
            // This type carries no separate start time, so grabStartTime is the server's now time,
            // the same value stored in nowTime just below.
            message.grabStartTime = bonusMsgContent.getNowtime();
            message.grabEndTime = bonusMsgContent.getGrab_end_time();
            message.countdown = bonusMsgContent.getCountdown();
            message.version = bonusMsgContent.getVer();
            message.grabCondition = bonusMsgContent.getGrab_condition();
            message.command = bonusMsgContent.getCommand();
            message.giftId = bonusMsgContent.getGift_id();
            message.nowTime = bonusMsgContent.getNowtime();
            message.nft = bonusMsgContent.isNft();
            message.treasureType = 0;
            message.appKey = "";
            if (message.grabCondition == 0 || isPropCount) {
                message.grabAble = 1;
            } else if (message.grabCondition == 1) {
                message.grabAble = getGrabLimit();
            }
            message.perMill = bonusMsgContent.getPermill();
            message.joinedFlag = checkUserFlag(message.senderUid);

            messages.offer(message);
        } else if (item instanceof BonusMsgContentNew) {
            // This branch never reads a count, so count stays 0 for these records.
            BonusMsgContentNew bonusMsgContentNew = (BonusMsgContentNew) item;
            message.senderUid = bonusMsgContentNew.getUserId();
            message.gold = bonusMsgContentNew.getGold();
            message.senderNickname = bonusMsgContentNew.getUserNickname();
            message.senderAvatar = bonusMsgContentNew.getUserLogoUrl();
            message.packetId = bonusMsgContentNew.getBonusId();
            message.coinDesc = bonusMsgContentNew.getCoin_desc();
            message.coinType = bonusMsgContentNew.getCoin_type();
            message.time = bonusMsgContentNew.getTime();
            message.grabStartTime = bonusMsgContentNew.getNowtime();
            message.grabEndTime = bonusMsgContentNew.getGrab_end_time();
            message.countdown = bonusMsgContentNew.getCountdown();
            message.version = bonusMsgContentNew.getVer();
            message.grabCondition = bonusMsgContentNew.getGrab_condition();
            message.command = bonusMsgContentNew.getCommand();
            message.giftId = bonusMsgContentNew.getGift_id();
            message.nft = bonusMsgContentNew.isNft();
            message.nowTime = bonusMsgContentNew.getNowtime();
            message.treasureType = 0;
            message.appKey = "";
            if (message.grabCondition == 0 || isPropCount) {
                message.grabAble = 1;
            } else if (message.grabCondition == 1) {
                message.grabAble = getGrabLimit();
            }
            message.perMill = bonusMsgContentNew.getPermill();
            message.joinedFlag = checkUserFlag(message.senderUid);

            messages.offer(message);
        } else if (item instanceof TreasureBoxMsgCountDownHost) {

            TreasureBoxMsgCountDownHost bonusMsgContentNew = (TreasureBoxMsgCountDownHost) item;
            message.senderUid = bonusMsgContentNew.senderUid;
            message.senderNickname = bonusMsgContentNew.senderNickName;
            message.senderAvatar = bonusMsgContentNew.senderAvatar;
            message.packetId = bonusMsgContentNew.packetId;
            message.gold = bonusMsgContentNew.price;
            message.count = bonusMsgContentNew.count;
            message.coinDesc = bonusMsgContentNew.treasureContent;
            message.coinType = bonusMsgContentNew.redpktType;
            message.treasureType = bonusMsgContentNew.treasureType;
            message.time = bonusMsgContentNew.time;
            message.grabStartTime = bonusMsgContentNew.grab_start_time;
            message.grabEndTime = bonusMsgContentNew.grab_end_time;
            message.countdown = bonusMsgContentNew.countdown;
            message.nowTime = bonusMsgContentNew.nowtime;
            message.version = bonusMsgContentNew.ver;
            message.grabCondition = bonusMsgContentNew.grab_condition;
            message.command = bonusMsgContentNew.command;
            message.giftId = bonusMsgContentNew.gift_id;
            message.nft = bonusMsgContentNew.isNft;
            message.appKey = bonusMsgContentNew.appkey;
            message.treasureImg = bonusMsgContentNew.treasureImg;
            // Only the host treasure-box branch sets posType; every other branch leaves it at 0.
            message.posType = bonusMsgContentNew.pos_type;
            if (message.grabCondition == 0 || isPropCount) {
                message.grabAble = 1;
            } else if (message.grabCondition == 1) {
                message.grabAble = getGrabLimit();
            }

            message.perMill = bonusMsgContentNew.perMill;
            message.joinedFlag = checkUserFlag(message.senderUid);
            messages.offer(message);
            // Only this branch logs: one tagged line with the record's time, nowTime, grabEndTime,
            // grabStartTime, packetId and grabCondition, joined by strings from DecoderHolder.
            com.ralviria.recordlib.service.util.RecordLog.logTagged(DecoderHolder.decode(new byte[]{},
                            new byte[]{}),
                    message.time
                            + DecoderHolder.decode(new byte[]{}, new byte[]{})
                            + message.nowTime
                            + DecoderHolder.decode(new byte[]{}, new byte[]{})
                            + message.grabEndTime
                            + DecoderHolder.decode(new byte[]{}, new byte[]{})
                            + message.grabStartTime
                            + DecoderHolder.decode(new byte[]{}, new byte[]{})
                            + message.packetId
                            + DecoderHolder.decode(new byte[]{},
                            new byte[]{})
                            + message.grabCondition);
        }
        // Updates the shared server clock from this message's now time. If no branch matched,
        // nowTime is 0 and resolveTime returns the current serverTimeSeconds, so the clock stays
        // as it was.
        TreasurePendantPresenter.serverTimeSeconds = resolveTime(message.nowTime);
        // Runs inside the lock, after the offer and the time update, and runs whether or not a
        // record was queued. The caller must pass a non-null callback or this throws.
        wrappedRunnable.run();
        // Re-sorts the whole queue after each enqueue; see sortByStartTime.
        sortByStartTime();
    }

    /**
     * Linear scan returning the first record whose packetId matches, ignoring case. It returns
     * null for an empty queue, an empty or null id, or no match. The match found is the first in
     * iterator order, not necessarily the earliest start.
     */
    public TreasureMessage findByPacketId(String bonusId) {
        if (messages.size() > 0 && !TextUtils.isEmpty(bonusId)) {
            TreasureMessage message;
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                message = (TreasureMessage) iterator.next();
                if (message == null) {
                    return null;
                }
                // Called on the searched id, so a record with a null packetId simply fails to
                // match instead of throwing.
                if (bonusId.equalsIgnoreCase(message.packetId)) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Whether the viewer may grab a chest of grab condition 1 (the fans tag's chests): the viewer's fans tag state,
     * kept once read, as the presenter's own chest builder asks it (TreasurePendantCache.getHaveTag).
     */
    public int getGrabLimit() {
        return TreasurePendantCache.getHaveTag();
    }

    /**
     * Returns 0 when there is no presenter, the friendUids map is null or empty, or the uid is
     * empty. Otherwise it returns 1 only if the entry stored for the uid is a non-empty string.
     */
    public final int checkUserFlag(String uid) {
        if (this.presenter == null || this.presenter.friendUids == null || this.presenter.friendUids.size() <= 0 || TextUtils.isEmpty(uid)) {
            return 0;
        }

        String flag = (String) this.presenter.friendUids.get(uid);
        // An absent key and an empty-string value both count as not joined, for example an entry
        // of "" gives 0.
        return TextUtils.isEmpty(flag) ? 0 : 1;
    }


    /**
     * 遍历队列，移除该packetId且已结束的消息
     */
    public void removeFinished(String bonusId, Runnable wrappedRunnable) {
        // An empty id returns before the callback, so the caller gets no notification in that
        // case.
        if (TextUtils.isEmpty(bonusId)) {
            return;
        }
        // The queue's iterator is weakly consistent, so removing from the queue inside this loop
        // does not throw ConcurrentModificationException.
        for (TreasureMessage message : messages) {
            // Only ended records (status 2) are eligible. A still-running packet with the same id
            // is left in place.
            if (message != null && message.status == 2) {
                if (bonusId.equalsIgnoreCase(message.packetId)) {
                    messages.remove(message);
                    // At most one record is removed per call, even if several ended records share
                    // the id.
                    break;
                }
            }
        }
        // The callback fires whenever the queue is empty afterwards. That includes a call that
        // removed nothing because the queue was already empty.
        if (size() <= 0) {
            wrappedRunnable.run();
        }
    }

    public int size() {
        return messages.size();
    }

    /**
     * Time logic
     */

    public long resolveTime(long time) {
        // Reads the shared clock first; it is the result whenever the branch below does not return
        // the given time.
        long serverTime = TreasurePendantPresenter.serverTimeSeconds;
        if (time > 0) {
            // 找到第一个不小于 time 的阈值
            int index = 0;
            long threshold;
            do {
                threshold = thresholds[index];
                index++;
            } while (time > threshold);
            if (index == 10) {
                return time;
            }
        }
        // Any time of zero or less ends here, so messages without a now time never move the shared
        // server clock.
        return serverTime;
    }

    /**
     * 用比较器重新排序队列
     */
    public final void sortByStartTime() {
        // Copies the current contents, sorts the copy with SortComparators.TREASURE_MESSAGE_ORDER,
        // then empties the queue and re-adds every record. On insertion the queue places them
        // again by its own compareTo, by grabStartTime.
        ArrayList<TreasureMessage> tempList = new ArrayList<TreasureMessage>(messages);
        Collections.sort(tempList, SortComparators.TREASURE_MESSAGE_ORDER);
        messages.clear();
        messages.addAll(tempList);
    }
}
