/*
 * Reads a name, a value and a priority from a JSON object into a new ConfigEntry. Each string
 * field's key is built by joining two decrypted parts.
 */
package app.live.config;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class ConfigEntry {
	public String name = "";
	
	public String value = "";
	
	public int priority = 0;
	
	public static ConfigEntry fromJson(JSONObject json) {
		ConfigEntry entry = new ConfigEntry();
		json.optString(StringDecoder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
		
		// A missing name or value becomes an empty string, the same as the field's initial value.
		entry.name = json.optString(StringDecoder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
		entry.value = json.optString(StringDecoder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
		
		// 0 is passed as the default, matching the field's initial priority.
		entry.priority = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
		
		return entry;
	}
}
