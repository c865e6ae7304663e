/*
 * Drives a debugger screen by fetching a JSON description of networks and ad units, feeding the
 * parsed data to a list adapter, and starting the debugger activity when none is alive. a(Map)
 * stores optional extra data and requests the fetch through a(), which h guards so one request is
 * queued at a time. It then launches the activity, registering lifecycle callbacks the first time.
 * The success callback parses networks into g, builds ad units that read g, filters them by the
 * SDK's initialization ad unit IDs and hands everything to f, while the error callback hands f
 * nulls. The static weak reference a and the flag b_3 are shared by all instances and track the
 * live activity and a pending launch.
 */
package com.applovin.impl.mediation.debugger;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.applovin.impl.mediation.debugger.c.c_2;
import com.applovin.impl.sdk.task.o_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.network.b;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.v_2;
import com.applovin.mediation.MaxDebuggerActivity;
import com.applovin.sdk.AppLovinSdkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class b_2 implements b.c_2<JSONObject>
{
    /**
     * Holds the live debugger activity weakly. It is set when the activity is created and cleared
     * when it is destroyed.
     */
    private static WeakReference<MaxDebuggerActivity> a;
    /**
     * Set when a launch starts and cleared once the activity is created, so a second a(Map) call
     * in between does not start another activity.
     */
    private static final AtomicBoolean b_3 = new AtomicBoolean();

    /**
     * Networks keyed by their m() value. This map is filled while parsing networks and read while
     * building ad units, so networks must be parsed first.
     */
    private final Map<String, com.applovin.impl.mediation.debugger.b.c.b> g = CollectionUtils.map();
    /**
     * True from the moment a fetch is queued; only the error callback clears it.
     */
    private final AtomicBoolean h = new AtomicBoolean();
    private final n c;
    private final Context e;
    private final com.applovin.impl.mediation.debugger.ui.b.b f;
    private final v_2 d;
    private final a_2 m;
    @Nullable
    private Map<String, List<?>> l;

    /**
     * Builds the entry from one string field of the response, using an empty string when the field
     * is absent.
     */
    private com.applovin.impl.mediation.debugger.b.b.b a(JSONObject obj)
    {
        return new com.applovin.impl.mediation.debugger.b.b.b( JsonUtils.getString( obj, StringDecryptor.decrypt( "", "" ), "" ) );
    }

    public boolean b()
    {
        return i;
    }

    /**
     * When true, a successful response schedules another run of c() after j seconds instead of
     * checking networks for the dialog.
     */
    private boolean i;

    /**
     * Ensures the lifecycle callbacks are registered only once per instance.
     */
    private boolean k;
    /**
     * Delay in seconds for the repeat run; a(boolean, int) changes it.
     */
    private int j = 2;

    /**
     * Reruns the whole flow without extra data, which also sets l to null.
     */
    public void c()
    {
        a( (Map<String, List<?>>) null );
    }

    /**
     * Returns null when no data was stored or the map is empty; otherwise it returns the value for
     * key, which may itself be null.
     */
    @Nullable
    public List<?> a(final String key)
    {
        return l != null && !l.isEmpty() ? l.get( key ) : null;
    }

    /**
     * Keeps the ad units whose a() is among the SDK's initialization ad unit IDs, preserving their
     * sorted order, and returns an empty list when no IDs are configured. For example, with IDs
     * [x] and units x and y, only x remains.
     */
    private List<com.applovin.impl.mediation.debugger.b.a.a_2> a(final List<com.applovin.impl.mediation.debugger.b.a.a_2> adUnits, final n sdk)
    {
        final List<String> adUnitIds = sdk.q().getInitializationAdUnitIds();
        
        if ( null == adUnitIds || adUnitIds.isEmpty() )
        {
            return Collections.emptyList();
        }
        
        final List<com.applovin.impl.mediation.debugger.b.a.a_2> filteredAdUnits = new ArrayList<>( adUnitIds.size() );
        for ( final com.applovin.impl.mediation.debugger.b.a.a_2 adUnit : adUnits )
        {
            if ( adUnitIds.contains( adUnit.a() ) )
            {
                filteredAdUnits.add( adUnit );
            }
        }
        
        return filteredAdUnits;
    }

    /**
     * A missing array yields an empty list and null entries are skipped. Each network is also put
     * into g, and the list is sorted by the network's natural order.
     */
    private List<com.applovin.impl.mediation.debugger.b.c.b> a(final JSONObject response, final n sdk)
    {
        final JSONArray networkJsonArray = JsonUtils.getJSONArray( response, StringDecryptor.decrypt( "", "" ), new JSONArray() );
        final List<com.applovin.impl.mediation.debugger.b.c.b> networks = new ArrayList<>( networkJsonArray.length() );
        for ( int i = 0; i < networkJsonArray.length(); i++ )
        {
            final JSONObject networkJson = JsonUtils.getJSONObject( networkJsonArray, i, null );
            
            if ( networkJson != null )
            {
                final com.applovin.impl.mediation.debugger.b.c.b network = new com.applovin.impl.mediation.debugger.b.c.b( networkJson, sdk );
                networks.add( network );
                g.put( network.m(), network );
            }
        }

        Collections.sort( networks );

        return networks;
    }

    /**
     * Relies on g having been filled by the network parser, since each ad unit is given g to look
     * networks up.
     */
    private List<com.applovin.impl.mediation.debugger.b.a.a_2> a(final JSONObject response, final List<com.applovin.impl.mediation.debugger.b.c.b> networks, final n sdk)
    {
        final JSONArray adUnitsJson = JsonUtils.getJSONArray( response, StringDecryptor.decrypt( "", "" ), new JSONArray() );
        final List<com.applovin.impl.mediation.debugger.b.a.a_2> adUnits = new ArrayList<>( adUnitsJson.length() );
        for ( int i = 0; i < adUnitsJson.length(); i++ )
        {
            final JSONObject adUnitJson = JsonUtils.getJSONObject( adUnitsJson, i, null );
            if ( adUnitJson != null )
            {
                adUnits.add( new com.applovin.impl.mediation.debugger.b.a.a_2( adUnitJson, g, sdk ) );
            }
        }

        Collections.sort( adUnits );

        return adUnits;
    }

    /**
     * Only the caller that flips h from false to true queues the request, so calls made while h is
     * set do nothing.
     */
    public void a()
    {
        if ( h.compareAndSet( false, true ) )
        {
            final c_2 task = new c_2( this, c );
            app.net.http.V().a( task, o_2.a_2.j );
        }
    }

    /**
     * Logs the status code only when v_2.a() is true, gives the adapter null for every field, and
     * clears h so a later a() can fetch again.
     */
    @Override
    public void a(int code, String message, JSONObject response)
    {
        if ( v_2.a() )
        {
            d.e( StringDecryptor.decrypt( "", "" ), androidx.work.impl.workers.a_2.k( "", "", new StringBuilder(), code ) );
        }

        v_2.i( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) );
        f.a( null, null, null, null, null, null, null, c );
        h.set( false );
    }

    /**
     * Shows at most one dialog: the first network with e() true and a() equal to c schedules it
     * two seconds later and ends the loop. The positive button reruns c().
     */
    private void a(final List<com.applovin.impl.mediation.debugger.b.c.b> networks)
    {
        for ( final com.applovin.impl.mediation.debugger.b.c.b network : networks )
        {
            if ( network.e() )
            {
                if ( network.a() == com.applovin.impl.mediation.debugger.b.c.b.a_2.c )
                {
                    AppLovinSdkUtils.runOnUiThreadDelayed( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // The activity is read when the delay ends, since it may have changed
                            // or finished after scheduling.
                            final Activity activity = c.ar();

                            if ( activity != null && !activity.isFinishing() )
                            {
                                new AlertDialog.Builder( activity )
                                        .setTitle( StringDecryptor.decrypt( "", "" ) )
                                        .setMessage( StringDecryptor.decrypt( "", "" ) )
                                        .setPositiveButton( StringDecryptor.decrypt( "", "" ), new DialogInterface.OnClickListener()
                                        {
                                            @SensorsDataInstrumented
                                            @Override
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                c();
                                                SensorsDataAutoTrackHelper.trackDialog( dialog, which );
                                            }
                                        } )
                                        .setNegativeButton( StringDecryptor.decrypt( "", "" ), null )
                                        .create()
                                        .show();
                            }
                            else
                            {
                                v_2.i( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) );
                            }
                        }
                    }, TimeUnit.SECONDS.toMillis( 2 ) );

                    return;
                }
            }
        }
    }

    /**
     * The fetch is requested before the launch check, so fresh data is requested even when an
     * activity is already showing.
     */
    public void a(@Nullable final Map<String, List<?>> data)
    {
        this.l = data;

        a();

        // Launches only when no live activity exists and no launch is pending.
        if ( !g() && b_3.compareAndSet( false, true ) )
        {
            if ( !k )
            {
                f();
                k = true;
            }

            Intent intent = new Intent( e, MaxDebuggerActivity.class );
            // Android requires NEW_TASK to start an activity from a non-Activity context, and e is
            // the context taken from sdk.P().
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

            v_2.f( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) );
            e.startActivity( intent );
        }
        else
        {
            v_2.i( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) );
        }
    }

    /**
     * h is not cleared on this path, so after a success a() queues no further fetch for this
     * instance.
     */
    @Override
    public void a(JSONObject response, int responseCode)
    {
        final List<com.applovin.impl.mediation.debugger.b.c.b> networks = a( response, c );
        final List<com.applovin.impl.mediation.debugger.b.a.a_2> adUnits = a( response, networks, c );
        final List<com.applovin.impl.mediation.debugger.b.a.a_2> initialisedAdUnits = a( adUnits, c );
        final com.applovin.impl.mediation.debugger.b.b.b artifact = a( response );
        final JSONObject versionsJson = JsonUtils.getJSONObject( response, StringDecryptor.decrypt( "", "" ), null );
        final String installedSdkVersion = JsonUtils.getString( versionsJson, StringDecryptor.decrypt( "", "" ), null );
        final String installedCoreVersion = JsonUtils.getString( versionsJson, StringDecryptor.decrypt( "", "" ), null );
        final String integrationInsight = JsonUtils.getString( response, StringDecryptor.decrypt( "", "" ), null );

        f.a( networks, adUnits, initialisedAdUnits, artifact, installedSdkVersion, installedCoreVersion, integrationInsight, c );
        // When the artifact entry is valid, m starts its own fetch and reports to f, the same
        // adapter.
        if ( artifact.e() )
        {
            m.a();
        }

        // With i set, the flow reruns after j seconds; for example, the default j of 2 gives a
        // 2000 ms delay.
        if ( b() )
        {
            AppLovinSdkUtils.runOnUiThreadDelayed( new Runnable()
            {
                @Override
                public void run()
                {
                    c();
                }
            }, TimeUnit.SECONDS.toMillis( j ) );
        }
        else
        {
            a( networks );
        }
    }

    /**
     * Sets whether successful responses schedule reruns and the delay in seconds used for them.
     */
    public void a(final boolean visible, final int retryDelay)
    {
        this.i = visible;
        this.j = retryDelay;
    }

    /**
     * These static accessors let the anonymous lifecycle callbacks reach this instance's state and
     * the shared static fields.
     */
    public static boolean a(final b_2 debuggerManager)
    {
        return debuggerManager.g();
    }

    /**
     * f is both the adapter the activity shows and the callback given to m, so m's results reach
     * the same adapter.
     */
    public b_2(final n sdk)
    {
        this.c = sdk;
        this.d = sdk.D();
        this.e = sdk.P();
        this.f = new com.applovin.impl.mediation.debugger.ui.b.b( e );
        this.m = new a_2( sdk, f );
    }

    /**
     * Registers lifecycle callbacks through c.ai() that track debugger activity instances.
     */
    private void f()
    {
        c.ai().a( new com.applovin.impl.sdk.utils.a_2()
        {
            @Override
            public void onActivityCreated(final Activity activity, final Bundle savedInstanceState)
            {
                if ( activity instanceof MaxDebuggerActivity )
                {
                    // Activity created
                    v_2.f( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) );

                    // An activity is stored and given the adapter when no live one is stored or it
                    // differs from the stored one; the same live instance is left as it is.
                    if ( !b_2.a( b_2.this ) || ( b_2.d().get() != activity ) )
                    {
                        // This is a new mediation debugger activity instance
                        final com.applovin.impl.mediation.debugger.ui.b.a_2 debuggerActivity = (MaxDebuggerActivity) activity;
                        b_2.a( new WeakReference<>( debuggerActivity ) );

                        // Apply the adapter
                        debuggerActivity.setListAdapter( b_2.b( b_2.this ), b_2.c( b_2.this ).ai() );
                    }

                    // Clears the pending-launch flag after either branch, so a new launch is
                    // possible once this activity is gone.
                    b_2.e().set( false );
                }
            }

            @Override
            public void onActivityDestroyed(final Activity activity)
            {
                if ( activity instanceof MaxDebuggerActivity )
                {
                    // Activity destroyed
                    v_2.f( StringDecryptor.decrypt( "", "" ), StringDecryptor.decrypt( "", "" ) );

                    // Clearing the reference makes g() false, so the next a(Map) can launch again.
                    b_2.a( (WeakReference) null );
                }
            }
        } );
    }

    public static WeakReference a(WeakReference ref)
    {
        a = ref;
        return ref;
    }

    /**
     * True only while the stored activity has not been collected or cleared by the destroy
     * callback.
     */
    private boolean g()
    {
        final Reference<MaxDebuggerActivity> ref = a;
        return ref != null && ref.get() != null;
    }

    public static AtomicBoolean e()
    {
        return b_3;
    }

    public static WeakReference d()
    {
        return a;
    }

    public static n c(b_2 manager)
    {
        return manager.c;
    }

    public static com.applovin.impl.mediation.debugger.ui.b.b b(b_2 manager)
    {
        return manager.f;
    }

    @Override
    public String toString()
    {
        // Places f's string form between two fixed strings.
        return StringDecryptor.decrypt( "", "" ) + this.f + StringDecryptor.decrypt( "", "" );
    }
}
