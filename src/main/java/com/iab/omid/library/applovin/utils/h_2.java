/*
 * Visibility helpers for Android views. a(View) returns null when the view itself counts as
 * visible, and a non-null reason string otherwise; d turns that into a boolean. e also requires
 * attachment and isShown(), then walks from the view up the parent chain that b produces. It fails
 * if any view on that chain is fully transparent, an ancestor check that a and d do not make.
 */
package com.iab.omid.library.applovin.utils;

import android.view.View;
import android.view.ViewParent;

public final class h_2 {

    /**
     * Checks attachment before the visibility flag, so a detached view gets the detached reason
     * whatever its flag. A VISIBLE view with alpha exactly 0 still yields a reason; only an
     * attached, VISIBLE view with non-zero alpha returns null.
     */
    public static String a(View view) {
        String obfReson;

        if (!view.isAttachedToWindow()) {
            obfReson = com.app.live.StringDecryptor.decrypt("","");
        } else {
            switch(view.getVisibility()) {
                case View.GONE:
                    obfReson = com.app.live.StringDecryptor.decrypt("","");
                    break;
                case View.INVISIBLE:
                    obfReson = com.app.live.StringDecryptor.decrypt("","");
                    break;
                case View.VISIBLE:
                    if (view.getAlpha() == 0f) {
                        obfReson = com.app.live.StringDecryptor.decrypt("","");
                    } else {
                        return null;
                    }
                    break;
                default:
                    obfReson = com.app.live.StringDecryptor.decrypt("","");
                    break;
            }
        }

        return obfReson;
    }

    /**
     * Returns null when the parent is absent or is not a View, which ends e's upward walk.
     */
    public static View b(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }

    public static float c(View view) {
        return view.getZ();
    }

    public static boolean d(View view) {
        return a(view) == null;
    }

    public static boolean e(View view) {
        if (!view.isAttachedToWindow()) {
            return false;
        }
        if (!view.isShown()) {
            return false;
        }
        View activeView = view;
        // Tests the starting view before its ancestors; a zero alpha anywhere on the chain makes
        // the result false even after isShown() passed.
        do {
            if (activeView.getAlpha() == 0) {
                return false;
            }
        } while ((activeView = b(activeView)) != null);
        return true;
    }
}
