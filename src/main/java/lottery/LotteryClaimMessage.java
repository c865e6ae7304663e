/*
 * Builds the signed prize-claim request: the constructor stores the user id, room id and claim
 * parameter, then signs the message, and the base class asks it for the url, the post body and the
 * handling of the answer. The three values travel only in the post body, as a query-encoded
 * string, and no GET parameters are given. The answer text goes to ApiResponse.parse.
 */
package lottery;

import app.feed.ApiResponse;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * The lucky turntable's prize claim (LuckyTurntableViewModel.requestClaim): the user, the room and the claim's
 * parameter go out as a signed post; the answer is the server's ApiResponse.
 */
public final class LotteryClaimMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final String userId;
    public final String roomId;
    public final String param;

    public LotteryClaimMessage(String userId, String roomId, String param) {
        super(true);
        this.userId = userId;
        this.roomId = roomId;
        this.param = param;
        // Signing runs only after the three fields above are assigned.
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap params = new HashMap();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), param);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String response) {
        setResultObject(ApiResponse.parse(response));
        // Reports the answer as handled (1) whatever it holds, since no branch here returns a
        // failure code.
        return 1;
    }
}
