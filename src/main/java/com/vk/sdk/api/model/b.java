package com.vk.sdk.api.model;

import com.app.flavor.CalvaTraCommonFlavor;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ContentValuesBuilder;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.UrlQueryBuilder;

import app.sobot.chat.SobotUrls;

import org.json.JSONObject;

import java.util.Map;
import java.util.Set;

/**
 * The project's own shared helpers for the steps its report and request code repeats (a shrinker put
 * them under this package name): putting a keyed value into a tracer or a parameter map, building
 * texts and URLs, reading a keyed field of a JSON object. A key is a hidden pair (head, tail) that
 * {@link StringDecryptor} resolves, read through {@link StringDecoder} with the given key name.
 */
public final class b {

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** A tracer that goes to the analytics channel only, for the keyed event name. */
    public static DualTracerImpl c(String head, String tail, String keyName) {
        return DualTracerImpl.createSensorsOnly(keyed(head, tail, keyName));
    }

    public static void n(String head, String tail, String keyName, ContentValuesBuilder tracer, int value) {
        tracer.putInt(keyed(head, tail, keyName), value);
    }

    public static void B(String head, String tail, String keyName, ContentValuesBuilder tracer, String value) {
        tracer.putString(keyed(head, tail, keyName), value);
    }

    /** Puts a text that is always reported, empty when there is none. */
    public static void o(String head, String tail, String keyName, ContentValuesBuilder tracer, String value) {
        tracer.putStringOrEmpty(keyed(head, tail, keyName), value);
    }

    /** Puts the signed-in user's id under the key, then resolves the pair that keys the next value. */
    public static String g(AccountManager2 account, ContentValuesBuilder tracer, String key, String head, String tail) {
        tracer.putString(key, account.getUserId());
        return StringDecryptor.decrypt(head, tail);
    }

    /** Puts the flavor's data product id under the key, then resolves the pair that keys the next value. */
    public static String f(CalvaTraCommonFlavor.FlavorDelegate flavor, Map map, String key, String head, String tail) {
        map.put(key, flavor.getDataPid());
        return StringDecryptor.decrypt(head, tail);
    }

    /** Puts the number under the key and builds the query text of the parameters. */
    public static String e(int value, Map map, String key, Map params) {
        map.put(key, String.valueOf(value));
        return UrlQueryBuilder.buildQuery(params);
    }

    public static void s(String head, String tail, String keyName, Map map, String value) {
        map.put(keyed(head, tail, keyName), value);
    }

    public static String t(String head, String tail, String keyName, JSONObject json) {
        return json.optString(keyed(head, tail, keyName));
    }

    public static String[] A(String head, String tail, String keyName, String text) {
        return text.split(keyed(head, tail, keyName));
    }

    /** Starts a URL with the server's host and resolves the pair that keys its path. */
    public static String m(StringBuilder builder, String head, String tail) {
        builder.append(ObfuscatedStrings.getHost());
        return StringDecryptor.decrypt(head, tail);
    }

    /** The customer-service API's URL for the action path. */
    public static String k(String path, StringBuilder builder) {
        builder.append(SobotUrls.getUserV2BaseUrl());
        builder.append(path);
        return builder.toString();
    }

    public static void p(String head, String tail, String keyName, Set set) {
        set.add(keyed(head, tail, keyName));
    }

    public static void v(String head, String tail, StringBuilder builder, Object value) {
        builder.append(StringDecryptor.decrypt(head, tail));
        builder.append(value);
    }

    public static void r(String head, String tail, String keyName, StringBuilder builder) {
        builder.append(keyed(head, tail, keyName));
    }

    public static String i(String head, String tail, String value, StringBuilder builder) {
        builder.append(StringDecryptor.decrypt(head, tail));
        builder.append(value);
        return builder.toString();
    }

    /** Resolves a keyed text, then hands back the second pair. */
    public static String h(String head, String tail, String keyName, String head2, String tail2) {
        keyed(head, tail, keyName);
        return StringDecryptor.decrypt(head2, tail2);
    }

    public static void u(String head, String tail, StringBuilder builder, Class<?> type) {
        builder.append(StringDecryptor.decrypt(head, tail));
        builder.append(type.getName());
    }
}
