/*
 * Small string helpers for leaderboard text: one tags a string with a type digit, the other
 * returns a finished board's summary.
 */
package com.torrovex.video.chat.leaderboard;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.LeaderBoardInfo;
import com.app.live.StringDecryptor;

public final class LeaderBoardUtils {
    public static String appendTypeSuffix(String text, boolean isRank, boolean isPk) {
        // Null or empty text comes back unchanged, with no suffix added.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text);
        KeyedValueHelpers.appendSecondaryValue("", "",
                StringDecryptor.decrypt("", ""), sb);
        // Neither flag set appends 1, and either or both set append 2. For example, isRank=false
        // and isPk=true ends the text with 2, after whatever appendSecondaryValue added.
        if (!isRank && !isPk) {
            sb.append(1);
        } else {
            sb.append(2);
        }
        return sb.toString();
    }

    public static String buildBoardText(LeaderBoardInfo leaderBoardInfo) {
        StringBuilder sb = new StringBuilder();
        // Null info or a board that is not finished yields an empty string.
        if (leaderBoardInfo != null && leaderBoardInfo.isFinished()) {
            sb.append(leaderBoardInfo.summary);
        }
        return sb.toString();
    }
}
