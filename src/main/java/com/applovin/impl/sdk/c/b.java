/*
 * Declares a registry of typed settings. Each public static constant pairs a name with a non-null
 * default value, and creating it through the static factory records it in a shared map keyed by
 * name, so the whole set can be listed later. Java runs static initializers top to bottom. The
 * allowed-types list and the map are built first, then every constant registers itself in textual
 * order, and a static block fills in one constant midway. The factory rejects null defaults,
 * defaults outside five boxed types, and repeated names. Instances expose their name and default,
 * cast raw values to the default's type, and sort by name.
 */
package com.applovin.impl.sdk.c;

import android.net.Uri;

import com.app.live.StringDecryptor;
import com.applovin.impl.adview.AppLovinTouchToClickListener;
import com.applovin.impl.tracking.n;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinAdSize;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Instances are immutable name/default pairs. The type parameter is enforced only through the
 * default's runtime class, which a(Object) uses when casting incoming values. Comparable is
 * implemented raw, so compareTo accepts any Object.
 */
public class b<T>
        implements Comparable {
    /** A setting of a duration, kept in milliseconds (moved here from FaceCameraHelper, whose other helpers it shared a file with). */
    static b<Long> createTimedEntry(long j, String s, TimeUnit timeUnit) {
        // The duration is stored as a Long count of milliseconds: 5 with MINUTES becomes 300000L,
        // and 1 with SECONDS becomes 1000L. The result still goes through the registering factory,
        // so the same null, type and name checks apply.
        return a(s, Long.valueOf(timeUnit.toMillis(j)));
    }

    /**
     * These are the exact classes accepted as default values, because the factory tests contains
     * on the value's getClass(); a Double, a Date or any other type is refused. This list and the
     * map below must stay above every constant, because static fields initialize in order and the
     * first factory call already reads both.
     */
    private static final List<?> a = Arrays.asList(Boolean.class, Float.class, Integer.class, Long.class, String.class);
    /**
     * Holds every constant created through the factory, keyed by name. The factory adds to it and
     * c() exposes its values. It is built by the project's CollectionUtils helper with the
     * argument 512.
     */
    private static final Map<String, b<?>> b_3 = CollectionUtils.map(512);
    /**
     * Each constant registers itself when the class initializes. Its name comes from
     * StringDecryptor, and its default fixes the setting's type: Boolean.valueOf(false) makes this
     * a Boolean setting whose a(Object) casts to Boolean.
     */
    public static final b<Boolean> Z = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    /**
     * A String setting may default to the empty string, since the factory refuses only null and
     * non-allowed types.
     */
    public static final b<String> aa = a(StringDecryptor.decrypt("", ""), "");
    public static final b<Boolean> ab = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<String> ac = a(StringDecryptor.decrypt("", ""), "");
    public static final b<Long> ad = a(StringDecryptor.decrypt("", ""), Long.valueOf(0L));
    public static final b<Boolean> ae = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<String> af = a(StringDecryptor.decrypt("", ""), "");
    public static final b<String> ag = a(StringDecryptor.decrypt("", ""), "");
    public static final b<String> ah = a(StringDecryptor.decrypt("", ""), "");
    public static final b<String> ai = a(StringDecryptor.decrypt("", ""), "");
    public static final b<Boolean> aj = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> ak = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> al = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> am = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Long> an = a(StringDecryptor.decrypt("", ""), Long.valueOf(0L));
    /**
     * The factory checks only null and type, never range, so any Integer such as 1000, 16 or the
     * -1 values below is accepted as is.
     */
    public static final b<Integer> ao = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1000));
    public static final b<Integer> ap = a(StringDecryptor.decrypt("", ""), Integer.valueOf(16));
    public static final b<Boolean> aq = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> ar = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Integer> as = a(StringDecryptor.decrypt("", ""), Integer.valueOf(4));
    public static final b<Boolean> at = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> au = a(StringDecryptor.decrypt("", ""), Integer.valueOf(-1));
    public static final b<Integer> av = a(StringDecryptor.decrypt("", ""), Integer.valueOf(-1));
    public static final b<Boolean> aw = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> ax = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> ay = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> az = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    /**
     * Here both the name and the default come from StringDecryptor. The default must come back as
     * a non-null String, or the factory throws and class initialization fails.
     */
    public static final b<String> aA = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<Boolean> aB = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<String> aC = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<Boolean> aD = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    /**
     * This plain Long is stored without unit conversion, unlike the createTimedEntry lines just
     * below.
     */
    public static final b<Long> aE = a(StringDecryptor.decrypt("", ""), Long.valueOf(450L));
    public static final b<Boolean> aF = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> aG = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> aH = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> aI = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    /**
     * The default is 5 minutes converted to 300000 milliseconds; the next line's 30 minutes
     * becomes 1800000 and the 10 minutes two lines later becomes 600000.
     */
    public static final b<Long> aJ = createTimedEntry(5L, StringDecryptor.decrypt("", ""), TimeUnit.MINUTES);
    public static final b<Long> aK = createTimedEntry(30L, StringDecryptor.decrypt("", ""), TimeUnit.MINUTES);
    public static final b<Long> aL = createTimedEntry(5L, StringDecryptor.decrypt("", ""), TimeUnit.MINUTES);
    public static final b<Long> aM = createTimedEntry(5L, StringDecryptor.decrypt("", ""), TimeUnit.MINUTES);
    public static final b<Long> aN = createTimedEntry(10L, StringDecryptor.decrypt("", ""), TimeUnit.MINUTES);
    public static final b<Long> aO = createTimedEntry(5L, StringDecryptor.decrypt("", ""), TimeUnit.MINUTES);
    public static final b<String> aP = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> aQ = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> aR = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> aS = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * One second is stored as 1000L.
     */
    public static final b<Long> aT = createTimedEntry(1L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);
    public static final b<Integer> aU = a(StringDecryptor.decrypt("", ""), Integer.valueOf(10));
    /**
     * The default is the ordinal of an enum constant, so it follows that enum's declaration order:
     * reordering ClickRecognitionState would change the stored number.
     */
    public static final b<Integer> aV = a(StringDecryptor.decrypt("", ""), Integer.valueOf(AppLovinTouchToClickListener.ClickRecognitionState.ACTION_DOWN.ordinal()));
    public static final b<Integer> aW = a(StringDecryptor.decrypt("", ""), Integer.valueOf(0));
    public static final b<String> aX = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> aY = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> aZ = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> ba = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bb = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bc = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bd = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> be = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bf = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bg = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bh = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bi = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bj = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bk = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bl = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Declared without an initializer and assigned in the static block below. Because initializers
     * and static blocks run in source order, it is registered after aZ through bl and before bn.
     */
    public static final b<String> bm;

    static {
        // Default value lists the supported class names, joined by separators
        String key = StringDecryptor.decrypt("", "");
        // The builder collects bm's default value: the names of String and Integer first, with a
        // separator from StringDecryptor between them.
        StringBuilder builder = new StringBuilder();
        builder.append(String.class.getName());
        builder.append(StringDecryptor.decrypt("", ""));
        builder.append(Integer.class.getName());
        // Each further class is passed together with the builder to a helper from another package.
        // The value stored in bm is still a single String, so Double, Date, Uri, List and Map
        // appear only as text and never as default types, which the factory would refuse.
        com.vk.sdk.api.model.b.u("", "", builder, Long.class);
        com.vk.sdk.api.model.b.u("", "", builder, Double.class);
        com.vk.sdk.api.model.b.u("", "", builder, Float.class);
        com.vk.sdk.api.model.b.u("", "", builder, Date.class);
        com.vk.sdk.api.model.b.u("", "", builder, Uri.class);
        com.vk.sdk.api.model.b.u("", "", builder, List.class);
        // Registration happens here, so bm's name is checked against every constant declared
        // above. The default is the finished builder contents followed by a last separator and the
        // Map class name.
        bm = a(key, builder.append(StringDecryptor.decrypt("", "")).append(Map.class.getName()).toString());
    }

    public static final b<Boolean> bn = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Integer> bo = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1024));
    public static final b<Integer> bp = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1024));
    /**
     * Ten minutes converted gives 600000L.
     */
    public static final b<Long> bq = createTimedEntry(10L, StringDecryptor.decrypt("", ""), TimeUnit.MINUTES);
    public static final b<Boolean> br = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> bs = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    /**
     * Unlike createTimedEntry, this converts one day to seconds, so the stored number is 86400L, a
     * count of seconds rather than milliseconds.
     */
    public static final b<Long> bt = a(StringDecryptor.decrypt("", ""), Long.valueOf(TimeUnit.DAYS.toSeconds(1L)));
    public static final b<Integer> bu = a(StringDecryptor.decrypt("", ""), Integer.valueOf(-1));
    public static final b<String> bv = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<Boolean> bw = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> bx = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<String> by = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bz = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<Boolean> bA = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> bB = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1));
    public static final b<Integer> bC = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1));
    public static final b<Boolean> bD = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<String> bE = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bF = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bG = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bH = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<Boolean> bI = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<String> bJ = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bK = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bL = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> bM = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<Integer> bN = a(StringDecryptor.decrypt("", ""), Integer.valueOf(0));
    public static final b<Integer> bO = a(StringDecryptor.decrypt("", ""), Integer.valueOf(0));
    public static final b<Boolean> bP = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    /**
     * One second again, stored as 1000L.
     */
    public static final b<Long> bQ = createTimedEntry(1L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);
    public static final b<Integer> bR = a(StringDecryptor.decrypt("", ""), Integer.valueOf(320));
    /**
     * Banner and MREC dimensions are read from the SDK's size constants while this class
     * initializes, whereas the neighbouring width defaults 320 and 728 are plain numbers.
     */
    public static final b<Integer> bS = a(StringDecryptor.decrypt("", ""), Integer.valueOf(AppLovinAdSize.BANNER.getHeight()));
    public static final b<Integer> bT = a(StringDecryptor.decrypt("", ""), Integer.valueOf(MaxAdFormat.MREC.getSize().getWidth()));
    public static final b<Integer> bU = a(StringDecryptor.decrypt("", ""), Integer.valueOf(MaxAdFormat.MREC.getSize().getHeight()));
    public static final b<Integer> bV = a(StringDecryptor.decrypt("", ""), Integer.valueOf(728));
    public static final b<Integer> bW = a(StringDecryptor.decrypt("", ""), Integer.valueOf(AppLovinAdSize.LEADER.getHeight()));
    public static final b<Integer> bX = a(StringDecryptor.decrypt("", ""), Integer.valueOf(0));
    public static final b<Integer> bY = a(StringDecryptor.decrypt("", ""), Integer.valueOf(0));
    /**
     * Float.valueOf keeps this default inside the allowed list; a bare 10.0 literal would box to
     * Double and make the factory throw.
     */
    public static final b<Float> bZ = a(StringDecryptor.decrypt("", ""), Float.valueOf(10.0F));
    public static final b<Long> ca = createTimedEntry(1L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);
    public static final b<Long> cb = a(StringDecryptor.decrypt("", ""), Long.valueOf(100L));
    public static final b<Integer> cc = a(StringDecryptor.decrypt("", ""), Integer.valueOf(27));
    public static final b<Integer> cd = a(StringDecryptor.decrypt("", ""), Integer.valueOf(10));
    public static final b<Integer> ce = a(StringDecryptor.decrypt("", ""), Integer.valueOf(10));
    public static final b<Boolean> cf = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> cg = a(StringDecryptor.decrypt("", ""), Integer.valueOf(0));
    public static final b<Boolean> ch = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<String> ci = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> cj = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> ck = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<Integer> cl = a(StringDecryptor.decrypt("", ""), Integer.valueOf(3));
    public static final b<Integer> cm = a(StringDecryptor.decrypt("", ""), Integer.valueOf(8));
    /**
     * Ten seconds gives 10000L, and the next line's two minutes gives 120000L.
     */
    public static final b<Long> cn = createTimedEntry(10L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);
    public static final b<Long> co = createTimedEntry(2L, StringDecryptor.decrypt("", ""), TimeUnit.MINUTES);
    public static final b<Boolean> cp = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> cq = a(StringDecryptor.decrypt("", ""), Integer.valueOf(4));
    public static final b<Integer> cr = a(StringDecryptor.decrypt("", ""), Integer.valueOf(30));
    public static final b<Integer> cs = a(StringDecryptor.decrypt("", ""), Integer.valueOf(8));
    public static final b<Long> ct = a(StringDecryptor.decrypt("", ""), Long.valueOf(200L));
    public static final b<Long> cu = a(StringDecryptor.decrypt("", ""), Long.valueOf(999L));
    public static final b<Boolean> cv = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> cw = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> cx = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> cy = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> cz = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> cA = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> cB = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> cC = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Integer> cD = a(StringDecryptor.decrypt("", ""), Integer.valueOf(32));
    public static final b<Integer> cE = a(StringDecryptor.decrypt("", ""), Integer.valueOf(10));
    public static final b<Integer> cF = a(StringDecryptor.decrypt("", ""), Integer.valueOf(85));
    public static final b<Long> cG = a(StringDecryptor.decrypt("", ""), Long.valueOf(25L));
    public static final b<Integer> cH = a(StringDecryptor.decrypt("", ""), Integer.valueOf(10000));
    public static final b<Integer> cI = a(StringDecryptor.decrypt("", ""), Integer.valueOf(-8));
    public static final b<Integer> cJ = a(StringDecryptor.decrypt("", ""), Integer.valueOf(50));
    public static final b<Long> cK = a(StringDecryptor.decrypt("", ""), Long.valueOf(500L));
    public static final b<Boolean> cL = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> cM = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> cN = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    /**
     * Ten seconds in milliseconds is 10000, cast to int because this setting is an Integer; using
     * Long.valueOf instead would make it a Long setting.
     */
    public static final b<Integer> cO = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(10L)));
    public static final b<Integer> cP = a(StringDecryptor.decrypt("", ""), Integer.valueOf(4));
    public static final b<Integer> cQ = a(StringDecryptor.decrypt("", ""), Integer.valueOf(3));
    public static final b<Boolean> cR = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> cS = a(StringDecryptor.decrypt("", ""), Integer.valueOf(100));
    public static final b<Boolean> cT = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> cU = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(10L)));
    /**
     * Thirty seconds gives 30000 and fits easily in an int; the same conversion below yields
     * 20000, 2000 and 5000.
     */
    public static final b<Integer> cV = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(30L)));
    public static final b<Integer> cW = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(20L)));
    public static final b<Boolean> cX = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> cY = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(30L)));
    public static final b<Integer> cZ = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1));
    public static final b<Boolean> da = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> db = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> dc = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1));
    public static final b<Integer> dd = a(StringDecryptor.decrypt("", ""), Integer.valueOf(16000));
    public static final b<Integer> de = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(10L)));
    public static final b<Integer> df = a(StringDecryptor.decrypt("", ""), Integer.valueOf(3));
    public static final b<Boolean> dg = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dh = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> di = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(2L)));
    public static final b<Integer> dj = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(5L)));
    public static final b<Boolean> dk = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dl = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dm = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dn = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    /**
     * The trailing underscore is needed because do is a Java keyword.
     */
    public static final b<Long> do_ = createTimedEntry(10L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);
    public static final b<Integer> dp = a(StringDecryptor.decrypt("", ""), Integer.valueOf(3));
    /**
     * Two seconds is stored as 2000L.
     */
    public static final b<Long> dq = createTimedEntry(2L, StringDecryptor.decrypt("", ""), TimeUnit.SECONDS);
    public static final b<Integer> dr = a(StringDecryptor.decrypt("", ""), Integer.valueOf(60));
    public static final b<Boolean> ds = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Long> dt = a(StringDecryptor.decrypt("", ""), Long.valueOf(90L));
    public static final b<Long> du = a(StringDecryptor.decrypt("", ""), Long.valueOf(90L));
    public static final b<Boolean> dv = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dw = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dx = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dy = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dz = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dA = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dB = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dC = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dD = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dE = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dF = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dG = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dH = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    /**
     * Another empty-string default, allowed because only null is rejected.
     */
    public static final b<String> dI = a(StringDecryptor.decrypt("", ""), "");
    public static final b<Boolean> dJ = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dK = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dL = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dM = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dN = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dO = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dP = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dQ = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dR = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> dS = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dT = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    /**
     * This Float default is written with the F suffix so that it boxes to Float, not Double.
     */
    public static final b<Float> dU = a(StringDecryptor.decrypt("", ""), Float.valueOf(6.6666665F));
    public static final b<Boolean> dV = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dW = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dX = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> dY = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Float> dZ = a(StringDecryptor.decrypt("", ""), Float.valueOf(0.75F));
    public static final b<Integer> ea = a(StringDecryptor.decrypt("", ""), Integer.valueOf(250));
    public static final b<Boolean> eb = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> ec = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    /**
     * -1L is accepted like any other Long default.
     */
    public static final b<Long> ed = a(StringDecryptor.decrypt("", ""), Long.valueOf(-1L));
    public static final b<Integer> ee = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1500));
    public static final b<Boolean> ef = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Long> eg = a(StringDecryptor.decrypt("", ""), Long.valueOf(10L));
    public static final b<Integer> eh = a(StringDecryptor.decrypt("", ""), Integer.valueOf(2));
    public static final b<Boolean> ei = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> ej = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> ek = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(30L)));
    public static final b<Integer> el = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1));
    public static final b<Integer> em = a(StringDecryptor.decrypt("", ""), Integer.valueOf(500));
    public static final b<Boolean> en = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<String> eo = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> ep = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<Integer> eq = a(StringDecryptor.decrypt("", ""), Integer.valueOf(640000));
    public static final b<Integer> er = a(StringDecryptor.decrypt("", ""), Integer.valueOf(5));
    public static final b<String> es = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> et = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<Boolean> eu = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    /**
     * Stores the ordinal() of a constant, so the value tracks that constant's position in its enum
     * declaration.
     */
    public static final b<Integer> ev = a(StringDecryptor.decrypt("", ""), Integer.valueOf(n.a_2.c.ordinal()));
    public static final b<Integer> ew = a(StringDecryptor.decrypt("", ""), Integer.valueOf(1));
    /**
     * Thirty seconds in milliseconds, 30000, held as an Integer.
     */
    public static final b<Integer> ex = a(StringDecryptor.decrypt("", ""), Integer.valueOf((int)TimeUnit.SECONDS.toMillis(30L)));
    public static final b<Integer> ey = a(StringDecryptor.decrypt("", ""), Integer.valueOf(24));
    public static final b<Integer> ez = a(StringDecryptor.decrypt("", ""), Integer.valueOf(12));
    public static final b<Boolean> eA = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> eB = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Long> eC = a(StringDecryptor.decrypt("", ""), Long.valueOf(0L));
    public static final b<Long> eD = a(StringDecryptor.decrypt("", ""), Long.valueOf(0L));
    public static final b<Integer> eE = a(StringDecryptor.decrypt("", ""), Integer.valueOf(0));
    public static final b<Boolean> eF = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eG = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eH = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eI = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eJ = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eK = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eL = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eM = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eN = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eO = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eP = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eQ = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> eR = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> eS = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eT = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eU = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eV = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eW = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eX = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eY = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> eZ = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> fa = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Long> fb = a(StringDecryptor.decrypt("", ""), Long.valueOf(4000L));
    public static final b<Long> fc = a(StringDecryptor.decrypt("", ""), Long.valueOf(3000L));
    public static final b<Long> fd = a(StringDecryptor.decrypt("", ""), Long.valueOf(3000L));
    public static final b<Boolean> fe = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> ff = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> fg = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> fh = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> fi = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    /**
     * These Long defaults are stored exactly as written, with no unit conversion.
     */
    public static final b<Long> fj = a(StringDecryptor.decrypt("", ""), Long.valueOf(1000L));
    public static final b<Long> fk = a(StringDecryptor.decrypt("", ""), Long.valueOf(4000L));
    public static final b<Integer> fl = a(StringDecryptor.decrypt("", ""), Integer.valueOf(10));
    public static final b<Boolean> fm = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Boolean> fn = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> fo = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> fp = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    public static final b<Boolean> fq = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(false));
    public static final b<Integer> fr = a(StringDecryptor.decrypt("", ""), Integer.valueOf(10));
    public static final b<String> fs = a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final b<String> ft = a(StringDecryptor.decrypt("", ""), "");
    /**
     * This is the last registered constant. Any constant added later needs a distinct name,
     * because a repeated name throws and would abort initialization of the whole class.
     */
    public static final b<Boolean> fu = a(StringDecryptor.decrypt("", ""), Boolean.valueOf(true));
    /**
     * The setting's name, never null. It serves as the registry key and as the sort key in
     * compareTo.
     */
    private final String c;
    /**
     * The default value, never null. Its runtime class is the type that a(Object) casts to.
     */
    private final T d;

    /**
     * Creates and registers a setting. Checks run in order: null default, then membership of the
     * value's class in the allowed list, then name uniqueness. Any failure throws
     * IllegalArgumentException, which during static initialization surfaces as
     * ExceptionInInitializerError. For example, a(name, 5) boxes to Integer and passes, while
     * a(name, 5.0) boxes to Double and fails.
     */
    public static <T> b<T> a(String name, T defaultValue) {
        if (defaultValue == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        // The comparison is by exact class. All five allowed types are final, so any instance of
        // them matches.
        if (!a.contains(defaultValue.getClass())) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", "") + String.valueOf(defaultValue.getClass()));
        }
        // The instance is built before the duplicate check, so a null name is rejected by the
        // constructor first. On a duplicate name, the new object is discarded and the map keeps
        // the earlier entry.
        b key = new b(name, defaultValue);
        if (b_3.containsKey(name)) {
            // The message is built by a helper from another package, given the clashing name and a
            // fresh StringBuilder.
            throw new IllegalArgumentException(com.vk.sdk.api.model.b.i("", "", name, new StringBuilder()));
        }
        // This is reached only after every check passes, so the map never holds two factory-made
        // settings with one name.
        b_3.put(name, key);
        return key;
    }

    /**
     * Casts a raw value to this setting's type using the default's class. For an Integer setting,
     * Integer.valueOf(3) returns 3, Long.valueOf(3) throws ClassCastException, and null passes
     * through as null. No conversion between number types is attempted.
     */
    public T a(Object obj) {
        return (T) this.d.getClass().cast(obj);
    }

    /**
     * Returns the name under which the factory registered the setting.
     */
    public String a() {
        return this.c;
    }

    /**
     * The constructor is public, so callers can build instances directly. Such instances skip the
     * registry, the duplicate check and the allowed-types check; only the null checks below apply.
     */
    public b(String name, T defaultValue) {
        if (name == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        if (defaultValue == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        this.c = name;
        this.d = defaultValue;
    }

    /**
     * Wraps the registry's live values view rather than copying it, so settings registered later
     * show through. Under the Collections contract, iteration over the returned collection should
     * happen inside a block synchronized on it.
     */
    public static Collection<b<?>> c() {
        return Collections.synchronizedCollection(b_3.values());
    }

    /**
     * Returns the default value exactly as given at creation.
     */
    public T b() {
        return this.d;
    }

    /**
     * Orders settings by name using String.compareTo, which compares UTF-16 code units and is
     * therefore case-sensitive.
     */
    @Override
    public int compareTo(Object other) {
        // Any argument that is not a b, including null, compares as equal and returns 0, so mixed
        // collections sort unpredictably around such items.
        if ((other instanceof b)) {
            // Names are unique among factory-made settings, so two of them compare as 0 only when
            // they are the same instance.
            return this.c.compareTo(((b) other).a());
        }
        return 0;
    }
}
