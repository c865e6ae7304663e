/*
 * Defines the Parcelable data holders for game matching and invites: an invite, a match request, a
 * match result, an invite result and the user shown in them, plus two string keys. Each bean
 * flattens its fields into an Android Parcel in writeToParcel and rebuilds them in its Parcel
 * constructor, which its CREATOR calls. The constructor must read values in exactly the order
 * writeToParcel wrote them, because a Parcel holds no field names. User objects travel nested
 * inside InviteBean and MatchSuccessBean, and GameBean travels the same way.
 */
package com.app.game.match.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.game.match.dao.GameBean;

import da.ByteStringKeys;

import com.app.livesdk.StringDecoder;

public class GameMatchConstants {
    public static String firstKey;
    public static String secondKey;

    static {
        // Both keys are set once, when the class is first loaded, from the shared ByteStringKeys
        // decoder, so code that reads them sees the values already decoded.
        StringDecoder decoder = ByteStringKeys.decoder;
        decoder.decode(new byte[]{}, new byte[]{});
        firstKey = decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        secondKey = decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The parcel layout is inviteType, message, game, inviter, which differs from the order the
     * fields are declared in.
     */
    public static class InviteBean implements Parcelable {

        public User inviter;
        public GameBean game;
        public String message;    // 邀请语
        public int inviteType;    // 邀请类型

        /**
         * Reads mirror writeToParcel. If the first two reads were swapped, the string data would
         * be read as the int and every later value would be misaligned.
         */
        public InviteBean(Parcel in) {
            inviteType = in.readInt();
            message = in.readString();
            // Nested beans are written with their class name, so the reader needs a class loader
            // that can find that class to rebuild it.
            game = in.readParcelable(GameBean.class.getClassLoader());
            inviter = in.readParcelable(User.class.getClassLoader());
        }

        /**
         * Parcel calls createFromParcel to rebuild one object and newArray when a typed array of
         * these beans is read.
         */
        public static final Creator<InviteBean> CREATOR = new Creator<InviteBean>() {
            @Override
            public InviteBean createFromParcel(Parcel in) {
                return new InviteBean(in);
            }

            @Override
            public InviteBean[] newArray(int size) {
                return new InviteBean[size];
            }
        };

        /**
         * Returns 0 because the written fields hold only strings, numbers and nested beans, and no
         * file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(inviteType);
            dest.writeString(message);
            dest.writeParcelable(game, flags);
            dest.writeParcelable(inviter, flags);
        }
    }

    public static class MatchBean implements Parcelable {

        public String matchId;  // 匹配号
        public long matchTime;  // 匹配时间

        /**
         * Leaves matchId null and matchTime 0 for callers that fill the fields by hand.
         */
        public MatchBean(){

        }

        public static final Creator<MatchBean> CREATOR = new Creator<MatchBean>() {
            @Override
            public MatchBean createFromParcel(Parcel in) {
                return new MatchBean(in);
            }

            @Override
            public MatchBean[] newArray(int size) {
                return new MatchBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout is one string followed by one long, which the Parcel constructor below reads
            // in the same order.
            dest.writeString(matchId);
            dest.writeLong(matchTime);
        }

        public MatchBean(Parcel in) {
            matchId = in.readString();
            matchTime = in.readLong();
        }
    }

    /**
     * Carries eleven values in a fixed order. A new field needs a write and a read at the same
     * position in both methods, or every later value shifts.
     */
    public static class MatchSuccessBean implements Parcelable {

        public GameBean game;
        public String matchId;    // 匹配号
        public String roomId;    // 房间号
        public long startTime; // 开始时间
        public int status;          // 状态
        public String reason;       // 内容
        public User leftUser;   // 左边用户
        public User rightUser;  // 右边用户
        public String ws;           // the game's socket address, which the play page hands to the game
        public int isTCLine;
        public String timeStamp;

        public MatchSuccessBean() {

        }

        public static final Creator<MatchSuccessBean> CREATOR = new Creator<MatchSuccessBean>() {
            @Override
            public MatchSuccessBean createFromParcel(Parcel in) {
                return new MatchSuccessBean(in);
            }

            @Override
            public MatchSuccessBean[] newArray(int size) {
                return new MatchSuccessBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(game, flags);
            dest.writeString(matchId);
            dest.writeString(roomId);
            dest.writeLong(startTime);
            dest.writeInt(status);
            dest.writeString(reason);
            // The left user is written before the right user. The constructor reads them in that
            // order, so swapping only one side would swap the two players.
            dest.writeParcelable(leftUser, flags);
            dest.writeParcelable(rightUser, flags);
            dest.writeString(ws);
            dest.writeInt(isTCLine);
            dest.writeString(timeStamp);
        }

        /**
         * Each read matches the write at the same step in writeToParcel, starting with the nested
         * game.
         */
        public MatchSuccessBean(Parcel in) {
            game = in.readParcelable(GameBean.class.getClassLoader());
            matchId = in.readString();
            roomId = in.readString();
            startTime = in.readLong();
            status = in.readInt();
            reason = in.readString();
            leftUser = in.readParcelable(User.class.getClassLoader());
            rightUser = in.readParcelable(User.class.getClassLoader());
            ws = in.readString();
            isTCLine = in.readInt();
            timeStamp = in.readString();
        }
    }

    /**
     * The three times are all longs, so reading them out of order would not fail. For example,
     * swapping expireTime and acceptTime would silently swap the two values.
     */
    public static class InviteSuccessBean implements Parcelable {

        public String roomId;    // 房间号
        public long createTime; // 创建时间
        public long expireTime; // 过期时间
        public long acceptTime; // 接收时间

        public InviteSuccessBean() {

        }

        public static final Creator<InviteSuccessBean> CREATOR = new Creator<InviteSuccessBean>() {
            @Override
            public InviteSuccessBean createFromParcel(Parcel in) {
                return new InviteSuccessBean(in);
            }

            @Override
            public InviteSuccessBean[] newArray(int size) {
                return new InviteSuccessBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout is roomId, then createTime, expireTime and acceptTime.
            dest.writeString(roomId);
            dest.writeLong(createTime);
            dest.writeLong(expireTime);
            dest.writeLong(acceptTime);
        }

        public InviteSuccessBean(Parcel in) {
            roomId = in.readString();
            createTime = in.readLong();
            expireTime = in.readLong();
            acceptTime = in.readLong();
        }
    }

    /**
     * Nested inside InviteBean and MatchSuccessBean, where writeParcelable stores its six values
     * after the class name.
     */
    public static class User implements Parcelable {

        public String userId;
        public String nickname;
        public String avatarUrl;
        public int gender;
        /** Age shown on the match card (0: not shown). */
        public int age;
        /** Where the user is, shown on the match card. */
        public String area;

        public User() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings and ints alternate here (three strings, two ints, one string), and the
            // Parcel constructor must keep this exact sequence.
            dest.writeString(userId);
            dest.writeString(nickname);
            dest.writeString(avatarUrl);
            dest.writeInt(gender);
            dest.writeInt(age);
            dest.writeString(area);
        }

        public User(Parcel in) {
            userId = in.readString();
            nickname = in.readString();
            avatarUrl = in.readString();
            gender = in.readInt();
            age = in.readInt();
            area = in.readString();
        }

        /**
         * Declared after the constructors. Its place in the class does not matter, only that it is
         * a public static field named CREATOR.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }
}
