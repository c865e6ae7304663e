/*
 * When run, reads b_3.Y().k() and passes the result to the callback supplied at construction.
 */
package com.applovin.impl.sdk.task;

import com.app.livesdk.StringDecoder;

public class f_2 extends com.applovin.impl.sdk.e.a_2
{

    private final a_2 a;

    public f_2(com.applovin.impl.sdk.n sdk, a_2 aObjectClicker)
    {
        super(StringDecoder.decode("", ""), sdk, true);
        a = aObjectClicker;
    }

    @Override
    public void run()
    {
        com.applovin.impl.sdk.o_2.a_2 state = b_3.Y().k();
        a.a(state);
    }

    public interface a_2
    {
        void a(com.applovin.impl.sdk.o_2.a_2 state);
    }
}
