package com.app.common.http1;

import com.app.common.http.HttpRequest;

/**
 * Provides an extension point to wrap the messages.
 */
public interface HttpProtocol_1x_Manager$HttpManagerMessageWrapperListener {

	public int wrapSendHttpMessage(HttpRequest messageAsked);
	
}
