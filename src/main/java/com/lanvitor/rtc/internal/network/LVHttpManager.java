/*
 * Runs HTTP requests on a fixed pool of four background threads that take queued messages in
 * priority order, or runs one directly on the caller's thread. sendDirect stamps each message with
 * an id, records it in an id map and a priority queue, and wakes a worker. The worker drops the
 * message from the map, marks it as its current message and runs the request with retries. Then it
 * reports progress and results through the message's listener. All queue, map and current-message
 * changes happen under one shared lock, so the cancel methods can find a message whether it is
 * still queued or in flight.
 */
package com.lanvitor.rtc.internal.network;

import android.text.TextUtils;
import android.util.SparseArray;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.network.LVHttpMsg.HttpMsgListener;
import com.lanvitor.rtc.internal.network.LVHttpMsg.Method;
import com.lanvitor.rtc.internal.network.LVHttpMsg.ResponseType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;

public class LVHttpManager {
	/**
	 * Counts calls to sendDirect; it is never decremented.
	 */
	public static int httpCount = 0;

	private static final String ENCODING = StringDecryptor.decrypt("", "");
	/**
	 * 连接超时时间
	 */
	private static final int CONNECT_TIME_OUT = 20000;
	/**
	 * 读取超时时间
	 */
	private static final int READ_TIME_OUT = 20000;
	/**
	 * 最大跳转次数
	 */
	private static final int MAX_REDIRECT_NUM = 5;

	public static boolean PROCESS_PROXY = true;

	/**
	 * Fixes the number of worker threads started by the constructor.
	 */
	private static final int WORKER_NUMBER = 4;
	private static LVHttpManager sInstance = null;
	private boolean running = true;
	private Worker[] workers = new Worker[WORKER_NUMBER];
	private HttpMsgInterceptor interceptor = null;
	/**
	 * The comparator puts higher priority first, so poll returns the highest-priority message;
	 * equal priorities have no guaranteed order.
	 */
	private PriorityQueue<LVHttpMsg> queue = new PriorityQueue<LVHttpMsg>(11,
			new Comparator<LVHttpMsg>() {

				@Override
				public int compare(LVHttpMsg object1, LVHttpMsg object2) {
					if (object1.getPriority() > object2.getPriority()) {
						return -1;
					} else if (object1.getPriority() < object2.getPriority()) {
						return 1;
					} else {
						return 0;
					}
				}
			});
	/**
	 * Holds only messages still waiting in the queue, keyed by id; a worker removes the entry when
	 * it takes the message, which is how cancel tells queued from in-flight.
	 */
	private SparseArray<LVHttpMsg> array = new SparseArray<LVHttpMsg>();
	/**
	 * Guards queue, array and each worker's curMsg, and is the monitor that idle workers wait on.
	 */
	private Object lock = new Object();

	/**
	 * Ids start at 1000 and are only handed out under the lock, so 0 never collides with a real
	 * id.
	 */
	private static int idGenerator = 1000;

	/**
	 * One pooled thread that loops taking the next message, sending it and notifying its listener
	 * until running is cleared.
	 */
	public class Worker extends Thread {
		/**
		 * Set under the lock while a message is being sent, so cancel and cancelAll can flag it as
		 * canceled.
		 */
		private LVHttpMsg curMsg = null;
		private HttpMsgListener httpMsgListener = null;
		private LVHttpMsg msg = null;

		private Worker() {
		}

		@Override
		public void run() {
			while (running) {
				synchronized (lock) {
					// Waits again after each wake-up while the queue is empty; a notify from
					// cancel with nothing queued just sends the worker back to waiting.
					while (queue.isEmpty()) {
						try {
							lock.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						if (!running) {
							return;
						}
					}
					msg = queue.poll();
					// Once removed here the message can only be stopped through its canceled flag,
					// not by taking it out of the queue.
					array.remove(msg.getId());
					curMsg = msg;
				}
				httpMsgListener = msg.getListener();
				if (httpMsgListener != null) {
					httpMsgListener.beforeSend();
				}
				int tryCount = 0;
				boolean success = false;
				LVHttpException exception = null;
				// Makes at most retry plus one attempts; with retry 2 that is three tries, and
				// with a negative retry none are made and onError gets null.
				while (true) {
					if (tryCount > msg.getRetry()) {
						break;
					}
					try {
						sendMsgInternal(msg);
						success = true;
						break;
					} catch (LVHttpException e) {
						exception = e;
					}
					tryCount++;
				}

				if (httpMsgListener != null) {
					httpMsgListener.afterSend();
				}
				// Only thrown exceptions count as failure; timeouts and non-success codes are
				// reported inside sendMsgInternal and end normally without a retry.
				if (!success) {
					if (httpMsgListener != null) {
						httpMsgListener.onError(exception);
					}
				}
				curMsg = null;
				httpMsgListener = null;
				msg = null;
			}
		}
	}

	private LVHttpManager() {
		for (int i = 0; i < workers.length; i++) {
			workers[i] = new Worker();
			workers[i].start();
		}
	} 

	/**
	 * Uses the stored redirect URL when one is set, so later redirect hops and worker retries
	 * continue from the last redirect target.
	 */
	private static HttpURLConnection getConnection(LVHttpMsg msg)
			throws MalformedURLException, IOException {
		HttpURLConnection httpUrlConnection = null;
		String httpUrl;
		String redirectUrl = msg.getRedirectUrl();
		if (TextUtils.isEmpty(redirectUrl)) {
			httpUrl = msg.getUrl();
		} else {
			httpUrl = redirectUrl;
		}

		URL url = new URL(httpUrl);
		httpUrlConnection = (HttpURLConnection) url.openConnection();
		Method method = msg.getMethod();
		httpUrlConnection.setRequestMethod(method.name());
		// Only POST and PUT enable output, matching the body writing in sendMsgInternal.
		if (Method.POST.equals(method) || Method.PUT.equals(method)) {
			httpUrlConnection.setDoOutput(true);
		}
		httpUrlConnection.setDoInput(true);
		httpUrlConnection.setConnectTimeout(CONNECT_TIME_OUT);
		httpUrlConnection.setReadTimeout(READ_TIME_OUT);

		Map<String, String> headerMap = msg.getHeaders();
		if (headerMap != null && !headerMap.isEmpty()) {
			Iterator<Map.Entry<String, String>> iterator = headerMap.entrySet()
					.iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entrul = iterator.next();
				httpUrlConnection.setRequestProperty(entrul.getKey(),
						entrul.getValue());
			}
		}
		return httpUrlConnection;
	}

	/**
	 * Splits the content type into parts and returns the trimmed text after the inner separator of
	 * the first part containing both markers. A blank value or no match yields ENCODING.
	 */
	private static String getContentCharSet(String contentType) {
		String defaultcCharSet = ENCODING;
		if (contentType != null) {
			String[] values = contentType.split(StringDecryptor.decrypt("", ""));
			if (values != null && values.length > 0) {
				for (String value : values) {
					if (value.contains(StringDecryptor.decrypt("",
							"")) && value.contains(StringDecryptor.decrypt("", ""))) {
						String[] strs = value.split(StringDecryptor.decrypt("", ""));
						if (strs != null && strs.length > 1) {
							String encode = strs[1];
							if (encode != null && !encode.trim().equals("")) {
								return strs[1].trim();
							}
							return defaultcCharSet;
						}
					}
				}
			}
		}
		return defaultcCharSet;
	}

	/**
	 * The first call builds the manager, which starts all worker threads at once.
	 */
	public static LVHttpManager getInstance() {
		if (sInstance == null) {
			synchronized (LVHttpManager.class) {
				if (sInstance == null) {
					sInstance = new LVHttpManager();
				}
			}
		}
		return sInstance;
	}

	/**
	 * Text data wins only when not in multipart mode and non-empty; otherwise non-empty binary
	 * data is written, and if neither exists the body stays empty.
	 */
	private static void makeRequestData(OutputStream os, LVHttpMsg msg)
			throws UnsupportedEncodingException, IOException {
		if (msg.isMultipartMode() || msg.getReqTextData() == null
				|| msg.getReqTextData().length() <= 0) {
			if (msg.getReqBinaryData() != null
					&& msg.getReqBinaryData().length > 0) {
				os.write(msg.getReqBinaryData());
			}
		} else {
			os.write(msg.getReqTextData().getBytes(ENCODING));
		}
	}

	/**
	 * Sends on the calling thread, bypassing the queue, retries and the beforeSend and afterSend
	 * callbacks.
	 */
	public static void sendMsg(LVHttpMsg msg) throws LVHttpException {
		sendMsgInternal(msg);
	}

	/**
	 * Loops once per connection; a redirect continues the loop, and every other outcome breaks,
	 * returns or throws. The canceled flag is checked between stages, and a cancel ends the call
	 * quietly with no listener callback.
	 */
	private static void sendMsgInternal(LVHttpMsg msg) throws LVHttpException {
		OutputStream os = null;
		HttpURLConnection connection = null;
		InputStream is = null;
		int rediectTime = 0;
		HttpMsgListener listener = msg.getListener();
		while (true) {
			try {
				connection = getConnection(msg);
				if (msg.isCanceled()) {
					break;
				}
				if (msg.getMethod() == Method.POST
						|| msg.getMethod() == Method.PUT) {
					os = connection.getOutputStream();
					if (listener != null) {
						listener.afterConnect();
					}
					makeRequestData(os, msg);
				} else {
					connection.connect();
					if (listener != null) {
						listener.afterConnect();
					}
				}
				if (msg.isCanceled()) {
					break;
				}
				int code = 0;
				if (listener != null) {
					listener.beforeReadContent();
				}
				code = connection.getResponseCode();

				if (msg.isCanceled()) {
					break;
				}
				// Follows 301 and 302 up to five times per call, resolving Location against the
				// current URL. A sixth redirect falls to the error branch and is reported as an
				// error code.
				if ((code == HttpURLConnection.HTTP_MOVED_TEMP || code == HttpURLConnection.HTTP_MOVED_PERM)
						&& rediectTime < MAX_REDIRECT_NUM) {
					String location = connection
							.getHeaderField(StringDecryptor.decrypt("", ""));
					if (location != null) {
						location = LVURI.getFullUrl(location,
								LVURI.getRequestType(location),
								(msg.getRedirectUrl() == null ? msg.getUrl()
										: msg.getRedirectUrl()));
						msg.setRedirectUrl(location);
						rediectTime++;
					} else {
						throw new IOException(StringDecryptor.decrypt("",
								""));
					}
					if (msg.isCanceled()) {
						break;
					}
					continue;
				}

				// 200, 206 and 304 count as success; anything else goes to onError with the code.
				if (code == HttpURLConnection.HTTP_OK ||
						code == HttpURLConnection.HTTP_PARTIAL || code == HttpURLConnection.HTTP_NOT_MODIFIED) {
					HashMap<String, String> headerMap = new HashMap<String, String>();
					// Starts at index 1 because index 0 is the status line, whose null key would
					// end the loop at once; the map keeps one value per key.
					int i = 1;
					while (true) {
						String key = connection.getHeaderFieldKey(i++);
						if (key == null) {
							break;
						}
						String value = connection.getHeaderField(key);
						headerMap.put(key, value);
					}
					int contentLength = connection.getContentLength();
					is = connection.getInputStream();

					// STREAM hands the open stream to the listener, and the finally block closes
					// it after onResponse returns, so it must be read inside the callback.
					if (listener != null
							&& msg.getType() == ResponseType.STREAM) {
						if (msg.isCanceled()) {
							break;
						}
						listener.onResponse(code, headerMap, contentLength, is);
					} else {
						if (code != HttpURLConnection.HTTP_NOT_MODIFIED) {
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							int len;
							byte[] buf = new byte[1024];
							while ((len = is.read(buf)) >= 0) {
								// Returning here still runs the finally block, so the partly read
								// body is dropped and no callback fires.
								if (msg.isCanceled()) {
									return;
								}
								baos.write(buf, 0, len);
							}
							baos.flush();

							byte[] content = baos.toByteArray();
							int total = content.length;
							if (msg.getType() == ResponseType.TEXT) {
								String contentType = connection.getContentType();
								// Without a content type the body is decoded with ENCODING.
								String encoding = ENCODING;
								if (contentType != null) {
									encoding = getContentCharSet(contentType);
								}
								String resp = new String(content, encoding);
								if (msg.isCanceled()) {
									break;
								}
								if (listener != null) {
									listener.onResponse(code, headerMap, total,
											resp);
								}
							} else if (msg.getType() == ResponseType.BINARY) {
								if (msg.isCanceled()) {
									break;
								}
								if (listener != null) {
									listener.onResponse(code, headerMap, total,
											content);
								}
							}
						} else if (listener != null && !msg.isCanceled()) {
							// A 304 answer has no body to deliver
							listener.onError(new LVRespErrCodeException(code, null));
						}
					}
					break;
				} else {
					// Non-success codes reach the listener here and the call returns normally, so
					// the worker does not retry them.
					if (listener != null) {
						listener.onError(new LVRespErrCodeException(code, null));
					}
					break;
				}
			} catch (SocketTimeoutException e) {
				// A timeout is only reported to the listener and is not rethrown, so the worker
				// treats it as success and does not retry.
				if (listener != null) {
					listener.onSocketTimeOut(e);
				}
				break;
			} catch (UnknownHostException e) {
				e.printStackTrace();
				throw new LVNetException(e.toString());
			} catch (Exception e) {
				// Rethrowing as LVNetException makes the worker count a failed attempt and retry.
				e.printStackTrace();
				throw new LVNetException(e.toString());
			} catch (OutOfMemoryError oom) {
				oom.printStackTrace();
				throw new LVNetException(oom.toString());
			} finally {
				// Runs on every exit including the redirect continue, so each hop closes its
				// streams and disconnects before opening the next connection.
				if (os != null) {
					try {
						os.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				try {
					if (is != null) {
						is.close();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				if (connection != null) {
					connection.disconnect();
				}
			}
		}
	}

	/**
	 * Empties both pending collections and flags every in-flight message; notifyAll wakes all idle
	 * workers so they can see running cleared after destroy.
	 */
	public void cancelAll() {
		synchronized (lock) {
			array.clear();
			queue.clear();
			for (int i = 0; i < workers.length; i++) {
				if (workers[i].curMsg != null) {
					workers[i].curMsg.setCanceled(true);
				}
			}
			lock.notifyAll();
		}
	}

	/**
	 * A queued message is removed outright; otherwise any worker sending that id gets its message
	 * flagged canceled.
	 */
	public void cancel(int id) {
		synchronized (lock) {
			LVHttpMsg msg = array.get(id);
			if (msg == null) {
				for (int i = 0; i < workers.length; i++) {
					if (workers[i].curMsg != null
							&& workers[i].curMsg.getId() == id) {
						workers[i].curMsg.setCanceled(true);
					}
				}
			} else {
				array.remove(id);
				queue.remove(msg);
			}
			lock.notify();
		}
	}

	/**
	 * Removes the message only while it is still queued; a message already taken by a worker keeps
	 * running.
	 */
	public void cancelMsgInQuery(int id) {
		synchronized (lock) {
			LVHttpMsg msg = array.get(id);
			if (msg != null) {
				array.remove(id);
				queue.remove(msg);
			}
			lock.notify();
		}
	}

	/**
	 * Clears running before cancelAll so the workers woken by its notifyAll exit. Busy workers
	 * finish their current message first. The workers array is nulled only after cancelAll has
	 * used it.
	 */
	public void destroy() {
		sInstance = null;
		running = false;
		cancelAll();
		workers = null;
	}

	/**
	 * Returns 0 when the interceptor takes the message, so callers get no queue id in that case.
	 */
	public int send(LVHttpMsg msg) {
		if (interceptor == null) {
			return sendDirect(msg);
		} else {
			if (!interceptor.interceptHttpMsg(msg)) {
				return sendDirect(msg);
			} else {
				return 0;
			}
		}
	}

	/**
	 * Assigns the id and queues the message under the lock, then wakes one waiting worker.
	 */
	public int sendDirect(LVHttpMsg msg) {
		httpCount += 1;
		synchronized (lock) {
			int id = idGenerator++;
			msg.setId(id); 
			array.put(id, msg);
			queue.add(msg);
			lock.notify();
			return id;
		}
	}

	public void setHttpMsgInterceptor(HttpMsgInterceptor interceptor) {
		this.interceptor = interceptor;
	}

	/**
	 * Returning true from interceptHttpMsg stops send from queueing the message.
	 */
	public interface HttpMsgInterceptor {
		public boolean interceptHttpMsg(LVHttpMsg msg);
	}
}
