/*
 * Provides JSON helpers for geometry and view-state data. Pixel values are turned into dp by
 * dividing by the shared density c, and the screen size comes from the cached WindowManager. Both
 * values are set by a(Context); until then, density is the system value and the screen size is 0
 * by 0. Put helpers catch JSONException and report it through d_2 or printStackTrace rather than
 * throwing. h decides whether two objects match on four numeric keys, a string, two booleans, a
 * string array and, recursively, an array of child objects.
 */
package com.iab.omid.library.applovin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.iab.omid.library.applovin.adsession.OutputDeviceStatus;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    /**
     * The four keys that f compares as doubles.
     */
    private static String[] b_3 = {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
    /**
     * Read from the system resources when the class loads, and replaced by the context's density
     * once a(Context) runs with a non-null context.
     */
    static float c = Resources.getSystem().getDisplayMetrics().density;
    private static WindowManager a_5;

    // Screen size in dp.
    public static class b {

        final float b;

        final float a;

        /**
         * a holds the width and b the height, so b(JSONObject) writes the width first.
         */
        public b(float width, float height) {
            this.a = width;
            this.b = height;
        }
    }

    public static void b(JSONObject json) {
        b size = a(json);
        try {
            json.put(StringDecryptor.decrypt("", ""), size.a);
            json.put(StringDecryptor.decrypt("", ""), size.b);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is not read. Without a WindowManager, the size is 0 by 0. getRealSize reports
     * the full display in pixels, so at density 2.0 a 1080 by 2400 display becomes 540 by 1200 dp.
     */
    private static b a(JSONObject json) {
        float width;
        float height;
        if (a_5 != null) {
            Point point = new Point(0, 0);
            a_5.getDefaultDisplay().getRealSize(point);
            width = a(point.x);
            height = a(point.y);
        } else {
            height = 0.0f;
            width = 0.0f;
        }
        return new b(width, height);
    }

    public static void b(JSONObject json, String str) {
        try {
            json.put(StringDecryptor.decrypt("", ""), str);
        } catch (JSONException e) {
            d_2.a(StringDecryptor.decrypt("", ""), e);
        }
    }

    public static void a(Context context) {
        if (context != null) {
            c = context.getResources().getDisplayMetrics().density;
            a_5 = (WindowManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        }
    }

    // Converts pixels to dp.
    public static float a(int i) {
        return i / c;
    }

    /**
     * Each of the four values is converted to dp, and they are stored under four keys in argument
     * order.
     */
    public static JSONObject a(int i, int i2, int i3, int i4) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt("", ""), a(i));
            json.put(StringDecryptor.decrypt("", ""), a(i2));
            json.put(StringDecryptor.decrypt("", ""), a(i3));
            json.put(StringDecryptor.decrypt("", ""), a(i4));
        } catch (JSONException e) {
            d_2.a(StringDecryptor.decrypt("", ""), e);
        }
        return json;
    }

    /**
     * Only NOT_DETECTED is stored as true; every other status is stored as false.
     */
    public static void a(JSONObject json, OutputDeviceStatus outputDeviceStatus) {
        boolean notDetected = a(outputDeviceStatus);
        try {
            json.put(StringDecryptor.decrypt("", ""), notDetected);
        } catch (JSONException e) {
            d_2.a(StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * The entry's strings are copied into a new JSONArray in iteration order, followed by three
     * values from entry.a().
     */
    public static void a(JSONObject json, com.iab.omid.library.applovin.walking.a_2.a_3 entry) {
        com.iab.omid.library.applovin.internal.e_2 info = entry.a();
        JSONArray array = new JSONArray();
        Iterator<String> it = entry.b().iterator();
        while (it.hasNext()) {
            array.put((String) it.next());
        }
        try {
            json.put(StringDecryptor.decrypt("", ""), array);
            json.put(StringDecryptor.decrypt("", ""), info.d());
            json.put(StringDecryptor.decrypt("", ""), info.b());
            json.put(StringDecryptor.decrypt("", ""), info.a());
        } catch (JSONException e) {
            d_2.a(StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * Also catches NullPointerException. On failure the key is left unset, and the key's name
     * appears in the logged message.
     */
    public static void a(JSONObject json, String str, Object obj) {
        try {
            json.put(str, obj);
        } catch (NullPointerException | JSONException e) {
            StringBuilder sb = new StringBuilder();
            com.vk.sdk.api.model.b.v("", "", sb, str);
            sb.append(StringDecryptor.decrypt("", ""));
            d_2.a(sb.toString(), e);
        }
    }

    public static void a(JSONObject json, Boolean bool) {
        try {
            json.put(StringDecryptor.decrypt("", ""), bool);
        } catch (JSONException e) {
            d_2.a(StringDecryptor.decrypt("", ""), e);
        }
    }

    public static void a(JSONObject json, String str) {
        try {
            json.put(StringDecryptor.decrypt("", ""), str);
        } catch (JSONException e) {
            d_2.a(StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * The array is created on the first child and reused afterwards, so two calls give [first,
     * second].
     */
    public static void a(JSONObject json, JSONObject child) {
        try {
            JSONArray array = json.optJSONArray(StringDecryptor.decrypt("", ""));
            if (array == null) {
                array = new JSONArray();
                json.put(StringDecryptor.decrypt("", ""), array);
            }
            array.put(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean a(OutputDeviceStatus outputDeviceStatus) {
        switch (outputDeviceStatus) {
            case NOT_DETECTED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Checks only null-ness and length. Elements are compared by the callers.
     */
    private static boolean a(JSONArray array, JSONArray otherArray) {
        if (array == null && otherArray == null) {
            return true;
        }
        if (array == null || otherArray == null || array.length() != otherArray.length()) {
            return false;
        }
        return true;
    }

    /**
     * Elements are compared as strings, with a missing or non-string entry read as "".
     */
    private static boolean c(JSONObject json, JSONObject other) {
        JSONArray array = json.optJSONArray(StringDecryptor.decrypt("", ""));
        JSONArray otherArray = other.optJSONArray(StringDecryptor.decrypt("", ""));
        if (array == null && otherArray == null) {
            return true;
        }
        if (!a(array, otherArray)) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (!array.optString(i, "").equals(otherArray.optString(i, ""))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing key reads as false, so an absent flag matches an explicit false.
     */
    private static boolean d(JSONObject json, JSONObject other) {
        return Boolean.valueOf(json.optBoolean(StringDecryptor.decrypt("", ""))).equals(Boolean.valueOf(other.optBoolean(StringDecryptor.decrypt("", ""))));
    }

    private static boolean e(JSONObject json, JSONObject other) {
        return Boolean.valueOf(json.optBoolean(StringDecryptor.decrypt("", ""))).equals(Boolean.valueOf(other.optBoolean(StringDecryptor.decrypt("", ""))));
    }

    /**
     * optDouble returns NaN for a missing key, and NaN never equals NaN, so a key absent from both
     * objects makes this check fail.
     */
    private static boolean f(JSONObject json, JSONObject other) {
        for (String str : b_3) {
            if (json.optDouble(str) != other.optDouble(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing string counts as "", so absent and empty match.
     */
    private static boolean g(JSONObject json, JSONObject other) {
        return json.optString(StringDecryptor.decrypt("", ""), "").equals(other.optString(StringDecryptor.decrypt("", ""), ""));
    }

    /**
     * Two nulls match, and exactly one null does not. The child comparison in b runs last and
     * recurses back into h, so a mismatch found earlier avoids walking the subtree.
     */
    public static boolean h(@NonNull JSONObject json, @Nullable JSONObject other) {
        if (json == null && other == null) {
            return true;
        }
        if (json != null && other != null && f(json, other) && g(json, other) && e(json, other) && d(json, other) && c(json, other) && b(json, other)) {
            return true;
        }
        return false;
    }

    /**
     * Children are compared pairwise in order through h. optJSONObject gives null for a non-object
     * entry, and two such entries count as equal.
     */
    private static boolean b(JSONObject json, JSONObject other) {
        JSONArray array = json.optJSONArray(StringDecryptor.decrypt("", ""));
        JSONArray otherArray = other.optJSONArray(StringDecryptor.decrypt("", ""));
        if (array == null && otherArray == null) {
            return true;
        }
        if (!a(array, otherArray)) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (!h(array.optJSONObject(i), otherArray.optJSONObject(i))) {
                return false;
            }
        }
        return true;
    }
}
