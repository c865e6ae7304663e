package androidx.media3.exoplayer.trackselection;

import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.UserInfoCallback;

import org.json.JSONObject;

/**
 * The answer to a private text a web page sends to a user (JsInterfaceBase.sendPrivateTextMessage): the sent text
 * joins the letter list as a message to that user, in the state its send ended with, as AnchorTagClickListener hands
 * its sent letter on.
 */
public final class c_2 implements UserInfoCallback {
    public final ImSessionRequest request;
    public final String text;
    public final String uid;
    /** The user as the page described it. */
    public final JSONObject user;

    public c_2(ImSessionRequest request, String text, String uid, JSONObject user) {
        this.request = request;
        this.text = text;
        this.uid = uid;
        this.user = user;
    }

    @Override
    public UserInfo onResult(int code, ImSessionRequest imSessionRequest) {
        UserInfo receiver = new UserInfo();
        receiver.userId = uid;
        receiver.city = text;
        LetterCallbackHolder.getInstance().callback.onReceive(
                new PureMsg(imSessionRequest != null ? imSessionRequest : request, receiver, code, System.currentTimeMillis()));
        return receiver;
    }
}
