package goods;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import da.ByteStringKeys;

/**
 * A goods given away with a gift message: its name and how many. It is read from and written to
 * the message JSON under the keys GiftMsgContent writes it with, and carried in the message parcel.
 */
public class GiveGoodsItem implements Parcelable {
    private String name;
    private int count;

    public GiveGoodsItem() {
    }

    protected GiveGoodsItem(Parcel in) {
        name = in.readString();
        count = in.readInt();
    }

    public static GiveGoodsItem fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        GiveGoodsItem item = new GiveGoodsItem();
        item.name = json.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
        item.count = json.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
        return item;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
    }

    public static final Creator<GiveGoodsItem> CREATOR = new Creator<GiveGoodsItem>() {
        @Override
        public GiveGoodsItem createFromParcel(Parcel in) {
            return new GiveGoodsItem(in);
        }

        @Override
        public GiveGoodsItem[] newArray(int size) {
            return new GiveGoodsItem[size];
        }
    };
}
