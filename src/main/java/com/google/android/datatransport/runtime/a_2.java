package com.google.android.datatransport.runtime;

import com.app.live.StringDecryptor;
import com.app.util.ContentValuesBuilder;
import com.app.util.base.DualTracerImpl;

import app.crypto9.StringCrypto;

import org.json.JSONObject;

import java.util.Map;

/**
 * The project's own shared helpers (a shrinker put them under this package name): building texts,
 * putting keyed values into tracers and maps, reading a keyed field of a JSON object. A key is a
 * hidden pair (head, tail) that {@link StringDecryptor} resolves, read through {@link StringCrypto}
 * with the given key name.
 */
public final class a_2 {

    private static String keyed(String head, String tail, String keyName) {
        return StringCrypto.decryptString(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** A tracer that goes to the analytics channel only, for the keyed event name. */
    public static DualTracerImpl d(String head, String tail, String keyName) {
        return DualTracerImpl.createSensorsOnly(keyed(head, tail, keyName));
    }

    public static void w(String head, String tail, String keyName, ContentValuesBuilder tracer, String value) {
        tracer.putString(keyed(head, tail, keyName), value);
    }

    /** Puts a text that is always reported, empty when there is none. */
    public static void C(String head, String tail, String keyName, ContentValuesBuilder tracer, String value) {
        tracer.putStringOrEmpty(keyed(head, tail, keyName), value);
    }

    public static String o(String head, String tail, String keyName, StringBuilder builder) {
        builder.append(keyed(head, tail, keyName));
        return builder.toString();
    }

    public static String p(String head, String tail, String keyName, StringBuilder builder, String value) {
        builder.append(keyed(head, tail, keyName));
        builder.append(value);
        return builder.toString();
    }

    /** Resolves a keyed text that the code no longer uses (a log line whose call was taken out). */
    public static void v(String head, String tail, String keyName) {
        keyed(head, tail, keyName);
    }

    public static String q(String head, String tail, String keyName, JSONObject json) {
        return json.optString(keyed(head, tail, keyName));
    }

    public static void y(String head, String tail, String keyName, Map map, Class<?> type) {
        map.put(keyed(head, tail, keyName), type);
    }

    /** Maps the substitute character to the letter and hands on the next substitute of the chain. */
    public static Character i(char letter, Map<Character, Character> map, char substitute, char next) {
        map.put(substitute, letter);
        return next;
    }
}
