/*
 * Builds, stores and reads per-user lists of language tip strings, and picks a
 * LanguageHobbyStrategy for showing them. getTips and getStoredTips parse text the same way: split
 * on TIP_SEPARATOR, trim each piece and drop blank pieces. The stored list lives in CrashPrefs
 * under a key that storedTipsKey builds from the current account's user id, and storeTips writes
 * it in the joined form that getStoredTips parses. getStrategy depends on getTips and returns
 * NONE_SHOW without reading remote config when there are no tips.
 */
package com.app.languagetips;

import android.content.Context;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;

import app.config.remote.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

public final class LanguageTipsUtil {
    public static final String TIPS_KEY         = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    /**
     * Used both to split (String.split reads it as a regular expression) and to join
     * (TextUtils.join writes it as literal text), so stored and parsed forms line up only while it
     * holds no regex metacharacters.
     */
    public static final String TIP_SEPARATOR    = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

    /**
     * Returns a new list on every call, never null; the source text comes from
     * BeanHelper.formatString and is parsed by the same split, trim and drop-blank steps as
     * getStoredTips.
     */
    public static ArrayList<String> getTips() {
        String sortedParamString = AppConfig.keyHeaderName;
        String app = text.KeyStringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        String strEncode = BeanHelper.formatString("", "", StringDecryptor.decrypt("",""), app, "");
        ArrayList<String> tips = new ArrayList<String>();
        // Empty or null text skips parsing, so the caller gets an empty list rather than a single
        // empty entry.
        if (!TextUtils.isEmpty(strEncode)) {
            String tipsArr[] = strEncode.split(TIP_SEPARATOR);
            for (String aTipsArr : tipsArr) {
                // Trimming before the blank check means a piece holding only spaces is dropped, so
                // leading, trailing or doubled separators add no entries.
                String s = aTipsArr.trim();
                if (!TextUtils.isEmpty(s)) {
                    tips.add(s);
                }
            }
        }
        return tips;
    }

    /**
     * Starts the key from the current user id, so each account reads its own value; 0 is passed to
     * getInt alongside the built key.
     */
    public static int getTipsCountA(Context context) {
        CrashPrefs prefs = CrashPrefs.getInstance(context);
        StringBuilder sb = AnchorSubJsonUtils.newStringBuilderFrom(prefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("",""), sb);
        String app = BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("",""), sb);
        return prefs.getInt(0, app);
    }

    /**
     * Built by the same sequence of calls as getTipsCountA, so any change to one key layout should
     * be weighed against the other.
     */
    public static int getTipsCountB(Context context) {
        CrashPrefs prefs = CrashPrefs.getInstance(context);
        StringBuilder sb = AnchorSubJsonUtils.newStringBuilderFrom(prefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("",""), sb);
        String app = BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("",""), sb);
        return prefs.getInt(0, app);
    }

    /** The key of the current user's chosen languages. */
    private static String storedTipsKey(CrashPrefs prefs) {
        // The user id goes first, so switching accounts switches to a different stored list;
        // storeTips and getStoredTips both call this, which keeps reads and writes on one key.
        StringBuilder sb = AnchorSubJsonUtils.newStringBuilderFrom(prefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("",""), sb);
        return BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("",""), sb);
    }

    public static ArrayList<String> getStoredTips(Context context) {
        CrashPrefs prefs = CrashPrefs.getInstance(context);
        String app = storedTipsKey(prefs);
        // A missing entry yields the empty default, which the check below turns into an empty
        // list.
        String aeon = prefs.getString(app, "");
        ArrayList<String> tips = new ArrayList<String>();
        if (!TextUtils.isEmpty(aeon)) {
            String tipsArr[] = aeon.split(TIP_SEPARATOR);
            for (String aTipsArr : tipsArr) {
                String s = aTipsArr.trim();
                if (!TextUtils.isEmpty(s)) {
                    tips.add(s);
                }
            }
        }
        return tips;
    }

    /** Keeps the languages the user chose, as getStoredTips reads them back. */
    public static void storeTips(Context context, List<String> tips) {
        // An empty list is stored as an empty string, which getStoredTips reads back as an empty
        // list; tips that are blank after trimming, or that contain the separator, do not read
        // back unchanged.
        CrashPrefs prefs = CrashPrefs.getInstance(context);
        prefs.putString(storedTipsKey(prefs), TextUtils.join(TIP_SEPARATOR, tips));
    }

    /**
     * Recomputes the tips through getTips on each call; only when at least one tip exists is the
     * remote config value read and mapped by toStrategy.
     */
    public static LanguageHobbyStrategy getStrategy() {
        ArrayList<String> tips = getTips();
        if (tips.size() == 0) {
            return LanguageHobbyStrategy.NONE_SHOW;
        }
        String sortedParamString = AppConfig.keyHeaderName;
        String app = text.KeyStringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        String strEncode = text.KeyStringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        return LanguageHobbyStrategy.toStrategy(RemoteConfig.getInt(2, app, strEncode));
    }
}
