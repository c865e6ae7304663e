/*
 * Fetches the document at the URL given by m.a(a) for request spec a and hands the parsed s_2 on
 * as an r_2 task. run() builds a c_2 request with settings ew and ex and passes it, wrapped in an
 * anonymous u_2, to b_3.V().a. u_2's retry handling runs first. Its final failure calls a(int),
 * and its success wraps the response, spec, listener and sdk in r_2 for the same queue.
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.impl.tracking.f_2;
import com.applovin.impl.tracking.m;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.s_2;
import com.applovin.sdk.AppLovinAdLoadListener;

class x_2 extends a_2 {
    private final com.applovin.impl.b.e_2 a;
    private final AppLovinAdLoadListener e;

    public static com.applovin.impl.b.e_2 a(
            x_2 task) {
        return task.a;
    }

    /**
     * -1009 goes straight to the listener's failedToReceiveAd, if there is a listener. -1001 is
     * reported as f_2.g and every other code as f_2.f, both through m.a along with the raw code.
     */
    private void a(int code) {
        if (com.applovin.impl.sdk.v_2.a())
            d.e(c, androidx.work.impl.workers.a_2.k("",
                    "", new StringBuilder(), code));
        boolean handledAsInternal = (code == -1009);
        if (handledAsInternal) {
            if (e != null) e.failedToReceiveAd(code);

        } else {
            f_2 errorCode = (code == -1001) ?
                    f_2.g : f_2.f;

            m.a(a, e, errorCode, code, b_3);
        }
    }

    public static void a(x_2 task, int code) {
        task.a(code);
    }

    public x_2(com.applovin.impl.b.e_2
                       reqSpec, AppLovinAdLoadListener l, com.applovin.impl.sdk.n sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
        this.e = l;
        this.a = reqSpec;
    }

    public static AppLovinAdLoadListener b(x_2 task) {
        return task.e;
    }

    @Override
    public void run() {
        String url = m.a(a);
        // An invalid URL is reported as -1, which takes the f_2.f path.
        if (!StringUtils.isValidString(url)) {
            if (com.applovin.impl.sdk.v_2.a()) d.e(c, StringDecryptor
                    .decrypt("", ""));
            a(-1);
            return;
        }
        if (com.applovin.impl.sdk.v_2.a()) d.b(c, StringDecryptor.decrypt("", "") + a
                .a() + StringDecryptor
                .decrypt("", "") + url);
        try {
            com.applovin.impl.sdk.network.c_2
                    request = com.applovin.impl.sdk.network.c_2
                    .a(b_3).a(url)
                    .b(StringDecryptor
                            .decrypt("", "")).a(s_2.a)
                    .a(b_3.a(com.applovin.impl.sdk.c.b.ew).intValue())
                    .b(b_3.a(com.applovin.impl.sdk.c.b.ex).intValue())
                    .c(false).a();
            // Failures reach a(int, String, s_2) only after u_2 has used up its retries.
            u_2<s_2> wrapperFetchTask = new u_2<s_2>(request, b_3) {
                @Override
                public void a(int statusCode, String description, s_2 response) {
                    if (com.applovin.impl.sdk.v_2.a())
                        d.e(c, androidx.work.impl.workers.a_2.k("",
                                "", new StringBuilder(), statusCode));
                    x_2.a(x_2.this, statusCode);
                }

                @Override
                public void a(s_2 response, int statusCode) {
                    r_2 pendingMsg = r_2.a(response, x_2.a(x_2.this), x_2.b(x_2.this), x_2.this.b_3);
                    b_3.V().a(pendingMsg);
                }
            };
            b_3.V().a(wrapperFetchTask);
            return;
        } catch (Throwable th) {
            // Any throwable while building or queuing the request is treated like a bad URL and
            // reported as -1.
            if (com.applovin.impl.sdk.v_2.a())
                d.b(c, StringDecryptor
                        .decrypt("", ""), th);
            a(-1);
            return;
        }
    }
}
