/*
 * Holds a guarantor's name and avatar, read from a JSON object by parse and exposed through plain
 * getters and setters. In this document it is created by AccountOptionalRight.parse.
 */
package com.app.user.account;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class AccountInfoOptional$Guarantor {
    private String avatar;
    private String name;

    /**
     * Returns null for a null object. When the nested key is absent, optJSONObject yields null, so
     * the owning right's guarantor stays null.
     */
    public static AccountInfoOptional$Guarantor parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        AccountInfoOptional$Guarantor guarantor = new AccountInfoOptional$Guarantor();
        guarantor.name = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), object);
        guarantor.avatar = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), object);
        return guarantor;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getName() {
        return this.name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }
}
