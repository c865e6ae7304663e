/*
 * Wraps a string and tests it against a tag computed once in the static block; matches uses
 * TextUtils.equals, so two nulls count as equal.
 */
package com.app.live.activity.vip.data;

public final class VipTagMatcher {
    public static final String TAG;
    public final String value;

    static {
        TAG = com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }

    public VipTagMatcher(String value) {
        this.value = value;
    }

    public final boolean matches() {
        return android.text.TextUtils.equals(TAG, this.value);
    }
}
