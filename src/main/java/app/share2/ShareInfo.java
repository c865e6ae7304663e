/*
 * Gson model that maps the invite_code, share_link and uid JSON keys onto these fields.
 */
package app.share2;

import com.google.gson.annotations.SerializedName;

public final class ShareInfo {
    @SerializedName("invite_code")
    public String inviteCode;
    @SerializedName("share_link")
    public String shareLink;
    @SerializedName("uid")
    public String userId;
}
