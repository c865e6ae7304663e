/*
 * Builds one multipart form from a FeedbackInfo and posts it asynchronously through a single
 * shared OkHttp client. Text fields that are null are sent as empty values, and the log file is
 * added only when the sender asked for it and it exists. Each path through send ends by telling
 * the listener: false on an early exit or a network failure, otherwise whether the HTTP status was
 * successful.
 */
package com.cmcm.user.support;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.cmcm.debug.FormFile;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a user's feedback (the feedback dialog's text, contact and device details, with the debug log attached when
 * the user allows it) to the feedback server as one multipart form, and tells the sender whether it arrived.
 * The server's address is a hidden string.
 */
public final class FeedbackManager {

    /** The feedback server's address. */
    public static final String FEEDBACK_URL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * The constructor is private, so this is the only instance, and every send shares its one
     * client and that client's connections.
     */
    public static final FeedbackManager INSTANCE = new FeedbackManager();

    /** One feedback as the dialog fills it. */
    public static class FeedbackInfo {
        public String clientId;
        public String osVersion;
        public String language;
        public String type;
        public String appVersion;
        /**
         * Sent as decimal text, so an unset 0 goes out as "0" rather than as an empty field.
         */
        public int channelId;
        public String contact;
        public String content;
        public String deviceId;
        /**
         * Both attachLog and a logFile whose file exists are needed before a log part is added.
         */
        public boolean attachLog;
        public FormFile logFile;
    }

    /** Told once the feedback has been sent (true) or could not be (false). */
    public interface OnSendListener {
        /**
         * On an early exit this is called on the thread that called send; for a network result it
         * comes from OkHttp's callback thread, so a listener touching views must post to the main
         * thread itself.
         */
        void onFinish(boolean success);
    }

    /**
     * Connecting may take up to 15 seconds and each read up to 30 seconds before the call fails
     * into onFailure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private FeedbackManager() {
    }

    public static FeedbackManager getInstance() {
        return INSTANCE;
    }

    public void send(FeedbackInfo info, final OnSendListener listener) {
        // With no server address nothing is built or sent, and the listener hears false at once.
        if (info == null || TextUtils.isEmpty(FEEDBACK_URL)) {
            finish(listener, false);
            return;
        }
        // FORM gives the body the multipart/form-data type, so each field becomes its own named
        // part.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addText(form, "clientId", info.clientId);
        addText(form, "osVersion", info.osVersion);
        addText(form, "language", info.language);
        addText(form, "type", info.type);
        addText(form, "appVersion", info.appVersion);
        addText(form, "channelId", String.valueOf(info.channelId));
        addText(form, "contact", info.contact);
        addText(form, "content", info.content);
        addText(form, "deviceId", info.deviceId);
        // The file must be a regular existing file; a missing path or a directory sends the form
        // without a log part.
        if (info.attachLog && info.logFile != null && info.logFile.file != null && info.logFile.file.isFile()) {
            // The part is named after the file's tag, or "log" when the tag is null or empty.
            String field = TextUtils.isEmpty(info.logFile.tag) ? "log" : info.logFile.tag;
            form.addFormDataPart(field, info.logFile.file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), info.logFile.file));
        }
        Request request;
        try {
            // OkHttp rejects an address it cannot parse with IllegalArgumentException; catching it
            // turns that into a false result instead of a crash.
            request = new Request.Builder().url(FEEDBACK_URL).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            finish(listener, false);
            return;
        }
        // enqueue returns at once, so send never waits for the network.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(listener, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only a 2xx status counts; for example a 404 or 500 reaches the server but still
                // reports false.
                boolean success = response.isSuccessful();
                // Closing the response releases its connection before the listener runs.
                response.close();
                finish(listener, success);
            }
        });
    }

    private static void addText(MultipartBody.Builder form, String name, String value) {
        // A null value is sent as "" so the server receives every field name, even when it is
        // unset.
        form.addFormDataPart(name, value == null ? "" : value);
    }

    private static void finish(OnSendListener listener, boolean success) {
        if (listener != null) {
            listener.onFinish(success);
        }
    }
}
