/*
 * Connects the app to the shared IM SDK (LVIMSDK). It signs users in, flips SDK config switches
 * from debug settings, and validates and sends group and private messages. It also turns the SDK's
 * connection-state and message-state callbacks into flat string maps and reports them through
 * AppGlobals.commonInfo.reportData. getInstance creates the single helper and registers it as the
 * SDK's report listener, so the two report callbacks reach it once that has been called. Static
 * fields hold the HTTP-over-IM routing settings. Every report key and log label is built at run
 * time by passing StringDecryptor output through StringDecoder.
 */
package com.live.imutil;

import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.app.livesdk.StringDecoder;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.im.imcore.IMBridger;
import com.im.imcore.IMCore;
import com.im.imlogic.IMConfig;
import com.im.imlogic.IMMsg;
import com.im.imlogic.LVIMEnumDefine;
import com.im.imlogic.LVIMSDK;
import com.im.imlogic.LVPushContent;
import app.AppGlobals;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IMBridger.IMReportListener so the SDK can push its reports here. Instance methods
 * only touch the shared SDK and its config, so any instance acts the same apart from the nickname
 * field.
 */
public final class IMBridgeHelper implements IMBridger.IMReportListener
{
    /**
     * Set only by login, from its nickname argument; login2 never changes it.
     */
    public String nickname;
    public String cachedDeviceId;
    // HTTP requests sent over the IM channel: mode 1 wraps only the white paths, mode 2 all but the black
    // paths; CMIMDelegate loads them from the cloud config once (httpConfigLoaded) and skips wrapping while paused
    public static String[] httpWhitePaths = null;
    public static String[] httpBlackPaths = null;
    public static int httpWrapMode = 0;
    public static boolean enabled = false;
    /**
     * Written only by useHttp, stored inverted: true means wrapping is paused.
     */
    public static boolean httpWrapPaused = false;
    public static boolean httpConfigLoaded = false;
    /**
     * Created lazily by getInstance and written there under the class lock; public, so other code
     * can read it before it exists and get null.
     */
    public static IMBridgeHelper instance = null;

    public static String getDeviceId()
    {
        // Read from the SDK on every call, with no caching here; putDeviceInfo prefixes it with
        // "", so a null id becomes the text "null".
        return LVIMSDK.sharedInstance().getDeviceID();
    }

    // Accounts matched here get visible IM logs.
    public static boolean isWhitelisted(String userId)
    {
        // Null or empty ids are rejected first, so the comparisons below never see them.
        if (TextUtils.isEmpty(userId))
        {
            return false;
        }
        LVIMSDK.sharedInstance().getConfig();
        // The decoded key is passed with a decrypted value into BeanHelper.formatString; the text
        // it returns is treated below as a separator-joined list of extra ids, possibly empty.
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String parsedList = BeanHelper.formatString("", "", StringDecryptor.decrypt("", ""), key, null);
        // Two fixed ids are checked before the dynamic list, so they match even when the list is
        // empty.
        String[] staticList = new String[2];
        staticList[0] = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        staticList[1] = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        for(int i=0; i<2; i++) {
            // contentEquals compares exact characters, so case and surrounding spaces must match
            // for an id to count.
            if (userId.contentEquals(staticList[i])) {
                return true;
            }
        }
        // An empty list string skips the split and falls through to false.
        if (!TextUtils.isEmpty(parsedList))
        {
            // split treats the decoded separator as a regular expression. Each piece is compared
            // whole, so an id that matches only part of a piece does not count.
            String[] lists = parsedList.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (lists != null && lists.length > 0)
            {
                for (int j=0; j<lists.length; j++) {
                    if (userId.contentEquals(lists[j])) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Adds the device id under a decoded key to the caller's map, which must be non-null and
     * mutable. With group messaging on, one more decoded key/value pair is added. An entry already
     * under either key is overwritten.
     */
    public static void putDeviceInfo(Map reportMap)
    {
        String key1Enc = StringDecryptor.decrypt("", "");
        String key2Enc = StringDecryptor.decrypt("", "");
        String key1Dec = StringDecoder.decode(key1Enc, key2Enc);
        String devIdStr = "" + getDeviceId();
        reportMap.put(key1Dec, devIdStr);
        // The group flag is read at call time, so a report built before login2 or login enables
        // groups lacks the second pair.
        if (LVIMSDK.sharedInstance().isGroupEnabled())
        {
            String deviceKeyEnc = StringDecryptor.decrypt("", "");
            String deviceKeyEnc2 = StringDecryptor.decrypt("", "");
            String deviceKeyStr = StringDecoder.decode(deviceKeyEnc, deviceKeyEnc2);
            String deviceKeyEnc3 = StringDecryptor.decrypt("", "");
            String deviceKeyEnc4 = StringDecryptor.decrypt("", "");
            reportMap.put(deviceKeyStr, StringDecoder.decode(deviceKeyEnc3, deviceKeyEnc4));
        }
    }

    // Returns the SDK result, or -1 to -5 for an invalid argument or message.
    public static int sendGroupMessage(int msgType, String groupId, String senderId, String messageContent, String pushTitle, String pushBody, byte[] payload, IMBridger.IMSendMessageListener listener)
    {
        // Checks run in order and the first failure decides the code: msgType 9 with an empty
        // groupId returns -1, not -2. Valid types are 0 to 8 inclusive.
        if (msgType >= 0 && msgType <= 8)
        {
            if (groupId != null && !groupId.isEmpty())
            {
                if (senderId != null && !senderId.isEmpty())
                {
                    if (messageContent != null && !messageContent.isEmpty())
                    {
                        // The push content carries the title and body, and its extra is set to an
                        // empty string.
                        LVPushContent pushContent = new LVPushContent();
                        pushContent.setBody(pushBody);
                        pushContent.setTitle(pushTitle);
                        pushContent.setExtra("");
                        // A fresh local id is generated per call, so sending the same content
                        // twice yields two separate messages.
                        long localMsgId = IMMsg.generateLocalMsgID();
                        IMMsg msg = IMMsg.buildGroupMessage(localMsgId, msgType, groupId, senderId, messageContent, pushContent, null, payload);
                        // A null builder result and a message that fails isValidGroupMessage both
                        // map to -5, so callers cannot tell the two apart.
                        if (msg != null && msg.isValidGroupMessage())
                        {
                            // Title and body are set on the message as well as on the push content
                            // passed to the builder.
                            msg.setPushTitle(pushTitle);
                            msg.setPushContent(pushBody);
                            // The second argument is null. The SDK result is passed back as is:
                            // any nonzero code is returned unchanged and zero returns 0.
                            int result = LVIMSDK.sharedInstance().sendMessage(msg, null, listener);
                            if (result != 0)
                            {
                                return result;
                            }
                            else
                            {
                                return 0;
                            }
                        }
                        else
                        {
                            return -5;
                        }
                    }
                    else
                    {
                        return -4;
                    }
                }
                else
                {
                    return -3;
                }
            }
            else
            {
                return -2;
            }
        }
        else
        {
            return -1;
        }
    }

    // Returns the SDK result, or -1 to -5 for an invalid argument or message.
    public static int sendPrivateMessage(int msgType, String receiverId, String senderId, String messageContent, String pushTitle, String pushBody, byte[] payload, String extraData, String extraInfo, IMBridger.IMSendMessageListener listener)
    {
        // Only types 0 to 3 are accepted, narrower than the group range of 0 to 8: type 5 is valid
        // for sendGroupMessage but returns -1 here.
        if (msgType >= 0 && msgType <= 3)
        {
            if (receiverId != null && !receiverId.isEmpty())
            {
                if (senderId != null && !senderId.isEmpty())
                {
                    if (messageContent != null && !messageContent.isEmpty())
                    {
                        // Unlike the group path, no extra is set on the push content; extraData
                        // and extraInfo go to the builder instead.
                        LVPushContent pushContent = new LVPushContent();
                        pushContent.setBody(pushBody);
                        pushContent.setTitle(pushTitle);
                        long localMsgId = IMMsg.generateLocalMsgID();
                        IMMsg msg = IMMsg.buildPrivateMessage(localMsgId, msgType, receiverId, senderId, messageContent, pushContent, null, payload, extraData, extraInfo);
                        // Returns -5 when the builder gives null or the message fails
                        // isValidPrivateMessage.
                        if (msg != null && msg.isValidPrivateMessage())
                        {
                            msg.setPushTitle(pushTitle);
                            msg.setPushContent(pushBody);
                            int result = LVIMSDK.sharedInstance().sendMessage(msg, null, listener);
                            if (result != 0)
                            {
                                return result;
                            }
                            else
                            {
                                return 0;
                            }
                        }
                        else
                        {
                            return -5;
                        }
                    }
                    else
                    {
                        return -4;
                    }
                }
                else
                {
                    return -3;
                }
            }
            else
            {
                return -2;
            }
        }
        else
        {
            return -1;
        }
    }

    public static IMBridgeHelper getInstance()
    {
        // The outer check skips locking once the helper exists. The inner check stops two threads
        // that both saw null from each creating a helper and registering twice.
        if (instance == null) {
            synchronized (IMBridgeHelper.class) {
                if (instance == null) {
                    instance = new IMBridgeHelper();
                    // Registration happens once, right after construction, which ties the SDK's
                    // report callbacks to this single helper.
                    LVIMSDK.sharedInstance().setReportListener(instance);
                }
            }
        }
        return instance;
    }

    /** Debug settings (PushSettingPersonal): the IM service runs against its test servers (the config's debug mode). */
    public final void useTest(boolean on)
    {
        // When the SDK has no config, the setting is silently ignored. Otherwise the flag changes
        // only on the shared in-memory config object; the same holds for setDirect and setGroup.
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (config != null) {
            config.mIsDebugMode = on;
        }
    }

    /** Debug settings: private letters go through this IM service (the config's private switch that its dispatcher reads). */
    public final void setDirect(boolean on)
    {
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (config != null) {
            // Nothing is restarted here; the new value matters only to code that reads the flag
            // afterwards.
            config.mIsPrivateEnabled = on;
        }
    }

    /** Debug settings: group letters go through this IM service (the config's group switch). */
    public final void setGroup(boolean on)
    {
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (config != null) {
            config.mIsGroupEnabled = on;
        }
    }

    /** Debug settings: HTTP requests may ride the IM connection (off pauses the wrapping that CMIMDelegate checks). */
    public final void useHttp(boolean on)
    {
        // useHttp(false) sets the pause to true and useHttp(true) clears it. It has no effect on
        // httpWrapMode or the path lists.
        httpWrapPaused = !on;
    }

    /** The user id the IM service is signed in with. */
    public final String getUserID()
    {
        // May be empty; onIMReportConnectState treats an empty id as no signed-in user and reports
        // nothing.
        return LVIMSDK.sharedInstance().getUserID();
    }

    /** Signs in to the IM service with the user's IM token, for a user of the given area, with private and group messages on. */
    public final void login2(String account, String token, String area)
    {
        // The token is stored before login so the login call can use it. Here the second login
        // argument is the area, whereas login passes the token in that position.
        LVIMSDK.sharedInstance().setIMToken(account, token);
        LVIMSDK.sharedInstance().login(account, area, LVIMEnumDefine.LVIM_LOGIN_TYPE_AUTO);
        // Each setter runs only when the state differs, so repeated logins make no redundant
        // enable calls.
        if (!LVIMSDK.sharedInstance().isPrivateEnabled())
        {
            LVIMSDK.sharedInstance().setPrivateEnableState(true);
        }
        if (!LVIMSDK.sharedInstance().isGroupEnabled())
        {
            LVIMSDK.sharedInstance().setGroupEnableState(true);
        }
    }

    public final void login(String account, String nickname, String token)
    {
        // The nickname is stored before the SDK login call, so it is kept even when that login
        // fails.
        this.nickname = nickname;
        LVIMSDK.sharedInstance().login(account, token, LVIMEnumDefine.LVIM_LOGIN_TYPE_AUTO);
        // Comparing true != x is the same as !x; the enabling logic matches login2.
        if (true != LVIMSDK.sharedInstance().isPrivateEnabled())
        {
            LVIMSDK.sharedInstance().setPrivateEnableState(true);
        }
        if (true != LVIMSDK.sharedInstance().isGroupEnabled())
        {
            LVIMSDK.sharedInstance().setGroupEnableState(true);
        }
        // Log visibility follows isWhitelisted. The update is skipped when the config is missing
        // or invalid, or when the config already has the wanted value.
        boolean visible = isWhitelisted(account);
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (config != null && !config.invalid() && visible != config.mIsLogVisible)
        {
            LVIMSDK.sharedInstance().setLogVisibleState(visible);
        }

        // The log line alternates decoded labels with values: three literal "true" values, written
        // whatever the enable calls did, then the computed visible flag. A non-whitelisted account
        // therefore logs "false" before the last label.
        String logContent = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "true"
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "true"
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "true"
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + visible
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The text is handed to IMCore.writeLogContent with true as its first argument, after the
        // visibility update above.
        IMCore.writeLogContent(true, logContent);
    }

    @Override
    public final void onIMReportConnectState(IMBridger.IMReportConnState state)
    {
        // A null state, or no signed-in user below, ends the callback with nothing reported.
        if (state == null)
        {
            return;
        }

        String userId = LVIMSDK.sharedInstance().getUserID();
        if (TextUtils.isEmpty(userId))
        {
            return;
        }

        // Every value is stored as a string under a run-time-decoded key; if two decoded keys are
        // equal, the later put overwrites the earlier value.
        HashMap<String, String> report = new HashMap<>();
        // The signed-in user id goes in first, through putConcatValue with an empty second part.
        AnchorSubJsonUtils.putConcatValue(userId, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), report);

        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Integer division by 1000 drops the remainder, so a timestamp of 12,345 is reported as
        // "12".
        value = a_2.n(new StringBuilder(), state.timestamp / 1000L, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.conntype, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.connstate, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.nettype, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.netchangecount, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.netchangedelay, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.netchangetype, "");
        report.put(key, value);

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // host, dnsip and localDns go through putAppendedValue rather than a direct put.
        AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), state.host, "", report, key);

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), state.dnsip, "", report, key);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.port, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.parse_delay, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.connect_delay, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.send_delay, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.recv_delay, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.full_delay, "");
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = a_2.n(new StringBuilder(), state.report_number, "");
        report.put(key, value);

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), state.localDns, "", report, key);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The empty value is stored under this key and, reused without reassignment, under the
        // next key as well.
        value = "";
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Only the magnitude is reported, so a strength of -67 is sent as "67" and the sign is
        // lost; mobileStrengths below is handled the same way.
        value = (new StringBuilder()).append(Math.abs(state.wifiStrengths)).toString();
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = (new StringBuilder()).append(Math.abs(state.mobileStrengths)).toString();
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        value = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        report.put(key, value);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The last decoded string names the report. The whole map goes to reportData with the
        // flags false, true, false.
        AppGlobals.commonInfo.reportData(key, report, false, true, false);
    }

    @Override
    public final void onIMReportMessageState(Map args)
    {
        // A null or empty map ends the callback with nothing reported.
        if (args == null || args.isEmpty())
        {
            return;
        }
        HashMap<String, String> report = new HashMap<>();

        // Each triple reads one entry of args by a decrypted name through
        // FaceCameraHelper.getMapValue, then stores it via putConcatValue with an empty second
        // part under a decoded key. A non-String value throws ClassCastException at the cast and
        // stops the whole report.
        String value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        // The same read-cast-store pattern repeats for each remaining field. Adding a field means
        // one more triple before the reportData call, since entries put after that call are not
        // sent.
        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        value = (String)FaceCameraHelper.getMapValue("", "", StringDecryptor.decrypt("", ""), args);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putConcatValue(value, "", key, report);

        // As in the connection report, the final decoded string names the event and the map is
        // sent with the flags false, true, false.
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AppGlobals.commonInfo.reportData(key, report, false, true, false);
    }
}
