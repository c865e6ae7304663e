/*
 * Turns one JSON object into a mutable holder of seven numeric counters and renders them back as
 * text. parseJson reads every value into a local first, then builds a new instance and copies the
 * locals into it. Each key string comes from StringDecryptor at the point where it is read.
 */
package com.app.immsg.bean;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class CounterInfo {

    /**
     * There is no null check, so a null argument throws NullPointerException to the caller.
     */
    public static CounterInfo parseJson(JSONObject jsonObject) {

        // optInt and optLong do not throw for a missing or non-numeric key; they fall back to the
        // given default, so an absent count reads as 0.
        int count = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
        long duration = jsonObject.optLong(StringDecryptor.decrypt("", ""), 0);
        // status alone defaults to -1, which lets a caller tell a missing status apart from an
        // explicit 0.
        int status = jsonObject.optInt(StringDecryptor.decrypt("", ""), -1);
        int faiure = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
        int success_a = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
        int success_b = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
        int success_total = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);

        CounterInfo counterInfo = new CounterInfo();
        counterInfo.count = count;
        counterInfo.timestamp = duration;
        counterInfo.status = status;
        counterInfo.first = faiure;
        counterInfo.second = success_a;
        counterInfo.third = success_b;
        counterInfo.fourth = success_total;

        return counterInfo;
    }

    public int count;
    public long timestamp;
    public int status;
    public int first;
    public int second;
    public int third;
    public int fourth;

    @Override
    public final String toString() {
        // The text starts with a prefix from StringDecryptor, and the fields are passed in
        // declaration order to the RendaBexUtils helpers; the returned string comes from e_2.n,
        // which gets the builder, the last field and a closing brace.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", builder, count);
        RendaBexUtils.appendLong(timestamp, "", "", builder);
        RendaBexUtils.appendInt("", "", builder, status);
        RendaBexUtils.appendInt("", "", builder, first);
        RendaBexUtils.appendInt("", "", builder, second);
        RendaBexUtils.appendInt("", "", builder, third);
        return e_2.n(builder, fourth, '}');
    }
}
