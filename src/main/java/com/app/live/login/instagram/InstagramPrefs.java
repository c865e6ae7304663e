/*
 * Holds the preference keys and the MMKV-backed store for Instagram login data; the keys are
 * decrypted once, when the class loads.
 */
package com.app.live.login.instagram;

import android.content.SharedPreferences;

import com.app.common.sp.MmkvPreferences;
import com.app.live.StringCodec;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.StringDecryptor;

public final class InstagramPrefs {

	public static final String KEY_UID = StringDecryptor.decrypt(LiveStringUtils.concat("", "",
			StringCodec.decode("", ""), "",
			""), StringCodec.decode("", ""));
	public static final String KEY_THIRD_SID = StringDecryptor.decrypt(StringCodec.decode("", ""),
			StringCodec.decode("", ""));
	public static final String KEY_THIRD_SID_SIG = StringDecryptor.decrypt(StringCodec.decode("", ""),
			StringCodec.decode("", ""));
	public static final String KEY_SESSION = StringDecryptor.decrypt(StringCodec.decode("", ""),
			StringCodec.decode("", ""));

	/**
	 * Both fields are set by InstagramAuthDialog's constructor; saveLoginInfo needs editor to be
	 * non-null.
	 */
	public MmkvPreferences spManager;
	public SharedPreferences.Editor editor;


	/**
	 * Saves the third-party sid, its signature, the session and the uid in the shared pref
	 */
	public final void saveLoginInfo(String session,String sso ,String uid, String push_token ) {
		// Parameter names do not match the keys: sso is stored as the sid and push_token as the
		// sid signature.
		editor.putString(KEY_THIRD_SID, sso);
		editor.putString(KEY_THIRD_SID_SIG, push_token);
		editor.putString(KEY_SESSION, session);
		editor.putString(KEY_UID, uid);
		// apply() returns nothing, so a failed write is not reported to the caller.
		editor.apply();
	}

}
