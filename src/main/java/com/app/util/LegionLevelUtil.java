/*
 * Turns a legion level number into display text. A level is two digits: tens digit 1 to 6 selects
 * a tier (bronze, silver, gold, platinum, diamond, king), and ones digit 1 to 5 selects a
 * sub-level. getLevelName formats the tier string with the sub-level text from getLevelSuffix.
 * getLevelText builds a separate string from levelPrefix and decrypted pieces.
 */
package com.app.util;

import com.app.chatcommon.R;
import com.app.common.resource.ResourceManager;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import cipher.TextCipher;

public final class LegionLevelUtil {
    /**
     * Computed once, when the class is loaded, from CheckConstants.getCheckValue.
     */
    public static final String levelPrefix = BeanHelper.appendOptString("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(CheckConstants.getCheckValue()));

    public static String getLevelSuffix(int i) {
        // the last digit picks the sub-level
        int i2 = i % 10;
        int i3 = R.string.legion_home_detail_level_one;
        if (i2 != 2) {
            if (i2 == 3) {
                i3 = R.string.legion_home_detail_level_three;
            } else if (i2 == 4) {
                i3 = R.string.legion_home_detail_level_four;
            } else if (i2 != 5) {
                i3 = R.string.legion_home_detail_level_one;
            } else {
                i3 = R.string.legion_home_detail_level_five;
            }
        } else {
            i3 = R.string.legion_home_detail_level_two;
        }
        return ResourceManager.getInstance().getString(i3);
    }

    public static String getLevelName(int i) {
        if (i < 11 || i > 15) {
            // Every band that fails falls through to the next. For example, 34 gives the platinum
            // name with suffix four, while 16, 26 or 70 return "".
            return (i < 21 || i > 25) ? (i < 31 || i > 35) ? (i < 41 || i > 45) ? (i < 51 || i > 55) ? (i < 61 || i > 65) ? "" : ResourceManager.getInstance().formatString(R.string.legion_home_detail_level_name_king, getLevelSuffix(i)) : ResourceManager.getInstance().formatString(R.string.legion_home_detail_level_name_diamond, getLevelSuffix(i)) : ResourceManager.getInstance().formatString(R.string.legion_home_detail_level_name_platinum, getLevelSuffix(i)) : ResourceManager.getInstance().formatString(R.string.legion_home_detail_level_name_gold, getLevelSuffix(i)) : ResourceManager.getInstance().formatString(R.string.legion_home_detail_level_name_silve, getLevelSuffix(i));
        }
        return ResourceManager.getInstance().formatString(R.string.legion_home_detail_level_name_bronze, getLevelSuffix(i));
    }

    public static String getLevelText(int i) {
        String s;
        if (i >= 11 && i <= 15) {
            s = TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (i >= 21 && i <= 25) {
            s = TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (i >= 31 && i <= 35) {
            s = TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (i >= 41 && i <= 45) {
            s = TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (i >= 51 && i <= 55) {
            s = TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (i >= 61 && i <= 65) {
            s = TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (i >= 7) {
            s = TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            s = TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        // s is already computed by this point, but zero and negative levels still return "".
        if (i <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(levelPrefix);
        sb.append(TextCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(s);
        return BeanHelper.appendOptString("", "", StringDecryptor.decrypt("", ""), sb);
    }
}
