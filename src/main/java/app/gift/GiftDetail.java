/*
 * Builds gift fields from one JSON object in its constructor: id, type, count and icon are final,
 * while the rest stay writable. Top-level values come through BeamDataUtils.getResolvedString and
 * BeanHelper.optIntValue. The extra fields are read from a nested object only when one is present.
 */
package app.gift;

import org.json.JSONObject;

import crypto.StringCipher;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

public final class GiftDetail {
   public final String id;
   public final int type;
   public String name;
   public final int count;
   public final String icon;
   public String extraTitle;
   public String extraImage;
   public int extraType;
   public int extraLevel;
   public int extraWidth;
   public int extraHeight;
   public int extraStart;
   public int extraEnd;
   /** The name of the web page that sends the gift (the rooms send it with the gift as its H5 name). */
   public String desc;

   /**
    * object must be non-null, because the nested lookup below dereferences it directly.
    */
   public GiftDetail(JSONObject object) {
      this.id = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), object);
      this.type = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), object);
      this.name = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), object);
      this.count = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), object);
      this.icon = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), object);
      this.desc = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), object);
      // The nested key comes from StringCipher.decrypt. When the nested object is missing, the
      // extra fields keep their Java defaults: null for strings and zero for ints.
      JSONObject extra = object.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      if(extra != null) {
         this.extraTitle = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), extra);
         this.extraImage = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), extra);
         this.extraType = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), extra);
         this.extraLevel = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), extra);
         this.extraWidth = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), extra);
         this.extraHeight = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), extra);
         this.extraStart = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), extra);
         this.extraEnd = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), extra);
      }
   }
}
