/*
 * Keeps one MMKV-backed store per id in a static map, so repeated getInstance calls with the same
 * id share one store, and blank ids share the default one. DeviceUtils.appContext must be set
 * before the first instance for any id is created. Boolean reads go straight to mmkv, and writes
 * go through its editor with apply.
 */
package com.app.common.util;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.app.live.StringCodec;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;

@SuppressWarnings("ALL")
public final class SharedPrefs{
	public MmkvPreferences store;
	public static final SimpleArrayMap<String, SharedPrefs> instances = new SimpleArrayMap<String, SharedPrefs>();

	public static SharedPrefs getDefault(){
		// The empty string counts as blank, so this returns the same instance as
		// getInstance(null).
		return SharedPrefs.getInstance("");
	}
	public static SharedPrefs getInstance(@Nullable String id){
		// an id that is null or only whitespace falls back to the default one
		boolean blank = true;
		if (id != null) {
			for (int i = 0; i < id.length(); i++) {
				if (!Character.isWhitespace(id.charAt(i))) {
					blank = false;
					break;
				}
			}
		}
		if (blank){
			id=StringCodec.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""));
		}
		// The lookup runs after the blank replacement, so null, "" and "  " all map to one cached
		// entry.
		SharedPrefs sharedPrefs = instances.get(id);
		if (null == sharedPrefs){
			sharedPrefs=new SharedPrefs();
			// This is checked only when an id is first created; the throw happens before put, so
			// nothing is cached on failure.
			if (DeviceUtils.appContext == null) {
				throw new NullPointerException(StringCodec.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
			}
			sharedPrefs.store= MmkvPreferences.withId(id);
			instances.put(id,sharedPrefs);
		}
		return sharedPrefs;
	}

	public final boolean getBoolean(String key,boolean defaultVal){
		// Returns defaultVal when the key is absent.
		return store.mmkv.decodeBool(key,defaultVal);
	}

	public final void putBoolean(String key, boolean b) {
		store.mmkv.edit().putBoolean(key,b).apply();
	}

}
