/*
 * Builds and sends one fans-tag HTTP request. sendTagRequest fills a parameter map with flag, id,
 * type, value and device parameters, attaches the caller's callback, builds the ReportHttpMessage
 * and gives it to the shared HttpClient.
 */
package com.app.user.fansTag;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.report.ReportHttpMessage;

import java.util.HashMap;

public final class FansTagRequestUtil {

   public static void sendTagRequest(int type, String id, int value, int flag, ResultCallback callback) {
      ReportHttpMessage message = new ReportHttpMessage(false, 2);
      HashMap params = new HashMap();
      // message.params and params are the same map, so puts made through either name end up in the
      // request.
      message.params = params;
      message.params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(flag));
      AnchorSubJsonUtils.putLookupMap("", "", StringDecryptor.decrypt("", ""), params, id);
      BeanHelper.putIntString(type, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), params);
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value + "");
      // putAll runs after the tag fields, so a device parameter with the same key as an earlier
      // entry replaces it.
      params.putAll(AppHelper.buildDeviceParams());
      // The callback is set before build() and send(), so it is in place when the request goes
      // out.
      message.setCallback(callback);
      message.build();
      HttpClient.getInstance().send(message);
   }
}
