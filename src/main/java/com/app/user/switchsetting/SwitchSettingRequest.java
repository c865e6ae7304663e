/*
 * Holds the switch-setting key strings and three static senders that build an HTTP message and
 * hand it to the shared HttpClient. Every constant is resolved once, when the class is first
 * loaded, by passing StringDecryptor output through StringDecoder.decode. Four of them (F, P, Q
 * and S) first route their input through KeyedValueHelpers.resolvePairAfterJson. sendSwitchSetting
 * carries one switch type in a ConfigurableHttpMsg with the caller's ResultCallback. The two
 * level-list senders wrap an id list in an AnchorLevelHttpMsg whose response handler is created
 * here. No state is kept between calls, so results reach callers only through the callbacks they
 * pass in.
 */
package com.app.user.switchsetting;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.privacy.PrivacySettingResultCallback;
import com.app.livesdk.StringDecoder;
import com.app.user.anchor.level.AnchorLevelHttpMsg;

import app.chat.request.ConfigurableHttpMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members; callers use the constants as switch types for sendSwitchSetting and the
 * senders directly, without creating an instance.
 */
public final class SwitchSettingRequest {


    /**
     * All constants are computed by the static initializer in declaration order. If any decode or
     * decrypt call throws, class initialization fails with ExceptionInInitializerError, and every
     * later use of this class fails too.
     */
    public static final String settingConstantA = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantB = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantC = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantD = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantE = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Unlike most neighbours, the encoded input here comes from
     * KeyedValueHelpers.resolvePairAfterJson wrapped around a decrypt result rather than from
     * StringDecryptor alone. P, Q and S are built the same way.
     */
    public static final String settingConstantF = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
            StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantH = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantI = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantJ = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantK = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantL = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantM = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantN = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantO = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantP = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
            StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantQ = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
            StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantR = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantS = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
            StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantU = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantV = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantW = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantX = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantY = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String settingConstantZ = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The switch types the privacy pages send and read back (hidden keys, in the first commit's hidden form). */
    public static final String STRANGER_VIP = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ONE_ON_ONE_RECOMMEND = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String STREAMING_RECOMMEND = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SMART_GREET = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String MESSAGE_OFF = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String RECORD_SCREEN = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String hideContributionSwitch = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SWITCH_HIDE_FANS = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The switch of the moments (dynamic) notices (NotificationDynamicAct) and the chat-call reminder's "don't remind me" switch (ChatCallFloatingNotificationView); hidden keys, as above. */
    public static final String TYPE_DYNAMIC_NOTICE = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String chatCallReminderSetting = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Sends one switch type to the server. stype is stored in the message's word field, and the
     * outcome is delivered only through callback; this method itself returns nothing.
     */
    public static void sendSwitchSetting(String stype, ResultCallback callback){
        // The constructor arguments are fixed, so every switch type travels in the same kind of
        // message and only word differs between calls.
        ConfigurableHttpMsg request = new ConfigurableHttpMsg(true, 13);
        request.setCallback(callback);
        request.word = stype;
        // addSignature is called after callback and word are set and just before sending; keep new
        // field assignments above it so that order is preserved.
        request.addSignature();
        // The message goes to the single shared HttpClient instance, which all three senders use.
        HttpClient.getInstance().send(request);
    }

    /**
     * Requests level data for ids, using a response handler constructed with null, so no caller is
     * handed the result. ids must not be null, because size() is called on it directly. An empty
     * list sends nothing.
     */
    public static void sendLevelList(ArrayList ids) {
        if (ids.size() != 0) {
            AnchorLevelHttpMsg request = new AnchorLevelHttpMsg(ids, new SwitchSettingManager$1(null));
            HttpClient.getInstance().send(request);
        }
    }

    /**
     * Same request as sendLevelList, but privacySettingResultCallback is passed into the response
     * handler. Unlike sendLevelList, a null list is tolerated. For null or empty ids nothing is
     * sent and privacySettingResultCallback is never invoked, so a caller waiting on it must
     * handle that case itself.
     */
    public static void sendLevelListWithCallback(List ids, PrivacySettingResultCallback privacySettingResultCallback) {
        if (ids != null && !ids.isEmpty()) {
            AnchorLevelHttpMsg request = new AnchorLevelHttpMsg(ids, new SwitchSettingManager$2(privacySettingResultCallback));
            HttpClient.getInstance().send(request);
        }
    }

}
