/*
 * Converts a room record between JSON text and RoomInfo fields, including a nested list of
 * TaggedValue items. parse reads each scalar with the throwing getters, so a missing or mistyped
 * field makes it return null, while the items array is optional. toJson writes the same fields
 * back and returns null on any JSON error.
 */
package app.live.json;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RoomInfo {
  public long endTime;
  public long viewCount;
  public long likeCount;
  public String coverUrl;
  public int level;
  public String title;
  public long startTime;
  /**
   * Stays null when the source had no items array or an empty one, and toJson then writes no array
   * either.
   */
  public ArrayList items;
  
  public static RoomInfo parse(String json){
		try {
			// Malformed text, or any required field below that is absent or of the wrong type,
			// throws and is turned into a null result by the catch.
			JSONObject obj = new JSONObject(json);
			String title = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			long startTime = obj.getLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			String coverUrl = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			long endTime = obj.getLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			long viewCount = obj.getLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            long likeCount = obj.getLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int level = obj.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// The object is built only after every required read has succeeded, so callers never
			// get one half filled.
			RoomInfo info = new RoomInfo();
			info.title = title;
			info.startTime = startTime;
			info.coverUrl = coverUrl;
			info.endTime = endTime;
			info.viewCount = viewCount;
			info.likeCount = likeCount;
			info.level = level;
			JSONArray jsonArr = obj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if(jsonArr != null && jsonArr.length() > 0){
				ArrayList list = new ArrayList();
				for(int i = 0; i < jsonArr.length(); i ++){
					// Each element is fetched with getString and handed to TaggedValue.parse as
					// JSON text; elements it cannot parse are skipped rather than failing the
					// room. For example, three elements with one lacking its count give a list of
					// two.
					TaggedValue item = TaggedValue.parse(jsonArr.getString(i));
					if(item != null) list.add(item);
				}
				info.items = list;
			}
			return info;
		} catch (Exception e) {
			return null;
		}
 }
 
 public final JSONObject toJson(){
	  JSONObject obj;
	  try {
		obj = new JSONObject();
	    obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), title);
	    obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), startTime);
	    obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), endTime);
	    obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), viewCount);
	    obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), coverUrl);
	    obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), likeCount);
	    obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), level);
	    // An empty list is treated like null and omitted, which matches parse leaving items null
	    // for an empty array.
	    if(items != null && items.size() > 0){
	   	  JSONArray itemsArr = new JSONArray();
	      for(int i = 0; i < items.size(); i ++) itemsArr.put(i, ((TaggedValue)items.get(i)).toJson());
	      obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), itemsArr);
	    }
	} catch (Exception e) {
		return null;
	}
	return obj;
  }
}
