/*
 * Holds a theme contest entry that can be built from JSON or passed between Android components as
 * a Parcelable. fromJson reads type, title and status. It reads name and avatar from the nested
 * leader object only when status equals 1. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order (int, string, int, string, string), because a Parcel is read back by
 * position.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class ThemeContestBean implements Parcelable {
    public int type;
    public String title;
    public int status;
    public String name;
    public String avatarUrl;

    public static final Parcelable.Creator<ThemeContestBean> CREATOR =
            new Parcelable.Creator<ThemeContestBean>() {

        @Override
        public ThemeContestBean createFromParcel(Parcel source) {

            ThemeContestBean themeContestBean = new ThemeContestBean();
            themeContestBean.type = source.readInt();
            themeContestBean.title = source.readString();
            themeContestBean.status = source.readInt();
            themeContestBean.name = source.readString();
            themeContestBean.avatarUrl = source.readString();
            return themeContestBean;
        }

        @Override
        public ThemeContestBean[] newArray(int size) {
            return new ThemeContestBean[size];
        }
    };

    public ThemeContestBean() {}

    /**
     * The int argument is ignored, so this gives the same result as the no-argument constructor.
     */
    public ThemeContestBean(int i) {}

    public static final ThemeContestBean fromJson(JSONObject object) {

        if (object == null) {
            return null;
        } else {
            ThemeContestBean themeContestBean = new ThemeContestBean();
            // An absent or non-numeric key makes type fall back to 3 and status to 2. A bare
            // object therefore yields type 3, status 2 and no leader data.
            themeContestBean.type = object.optInt(StringDecryptor.decrypt("", ""), 3);
            themeContestBean.title = object.optString(StringDecryptor.decrypt("", ""));
            themeContestBean.status = object.optInt(StringDecryptor.decrypt("", ""), 2);
            // For any other status, name and avatarUrl stay null even when the leader object is
            // present.
            if (themeContestBean.status == 1) {

                JSONObject leaderObject = object.optJSONObject(StringDecryptor.decrypt("", ""));
                if (leaderObject != null) {
                    themeContestBean.name = leaderObject.optString(StringDecryptor.decrypt("", ""));
                    themeContestBean.avatarUrl = leaderObject.optString(StringDecryptor.decrypt("", ""));
                }
            }
            return themeContestBean;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeInt(this.status);
        dest.writeString(this.name);
        dest.writeString(this.avatarUrl);
    }
}
