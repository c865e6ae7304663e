/*
 * A form-encoded HTTP request body whose parameters are always encoded in UTF-8, so callers never
 * choose a charset.
 */
package com.cm.common.http;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

public class MyUrlEncodedFormEntity extends UrlEncodedFormEntity{

	public MyUrlEncodedFormEntity(List<? extends NameValuePair> parameters)
			throws UnsupportedEncodingException {
		super(parameters, "UTF-8");
	}
}
