/*
 * Turns a numeric message type into a label joined with the logged-in user's id, and holds the
 * gender codes parsed from the account gender definitions. typeLabel picks one of nine decrypted
 * labels. When a user is logged in, it refreshes the shared currentUserId from AccountManager2,
 * then joins label and id through buildPrefixed. currentUserId is static, mutable state shared by
 * every caller of typeLabel.
 */
package com.app.letter.data;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import crypto.StringCipher;

public final class MsgTypeHelper {

    /**
     * Each label is decrypted once at class load; the case numbers in typeLabel map onto these
     * fields by their suffix.
     */
    public static final String labelType1 = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String labelType2 = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String labelType3 = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String labelType4 = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String labelType5 = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String labelType6 = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String labelType7 = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String labelType10 = StringCipher.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    public static final String labelType11 = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    //男性性别
    public static final int maleGender = Integer.parseInt(AccountManager$GENDER_DEFINE.MALE);
    //女性性别
    public static final int femaleGender = Integer.parseInt(AccountManager$GENDER_DEFINE.FAMALE);
    //保密性别
    public static final int secretGender = Integer.parseInt(AccountManager$GENDER_DEFINE.SECRET);
    /**
     * Starts empty. typeLabel overwrites it with the account id whenever a user is logged in and
     * the id differs; otherwise it keeps its previous value.
     */
    public static String currentUserId = "";

    /**
     * 根据类型获取消息的对应类型名称
     */
    public static String typeLabel(int typeId) {
        String label;
        // Types 8, 9 and anything outside 1 to 11 fall to the default and give an empty label. For
        // example, typeId 10 picks labelType10, while typeId 8 ends with an empty result.
        switch (typeId) {
            case 1:
                label = labelType1;
                break;
            case 2:
                label = labelType2;
                break;
            case 3:
                label = labelType3;
                break;
            case 4:
                label = labelType4;
                break;
            case 5:
                label = labelType5;
                break;
            case 6:
                label = labelType6;
                break;
            case 7:
                label = labelType7;
                break;
            case 11:
                label = labelType11;
                break;
            case 10:
                label = labelType10;
                break;
            default:
                label = "";
                break;
        }

        // An empty label, whether from the default branch or from decryption, skips the account
        // lookup and returns an empty string.
        if (!TextUtils.isEmpty(label)) {
            AccountManager2 accountManager2 = AccountManager2.instance;
            if (accountManager2.isLoggedIn()) {
                String userIdSnapshot = accountManager2.getUserId();
                // The id is rewritten only when it changed, so repeated calls for the same user
                // leave the field untouched.
                if (!TextUtils.equals(userIdSnapshot, currentUserId))
                    currentUserId = userIdSnapshot;
            }
            // When nobody is logged in, the label is joined with whatever currentUserId last held,
            // which is empty until a logged-in call has set it.
            return buildPrefixed(label, currentUserId);
        }
        return "";
    }

    public static String buildPrefixed(String prefix, String content) {
        // Produces prefix, then a decrypted separator, then content, in that order.
        return android.support.v4.media.a_2.u(prefix).append(StringCipher
                .decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(content).toString();
    }
}
