/*
 * Parses a JSON string describing a letter card into public fields used for display. The static
 * initializer builds two URL prefixes from ImageUrlHelper.getBaseUrl() plus runtime suffixes, and
 * parse puts prefixA in front of the avatar value. parse fills nickname, avatar, begin and end
 * date and time, remark, title, content, pictures and summary. It does not set status, rank or the
 * family activity fields, so they keep their defaults. Any exception while parsing makes parse
 * return null rather than a half-filled object.
 */
package com.app.letter.view.BO;

import crypto.StringCipher;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.view.ImageUrlHelper;

import org.json.JSONObject;

public final class LetterDetail {
    static {
        StringBuilder builder_1 = new StringBuilder();
        builder_1.append(ImageUrlHelper.getBaseUrl());
        prefixA = KeyedValueHelpers.appendToString("", "",
                StringDecryptor.decrypt("", ""), builder_1);
        StringBuilder builder_2 = new StringBuilder();
        builder_2.append(ImageUrlHelper.getBaseUrl());
        prefixB = KeyedValueHelpers.appendToString("", "",
                StringDecryptor.decrypt("", ""), builder_2);
    }

    public String nickname;
    public String avatarUrl;
    public String content;
    public String remark;
    public String beginDate;
    public String beginTime;
    public String endDate;
    public String endTime;
    public String title;
    public String picUrl;
    public String coverUrl;
    public String summary;
    /**
     * Defaults to -1; parse does not change it.
     */
    public int status = -1;
    public String tag;
    // the family activity end card (LetterChatAdapter.bindFamilyActivityEnd): rank, activity image, rank icon and texts
    public int rank = -1;
    public String imageUrl;
    public String rankIconUrl;
    public String detailText;
    public String extraText;
    // the family activity card (LetterChatAdapter.bindFamilyActivity): subtitle, the first three names and icons
    public String subtitle;
    public String firstName;
    public String secondName;
    public String thirdName;
    public String firstIcon;
    public String secondIcon;
    public String thirdIcon;

    /**
     * Built once in the static initializer; parse prepends prefixA to avatarUrl.
     */
    public static final String prefixA;
    public static final String prefixB;

    /**
     * Returns a new LetterDetail, or null if anything throws, including invalid JSON. optString
     * turns most missing keys into empty strings, but the begin and end values are effectively
     * required, as the split below shows.
     */
    public static LetterDetail parse(String str) {
        LetterDetail letterDetail = new LetterDetail();
        try {
            JSONObject jsonObject = new JSONObject(str);
            letterDetail.nickname = jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // avatarUrl is prefixA, the raw value and a runtime suffix joined together, so a
            // missing key still yields prefixA plus the suffix rather than an empty string.
            letterDetail.avatarUrl = prefixA + jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))
                    + StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

            // Both values hold a date and a time separated by a space.
            String beginPayload = jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String endPayload = jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // split(" ")[0] is the date part, in which every occurrence of one runtime substring
            // is replaced by another. A payload with no space, for example the empty string from a
            // missing key, splits into one element. Index [1] on the next line then throws
            // ArrayIndexOutOfBoundsException and parse returns null.
            letterDetail.beginDate = beginPayload.split(" ")[0].replace(
                    StringCipher.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    StringCipher.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            letterDetail.beginTime = beginPayload.split(" ")[1];
            letterDetail.endDate = endPayload.split(" ")[0].replace(
                    StringCipher.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    StringCipher.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            letterDetail.endTime = endPayload.split(" ")[1];
            letterDetail.remark = jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            letterDetail.title = jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            letterDetail.content = jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            letterDetail.picUrl = jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            letterDetail.coverUrl = jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            letterDetail.summary = jsonObject.optString(StringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return letterDetail;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
