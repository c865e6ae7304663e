/*
 * Static helpers for input checks (email, password, phone number, adult age), for compact display
 * of large counts, and for level visuals: mapping anchor and user levels to drawable resources and
 * building user level badge bitmaps with the level number drawn onto the level icon. Badges flow
 * through two BitmapCache instances: memoryCache holds decoded base icons and diskCache holds
 * finished badges. Both caches and the hit and miss counters are shared by every caller. The view
 * helpers all go through getLevelBadge, which picks its base icon with getLevelIconRes, so the
 * level bands there decide what every badge looks like. The static initializer builds the shared
 * strings, caches and counters once, when the class is loaded.
 */
package com.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.bitmapcache.BitmapCache;
import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.LocaleUtil;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import flavor.CommonFlavorHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Has only static members, so the caches and counters below are shared by every caller in the
 * process.
 */
public final class LevelUtils {

    public static boolean initialized;
    public static final String decodedText;
    /**
     * Shared builder filled once in the static initializer by ten appendDecoded calls and one
     * final append, in that order.
     */
    public static final StringBuilder sb;
    /**
     * Incremented when getLevelBadge returns a non-recycled bitmap found in either cache.
     */
    public static final AtomicLong cacheHits;
    /**
     * Incremented when getLevelBadge decodes a badge-id resource, and at the end of the compose
     * path even when no bitmap could be drawn.
     */
    public static final AtomicLong cacheMisses;
    /**
     * Built with flag false and the UserUtils.iconCache validator; getLevelBadge stores plain
     * decoded icons here, without a number drawn on them.
     */
    public static final BitmapCache memoryCache;
    /**
     * Built with flag true and the UserUtils.fullBitmapCache validator; getLevelBadge stores the
     * composed badges, icon plus level number, here.
     */
    public static final BitmapCache diskCache;
    // Resource ids that are decoded as they are, without a level number drawn on them.
    public static final int[] badgeIcons;

    static {
        // decodedText is final, so it is assigned exactly once here; m fills builder before C
        // reads from it.
        StringBuilder builder = new StringBuilder();
        decodedText = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        ObfuscatedStrings.ensureLoaded();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        sb = new StringBuilder("");
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Both counters start at zero on class load and are never reset in this class.
        cacheHits = new AtomicLong(0L);
        cacheMisses = new AtomicLong(0L);
        // Reading UserUtils.iconCache here initializes UserUtils first; if that field were null,
        // the static initializer would fail and LevelUtils would be unusable.
        memoryCache = new BitmapCache(false, UserUtils.iconCache.validator);
        diskCache = new BitmapCache(true, UserUtils.fullBitmapCache.validator);
        // getLevelBadge compares its level argument with these ids, and on a match decodes the
        // argument itself as a resource.
        badgeIcons = new int[]{
                R.drawable.fans_msg_icon,
                R.drawable.guardian_msg_icon,
                R.drawable.guardian_msg_height_icon,
                R.drawable.live_message_nearby,
                R.drawable.ic_new_user,
                R.drawable.manager_list_super,
                R.drawable.manager_list_normal,
                R.drawable.topfans_top1,
                R.drawable.topfans_top2,
                R.drawable.topfans_top3
        };
    }

    /**
     * Validate an email address.
     *
     * @param str The email to validate.
     * @return {@code true} if the email is valid, {@code false} otherwise.
     */
    public static boolean isValidEmail(final String str) {
        // TextUtils.isEmpty covers both null and "", so the null check below can only be true.
        if (TextUtils.isEmpty((str))) {
            return false;
        }
        boolean result = false;
        // The email pattern is tried only when containsDecoded accepts the untrimmed str;
        // otherwise result stays false.
        if (str != null && AnchorSubJsonUtils.containsDecoded("", "", StringDecryptor.decrypt("", ""), str)) {
            try {
                result = Patterns.EMAIL_ADDRESS.matcher(str.trim()).matches();
            } catch (Exception e) {
                // Any exception during matching counts as an invalid address instead of
                // propagating to the caller.
                result = false;
            }
        }
        if (!result) {
            return false;
        }
        return true;
    }

    /**
     * Validates password length.
     *
     * @param password Password to verify.
     * @return {@code true} if the password is valid, {@code false} otherwise.
     */
    public static boolean isValidPassword(final String password) {
        if (TextUtils.isEmpty((password))) {
            return false;
        }
        // Length is counted in UTF-16 chars and both bounds are inclusive: 5 chars fails, 6 and 20
        // pass, 21 fails. Null or empty input already returned false above.
        return password.length() >= 6 && password.length() <= 20;
    }

    /**
     * Validates a phone number against the number patterns and the length rules of some countries.
     *
     * @param countryCode Country the number belongs to.
     * @param mainNumber  First part of the number to validate.
     * @param fullNumber  Phone number to validate.
     * @return {@code true} if phone number is valid, {@code false} otherwise.
     */
    public static boolean isValidPhoneNumber(String countryCode, String mainNumber, String fullNumber) {
        // Both parts are required; countryCode may be null, since equalsIgnoreCase(null) below
        // just returns false.
        if (TextUtils.isEmpty(mainNumber) || TextUtils.isEmpty(fullNumber)) {
            return false;
        }
        boolean result = false;
        // String.matches needs the whole string to match, so both parts must match their decoded
        // patterns completely before any country rule is checked.
        if (mainNumber.matches(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                && fullNumber.matches(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            // First country rule: either 10 chars not starting with '0', or 11 chars starting with
            // '0'. For example "0123456789" fails, while "01234567890" passes.
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equalsIgnoreCase(countryCode)){
                if (fullNumber.length() == 10){
                    if (fullNumber.charAt(0) != '0'){
                        result = true;
                    }
                } else if (fullNumber.length() == 11){
                    if (fullNumber.charAt(0) == '0'){
                        result = true;
                    }
                }
            } else if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equalsIgnoreCase(countryCode)){
                if (fullNumber.length() >= 9 && fullNumber.length() <= 11){
                    result = true;
                }
            } else if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equalsIgnoreCase(countryCode)){
                // Third country rule: exactly 11 chars.
                if (fullNumber.length() == 11){
                    result = true;
                }
            } else if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equalsIgnoreCase(countryCode)){
                if (fullNumber.length() == 10) {
                    if (fullNumber.charAt(0) != '0'){
                        result = true;
                    }
                } else if (fullNumber.length() == 11){
                    if (fullNumber.charAt(0) == '0'){
                        result = true;
                    }
                }
            } else {
                // Other countries only need the patterns to match.
                result = true;
            }
        }

        // A matching country whose length rule fails leaves result false.
        return result;
    }

    /**
     * Shortens a count by the million or thousand bucket it falls in. The integer part is followed
     * by a decoded piece and then at most two leading digits of the remainder. When the remainder
     * is too short, only the integer part with a decoded ending is used.
     */
    public static String formatCount(int followCount) {

        String KMBTFormat = "";
        // Math.pow gives a double, so the comparison and the divisions below are done in floating
        // point and then truncated back to int.
        if (followCount >= Math.pow(10,6)) {
            // Example: 1,250,000 gives num1 1 and nt 250000; nt has 6 digits, so the one-digit
            // case appends "25" after number1 and the decoded piece.
            final Integer num1 = (int) (followCount / Math.pow(10, 6));
            final Integer nt = (int) (followCount % Math.pow(10, 6));
            final String number1 = num1.toString();
            final String number2 = nt.toString();
            if (number1.length() >= 3) {
                KMBTFormat = BeanHelper.decodeAndConcat("", "", StringDecryptor.decrypt("", ""), number1);
            }
            else if (number1.length() == 2) {
                // Example: 12,345,678 gives number1 "12" and number2 "345678", so one leading
                // remainder digit "3" is appended. A remainder of 0, as for 20,000,000, takes the
                // else branch.
                if (number2.length() == 6) {
                    StringBuilder builder = android.support.v4.media.a_2.u(number1);
                    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(number2.substring(0, 1));
                    KMBTFormat = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                }
                else {
                    KMBTFormat = BeanHelper.decodeAndConcat("", "", StringDecryptor.decrypt("", ""), number1);
                }
            }
            else if (number1.length() == 1 ) {
                if (number2.length() == 6) {
                    StringBuilder builder = android.support.v4.media.a_2.u(number1);
                    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(number2.substring(0, 2));
                    KMBTFormat = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                }
                else if (number2.length() == 5) {
                    StringBuilder builder = android.support.v4.media.a_2.u(number1);
                    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(number2.substring(0, 1));
                    KMBTFormat = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                }
                else {
                    KMBTFormat = BeanHelper.decodeAndConcat("", "", StringDecryptor.decrypt("", ""), number1);
                }
            }
        }
        else if (followCount >= Math.pow(10,4)) {
            // Divides by 10^3 while the threshold is 10^4, so num1 is at least 10 here. Example:
            // 12,345 gives num1 12 and nt 345, which appends "3".
            final Integer num1 = (int) (followCount / Math.pow(10, 3));
            final Integer nt = (int) (followCount % Math.pow(10, 3));
            final String number1 = num1.toString();
            final String number2 = nt.toString();
            // Counts of 100,000 and more in this bucket, for example 150,000 giving "150", show
            // only the integer part with its decoded ending.
            if (number1.length() >= 3) {
                KMBTFormat = BeanHelper.decodeAndConcat("", "", StringDecryptor.decrypt("", ""), number1);
            }
            else if (number1.length() == 2) {
                if (number2.length() == 3) {
                    StringBuilder builder = android.support.v4.media.a_2.u(number1);
                    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(number2.substring(0, 1));
                    KMBTFormat = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                }
                else {
                    KMBTFormat = BeanHelper.decodeAndConcat("", "", StringDecryptor.decrypt("", ""), number1);
                }
            }
            else if (number1.length() == 1 ) {
                if (number2.length() == 3) {
                    StringBuilder builder = android.support.v4.media.a_2.u(number1);
                    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(number2.substring(0, 2));
                    KMBTFormat = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                }
                else if (number2.length() == 2) {
                    StringBuilder builder = android.support.v4.media.a_2.u(number1);
                    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(number2.substring(0, 1));
                    KMBTFormat = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                }
                else {
                    KMBTFormat = BeanHelper.decodeAndConcat("", "", StringDecryptor.decrypt("", ""), number1);
                }
            }
        }
        else {
            // Counts below 10,000, including zero and negatives, are handed to e_2.g together with
            // followCount and an empty string.
            KMBTFormat = androidx.core.content.e_2.g(followCount, "");
        }
        return KMBTFormat;
    }

    public static String formatLargeNumber(final String number) {
        // Throws NumberFormatException for text that is not a decimal number, and fails on null.
        BigDecimal bigInt = new BigDecimal(number);
        // Up to the decoded threshold the value goes to formatCount; Integer.parseInt there throws
        // for any fractional text or text outside int range.
        if (bigInt.compareTo(new BigDecimal(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) <= 0) {
            return formatCount(Integer.parseInt(number));
        }
        else if (bigInt.compareTo(new BigDecimal(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) > 0) {
            if (bigInt.compareTo(new BigDecimal(Integer.MAX_VALUE)) <= 0) {
                // Int-range values are scaled to billions as a float, for example 1,500,000,000
                // becomes 1.5, and then formatted with the decoded DecimalFormat pattern.
                float value = (float) (bigInt.intValue() / Math.pow(10,9));
                final DecimalFormat decimal = new DecimalFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringBuilder builder = new StringBuilder().append(decimal.format(value));
                return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
            }
            else if (bigInt.compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0) {
                // Beyond int range the value is divided by 10^9 to two places, rounding half up.
                // For example 3,456,789,012 becomes 3.46.
                BigDecimal bigDecimal = bigInt.divide(new BigDecimal((Math.pow(10,9))), 2, BigDecimal.ROUND_HALF_UP);
                // Writes the intermediate quotient to standard output on every call that reaches
                // this branch.
                System.out.println(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + bigDecimal.toString());
                final String nt = bigDecimal.toString();
                // indexOfString looks for a decoded marker in the quotient text; the digits before
                // it choose how many decimals to keep.
                final int num = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), nt);
                if (num != -1) {
                    final String decimal = nt.substring(0, num);
                    // The kept decimals shrink as the integer part grows: 1 digit keeps 2, 2
                    // digits keep 1, 3 or more keep 0. For example 45,678,901,234 gives 45.68,
                    // whose two integer digits lead to a new division with scale 1, giving 45.7.
                    switch (decimal.length()) {
                        case 1:{
                            bigDecimal = bigInt.divide(new BigDecimal((Math.pow(10,9))), 2, BigDecimal.ROUND_HALF_UP);
                            return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(bigDecimal));
                        }
                        case 2:{
                            bigDecimal = bigInt.divide(new BigDecimal((Math.pow(10,9))), 1, BigDecimal.ROUND_HALF_UP);
                            return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(bigDecimal));
                        }
                        case 3:{
                            bigDecimal = bigInt.divide(new BigDecimal((Math.pow(10,9))), 0, BigDecimal.ROUND_HALF_UP);
                            return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(bigDecimal));
                        }
                        default:{
                            if (decimal.length() > 3) {
                                bigDecimal = bigInt.divide(new BigDecimal((Math.pow(10,9))), 0, BigDecimal.ROUND_HALF_UP);
                                return androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(bigDecimal));
                            }
                        }
                    }
                }
                else if (nt.length() <= 3) {
                    return BeanHelper.decodeAndConcat("", "", StringDecryptor.decrypt("", ""), nt);
                }
                else {
                    return BeanHelper.decodeAndConcat("", "", StringDecryptor.decrypt("", ""), nt);
                }
            }
        }
        // Reached only when the marker sits at index 0, which leaves an empty integer part that no
        // switch case returns for.
        return "";
    }

    public static String getLocaleInfo() {
        // The decoded pattern receives the country code first and the default locale's language
        // second, so its placeholders must be in that order.
        return String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                CountryCodes.getCountryCode(), LocaleUtil.getDefaultLocale().getLanguage());
    }

    /**
     * Bands of ten levels. Anything below 10, negatives included, gets bronze, and 50 or above
     * gets the 60 background. For example 35 maps to platinum.
     */
    public static int getAnchorLevelBgRes(int anchorLevel) {
        if (anchorLevel < 10) {
            return R.drawable.anchor_level_bronze_bg;
        } else if (anchorLevel < 20) {
            return R.drawable.anchor_level_silver_bg;
        } else if (anchorLevel < 30) {
            return R.drawable.anchor_level_gold_bg;
        } else if (anchorLevel < 40) {
            return R.drawable.anchor_level_platinum_bg;
        } else if (anchorLevel < 50) {
            return R.drawable.anchor_level_diamond_bg;
        } else {
            return R.drawable.anchor_level_60_bg;
        }
    }

    public static String getLevelKey(int level) {
        // This local sb shadows the static field; each call builds its key in a fresh builder, so
        // the shared one is never touched here.
        StringBuilder sb = new StringBuilder();
        return AnchorSubJsonUtils.formatDecoded(level, "", "", StringDecryptor.decrypt("", ""), sb);
    }

    public static int getAnchorLevelIconRes(int anchorLevel) {
        // Only level 0 gets the separate bronze icon; 1 to 9 and negative levels share the plain
        // bronze icon.
        if (anchorLevel == 0) {
            return R.drawable.anchor_level_bronze_icon_0;
        } else if (anchorLevel < 10) {
            return R.drawable.anchor_level_bronze_icon;
        } else if (anchorLevel < 20) {
            return R.drawable.anchor_level_silver_icon;
        } else if (anchorLevel < 30) {
            return R.drawable.anchor_level_gold_icon;
        } else if (anchorLevel < 40) {
            return R.drawable.anchor_level_platinum_icon;
        } else if (anchorLevel < 50) {
            return R.drawable.anchor_level_diamond_icon;
        } else {
            return R.drawable.anchor_level_60_icon;
        }
    }

    /** The text of an anchor level next to its level icon: the level number. */
    public static String formatLevelLabel(int anchorLevel) {
        return String.valueOf(anchorLevel);
    }

    /** Shows a user level in a text view: the level number on the background of its level range. */
    public static void applyLevelBackground(TextView view, int userLevel) {
        if (view == null) {
            return;
        }
        // The text shows the raw level, while the background comes from the clamped level. For
        // example 0 shows "0" on the level_1 background.
        view.setText(String.valueOf(userLevel));
        view.setBackgroundResource(getLevelIconRes(userLevel));
    }

    public static int getLevelIconRes(final int userLevel) {
        // The level is clamped to 1..250 first, so 0 or -5 use level_1 and 300 uses level_250.
        // Each band covers ten levels named by its lower bound, except the first band, 1 to 9. For
        // example 137 maps to level_130.
        int level = Math.max(Math.min(userLevel, 250), 1);
        if (level <= 9) {
            return R.drawable.level_1;
        } else if (level <= 19) {
            return R.drawable.level_10;
        } else if (level <= 29) {
            return R.drawable.level_20;
        } else if (level <= 39) {
            return R.drawable.level_30;
        } else if (level <= 49) {
            return R.drawable.level_40;
        } else if (level <= 59) {
            return R.drawable.level_50;
        } else if (level <= 69) {
            return R.drawable.level_60;
        } else if (level <= 79) {
            return R.drawable.level_70;
        } else if (level <= 89) {
            return R.drawable.level_80;
        } else if (level <= 99) {
            return R.drawable.level_90;
        } else if (level <= 109) {
            return R.drawable.level_100;
        } else if (level <= 119) {
            return R.drawable.level_110;
        } else if (level <= 129) {
            return R.drawable.level_120;
        } else if (level <= 139) {
            return R.drawable.level_130;
        } else if (level <= 149) {
            return R.drawable.level_140;
        } else if (level <= 159) {
            return R.drawable.level_150;
        } else if (level <= 169) {
            return R.drawable.level_160;
        } else if (level <= 179) {
            return R.drawable.level_170;
        } else if (level <= 189) {
            return R.drawable.level_180;
        } else if (level <= 199) {
            return R.drawable.level_190;
        } else if (level <= 209) {
            return R.drawable.level_200;
        } else if (level <= 219) {
            return R.drawable.level_210;
        } else if (level <= 229) {
            return R.drawable.level_220;
        } else if (level <= 239) {
            return R.drawable.level_230;
        } else if (level <= 249) {
            return R.drawable.level_240;
        } else if (level == 250) {
            return R.drawable.level_250;
        } else {
            return R.drawable.level_1;
        }
    }

    /** Shows the badge of a user level (the level icon with its number) in the view; hidden when there is none. */
    public static void applyLevelImage(android.widget.ImageView view, int userLevel) {
        if (view == null) {
            return;
        }
        Bitmap badge = getLevelBadge(userLevel);
        // getLevelBadge returns null when the icon cannot be decoded or has zero size, so the view
        // is hidden instead of showing a stale image.
        if (badge == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setImageBitmap(badge);
        view.setVisibility(View.VISIBLE);
    }

    public static Bitmap getLevelBadge(final int userLevel) {
        int resId = -1;
        Bitmap baseIcon = null;
        StringBuilder keyBuilder = new StringBuilder();
        // Key for the memory cache lookup, built from the level through formatDecoded.
        String memoryKey = AnchorSubJsonUtils.formatDecoded(userLevel, "", "", StringDecryptor.decrypt("", ""), keyBuilder);
        baseIcon = memoryCache.get(memoryKey);
        // A recycled bitmap is treated like a missing one, so a cached entry freed elsewhere is
        // never handed out.
        if (baseIcon == null || baseIcon.isRecycled()) {
            for (int i = 0; i < badgeIcons.length; ++i) {
                // Compares the level with drawable ids; resId only records the match index, and
                // the level value itself is decoded as the resource.
                if (userLevel == badgeIcons[i]) {
                    resId = i;
                    break;
                }
            }
            if (-1 != resId) {
                cacheMisses.incrementAndGet();
                baseIcon = BitmapUtils.decodeResource(userLevel, null, true);
                if (baseIcon != null) {
                    StringBuilder memoryKeyBuilder = new StringBuilder();
                    memoryCache.put(baseIcon, AnchorSubJsonUtils.formatDecoded(
                            userLevel, "", "", StringDecryptor.decrypt("", ""), memoryKeyBuilder));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                // Returns on a badge-id match even if decoding failed, so the composed-badge path
                // below is skipped for these values.
                return baseIcon;
            }
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cacheHits.incrementAndGet();
            // A memory cache hit returns at once, before the composed-badge cache is consulted.
            return baseIcon;
        }
        StringBuilder keyBuilder2 = new StringBuilder();
        String memoryKey2 = AnchorSubJsonUtils.formatDecoded(userLevel, "", "", StringDecryptor.decrypt("", ""), keyBuilder2);
        // Lookup of an already composed badge for this level.
        baseIcon = diskCache.get(memoryKey2);
        if (baseIcon == null || baseIcon.isRecycled()) {
            StringBuilder keyBuilder3 = new StringBuilder();
            String memoryKey3 = AnchorSubJsonUtils.formatDecoded(userLevel, "", "", StringDecryptor.decrypt("", ""), keyBuilder3);
            // On a composed-badge miss, the plain base icon is looked for in memoryCache before
            // any resource is decoded.
            baseIcon = memoryCache.get(memoryKey3);
            if (baseIcon == null || baseIcon.isRecycled()) {
                final int baseIconResId = getLevelIconRes(userLevel);
                // The base icon is the band drawable from getLevelIconRes, so levels outside
                // 1..250 are drawn on a clamped icon.
                baseIcon = BitmapUtils.decodeResource(baseIconResId, null, true);
                if (baseIcon == null || baseIcon.isRecycled()) {
                    // The caller gets null here and nothing is cached or counted.
                    return null;
                }
                StringBuilder memoryKeyBuilder = new StringBuilder();
                // The plain icon is cached so that later levels needing a fresh composition can
                // skip decoding.
                memoryCache.put(baseIcon, AnchorSubJsonUtils.formatDecoded(
                        userLevel, "", "", StringDecryptor.decrypt("", ""), memoryKeyBuilder));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cacheHits.incrementAndGet();
            return baseIcon;
        }
        Bitmap overlaidBitmap = null;
        final int height = baseIcon.getHeight();
        final int width = baseIcon.getWidth();
        // A zero-sized icon skips drawing, so overlaidBitmap stays null; null is returned and the
        // miss is still counted.
        if (height > 0 && width > 0) {
            // Shift used only for one-digit numbers, moving the text right by a twelfth of the
            // width.
            final int offsetX = width / 12;
            final String text = String.valueOf(userLevel);
            overlaidBitmap = BitmapUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(overlaidBitmap);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // Levels from 120 upward use the first decoded colour, lower levels the second.
            if (userLevel >= 120) {
                paint.setColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            } else {
                paint.setColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            // The icon is drawn first so that the number painted afterwards lies on top of it.
            canvas.drawBitmap(baseIcon, 0.0F, 0.0F, paint);
            int fontSize = height / 2;

            // Text height is about two thirds of the icon: for height 48 it is 24 + 8 = 32.
            paint.setTextSize(fontSize + height / 6);

            // Baseline that centers the text vertically.
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Ascent is negative, so this centers the glyphs vertically. For example height 48,
            // ascent -30 and descent 8 give (48 - (-22)) / 2 = 35.
            final float baseline = (height - (fontMetrics.ascent + fontMetrics.descent)) / 2;

            int tmpX = offsetX;
            // Horizontal placement by digit count: one digit adds width/12, two digits add
            // nothing, three digits subtract width/16 and use the smaller size height/2 +
            // height/7. For width 96 that gives x 56, 48 and 42.
            switch (text.length()) {
                case 1:
                    break;
                case 2:
                    tmpX = 0;
                    break;
                case 3: {
                    tmpX = 0 - width / 16;
                    paint.setTextSize(fontSize + height / 7);
                    break;
                }
                default:
                    break;
            }
            // With the default left alignment of Paint, x is the left edge of the text and not its
            // center.
            final int x = width / 2 + tmpX;
            paint.setStrokeWidth(DisplayUtils.dpToPx(3.0F));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(String.valueOf(userLevel), x, baseline, paint);
        }
        if (overlaidBitmap != null) {
            StringBuilder diskKeyBuilder = new StringBuilder();
            // Only the composed badge is stored in diskCache, under its own formatDecoded key.
            diskCache.put(overlaidBitmap, AnchorSubJsonUtils.formatDecoded(
                    userLevel, "", "", StringDecryptor.decrypt("", ""), diskKeyBuilder));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        // Counted as a miss whether or not a badge was produced.
        cacheMisses.incrementAndGet();
        return overlaidBitmap;
    }

    public static boolean isAdultAge(int birthYear, int birthMonth, int birthDay) {
        // Calendar.MONTH is zero-based, hence the +1 below, so birthMonth is expected as 1 to 12.
        // Each field reads its own Calendar instance.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentDay = Calendar.getInstance().get(Calendar.DATE);
        StringDecoder.decode(KeyedValueHelpers.concatDecoded("", "",
                KeyedValueHelpers.concatDecoded("", "",
                KeyedValueHelpers.concatDecoded("", "",
                KeyedValueHelpers.concatDecoded("", "",
                KeyedValueHelpers.concatDecoded("", "",
                KeyedValueHelpers.concatDecoded("", "",
                KeyedValueHelpers.concatDecoded("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // Compared by year first; only a difference of exactly 18 needs the month and day checks.
        int age = currentYear - birthYear;
        boolean isOver18 = false;
        if (age > 18) {
            isOver18 = true;
        } else if (age < 18) {
            isOver18 = false;
        } else {
            // Turns 18 this year: compare month, then day.
            int month = currentMonth - birthMonth;

            if (month > 0) {
                isOver18 = true;
            } else if (month < 0) {
                isOver18 = false;
            } else {
                int date = currentDay - birthDay;
                // Reaching the birthday itself counts as adult: same month and same day gives date
                // 0, which returns true.
                isOver18 = (date >= 0);
            }
        }
        return isOver18;
    }

    public static void setLevelBackground(TextView tv, int userLevel) {
        // When the flavor has user levels switched off, the view is hidden whatever the level is.
        if (CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            // -1 and anything above 250 hide the view, while 0 and other negatives still get a
            // badge, drawn on the clamped level_1 icon.
            if (userLevel == -1) {
                tv.setVisibility(View.GONE);
                return;
            }
            if (userLevel > 250) {
                tv.setVisibility(View.GONE);
                return;
            }
            // tv is not null-checked, and a null badge still leads to a new BitmapDrawable and a
            // visible view.
            Bitmap bitmap = getLevelBadge(userLevel);
            tv.setBackground(new BitmapDrawable(bitmap));
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public static void setLevelImage(AppCompatImageView iv, int userLevel) {
        // Follows the same gating and hiding rules as setLevelBackground.
        if (CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            if (userLevel == -1) {
                iv.setVisibility(View.GONE);
                return;
            }
            if (userLevel > 250) {
                iv.setVisibility(View.GONE);
                return;
            }
            // A null badge is passed straight to setImageBitmap, and the view is still made
            // visible.
            Bitmap bitmap = getLevelBadge(userLevel);
            iv.setImageBitmap(bitmap);
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }
}
