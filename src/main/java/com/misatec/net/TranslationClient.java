/*
 * Sends text to a translation endpoint over HTTP with OkHttp and turns the JSON reply into a
 * result for a ResultCallback, delivered through a Handler. postTranslation builds a POST to the
 * URL in settings.hintText, adds extra headers and enqueues it with a callback built from this
 * client. parseResponse reads a reply body and posts either a TaskRunnable carrying an error or a
 * separate success task to handler. digestHex and hmacBase64 are static helpers that hash or sign
 * a string. handler, listener and the text and language fields are public and are read when a
 * reply is parsed, so they must be set before a reply arrives.
 */
package com.misatec.net;

import android.os.Handler;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;

import app.model2.ConfigStrings;
import app.crypto9.StringCrypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslationClient {

    /**
     * hmacBase64 uses this to turn both key and message into bytes. It is resolved from an
     * encrypted name when the class loads, so an unknown name fails class initialization.
     */
    public static final Charset charset;
    public static final DateTimeFormatter timestampFormat;

    /**
     * parseResponse posts to this handler only when listener is non-null.
     */
    public Handler handler;
    public ResultCallback listener;
    /**
     * The original text, which is copied into a success result next to the translation.
     */
    public String sourceText;
    /**
     * These serve as fallbacks when the reply's data object has no language fields of its own.
     */
    public String sourceLanguage;
    public String targetLanguage;
    /**
     * Supplies the endpoint URL through hintText, so it must be set before postTranslation.
     */
    public ConfigStrings settings;
    static {
        charset = Charset.forName(StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decode("", ""), "", ""), "", ""), StringDecryptor.decode("", "")));
        timestampFormat = DateTimeFormatter.ofPattern(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
    }

    // Parses the translation response and posts either an error or a translation result to the listener.
    public static void parseResponse(final TranslationClient client, final String body) {
        // A JSONException or any other exception is caught and swallowed, and in that case the
        // listener is never told.
        try {
            StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            // A null or empty body returns without notifying the listener.
            if (TextUtils.isEmpty(body)) {
                StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                return;
            }
            final JSONObject jsonObject = new JSONObject(body);
            StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            // Only a reply that has the code field gets the error check; a reply without it goes
            // straight to the data check.
            final boolean hasCode = jsonObject.has(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            final Handler handler = client.handler;
            final ResultCallback listener = client.listener;
            if (hasCode) {
                final String codeKey = StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                // A code that is not numeric yields -1 and is treated as an error. Only 0
                // continues on to data parsing.
                final int errorCode = jsonObject.optInt(codeKey, -1);
                if (errorCode != 0) {
                    StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    final String errorMessage = jsonObject.optString(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
                    StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    if (listener != null) {
                        // For example, code 5 with message M reaches the listener as an error
                        // result that carries both values.
                        handler.post(new TaskRunnable(client, errorMessage, errorCode));
                    }
                    return;
                }
            }
            if (jsonObject.has(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))) {
                StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                // getJSONObject throws if the value is not an object, and the catch below swallows
                // that exception.
                final JSONObject dataObject = jsonObject.getJSONObject(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
                // A missing translation becomes an empty string, and the check below counts that
                // as no result.
                final String translatedText = dataObject.optString(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), "");
                final String sourceLang = dataObject.optString(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), client.sourceLanguage);
                final String targetLang = dataObject.optString(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), client.targetLanguage);
                StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                // An empty translation posts nothing, so the listener hears nothing back for this
                // reply.
                if (!TextUtils.isEmpty(translatedText)) {
                    final TextTranslationMessage2$TranslationResult result = new TextTranslationMessage2$TranslationResult(client.sourceText, translatedText, sourceLang, targetLang);
                    StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    if (listener != null) {
                        // Success is posted as a task built from the value 21, this client and the
                        // result.
                        handler.post(new com.facebook.appevents.codeless.a_2(21, client, result));
                    }
                    return;
                }
                StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            }
            else {
                StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            }
            StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        }
        catch (JSONException cause) {
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decode("", ""), "", ""), StringDecryptor.decode("", ""));
        }
        catch (Exception ex) {
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decode("", ""), "", ""), StringDecryptor.decode("", ""));
        }
    }
    /**
     * Hashes the UTF-8 bytes with a digest named by an encrypted constant and writes each byte as
     * lowercase hex, so the output is twice the digest length. An unknown algorithm is rethrown as
     * an unchecked RuntimeException.
     */
    public static String digestHex(final String s) {
        try {
            final byte[] digest = MessageDigest.getInstance(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))).digest(s.getBytes(StandardCharsets.UTF_8));
            final StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; ++i) {
                // The & 0xFF keeps negative bytes from expanding into eight hex digits; for
                // example, byte -1 gives "ff".
                final String hexString = Integer.toHexString(digest[i] & 0xFF);
                // Pads single-digit values, so byte 0x0A becomes "0a" and every byte takes exactly
                // two characters.
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            return sb.toString();
        }
        catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")) + ex.getMessage(), ex);
        }
    }
    /**
     * s is the message and s2 is the key, and both are encoded with the static charset. The MAC is
     * returned as standard Base64 with padding. Any failure, including a null argument, is wrapped
     * in a RuntimeException.
     */
    public static String hmacBase64(final String s, final String s2) {
        try {
            final Mac instance = Mac.getInstance(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            instance.init(new SecretKeySpec(s2.getBytes(TranslationClient.charset), StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))));
            return Base64.getEncoder().encodeToString(instance.doFinal(s.getBytes(TranslationClient.charset)));
        }
        catch (Exception ex) {
            throw new RuntimeException(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")) + ex.getMessage(), ex);
        }
    }
    /**
     * s becomes the request body, while s2 and s3 go into headers. The call is queued
     * asynchronously, so this method returns before any reply arrives.
     */
    public final void postTranslation(final String s, final String s2, final String s3) {
        // A new client is built on every call, with 30-second write and read timeouts and the
        // default connect timeout.
        final OkHttpClient client = new OkHttpClient.Builder().writeTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
        final String contentType = StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        // An invalid URL in settings.hintText makes Request.Builder throw IllegalArgumentException
        // here, before anything is sent.
        final Request request = new Request.Builder().url(this.settings.hintText).post(RequestBody.create(MediaType.Companion.get(contentType), s)).addHeader(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), ConfigStrings.PRIMARY_VALUE).addHeader(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), s3).addHeader(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), s2).addHeader(StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), StringCrypto.decryptString(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))
                .build();
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", androidx.work.impl.workers.a_2.g("", "", androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decode("", ""), "", ""), "", ""), "", ""), StringDecryptor.decode("", ""));
        final Call call = client.newCall(request);
        // The callback is given this client, so it can reach the client's fields when the reply
        // comes back.
        final TextTranslationMessage2$1 callback = new TextTranslationMessage2$1(this);
        ((RealCall) call).enqueue(callback);
    }
}
