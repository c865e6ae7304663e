/*
 * Builds the JSON bodies for the geo-IP, auth and join calls, sends each through the shared
 * HttpManager as an HttpMsg, and turns the text or error that comes back into a parsed JSONObject
 * for the caller's ResponseCallback. Endpoint addresses live in static fields that
 * configureServers fills, once from the static initializer and again whenever a caller switches
 * between the QA and production hosts. Auth and join bodies are logged through the supplied
 * RtcLogCallback, with their secret field masked, before sending.
 */
package com.cmcm.cmrtc.network;

import android.text.TextUtils;

import com.cmcm.cmrtc.entity.AuthBeam;
import com.cmcm.cmrtc.listener.RtcLogCallback;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CMBeamNetHelper {

  /**
   * Plain-HTTP host for the stat and upload endpoints; it is public and reassigned by
   * configureServers.
   */
  public static String baseUrl;

  /**
   * HTTPS host for the auth and join endpoints.
   */
  public static String secureBaseUrl;

  static {
    // Selects the production hosts at class load. The endpoint fields declared below have no
    // initializers, so the values set here are not overwritten.
    configureServers(false);
  }

  /**
   * Endpoint URLs derived from the two hosts. Requests read them when sent, so a later
   * configureServers call redirects all requests that follow.
   */
  private static String authUrl;
  private static String joinUrl;
  private static String putUserInfoUrl;
  private static String channelJoinUrl;
  private static String userLeaveRoomUrl;
  private static String uploadFileUrl;

  /**
   * isQA true picks the QA hosts and false the production hosts. All six endpoints are rebuilt
   * from the new bases, with auth and join on the secure base.
   */
  public static void configureServers(boolean isQA) {
    baseUrl = isQA ? "http://qa-rtc-global-center.example" : "http://rtc-stream-global-center.example";
    secureBaseUrl = isQA ? "https://qa-rtc-global-center.example" : "https://rtc-stream-global-center.example";
    authUrl = secureBaseUrl + "/api/v1/auth";
    joinUrl = secureBaseUrl + "/api/v2/join";
    putUserInfoUrl = baseUrl + "/stat/v1/channel/put_user_info";
    channelJoinUrl = baseUrl + "/stat/v1/channel/join";
    userLeaveRoomUrl = baseUrl + "/stat/v1/channel/user_leave_room";
    uploadFileUrl = baseUrl + "/api/v1/upload_file";
  }


  /**
   * response is non-null only when a non-empty body parsed as JSON; e carries the transport or
   * parse error.
   */
  public interface ResponseCallback {
    /**
     * 请求完成回调接口
     */
    void onResponse(JSONObject response, Exception e);
  }

  /**
   * Delivers three outcomes: the parsed body with e null, null with the transport error, or null
   * with the JSONException when the body is not valid JSON. An empty body with no error yields
   * null and null.
   */
  private static void dispatchResponse(ResponseCallback callback, String responseString, Exception e) {
    if (callback == null) {
      return;
    }
    JSONObject response = null;
    if (!TextUtils.isEmpty(responseString)) {
      try {
        response = new JSONObject(responseString);
      } catch (JSONException jsonException) {
        // A parse failure replaces any incoming error, so the callback can see why the response is
        // null.
        e = jsonException;
        jsonException.printStackTrace();
      }
    }
    callback.onResponse(response, e);
  }

  // 日志中隐去敏感字段
  private static String maskForLog(JSONObject object, String key) {
    try {
      // Round-trips through toString to edit a copy, which leaves the body that is sent untouched.
      JSONObject copy = new JSONObject(object.toString());
      if (copy.has(key)) {
        copy.put(key, "***");
      }
      return copy.toString();
    } catch (JSONException e) {
      // On failure the log gets an empty string rather than the unmasked body.
      return "";
    }
  }

  /**
   * 获取ip地理信息
   */
  public static void requestGeoIp(final ResponseCallback callback) {
    // A fixed GET with no body; unlike auth and join, it does not use the configured hosts and is
    // not logged.
    HttpMsg msg = new HttpMsg("http://geoip.example/ip_geo");
    msg.method = HttpMsg.Method.GET;
    msg.listener = new HttpMsg.AbstractHttpMsgListener() {
      @Override
      public final void onText(String s) {
        dispatchResponse(callback, s, null);
      }

      @Override
      public final void onError(HttpException e) {
        dispatchResponse(callback, null, e);
      }
    };

    HttpManager.getInstance().send(msg);
  }

  /**
   * 请求鉴权
   */
  public static void requestAuth(final AuthBeam.RequestParams requestParams,
                                 RtcLogCallback rtcLogCallback,
                                 final CMBeamNetHelper.ResponseCallback callback) {
    // Optional string fields are added only when non-empty, so absent values are left out rather
    // than sent as empty strings.
    JSONObject jsonObject = new JSONObject();
    try {
      if (!TextUtils.isEmpty(requestParams.getAppId()))
        jsonObject.put("app_id", requestParams.getAppId());
      if (!TextUtils.isEmpty(requestParams.getAuth()))
        jsonObject.put("auth", requestParams.getAuth());
      if (!TextUtils.isEmpty(requestParams.getTimestamp()))
        jsonObject.put("timestamp", requestParams.getTimestamp());
      if (!TextUtils.isEmpty(requestParams.getNonce()))
        jsonObject.put("nonce", requestParams.getNonce());
      // The device object is always attached, even when none of its fields are set.
      JSONObject device = new JSONObject();
      if (!TextUtils.isEmpty(requestParams.getModel()))
        device.put("model", requestParams.getModel());
      if (!TextUtils.isEmpty(requestParams.getBrand()))
        device.put("brand", requestParams.getBrand());
      if (!TextUtils.isEmpty(requestParams.getOs()))
        device.put("os", requestParams.getOs());
      if (!TextUtils.isEmpty(requestParams.getOsType()))
        device.put("os_type", requestParams.getOsType());
      if (!TextUtils.isEmpty(requestParams.getCpuModel()))
        device.put("cpu_model", requestParams.getCpuModel());
      if (!TextUtils.isEmpty(requestParams.getCpuArc()))
        device.put("cpu_arc", requestParams.getCpuArc());
      if (!TextUtils.isEmpty(requestParams.getGpu()))
        device.put("gpu", requestParams.getGpu());
      // sdk_version is the only field put without an emptiness check.
      device.put("sdk_version", requestParams.getSdkVersion());
      if (!TextUtils.isEmpty(requestParams.getAppVersion()))
        device.put("app_version", requestParams.getAppVersion());
      if (!TextUtils.isEmpty(requestParams.getNetwork()))
        device.put("network", requestParams.getNetwork());
      jsonObject.put("device", device);
      if (!TextUtils.isEmpty(requestParams.getIsoCountryCode()))
        jsonObject.put("iso_cc", requestParams.getIsoCountryCode());
      if (!TextUtils.isEmpty(requestParams.getUserId()))
        jsonObject.put("user_id", requestParams.getUserId());
      // 更多参数
      JSONObject extra = requestParams.getIpInfo();
      // IP info keys are merged at the top level after the fixed fields, so a key such as user_id
      // in them replaces the value set above.
      if (extra != null) {
        for (Iterator<String> it = extra.keys(); it.hasNext(); ) {
          Object keyObject = it.next();
          if (!(keyObject instanceof String)) {
            continue;
          }
          String key = (String) keyObject;
          if (!TextUtils.isEmpty(key)) {
            Object valueObject = extra.get(key);
            if (valueObject != null) {
              jsonObject.put(key, valueObject);
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure while building the body reports an HttpException to the callback, and no
      // request is sent.
      dispatchResponse(callback, null, new HttpException("params invalid in function requestAuth!"));
      return;
    }
    // rtcLogCallback is called without a null check; auth is masked only in the logged copy.
    rtcLogCallback.log("CMBeamNetHelper", "CMLiveRoom  requestAuth request params: " + maskForLog(jsonObject, "auth"));
    HttpMsg msg = new HttpMsg(authUrl);
    msg.method = HttpMsg.Method.POST;
    msg.body = jsonObject.toString();
    msg.listener = new HttpMsg.AbstractHttpMsgListener() {
      @Override
      public final void onText(String s) {
        dispatchResponse(callback, s, null);
      }

      @Override
      public final void onError(HttpException e) {
        dispatchResponse(callback, null, e);
      }
    };

    HttpManager.getInstance().send(msg);
  }

  /**
   * 请求加入房间
   */
  public static void requestJoin(String appId, String roomId, int type, String uid, String auth,
                                 String iso_cc, JSONObject joinPublishExtras, RtcLogCallback rtcLogCallback,
                                 final CMBeamNetHelper.ResponseCallback callback) {
    new StringBuilder("CMLiveRoom requestJoin   roomId=").append(roomId).append("  userId=").append(uid);
    JSONObject jsonObject = new JSONObject();
    try {
      if (!TextUtils.isEmpty(appId))
        jsonObject.put("app_id", appId);
      // 0 maps to participant and 1 to viewer; any other value is sent as its decimal text, so 2
      // becomes "2".
      switch (type) { // 主播还是观众
        case 0:
          jsonObject.put("role", "participant");
          break;
        case 1:
          jsonObject.put("role", "viewer");
          break;
        default:
          jsonObject.put("role", String.valueOf(type));
          break;
      }
      if (!TextUtils.isEmpty(roomId))
        jsonObject.put("room_id", roomId);
      // user_source is always android unless an extras entry with that key replaces it below.
      jsonObject.put("user_source", "android");
      if (!TextUtils.isEmpty(uid))
        jsonObject.put("user_id", uid);
      // The auth argument is sent under the key token, which is the field masked in the log below.
      if (!TextUtils.isEmpty(auth))
        jsonObject.put("token", auth);
      if (!TextUtils.isEmpty(iso_cc))
        jsonObject.put("iso_cc", iso_cc);
      // Extras are copied last, so a key such as role or room_id in them replaces the value
      // computed above.
      if (joinPublishExtras != null) {
        for (Iterator<?> iterator = joinPublishExtras.keys(); iterator.hasNext(); ) {
          Object object = iterator.next();
          if (!(object instanceof String)) {
            continue;
          }
          String key = (String) object;
          if (!TextUtils.isEmpty(key)) {
            Object value = joinPublishExtras.get(key);
            if (value != null) {
              jsonObject.put(key, value);
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      // As in requestAuth, a build failure ends early with an HttpException and no request.
      dispatchResponse(callback, null, new HttpException("params invalid in function requestJoin!"));
      return;
    }
    rtcLogCallback.log("CMBeamNetHelper", "CMLiveRoom requestJoin request params: " + maskForLog(jsonObject, "token"));
    HttpMsg msg = new HttpMsg(joinUrl);
    msg.method = HttpMsg.Method.POST;
    msg.body = jsonObject.toString();
    msg.listener = new HttpMsg.AbstractHttpMsgListener() {
      @Override
      public final void onText(String s) {
        dispatchResponse(callback, s, null);
      }

      @Override
      public final void onError(HttpException e) {
        dispatchResponse(callback, null, e);
      }
    };

    HttpManager.getInstance().send(msg);
  }

}
