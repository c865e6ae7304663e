/*
 * Opens customer-service screens through the Sobot library: live chat, a leave-message form and a
 * help-center web page. Each entry point first runs initSdk on the application context and
 * requests a periodic log upload. The chat and leave-message paths then fill an Information object
 * with account-derived values (userKey, partner id, userId, appName, device channel) under their
 * own key names. Group ids come from groupConfigs, which initGroupConfig fills for group type 3
 * from the current account just before use. Shared state lives in this singleton's fields: the
 * init flag, the cached app name, the reused extra-field list and the group map.
 */
package com.app.user.support

import android.content.Context
import com.app.CountryCodes
import com.app.KeyedValueHelpers
import com.app.BloodEyeApplication
import com.app.common.resource.ResourceManager
import com.app.infoc.InfoKeys
import com.torrovex.push.push.DeviceParams
import com.app.live.StringDecryptor
import com.app.live.utils.ObfuscatedStrings
import com.app.notification.ActivityAct
import com.app.user.account.AccountManager2
import com.app.util.LanguageUtil
import app.AppGlobals
import app.log2.LogUploader
import app.flags.ValueHolder
import com.app.livesdk.StringDecoder
import com.cmcm.live.R
import com.sobot.chat.api.model.Information
import com.sobot.chat.api.model.SobotLeaveMsgFieldModel

/**
 * Helper for Sobot customer service operations: chat, leave message and help center.
 */
object SupportChatHelper {

    /**
     * Once true, initSdk skips its one-time setup; nothing in this object sets it back to false.
     */
    @JvmField
    var sdkInitialized = false

    @JvmField
    val leaveTemplateId = StringDecryptor.decrypt("", "")
    @JvmField
    val userKeyLeave = StringDecryptor.decrypt("", "")
    @JvmField
    val userKeyChat = StringDecryptor.decrypt("", "")
    @JvmField
    val partnerKeyLeave = StringDecryptor.decrypt("", "")
    @JvmField
    val partnerKeyChat = StringDecryptor.decrypt("", "")
    @JvmField
    val userIdKeyLeave = StringDecryptor.decrypt("", "")
    @JvmField
    val userIdKeyChat = StringDecryptor.decrypt("", "")
    @JvmField
    val appNameKeyLeave = StringDecryptor.decrypt("", "")
    @JvmField
    val appNameKeyChat = StringDecryptor.decrypt("", "")
    @JvmField
    val channelKeyLeave = StringDecryptor.decrypt("", "")
    @JvmField
    val channelKeyChat = StringDecryptor.decrypt("", "")
    @JvmField
    val vipLevelKey = StringDecryptor.decrypt("", "")
    @JvmField
    val appKey = StringDecryptor.decrypt("", "")

    init {
        StringDecryptor.decrypt("", "")
    }

    /**
     * Maps a group type to its chat and leave-message group ids; only key 3 is written here, and a
     * type with no entry yields an empty group id on both screens.
     */
    @JvmField
    val groupConfigs = HashMap<Int, FeedbackGroup>()
    /**
     * A single list reused by every leave-message call: openLeaveMessage hands it to the
     * Information object, clears the list it reads back and adds one VIP field, so entries do not
     * pile up across calls.
     */
    @JvmField
    val extraParams = ArrayList<SobotLeaveMsgFieldModel>()

    /**
     * Display names for VIP buckets 0 to 9, indexed by the bucket that openLeaveMessage computes
     * from the account's VIP level.
     */
    @JvmField
    val vipLevelNames = mapOf(

            0 to StringDecryptor.decrypt("", ""),

            1 to StringDecryptor.decrypt("", ""),

            2 to StringDecryptor.decrypt("", ""),

            3 to StringDecryptor.decrypt("", ""),

            4 to StringDecryptor.decrypt("", ""),

            5 to StringDecryptor.decrypt("", ""),

            6 to StringDecryptor.decrypt("", ""),

            7 to StringDecryptor.decrypt("", ""),

            8 to StringDecryptor.decrypt("", ""),

            9 to StringDecryptor.decrypt("", "")
    )

    /**
     * Used as userId when nobody is logged in; while it stays empty, openHelpCenter takes its URL
     * branch without a user id.
     */
    @JvmField
    var fallbackUserId: String = ""

    /**
     * Read fresh on every access: when logged in it is the current account's bannerUrl field,
     * otherwise fallbackUserId.
     */
    @JvmStatic
    val userId: String get() {
        val am = AccountManager2.instance
        return if (am.isLoggedIn) am.getCurrentAccount().bannerUrl else fallbackUserId
    }

    /**
     * A country code in both cases: the logged-in account's own, or the one from CountryCodes when
     * logged out.
     */
    @JvmStatic
    val userKey: String get() {
        val am = AccountManager2.instance
        return if (am.isLoggedIn) am.getCurrentAccount().countryCode
            else CountryCodes.getCountryCode()
    }

    /**
     * Memo for appName; a blank value makes the getter rebuild it.
     */
    @JvmField
    var cachedAppName: String = ""

    @JvmStatic
    val appName: String get() {
        if (cachedAppName.isNotBlank()) return cachedAppName
        // First build: the app name string followed by a release key. When the current info key
        // equals InfoKeys.infoKey, a fixed decrypted suffix replaces the channel. The result is
        // then cached for later reads.
        val name = ResourceManager.getInstance().getString(R.string.app_name)
        val channel = InfoKeys.getInfoKey()
        val releaseKey = if (InfoKeys.infoKey == channel)
            StringDecryptor.decrypt("", "")
        else channel
        cachedAppName = name + "" + releaseKey
        return cachedAppName
    }

    /**
     * Logged in, the account's user id; otherwise the value from d_2.d(context), where the !!
     * throws NullPointerException if that value is null.
     */
    @JvmStatic
    fun getPartnerId(context: Context): String {
        val am = AccountManager2.instance
        return if (am.isLoggedIn) am.userId else com.sobot.chat.utils.d_2.d(context)!!
    }

    // Initializes the Sobot SDK once and sets the page transition animations for the layout direction
    @JvmStatic
    fun initSdk(context: Context) {
        // The guard limits the library call and the animation choice to the first call, so a later
        // locale change does not change the animations already chosen.
        if (!sdkInitialized) {
            com.sobot.chat.b.c(context, appKey)
            if (LanguageUtil.isRtlLocale()) {
                // RTL: 反转动画
                ValueHolder.val0 = R.anim.slide_left_in
                ValueHolder.val1 = R.anim.slide_right_out
                ValueHolder.val2 = R.anim.slide_right_in
                ValueHolder.val3 = R.anim.slide_left_out
            } else {
                // Left-to-right: enter from the right and leave to the left, the mirror of the RTL
                // set above.
                ValueHolder.val0 = R.anim.slide_right_in
                ValueHolder.val1 = R.anim.slide_left_out
                ValueHolder.val2 = R.anim.slide_left_in
                ValueHolder.val3 = R.anim.slide_right_out
            }
        }
        // every time idempotent
        sdkInitialized = true
    }

    @JvmStatic
    fun openChat(context: Context, groupType: Int) {
        // Setup always uses the application context, while the passed context is used for the
        // partner id, the channel and the launch.
        val appCtx = AppGlobals.application
        initSdk(appCtx)
        LogUploader.periodicUpload()
        // group type 3 takes its group ids from the current account
        if (groupType == 3) {
            initGroupConfig()
        }

        // Computed once so the partner id and the partner param sent with the chat carry the same
        // value.
        val pid = getPartnerId(context)
        val info = Information().apply {
            setApp_key(appKey)
            setPartnerid(com.sobot.chat.utils.d_2.d(context))
            setPartnerid(pid)
            setUseVoice(false)
            setGroupid(groupConfigs[groupType]?.chatGroup ?: "")
            // Keys use the chat-side names; the channel falls back to an empty string when
            // DeviceParams returns null.
            setParams(mapOf(
                    userKeyChat to userKey,
                    partnerKeyChat to pid,
                    userIdKeyChat to userId,
                    appNameKeyChat to appName,
                    channelKeyChat to (DeviceParams.getChannel(context) ?: "")
            ))
        }
        com.sobot.chat.b.d()
        com.sobot.chat.b.e(context, info)
    }

    // Builds the help center URL, with the user id when there is one, and opens it
    @JvmStatic
    fun openHelpCenter(context: Context) {
        val appCtx = AppGlobals.application
        initSdk(appCtx)
        LogUploader.periodicUpload()
        val uid = userId
        // An empty uid selects the branch that builds the URL without a user id; in each branch
        // the enabled flag selects one of two suffixes.
        val isEmpty = uid.isEmpty()
        val useAlternate = ObfuscatedStrings.enabled
        val finalUrl = if (isEmpty) {
            val builder = StringBuilder()
            KeyedValueHelpers.appendParts("", "",
                    com.vk.sdk.api.model.b.m(builder, "", ""),
                    builder)
            val suffix = if (useAlternate) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            }
            builder.append(suffix).toString()
        } else {
            val suffix = if (useAlternate) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            }
            val builder = StringBuilder()
            KeyedValueHelpers.appendKeyedAndSuffix("", "",
                    com.vk.sdk.api.model.b.m(builder, "", ""),
                    builder, uid)
            builder.append(suffix).toString()
        }
        // The finished URL is opened full screen with the flag set to true.
        ActivityAct.startWithFullScreen(context, finalUrl, true)
    }

    @JvmStatic
    fun openLeaveMessage(context: Context, groupType: Int, isFromChat: Boolean) {
        val appCtx = AppGlobals.application
        initSdk(appCtx)
        LogUploader.periodicUpload()
        // group type 3 takes its group ids from the current account
        if (groupType == 3) {
            initGroupConfig()
        }

        val pid = getPartnerId(context)
        val info = Information().apply {
            setApp_key(appKey)
            setPartnerid(pid)
            setLeaveMsgGuideContent(ResourceManager.getInstance().getString(R.string.feedback_post_guide))
            setLeaveMsgTemplateContent(ResourceManager.getInstance().getString(R.string.feedback_post_hint))
            setLeaveMsgGroupId(groupConfigs[groupType]?.postGroup ?: "")
            setLeaveCusFieldMap(mapOf(
                    userKeyLeave to userKey,
                    partnerKeyLeave to pid,
                    userIdKeyLeave to userId,
                    appNameKeyLeave to appName,
                    channelKeyLeave to (DeviceParams.getChannel(context) ?: "")
            ))
            setLeaveParamsExtends(extraParams); getLeaveParamsExtends().clear()
            // VIP levels fall into buckets of five: 0 stays 0, 1..5 gives 1, and so on up to
            // 41..44, which gives 9. For example, level 17 falls in 16..20 and picks
            // vipLevelNames[4]. Levels above 44, negative levels and a missing level all map to
            // bucket 0.
            getLeaveParamsExtends().add(SobotLeaveMsgFieldModel(
                    vipLevelNames[AccountManager2.instance.currentAccount?.vipLevelInfo?.vipLevel?.let {
                        when {
                            it == 0 -> 0
                            it in 1..5 -> 1
                            it in 6..10 -> 2
                            it in 11..15 -> 3
                            it in 16..20 -> 4
                            it in 21..25 -> 5
                            it in 26..30 -> 6
                            it in 31..35 -> 7
                            it in 36..40 -> 8
                            it in 41..44 -> 9
                            else -> 0
                        }
                    } ?: 0],
                    AccountManager2.instance.currentAccount?.vipLevelInfo?.vipLevel?.toString() ?: StringDecryptor.decrypt("", ""),
                    vipLevelKey
            ))
        }
        com.sobot.chat.b.d()
        // The template id is set on the finished object just before it is passed, with isFromChat,
        // to b.f.
        info.setLeaveTemplateId(leaveTemplateId)
        com.sobot.chat.b.f(context, info, isFromChat)
    }

    // Stores the group ids of the current account for group type 3
    @JvmStatic
    fun initGroupConfig() {
        val am = AccountManager2.instance
        // Reads the current account on each call, so a type-3 screen uses the group ids of
        // whichever account is active when it opens; the entry is overwritten, not merged.
        groupConfigs[3] = FeedbackGroup(3, am.getCurrentAccount().chatGroupId, am.getCurrentAccount().postGroupId)
    }
}
