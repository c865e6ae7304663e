/*
 * Keeps the table of in-flight HTTP/1.x workers and performs the actual HttpURLConnection
 * exchange. submit assigns a fresh id, registers a worker in workers and hands it to the shared
 * Http2ConnectionManager executor. The worker calls executeRequest, which opens a connection with
 * openConnection, writes any body with writeRequestBody, follows up to five 301/302 redirects and
 * passes the result to the listener through deliverResponse. Cancellation sets a flag on the
 * request that the worker checks at fixed points; workers is shared state, locked on itself
 * everywhere except the early size checks in cancelByTag.
 */
package com.app.common.http1;

import android.text.TextUtils;

import app.codec.CryptoHelper;

import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;
import com.app.common.http.RespErrCodeException;
import com.app.common.http.UrlUtils;
import com.app.live.StringDecryptor;
import com.app.network.http2.Http2ConnectionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpRequestManager {

    /**
     * Created lazily by getInstance, with double-checked locking on the class.
     */
    public static HttpRequestManager INSTANCE = null;

    public static final String DEFAULT_CHARSET = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Maps submit ids to their workers and is guarded by synchronizing on the map itself; entries
     * leave when a worker finishes or when cancelByTag drops them.
     */
    public final HashMap<Integer, HttpProtocol_1x_Manager$HttpWorker> workers = new HashMap<>();

    /** The ids submit gives the requests, counted from 1. */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

   public boolean enabled = true;

   /** Whether HTTPS connections use the platform socket factory instead of the pinned trust manager. */
   public boolean useDefaultSsl;

   public static HttpRequestManager getInstance() {
       if (INSTANCE == null) {
               synchronized (HttpRequestManager.class) {
                       if (INSTANCE == null) {
                       		INSTANCE = new HttpRequestManager();
                       }
               }
       }
       return INSTANCE;
   }

    public static HttpURLConnection openConnection(HttpRequest msg) throws IOException {
        final String redirectUrl = msg.getRedirectUrl();

        final String url;
        // A redirect target stored by executeRequest takes priority, so each redirect pass reopens
        // against the latest location rather than the original URL.
        if (TextUtils.isEmpty(redirectUrl)) {
            url = msg.getUrl();
        } else {
            url = redirectUrl;
        }

        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();

        HttpMsg.Method method = msg.getMethod();
        httpURLConnection.setRequestMethod(method.name());

        // Only POST and PUT enable output, matching the branch in executeRequest that opens the
        // output stream for those methods.
        if (HttpMsg.Method.POST.equals(method) || HttpMsg.Method.PUT.equals(method)) {
            httpURLConnection.setDoOutput(true);
        }
        httpURLConnection.setDoInput(true);

        // Non-positive timeouts fall back to 20 * 1000 = 20000 ms; for example a connect timeout
        // of 0 becomes 20000, while 5000 stays 5000.
        httpURLConnection.setConnectTimeout(msg.getConnectTimeout() > 0 ? msg.getConnectTimeout() : 20 * 1000);
        httpURLConnection.setReadTimeout(msg.getReadTimeout() > 0 ? msg.getReadTimeout() : 20 * 1000);

        final Map<String, String> headers = msg.getHeaders();

        if (headers != null && !headers.isEmpty()) {
            Map.Entry<String, String> headerEntry = null;
            // Each header entry becomes a request property, and setRequestProperty replaces any
            // earlier value set for the same key.
            for (Iterator iterator = headers.entrySet().iterator(); iterator.hasNext();) {
                headerEntry = (Map.Entry<String, String>) iterator.next();
                httpURLConnection.setRequestProperty(headerEntry.getKey(), headerEntry.getValue());
            }
        }

        return httpURLConnection;
    }

    public static X509TrustManager defaultTrustManager()
			throws KeyStoreException, NoSuchAlgorithmException {
		TrustManagerFactory trustManagerFactory = TrustManagerFactory
				.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory use the platform's default trust store; the first
		// manager returned is assumed to be an X509TrustManager.
		trustManagerFactory.init((KeyStore) null);
		TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
		return (X509TrustManager) trustManagers[0];
	}

    /**
     * Makes one attempt at the request and loops only to follow redirects. It returns normally on
     * success or cancellation and otherwise throws RespErrCodeException or IOException, which the
     * worker uses to decide whether to retry.
     */
    public static void executeRequest(HttpRequest msg) throws RespErrCodeException, IOException {
        final HttpMsg.HttpMsgListener listener = msg.getListener();

        HttpURLConnection urlConnection = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        
        String redirectUrl = null;
        int redirectCount = 0;
        
        for (;;) {
            boolean followRedirect = false;
            try {
                // Each pass opens a fresh connection, using the redirect URL stored by the
                // previous pass if there is one.
                urlConnection = openConnection(msg);
                
                // Opening the connection object does not connect, so a request cancelled while it
                // waited in the queue sends nothing.
                if (msg.isCanceled()) {
                    // No point in going ahead if this task has canceled.
                    msg.onCancel(null);
                    return;
                }

                // For POST and PUT, getOutputStream itself connects, so afterConnect fires after
                // it and before the body is written; other methods connect explicitly.
                if (msg.getMethod() == HttpMsg.Method.POST || msg.getMethod() == HttpMsg.Method.PUT) {
                    outputStream = urlConnection.getOutputStream();
                    if (listener != null) {
                        listener.afterConnect();
                    }
                    writeRequestBody(outputStream, msg);
                } else {
                    urlConnection.connect();
                    if (listener != null) {
                        listener.afterConnect();
                    }
                }

                if (listener != null) {
                    listener.beforeReadContent();
                }
                
                // getResponseCode blocks until the status line arrives; the cancel check after it
                // keeps a response from being handled for a cancelled request.
                final int responseCode = urlConnection.getResponseCode();
                
                if (msg.isCanceled()) {
                    // No point in going ahead if this task has canceled.
                    msg.onCancel(null);
                    return;
                }
                
                // redirectCount allows five followed redirects: counts 0 to 4 follow, and a sixth
                // 301 or 302 falls to the final else and throws RespErrCodeException with that
                // code.
                if ((responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                        || responseCode == HttpURLConnection.HTTP_MOVED_PERM) && redirectCount < 5) { // 最多5次301/302重定向

                    redirectUrl = urlConnection.getHeaderField(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                    // A redirect response that lacks the target header fails with the redirect
                    // code.
                    if (redirectUrl == null) {
                        throw new RespErrCodeException(responseCode, CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                    }

                    // release this connection before following the redirect
                    try {
                        // The connection is released here because followRedirect makes the finally
                        // block skip its own cleanup on this path.
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        urlConnection.disconnect();
                    } catch (Exception ignored) {
                    }

                    // The target is resolved against the URL just requested, which is the previous
                    // redirect if there was one and otherwise the original, so relative targets
                    // follow the latest location.
                    msg.setRedirectUrl(UrlUtils.resolveUrl(redirectUrl, UrlUtils.schemeType(redirectUrl),
                            msg.getRedirectUrl() == null ? msg.getUrl() : msg.getRedirectUrl()));
                    redirectCount++;
                    followRedirect = true;
                    continue;
                } else if (responseCode == 200 || responseCode == 206 || responseCode == 304) {
                    final HashMap<String, String> headers = new HashMap<String, String>(); 
                    // Header keys start at index 1 because index 0 is the status line, whose key
                    // is null and would end the loop at once; repeated header names keep a single
                    // map entry.
                    for (int j = 1; ; ++j) {
                        final String key = urlConnection.getHeaderFieldKey(j);
                        if (key == null) {
                            break;
                        }
                        headers.put(key, urlConnection.getHeaderField(key));
                    }

                    // contentLength reaches the listener only for streamed responses; buffered
                    // responses report the number of bytes actually read.
                    final int contentLength = urlConnection.getContentLength();
                    inputStream = urlConnection.getInputStream();

                    // A streamed body is handed over open and is closed in finally as soon as
                    // deliverResponse returns, so the listener must consume it inside onResponse.
                    if (msg.getType() == HttpMsg.ResponseType.STREAM) {
                        deliverResponse(listener, msg, responseCode, headers, contentLength, inputStream);
                    } else if (responseCode == 304) {
                        if (msg.isCanceled()) {
                            msg.onCancel(null);
                        } else {
                            throw new RespErrCodeException(responseCode, null);
                        }
                    } else {
                        final ByteArrayOutputStream bufffer = new ByteArrayOutputStream();
                        final byte[] buffer2= new byte[1024];
                        // Reads to the end of the stream in 1024-byte chunks; read returns -1 at
                        // the end, which ends the loop.
                        for(;;) {
                            int amountRead = inputStream.read(buffer2);
                            if(amountRead < 0) {
                                break;
                            }
                            bufffer.write(buffer2, 0, amountRead);
                        }
                        bufffer.flush();
                        final byte[] data = bufffer.toByteArray();
                        final int maxLength = data.length;
                        
                        if (msg.getType() == HttpMsg.ResponseType.TEXT) { 
                            final String charset;
                            // Without a content type the body is decoded with DEFAULT_CHARSET; an
                            // unknown parsed charset name makes new String throw
                            // UnsupportedEncodingException, which is an IOException.
                            if(urlConnection.getContentType() != null) {
                                 charset = parseCharset(urlConnection.getContentType());
                            } else { 
                                charset = DEFAULT_CHARSET;
                            }

                            final String response = new String(data, charset);
                            deliverResponse(listener, msg, responseCode, headers, maxLength, response);
                        } else if (msg.getType() == HttpMsg.ResponseType.BINARY) {
                        	deliverResponse(listener, msg, responseCode, headers, maxLength, data);
                        }
                    }
                } else {
                    throw new RespErrCodeException(responseCode, null);
                }
                
                break;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
                // Close the request stream so it's not left hanging..
                if (!followRedirect) {
                    // This cleanup is skipped on the redirect path, which has already released its
                    // stream and connection; on every other exit, including the cancel returns,
                    // streams and connection are closed here.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
            
        } // end for()
    }

    /**
     * Drops the response if the request was cancelled in the meantime or has no listener.
     * Otherwise it calls the onResponse overload that matches the payload's runtime type and
     * ignores payloads of any other type.
     */
    public static void deliverResponse(HttpMsg.HttpMsgListener listener, HttpRequest msg, int responseCode,
            HashMap<String, String> headers, int totalLen, Object o) {
        if (msg.isCanceled()) {
            msg.onCancel(null);
            return;
        } 
        if (listener == null) {
            return;
        }
        if (o instanceof InputStream) {
        	listener.onResponse(responseCode, headers, totalLen, (InputStream) o, 1);
        } else if (o instanceof String){
        	listener.onResponse(responseCode, headers, totalLen, (String) o, 1);
        } else if (o instanceof byte[]) {
        	listener.onResponse(responseCode, headers, totalLen, (byte[]) o, 1);
        }
            
    }

    /**
     * Splits the content type into parameters and returns the trimmed second piece of the first
     * parameter that contains both markers; a null content type, a blank value or no matching
     * parameter yields DEFAULT_CHARSET.
     */
    public static String parseCharset(String contentType) {
        if (contentType != null) {
            String[] params = contentType.split(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (params != null && params.length > 0) {
                for (String param : params) {
                    if (param.contains(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) 
                            && param.contains(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")))) {
                        String[] args = param.split(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (args != null && args.length > 1) {
                            if (args[1] == null || args[1].trim().equals("")) {
                                return DEFAULT_CHARSET;
                            } else {
                                return args[1].trim();
                            }
                        }
                    }
                }
            }
        }
        return DEFAULT_CHARSET;
    }

    /**
     * Text data is used unless the request is in multipart mode, and it is encoded with
     * DEFAULT_CHARSET; otherwise non-empty binary data is written, and with neither the body stays
     * empty.
     */
    public static void writeRequestBody(OutputStream outputStream, HttpRequest msg)
            throws IOException {
        if (!msg.isMultipartMode() && 
                msg.getReqTextData() != null && msg.getReqTextData().length() > 0) {
            outputStream.write(msg.getReqTextData().getBytes(DEFAULT_CHARSET));
        } else if (msg.getReqBinaryData() != null && msg.getReqBinaryData().length > 0) {
            outputStream.write(msg.getReqBinaryData());
        }
    }
    
	/** 提交请求消息实例.
     */
	public final int submit(HttpRequest request) {
		// Called before the id is assigned and the worker is queued.
		request.onMsgAddToQueue();

		final int id;
		// Assigning the id, registering the worker and queueing it share the lock that the
		// worker's finally block takes, so a worker that finishes at once cannot remove its id
		// before it is put. The counter starts at 0, so the first call gets id 1.
		synchronized (this.workers) {
			id = idCounter.incrementAndGet();
			request.setId(id);
			final HttpProtocol_1x_Manager$HttpWorker worker = new HttpProtocol_1x_Manager$HttpWorker(this,
					id, request);
			this.workers.put(id, worker);
			Http2ConnectionManager.getInstance().executor.execute(worker);
		}
		return id;
	}

    /**
     * Only flags the request; the worker notices the flag before it starts, after connecting and
     * after reading the response code, and the entry stays in the map until the worker ends.
     * Unknown ids and collected requests are ignored.
     */
    public final void cancelMsg(int id) {
		synchronized (this.workers) {
			final HttpProtocol_1x_Manager$HttpWorker worker = workers.get(id);
			if (worker != null) {
				HttpRequest msg = worker.getMsg();
				if (msg == null) {
					return;
				}
				msg.setCanceled(true);
			}
		}
	}

	/**
	 * Flags every live request without removing any entries; each worker removes its own entry
	 * when it ends.
	 */
	public final void cancelAll() {
		synchronized (this.workers) {
			for (Map.Entry<Integer, HttpProtocol_1x_Manager$HttpWorker> entry : workers.entrySet()) {
				HttpRequest msg = entry.getValue().getMsg();
				if (msg != null) {
					msg.setCanceled(true);
				}
			}
		}
	}

	/**
	 * Unlike the other cancel methods, this one removes matching entries and entries whose request
	 * was already collected, and asks the shared executor to remove each matched worker. A matched
	 * worker that is already running only sees the flag, and its own later map removal finds
	 * nothing.
	 */
	public final void cancelByTag(String tag) {
		if(TextUtils.isEmpty(tag)) return;

        if(this.workers.size() == 0) return;

        CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.workers.size();

        synchronized (this.workers) {
			Iterator<Map.Entry<Integer, HttpProtocol_1x_Manager$HttpWorker>> iterator = this.workers.entrySet()
					.iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, HttpProtocol_1x_Manager$HttpWorker> next_entry = iterator.next();

				HttpProtocol_1x_Manager$HttpWorker worker = next_entry.getValue();
				HttpRequest msg = worker.getMsg();
				if (msg == null) {
					iterator.remove();
					continue;
				}
				if (msg.matchTag(tag)) {
					msg.setCanceled(true);
					iterator.remove();
					Http2ConnectionManager.getInstance().executor.remove(worker);
				}
			}
		}

        CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.workers.size();
	}
    
}
