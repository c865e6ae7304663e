/*
 * Runs one HTTP or HTTPS exchange for a MultipartRequest over java.net URL connections. prepare
 * can resolve the host to an IP through the shared IMDnsManager cache, then opens the connection
 * via open, sets hostname verification, timeouts and fixed headers via configure, and puts POST or
 * PUT into output mode. upload then connects, streams the body through request.upload, closes it,
 * and calls readResponse, which copies the response body, gzip-decoded when needed, into
 * response.buffer. The three connection fields hold one object typed by scheme: open sets them and
 * disconnect clears them, so prepare must run before upload. Timing, step numbers and error codes
 * go into request.monitor throughout.
 */
package com.im.imhttp;

import com.app.ErrorMessages;
import com.app.live.StringDecryptor;
import com.im.imhttp.IMHttpUploadFile.CMHttpUploadFileListener;
import com.im.imtools.IMDnsManager;
import com.im.imtools.IMDnsManager.CMDnsCache;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.http.conn.ssl.SSLSocketFactory;

public final class HttpConnection {
	
	/**
	 * Computed once when the class loads; configure uses it as the value of one of its fixed
	 * request headers.
	 */
	public static final String DEFAULT_HEADER_VALUE = StringDecryptor.decrypt("", "");
	
	/**
	 * Set by open and read by every later step; disconnect resets it to null.
	 */
	public URLConnection connection;
	/**
	 * Same object as connection, cast to its HTTP or HTTPS type by open according to the URL
	 * scheme; the other methods branch on which typed field is non-null.
	 */
	public HttpURLConnection httpConnection;
	public HttpsURLConnection httpsConnection;
	
	/**
	 * Parses url twice, first as a URI to read the scheme and then as a URL to open the
	 * connection. On any failure it stores the exception text in request.monitor.rmsg, when a
	 * request is given, and returns false. Without a request the system proxy is used; with one,
	 * config.useSystemProxy chooses between it and Proxy.NO_PROXY. The only true return comes
	 * after the connection is typed and the request headers are copied.
	 */
	public final boolean open(String url, MultipartRequest request) {
		if(url == null || url.isEmpty())
			return false;
		
		URI javaURI = null;
		String sMsg = null;
		try { 
			javaURI = new java.net.URI(url);
			
		} catch(URISyntaxException exc) { 
			exc.printStackTrace();
			sMsg = exc.toString();
			javaURI = null;
			
		} catch(Exception exc) {
			exc.printStackTrace();
			sMsg = exc.toString();
			javaURI = null;
			
		} catch(Throwable exc) {
			exc.printStackTrace();
			sMsg = exc.toString();
			javaURI = null;
			
		}
		// A string that java.net.URI rejects stops here, before any connection is opened.
		if(javaURI == null) {
			if(request != null)
				request.monitor.rmsg = sMsg;
			return false;
		}
		
		try {
			URL url1 = new java.net.URL(url);
			if(request != null) {
				if(request.config.useSystemProxy) {
					connection = url1.openConnection();
					
				} else {
					connection = url1.openConnection(Proxy.NO_PROXY);
					
				}
				
			} else {
				connection = url1.openConnection();
				
			}
			
		} catch(MalformedURLException exc) {
			exc.printStackTrace();
			sMsg = exc.toString();
			
		} catch(IOException exc) {
			exc.printStackTrace();
			sMsg = exc.toString();
			
		} catch(Exception exc) {
			exc.printStackTrace();
			sMsg = exc.toString();
			
		} catch(Throwable exc) {
			exc.printStackTrace();
			sMsg = exc.toString();
			
		}
		if(connection == null) {
			if(request != null)
				request.monitor.rmsg = sMsg;
			return false;
		}
		
		// The scheme is compared case-insensitively with two constant strings: the first match
		// types the connection as HttpURLConnection, the second as HttpsURLConnection.
		if(StringDecryptor.decrypt("", "").equalsIgnoreCase(javaURI.getScheme())) {
			httpConnection = (HttpURLConnection)connection;
			
		} else if(StringDecryptor.decrypt("", "").equalsIgnoreCase(javaURI.getScheme())) {
			httpsConnection = (HttpsURLConnection)connection;
			
		} else {
			// Any other scheme clears connection and returns false, so later steps never work with
			// an untyped connection.
			if(request != null)
				request.monitor.rmsg = StringDecryptor.decrypt("", "");
			connection = null;
			return false;
		}
		
		// Headers with a null value are skipped. addRequestProperty appends, so a key that
		// configure later sets with setRequestProperty replaces the value added here.
		if(connection != null && request != null) {
			Map<String, String> headers = request.headers;
			if(headers != null) {
				Set<String> keys = headers.keySet();
				for(String key : keys) {
					String value = headers.get(key);
					if(value != null)
						connection.addRequestProperty(key, value);
					
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Returns 0 when the connection is ready to send, otherwise a negative code for the step that
	 * failed: -1 null request, -2 invalid request, -3 no URL, -4 open failed, -7 no connection
	 * after resolution, -10 to -13 while setting the request method. upload depends on the
	 * connection this leaves in place.
	 */
	public final int prepare(MultipartRequest request) {
		if(request == null)
			return -1;
		
		if(request.isInvalid()) {
			return -2;
		}
		
		URL url = request.url;
		if(url == null) {
			return -3;
		}
		// The host name is captured before url may be rewritten to an IP; the hostname verifier
		// and the header set after resolution both use it.
		String host = url.getHost();
		
		// Looks up a cached entry under a key computed from host0 and discards it when isTimeout
		// reports true. On a miss, InetAddress.getAllByName resolves the host, and a non-empty
		// result is stored back with a 30000 ms timeout. A failed lookup only leaves ips null, so
		// the request continues with the host name.
		if(request.config.resolveHostToIp) {
			request.monitor.parseTime = System.currentTimeMillis();
			String result = null;
			
			String host0 = url.getHost();
			InetAddress[] ips = null;
			if(host0 == null || host0.isEmpty() == true) {
			}else {
				CMDnsCache item = null;
				// do-while(false) acts as a block that break can leave early.
				do {
					if(host0 == null || host0.isEmpty() == true)
						break;
						 
					String key = androidx.work.impl.workers.a_2.k("", "", android.support.v4.media.a_2.u(host0), 0);
					// read cache
					Map<String, CMDnsCache> smDnsCache = IMDnsManager.dnsCaches();
					// Reads and writes of the shared cache map both synchronize on the map, so
					// concurrent prepare calls can't interleave inside it.
					synchronized (smDnsCache) {
						item = smDnsCache.get(key);
						
						if(item != null) {
							if(item.isTimeout() == true) {
								item = null;
							}
						}
					}
				}while(false);
					
				if(item != null) {
					ips = item.ips;
					
				}else {

					try {
						ips = InetAddress.getAllByName(host0);
						
					}catch(UnknownHostException exc) {
						exc.printStackTrace();
						ips = null;
						
					}catch(Exception exc) {
						exc.printStackTrace();
						ips = null;
						
					}catch(Throwable exc) {
						exc.printStackTrace();
						ips = null;
						
					}
					
					if(ips != null && ips.length > 0) {
						do {
							if(ips != null && ips.length > 0) {
								CMDnsCache item0 = null;
								item0 = new CMDnsCache();
								item0.host = host0;
								item0.ips = ips;
						 		item0.timeout = 30000L;
						 		item0.endTimeStamp = System.currentTimeMillis();
						 		String	key = androidx.work.impl.workers.a_2.k("", "", android.support.v4.media.a_2.u(host0), 0);
						 		// write cache
						 		Map<String, CMDnsCache> smDnsCache = IMDnsManager.dnsCaches();
						 		synchronized (smDnsCache) {
						 			smDnsCache.put(key, item0);
						 		}
							}
						}while(false);
					}
				}
			}
			// Only the first address is used: a host that resolves to two addresses connects to
			// ips[0].
			if(ips != null && ips.length > 0) {
				result = ips[0].getHostAddress();
			}
			
			request.monitor.parseDur = System.currentTimeMillis() - request.monitor.parseTime;
			request.monitor.ip = result;
			if(result != null && result.isEmpty() == false) {
				// Rebuilds the URL with the IP in place of the host and keeps protocol, user info,
				// port, path and query, but drops the fragment. If this throws, url keeps the host
				// name and the exception is only recorded.
				try {
					url = new URI(url.getProtocol(), url.getUserInfo(), result, url.getPort(), url.getPath(), url.getQuery(), null).toURL();
					
				} catch (URISyntaxException exc) {
					request.monitor.exception = exc;
					exc.printStackTrace();
					
				} catch (MalformedURLException exc) {
					request.monitor.exception = exc;
					exc.printStackTrace();
					
				}catch(Exception exc) {
					request.monitor.exception = exc;
					exc.printStackTrace();
					
				}catch(Throwable exc) {
					request.monitor.exception = exc;
					exc.printStackTrace();
					
				}
			}
		}
		if(open(url.toString(), request) == false) {
			return -4;
		}
		
		// Strict mode installs the Apache strict verifier. Otherwise the platform default verifier
		// checks the certificate against the host captured before resolution, or against the name
		// it is handed when that host is empty.
		if(request.config.strictHostnameVerifier) {
			if(httpsConnection != null) {
				try {
					httpsConnection.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
					
				} catch(Exception exc) {
					exc.printStackTrace();
					
				} catch(Throwable exc) {
					exc.printStackTrace();
					
				}
			}
			
		} else {
			if(httpsConnection != null) {
				try {
					// A final copy lets the anonymous verifier capture the host.
					final String expectedHost = host;
					httpsConnection.setHostnameVerifier(new HostnameVerifier() {
						@Override
						public boolean verify(String hostname, SSLSession session) {
							// the URL may carry the resolved IP, so the certificate is checked against the original host name
							String name = (expectedHost != null && !expectedHost.isEmpty()) ? expectedHost : hostname;
							return HttpsURLConnection.getDefaultHostnameVerifier().verify(name, session);
						}
					});
					
				} catch(Exception exc) {
					exc.printStackTrace();
					
				} catch(Throwable exc) {
					exc.printStackTrace();
					
				}
			}
		}
		
		if(httpsConnection != null) {
			// Each HTTPS connection is given the JVM default SSL socket factory here.
			httpsConnection.setSSLSocketFactory((javax.net.ssl.SSLSocketFactory)javax.net.ssl.SSLSocketFactory.getDefault());
		}
		
		if(request.config.resolveHostToIp) {
			if(connection == null) {
				return -7;
			}
			// System.setProperty is process-wide, so these two settings also apply to every later
			// connection in the JVM, not only this one.
			System.setProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			System.setProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			// the URL now carries the resolved IP, so the original host name is passed as a header
			connection.setRequestProperty(StringDecryptor.decrypt("", ""), host);
		}

		// monitor.params keeps the form parameters as a query string for reporting; it is null
		// when there are none.
		if(request.formParams != null && !request.formParams.params.isEmpty()) {
			request.monitor.params = request.formParams.toQueryString();
		} else {
			request.monitor.params = null;
		}
		int connectTimeout = request.connectTimeout;
		int readTimeout = request.readTimeout;
		// configure dereferences connection without a check; by this point open has returned true,
		// which guarantees a non-null connection.
		configure(connectTimeout, readTimeout);
		// Only POST and PUT set the method and enable output. Other requests keep the connection's
		// default method, which is GET for HttpURLConnection. The method returns -10 when neither
		// typed field is set.
		if(request.isPost() || request.isPut()) {
			try {
				if(httpConnection != null) {
					httpConnection.setRequestMethod(request.method);
					httpConnection.setDoOutput(true);
					
				}else {
					if(httpsConnection != null) {
						httpsConnection.setRequestMethod(request.method);
						httpsConnection.setDoOutput(true);
						
					}else {
						return -10;
					}
				}
				
			} catch(ProtocolException exc) {
				exc.printStackTrace();
				request.monitor.rmsg = exc.toString();
				request.monitor.exception = exc;
				return -11;
				
			} catch(Exception exc) {
				exc.printStackTrace();
				request.monitor.rmsg = exc.toString();
				request.monitor.exception = exc;
				return -12;
				
			} catch(Throwable th) {
				th.printStackTrace();
				request.monitor.rmsg = th.toString();
				request.monitor.exception = th;
				return -13;
				
			}
		}
		
		return 0;
	}
	
	/**
	 * Opens the socket through a cast to HttpURLConnection, which covers both typed fields because
	 * HttpsURLConnection extends it. Records the start time, step 4, the duration and ecode, and
	 * returns 0, or -10, -11 or -12 depending on the kind of exception.
	 */
	public final int connect(MultipartRequest request, ResponseBuffer response) {
		if( request == null || response == null )
			return -1;
		
		int result = 0;
		
		request.monitor.connectTime = System.currentTimeMillis();
		
		request.monitor.step = 4;
		HttpURLConnection urlConnection = (HttpURLConnection)this.connection;
		try {

			urlConnection.connect();
			
		} catch (IOException exc) {
			exc.printStackTrace();
			request.monitor.rmsg = StringDecryptor.decrypt("", "") + exc.toString();
			request.monitor.exception = exc;
			result = -10;
			
		} catch (Exception exc) {
			exc.printStackTrace();
			request.monitor.rmsg = StringDecryptor.decrypt("", "") + exc.toString();
			request.monitor.exception = exc;
			result = -11;
			
		} catch (Throwable th) {
			th.printStackTrace();
			request.monitor.rmsg = StringDecryptor.decrypt("", "") + th.toString();
			request.monitor.exception = th;
			result = -12;
			
		}
		
		request.monitor.connectDur = System.currentTimeMillis() - request.monitor.connectTime;
		request.monitor.ecode = result;
		
		return result;
	}
	
	/**
	 * Full send-and-receive sequence after prepare: sets a header that depends on whether a
	 * listener is given, connects, writes and closes the body, reads the response, then
	 * disconnects. Returns 0 on success, -1 to -3 for bad arguments or no connection, -10 when
	 * connecting fails, -21 or -22 for body failures, and -30 for response failures.
	 */
	public final int upload(MultipartRequest request, ResponseBuffer response, CMHttpUploadFileListener listener) {
		if( request == null || response == null )
			return -1;
		
		if(request.isInvalid())
			return -2;
		if(connection == null)
			return -3;

		if( null==listener )
			connection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		else {
			// With a listener, chunked streaming sends the body as it is written instead of
			// buffering it whole; a chunk length of 0 selects the default chunk size.
			connection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			if(httpConnection != null)
				httpConnection.setChunkedStreamingMode(0);
			else
				httpsConnection.setChunkedStreamingMode(0);
		}
		
		// connect to server
		int result = connect(request, response);
		// Any nonzero connect code becomes -10 here; the detailed code remains in
		// request.monitor.ecode.
		if( 0 != result) {
			return -10;
		}
		long currentMill = System.currentTimeMillis();
		request.monitor.requestTime = currentMill;
		request.monitor.requestDur = 0;
		
		// If getOutputStream throws, out stays null and result still holds connect's 0, so the -21
		// branch below reports the failure.
		OutputStream out = null;
		try {
			out = connection.getOutputStream();
			if( out != null ) {
				// The status from request.upload is checked only after the stream is closed, and a
				// nonzero value becomes -22.
				result = request.upload(out, listener);
			}
			
		} catch (IOException exc) {
			exc.printStackTrace();
			request.monitor.rmsg = StringDecryptor.decrypt("", "") + exc.toString();
			request.monitor.exception = exc;
			
		} catch (Exception exc) {
			request.monitor.rmsg = ErrorMessages.printAndStart(exc).append(StringDecryptor.decrypt("", "")).append(exc.toString()).toString();
			request.monitor.exception = exc;
			
		} catch(Throwable th) {
			th.printStackTrace();
			request.monitor.rmsg = StringDecryptor.decrypt("", "") + th.toString();
			request.monitor.exception = th;
			
		}
		
		if( null == out ) {
			request.monitor.ecode = -21L; // cannot get output stream
			request.monitor.requestDur = System.currentTimeMillis() - request.monitor.requestTime;
			return -21;
		}
		
		// the request body is complete
		try {
			// The stream is closed even when writing failed, before result is examined.
			out.close();
			
		} catch (IOException exc) {
			exc.printStackTrace();
			request.monitor.exception = exc;
			
		}catch(Exception exc) {
			exc.printStackTrace();
			request.monitor.exception = exc;
			
		}catch(Throwable th) {
			th.printStackTrace();
			request.monitor.exception = th;
			
		}
		
		if( 0!=result ) {
			request.monitor.ecode = -22L; // writing the request body failed
			request.monitor.requestDur = System.currentTimeMillis() - request.monitor.requestTime;
			return -22;
		}
		request.monitor.requestDur = System.currentTimeMillis() - request.monitor.requestTime;
	
		// read response from http server
		result = readResponse(request, response);
		// allDur runs from monitor.initTime to the doneTime stamped on this line.
		request.monitor.allDur = (request.monitor.doneTime = System.currentTimeMillis()) - request.monitor.initTime;
		// The connection is disconnected whatever the read result, but the fields are not cleared;
		// disconnect() does that.
		try {
			if(httpConnection != null)
				httpConnection.disconnect();
			else {
				if(httpsConnection != null)
					httpsConnection.disconnect();
			}
			
		} catch(Exception exc) {
			exc.printStackTrace();
			
		} catch(Throwable th) {
			th.printStackTrace();
			
		}
		if( 0 != result ) {
			return -30;
		}
		// Step 100 marks a completed exchange before monitor.show reports it.
		request.monitor.step = 100;
		request.monitor.show();
		
		return 0;
	}
	
	/**
	 * Reads the status code, message and Content-Length, then reads the input stream for 200 or
	 * 201 and the error stream for anything else. The stream is wrapped in gzip when the
	 * Content-Encoding value appears within a fixed string, and the body is copied into the
	 * response. Returns 0; -10 to -12 for status errors; -20 or -21 for stream setup; -50 to -57
	 * for copy errors; -1 for a null response or when no output stream could be opened.
	 */
	public final int readResponse(MultipartRequest request, ResponseBuffer response) {
		if( response == null )
			return -1;
		
		HttpURLConnection urlConnection = (HttpURLConnection)this.connection;
		
		// read response
		request.monitor.step = 6;
		request.monitor.responseTime = System.currentTimeMillis();
		request.monitor.responseDur = 0;
		int result = 0;
		String err = null;
		try {
			if(httpConnection != null) {
				response.code = httpConnection.getResponseCode();
				response.errorMessage = httpConnection.getResponseMessage();
				response.expectedLength = httpConnection.getContentLength();
				
			}else {
				if(httpsConnection != null) {
					response.code = httpsConnection.getResponseCode();
					response.errorMessage = httpsConnection.getResponseMessage();
					response.expectedLength = httpsConnection.getContentLength();
				}
			}
			
		} catch (IOException exc) {
			exc.printStackTrace();
			result = -10;
			err = exc.toString();
			request.monitor.exception = exc;
			
		} catch (Exception exc) {
			exc.printStackTrace();
			result = -11;
			err = exc.toString();
			request.monitor.exception = exc;
			
		} catch(Throwable th) {
			th.printStackTrace();
			result = -12;
			err = th.toString();
			request.monitor.exception = th;
			
		}
				
		request.monitor.responseDur = System.currentTimeMillis() - request.monitor.responseTime;
		request.monitor.ecode = result;
		request.monitor.rcode = response.code;
		request.monitor.rmsg = android.support.v4.media.a_2.u(err).append(StringDecryptor.decrypt("", "")).append(response.errorMessage).toString();
		request.monitor.contentLength = response.expectedLength;

		if( 0 != result){
			return result;
			
		}
		
		// read
		request.monitor.step = 7;
		request.monitor.dataTime = System.currentTimeMillis();
		request.monitor.dataDur = 0;
		String contentEncoding =  connection.getContentEncoding();
		// contains tests whether the header value is a substring of the fixed string, not the
		// other way round.
		boolean useGZip = contentEncoding != null &&
				StringDecryptor.decrypt("", "").contains(contentEncoding);
		InputStream istream = null;
		GZIPInputStream sin = null;
		try {
			if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK ||
					urlConnection.getResponseCode() == HttpURLConnection.HTTP_CREATED) {
				istream = urlConnection.getInputStream();
				
			} else {
				istream = urlConnection.getErrorStream();
				
			}
			if(useGZip)
				sin = new GZIPInputStream(istream);
		} catch (IOException exc) {
			exc.printStackTrace();
			request.monitor.rmsg = request.monitor.rmsg + StringDecryptor.decrypt("", "") + exc.toString();
			request.monitor.exception = exc;
			
		} catch (Exception exc) {
			request.monitor.rmsg = ErrorMessages.printAndStart(exc).append(request.monitor.rmsg).append(StringDecryptor.decrypt("", "")).append(exc.toString()).toString();
			request.monitor.exception = exc;
			
		} catch(Throwable th) {
			th.printStackTrace();
			request.monitor.rmsg = request.monitor.rmsg + StringDecryptor.decrypt("", "") + th.toString();
			request.monitor.exception = th;
			
		}
		
		if( null == istream ) {
			request.monitor.ecode = -20L; // no response stream
			request.monitor.dataDur = System.currentTimeMillis() - request.monitor.dataTime;
			return -20;
			
		} else if(useGZip && null == sin ) {
			try {
				istream.close();
				
			} catch (IOException exc) {
				exc.printStackTrace();
				request.monitor.exception = exc;
				
			} catch (Exception exc) {
				exc.printStackTrace();
				request.monitor.exception = exc;
				
			} catch(Throwable th) {
				th.printStackTrace();
				request.monitor.exception = th;
				
			}
			request.monitor.ecode = -21L; // gzip stream could not be opened
			request.monitor.dataDur = System.currentTimeMillis() - request.monitor.dataTime;
			return -21;
			
		}
		
		InputStream in = useGZip ? sin : istream;
		
		OutputStream outputStream = null;
		// A buffer supplied by the caller is written directly. Otherwise a non-empty requestId is
		// used as a file path, and without one the body goes to a new ByteArrayOutputStream. A
		// file that can't be opened leaves outputStream null, so the body is never read and result
		// stays -1.
		if( null==response.buffer ) {
			// write to file
			if( response.requestId != null && response.requestId.length() > 0 ) {
				try {
					response.buffer = new FileOutputStream(response.requestId);
					
				} catch (FileNotFoundException exc) {
					exc.printStackTrace();
					
				} catch (Exception exc) {
					exc.printStackTrace();
					
				} catch(Throwable th) {
					th.printStackTrace();
					
				}
				
				if(response.buffer != null)
					outputStream = response.buffer;
				
			} else { // keep in memory
				outputStream = response.buffer = new ByteArrayOutputStream();
			}
			
		} else {
			outputStream = response.buffer;
		}
		
		// stays -1 when no output stream could be opened
		result = -1;
		// Copies in chunks of up to 8192 bytes and adds each written count to
		// response.bytesReceived. For example, a 20000-byte body may arrive as reads of 8192, 8192
		// and 3616 bytes before -1 ends the loop.
		byte[] data = new byte[8192];
		int count;
		if (outputStream != null) {
			result = 0;

			for (;;) {
				try {
					count = in.read(data);
					
				} catch (IOException exc) {
					exc.printStackTrace();
					
					result = -50;
					break;
					
				} catch (Exception exc) {
					exc.printStackTrace();
					
					result = -51;
					break;
					
				} catch(Throwable th) {
					th.printStackTrace();
					
					result = -52;
					break;
					
				}
				if (-1 == count)
					break;
				// A zero-byte read waits 333 ms before the next read instead of spinning.
				if (0 == count) {
					try {
						Thread.sleep(333);
						
					} catch (InterruptedException exc) {
						exc.printStackTrace();
						
					}
				} else {
					try {
						outputStream.write(data, 0, count);
						response.bytesReceived += count;
						
					} catch (IOException exc) {
						exc.printStackTrace();
						
						result = -55; // keep reading after a write failure
						
					} catch (Exception exc) {
						exc.printStackTrace();
						
						result = -56; // keep reading after a write failure
						
					} catch(Throwable th) {
						th.printStackTrace();
						
						// A Throwable from write stops the loop, unlike the IOException and
						// Exception cases above.
						result = -57;
						break;
						
					}
				}
			}
			
			try {
				// Flush failures are only printed and leave result unchanged.
				outputStream.flush();
				
			} catch (IOException exc) {
				exc.printStackTrace();
				
			} catch (Exception exc) {
				exc.printStackTrace();
				
			} catch(Throwable th) {
				th.printStackTrace();
				
			}
		}
		
		// Both closes share one try, so if closing sin throws, istream.close is not reached.
		try {
			if(sin != null)
				sin.close();
			if(istream != null)
				istream.close();
			
		} catch (IOException exc) {
			exc.printStackTrace();
			
		}catch(Exception exc) {
			exc.printStackTrace();
			
		}catch(Throwable th) {
			th.printStackTrace();
			
		}

		if(result == 0) {
			// Lengths are corrected only after a fully successful copy. A missing Content-Length
			// of -1 becomes the received count, e.g. 5000 when 5000 bytes arrived.
			if(response.expectedLength < 0)
				response.expectedLength = response.bytesReceived;
			
			// with gzip the received byte count replaces the declared length
			if(useGZip) {
				if(response.expectedLength != response.bytesReceived)
					response.expectedLength = response.bytesReceived;
			}
		}
		// The monitor records the final lengths whatever the result, including partial counts
		// after a copy error.
		request.monitor.dataDur = System.currentTimeMillis() - request.monitor.dataTime;
		request.monitor.contentLength = response.expectedLength;
		request.monitor.receiveLength = response.bytesReceived;
		
		return result;
	}
	
	/**
	 * Closes whichever typed connection is set and clears all three fields, so the instance can be
	 * opened again.
	 */
	public final void disconnect() {
		try {
			if(httpConnection != null)
				httpConnection.disconnect();
			else {
				if(httpsConnection != null)
					httpsConnection.disconnect();
			}
			
		} catch(Exception exc) {
			exc.printStackTrace();
			
		} catch(Throwable th) {
			th.printStackTrace();
			
		}
		connection = null;
		httpConnection = null;
		httpsConnection = null;
	}
	
	/**
	 * Disables caches, applies both timeouts in milliseconds, sets seven fixed request headers
	 * that replace any same-named header added in open, enables input and follows redirects. open
	 * must have succeeded first, because this dereferences connection and one typed field without
	 * null checks.
	 */
	public final void configure(int connTimeout, int readTimeout) {
		connection.setUseCaches(false);
		connection.setConnectTimeout(connTimeout);
		connection.setReadTimeout(readTimeout);

		connection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		connection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		connection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		connection.setRequestProperty(StringDecryptor.decrypt("", ""), DEFAULT_HEADER_VALUE);
		connection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		connection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		connection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

		connection.setDoInput(true);
		if(httpConnection != null)
			httpConnection.setInstanceFollowRedirects(true);
		else httpsConnection.setInstanceFollowRedirects(true);
	}
	
}
