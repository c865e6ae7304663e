/*
 * Loads a mediated ad by trying an ordered list of network entries one at a time, until one loads
 * or all of them fail. The constructor turns the response's ad array into the list h. run()
 * records the start time, then either schedules the first inner a_2 step or reports a 204 error
 * when the list is empty. Each a_2 step starts a load for its entry, and its callback either
 * schedules the step for the next index or ends the waterfall. The steps and the outer report
 * methods share the list l of per-network outcomes, which the final report attaches to the ad or
 * to the error.
 */
package com.applovin.impl.mediation.b;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.applovin.impl.mediation.MaxAdWaterfallInfoImpl;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MaxMediatedNetworkInfoImpl;
import com.applovin.impl.mediation.MaxNetworkResponseInfoImpl;
import com.applovin.impl.sdk.task.o_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.utils.k_2;
import com.applovin.impl.sdk.v_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.sdk.AppLovinSdkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class represents a waterfall of mediated ad networks to load from.
 */
public class e_2
extends com.applovin.impl.sdk.e.a_2 {
   /**
    * Shared by every instance. run() flips it with compareAndSet, so the alert is posted at most
    * once while the class stays loaded.
    */
   private static final AtomicBoolean a;
   /**
    * Waterfall entries in response order. Index 0 is tried first, and a step's index points into
    * this list.
    */
   private final List<com.applovin.impl.mediation.a.a_2> h;
   private final MaxAdFormat f;
   private final String e;
   private final com.applovin.impl.mediation.ads.a_2.a_3 i;
   private final WeakReference<Context> j;
   /**
    * Per-network outcomes, appended by the a_2 steps in attempt order and passed into the
    * waterfall info on success or on failure.
    */
   private final List<MaxNetworkResponseInfo> l;
   private final JSONObject g;
   /**
    * Start time from SystemClock.elapsedRealtime(), set at the top of run(). Both report methods
    * subtract it, so their latency is only meaningful after run() has started.
    */
   private long k;

   static {
      a = new AtomicBoolean();
   }

   public e_2(String adUnitId, MaxAdFormat adFormat, Map<String, Object> localParameters, JSONObject response, Context context, n sdk, com.applovin.impl.mediation.ads.a_2.a_3 listener) {
      super(buildTag(adUnitId, adFormat), sdk);
      this.e = adUnitId;
      this.f = adFormat;
      this.g = response;
      this.i = listener;
      this.j = new WeakReference<>(context);
      // The capacity is the key count of the response object, not the ad count; it only presizes
      // the list.
      this.h = new ArrayList<>(response.length());
      JSONArray adsJson = JsonUtils.getJSONArray(response, StringDecryptor.decrypt("", ""), new JSONArray());

      for(int index = 0; index < adsJson.length(); ++index) {
         // Each array element is handed to the factory, with null as the fallback when that index
         // holds no object.
         com.applovin.impl.mediation.a.a_2 ad = com.applovin.impl.mediation.a.a_2.a(localParameters, JsonUtils.getJSONObject(adsJson, index, null), response, sdk);
         this.h.add(ad);
      }

      // Sized after the loop so that it matches the number of entries that can report an outcome.
      this.l = new ArrayList<>(this.h.size());
   }

   // Builds the task tag from the ad unit id and the format label.
   private static String buildTag(String adUnitId, MaxAdFormat adFormat) {
      StringBuilder builder = new StringBuilder();
      com.vk.sdk.api.model.b.v("", "", builder, adUnitId);
      return builder.append(StringDecryptor.decrypt("", "")).append(adFormat.getLabel()).toString();
   }

   /**
    * Success path: computes latency from k, attaches the outcomes gathered in l to the ad, then
    * notifies the listener i through k_2.a.
    */
   private void a(com.applovin.impl.mediation.a.a_2 ad) {
      this.b_3.J().a(ad);
      long elapsed = SystemClock.elapsedRealtime() - this.k;
      if (v_2.a()) {
         v_2 logger = this.d;
         String tag = this.c;
         StringBuilder builder = new StringBuilder();
         LiveStringUtils.appendLongValue(elapsed, "", "", builder);
         logger.c(tag, builder.append(StringDecryptor.decrypt("", "")).append(live.request.S()).toString());
      }

      ad.a(new MaxAdWaterfallInfoImpl(ad, elapsed, this.l));
      k_2.a((MaxAdListener)this.i, (MaxAd)ad);
   }

   /**
    * Failure path, reached for an empty waterfall (code 204) and for an exhausted one (code
    * -5001). The error must be a MaxErrorImpl because of the casts below, and both callers pass
    * one.
    */
   private void a(MaxError error) {
      com.applovin.impl.sdk.d.g_2 stats;
      com.applovin.impl.sdk.d.f_2 counter;
      // Picks a separate f_2 counter for each of the two codes this class raises, and a third
      // counter for any other code.
      if (error.getCode() == 204) {
         stats = this.b_3.W();
         counter = com.applovin.impl.sdk.d.f_2.r;
      } else if (error.getCode() == -5001) {
         stats = this.b_3.W();
         counter = com.applovin.impl.sdk.d.f_2.s;
      } else {
         stats = this.b_3.W();
         counter = com.applovin.impl.sdk.d.f_2.t;
      }

      stats.a(counter);
      // Only FAILED_TO_LOAD outcomes are listed; entries marked as not attempted are left out.
      List<MaxNetworkResponseInfo> failedResponses = new ArrayList<>(this.l.size());

      for (MaxNetworkResponseInfo response : this.l) {
         if (response.getAdLoadState() == MaxNetworkResponseInfo.AdLoadState.FAILED_TO_LOAD) {
            failedResponses.add(response);
         }
      }

      // When no network failed, as in the empty-waterfall case, no failure info is set on the
      // error.
      if (failedResponses.size() > 0) {
         StringBuilder failureInfo = new StringBuilder(StringDecryptor.decrypt("", ""));
         failureInfo.append("\n");

         for(int index = 0; index < failedResponses.size(); ++index) {
            MaxNetworkResponseInfo response = failedResponses.get(index);
            StringBuilder entry = new StringBuilder();
            // Entries are numbered from 1. With two failed networks, the text holds entry 1 then
            // entry 2, each with the network name, error code and message on separate lines.
            entry.append(index + 1);
            entry.append(StringDecryptor.decrypt("", ""));
            entry.append(response.getMediatedNetwork().getName());
            entry.append("\n");
            entry.append(StringDecryptor.decrypt("", ""));
            entry.append(response.getError().getCode());
            entry.append("\n");
            entry.append(StringDecryptor.decrypt("", ""));
            entry.append(response.getError().getMessage());
            entry.append("\n");
            failureInfo.append(entry.toString());
         }

         ((MaxErrorImpl)error).setAdLoadFailureInfo(failureInfo.toString());
      }

      // Elapsed time is measured once and used for both the log and the waterfall info, which has
      // no ad, two strings read from the response, and every outcome in l.
      long elapsed = SystemClock.elapsedRealtime() - this.k;
      if (v_2.a()) {
         v_2 logger = this.d;
         String tag = this.c;
         StringBuilder builder = new StringBuilder();
         LiveStringUtils.appendLongValue(elapsed, "", "", builder);
         logger.c(tag, builder.append(StringDecryptor.decrypt("", "")).append(error).toString());
      }

      ((MaxErrorImpl)error).setWaterfall(new MaxAdWaterfallInfoImpl(null, JsonUtils.getString(this.g, StringDecryptor.decrypt("", ""), ""), JsonUtils.getString(this.g, StringDecryptor.decrypt("", ""), ""), elapsed, this.l));
      // The listener receives the ad unit id together with the error.
      k_2.a(this.i, this.e, error);
   }

   /**
    * Must run before any report, because it sets k.
    */
   public void run() {
      this.k = SystemClock.elapsedRealtime();
      // All three checks must pass before the alert is posted to the UI thread: a response flag,
      // b_3.N().a() returning false, and winning the one-time compareAndSet.
      if (this.g.optBoolean(StringDecryptor.decrypt("", ""), false) && !this.b_3.N().a() && a.compareAndSet(false, true)) {
         AppLovinSdkUtils.runOnUiThread(new Runnable() {
            public void run() {
               Utils.showAlert(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), e_2.this.b_3.ar());
            }
         });
      }

      // With a non-empty list, each step schedules the next one, so only one step is in flight at
      // a time.
      if (this.h.size() > 0) {
         if (v_2.a()) {
            v_2 logger = this.d;
            String tag = this.c;
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(this.h.size());
            builder.append(StringDecryptor.decrypt("", ""));
            logger.b(tag, builder.toString());
         }

         // Only the first step is queued here; later steps are queued by the load-failure
         // callback.
         e_2.a_2 task = new e_2.a_2(0, this.h);
         this.b_3.V().a(task);
      } else {
         if (v_2.a()) {
            this.d.d(this.c, StringDecryptor.decrypt("", ""));
         }

         // Empty waterfall: reported as a 204 error, either at once or after a delay read from a
         // settings object in the response.
         Utils.maybeHandleNoFillResponseForPublisher(this.e, this.f, this.g, this.b_3);
         final JSONObject settings = JsonUtils.getJSONObject(this.g, StringDecryptor.decrypt("", ""), new JSONObject());
         final long delaySeconds = JsonUtils.getLong(settings, StringDecryptor.decrypt("", ""), 0L);
         final MaxError error = new MaxErrorImpl(204, StringDecryptor.decrypt("", ""));
         // A missing or zero delay reports at once. A delay of 3 becomes 3000 ms, and a boolean
         // setting chooses between f_2.a scheduling and a delayed post to the UI thread.
         if (delaySeconds > 0L) {
            final long delayMillis = TimeUnit.SECONDS.toMillis(delaySeconds);
            final Runnable notifyFailure = new Runnable() {
               public void run() {
                  e_2.this.a(error);
               }
            };
            if (JsonUtils.getBoolean(settings, StringDecryptor.decrypt("", ""), Boolean.valueOf(false))) {
               com.applovin.impl.sdk.utils.f_2.a(delayMillis, this.b_3, notifyFailure);
            } else {
               AppLovinSdkUtils.runOnUiThreadDelayed(notifyFailure, delayMillis);
            }
         } else {
            this.a(error);
         }
      }

   }

   /**
    * One waterfall attempt for entry f of list h. Its callback either chains a new a_2 for f + 1
    * or ends the waterfall through the outer class.
    */
   public class a_2
   extends com.applovin.impl.sdk.e.a_2 {
      private final com.applovin.impl.mediation.a.a_2 g;
      private final List<com.applovin.impl.mediation.a.a_2> h;
      /**
       * Set when the step is constructed, so the measured latency also covers time spent waiting
       * in the queue before run().
       */
      private final long e = SystemClock.elapsedRealtime();
      private final int f;

      public a_2(int index, List<com.applovin.impl.mediation.a.a_2> ads) {
         super(e_2.this.c, e_2.this.b_3);
         this.f = index;
         this.g = ads.get(index);
         this.h = ads;
      }

      /**
       * Appends one outcome to the outer list l, with network info built from the JSON returned by
       * com.applovin.impl.mediation.c.c_2.a.
       */
      private void a(com.applovin.impl.mediation.a.a_2 ad, MaxNetworkResponseInfo.AdLoadState state, long latencyMillis, @Nullable MaxError error) {
         JSONObject adapterInfo = com.applovin.impl.mediation.c.c_2.a(live.request.R(), this.b_3);
         MaxMediatedNetworkInfoImpl networkInfo = new MaxMediatedNetworkInfoImpl(adapterInfo);
         MaxNetworkResponseInfoImpl responseInfo = new MaxNetworkResponseInfoImpl(state, ad.i(), networkInfo, latencyMillis, error);
         e_2.this.l.add(responseInfo);
      }

      private void a(String step) {
      }

      public void run() {
         if (v_2.a()) {
            v_2 logger = this.d;
            String tag = this.c;
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(this.f + 1);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(this.h.size());
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(this.g.S());
            logger.b(tag, builder.toString());
         }

         this.a(StringDecryptor.decrypt("", ""));
         // The context is held weakly; if it was collected or is not an Activity, b_3.ar()
         // supplies the activity instead.
         Context context = e_2.this.j.get();
         Activity activity;
         if (context instanceof Activity) {
            activity = (Activity)context;
         } else {
            activity = this.b_3.ar();
         }

         // Results arrive only through the callback below; the step does nothing more after
         // starting the load.
         this.b_3.H().loadThirdPartyMediatedAd(e_2.this.e, this.g, activity, new com.applovin.impl.mediation.c.a_2(e_2.this.i) {
            public void onAdLoadFailed(String adUnitId, MaxError error) {
               long elapsed = SystemClock.elapsedRealtime() - a_2.this.e;
               if (v_2.a()) {
                  v_2 logger = a_2.this.d;
                  String tag = a_2.this.c;
                  StringBuilder builder = new StringBuilder();
                  LiveStringUtils.appendLongValue(elapsed, "", "", builder);
                  logger.b(tag, builder.append(StringDecryptor.decrypt("", "")).append(error).toString());
               }

               a_2.this.a(StringDecryptor.decrypt("", "") + error.getCode());
               a_2.this.a(a_2.this.g, MaxNetworkResponseInfo.AdLoadState.FAILED_TO_LOAD, elapsed, error);
               // With three entries, failures at index 0 and 1 chain the next step, and a failure
               // at index 2 ends the waterfall with error -5001.
               if (a_2.this.f < a_2.this.h.size() - 1) {
                  a_2 next = e_2.this.new a_2(a_2.this.f + 1, a_2.this.h);
                  // The next step goes into a queue chosen from the ad format.
                  o_2.a_2 queue = com.applovin.impl.mediation.c.c_2.a(e_2.this.f);
                  a_2.this.b_3.V().a(next, queue);
               } else {
                  MaxErrorImpl failure = new MaxErrorImpl(-5001, StringDecryptor.decrypt("", ""));
                  e_2.this.a(failure);
               }
            }

            public void onAdLoaded(MaxAd ad) {
               a_2.this.a(StringDecryptor.decrypt("", ""));
               long elapsed = SystemClock.elapsedRealtime() - a_2.this.e;
               if (v_2.a()) {
                  v_2 logger = a_2.this.d;
                  String tag = a_2.this.c;
                  StringBuilder builder = new StringBuilder();
                  LiveStringUtils.appendLongValue(elapsed, "", "", builder);
                  FaceCameraHelper.logToMessageLogger("", "", builder, logger, tag);
               }

               com.applovin.impl.mediation.a.a_2 loadedAd = (com.applovin.impl.mediation.a.a_2)ad;
               // The winning entry is recorded using the loaded ad passed to the callback, not the
               // field g.
               a_2.this.a(loadedAd, MaxNetworkResponseInfo.AdLoadState.AD_LOADED, elapsed, null);

               // Every later entry is recorded as not attempted with latency -1, so l covers the
               // whole waterfall. Entries before f were already recorded as failures.
               for (int index = a_2.this.f + 1; index < a_2.this.h.size(); ++index) {
                  a_2.this.a(a_2.this.h.get(index), MaxNetworkResponseInfo.AdLoadState.AD_LOAD_NOT_ATTEMPTED, -1L, null);
               }

               // Only now is the outer success path run, after l is complete.
               e_2.this.a(loadedAd);
            }
         });
      }
   }
}
