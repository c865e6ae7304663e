/*
 * Builds and fires tracking requests for video ads, and gathers tracker objects from parsed s_2
 * nodes. The URL method replaces fixed tokens in a tracker URL with an integer from an f_2 value,
 * a formatted playback time, an asset URI, a random eight-digit number and the current time. The
 * set-firing method sends each resulting URL through the SDK's network component. The collection
 * methods walk s_2 node lists, build k_2 objects with k_2.a, and add the non-null ones to a
 * caller-owned set or to a map keyed by a node attribute. The random generator and date formatter
 * are static and shared by every call.
 */
package com.applovin.impl.b;

import android.net.Uri;
import android.webkit.URLUtil;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.s_2;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class m
{
    /**
     * Shared formatter whose pattern comes from a decrypted string; b() resets its time zone to
     * the device default before each use.
     */
    private static final DateFormat a;
    private static final Random b_3;
    
    static {
        a = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.US);
        // Seeded once with the current time when the class loads, so every random token in a
        // process comes from one sequence.
        b_3 = new Random(System.currentTimeMillis());
    }
    
    // Substitutes the placeholders in a tracking URL and parses the result.
    public static Uri a(final String url, final long seconds, final Uri uri, final f_2 clickAdapter, final com.applovin.impl.sdk.n sdk) {
        // Any URL that URLUtil rejects yields null without throwing, so the set-firing method
        // simply skips that tracker.
        if (!URLUtil.isValidUrl(url)) {
            sdk.D();
            if (v_2.a()) {
                sdk.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return null;
        }
        try {
            // The same integer from the f_2 argument replaces two different tokens, so both
            // spellings carry the same number.
            final String errorCode = Integer.toString(clickAdapter.a());
            String replaced = url.replace(StringDecryptor.decrypt("", ""), errorCode).replace(StringDecryptor.decrypt("", ""), errorCode);
            // A negative time, such as the -1 the convenience overloads pass, leaves the time
            // token untouched; zero is still passed to a(long), which returns its fixed fallback.
            if (seconds >= 0L) {
                replaced = replaced.replace(StringDecryptor.decrypt("", ""), a(seconds));
            }
            // A null uri leaves its token in place rather than inserting the text "null".
            if (uri != null) {
                replaced = replaced.replace(StringDecryptor.decrypt("", ""), uri.toString());
            }
            // The random and timestamp tokens are computed afresh for each URL, so two trackers
            // fired together get different random numbers.
            return Uri.parse(replaced.replace(StringDecryptor.decrypt("", ""), a()).replace(StringDecryptor.decrypt("", ""), b()));
        }
        catch (Throwable t) {
            sdk.D();
            if (v_2.a()) {
                sdk.D().b(StringDecryptor.decrypt("", ""), com.vk.sdk.api.model.b.i("", "", url, new StringBuilder()), t);
            }
            return null;
        }
    }
    
    /**
     * For each node in the context's list, it looks for one of two child elements, checked in
     * order, and takes that child's matching children; if neither child exists, it takes the
     * node's own matching children. Returns null for a null context, otherwise a new set that may
     * be empty.
     */
    private static Set<k_2> a(final e_2 vastAdContext, final com.applovin.impl.sdk.n sdk) {
        if (vastAdContext == null) {
        	return null;
        }
        final List<s_2> nodes = vastAdContext.b();
        // Because the set is a HashSet, trackers that are equal by k_2's equals and hashCode
        // collapse into one entry.
        final HashSet set = new HashSet(nodes.size());
        for (final s_2 node : nodes) {
            s_2 child = node.c(StringDecryptor.decrypt("", ""));
            if (child == null) {
                child = node.c(StringDecryptor.decrypt("", ""));
            }
            List<s_2> list;
            if (child != null) {
                list = child.a(StringDecryptor.decrypt("", ""));
            }
            else {
                list = node.a(StringDecryptor.decrypt("", ""));
            }
            a(set, list, vastAdContext, sdk);
        }
        sdk.D();
        if (v_2.a()) {
            sdk.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + set.size() + StringDecryptor.decrypt("", "") + set);
        }
        return set;
    }
    
    /**
     * A null list leaves the set unchanged. The same set is returned so the caller can keep using
     * it.
     */
    private static Set<k_2> a(final Set<k_2> set, final List<s_2> list, final e_2 vastAdContext, final com.applovin.impl.sdk.n sdk) {
        if (list != null) {
            for (final s_2 letterDispatcher : list) {
                final k_2 tracker = k_2.a(letterDispatcher, vastAdContext, sdk);
                if (tracker != null) {
                    set.add(tracker);
                }
            }
        }
        return set;
    }
    
    /**
     * A null sdk throws before anything else is checked, while a null or empty set does nothing.
     * One request is built per tracker whose URL survives substitution and is handed to sdk.X().
     */
    public static void a(final Set<k_2> set, final long seconds, final Uri uri, final f_2 clickAdapter, final com.applovin.impl.sdk.n sdk) {
        if (sdk == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        if (set != null && !set.isEmpty()) {
            for (final k_2 progressTrackingEvent : set) {
                final Uri trackingUri = a(progressTrackingEvent.b(), seconds, uri, clickAdapter, sdk);
                if (trackingUri != null) {
                    sdk.X().a(com.applovin.impl.sdk.network.h_2.o().c(trackingUri.toString()).a(false).a(), false);
                }
            }
        }
    }
    
    public static void a(final Set<k_2> set, final com.applovin.impl.sdk.n sdk) {
        // Fires with f_2.a, no time and no uri, so only the integer, random and timestamp tokens
        // are replaced.
        a(set, -1L, null, f_2.a, sdk);
    }
    
    public static void a(final Set<k_2> set, final f_2 clickAdapter, final com.applovin.impl.sdk.n sdk) {
        a(set, -1L, null, clickAdapter, sdk);
    }
    
    /**
     * Splits a positive second count into hours, minutes within the hour, and seconds within the
     * minute. For example, 3725 gives hours 1, minutes 62 % 60 = 2, and seconds 3725 % 60 = 5,
     * which are then formatted with the decrypted pattern.
     */
    private static String a(final long seconds) {
        if (seconds > 0L) {
            final long hours = TimeUnit.SECONDS.toHours(seconds);
            final long minutes = TimeUnit.SECONDS.toMinutes(seconds) % TimeUnit.MINUTES.toSeconds(1L);
            final long remainingSeconds = seconds % TimeUnit.MINUTES.toSeconds(1L);
            return String.format(Locale.US, StringDecryptor.decrypt("", ""), hours, minutes, remainingSeconds);
        }
        return StringDecryptor.decrypt("", "");
    }
    
    // Random eight-digit number.
    private static String a() {
        // nextInt's bound is exclusive, so the result lies between 10000000 and 99999998 and
        // always has eight digits.
        return Integer.toString(m.b_3.nextInt(89999999) + 10000000);
    }
    
    private static String b() {
        final DateFormat format = m.a;
        // The time zone is set on the shared formatter on every call, so a change to the device
        // zone shows up in the next timestamp.
        format.setTimeZone(TimeZone.getDefault());
        return format.format(new Date());
    }
    
    /**
     * Reads the text of a named child of the last node in the context's list. Returns null when
     * the list is empty or that node lacks the child, and throws for a null context.
     */
    public static String a(final e_2 vastAdContext) {
        if (vastAdContext == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        String value = null;
        final List<s_2> nodes = vastAdContext.b();
        final int size = vastAdContext.b().size();
        s_2 child = null;
        if (size > 0) {
            child = nodes.get(size - 1).c(StringDecryptor.decrypt("", ""));
        }
        if (child != null) {
            value = child.c();
        }
        return value;
    }
    
    /**
     * The default is returned both when the named child is missing and when its text fails
     * StringUtils.isValidString.
     */
    public static String a(final s_2 letterDispatcher, final String name, final String defaultValue) {
        final s_2 child = letterDispatcher.b(name);
        if (child != null) {
            final String value = child.c();
            if (StringUtils.isValidString(value)) {
                return value;
            }
        }
        return defaultValue;
    }
    
    public static f_2 a(final a_2 videoAd) {
        // Returns f_2.f only when the ad has neither a non-empty list from aM() nor a usable
        // resource from aO(). Otherwise it returns null.
        return (b(videoAd) || c(videoAd)) ? null : f_2.f;
    }
    
    /**
     * Throws for a null node; otherwise reports whether the node has a particular named child,
     * found through c().
     */
    public static boolean b(final s_2 letterDispatcher) {
        if (letterDispatcher == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        return letterDispatcher.c(StringDecryptor.decrypt("", "")) != null;
    }
    
    /**
     * Same null rule and presence test as b(s_2), but for a different child name.
     */
    public static boolean a(final s_2 letterDispatcher) {
        if (letterDispatcher == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        return letterDispatcher.c(StringDecryptor.decrypt("", "")) != null;
    }
    
    /**
     * True only when aO() yields a d_2 whose b() resource has either a non-null b() or text in c()
     * that passes isValidString; a null ad gives false.
     */
    public static boolean c(final a_2 videoAd) {
        boolean result = false;
        if (videoAd == null) {
            return false;
        }
        final d_2 creative = videoAd.aO();
        if (creative != null) {
            final i_2 resource = creative.b();
            if (resource != null && (resource.b() != null || StringUtils.isValidString(resource.c()))) {
                result = true;
            }
        }
        return result;
    }
    
    /**
     * True only when aM() yields a container whose list is non-null and non-empty; a null ad gives
     * false.
     */
    public static boolean b(final a_2 videoAd) {
        boolean result = false;
        if (videoAd == null) {
            return false;
        }
        final n container = videoAd.aM();
        if (container != null) {
            final List<o_2> items = container.a();
            if (items != null && !items.isEmpty()) {
                result = true;
            }
        }
        return result;
    }
    
    /**
     * The listener, if any, is told of the failure first, and then every tracker gathered from the
     * context fires with the given f_2. A null context produces a null set, which the firing
     * method ignores.
     */
    public static void a(final e_2 vastAdContext, final AppLovinAdLoadListener appLovinAdLoadListener, final f_2 clickAdapter, final int errorCode, final com.applovin.impl.sdk.n sdk) {
        if (sdk == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        if (appLovinAdLoadListener != null) {
            appLovinAdLoadListener.failedToReceiveAd(errorCode);
        }
        a(a(vastAdContext, sdk), clickAdapter, sdk);
    }
    
    /**
     * Groups trackers from a named child's matching children by an attribute value. A null node or
     * map is logged and nothing is added, while a null sdk throws.
     */
    public static void a(final s_2 letterDispatcher, final Map<String, Set<k_2>> map, final e_2 vastAdContext, final com.applovin.impl.sdk.n sdk) {
    	if (sdk == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
    	if (letterDispatcher == null) {
            sdk.D();
            if (v_2.a()) {
                sdk.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return;
        }
    	if (map == null) {
	        sdk.D();
	        if (v_2.a()) {
	            sdk.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	        }
	        return;
    	}
        final s_2 container = letterDispatcher.b(StringDecryptor.decrypt("", ""));
        if (container != null) {
            final List<s_2> children = container.a(StringDecryptor.decrypt("", ""));
            if (children != null) {
                for (final s_2 letterDispatcher2 : children) {
                    // The key is read from the child's attribute map; a missing or invalid key
                    // logs that child and skips it.
                    final String key = (String)letterDispatcher2.b().get(StringDecryptor.decrypt("", ""));
                    if (StringUtils.isValidString(key)) {
                        final k_2 tracker = k_2.a(letterDispatcher2, vastAdContext, sdk);
                        if (tracker == null) {
                            continue;
                        }
                        // The first tracker for a key creates a new HashSet in the caller's map,
                        // and later trackers with the same key join that set.
                        final Set<k_2> set = map.get(key);
                        if (set != null) {
                            set.add(tracker);
                        }
                        else {
                            final HashSet<k_2> set2 = new HashSet<k_2>();
                            set2.add(tracker);
                            map.put(key, set2);
                        }
                    }
                    else {
                        sdk.D();
                        if (!v_2.a()) {
                            continue;
                        }
                        sdk.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + letterDispatcher2);
                    }
                }
            }
        }
    }
    
    /**
     * Adds a tracker for each node in the list that k_2.a accepts. A null list or set is logged
     * and nothing is added, while a null sdk throws.
     */
    public static void a(final List<s_2> list, final Set<k_2> set, final e_2 vastAdContext, final com.applovin.impl.sdk.n sdk) {
        if (sdk == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
        if (list == null) {
            sdk.D();
            if (v_2.a()) {
                sdk.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return;
        }
        if (set == null) {
            sdk.D();
            if (v_2.a()) {
                sdk.D().e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return;
        }
        for (final s_2 letterDispatcher : list) {
            final k_2 tracker = k_2.a(letterDispatcher, vastAdContext, sdk);
            if (tracker == null) {
                continue;
            }
            set.add(tracker);
        }
    }
    
}
