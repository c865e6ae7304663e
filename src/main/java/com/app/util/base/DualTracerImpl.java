/*
 * Collects event fields in inherited ContentValues and, on prepare, sends them down up to two
 * channels chosen by flags. LOCAL_UPLOAD queues a filtered copy in pendingReports, and
 * flushPending packs that list into one compressed upload once it holds 20 entries. SENSOR_UPLOAD
 * tracks the fields as an analytics event. Both channels run as tasks on ThreadHandlers' second
 * handler and read values when they run, not when prepare is called. The many put, add, report and
 * send methods are other names for the inherited putString, putInt, putLong, putByte and prepare.
 */
package com.app.util.base;

import android.content.ContentValues;

import com.app.common.util.ThreadHandlers;
import com.app.infoc.InfocText;
import com.app.live.StringDecryptor;
import com.app.util.ContentValuesBuilder;
import com.app.util.DataUploader;
import com.app.util.ReportInfo;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 双通道埋点器：
// - flags 决定是否“入队上报”（本地缓冲队列）
// - flags 决定是否“直接发神策”
public class DualTracerImpl extends ContentValuesBuilder {
    static {
        InfocText.combine(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
    }

    /** 待上报队列（达到阈值时打包一次性上报） */
    public static final LinkedList pendingReports = new LinkedList();

    public static final int LOCAL_UPLOAD = 2;
    public static final int SENSOR_UPLOAD = 4;

    /**
     * FLAG_ALL is 6, with both channel bits set.
     */
    public static final int FLAG_ALL =  SENSOR_UPLOAD | LOCAL_UPLOAD;

    public int flags;

    // 为 true 时保留第二个过滤字段
    public boolean includeSensitive;

    // 为 true 时神策上报后立即 flush
    public boolean flushImmediately;


    /**
     * flags starts at 6, and each false argument clears its bit; includeLocal true with isSensor
     * false leaves 6 & ~4 = 2, the local queue only.
     */
    public DualTracerImpl(String tableName, boolean includeLocal, boolean isSensor) {
        this.tableName = null;
        values = new ContentValues();
        this.tableName = tableName;
        this.flags = FLAG_ALL;

        if(!includeLocal) {
            this.flags &= ~LOCAL_UPLOAD;
        } else {
            this.flags = FLAG_ALL;
        }

        if(!isSensor) {
            this.flags &= ~SENSOR_UPLOAD;
        } else {
            this.flags |= SENSOR_UPLOAD;
        }
    }

    public static DualTracerImpl createAll(String tableName) {
        return new DualTracerImpl(tableName, true,true);
    }
    /**
     * Gives flags 4, so only the analytics channel is used.
     */
    public static DualTracerImpl createSensorsOnly(String tableName) {
        return new DualTracerImpl(tableName, false,true);
    }
    /**
     * Gives flags 2, so only the local queue is used.
     */
    public static DualTracerImpl createLocalOnly(String tableName) {
        return new DualTracerImpl(tableName, true,false);
    }

    /**
     * 将待上报队列打包进 JSONObject 后上报，并清空队列。
     */
    public static void flushPending() {
        // An empty list produces no upload.
        if(pendingReports.size() == 0) return;
        int DEFAULT_TYPE = DataUploader.DEFAULT_TYPE;
        String payload = "";

        JSONArray reportDataList = new JSONArray(pendingReports);
        new ReportInfo();
        JSONObject original = ReportInfo.buildReportInfo();
        try {
            original.put(InfocText.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), reportDataList);

            InfocText.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            InfocText.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            reportDataList.toString();

            // The payload is the report-info object with the list attached under one key; that key
            // is removed from the object again after it is serialised.
            payload = original.toString();

            original.remove(InfocText.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list is cleared before the upload call, so reports queued afterwards start a new
        // batch.
        pendingReports.clear();
        DataUploader.uploadCompressed(payload);
    }

    /** Puts the value under the key (the names the report callers use for putString and putInt). */
    public final void put(String key, String value) {
        putString(key, value);
    }

    public final void addString(String key, String value) {
        putString(key, value);
    }

    public final void put(String key, int value) {
        putInt(key, value);
    }

    /** Puts a JSON text under the key as it is (putString rewrites characters in its values). */
    public final void putJson(String key, String json) {
        if (json != null) {
            // A null json is skipped; any other text goes straight into values without passing
            // through putString.
            values.put(key, json);
        }
    }

    /** A tracer for the event that reports to both the local queue and the analytics service. */
    public static DualTracerImpl create(String tableName) {
        return createAll(tableName);
    }

    public static DualTracerImpl obtain(String tableName) {
        return createAll(tableName);
    }

    /** The names the report callers use for putting a field. */
    public final void addInt(String key, int value) {
        putInt(key, value);
    }

    public final void addParam(String key, int value) {
        putInt(key, value);
    }

    public final void addParam(String key, String value) {
        putString(key, value);
    }

    public final void putParam(String key, String value) {
        putString(key, value);
    }

    public final void putValue(String key, String value) {
        putString(key, value);
    }

    public final void putText(String key, String value) {
        putString(key, value);
    }

    public final void addText(String key, String value) {
        putString(key, value);
    }

    public final void addNumber(String key, String value) {
        putString(key, value);
    }

    public final void putRawString(String key, String value) {
        putString(key, value);
    }

    public final void putStringValue(String key, String value) {
        putString(key, value);
    }

    /** The value first, then its field's name, as the seat controls' reports pass them (the user id, its key). */
    public final void putField(String value, String key) {
        putString(key, value);
    }

    public final void addField(String key, String value) {
        putString(key, value);
    }

    public final void setField(String key, String value) {
        putString(key, value);
    }

    public final void putReport(String key, String value) {
        putString(key, value);
    }

    public final void report(String key, String value) {
        putString(key, value);
    }

    public final void record(String key, String value) {
        putString(key, value);
    }

    public final void track(String key, String value) {
        putString(key, value);
    }

    /**
     * putLong takes the value before the key, and these aliases keep that order.
     */
    public final void putNumber(long value, String key) {
        putLong(value, key);
    }

    public final void setLongParam(long value, String key) {
        putLong(value, key);
    }

    public final void addLong(long value, String key) {
        putLong(value, key);
    }

    public final void addByte(String key, byte value) {
        putByte(key, value);
    }

    public final void setByteParam(String key, byte value) {
        putByte(key, value);
    }

    /** Sends the event (the names the report callers use for prepare). */
    public final void report() {
        prepare();
    }

    public final void send() {
        prepare();
    }

    public final void flush() {
        prepare();
    }

    public final void commit() {
        prepare();
    }

    public final void upload() {
        prepare();
    }

    // 按 flags 分别投递本地入队任务与神策上报任务
    @Override
    public final void prepare() {
        if ((flags & LOCAL_UPLOAD) != 0) {
            ThreadHandlers.postToSecond(new DualTracerImpl$1(this));
        }
        if ((flags & SENSOR_UPLOAD) != 0) {
            ThreadHandlers.postToSecond(new DualTracerImpl$2(this));
        }
    }
}
