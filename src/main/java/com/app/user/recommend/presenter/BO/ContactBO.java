/*
 * Carries one contact's name, code and phone. Gson annotations give each field a JSON key, and
 * Parcelable lets the object be passed between Android components.
 */
package com.app.user.recommend.presenter.BO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactBO implements Parcelable {
    /**
     * Rebuilds a contact by reading three strings in the order name, code, phone. The order must
     * match writeToParcel exactly, or values land in the wrong fields.
     */
    public static final Creator<ContactBO> CREATOR = new Creator<ContactBO>() {
        public final ContactBO createFromParcel(Parcel parcel) {
            ContactBO contactBO = new ContactBO();
            contactBO.setName(parcel.readString());
            contactBO.setCode(parcel.readString());
            contactBO.setPhone(parcel.readString());
            return contactBO;
        }

        public final ContactBO[] newArray(int i) {
            return new ContactBO[i];
        }
    };
    /**
     * The code field is read from and written to the JSON key "ccc", not "code".
     */
    @SerializedName("ccc")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.phone);
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }
}
