/*
 * Holds one result record as a mutable bean whose setters write fields directly, with no checks.
 * Most getters return the stored value unchanged, but getIs_new and getIs_unpaid turn their int
 * flags into booleans. toString builds one text form by feeding decoded labels, quoted string
 * fields and raw numeric fields into a single shared StringBuilder, and ends with a closing brace.
 */
package com.app.user;

import androidx.core.content.e_2;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public class NearbyUserListMessage$NearByUserResult {

    private int age;
    private String c;
    private String d;
    private String distance;
    private String face;
    private int is_follow;
    private int is_new;
    private int is_say_hi;
    private int is_unpaid;
    private long level;
    /**
     * Reached through getRid and setRid, so the accessor names drop the m prefix that the field
     * carries.
     */
    private String mRid;
    private String nickname;
    private int sex;
    private int status;
    private String uid;
    private String vid;

    public int getAge() {
        return age;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getDistance() {
        return distance;
    }

    public String getFace() {
        return face;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * True only when the stored value equals exactly 1: a stored 1 gives true, while 0, 2 or -1
     * all give false.
     */
    public boolean getIs_new() {
        return is_new == 1 ? true : false;
    }

    public int getIs_say_hi() {
        return is_say_hi;
    }

    /**
     * Uses the same rule as getIs_new, so any value other than 1 reads as unpaid false.
     */
    public boolean getIs_unpaid() {
        return is_unpaid == 1 ? true : false;
    }

    public long getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRid() {
        return mRid;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_say_hi(int is_say_hi) {
        this.is_say_hi = is_say_hi;
    }

    public void setIs_unpaid(int is_unpaid) {
        this.is_unpaid = is_unpaid;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRid(String mRid) {
        this.mRid = mRid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    // Field labels are stored encoded and decoded at runtime.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every helper call here gets the same builder, so the order of these statements sets the
        // order of the output text.
        KeyedValueHelpers.appendJoined("", "",
                StringDecryptor.decrypt("", ""), builder);
        // String fields go through appendQuoted with a single-quote character, which sets them
        // apart from the numeric fields appended bare.
        KeyedValueHelpers.appendJoined("", "",
                KeyedValueHelpers.appendQuoted(builder, vid, '\'', "", ""), builder);
        KeyedValueHelpers.appendJoined("", "",
                KeyedValueHelpers.appendQuoted(builder, uid, '\'', "", ""), builder);
        // Numeric fields are appended straight to the builder, so they print as plain decimal
        // digits without quotes.
        builder.append(level);
        KeyedValueHelpers.appendJoined("", "",
                StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendJoined("", "",
                KeyedValueHelpers.appendQuoted(builder, nickname, '\'', "", ""), builder);
        KeyedValueHelpers.appendJoined("", "",
                KeyedValueHelpers.appendQuoted(builder, face, '\'', "", ""), builder);
        builder.append(sex);
        KeyedValueHelpers.appendJoined("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(age);
        KeyedValueHelpers.appendJoined("", "",
                StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendJoined("", "",
                KeyedValueHelpers.appendQuoted(builder, distance, '\'', "", ""), builder);
        builder.append(is_follow);
        KeyedValueHelpers.appendJoined("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(is_say_hi);
        KeyedValueHelpers.appendJoined("", "",
                StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendJoined("", "",
                KeyedValueHelpers.appendQuoted(builder, c, '\'', "", ""), builder);
        KeyedValueHelpers.appendJoined("", "",
                KeyedValueHelpers.appendQuoted(builder, d, '\'', "", ""), builder);
        // The raw int is printed here, not the boolean from getIs_new, so a stored 2 shows as 2
        // even though the getter reports false.
        builder.append(is_new);
        KeyedValueHelpers.appendJoined("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(is_unpaid);
        KeyedValueHelpers.appendJoined("", "",
                StringDecryptor.decrypt("", ""), builder);
        // status and the closing brace are passed to e_2.n with the builder, and its result is the
        // string returned.
        return e_2.n(builder, status, '}');
    }
}
