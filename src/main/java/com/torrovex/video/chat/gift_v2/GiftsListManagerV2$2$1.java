/*
 * Main-thread handler for an area gift list response. When result is 1 and the list is non-empty,
 * it copies panel settings into the manager and records the receiver's area. It then compares the
 * list with the cached one for that area. Only on a change does it store the list, fill lastIndex,
 * notify the listener and trim the area cache. An unchanged list is delivered again through a
 * posted runnable unless finalHasCallback is set. Any other result drops the cache entry for the
 * request key and asks the manager to request again while retryC is below 3.
 */
package com.torrovex.video.chat.gift_v2;

import android.text.TextUtils;

import strings.StringHelper;
import com.app.common.run.MainThreadHandler;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.LogHelperV2;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.RecordLog;

import app.log2.DebugLog;
import app.gift.GiftGroup;
import app.gift.GiftInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class GiftsListManagerV2$2$1 implements Runnable {
    final GiftsListManagerV2$2 callback;
    final Object objParam;
    final int result;

    public GiftsListManagerV2$2$1(GiftsListManagerV2$2 callback, int result, Object objParam) {
        this.callback = callback;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        // objParam is cast only when result is 1; every other result takes the failure branch
        // below.
        if (this.result == 1) {
            QueryAreaGiftListMessageV2$Result message = (QueryAreaGiftListMessageV2$Result) this.objParam;
            // An empty or missing list leaves every manager field untouched and sends no callback,
            // not even the unchanged-list delivery.
            if (message.dataList == null || message.dataList.isEmpty()) {
                return;
            }
            String area = message.area;
            // These four fields are overwritten by every successful non-empty response, even when
            // the list itself turns out unchanged.
            this.callback.manager.pageSize = message.danmakuGold;
            this.callback.manager.amount = message.star_to_exp;
            this.callback.manager.sourceId = message.panelImage;
            this.callback.manager.pageIndex = message.videoGiftHardware;
            // aliases is created lazily and maps the receiving user id to the area reported for
            // them, with the last response winning.
            if (this.callback.manager.aliases == null) {
                this.callback.manager.aliases = new HashMap();
            }
            this.callback.manager.aliases.put(this.callback.receiveUid, area);
            // Notify only when the list differs from the one cached for this area
            List<GiftGroup> dataList = message.dataList;
            boolean tmpNeedNotify = false;
            if (dataList.size() > 0) {
                HashMap<String, List<GiftGroup>> cached = this.callback.manager.giftsByKey;
                List<GiftGroup> oldList = cached.get(area);
                // Starts true, so a first response for an area, or one whose size differs from the
                // cached list, always counts as a change.
                tmpNeedNotify = true;
                if (cached != null && oldList != null && !oldList.isEmpty() && oldList.size() == dataList.size()) {
                    tmpNeedNotify = false;
                    // Groups are compared position by position with equals. For example, cached
                    // [A,B] against new [A,C] sets the flag at index 1, and the same groups in a
                    // different order also count as a change.
                    for (int i = 0; i < dataList.size(); i++) {
                        GiftGroup newGroup = dataList.get(i);
                        GiftGroup oldGroup = oldList.get(i);
                        if (newGroup == null && oldGroup != null || newGroup != null && oldGroup == null
                                || newGroup != null && !newGroup.equals(oldGroup)) {
                            tmpNeedNotify = true;
                            break;
                        }
                    }
                }
            }
            LogHelperV2.log(StringHelper.concat("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
            int finalId = this.callback.finalId;
            LogHelperV2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            int level = DebugLog.LEVEL;
            if (tmpNeedNotify) {
                this.callback.manager.giftsByKey.put(area, message.dataList);
                for (GiftGroup temp : message.dataList) {
                    // lastIndex is filled at most once: after a group yields a non-null value, the
                    // remaining groups are skipped, and a value set earlier is never replaced
                    // here.
                    if (!(temp == null || temp.gifts == null || this.callback.manager.lastIndex != null)) {
                        GiftsListManagerV2 giftsListManagerV2 = this.callback.manager;
                        Integer pi = null;
                        try {
                            if (temp.gifts.size() > 0) {
                                Iterator it = temp.gifts.iterator();
                                while (it.hasNext()) {
                                    GiftInfo gitf = (GiftInfo) it.next();
                                    // The first gift in the group with typeId 3000 supplies the
                                    // value; if none matches, pi stays null and the next group is
                                    // scanned.
                                    if (gitf != null && gitf.typeId == 3000) {
                                        String tmpKey = String.valueOf(gitf.numericId);
                                        pi = Integer.parseInt(tmpKey);
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A non-numeric id leaves the index unset
                        }
                        giftsListManagerV2.lastIndex = pi;
                    }
                }
                if (this.callback.faces != null) {
                    GiftsListManagerV2$GiftsCommingInterface giftsCommingInterface = this.callback.faces;
                    GiftsListManagerV2 giftsListManagerV2 = this.callback.manager;
                    giftsCommingInterface.onGiftsCome(giftsListManagerV2.giftsByKey, area, -1, this.callback.manager.amount);
                }
                // Keep the cache bounded: drop the oldest areas but keep the current one
                LinkedList<String> tmpQueue = this.callback.manager.pendingQueue;
                // The area is appended on every change, so the same area can appear in the queue
                // several times.
                tmpQueue.add(area);
                // Trimming starts at 100 entries and removes the oldest (size minus 50); for
                // example, 100 entries lose 50, which leaves 50.
                if (tmpQueue.size() >= 100) {
                    int count = Math.max(tmpQueue.size() - 50, 0);
                    String theFirst = null;
                    String tmp = null;
                    // The comparison key is the area in upper case; a null or empty area becomes
                    // the empty string, which never matches, because empty entries are skipped.
                    if (TextUtils.isEmpty(area)) {
                        tmp = "";
                    } else {
                        tmp = area.toUpperCase();
                    }
                    boolean needAddFirst = false;
                    for (int i3 = 0; i3 < count; i3++) {
                        theFirst = tmpQueue.poll();
                        if (!TextUtils.isEmpty(theFirst)) {
                            if (theFirst.equals(tmp)) {
                                needAddFirst = true;
                            } else if (!tmpQueue.contains(theFirst)) {
                                this.callback.manager.giftsByKey.remove(theFirst);
                            }
                        }
                    }
                    // Polled entries equal to the comparison key are put back once at the front,
                    // however many copies were polled.
                    if (needAddFirst) {
                        tmpQueue.addFirst(tmp);
                    }
                }
            } else if (!this.callback.finalHasCallback) {
                MainThreadHandler.post(new GiftsListManagerV2$2$1$1(this, area));
            }
            // The record log line carries vid, the request key and whether the list was treated as
            // changed.
            StringBuilder builder = new StringBuilder();
            StringHelper.appendTo("", "", StringDecoder.decode("", ""), builder);
            StringHelper.appendTo("", "", LiveStringUtils.appendUserIdAndGet(AccountManager2.instance, builder, "", ""), builder);
            builder.append(this.callback.vid);
            StringHelper.appendTo("", "", StringDecoder.decode("", ""), builder);
            RecordLog.logInfo(builder.append(this.callback.key)
                    .append(StringDecoder.decode("", "")).append(tmpNeedNotify).toString());
        } else {
            LogHelperV2.log(StringHelper.concat("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
            StringBuilder builder = new StringBuilder();
            StringHelper.appendTo("", "", StringDecoder.decode("", ""), builder);
            StringHelper.appendTo("", "", LiveStringUtils.appendUserIdAndGet(AccountManager2.instance, builder, "", ""), builder);
            builder.append(this.callback.vid);
            StringHelper.appendTo("", "", StringDecoder.decode("", ""), builder);
            RecordLog.logInfo(builder.append(this.callback.key)
                    .append(StringDecoder.decode("", "")).toString());
            // On success the cache is keyed by area, but here it is keyed by the request key, so
            // this removal only hits an entry when the two strings are equal.
            if (this.callback.manager.giftsByKey != null) {
                this.callback.manager.giftsByKey.remove(this.callback.key);
            }
            // Retry the request up to three times
            if (this.callback.retryC < 3) {
                // Each failure passes retryC + 1 with all the original arguments, so a chain that
                // starts at 0 makes at most three further requests.
                this.callback.manager.requestGifts(this.callback.retryC + 1, this.callback.vid, this.callback.key, this.callback.faces, this.callback.receiveUid, this.callback.callbackOnlyNewData);
            }
        }
    }
}
