/*
 * Holds one tag's count and title, and builds a display form of the title with a fixed prefix in
 * front unless the title already starts with a decoded prefix.
 */
package com.app.shortvideo;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public class ShortTagListMessage$ShortTagInfo {
    public String num;
    public String title;

    public String normalizeTag() {
        // A null or empty title gives an empty string rather than a bare prefix.
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        String str = title;
        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // A title that already starts with the decoded prefix is returned unchanged, so the prefix
        // is not doubled.
        if (str.startsWith(decode)) {
            return title;
        }
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), sb);
        return sb.append(title).toString();
    }
}
