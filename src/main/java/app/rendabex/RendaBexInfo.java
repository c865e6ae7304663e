package app.rendabex;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

/**
 * The app update prompt that the cloud config answer carries (CloudConfigHttpMsg reads it from the
 * first item's entry) and AppUpdateLMDialog shows: background image, title, text, button text and
 * colour, what the button does, the version it records, and whether the prompt may be closed.
 */
public final class RendaBexInfo {
    /** The prompt may be closed (close icon shown, cancelable); the button then records title and dismisses. */
    public boolean enabled;
    /** The background image URL (no image when empty). */
    public String source;
    /** The title text. */
    public String sourceId;
    /** The content text. */
    public String owner;
    /** The button text (no button when empty). */
    public String tag;
    /** The button colour, as Color.parseColor reads it. */
    public String label;
    /** What the button does: 1 opens detail as a scheme, 2 opens the app market. */
    public int count;
    /** The scheme the button opens for count 1. */
    public String detail;
    /** The version recorded once the prompt is answered. */
    public String title;

    public static RendaBexInfo fromJson(JSONObject json) {
        RendaBexInfo info = new RendaBexInfo();
        info.enabled = json.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        info.source = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        info.sourceId = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        info.owner = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        info.tag = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        info.label = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        info.count = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        info.detail = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        info.title = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return info;
    }
}
