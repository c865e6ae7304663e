/*
 * Converts a JSON array into a list of GiftNameHolder objects, each holding one resolved name.
 */
package app.gift;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import crypto.StringCipher;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

public final class GiftNameHolder {
   public String name;

   /**
    * Returns null only for a null array; otherwise it adds one holder per index, in array order,
    * so an empty array yields an empty list. Each element must be a JSON object: a non-object
    * gives a null object, and the optString call then throws NullPointerException.
    */
   public static ArrayList parseList(JSONArray array) {
      if(array == null) {
         return null;
      } else {
         ArrayList list = new ArrayList();

         for(int index = 0; index < array.length(); ++index) {
            JSONObject object = array.optJSONObject(index);
            GiftNameHolder holder = new GiftNameHolder();
            String key = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            object.optString(key);
            holder.name = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), object);
            key = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            object.optString(key);
            key = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            object.optString(key);
            list.add(holder);
         }

         return list;
      }
   }
}
