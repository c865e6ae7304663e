/*
 * Builds a GIF search request from the public fields and parses its reply. getPostTextParam turns
 * keyword, language, offset, amount and page id into a query string with UrlQueryBuilder.
 * onRawResultContent reads the reply, stores a GifSearchMessage$GifSearchResult through
 * setResultObject and returns 1. It returns 4 when the error field equals 404, and 2 for empty,
 * malformed or non-200 replies.
 */
package app.letter.gif2;

import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.emoji.msg.GifSearchMessage$GifSearchResult;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import app.letter.gif.GifListParser;
import app.crypto2.StringFogCrypto;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GifSearchHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

    public String searchKeyword;

    public String language;

    public int offset;

    public double amount;

    public String pageId;

    public GifSearchHttpMsg(boolean signed) {
        super(signed);
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sbBaseUrl = new StringBuilder();
        return BeanHelper.buildUrl("", "",
                androidx.work.impl.workers.a_2.m(sbBaseUrl, "", ""), sbBaseUrl);
    }

    @Override
    public Map getGetTextParam() {
        return new HashMap();
    }

    @Override
    public String getPostTextParam() {
        // Null or empty keyword, language and page id are sent as empty strings rather than left
        // out, so those three keys are always in the body.
        HashMap params = new HashMap();
        params.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(this.searchKeyword) ? "" : this.searchKeyword);
        params.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(this.language) ? "" : this.language);
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.offset, "", params, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The amount key is left out when amount is zero or negative, which includes the default;
        // a positive value uses Java's double formatting, so 2 goes out as "2.0" and 1.5 as "1.5".
        if (0.0d < this.amount) {
            params.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.amount);
        }
        params.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(this.pageId) ? "" : this.pageId);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public int onRawResultContent(String rawResultContent) {
        if (TextUtils.isEmpty(rawResultContent)) {
            return 2;
        }
        try {
            JSONObject rootObj = new JSONObject(rawResultContent);
            GifSearchMessage$GifSearchResult result = new GifSearchMessage$GifSearchResult();
            // optInt yields 0 for a missing field, so a reply with neither field set fails the 200
            // check and returns 2; the 404 check runs first, so it wins over the code check.
            int errnoCode = rootObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (errnoCode == 404) {
                return 4;
            }
            if (200 != rootObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                return 2;
            result.gifList = GifListParser.parseGifList(rootObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
