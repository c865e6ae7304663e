package com.applovin.impl.mediation.signal;

import android.content.Context;

import com.app.live.StringDecryptor;
import com.applovin.impl.mediation.a.f_2;
import com.applovin.impl.mediation.a.g_2;
import com.applovin.impl.mediation.a.h_2;
import com.applovin.impl.sdk.task.a_2;
import com.applovin.impl.sdk.task.o_2;
import com.applovin.impl.sdk.task.z_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.v_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignalCollectionTask extends a_2
{
    private static JSONObject cachedResponse;
    private static final Object lock;
    private final MaxAdFormat adFormat;
    private final SignalCallback adFetchTask;
    private final Context context;
    private final Map<String, Object> extraParameters;

    static {
        lock = new Object();
    }

    public static void setCachedResponse(final JSONObject jsonObject) {
        synchronized (SignalCollectionTask.lock) {
            SignalCollectionTask.cachedResponse = jsonObject;
        }
    }

    public SignalCollectionTask(final MaxAdFormat adFormat, final Map<String, Object> extraParameters, final Context context, final n sdk, final SignalCallback adFetchTask) {
        super(StringDecryptor.decrypt("", ""), sdk);
        this.adFormat = adFormat;
        this.extraParameters = extraParameters;
        this.context = context;
        this.adFetchTask = adFetchTask;
    }

    private void collectSignal2(final h_2 spec, final g_2.a_2 listener) {
        if (spec.Z()) {
            AppLovinSdkUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SignalCollectionTask.this.b_3.H().collectSignal(SignalCollectionTask.this.adFormat, spec, SignalCollectionTask.this.context, listener);
                }
            });
            return;
        }
        this.b_3.H().collectSignal(this.adFormat, spec, this.context, listener);
    }

    private void handleFailure(final String s, final Throwable t) {
        if (v_2.a()) {
            final v_2 logger = this.d;
            final String tag = this.c;
            logger.b(tag, com.vk.sdk.api.model.b.i("", "", s, new StringBuilder()), t);
        }
        final SignalCallback adFetchTask = this.adFetchTask;
        if (adFetchTask != null) {
            adFetchTask.onSignalsCollected(new JSONArray());
        }
    }
    
    private void collectSignals(final JSONArray jsonArray, final JSONObject jsonObject) throws JSONException, InterruptedException {
        final SignalCollector signalCollector = new SignalCollector(jsonArray.length(), this.adFetchTask, this.b_3);
        for (int i = 0; i < jsonArray.length(); ++i) {
            this.collectSignal2(new h_2(this.extraParameters, jsonArray.getJSONObject(i), jsonObject, this.b_3), signalCollector);
        }
        this.b_3.V().a(new z_2(this.b_3, signalCollector), o_2.a_2.a, this.b_3.a(com.applovin.impl.sdk.c.a_2.j).longValue());
    }

    public void run() {
        try {
            if (this.b_3.a(com.applovin.impl.sdk.c.b.ff).booleanValue()) {
                JSONArray cached;
                synchronized (SignalCollectionTask.lock) {
                    cached = JsonUtils.getJSONArray(cachedResponse, StringDecryptor.decrypt("", ""), null);
                }
                if (cached != null && cached.length() > 0) {
                    this.collectSignals(cached, cachedResponse);
                    return;
                }
                if (v_2.a()) {
                    this.d.d(this.c, StringDecryptor.decrypt("", ""));
                }
            }
            final String s = this.b_3.b(com.applovin.impl.sdk.c.d_2.x, StringDecryptor.decrypt("", ""));
            final JSONObject loadedSdkConfig = new JSONObject(s);
            final JSONArray array = JsonUtils.getJSONArray(loadedSdkConfig, StringDecryptor.decrypt("", ""), null);
            if (array != null && array.length() != 0) {
                this.collectSignals(array, loadedSdkConfig);
                return;
            }
            this.handleFailure(StringDecryptor.decrypt("", ""), null);
        }
        catch (JSONException t) {
            this.handleFailure(StringDecryptor.decrypt("", ""), t);
        }
        catch (InterruptedException t2) {
            this.handleFailure(StringDecryptor.decrypt("", ""), t2);
        }
        catch (Throwable t3) {
            this.handleFailure(StringDecryptor.decrypt("", ""), t3);
        }

    }
    
    public interface SignalCallback
    {
        void onSignalsCollected(JSONArray signals);
    }
    
    public static class SignalCollector implements g_2.a_2, Runnable
    {
        private final SignalCallback callback;
        private final AtomicBoolean completed;
        private final v_2 logger;
        private int remaining;
        private final Object signalLock;
        private final Collection<g_2> signals;
        private final n sdk;

        private SignalCollector(final int remaining, final SignalCallback callback, final n sdk) {
            this.remaining = remaining;
            this.callback = callback;
            this.sdk = sdk;
            this.logger = sdk.D();
            this.signalLock = new Object();
            this.signals = new ArrayList<g_2>(remaining);
            this.completed = new AtomicBoolean();
        }

        private void buildAndSend() {
            final ArrayList<g_2> signals;
            synchronized (this.signalLock) {
                signals = new ArrayList<g_2>(this.signals);
            }
            final JSONArray array = new JSONArray();
            for (final g_2 signalResult : signals) {
                try {
                    final JSONObject jsonObject = new JSONObject();
                    final f_2 ad = signalResult.a();
                    jsonObject.put(StringDecryptor.decrypt("", ""), live.request.S());
                    jsonObject.put(StringDecryptor.decrypt("", ""), live.request.R());
                    jsonObject.put(StringDecryptor.decrypt("", ""), signalResult.c());
                    jsonObject.put(StringDecryptor.decrypt("", ""), signalResult.b());
                    final JSONObject jsonObject2 = new JSONObject();
                    String s;
                    String signalValue;
                    if (StringUtils.isValidString(signalResult.e())) {
                        s = StringDecryptor.decrypt("", "");
                        signalValue = signalResult.e();
                    }
                    else {
                        s = StringDecryptor.decrypt("", "");
                        signalValue = signalResult.d();
                    }
                    jsonObject2.put(s, signalValue);
                    jsonObject.put(StringDecryptor.decrypt("", ""), jsonObject2);
                    array.put(jsonObject);
                    if (v_2.a()) {
                        final v_2 logger = this.logger;
                        final String s2 = StringDecryptor.decrypt("", "");
                        final StringBuilder obj = new StringBuilder();
                        obj.append(StringDecryptor.decrypt("", ""));
                        obj.append(ad);
                        logger.b(s2, obj.toString());
                    }
                }
                catch (JSONException ex) {
                    if (v_2.a()) {
                        this.logger.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), ex);
                    }
                }
            }
            this.onSignalsCollected(array);
        }
        
        private void onSignalsCollected(final JSONArray jsonArray) {
            final SignalCallback callback = this.callback;
            if (callback != null) {
                callback.onSignalsCollected(jsonArray);
            }
        }
        
        @Override
        public void a(final g_2 result) {
            final int index;
            synchronized (this.signalLock) {
                this.signals.add(result);
                index = --this.remaining;
            }
            int index2 = 0;
            if (index < '\u0001') {
                index2 = 1;
            }
            // Once every signal has arrived, report them exactly once
            if (index2 != 0 && this.completed.compareAndSet(false, true)) {
                if (Utils.isMainThread() && this.sdk.a(com.applovin.impl.sdk.c.b.fp).booleanValue()) {
                    final z_2 condition = new z_2(this.sdk, new Runnable() {
                        @Override
                        public void run() {
                            SignalCollector.this.buildAndSend();
                        }
                    });
                    this.sdk.V().a(condition, o_2.a_2.j);
                    return;
                }
                this.buildAndSend();
            }
        }
        
        // Reports whatever has been collected so far, unless already reported
        @Override
        public void run() {
            if (this.completed.compareAndSet(false, true)) {
                this.buildAndSend();
            }
        }
    }
}
