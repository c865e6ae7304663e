/*
 * Maps a ranked PK tier number (0 to 9) and a sub-level to display resources, and formats a count
 * of seconds as hours, minutes and seconds. All three methods are static and keep no state. Both
 * rank methods use the same tier order, from iron at 0 up to king at 9, but they handle
 * out-of-range tiers differently. The title is built from ResourceManager strings, so that
 * singleton must be usable when it is called.
 */
package com.app.game.pk.ranked;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;

public final class NortaLioUtil {
    /**
     * Any tier outside 0 to 9, negatives included, falls back to the iron badge, the same drawable
     * as tier 0, so callers always get a drawable id back.
     */
    public static int getRankBadgeRes(int rank) {
        switch (rank) {
            case 0:
                return R$drawable.bg_rank_pk_iron_badge_bg;
            case 1:
                return R$drawable.bg_rank_pk_bronze_badge_bg;
            case 2:
                return R$drawable.bg_rank_pk_silver_badge_bg;
            case 3:
                return R$drawable.bg_rank_pk_gold_badge_bg;
            case 4:
                return R$drawable.bg_rank_pk_platinum_badge_bg;
            case 5:
                return R$drawable.bg_rank_pk_emerald_badge_bg;
            case 6:
                return R$drawable.bg_rank_pk_diamond_badge_bg;
            case 7:
                return R$drawable.bg_rank_pk_master_badge_bg;
            case 8:
                return R$drawable.bg_rank_pk_grandmaster_badge_bg;
            case 9:
                return R$drawable.bg_rank_pk_king_badge_bg;
            default:
                return R$drawable.bg_rank_pk_iron_badge_bg;
        }
    }

    /**
     * Builds the title as the tier name, one space, then a sub-level suffix. An unknown tier gives
     * an empty name rather than falling back to iron as getRankBadgeRes does, so that result
     * starts with the space. A level outside 1 to 5 appends nothing, so tier 3 with level 0 gives
     * the rank_pk_table_gold string followed by a trailing space.
     */
    public static String getRankTitle(int rank, int level) {
        StringBuilder builder = new StringBuilder();
        String levelText = "";
        String rankText;
        switch (rank) {
            case 0:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_iron);
                break;
            case 1:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_bronze);
                break;
            case 2:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_silver);
                break;
            case 3:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_gold);
                break;
            case 4:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_platinum);
                break;
            case 5:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_emerald);
                break;
            case 6:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_diamond);
                break;
            case 7:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_master);
                break;
            case 8:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_grandmaster);
                break;
            case 9:
                rankText = ResourceManager.getInstance().getString(R$string.rank_pk_table_king);
                break;
            default:
                rankText = "";
                break;
        }
        StringBuilder titleBuilder = builder.append(rankText).append(" ");
        if (level == 1) {
            levelText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (level == 2) {
            levelText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (level == 3) {
            levelText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (level == 4) {
            levelText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (level == 5) {
            levelText = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        return titleBuilder.append(levelText).toString();
    }

    /**
     * Renders a duration as hours, minutes and seconds, each padded to at least two digits, with a
     * separator added by appendLookupBuffer after the hours and after the minutes. Zero or
     * negative input returns a fixed decoded string instead. Example: 3725 seconds gives hours 1
     * shown as 01, then a remainder of 125 gives minutes 2 shown as 02, and 5 seconds shown as 05.
     */
    public static String formatDuration(long totalSeconds) {
        if (totalSeconds <= 0) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        StringBuffer stringBuffer = new StringBuffer();
        int hours = (int) (totalSeconds / 3600);
        // Only values below 10 get a leading zero, so large hour counts are never cut: 360000
        // seconds gives 100 hours, printed as three digits.
        if (hours < 10) {
            stringBuffer.append(0);
        }
        stringBuffer.append(hours);
        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), stringBuffer);
        // The 3600L literal makes the multiplication happen in long before the subtraction.
        long remaining = totalSeconds - hours * 3600L;
        int minutes = (int) (remaining / 60);
        if (minutes < 10) {
            stringBuffer.append(0);
        }
        stringBuffer.append(minutes);
        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), stringBuffer);
        long seconds = remaining - minutes * 60L;
        if (seconds < 10) {
            stringBuffer.append(0);
        }
        stringBuffer.append(seconds);
        return stringBuffer.toString();
    }
}
