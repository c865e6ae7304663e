package app.common.prefs;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.common.MediaUtils;
import com.app.common.sp.MmkvPreferences;
import com.app.crash.CrashPaths;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.PrefsUtil;
import com.app.livesdk.StringDecoder;

public final class SettingsStore {
    public static SettingsStore instance;
    public static final String KEY_C = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_D = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_E = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_F = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_G = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_H = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_I = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_J = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_K = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_L = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_M = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_N = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    /** Whether the game live page still asks for the overlay permission (the tip's no-reminder turns it off). */
    public static final String overlayPromptKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Prefix, before the user id, of the flag that the floating-window permission guide has been shown (a value the code hides). */
    public static final String floatPermissionPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Prefix, before the user id, of the flag that the live player still shows the follow guide on close (the key the other player copy, com.app.live.activity.LiveVideoPlayerFragment, reads). */
    public static final String closeGuidePrefix = "config_live_close_guide";
    /** Whether the screen-off recording tip is still to be shown on the live prepare page. */
    public static final String RECORD_SCREEN_OFF_TIP = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** Keys of the one-time report of the time since the saved timestamp (StatsLogger): done flag, saved time. */
    public static final String KEY_FLAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TIME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PAGE_COUNT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_P = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_Q = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_R = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_S = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_T = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_V = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_W = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_X = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_Y = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_Z = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_AA = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_BB = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_CC = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_DD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_EE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_FF = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_GG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_HH = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_II = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_JJ = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_KK = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_LL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_MM = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_NN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_OO = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PP = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_QQ = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RR = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_SS = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    /** The class-level-change flag (1: changed) that shows the red dot on the Me page's achievement entry; opening the entry clears it. */
    public static final String KEY_ACHIEVEMENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The nine-seat beam setting the watch page hands to Beam9ConfigApplier (hidden key, as the first commit hides its keys). */
    public static final String settingKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** The prefix of the key under which the live page keeps the host's beauty settings, followed by the user id (hidden key). */
    public static final String beautyKeyPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_VISIBLE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_UU = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_ENABLED = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PAGE_EVENT = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_PAGE_EVENT_2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // Before the account id: the letter gift panel still asks before a bag gift is sent, and still shows its tip
    // (ChatGiftTabFragment).
    public static final String KEY_SEND_BAG_GIFT_TIP = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_SHOW_TIP = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_YY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TITLE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /** When the user hid the recent visitors row of the letter list (RecentListHideDialog). */
    public static final String KEY_RECENT_LIST_HIDE_TIME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_A0 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_B0;
    // Whether the host tools panel shows the live data entry (read by ChatLayoutBuilder).
    public static final String KEY_LIVE_DATA_ENTRY = "live_data_entry";
    // The host's live music list (JSON array of MusicItem) and its play order, kept by LiveMusicManager and the music pages.
    public static final String KEY_LIVE_MUSIC_LIST = "live_music_list";
    public static final String KEY_LIVE_MUSIC_ORDER = "live_music_order";
    // Host room flags: AI tools switched on, and the entries the host has opened once (their new-tag red points go),
    // each per user but KEY_AI_TOOLS and KEY_HOST_GUIDE_SHOWN; the tools panel's sticker, pet and live setting red points
    // (the live setting entry sets its clicked flag and the panel reads it as its red point: one key).
    public static final String KEY_AI_TOOLS = "key_ai_tools";
    public static final String KEY_H5_ENTRY_CLICKED = "key_h5_entry_clicked";
    public static final String KEY_FANS_GROUP_CLICKED = "key_fans_group_clicked";
    public static final String KEY_LIVE_SETTING_CLICKED = "key_live_setting_clicked";
    public static final String KEY_HOST_GUIDE_SHOWN = "key_host_guide_shown";
    public static final String KEY_STICKER_RED_POINT = "key_sticker_red_point";
    public static final String KEY_PET_RED_POINT = "key_pet_red_point";
    public static final String KEY_LIVE_SETTING_RED_POINT = KEY_LIVE_SETTING_CLICKED;
    // Before the user id: the club live guide has been shown to this user (StudioGamePresenter).
    public static final String KEY_PREFIX = "key_club_live_guide_";
    // The invitation letter's link has been opened, so its guide image stays hidden (LetterChatAdapter).
    public static final String KEY_LINK_READ = "key_link_read";
    // The pay flags of the payment used for the last anchor subscription.
    public static final String KEY_LAST_PAY_TYPE = "key_last_pay_type";
    // The chat-call invite card is sent with its pictures blurred (LMChatCallInviteCardDialog's switch, kept for the next card).
    public static final String KEY_BLUR_ENABLED = "key_blur_enabled";
    // The moments video page still shows its new-user swipe tip (Viewpager2VideoActivity clears it once shown).
    public static final String KEY_NEW_USER_TIP = "key_new_user_tip";
    // Cleared once the call's beauty and sticker panel has been opened (BeautyManager).
    public static final String BEAUTY_DIALOG_FLAG_KEY = "key_beauty_dialog_flag";
    // The newcomer's follow reward has been received, and the uid of the friend who invited the newcomer (NewcomerDialog).
    public static final String KEY_FIRST_RECEIVE_FOLLOW = "key_first_receive_follow";
    public static final String KEY_INVITED_FRIEND_UID = "key_invited_friend_uid";
    // Debug switches of the push settings page (PushSettingPersonal): game live, breakpad crash reports, the video
    // info overlay, the broadcast spinner's choice and the live connection state.
    public static final String KEY_GAME_LIVE = "key_game_live";
    public static final String KEY_BREAKPAD = "key_breakpad";
    public static final String KEY_VIDEO_INFO_DEBUG = "key_video_info_debug";
    public static final String KEY_BCAST = "key_bcast";
    public static final String KEY_LIVE_STATE = "key_live_state";
    // Server switches that SwitchSettingManager keeps: the chat permission, the advert permission, whether the user
    // is an admin, and the warn permission.
    public static final String FIRST_SWITCH_KEY = "key_chat_permission";
    public static final String SECOND_SWITCH_KEY = "key_advert_permission";
    public static final String THIRD_SWITCH_KEY = "key_admin_user";
    public static final String KEY_WARN_PERMISSION = "key_warn_permission";
    public final MmkvPreferences prefs;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KEY_B0 = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public SettingsStore() {
        String basePath = CrashPaths.basePath;
        this.prefs = MmkvPreferences.withId(MediaUtils.getAppPackageName() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.prefs.mmkv.edit();
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            boolean initialized = AppGlobals.initialized;
            instance = new SettingsStore();
        }
        return instance;
    }

    /** Writes the settings kept in memory to their file now (the bag's effect list calls it once the list is set up). */
    public final void sync() {
        if (this.prefs != null) {
            this.prefs.mmkv.sync();
        }
    }

    /** Keeps the live connection state switch of the push settings page. */
    public final void setLiveStateEnabled(boolean enabled) {
        PrefsUtil.putBoolean(KEY_LIVE_STATE, enabled);
    }

    /** Keeps the warn permission that the server's switch settings give. */
    public final void setSwitchEnabled(boolean enabled) {
        PrefsUtil.putBoolean(KEY_WARN_PERMISSION, enabled);
    }

    public static void setEnabled(boolean z) {
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        PrefsUtil.putBoolean(stringBuilder.append(AccountManager2.instance.getUserId()).toString(), z);
    }

    public static void setPageCount(int i) {
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        PrefsUtil.putInt(stringBuilder.append(AccountManager2.instance.getUserId()).toString(), i);
    }

    public final boolean isDefault() {
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        return getBoolean(stringBuilder.append(AccountManager2.instance.getUserId()).toString(), true);
    }

    public final boolean isLocked() {
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        return getBoolean(stringBuilder.append(AccountManager2.instance.getUserId()).toString(), false);
    }

    /** Keeps the privacy page's record-screen switch under the per-user key that isLocked reads it from. */
    public final void setRecordScreenOn(boolean on) {
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        PrefsUtil.putBoolean(stringBuilder.append(AccountManager2.instance.getUserId()).toString(), on);
    }

    public final boolean isEnabled() {
        return getBoolean(new StringBuilder().append(KEY_ENABLED).append(AccountManager2.instance.getUserId()).toString(), false);
    }

    public final boolean isH5EntryClicked() {
        return getBoolean(KEY_H5_ENTRY_CLICKED + AccountManager2.instance.getUserId(), false);
    }

    public final boolean isWelviLioClicked() {
        return getBoolean(KEY_FANS_GROUP_CLICKED + AccountManager2.instance.getUserId(), false);
    }

    public final boolean isVisible() {
        return getBoolean(new StringBuilder().append(KEY_VISIBLE).append(AccountManager2.instance.getUserId()).toString(), false);
    }

    public final int getPageCount() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(KEY_PAGE_COUNT).append(AccountManager2.instance.getUserId());
        return PrefsUtil.getInt(this.prefs, stringBuilder.toString(), 1);
    }

    public final String getTitle() {
        return getString(new StringBuilder().append(KEY_TITLE).append(AccountManager2.instance.getUserId()).toString(), "");
    }

    public final String getName() {
        return getString(new StringBuilder().append(KEY_NAME).append(AccountManager2.instance.getUserId()).toString(), "");
    }

    public final String getString(String str, String str2) {
        MmkvPreferences mmkvPreferences = this.prefs;
        if (mmkvPreferences != null) {
            if (CrashPrefs.getInstance(AppGlobals.application).containsKey(str)) {
                return CrashPrefs.getInstance(AppGlobals.application).getString(str, str2);
            }
            str2 = mmkvPreferences.mmkv.decodeString(str, str2);
            PrefsUtil.putString(str, str2);
            return str2;
        }
        return str2;
    }

    public static void logPageEvent(int i, String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(KEY_PAGE_EVENT).append(AccountManager2.instance.getUserId());
        StringBuilder append = android.support.v4.media.a_2.u(str).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        append.append(i);
        PrefsUtil.putString(stringBuilder.toString(), append.toString());
    }

    public static void logPageEvent2(int i, String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(KEY_PAGE_EVENT_2).append(AccountManager2.instance.getUserId());
        StringBuilder append = android.support.v4.media.a_2.u(str).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        append.append(i);
        PrefsUtil.putString(stringBuilder.toString(), append.toString());
    }

    public final long getLong(String str) {
        MmkvPreferences mmkvPreferences = this.prefs;
        long j = 0L;
        if (mmkvPreferences != null) {
            if (CrashPrefs.getInstance(AppGlobals.application).containsKey(str)) {
                j = CrashPrefs.getInstance(AppGlobals.application).getLong(0L, str);
            } else {
                j = mmkvPreferences.mmkv.decodeLong(str, 0L);
                PrefsUtil.putLong(j, str);
            }
        }
        return j;
    }

    // Prefers the value held by CrashPrefs; otherwise reads MMKV and mirrors the value into PrefsUtil.
    public final boolean getBoolean(String str, boolean z) {
        MmkvPreferences mmkvPreferences = this.prefs;
        if (mmkvPreferences != null) {
            if (CrashPrefs.getInstance(AppGlobals.application).containsKey(str)) {
                return CrashPrefs.getInstance(AppGlobals.application).getBoolean(str, z);
            }
            z = mmkvPreferences.mmkv.decodeBool(str, z);
            PrefsUtil.putBoolean(str, z);
            return z;
        }
        return z;
    }

    public static void resetPageCount() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(KEY_PAGE_COUNT).append(AccountManager2.instance.getUserId());
        PrefsUtil.putInt(stringBuilder.toString(), 0);
    }

    // Keeps the pay flags of the payment that an anchor subscription was just paid with.
    public final void saveLastPayType(int payFlag) {
        PrefsUtil.putInt(KEY_LAST_PAY_TYPE, payFlag);
    }

    public static void setName(String str) {
        PrefsUtil.putString(new StringBuilder().append(KEY_TITLE).append(AccountManager2.instance.getUserId()).toString(), str);
    }
}
