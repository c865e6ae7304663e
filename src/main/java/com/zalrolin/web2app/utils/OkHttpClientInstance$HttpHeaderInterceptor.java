/*
 * OkHttp interceptor that adds two fixed headers to every outgoing request before passing it down
 * the chain. It is registered once on the shared client in HttpClientHelper.getClient.
 */
package com.zalrolin.web2app.utils;

import java.io.IOException;

import com.app.live.StringDecryptor;
import com.app.wep2app.KeyBuilder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientInstance$HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Requests are immutable, so headers are added to a builder copied from the original.
        Request.Builder builder = request.newBuilder();

        // addHeader appends rather than replaces, so a header already set under the same name is
        // sent twice.
        builder.addHeader(
                KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .addHeader(
                        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // The response is returned unchanged.
        Response response = chain.proceed(builder.build());

        return response;
    }
}
