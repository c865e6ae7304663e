/*
 * Sends the device's latitude and longitude, together with account and flavor parameters, as a
 * session-bound POST request, and turns the reply into a list of DetailInfo entries. Callers
 * assign latitude and longitude before the body is built, because getPostTextParam reads them at
 * that moment. onRawResultContent stores a SearchHotUserListMessage$Result through setResultObject
 * and returns 1 only when the JSON status is 200. An empty reply, any other status or malformed
 * JSON returns 2 and stores nothing.
 */
package com.app.user.message;

import android.text.TextUtils;

import app.live.json.CacheStore;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.tasksystem.banner.BannerManager;
import com.torrovex.video.chat.UrlQueryBuilder;
import flavor.CommonFlavorHolder;
import app.model4.DetailInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchHotUserHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
  /**
   * Coordinates are plain double fields, so a value that is never set is posted as 0.0.
   */
  public double latitude;
  public double longitude;



  public SearchHotUserHttpMsg(boolean useServer) {
    super(useServer);
  }

  /**
   * getBaseUrl
   *
   * @return java.lang.String
   */
  @Override public final String getBaseUrl() {
    StringBuilder sb = new StringBuilder();
    return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
  }

  /**
   * getPostTextParam
   *
   * @return java.lang.String
   */
  @Override public final String getPostTextParam() {
    HashMap<String, String> param = new HashMap<String, String>();
    String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // The latitude entry's key comes from putAccountAndLookup, which also receives the account
    // instance and the same map. Java evaluates arguments left to right, so that call finishes
    // before the latitude is formatted into its own fresh StringBuilder.
    param.put(StringDecoder.decode(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, param, accountKey, "", ""), StringDecryptor.decrypt("", "")), FaceCameraHelper.appendDouble(new StringBuilder(), latitude, ""));
    param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FaceCameraHelper.appendDouble(new StringBuilder(), longitude, ""));
    String flavorKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // The flavor key and the map go through the same kind of lookup call, and its result, once
    // decoded, is the key that putDecrypted fills next.
    String extraKey = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, param, flavorKey, "", ""), StringDecryptor.decrypt("", ""));
    AnchorSubJsonUtils.putDecrypted("", "", StringDecryptor.decrypt("", ""), param, extraKey);
   // The parameters sit in a HashMap, so the order of the pairs in the returned query string is
   // not fixed.
   return UrlQueryBuilder.buildQuery(param);
  }

  /**
   * getGetTextParam
   *
   * @return java.util.Map
   */
  @Override public final Map getGetTextParam() {
    // No GET parameter map is supplied, so all request data travels in the POST text.
    return null;
  }

  /**
   * onRawResultContent
   *
   * @param result
   * @return int
   */
  @Override
  public final int onRawResultContent(String result) {
    // TextUtils.isEmpty is true for both null and "", so either one goes straight to returning 2.
    if (!TextUtils.isEmpty(result)) {
      try {
        JSONObject resultJson = new JSONObject(result);
        int code = resultJson.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Any status other than 200 falls through to return 2 without setting a result object.
        if (code == 200) {
          SearchHotUserListMessage$Result serverResult = new SearchHotUserListMessage$Result();
          JSONArray array = resultJson.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
          // The URL is read once from the top level and copied into every entry. optString yields
          // "" when the key is absent.
          String url = resultJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
          // A missing or empty array still succeeds with an empty list, but then BannerManager is
          // not called.
          if(array != null && array.length() > 0) {
            for(int i = 0; i<array.length(); i++) {
              // getJSONObject throws JSONException for an element that is not an object. That
              // aborts the whole parse, so the method returns 2 even when earlier entries were
              // already built.
              JSONObject obj = array.getJSONObject(i);
              if(obj != null) {
                DetailInfo info = new DetailInfo();
                // optInt gives 0 when the key is missing or not numeric.
                info.code = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.name = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.title = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.subtitle = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.desc = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.image = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                info.url = url;
                serverResult.mList.add(info);
              }

            }

            // the raw response is cached and handed on for banner parsing
            BannerManager.getInstance().loadBanners(result);
          }
          // The result is published only on this path, just before the success code 1 is returned.
          setResultObject(serverResult);
          return 1;
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return 2;
  }
}
