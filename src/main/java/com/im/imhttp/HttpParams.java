/*
 * Holds request parameters in a HashMap and serializes them. toQueryString joins URL-encoded
 * key=value pairs with '&'. writeTo writes either that query string or, when a marker is given,
 * one marker-delimited section per entry, to an OutputStream and reports the outcome as an int
 * code. Entries come out in HashMap iteration order, not insertion order.
 */
package com.im.imhttp;

import com.app.live.StringDecryptor;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class HttpParams
{
	public final HashMap<String, String> params = new HashMap<String, String>();
	
	/**
	 * Trims the text, then URL-encodes it with a charset name from StringDecryptor. Null or empty
	 * input, or any encoding failure, gives null.
	 */
	public final static String urlEncode(String source)
	{
		if (source == null || source.isEmpty()) {
			return null;
		}
		
		String result = null;
		try {
			
			final String CHARSET_NAME = StringDecryptor.decrypt("", "");
			result = URLEncoder.encode(source.trim(), CHARSET_NAME);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		catch (Exception e1) {
			e1.printStackTrace();
		}
		catch (Throwable  e1) {
			e1.printStackTrace();
		}
		return result;
	}
	
	/**
	 * An empty map gives "". A null or empty value still writes its key with a bare '=', so a key
	 * a mapped to "" becomes "a=".
	 */
	public final String toQueryString() {
		if (params.isEmpty()) return "";
		
		final StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet())
		{
			final String key   = entry.getKey();
			final String value = entry.getValue();
			
			if (builder.length() > 0) builder.append('&');
			builder.append(urlEncode(key));
			builder.append('=');
			if (value != null && value.length() > 0) {
				builder.append(urlEncode(value));
			}
		}
		
		return builder.toString();
	}
	
	/**
	 * Returns -1 for a null stream and 0 for an empty map or a completed write. Returns -2 when
	 * nothing was built and -10 when the charset lookup fails. Returns -11, -12 or -13 when
	 * writing throws an IOException, another Exception, or another Throwable.
	 */
	public final int writeTo(OutputStream output, String marker)
	{
		if(output == null) return -1;
		if(params.isEmpty()) return 0;
		
		String strings = null;
		byte[] bytes = null;
		
		// 全部以KEY-VALUE 方式
		if(marker == null || marker.isEmpty())
		{
			strings = toQueryString();
		}
		else
		{
			// With a marker, each entry becomes a section. The section starts with a decrypted
			// prefix, the marker and CRLF, followed by decrypted header text around the encoded
			// key, then the encoded value and a closing CRLF.
			if(marker.length() > 0 && params.isEmpty() == false)
			{
				StringBuilder builder = new StringBuilder();
				for (Map.Entry<String, String> entry : params.entrySet())
				{
					final String key   = entry.getKey();
					final String value = entry.getValue();
					
					builder.append(StringDecryptor.decrypt("", "") + marker + "\r\n");
					builder.append(StringDecryptor.decrypt("", ""));
					builder.append(StringDecryptor.decrypt("", "") + urlEncode(key) + StringDecryptor.decrypt("", ""));
					// content
					if (value != null && value.length() > 0) {
						builder.append(urlEncode(value));
					}
					builder.append("\r\n");
				}
				
				strings = builder.toString();
			}
		}
		
		if (strings == null || strings.isEmpty()) {
			return -2;
		}
		
		if(strings != null && !strings.isEmpty())
		{
			try
			{
				final String CHARSET_NAME = StringDecryptor.decrypt("", "");
				// The whole body is encoded once and written with a single write call.
				bytes = strings.getBytes(CHARSET_NAME);
			}
			catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			catch (Throwable  e) {
				e.printStackTrace();
			}
			if(bytes == null) return -10;
			
			try
			{
				output.write(bytes);
				if (marker != null && !marker.isEmpty()) {
					output.write(new byte[]{});
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return -11;
			}
			catch (Exception e) {
				e.printStackTrace();
				return -12;
			}
			catch (Throwable  e) {
				e.printStackTrace();
				return -13;
			}
		
		}
		return 0;
	}
}
