package anchorcard;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a user card (anchor card) is asked to show: the user tapped in a room, a list or a message,
 * plus the room details ({@link #detail}) that the host of the card fills in before it shows.
 */
public class AnchorCardRequest {
    public String uid;
    public String nickname;
    public String avatarUrl;
    public String extraInfo;
    public boolean canEnterRoom = true;
    public boolean isOverRoom;
    public String outerPkRoomId;
    public int fromType;
    public int source;
    public boolean isFollowed;
    public AnchorCardResponse detail = new AnchorCardResponse();

    /** A request for the card of uid, or null when there is no uid. */
    public static AnchorCardRequest create(String uid) {
        return create(uid, null, null);
    }

    public static AnchorCardRequest create(String uid, String nickname, String avatarUrl) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        AnchorCardRequest request = new AnchorCardRequest();
        request.uid = uid;
        request.nickname = nickname;
        request.avatarUrl = avatarUrl;
        return request;
    }

    public static AnchorCardRequest build(String uid) {
        return create(uid);
    }

    public static AnchorCardRequest fromUid(String uid) {
        return create(uid);
    }

    /** A request from a card given as JSON (uid, nickname, avatar); null if it holds no uid. */
    public static AnchorCardRequest parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return create(object.optString("uid"), object.optString("nickname", null), object.optString("avatar", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
