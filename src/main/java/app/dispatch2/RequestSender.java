/*
 * Builds a trending-GIF HTTP message for the signed-in user and sends it through the shared
 * HttpClient. A ResultRouter created with this sender handles the reply, and the caller passes the
 * ratio to each request.
 */
package app.dispatch2;

import app.crypto2.StringFogCrypto;
import app.letter.gif2.GifTrendingHttpMsg;
import com.app.common.http.HttpClient;
import com.app.letter.view.emoji.EmojiListCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import java.util.Locale;

public final class RequestSender {
    /**
     * Read once, when the sender is constructed, so a user change after that point is not
     * reflected in later requests.
     */
    public final String token = AccountManager2.instance.getUserId();
    public final EmojiListCallback emojiPanel;

    static {
        StringFogCrypto.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
    }

    public RequestSender(EmojiListCallback emojiPanel) {
        this.emojiPanel = emojiPanel;
    }

    public final void sendLocaleRequest(double ratio) {
        ResultRouter callback = new ResultRouter(this, 0);
        GifTrendingHttpMsg httpMsg = new GifTrendingHttpMsg(true);
        // The query field carries the user id captured above. The offset is fixed at 15.
        httpMsg.query = token;
        httpMsg.offset = 15;
        // Uses the device's default locale string, for example "en_US".
        httpMsg.country = Locale.getDefault().toString();
        httpMsg.ratio = ratio;
        httpMsg.setCallback(callback);
        // Signs only after every field and the callback are set, then hands the message off to be
        // sent.
        httpMsg.addSignature();
        HttpClient.getInstance().send(httpMsg);
    }
}
