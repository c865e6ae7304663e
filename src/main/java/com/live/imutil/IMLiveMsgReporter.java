/*
 * Keeps a list of eight monitor records, each tagged with a msgtype by fillRecords, and sends each
 * one as a string map through AppGlobals.commonInfo.reportData. getInstance lazily builds one
 * shared instance with zeroed totals and a filled list. When state, uid and vid allow it, flush
 * stamps every record with end time, duration, clock offset and a total chosen by msgsys, then
 * reports and logs it. After that it resets state, uid, vid, the totals and the list, so each
 * flush covers one round. The object's own monitor guards the list and the state fields.
 */
package com.live.imutil;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.common.util.NetTimeHelper;
import com.app.live.StringDecryptor;
import com.im.imcore.IMCore;

import java.util.ArrayList;
import java.util.HashMap;

public final class IMLiveMsgReporter {

    public static IMLiveMsgReporter instance;

    /**
     * Copied into msgall of records whose msgsys is 1 (sysMsgAll) or 2 (dirMsgAll) at flush time,
     * and zeroed after each flush.
     */
    public volatile long sysMsgAll;
    public volatile long dirMsgAll;
    /**
     * Only the values 1 and 2 let flush report; flush sets it back to 0.
     */
    public int state;
    public String uid;
    public String vid;
    public boolean flushing;
    /**
     * Always holds the eight records from fillRecords between flushes; flush reads it and rebuilds
     * it while holding this object's lock.
     */
    public ArrayList<IMLiveMsgMonitor$IMLiveMsgMonitorData> records;

    /**
     * Builds one fresh map per record and makes one reportData call, so a flush sends one report
     * per list entry; every key and the report name are computed at run time by
     * StringDecoder.decode.
     */
    public static void reportRecord(IMLiveMsgMonitor$IMLiveMsgMonitorData record) {
        HashMap<String, String> arg = new HashMap<>();
        final String msgSysKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.msgsys, "", arg, msgSysKey);
        final String msgDirKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.msgdir, "", arg, msgDirKey);
        final String msgUidKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.msguid, "", arg, msgUidKey);
        final String msgVidKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.msgvid, "", arg, msgVidKey);
        final String msgTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.msgtype, "", arg, msgTypeKey);
        final String msgBeginKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // These time and total fields are turned into strings by n and put into arg here; the
        // other fields go through z, which is given arg and the key.
        arg.put(msgBeginKey, android.support.v4.media.a_2.n(new StringBuilder(), record.msgbegin, ""));
        final String msgEndKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        arg.put(msgEndKey, android.support.v4.media.a_2.n(new StringBuilder(), record.msgend, ""));
        final String msgDurKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        arg.put(msgDurKey, android.support.v4.media.a_2.n(new StringBuilder(), record.msgdur, ""));
        final String utcDiffKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        arg.put(utcDiffKey, android.support.v4.media.a_2.n(new StringBuilder(), record.utcdiff, ""));
        final String firstSTimeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        arg.put(firstSTimeKey, android.support.v4.media.a_2.n(new StringBuilder(), record.firststime, ""));
        final String firstRTimeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        arg.put(firstRTimeKey, android.support.v4.media.a_2.n(new StringBuilder(), record.firstrtime, ""));
        final String lastSTimeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        arg.put(lastSTimeKey, android.support.v4.media.a_2.n(new StringBuilder(), record.laststime, ""));
        final String lastRTimeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        arg.put(lastRTimeKey, android.support.v4.media.a_2.n(new StringBuilder(), record.lastrtime, ""));
        final String netChangeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.netchange, "", arg, netChangeKey);
        final String connChangeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.connchange, "", arg, connChangeKey);
        final String msgTotalKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.msgtotal, "", arg, msgTotalKey);
        final String msgSuccessKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.msgsuccess, "", arg, msgSuccessKey);
        final String msgFaileKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), record.msgfaile, "", arg, msgFaileKey);
        final String msgAllKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        arg.put(msgAllKey, android.support.v4.media.a_2.n(new StringBuilder(), record.msgall, ""));
        AppGlobals.commonInfo.reportData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), arg, false, true, false);
    }

    /**
     * Uses double-checked locking on the class: the object is fully set up in the local i, with
     * totals zeroed and records filled, before it is assigned to instance.
     */
    public static IMLiveMsgReporter getInstance() {
        if (null == instance) {
            synchronized (IMLiveMsgReporter.class) {
                if (null == instance) {
                    IMLiveMsgReporter i = new IMLiveMsgReporter();
                    i.sysMsgAll = 0;
                    i.dirMsgAll = 0;
                    i.records = new ArrayList<>();
                    // records must already be non-null here, because fillRecords adds to it.
                    i.fillRecords();
                    instance = i;
                }
            }
        }
        return instance;
    }

    /**
     * Appends eight new records with only msgtype set and never clears the list, so a caller must
     * clear it first, as flush does; otherwise the list grows by eight on each call.
     */
    public final void fillRecords() {
        IMLiveMsgMonitor$IMLiveMsgMonitorData record = new IMLiveMsgMonitor$IMLiveMsgMonitorData();
        record.msgtype = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));this.records.add(record);
        record = new IMLiveMsgMonitor$IMLiveMsgMonitorData();
        record.msgtype = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));this.records.add(record);
        record = new IMLiveMsgMonitor$IMLiveMsgMonitorData();
        record.msgtype = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));this.records.add(record);
        record = new IMLiveMsgMonitor$IMLiveMsgMonitorData();
        record.msgtype = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));this.records.add(record);
        record = new IMLiveMsgMonitor$IMLiveMsgMonitorData();
        record.msgtype = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));this.records.add(record);
        record = new IMLiveMsgMonitor$IMLiveMsgMonitorData();
        record.msgtype = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));this.records.add(record);
        record = new IMLiveMsgMonitor$IMLiveMsgMonitorData();
        record.msgtype = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));this.records.add(record);
        record = new IMLiveMsgMonitor$IMLiveMsgMonitorData();
        record.msgtype = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));this.records.add(record);
    }

    // Reporting needs state 1 or 2 and both uid and vid set.
    public final boolean shouldSkip() {
        synchronized (this) {
            // A null uid or vid counts as unset, the same as an empty one; any other state,
            // including the 0 written by flush, means skip.
            return  !(1 == this.state || 2 == this.state) || null == this.uid || this.uid.isEmpty() || null == this.vid || this.vid.isEmpty();
        }
    }

    public final void flush() {
        // A second flush right after a first one returns here, because the reset below sets state
        // to 0 and clears uid and vid.
        if (shouldSkip()) {
            return;
        }
        // Taken once, so every record in this flush shares the same end time.
        long cms = System.currentTimeMillis();
        // Network clock minus local clock; a network time of 1,000,500 and a local time of
        // 1,000,000 give 500.
        long diff = NetTimeHelper.getNetworkTime() - System.currentTimeMillis();
        synchronized (this) {
            for (int i = 0; i < this.records.size(); ++i) {
                final IMLiveMsgMonitor$IMLiveMsgMonitorData record = this.records.get(i);
                record.msgend = cms;
                // With msgbegin 1,000 and cms 4,000 the duration is 3,000; Math.abs keeps it
                // non-negative if msgbegin is later than cms.
                record.msgdur = Math.abs(cms - record.msgbegin);
                record.utcdiff = diff;
                // When msgsys is neither 1 nor 2, msgall keeps whatever value it already had.
                if (1 == record.msgsys) {
                    record.msgall = this.sysMsgAll;
                } else if (2 == record.msgsys) {
                    record.msgall = this.dirMsgAll;
                }
                reportRecord(record);
            }
            // Logs state, uid, vid and the record count while they still hold this round's values,
            // before the reset below.
            IMCore.writeLogContent(true, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.state + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.uid + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.vid + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.records.size() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The thread already holds this monitor from the outer block, so entering it again
            // adds no further exclusion.
            synchronized (this) {
                this.state = 0;
                this.uid = null;
                this.vid = null;
                this.sysMsgAll = 0;
                this.dirMsgAll = 0;
                this.flushing = false;
                // Clearing before fillRecords leaves exactly eight fresh records for the next
                // round.
                this.records.clear();
                this.fillRecords();
            }
        }
    }
}
