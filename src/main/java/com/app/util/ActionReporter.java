/*
 * Collects analytics reports and sends them by three routes. Single events are built on a
 * DualTracerImpl sensor, filled with keyed values and sent straight away. Other reports are
 * wrapped in task objects and posted to a ThreadHandlers handler, so they are built later and not
 * inside the caller's call. Batched data, meaning impression maps in impressionQueue and gift
 * records in records, is turned into JSON by flushImpressions or postAll and handed to
 * uploadGzipped, which compresses it and POSTs it to the address from buildUploadUrl. Many public
 * names are aliases that forward unchanged to one implementing method.
 */
package com.app.util;

import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpManager;
import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.VisibleVideoCollector;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.util.base.DualTracerImpl;

import flavor.CommonFlavorHolder;
import app.AppGlobals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instance methods exist so the posted tasks receive the reporter as an argument; reportClick
 * creates a new instance for each call.
 */
public final class ActionReporter {

    /** The log tag of the report tasks. */
    public static final String TAG = "ActionReporter";

    /**
     * Put by buildSignedJson as the key of the tracer package id.
     */
    public static final String keyPrefixA = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String keyPrefixB = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String keyPrefixC = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String keyPrefixD = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    /**
     * The key under which almost every sensor report here stores its status or event code.
     */
    public static final String keyCount = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String keyPrefixF = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    /** Keys of an impression row (ImpressionTask). */
    public static final String keyC = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String keyD = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String keyAct = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String keyFlag = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String keyTimestamp = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }

    /**
     * Wrapped by Collections.synchronizedSet, so single calls lock the set, while iterating it
     * still needs a manual lock on the set.
     */
    public static Set sentKeys = Collections.synchronizedSet(new HashSet());

    public static Set liveRoomIds = LiveStringUtils.createSyncSet();
    /**
     * Filled by enqueueImpression and emptied by flushImpressions. It is not final, and
     * enqueueImpression recreates it if it is found null.
     */
    public static LinkedBlockingQueue impressionQueue = new LinkedBlockingQueue();

    /**
     * Event name under which reportCodeWithSource, and so every reportCode alias, sends.
     */
    public static final String impressionEventName = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    /**
     * Event name of reportWithMap.
     */
    public static final String clickEventName = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final int channelId = 23;
    public static final int eventCodeBase = 6001;
    public static final int eventCodeNext = 6002;
    public static final int eventCodeThird = 6003;

    /**
     * One shared runnable, so every schedulePeriodicUpload call posts the same object.
     */
    public static final Runnable periodicUploadTask = new ReportAndScheduleTask();

    /** The kinds of report that wait in a list and go up together. */
    public enum LIST_TYPE {
        /**
         * The only constant, and the only case that enqueueImpression keeps.
         */
        T_BROSACASE_IMPRESSION
    }

    /**
     * report, reportAction, postEvent, post and recordEvent all end in reportCode, which sends
     * with an empty source.
     */
    public static void report(int statusCode) {
        reportCode(statusCode);
    }

    public static void reportAction(int statusCode) {
        reportCode(statusCode);
    }

    public static void postEvent(int statusCode) {
        reportCode(statusCode);
    }

    public static void post(int statusCode) {
        reportCode(statusCode);
    }

    public static void recordEvent(int statusCode) {
        reportCode(statusCode);
    }

    /**
     * Both this overload and postData go to reportCodeWithSource with the caller's source.
     */
    public static void report(int statusCode, String source) {
        reportCodeWithSource(statusCode, source);
    }

    public static void postData(int statusCode, String source) {
        reportCodeWithSource(statusCode, source);
    }

    /**
     * report, reportEvent and logEvent with four strings all call reportFourFields.
     */
    public static void report(String actionType, String channelId, String position, String text) {
        reportFourFields(actionType, channelId, position, text);
    }

    public static void reportEvent(String actionType, String channelId, String position, String text) {
        reportFourFields(actionType, channelId, position, text);
    }

    public static void logEvent(String actionType, String channelId, String position, String text) {
        reportFourFields(actionType, channelId, position, text);
    }

    public static void reportEvent(String channelId, String position, String text) {
        reportThreeFields(channelId, position, text);
    }

    /** Sends one signed report. */
    public static void send(String json) {
        uploadGzipped(json);
    }

    /** The report of the map, ready for {@link #uploadGzipped}. */
    public static String getCompressedData(HashMap map) {
        // buildSignedJson writes the tracer package into the given map, so the caller's map is
        // changed.
        return buildSignedJson(map);
    }

    public static void addToList(LIST_TYPE type, HashMap params) {
        // Only T_BROSACASE_IMPRESSION maps are kept until the next flushImpressions.
        enqueueImpression(type, params);
    }

    public static void addReportData(LIST_TYPE type, HashMap params) {
        enqueueImpression(type, params);
    }

    public static void submitActionReports(String source) {
        flushImpressions(source);
    }

    public static void flush(String source) {
        flushImpressions(source);
    }

    /**
     * Returns the live status code from resolveStatus, not a follow flag.
     */
    public static byte getFollowState(VideoDataInfo videoDataInfo, byte inputVal) {
        return resolveStatus(videoDataInfo, inputVal);
    }

    public static short getReportId(VideoDataInfo videoDataInfo) {
        return parseLabelId(videoDataInfo);
    }

    public static String getLabelName(VideoDataInfo videoDataInfo) {
        return parseLabelText(videoDataInfo);
    }

    /** Reports a click on a video card of a list. */
    public static void reportClick(String source, int channelId, String videoId, String userId, int position, byte liveStatus, short labelId, String labelName, byte status, int liveBpType) {
        // Sent as a VideoStreamRunnable of kind 2, while the list reports use kind 1, and with the
        // box image flag false.
        new ActionReporter().postTenFields(source, channelId, videoId, userId, position, liveStatus, labelId, labelName, status, liveBpType);
    }

    public static void reportVideoClick(String source, int channelId, String videoId, String userId, int position, byte liveStatus, short labelId, String labelName, byte status, int liveBpType) {
        reportClick(source, channelId, videoId, userId, position, liveStatus, labelId, labelName, status, liveBpType);
    }

    public static void report(String source, int channelId, String videoId, String userId, int position, byte liveStatus, short labelId, String labelName, byte status, int liveBpType) {
        reportClick(source, channelId, videoId, userId, position, liveStatus, labelId, labelName, status, liveBpType);
    }

    /**
     * channelId, position and text are put as "" when null or empty, so each key is present in
     * every report; actionType is passed on unchanged.
     */
    public static void reportFourFields(String actionType, String channelId, String position, String text) {
        DualTracerImpl sensor = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("",""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("",""), sensor, actionType);
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), TextUtils.isEmpty(channelId) ? "" : channelId);
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), TextUtils.isEmpty(position) ? "" : position);
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), TextUtils.isEmpty(text) ? "" : text);
        sensor.send();
    }

    /**
     * Same as reportFourFields without an action type.
     */
    public static void reportThreeFields(String channelId, String position, String text) {
        DualTracerImpl sensor = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("",""));
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), TextUtils.isEmpty(channelId) ? "" : channelId);
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), TextUtils.isEmpty(position) ? "" : position);
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), TextUtils.isEmpty(text) ? "" : text);
        sensor.send();
    }

    /**
     * The only report here that goes to the first handler; all other posts use the second.
     */
    public static void reportIntPair(int statusCode, int apiType) {
        ThreadHandlers.postToFirst(new CounterReportTask(statusCode, apiType));
    }

    public static void reportStringPair(String channelId, String paramB) {
        ThreadHandlers.postToSecond(new ReportRunnable(channelId, paramB));
    }

    public static void reportIntAndStrings(int eventCode, String channelId, String paramB) {
        ThreadHandlers.postToSecond(new DwellReportTask(channelId, paramB, eventCode));
    }

    public static void reportIntWithStrings(int eventCode, String channelId, String paramB) {
        ThreadHandlers.postToSecond(new ReportCountTask(eventCode, channelId, false, paramB));
    }

    /**
     * Reports with an empty source string.
     */
    public static void reportCode(int statusCode) {
        reportCodeWithSource(statusCode, "");
    }

    public static void reportCodeWithSource(int statusCode, String source) {
        StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        // Only channelId, position and text are replaced by "" when empty; source here goes in as
        // given, even null.
        DualTracerImpl sensor = DualTracerImpl.createSensorsOnly(impressionEventName);
        sensor.putInt(keyCount, statusCode);
        // 1 when commonInfo says the logged-in main activity is present, 0 otherwise.
        sensor.putInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), AppGlobals.commonInfo.containLoginMainAct() ? 1 : 0);
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), source);
        sensor.send();
    }

    /**
     * Like reportCodeWithSource, but the caller names the event and the source is put through the
     * same helper call as actionType in reportFourFields.
     */
    public static void reportCodeWithPlay(int statusCode, String eventName, String source) {
        StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        DualTracerImpl sensor = DualTracerImpl.createSensorsOnly(eventName);
        sensor.putInt(keyCount, statusCode);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("",""), sensor, source);
        sensor.putInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), AppGlobals.commonInfo.containLoginMainAct() ? 1 : 0);
        sensor.send();
    }

    /**
     * The code and login flag only, with no source.
     */
    public static void reportStringWithCode(String eventName, int statusCode) {
        StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        DualTracerImpl sensor = DualTracerImpl.createSensorsOnly(eventName);
        sensor.putInt(keyCount, statusCode);
        sensor.putInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), AppGlobals.commonInfo.containLoginMainAct() ? 1 : 0);
        sensor.send();
    }

    /**
     * No send() follows here. The flag becomes 1 or 0 and is handed, together with the sensor, to
     * BeamDataUtils.invokeResolvedCallbackAndClose as the last step.
     */
    public static void reportWithFlag(int statusCode, String channelId, String paramB, boolean enabled) {
        DualTracerImpl sensor = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("",""));
        sensor.putInt(keyCount, statusCode);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("",""), sensor, channelId);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("",""), sensor, paramB);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("",""), sensor, enabled ? 1 : 0);
    }

    /**
     * The six values are built into an ImpressionTask on the second handler, in a different
     * argument order.
     */
    public static void reportSixFields(int eventType, String channelId, String paramB, String paramC, String paramD, String paramE) {
        ThreadHandlers.postToSecond(new ImpressionTask(paramB, paramC, paramD, channelId, paramE, eventType));
    }

    /**
     * Map values are typed by class. Integer and Long go straight into sensor.values, String goes
     * through putString, and Boolean becomes 1 or 0. For {"a": true, "b": 5L} the report gets a=1
     * and b=5. Any other value, null included, throws IllegalArgumentException before send, so
     * nothing is reported. A key that is not a String fails its cast.
     */
    public static void reportWithMap(int eventType, int value, String category, HashMap params) {
        DualTracerImpl sensor = DualTracerImpl.createSensorsOnly(clickEventName);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), sensor, eventType);
        sensor.putInt(keyCount, value);
        // A null or empty category is sent as "".
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), TextUtils.isEmpty(category) ? "" : category);
        if (params != null) {
            Iterator iterator = params.keySet().iterator();

            while(iterator.hasNext()) {
                String objFirst = (String)iterator.next();
                Object objSecond = params.get(objFirst);
                if (objSecond instanceof Integer) {
                    sensor.values.put(objFirst, (Integer)objSecond);
                } else if (objSecond instanceof Long) {
                    sensor.values.put(objFirst, (Long)objSecond);
                } else if (objSecond instanceof String) {
                    sensor.putString(objFirst, (String)objSecond);
                } else {
                    if (!(objSecond instanceof Boolean)) {
                        throw new IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    }

                    sensor.putInt(objFirst, ((Boolean)objSecond).booleanValue() ? 1 : 0);
                }
            }
        }

        sensor.send();
    }

    /**
     * The tracer package id from the flavor holder overwrites any entry under keyPrefixA. The map
     * is then serialised with JSONObject, the JSON is put after a decoded prefix, and the result
     * of the call at 582 on that builder is returned.
     */
    public static String buildSignedJson(HashMap map) {
        Integer tracerPkg = CommonFlavorHolder.commonFlavor.getSensorsTracerPkg();
        map.put(keyPrefixA, tracerPkg);
        JSONObject object = new JSONObject(map);
        StringBuilder signedStr = new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(object.toString());
        String result = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("",""), signedStr);
        StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        return result;
    }

    /**
     * The event is built by a SecondaryImpressionRunnable on the second handler.
     */
    public static void reportAsyncFlagged(int eventCode, String empty, String channelId, String positionRaw, String positionAdjusted, String positionScaled, boolean scaleBySixth) {
        ThreadHandlers.postToSecond(new SecondaryImpressionRunnable(eventCode, positionScaled, positionRaw, positionAdjusted, empty, channelId, scaleBySixth));
    }

    public static void reportWithCodeFlag(boolean scaleBySixth, String positionAdjusted, String positionRaw, String empty, String channelId, int eventCode) {
        reportAsyncFlagged(eventCode, "", positionAdjusted, positionRaw, empty, channelId, scaleBySixth);
    }

    /**
     * LinkedBlockingQueue rejects null, so a null params map throws NullPointerException here.
     */
    public static void enqueueImpression(ActionReporter.LIST_TYPE type, HashMap params) {
        switch(type) {
            case T_BROSACASE_IMPRESSION:
                // Recreated here if it is null, so a queue cleared to null takes maps again on the
                // next add.
                if (impressionQueue == null) {
                    impressionQueue = new LinkedBlockingQueue();
                }

                impressionQueue.add(params);
                break;
            default:
        }

    }

    /**
     * The trailing 1 is passed to the task as a constant.
     */
    public static void reportFiveFields(String category, String actionType, String channelId, String position, String text) {
        ThreadHandlers.postToSecond(new PostALGDataUtil$19(text, channelId, position, category, actionType, 1));
    }

    public static void reportEightFields(String category, int channelId, String actionType, String paramD, String positionAdjusted, String paramF, boolean paramGl, boolean paramPf) {
        ThreadHandlers.postToSecond(new ImpressionRunnable(category, channelId, paramF, paramD, positionAdjusted, actionType, paramPf, paramGl));
    }

    /**
     * JSONArray wraps each queued map as a JSON object, in queue order.
     */
    public static String serializeQueue(LinkedBlockingQueue queue) {
        JSONArray jsonArray = new JSONArray(queue);
        String json = jsonArray.toString();
        StringDecoder.decode(KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("",""), "", ""), StringDecryptor.decrypt("",""));
        jsonArray.toString();
        return json;
    }

    /**
     * Returns 0 when there is no label or its id is not a valid short. "12" gives 12, while
     * "40000" (over 32767), "abc" and null all throw NumberFormatException and leave 0.
     */
    public static short parseLabelId(VideoDataInfo videoDataInfo) {
        short labelId = 0;
        if (videoDataInfo != null && videoDataInfo.getLabelInfo() != null) {
            try {
                labelId = Short.parseShort(videoDataInfo.getLabelInfo().id);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return labelId;
    }

    /**
     * Missing label, null text and empty text all come back as "", never null.
     */
    public static String parseLabelText(VideoDataInfo videoDataInfo) {
        String text = "";
        if (videoDataInfo != null && videoDataInfo.getLabelInfo() != null) {
            text = videoDataInfo.getLabelInfo().text;
        }

        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        return text;
    }

    /**
     * A non-zero inputVal or a null info is returned as it is. For 0: server status 3 gives 3, or
     * 101 when the share url equals the decoded string and addr parses to 162. An online game live
     * gives 5, another online live gives 1, and offline gives 4. For example, inputVal 0 with an
     * online, non-game video gives 1.
     */
    public static byte resolveStatus(VideoDataInfo videoDataInfo, byte inputVal) {
        byte status = inputVal;
        if (videoDataInfo != null && inputVal == 0) {
            if (videoDataInfo.getStatus() == 3) {
                status = 3;
                String addr = videoDataInfo.getAddr();
                String shareUrl = videoDataInfo.getShareUrl();
                // An addr that is not a number prints its stack trace and keeps 3.
                if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), shareUrl) && !TextUtils.isEmpty(addr)) {
                    try {
                        int addrValue = Integer.parseInt(addr);
                        if (addrValue == 162) {
                            status = 101;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (videoDataInfo.isOnline()) {
                if (videoDataInfo.isGameLive()) {
                    status = 5;
                } else {
                    status = 1;
                }
            } else if (!videoDataInfo.isOnline()) {
                status = 4;
            }
        }

        return status;
    }

    /**
     * Whole seconds as a decimal string; 12_345 ms gives "12".
     */
    public static String timestampSeconds() {
        return "" + System.currentTimeMillis() / 1000L;
    }

    /**
     * Null or empty lists report nothing. Entries must be AnchorFriend; those that are null or
     * have no account are skipped. Each remaining friend is posted as its own PostALGDataUtil$18
     * task with kind 11.
     */
    public final void reportFriendList(String position, List listFriends) {
        if (listFriends != null && listFriends.size() > 0) {
            for(int idx = 0; idx < listFriends.size(); ++idx) {
                AnchorFriend entry = (AnchorFriend)listFriends.get(idx);
                if (entry != null && entry.accountInfo != null) {
                    String alias = entry.alias;
                    AccountInfo account = entry.accountInfo;
                    String uid = account.uid;
                    String oid = account.traceTag;
                    String groupId = account.traceExtra;
                    ThreadHandlers.postToSecond(new PostALGDataUtil$18(this, 11, position, oid, groupId, alias, uid, true));
                }
            }
        }

    }

    /**
     * Uses createAll where the other reports use createSensorsOnly. Adds the current account id
     * and the crash info saved in CrashPrefs, or "" when none is stored.
     */
    public static void reportLiveEvent(int eventType, int value, int peakValue) {
        DualTracerImpl sensor = DualTracerImpl.createAll(StringDecoder.decode(KeyedValueHelpers.combine("", "", KeyedValueHelpers.combine("", "", KeyedValueHelpers.combine("", "", KeyedValueHelpers.combine("", "", KeyedValueHelpers.combine("", "", KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("",""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("","")));
        sensor.putInt(keyCount, eventType);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), sensor, value);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("",""), sensor, peakValue);
        String sanitizedValue = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        sensor.putLong(System.currentTimeMillis() / 1000L, sanitizedValue);
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), AccountManager2.instance.getCurrentAccount().accountId);
        sensor.putString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.crashInfoKey, ""));
        sensor.send();
    }

    /**
     * The debug flag chooses between the debug and the release base address, and the result joins
     * that base with the builder the address was appended to.
     */
    public static String buildUploadUrl() {
        StringBuilder url;
        String dsnm;
        String dsIdx;
        if (ObfuscatedStrings.debug) {
            url = new StringBuilder();
            dsnm = BeanHelper.appendEncoded(CheckConstants.debugBase, url, "", "");
            dsIdx = "";
        } else {
            url = new StringBuilder();
            dsnm = BeanHelper.appendEncoded(CheckConstants.releaseBase, url, "", "");
            dsIdx = "";
        }

        return KeyedValueHelpers.joinWithBuilder("", dsIdx, dsnm, url);
    }

    /**
     * Gives a 1-based position counted from the first video card of the home page category. With
     * cards [banner, banner, video, …], onlineStartPos is 2, so position 5 gives 4 and position 0
     * gives -1, which is clamped to 1. With no video card, the start stays 0 and the result is
     * position + 1.
     */
    public static short computePosition(int position, String category) {
        ArrayList listCards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, category);
        int onlineStartPos = 0;
        if (listCards != null) {
            for(int jos = 0; jos < listCards.size(); ++jos) {
                CardDataBO cardDataBO = (CardDataBO)listCards.get(jos);
                if (cardDataBO != null && cardDataBO.isVideoCardDataBo()) {
                    onlineStartPos = jos;
                    break;
                }
            }
        }

        int relativePos;
        if ((relativePos = position - onlineStartPos + 1) <= 0) {
            relativePos = 1;
        }

        return (short)relativePos;
    }

    /**
     * Reports only while status is 0 and the view and list are non-null, and only the videos that
     * VisibleVideoCollector finds on screen (its mode 2). Each visible video is posted on its own
     * as a VideoStreamRunnable of kind 1.
     */
    public final void reportVideoCards(HomePageDataMgr.DataType dataType, String category, int status, RecyclerView recyclerView, ArrayList videoDataInfoList, int channelId, byte outline, String paramH) {
        ArrayList viList = new ArrayList();
        if (status == 0 && recyclerView != null && videoDataInfoList != null) {
            DisplayUtils.computeScreenHeight();
            ArrayList vList = VisibleVideoCollector.collectVisibleVideos(recyclerView, videoDataInfoList, 2);
            if (vList != null) {
                int size = vList.size();

                for(int idx = 0; idx < size; ++idx) {
                    VideoDataInfo videoDataInfo = (VideoDataInfo)vList.get(idx);
                    if (videoDataInfo != null) {
                        short position = (short)HomePageDataMgr.getInstance().getVideoIndex(dataType, category, videoDataInfo);
                        // Card type derived from the category
                        byte liveStatus;
                        // The card type follows which decoded category key matches: 2, 3, 2 for
                        // the four-key group, 4, and 1 when none matches. The order matters,
                        // because the first match wins.
                        if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)) {
                            liveStatus = 2;
                        } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)) {
                            liveStatus = 3;
                        } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)
                                || KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)
                                || KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)
                                || KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)) {
                            liveStatus = 2;
                        } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)) {
                            liveStatus = 4;
                        } else {
                            liveStatus = 1;
                        }

                        // A card of type 4 that has a guest name reports status 7, overriding
                        // resolveStatus.
                        byte result = resolveStatus(videoDataInfo, outline);
                        if (liveStatus == 4 && !TextUtils.isEmpty(videoDataInfo.getGuest_uname())) {
                            result = 7;
                        }

                        // Category "106" uses the video's own report position. Category "69" uses
                        // its index in that category's home config plus 1, so the config must
                        // exist. Any other category uses computePosition on the list index.
                        int vIdx = TextUtils.equals(String.valueOf(106), category) ? videoDataInfo.getReportPosition() : (TextUtils.equals(category, String.valueOf(69)) ? ((BaseDataConfig)HomePageDataMgr.getInstance().homeConfigs.get(category)).getVideoIndex(videoDataInfo.getVideoId()) + 1 : (int)computePosition(position, category));
                        int reportChannelId;
                        // A positive show category replaces the channel the caller passed.
                        if (videoDataInfo.getShowCategory() > 0) {
                            reportChannelId = videoDataInfo.getShowCategory();
                        } else {
                            reportChannelId = channelId;
                        }

                        VideoDataInfo.LabelInfo labelInfo = videoDataInfo.getLabelInfo();
                        // True only when the label has a non-empty box image.
                        boolean hasBoxImg = labelInfo != null && !TextUtils.isEmpty(labelInfo.box_img);
                        String vid = videoDataInfo.getVideoId();
                        String uid = videoDataInfo.getUserId();
                        short labelId = parseLabelId(videoDataInfo);
                        String labelName = parseLabelText(videoDataInfo);
                        int liveBpType = videoDataInfo.getLiveBpType();
                        videoDataInfo.getmUserLevel();
                        videoDataInfo.getUser_verify_type();
                        ThreadHandlers.postToSecond(new VideoStreamRunnable(this, (byte)1, paramH, uid, vid, reportChannelId, vIdx, liveStatus, labelId, labelName, result, liveBpType, hasBoxImg));
                    }
                }
            }
        }

    }

    /**
     * Like reportVideoCards, but for every entry of the list and not just the visible ones. It has
     * no status gate, always uses computePosition, and sends the box image flag as false.
     */
    public final void reportVideoList(String category, ArrayList list, int channelId, byte outline, String paramE) {
        VideoDataInfo videoDataInfo;
        if (list != null) {
            int count = list.size();

            for(int idx = 0; idx < count; ++idx) {
                if ((videoDataInfo = (VideoDataInfo)list.get(idx)) != null) {
                    int videoIndex = HomePageDataMgr.getInstance().getVideoIndex(HomePageDataMgr.DataType.HOME_PAGE, category, videoDataInfo);
                    byte liveStatus;
                    if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)) {
                        liveStatus = 2;
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)) {
                        liveStatus = 3;
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)
                            || KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)
                            || KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)
                            || KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)) {
                        liveStatus = 2;
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("",""), category)) {
                        liveStatus = 4;
                    } else {
                        liveStatus = 1;
                    }

                    byte result = resolveStatus(videoDataInfo, outline);
                    if (liveStatus == 4 && !TextUtils.isEmpty(videoDataInfo.getGuest_uname())) {
                        result = 7;
                    }

                    int reportChannelId;
                    if (videoDataInfo.getShowCategory() > 0) {
                        reportChannelId = videoDataInfo.getShowCategory();
                    } else {
                        reportChannelId = channelId;
                    }

                    String vid = videoDataInfo.getVideoId();
                    String uid = videoDataInfo.getUserId();
                    short vIdx = computePosition(videoIndex, category);
                    short labelId = parseLabelId(videoDataInfo);
                    String labelName = parseLabelText(videoDataInfo);
                    int liveBpType = videoDataInfo.getLiveBpType();
                    videoDataInfo.getmUserLevel();
                    videoDataInfo.getUser_verify_type();
                    ThreadHandlers.postToSecond(new VideoStreamRunnable(this, (byte)1, paramE, uid, vid, reportChannelId, vIdx, liveStatus, labelId, labelName, result, liveBpType, false));
                }
            }
        }

    }

    /**
     * Runs only for index 0. Each visible video (collector mode 1) is sent through postFiveStrings
     * with its rid, video id, c, d and the category.
     */
    public final void reportCardList(int index, RecyclerView recyclerView, ArrayList videoDataInfoList, String category) {
        ArrayList vIdList = new ArrayList();
        if (index == 0 && recyclerView != null && videoDataInfoList != null) {
            DisplayUtils.computeScreenHeight();
            ArrayList vList = VisibleVideoCollector.collectVisibleVideos(recyclerView, videoDataInfoList, 1);
            if (vList != null) {
                for(int idx = 0; idx < vList.size(); ++idx) {
                    if (vList.get(idx) != null) {
                        String vid = ((VideoDataInfo)vList.get(idx)).getRid();
                        String uid = ((VideoDataInfo)vList.get(idx)).getVideoId();
                        String fetcstSlateContext = ((VideoDataInfo)vList.get(idx)).getC();
                        String fetcstBroadcastSlate = ((VideoDataInfo)vList.get(idx)).getD();
                        postFiveStrings(vid, uid, fetcstSlateContext, fetcstBroadcastSlate, category);
                    }
                }
            }
        }

    }

    /**
     * Posts the shared upload task once, after 300000 ms (five minutes), or after 30000 ms when
     * the debug flag is set.
     */
    public static void schedulePeriodicUpload() {
        StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        Runnable r = periodicUploadTask;
        long delay = 300000L;
        if (ObfuscatedStrings.debug) {
            delay = 30000L;
        }

        ThreadHandlers.postDelayedToSecond(delay, r);
    }

    /**
     * Does nothing when the data matches the keyed check. Otherwise it compresses the text with
     * gzip and POSTs the bytes as a binary body, taking the response as a stream and passing it to
     * TimingHttpListener.
     */
    public static void uploadGzipped(String jsonFormatData) {
        if (!BeamDataUtils.matchesKey("", "", KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("",""), "", ""), jsonFormatData)) {
            byte[] byteFormatData = null;
            if (!TextUtils.isEmpty(jsonFormatData)) {
                ByteArrayOutputStream baos;
                // Compress the payload with gzip
                try {
                    baos = new ByteArrayOutputStream();
                    GZIPOutputStream gos = new GZIPOutputStream(baos);
                    // getBytes uses the platform's default charset.
                    gos.write(jsonFormatData.getBytes());
                    // Closing the gzip stream writes its trailer, so the buffer is complete only
                    // after this call.
                    gos.close();
                    byteFormatData = baos.toByteArray();
                    baos.flush();
                    baos.close();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                // The variable now holds the address, because the JSON is already compressed.
                jsonFormatData = buildUploadUrl();
                StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                // An empty address sends nothing.
                if (!TextUtils.isEmpty(jsonFormatData)) {
                    HttpRequest httpRequest = new HttpRequest(jsonFormatData);
                    HashMap httpHeaders;
                    (httpHeaders = new HashMap()).put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    httpHeaders.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    httpRequest.addHeaders(httpHeaders);
                    httpRequest.setType(HttpMsg.ResponseType.STREAM);
                    httpRequest.setListener(new TimingHttpListener());
                    httpRequest.setMethod(HttpMsg.Method.POST);
                    httpRequest.setReqBinaryData(byteFormatData);
                    HttpManager.getInstance().send(httpRequest);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    /** Gift sends of the gift panel (ChatGiftFragment) that wait to go up together. */
    public static final List<HashMap> records = Collections.synchronizedList(new ArrayList<HashMap>());

    /** Keeps a coin gift send: where the panel was opened, the gift and its price. */
    public final void addGoldRecord(String source, int giftId, int price) {
        addGiftRecord(source, giftId, price, 1);
    }

    /** Keeps a star gift send, as addGoldRecord does for coins. */
    public final void addStarRecord(String source, int giftId, int price) {
        addGiftRecord(source, giftId, price, 2);
    }

    /**
     * One map per send with source ("" when null), gift id, price, type (1 coin, 2 star), the
     * current uid and the time in milliseconds.
     */
    private static void addGiftRecord(String source, int giftId, int price, int type) {
        HashMap record = new HashMap();
        record.put("source", source == null ? "" : source);
        record.put("giftid", giftId);
        record.put("price", price);
        record.put("type", type);
        record.put("uid", AccountManager2.instance.getUid());
        record.put("time", System.currentTimeMillis());
        records.add(record);
    }

    /** Sends every kept gift record in one report and forgets them; reason says who flushed. */
    public final void postAll(String reason) {
        ArrayList<HashMap> pending;
        synchronized (records) {
            if (records.isEmpty()) {
                return;
            }
            pending = new ArrayList<HashMap>(records);
            records.clear();
        }
        android.util.Log.d(TAG, reason + ": " + pending.size());
        // Sent as a plain JSON array, without the buildSignedJson step.
        uploadGzipped(new JSONArray(pending).toString());
    }

    /**
     * Does nothing when the queue is null or empty.
     */
    public static void flushImpressions(String source) {
        StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        if (impressionQueue != null && impressionQueue.size() != 0) {
            LinkedBlockingQueue pending = new LinkedBlockingQueue();
            // drainTo moves the queued maps out, so maps enqueued after this point wait for the
            // next flush.
            impressionQueue.drainTo(pending);
            String jsonData = serializeQueue(pending);
            uploadGzipped(jsonData);
            ActionReporter.LIST_TYPE type = ActionReporter.LIST_TYPE.T_BROSACASE_IMPRESSION;
            switch(type) {
                case T_BROSACASE_IMPRESSION:
                    if (impressionQueue != null) {
                        // Drops the local copy once it has been handed to uploadGzipped.
                        pending.clear();
                    }
                    break;
                default:
            }

        }
    }

    /**
     * A null id throws AndroidRuntimeException in the caller; otherwise the work runs later in a
     * FlushImpressionsTask.
     */
    public final void reportSingle(String videoId) {
        if (videoId == null) {
            throw new AndroidRuntimeException(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
        } else {
            ThreadHandlers.postToSecond(new FlushImpressionsTask(this, videoId));
        }
    }

    /**
     * The same as reportCardList.
     */
    public final void reportScroll(int index, RecyclerView recyclerView, ArrayList videoDataInfoList, String category) {
        reportCardList(index, recyclerView, videoDataInfoList, category);
    }

    /** A report (ReportMsgTask): the report reason and the reported video's or user's two algorithm keys (c, d). */
    public final void postReport(int reasonId, String algKeyC, String algKeyD) {
        // The reason and the two keys are handed to ReportMsgTask together with this reporter.
        ThreadHandlers.postToSecond(new ReportMsgTask(this, reasonId, algKeyC, algKeyD));
    }

    public final void postThreeStrings(String fetcstBroadcastSlatePadding, String fetcstSlateContext, String frameParam1) {
        ThreadHandlers.postToSecond(new ReportFuidTask(this, fetcstBroadcastSlatePadding, fetcstSlateContext, frameParam1));
    }

    public final void postFourFields(int channelId, String actionType, String positionAdjusted, String paramF) {
        ThreadHandlers.postToSecond(new ReportActTask(this, actionType, positionAdjusted, channelId, paramF));
    }

    public final void postTwoStrings(String offset, String frameParam1) {
        // BadcReportTask gets the constant 1 ahead of the two strings.
        ThreadHandlers.postToSecond(new BadcReportTask(this, 1, offset, frameParam1));
    }

    public final void postIntAndStrings(int index, String actionType, String videoId) {
        ThreadHandlers.postToSecond(new ReportScheduleTask(this, actionType, videoId, index));
    }

    public final void postStringTriple(String fetcstSlateContext, String fetcstBroadcastSlate, String fetcstIsOnLivePadding) {
        ThreadHandlers.postToSecond(new FuidReportTask(this, fetcstSlateContext, fetcstBroadcastSlate, fetcstIsOnLivePadding));
    }

    public final void postFiveStrings(String channelId, String actionType, String categoryId, String positionKey, String categoryName) {
        // Argument order differs from this method's own parameters, so keep both in step when
        // changing either.
        ThreadHandlers.postToSecond(new PostALGDataUtil$2(this, categoryName, categoryId, positionKey, channelId, actionType));
    }

    public final void postSixFields(int channelId, String actionType, String paramC, String paramD, String categoryName, String channelName) {
        ThreadHandlers.postToSecond(new PostALGDataUtil$20(this, channelName, paramD, categoryName, actionType, paramC, channelId));
    }

    public final void postTenFields(String source, int channelId, String videoId, String userId, int position, byte liveStatus, short labelId, String labelName, byte status, int liveBpType) {
        // Kind 2 marks a click, while reportVideoCards and reportVideoList post kind 1 for what
        // was shown.
        ThreadHandlers.postToSecond(new VideoStreamRunnable(this, (byte)2, source, userId, videoId, channelId, position, liveStatus, labelId, labelName, status, liveBpType, false));
    }

    public final void postWithSourceTag(int statusCode, String sourceKey, String metaTag) {
        // The tag, source key and code go to an InterestRunnable on the second handler.
        ThreadHandlers.postToSecond(new InterestRunnable(this, metaTag, sourceKey, statusCode));
    }
}
