/*
 * Pairs a video type number with its URL; both fields are public and mutable.
 */
package com.app.util;

public class VideoDownloader$MatchVideo {
	public int type;
	public String url;

	public VideoDownloader$MatchVideo(int type, String url) {
		super();
		this.type = type;
		this.url = url;
	}

}
