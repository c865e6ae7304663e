package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.graphics.PointF;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.applovin.impl.adview.j_2;
import com.applovin.impl.tracking.k_2;
import com.applovin.impl.tracking.l_2;
import com.applovin.impl.tracking.o_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.v_2;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class c_2 extends e_2 {

    /**
     * The constructor's adapter cast to com.applovin.impl.b.a_2, so construction throws
     * ClassCastException for any other ad type.
     */
    private final com.applovin.impl.b.a_2 H;

    /**
     * Pending progress trackers; the periodic check removes each one as it fires so it is sent
     * once.
     */
    private final Set<k_2> I = new HashSet<>();
    @Override
    public void c() {
        a(com.applovin.impl.b.a_2.c_2.d, StringDecryptor.decrypt("", ""));
        H.g().n();
        super.c();
    }

    @Override
    public void a(PointF pointF) {
        a(com.applovin.impl.b.a_2.c_2.b);
        H.g().o();
        super.a(pointF);
    }

    @Override
    public void c(long durationMillis) {
        super.c(durationMillis);

        // toSeconds truncates, so 15500 ms is passed as 15.
        H.g().a(TimeUnit.MILLISECONDS.toSeconds(durationMillis), Utils.isVideoMutedInitially(b_3));
    }

    @Override
    public void a(@Nullable ViewGroup skipViewContainer) {
        super.a(skipViewContainer);

        // Runs every 1000 ms; its b() returns true only while F is false.
        B.a(StringDecryptor.decrypt("", ""), TimeUnit.SECONDS.toMillis(1), new j_2.a_2() {
            @Override
            public void a() {
                // Example: D = 30000 and a remainingMillis of 12000 give 18 elapsed seconds for
                // the tracker checks.
                long remainingMillis = app.logging4.H() - app.logging4.I();
                long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(D - remainingMillis);

                int percentViewed = F();

                final Set<k_2> trackersToFire = new HashSet<>();
                final Set<k_2> tempTrackers = new HashSet<>(I);
                for (final k_2 tracker : tempTrackers) {
                    if (tracker.a(elapsedSeconds, percentViewed)) {
                        trackersToFire.add(tracker);
                        I.remove(tracker);
                    }
                }

                // Fire the progress trackers that are due
                c_2.this.a(trackersToFire);

                // Report quartile progress
                if (percentViewed >= 25 && percentViewed < 50) {
                    // Exactly one call per tick by range: 30% calls f(), 60% calls g(), 75% or
                    // more calls h(), below 25% none; each tick in the same range repeats the same
                    // call.
                    H.g().f();
                } else if (percentViewed >= 50 && percentViewed < 75) {
                    H.g().g();
                } else if (percentViewed >= 75) {
                    H.g().h();
                }
            }

            @Override
            public boolean b() {
                return !F;
            }
        });

        // Collect the overlay views to register as friendly obstructions
        final ArrayList<com.applovin.impl.sdk.a.d_2> obstructingViews = new ArrayList<>();

        // Only views that exist are added, so the list can be empty; x is tagged CLOSE_AD, y and z
        // VIDEO_CONTROLS, w and A OTHER.
        if (w != null) {
            obstructingViews.add(new com.applovin.impl.sdk.a.d_2(w, FriendlyObstructionPurpose.OTHER, StringDecryptor.decrypt("", "")));
        }

        if (x != null) {
            obstructingViews.add(new com.applovin.impl.sdk.a.d_2(x, FriendlyObstructionPurpose.CLOSE_AD, StringDecryptor.decrypt("", "")));
        }

        if (A != null) {
            obstructingViews.add(new com.applovin.impl.sdk.a.d_2(A, FriendlyObstructionPurpose.OTHER, StringDecryptor.decrypt("", "")));
        }

        if (y != null) {
            obstructingViews.add(new com.applovin.impl.sdk.a.d_2(y, FriendlyObstructionPurpose.VIDEO_CONTROLS, StringDecryptor.decrypt("", "")));
        }

        if (z != null) {
            obstructingViews.add(new com.applovin.impl.sdk.a.d_2(z, FriendlyObstructionPurpose.VIDEO_CONTROLS, StringDecryptor.decrypt("", "")));
        }

        H.g().a(u, obstructingViews);
    }

    @Override
    public void c(String description) {
        // Fires stage h trackers with state f_2.m before passing the description on.
        a(com.applovin.impl.b.a_2.c_2.h, com.applovin.impl.b.f_2.m);

        H.g().a(description);

        super.c(description);
    }

    private void a(final com.applovin.impl.b.a_2.c_2 stage) {
        a(stage, com.applovin.impl.b.f_2.a);
    }

    private void a(final com.applovin.impl.b.a_2.c_2 stage, final com.applovin.impl.b.f_2 state) {
        a(stage, "", state);
    }

    private void a(final com.applovin.impl.b.a_2.c_2 stage, final String id) {
        a(stage, id, com.applovin.impl.b.f_2.a);
    }

    /**
     * All helper overloads end here; they default the id to an empty string and the state to
     * f_2.a.
     */
    private void a(final com.applovin.impl.b.a_2.c_2 stage, final String id, final com.applovin.impl.b.f_2 state) {
        final Set<k_2> trackers = H.a(stage, id);

        a(trackers, state);
    }

    private void a(final Set<k_2> trackers) {
        a(trackers, com.applovin.impl.b.f_2.a);
    }

    private void a(final Set<k_2> trackers, final com.applovin.impl.b.f_2 state) {
        // A null or empty set returns before any logging or sending.
        if (trackers == null || trackers.isEmpty()) return;

        // Sent with the whole seconds of app.logging4.I() and the URI of H.aN(), or null when
        // H.aN() returns null.
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(app.logging4.I());
        final o_2 videoResource = H.aN();
        final Uri resourceUrl = (videoResource != null) ? videoResource.a() : null;
        if (v_2.a()) {
            c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + trackers.size() + StringDecryptor.decrypt("", "") + trackers);
        }

        com.applovin.impl.b.m.a(trackers, seconds, resourceUrl, state, b_3);
    }

    public c_2(com.applovin.impl.sdk.ad.e_2 adapter, Activity activity, n sdk, AppLovinAdClickListener clickCallback, AppLovinAdDisplayListener displayCallback, AppLovinAdVideoPlaybackListener videoCallback) {
        super(adapter, activity, sdk, clickCallback, displayCallback, videoCallback);
        H = (com.applovin.impl.b.a_2) adapter;
        // Collect the progress trackers to fire during playback
        I.addAll(H.a(com.applovin.impl.b.a_2.c_2.d, l_2.a));

        a(com.applovin.impl.b.a_2.c_2.a);

        a(com.applovin.impl.b.a_2.c_2.d, StringDecryptor.decrypt("", ""));

        H.g().d();
    }

    private void G() {
        // Fires every tracker still in I, but only when r() is true.
        if (r() && !I.isEmpty()) {
            if (v_2.a()) {
                c.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + I.size() + StringDecryptor.decrypt("", ""));
            }

            a(I);
        }
    }

    @Override
    public void A() {
        G();

        // When com.applovin.impl.b.m.c(H) is true and F is false, stage e fires, f is registered
        // as a CLOSE_AD obstruction and super.A() runs; when F is already true nothing more
        // happens; otherwise h() is called.
        if (com.applovin.impl.b.m.c(H)) {
            if (!F) {
                a(com.applovin.impl.b.a_2.c_2.e, StringDecryptor.decrypt("", ""));
                H.g().i();
                H.g().a(f, Collections.singletonList(new com.applovin.impl.sdk.a.d_2(f, FriendlyObstructionPurpose.CLOSE_AD, StringDecryptor.decrypt("", ""))));
                super.A();
            }
        } else {
            if (v_2.a()) {
                c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            h();
        }
    }

    @Override
    public void d() {
        a((ViewGroup) null);
    }

    @Override
    public void e() {
        B.c();
        super.e();
    }

    @Override
    public void f() {
        super.f();

        // F picks stage e over stage d, as in g().
        a(F ? com.applovin.impl.b.a_2.c_2.e : com.applovin.impl.b.a_2.c_2.d, StringDecryptor.decrypt("", ""));

        H.g().k();
    }

    @Override
    public void g() {
        super.g();

        a(F ? com.applovin.impl.b.a_2.c_2.e : com.applovin.impl.b.a_2.c_2.d, StringDecryptor.decrypt("", ""));

        H.g().j();
    }

    @Override
    public void h() {
        // Fires the stage d and stage e trackers for one id each before the superclass handles
        // h().
        if (H != null) {
            a(com.applovin.impl.b.a_2.c_2.d, StringDecryptor.decrypt("", ""));
            a(com.applovin.impl.b.a_2.c_2.e, StringDecryptor.decrypt("", ""));
        }

        super.h();
    }

    @Override
    public void u() {
        // Delay from the explicit value, or from a percentage of the video and skip durations
        long delayMillis = 0L;

        // An explicit ad() in ms wins; otherwise ae() is a percent of the video length plus, when
        // af() holds, t() seconds. Example: ad() = -1, ae() = 50, aM().b() = 20, af() true, t() =
        // 5 give (20000 + 5000) * 0.5 = 12500 ms.
        if (H.ad() >= 0 || H.ae() >= 0) {
            if (H.ad() >= 0) {
                // Explicit delay
                delayMillis = H.ad();
            } else {
                // Progress delay
                com.applovin.impl.b.a_2 vad = H;
                com.applovin.impl.b.n videoResource = vad.aM();

                // Falls back to D when aM() is null or its b() is not positive.
                long videoResourceDurationMillis = (videoResource != null && videoResource.b() > 0) ? TimeUnit.SECONDS.toMillis(videoResource.b()) : D;

                if (videoResourceDurationMillis > 0) {
                    delayMillis += videoResourceDurationMillis;
                }

                if (vad.af()) {
                    int skipDelaySeconds = (int) vad.t();
                    if (skipDelaySeconds > 0) {
                        delayMillis += TimeUnit.SECONDS.toMillis(skipDelaySeconds);
                    }
                }

                delayMillis = (long) (delayMillis * (H.ae() / 100.0));
            }
            b(delayMillis);
        }
    }

    @Override
    public void x() {
        super.x();

        if (H != null) {
            H.g().l();
        }
    }

    @Override
    public void y() {
        super.y();

        if (H != null) {
            H.g().m();
        }
    }

    @Override
    public void z() {
        super.z();

        // C selects which id of stage d fires, and is also passed to H.g().a(C).
        a(com.applovin.impl.b.a_2.c_2.d, C ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        H.g().a(C);
    }
}
