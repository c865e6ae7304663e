/*
 * Builds the list of timed announce entries (LiveNewsUtil$CloudAnnounce) shown for the current
 * account, and reads a set of five remote strings. getCloudAnnounces takes one of three paths
 * based on the account. A limited account with tips enabled gets up to two fixed entries, each
 * gated by a per-user preference flag. A limited account without tips gets an empty list. Any
 * other account reads up to ten slots from RemoteConfig and falls back to four built-in entries
 * from string resources when no slot has content. All static keys and tables are set once in the
 * static block before any method runs.
 */
package com.torrovex.video.chat.util;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.BeanTextUtil;
import com.app.beam.data.TextMatcher;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.BuilderUtil;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;

import app.config.remote.RemoteConfig;
import app.AppGlobals;

import java.util.ArrayList;

public final class AnnounceProvider {

    /**
     * Decoded once at class load and passed to every RemoteConfig lookup in the ten-slot loop of
     * getCloudAnnounces, so changing it moves all four fields of every slot together.
     */
    public static final String announceFormat;
    /**
     * These are the fallback delays in seconds, paired by index with messageResIds. Both arrays
     * must keep at least four entries because the fallback loop reads indices 0 to 3.
     */
    public static final int[] delaySeconds;
    /**
     * getDecodedKeys reads indices 0 to 4 of this array, so it must hold at least five keys or
     * that method throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] announceKeys;
    public static final String guestKey;
    public static final String hostKey;
    public static final int[] messageResIds;
    public static final String viewerKey;
    public static final String pkKey;

    static {
        announceFormat = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        hostKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        viewerKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        pkKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        guestKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        delaySeconds = new int[]{5, 15, 25, 35};
        messageResIds = new int[]{R.string.annouce_0, R.string.annouce_1, R.string.annouce_2, R.string.annouce_3};
        announceKeys = new String[]{AppConfig.keyPrefix, AppConfig.keySuffix, AppConfig.authScheme, AppConfig.cookieName, AppConfig.signatureSalt};
    }

    /**
     * Returns a new raw ArrayList on every call and never returns null. The list can only be empty
     * on the limited-account path, because the other path always adds the four fallback entries
     * when no remote slot has content.
     */
    public static ArrayList getCloudAnnounces() {
        String substring = "";
        // Limited accounts never consult RemoteConfig. They get either the preference-gated
        // entries below or nothing.
        if (AccountManager2.instance.getCurrentAccount().isLimitedAccount()) {
            if (AccountManager2.instance.getCurrentAccount().isTipEnabled()) {
                ArrayList arrayList2 = new ArrayList();
                CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                String userId = AccountManager2.instance.getUserId();
                // The preference key is the builder's prefix plus firstAnnounceKey plus the user
                // id, so the flag is tracked per user. A missing flag reads as true, so a user
                // with no stored value gets this entry.
                StringBuilder sb = BuilderUtil.newKeyBuilder(prefs);
                sb.append(CrashPrefs.firstAnnounceKey);
                sb.append(userId);
                if (prefs.getBoolean(sb.toString(), true)) {
                    LiveNewsUtil$CloudAnnounce cloudAnnounce = new LiveNewsUtil$CloudAnnounce();
                    // This entry's content is the empty string, unlike the remote path below,
                    // which drops entries with empty content. Its delay of 5 matches
                    // delaySeconds[0].
                    cloudAnnounce.delaySecond = 5;
                    cloudAnnounce.content = "";
                    cloudAnnounce.isOnlyBoZhu = true;
                    cloudAnnounce.isOnlyThird = true;
                    cloudAnnounce.type = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    arrayList2.add(cloudAnnounce);
                }
                CrashPrefs prefs2 = CrashPrefs.getInstance(AppGlobals.application);
                String userId2 = AccountManager2.instance.getUserId();
                StringBuilder sb2 = BuilderUtil.newKeyBuilder(prefs2);
                sb2.append(CrashPrefs.secondAnnounceKey);
                sb2.append(userId2);
                // The second flag works like the first, but uses secondAnnounceKey and a delay of
                // 15. Either entry can appear without the other, so this list holds zero, one or
                // two items.
                if (prefs2.getBoolean(sb2.toString(), true)) {
                    LiveNewsUtil$CloudAnnounce cloudAnnounce2 = new LiveNewsUtil$CloudAnnounce();
                    cloudAnnounce2.delaySecond = 15;
                    cloudAnnounce2.content = "";
                    cloudAnnounce2.isOnlyBoZhu = true;
                    cloudAnnounce2.isOnlyThird = true;
                    cloudAnnounce2.type = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    arrayList2.add(cloudAnnounce2);
                }
                return arrayList2;
            }
            // A limited account with tips disabled gets an empty list.
            return new ArrayList();
        }
        ArrayList arrayList3 = new ArrayList();
        arrayList3.clear();
        // Each index 0 to 9 is turned into distinct keys by buildIndexedKey. Each slot makes four
        // lookups: the delay (default 0), the content (default ""), and two flags (both default
        // true).
        for (int i2 = 0; i2 < 10; i2++) {
            LiveNewsUtil$CloudAnnounce cloudAnnounce3 = new LiveNewsUtil$CloudAnnounce();
            StringBuilder sb3 = new StringBuilder();
            String delayKey = BeanTextUtil.buildIndexedKey(i2, "", "", StringDecryptor.decrypt("", ""), sb3);
            String str = announceFormat;
            cloudAnnounce3.delaySecond = RemoteConfig.getInt(0, str, delayKey);
            StringBuilder sb6 = new StringBuilder();
            cloudAnnounce3.content = RemoteConfig.getString(str, BeanTextUtil.buildIndexedKey(i2, "", "", StringDecryptor.decrypt("", ""), sb6), "");
            StringBuilder sb7 = new StringBuilder();
            cloudAnnounce3.isOnlyBoZhu = RemoteConfig.getBoolean(str, BeanTextUtil.buildIndexedKey(i2, "", "", StringDecryptor.decrypt("", ""), sb7), true);
            StringBuilder sb8 = new StringBuilder();
            cloudAnnounce3.isOnlyThird = RemoteConfig.getBoolean(str, BeanTextUtil.buildIndexedKey(i2, "", "", StringDecryptor.decrypt("", ""), sb8), true);
            cloudAnnounce3.type = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // isOnlyThird forces isOnlyBoZhu on. For example, a remote isOnlyBoZhu of false with
            // isOnlyThird true ends as both true.
            if (cloudAnnounce3.isOnlyThird) {
                cloudAnnounce3.isOnlyBoZhu = true;
            }
            // Slots with missing or empty content are skipped, so gaps collapse. If only slots 0
            // and 3 have text, the list holds two entries, in slot order.
            if (!TextUtils.isEmpty(cloudAnnounce3.content)) {
                arrayList3.add(cloudAnnounce3);
            }
        }
        String displayName = AccountManager2.instance.getCurrentAccount().displayName;
        // substring stays "" unless TextMatcher.matches returns false for the display name. In
        // that case it becomes a decoded prefix followed by the display name and a space. Only the
        // fallback entries below use it.
        if (!TextMatcher.matches("", "", StringDecryptor.decrypt("", ""), displayName)) {
            substring = android.support.v4.media.a_2.q(new StringBuilder()
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                    AccountManager2.instance.getCurrentAccount().displayName, " ");
        }
        // Fall back to the built-in announces when the cloud config provides none
        if (arrayList3.isEmpty()) {
            // Each fallback entry's content is the live_scout resource formatted with substring,
            // followed by message resource i3. The four entries get delays of 5, 15, 25 and 35
            // seconds, and both flags are set to true.
            for (int i3 = 0; i3 < 4; i3++) {
                LiveNewsUtil$CloudAnnounce cloudAnnounce4 = new LiveNewsUtil$CloudAnnounce();
                cloudAnnounce4.delaySecond = delaySeconds[i3];
                StringBuilder sb10 = new StringBuilder();
                sb10.append(ResourceManager.getInstance().formatString(R.string.live_scout, substring));
                cloudAnnounce4.content = BeanHelper.appendResourceString(ResourceManager.getInstance(), messageResIds[i3], sb10);
                cloudAnnounce4.isOnlyBoZhu = true;
                cloudAnnounce4.isOnlyThird = true;
                cloudAnnounce4.type = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                arrayList3.add(cloudAnnounce4);
            }
        }
        return arrayList3;
    }

    /**
     * Returns a fresh array of five values. Each value is read from RemoteConfig under
     * AppConfig.keyHeaderName with key announceKeys[i], and "" is passed as the default for unset
     * keys.
     */
    public static String[] getDecodedKeys() {
        String[] strArr = new String[5];
        for (int i = 0; i < 5; i++) {
            strArr[i] = RemoteConfig.getString(AppConfig.keyHeaderName, announceKeys[i], "");
        }
        return strArr;
    }
}
