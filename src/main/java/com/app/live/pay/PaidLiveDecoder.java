/*
 * Decrypts an AES-encrypted, gzip-compressed payload and returns the inflated text. The IV and a
 * second key input are both derived from the content string, so decryption depends on content as
 * well as the ciphertext. Empty input comes back unchanged, and any failure is logged and returns
 * null.
 */
package com.app.live.pay;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.util.AesCipher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;

import com.app.live.StringCodec;

public final class PaidLiveDecoder {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * TextUtils.isEmpty is true for null or "", so when either argument is null or empty the first
	 * argument is returned as-is without decrypting.
	 */
	public static String decryptAndInflate(String resultEncryptPrivateInfo, String content) {
		String result;
		StringCodec.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
		if (TextUtils.isEmpty(resultEncryptPrivateInfo) || TextUtils.isEmpty(content)) {
			result = resultEncryptPrivateInfo;
		} else {
			StringBuilder sb = new StringBuilder();
			// iv and mIvKey are each derived from content by the same helper, given different
			// decoded inputs and separate builders.
			String iv = RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), sb, content);
			StringBuilder sb2 = new StringBuilder();
			String mIvKey = RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), sb2, content);
			try {
				// decryptAes gets the ciphertext, two decoded parameters and both derived values;
				// its output must be a gzip stream, or GZIPInputStream throws and the result is
				// null.
				byte[] mRawText = AesCipher.decryptAes(resultEncryptPrivateInfo, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), iv, mIvKey);
				ByteArrayInputStream bais = new ByteArrayInputStream(mRawText);
				InputStream gzipInputStream = new GZIPInputStream(bais);
				// Reads 1024-byte chunks until read returns -1 at end of stream.
				byte[] buffer = new byte[1024];
				StringBuilder mResultText = new StringBuilder();
				while (true) {
					int read = gzipInputStream.read(buffer);
					if (read == -1) {
						break;
					}
					// Each chunk becomes text with a charset whose name is decoded at run time; an
					// unknown name throws UnsupportedEncodingException.
					mResultText.append(new String(buffer, 0, read, StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
				}
				result = mResultText.toString();
			} catch (UnsupportedEncodingException e) {
				StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				e.toString();
				com.ralviria.recordlib.service.util.RecordLog.logThrowable("", e);
				result = null;
			} catch (Exception th) {
				com.ralviria.recordlib.service.util.RecordLog.logThrowable("", th);
				result = null;
			}
			StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		}
		return result;
	}
}
