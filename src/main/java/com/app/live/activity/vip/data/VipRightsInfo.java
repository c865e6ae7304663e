/*
 * Builds a rights entry either from a JSON object or from a Parcel, and writes it back to a
 * Parcel. The JSON constructor fills the display strings, falls back to empty for missing keys,
 * and sets type to 1 only when vipTag is true; otherwise type keeps the 0 from VipBaseInfo. The
 * parcel round trip carries text, subtitle, desc, extra, title and type in one fixed order, and
 * subclasses extend it by writing their own fields after these.
 */
package com.app.live.activity.vip.data;

public class VipRightsInfo extends com.app.live.activity.vip.data.VipBaseInfo implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<com.app.live.activity.vip.data.VipRightsInfo> CREATOR;
    public String desc;
    public String subtitle;
    public String title;

    static class RightsCreator implements Creator<VipRightsInfo> {
        RightsCreator() {
        }

        @Override
        public com.app.live.activity.vip.data.VipRightsInfo createFromParcel(android.os.Parcel in) {
            return new com.app.live.activity.vip.data.VipRightsInfo(in);
        }

        @Override
        public com.app.live.activity.vip.data.VipRightsInfo[] newArray(int size) {
            return new com.app.live.activity.vip.data.VipRightsInfo[size];
        }
    }

    static {
        CREATOR = new com.app.live.activity.vip.data.VipRightsInfo.RightsCreator();
    }

    public VipRightsInfo() {
        this.subtitle = "";
        this.desc = "";
        this.title = "";
    }

    /**
     * The implicit VipBaseInfo constructor has already run here, so extra and type start at empty
     * and 0 before any JSON reads.
     */
    public VipRightsInfo(org.json.JSONObject jsonObject, boolean vipTag) {
        this.subtitle = "";
        this.desc = "";
        this.title = "";
        // text is built from a helper read of jsonObject whose default argument is 0, unlike the
        // optString fields below, which default to empty.
        this.text = android.support.v4.media.a_2.p(new java.lang.StringBuilder(), "", com.app.live.activity.LiveStringUtils.optIntParam("", "", com.app.live.StringDecryptor.decrypt("", ""), jsonObject, 0));
        // optString returns the given empty default when the key is absent, so these fields stay
        // non-null for such input.
        this.title = jsonObject.optString(com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "");
        this.subtitle = jsonObject.optString(com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "");
        this.extra = jsonObject.optString(com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "");
        this.desc = jsonObject.optString(com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "");
        this.coinPrice = jsonObject.optString(com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), "");
        this.coinCount = com.app.game.pk.rendabex.RendaBexUtils.optStringFromJson("", "", com.app.live.StringDecryptor.decrypt("", ""), jsonObject);
        this.coinIcon = com.app.game.pk.rendabex.RendaBexUtils.optStringFromJson("", "", com.app.live.StringDecryptor.decrypt("", ""), jsonObject);
        // Without vipTag, type keeps the 0 set by VipBaseInfo.
        if (vipTag) {
            this.type = 1;
        }
    }

    /**
     * The reads here match writeToParcel exactly. A subclass that reads more must do so after this
     * constructor returns, as VipCoinRightsInfo's creator does.
     */
    public VipRightsInfo(android.os.Parcel in) {
        this.subtitle = "";
        this.desc = "";
        this.title = "";
        this.text = in.readString();
        this.subtitle = in.readString();
        this.desc = in.readString();
        this.extra = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.subtitle);
        dest.writeString(this.desc);
        dest.writeString(this.extra);
        dest.writeString(this.title);
        dest.writeInt(this.type);
    }
}
