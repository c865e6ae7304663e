/*
 * Parses a JSON string into a RareGift holding four long values and an optional MagicInfo$RareInfo
 * that carries only a gift image. toString prints these back as labelled text. Null, empty or
 * malformed input yields null instead of an exception.
 */
package app.gift;

import android.text.TextUtils;

import com.torrovex.video.chat.gift_v2.bean.MagicInfo$RareInfo;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringCipher;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public final class RareGift {
   public long beginTime;
   public long finishTime;
   public long version;
   public long stamp;
   public MagicInfo$RareInfo rareInfo;

   public static RareGift fromJson(String text) {
      RareGift gift;
      // TextUtils.isEmpty is true for both null and zero-length text, so neither reaches the JSON
      // parser.
      if(TextUtils.isEmpty(text)) {
         gift = null;
      } else {
         parsed: {
            try {
               JSONObject object = new JSONObject(text);
               gift = new RareGift();
               // text is reused to hold each field key once the JSONObject is built, since the
               // input string is no longer needed.
               text = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               gift.beginTime = object.optLong(text);
               text = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               gift.finishTime = object.optLong(text);
               text = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               gift.version = object.optLong(text);
               text = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               gift.stamp = object.optLong(text);
               text = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               // object now points at the nested record; when that record is absent, rareInfo
               // stays null and the parse still succeeds.
               object = object.optJSONObject(text);
               if(object != null) {
                  gift.rareInfo = new MagicInfo$RareInfo();
                  text = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  gift.rareInfo.giftImage = object.optString(text);
               }
               // Leaves the labelled block, so the null assignment below runs only after a caught
               // JSONException. For example, text "abc" is rejected by new JSONObject.
               break parsed;
            } catch (JSONException e) {
               e.printStackTrace();
            }

            gift = null;
         }
      }

      return gift;
   }

   /**
    * Labels come from KeyedValueHelpers.appendValue. rareInfo is appended through its own
    * toString, or as "null" when absent, and the text ends with '}'.
    */
   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.beginTime);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.finishTime);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.version);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.stamp);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.rareInfo);
      stringBuilder.append('}');
      return stringBuilder.toString();
   }
}
