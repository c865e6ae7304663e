/*
 * Abstract holder for a download's URL, target path and listener.
 */
package app.download;

import com.app.common.download.http.Download$DownloadListener;

public abstract class DownloadTask {

	public Download$DownloadListener listener;
	public String url;
	public String path;

}
