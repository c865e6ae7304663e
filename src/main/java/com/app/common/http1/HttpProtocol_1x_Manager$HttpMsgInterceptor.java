package com.app.common.http1;

import com.app.common.http.HttpRequest;

/**
 * Provides an extension point to intercept the messages.
 */
public interface HttpProtocol_1x_Manager$HttpMsgInterceptor {
	boolean interceptHttpMsg(HttpRequest messageAsked);
}
