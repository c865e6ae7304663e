/*
 * Turns a JSON array of gift entries into a HashMap of GiftBundle objects. parseMap copies each
 * JSON object's fields into a new bundle, using keys produced by StringCipher.decrypt. It then
 * files the bundle under the string that buildKey makes from the bundle's code, kind and key.
 * Missing fields fall back to org.json defaults, so strings become empty and numbers zero.
 */
package app.gift;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import crypto.StringCipher;
import com.app.live.StringDecryptor;

public final class GiftBundle {
   public String title;
   public String subtitle;
   public String icon;
   public int code;
   public String path;
   public String url;
   public String color;
   public String tag;
   public String remark;
   public String key;
   public int kind;
   public int grade;
   public long time;
   public String extra;
   /**
    * Holds the strings from the entry's tag array, or null when that array is absent or empty.
    */
   public ArrayList tags;

   /**
    * Joins prefix, first and second with no separator; prefix "g", first 12 and second 3 give
    * "g123". A null prefix is appended as the text "null".
    */
   public static String buildKey(int first, int second, String prefix) {
      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   /**
    * Returns null for a null or empty array; otherwise returns a map that is empty if no element
    * is a JSON object.
    */
   public static HashMap parseMap(JSONArray array) {
      HashMap map = null;
      if(array != null && array.length() != 0) {
         try {
            map = new HashMap();
            for(int index = 0; index < array.length(); ++index) {
               // optJSONObject gives null for elements that are not objects, so those positions
               // add nothing.
               JSONObject object = array.optJSONObject(index);
               if(object != null) {
                  GiftBundle bundle = new GiftBundle();
                  // Each field key comes from its own StringCipher.decrypt call, made again for
                  // every element.
                  String jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.title = object.optString(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.subtitle = object.optString(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.icon = object.optString(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  object.optInt(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  object.optInt(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.code = object.optInt(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.path = object.optString(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.url = object.optString(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.color = object.optString(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.remark = object.optString(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.key = object.optString(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.kind = object.optInt(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.grade = object.optInt(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.tag = object.optString(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.time = object.optLong(jsonKey);
                  jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  bundle.extra = object.optString(jsonKey);

                  // This has its own try block, so a failure while reading tags loses only the
                  // tags and not the bundle filled in above.
                  try {
                     jsonKey = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                     JSONArray tagArray = object.optJSONArray(jsonKey);
                     if(tagArray != null) {
                        int length = tagArray.length();
                        // An empty array counts as missing and leaves tags null, so readers must
                        // test for null rather than for size zero.
                        if(length > 0) {
                           bundle.tags = new ArrayList();
                           for(int tagIndex = 0; tagIndex < length; ++tagIndex) {
                              bundle.tags.add(tagArray.optString(tagIndex));
                           }
                        }
                     }
                  } catch (Exception e) {
                     // tags are optional; the entry is still stored
                  }

                  // Elements whose code, kind and key build the same string overwrite each other,
                  // so the last one in the array wins.
                  map.put(buildKey(bundle.code, bundle.kind, bundle.key), bundle);
               }
            }
         } catch (Exception e) {
            // keep the entries parsed so far
         }

         // Reached after the loop or after the outer catch, so a failure part-way returns the
         // entries stored before it.
         return map;
      }

      return null;
   }
}
