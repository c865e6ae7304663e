/*
 * Holds count, level, rank, score and timing values for a gift. parse fills them from JSON, and
 * toString renders them as labelled text.
 */
package app.gift;

import org.json.JSONObject;

import crypto.StringCipher;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.KeyedValueHelpers;

public final class GiftStats {
   public int count;
   public int level;
   public int rank;
   public int score;
   public long startTime;
   public long endTime;
   public long expireTime;

   /**
    * Returns null for a null object. The integer fields go through BeanHelper.optIntValue.
    * startTime and endTime use optLong with keys from StringCipher.decrypt, which gives zero when
    * a key is absent. expireTime keeps its default of zero here.
    */
   public static GiftStats parse(JSONObject object) {
      if(object == null) {
         return null;
      } else {
         GiftStats stats = new GiftStats();
         stats.count = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), object);
         stats.level = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), object);
         stats.rank = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), object);
         stats.score = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), object);
         String key = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         stats.startTime = object.optLong(key);
         key = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
         stats.endTime = object.optLong(key);
         return stats;
      }
   }

   /**
    * Writes each field in declaration order, after a label appended by
    * KeyedValueHelpers.appendValue. The last step passes the builder, expireTime and a closing '}'
    * to BeamDataUtils.appendLongAndChar, whose result is returned.
    */
   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.count);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.level);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.rank);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.score);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.startTime);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(this.endTime);
      KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      return BeamDataUtils.appendLongAndChar(stringBuilder, this.expireTime, '}');
   }
}
