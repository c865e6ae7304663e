/*
 * Shows a non-video full-screen ad: a(ViewGroup) lays out the close button g and ad view f,
 * renders the ad, and when t() holds starts a timer v for the minimum watch time w, whose callback
 * sets flag x. r() reads x to report whether display is finished, and m() turns v's state into a
 * percent passed to the superclass. The same method sets up the close button, a delayed
 * measurement registration and the u() delay, while h() reports progress and then clears v.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.LogUtils;
import com.applovin.impl.adview.m;
import com.applovin.impl.sdk.task.o_2;
import com.applovin.impl.sdk.task.z_2;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.v_2;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class b
        extends a_2 {

    /**
     * Built from the inherited fields a, e and b_3; a(ViewGroup) hands it g, f and the container,
     * and w() hands it h.
     */
    private final com.applovin.impl.adview.activity.a.b u = new com.applovin.impl.adview.activity.a.b(a, e, b_3);

    private AtomicBoolean x = new AtomicBoolean();
    /**
     * Zero when c() finds no a_2 ad, in which case no timer is made and v stays null.
     */
    private long w;// 最小观看时间（毫秒）
    /**
     * Set only when w > 0, and m() divides by w only while v is non-null, so that division never
     * has a zero divisor.
     */
    private com.applovin.impl.sdk.utils.f_2 v;
    @Override
    public void a() {

    }

    @Override
    public void a(long value) {

    }

    @Override
    public void a(final @Nullable ViewGroup skipViewContainer) {
        u.a(g, f, skipViewContainer);

        a(false);

        f.renderAd(a);
        a(StringDecryptor.decrypt("", ""), app.trace.S());
        // When display does not count towards a view, no timer starts and r() reports finished at
        // once.
        if (t()) {
            w = c();
            if (w > 0) {
                if (v_2.a()) {
                    c.b(StringDecryptor.decrypt("", ""),
                            BeanHelper.appendLong(w, "", "", new StringBuilder().append(StringDecryptor.decrypt("", ""))));
                }
                // When the timer fires it sets x, after which r() returns true.
                v = com.applovin.impl.sdk.utils.f_2.a(w, b_3, new Runnable() {
                    @Override
                    public void run() {
                        if (v_2.a()) {
                            c.b(StringDecryptor.decrypt("", ""),
                                    (StringDecryptor.decrypt("", "")));
                        }
                        x.set(true);
                    }
                });
            }
        }
        if (g != null) {
            // A non-negative a.t() is passed along with a callback that stores the
            // elapsed-realtime clock in j; a negative value makes g visible straight away.
            if (a.t() >= 0) {
                a(g, a.t(), new Runnable() {
                    @Override
                    public void run() {
                        j = SystemClock.elapsedRealtime();
                    }
                });
            } else {
                // Show close button immediately
                g.setVisibility(View.VISIBLE);
            }
        }

        u();

        // Register the ad view with the measurement session, the close button as a friendly obstruction
        b_3.V().a(new z_2(b_3, new Runnable() {
            public void run() {
                // g is read when the task runs, queued with a 1000 ms delay, so a button present
                // by then is registered as a CLOSE_AD obstruction alongside f; without one only f
                // is registered.
                final m closeButton = b.this.g;
                final com.applovin.impl.sdk.a.b adSessionManager = a.o();
                if (closeButton != null) {
                    adSessionManager.a(f,
                            Collections.singletonList(new com.applovin.impl.sdk.a.d_2(
                                    b.this.g,
                                    FriendlyObstructionPurpose.CLOSE_AD, StringDecryptor.decrypt("", ""))));
                } else {
                    adSessionManager.a(f);
                }
            }
        }), o_2.a_2.a, TimeUnit.SECONDS.toMillis(1));

        v();

        super.b(Utils.isVideoMutedInitially(b_3));
    }

    @Override
    public void b() {

    }

    public b(com.applovin.impl.sdk.ad.e_2 ad, Activity activity, com.applovin.impl.sdk.n sdk, AppLovinAdClickListener adClickListener, AppLovinAdDisplayListener adDisplayListener, AppLovinAdVideoPlaybackListener adVideoPlaybackListener) {
        super(ad, activity, sdk, adClickListener, adDisplayListener, adVideoPlaybackListener);
    }

    /**
     * Takes R() percent of the ad's length: l() seconds, or a.t() when l() is not positive.
     * Example: l() = 20 and R() = 25 give 20000 / 100 * 25 = 5000 ms. Ads that are not a_2 give 0.
     */
    private long c() {
        if (a instanceof com.applovin.impl.sdk.ad.a_2) {
            float duration = ((com.applovin.impl.sdk.ad.a_2) a).l();
            double durationMillis = Utils.secondsToMillisLong(duration > 0 ? duration : a.t());
            return (long) (app.trace.R() / 100d * durationMillis);
        }
        return 0;
    }

    @Override
    public void d() {
        a((ViewGroup) null);
    }

    @Override
    public void e() {

    }

    @Override
    public void h() {
        // m() runs first so progress is reported while v is still set; v.a() is then called and v
        // cleared, so later m() calls report 100.
        m();
        if (v != null) {
            v.a();
            v = null;
        }
        super.h();
    }

    @Override
    public void m() {
        // Update progress
        boolean finishedDisplaying = r();
        boolean shouldCountDisplayTowardsView = t();
        int percentComplete;


        if (shouldCountDisplayTowardsView) {
            if (!finishedDisplaying) {
                if (v != null) {

                    // Example: w = 10000 and v.b() = 4000 give p = 0.6 and percentComplete = 60;
                    // Math.min keeps it at most 100.
                    double p = (double) (w - v.b()) / w;
                    percentComplete = (int) Math.min(100d, p * 100.0);
                } else {
                    percentComplete = 100;
                }
            } else {
                percentComplete = 100;
            }
            if (v_2.a()) {
                String tag = StringDecryptor.decrypt("", "");
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", builder, percentComplete);
                LogUtils.appendAndLog("", "", builder, c, tag);
            }
        } else {
            percentComplete = 100;
        }
        super.a(percentComplete, false, finishedDisplaying, -2L);
    }

    @Override
    public boolean r() {
        // Without the view requirement the display always counts as finished.
        if (t()) {
            return x.get();
        }
        return true;
    }

    @Override
    public boolean s() {
        return false;
    }

    @Override
    public void u() {
        // Delay from the explicit value, or from a percentage of the ad's duration
        long delayMillis = 0L;

        // An explicit ad() in ms wins; otherwise ae() is a percent of the duration. Example: ad()
        // = -1, ae() = 50, af() true, l() = 0, t() = 10 give 10000 * 0.5 = 5000 ms. If af() is
        // false the base stays 0, so the delay is 0.
        if (a.ad() >= 0 || a.ae() >= 0) {
            if (a.ad() >= 0) {
                delayMillis = a.ad();
            } else {
                if (a.af()) {
                    com.applovin.impl.sdk.ad.a_2 timedAd = (com.applovin.impl.sdk.ad.a_2) a;
                    int durationSeconds = (int) timedAd.l();

                    // Fall back to t() when the ad has no duration of its own
                    if (durationSeconds <= 0) {
                        durationSeconds = (int) a.t();
                        if (durationSeconds > 0) {
                            delayMillis += TimeUnit.SECONDS.toMillis(durationSeconds);
                        }
                    } else {
                        delayMillis += TimeUnit.SECONDS.toMillis(durationSeconds);
                    }
                }
                delayMillis = (long) (delayMillis * (a.ae() / 100d));
            }

            b(delayMillis);
        }
    }

    @Override
    public void w() {
        // Sets x as well, so from here r() reports finished even if the timer has not fired.
        super.w();
        u.a(h);
        j = SystemClock.elapsedRealtime();
        x.set(true);
    }
}
