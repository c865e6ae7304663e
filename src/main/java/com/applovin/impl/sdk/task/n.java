/*
 * Runs the SDK's startup sequence and then writes a summary of the device and configuration. run()
 * calls a fixed series of setup steps on the SDK object in order. It marks success with a(true)
 * only when every step returns normally. Any Throwable is logged and marked with a(false). The
 * finally block runs in both cases, doing one last step and, when setting aI is on, passing the aJ
 * value to a(long). The two private helpers are called from inside that sequence: b() builds the
 * summary text and a() hands an Activity to G().
 */
package com.applovin.impl.sdk.task;

import android.app.Activity;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.Utils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class n extends a_2 {
    /**
     * The SDK instance that every step of the sequence acts on.
     */
    private final com.applovin.impl.sdk.n a;

    private void a() {
        // Nothing is done when app.trace.G().a() is already true. Otherwise the current Activity
        // is handed over right away when ar() has one.
        if (app.trace.G().a()) {
            return;
        }
        Activity activity = a.ar();
        if (activity != null) {
            app.trace.G().a(activity);
            return;
        }
        // With no Activity available, a z_2 task is scheduled instead. It passes ai().a() to
        // G().a.
        z_2 flashTask = new z_2(this.a, true, new Runnable() {
            @Override
            public void run() {
                n.this.a.G().a(n.this.a.ai().a());
            }
        });
        // TimeUnit.SECONDS.toMillis(1) gives a delay of 1000 ms on queue o_2.a_2.a.
        this.a.V().a(flashTask, o_2.a_2.a, TimeUnit.SECONDS.toMillis(1));
    }

    public n(com.applovin.impl.sdk.n sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
        this.a = sdk;
    }

    private void b() {
        // No summary is built when e() returns true.
        if (this.a.e()) {
            return;
        }
        boolean enabled = this.a.O().d();
        // The enabled flag from O().d() picks the description: the Y().k().b value when it is
        // true, or a fixed string when it is false.
        String description = enabled ? androidx.work.impl.workers.a_2.n(new StringBuilder(), this.a.Y().k().b, "", "") : StringDecryptor.decrypt("", "");
        Map<String, Object> infoMap = this.a.Y().d();
        Map<String, Object> extraInfoMap = this.a.Y().c();
        // The builder collects several groups of labelled values: SDK version and settings, OS and
        // device entries from infoMap, extraInfoMap entries with the ExoPlayer version code, SDK
        // state flags, and the output of k_2.a. The finished text is passed to v_2.f.
        com.applovin.impl.sdk.utils.l_2 builder = new com.applovin.impl.sdk.utils.l_2();
        builder.a().a(StringDecryptor.decrypt("", ""));
        builder.a(StringDecryptor.decrypt("", ""))
                .a(StringDecryptor.decrypt("", ""), AppLovinSdk.VERSION)
                .a(StringDecryptor.decrypt("", ""), this.a.a(com.applovin.impl.sdk.c.b.dI))
                .a(StringDecryptor.decrypt("", ""), com.applovin.impl.sdk.e_2.a())
                .a(StringDecryptor.decrypt("", ""), this.a.ao().c());
        builder.a(StringDecryptor.decrypt("", ""))
                .a(StringDecryptor.decrypt("", ""), Utils.getAndroidOSInfo())
                .a(StringDecryptor.decrypt("", ""), description)
                .a(StringDecryptor.decrypt("", ""), infoMap.get(StringDecryptor.decrypt("", "")))
                .a(StringDecryptor.decrypt("", ""), infoMap.get(StringDecryptor.decrypt("", "")))
                .a(StringDecryptor.decrypt("", ""), infoMap.get(StringDecryptor.decrypt("", "")))
                .a(StringDecryptor.decrypt("", ""), infoMap.get(StringDecryptor.decrypt("", "")));
        builder.a(StringDecryptor.decrypt("", ""))
                .a(StringDecryptor.decrypt("", ""), extraInfoMap.get(StringDecryptor.decrypt("", "")))
                .a(StringDecryptor.decrypt("", ""), extraInfoMap.get(StringDecryptor.decrypt("", "")))
                .a(StringDecryptor.decrypt("", ""), Integer.valueOf(Utils.getExoPlayerVersionCode()));
        builder.a(StringDecryptor.decrypt("", ""))
                .a(StringDecryptor.decrypt("", ""), this.a.C())
                .a(StringDecryptor.decrypt("", ""), this.a.u())
                .a(StringDecryptor.decrypt("", ""), com.applovin.impl.sdk.utils.q_2.a(this.a))
                .a(StringDecryptor.decrypt("", ""), this.a.a(com.applovin.impl.sdk.c.b.au))
                .a(StringDecryptor.decrypt("", ""), this.a.a(com.applovin.impl.sdk.c.b.av))
                .a(StringDecryptor.decrypt("", ""), Boolean.valueOf(this.a.N().a()))
                .a(StringDecryptor.decrypt("", ""), Boolean.valueOf(enabled));
        // A missing key in infoMap or extraInfoMap gives null from Map.get, and that null is
        // passed on to the builder as the value.
        builder.a(StringDecryptor.decrypt("", "")).a(com.applovin.impl.sdk.k_2.a(f()));
        builder.a();
        v_2.f(StringDecryptor.decrypt("", ""), builder.toString());
    }

    @Override
    public void run() {
        // The start time is kept so that the finally block can report the elapsed milliseconds.
        long currentTimeMillis = System.currentTimeMillis();
        if (v_2.a()) {
            this.d.b(this.c, androidx.work.impl.workers.a_2.n(new StringBuilder().append(StringDecryptor.decrypt("", "")), AppLovinSdk.VERSION, "", ""));
        }
        try {
            this.a.W().d();
            this.a.W().c(com.applovin.impl.sdk.d.f_2.e);
            this.a.W().c(com.applovin.impl.sdk.d.f_2.f);
            this.a.ae().a(f());
            this.a.ae().b(f());
            // A b task is queued on o_2.a_2.a.
            this.a.V().a(new b(this.a), o_2.a_2.a);
            this.a.Y().e();
            this.a.ak().a();
            this.a.an().a();
            if (Utils.isPubInDebugMode(f(), this.a)) {
                // h() is called only when the publisher is in debug mode for this context.
                this.a.h();
            }
            this.a.aq().collectAppHubData();
            b();
            if (this.a.a(com.applovin.impl.sdk.c.b.ec).booleanValue()) {
                // aa_2.a runs on the UI thread, and only when setting ec is true.
                AppLovinSdkUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.applovin.impl.sdk.aa_2.a(n.this.a);
                    }
                });
            }
            a();
            // Reached only if every earlier step in the try returned normally. A throw anywhere
            // above skips this line and ends up at a(false).
            this.a.a(true);
            this.a.X().c();
            ((EventServiceImpl) this.a.x()).maybeTrackAppOpenEvent();
            // K().a() runs when K().b() is true and e() is false. It also runs when setting h is
            // true, the publisher is in debug mode for P(), and f() is true.
            if ((this.a.K().b() && !this.a.e()) || (this.a.a(com.applovin.impl.sdk.c.a_2.h).booleanValue() && Utils.isPubInDebugMode(this.a.P(), this.a) && this.a.f())) {
                this.a.K().a();
            }
        } catch (Throwable th) {
            v_2.c(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), th);
            // Records that startup failed, which the finally block then reads back through d() for
            // its log text.
            this.a.a(false);
        } finally {
            // Runs whether or not the try succeeded.
            this.a.ao().a();
            if (this.a.a(com.applovin.impl.sdk.c.b.aI).booleanValue()) {
                this.a.a(this.a.a(com.applovin.impl.sdk.c.b.aJ).longValue());
            }
            if (v_2.a()) {
                StringBuilder builder = new StringBuilder().append(StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.A(builder, AppLovinSdk.VERSION, "", "");
                boolean succeeded = this.a.d();
                builder.append(StringDecryptor.decrypt(succeeded ? "" : "", succeeded ? "" : "")).append(StringDecryptor.decrypt("", ""));
                // The elapsed time is now minus the start time. For example, a start of 1000 and
                // an end of 1250 gives 250 ms, appended after the success or failure text.
                this.d.b(this.c, BeanHelper.appendLong(System.currentTimeMillis() - currentTimeMillis, "", "", builder));
            }
        }
    }

}
