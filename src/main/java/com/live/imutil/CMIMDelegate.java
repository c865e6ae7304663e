/*
 * Connects the app's IM manager interface to the LVIMSDK client: it creates, joins and leaves chat
 * rooms, sends private, group and chat room messages (uploading image and voice files first), and
 * supplies an IM token from a local cache or from a token request. getInstance creates the single
 * delegate and registers it with the SDK and the HTTP layer, so incoming messages pass through
 * onIMReceiveMessageFilter, which may drop them, and then onIMReceiveMessageHandler, which hands
 * them to MsgConverter. The current room id in IMBridgeHelper.cachedDeviceId is shared state: the
 * room calls set or clear it, and the filter drops channel-20 messages addressed to any other
 * room. The debug callbacks turn DNS, HTTP and ping results into key/value maps and send them to
 * analytics, a URL, a user or a group. wrapSendHttpMessage can route selected app HTTP requests
 * over the IM connection instead.
 */
package com.live.imutil;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpManager;
import com.app.common.http1.HttpProtocol_1x_Manager$HttpManagerMessageWrapperListener;
import com.app.common.http.HttpRequest;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.NetTimeHelper;
import com.app.common.common.MediaUtils;
import com.app.crash.CrashPaths;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.http.check.CheckConstants;
import com.app.http.check.CheckPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.VideoMessage;
import com.app.live.StringDecryptor;
import com.app.live.utils.HostConfig;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.IMManager;
import com.torrovex.cmvideo.chat.cmim.IMLiveMsgMonitor;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.SessionManager;
import com.app.util.AppConfig;
import com.im.imcore.IMBridger;
import com.im.imcore.IMCore;
import com.im.imhttp.HttpHelper;
import com.im.imhttp.IMHttpClient;
import com.im.imhttp.IMHttpRequest;
import com.im.imlogic.IMBaseHelper;
import com.im.imlogic.IMConfig;
import com.im.imlogic.IMJsonHelper;
import com.im.imlogic.IMMsg;
import com.im.imlogic.IMNetworkHelper;
import com.im.imlogic.LVIMSDK;
import com.im.imlogic.uploader.IMUploaderHelper;
import com.im.imtools.IMDebuger;
import com.im.imtools.IMPingTest;
import com.live.immsgmodel.MsgSummary;
import com.tencent.mmkv.MMKV;

import app.AppGlobals;

import com.app.livesdk.StringDecoder;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class CMIMDelegate implements IMManager.IMDelegate, RongIMClient.OnReceiveMessageListener, IMBridger.IMReceiveMessageListener, IMBridger.IMModuleEventListener, IMBridger.IMUploadLogFilterListener, IMDebuger.IMDebugReportListener, HttpProtocol_1x_Manager$HttpManagerMessageWrapperListener, HttpManager.MessageFilter {
    /**
     * Read by onQueryIMToken to lengthen the minimum gap between token requests: 10 s plus 5 s per
     * retry, capped at 180 s. No code in this class increments it.
     */
    public int retryCount;
    /**
     * Start time of the last token POST, compared against the retry interval in onQueryIMToken.
     */
    public long lastTokenQueryTime;
    /**
     * While true, onQueryIMToken returns at once. It is set under the instance lock just before
     * the token POST; here it is cleared only on the paths that never send the request.
     */
    public boolean tokenRequesting;
    public final IMManager.ConnectListenerManager connectListeners;
    /**
     * Failure counter compared with downGradeThreshold in isCMIMDownGradleHttp; that method resets
     * it to 0 when the window has run out, and nothing else in this class changes it.
     */
    public int failCount = 0;
    public long lastDownGradeTime = 0;
    /**
     * 0 means no window is running; otherwise the time at which failCount was first seen above the
     * threshold.
     */
    public long downGradeStartTime = 0;
    /**
     * Cached copy of the last maxFailCount passed to isCMIMDownGradleHttp; 0 turns the check off,
     * so that method then returns true.
     */
    public int downGradeThreshold = 0;
    /**
     * Time of the last onQueryIMToken call that got past the 1-second debounce. It is updated even
     * when the call then returns early.
     */
    public long lastQueryTime;
    public final IMManager.ChatRoomActionListenerManager chatRoomActionListeners;
    /**
     * Window length in milliseconds, derived from the minutes argument when the threshold is first
     * set or changes.
     */
    public long downGradeWindowMs = 0;
    /**
     * Last accepted time of the first throttled message type. It is static, so it is shared by
     * every delegate and every room.
     */
    public static long lastTypeAMsgTime = 0;
    /**
     * Same as lastTypeAMsgTime, for the second throttled message type.
     */
    public static long lastTypeBMsgTime = 0;
    public final IMManager.MessageReceiveListenerManager messageReceiveListeners;
    /**
     * Set once by getInstance; init, onUserLogout and the SDK listeners all use this object.
     */
    public static CMIMDelegate instance = null;
    /**
     * Becomes true only at the very end of init, whether or not the SDK was configured and
     * initialized there.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Each delegate owns three listener managers, which stay the same for its lifetime. The add
     * and remove methods below change only these managers.
     */
    public CMIMDelegate() {
        this.messageReceiveListeners = new IMManager.MessageReceiveListenerManager();
        this.connectListeners = new IMManager.ConnectListenerManager();
        this.chatRoomActionListeners = new IMManager.ChatRoomActionListenerManager();
    }

    @Override
    public void addChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        this.chatRoomActionListeners.add(listener);
    }

    @Override
    public void addConnectListener(IMManager.ConnectListener connectListener) {
        this.connectListeners.add(connectListener);
    }

    @Override
    public void addMessageReceiveListener(IMManager.MessageReceiveListener messageReceiveListener) {
        this.messageReceiveListeners.add(messageReceiveListener);
    }

    /**
     * Schedules a RoomStateCheckTask on the main thread after 3000 ms. Nothing is scheduled when
     * the id is empty or the callback is null. Each call creates a new Handler, so earlier
     * scheduled tasks are not cancelled.
     */
    public static void postDelayedCallback(CMIMDelegate delegate, String id, IMManager.ActionCallback callback) {
        if (!TextUtils.isEmpty(id) && callback != null) {
            RoomStateCheckTask task = new RoomStateCheckTask(delegate, id, callback);
            new Handler(Looper.getMainLooper()).postDelayed(task, 3000L);
        }
    }

    /**
     * Builds the JSON body that reportMapForGid sends as a group message. Most fields are fixed,
     * and the current account's nickname, uid and level, the target id, a millisecond timestamp
     * and the content are added. Returns null for an empty target or content, or if a put throws
     * JSONException. Level and timestamp are stored as strings; the nickname goes through "" + so
     * a null nickname becomes the text "null".
     */
    public static String buildMessageJson(String targetId, String content) {
        if (TextUtils.isEmpty(targetId)) {
            return null;
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        BasicUserInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        String nickname = currentAccount.nickname;
        String uid = currentAccount.uid;
        long level = currentAccount.level;
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + System.currentTimeMillis());
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + nickname);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1048577);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + level);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), content);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the JSON body that reportMapForUid sends as a private message. It carries the
     * content, timestamp, gender, nickname, uid, target id and level of the current account plus
     * fixed fields, among them the number 50008. Like buildMessageJson, it returns null on empty
     * arguments or a JSONException.
     */
    public static String buildRoomMessageJson(String targetId, String content) {
        if (TextUtils.isEmpty(targetId)) {
            return null;
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        BasicUserInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        String nickname = currentAccount.nickname;
        String uid = currentAccount.uid;
        String gender = "" + currentAccount.gender;
        long level = currentAccount.level;
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + content);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + System.currentTimeMillis());
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gender);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nickname);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), targetId);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + level);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 50008);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lazily creates the singleton with a double-checked lock on the class. On first creation the
     * new object is also set as IMDebuger's report listener, as the SDK's global receive, event
     * and upload-log-filter listener, and as HttpManager's message filter. Later calls only return
     * it, so these registrations happen once per process.
     */
    public static CMIMDelegate getInstance() {
        if (instance == null) {
            synchronized (CMIMDelegate.class) {
                if (instance == null) {
                    // The chained assignment stores the new delegate both in instance and in
                    // IMDebuger.mReportListener.
                    IMDebuger.mReportListener = instance = new CMIMDelegate();
                    IMBridgeHelper.getInstance();
                    CMIMDelegate delegate = instance;
                    LVIMSDK.sharedInstance().setGlobalReceiveMessageListener(delegate);
                    LVIMSDK.sharedInstance().setEventListener(delegate);
                    LVIMSDK.sharedInstance().setUploadLogFilterListener(delegate);
                    HttpManager.messageFilter = delegate;
                }
            }
        }
        return instance;
    }

    /**
     * Removes every entry from an MMKV-backed preference store. It is called on token expiry, on
     * logout and on auth failure when the SDK asks for it. It does nothing before
     * AppGlobals.application is set.
     */
    public static void clearCache() {
        if (AppGlobals.application == null) {
            return;
        }
        SharedPreferences.Editor editor = MmkvPreferences.getInstance(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).mmkv.edit();
        if (editor == null) {
            return;
        }
        editor.clear();
        editor.apply();
    }

    /**
     * Leaves a room through the SDK with a type-3 room callback, which notifies both the chat room
     * listeners and actionCallback. If the SDK call does not return 0, actionCallback also gets
     * onError right away. The result code and room id are then written to the IM log. The force
     * flag is not read.
     */
    @Override
    public void exitChatRoom(String roomId, IMManager.ActionCallback actionCallback, boolean force) {
        IMLiveMsgMonitor.getInstance().leaveRoom(roomId);
        CMIMDelegate$CMIMRoomEventCallback cMIMRoomEventCallback = new CMIMDelegate$CMIMRoomEventCallback(3, this.chatRoomActionListeners, actionCallback);
        IMBridgeHelper bridgeHelper = IMBridgeHelper.getInstance();
        String currentRoomId = bridgeHelper.cachedDeviceId;
        // Clears the shared current room id only when it matches the room being left. Messages for
        // that room are then dropped by onIMReceiveMessageFilter, while leaving some other room
        // keeps the current one.
        if (currentRoomId != null && roomId != null && currentRoomId.contentEquals(roomId)) {
            bridgeHelper.cachedDeviceId = null;
        }
        int leaveChatRoom = LVIMSDK.sharedInstance().getChatroomManager().leaveChatRoom(roomId, null, cMIMRoomEventCallback);
        if (leaveChatRoom != 0) {
            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, (Message) null);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(leaveChatRoom);
        KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), sb, roomId);
        IMCore.writeLogContent(true, sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    /**
     * Sends a report map as group messages to gid. Each chunk starts with a header line made of
     * the current time and a random number from 0 to 9999, followed by one key/value line per
     * entry. The map must be non-null and hold only String keys and values, because each entry is
     * cast. An empty gid or an empty map sends nothing.
     */
    public static void reportMapForGid(String gid, HashMap map) {
        if (TextUtils.isEmpty(gid)) {
            return;
        }
        if (map.isEmpty()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long random = (long) (Math.random() * 10000.0d);
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(currentTimeMillis);
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), sb);
        String header = sb.append(random).toString();
        StringBuilder reportStringBuilder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (reportStringBuilder.length() <= 0) {
                reportStringBuilder.append(header + "\n");
            }
            reportStringBuilder.append(key);
            KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), reportStringBuilder, value);
            reportStringBuilder.append("\n");
            // Flush in chunks so one message stays small.
            if (reportStringBuilder.length() > 512) {
                IMBridgeHelper.getInstance().sendGroupMessage(0, gid, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildMessageJson(gid, reportStringBuilder.toString().trim()), null, null, null, null);
                reportStringBuilder = new StringBuilder();
            }
        }
        // Sends whatever is left after the loop; a chunk holds at least the header and one entry,
        // so no empty message goes out.
        if (reportStringBuilder.length() > 0) {
            IMBridgeHelper.getInstance().sendGroupMessage(0, gid, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildMessageJson(gid, reportStringBuilder.toString().trim()), null, null, null, null);
        }
    }

    /**
     * Same chunking as reportMapForGid, but each chunk goes to uid as a private message whose body
     * comes from buildRoomMessageJson.
     */
    public static void reportMapForUid(String uid, HashMap map) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (map.isEmpty()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long random = (long) (Math.random() * 10000.0d);
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(currentTimeMillis);
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), sb);
        String header = sb.append(random).toString();
        StringBuilder reportStringBuilder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (reportStringBuilder.length() <= 0) {
                reportStringBuilder.append(header + "\n");
            }
            reportStringBuilder.append(key);
            KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), reportStringBuilder, value);
            reportStringBuilder.append("\n");
            // Flush in chunks so one message stays small.
            if (reportStringBuilder.length() > 512) {
                IMBridgeHelper.getInstance().sendPrivateMessage(0, uid, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildRoomMessageJson(uid, reportStringBuilder.toString().trim()), null, null, null, null, null, null);
                reportStringBuilder = new StringBuilder();
            }
        }
        if (reportStringBuilder.length() > 0) {
            IMBridgeHelper.getInstance().sendPrivateMessage(0, uid, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildRoomMessageJson(uid, reportStringBuilder.toString().trim()), null, null, null, null, null, null);
        }
    }

    /**
     * Posts the map as request parameters to url through HttpHelper. NoOpHttpListener receives the
     * result. An empty url or an empty map sends nothing.
     */
    public void reportMapToUrl(String url, HashMap map) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (map.isEmpty()) {
            return;
        }
        HttpHelper.sendPostRequest(null, url, map, new NoOpHttpListener(this));
    }

    /**
     * Stores a user id, a token and the current time as a decimal millisecond string;
     * onQueryIMToken parses a saved time in that form to age out cached tokens. userId must not be
     * null, because isEmpty is called on it directly. A null or empty token, or no application
     * yet, stores nothing.
     */
    public static void saveTimestampedValue(String userId, String token) {
        if (userId.isEmpty()) {
            return;
        }
        if (token != null) {
            if (token.isEmpty()) {
                return;
            }
            if (AppGlobals.application == null) {
                return;
            }
            SharedPreferences.Editor editor = MmkvPreferences.getInstance(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).mmkv.edit();
            if (editor != null) {
                editor.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
                editor.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), token);
                editor.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + System.currentTimeMillis());
                editor.apply();
            }
        }
    }

    /**
     * Opens a new room owned by the current user. Without an account or uid, actionCallback gets
     * onError and nothing else happens. Otherwise the monitor is told that the room was entered
     * with type 1, and the type-1 room callback wraps actionCallback in a RetryActionCallback for
     * this room. The SDK result and room id are logged.
     */
    @Override
    public void createChatRoom(String roomId, IMManager.ActionCallback actionCallback) {
        BasicUserInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        if (currentAccount == null) {
            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, (Message) null);
            return;
        }
        String uid = currentAccount.uid;
        if (TextUtils.isEmpty(uid)) {
            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, (Message) null);
            return;
        }
        IMLiveMsgMonitor.getInstance().enterRoom(uid, roomId, 1);
        CMIMDelegate$CMIMRoomEventCallback roomEventCallback = new CMIMDelegate$CMIMRoomEventCallback(1, this.chatRoomActionListeners,
                new RetryActionCallback(this, actionCallback, roomId));
        // The current room id is set before the SDK call, so messages that arrive for the new room
        // while it is being set up pass the room check in onIMReceiveMessageFilter.
        IMBridgeHelper.getInstance().cachedDeviceId = roomId;
        int createChatRoom = LVIMSDK.sharedInstance().getChatroomManager().createChatRoom(roomId, null, roomEventCallback);
        if (createChatRoom != 0) {
            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, (Message) null);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(createChatRoom);
        KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), sb, roomId);
        IMCore.writeLogContent(true, sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    /**
     * IMBridgeHelper.getInstance() is called only to make sure the bridge exists before the SDK is
     * asked whether it is authenticated. isConnected returns this same value.
     */
    @Override
    public boolean isAuthorized() {
        IMBridgeHelper.getInstance();
        return LVIMSDK.sharedInstance().isAuthed();
    }

    /**
     * Decides from failCount whether the HTTP fallback check passes. Threshold and window are
     * reloaded only when both are 0 or maxFailCount changes, so a new minutes value with the same
     * maxFailCount is ignored. Example: maxFailCount 5 and minutes 2 give a 120000 ms window.
     * While failCount is 5 or less the result is true. At 6, the first call starts the window and
     * returns false, and so do later calls for 120 s. The first call after that clears the
     * counters and returns true. With minutes 0 and failCount above the threshold, the result
     * stays false.
     */
    @Override
    public boolean isCMIMDownGradleHttp(int maxFailCount, int minutes) {
        if ((this.downGradeThreshold == 0 && this.downGradeWindowMs == 0) || this.downGradeThreshold != maxFailCount) {
            this.downGradeThreshold = maxFailCount;
            this.downGradeWindowMs = (long) (minutes * 60 * 1000);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Once failures exceed the threshold, stay on IM until the window has passed.
        if (this.downGradeThreshold != 0 && this.failCount > this.downGradeThreshold) {
            if (this.downGradeStartTime == 0) {
                this.downGradeStartTime = System.currentTimeMillis();
            }
            if (this.downGradeWindowMs != 0 && currentTimeMillis - this.downGradeStartTime >= this.downGradeWindowMs) {
                this.downGradeStartTime = 0;
                this.lastDownGradeTime = 0;
                this.failCount = 0;
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Like isAuthorized, this first makes sure the bridge exists and then reads the flag from the
     * SDK.
     */
    @Override
    public boolean isChatRoomEnabled() {
        IMBridgeHelper.getInstance();
        return LVIMSDK.sharedInstance().isChatroomEnabled();
    }

    @Override
    public boolean isConnected() {
        return isAuthorized();
    }

    /**
     * Lets callers find out whether init has run to its end; the SDK may still be unconfigured if
     * the host settings were missing.
     */
    @Override
    public boolean isInit() {
        return initialized.get();
    }

    /**
     * Joins an existing room with a type-2 room callback that wraps actionCallback in a
     * RetryActionCallbackAlt for this room. As in createChatRoom, the current room id is set
     * before the SDK call. A nonzero SDK result sends onError to the unwrapped actionCallback, and
     * the result code and room id are logged.
     */
    @Override
    public void joinChatRoom(String roomId, IMManager.ActionCallback actionCallback) {
        RetryActionCallbackAlt joinCallback = new RetryActionCallbackAlt(this, actionCallback, roomId);
        IMManager.ChatRoomActionListenerManager listenerManager = this.chatRoomActionListeners;
        CMIMDelegate$CMIMRoomEventCallback roomEventCallback = new CMIMDelegate$CMIMRoomEventCallback(2, listenerManager, joinCallback);
        IMBridgeHelper.getInstance().cachedDeviceId = roomId;
        int joinChatRoom = LVIMSDK.sharedInstance().getChatroomManager().joinChatRoom(roomId, null, roomEventCallback);
        if (joinChatRoom != 0) {
            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, (Message) null);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(joinChatRoom);
        KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), sb, roomId);
        IMCore.writeLogContent(true, sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    /**
     * Only the clearCache flag is acted on; the other details of the failure are not used here.
     */
    @Override
    public void onIMAuthFailed(String userId, String reason, int errorCode, int subErrorCode, boolean clearCache) {
        if (clearCache) {
            clearCache();
        }
    }

    /**
     * Tells connect listeners that authentication succeeded, with no extra data; all three
     * dispatch arguments are null.
     */
    @Override
    public void onIMAuthSucceed(String userId, String reason, long expireTime) {
        this.connectListeners.dispatch(null, null, null);
    }

    @Override
    public void onIMConnected(Object obj) {
    }

    @Override
    public void onIMLosted() {
    }

    /**
     * Read receipts are passed to the receive listeners as MsgSummary objects. Null messages are
     * skipped.
     */
    @Override
    public void onIMMessageReaded(IMMsg msg) {
        if (msg != null && this.messageReceiveListeners != null) {
            this.messageReceiveListeners.onReadMsgReceived(new MsgSummary(msg));
        }
    }

    /**
     * Handles read receipts reported by server time exactly like onIMMessageReaded.
     */
    @Override
    public void onIMMessageReadedForStime(IMMsg msg) {
        if (msg != null && this.messageReceiveListeners != null) {
            this.messageReceiveListeners.onReadMsgReceived(new MsgSummary(msg));
        }
    }

    /**
     * Returns true to drop an incoming message and false to keep it. Only channel 20 is checked;
     * all other channels pass. Messages without a target id, sent while no room is current, or
     * addressed to a room other than the current one are logged and dropped. Messages for the
     * current room may still be throttled when audienceCount is large.
     */
    @Override
    public boolean onIMReceiveMessageFilter(int channel, int flags, int typeHash, int status, String fromId, String toId, String msgType, byte[] content, int contentLength, int seq, int audienceCount, int reserved) {
        if (20 != channel) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // On a low-end device, throttle the two frequent control message types to one per 200 ms.
        if (com.cm.common.runtime.ApplicationDelegate.getInstance().isLowEndDevice()) {
            // These returns happen before the room checks, so on a low-end device the two
            // throttled types are never dropped for being addressed to a different room. Math.abs
            // keeps the 200 ms check working if the clock goes backwards.
            if (typeHash == -1963067388) {
                if (Math.abs(currentTimeMillis - lastTypeAMsgTime) < 200) {
                    return true;
                }
                lastTypeAMsgTime = currentTimeMillis;
                return false;
            }
            if (typeHash == 807479392) {
                if (Math.abs(currentTimeMillis - lastTypeBMsgTime) < 200) {
                    return true;
                }
                lastTypeBMsgTime = currentTimeMillis;
                return false;
            }
        }
        if (toId != null && toId.length() > 0) {
            String currentRoomId = IMBridgeHelper.getInstance().cachedDeviceId;
            if (currentRoomId != null && currentRoomId.length() > 0) {
                if (!currentRoomId.contentEquals(toId)) {
                    StringBuilder sb = new StringBuilder();
                    KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), sb, fromId);
                    KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), sb, toId);
                    IMCore.writeLogContent(true, RendaBexUtils.appendValueToString("", "", StringDecryptor.decrypt("", ""), sb, msgType));
                    return true;
                }
                // Integer division: any audienceCount below 160000 gives a load under 200 and the
                // message passes. Example: 200000 gives 250, so the second type is limited to one
                // per 200 ms while the first passes. The first type is limited only when load is
                // above 500, that is from 400800 upwards.
                int load = audienceCount / 800;
                if (load < 200) {
                    return false;
                }
                if (typeHash != -1963067388) {
                    if (typeHash == 807479392) {
                        if (Math.abs(currentTimeMillis - lastTypeBMsgTime) < 200) {
                            return true;
                        }
                        lastTypeBMsgTime = currentTimeMillis;
                        return false;
                    }
                } else if (load > 500) {
                    if (Math.abs(currentTimeMillis - lastTypeAMsgTime) < 200) {
                        return true;
                    }
                    lastTypeAMsgTime = currentTimeMillis;
                }
                return false;
            }
            // A room target is present but no room is current, so the message is logged with
            // sender, target and type and dropped.
            StringBuilder sb = new StringBuilder();
            KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), sb, fromId);
            KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), sb, toId);
            IMCore.writeLogContent(true, RendaBexUtils.appendValueToString("", "", StringDecryptor.decrypt("", ""), sb, msgType));
            return true;
        }
        // Messages with no target id are logged and dropped as well.
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), sb, fromId);
        KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), sb, toId);
        IMCore.writeLogContent(true, RendaBexUtils.appendValueToString("", "", StringDecryptor.decrypt("", ""), sb, msgType));
        return true;
    }

    /**
     * Counts each received message in the monitor. For valid messages it may report delivery delay
     * and records the receipt. Non-chat-room messages must belong to the logged-in user: an empty
     * userId gives -10, no login -11, no account or uid -12, an empty uid -13 and a different user
     * -14. Accepted messages go to MsgConverter with mode 2 and a RepairListener, and the method
     * returns 0.
     */
    @Override
    public int onIMReceiveMessageHandler(String userId, IMMsg msg, int channel, int flags, int status, int reserved) {
        IMLiveMsgMonitor.getInstance().countEvent(1);
        IMLiveMsgMonitor monitor = IMLiveMsgMonitor.getInstance();
        if (msg != null && !msg.invalid()) {
            // Report the delivery delay of the first matching chat room message once per room.
            if (!monitor.delayReported && msg.isChatroomMessage() && StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).contentEquals(msg.getMsgType())) {
                // The send time is read from one of two content keys, the second used only when
                // the first is missing. The delay is network time minus send time. Example: sent
                // at 1000 and network time 1350 give 350 ms. The delayReported flag is set only
                // once both times are positive, so a message without them leaves the report for a
                // later one.
                Map<String, String> contentMap = IMJsonHelper.toStringKVMap(msg.msgContent);
                if (contentMap != null && !contentMap.isEmpty()) {
                    String sendTime = (String) FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), contentMap);
                    if (sendTime == null) {
                        sendTime = (String) FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), contentMap);
                    }
                    if (sendTime != null && !sendTime.isEmpty()) {
                        long parseLong = Long.parseLong(sendTime);
                        if (parseLong > 0L) {
                            long serverTime = NetTimeHelper.getNetworkTime();
                            if (serverTime > 0L) {
                                monitor.delayReported = true;
                                HashMap<String, String> reportMap = new HashMap<>();
                                reportMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                                AnchorSubJsonUtils.appendAndPut(new StringBuilder(), msg.toID, "", reportMap,
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                reportMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        android.support.v4.media.a_2.n(new StringBuilder(), serverTime - parseLong, ""));
                                AppGlobals.commonInfo.reportData(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")), reportMap, true, true, false);
                            }
                        }
                    }
                }
            }
            // Every valid message is recorded with its target, type, server time and local arrival
            // time, whether or not a delay was reported.
            String toID = msg.toID;
            String msgType = msg.getMsgType();
            long stime = msg.stime;
            long currentTimeMillis = System.currentTimeMillis();
            IMLiveMsgMonitor.getInstance().recordReceive(toID, msgType, stime, currentTimeMillis);
        }
        // msg is used here without a null check, so the SDK is expected to never pass null.
        if (!msg.isChatroomMessage()) {
            if (TextUtils.isEmpty(userId)) {
                return -10;
            }
            AccountManager2 accountManager = AccountManager2.instance;
            if (!accountManager.isLoggedIn()) {
                return -11;
            }
            BasicUserInfo currentAccount = accountManager.getCurrentAccount();
            if (currentAccount == null || TextUtils.isEmpty(currentAccount.uid)) {
                return -12;
            }
            String uid = currentAccount.uid;
            if (TextUtils.isEmpty(uid)) {
                return -13;
            }
            if (!userId.contentEquals(uid)) {
                return -14;
            }
        }
        MsgConverter.handleReceivedMsg(msg, 2, new RepairListener(this));
        return 0;
    }

    /**
     * Builds a DNS report: app version, a fixed field, time, network type, the current user's uid,
     * nickname, avatar and area, then domain, lookup duration, DNS server, cname and the resolved
     * IPs. An empty domain sends nothing. The same map is then sent to up to four places,
     * depending on the debug context: analytics when mIsReportShence is set, then the report URL,
     * user and group when each is non-empty.
     */
    @Override
    public void onIMReportDnsResult(boolean success, IMDebuger.IMDebugContext debugContext, String dnsServer, String domain, String cname, String[] ips, long duration) {
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        BasicUserInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        HashMap map = new HashMap<>();
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), MediaUtils.getVersionName(), "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + System.currentTimeMillis());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + IMBaseHelper.getInstance().getNetworkType());
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.uid, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.nickname, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.avatar, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.area, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.concatAndPut(domain, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + duration);
        AnchorSubJsonUtils.concatAndPut(dnsServer, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        AnchorSubJsonUtils.concatAndPut(cname, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        // Each address gets its own key, made of one fixed prefix followed by its index, 0, 1, 2
        // and so on, so the number of keys follows the number of IPs.
        if (ips != null && ips.length > 0) {
            for (int i = 0; i < ips.length; i++) {
                map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i, "" + ips[i]);
            }
        }
        if (debugContext.mIsReportShence) {
            String eventName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            boolean isReportShence = debugContext.mIsReportShence;
            if (!TextUtils.isEmpty(eventName)) {
                AppGlobals.commonInfo.reportData(eventName, map, false, isReportShence, false);
            }
        }
        if (!TextUtils.isEmpty(debugContext.mReportUrl)) {
            reportMapToUrl(debugContext.mReportUrl, map);
        }
        if (!TextUtils.isEmpty(debugContext.mReportUID)) {
            reportMapForUid(debugContext.mReportUID, map);
        }
        if (!TextUtils.isEmpty(debugContext.mReportGID)) {
            reportMapForGid(debugContext.mReportGID, map);
        }
    }

    /**
     * Builds an HTTP report from monitorData and sends it to the same places as the DNS report.
     * Nothing is sent if either argument is null. The report holds the current user's details,
     * command id, network type and signal strengths, proxy settings, target IP, URL without its
     * query, method, parameters, error and response codes and texts, sizes, CRC, and each phase's
     * start time and duration.
     */
    @Override
    public void onIMReportHttpRequest(boolean success, IMDebuger.IMDebugContext debugContext, IMHttpRequest.CMHttpMonitorData monitorData) {
        if (debugContext == null || monitorData == null) {
            return;
        }
        HashMap map = new HashMap<>();
        String paramsText = null;
        String errorText;
        // Error text, response text and parameters are URL-encoded before they go into the map. If
        // encoding throws, that value stays null, and the later concatAndPut calls receive null.
        if (!TextUtils.isEmpty(monitorData.emsg)) {
            try {
                errorText = URLEncoder.encode(monitorData.emsg, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                errorText = null;
            } catch (Exception e) {
                e.printStackTrace();
                errorText = null;
            }
        } else {
            errorText = null;
        }
        String responseText;
        if (!TextUtils.isEmpty(monitorData.rmsg)) {
            try {
                responseText = URLEncoder.encode(monitorData.rmsg, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                responseText = null;
            } catch (Exception e) {
                e.printStackTrace();
                responseText = null;
            }
        } else {
            responseText = null;
        }
        if (!TextUtils.isEmpty(monitorData.params)) {
            try {
                paramsText = URLEncoder.encode(monitorData.params, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int networkType = 0;
        int wifiStrengths;
        int mobileStrengths;
        IMNetworkHelper.IMNetworkInfo networkInfo = IMNetworkHelper.getCurrentNetworkInfo(false);
        // When no network is available, type and both signal strengths are reported as 0 instead
        // of stale values.
        if (networkInfo != null && networkInfo.isAvailable()) {
            networkType = networkInfo.type;
            wifiStrengths = networkInfo.wifiStrengths;
            mobileStrengths = networkInfo.mobileStrengths;
        } else {
            mobileStrengths = 0;
            wifiStrengths = 0;
        }
        BasicUserInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), MediaUtils.getVersionName(), "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + System.currentTimeMillis());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + IMBaseHelper.getInstance().getNetworkType());
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.uid, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.nickname, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.avatar, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.area, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), debugContext.mCmdID, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        BeanHelper.putIntValue(networkType, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        BeanHelper.putIntValue(wifiStrengths, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        BeanHelper.putIntValue(mobileStrengths, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        androidx.work.impl.workers.a_2.z(new StringBuilder(), monitorData.mProxySetting.mVPNState, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), monitorData.mProxySetting.mHttpHost, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), monitorData.mProxySetting.mHttpPort, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), monitorData.mProxySetting.mHttpsHost, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), monitorData.mProxySetting.mHttpsPort, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), monitorData.ip, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // getFullUrlNoParams keeps the query string out of this field; the parameters are reported
        // on their own, URL-encoded, under the next key.
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + monitorData.getFullUrlNoParams());
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), monitorData.method, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.concatAndPut(paramsText, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.ecode, ""));
        AnchorSubJsonUtils.concatAndPut(errorText, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.rcode, ""));
        AnchorSubJsonUtils.concatAndPut(responseText, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.contentLength, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.receiveLength, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.dataCRC32, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.initTime, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.parseTime, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.parseDur, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.connectTime, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.connectDur, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.requestTime, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.requestDur, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.responseTime, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.responseDur, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.dataTime, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.dataDur, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.doneTime, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), monitorData.allDur, ""));
        if (debugContext.mIsReportShence) {
            String eventName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            boolean isReportShence = debugContext.mIsReportShence;
            if (!TextUtils.isEmpty(eventName)) {
                AppGlobals.commonInfo.reportData(eventName, map, false, isReportShence, false);
            }
        }
        if (!TextUtils.isEmpty(debugContext.mReportUrl)) {
            reportMapToUrl(debugContext.mReportUrl, map);
        }
        if (!TextUtils.isEmpty(debugContext.mReportUID)) {
            reportMapForUid(debugContext.mReportUID, map);
        }
        if (!TextUtils.isEmpty(debugContext.mReportGID)) {
            reportMapForGid(debugContext.mReportGID, map);
        }
    }

    /**
     * Builds a ping report: the user and app fields shared with the DNS report, the command id,
     * then target, count, timeout, duration, codes, message, cname, IP, packets sent and received,
     * loss ratio and minimum, average, maximum and deviation of the delay. It is sent to the same
     * places, based on the debug context. A null context or ping result sends nothing.
     */
    @Override
    public void onIMReportPingResult(boolean success, IMDebuger.IMDebugContext debugContext, IMPingTest.CMPingContext pingContext) {
        if (debugContext == null || pingContext == null) {
            return;
        }
        BasicUserInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        HashMap map = new HashMap<>();
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), MediaUtils.getVersionName(), "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + System.currentTimeMillis());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + IMBaseHelper.getInstance().getNetworkType());
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.uid, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.nickname, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.avatar, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), currentAccount.area, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), debugContext.mCmdID, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), pingContext.target, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.count, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.timeout, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), pingContext.dur, ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.ecode, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.rcode, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), pingContext.emsg, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), pingContext.cname, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendAndPut(new StringBuilder(), pingContext.ip, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.packets, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.received, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Loss is a double, so it goes through appendDoubleToString; the other numeric ping fields
        // are integers and use the same helper.
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                FaceCameraHelper.appendDoubleToString(new StringBuilder(), pingContext.loss, ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.delay_min, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.delay_avg, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.delay_max, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), pingContext.delay_mdev, "", map,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (debugContext.mIsReportShence) {
            String eventName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            boolean isReportShence = debugContext.mIsReportShence;
            if (!TextUtils.isEmpty(eventName)) {
                AppGlobals.commonInfo.reportData(eventName, map, false, isReportShence, false);
            }
        }
        if (!TextUtils.isEmpty(debugContext.mReportUrl)) {
            reportMapToUrl(debugContext.mReportUrl, map);
        }
        if (!TextUtils.isEmpty(debugContext.mReportUID)) {
            reportMapForUid(debugContext.mReportUID, map);
        }
        if (!TextUtils.isEmpty(debugContext.mReportGID)) {
            reportMapForGid(debugContext.mReportGID, map);
        }
    }

    /**
     * Removes all entries from the preference store when the SDK reports an expired token,
     * whichever user or token expired.
     */
    @Override
    public void onIMTokenExpired(String userId, String token) {
        clearCache();
    }

    /**
     * Answers the SDK's log upload filter for a directory: the result maps two paths, the app's
     * temporary log path and the IM disk cache path each with a suffix added, to fixed values. The
     * path argument is not used, so every directory query gets the same map.
     */
    @Override
    public Map onIMUploadLogFilterDirectory(String path) {
        HashMap hashMap = new HashMap<>();
        StringBuilder builder = new StringBuilder().append(AppGlobals.commonInfo.getLogFileTempPath());
        hashMap.put(KeyedValueHelpers.appendToString("", "", StringDecryptor.decrypt("", ""), builder),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        StringBuilder cacheBuilder = new StringBuilder().append(IMBaseHelper.getInstance().getDiskCachePath());
        hashMap.put(KeyedValueHelpers.appendToString("", "", StringDecryptor.decrypt("", ""), cacheBuilder),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return hashMap;
    }

    /**
     * File-level form of the upload filter: a one-entry map built from the temporary log path and
     * a suffix, again independent of path.
     */
    @Override
    public Map onIMUploadLogFilterFile(String path) {
        StringBuilder builder = new StringBuilder().append(AppGlobals.commonInfo.getLogFileTempPath());
        String filePath = KeyedValueHelpers.appendToString("", "", StringDecryptor.decrypt("", ""), builder);
        HashMap hashMap = new HashMap<>();
        hashMap.put(filePath, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return hashMap;
    }

    @Override
    public void onIMUserKicked(String userId, int reason) {
    }

    /**
     * Gives the SDK a token for its current user. A cached token is used first; otherwise a token
     * request is posted. Calls less than 1 s after the last accepted one are ignored, and so are
     * calls while a request is running. Nothing happens when the SDK has no user id.
     */
    @Override
    public void onQueryIMToken() {
        long currentTimeMillis = System.currentTimeMillis();
        if (Math.abs(currentTimeMillis - this.lastQueryTime) < 1000) {
            return;
        }
        this.lastQueryTime = currentTimeMillis;
        if (this.tokenRequesting) {
            return;
        }
        IMBridgeHelper.getInstance();
        String userID = LVIMSDK.sharedInstance().getUserID();
        if (userID != null && !userID.isEmpty()) {
            String cachedIMToken;
            readCache: {
                // A cached token is used only if the saved time is within 7 days, the saved user
                // id equals the SDK user id and the token is non-empty. If there is no saved time,
                // the age check is skipped. The saved time must be a decimal number, or
                // Long.parseLong throws.
                if (!userID.isEmpty() && AppGlobals.application != null) {
                    MmkvPreferences sharedPreference = MmkvPreferences.getInstance(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    String timeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    MMKV mmkv = sharedPreference.mmkv;
                    String savedTime = mmkv.decodeString(timeKey, null);
                    if (savedTime != null && !savedTime.isEmpty()) {
                        long savedAt = Long.parseLong(savedTime);
                        // Cached tokens expire after 7 days.
                        if (Math.abs(System.currentTimeMillis() - savedAt) > 604800000L) {
                            cachedIMToken = null;
                            break readCache;
                        }
                    }
                    String savedUserId = mmkv.decodeString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), null);
                    if (savedUserId == null || !savedUserId.contentEquals(userID)
                            || (cachedIMToken = mmkv.decodeString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), null)) == null || cachedIMToken.isEmpty()) {
                        cachedIMToken = null;
                    }
                } else {
                    cachedIMToken = null;
                }
            }
            if (cachedIMToken != null && !cachedIMToken.isEmpty()) {
                // The log line records the user id and a fixed mask instead of the token before
                // the token is handed to IMCore.
                StringBuilder reportStringBuilder = new StringBuilder();
                KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), reportStringBuilder, userID);
                KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), reportStringBuilder, "***");
                IMCore.writeLogContent(true, reportStringBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
                IMCore.setIMToken(userID, cachedIMToken);
                return;
            }
            // tokenRequesting is checked again under the lock because the earlier check is
            // unlocked; only one caller can set it and go on. Backoff examples: retryCount 0 gives
            // 10 s, 3 gives 25 s, 34 reaches the 180 s cap, and higher counts stay at 180 s.
            synchronized (this) {
                if (this.tokenRequesting) {
                    return;
                }
                // Back off by 5 s per retry, capped at 3 minutes.
                long interval = this.retryCount > 0 ? 10000L + (this.retryCount * 5000) : 10000L;
                if (interval > 180000L) {
                    interval = 180000L;
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (Math.abs(currentTimeMillis2 - this.lastTokenQueryTime) < interval) {
                    return;
                }
                this.lastTokenQueryTime = currentTimeMillis2;
                this.tokenRequesting = true;
            }
            IMBridgeHelper.getInstance();
            IMConfig config = LVIMSDK.sharedInstance().getConfig();
            // An invalid SDK config or an empty bridge nickname ends the attempt. Both paths clear
            // tokenRequesting, so the next call can try again once the retry interval has passed.
            if (config != null && !config.invalid()) {
                String userNickname = IMBridgeHelper.getInstance().nickname;
                if (userNickname != null && userNickname.length() > 0) {
                    String url;
                    // The SDK's debug mode decides which token host is used.
                    if (config.mIsDebugMode) {
                        StringBuilder builder = new StringBuilder();
                        url = KeyedValueHelpers.appendToString("", "",
                                BeanHelper.appendEncoded(CheckConstants.tokenHostDebug, builder, "", ""), builder);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        url = KeyedValueHelpers.appendToString("", "",
                                BeanHelper.appendEncoded(CheckConstants.tokenHostRelease, builder, "", ""), builder);
                    }
                    StringBuilder reportStringBuilder2 = new StringBuilder();
                    KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), reportStringBuilder2, userID);
                    KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), reportStringBuilder2, userNickname);
                    IMCore.writeLogContent(true, reportStringBuilder2.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
                    // The request carries the user id, nickname, the SDK's app id and app key, the
                    // device id from the config and one fixed field.
                    HashMap map = new HashMap<>();
                    map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userID);
                    map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userNickname);
                    String appIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    IMBridgeHelper.getInstance();
                    map.put(appIdKey, "" + LVIMSDK.sharedInstance().getAppID());
                    String appKeyKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    IMBridgeHelper.getInstance();
                    map.put(appKeyKey, "" + LVIMSDK.sharedInstance().getAppKEY());
                    AnchorSubJsonUtils.appendAndPut(new StringBuilder(), config.mAppDeviceID, "", map,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    IMHttpClient.CMHttpEventListener listener = new TokenRequestListener(this, userID);
                    // If the POST cannot be sent, the listener's failure callback is called here,
                    // so a failed send follows the same path as a failed response.
                    if (!HttpHelper.sendPostRequest(null, url, map, listener)) {
                        listener.onCMHttpEventFailed(null, null);
                    }
                    return;
                }
                this.tokenRequesting = false;
                return;
            }
            synchronized (this) {
                this.tokenRequesting = false;
            }
        }
    }

    /**
     * Incoming RongIM messages go to the receive listeners tagged as CMIM, and true is returned
     * for every one.
     */
    @Override
    public boolean onReceived(Message message, int left) {
        this.messageReceiveListeners.dispatch(message, IMManager.IMType.CMIM, null);
        return true;
    }

    /**
     * Logs the current account into the IM bridge with the session token. A missing account gives
     * a null uid. A missing or empty area is replaced by a fixed default before login2.
     */
    @Override
    public void onUserLogin() {
        String area;
        String uid;
        AccountManager2 accountManager = AccountManager2.instance;
        accountManager.isLoggedIn();
        BasicUserInfo currentAccount = accountManager.getCurrentAccount();
        if (currentAccount != null) {
            uid = currentAccount.uid;
            area = currentAccount.area;
        } else {
            area = null;
            uid = null;
        }
        String token = SessionManager.instance.getToken();
        if (TextUtils.isEmpty(area)) {
            area = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        IMBridgeHelper.getInstance().login2(uid, token, area);
    }

    /**
     * Leaves the room through exitChatRoom with force set to false; that flag changes nothing in
     * exitChatRoom.
     */
    @Override
    public void quitChatRoom(String roomId, IMManager.ActionCallback actionCallback) {
        exitChatRoom(roomId, actionCallback, false);
    }

    /**
     * Uses the same path as joinChatRoom; this delegate handles joining an existing room no
     * differently.
     */
    @Override
    public void joinExistChatRoom(String roomId, IMManager.ActionCallback actionCallback) {
        joinChatRoom(roomId, actionCallback);
    }

    /**
     * Logs out of the SDK with a 1000 ms argument, keeping the nickname, current room and
     * preference store as they are, unlike onUserLogout.
     */
    @Override
    public void disconnect() {
        LVIMSDK.sharedInstance().logout(1000L);
    }

    /**
     * Clears the bridge nickname and current room first, so no later message passes the room check
     * and any new token request must wait for a new nickname. Then it empties the preference store
     * and logs out of the SDK.
     */
    @Override
    public void onUserLogout() {
        IMBridgeHelper bridgeHelper = IMBridgeHelper.getInstance();
        bridgeHelper.nickname = null;
        bridgeHelper.cachedDeviceId = null;
        getInstance();
        clearCache();
        LVIMSDK.sharedInstance().logout(1000L);
    }

    @Override
    public void removeChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        this.chatRoomActionListeners.remove(listener);
    }

    @Override
    public void removeConnectListener(IMManager.ConnectListener connectListener) {
        this.connectListeners.remove(connectListener);
    }

    @Override
    public void removeMessageReceiveListener(IMManager.MessageReceiveListener messageReceiveListener) {
        this.messageReceiveListeners.remove(messageReceiveListener);
    }

    /**
     * Connecting happens through onUserLogin and the SDK's own start, so this hook does nothing.
     */
    @Override
    public void requestConnect(Object obj, Object obj2, Object obj3) {
    }

    /**
     * Image and voice content is uploaded first, and only the upload listener gets the original
     * arguments and a local Message for the upload result. Any other content goes straight to
     * sendMessageInternal without media. Null content returns without a callback.
     */
    @Override
    public void sendAppMessage(Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, String pushData, String senderInfo, String extraInfo, IMManager.ActionCallback actionCallback) {
        if (messageContent == null) {
            return;
        }
        String filePath = null;
        // isAssignableFrom is called on the content's class, so this matches only when that class
        // is ImageMessage itself or one of its supertypes; a subclass of ImageMessage would skip
        // both media branches.
        if (messageContent.getClass().isAssignableFrom(ImageMessage.class)) {
            Message obtain = Message.obtain(targetId, conversationType, messageContent);
            obtain.setMessageDirection(Message.MessageDirection.SEND);
            obtain.setSenderUserId(IMBridgeHelper.getInstance().getUserID());
            String cacheDir = MsgConverter.cacheDir;
            if (messageContent.getClass().isAssignableFrom(ImageMessage.class)) {
                Uri localUri = ((ImageMessage) messageContent).getLocalUri();
                if (localUri != null) {
                    filePath = localUri.getPath();
                }
            }
            // The local file must exist, be a regular file and be longer than 0 bytes; otherwise,
            // or when the image has no local URI, actionCallback gets onError with the local
            // Message.
            if (filePath != null) {
                if (!filePath.isEmpty()) {
                    File file = new File(filePath);
                    if (file.exists() && file.isFile()) {
                        if (file.length() <= 0) {
                            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain);
                            return;
                        }
                        int uploadScene;
                        // Upload scene 1 is used for chat rooms and 2 for private and group chats;
                        // other conversation types fail before any upload.
                        switch (conversationType) {
                            case PRIVATE:
                                uploadScene = 2;
                                break;
                            case CHATROOM:
                                uploadScene = 1;
                                break;
                            case GROUP:
                                uploadScene = 2;
                                break;
                            default:
                                CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain);
                                return;
                        }
                        UploadWithPathListener uploadListener = new UploadWithPathListener(this, actionCallback, conversationType, targetId, messageContent,
                                pushContent, pushData, senderInfo, extraInfo, filePath, obtain);
                        // A nonzero return means the upload did not start, and the error is
                        // reported here; otherwise the listener reports the outcome.
                        if (IMUploaderHelper.uploadImageFileToAS3(uploadScene, filePath, uploadListener) != 0) {
                            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain);
                        }
                        return;
                    }
                    CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain);
                    return;
                }
            }
            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain);
            return;
        } else if (messageContent.getClass().isAssignableFrom(VoiceMessage.class)) {
            Message obtain2 = Message.obtain(targetId, conversationType, messageContent);
            obtain2.setMessageDirection(Message.MessageDirection.SEND);
            IMBridgeHelper.getInstance();
            obtain2.setSenderUserId(LVIMSDK.sharedInstance().getUserID());
            String cacheDir = MsgConverter.cacheDir;
            if (messageContent.getClass().isAssignableFrom(VoiceMessage.class)) {
                Uri uri = ((VoiceMessage) messageContent).getUri();
                if (uri != null) {
                    filePath = uri.getPath();
                }
            }
            if (filePath != null) {
                if (!filePath.isEmpty()) {
                    File file2 = new File(filePath);
                    if (file2.exists() && file2.isFile()) {
                        if (file2.length() <= 0) {
                            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain2);
                            return;
                        }
                        int uploadScene;
                        switch (conversationType) {
                            case PRIVATE:
                                uploadScene = 2;
                                break;
                            case CHATROOM:
                                uploadScene = 1;
                                break;
                            case GROUP:
                                uploadScene = 2;
                                break;
                            default:
                                CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain2);
                                return;
                        }
                        if (IMUploaderHelper.uploadAudioFileToAS3(uploadScene, filePath, new UploadListener(this, actionCallback, conversationType,
                                targetId, messageContent, pushContent, pushData, senderInfo, extraInfo, obtain2)) != 0) {
                            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain2);
                        }
                        return;
                    }
                    CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain2);
                    return;
                }
            }
            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain2);
            return;
        }
        sendMessageInternal(conversationType, targetId, messageContent, pushContent, pushData, senderInfo, extraInfo, null, null, actionCallback);
    }

    /**
     * Converts a RongIM-style message into an IMMsg and sends it through the bridge or SDK by
     * conversation type. Media URL and extra are only passed to MsgConverter. Any nonzero send
     * result, failed conversion or unsupported type gives onError with the local Message.
     * Otherwise the type-0 room callback, which has no listener manager, reports the result to
     * actionCallback.
     */
    public static void sendMessageInternal(Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, String pushData, String senderInfo, String extraInfo, String mediaUrl, String mediaExtra, IMManager.ActionCallback actionCallback) {
        Message obtain = Message.obtain(targetId, conversationType, messageContent);
        obtain.setMessageDirection(Message.MessageDirection.SEND);
        IMBridgeHelper.getInstance();
        obtain.setSenderUserId(LVIMSDK.sharedInstance().getUserID());
        MessageContent content = obtain.getContent();
        // For a VideoMessage the tag is taken from its inner message, so the object name matches
        // the wrapped content and not the wrapper.
        String contentTag = MsgConverter.getContentTag(content != null && content.getClass().isAssignableFrom(VideoMessage.class)
                ? ((VideoMessage) content).getMsg() : content);
        obtain.setObjectName(contentTag);
        IMMsg convertTo = MsgConverter.toIMMsg(obtain, mediaUrl, mediaExtra);
        if (convertTo == null) {
            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain);
            return;
        }
        byte[] extend4;
        // Only audio sends the extra bytes in extend4; every other content type sends null there.
        if (convertTo.isAudioContent()) {
            extend4 = convertTo.extend4;
        } else {
            extend4 = null;
        }
        byte[] msgContent = convertTo.msgContent;
        String contentText;
        // The message bytes are decoded with a fixed charset. Empty bytes or a decoding failure
        // leave contentText null, which the chat room branch rejects with -3.
        if (msgContent != null && msgContent.length > 0) {
            try {
                contentText = new String(msgContent, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                contentText = null;
            } catch (Exception e) {
                e.printStackTrace();
                contentText = null;
            } catch (Throwable e) {
                e.printStackTrace();
                contentText = null;
            }
        } else {
            contentText = null;
        }
        obtain.getSenderUserId();
        String msgTargetId = obtain.getTargetId();
        if (pushContent != null && pushContent.length() > 0) {
            try {
                pushContent.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        int result = 0;
        CMIMDelegate$CMIMRoomEventCallback roomEventCallback = new CMIMDelegate$CMIMRoomEventCallback(0, null, actionCallback);
        switch (conversationType) {
            case PRIVATE: {
                int privateType;
                // Private type codes: 0 for text or any unknown content, 1 image, 2 audio, 3
                // video.
                if (!convertTo.isTextContent()) {
                    if (convertTo.isImageContent()) {
                        privateType = 1;
                    } else if (convertTo.isAudioContent()) {
                        privateType = 2;
                    } else if (convertTo.isVideoContent()) {
                        privateType = 3;
                    } else {
                        privateType = 0;
                    }
                } else {
                    privateType = 0;
                }
                // When video messages are turned off, the callback gets success with an empty
                // Message and nothing is sent, so callers cannot tell this apart from a real send.
                if (convertTo.isVideoContent() && !AppConfig.isVideoMessageEnabled()) {
                    actionCallback.onSuccess(new Message());
                    result = 0;
                    break;
                }
                result = IMBridgeHelper.getInstance().sendPrivateMessage(privateType, msgTargetId, contentTag, contentText, pushContent, pushData, extend4, senderInfo, extraInfo, roomEventCallback);
                break;
            }
            case GROUP: {
                int groupFlag;
                try {
                    // The group flag is 1 only when a field in pushData parses to 2. Invalid JSON
                    // leaves the flag at 0.
                    if (new JSONObject(pushData).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 2) {
                        groupFlag = 1;
                    } else {
                        groupFlag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    groupFlag = 0;
                }
                boolean textContent = convertTo.isTextContent();
                // A set flag adds 5 to the base type: text 0 becomes 5, image 1 becomes 6, audio 2
                // becomes 7, video 3 becomes 8, and unknown content uses 0 or 5 like text.
                // Example: an image with the flag set is sent as type 6.
                int groupType = 5;
                if (textContent) {
                    if (groupFlag == 0) {
                        groupType = 0;
                    }
                } else if (convertTo.isImageContent()) {
                    groupType = groupFlag != 0 ? 6 : 1;
                } else if (convertTo.isAudioContent()) {
                    groupType = groupFlag != 0 ? 7 : 2;
                } else if (convertTo.isVideoContent()) {
                    groupType = groupFlag != 0 ? 8 : 3;
                } else if (groupFlag == 0) {
                    groupType = 0;
                }
                messageContent.getMentionedInfo();
                result = IMBridgeHelper.getInstance().sendGroupMessage(groupType, msgTargetId, contentTag, contentText, pushContent, pushData, extend4, roomEventCallback);
                break;
            }
            case CHATROOM: {
                IMBridgeHelper.getInstance();
                // Chat room sends go straight to the SDK with a new local message id. Failure
                // codes are -1 for an empty target, -2 for an empty tag, -3 for empty text and -4
                // when the built message is not a valid chat room message. Any of them ends in
                // onError below.
                if (msgTargetId != null && !msgTargetId.isEmpty()) {
                    if (contentTag != null && !contentTag.isEmpty()) {
                        if (contentText != null && contentText.length() > 0) {
                            IMMsg roomMsg = IMMsg.buildChatRoomMessage(IMMsg.generateLocalMsgID(), msgTargetId, contentTag, contentText);
                            if (roomMsg != null && roomMsg.isValidChatroomMessage()) {
                                int sendMessage = LVIMSDK.sharedInstance().sendMessage(roomMsg, null, roomEventCallback);
                                if (sendMessage != 0) {
                                    result = sendMessage;
                                }
                                break;
                            }
                            result = -4;
                            break;
                        }
                        result = -3;
                        break;
                    }
                    result = -2;
                    break;
                }
                result = -1;
                break;
            }
            default:
                CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain);
                return;
        }
        if (result != 0) {
            CMIMDelegate$CMIMRoomEventCallback.onError(actionCallback, obtain);
        }
    }

    /**
     * GIF content skips the upload step and is sent at once with no media URL, sender info or
     * extra info. Null content returns without a callback.
     */
    @Override
    public void sendGifMessage(Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, String pushData, IMManager.ActionCallback actionCallback) {
        if (messageContent == null) {
            return;
        }
        sendMessageInternal(conversationType, targetId, messageContent, pushContent, pushData, null, null, null, null, actionCallback);
    }

    /**
     * Uses the full sendAppMessage path, including image and voice uploads, with no sender or
     * extra info.
     */
    @Override
    public void sendMessage(Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, String pushData, IMManager.ActionCallback actionCallback) {
        sendAppMessage(conversationType, targetId, messageContent, pushContent, pushData, null, null, actionCallback);
    }

    /**
     * Sets up and starts the SDK once the application exists. The SDK is configured and
     * initialized only when both the release and debug IM hosts are stored in CheckPrefs;
     * otherwise it is started with its current settings. After start, a logged-in user is logged
     * in through onUserLogin, and initialized is set last.
     */
    @Override
    public void init(Application application) {
        if (application == null) {
            return;
        }
        getInstance();
        IMBridgeHelper bridgeHelper = IMBridgeHelper.getInstance();
        IMConfig iMConfig = LVIMSDK.sharedInstance().getConfig();
        String releaseHost = CheckPrefs.getString(CheckConstants.imHostReleaseKey);
        if (!TextUtils.isEmpty(releaseHost)) {
            String debugHost = CheckPrefs.getString(CheckConstants.imHostDebugKey);
            if (!TextUtils.isEmpty(debugHost)) {
                iMConfig.mIsDispatchThreadEnable = true;
                LVIMSDK.sharedInstance().setAppXAID(AppGlobals.commonInfo.getAppXAID());
                LVIMSDK.sharedInstance().setAppDeviceID(AppGlobals.commonInfo.getAppDeviceID());
                LVIMSDK.sharedInstance().setChatroomEnableState(true);
                LVIMSDK.sharedInstance().setPrivateEnableState(true);
                LVIMSDK.sharedInstance().setGroupEnableState(true);
                boolean isDebugMode = AppGlobals.commonInfo.isDebugMode();
                LVIMSDK.sharedInstance().setDebugEnableState(isDebugMode);
                // The host follows the SDK's debug mode, which was set from the app's debug flag
                // just above. SDK logs are visible in debug mode and, in release, only for a uid
                // that IMBridgeHelper whitelists.
                if (LVIMSDK.sharedInstance().isDebugMode()) {
                    LVIMSDK.sharedInstance().setHost(debugHost);
                    LVIMSDK.sharedInstance().setLogVisibleState(true);
                } else {
                    LVIMSDK.sharedInstance().setHost(releaseHost);
                    if (IMBridgeHelper.isWhitelisted(AccountManager2.instance.getCurrentAccount().uid)) {
                        LVIMSDK.sharedInstance().setLogVisibleState(true);
                    } else {
                        LVIMSDK.sharedInstance().setLogVisibleState(false);
                    }
                }
                String appId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String keyPart;
                String keyPartA;
                String keyPartB;
                // The app key is picked from the debug flag, and the same key is passed twice to
                // setIMAppIDKey.
                if (isDebugMode) {
                    keyPart = StringDecryptor.decrypt("", "");
                    keyPartA = "";
                    keyPartB = "";
                } else {
                    keyPart = StringDecryptor.decrypt("", "");
                    keyPartA = "";
                    keyPartB = "";
                }
                String appKey = StringDecoder.decode(keyPart, StringDecryptor.decrypt(keyPartA, keyPartB));
                IMBaseHelper.getInstance().setIMAppIDKey(appId, appKey, appKey);
                // Only a zero result from initialize installs the request statistics listener and
                // logs in an existing session here. onUserLogin below runs anyway, so a logged-in
                // user can reach login2 twice during one init.
                if (LVIMSDK.sharedInstance().initialize(application) == 0) {
                    IMBaseHelper.getInstance().setIMRequestStatListener(new CMIMCalvatraClient$1(bridgeHelper));
                    AccountManager2 accountManager = AccountManager2.instance;
                    if (accountManager.isLoggedIn()) {
                        BasicUserInfo currentAccount = accountManager.getCurrentAccount();
                        String userID = currentAccount.uid;
                        String token = SessionManager.instance.getToken();
                        String area = currentAccount.area;
                        if (userID != null && !userID.isEmpty() && token != null && !token.isEmpty()) {
                            bridgeHelper.login2(userID, token,
                                    area == null || area.isEmpty()
                                    ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : area);
                        }
                    }
                }
            }
        }
        IMBridgeHelper.getInstance();
        LVIMSDK.sharedInstance().start();
        if (AccountManager2.instance.isLoggedIn()) {
            onUserLogin();
        }
        initialized.set(true);
    }

    /**
     * Decides whether an app HTTP request is sent over the IM connection. 0 means it was handed to
     * the SDK, as does a null request. Negative codes mean the caller should send it normally: -1
     * mode off, -2 no URL, -3 SDK HTTP messages off, -4 request not marked for IM, -5 host, path
     * or mode not allowed, -6 paused, -7 setup failed, -10 unsupported method, -30 to -63 header
     * or body decoding errors, -100 SDK send failure.
     */
    @Override
    public int wrapSendHttpMessage(HttpRequest request) {
        if (request == null) {
            return 0;
        }
        int wrapMode = CloudConfigValues.getHttpWrapMode();
        if (1 != wrapMode && 2 != wrapMode) {
            return -1;
        }
        String url = request.getUrl();
        String baseUrl = request.getBaseUrl();
        // A built full URL takes priority over the base URL; whether it was empty decides below if
        // beforeRequestStart still has to run.
        if (!TextUtils.isEmpty(url)) {
            baseUrl = url;
        }
        if (TextUtils.isEmpty(baseUrl)) {
            return -2;
        }
        if (LVIMSDK.isHttpMessageEnabled() == 0) {
            return -3;
        }
        if (!request.isWrapToImCon()) {
            return -4;
        }
        if (!TextUtils.isEmpty(baseUrl)) {
            if (IMBridgeHelper.httpConfigLoaded) {
                int mode = IMBridgeHelper.httpWrapMode;
                if (1 != mode && 2 != mode) {
                    return -5;
                }
            } else {
                // The wrap mode and the two path lists are loaded from cloud config once per
                // process under the IMBridgeHelper class lock and never reloaded. A later change
                // in cloud config affects only the check at the top of this method.
                synchronized (IMBridgeHelper.class) {
                    if (!IMBridgeHelper.httpConfigLoaded) {
                        IMBridgeHelper.httpWrapMode = CloudConfigValues.getHttpWrapMode();
                        String blackKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String blackPaths = BeanHelper.getConfigString("", "", StringDecryptor.decrypt("", ""), blackKey, null);
                        if (!TextUtils.isEmpty(blackPaths)) {
                            IMBridgeHelper.httpBlackPaths = blackPaths.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                        }
                        String whiteKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String whitePaths = BeanHelper.getConfigString("", "", StringDecryptor.decrypt("", ""), whiteKey, null);
                        if (!TextUtils.isEmpty(whitePaths)) {
                            IMBridgeHelper.httpWhitePaths = whitePaths.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                        }
                        IMBridgeHelper.httpConfigLoaded = true;
                    }
                }
            }
            HashMap<String, String> params = null;
            URL parsedUrl;
            try {
                parsedUrl = new URL(baseUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                parsedUrl = null;
            } catch (Exception e) {
                e.printStackTrace();
                parsedUrl = null;
            } catch (Throwable e) {
                e.getStackTrace();
                parsedUrl = null;
            }
            if (parsedUrl != null) {
                // The origin is protocol, a fixed separator and host. A port in the URL is not
                // part of getHost, so a request to the right host on any port still matches.
                // Requests to any other host, or with a malformed URL, end with -5.
                String origin = parsedUrl.getProtocol() + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + parsedUrl.getHost();
                if (TextUtils.equals(origin, HostConfig.getLiveHost()) || TextUtils.equals(origin, ObfuscatedStrings.getApiHost())) {
                    String path = parsedUrl.getPath();
                    int mode = IMBridgeHelper.httpWrapMode;
                    // Mode 1 only wraps listed paths, mode 2 wraps all but listed paths.
                    pathCheck: {
                        // Paths are compared exactly. In mode 1 the path must equal a listed
                        // entry, and a missing or empty list rejects every request. In mode 2 a
                        // listed path is rejected and an empty or missing list lets every path
                        // through. In both modes an empty entry matching an empty path gives -5.
                        if (1 == mode) {
                            String[] whitePaths = IMBridgeHelper.httpWhitePaths;
                            if (whitePaths != null && whitePaths.length > 0) {
                                int i = 0;
                                while (true) {
                                    String[] currentWhitePaths = IMBridgeHelper.httpWhitePaths;
                                    if (i >= currentWhitePaths.length) {
                                        return -5;
                                    }
                                    String listedPath = currentWhitePaths[i];
                                    if (listedPath != null && path != null && listedPath.contentEquals(path)) {
                                        break pathCheck;
                                    }
                                    boolean empty = TextUtils.isEmpty(listedPath);
                                    if (empty == TextUtils.isEmpty(path) && empty) {
                                        return -5;
                                    }
                                    i++;
                                }
                            }
                            return -5;
                        }
                        if (2 != mode) {
                            return -5;
                        }
                        String[] blackPaths = IMBridgeHelper.httpBlackPaths;
                        if (blackPaths != null && blackPaths.length > 0) {
                            int i = 0;
                            while (true) {
                                String[] currentBlackPaths = IMBridgeHelper.httpBlackPaths;
                                if (i >= currentBlackPaths.length) {
                                    break;
                                }
                                String listedPath = currentBlackPaths[i];
                                if (listedPath != null && path != null && listedPath.contentEquals(path)) {
                                    return -5;
                                }
                                boolean empty = TextUtils.isEmpty(listedPath);
                                if (empty == TextUtils.isEmpty(path) && empty) {
                                    return -5;
                                }
                                i++;
                            }
                        }
                    }
                    if (IMBridgeHelper.httpWrapPaused) {
                        return -6;
                    }
                    // Runs the request's own setup only when no full URL existed yet, so getUrl
                    // afterwards returns the URL it builds. An exception there returns -7 and the
                    // request is not sent over IM.
                    if (TextUtils.isEmpty(url)) {
                        try {
                            request.beforeRequestStart();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            return -7;
                        }
                    }
                    String requestUrl = request.getUrl();
                    String method;
                    switch (request.getMethod()) {
                        case GET:
                            method = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                        case POST:
                            method = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                        default:
                            return -10;
                    }
                    // Header values are URL-decoded and written back with setValue into the map
                    // returned by getHeaders. A decoding error returns -30 or -31 partway through,
                    // and earlier headers stay decoded.
                    Map<String, String> headers = request.getHeaders();
                    if (headers != null && headers.size() > 0) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            String value = entry.getValue();
                            try {
                                if (!TextUtils.isEmpty(value)) {
                                    value = URLDecoder.decode(value, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")));
                                }
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                                return -30;
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                return -31;
                            }
                            entry.setValue(value);
                        }
                    }
                    String reqTextData = request.getReqTextData();
                    if (!TextUtils.isEmpty(reqTextData)) {
                        params = new HashMap<>();
                        // The text body is split into pairs and each pair into key and value by
                        // fixed separators. An empty pair gives -51 and an empty key -52. A pair
                        // without a value maps its key to an empty string, and pieces after the
                        // second one are ignored. Keys and values are URL-decoded, and decoding
                        // errors give -60 to -63.
                        String[] pairs = reqTextData.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (pairs == null || pairs.length <= 0) {
                            return -50;
                        }
                        for (int i = 0; i < pairs.length; i++) {
                            if (TextUtils.isEmpty(pairs[i])) {
                                return -51;
                            }
                            String[] pair = pairs[i].split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (TextUtils.isEmpty(pair[0])) {
                                return -52;
                            }
                            String key;
                            try {
                                key = URLDecoder.decode(pair[0], StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                                return -60;
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                return -61;
                            }
                            if (1 == pair.length) {
                                params.put(key, "");
                            } else {
                                String value = "";
                                if (!TextUtils.isEmpty(pair[1])) {
                                    try {
                                        value = URLDecoder.decode(pair[1], StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                    } catch (UnsupportedEncodingException e1) {
                                        e1.printStackTrace();
                                        return -62;
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        return -63;
                                    }
                                }
                                params.put(key, value);
                            }
                        }
                    }
                    HashMap responseMap = new HashMap<>();
                    SendMessageCallback responseListener = new SendMessageCallback(this, request, requestUrl, responseMap);
                    IMBridgeHelper bridgeHelper = IMBridgeHelper.getInstance();
                    CMIMCalvatraClient$CMIMBlockHttpMessageContext context = new CMIMCalvatraClient$CMIMBlockHttpMessageContext();
                    new CMIMCalvatraClient$2(bridgeHelper, context);
                    // Both timeouts are 10000 ms. SendMessageCallback gets the request, its final
                    // URL and the response map to fill. Only the SDK's immediate result is checked
                    // here.
                    int sendHttpMessage = LVIMSDK.sharedInstance()
                            .sendHttpMessage(requestUrl, method, params, headers, 10000, 10000, null, responseListener);
                    if (sendHttpMessage != 0) {
                        return -100;
                    }
                    return 0;
                }
            }
        }
        // Reached when the URL could not be parsed or its origin matched neither the live host nor
        // the API host.
        return -5;
    }
}
