/*
 * OkHttp callback for a translation request. On a 200 response it hands the body text to
 * TranslationClient.parseResponse. On any other status, on an exception, or in onFailure it
 * returns without passing anything to translationClient. The response is closed in the finally
 * block on every path through onResponse, including the early return after parsing.
 */
package com.misatec.net;

import java.io.IOException;

import com.app.live.StringDecryptor;
import app.crypto9.StringCrypto;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TextTranslationMessage2$1 implements Callback {
    /**
     * All responses go to the client given at construction.
     */
    final TranslationClient translationClient;

    public TextTranslationMessage2$1(TranslationClient translationClient) {
        this.translationClient = translationClient;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure only evaluates this expression; translationClient is not notified.
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            int code = response.code();
            // An OkHttp body can be read only once, so it is read into a string here, before the
            // status check.
            String body = response.body().string();
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            (body != null ? Integer.valueOf(body.length())
                    : StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
            // Only status 200 reaches the parser; any other status ends the call without
            // delivering a result.
            if (code == 200) {
                // parseResponse is static and takes the target client as an explicit argument.
                TranslationClient.parseResponse(translationClient, body);
                return;
            }
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            // Any exception, including one from reading the body or from parseResponse, is caught
            // here, so nothing propagates despite the throws clause.
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        } finally {
            // Closing the response in finally releases it on every path, including the return
            // after parsing.
            response.close();
        }
    }
}
