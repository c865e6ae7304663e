/*
 * Models one gift-card entry with five string fields reached through getters and setters, plus a
 * toString that renders every field onto one builder. The fields are package-private, so code in
 * this package can also set them directly.
 */
package com.app.user.account;

import android.support.v4.media.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public class GiftCard$Gift {
    /**
     * Count, id and both prices are kept as strings, so no numeric range is enforced here.
     */
    String cnt;
    String gid;
    String name;
    String ori_price;
    String price;

    public String getCnt() {
        return this.cnt;
    }

    public String getGid() {
        return this.gid;
    }

    public String getName() {
        return this.name;
    }

    public String getOri_price() {
        return this.ori_price;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * Setters store the given value as is, null included; nothing is trimmed or validated.
     */
    public void setCnt(String str) {
        this.cnt = str;
    }

    public void setGid(String str) {
        this.gid = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setOri_price(String str) {
        this.ori_price = str;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    @Override
    public String toString() {
        // Fields are appended in the order gid, cnt, name, price, ori_price, each passed with a
        // single-quote character, so moving a line changes the rendered order.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.gid, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.cnt, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.name, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedText("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.price, '\'', "", ""), builder);
        // ori_price is appended last, followed by the closing text "'}".
        return a_2.q(builder, this.ori_price, "'}");
    }
}
