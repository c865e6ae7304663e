/*
 * Runs a caching pass over an ad's HTML and, for video ads, its video file, then records load
 * timing and hands the ad on. The flags set through a(boolean) and b(boolean) have to be set
 * before run(), because run() reads them to choose the order of i(), j() and k(). j() rewrites the
 * ad's HTML, and k() may then patch that HTML to point at the cached video.
 */
package com.applovin.impl.sdk.task;

import android.net.Uri;

import com.app.livesdk.StringDecoder;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * 缓存广告的 HTML 资源和视频。
 */
public class d_2 extends c_2
{

    private final com.applovin.impl.sdk.ad.a_2 e;
    /**
     * Read by run() only for video ads: true moves i() ahead of j().
     */
    private boolean f;
    /**
     * When true, a non-video ad takes the i()-then-j() path and skips k().
     */
    private boolean g;

    public d_2(com.applovin.impl.sdk.ad.a_2 ad, com.applovin.impl.sdk.n sdk, AppLovinAdLoadListener appLovinAdLoadListener)
    {
        super(StringDecoder.decode("", ""), ad, sdk, appLovinAdLoadListener);
        this.e = ad;
    }

    public void a(boolean defer)
    {
        this.f = defer;
    }

    public void b(boolean defer)
    {
        this.g = defer;
    }

    @Override
    public void run()
    {
        super.run();
        boolean isVideoAd = e.f();
        boolean hasCompanionAd = this.g;
        if ( isVideoAd || hasCompanionAd )
        {

            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.b(c, StringDecoder.decode("", "") + e.getAdIdNumber() + StringDecoder.decode("", ""));
            }
            c();
            if ( isVideoAd )
            {
                if ( this.f )
                {
                    i();
                }
                j();

                // For a video ad i() runs exactly once, before or after j() depending on f.
                if ( !this.f )
                {
                    i();
                }
                k();
            } else
            {
                i();
                // Perform the remaining caching if necessary.
                j();
            }
        } else
        {
            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.b(c, StringDecoder.decode("", "") + e.getAdIdNumber() + StringDecoder.decode("", ""));
            }
            c();
            j();
            k();
            i();
        }

        // Elapsed time since creation: an ad created at 1,000 ms and finished at 3,500 ms gives
        // 2,500.
        long timeToLoadInMillis = System.currentTimeMillis() - e.getCreatedAtMillis();
        com.applovin.impl.sdk.d.d_2.a(e, b_3);
        com.applovin.impl.sdk.d.d_2.a(timeToLoadInMillis, e, b_3);
        a(e);
        a();
    }

    private void j()
    {


        if ( com.applovin.impl.sdk.v_2.a() )
        {
            d.b(c, StringDecoder.decode("", ""));
        }
        String html = a(e.b(), util.text.I(), e);
        // The processed HTML goes through b_3.ao().a only when both e.q() and open measurement are
        // enabled; otherwise it is stored as a(...) returned it.
        html = ( e.q() && e.isOpenMeasurementEnabled() ) ? b_3.ao().a(html) : html;
        e.a(html);
        e.a(true);
        if ( com.applovin.impl.sdk.v_2.a() )
        {
            d.b(c, StringDecoder.decode("", "") + e.getAdIdNumber());
        }
        d.a(c, StringDecoder.decode("", "") + e.b());
    }

    private void k()
    {
        if ( b() )
        {
            return;
        }
        // When a(...) returns null, the ad's HTML and URI stay unchanged.
        Uri uri = a(e.i());

        if ( uri != null )
        {
            if ( e.aK() )
            {
                String originalVideoUri = e.e();
                String cachedVideoUri = uri.toString();

                // replaceFirst reads originalVideoUri as a regular expression and changes only its
                // first match. In both orders run() uses, j() runs before k(), so this patch lands
                // on the HTML that j() already processed.
                String updatedHtml = e.b().replaceFirst(originalVideoUri, cachedVideoUri);
                e.a(updatedHtml);
                if ( com.applovin.impl.sdk.v_2.a() )
                {
                    d.b(c, StringDecoder.decode("", ""));
                }
            }
            e.g();
            e.a(uri);
        }
    }
}
