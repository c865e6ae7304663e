/*
 * Caches a video ad's companion resource, its video file and its end-card HTML, then records
 * caching time and hands the ad on. run() calls j() for the companion, k() for the video and l()
 * for the end card exactly once each, but it chooses their order. When e.f() is true, e.l()
 * decides whether the companion and end card go before or after the video, and e.m() decides
 * whether i() runs before or after the first group. Each of the three helpers returns at once when
 * b() is true.
 */
package com.applovin.impl.sdk.task;

import android.net.Uri;
import android.webkit.URLUtil;

import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.LogHelper;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.Collections;

/**
 * Caches video ad resources.
 * 缓存视频广告视频资源.
 */
class e_2 extends c_2
{

    /**
     * The same ad reference that is passed to the superclass, kept with its concrete type so the
     * companion, video and end-card accessors are reachable.
     */
    private final com.applovin.impl.b.a_2 e;

    public e_2(com.applovin.impl.b.a_2 ad, com.applovin.impl.sdk.n sdk, AppLovinAdLoadListener appLovinAdLoadListener)
    {
        super(StringDecoder.decode("", ""), ad, sdk, appLovinAdLoadListener);
        this.e = ad;
    }

    @Override
    public void run()
    {
        super.run();

        if ( e.f() )
        {

            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.b(c, StringDecoder.decode("", "") + a.getAdIdNumber() + StringDecoder.decode("", ""));
            }
            c();
            // i() runs exactly once on this path: here when e.m() is true, otherwise after the
            // first group of caching steps.
            if ( e.m() ) i();

            // When e.l() equals b.a, the companion and end card are cached before the video, and
            // any other value caches the video first; the second check below runs whichever group
            // was skipped here.
            if ( e.l() == com.applovin.impl.b.a_2.b.a )
            {
                j();
                l();
            } else
            {
                k();
            }

            if ( !e.m() ) i();

            if ( e.l() == com.applovin.impl.b.a_2.b.a )
            {
                k();
            } else
            {
                j();
                l();
            }
        } else
        {

            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.b(c, StringDecoder.decode("", "") + a.getAdIdNumber() + StringDecoder.decode("", ""));
            }

            c();
            j();
            k();
            l();
            i();
        }

        if ( com.applovin.impl.sdk.v_2.a() )
        {
            d.b(c, StringDecoder.decode("", "") + e.getAdIdNumber());
        }
        // Measured from the ad's creation time: created at 10,000 ms and finished at 14,200 ms
        // gives 4,200.
        long timeToCacheVideoInMillis = System.currentTimeMillis() - e.getCreatedAtMillis();
        com.applovin.impl.sdk.d.d_2.a(e, b_3);
        com.applovin.impl.sdk.d.d_2.a(timeToCacheVideoInMillis, e, b_3);
        a(e);
        e.b();
        a();
    }

    private void j()
    {
        if ( b() )
        {
            return;
        }
        // The companion is processed only if e.aU() is true, e.aO() is non-null and that video has
        // a non-null companion; each missing piece ends the method with no change to the ad.
        if ( e.aU() )
        {
            com.applovin.impl.b.d_2 video = e.aO();

            if ( video != null )
            {

                com.applovin.impl.b.i_2 companionAd = video.b();

                if ( companionAd != null )
                {
                    Uri fileUri = companionAd.b();
                    // A null file URI becomes an empty string, which fails URLUtil.isValidUrl, so
                    // the check below then depends only on the inline HTML content.
                    String staticFileUri = fileUri != null ? fileUri.toString() : "";
                    String htmlResourceContent = companionAd.c();

                    // Processing continues when at least one of a valid URL or valid inline HTML
                    // is present.
                    if ( !URLUtil.isValidUrl(staticFileUri) && !StringUtils.isValidString(htmlResourceContent) )
                    {
                        if ( com.applovin.impl.sdk.v_2.a() )
                        {
                            d.d(c, StringDecoder.decode("", ""));
                        }
                        return;
                    }

                    // For type b the static file is cached through c(...) with an empty list. Only
                    // a non-null result replaces the companion's URI and sets e.a(true), so a
                    // failed cache leaves the original URI in place.
                    if ( companionAd.a() == com.applovin.impl.b.i_2.a_2.b )
                    {
                        if ( com.applovin.impl.sdk.v_2.a() )
                        {
                            StringBuilder builder = new StringBuilder();
                            com.vk.sdk.api.model.b.v("", "", builder, staticFileUri);
                            LogHelper.appendAndLog("", "", builder, d, c);
                        }

                        Uri cachedStaticFileUri = c(staticFileUri, Collections.<String>emptyList(), false);

                        if ( cachedStaticFileUri != null )
                        {
                            companionAd.a(cachedStaticFileUri);
                            e.a(true);
                        } else
                        {
                            if ( com.applovin.impl.sdk.v_2.a() )
                            {
                                d.e(c, StringDecoder.decode("", ""));
                            }
                        }
                    } else if ( companionAd.a() == com.applovin.impl.b.i_2.a_2.d )
                    {
                        // For type d a valid static URI takes priority: the content fetched
                        // through b(staticFileUri) replaces the inline HTML read above. If the
                        // fetched content is invalid, the method ends without touching the
                        // companion.
                        if ( StringUtils.isValidString(staticFileUri) )
                        {
                            if ( com.applovin.impl.sdk.v_2.a() )
                            {
                                StringBuilder builder = new StringBuilder();
                                com.vk.sdk.api.model.b.v("", "", builder, staticFileUri);
                                LogHelper.appendAndLog("", "", builder, d, c);
                            }

                            htmlResourceContent = b(staticFileUri);
                            if ( StringUtils.isValidString(htmlResourceContent) )
                            {
                                if ( com.applovin.impl.sdk.v_2.a() )
                                {
                                    d.b(c, StringDecoder.decode("", ""));
                                }
                            } else
                            {
                                if ( com.applovin.impl.sdk.v_2.a() )
                                {
                                    d.e(c, com.vk.sdk.api.model.b.i("", "", staticFileUri, new StringBuilder()));
                                }
                                return;
                            }
                        } else
                        {
                            if ( com.applovin.impl.sdk.v_2.a() )
                            {
                                d.b(c, com.vk.sdk.api.model.b.i("", "", htmlResourceContent, new StringBuilder()));
                            }
                        }

                        // The HTML, whether fetched or inline, is run through a(...) with the ad
                        // before it is stored back on the companion.
                        String updatedHtml = a(htmlResourceContent, Collections.<String>emptyList(), e);
                        companionAd.a(updatedHtml);
                        e.a(true);
                    } else if ( companionAd.a() == com.applovin.impl.b.i_2.a_2.c )
                    {
                        if ( com.applovin.impl.sdk.v_2.a() )
                        {
                            d.b(c, StringDecoder.decode("", ""));
                        }
                    }
                } else
                {
                    if ( com.applovin.impl.sdk.v_2.a() )
                    {
                        d.e(c, StringDecoder.decode("", ""));
                    }
                }
            } else
            {
                if ( com.applovin.impl.sdk.v_2.a() )
                {
                    d.b(c, StringDecoder.decode("", ""));
                }
            }
        } else
        {
            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.b(c, StringDecoder.decode("", ""));
            }
        }
    }

    private void k()
    {

        if ( b() )
        {
            return;
        }

        // The video is cached only when e.aV() is true and both e.aM() and e.aN() are non-null. A
        // null URI or a null cache result leaves the video's URI as it was.
        if ( e.aV() )
        {

            if ( e.aM() != null )
            {
                com.applovin.impl.b.o_2 video = e.aN();

                if ( video != null )
                {

                    Uri videoUri = video.b();
                    if ( videoUri != null )
                    {
                        Uri cachedVideoFileUri = a(videoUri.toString(), Collections.emptyList(), false);

                        if ( cachedVideoFileUri != null )
                        {
                            if ( com.applovin.impl.sdk.v_2.a() )
                            {
                                d.b(c, StringDecoder.decode("", "") + cachedVideoFileUri);
                            }
                            video.a(cachedVideoFileUri);
                        } else
                        {
                            if ( com.applovin.impl.sdk.v_2.a() )
                            {
                                d.e(c, StringDecoder.decode("", "") + video);
                            }
                        }
                    }
                }
            }
        } else
        {
            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.b(c, StringDecoder.decode("", ""));
            }
        }
    }

    private void l()
    {
        if ( b() )
        {
            return;
        }
        String endCardHtml;

        // An end-card URI takes priority over inline end-card HTML: its content is loaded through
        // the two-argument a(...), and e.aS() is used only when e.aT() is null.
        if ( e.aT() != null )
        {
            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.b(c, StringDecoder.decode("", "") + e.aT() + StringDecoder.decode("", ""));
            }
            endCardHtml = a(e.aT().toString(), util.text.I());
        } else
        {
            endCardHtml = e.aS();
        }

        // Cache HTML resources if the endCardHtml HTML is valid
        // 如果endCardHtml HTML是有效的，则缓存HTML资源
        if ( StringUtils.isValidString(endCardHtml) )
        {
            // The HTML is processed by a(...) with util.text.I(), then passed through b_3.ao().a
            // only when e.q() and open measurement are both enabled.
            String updatedEndCardHtml = a(endCardHtml, util.text.I(), a);
            String finalEndCardHtml = ( e.q() && e.isOpenMeasurementEnabled() ) ? b_3.ao().a(updatedEndCardHtml) : updatedEndCardHtml;
            e.a(finalEndCardHtml);

            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.b(c, StringDecoder.decode("", "") + e.aS() + StringDecoder.decode("", "") + e.getAdIdNumber());
            }
        } else
        {
            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.b(c, StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public void h()
    {
        // e.g().e() is invoked before super.h(), and i() below follows the same pattern with
        // e.g().c().
        e.g().e();
        super.h();
    }

    @Override
    public void i()
    {
        e.g().c();
        super.i();
    }

}
