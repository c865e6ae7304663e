/*
 * Parses a check-in outcome from JSON and moves it between Android components as a Parcelable.
 * fromJson fills the sign-in counters, the isSigned flag, a reward list whose items may carry
 * extra integers from a nested object, and a list of videos built by VideoDataInfo.fromJSon;
 * hasGift, isSpecial and skinInfo are not read from JSON and stay false, false and null.
 * writeToParcel and CREATOR.createFromParcel must write and read the same fields in the same order
 * and with the same widths, since a Parcel carries no field names.
 */
package com.app.user.checkin.presenter.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckInResult implements Parcelable {
    // instance fields --------------------------------------------------------------------------

    public int signedDays;
    public int totalPoints;
    public boolean isSigned;
    public ArrayList<RewardItem> rewardItems = new ArrayList<>();
    public boolean hasGift = false;
    public ArrayList<VideoDataInfo> videos = new ArrayList<>();
    public boolean isSpecial = false;
    public CheckInSkinInfo skinInfo;

    // public methods ---------------------------------------------------------------------------

    public static CheckInResult fromJson(JSONObject json) {
        CheckInResult result = new CheckInResult();
        result.signedDays = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), json);
        result.totalPoints = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), json);

        // Only an integer value of 1 sets isSigned; any other value gives false.
        result.isSigned = (KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), json) == 1);
        JSONArray array = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), json);
        if (array != null) {
            ArrayList<RewardItem> items = new ArrayList<>();
            JSONObject jsonItem;
            RewardItem item;
            for (int i = 0; i < array.length(); i++) {
                jsonItem = array.optJSONObject(i);
                if (jsonItem != null) {
                    // Read before the item is created; when it is absent, extraType and extraValue
                    // keep whatever values a new RewardItem has.
                    JSONObject jsonExtra = KeyedValueHelpers.getJsonObject("", "", StringDecryptor.decrypt("", ""), jsonItem);
                    item = new RewardItem();
                    item.name = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                    item.imageUrl = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                    item.type = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                    // Narrowed from long to int, dropping the high 32 bits.
                    item.count = (int) AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                    item.description = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonItem);
                    item.extraText = KeyedValueHelpers.getStringValue("", "", StringDecryptor.decrypt("", ""), jsonItem);

                    if (jsonExtra != null) {
                        item.extraType = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), jsonExtra);
                        item.extraValue = KeyedValueHelpers.getIntValue("", "", StringDecryptor.decrypt("", ""), jsonExtra);
                    }

                    items.add(item);
                }
            }
            result.rewardItems = items;
        }

        // The array variable is reused for a second key; a missing video array leaves videos as
        // the initial empty list.
        array = AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt("", ""), json);
        if (array != null) {
            ArrayList<VideoDataInfo> items = new ArrayList<>();
            JSONObject jsonItem;
            VideoDataInfo item;
            for (int i = 0; i < array.length(); i++) {
                // Entries that are not JSON objects are skipped, so videos can be shorter than the
                // JSON array.
                jsonItem = array.optJSONObject(i);
                if (jsonItem != null) {
                    item = VideoDataInfo.fromJSon(jsonItem);
                    items.add(item);
                }
            }
            result.videos = items;
        }
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.signedDays);
        dest.writeInt(this.totalPoints);
        dest.writeTypedList(this.rewardItems);
        // Booleans go out as single bytes here, and any nonzero byte reads back as true.
        dest.writeByte((byte) (this.hasGift ? 1 : 0));
        dest.writeTypedList(this.videos);
        dest.writeByte((byte) (this.isSpecial ? 1 : 0));
        // isSigned is written as a full int rather than a byte, so the reader must use readInt at
        // this same position.
        dest.writeInt(this.isSigned ? 1 : 0);
        // A null skinInfo is written as a null marker and read back as null.
        dest.writeParcelable(this.skinInfo, flags);
    }

    // cons -------------------------------------------------------------------------------------

    public CheckInResult() {
    }

    // creator ----------------------------------------------------------------------------------

    public static final Parcelable.Creator<CheckInResult> CREATOR = new Parcelable.Creator<CheckInResult>() {
        @Override
        public CheckInResult createFromParcel(Parcel src) {
            CheckInResult result = new CheckInResult();
            result.signedDays = src.readInt();
            result.totalPoints = src.readInt();
            // A list written as null comes back null from createTypedArrayList, not as an empty
            // list.
            result.rewardItems = src.createTypedArrayList(RewardItem.CREATOR);
            result.hasGift = (src.readByte() != 0);
            result.videos = src.createTypedArrayList(VideoDataInfo.CREATOR);
            result.isSpecial = (src.readByte() != 0);
            result.isSigned = (src.readInt() == 1);
            // The CheckInSkinInfo class loader lets the Parcel load and instantiate that type when
            // reading it back.
            result.skinInfo = src.readParcelable(CheckInSkinInfo.class.getClassLoader());
            return result;
        }

        @Override
        public CheckInResult[] newArray(int count) {
            return new CheckInResult[count];
        }
    };
}
