package com.cm.common.common;

import com.app.common.common.ResultCallback;

/**
 * The result callback (a result code and an untyped payload: the parsed answer, an error message,
 * or null) under the name the login runners, requests and managers of the older packages use; it is
 * the ResultCallback the requests take, so either can be handed to them.
 */
public interface AsyncActionCallback extends ResultCallback {
}
