/*
 * Describes a paged session request. The caller sets the public fields, getGetTextParam turns them
 * into a query map, and onRawResultContent turns the raw response body into a JSON result object.
 * Every parameter key is produced at runtime by decoding, and a decoded flavor value is added next
 * to the page, session and source entries. The constructor flag goes straight to the base session
 * message.
 */
package app.http.session2;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import flavor.CommonFlavorHolder;

import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeTopicHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
   /**
    * Only the value 1 changes the request, adding one extra decoded entry to the query map; any
    * other value leaves that entry out.
    */
   public int mode;
   public String sessionId;
   public String sourceTag;
   public int pageNo;
   public int pageSize;

   @Override
   public final String getBaseUrl() {
      StringBuilder builder = new StringBuilder();
      return RequestParamEncoder.buildStringParam("", "",
            androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
   }

   @Override
   public final Map getGetTextParam() {
      // Fields are read when this runs, so pageNo, pageSize, sessionId, sourceTag and mode must be
      // set before this method is called.
      HashMap map = new HashMap();
      String pageNoKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageNo, "", map, pageNoKey);
      String pageSizeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, pageSizeKey);
      // sessionId and sourceTag are put as they are, so a null field becomes a null value in the
      // HashMap.
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sessionId);
      map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sourceTag);
      String flavorKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      String flavorValue = StringDecoder.decode(
            com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, map, flavorKey, "", ""),
            StringDecryptor.decrypt("", ""));
      BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), map, flavorValue);
      if (this.mode == 1) {
         String modeValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         BeanHelper.putString("", "", StringDecryptor.decrypt("", ""), map, modeValue);
      }

      return map;
   }

   @Override
   public final String getPostTextParam() {
      StringBuilder builder = new StringBuilder();
      KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), builder);
      builder.append(this.pageNo);
      StringBuilder builder2 = new StringBuilder();
      KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), builder2);
      builder2.append(this.pageSize);
      StringBuilder builder3 = new StringBuilder();
      KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), builder3);
      builder3.append(this.sessionId);
      StringBuilder builder4 = new StringBuilder();
      KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), builder4);
      builder4.append(this.sourceTag);
      return null;
   }

   @Override
   public final int onRawResultContent(String content) {
      if (TextUtils.isEmpty(content)) {
         return 2;
      }
      try {
         this.setResultObject(new JSONObject(content));
      } catch (JSONException e) {
         e.printStackTrace();
      }
      return 1;
   }

   public SubscribeTopicHttpMsg(boolean z) {
      super(z);
   }
}
