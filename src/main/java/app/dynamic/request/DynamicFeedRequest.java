/*
 * Sends a session-based HTTP POST carrying a dynamic id, a user id and a source tag, and turns the
 * JSON reply into a SetPayDynamicBean. The constructor stores the three values and then signs the
 * request. getPostTextParam encodes them as a query-style body, and getBaseUrl supplies the target
 * address. onRawResultContent checks the reply's status and its data object, copies the payment
 * and media fields plus optional user details into the bean, and hands it to setResultObject
 * before returning a success or failure code.
 */
package app.dynamic.request;

import android.text.TextUtils;

import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DynamicFeedRequest extends SessionManager$BaseSessionHttpMsg2 {
   /**
    * The three fields are set once in the constructor and are sent as the three POST parameters.
    */
   public final String userId;
   public final String dynamicId;
   public final String sourceTag;

   public DynamicFeedRequest(String dynamicId, String userId, String sourceTag) {
      super(true);
      this.dynamicId = dynamicId;
      this.userId = userId;
      this.sourceTag = sourceTag;
      // addSignature runs last, after all three fields are set, so anything it reads from this
      // request already sees their values.
      this.addSignature();
   }

   @Override
   public final Map getGetTextParam() {
      // No GET parameter map is supplied; the request's values travel only in the POST body built
      // by getPostTextParam.
      return null;
   }

   @Override
   public final String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      // The inner helper call receives the builder first, because Java evaluates arguments left to
      // right; its return value and the same builder are then passed to the outer call, which
      // produces the URL.
      return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
   }

   @Override
   public final String getPostTextParam() {
      // If two decoded keys were equal, the later put would overwrite the earlier one, and HashMap
      // does not keep insertion order for the encoded body.
      HashMap params = new HashMap();
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.dynamicId);
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sourceTag);
      return UrlQueryBuilder.buildQuery(params);
   }

   // Returns 1 when the response was parsed into a result object, 2 otherwise.
   @Override
   public final int onRawResultContent(String content) {
      if (TextUtils.isEmpty(content)) {
         return 2;
      } else {
         try {
            JSONObject response = new JSONObject(content);
            // optInt gives 0 when the status key is missing or not numeric, so a reply without a
            // status is treated as a failure.
            int status = response.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (status != 200) {
               return 2;
            } else {
               // optJSONObject gives null when the value is absent or is not an object, and both
               // cases end with the failure code.
               JSONObject data = response.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               if (data == null) {
                  return 2;
               } else {
                  SetPayDynamicBean bean = new SetPayDynamicBean();
                  // optString fills in an empty string for any missing key, and optInt fills in 0,
                  // so every bean field has a value even when the reply lacks it.
                  bean.orderId = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  bean.payTitle = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  bean.payDesc = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  bean.coverUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  bean.videoUrl = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  bean.payTime = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  bean.payType = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  bean.payAmount = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  bean.payCurrency = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  bean.payRemark = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  JSONObject user = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                  // User details are optional: without that object, bean.userInfo is left unset,
                  // but parsing still succeeds.
                  if (user != null) {
                     DynamicFeedUserInfo info = new DynamicFeedUserInfo();
                     info.face = user.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     info.uid = user.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     info.nickName = user.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     info.sex = user.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     bean.userInfo = info;
                  }

                  // The result object is stored only on this success path, so a failure code never
                  // comes with a bean from this call.
                  this.setResultObject(bean);
                  return 1;
               }
            }
         } catch (JSONException e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.getMessage();
            // The opt methods do not throw, so only a body that is not valid JSON reaches this
            // failure return.
            return 2;
         }
      }
   }

   static {
      StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
   }
}
