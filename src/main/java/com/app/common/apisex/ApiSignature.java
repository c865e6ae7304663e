/*
 * Decides whether an HTTP request should be signed, signs it, and reports or logs signing results.
 * isSignable requires, in order, the global switch, a configured API host that prefixes the base
 * URL, a URL other than one exempt address, a text response and a non-multipart body. signRequest
 * then builds a canonical string from method, path, sorted query, info.signature, a timestamp and
 * the existing headers. It computes two MACs keyed by info.token through computeMac, adds the
 * results as headers, and attaches an UnauthorizedHandler. notifyError and logResponse both call
 * updateStatus on the SignatureInfo before reading its status.
 */
package com.app.common.apisex;

import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.util.Base64;

import app.AppGlobals;
import app.codec.CryptoHelper;
import com.app.common.http.CheckInPopup;
import com.app.common.http.HttpMsg.HttpMsgListener;
import com.app.common.http.HttpMsg.ResponseType;
import com.app.common.http.HttpRequest;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * API 请求签名工具
 */
public final class ApiSignature {

	/**
	 * 签名算法
	 */
	public static byte[] computeMac(String key, String value) {
		// Key and value bytes use the platform default charset, and the algorithm names for the
		// key spec and the Mac are decrypted constants. Any exception, including one from a null
		// key or value, returns an empty array instead of null, so callers still Base64-encode a
		// result.
		try {
			SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(),
					CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")));
			Mac mac = Mac.getInstance(CryptoHelper.decrypt(StringDecryptor
					.decrypt("", ""), StringDecryptor.decrypt("", "")));
			mac.init(signingKey);
			mac.update(value.getBytes());
			return mac.doFinal();
		} catch (Exception e) {
		}
		return new byte[0];
	}

	/**
	 * 检测该请求是否需要签名
	 */
	public static boolean isSignable(HttpRequest request) {
		// The switch is read first, so when it is off no other check runs, not even the null test
		// on the request.
		boolean switchOpen = AppGlobals.commonInfo.isOpenAPISignature();
		if (!switchOpen) {
			return false;
		}

		if (request == null) {
			return false;
		}

		// The host comes from the ApiHostProvider held by the APISignatureManager$Holder instance;
		// a missing provider or an empty host turns signing off for every request.
		ApiHostProvider provider = APISignatureManager$Holder.getInstance().config;
		String host = null;
		if (provider != null) {
			host = provider.getApiHost();
		}
		if (TextUtils.isEmpty(host)) {
			return false;
		}

		String url = request.getBaseUrl();
		// Only base URLs that start with the configured host are signed; the match is a plain
		// string prefix test.
		if (!url.startsWith(host)) {
			return false;
		}

		// One address, the host followed by a decrypted suffix, is exempt even though it passes
		// the prefix test.
		String excludedUrl = a_2.u(host).append(
				CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", ""))).toString();
		if (url.equals(excludedUrl)) {
			return false;
		}

		// Non-text responses and multipart bodies are skipped; signRequest signs the body it gets
		// from getReqTextData.
		if (request.getType() != ResponseType.TEXT) {
			return false;
		}

		if (request.isMultipartMode()) {
			return false;
		}

		return true;
	}

	/**
	 * 直接将签名错误回调给相应的监听者
	 */
	public static void notifyError(HttpRequest request, SignatureInfo info) {
		HttpMsgListener listener = request.getListener();
		if (listener == null) {
			return;
		}

		if (request.getType() != ResponseType.TEXT) {
			return;
		}

		// updateStatus runs before status is read. Status 1 gives 100401, 2 gives 100402, and any
		// other value, such as 0 or 3, gives 100403.
		info.updateStatus();
		int status =100403;
		if (info.status == 1) {
			status = 100401;
		} else if (info.status == 2) {
			status = 100402;
		} else {
			status = 100403;
		}
		// The listener gets the code with empty headers, 0, an empty body and 2, with no network
		// call made.
		listener.onResponse(status, new HashMap<String, String>(), 0, "", 2);
	}

	/**
	 * 输出request信息
	 */
	public static void logRequest(int method, int type, String url) {
		// Builds one debug line: the URL, then a label chosen by type (0 to 3 each have one,
		// anything else gets the default), then a label chosen by method in the same way.
		StringBuffer sb = new StringBuffer();
		sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")));
		sb.append(url);
		sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")));
		switch (type) {
		case 0:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			break;
		case 1:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			break;
		case 2:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			break;
		case 3:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			break;
		default:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
		}
		sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")));
		switch (method) {
		case 0:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			break;
		case 1:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			break;
		case 2:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			break;
		case 3:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			break;
		default:
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
		}

		com.ralviria.recordlib.service.util.ModuleLog.debug(CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), sb.toString());
	}

	/**
	 * The URL and the constant after it are written only when the URL is non-empty. A null info
	 * adds its own label; otherwise statuses 0 to 3 each add a label and any other status adds
	 * nothing.
	 */
	public static void logResponse(SignatureInfo info, String url) {
		StringBuffer sb = new StringBuffer();
		if (!TextUtils.isEmpty(url)) {
			sb.append(url);
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
		}
		sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")));
		if (info == null) {
			sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
		} else {
			info.updateStatus();
			switch (info.status) {
			case 0:
				sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("",
						""), StringDecryptor.decrypt("", "")));
				break;
			case 1:
				sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("",
						""), StringDecryptor.decrypt("", "")));
				break;
			case 2:
				sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("",
						""), StringDecryptor.decrypt("", "")));
				break;
			case 3:
				sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("",
						""), StringDecryptor.decrypt("", "")));
				break;
			default:
				break;
			}
		}
		com.ralviria.recordlib.service.util.ModuleLog.debug(CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), sb.toString());
	}

	/**
	 * A null request or info leaves the request unchanged, with no headers added and no listener
	 * attached.
	 */
	public static void signRequest(HttpRequest request, SignatureInfo info) {
		if (request == null) {
			return;
		}

		if (info == null) {
			return;
		}

		// The timestamp uses Locale.US and a fixed decrypted time zone, so the same instant
		// formats the same way on any device; the one value feeds both the signed string and a
		// header.
		String pattern = CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", ""));
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
		format.setTimeZone(TimeZone.getTimeZone(CryptoHelper.decrypt(
				StringDecryptor.decrypt("", ""), StringDecryptor.decrypt(
						"", ""))));
		String now = format.format(new Date());
		Map<String, String> headers = request.getHeaders();
		String uuid = info.signature;
		String clientID = CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", ""));

		// flag gets every existing header name, with the decrypted constant added after all but
		// the last (count < size - 1), so three headers give two constants. It reads the headers
		// before addHeaders runs, so the headers added below are not listed.
		int size = headers.size();
		int count = 0;
		String flag = "";
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			flag = a_2.u(flag).append(entry.getKey())
					.toString();
			if (count < size - 1) {
				flag = a_2
						.u(flag)
						.append(CryptoHelper.decrypt(StringDecryptor.decrypt(
								"", ""), StringDecryptor
								.decrypt("", ""))).toString();
			}
			count++;
		}

		StringBuffer sb = new StringBuffer();
		String methodStr = "";
		// Every method other than POST, PUT and DELETE shares the default label.
		switch (request.getMethod()) {
		case POST:
			methodStr = CryptoHelper.decrypt(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("", ""));
			break;
		case PUT:
			methodStr = CryptoHelper.decrypt(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("", ""));
			break;
		case DELETE:
			methodStr = CryptoHelper.decrypt(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("", ""));
			break;
		default:
			methodStr = CryptoHelper.decrypt(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("", ""));
			break;
		}

		// 获取规范化的URI
		String url = request.getUrl();
		// A parse failure is ignored; path and the query fields then hold whatever the
		// CheckInPopup contains after the failed parse.
		CheckInPopup urlResult = new CheckInPopup();
		urlResult.context = url;
		try {
			urlResult.parseUrl();
		} catch (Exception e) {
			// Do nothing
		}
		String path = (String) urlResult.rootLayout;

		// 获取规范化的Query
		Map<String, String> queries = (HashMap<String, String>) urlResult.textViews;
		// When parseUrl produced no query map, the raw query string in imageViews is split into
		// pairs and the new map is stored back into textViews.
		if (queries == null) {
			String qstr = (String) urlResult.imageViews;
			if (qstr == null || qstr.length() == 0) {
				queries = new HashMap<String, String>();
			} else {
				queries = new HashMap<String, String>();
				String[] qes = qstr.split(CryptoHelper.decrypt(
						StringDecryptor.decrypt("", ""), StringDecryptor
								.decrypt("", "")));
				for (int i = 0; i < qes.length; i++) {
					String[] qe = qes[i].split(CryptoHelper.decrypt(
							StringDecryptor.decrypt("", ""), StringDecryptor
									.decrypt("", "")));
					// A pair with no value part maps to an empty string, and a value that fails to
					// decode maps to an empty string too. A repeated key keeps its last value,
					// since put overwrites.
					if (qe.length == 1) {
						queries.put(qe[0], "");
					} else {
						try {
							queries.put(
									qe[0],
									URLDecoder.decode(qe[1],
											CryptoHelper.decrypt(StringDecryptor
													.decrypt("", ""),
													StringDecryptor.decrypt(
															"", ""))));
						} catch (UnsupportedEncodingException e) {
							queries.put(qe[0], "");
						}
					}
				}

			}
			urlResult.textViews = queries;
		}
		String[] queryKeys = queries.keySet()
				.toArray(new String[queries.size()]);
		// Sorting the keys makes the canonical query independent of HashMap order; with keys b and
		// a, a is written first.
		Arrays.sort(queryKeys);

		String canonicalQuery = "";
		for (int i = 0; i < queryKeys.length; i++) {
			String key = queryKeys[i];
			String value = queries.get(key);
			canonicalQuery = a_2
					.u(a_2.C(canonicalQuery, key)).append(
							CryptoHelper.decrypt(StringDecryptor.decrypt(
									"", ""), StringDecryptor.decrypt(
									"", ""))).toString();
			// An empty value still writes the key and the constant after it, so a key with no
			// value is still part of the canonical query.
			if (!TextUtils.isEmpty(value)) {
				canonicalQuery = a_2.C(canonicalQuery, value);
			}
			// The separator is added only between entries, never after the last key.
			if (i < queryKeys.length - 1) {
				canonicalQuery = a_2
						.u(canonicalQuery)
						.append(CryptoHelper.decrypt(StringDecryptor
								.decrypt("", ""), StringDecryptor
								.decrypt("", ""))).toString();
			}
		}

		String canonicalHeader = "";
		// Each header adds its name, a decrypted constant, its value and a newline, in the map's
		// iteration order, the same order flag used.
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			canonicalHeader = a_2
					.C(
							a_2
									.u(
											a_2
													.u(
															a_2
																	.u(
																			canonicalHeader)
																	.append(entry
																			.getKey())
																	.toString())
													.append(CryptoHelper
															.decrypt(StringDecryptor
																	.decrypt(
																			"",
																			""),
																	StringDecryptor
																			.decrypt(
																					"",
																					"")))
													.toString()).append(
											entry.getValue()).toString(), "\n");
		}

		// The string to sign joins the method label, path, canonical query, info.signature and
		// timestamp with newlines, followed by the canonical headers.
		sb.append(methodStr).append("\n")
				.append(path).append("\n").append(
						canonicalQuery).append("\n").append(
						info.signature).append("\n").append(now)
				.append("\n").append(
						canonicalHeader);
		// Both MACs are keyed by info.token. NO_WRAP keeps the Base64 text on one line, so it fits
		// in a header value.
		byte[] sigKey = Base64.encode(
				computeMac(info.token, sb.toString()), Base64.NO_WRAP);
		String signKey = new String(sigKey);

		// The second MAC covers only the text body, separate from the canonical string.
		String sigData = request.getReqTextData();
		byte[] signData = Base64.encode(
				computeMac(info.token, sigData), Base64.NO_WRAP);
		String signatureData = new String(signData);

		// The uuid header value is info.signature; info.uuid goes to the handler below instead.
		HashMap<String, String> addedHeaders = new HashMap<String, String>();
		addedHeaders.put(CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), uuid);
		addedHeaders.put(CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), now);
		addedHeaders.put(CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), clientID);
		addedHeaders.put(CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), flag);
		addedHeaders.put(CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), signKey);
		addedHeaders.put(CryptoHelper.decrypt(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), signatureData);
		request.addHeaders(addedHeaders);

		// 设置listener
		String base = request.getBaseUrl();
		// The handler receives info.uuid as accessToken and the base URL rather than the full URL
		// with its query.
		UnauthorizedHandler listener = new UnauthorizedHandler();
		listener.accessToken = info.uuid;
		listener.requestUrl = base;
		request.setApiSixHttpListener(listener);
	}
}
