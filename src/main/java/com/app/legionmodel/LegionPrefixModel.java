package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer to the create-legion check (LegionPrefixMessage): whether the user may create a legion (type 1:
 * may, 2: already in another legion, 3: level too low), the level needed, the name prefix, the fee and the count.
 * The power square hands it to LegionCreateOrModifyActivity in its intent.
 */
public class LegionPrefixModel implements Parcelable {

    public int status;
    public int type;
    public String prefix;
    public int level;
    public int price;
    public int count;
    public String defaultAvatar;

    public LegionPrefixModel() {
    }

    public LegionPrefixModel(Parcel in) {
        this.status = in.readInt();
        this.type = in.readInt();
        this.prefix = in.readString();
        this.level = in.readInt();
        this.price = in.readInt();
        this.count = in.readInt();
        this.defaultAvatar = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeString(this.prefix);
        dest.writeInt(this.level);
        dest.writeInt(this.price);
        dest.writeInt(this.count);
        dest.writeString(this.defaultAvatar);
    }

    public static final Creator<LegionPrefixModel> CREATOR = new Creator<LegionPrefixModel>() {
        @Override
        public LegionPrefixModel createFromParcel(Parcel source) {
            return new LegionPrefixModel(source);
        }

        @Override
        public LegionPrefixModel[] newArray(int size) {
            return new LegionPrefixModel[size];
        }
    };
}
