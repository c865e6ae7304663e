/*
 * Turns a JSON response into a list of RoomUserInfo objects. parseList reads one array from the
 * given object and builds one RoomUserInfo per element. It copies each known key into its field
 * through the RendaBexUtils helpers, then stores the finished list in a new UserList.
 */
package app.live.userlist;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.Marquee;
import com.live.immsgmodel.NameTailLightBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserList {

    /**
     * parseList replaces this with its own list, so a parsed instance never holds a null list.
     */
    public List<RoomUserInfo> items = new ArrayList<>();

    /**
     * json must not be null, since optJSONArray is called on it directly. A missing or empty array
     * yields a UserList with an empty list rather than null.
     */
    public static UserList parseList(JSONObject json) {

        final UserList userlist = new UserList();
        final List<RoomUserInfo> ul = new ArrayList<>();
        final JSONArray array = json.optJSONArray(
                StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));

        if (array != null && array.length() > 0) {

            for (int i = 0; i < array.length(); i++) {

                // The user is created before the null check. An array element that is not a JSON
                // object still adds a user with null strings, zero ints and false flags, so the
                // list length always equals the array length.
                final RoomUserInfo user = new RoomUserInfo();
                JSONObject object = array.optJSONObject(i);

                if (object != null) {
                    user.signature = 
                            RendaBexUtils.optStringFromJson("", "",
                                    StringDecryptor.decrypt("", ""), object);
                    user.nickname = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    user.title = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    user.level = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    user.rank = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    user.status = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    user.country = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    user.id = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    user.avatar = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    // optJSONObject gives null when the key is absent or not an object, and that
                    // value goes straight to Marquee.parse.
                    user.marquee = Marquee.parse(object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

                    JSONObject jV = object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    if (jV != null) {
                        user.vipLevel = new BaseContent.VipLevelInfo(jV);
                    }

                    user.badgeUrl = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    user.nameTailLight = NameTailLightBean.fromJson(object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // These flags are true only for the integer 1; for example, 2 or a missing key
                    // reads as false.
                    user.isVip = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), object) == 1;
                    user.isMuted = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), object) == 1;
                    user.isSubscribeUpgraded = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), object) == 1;
                    user.extra = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), object);
                    user.isAdmin = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), object) == 1;
                    user.seatIndex = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), object);
                }

                ul.add(user);
            }
        }

        // This is assigned even when nothing was parsed, replacing the default list.
        userlist.items = ul;
        return userlist;
    }
}
