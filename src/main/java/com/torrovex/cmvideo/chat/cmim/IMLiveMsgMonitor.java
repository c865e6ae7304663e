/*
 * Keeps receive statistics for one live room at a time, identified by a uid, a vid and a room type
 * of 1 or 2, and turns them into one kewl_im_live_msg_monitor event per tracked message type.
 * enterRoom sets the room. recordReceive updates the entry whose msgType matches, but only while
 * that vid is current, and countEvent increments one of two counters by type. Leaving the room, or
 * entering a different one, runs reportRoomData, which reports every entry and then resets all
 * state. Shared state is guarded by synchronizing on the singleton.
 */
package com.torrovex.cmvideo.chat.cmim;

import com.app.common.util.NetTimeHelper;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.im.imcore.IMCore;

import java.util.ArrayList;
import java.util.List;

public class IMLiveMsgMonitor {
    public boolean delayReported;
    private int roomType;
    private String uid;
    private String vid;
    List<IMLiveMsgMonitorData> dataList;
    private static volatile IMLiveMsgMonitor instance;
    /**
     * Counters for countEvent types 1 and 2. reportRoomData copies the one matching each entry's
     * msgSys into msgAll.
     */
    private volatile long typeOneCount;
    private volatile long typeTwoCount;

    private IMLiveMsgMonitor() {
        this.typeOneCount = 0;
        this.typeTwoCount = 0;
        this.dataList = new ArrayList<IMLiveMsgMonitorData>();
        this.initDataList();
    }

    public static IMLiveMsgMonitor getInstance() {
        if (instance == null) {
            synchronized (IMLiveMsgMonitor.class) {
                if (instance == null) {
                    instance = new IMLiveMsgMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * A room counts as set only when roomType is 1 or 2 and both uid and vid are non-empty. The
     * fresh and reset states, with roomType 0, count as empty.
     */
    private boolean isRoomEmpty() {
        synchronized (this) {
            if ((1 != this.roomType) && (2 != this.roomType)) {
                return true;
            }
            if ((this.uid == null) || this.uid.isEmpty()) {
                return true;
            }
            if ((this.vid == null) || this.vid.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates one zeroed entry for each of the eight tracked message types; recordReceive ignores
     * messages of any other type.
     */
    private void initDataList() {
        IMLiveMsgMonitor.IMLiveMsgMonitorData data = new IMLiveMsgMonitor.IMLiveMsgMonitorData();
        data.msgType = "app:joinchatroommsgcontent";
        this.dataList.add(data);
        data = new IMLiveMsgMonitor.IMLiveMsgMonitorData();
        data.msgType = "app:giftmsgcontent";
        this.dataList.add(data);
        data = new IMLiveMsgMonitor.IMLiveMsgMonitorData();
        data.msgType = "app:starmsgcontent";
        this.dataList.add(data);
        data = new IMLiveMsgMonitor.IMLiveMsgMonitorData();
        data.msgType = "app:danmakumsgcontent";
        this.dataList.add(data);
        data = new IMLiveMsgMonitor.IMLiveMsgMonitorData();
        data.msgType = "app:pkgamematchmsg";
        this.dataList.add(data);
        data = new IMLiveMsgMonitor.IMLiveMsgMonitorData();
        data.msgType = "app:pkgameallreadymsg";
        this.dataList.add(data);
        data = new IMLiveMsgMonitor.IMLiveMsgMonitorData();
        data.msgType = "app:pkgamegameendymsg";
        this.dataList.add(data);
        data = new IMLiveMsgMonitor.IMLiveMsgMonitorData();
        data.msgType = "calvatra:pkgamematchmsg";
        this.dataList.add(data);
    }

    /**
     * Rebuilds the entry list instead of zeroing fields, so the new entries have null uid and vid
     * until enterRoom fills them in.
     */
    private void reset() {
        synchronized (this) {
            this.roomType = 0;
            this.uid = null;
            this.vid = null;
            this.typeOneCount = 0;
            this.typeTwoCount = 0;
            this.delayReported = false;
            this.dataList.clear();
            this.initDataList();
        }
    }

    /**
     * Network time minus device time. If the network clock reads 1000500 while the device reads
     * 1000000, the offset is 500.
     */
    private static long getUtcOffset() {
        return NetTimeHelper.getNetworkTime() - System.currentTimeMillis();
    }

    /**
     * Any type other than 1 or 2 is ignored. Counting goes on whether or not a room is set.
     */
    public final void countEvent(int type) {
        synchronized (this) {
            if (1 == type) {
                this.typeOneCount = this.typeOneCount + 1;
            } else {
                if (2 == type) {
                    this.typeTwoCount = this.typeTwoCount + 1;
                }
            }
        }
    }

    /**
     * Counts a message only when roomVid equals the current vid. The first entry with an equal
     * msgType is updated and the loop stops.
     */
    public final void recordReceive(String roomVid, String msgType, long sendTime, long recvTime) {
        if ((roomVid == null) || roomVid.isEmpty()) {
            return;
        }
        if ((msgType == null) || msgType.isEmpty()) {
            return;
        }
        synchronized (this) {
            if ((this.vid == null) || (!roomVid.contentEquals(this.vid))) {
                return;
            }
            if (this.dataList.isEmpty()) {
                return;
            }
            int i;
            for (i = 0; i < this.dataList.size(); i += 1) {
                IMLiveMsgMonitor.IMLiveMsgMonitorData data = this.dataList.get(i);
                if (msgType.contentEquals(data.msgType)) {
                    data.msgTotal += 1;
                    data.lastSendTime = sendTime;
                    // A receive time of zero or less is replaced by the device clock at the moment
                    // of recording.
                    if (recvTime <= 0) {
                        recvTime = System.currentTimeMillis();
                    }
                    data.lastRecvTime = recvTime;
                    // Zero means unset, so the first times come from the earliest message with a
                    // non-zero value. If the first message has sendTime 0 and the second has 500,
                    // firstSendTime ends as 500.
                    if (0 == data.firstSendTime) {
                        data.firstSendTime = data.lastSendTime;
                    }
                    if (0 == data.firstRecvTime) {
                        data.firstRecvTime = data.lastRecvTime;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Invalid arguments return without touching state. Entering the same uid, vid and type again
     * does nothing, so stats keep accumulating. Any difference first reports and resets the
     * previous room.
     */
    public final void enterRoom(String uid, String vid, int type) {
        if ((uid == null) || uid.isEmpty()) {
            return;
        }
        if ((vid == null) || vid.isEmpty()) {
            return;
        }
        if ((1 != type) && (2 != type)) {
            return;
        }
        if (!this.isRoomEmpty()) {
            if ((this.uid == null) || (!uid.contentEquals(this.uid))) {
                this.reportRoomData();
            } else if ((this.vid == null) || (!vid.contentEquals(this.vid))) {
                this.reportRoomData();
            } else if (type != this.roomType) {
                this.reportRoomData();
            } else {
                return;
            }
        }
        // All entries share the one begin time taken here. The type is stored in each entry's
        // msgSys so reporting can pick the matching counter.
        long beginTime = System.currentTimeMillis();
        synchronized (this) {
            this.roomType = type;
            this.uid = uid;
            this.vid = vid;
            this.typeOneCount = 0;
            this.typeTwoCount = 0;
            for (int i = 0; i < this.dataList.size(); ++i) {
                IMLiveMsgMonitorData data = this.dataList.get(i);
                data.uid = uid;
                data.vid = vid;
                data.msgSys = (byte) type;
                data.msgBegin = beginTime;
            }
        }
        IMCore.writeLogContent(true, "IM_LIVE_MSG_MONITOR_ROOM_CHANGED(" + type + "," + uid + "," + vid + ")");
    }

    /**
     * Only the current vid triggers a report, and a different vid leaves all state alone.
     * delayReported is cleared when there is no current vid and when it matches.
     */
    public final void leaveRoom(String vid) {
        if ((vid == null) || vid.isEmpty()) {
            return;
        }
        synchronized (this) {
            if (this.vid == null) {
                this.delayReported = false;
                return;
            } else if (!vid.contentEquals(this.vid)) {
                return;
            }
            this.delayReported = false;
        }
        IMCore.writeLogContent(true, "IM_LIVE_MSG_MONITOR_ROOM_LEAVED(" + this.roomType + "," + this.uid + "," + this.vid + ")");
        // reportRoomData resets everything. A second leaveRoom with the same vid therefore finds
        // no current vid and only clears delayReported.
        this.reportRoomData();
    }

    /**
     * Does nothing for an empty room. Every entry gets the same end time and network offset.
     * msgDur is end minus begin made absolute, so begin 1000 and end 61000 give 60000.
     */
    private void reportRoomData() {
        if (this.isRoomEmpty()) {
            return;
        }
        long endTime = System.currentTimeMillis();
        long utcOffset = IMLiveMsgMonitor.getUtcOffset();
        synchronized (this) {
            for (int i = 0; i < this.dataList.size(); i += 1) {
                IMLiveMsgMonitor.IMLiveMsgMonitorData data = this.dataList.get(i);
                data.msgEnd = endTime;
                data.msgDur = Math.abs(data.msgEnd - data.msgBegin);
                data.utcDiff = utcOffset;
                // msgAll takes the counter matching the entry's type. An entry whose msgSys is
                // neither 1 nor 2 keeps its previous msgAll.
                if (1 == data.msgSys) {
                    data.msgAll = this.typeOneCount;
                } else {
                    if (2 == data.msgSys) {
                        data.msgAll = this.typeTwoCount;
                    }
                }
                IMLiveMsgMonitor.reportMonitorData(data);
            }
            IMCore.writeLogContent(true, "IM_LIVE_MSG_MONITOR_REPORT_DATA(" + this.roomType + ","
                    + this.uid + "," + this.vid + ")" + " COUNT(" + this.dataList.size() + ")");
            // Resetting after the reports clears the room, counters and entries, so the next
            // enterRoom starts from zero.
            this.reset();
        }
    }

    /**
     * String fields go through concatenation, so a null becomes the text null. Numeric fields are
     * put directly, and msgSys is widened to short.
     */
    private static void reportMonitorData(IMLiveMsgMonitorData monitor_data) {
        if (monitor_data == null) {
            return;
        }
        BaseTracer BaseTracerImpl = new BaseTracerImpl("kewl_im_live_msg_monitor");
        BaseTracerImpl.put("msgsys", (short) monitor_data.msgSys);
        BaseTracerImpl.put("msgdir", "" + monitor_data.msgDir);
        BaseTracerImpl.put("msguid", "" + monitor_data.uid);
        BaseTracerImpl.put("msgvid", "" + monitor_data.vid);
        BaseTracerImpl.put("msgtype", "" + monitor_data.msgType);
        BaseTracerImpl.put("msgbegin", monitor_data.msgBegin);
        BaseTracerImpl.put("msgend", monitor_data.msgEnd);
        BaseTracerImpl.put("msgdur", monitor_data.msgDur);
        BaseTracerImpl.put("utcdiff", monitor_data.utcDiff);
        BaseTracerImpl.put("firststime", monitor_data.firstSendTime);
        BaseTracerImpl.put("firstrtime", monitor_data.firstRecvTime);
        BaseTracerImpl.put("laststime", monitor_data.lastSendTime);
        BaseTracerImpl.put("lastrtime", monitor_data.lastRecvTime);
        BaseTracerImpl.put("netchange", monitor_data.netChange);
        BaseTracerImpl.put("connchange", monitor_data.connChange);
        BaseTracerImpl.put("msgtotal", monitor_data.msgTotal);
        BaseTracerImpl.put("msgsuccess", monitor_data.msgSuccess);
        BaseTracerImpl.put("msgfaile", monitor_data.msgFail);
        BaseTracerImpl.put("msgall", monitor_data.msgAll);
        BaseTracerImpl.report();
    }

    /**
     * Per-type statistics for one room visit. A zero in the first-time fields means no message
     * with a non-zero time has been recorded yet.
     */
    public static class IMLiveMsgMonitorData {
        public String uid;
        public String vid;
        public String msgType;
        public byte msgSys;
        public byte msgDir;
        public long msgBegin;
        public long msgEnd;
        public long msgDur;
        public long utcDiff;
        public long firstSendTime;
        public long firstRecvTime;
        public long lastSendTime;
        public long lastRecvTime;
        public int netChange;
        public int connChange;
        public int msgTotal;
        public int msgSuccess;
        public int msgFail;
        public long msgAll;

        public IMLiveMsgMonitorData() {
            super();
            this.msgSys = 0;
            this.msgDir = 0;
            this.msgBegin = 0;
            this.msgEnd = 0;
            this.msgDur = 0;
            this.utcDiff = 0;
            this.firstSendTime = 0;
            this.firstRecvTime = 0;
            this.lastSendTime = 0;
            this.lastRecvTime = 0;
            this.netChange = 0;
            this.connChange = 0;
            this.msgTotal = 0;
            this.msgSuccess = 0;
            this.msgFail = 0;
            this.msgAll = 0;
        }
    }
}
