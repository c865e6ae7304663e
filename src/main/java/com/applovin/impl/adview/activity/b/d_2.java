/*
 * Sends tracking events for a video ad as the screen moves through its lifecycle. The constructor
 * casts adBase to com.applovin.impl.b.a_2 and keeps it in F, seeds G with pending progress
 * trackers, fires the opening events and, when F.aQ() holds, builds a hidden clickable image. The
 * overrides for click, error, mute, pause, resume and completion each send an event through the
 * private a(...) overloads and call a method on F.g() before or after the superclass call. Once
 * the view is attached, a repeating one-second task takes each tracker out of G when its offset is
 * reached, sends it and reports quartiles; C() later sends whatever is still in G.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class d_2 extends f_2 {

    private final com.applovin.impl.b.a_2 F;
    /**
     * Progress trackers not yet sent; the periodic task removes each one as it fires, while C()
     * sends the rest without clearing the set.
     */
    private final Set<k_2> G = new HashSet<>();

    @Override
    public void c() {
        // The event goes out before super.c() runs.
        a( com.applovin.impl.b.a_2.c_2.d, StringDecryptor.decrypt( "", "" ) );
        F.g().n();
        super.c();
    }

    @Override
    public void a(PointF pointF) {
        a( com.applovin.impl.b.a_2.c_2.b );
        F.g().o();
        super.a( pointF );
    }

    @Override
    public void c(long duration) {
        super.c( duration );
        // Duration is truncated to whole seconds, so 90500 ms is passed as 90.
        F.g().a( TimeUnit.MILLISECONDS.toSeconds( duration ), Utils.isVideoMutedInitially( b_3 ) );
    }

    @Override
    public void a(@Nullable final ViewGroup parent) {
        super.a( parent );
        // D() requires both that A was built in the constructor and that F.aQ() is true.
        if ( D() ) {
            a( com.applovin.impl.b.a_2.c_2.f );
            Utils.setImageUrl( F.aP().a().toString(), this.A, b_3 );
            A.setVisibility( View.VISIBLE );
        }
        // The callback repeats every 1000 ms; its b() returns !E, which ties it to the E flag.
        B.a( StringDecryptor.decrypt( "", "" ), TimeUnit.SECONDS.toMillis( 1 ), new j_2.a_2() {
            @Override
            public boolean b() {
                return !E;
            }

            @Override
            public void a() {
                final long remainingMillis = u.getDuration() - u.getCurrentPosition();
                // Elapsed time is D minus the remaining time. For example, with D = 30000, a
                // duration of 30000 and a position of 12000, the remaining time is 18000 and the
                // elapsed time is 12 s.
                final long seconds = TimeUnit.MILLISECONDS.toSeconds( D - remainingMillis );

               final int percentPlayed = B();

                // Fire the pending progress trackers whose offset has been reached
                final Set<k_2> firedEvents = new HashSet<k_2>();
                // The loop runs over a copy so that removing from G inside it does not throw
                // ConcurrentModificationException.
                for ( k_2 event : new HashSet<k_2>( G ) ) {
                    if ( event.a( seconds, percentPlayed ) ) {
                        firedEvents.add( event );
                        G.remove( event );
                    }
                }

                d_2.this.a( firedEvents );
                // The quartile calls repeat on every tick while the percentage stays in a band: 30
                // calls f(), 60 calls g() and 80 calls h(). Below 25 nothing is called.
                if ( percentPlayed >= 25 && percentPlayed < 50 ) {
                    F.g().f();
                } else if ( percentPlayed >= 50 && percentPlayed < 75 ) {
                    F.g().g();
                } else if ( percentPlayed >= 75 ) {
                    F.g().h();
                }
            }
        } );

        // Only the non-null views among v, w, z, x and y are added, each with its obstruction
        // purpose, before being passed to F.g() together with u.
        final ArrayList<com.applovin.impl.sdk.a.d_2> overlays = new ArrayList<com.applovin.impl.sdk.a.d_2>();

        if ( v != null ) {
            overlays.add( new com.applovin.impl.sdk.a.d_2( v, FriendlyObstructionPurpose.OTHER, StringDecryptor.decrypt( "", "" ) ) );
        }
        if ( w != null ) {
            overlays.add( new com.applovin.impl.sdk.a.d_2( w, FriendlyObstructionPurpose.CLOSE_AD, StringDecryptor.decrypt( "", "" ) ) );
        }
        if ( z != null ) {
            overlays.add( new com.applovin.impl.sdk.a.d_2( z, FriendlyObstructionPurpose.OTHER, StringDecryptor.decrypt( "", "" ) ) );
        }
        if ( x != null ) {
            overlays.add( new com.applovin.impl.sdk.a.d_2( x, FriendlyObstructionPurpose.VIDEO_CONTROLS, StringDecryptor.decrypt( "", "" ) ) );
        }
        if ( y != null ) {
            overlays.add( new com.applovin.impl.sdk.a.d_2( y, FriendlyObstructionPurpose.VIDEO_CONTROLS, StringDecryptor.decrypt( "", "" ) ) );
        }

        F.g().a( u, overlays );
    }

    @Override
    public void c(String adError) {
        // Errors use priority m; every other event here uses the default a.
        a( com.applovin.impl.b.a_2.c_2.h, com.applovin.impl.b.f_2.m );
        F.g().a( adError );
        super.c( adError );
    }

    /**
     * These overloads default the string to "" and the priority to f_2.a, and all of them lead to
     * the four-argument form, which resolves trackers through F.a(type, str).
     */
    private void a(com.applovin.impl.b.a_2.c_2 eventType) {
        a( eventType, com.applovin.impl.b.f_2.a );
    }

    private void a(com.applovin.impl.b.a_2.c_2 eventType, com.applovin.impl.b.f_2 priority) {
        a( eventType, "", priority );
    }

    private void a(com.applovin.impl.b.a_2.c_2 eventType, String str) {
        a( eventType, str, com.applovin.impl.b.f_2.a );
    }

    private void a(com.applovin.impl.b.a_2.c_2 eventType, String str, com.applovin.impl.b.f_2 priority) {
        a( F.a( eventType, str ), priority );
    }

    private void a(Set<k_2> progressTrackingEventSet) {
        a( progressTrackingEventSet, com.applovin.impl.b.f_2.a );
    }

    private void a(Set<k_2> progressTrackingEventSet, com.applovin.impl.b.f_2 priority) {
        // A null or empty set sends nothing.
        if ( progressTrackingEventSet != null && !progressTrackingEventSet.isEmpty() ) {
            // The reported time is u's current position in whole seconds, not the elapsed value
            // the periodic task computes.
            long seconds = TimeUnit.MILLISECONDS.toSeconds( u.getCurrentPosition() );
            o_2 resource = F.aN();
            // The uri stays null when F.aN() returns null.
            Uri uri = resource != null ? resource.a() : null;
            // Logging happens only when v_2.a() is true.
            if ( v_2.a() ) {
                c.b( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) + progressTrackingEventSet.size() + StringDecryptor.decrypt( "", "" ) + progressTrackingEventSet );
            }
            com.applovin.impl.b.m.a( progressTrackingEventSet, seconds, uri, priority, b_3 );
        }
    }

    public d_2(com.applovin.impl.sdk.ad.e_2 adBase, Activity activity, n sdk, AppLovinAdClickListener clickListener, AppLovinAdDisplayListener displayListener, AppLovinAdVideoPlaybackListener videoListener) {
        super( adBase, activity, sdk, clickListener, displayListener, videoListener );
        F = (com.applovin.impl.b.a_2) adBase;
        // The image starts out GONE and becomes visible only in a(ViewGroup) when D() holds.
        if ( F.aQ() ) {
            A = new ImageView( activity );
            A.setScaleType( ImageView.ScaleType.FIT_XY );
            A.setClickable( true );
            A.setVisibility( View.GONE );
            A.setOnClickListener( new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Uri uri = F.aP().b();
                    // A null uri skips the event and the open; only the analytics call at the end
                    // still runs.
                    if ( uri != null ) {
                        if ( v_2.a() ) {
                            c.b( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) + uri );
                        }
                        a( com.applovin.impl.b.a_2.c_2.g );
                        Utils.openUri( activity, uri, sdk );
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            } );
        }
        // G is filled before the opening events are sent, so the periodic task has trackers to
        // check.
        G.addAll( F.a( com.applovin.impl.b.a_2.c_2.d, l_2.a ) );
        a( com.applovin.impl.b.a_2.c_2.a );
        a( com.applovin.impl.b.a_2.c_2.d,  StringDecryptor.decrypt( "", "" ) );
        F.g().d();
    }

    // Fire the progress trackers that are still pending
    private void C() {
        // Nothing is sent unless r() is true and trackers remain.
        if ( r() && !G.isEmpty() ) {
            if ( v_2.a() ) {
                c.d( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) + G.size() + StringDecryptor.decrypt( "", "" ) );
            }
            a( G );
        }
    }

    private boolean D() {
        return A != null && F.aQ();
    }

    @Override
    public void A() {
        C();

        // When com.applovin.impl.b.m.c(F) fails, control goes to h(), which sends its own events
        // and then calls super.h().
        if ( com.applovin.impl.b.m.c( F ) ) {
            // If E is already true, this branch does nothing, so the completion events are not
            // sent twice.
            if ( !E ) {
                a( com.applovin.impl.b.a_2.c_2.e,  StringDecryptor.decrypt( "", "" ) );
                F.g().i();

                // OMSDK: register the ad view as a close-ad friendly obstruction
                F.g().a( f, Collections.singletonList( new com.applovin.impl.sdk.a.d_2( f, FriendlyObstructionPurpose.CLOSE_AD, StringDecryptor.decrypt( "", "" ) ) ) );
                super.A();
            }
        } else {
            if ( v_2.a() ) {
                c.b( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) );
            }
            h();
        }
    }

    @Override
    public void d() {
        // d() reuses the attach path with a null parent.
        a( (ViewGroup) null );
    }

    @Override
    public void e() {
        // B is stopped before the superclass teardown runs.
        B.c();
        super.e();
    }

    @Override
    public void f() {
        super.f();
        // The event type follows E: e when it is set, otherwise d.
        a( E ? com.applovin.impl.b.a_2.c_2.e : com.applovin.impl.b.a_2.c_2.d, StringDecryptor.decrypt( "", "" ) );
        F.g().k();
    }

    @Override
    public void g() {
        super.g();
        a( E ? com.applovin.impl.b.a_2.c_2.e : com.applovin.impl.b.a_2.c_2.d, StringDecryptor.decrypt( "", "" ) );
        F.g().j();
    }

    @Override
    public void h() {
        // The null check keeps h() usable when F is missing.
        if ( F != null ) {
            a( com.applovin.impl.b.a_2.c_2.d, StringDecryptor.decrypt( "", "" ) );
            a( com.applovin.impl.b.a_2.c_2.e, StringDecryptor.decrypt( "", "" ) );
        }
        super.h();
    }

    @Override
    public void u() {
        // Either a fixed value or a percentage of the video length plus the optional buffer
        if (F.ad() >= 0L || F.ae() >= 0) {
            long delayMillis;
            if (F.ad() >= 0L) {
                delayMillis = F.ad();
            } else {
                long videoLength = 0L;
                final com.applovin.impl.b.n timing = F.aM();

                // The length comes from the timing data in seconds when it is positive, otherwise
                // from D, otherwise 0, which gives a delay of 0.
                if (timing != null && timing.b() > 0) {
                    videoLength = TimeUnit.SECONDS.toMillis(timing.b());
                } else if (D > 0) {
                    videoLength = D;
                }

                if (F.af()) {
                    final int additionBufferSeconds = (int) F.t();
                    if (additionBufferSeconds > 0) {
                        videoLength += TimeUnit.SECONDS.toMillis(additionBufferSeconds);
                    }
                }

                // For example, with ae() = 50, timing.b() = 20 (20000 ms) and af() true with t() =
                // 5, the length is 25000 ms and the delay is 12500 ms.
                delayMillis = (long) (F.ae() / 100.0 * (double) videoLength);
            }
            b(delayMillis);
        }
    }

    @Override
    public void x() {
        super.x();
        if (F != null) {
            F.g().l();
        }
    }

    @Override
    public void y() {
        super.y();
        if (F != null) {
            F.g().m();
        }
    }

    @Override
    public void z() {
        super.z();
        // The string sent depends on C, which is also passed to F.g().
        a( com.applovin.impl.b.a_2.c_2.d, C ? StringDecryptor.decrypt( "", "" ) : StringDecryptor.decrypt( "", "" ) );
        F.g().a( C );
    }
}
