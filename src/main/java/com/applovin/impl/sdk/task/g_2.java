/*
 * Sends a postback request and reports the outcome to an optional AppLovinPostbackListener. run()
 * rejects a request without a valid URL using failure code -900. Otherwise it hands the request to
 * adview.d_2.a when a.r() is true, falling back to a() on failure, or calls a() directly. a()
 * wraps the request in a u_2 task that notifies the listener, optionally reports the result
 * through b_3.aj(), and on success may parse the response as JSON. The task gets callback f and is
 * queued through d().V().a.
 */
package com.applovin.impl.sdk.task;

import android.text.TextUtils;

import com.app.livesdk.StringDecoder;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinPostbackListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts postbacks asynchronously.
 * Posts postbacks异步.
 */
public class g_2 extends a_2
{

    private final com.applovin.impl.sdk.network.i_2 a;
    private final o_2.a_2 f;
    private final AppLovinPostbackListener e;

    public g_2(com.applovin.impl.sdk.network.i_2 request, o_2.a_2 callback, com.applovin.impl.sdk.n sdk, AppLovinPostbackListener appLovinPostbackListener)
    {
        super(StringDecoder.decode("", ""), sdk);

        // A null request is rejected here, so every later a.a() call has a request to read.
        if ( request == null )
        {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        this.a = request;
        this.e = appLovinPostbackListener;
        this.f = callback;
    }

    /**
     * Static accessors that the anonymous classes below use to reach this instance's private
     * state.
     */
    public static void c(g_2 state)
    {
        state.a();
    }

    public static com.applovin.impl.sdk.network.i_2 b(g_2 state)
    {
        return state.a;
    }

    public static AppLovinPostbackListener a(g_2 state)
    {
        return state.e;
    }

    @Override
    public void run()
    {
        if ( !StringUtils.isValidString(a.a()) )
        {
            if ( com.applovin.impl.sdk.v_2.a() )
            {
                d.c(c, StringDecoder.decode("", ""));
            }
            if ( e != null )
            {
                // The listener receives the invalid URL value itself, together with the fixed code
                // -900.
                e.onPostbackFailure(a.a(), -900);
            }

            return;
        }

        if ( a.r() )
        {
            com.applovin.impl.adview.d_2.a(a, d(), new AppLovinPostbackListener()
            {

                @Override
                public void onPostbackSuccess(String postbackUrl)
                {
                    if ( g_2.a(g_2.this) != null )
                    {
                        // Success reports the request's own URL, not the postbackUrl argument.
                        g_2.a(g_2.this).onPostbackSuccess(g_2.b(g_2.this).a());
                    }
                }

                @Override
                public void onPostbackFailure(String postbackUrl, int errorCode)
                {
                    // This failure is not passed to the listener; the request is sent again
                    // through a(), and the listener sees that result instead.
                    g_2.c(g_2.this);
                }

            });
        } else
        {
            a();
        }
    }

    private void a()
    {
        u_2<Object> task = new u_2<Object>(a, d())
        {
            // The request URL is captured once when the task is built, so both callbacks report
            // the same value.
            final String a = g_2.b(g_2.this).a();

            @Override
            public void a(int statusCode, String description, Object response)
            {
                if ( com.applovin.impl.sdk.v_2.a() )
                {
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.x("", "", builder, statusCode);
                    d.e(c, builder.append(StringDecoder.decode("", "")).append(a).toString());
                }

                if ( g_2.a(g_2.this) != null )
                {
                    g_2.a(g_2.this).onPostbackFailure(a, statusCode);
                }
                // The result goes to b_3.aj() only when the request's p() is true, with q() as the
                // first argument; the final flag is false here and true on the success path.
                if ( g_2.b(g_2.this).p() )
                {
                    b_3.aj().a(g_2.b(g_2.this).q(), a, statusCode, response, description, false);
                }
            }

            @Override
            public void a(Object response, int responseCode)
            {
                // String responses from URLs that start with a configured prefix are parsed as JSON and handed to the SDK.
                if ( response instanceof String )
                {
                    for (String toStoreCache : b_3.b(com.applovin.impl.sdk.c.b.aX))
                    {
                        // Prefixes from the aX setting are checked in order. The loop stops at the
                        // first prefix whose JSON parse succeeds, while empty data or a parse
                        // error moves on to the next prefix.
                        if ( a.startsWith(toStoreCache) )
                        {
                            String data = (String) response;
                            if ( !TextUtils.isEmpty(data) )
                            {
                                try
                                {
                                    JSONObject json = new JSONObject(data);
                                    com.applovin.impl.sdk.utils.i_2.d(json, b_3);
                                    com.applovin.impl.sdk.utils.i_2.c(json, b_3);
                                    com.applovin.impl.sdk.utils.i_2.e(json, b_3);
                                    break;
                                } catch (JSONException ignore)
                                {

                                }
                            }
                        }
                    }

                }
                // The listener is notified whether or not the JSON handling above ran or failed.
                if ( g_2.a(g_2.this) != null )
                {
                    g_2.a(g_2.this).onPostbackSuccess(a);
                }

                if ( g_2.b(g_2.this).p() )
                {
                    b_3.aj().a(g_2.b(g_2.this).q(), a, responseCode, response, null, true);
                }
            }
        };
        // Callback f is attached before the task is handed to d().V().a.
        task.a(f);
        d().V().a(task);
    }
}
