package app.account;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

import app.request4.RequestParamEncoder;

public final class OwnerInfo {
    public String nickname;
    public String avatarUrl;

    public OwnerInfo() {
    }

    /**
     * Parses an owner from a JSON object.
     *
     * @param response JSON object to read
     * @return the parsed owner, or null if the object is null
     */
    public static OwnerInfo parse(JSONObject response) {
        if (response == null) {
            return null;
        } else {
            OwnerInfo o = new OwnerInfo();
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), response);
            o.nickname = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), response);
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), response);
            com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), response);
            o.avatarUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), response);
            RequestParamEncoder.optIntParam("", "", StringDecryptor.decrypt("", ""), response);
            return o;
        }
    }
}
