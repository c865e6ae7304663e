/*
 * Copies text to the system clipboard and returns whether it worked; a failure while setting the
 * text is logged under TAG and reported as false instead of thrown.
 */
package app.clipboard;

import android.content.ClipboardManager;
import android.content.Context;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ClipboardUtil {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String ERROR_MESSAGE_PREFIX = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * @return 成功复制时返回true
     */
    public static boolean copyText(Context context, String original) {
        // The cast runs outside the try, so a service object that is not a ClipboardManager throws
        // ClassCastException to the caller.
        ClipboardManager manager = (ClipboardManager) AnchorSubJsonUtils.getSystemServiceByKey(context, "", "",
                StringDecryptor.decrypt("", ""));
        try {
            // Surrounding whitespace is trimmed; a null original or a null manager throws inside
            // the try and yields false.
            manager.setText(original.trim());
            return true;
        } catch (Exception e) {
            final String message = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + e;
            com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
            return false;
        }
    }
}
