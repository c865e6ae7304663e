package source;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

/**
 * Where a gold VIP right page is opened from, as the page's source key (AppGlobals.commonInfo
 * .openGoldCalvaTraSingleRightAct): the free paid-letter tip of the private chat.
 */
public final class GoldEntrySource {
    public static final String WHISPER_PAID_FREE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private GoldEntrySource() {
    }
}
