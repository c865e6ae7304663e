/*
 * Builds and shows the full-screen web dialog for Instagram sign-in. The constructor opens an
 * MMKV-backed InstagramPrefs store and reads any saved session into savedToken. It then builds the
 * authorization URL around appId and the callback value and passes that URL, with an
 * AuthDialogListener, to a new InstagramDialog. Callers set authListener and dialogStateListener
 * after construction, then call show(), which attaches the show and dismiss listeners and displays
 * the dialog.
 */
package com.app.live.login.instagram;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.common.sp.MmkvPreferences;
import com.app.live.StringCodec;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.R;
import com.app.live.login.StringDecryptor;
import com.app.live.login.instagram.InstagramUtil$OAuthAuthenticationListener;
import com.app.live.login.instagram.InstagramUtil$OnDialogStateListener;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class InstagramAuthDialog {
	/**
	 * Static, so all instances share it; each constructor call overwrites it with its callback
	 * argument, which is the same value placed in the URL.
	 */
	public static String clientId;

	public final Context context;
	
	public InstagramPrefs store = null;
	public InstagramDialog dialog = null;
	public InstagramUtil$OAuthAuthenticationListener authListener = null;
	public InstagramUtil$OnDialogStateListener dialogStateListener = null;

	public String savedToken = null;
	public String appId = null;
	
	public String scope = null;
	public boolean finished = false;
	
	
	/**
	 * Created during field initialization with a reference to this instance, so it already exists
	 * before the constructor body runs.
	 */
	public final Handler handler = new AuthHandler(this);

	static {
		StringDecryptor.decrypt(LiveStringUtils.concat("", "",
				LiveStringUtils.concat("", "",
				StringCodec.decode("",
				""),
				"",
				""), "", ""),
				StringCodec.decode("", ""));
		clientId = "";
	}

	public InstagramAuthDialog(final Context context,final String appId, final String scopes, final String callback) {
		super();
		this.context = context;
		this.appId = appId;
		this.scope = scopes;
		InstagramAuthDialog.clientId = callback;
		
		store = new InstagramPrefs();
		store.spManager = null;
		store.editor = null;
		store.spManager = MmkvPreferences.withId(StringDecryptor.decrypt(StringCodec.decode("",
				""), StringCodec.decode("", "")));
		final MMKV mmkv = store.spManager.mmkv;
		store.editor = mmkv.edit();
		// Null when nothing has been stored under KEY_SESSION yet.
		savedToken = mmkv.decodeString(InstagramPrefs.KEY_SESSION, null);

		// URL order: decrypted prefix, appId, an appended decoded piece, the callback value, then
		// a decrypted suffix.
		final StringBuilder sb = new StringBuilder();
		sb.append(StringDecryptor.decrypt(StringCodec.decode("",
				""), StringCodec.decode("", "")));
		sb.append(appId);
		LiveStringUtils.appendTo("", "", StringCodec.decode("", ""),
				sb);
		final String url = sb.append(clientId)
				.append(StringDecryptor.decrypt(StringCodec.decode("",
				""), StringCodec.decode("", ""))).toString();
		StringDecryptor.decrypt(LiveStringUtils.concat("", "",
				LiveStringUtils.concat("", "",
				LiveStringUtils.concat("", "",
				StringCodec.decode("",
				""), "", ""),
				"", ""),
				"", ""),
				StringCodec.decode("", ""));
		
		final AuthDialogListener dialogListener = new AuthDialogListener(this);
		finished = false;

		final InstagramDialog authDialog = new InstagramDialog(context, R.style.dialog_fullscreen);
		authDialog.progressDialog = null;
		authDialog.webView = null;
		authDialog.contentView = null;
		authDialog.context = context;
		authDialog.url = url;
		authDialog.listener = dialogListener;
		dialog = authDialog;

	}


	public final void show() {
		DialogShowListener loginListener = new DialogShowListener(this);
		// Listeners are attached here rather than in the constructor, so a dialog that is built
		// but never shown gets none.
		dialog.setOnShowListener(loginListener);
		
		
		
		DialogDismissListener dismisListener = new DialogDismissListener(this);
		dialog.setOnDismissListener(dismisListener);
		
		
		dialog.show();
	}

	/**
	 * Returns an empty string for a null stream; lines are joined without separators, so input
	 * "a\nb" yields "ab", and the reader and stream are closed in the finally block even when
	 * reading throws.
	 */
	public static String readStream(final InstagramAuthDialog auth, final InputStream is) throws IOException {
		String ret = "";
		if (is != null) {
			final StringBuilder sb = new StringBuilder();
			BufferedReader r = null;
			try {
				r = new BufferedReader(new InputStreamReader(is));
				for (String line = r.readLine(); line != null; line = r.readLine()) {
					sb.append(line);
				}
			} finally {
				r.close();
				is.close();
			}
			ret = sb.toString();
		}
		return ret;
	}
}
