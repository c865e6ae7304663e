/*
 * Keeps IM status flags, counts and timings for live rooms in one shared Bundle, keyed per IM
 * type, live id and stats item, and guarded by a read-write lock. getInstance lazily builds the
 * single instance and gives it its Bundle and lock. Every record and query method goes through
 * buildKey, then putStatLong or getStatLong, which hold the write or read lock around each Bundle
 * access. Yes/no results are stored as 1 or 0 longs, and reset wipes all entries at once.
 */
package app.chat.stats;

import android.os.Bundle;
import android.os.SystemClock;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.stats.IMStats$IMType;
import com.torrovex.video.chat.stats.IMStats$StatsItem;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 记录IM关键状态数据
 */
public final class IMStatsRecorder {

    public static final Object instanceLock;
    public static IMStatsRecorder instance;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        instanceLock = new Object();
    }

    /**
     * 获取单例实例
     */
    public static IMStatsRecorder getInstance() {
        // Creation and field setup happen together under instanceLock, so two first callers cannot
        // each build an instance; only this path assigns bundle and rwLock.
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new IMStatsRecorder();
                instance.bundle = new Bundle();
                instance.rwLock = new ReentrantReadWriteLock();
            }
        }
        return instance;
    }

    public ReentrantReadWriteLock rwLock;
    public Bundle bundle;

    /** Drops all statistics (a new room is entered). */
    public final void reset() {
        ReentrantReadWriteLock l = rwLock;
        // The write lock keeps readers out while the Bundle is emptied, and every key for every
        // room and IM type is dropped.
        l.writeLock().lock();
        bundle.clear();
        l.writeLock().unlock();
    }

    /**
     * Every put and get derives its Bundle key here from four parts: the IM type's string form,
     * the helper call that receives the builder and liveId, a decoded separator and the item's
     * string form. Identical arguments therefore always reach the same slot.
     */
    public static String buildKey(IMStats$IMType imType, String liveId, IMStats$StatsItem item) {
        StringBuilder builder = new StringBuilder("");
        builder.append(imType);
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, liveId);
        return builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(item)
                .toString();
    }

    public final void putStatLong(IMStats$IMType imType, String liveId, IMStats$StatsItem item, long value) {
        String key = buildKey(imType, liveId, item);
        ReentrantReadWriteLock l = rwLock;
        l.writeLock().lock();
        bundle.putLong(key, value);
        l.writeLock().unlock();
    }

    public final long getStatLong(IMStats$IMType imType, String liveId, IMStats$StatsItem item, long defValue) {
        String key = buildKey(imType, liveId, item);
        ReentrantReadWriteLock l = rwLock;
        l.readLock().lock();
        long res = bundle.getLong(key, defValue);
        l.readLock().unlock();
        return res;
    }

    /**
     * Reads the SendSucc or SendFail counter kept by recordSend; it is 0 when nothing was
     * recorded, and the stored long is narrowed to int.
     */
    public final int getSendCount(IMStats$IMType imType, String liveId, boolean isSuccess) {
        return (int) getStatLong(imType, liveId, isSuccess ? IMStats$StatsItem.SendSucc : IMStats$StatsItem.SendFail, 0);
    }

    /**
     * 是否已经成功加入直播间
     *
     * @param imType IM类型
     * @param liveId 当前直播间ID
     * @return true/false
     */
    public final boolean hasJoined(IMStats$IMType imType, String liveId) {
        // recordJoin writes JoinOK as 1 or 0, so a later failed join clears this flag; the default
        // 0 means nothing was recorded.
        return (int) getStatLong(imType, liveId, IMStats$StatsItem.JoinOK, 0) != 0;
    }

    /**
     * 记录加入是否成功
     *
     * @param imType             IM类型
     * @param liveId             当前直播间ID
     * @param success            加入操作是否已经成功
     * @param joinStartMsElapsed 加入直播间的起始时间（SystemClock.elapsedRealtime()毫秒）
     */
    public final void recordJoin(IMStats$IMType imType, String liveId, boolean success, long joinStartMsElapsed) {
        long prevStatTime;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(imType);
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        // Written on every call, so a failure overwrites an earlier success with 0.
        putStatLong(imType, liveId, IMStats$StatsItem.JoinOK, success ? 1 : 0);
        if (success) {
            prevStatTime = getStatLong(imType, liveId, IMStats$StatsItem.JoinTime, 0);
            // Only the first success after a reset stores its times, because a positive JoinTime
            // blocks later overwrites. Example: a start of 10000 ms and success at 12500 ms store
            // JoinTime 12500 and JoinSuccTime 2500; a second success at 20000 leaves both
            // unchanged.
            if (prevStatTime <= 0) {
                final long afterTime = SystemClock.elapsedRealtime();
                putStatLong(imType, liveId, IMStats$StatsItem.JoinTime, afterTime);
                putStatLong(imType, liveId, IMStats$StatsItem.JoinSuccTime, afterTime - joinStartMsElapsed);
            }
        }
    }

    /**
     * 记录进入时是否已连接
     * ({@link IMStats$StatsItem#ConnectedAtEntrance})
     *
     * @param imType IM类型
     * @param liveId 直播间ID
     * @param custom 是否已连接
     */
    public final void recordConnectedAtEntrance(IMStats$IMType imType, String liveId, boolean custom) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(imType);
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        // Stores 1 when already connected at entrance, else 0, replacing any earlier value for
        // this room.
        putStatLong(imType, liveId, IMStats$StatsItem.ConnectedAtEntrance, custom ? 1 : 0);
    }

    /**
     * 记录直播间连接是否成功
     *
     * @see #recordConnectedAtEntrance(IMStats$IMType, String, boolean)
     */
    public final void recordConnect(IMStats$IMType imType, String liveId, boolean success) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(imType);
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        // As with the entrance flag, each call overwrites the previous ConnectOK value.
        putStatLong(imType, liveId, IMStats$StatsItem.ConnectOK, success ? 1 : 0);
    }

    /**
     * 添加一次发送消息的记录
     *
     * @param imType    IM类型
     * @param liveId    直播间ID
     * @param isSuccess 本次消息发送是否成功
     */
    public final void recordSend(IMStats$IMType imType, String liveId, boolean isSuccess) {
        final IMStats$StatsItem item = isSuccess ? IMStats$StatsItem.SendSucc : IMStats$StatsItem.SendFail;
        // The count is read, incremented and stored back; the first send for a key starts from the
        // default 0 and stores 1, and the value passes through int.
        int count = (int) getStatLong(imType, liveId, item, 0);
        count++;
        putStatLong(imType, liveId, item, count);

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(imType);
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        StringDecoder.decode(isSuccess ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt(isSuccess ? "" : "", isSuccess ? "" : ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
