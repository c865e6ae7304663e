/*
 * Carries one bound social account's 32 string fields between screens. writeToParcel packs them
 * into a single string array in a fixed order, the Parcel constructor unpacks that array with a
 * running index in the same order, and CREATOR hands that constructor to Android. Only a few
 * fields have getters: getPrivateStatus returns isPublic and getLink returns snsLink.
 */
package com.app.user.account.social.view.BO;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A social network account bound to the user (phone, e-mail, Facebook, Instagram...): what the
 * server and the local table keep about it, handed between screens as a Parcelable.
 */
public class SnsAccountBO implements Parcelable {
    public String snsName;
    public String snsType;
    public String platform;
    public String uid;
    public String snsUid;
    public String snsId;
    public String id;
    public String accountId;
    public String bindId;
    public String userName;
    public String name;
    public String nickname;
    public String displayName;
    public String account;
    public String phone;
    public String snsLink;
    public String homepage;
    public String pageUrl;
    public String profileUrl;
    public String avatarUrl;
    public String headImage;
    public String accessToken;
    public String token;
    public String openId;
    /** bound or not (SnsConstants.KEY_LINK / KEY_STATUS ...) */
    public String bindStatus;
    /** shown to others or only to the user (SnsConstants.KEY_UID / KEY_NAME) */
    public String isPublic;
    public String showStatus;
    public String status;
    public String type;
    public String remark;
    public String note;
    public String extraInfo;

    public SnsAccountBO() {
    }

    /**
     * The int argument is ignored; the result is the same empty object as the no-argument
     * constructor.
     */
    public SnsAccountBO(int unused) {
        this();
    }

    public String getSnsName() {
        return snsName;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getPrivateStatus() {
        return isPublic;
    }

    public String getLink() {
        return snsLink;
    }

    protected SnsAccountBO(Parcel in) {
        // createStringArray returns the array writeToParcel wrote; the index walk must list fields
        // in the writer's order, since a swap would e.g. put snsType into snsName.
        String[] all = in.createStringArray();
        int i = 0;
        snsName = all[i++]; snsType = all[i++]; platform = all[i++]; uid = all[i++];
        snsUid = all[i++]; snsId = all[i++]; id = all[i++]; accountId = all[i++];
        bindId = all[i++]; userName = all[i++]; name = all[i++]; nickname = all[i++];
        displayName = all[i++]; account = all[i++]; phone = all[i++]; snsLink = all[i++];
        homepage = all[i++]; pageUrl = all[i++]; profileUrl = all[i++]; avatarUrl = all[i++];
        headImage = all[i++]; accessToken = all[i++]; token = all[i++]; openId = all[i++];
        bindStatus = all[i++]; isPublic = all[i++]; showStatus = all[i++]; status = all[i++];
        // The last read uses all[i] without incrementing because nothing follows; here i is 31,
        // the 32nd element.
        type = all[i++]; remark = all[i++]; note = all[i++]; extraInfo = all[i];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keeping every field in one array puts the whole layout in one place; a new field must
        // take the same position here and in the Parcel constructor, or every later field shifts
        // by one.
        dest.writeStringArray(new String[] {
                snsName, snsType, platform, uid, snsUid, snsId, id, accountId,
                bindId, userName, name, nickname, displayName, account, phone, snsLink,
                homepage, pageUrl, profileUrl, avatarUrl, headImage, accessToken, token, openId,
                bindStatus, isPublic, showStatus, status, type, remark, note, extraInfo});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SnsAccountBO> CREATOR = new Creator<SnsAccountBO>() {
        @Override
        public SnsAccountBO createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the one string array written for
            // this object.
            return new SnsAccountBO(in);
        }

        @Override
        public SnsAccountBO[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills when reading
            // arrays of this type.
            return new SnsAccountBO[size];
        }
    };
}
