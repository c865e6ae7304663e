/*
 * Builds a TargetList from JSON: a non-empty name not yet in targetIds, plus optional allowed and
 * blocked id arrays filtered against knownIds. A name failure reports an error through BeanHelper
 * and returns null. Unknown ids in either array are dropped without failing the list. They are
 * logged at level 2 every time for allowed ids, but only in debug mode for blocked ids.
 */
package app.chat.parse;

import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.LMDialogManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.logging5.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TargetList {
	public String targetName;
	
	public ArrayList allowedIds;
	
	public ArrayList blockedIds;
	
	/**
	 * Both maps are only read, so registering the returned name in targetIds is left to the
	 * caller.
	 */
	public static TargetList fromJson(HashMap knownIds, HashMap targetIds, JSONObject json) {
		String targetName = json.optString(StringDecryptor.decrypt("", ""));
		
		if (TextUtils.isEmpty(targetName)) {
			BeanHelper.reportError(StringDecryptor.decrypt("", ""));
			return null;
		}
		
		if (targetIds.get(targetName) != null) {
			BeanHelper.reportError(String.format(StringDecryptor.decrypt("", ""), targetName));
			return null;
		}
		
		// Stays null when the array is absent, which lets callers tell a missing list from an
		// empty one. An array whose entries are all empty or unknown yields an empty list.
		ArrayList allowedIds = null;
		
		JSONArray allowArray = json.optJSONArray(StringDecryptor.decrypt("", ""));
		
		if (allowArray != null) {
			allowedIds = new ArrayList();
			
			for (int i = 0; i < allowArray.length(); i++) {
				String userId = allowArray.optString(i);
				// Empty entries are skipped without logging. Repeated ids are added again, since
				// nothing checks the list for duplicates.
				if (!TextUtils.isEmpty(userId)) {
					
					if (knownIds.get(userId) == null) {
						
						Logger2.log(2, String.format(StringDecryptor.decrypt("", ""), userId));
						
					} else {
						allowedIds.add(userId);
					}
				}
			}
		}
		
		ArrayList blockedIds = null;
		JSONArray blockArray = json.optJSONArray(StringDecryptor.decrypt("", ""));
		
		if (blockArray != null) {
			blockedIds = new ArrayList();
			
			for (int i = 0; i < blockArray.length(); i++) {
				String userId = blockArray.optString(i);
				if (!TextUtils.isEmpty(userId)) {
					
					if (knownIds.get(userId) == null) {
						
						// Unknown blocked ids are only logged in debug mode
						if (LMDialogManager.getInstance().debug) {
							Logger2.log(2, String.format(StringDecryptor.decrypt("", ""), userId));
						}
						
					} else {
						blockedIds.add(userId);
					}
				}
			}
		}
		
		TargetList result = new TargetList();
		result.targetName = targetName;
		result.allowedIds = allowedIds;
		result.blockedIds = blockedIds;
		return result;
	}
}
