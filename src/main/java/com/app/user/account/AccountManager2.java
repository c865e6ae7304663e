/*
 * Keeps the process-wide account state: the current account, a guest account to fall back on,
 * settings, a session cache, and listeners told when account properties change. The static block
 * builds the guest account and restores a saved account from preferences when a login type is
 * stored; otherwise it starts from a clone of the guest. Update paths end in the synchronized
 * saveAccount. It merges or replaces currentAccount, mirrors it into account and userId, and
 * writes it to preferences, clearing them for a guest. It then has property changes dispatched on
 * the main thread. Most other methods are aliases or read one field of currentAccount.
 */
package com.app.user.account;

import android.os.Looper;
import android.text.TextUtils;

import app.AppContext;
import app.common.prefs.SettingsStore;
import com.app.livesdk.StringDecoder;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.PrefsUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AccountManager2 {
    public static final AccountManager2 instance = new AccountManager2();
    // The names under which the callers reach the one account manager.
    public static final AccountManager2 INSTANCE = instance;
    public static final AccountManager2 sInstance = instance;
    public static final AccountManager2 Companion = instance;
    public static final AccountManager2 AccountUtil = instance;
    public static final AccountManager2 accountUtil = instance;
    public static final AccountManager2 AccountSession = instance;
    public static final AccountManager2 session = instance;
    public static final AccountManager2 holder = instance;
    public static final AccountManager2 current = instance;
    public static final AccountManager2 currentUser = instance;
    public static final AccountManager2 BAG = instance;
    /**
     * These key and request strings are computed once, at class load, before the static block that
     * reads them.
     */
    public final static String clientId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String secretInSign = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String TOKEN_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String currentTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String reservedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String sessionPrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String vipLevelKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String accountIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String accountGroupKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String accountJsonKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * 时间戳-读取到已保存帐号时设置
     */
    public static volatile long loginTime = 0;

    public static volatile long lastSyncTime = 0;

    /**
     * 帐号切换监听
     */
    public ArrayList listeners = null;

    /** The artifact of the room being watched, copied in from the watch info under this manager's lock (LiveVideoPlayerFragment$21). */
    public final LocalizedConfig artifactCache = new LocalizedConfig();

    /**
     * 当前帐号信息
     */
    public AccountInfo currentAccount;
    /**
     * 游客账号
     */
    public AccountInfo guestAccount;
    public AccountSettings settings;
    public AccountStateHolder sessionCache;
    public boolean loaded;
    /**
     * 当前帐号与其用户id, 随当前帐号更新
     */
    public AccountInfo account;
    /**
     * Within this class only syncCurrent assigns it, and it gets the value of getUserId(), so
     * after class load it is never null.
     */
    public String userId = "";
    public boolean chestRainComplete;
    public boolean particleCheChestClosed;

    static {
        // Static initializers run in text order, so instance, its aliases and the key strings
        // above are all set before this block uses them. The guest gets login type 100, the value
        // isLoggedIn treats as not signed in.
        instance.guestAccount = new AccountInfo();
        instance.guestAccount.loginType.value = 100;
        instance.guestAccount.accountId = "";
        final StringBuilder sb = android.support.v4.media.a_2.u(sessionPrefix);
        // The guest user id joins the load time in milliseconds with the device id, so it differs
        // between devices and between loads of the class.
        sb.append(System.currentTimeMillis());
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(AppContext.instance.getAppDeviceID());
        instance.guestAccount.userId = sb.toString();
        instance.guestAccount.accountGroup = "";


        // When parseType yields null, the stored account JSON is not read and the guest clone
        // becomes current.
        ILoginRunner.LOGIN_TYPE loginType = ILoginRunner.LOGIN_TYPE.parseType(SettingsStore.getInstance().getString(vipLevelKey, ""));
        AccountInfo account = null;
        if (loginType != null) {
            // AccountInfo.parse may also yield null, and then the guest clone is used as well; a
            // parsed account takes the login type read from its own key.
            AccountInfo temp = AccountInfo.parse(1, SettingsStore.getInstance().getString(accountJsonKey, ""));
            if (temp != null) {
                temp.loginType = loginType;
                account = temp;
            }
        }
        instance.currentAccount = account;
        if (instance.currentAccount == null) {
            instance.currentAccount = instance.guestAccount.clone();
        } else {
            // loginTime is set only when a saved account was restored, so it stays 0 on a start as
            // guest.
            loginTime = System.currentTimeMillis();
        }
        instance.sessionCache = new AccountStateHolder();
        instance.settings = new AccountSettings();
        // syncCurrent runs last, so account and userId reflect whichever account, restored or
        // guest clone, was installed above.
        instance.syncCurrent();
    }

    /**
     * get, getInst, current and getInstance all return the one shared instance.
     */
    public static AccountManager2 get() {
        return instance;
    }

    public static AccountManager2 getInst() {
        return instance;
    }

    public static AccountManager2 current() {
        return instance;
    }

    public static void updateAccountInfo(AccountInfo info) {
        instance.saveAccount(info);
    }

    /**
     * Because getUserId falls back to the guest id and then to empty text, userId never becomes
     * null here, even while currentAccount is null.
     */
    private void syncCurrent() {
        this.account = this.currentAccount;
        this.userId = getUserId();
    }

    public final static AccountManager2 getInstance() {
        return instance;
    }

    /**
     * 验证用户vip是否为降级状态
     *
     * @return true为降级状态
     */
    public static boolean isVipDowngraded() {
        // Only an IsVIPDowngrade value of 1 counts, and a missing vipLevelInfo means not
        // downgraded.
        BaseContent.VipLevelInfo vipInfo = instance.getCurrentAccount().vipLevelInfo;
        if (vipInfo != null) {
            return vipInfo.getIsVIPDowngrade() == 1;
        }
        return false;
    }

    /**
     * Assigns each field from source to destination, so object-valued fields end up shared between
     * the two accounts rather than duplicated. A null on either side makes it do nothing.
     * saveAccount uses it to carry this set from the old account onto an incoming one.
     */
    public static void copyVipFields(AccountInfo destination, AccountInfo source) {
        if (source == null) return;
        if (destination == null) return;
        destination.posterItems = source.posterItems;
        destination.tags = source.tags;
        destination.hobbies = source.hobbies;
        destination.skills = source.skills;
        destination.allowChat = source.allowChat;
        destination.allowGift = source.allowGift;
        destination.allowFollow = source.allowFollow;
        destination.allowInvite = source.allowInvite;
        destination.allowMic = source.allowMic;
        destination.allowRecord = source.allowRecord;
        destination.cityName = source.cityName;
        destination.districtName = source.districtName;
        destination.honorTitle = source.honorTitle;
        destination.streetName = source.streetName;
        destination.flagD1 = source.flagD1;
        destination.firstName = source.firstName;
        destination.idCardNo = source.idCardNo;
        destination.homeLongitude = source.homeLongitude;
        destination.heightCm = source.heightCm;
        destination.countT1 = source.countT1;
        destination.tagList = source.tagList;
        destination.badgeLevelA = source.badgeLevelA;
        destination.flagM1 = source.flagM1;
        destination.countW1 = source.countW1;
        destination.badgeCount = source.badgeCount;
        destination.bonusCountB2 = source.bonusCountB2;
        destination.countG2b = source.countG2b;
        destination.countF2 = source.countF2;
        destination.matchTag = source.matchTag;
        destination.appealText = source.appealText;
        destination.defaultAvatar = source.defaultAvatar;
        destination.shopInfo = source.shopInfo;
        destination.nobilityVipInfo = source.nobilityVipInfo;
        destination.remarkTag = source.remarkTag;
        destination.audioUrl = source.audioUrl;
        destination.remarkIcon = source.remarkIcon;
        destination.countA2 = source.countA2;
        destination.marquee = source.marquee;
        destination.growthFundInfo = source.growthFundInfo;
        destination.piggyBankInfo = source.piggyBankInfo;
    }

    /**
     * Copies identity, token and counter fields and then the copyVipFields set, leaving every
     * other destination field as it was. saveAccount uses it to merge an incoming account into the
     * current one instead of replacing it.
     */
    public static void copyAccountFields(AccountInfo destination, AccountInfo source) {
        if (source == null) {
            return;
        }
        if (destination == null) {
            return;
        }

        destination.userId = source.userId;
        destination.accountId = source.accountId;
        destination.encodedKey = source.encodedKey;
        destination.ageCode = source.ageCode;
        destination.expLevel = source.expLevel;
        destination.friendCount = source.friendCount;
        destination.accountGroup = source.accountGroup;
        destination.cityName3 = source.cityName3;
        destination.accountType = source.accountType;
        destination.accountKey = source.accountKey;
        destination.accountFlag = source.accountFlag;
        destination.loginName = source.loginName;
        destination.accountToken = source.accountToken;
        destination.countV0 = source.countV0;
        destination.diamondCount = source.diamondCount;
        destination.anchorLevel = source.anchorLevel;
        destination.highBroadcaster = source.highBroadcaster;
        destination.guildLeader = source.guildLeader;
        destination.guildStatus = source.guildStatus;
        destination.extraTag = source.extraTag;
        destination.countG2 = source.countG2;
        destination.lastActiveTime = source.lastActiveTime;

        copyVipFields(destination, source);
    }

    /**
     * Locks the same monitor as saveAccount and resetToGuest, so a caller on another thread waits
     * out an update in progress and does not see the null that resetToGuest holds inside its
     * block.
     */
    public final AccountInfo getCurrentAccount() {
        synchronized (this) {
            return currentAccount;
        }
    }

    public final AccountSettings getSettings() {
        synchronized (this) {
            return settings;
        }
    }

    /** Whether the signed-in account is a new user (AccountInfo.isNewUser; the home page asks it on resume). */
    public final boolean isNewUser() {
        AccountInfo current = getCurrentAccount();
        return current != null && current.isNewUser();
    }

    /**
     * Reads currentAccount without the lock. An empty or missing current id falls back to the
     * guest id, and empty text is returned instead of null. Example: after resetToGuest the
     * current account is a guest clone, so this returns the guest's generated id.
     */
    public final String getUserId() {
        final AccountInfo current = currentAccount;
        String ret = current == null ? null : current.userId;
        if (TextUtils.isEmpty(ret)) {
            final AccountInfo guest = guestAccount;
            if (guest != null) {
                ret = guest.userId;
            }
        }
        if (TextUtils.isEmpty(ret)) {
            //禁止返回NULL
            ret = "";
        }
        return ret;
    }

    /**
     * This and the getters through info() all return getCurrentAccount(), so each of them takes
     * the lock.
     */
    public final AccountInfo getAccount() {
        return getCurrentAccount();
    }

    public final AccountInfo getAccountInfo() {
        return getCurrentAccount();
    }

    public final AccountInfo getUserInfo() {
        return getCurrentAccount();
    }

    public final AccountInfo getInfo() {
        return getCurrentAccount();
    }

    public final AccountInfo getCurrentUser() {
        return getCurrentAccount();
    }

    public final AccountInfo getCurrentInfo() {
        return getCurrentAccount();
    }

    public final AccountInfo getCurrent() {
        return getCurrentAccount();
    }

    public final AccountInfo getUser() {
        return getCurrentAccount();
    }

    public final AccountInfo info() {
        return getCurrentAccount();
    }

    public final String userId() {
        return getUserId();
    }

    /**
     * Gives empty text only when there is no current account; otherwise it returns accountKey as
     * stored, which may itself be null.
     */
    public final String getAccountKey() {
        final AccountInfo current = currentAccount;
        return current == null ? "" : current.accountKey;
    }

    public final void update(AccountInfo info) {
        saveAccount(info);
    }

    public final void updateAccount(AccountInfo info) {
        saveAccount(info);
    }

    /**
     * The field is changed on the shared current account object before saveAccount runs, so
     * saveAccount's snapshot already carries the new value. saveAccount then writes it out. The
     * account must not be null here.
     */
    public final void updateGold(int gold) {
        final AccountInfo account = getCurrentAccount();
        account.goldCount = gold;
        saveAccount(account);
    }

    /** The coin balance after a game reward: AccountInfo.ageValue2, where setAccountType keeps it and the pages read it. */
    public final void updateCoins(int coins) {
        final AccountInfo account = getCurrentAccount();
        account.ageValue2 = coins;
        saveAccount(account);
    }

    /** The star balance after a reward (AccountInfo.rechargeLevel, as setRank keeps it). */
    public final void updateStar(int stars) {
        final AccountInfo account = getCurrentAccount();
        account.rechargeLevel = stars;
        saveAccount(account);
    }

    /** The experience value after a reward (AccountInfo.expLevel, as the anchor level answer sets it). */
    public final void updateExp(int exp) {
        final AccountInfo account = getCurrentAccount();
        account.expLevel = exp;
        saveAccount(account);
    }

    /**
     * Adds to the current balance, so a negative argument subtracts: goldCount 100 with
     * addGold(-30) leaves 70. Sums past the int range wrap around.
     */
    public final void addGold(int gold) {
        final AccountInfo account = getCurrentAccount();
        account.goldCount += gold;
        saveAccount(account);
    }

    public final void setDanmakuCount(int count) {
        final AccountInfo account = getCurrentAccount();
        account.danmakuCount = count;
        saveAccount(account);
    }

    /**
     * Logging out is a reset to a fresh guest clone; see resetToGuest.
     */
    public final void logout() {
        resetToGuest();
    }

    public final AccountManager2 getAccountHolder() {
        return this;
    }

    public final AccountManager2 getAccountCache() {
        return this;
    }

    /**
     * These id aliases all go through getUserId, so none of them returns null.
     */
    public final String getUid() {
        return getUserId();
    }

    public final String getCurrentUid() {
        return getUserId();
    }

    public final String getCurrentUserId() {
        return getUserId();
    }

    public final String getMyUid() {
        return getUserId();
    }

    public final String getId() {
        return getUserId();
    }

    public final String getAccountId() {
        final AccountInfo current = currentAccount;
        return current == null ? "" : current.accountId;
    }

    public final String getCurrentAccountId() {
        return getAccountId();
    }

    /** Whether the signed-in account has its video call setting on (AccountInfo.useState 1). */
    public final boolean isChatCallAvailable() {
        final AccountInfo current = currentAccount;
        return current != null && current.useState == 1;
    }

    public final String getToken() {
        final AccountInfo current = currentAccount;
        return current == null ? "" : current.accountToken;
    }

    public final void setAccountInfo(AccountInfo info) {
        saveAccount(info);
    }

    public final void saveAccountInfo(AccountInfo info) {
        saveAccount(info);
    }

    public final void setMarquee(Marquee marquee) {
        final AccountInfo account = getCurrentAccount();
        account.marquee = marquee;
        saveAccount(account);
    }

    public final MeVipInfo getVipInfo() {
        return getCurrentAccount().getMeVipInfo();
    }

    public final AccountStateHolder getSessionCache() {
        synchronized (this) {
            return sessionCache;
        }
    }

    /**
     * Login type 100 marks the guest, which the static block gives the guest account and so every
     * clone of it; any other value counts as signed in. A null currentAccount counts as not signed
     * in.
     */
    public final boolean isLoggedIn() {
        final AccountInfo current = currentAccount;
        return current != null && current.loginType.value != 100;
    }

    public final boolean isLogin() {
        return isLoggedIn();
    }

    public final boolean isLogined() {
        return isLoggedIn();
    }

    public final boolean isAccountLogin() {
        return isLoggedIn();
    }

    /**
     * These three negate isLoggedIn, so they are also true while currentAccount is null.
     */
    public final boolean isVisitorMode() {
        return !isLoggedIn();
    }

    public final boolean isVisitor() {
        return !isLoggedIn();
    }

    public final boolean isGuest() {
        return !isLoggedIn();
    }

    /**
     * True when there is no current account or its countJ3 is 0; any non-zero countJ3 means no
     * authentication is needed.
     */
    public final boolean needsAuthentication() {
        final AccountInfo current = currentAccount;
        final boolean flag;
        if (current == null || current.countJ3 == 0) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /** Whether an account (signed in or guest) has been loaded. */
    public final boolean isAccountReady() {
        return currentAccount != null;
    }

    /** Whether the current account is verified: as in ProfileFragment, only verifyType 1 counts. */
    public final boolean isVerified() {
        final AccountInfo current = currentAccount;
        return current != null && current.verifyType == 1;
    }

    /** Whether the one-on-one call recommendation is on for the current account (closeOneOnOneRecommend, as the privacy page stores it). */
    public final boolean isRecommendOpen() {
        final AccountInfo current = currentAccount;
        return current != null && current.closeOneOnOneRecommend == 0;
    }

    /**
     * Unlike the checks around it, this one does not test for null, so currentAccount must be set
     * before calling it. Chat counts as enabled when countL3 is 0.
     */
    public final boolean isChatEnabled() {
        return currentAccount.countL3 == 0;
    }

    public final boolean isActive() {
        final AccountInfo current = currentAccount;
        if (current == null) return false;
        return current.isThirdPartyLogin();
    }

    /**
     * Setting currentAccount to null first makes saveAccount(null) take a null snapshot, replace
     * with null and clear every stored key. On the main thread its dispatch sees two nulls and
     * sends code 1. The nested call re-enters the same lock. The guest clone is installed
     * afterwards, and syncCurrent runs again so account and userId follow it.
     */
    public final void resetToGuest() {
        synchronized (this) {
            currentAccount = null;
            try {
                saveAccount(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentAccount = guestAccount.clone();
            syncCurrent();
        }
    }

    /**
     * Sends at most one code, checked in this order: 1 when either side is null or the user id
     * differs, 2 for a changed group, 3 for a changed pendant url, 4 for a changed flagCode. No
     * other difference is reported. Example: same user and group with a new pendant gives 3, even
     * if flagCode changed too.
     */
    public final void dispatchPropertyChanges(AccountInfo source, AccountInfo dest) {
        if (source == null || dest == null) {
            notifyPropertyChanged(1);
        } else if (!TextUtils.equals(source.userId, dest.userId)) {
            notifyPropertyChanged(1);
        } else if (!TextUtils.equals(source.accountGroup, dest.accountGroup)) {
            //分组发生了变化
            notifyPropertyChanged(2);
        } else if (!TextUtils.equals(source.pendantUrl, dest.pendantUrl)) {
            notifyPropertyChanged(3);
        } else if (source.flagCode != dest.flagCode) {
            notifyPropertyChanged(4);
        }
    }

    /**
     * Nothing is sent until a first listener is added, since the list starts null. Each entry is
     * cast to AccountManager$StatusChangeListener, the type addStatusChangeListener accepts.
     */
    public final void notifyPropertyChanged(int what) {
        final ArrayList list = listeners;
        if (list == null) return;
        for (Object listener : list) {
            ((AccountManager$StatusChangeListener) listener).onCurrentAccountPropertyChanged(what);
        }
    }

    /**
     * Takes the lock so the reset does not interleave with an account update; sessionCache must
     * already exist, as it does from the static block on.
     */
    public final void resetCounter() {
        synchronized (this) {
            sessionCache.state.position = 0;
        }
    }

    /**
     * Writes the same ageValue2 field as updateCoins, so whichever of the two runs last decides
     * the stored value.
     */
    public final void setAccountType(int type) {
        AccountInfo account = getCurrentAccount();
        account.ageValue2 = type;
        saveAccount(account);
    }

    /**
     * Writes the same rechargeLevel field as updateStar, so either call overwrites the other's
     * value.
     */
    public final void setRank(int rank) {
        final AccountInfo account = getCurrentAccount();
        account.rechargeLevel = rank;
        saveAccount(account);
    }

    /** The signed-in account's chat call state (AccountInfo.callStatus), kept with the account. */
    public final void setCallStatus(int status) {
        AccountInfo account = getCurrentAccount();
        account.callStatus = status;
        saveAccount(account);
    }

    /** Whether the signed-in account has the chat-call reminder's "don't remind me" switch on (AccountInfo.chatCallReminderMuted). */
    public final boolean isReminderMuted() {
        final AccountInfo current = currentAccount;
        return current != null && current.chatCallReminderMuted == 1;
    }

    /** Keeps the reminder switch with the account once the server has taken its change (the chat-call notice's switch). */
    public final void setReminderMuted(boolean muted) {
        AccountInfo account = getCurrentAccount();
        // An absent account makes this a no-op, and nothing is saved.
        if (account == null) {
            return;
        }
        // Stored as 1 or 0; isReminderMuted treats only 1 as muted.
        account.chatCallReminderMuted = muted ? 1 : 0;
        saveAccount(account);
    }

    public final void setVipLevelInfo(BaseContent.VipLevelInfo info) {
        AccountInfo account = getCurrentAccount();
        account.vipLevelInfo = info;
        saveAccount(account);
    }


    /**
     * The list is created on first use. Null is ignored, but duplicates are added again, so a
     * listener registered twice is called twice for each change.
     */
    public final void addStatusChangeListener(AccountManager$StatusChangeListener listener) {
        if (listener == null) return;
        if (listeners == null) {
            listeners = new ArrayList();
        }
        listeners.add(listener);
    }

    /** Re-reads the signed-in account from the server and keeps it, with its login type (as the attribute page re-reads it). */
    public final void refresh() {
        requestAccountInfo(null, null);
    }

    /**
     * Re-reads the signed-in account as refresh does and then hands the answer on (1 and the fresh AccountInfo on
     * success); the request carries tag, by which its page cancels it (the gift panel after a VIP purchase).
     */
    public final void requestAccountInfo(final ResultCallback callback, String tag) {
        // The account is captured when the request is sent. Nothing is sent for a guest or a null
        // account, and then the callback is never called.
        final AccountInfo current = currentAccount;
        if (current == null || !isLoggedIn()) {
            return;
        }
        AccountActionUtil$QueryProfileAnchorInfoMessage request = new AccountActionUtil$QueryProfileAnchorInfoMessage(getUserId(), 1, new ResultCallback() {
            @Override
            public void onResult(int retCode, Object object) {
                if (retCode == 1 && object instanceof AccountInfo) {
                    // Locking the manager makes the still-same-user check and saveAccount one step
                    // with respect to other updates. A reply that arrives after logout or an
                    // account switch is dropped.
                    synchronized (AccountManager2.this) {
                        if (isLoggedIn() && TextUtils.equals(getUserId(), current.userId)) {
                            AccountInfo info = (AccountInfo) object;
                            // The fresh AccountInfo takes the stored login type value and
                            // third-party flag, so isLoggedIn and isActive keep their answers
                            // after saveAccount installs it.
                            info.loginType.value = current.loginType.value;
                            info.loginType.thirdPartyLogin = current.loginType.thirdPartyLogin;
                            saveAccount(info);
                        }
                    }
                }
                // The callback hears every outcome, including failures and replies dropped by the
                // check above.
                if (callback != null) {
                    callback.onResult(retCode, object);
                }
            }
        });
        // The tag lets the sending page cancel this request through HttpClient.
        request.setTag(tag);
        HttpClient.getInstance().send(request);
    }

    /**
     * 新增 修改 账号信息(本地)
     */
    public final synchronized void saveAccount(AccountInfo info) {
        // snapshot clones the account as it stands on entry, and dispatchPropertyChanges compares
        // it with the result; if a caller changed currentAccount in place before calling, the
        // snapshot already holds that change.
        final AccountInfo oldCurrent = this.currentAccount;
        final AccountInfo snapshot = oldCurrent == null ? null : oldCurrent.clone();
        // Three cases. An incoming account with flagD1 set and non-zero authLevel is merged into
        // the current one by copyAccountFields, which does nothing when there is no current
        // account. One without flagD1, arriving with non-zero authLevel while the current one has
        // flagD1, becomes current but keeps the snapshot's copyVipFields set. Anything else, null
        // included, replaces the current account as it is.
        if (info != null && info.flagD1 && info.authLevel != 0) {
            copyAccountFields(this.currentAccount, info);
        } else if (info != null && !info.flagD1 && this.currentAccount != null && this.currentAccount.flagD1 && info.authLevel != 0) {
            this.currentAccount = info;
            copyVipFields(info, snapshot);
        } else {
            this.currentAccount = info;
        }
        if (this.currentAccount != null) {
            // authLevel is reset to 0 on the resulting current account, so saving that same object
            // again later takes the plain replace branch unless its authLevel is set anew.
            this.currentAccount.authLevel = 0;
        }
        // account and userId are refreshed before anything is written, so readers see them match
        // the new current account.
        syncCurrent();
        // Only a signed-in account, meaning a login type other than 100, is written: its login
        // type as decimal text, account id, group and toJson text. A guest or null clears all four
        // keys, so nothing of a previous account stays stored.
        if (this.currentAccount != null && this.currentAccount.loginType.value != 100) {
            SettingsStore.getInstance();
            // These are the same keys the static block reads back through SettingsStore at the
            // next load.
            PrefsUtil.putString(vipLevelKey, "" + this.currentAccount.loginType.value);
            SettingsStore.getInstance();
            PrefsUtil.putString(accountIdKey, this.currentAccount.accountId);
            SettingsStore.getInstance();
            PrefsUtil.putString(accountGroupKey, this.currentAccount.accountGroup);
            SettingsStore.getInstance();
            final JSONObject json = this.currentAccount.toJson();
            // A null toJson result is stored as null rather than as text.
            PrefsUtil.putString(accountJsonKey, json == null ? null : json.toString());
        } else {
            SettingsStore.getInstance();
            PrefsUtil.putString(vipLevelKey, "");
            SettingsStore.getInstance();
            PrefsUtil.putString(accountIdKey, "");
            SettingsStore.getInstance();
            PrefsUtil.putString(accountGroupKey, "");
            SettingsStore.getInstance();
            PrefsUtil.putString(accountJsonKey, "");
        }

        // Listeners are told on the main thread. From another thread the snapshot goes into a
        // BountyMessageTask with code 12, posted through MainThreadHandler. On the main thread the
        // comparison runs at once, still inside this lock.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThreadHandler.post(new BountyMessageTask(12, this, snapshot));
        } else {
            dispatchPropertyChanges(snapshot, this.currentAccount);
        }


    }


    /** The account's optional message, set from the home screen's request (OptionalMessageCallback). */
    private final AccountInfoOptional optionalMessage = new AccountInfoOptional();

    /**
     * The field is final, so this returns the same object for the manager's life, and callers
     * change it in place, for example through setMessage.
     */
    public final AccountInfoOptional getOptionalMessage() {
        return this.optionalMessage;
    }
}
