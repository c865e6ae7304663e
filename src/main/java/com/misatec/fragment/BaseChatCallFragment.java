/*
 * Fragment base that decides whether this screen serves the caller side by reading a role string
 * from its arguments.
 */
package com.misatec.fragment;

import android.os.BaseBundle;
import android.text.TextUtils;

import app.crypto9.StringCrypto;
import com.app.live.StringDecryptor;
import com.app.user.fra.BaseFra;

public class BaseChatCallFragment extends BaseFra {

	public static final String ROLE_KEY = StringCrypto.decryptString(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
	public static final String ROLE_CALLER = StringCrypto.decryptString(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
	public static final String ROLE_DEFAULT = StringCrypto.decryptString(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

	public final boolean isCaller() {
		BaseBundle args = getArguments();
		// If there are no arguments, or the role entry is missing or empty, ROLE_DEFAULT is
		// compared in its place, so a missing role gives the same answer as the default role.
		String role = ROLE_DEFAULT;
		if (args != null) {
			String inputRole = args.getString(ROLE_KEY);
			if (!TextUtils.isEmpty(inputRole)) {
				role = inputRole;
			}
		}
		// TextUtils.equals does not throw on null and treats two nulls as equal.
		return TextUtils.equals(role, ROLE_CALLER);
	}
}
