/*
 * Sets up Open Measurement for the SDK. When setting az is on, a() posts one task to the UI thread
 * that activates Omid and then reads a raw script resource into field c. a(String) injects that
 * script into ad HTML and returns the HTML unchanged on any error. e() returns the script text,
 * which stays null until that task has read the whole resource, so a() must run first. d() builds
 * the measurement partner from setting aA and the SDK version.
 */
package com.applovin.impl.sdk.a;

import android.content.Context;

import androidx.annotation.Nullable;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.v_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;
import com.iab.omid.library.applovin.Omid;
import com.iab.omid.library.applovin.ScriptInjector;
import com.iab.omid.library.applovin.adsession.Partner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class f_2
{
    /**
     * Context taken from the sdk in the constructor; used both to activate Omid and to open the
     * raw resource.
     */
    private final Context b_3;
    private final n a;

    /**
     * Holds the script text; assigned only after a complete read on the UI thread.
     */
    private String c;

    public boolean b()
    {
        return Omid.isActive();
    }

    public String a(final String html)
    {
        try
        {
            // On any Throwable the failure is logged only when v_2.a() allows it, and the original
            // html is returned, so callers always get markup back.
            return ScriptInjector.injectScriptContentIntoHtml( c, html );
        }
        catch ( Throwable t )
        {
            app.trace.D();
            if ( v_2.a() )
            {
                app.trace.D().b( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ), t );
            }
        }
        return html;
    }

    public f_2(final n sdk)
    {
        this.a = sdk;
        this.b_3 = sdk.P();
    }

    public void a()
    {
        // When az is off, nothing is activated or read and c stays null.
        if ( a.a( com.applovin.impl.sdk.c.b.az ) )
        {
            app.trace.D();
            if ( v_2.a() )
            {
                final v_2 logger = app.trace.D();
                final String tag = StringDecryptor.decrypt( "", "" );
                FaceCameraHelper.appendAndLog( "", "",
                        new StringBuilder()
                                .append( StringDecryptor.decrypt( "", "" ) )
                                .append( c() ),
                        logger, tag );
            }

            // Activation and the resource read run in one Runnable, so Omid.activate always
            // finishes before the script is read.
            AppLovinSdkUtils.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    final long activateStartTimeMs = System.currentTimeMillis();
                    Omid.activate( b_3 );
                    app.trace.D();
                    if ( v_2.a() )
                    {
                        final v_2 logger = app.trace.D();
                        final String tag = StringDecryptor.decrypt( "", "" );
                        final StringBuilder message = new StringBuilder()
                                .append( StringDecryptor.decrypt( "", "" ) );
                        message.append( b() ? StringDecryptor.decrypt( "", "" )
                                        : StringDecryptor.decrypt( "", "" ) )
                                .append( StringDecryptor.decrypt( "", "" ) );
                        // The logged duration is the milliseconds spent in Omid.activate, measured
                        // from activateStartTimeMs.
                        logger.b( tag, BeanHelper.appendAndBuild( System.currentTimeMillis() - activateStartTimeMs, "",
                                "", message ) );
                    }

                    BufferedReader reader;

                    try
                    {
                        final InputStream stream = b_3.getResources().openRawResource( R.raw.omsdk_v_1_0 );
                        reader = new BufferedReader( new InputStreamReader( stream ) );
                    }
                    catch ( Throwable t )
                    {
                        app.trace.D();
                        if ( v_2.a() )
                        {
                            app.trace.D().b(
                                    StringDecryptor.decrypt( "", "" ),
                                    StringDecryptor.decrypt( "", "" ),
                                    t
                            );
                        }
                        // If the resource cannot be opened, c keeps its previous value and no
                        // reader exists to close.
                        return;
                    }

                    try
                    {
                        String line;
                        StringBuilder content = new StringBuilder();

                        // readLine drops line terminators, so lines are joined with nothing
                        // between them; "a\nb" becomes "ab".
                        while ( ( line = reader.readLine() ) != null )
                        {
                            content.append( line );
                        }

                        // c is set only once the loop reaches the end of the resource, so a
                        // failure partway through leaves c unchanged.
                        c = content.toString();
                    }
                    catch ( Throwable t )
                    {
                        // Read failures are not logged; only the message strings are decrypted
                        StringDecryptor.decrypt( "", "" );
                        StringDecryptor.decrypt( "", "" );
                    }
                    finally
                    {
                        try
                        {
                            // The reader is definitely assigned here because a failed open
                            // returned earlier.
                            reader.close();
                        }
                        catch ( IOException e )
                        {
                            StringDecryptor.decrypt( "", "" );
                            StringDecryptor.decrypt( "", "" );
                        }
                    }
                }
            } );
        }
    }

    public Partner d()
    {
        // The partner name comes from setting aA and the version from AppLovinSdk.VERSION.
        return Partner.createPartner( a.a( com.applovin.impl.sdk.c.b.aA ), AppLovinSdk.VERSION );
    }

    public String c()
    {
        return Omid.getVersion();
    }

    @Nullable
    public String e()
    {
        return c;
    }

}
