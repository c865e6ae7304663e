/*
 * Carries a message and a list of anchor friends between Android components as a Parcelable.
 */
package com.cmcm.user.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.user.account.AnchorFriend;

import java.util.ArrayList;
import java.util.List;

public class NewUserFollowBo implements Parcelable {
    public String message = "";
    public List<AnchorFriend> friends = new ArrayList<>();

    public NewUserFollowBo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, message then friends; changing one
     * order without the other corrupts the rebuilt object.
     */
    protected NewUserFollowBo(Parcel in) {
        message = in.readString();
        friends = in.createTypedArrayList(AnchorFriend.CREATOR);
    }

    public static final Creator<NewUserFollowBo> CREATOR = new Creator<NewUserFollowBo>() {
        @Override
        public NewUserFollowBo createFromParcel(Parcel in) {
            return new NewUserFollowBo(in);
        }

        @Override
        public NewUserFollowBo[] newArray(int size) {
            return new NewUserFollowBo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeTypedList(friends);
    }
}
