/*
 * A NameValuePair whose toString renders a query fragment name=value, percent-encoding only the
 * value in UTF-8.
 */
package com.cm.common.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.NameValuePair;

public class SimpleNameValuePair implements NameValuePair{

	private String name;
	private String value;
	
	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		// The name is written raw. A value of "a b&c" becomes a+b%26c, so for the name q the
		// result is q=a+b%26c.
		return name + "=" + urlEncode(value);
	}
	
	private static String urlEncode(String src){
		try {
			return URLEncoder.encode(src, "utf-8");
		} catch (UnsupportedEncodingException e) {
		}
		// If the charset were unsupported, the value is returned unencoded.
		return src;
	}
}
