/*
 * Turns a line-based text response into a grouped result, caches it and passes it to a callback.
 * a() hands over the cached result if there is one. Otherwise it schedules a task that reports
 * back to this object. a(String) schedules a second task for the given endpoint string. b(String)
 * numbers each line, groups the entries whose e() is true by their a() key, and collects the rest
 * in a separate list. b() and c() forward to the callback's no-argument a().
 */
package com.applovin.impl.mediation.debugger;

import com.applovin.impl.mediation.debugger.c.b;
import com.applovin.impl.sdk.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class a_2 implements com.applovin.impl.mediation.debugger.c.a_2.a_3, b.a_2
{
    private final n a;
    private final a_3 b;
    private com.applovin.impl.mediation.debugger.b.b.a_2 c;

    /**
     * Until b(String) has stored a result, each call schedules a new task with this object as its
     * listener.
     */
    public void a()
    {
        final com.applovin.impl.mediation.debugger.b.b.a_2 result = this.c;
        if ( result != null )
        {
            b.a( result );
        }
        else
        {
            final b task = new b( a, this );
            app.trace.V().a( task );
        }
    }

    @Override
    public void b()
    {
        b.a();
    }

    @Override
    public void a(final String endPoint)
    {
        final com.applovin.impl.mediation.debugger.c.a_2 task = new com.applovin.impl.mediation.debugger.c.a_2( a, endPoint, this );
        app.trace.V().a( task );
    }

    @Override
    public void b(final String response)
    {
        String group;
        List<com.applovin.impl.mediation.debugger.b.b.b> dependencies;
        final HashMap<String, List<com.applovin.impl.mediation.debugger.b.b.b>> deps = new HashMap<>();
        final ArrayList<com.applovin.impl.mediation.debugger.b.b.b> malformedLines = new ArrayList<>();

        // Numbering starts at 1 and counts every line, malformed ones included. For example, the
        // third line of "x\ny\nz" gets 3.
        int line = 1;
        for ( final String depStr : response.split( "\n" ) )
        {
            final com.applovin.impl.mediation.debugger.b.b.b coordinates = new com.applovin.impl.mediation.debugger.b.b.b( depStr, line++ );
            if ( coordinates.e() )
            {
                group = coordinates.a();
                if ( deps.containsKey( group ) )
                {
                    dependencies = deps.get( group );
                }
                else
                {
                    dependencies = new ArrayList<>();
                }

                if ( dependencies != null )
                {
                    dependencies.add( coordinates );
                    deps.put( group, dependencies );
                }
            }
            else
            {
                malformedLines.add( coordinates );
            }
        }

        // Storing the result here lets later a() calls return it without scheduling another task.
        c = new com.applovin.impl.mediation.debugger.b.b.a_2( deps, malformedLines );
        b.a( c );
    }

    @Override
    public void c()
    {
        b.a();
    }

    public interface a_3
    {
        void a();

        void a(final com.applovin.impl.mediation.debugger.b.b.a_2 adUnit);
    }

    public a_2(final n sdk, final a_3 callback)
    {
        this.a = sdk;
        this.b = callback;
    }
}
