/*
 * Static helpers for user-facing display and input checks: email, password, phone and age
 * validation, compact K/M/B count strings, and level badges. The badge path runs from
 * setLevelBackground, setUserLevel and setLevelImage, which hide the view unless the SDK is
 * initialized and the level is usable, into getLevelBitmap. getLevelBitmap picks a background
 * through getLevelDrawableRes and draws the level number on a new bitmap. It keeps results in the
 * two shared BitmapCache instances and updates the shared hit and miss counters. formatLargeCount
 * hands values up to 999,000,000 to formatCount, and the anchor helpers only map level bands to
 * drawables.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.resource.LMBitmapHelper;
import com.app.view.BaseImageView;
import com.cmcm.live.R;

import app.bitmapcache.BitmapCache;
import app.bitmapcache.BitmapValidator;

import device.LogFormatter;
import device.DeviceInfo;
import device.SdkInitializer;
import com.app.LocaleUtil;
import com.app.CountryCodes;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicLong;

import debug.DebugFlags;

import com.cmcm.live.utils.DimenUtils;

import textformat.TextFormatter;

import helpers.StatsReporter;
import helpers.StringBuilderUtil;
import strings.StringUtils;

public class UserUtils
{

    public static boolean isEnabled;

    public static final String dashboardPath;
    public static final String dashboardIndexPath;

    static
    {
        dashboardPath = LogFormatter.buildPath(new StringBuilder(), "/app/fdashboard/dist/index.html");
        dashboardIndexPath = LogFormatter.buildPath(new StringBuilder(), "/app/fdashboard/dist/index.html");
    }

    // Pattern matching text that contains any of + # % \ " ' /
    public static final StringBuilder patternBuilder = new StringBuilder("");
    static {
        StringBuilderUtil.appendAll(patternBuilder, "(.*)", "(", "\\+", "|#");
        StringBuilderUtil.appendAll(patternBuilder, "|%", "|\\\\", "|\"", "|'");
        patternBuilder.append("|/");
        patternBuilder.append(")+");
        patternBuilder.append("(.*)");
    }

    /**
     * Shared counters updated by getLevelBitmap: a hit is any cached, unrecycled bitmap returned,
     * and a miss is any call that decoded or drew a new one.
     */
    public static final AtomicLong cacheHitCount = new AtomicLong(0L);
    public static final AtomicLong cacheMissCount = new AtomicLong(0L);

    /**
     * Holds decoded message icons under "icon_" keys and decoded level backgrounds under "bg_"
     * keys; the validator casts every key to String, so a non-String key throws
     * ClassCastException.
     */
    public static final BitmapCache iconCache = new BitmapCache(false, new BitmapValidator() {
        @Override
        public boolean valid(Object obj) {
            String str = (String) obj;
            // Null or empty keys are rejected.
            return !TextUtils.isEmpty(str);
        }

        @Override
        public boolean compare(Object obj, Object obj2) {
            String str = (String) obj;
            String str2 = (String) obj2;
            // Keys match by character content; a null on either side never matches, even null
            // against null.
            return (str == null || str2 == null) ? false : str.contentEquals(str2);
        }
    });

    /**
     * Holds finished level badges, background plus drawn number, under "full_" keys, with the same
     * key rules as iconCache.
     */
    public static final BitmapCache fullBitmapCache = new BitmapCache(true, new BitmapValidator() {
        @Override
        public boolean valid(Object obj) {
            String str = (String) obj;
            return !TextUtils.isEmpty(str);
        }

        @Override
        public boolean compare(Object obj, Object obj2) {
            String str = (String) obj;
            String str2 = (String) obj2;
            return (str == null || str2 == null) ? false : str.contentEquals(str2);
        }
    });

    /**
     * Drawable ids that getLevelBitmap returns as plain icons when passed one of them instead of a
     * level number; generated resource ids lie far above the 1 to 200 level range, so the two
     * cases do not overlap.
     */
    public static final int[] msgIconIds = {R.drawable.fans_msg_icon, R.drawable.guardian_msg_icon, R.drawable.guardian_msg_height_icon, R.drawable.live_message_nearby, R.drawable.ic_new_user, R.drawable.manager_list_super, R.drawable.manager_list_normal, R.drawable.topfans_top1, R.drawable.topfans_top2, R.drawable.topfans_top3};

    public static boolean isValidEmail(String email) {
        boolean matches;
        // Null and empty input both end here, before the pattern is run.
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        // A quick '@' check skips the regex for strings that cannot be addresses; only the trimmed
        // text is matched, so surrounding spaces are tolerated.
        if (email == null || !email.contains("@")) {
            matches = false;
        } else {
            try {
                matches = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
            } catch (Exception e) {
                matches = false;
            }
        }

        return matches == false ? false : true;
    }

    public static boolean isValidPassword(String password) {
        // Accepts lengths 6 to 20 inclusive, e.g. "abcde" (5) fails and "abcdef" (6) passes;
        // content is not checked.
        if (!TextUtils.isEmpty(password)) return password.length() < 6 || password.length() > 20 ? false : true;
        return false;
    }

    // Countries without a specific rule accept any numeric phone number
    public static boolean isValidPhone(String country, String callingCode, String phone) {
        // Both codes must be non-empty and digits only before any country rule applies. US and JP
        // take 10 digits not starting with 0, or 11 starting with 0; ID takes 9 to 11; CN exactly
        // 11. Country matching ignores case, and a null country matches none of the four, so it
        // takes the accept-all branch.
        return (!TextUtils.isEmpty(callingCode) && !TextUtils.isEmpty(phone) && callingCode.matches("^[0-9]*$") && phone.matches("^[0-9]*$"))
                && (("US".equalsIgnoreCase(country) && phone.length() == 10 && '0' != phone.charAt(0))
                || ("US".equalsIgnoreCase(country) && phone.length() == 11 && '0' == phone.charAt(0))
                || ("ID".equalsIgnoreCase(country) && phone.length() >= 9 && phone.length() <= 11)
                || ("CN".equalsIgnoreCase(country) && phone.length() == 11)
                || ("JP".equalsIgnoreCase(country) && phone.length() == 10 && '0' != phone.charAt(0))
                || ("JP".equalsIgnoreCase(country) && phone.length() == 11 && '0' == phone.charAt(0))
                || (!"US".equalsIgnoreCase(country) && !"ID".equalsIgnoreCase(country)
                        && !"CN".equalsIgnoreCase(country) && !"JP".equalsIgnoreCase(country)));
    }

    public static String formatCount(int count) {
        String result = "";
        // Counts of one million and up become millions with a fraction cut from the remainder's
        // leading digits, truncated rather than rounded. For 12,345,678 the millions are 12 and
        // the remainder 345678 has six digits, so its first digit 3 becomes the decimal; a shorter
        // remainder means that digit would be 0, giving ".0M".
        if (count >= Math.pow(10.0d, 6.0d)) {
            int millions = (int) (count / Math.pow(10.0d, 6.0d));
            Integer boxedMillions = Integer.valueOf(millions);
            int remainder = (int) (count % Math.pow(10.0d, 6.0d));
            Integer boxedRemainder = Integer.valueOf(remainder);
            String millionsText = boxedMillions.toString();
            String remainderText = boxedRemainder.toString();
            if (millionsText.length() >= 3) {
                result = StringUtils.concat(millionsText, "M");
            } else if (millionsText.length() == 2) {
                if (remainderText.length() == 6) {
                    result = StringBuilderUtil.appendSubstring(remainderText, 0, 1, StatsReporter.joinToBuilder(millionsText, "."), "M");
                } else {
                    result = StringUtils.concat(millionsText, ".0M");
                }
            } else if (millionsText.length() == 1) {
                // With one millions digit, two decimals are kept: a six-digit remainder supplies
                // both, a five-digit one has an implied leading zero so ".0" comes first, and
                // anything shorter gives ".00M".
                if (remainderText.length() == 6) {
                    result = StringBuilderUtil.appendSubstring(remainderText, 0, 2, StatsReporter.joinToBuilder(millionsText, "."), "M");
                } else if (remainderText.length() == 5) {
                    result = StringBuilderUtil.appendSubstring(remainderText, 0, 1, StatsReporter.joinToBuilder(millionsText, ".0"), "M");
                } else {
                    result = StringUtils.concat(millionsText, ".00M");
                }
            }
        } else if (count < Math.pow(10.0d, 4.0d)) {
            result = StringBuilderUtil.formatInt(count, "");
        } else {
            // Counts from 10,000 to 999,999 follow the same digit rules with thousands: 45,678 has
            // thousands 45 and remainder 678, so the decimal is its first digit 6.
            int thousands = (int) (count / Math.pow(10.0d, 3.0d));
            Integer boxedThousands = Integer.valueOf(thousands);
            int remainder = (int) (count % Math.pow(10.0d, 3.0d));
            Integer boxedRemainder = Integer.valueOf(remainder);
            String thousandsText = boxedThousands.toString();
            String remainderText = boxedRemainder.toString();
            if (thousandsText.length() >= 3) {
                result = StringUtils.concat(thousandsText, "K");
            } else if (thousandsText.length() == 2) {
                if (remainderText.length() == 3) {
                    result = StringBuilderUtil.appendSubstring(remainderText, 0, 1, StatsReporter.joinToBuilder(thousandsText, "."), "K");
                } else {
                    result = StringUtils.concat(thousandsText, ".0K");
                }
            } else if (thousandsText.length() == 1) {
                if (remainderText.length() == 3) {
                    result = StringBuilderUtil.appendSubstring(remainderText, 0, 2, StatsReporter.joinToBuilder(thousandsText, "."), "K");
                } else if (remainderText.length() == 2) {
                    result = StringBuilderUtil.appendSubstring(remainderText, 0, 1, StatsReporter.joinToBuilder(thousandsText, ".0"), "K");
                } else {
                    result = StringUtils.concat(thousandsText, ".00K");
                }
            }
        }
        return result;
    }

    public static String formatLargeCount(String count) {
        String result = "";
        // The input must parse as a BigDecimal, or a NumberFormatException is thrown; values
        // routed to formatCount must also parse as an int, so a fractional string such as "5.5"
        // throws there.
        if (new BigDecimal(count).compareTo(new BigDecimal("999000000")) <= 0) {
            return formatCount(Integer.parseInt(count));
        }
        if (new BigDecimal(count).compareTo(new BigDecimal("999000000")) > 0
                && new BigDecimal(count).compareTo(new BigDecimal(Integer.MAX_VALUE)) <= 0) {
            // Values up to Integer.MAX_VALUE are divided as a double and printed with two
            // decimals, e.g. 1,500,000,000 gives 1.50B.
            float billions = (float) (new BigDecimal(count).intValue() / Math.pow(10.0d, 9.0d));
            return new DecimalFormat("0.00").format(billions) + "B";
        } else if (new BigDecimal(count).compareTo(new BigDecimal(Integer.MAX_VALUE)) <= 0) {
            return result;
        } else {
            // Beyond the int range the value is divided by a billion with BigDecimal at scale 2
            // and HALF_UP rounding (mode 4); the digit count of the integer part then chooses the
            // final scale.
            BigDecimal quotient = new BigDecimal(count).divide(new BigDecimal(Math.pow(10.0d, 9.0d)), 2, 4);
            System.out.println(StringBuilderUtil.startBuilder("result = ").append(quotient.toString()).toString());
            String quotientText = quotient.toString();
            int indexOf = quotientText.indexOf(".");
            if (indexOf == -1) {
                return quotientText.length() <= 3 ? StringUtils.concat(quotientText, "B") : StringUtils.concat(quotientText, "B");
            }
            String integerPart = quotientText.substring(0, indexOf);
            int length = integerPart.length();
            // Fewer decimals are kept as the integer part grows: 12,345,678,901 has integer part
            // "12", so it is redivided at scale 1 and gives 12.3B.
            if (length == 1) {
                result = new BigDecimal(count).divide(new BigDecimal(Math.pow(10.0d, 9.0d)), 2, 4) + "B";
            } else if (length == 2) {
                result = new BigDecimal(count).divide(new BigDecimal(Math.pow(10.0d, 9.0d)), 1, 4) + "B";
            } else if (length == 3) {
                result = new BigDecimal(count).divide(new BigDecimal(Math.pow(10.0d, 9.0d)), 0, 4) + "B";
            }
            // Four or more integer digits are shown with no decimals.
            return integerPart.length() > 3 ? new BigDecimal(count).divide(new BigDecimal(Math.pow(10.0d, 9.0d)), 0, 4) + "B" : result;
        }
    }

    public static int getPlatformType(boolean enabled) {
        // Returns 0 when not enabled, 1 when DebugFlags reports environment 1 or 2, and 2
        // otherwise.
        int type = 2;
        if (DebugFlags.getEnvironment() == 1 || DebugFlags.getEnvironment() == 2) {
            type = 1;
        }
        return !enabled ? 0 : type;
    }

    /** The anchor academy page that the live-end card opens; its path stays hidden like the other page paths. */
    public static String getInstituteUrl() {
        // Joins the configured base URL with the string returned by StringDecryptor.
        return com.app.live.utils.ApiConfig.getBaseUrl() + com.app.live.StringDecryptor.decrypt("", "");
    }

    public static String getAreaLanguageParams() {
        // Builds a query fragment from the current country code and the language of the current
        // locale.
        return String.format("area=%s&lan=%s",
                CountryCodes.getCountryCode(), LocaleUtil.getLocale().getLanguage());
    }

    public static String getLevelLabel(int i) {
        return StringUtils.concatInt("BLv.", i);
    }

    public static int getLevelDrawableRes(int i) {
        // The level is clamped to 1..200 first, so 0 or a negative value maps to level_1 and 250
        // maps to level_200; each band of ten shares one badge, e.g. 57 gives level_50.
        int max = Math.max(Math.min(i, 200), 1);
        if (max <= 9) {
            return R.drawable.level_1;
        }
        if (max <= 19) {
            return R.drawable.level_10;
        }
        if (max <= 29) {
            return R.drawable.level_20;
        }
        if (max <= 39) {
            return R.drawable.level_30;
        }
        if (max <= 49) {
            return R.drawable.level_40;
        }
        if (max <= 59) {
            return R.drawable.level_50;
        }
        if (max <= 69) {
            return R.drawable.level_60;
        }
        if (max <= 79) {
            return R.drawable.level_70;
        }
        if (max <= 89) {
            return R.drawable.level_80;
        }
        if (max <= 99) {
            return R.drawable.level_90;
        }
        if (max <= 109) {
            return R.drawable.level_100;
        }
        if (max <= 119) {
            return R.drawable.level_110;
        }
        if (max <= 129) {
            return R.drawable.level_120;
        }
        if (max <= 139) {
            return R.drawable.level_130;
        }
        if (max <= 149) {
            return R.drawable.level_140;
        }
        if (max <= 159) {
            return R.drawable.level_150;
        }
        if (max <= 169) {
            return R.drawable.level_160;
        }
        if (max <= 179) {
            return R.drawable.level_170;
        }
        if (max <= 189) {
            return R.drawable.level_180;
        }
        if (max <= 199) {
            return R.drawable.level_190;
        }
        return max <= 200 ? R.drawable.level_200 : R.drawable.level_1;
    }

    // Returns the message icon for a known icon resource id, otherwise the level badge with the level number drawn on it
    public static Bitmap getLevelBitmap(int i) {
        Bitmap bitmap;
        // Only message icons are stored under "icon_" keys, so for a level number this lookup
        // misses and the flow goes on to the icon scan.
        Bitmap cachedIcon = iconCache.get("icon_" + i);
        if (cachedIcon != null && !cachedIcon.isRecycled()) {
            cacheHitCount.incrementAndGet();
            return cachedIcon;
        }
        int iconIndex = -1;
        int index = 0;
        while (true) {
            int[] iconIds = msgIconIds;
            if (index >= iconIds.length) {
                break;
            } else if (i == iconIds[index]) {
                iconIndex = index;
                break;
            } else {
                index++;
            }
        }
        // A message icon id is decoded as it is, with no background and no number drawn.
        if (-1 != iconIndex) {
            cacheMissCount.incrementAndGet();
            Bitmap iconBitmap = LMBitmapHelper.decodeResource(i);
            if (iconBitmap != null) {
                iconCache.put(iconBitmap, "icon_" + i);
            }
            return iconBitmap;
        }
        Bitmap fullBitmap = fullBitmapCache.get("full_" + i);
        if (fullBitmap != null && !fullBitmap.isRecycled()) {
            cacheHitCount.incrementAndGet();
            return fullBitmap;
        }
        // The background is looked up per level, not per band, so levels sharing one drawable are
        // cached separately.
        Bitmap background = iconCache.get("bg_" + i);
        if (background == null || background.isRecycled()) {
            background = LMBitmapHelper.decodeResource(getLevelDrawableRes(i));
            if (background == null || background.isRecycled()) {
                // Returns null without counting a miss when the background cannot be decoded.
                return null;
            }
            iconCache.put(background, "bg_" + i);
        }
        int height = background.getHeight();
        int width = background.getWidth();
        if (height <= 0 || width <= 0) {
            bitmap = null;
        } else {
            // One twelfth of the width is the rightward nudge used for one-digit levels.
            int defaultOffset = width / 12;
            String levelText = String.valueOf(i);
            bitmap = LMBitmapHelper.createBitmap(Bitmap.Config.ARGB_8888, width, height);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = TextFormatter.createPaint(true);
            // Levels of 120 and above are drawn in a different text color from lower levels.
            if (i >= 120) {
                paint.setColor(Color.parseColor("#FFFFD900"));
            } else {
                paint.setColor(Color.parseColor("#FFFFFFFF"));
            }
            canvas.drawBitmap(background, 0.0f, 0.f, paint);
            // The text is about two thirds of the badge height, e.g. 36 px gives 18 + 6 = 24.
            paint.setTextSize((height / 2) + (height / 6));
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Ascent is negative, so subtracting ascent plus descent from the height and halving
            // puts the glyphs' vertical middle on the badge's middle.
            float baseline = (height - (fontMetrics.ascent + fontMetrics.descent)) / 2.0f;
            int offset;
            if (1 == levelText.length()) {
                offset = defaultOffset;
            } else if (2 == levelText.length()) {
                offset = 0;
            } else if (3 == levelText.length()) {
                // Three digits are shifted left by a sixteenth of the width and drawn slightly
                // smaller, e.g. 36 px gives 18 + 5 = 23; with a 48 px width a one-digit level is
                // drawn at x = 4 + 24 = 28 and a three-digit level at x = -3 + 24 = 21.
                offset = 0 - width / 16;
                paint.setTextSize((height / 2) + (height / 7));
            } else {
                offset = defaultOffset;
            }
            int textX = offset + (width / 2);
            paint.setStrokeWidth(DimenUtils.dpToPx(3.0f));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(String.valueOf(i), textX, baseline, paint);
        }
        if (bitmap != null) {
            fullBitmapCache.put(bitmap, "full_" + i);
        }
        cacheMissCount.incrementAndGet();
        return bitmap;
    }

    // True if the given birth date is at least 18 years ago
    public static boolean isAdult(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the +1 means the month argument is expected as 1 to 12.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Year, then month, then day decide the result; a difference above 18 or below it ends the
        // check at once.
        int yearDiff = currentYear - year;
        if (yearDiff > 18) {
            return true;
        }
        if (yearDiff < 18) {
            return false;
        }
        int monthDiff = currentMonth - month;
        if (monthDiff > 0) {
            return true;
        }
        if (monthDiff < 0) {
            return false;
        }
        // Someone whose eighteenth birthday is today counts as an adult.
        return currentDay - day >= 0;
    }

    public static void setLevelBackground(TextView textView, int i) {
        if (!SdkInitializer.isInitialized()) {
            textView.setVisibility(View.GONE);
            return;
        }

        // A level of -1 or above 200 hides the view, while 0 and other negatives still pass and
        // get a level_1 badge with their own number drawn on it.
        if (-1 == i) {
            textView.setVisibility(View.GONE);
            return;
        }

        if (i > 200) {
            textView.setVisibility(View.GONE);
            return;
        }

        // The same rules are repeated in setUserLevel and setLevelImage, so a change to the
        // allowed range has to be made in all three.
        textView.setBackground(new BitmapDrawable(getLevelBitmap(i)));
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * The level badge on a plain ImageView (call user rows), with the rules of setLevelImage.
     */
    public static void setUserLevel(ImageView imageView, int level) {
        // Same three hide conditions as setLevelBackground, joined in one check.
        if (!SdkInitializer.isInitialized() || -1 == level || level > 200) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setImageBitmap(getLevelBitmap(level));
        imageView.setVisibility(View.VISIBLE);
    }

    public static void setLevelImage(BaseImageView baseImageView, int i) {
        if (!SdkInitializer.isInitialized()) {
            baseImageView.setVisibility(View.GONE);
            return;
        }

        if (-1 == i) {
            baseImageView.setVisibility(View.GONE);
            return;
        }

        if (i > 200) {
            baseImageView.setVisibility(View.GONE);
            return;
        }

        baseImageView.setImageBitmap(getLevelBitmap(i));
        baseImageView.setVisibility(View.VISIBLE);
    }

    public static int getAnchorLevelBgRes(int i) {
        // Levels go up in bands of ten: anything below 10, negatives included, gets bronze, and 50
        // or higher gets the 60 background.
        if (i < 10) return R.drawable.anchor_level_bronze_bg;
        if (i < 20) return R.drawable.anchor_level_silver_bg;
        if (i < 30) return R.drawable.anchor_level_gold_bg;
        if (i < 40) return R.drawable.anchor_level_platinum_bg;
        return i < 50 ? R.drawable.anchor_level_diamond_bg : R.drawable.anchor_level_60_bg;
    }

    public static int getAnchorLevelIconRes(int i) {
        // Level 0 has its own bronze icon; the other bands match getAnchorLevelBgRes.
        if (i == 0) return R.drawable.anchor_level_bronze_icon_0;
        if (i < 10) return R.drawable.anchor_level_bronze_icon;
        if (i < 20) return R.drawable.anchor_level_silver_icon;
        if (i < 30) return  R.drawable.anchor_level_gold_icon;
        if (i < 40) return R.drawable.anchor_level_platinum_icon;
        return i < 50 ? R.drawable.anchor_level_diamond_icon : R.drawable.anchor_level_60_icon;
    }

    public enum FollowType {
        FOLLOWING,
        FOLLOWERS,
        FRIEND
    }

    public enum PageType {
        ME,
        OTHER,
        ME_TAG,
        RECOMMEND,
        KINGDOM
    }

    public enum PageKind {
        FOLLOWING,
        FOLLOWERS,
        RECOMMEND,
        KINGDOM,
        FAMILY,
        FRIEND
    }


}
