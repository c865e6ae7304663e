/*
 * Runs queued HTTP requests on a fixed pool of four background threads and hands each result to
 * the request's listener. send passes an HttpMsg through an optional interceptor to enqueue.
 * enqueue assigns an id and, under a shared lock, adds the message to a priority queue and to an
 * id-keyed map of waiting messages, then wakes a worker. Each WorkerThread takes the
 * highest-priority message, removes it from the map and calls execute, repeating failed attempts
 * up to the message's maxRetry. execute opens the connection, writes any body, follows redirects
 * and reports text or an error code to the listener.
 */
package com.cmcm.cmrtc.network;

import android.text.TextUtils;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

public class HttpManager
{
  private static volatile HttpManager instance;
  /**
   * Changed only inside enqueue under lock; ids start at 1000, so the first message gets 1000 and
   * the next 1001, while send returns 0 when a request is intercepted.
   */
  private static int nextMsgId = 1000;
  public static int requestCount;
  public static boolean enabled;
  private boolean running = true;
  private WorkerThread[] workerThreads = new WorkerThread[4];
  private HttpMsgInterceptor interceptor = null;
  // Higher priority messages are polled first
  private PriorityQueue<HttpMsg> msgQueue = new PriorityQueue(11, new Comparator()
  {
    // Equal priorities compare as 0, and PriorityQueue keeps no insertion order among ties, so
    // messages of the same priority may run in any order.
    public final int compare(Object paramAnonymousObject1, Object paramAnonymousObject2)
    {
      HttpMsg firstMsg = (HttpMsg)paramAnonymousObject1;
      HttpMsg secondMsg = (HttpMsg)paramAnonymousObject2;
      if (firstMsg.priority > secondMsg.priority) {
        return -1;
      }
      if (firstMsg.priority < secondMsg.priority) {
        return 1;
      }
      return 0;
    }
  });
  /**
   * Holds messages queued but not yet taken, keyed by msgId; a worker removes the entry when it
   * polls the message.
   */
  private SparseArray<HttpMsg> pendingMsgs = new SparseArray();
  /**
   * Guards msgQueue, pendingMsgs, nextMsgId and requestCount, and is the monitor that idle workers
   * wait on.
   */
  private Object lock = new Object();

  static
  {
    enabled = true;
  }

  /**
   * All four workers start here and block on lock until enqueue adds a message.
   */
  private HttpManager()
  {
    int i = 0;
    while (i < this.workerThreads.length)
    {
      this.workerThreads[i] = new WorkerThread();
      this.workerThreads[i].start();
      i += 1;
    }
  }

  /**
   * Double-checked locking: the volatile field lets later callers skip the lock once the instance
   * is published, and the inner null check stops two racing first callers from each building a
   * pool.
   */
  public static HttpManager getInstance()
  {
    if (instance == null)
    {
      synchronized (HttpManager.class)
      {
        if (instance == null) {
          instance = new HttpManager();
        }
      }
    }
    return instance;
  }

  /**
   * Id assignment, registration and queueing happen in one locked step, so a worker never polls a
   * message without an id; notify wakes one waiting worker for the one new message.
   */
  private int enqueue(HttpMsg paramHttpMsg)
  {
    synchronized (this.lock)
    {
      requestCount += 1;
      int i = nextMsgId;
      nextMsgId = i + 1;
      paramHttpMsg.msgId = i;
      this.pendingMsgs.put(i, paramHttpMsg);
      this.msgQueue.add(paramHttpMsg);
      this.lock.notify();
      return i;
    }
  }

  // Extracts the charset from a Content-Type header value, defaulting to UTF-8
  private static String parseCharset(String paramString)
  {
    if (paramString != null)
    {
      String[] arrayOfString = paramString.split(";");
      if ((arrayOfString != null) && (arrayOfString.length > 0))
      {
        for (String part : arrayOfString)
        {
          if ((part.contains("charset")) && (part.contains("=")))
          {
            // Example: "text/html; charset=ISO-8859-1" yields the part " charset=ISO-8859-1", then
            // "charset" and "ISO-8859-1", which is trimmed and returned. "charset=" splits into
            // one piece and the loop moves on, while "charset= " gives a blank value and returns
            // UTF-8 at once.
            String[] keyValue = part.split("=");
            if ((keyValue != null) && (keyValue.length > 1))
            {
              if ((keyValue[1] != null) && (!keyValue[1].trim().equals(""))) {
                return keyValue[1].trim();
              }
              return "UTF-8";
            }
          }
        }
      }
    }
    return "UTF-8";
  }

  /**
   * Runs one request on the calling worker. Server error codes go to onError directly, while
   * thrown exceptions are rewrapped as NetException for the worker's retry loop. An aborted return
   * skips every listener call, but finally still closes the streams and disconnects.
   */
  private static void execute(HttpMsg paramHttpMsg)
    throws HttpException
  {
    HttpMsg.HttpMsgListener listener = paramHttpMsg.listener;
    InputStream inputStream = null;
    OutputStream outputStream = null;
    HttpURLConnection connection = null;
    int redirectCount = 0;
    try
    {
      for (;;)
      {
        // currentUrl holds the last redirect target; on a first pass it is empty and the original
        // url is used.
        String urlString = paramHttpMsg.currentUrl;
        if (TextUtils.isEmpty(urlString)) {
          urlString = paramHttpMsg.url;
        }
        connection = (HttpURLConnection)new URL(urlString).openConnection();
        HttpMsg.Method method = paramHttpMsg.method;
        connection.setRequestMethod(method.name());
        if ((HttpMsg.Method.POST.equals(method)) || (HttpMsg.Method.PUT.equals(method))) {
          connection.setDoOutput(true);
        }
        connection.setDoInput(true);
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        Map<String, String> headers = paramHttpMsg.headers;
        if ((headers != null) && (!headers.isEmpty())) {
          for (Map.Entry<String, String> entry : headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
          }
        }
        // aborted is rechecked between the blocking steps, so a cancelled request stops before its
        // next network operation.
        if (paramHttpMsg.aborted) {
          return;
        }
        if ((paramHttpMsg.method != HttpMsg.Method.POST) && (paramHttpMsg.method != HttpMsg.Method.PUT))
        {
          connection.connect();
        }
        else
        {
          outputStream = connection.getOutputStream();
          // The text body is used unless preferBytes is set or it is empty. For example,
          // preferBytes false with body "" and non-empty bodyBytes writes the bytes; with neither,
          // an empty body is sent.
          if ((!paramHttpMsg.preferBytes) && (paramHttpMsg.body != null) && (paramHttpMsg.body.length() > 0)) {
            outputStream.write(paramHttpMsg.body.getBytes("UTF-8"));
          } else if ((paramHttpMsg.bodyBytes != null) && (paramHttpMsg.bodyBytes.length > 0)) {
            outputStream.write(paramHttpMsg.bodyBytes);
          }
        }
        if (paramHttpMsg.aborted) {
          return;
        }
        int responseCode = connection.getResponseCode();
        if (paramHttpMsg.aborted) {
          return;
        }
        // Follow at most 5 redirects
        if (((responseCode == 302) || (responseCode == 301)) && (redirectCount < 5))
        {
          String location = connection.getHeaderField("Location");
          if (location == null) {
            throw new IOException("Redirect failed!");
          }
          try
          {
            if (outputStream != null) {
              outputStream.close();
            }
            connection.disconnect();
          }
          catch (Exception ignored) {}
          // The Location value is resolved against the URL just requested and stored in
          // currentUrl, so the next loop pass connects there; after five redirects another 301 or
          // 302 reaches the error branch below.
          paramHttpMsg.currentUrl = URI.resolve(location, URI.parse(location),
              paramHttpMsg.currentUrl == null ? paramHttpMsg.url : paramHttpMsg.currentUrl);
          redirectCount += 1;
          if (paramHttpMsg.aborted) {
            return;
          }
          continue;
        }
        // Any other code is reported through onError without an exception, so the worker does not
        // retry it.
        if ((responseCode != 200) && (responseCode != 206) && (responseCode != 304))
        {
          if (listener != null) {
            listener.onError(new RespErrCodeException(responseCode, null));
          }
          return;
        }
        Map<String, String> responseHeaders = new HashMap<>();
        // Header index 0 is the status line, whose key is null, so reading starts at 1 and stops
        // at the first null key.
        int headerIndex = 1;
        String headerKey;
        while ((headerKey = connection.getHeaderFieldKey(headerIndex)) != null)
        {
          responseHeaders.put(headerKey, connection.getHeaderField(headerKey));
          headerIndex += 1;
        }
        connection.getContentLength();
        inputStream = connection.getInputStream();
        // For STREAM with a listener the body is not read here, and finally closes the input
        // stream.
        if ((listener != null) && (paramHttpMsg.responseType == HttpMsg.ResponseType.STREAM)) {
          return;
        }
        // A 304 response has no body, so it is reported as an error code rather than as text.
        if (responseCode == 304)
        {
          if ((listener != null) && (!paramHttpMsg.aborted)) {
            listener.onError(new RespErrCodeException(responseCode, null));
          }
          return;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The body is read in 1024-byte chunks until read returns -1, with aborted checked before
        // each write.
        byte[] chunk = new byte[1024];
        int read;
        while ((read = inputStream.read(chunk)) >= 0)
        {
          if (paramHttpMsg.aborted) {
            return;
          }
          buffer.write(chunk, 0, read);
        }
        buffer.flush();
        byte[] data = buffer.toByteArray();
        if (paramHttpMsg.responseType == HttpMsg.ResponseType.TEXT)
        {
          // The body is decoded with the Content-Type charset, or UTF-8 when the header is missing
          // or names none; only TEXT responses reach onText.
          String charset = connection.getContentType() != null ? parseCharset(connection.getContentType()) : "UTF-8";
          String text = new String(data, charset);
          if (paramHttpMsg.aborted) {
            return;
          }
          if (listener != null) {
            listener.onText(text);
          }
        }
        return;
      }
    }
    catch (SocketTimeoutException localSocketTimeoutException)
    {
      // A timeout is handed to the worker, which retries and reports it
      throw new NetException(localSocketTimeoutException.toString());
    }
    catch (UnknownHostException localUnknownHostException)
    {
      localUnknownHostException.printStackTrace();
      throw new NetException(localUnknownHostException.toString());
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      throw new NetException(localException.toString());
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      // OutOfMemoryError is an Error, not an Exception, so the catch above misses it; buffering a
      // large body in memory can raise it.
      localOutOfMemoryError.printStackTrace();
      throw new NetException(localOutOfMemoryError.toString());
    }
    finally
    {
      if (outputStream != null) {
        try
        {
          outputStream.close();
        }
        catch (IOException localIOException)
        {
          localIOException.printStackTrace();
        }
      }
      if (inputStream != null) {
        try
        {
          inputStream.close();
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
      }
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  /**
   * When an interceptor is set and intercept returns true, the message is dropped and 0 is
   * returned instead of an id.
   */
  public final int send(HttpMsg paramHttpMsg)
  {
    if ((this.interceptor == null) || (!this.interceptor.intercept())) {
      return enqueue(paramHttpMsg);
    }
    return 0;
  }

  public static abstract interface HttpMsgInterceptor
  {
    public abstract boolean intercept();
  }

  /**
   * As an inner class it shares the manager's lock, queue and running flag.
   */
  final class WorkerThread
    extends Thread
  {
    private HttpMsg currentMsg = null;
    private HttpMsg.HttpMsgListener currentListener = null;
    private HttpMsg pendingMsg = null;

    private WorkerThread() {}

    public final void run()
    {
      // Each pass takes one message under the lock and runs it outside the lock, so other workers
      // can poll and enqueue meanwhile.
      while (HttpManager.this.running)
      {
        synchronized (HttpManager.this.lock)
        {
          while (HttpManager.this.msgQueue.isEmpty())
          {
            try
            {
              // wait releases lock while idle; the enclosing while rechecks the queue because
              // another worker may take the message first.
              HttpManager.this.lock.wait();
            }
            catch (InterruptedException localInterruptedException)
            {
              localInterruptedException.printStackTrace();
            }
            if (!HttpManager.this.running) {
              return;
            }
          }
          this.pendingMsg = HttpManager.this.msgQueue.poll();
          HttpManager.this.pendingMsgs.remove(this.pendingMsg.msgId);
          this.currentMsg = this.pendingMsg;
        }
        this.currentListener = this.pendingMsg.listener;
        boolean succeeded = false;
        HttpException lastError = null;
        int attempt = 0;
        // Retry up to maxRetry times after the first attempt
        while (attempt <= this.pendingMsg.maxRetry)
        {
          // With maxRetry 2, execute may run three times (attempts 0, 1, 2); a success breaks out,
          // and after three failures the last exception goes to onError.
          try
          {
            HttpManager.execute(this.pendingMsg);
            succeeded = true;
          }
          catch (HttpException localHttpException)
          {
            lastError = localHttpException;
            attempt += 1;
            continue;
          }
          break;
        }
        if ((!succeeded) && (this.currentListener != null)) {
          this.currentListener.onError(lastError);
        }
        // Cleared so the idle worker holds no reference to the finished message.
        this.currentMsg = null;
        this.currentListener = null;
        this.pendingMsg = null;
      }
    }
  }
}
