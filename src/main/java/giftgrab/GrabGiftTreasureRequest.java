package giftgrab;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Grabs a gift treasure box of a live room (the reward dialog's open button for gift boxes): posts the box's red
 * packet id, the room's video id, the room's extra and the grab kind; the answer's JSON goes to the network live
 * data the room observes.
 */
public final class GrabGiftTreasureRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final int kind;
    public String redPackId;
    public String vid;
    public String extra;

    public GrabGiftTreasureRequest(boolean encrypt, int kind) {
        super(encrypt);
        this.kind = kind;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), redPackId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vid);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(kind));
        if (!TextUtils.isEmpty(extra)) {
            params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extra);
        }
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String response) {
        if (TextUtils.isEmpty(response)) {
            return 2;
        }
        try {
            setResultObject(new JSONObject(response));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
