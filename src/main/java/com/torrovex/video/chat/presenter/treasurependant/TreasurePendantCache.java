/*
 * Holds a queue of pending chest messages for a TreasurePendantPresenter, plus static helpers over
 * the presenter's static caches. findMessage and removeGrabbedThen find and remove TreasureMessage
 * entries by packetId, ignoring case, and checkRedPacket looks an id up in the presenter's
 * grabbedChests. getHaveTag reads and writes back cachedHaveTag, while normalizeTime only reads
 * serverTimeSeconds.
 */
package com.torrovex.video.chat.presenter.treasurependant;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.fansTag.MyFansTagUtil;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import com.app.user.fansTag.message.MyFansTagMessage$Result;

public final class TreasurePendantCache {

    public static final int[] thresholds;

    public final PriorityBlockingQueue messages = new PriorityBlockingQueue();
    public final TreasurePendantPresenter presenter;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // the largest numbers of 1 to 10 digits: normalizeTime keeps a time of 10 digits (seconds)
        thresholds = new int[] {9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};
    }

    public TreasurePendantCache(TreasurePendantPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 返回缓存的粉丝牌状态；缓存为 0 时取最近一次粉丝牌数据中的 isHaveTag 并写回缓存
     */
    public static int getHaveTag() {
        MyFansTagUtil fansTagUtil = MyFansTagUtil.getInstance();
        int result = TreasurePendantPresenter.cachedHaveTag;
        MyFansTagMessage$Result lastResult = fansTagUtil.lastResult;
        if (lastResult != null) {
            if (result == 0) {
                result = lastResult.isHaveTag;
            }
            // Written back only when a last result exists, so a nonzero cached value is never
            // replaced by fresh data, and with no last result the cache stays as it is.
            TreasurePendantPresenter.cachedHaveTag = result;
        }
        return result;
    }

    /**
     * 按 thresholds 检查 serverTime，不符合时返回已记录的 serverTime
     */
    public static long normalizeTime(long serverTime) {
        // The loop stops at the first threshold not below serverTime and i ends one past that
        // index, so serverTime is returned only from the last bucket, 1000000000 to
        // Integer.MAX_VALUE; 1700000000 stops at index 9 and is returned, while 12345 stops at
        // index 4, i becomes 5, and the stored serverTimeSeconds is returned, as it is for 0 or
        // negatives.
        int i = 0;
        long result = TreasurePendantPresenter.serverTimeSeconds;
        if (serverTime > 0) {
            while (true) {
                if (serverTime <= thresholds[i]) {
                    break;
                }
                i++;
            }
            i++;
            if (i == 10) {
                return serverTime;
            }
        }
        return result;
    }

    /**
     * Returns the first match in iterator order, which PriorityBlockingQueue does not promise to
     * be priority order; an empty queue or empty id gives null.
     */
    public final TreasurePendantQueue.TreasureMessage findMessage(String id) {
        PriorityBlockingQueue messages = this.messages;
        TreasurePendantQueue.TreasureMessage result = null;
        if (messages.size() > 0
                && !TextUtils.isEmpty(id)) {
            Iterator it = messages.iterator();
            while (true) {
                TreasurePendantQueue.TreasureMessage message = it.hasNext() ? (TreasurePendantQueue.TreasureMessage) it.next() : null;
                if (message == null) {
                    break;
                }
                if (id.equalsIgnoreCase(message.packetId)) {
                    return message;
                }
            }
        }
        return result;
    }

    /**
     * @return 1 表示 grabbedChests 中该 id 有非空记录，否则 0
     */
    public final int checkRedPacket(String id) {
        // Also 0 when the presenter or its grabbedChests is null or empty, or when id is empty.
        int result = 0;
        if (this.presenter != null && this.presenter.grabbedChests != null && this.presenter.grabbedChests.size() > 0) {
            Object record = TextUtils.isEmpty(id) ? null : this.presenter.grabbedChests.get(id);
            if (record != null && !TextUtils.isEmpty(record.toString())) {
                return 1;
            }
        }
        return result;
    }

    /**
     * 移除 id 对应且 status 为 2 的消息，队列为空时执行 runnable
     */
    public final void removeGrabbedThen(Runnable runnable, String id) {
        // An empty id returns before the runnable can run.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        PriorityBlockingQueue messages = this.messages;
        Iterator it = messages.iterator();
        while (true) {
            TreasurePendantQueue.TreasureMessage message;
            if (it.hasNext()) {
                message = (TreasurePendantQueue.TreasureMessage) it.next();
                if (message == null) {
                    continue;
                }
                // Only messages with status 2 can be removed, and only the first match is.
                if (message.status != 2) {
                    continue;
                }
                if (id.equalsIgnoreCase(message.packetId)) {
                    messages.remove(message);
                    break;
                }
            } else {
                break;
            }
        }

        // The runnable runs whenever the queue ends up empty, including when nothing matched
        // because it was already empty.
        if (messages.size() > 0) {
            return;
        }
        runnable.run();
    }
}
