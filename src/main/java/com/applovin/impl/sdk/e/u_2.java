/*
 * Runs one network request of response type T and handles retries before any result reaches a
 * subclass. run() checks the sdk state and the URL, fills a.b() when it is empty, and passes the
 * request, f and the inner callback e to d().U().a. On a retryable failure, e decrements the
 * request's retry count, switches to the fallback URL on the last attempt, and passes this same
 * task to sdk.V().a with group g after a computed delay. Once retries run out, it stores the
 * default of endpoint key h or i and calls the abstract a(int, String, T). On success it zeroes
 * the retry count and calls a(T, int).
 */
package com.applovin.impl.sdk.e;

import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.StringUtils;

import java.util.concurrent.TimeUnit;

public abstract class u_2<T> extends a_2 implements com.applovin.impl.sdk.network.b.c_2<T> {

    /**
     * Never null, because the constructor throws on a null request. It is changed in place across
     * attempts (retry count, URL).
     */
    private final com.applovin.impl.sdk.network.c_2<T> a;

    private final com.applovin.impl.sdk.network.b.c_2<T> e;
    protected com.applovin.impl.sdk.network.b.a_2 f;

    /**
     * Task group used when a retry is handed back to sdk.V(); it can be changed with a(o_2.a_2).
     */
    private o_2.a_2 g = o_2.a_2.c;

    /**
     * Setting keys for the primary (h) and fallback (i) endpoints. c(key) writes key.b() back for
     * them on final failure, and while they are null nothing is written.
     */
    private com.applovin.impl.sdk.c.b<String> h = null;
    private com.applovin.impl.sdk.c.b<String> i = null;

    public u_2(com.applovin.impl.sdk.network
                       .c_2<T> request, com.applovin.impl.sdk.n sdk) {
        this(request, sdk, false);
    }

    /**
     * Static accessors expose this task's private state to other classes in the package.
     */
    public static com.applovin.impl.sdk.network.c_2 a(
            u_2 task) {
        return task.a;
    }

    public static com.applovin.impl.sdk.c.b b(u_2 task) {
        return task.h;
    }


    public static o_2.a_2 c(
            u_2 task) {
        return task.g;
    }

    public u_2(
            com.applovin.impl.sdk.network.c_2<T> request, com.applovin.impl.sdk.n sdk, boolean shouldLogStackTraces) {
        super(StringDecryptor.decrypt("", ""), sdk, shouldLogStackTraces);
        if (request == null) throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        this.a = request;
        this.f = new com.applovin.impl.sdk.network.b.a_2();
        this.e = new com.applovin.impl.sdk.network.b.c_2<T>() {

            @Override
            public void a(int statusCode, String error, T response) {
                // Server errors and 429 are retried, as are requests that ask for it
                boolean isInvalidStatusCode = ((statusCode < 200 || statusCode >= 500)) ||
                        statusCode == 429;
                // -1009 always bypasses retries and goes straight to the subclass failure handler.
                if (statusCode == -1009 || (!isInvalidStatusCode && !request.m())) {
                    u_2.this.a(statusCode, error, response);
                    return;
                }
                String requestFallbackUrl = request.f();

                if (request.h() > 0) {
                    boolean shouldApplyFallbackUrl = false;
                    if (com.applovin.impl.sdk.v_2.a()) {
                        StringBuilder builder = new StringBuilder();
                        androidx.work.impl.workers.a_2.x("",
                                "", builder, statusCode);
                        StringBuilder message = builder.append(StringDecryptor.decrypt("", ""))
                                .append(request.h())
                                .append(StringDecryptor.decrypt("",
                                        ""));
                        d.d(c, BeanHelper.appendAndBuild(TimeUnit.MILLISECONDS.toSeconds(request
                                        .k()),
                                "", "", message));
                    }

                    // For example, h() = 1 becomes 0, which makes this the last attempt: the
                    // primary key h is reset and the fallback URL is tried.
                    int newRetryAttemptsLeft = request.h() - 1;
                    request.a(newRetryAttemptsLeft);
                    // On the last attempt switch to the fallback URL if there is a usable one
                    if (newRetryAttemptsLeft == 0) {
                        u_2.a(u_2.this, h);
                        // The fallback must pass the same check run() applies to the main URL: a
                        // valid string of at least 4 characters.
                        if (StringUtils.isValidString(requestFallbackUrl) && requestFallbackUrl.length() >= 4) {
                            if (com.applovin.impl.sdk.v_2.a())
                                d.c(c, StringDecryptor.decrypt("", "").concat(requestFallbackUrl));
                            request.a(requestFallbackUrl);
                            shouldApplyFallbackUrl = true;
                        }
                    }

                    // A zero delay applies only when setting dk is on and the fallback URL was
                    // just switched in.
                    boolean timeNoDelayPassed = sdk.a(com.applovin.impl.sdk.c.b.dk).booleanValue() && shouldApplyFallbackUrl;
                    long delayMillis;
                    if (timeNoDelayPassed) {
                        delayMillis = 0;
                    } else {
                        // With backoff on, the delay is 2^i() seconds, so i() = 3 gives 8 s = 8000
                        // ms; otherwise k() milliseconds are used as they are.
                        if (request.l()) {
                            delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, request
                                    .i()));
                        } else {
                            delayMillis = request.k();
                        }
                    }

                    // The same task is passed again, so run() resends the already updated request.
                    sdk.V().a(
                            u_2.this, g, delayMillis);
                } else {
                    com.applovin.impl.sdk.c.b primaryOrFallbackEndpoint;
                    // If the current URL is the fallback, the attempt that failed was on the
                    // fallback, so key i is reset instead of h.
                    if (requestFallbackUrl != null && requestFallbackUrl.equals(request.a())) {
                        primaryOrFallbackEndpoint = i;
                    } else {
                        primaryOrFallbackEndpoint = h;
                    }
                    u_2.a(u_2.this, primaryOrFallbackEndpoint);

                    u_2.this.a(statusCode, error, response);
                }
            }

            @Override
            public void a(T response, int statusCode) {
                // A success clears the remaining retry count before the subclass sees the
                // response.
                request.a(0);
                u_2.this.a(response, statusCode);
            }

        };
    }

    /**
     * A null key (no endpoint set) is a no-op. Otherwise key.b() is stored as the value under key.
     */
    private <ST> void c(com.applovin.impl.sdk.c.b<ST> key) {
        if (key == null) {
            return;
        }
        d().O().a(key, key.b());
    }

    public static void a(u_2 task, com.applovin.impl.sdk.c.b key) {
        task.c(key);
    }

    public static com.applovin.impl.sdk.c.b d(u_2 task) {
        return task.i;
    }

    @Override
    public abstract void a(int i, String str, T t);

    @Override
    public abstract void a(T t, int i);

    @Override
    public void run() {
        com.applovin.impl.sdk.network.b networkService = d().U();
        // When neither d().c() nor d().d() holds, no request is sent and the subclass gets -22.
        if (!d().c() && !d().d()) {
            com.applovin.impl.sdk.v_2.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            a(-22, null, null);
        } else if (!StringUtils.isValidString(this.a.a()) || this.a.a().length() < 4) {
            if (com.applovin.impl.sdk.v_2.a()) this.d.e(this.c, StringDecryptor.decrypt("", ""));
            a(-900, null, null);
        } else {
            // An empty a.b() is filled with a value chosen by whether a.e() is null; a value
            // already set is kept.
            if (TextUtils.isEmpty(this.a.b())) {
                String cipherText;
                String cipherKey;
                if (this.a.e() != null) {
                    cipherText = "";
                    cipherKey = "";
                } else {
                    cipherText = "";
                    cipherKey = "";
                }

                String requestValue = StringDecryptor.decrypt(cipherText, cipherKey);
                this.a.b(requestValue);
            }

            networkService
                    .a(this.a, this.f, this.e);
        }
    }

    /**
     * The endpoint keys and the task group must be set before run() so that retries and final
     * failures use them.
     */
    public void a(com.applovin.impl.sdk.c.b<String> primaryEndpointKey) {
        this.h = primaryEndpointKey;
    }

    public void b(com.applovin.impl.sdk.c.b<String> fallbackEndpointKey) {
        this.i = fallbackEndpointKey;
    }

    public void a(o_2.a_2 policy) {
        this.g = policy;
    }
}
