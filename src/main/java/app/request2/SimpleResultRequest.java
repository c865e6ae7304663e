package app.request2;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the server that the signed-in user accepted the video call protocol (sent by
 * VideoCallProtocolController$1 when the user answers the protocol dialog); the answer is only
 * checked for success.
 */
public final class SimpleResultRequest extends SessionManager$BaseSessionHttpMsg2 {

    public SimpleResultRequest() {
        super(true);
        addSignature();
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    // the request carries only the session's own parameters
    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    // the request carries only the session's own parameters
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        String statusKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return json.optInt(statusKey) == 200 ? 1 : 2;
    }
}
