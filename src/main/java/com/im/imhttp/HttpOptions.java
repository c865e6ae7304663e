/*
 * Mutable per-request flags, all public; HttpHelper passes an instance to the MultipartRequest
 * constructor.
 */
package com.im.imhttp;

public final class HttpOptions
{
	public boolean autoRetry = true;
	public boolean cacheResponse = false;
	public boolean gzipEnabled = false;
	public boolean useSystemProxy = true;
	public boolean resolveHostToIp = false;
	public boolean strictHostnameVerifier = true;
	public boolean sslVerify = true;
}
