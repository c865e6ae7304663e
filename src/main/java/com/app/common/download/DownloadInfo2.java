/*
 * Holds the state of one download in public fields and turns it into Android ContentValues for
 * storage. Two records count as equal when their url matches. Callers set the fields directly, and
 * toContentValues then reads them while holding the object's lock.
 */
package com.app.common.download;

import android.content.ContentValues;

import com.app.live.StringDecryptor;

import strings.StringCombiner;

public final class DownloadInfo2 {
	public String url;

	public String filePath;

	public String mimeType;

	public String fileName;

	public String userAgent; // user agent string

	public String cookie;

	public boolean completed;

	public int status;

	public long currentBytes;

	public long lastModified;

	public long totalBytes;

	public boolean wifiOnly;

	public DownloadInfo2() {
	}

	/**
	 * Builds a new ContentValues with twelve put calls. Each key is built at runtime by
	 * StringCombiner.combine over two StringDecryptor.decrypt results. The booleans wifiOnly and
	 * completed are stored as 1 or 0. The sixth value is the current clock time rather than a
	 * field, so each call stamps a fresh time.
	 */
	public final synchronized ContentValues toContentValues()
	{
		ContentValues values = new ContentValues();
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), url);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), filePath);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), fileName);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mimeType);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), totalBytes);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), System.currentTimeMillis());
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cookie);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userAgent);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), wifiOnly ? 1 : 0);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), completed ? 1 : 0);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), status);
		values.put(StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), lastModified);
		return values;
	}
	@Override
	public final boolean equals(Object obj){
		if(obj == null) return false;
		if(this == obj) return true;
		if(!(obj  instanceof DownloadInfo2)) return false;
		DownloadInfo2 r = (DownloadInfo2) obj;
		// Equality rests on url alone. A record whose url is null equals only itself, through the
		// identity check above, and never another record, even one whose url is also null.
		return (this.url != null && this.url.equals(r.url));
	}
	
}
