/*
 * Discovers which mediation adapter classes are present by loading each class name from a fixed
 * table through reflection and instantiating it with the SDK's AppLovinSdk object. The result is a
 * JSON array of per-adapter records, built once and cached in a static field. On later calls,
 * records whose SDK version was empty are re-queried. A shared lock object guards appends to the
 * cache and version writes into its records. The class also maps ad formats to task types,
 * reflectively computes an adaptive banner size, and tests objects for two ad-related conditions.
 */
package com.applovin.impl.mediation.c;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.task.o_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.v_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class c_2 {
    /**
     * Adapter record cache: null until the first a(n) call, after which it is reused and never
     * rebuilt.
     */
    private static JSONArray c;
    /**
     * Lock held while appending to c and while writing versions into its records.
     */
    private static final Object d = new Object();
    /**
     * Maps adapter class names (keys passed to Class.forName) to a second string stored in each
     * record; TreeMap keeps the keys sorted.
     */
    private static final TreeMap<String, String> a = new TreeMap<>();
    /**
     * Snapshot of the keys in sorted order, so records in c appear in that order.
     */
    private static final List<String> b_3;

    static {
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        a.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        b_3 = new ArrayList<>(a.keySet());
    }

    public static o_2.a_2 a(MaxAdFormat maxAdFormat) {
        // INTERSTITIAL, APP_OPEN, REWARDED and REWARDED_INTERSTITIAL each get their own value;
        // every other format, including null, falls through to n.
        return maxAdFormat == MaxAdFormat.INTERSTITIAL ? o_2.a_2.o : maxAdFormat == MaxAdFormat.APP_OPEN ? o_2.a_2.p : maxAdFormat == MaxAdFormat.REWARDED ? o_2.a_2.q : maxAdFormat == MaxAdFormat.REWARDED_INTERSTITIAL ? o_2.a_2.r : o_2.a_2.n;
    }

    public static MaxAdapter b(String str, n sdk) {
        // Null or empty names are rejected before any reflection.
        if (TextUtils.isEmpty(str)) {
            sdk.D();
            if (v_2.a()) {
                sdk.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return null;
        }
        try {
            Class<MaxAdapter> cls = MaxAdapter.class;
            Class<?> cls2 = Class.forName(str);
            // A class that exists but does not implement MaxAdapter is logged and yields null
            // rather than being constructed.
            if (cls.isAssignableFrom(cls2)) {
                // Requires a public constructor taking AppLovinSdk; without one, the Throwable
                // branch logs and returns null.
                return (MaxAdapter) cls2.getConstructor(new Class[]{AppLovinSdk.class}).newInstance(new Object[]{sdk.ab()});
            }
            sdk.D();
            if (v_2.a()) {
                sdk.D().e(StringDecryptor.decrypt("", ""), str + StringDecryptor.decrypt("", "") + MaxAdapter.class.getName() + StringDecryptor.decrypt("", ""));
            }
        } catch (ClassNotFoundException unused) {
        } catch (Throwable th) {
            sdk.D();
            if (v_2.a()) {
                sdk.D().b(StringDecryptor.decrypt("", ""), com.vk.sdk.api.model.b.i("", "", str, new StringBuilder()), th);
            }
            return null;
        }
        return null;
    }

    // Resolves the adaptive banner size reflectively; falls back to the format's default size.
    public static AppLovinSdkUtils.Size a(int widthDp, MaxAdFormat maxAdFormat, Context context) {
        try {
            // Only negative widths trigger the display lookup; a width of 0 is passed through
            // unchanged to the reflected method.
            if (widthDp < 0) {
                // An Activity supplies its own window manager; any other Context asks for the
                // system service instead.
                Display defaultDisplay = (context instanceof Activity ? ((Activity) context).getWindowManager() : (WindowManager) context.getSystemService(StringDecryptor.decrypt("", ""))).getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                widthDp = AppLovinSdkUtils.pxToDp(context, displayMetrics.widthPixels);
            }
            Class<?> cls = Class.forName(StringDecryptor.decrypt("", ""));
            Method method = cls.getMethod(StringDecryptor.decrypt("", ""), new Class[]{Context.class, Integer.TYPE});
            Method method2 = cls.getMethod(StringDecryptor.decrypt("", ""), new Class[0]);
            Method method3 = cls.getMethod(StringDecryptor.decrypt("", ""), new Class[0]);
            // The first method is called statically with the context and width, and the two
            // getters are then called on its result; their Integer values become the Size's first
            // and second arguments.
            Object invoke = method.invoke((Object) null, new Object[]{context, Integer.valueOf(widthDp)});
            return new AppLovinSdkUtils.Size(((Integer) method2.invoke(invoke, new Object[0])).intValue(), ((Integer) method3.invoke(invoke, new Object[0])).intValue());
        } catch (Throwable unused) {
            // Any failure, such as a missing class or method or a null context, falls back to the
            // format's own size.
            return maxAdFormat.getSize();
        }
    }

    public static JSONArray a(n sdk) {
        if (c != null) {
            // A cached array is returned after re-querying adapters whose version field is still
            // empty.
            b(sdk);
            return c;
        }
        c = new JSONArray();
        for (String next : b_3) {
            // Each key is instantiated, so classes not on the classpath are simply skipped and
            // leave no record.
            MaxAdapter adapter = b(next, sdk);
            if (adapter != null) {
                JSONObject jSONObject = new JSONObject();
                // A failing put, for example an adapter throwing from getSdkVersion, is swallowed,
                // and the partly filled record is still appended.
                try {
                    jSONObject.put(StringDecryptor.decrypt("", ""), a.get(next));
                    jSONObject.put(StringDecryptor.decrypt("", ""), next);
                    jSONObject.put(StringDecryptor.decrypt("", ""), adapter.getSdkVersion());
                    jSONObject.put(StringDecryptor.decrypt("", ""), adapter.getAdapterVersion());
                } catch (Throwable unused) {
                }
                synchronized (d) {
                    c.put(jSONObject);
                }
            }
        }
        return c;
    }

    public static JSONObject a(String className, n sdk) {
        // Goes through a(sdk), so the first lookup builds the cache and later ones trigger the
        // version refresh.
        JSONArray adaptersInfo = a(sdk);
        for (int i = 0; i < adaptersInfo.length(); i++) {
            JSONObject object = JsonUtils.getJSONObject(adaptersInfo, i, null);
            // Returns the first record whose field equals className; null is returned when no
            // record matches.
            if (object != null && className.equals(JsonUtils.getString(object, StringDecryptor.decrypt("", ""), null))) {
                return object;
            }
        }
        return null;
    }

    public static boolean a(Object obj) {
        // True only for e_2 instances whose N() value passes StringUtils.isValidString.
        return (obj instanceof e_2) && StringUtils.isValidString(((e_2) obj).N());
    }

    // Fills in SDK versions that were missing when the cache was built.
    private static void b(n sdk) {
        for (int i = 0; i < c.length(); i++) {
            JSONObject object = JsonUtils.getJSONObject(c, i, null);
            String string = JsonUtils.getString(object, StringDecryptor.decrypt("", ""), "");
            // Records whose adapter still reports an invalid version keep the empty field, so they
            // are retried on every a(n) call.
            if (!StringUtils.isValidString(JsonUtils.getString(object, StringDecryptor.decrypt("", ""), ""))) {
                // A fresh adapter instance is built on each retry; none is kept between calls.
                MaxAdapter adapter = b(string, sdk);
                if (adapter != null) {
                    String sdkVersion = adapter.getSdkVersion();
                    if (StringUtils.isValidString(sdkVersion)) {
                        synchronized (d) {
                            JsonUtils.putString(object, StringDecryptor.decrypt("", ""), sdkVersion);
                        }
                    }
                }
            }
        }
    }

    public static boolean b(Object obj) {
        // Calling equals on the constant means a null T() gives false rather than throwing;
        // non-a_2 objects are also false.
        return (obj instanceof com.applovin.impl.mediation.a.a_2) && StringDecryptor.decrypt("", "").equals(((com.applovin.impl.mediation.a.a_2) obj).T());
    }
}
