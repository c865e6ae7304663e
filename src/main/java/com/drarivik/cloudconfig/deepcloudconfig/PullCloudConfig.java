/*
 * Pulls this app's cloud config over HTTP and hands it to CloudConfig, which keeps it. pullConfig
 * starts a thread that calls pull. pull picks the package name and passes it to pullForPackage.
 * pullForPackage sends a GET request, reads the JSON answer and passes one array field to
 * CloudConfig.update with saving on. That call replaces the kept entries and writes them to
 * preferences. The lock on pullForPackage lets only one pull run at a time.
 */
package com.drarivik.cloudconfig.deepcloudconfig;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.drarivik.cloudconfig.callback.InnerCallBackHelper;
import com.drarivik.cloudconfig.init.CloudConfigEnv;
import com.drarivik.cloudconfig.util.UtilsHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pulls the cloud config of a package from the config server and hands the answer to CloudConfig,
 * which keeps it.
 */
public class PullCloudConfig {

    /**
     * The same limit applies to connecting and to each read, so a stalled pull fails after about
     * 15 seconds per step.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * It is volatile so that the double-checked lock in getInstance never hands out a half-built
     * instance.
     */
    private static volatile PullCloudConfig instance;

    private PullCloudConfig() {
    }

    public static PullCloudConfig getInstance() {
        if (instance == null) {
            synchronized (PullCloudConfig.class) {
                if (instance == null) {
                    instance = new PullCloudConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Pulls on a worker thread; the delayed-task receiver calls this on the main thread.
     */
    public void pullConfig() {
        // Each call starts a new thread, so overlapping calls wait on pullForPackage's lock
        // instead of running together.
        new Thread(new Runnable() {
            @Override
            public void run() {
                pull();
            }
        }, "PullCloudConfig").start();
    }

    /**
     * Pulls this app's config on the calling thread.
     */
    public boolean pull() {
        String pkg = InnerCallBackHelper.getPackageName();
        // If the host callback gives no name, the context's package is used. A null context makes
        // that an empty string, and pullForPackage then returns false.
        if (TextUtils.isEmpty(pkg)) {
            pkg = UtilsHelper.getPackageName(CloudConfigEnv.getContext());
        }
        return pullForPackage(pkg);
    }

    /**
     * Pulls the config of the given package on the calling thread; true once the answer is kept.
     */
    public synchronized boolean pullForPackage(String pkg) {
        Context context = CloudConfigEnv.getContext();
        if (context == null || TextUtils.isEmpty(pkg)) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            String url = Uri.parse(StringDecryptor.decrypt("", "")).buildUpon()
                    .appendQueryParameter(StringDecryptor.decrypt("", ""), pkg)
                    .appendQueryParameter(StringDecryptor.decrypt("", ""), UtilsHelper.getChannel(context))
                    .appendQueryParameter(StringDecryptor.decrypt("", ""), InnerCallBackHelper.getCallbackId())
                    .build().toString();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("GET");
            // A status other than 200 returns false and leaves the kept config as it was.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            // The whole body is buffered before parsing. Text that is not a JSON object throws and
            // ends in the catch, which returns false.
            JSONObject answer = new JSONObject(out.toString("UTF-8"));
            JSONArray data = answer.optJSONArray(StringDecryptor.decrypt("", ""));
            // If the field is missing, the result is false and nothing changes. An empty array
            // gives the text "[]", which is not empty, so update clears every kept entry and saves
            // the empty list.
            return data != null && CloudConfig.getInstance().update(data.toString(), true);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // This runs on every exit, including the early return for a bad status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
