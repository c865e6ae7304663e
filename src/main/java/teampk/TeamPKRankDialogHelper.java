package teampk;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.boost.view.CommonWebViewDialog;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;

/**
 * The team PK rank page: its address (RANK_URL, the web host and the page's path, kept in the hidden form) and
 * the bottom web dialog that shows it, as the PK game's other pages show (RendaBexUtils.showWebDialog).
 */
public final class TeamPKRankDialogHelper {
    public static final String RANK_URL = ObfuscatedStrings.getUrlPrefix()
            + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static CommonWebViewDialog createDialog(String url, CommonWebViewDialog.WebViewDialogListener listener) {
        return RendaBexUtils.showWebDialog(url, listener);
    }
}
