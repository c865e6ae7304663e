/*
 * Builds marquee display content for live messages. fromSystemMsg turns a system message into
 * marquee content with a fixed UI type, fixed colours and a fixed badge image. fillContentText
 * then chooses the text from a JSON object by the device's default language. The static block
 * computes the shared constants once, before either method runs.
 */
package app.marquee;

import android.text.TextUtils;

import com.app.LocaleUtil;
import com.app.immsg.msg.LiveMarqueeMsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.immsg.utils.LiveMarqueeUiType;
import com.app.live.StringDecryptor;

import java.util.Locale;

import org.json.JSONObject;

public final class MarqueeMsgs {

    /**
     * Computed once in the static block, but neither method here reads it.
     */
    public static final String defaultKey;

    public static final String headBadgeUrl;

    public static final String bgStartColor;

    public static final String bgEndColor;

    public static final String bgBorderColor;

    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        defaultKey = StringDecryptor.decrypt("", "");
        headBadgeUrl = StringDecryptor.decrypt("", "");
        bgStartColor = StringDecryptor.decrypt("", "");
        bgEndColor = StringDecryptor.decrypt("", "");
        bgBorderColor = StringDecryptor.decrypt("", "");
    }

    public static LiveMarqueeMsgContent fromSystemMsg(SystemMsgContent data) {
        if (data == null) {
            // A null message produces no content, so callers must handle null.
            return null;
        }
        LiveMarqueeMsgContent content = new LiveMarqueeMsgContent();
        content.mKey = StringDecryptor.decrypt("", "");
        // The content always uses the UI2 layout, and the styling comes from the static constants.
        content.mUiType = LiveMarqueeUiType.UI2.getUiType();
        content.mContentTxt = data.getMessage();
        content.mBgStartColor = bgStartColor;
        content.mBgEndColor = bgEndColor;
        content.mBgBorderColor = bgBorderColor;
        content.mHeadBadgeImgUrl = headBadgeUrl;
        return content;
    }

    /**
     * Overwrites the content text with the JSON value for the current language; a null content is
     * ignored.
     */
    public static void fillContentText(LiveMarqueeMsgContent content, JSONObject json) {
        if (content == null) {
            return;
        }
        try {
            Locale locale = LocaleUtil.getDefaultLocale();
            String language = locale.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                // Each candidate code goes through new Locale so it is normalized the same way as
                // the default locale's language before the case-insensitive comparison.
                if (language.equalsIgnoreCase(new Locale(StringDecryptor.decrypt("", "")).getLanguage())) {
                    content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
                } else if (language.equalsIgnoreCase(new Locale(StringDecryptor.decrypt("", "")).getLanguage())) {
                    content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
                } else if (language.equalsIgnoreCase(new Locale(StringDecryptor.decrypt("", "")).getLanguage())) {
                    content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
                } else if (language.equalsIgnoreCase(new Locale(StringDecryptor.decrypt("", "")).getLanguage())) {
                    content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
                } else if (language.equalsIgnoreCase(new Locale(StringDecryptor.decrypt("", "")).getLanguage())) {
                    content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
                } else if (language.equalsIgnoreCase(new Locale(StringDecryptor.decrypt("", "")).getLanguage())) {
                    content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
                } else if (language.equalsIgnoreCase(new Locale(StringDecryptor.decrypt("", "")).getLanguage())) {
                    content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
                } else {
                    content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
                }
                // If the chosen key is missing or empty, optString yields an empty string, so the
                // text falls back to another key.
                if (TextUtils.isEmpty(content.mContentTxt)) {
                    content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
                }
            } else {
                // With no language available, the fallback key is used directly.
                content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            // Any failure while reading the locale or the JSON also ends in the fallback key.
            content.mContentTxt = json.optString(StringDecryptor.decrypt("", ""));
        }
    }
}
