/*
 * Maps a two-field JSON object to label and count and back. parse returns null when the text is
 * malformed or either field is missing or mistyped, and toJson returns null if putting a value
 * fails.
 */
package app.live.json;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class TaggedValue {
  public String label;
  public int count;
  
  /**
   * RoomInfo.parse calls this for each array element and drops the null results.
   */
  public static TaggedValue parse(String json){
		try {
			JSONObject obj = new JSONObject(json);
			String type = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			int id = obj.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			TaggedValue item = new TaggedValue();
			item.label = type;
			item.count = id;
			return item;
		} catch (Exception e) {
			return null;
		}
  }
  
  public final JSONObject toJson(){
	  try {
		JSONObject obj = new JSONObject();
		obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), label);
		obj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
		return obj;
	} catch (Exception e) {
		return null;
	}
  }
}
