/*
 * Models a private-live privilege response made of two nested value objects, a pay room and a
 * private room, which can be built from a JSON object and carried through an Android Parcel.
 * fromJson reads one sub-object for each room, using keys produced at runtime by the StringDecoder
 * and StringDecryptor helpers. Each room writes and reads its fields in one fixed order, so that
 * order must stay the same in writeToParcel and in the Parcel constructor. The outer object
 * parcels the two rooms as nested Parcelables, and either room may be null.
 */
package com.app.live.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public class PrivateLivePrivilegeResult implements Parcelable {
    /**
     * Both rooms stay null after either constructor; only fromJson with a non-null input or the
     * CREATOR fills them in.
     */
    public PayRoom payRoom;
    public PrivateRoom privateRoom;

    public PrivateLivePrivilegeResult() {}

    /**
     * Only the CREATOR uses this constructor, and it ignores the int; the creator reads both rooms
     * from the Parcel right after.
     */
    public PrivateLivePrivilegeResult(int unused) {}

    /**
     * Flag-and-expiry pair that is parcelled as an int followed by a long.
     */
    public static class PayRoom implements Parcelable {

        private int is_private;
        private long expiration;

        public PayRoom(){}

        public int getIs_private() {
            return is_private;
        }

        public void setIs_private(int is_private) {
            this.is_private = is_private;
        }

        public long getExpiration() {
            return expiration;
        }

        public void setExpiration(long expiration) {
            this.expiration = expiration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest,
                int flag) {
            dest.writeInt(this.is_private);
            dest.writeLong(this.expiration);

        }

        /**
         * Reads the int before the long, exactly as writeToParcel wrote them; if the order
         * differs, every later value is read from the wrong bytes.
         */
        public PayRoom(Parcel in){
            this.is_private = in.readInt();
            this.expiration = in.readLong();
        }
        public static final Parcelable.Creator<PayRoom> CREATOR = new Parcelable.Creator<PayRoom>() {
            @Override
            public PayRoom createFromParcel(Parcel source) {
                return new PayRoom(source);
            }

            @Override
            public PayRoom[] newArray(int size) {
                return new PayRoom[size];
            }
        };

    }

    public static class PrivateRoom implements Parcelable {
        private int is_private;

        private long expiration;
        /**
         * gear_expire_time is declared third but travels last in the Parcel, after dis.
         */
        private String gear_expire_time;
        private int orig_gold;
        private int gold;
        private double dis;

        /**
         * Read order int, long, int, int, double, String must match writeToParcel line for line.
         */
        public PrivateRoom(Parcel in){
            this.is_private = in.readInt();
            this.expiration = in.readLong();
            this.orig_gold = in.readInt();
            this.gold = in.readInt();
            this.dis = in.readDouble();
            this.gear_expire_time = in.readString();
        }

        /**
         * Instance accessor that hands back the same static CREATOR.
         */
        public Parcelable.Creator<PrivateRoom> getCREATOR() {
            return CREATOR;
        }

        public int getIs_private() {
            return is_private;
        }

        public void setIs_private(int is_private) {
            this.is_private = is_private;
        }

        public long getExpiration() {
            return expiration;
        }

        public void setExpiration(long expiration) {
            this.expiration = expiration;
        }

        public void setGear_expire_time(String gear_expire_time) {
            this.gear_expire_time = gear_expire_time;
        }

        public String getGear_expire_time() {
            return gear_expire_time;
        }

        public int getOrig_gold() {
            return orig_gold;
        }

        public void setOrig_gold(int orig_gold) {
            this.orig_gold = orig_gold;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public double getDis() {
            return dis;
        }

        public void setDis(double dis) {
            this.dis = dis;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public PrivateRoom(){}

        @Override
        public void writeToParcel(Parcel dest,
                int flag) {
            dest.writeInt(this.is_private);
            dest.writeLong(this.expiration);
            dest.writeInt(this.orig_gold);
            dest.writeInt(this.gold);
            dest.writeDouble(this.dis);
            // writeString accepts null, so a room whose gear_expire_time was never set still
            // round-trips as null.
            dest.writeString(this.gear_expire_time);
        }

        public static final Parcelable.Creator<PrivateRoom> CREATOR = new Parcelable.Creator<PrivateRoom>() {
            @Override
            public PrivateRoom createFromParcel(Parcel source) {
                return new PrivateRoom(source);
            }

            @Override
            public PrivateRoom[] newArray(int size) {
                return new PrivateRoom[size];
            }
        };

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A null input yields an object with both rooms null. Any other input always yields two
     * non-null rooms, even when the matching sub-objects are absent.
     */
    public static PrivateLivePrivilegeResult fromJson(JSONObject j){
        PrivateLivePrivilegeResult object = new PrivateLivePrivilegeResult();
        if(j != null){
            PayRoom payRoom = new PayRoom();
            // If this sub-object is missing, payRoom keeps its defaults, is_private 0 and
            // expiration 0.
            JSONObject j1 = KeyedValueHelpers.optJsonObject("", "", StringDecryptor.decrypt("", ""), j);
            if(j1 != null){
                payRoom.setExpiration(j1.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                payRoom.setIs_private(j1.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }

            PrivateRoom privateRoom = new PrivateRoom();
            JSONObject j2 = KeyedValueHelpers.optJsonObject("", "", StringDecryptor.decrypt("", ""), j);
            if(j2 != null){
                // Missing keys fall back to the org.json opt defaults: 0 for optLong and optInt,
                // an empty string for optString, and NaN for optDouble, so dis becomes NaN rather
                // than 0.
                privateRoom.setExpiration(j2.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                privateRoom.setGear_expire_time(j2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                privateRoom.setIs_private(j2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                privateRoom.setDis(j2.optDouble(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                privateRoom.setGold(j2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                privateRoom.setOrig_gold(j2.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }

            // Both rooms are assigned even when their sub-objects were missing, so callers get
            // default-filled rooms instead of nulls.
            object.payRoom = payRoom;
            object.privateRoom = privateRoom;
        }

        return object;
    }

    @Override
    public final void writeToParcel(Parcel dest,
            int flags) {
        // writeParcelable stores each room's class along with its contents, and it writes null for
        // an unset room, so null rooms survive the round trip.
        dest.writeParcelable(payRoom, flags);
        dest.writeParcelable(privateRoom, flags);
    }

    public static final Parcelable.Creator<PrivateLivePrivilegeResult> CREATOR = new Parcelable.Creator<PrivateLivePrivilegeResult>() {
        @Override
        public PrivateLivePrivilegeResult createFromParcel(Parcel source) {
            PrivateLivePrivilegeResult result = new PrivateLivePrivilegeResult(0);
            // Reads in the order writeToParcel wrote them; each nested class's loader is passed so
            // that its CREATOR can be found.
            result.payRoom = source.readParcelable(PayRoom.class.getClassLoader());
            result.privateRoom = source.readParcelable(PrivateRoom.class.getClassLoader());
            return result;
        }

        @Override
        public PrivateLivePrivilegeResult[] newArray(int size) {
            return new PrivateLivePrivilegeResult[size];
        }
    };
}
