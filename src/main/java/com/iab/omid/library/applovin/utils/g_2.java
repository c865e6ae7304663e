/*
 * Precondition guards for the ad-session code. Each method checks one condition and returns
 * normally when it holds. Otherwise it throws IllegalArgumentException for bad arguments, or
 * IllegalStateException for an inactive SDK or a session in the wrong state. The session checks
 * read the a_2 flags g, h, i and j, and the publisher's c() and d() values. a(a_2) combines two of
 * these checks in a fixed order.
 */
package com.iab.omid.library.applovin.utils;

import android.text.TextUtils;

import com.iab.omid.library.applovin.Omid;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;

public class g_2 {

    /**
     * Throws unless Omid.isActive() is true, so any entry point that calls this fails before the
     * SDK has been activated.
     */
    public static void a() {
        if (!Omid.isActive()) {
            throw new IllegalStateException(com.app.live.StringDecryptor.decrypt("",""));
        }
    }

    /**
     * First rejects an owner of NONE, then rejects a NATIVE owner when either the creative type or
     * the impression type is DEFINED_BY_JAVASCRIPT. For example, NATIVE with a
     * DEFINED_BY_JAVASCRIPT creative type throws, while any other owner that is not NONE passes
     * with any types.
     */
    public static void a(Owner impressionOwner, CreativeType creativeType, ImpressionType impressionType) {
        if (impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException(com.app.live.StringDecryptor.decrypt("",""));
        } else if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE) {
            throw new IllegalArgumentException(com.app.live.StringDecryptor.decrypt("",""));
        } else if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && impressionOwner == Owner.NATIVE) {
            throw new IllegalArgumentException(com.app.live.StringDecryptor.decrypt("",""));
        }
    }

    /**
     * Requires j() to be true first (through d) and then g() to be false, so a session that fails
     * both reports the j() failure.
     */
    public static void a(com.iab.omid.library.applovin.adsession.a_2 adSession) {
        d(adSession);
        b(adSession);
    }

    public static void a(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The caller must pass a non-null string, because length() is called directly; a string
     * exactly maxLength long passes and one character longer throws.
     */
    public static void a(String string, int maxLength, String message) {
        if (string.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either input throws.
     */
    public static void a(String string, String message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void b(com.iab.omid.library.applovin.adsession.a_2 adSession) {
        if (adSession.g()) {
            throw new IllegalStateException(com.app.live.StringDecryptor.decrypt("",""));
        }
    }

    /**
     * Requires j() to be false, the opposite of the private d check, which requires j() to be
     * true.
     */
    public static void c(com.iab.omid.library.applovin.adsession.a_2 adSession) {
        if (adSession.j()) {
            throw new IllegalStateException(com.app.live.StringDecryptor.decrypt("",""));
        }
    }

    private static void d(com.iab.omid.library.applovin.adsession.a_2 adSession) {
        if (!adSession.j()) {
            throw new IllegalStateException(com.app.live.StringDecryptor.decrypt("",""));
        }
    }

    /**
     * Passes only when h() is true; f applies the same rule to i().
     */
    public static void e(com.iab.omid.library.applovin.adsession.a_2 adSession) {
        if (!adSession.h()) {
            throw new IllegalStateException(com.app.live.StringDecryptor.decrypt("",""));
        }
    }

    public static void f(com.iab.omid.library.applovin.adsession.a_2 adSession) {
        if (!adSession.i()) {
            throw new IllegalStateException(com.app.live.StringDecryptor.decrypt("",""));
        }
    }

    /**
     * Passes only while the publisher's c() is still null; h does the same for d().
     */
    public static void g(com.iab.omid.library.applovin.adsession.a_2 adSession) {
        if (adSession.getAdSessionStatePublisher().c() != null) {
            throw new IllegalStateException(com.app.live.StringDecryptor.decrypt("",""));
        }
    }

    public static void h(com.iab.omid.library.applovin.adsession.a_2 adSession) {
        if (adSession.getAdSessionStatePublisher().d() != null) {
            throw new IllegalStateException(com.app.live.StringDecryptor.decrypt("",""));
        }
    }
}
