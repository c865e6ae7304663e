/*
 * Drives an Open Measurement session for a VAST video ad on top of b. The constructor picks VAST
 * properties from the ad's i() value. a(WebView) gathers verification script resources from the
 * ad's verification pods, reports the trackers of pods that yield none, and builds a native
 * session context. a(AdSession) then stores a MediaEvents in k, which every playback method passes
 * to the inherited a(String, Runnable), so that call must come first. AtomicBoolean flags make
 * start and each quartile fire once and keep buffer start and finish in pairs.
 */
package com.applovin.impl.sdk.a;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.applovin.impl.tracking.h_2;
import com.applovin.impl.tracking.k_2;
import com.applovin.impl.tracking.m;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.v_2;
import com.iab.omid.library.applovin.adsession.AdSession;
import com.iab.omid.library.applovin.adsession.AdSessionConfiguration;
import com.iab.omid.library.applovin.adsession.AdSessionContext;
import com.iab.omid.library.applovin.adsession.CreativeType;
import com.iab.omid.library.applovin.adsession.ImpressionType;
import com.iab.omid.library.applovin.adsession.Owner;
import com.iab.omid.library.applovin.adsession.VerificationScriptResource;
import com.iab.omid.library.applovin.adsession.media.InteractionType;
import com.iab.omid.library.applovin.adsession.media.MediaEvents;
import com.iab.omid.library.applovin.adsession.media.Position;
import com.iab.omid.library.applovin.adsession.media.VastProperties;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class g_2 extends b
{
    /**
     * The ad, kept as its concrete type for aW() and the open-measurement content URL and
     * reference data.
     */
    private final com.applovin.impl.b.a_2 i;
    private final VastProperties l;

    /**
     * Stays null until a(AdSession) succeeds; every playback runnable dereferences it.
     */
    private MediaEvents k;

    /**
     * Buffering flag: true from l() until the next m().
     */
    private final AtomicBoolean j = new AtomicBoolean();
    /**
     * Set by the first a(float, boolean) so that start is sent at most once.
     */
    private final AtomicBoolean m_3 = new AtomicBoolean();
    /**
     * Each of these three flags limits one quartile event (first, midpoint, third) to a single
     * report.
     */
    private final AtomicBoolean n = new AtomicBoolean();
    private final AtomicBoolean o = new AtomicBoolean();
    private final AtomicBoolean p = new AtomicBoolean();

    public g_2(final com.applovin.impl.b.a_2 ad)
    {
        super( ad );

        this.i = ad;
        final float videoDurationSeconds = ad.i();

        // A value of -1 marks the media as non-skippable. Any other value is passed as the skip
        // offset in seconds, so 5 gives media skippable after 5 seconds. Both forms use autoplay
        // and a standalone position.
        l =
                ( ad.i() == -1L )
                        ? VastProperties.createVastPropertiesForNonSkippableMedia( true, Position.STANDALONE )
                        : VastProperties.createVastPropertiesForSkippableMedia( videoDurationSeconds, true, Position.STANDALONE );
    }

    /**
     * Creates a video session configuration with begin-to-render impressions and native owners.
     */
    @Override
    @Nullable
    public AdSessionConfiguration a()
    {
        // Stays null and is returned as null when the library throws.
        AdSessionConfiguration adSessionConfiguration = null;

        try
        {
            adSessionConfiguration = AdSessionConfiguration
                    .createAdSessionConfiguration( CreativeType.VIDEO,
                            ImpressionType.BEGIN_TO_RENDER,
                            Owner.NATIVE,
                            Owner.NATIVE,
                            false );
        }
        catch ( final Throwable t )
        {
            if ( v_2.a() )
            {
                c.b( d, StringDecryptor.decrypt( "", "" ), t );
            }
        }

        return adSessionConfiguration;
    }

    /**
     * Builds a native session context from the ad's verification script resources.
     */
    @Override
    @Nullable
    public AdSessionContext a(@Nullable final WebView webView)
    {
        assert i.aW() != null;

        List<VerificationScriptResource> verificationScriptResources = new ArrayList<>();

        // Pods are handled one by one; a pod with no usable resource has its trackers reported
        // through m.a with an error code and is skipped, and the rest still contribute.
        for ( final com.applovin.impl.b.b pod : i.aW().a() )
        {
            final List<h_2> keyValues = pod.b();

            if ( !keyValues.isEmpty() )
            {
                final List<h_2> creativeParameters = new ArrayList<>();

                for ( final h_2 keyValue : keyValues )
                {
                    // Keeps only the pairs whose key matches one fixed name, ignoring case.
                    if ( StringDecryptor.decrypt( "", "" ).equalsIgnoreCase( keyValue.a() ) )
                    {
                        creativeParameters.add( keyValue );
                    }
                }

                if ( creativeParameters.isEmpty() )
                {
                    // No matching pair in this pod, so its trackers get error code c.
                    m.a( pod.d(), com.applovin.impl.b.f_2.c, b );
                    continue;
                }
                else
                {
                    List<URL> verificationResources = new ArrayList<>();

                    for ( final h_2 parameter : creativeParameters )
                    {
                        try
                        {
                            // A malformed URL is dropped on its own and logged, so one bad value
                            // does not discard the others.
                            verificationResources.add( new URL( parameter.b() ) );
                        }
                        catch ( Throwable t )
                        {
                            if ( v_2.a() )
                            {
                                c.b( d, StringDecryptor.decrypt( "", "" ), t );
                            }
                        }
                    }

                    if ( verificationResources.isEmpty() )
                    {
                        // Every candidate URL failed to parse, so the pod is reported with error
                        // code d.
                        m.a( pod.d(), com.applovin.impl.b.f_2.d, b );
                        continue;
                    }

                    String vastVendorKey = pod.c();
                    String vastVendorParameter = pod.a();

                    // Accepted when the vendor key is missing or the parameter is present. With a
                    // key and a parameter, each URL gets a resource with parameters. Without a
                    // key, each URL gets one without parameters, whatever the parameter. A key
                    // with no parameter is the only case rejected.
                    if ( !StringUtils.isValidString( vastVendorKey ) || StringUtils.isValidString( vastVendorParameter ) )
                    {
                        final boolean doVendorKeysExist = StringUtils.isValidString( vastVendorKey );

                        for ( final URL verificationResource : verificationResources )
                        {
                            final VerificationScriptResource vastVerificationScriptResource =
                                    doVendorKeysExist ?
                                            VerificationScriptResource.createVerificationScriptResourceWithParameters(
                                                    vastVendorParameter, verificationResource, vastVendorKey ) :
                                            VerificationScriptResource.createVerificationScriptResourceWithoutParameters(
                                                    verificationResource );
                            verificationScriptResources.add( vastVerificationScriptResource );
                        }
                    }
                    else
                    {
                        m.a( pod.d(), com.applovin.impl.b.f_2.d, b );
                        continue;
                    }
                }
            }
            else
            {
                // A pod with no key-value pairs at all is reported with error code d.
                final Set<k_2> trackers = pod.d();
                m.a( trackers, com.applovin.impl.b.f_2.d, b );
                continue;
            }
        }

        // Without the script text no context is built, so null is returned even when resources
        // were collected.
        final String omidJsServiceContent = b.ao().e();
        if ( TextUtils.isEmpty( omidJsServiceContent ) )
        {
            if ( v_2.a() )
            {
                c.e( d, StringDecryptor.decrypt( "", "" ) );
            }

            return null;
        }

        try
        {
            // The partner also comes from b.ao(). The content URL and custom reference data come
            // from the ad.
            return AdSessionContext.createNativeAdSessionContext( b.ao().d(), omidJsServiceContent,
                    verificationScriptResources, i.getOpenMeasurementContentUrl(), i.getOpenMeasurementCustomReferenceData() );
        }
        catch ( final Throwable t )
        {
            if ( v_2.a() )
            {
                c.b( d, StringDecryptor.decrypt( "", "" ), t );
            }
        }

        return null;
    }

    @Override
    public void a(final AdSession adSession)
    {
        try
        {
            // If creation fails, k stays null.
            k = MediaEvents.createMediaEvents( adSession );
        }
        catch ( Throwable t )
        {
            if ( v_2.a() )
            {
                c.b( d, StringDecryptor.decrypt( "", "" ), t );
            }
        }
    }

    //
    // Media Measurement
    //
    public void a(final float videoDuration, final boolean muted)
    {
        // compareAndSet lets only the first call send start; muted maps to volume 0f, otherwise
        // 1f.
        final boolean isFirstStart = m_3.compareAndSet( false, true );
        if ( isFirstStart )
        {
            a( StringDecryptor.decrypt( "", "" ), new Runnable()
            {
                @Override
                public void run()
                {
                    k.start( videoDuration, muted ? 0f : 1f );
                }
            } );
        }
    }

    public void f()
    {
        // Only the first call reports the first quartile; later calls do nothing, and the same
        // holds for g() and h().
        boolean firstQuartileReport = n.compareAndSet( false, true );
        if ( firstQuartileReport )
        {
            a( StringDecryptor.decrypt( "", "" ), new Runnable()
            {
                @Override
                public void run()
                {
                    k.firstQuartile();
                }
            } );
        }
    }

    public void g()
    {
        boolean midpointReport = o.compareAndSet( false, true );
        if ( midpointReport )
        {
            a( StringDecryptor.decrypt( "", "" ), new Runnable()
            {
                @Override
                public void run()
                {
                    k.midpoint();
                }
            } );
        }
    }

    public void h()
    {
        boolean thirdQuartileReport = p.compareAndSet( false, true );
        if ( thirdQuartileReport )
        {
            a( StringDecryptor.decrypt( "", "" ), new Runnable()
            {
                @Override
                public void run()
                {
                    k.thirdQuartile();
                }
            } );
        }
    }

    /**
     * Complete, pause, resume, skip, volume and click have no guard flag, so each call sends an
     * event.
     */
    public void i()
    {
        a( StringDecryptor.decrypt( "", "" ), new Runnable()
        {
            @Override
            public void run()
            {
                k.complete();
            }
        } );
    }

    public void j()
    {
        a( StringDecryptor.decrypt( "", "" ), new Runnable()
        {
            @Override
            public void run()
            {
                k.pause();
            }
        } );
    }

    public void k()
    {
        a( StringDecryptor.decrypt( "", "" ), new Runnable()
        {
            @Override
            public void run()
            {
                k.resume();
            }
        } );
    }

    public void l()
    {
        // Sends bufferStart only when not already buffering, and m() sends bufferFinish only when
        // buffering. Calls l, l, m therefore give one start and one finish.
        final boolean isBuffering = j.compareAndSet( false, true );
        if ( isBuffering )
        {
            a( StringDecryptor.decrypt( "", "" ), new Runnable()
            {
                @Override
                public void run()
                {
                    k.bufferStart();
                }
            } );
        }
    }

    public void m()
    {
        final boolean isFinishedBuffering = j.compareAndSet( true, false );
        if ( isFinishedBuffering )
        {
            a( StringDecryptor.decrypt( "", "" ), new Runnable()
            {
                @Override
                public void run()
                {
                    k.bufferFinish();
                }
            } );
        }
    }

    public void n()
    {
        a( StringDecryptor.decrypt( "", "" ), new Runnable()
        {
            @Override
            public void run()
            {
                k.skipped();
            }
        } );
    }

    public void a(final boolean muted)
    {
        a( StringDecryptor.decrypt( "", "" ), new Runnable()
        {
            @Override
            public void run()
            {
                // Volume is reported only as fully off (0f) or fully on (1f).
                k.volumeChange( muted ? 0f : 1f );
            }
        } );
    }

    public void o()
    {
        a( StringDecryptor.decrypt( "", "" ), new Runnable()
        {
            @Override
            public void run()
            {
                k.adUserInteraction( InteractionType.CLICK );
            }
        } );
    }

    @Override
    public void c()
    {
        a( StringDecryptor.decrypt( "", "" ), new Runnable()
        {
            @Override
            public void run()
            {
                // Reports the loaded event with the VAST properties chosen in the constructor.
                g.loaded( l );
            }
        } );
    }
}
