/*
 * Parses one node into a g_2 holding a required Uri, an optional second Uri, and a width and
 * height scaled against a limit read from sdk setting com.applovin.impl.sdk.c.b.ey. The factory
 * throws IllegalArgumentException for a null node or sdk. It returns null, after a report via
 * sdk.D(), when the required child is missing or its text is not a valid URL. The two public k_2
 * sets start empty and are not filled in this class; e() and f() return them.
 */
package com.applovin.impl.b;

import android.net.Uri;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.s_2;

import java.util.HashSet;
import java.util.Set;

public class g_2 {
    private Uri c;
    private Uri d;
    private int e;
    private int f;

    public final Set<k_2> a = new HashSet<>();
    public final Set<k_2> b_3 = new HashSet<>();

    @NonNull
    public Uri a() {
        return this.c;
    }

    @Nullable
    public static g_2 a(s_2 letter, com.applovin.impl.sdk.n sdk) {
        if (letter == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        } else if (sdk == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        } else {
            s_2 uriNode = letter.b(StringDecryptor.decrypt("", ""));
            // URLUtil.isValidUrl returns false for null or empty text too, so a missing child and
            // bad text both take this path.
            if (uriNode == null || !URLUtil.isValidUrl(uriNode.c())) {
                sdk.D();
                if (v_2.a()) {
                    sdk.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                return null;
            }
            g_2 result = new g_2();
            result.c = Uri.parse(uriNode.c());
            s_2 previewNode = letter.c(StringDecryptor.decrypt("", ""));
            // The second Uri is optional, and an invalid one leaves d null without failing.
            if (previewNode != null && URLUtil.isValidUrl(previewNode.c())) {
                result.d = Uri.parse(previewNode.c());
            }
            String attr = (String) letter.b().get(StringDecryptor.decrypt("", ""));
            int parsedHeight = 0;
            // Zero, negative or absent values become 0. Integer.parseInt throws
            // NumberFormatException for non-numeric text, and nothing in this method catches it.
            int parsedWidth = (attr == null || Integer.parseInt(attr) <= 0) ? 0 : Integer.parseInt(attr);
            String attr3 = (String) letter.b().get(StringDecryptor.decrypt("", ""));
            if (attr3 != null && Integer.parseInt(attr3) > 0) {
                parsedHeight = Integer.parseInt(attr3);
            }
            int intValue = sdk.a(com.applovin.impl.sdk.c.b.ey).intValue();
            if (parsedWidth > 0 && parsedHeight > 0) {
                // Limit the larger side to the configured value and keep the aspect ratio
                double ratio = ((float) parsedWidth) / ((float) parsedHeight);
                int min = Math.min(Math.max(parsedWidth, parsedHeight), intValue);
                if (parsedWidth >= parsedHeight) {
                    result.e = min;
                    result.f = (int) (((double) min) / ratio);
                } else {
                    result.f = min;
                    result.e = (int) (((double) min) * ratio);
                }
            } else {
                // Without both sizes, the result is a square with each side equal to the limit.
                result.f = intValue;
                result.e = intValue;
            }
            return result;
        }
    }

    @Nullable
    public Uri b() {
        return this.d;
    }

    public int c() {
        return this.e;
    }

    public int d() {
        return this.f;
    }

    @NonNull
    public Set<k_2> e() {
        return this.a;
    }

    @NonNull
    public Set<k_2> f() {
        return this.b_3;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(a());
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(b());
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(c());
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(d());
        return a_2.j("", "", sb);
    }
}
