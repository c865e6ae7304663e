/*
 * Builds, sends and handles one network request for the held ad object `a`, and leaves the
 * endpoint strings and the follow-up task to subclasses through b(), c() and a(JSONObject). run()
 * records stats and keeps a time window, then builds parameters from a() and headers from i(). A
 * setting chooses whether the parameters go in a JSON body or in the query string. The request is
 * wrapped in an anonymous u_2 task whose callbacks lead to b(JSONObject) on HTTP 200 and to a(int)
 * otherwise, and that task is queued. b(JSONObject) processes the response before it queues the
 * subclass's follow-up task.
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.Utils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class h_2 extends a_2 {
   /**
    * Set once in the constructor; a(), i(), h() and the log messages all read from it.
    */
   protected final com.applovin.impl.sdk.ad.d_2 a;

   public h_2(com.applovin.impl.sdk.ad.d_2 ad, String tag, com.applovin.impl.sdk.n sdk) {
      super(tag, sdk);
      this.a = ad;
   }

   /**
    * Always puts a.a(), and adds the labels of a.c() and a.d() only when they are non-null, so the
    * map holds one to three entries, matching its initial capacity.
    */
   private Map<String, String> i() {
      Map<String, String> headers = CollectionUtils.map(3);
      headers.put(StringDecryptor.decrypt("", ""), this.a.a());
      if(this.a.c() != null) {
         headers.put(StringDecryptor.decrypt("", ""), this.a.c().getLabel());
      }

      if(this.a.d() != null) {
         headers.put(StringDecryptor.decrypt("", ""), this.a.d().getLabel());
      }

      return headers;
   }

   /**
    * Picks one of two constants purely from a.e().
    */
   public com.applovin.impl.sdk.ad.b h() {
      return this.a.e() ? com.applovin.impl.sdk.ad.b.b : com.applovin.impl.sdk.ad.b.c;
   }

   public abstract String c();

   public abstract String b();

   /**
    * Same pattern as i(): a.a() always, labels only for non-null values. run() passes this map
    * through b_3.Y() before it becomes the body or the query parameters.
    */
   public Map<String, String> a() {
      Map<String, String> params = CollectionUtils.map(4);
      params.put(StringDecryptor.decrypt("", ""), this.a.a());
      if(this.a.c() != null) {
         params.put(StringDecryptor.decrypt("", ""), this.a.c().getLabel());
      }

      if(this.a.d() != null) {
         params.put(StringDecryptor.decrypt("", ""), this.a.d().getLabel());
      }

      return params;
   }

   /**
    * Failure path, used by both callbacks and by run()'s catch block. Only code -800 touches the
    * stats object.
    */
   public void a(int code) {
      if(com.applovin.impl.sdk.v_2.a()) {
         d.e(c, StringDecryptor.decrypt("", "") + this.a
               + StringDecryptor.decrypt("", "") + code);
      }

      if(code == -800) {
         b_3.W().a(com.applovin.impl.sdk.d.f_2.j);
      }

   }

   /**
    * Success path: the three i_2 helpers and d_2.a run on the response before the subclass task
    * from a(response) is queued.
    */
   public void b(JSONObject response) {
      com.applovin.impl.sdk.utils.i_2.d(response, b_3);
      com.applovin.impl.sdk.utils.i_2.c(response, b_3);
      com.applovin.impl.sdk.utils.i_2.e(response, b_3);
      com.applovin.impl.sdk.ad.d_2.a(response);
      b_3.V().a(a(response));
   }

   public abstract a_2 a(JSONObject response);

   @Override
   public void run() {
      if(com.applovin.impl.sdk.v_2.a()) {
         d.b(c, StringDecryptor.decrypt("", "") + this.a);
      }

      // Logs only when setting dO is on, a VPN is connected and verbose logging is enabled.
      if(b_3.a(com.applovin.impl.sdk.c.b.dO).booleanValue() && Utils.isVPNConnected() && com.applovin.impl.sdk.v_2.a()) {
         d.b(c, StringDecryptor.decrypt("", ""));
      }

      com.applovin.impl.sdk.d.g_2 stats = b_3.W();
      stats.a(com.applovin.impl.sdk.d.f_2.a);
      com.applovin.impl.sdk.d.f_2 windowStartKey = com.applovin.impl.sdk.d.f_2.d;
      // Zero means no window start has been stored yet, so the current time seeds it exactly once;
      // a(stats) handles later resets.
      if(stats.b(windowStartKey) == 0L) {
         stats.b(windowStartKey, System.currentTimeMillis());
      }

      try {
         JSONObject postBody = b_3.v().getAndResetCustomPostBody();
         String requestMethod;
         Map<String, String> queryParams;
         // Body form: parameters go into JSON, and the query carries a fresh UUID plus b_3.C()
         // unless eA is set.
         if(b_3.a(com.applovin.impl.sdk.c.b.dl).booleanValue()) {
            requestMethod = StringDecryptor.decrypt("", "");
            Map<String, Object> bodyParams = b_3.Y().a(a(), false, true);
            JSONObject body = new JSONObject(bodyParams);
            queryParams = CollectionUtils.map();
            queryParams.put(StringDecryptor.decrypt("", ""), UUID.randomUUID().toString());
            if(!b_3.a(com.applovin.impl.sdk.c.b.eA).booleanValue()) {
               queryParams.put(StringDecryptor.decrypt("", ""), b_3.C());
            }

            // A custom body, if present, is merged into the generated body rather than replacing
            // it.
            if(postBody != null) {
               JsonUtils.putAll(body, postBody);
            }

            postBody = body;
         } else {
            requestMethod = StringDecryptor.decrypt("", "");
            // Query form: parameters are stringified, and the method switches to the second value
            // only when a custom body exists.
            queryParams = Utils.stringifyObjectMap(b_3.Y().a(a(), false, false));
            if(postBody != null) {
               requestMethod = StringDecryptor.decrypt("", "");
            } else {
               postBody = null;
            }
         }

         // Custom query parameters are added only when f() passes the demo-app check.
         if(Utils.isDspDemoApp(f())) {
            queryParams.putAll(b_3.v().getAndResetCustomQueryParams());
         }

         a(stats);
         com.applovin.impl.sdk.network.c_2.a_2 requestBuilder = ((com.applovin.impl.sdk.network.c_2.a_2) com.applovin.impl.sdk.network.c_2.a(b_3)
               .a(b()).c(c()).a(queryParams).b(requestMethod).b(i())).a((Object) new JSONObject())
               .a(b_3.a(com.applovin.impl.sdk.c.b.cZ).intValue())
               .a(b_3.a(com.applovin.impl.sdk.c.b.da).booleanValue())
               .b(b_3.a(com.applovin.impl.sdk.c.b.db).booleanValue())
               .b(b_3.a(com.applovin.impl.sdk.c.b.cY).intValue());
         // The body and the eI flag are applied only when some body exists.
         if(postBody != null) {
            requestBuilder.a(postBody);
            requestBuilder.d(b_3.a(com.applovin.impl.sdk.c.b.eI).booleanValue());
         }

         u_2<JSONObject> requestTask = new u_2<JSONObject>(requestBuilder.a(), b_3) {
            @Override
            public void a(int code, String error, JSONObject response) {
               h_2.this.a(code);
            }

            @Override
            public void a(JSONObject response, int code) {
               // Before processing, two long values from f are stamped into the response; any
               // other code goes through this callback to the failure path instead.
               if(code == 200) {
                  JsonUtils.putLong(response, StringDecryptor.decrypt("", ""), f.a());
                  JsonUtils.putLong(response, StringDecryptor.decrypt("", ""), f.b());
                  h_2.this.b(response);
               } else {
                  h_2.this.a(code);
               }
            }
         };
         requestTask.a(com.applovin.impl.sdk.c.b.ba);
         requestTask.b(com.applovin.impl.sdk.c.b.bb);
         b_3.V().a(requestTask);
      } catch (Throwable t) {
         if(com.applovin.impl.sdk.v_2.a()) {
            d.b(c, StringDecryptor.decrypt("", "") + this.a, t);
         }

         // Any throwable while building or queuing counts as failure code 0, which never matches
         // the -800 branch.
         a(0);
      }

   }

   // Resets the retry counters once the configured window (in minutes) has elapsed.
   private void a(com.applovin.impl.sdk.d.g_2 stats) {
      com.applovin.impl.sdk.d.f_2 windowStartKey = com.applovin.impl.sdk.d.f_2.d;
      long windowStart = stats.b(windowStartKey);
      long currentTimeMillis = System.currentTimeMillis();
      // Example: with dr = 5 the limit is 300000 ms, so with a stored start at 0 and a current
      // time of 301000 the window is restarted at 301000 and the e and f counters are cleared.
      if(currentTimeMillis - windowStart > TimeUnit.MINUTES.toMillis(b_3.a(com.applovin.impl.sdk.c.b.dr).intValue())) {
         stats.b(windowStartKey, currentTimeMillis);
         stats.c(com.applovin.impl.sdk.d.f_2.e);
         stats.c(com.applovin.impl.sdk.d.f_2.f);
      }

   }
}
