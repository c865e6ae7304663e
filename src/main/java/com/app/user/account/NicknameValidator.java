/*
 * Checks a nickname after trimming ordinary and full-width spaces. A length count must fall within
 * 2 to 20, and the text must neither fully match the pattern built from LevelUtils.sb nor be
 * blocked by WordCheckManager.
 */
package com.app.user.account;

import com.app.util.LevelUtils;
import com.app.user.login.presenter.util.TextUtil;
import com.torrovex.video.chat.wordcheck.WordCheckManager;

import java.util.regex.Pattern;

public final class NicknameValidator {

    // 0 = valid, 1 = too short, 2 = too long, 3 = rejected by pattern or word check
    public static int validate(String str) {
        String trim = str.trim();
        String trimFullWidthSpaces = TextUtil.trimFullWidthSpaces(trim);
        boolean initialized = LevelUtils.initialized;
        int length = trimFullWidthSpaces.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            if (trimFullWidthSpaces.charAt(i2) >= ' ') {
            }
            i++;
        }
        // For example, a one-character name returns 1 and a 21-character name returns 2.
        if (i < 2) {
            return 1;
        }
        if (i > 20) {
            return 2;
        }
        if (Pattern.compile(LevelUtils.sb.toString()).matcher(trimFullWidthSpaces).matches() || WordCheckManager.getInstance().isBlockedText(trimFullWidthSpaces)) {
            return 3;
        }
        return 0;
    }

}
