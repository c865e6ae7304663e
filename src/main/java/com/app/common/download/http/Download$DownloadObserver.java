/*
 * Callback that receives an event number, an int value, a status code and untyped data, with no
 * task object.
 */
package com.app.common.download.http;

public interface Download$DownloadObserver {

	void downloadObserver(int event, int value, int code, Object data);

}
