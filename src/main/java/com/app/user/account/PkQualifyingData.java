/*
 * A data holder for one qualifying record: name, identity number, type, level, score and status
 * codes, address parts, a verified flag, quota counters, ranking values, a remark and a duration.
 * toJson and fromJson move it to and from a JSON object, writeToParcel and CREATOR move it through
 * an Android Parcel, and toString builds a readable text form. JSON keys and text labels are
 * computed at run time through StringDecryptor and StringDecoder calls rather than written as
 * literals. Parcel values carry no names, so the order of writes in writeToParcel must match the
 * order of reads in createFromParcel field for field.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.livesdk.StringDecoder;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class PkQualifyingData implements Parcelable {

    public String name;
    public String idNumber;
    /**
     * Integer codes are stored as given, with no range check here; fromJson takes whatever
     * BeamDataUtils.getResolvedInt returns for each one.
     */
    public int typeCode;
    public int levelCode;
    public int score;
    public int status;

    public String city;
    public String district;
    public String street;
    public String province;

    /**
     * Three forms are in play: toJson puts the boolean itself, fromJson reads an int and counts
     * only 1 as true, and the parcel form stores 1 or 0.
     */
    public boolean verified;

    public int quota;
    public int usedQuota;
    public int count;
    public int ranking;
    public int rank;

    public String remark;
    public int duration;


    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Sets every String field to an empty string, while ints start at 0 and verified starts at
     * false. fromJson and createFromParcel both start from this constructor and then overwrite the
     * fields they read.
     */
    public PkQualifyingData() {

        name = "";
        idNumber = "";
        city = "";
        province = "";
        district = "";
        street = "";
        remark = "";
    }

    // Leaves every field at its default value.
    public PkQualifyingData(int i) {}


    /**
     * Builds a JSONObject one field at a time and returns its text form. An exception from any
     * put, or from reading a field of a null entity, ends the remaining puts. The output then
     * holds only what was added before the failure; for example, a null entity gives "{}".
     */
    public static String toJson(PkQualifyingData entity) {

        String result;

        JSONObject json = new JSONObject();

        try {

            // Each key is the result of StringDecoder.decode over two StringDecryptor.decrypt
            // results. If two keys come out equal, the later put replaces the earlier value,
            // because JSONObject keeps one value per key. Ints go in as JSON numbers and verified
            // goes in as a JSON boolean.
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.name);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.idNumber);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.typeCode);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.levelCode);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.score);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.status);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.count);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.city);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.street);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.district);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.street);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.verified);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.duration);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.remark);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.quota);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.usedQuota);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.ranking);
            json.put(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", "")), entity.rank);

        } catch (Exception e) {

            StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor
                    .decrypt("", ""));
            e.toString();
        }

        // The caught exception is not rethrown, so this point is reached on both the success and
        // the failure path.
        result = json.toString();

        return result;
    }

    /**
     * Parses the text first, so input that is not a JSON object makes new JSONObject throw
     * JSONException before any field is read. Text fields come from
     * AnchorSubJsonUtils.getJsonString and numeric fields from BeamDataUtils.getResolvedInt. Each
     * call gets a key from StringDecryptor.decrypt and the same parsed object.
     */
    public static PkQualifyingData fromJson(String data)
            throws JSONException {

        JSONObject json = new JSONObject(data);

        PkQualifyingData target = new PkQualifyingData();

        String name = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        String idNumber = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        int typeCode = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        int levelCode = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        int score = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        int status = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        int count = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);


        String city = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        String province = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        String district = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        String street = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        // Passes 0 as the last argument and compares the result with 1. A stored 1 gives true,
        // while 0, 2 or -1 all give false.
        boolean verified = BeamDataUtils
                .getResolvedIntWithDefault("", "",
                        StringDecryptor
                                .decrypt("", ""), json, 0) == 1;

        int duration = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        String remark = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        int quota = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        int usedQuota = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        int ranking = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        int rank = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor
                        .decrypt("", ""), json);

        // All reads finish before any field is set. A read that throws therefore propagates out
        // without returning a partly filled object.
        target.name = name;
        target.idNumber = idNumber;
        target.typeCode = typeCode;
        target.levelCode = levelCode;
        target.score = score;
        target.status = status;
        target.count = count;

        target.city = city;
        target.province = province;
        target.district = district;
        target.street = street;

        target.verified = verified;

        target.duration = duration;

        target.remark = remark;

        target.quota = quota;
        target.usedQuota = usedQuota;
        target.ranking = ranking;
        target.rank = rank;

        return target;
    }


    /**
     * Appends labels and values to one StringBuilder through KeyedValueHelpers. Text fields go
     * through appendStringCharAndResolve with a single-quote character, and that call's return
     * value is handed to appendKeyedText along with the same builder.
     */
    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();

        KeyedValueHelpers.appendKeyedText(
                "", "",
                StringDecryptor
                        .decrypt("", ""),
                builder);

        KeyedValueHelpers.appendKeyedText("", "",

                KeyedValueHelpers
                        .appendStringCharAndResolve(builder, name, '\'', "", ""),
                builder);

        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendStringCharAndResolve(
                        builder, idNumber, '\'', "", ""), builder);

        // Several numeric fields are appended directly, each followed by a label appended through
        // appendKeyedText with a decrypted string.
        builder.append(typeCode);

        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), builder);

        builder.append(levelCode);

        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), builder);

        builder.append(score);

        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), builder);

        builder.append(status);

        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), builder);

        builder.append(count);

        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), builder);

        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, city, '\'', "", ""), builder);

        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, province, '\'', "", ""),builder);

        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, district, '\'', "", ""), builder);

        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, street, '\'', "", ""), builder);

        // verified is appended as the text true or false, followed by a single-quote character.
        builder.append(verified);

        builder.append('\'');

        KeyedValueHelpers.appendKeyedText("", "",
                StringDecryptor.decrypt("", ""), builder);

        // Later numeric fields go through appendIntCharAndResolve with the same quote character
        // instead of being appended directly.
        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendIntCharAndResolve(builder, duration, '\'', "", ""), builder);

        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendStringCharAndResolve(builder, remark, '\'', "", ""), builder);

        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendIntCharAndResolve(builder, quota, '\'', "", ""), builder);

        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendIntCharAndResolve(builder, usedQuota, '\'', "", ""), builder);

        KeyedValueHelpers.appendKeyedText("", "",
                KeyedValueHelpers.appendIntCharAndResolve(builder, ranking, '\'', "", ""), builder);

        // The closing step passes the builder, the text "'}" and rank to a.p, and the value it
        // returns becomes the result of toString.
        return android.support.v4.media.a_2.p(builder, "'}", rank);
    }


    /**
     * Writes the fields in a fixed order that createFromParcel reads back in the same sequence.
     * Moving, adding or removing a write without the matching read shifts every later value into
     * the wrong field. Parcel.writeString accepts null, and readString returns it as null.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name);
        dest.writeString(idNumber);
        dest.writeInt(typeCode);
        dest.writeInt(levelCode);
        dest.writeInt(score);
        dest.writeInt(status);
        dest.writeInt(count);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(district);
        dest.writeString(street);
        // Written as 1 or 0 because Parcel has no direct boolean write here, and the reader turns
        // 1 back into true.
        dest.writeInt(verified ? 1 : 0);
        dest.writeInt(duration);
        dest.writeString(remark);
        dest.writeInt(quota);
        dest.writeInt(usedQuota);
        dest.writeInt(ranking);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so this
     * name must stay as it is.
     */
    public static final Parcelable.Creator<PkQualifyingData> CREATOR = new Parcelable.Creator<PkQualifyingData>() {

        @Override
        public PkQualifyingData createFromParcel(Parcel source) {

            // Starts from the no-arg constructor, and each read below replaces its default. A null
            // string that was written comes back as null, not as the constructor's empty string.
            PkQualifyingData target = new PkQualifyingData();

            target.name = source.readString();
            target.idNumber = source.readString();
            target.typeCode = source.readInt();
            target.levelCode = source.readInt();
            target.score = source.readInt();
            target.status = source.readInt();
            target.count = source.readInt();

            target.city = source.readString();
            target.province = source.readString();
            target.district = source.readString();
            target.street = source.readString();
            // Only the int 1 gives true; any other value gives false.
            target.verified = source.readInt() == 1;

            target.duration = source.readInt();
            target.remark = source.readString();
            target.quota = source.readInt();
            target.usedQuota = source.readInt();
            target.ranking = source.readInt();
            return target;
        }

        @Override
        public PkQualifyingData[] newArray(int size) {

            // Returns an array of the requested size with every slot null, for Parcel code that
            // reads arrays of this type.
            return new PkQualifyingData[size];
        }
    };
}
