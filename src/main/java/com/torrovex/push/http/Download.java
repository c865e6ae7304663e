package com.torrovex.push.http;

public abstract class Download {

	/**
	 * Gets BEGIN, DATA_TRANSFERRING and END events; rc 1000 means success, and on END param
	 * carries the reply or the error message.
	 */
	public interface DownloadObserver {
		void onEvent(int event, int rc, Object param);
	}

	static boolean initialized = false;

	/** the url to current download */
	protected String url = null;

	/** the filepath to current download */
	protected String filePath = null;

	/** notify the download thread is canceled by user */
	protected volatile boolean cancelled = false;

	/** notify the download progress */
	protected DownloadObserver observer;

	/** current downloaded bytes */
	protected int downloadedBytes = 0;

	/** make the description to the error code */
	protected String errorMessage;

	public Download() {
	}

	public final boolean isCancelled() {
		return cancelled;
	}
}
