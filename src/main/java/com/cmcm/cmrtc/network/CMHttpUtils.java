/*
 * Sends a JSON POST on a new background thread and retries it, with no delay, whenever the
 * response is not 200 or the attempt throws. The retry count drops by one per attempt, so a
 * retryTimes of 2 allows up to three attempts. The caller gets no result back.
 */
package com.cmcm.cmrtc.network;

import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class CMHttpUtils {

  private static final String TAG = "CMHttpUtils";

  public static void doPost(String urlString, String body, int retryTimes) {
    new StringBuilder("doPost, url = ").append(urlString).append(", content = ").append(body)
        .append(", retryTimes = ").append(retryTimes);
    performOnThread(() -> {
      doPostInternal(urlString, body, retryTimes);
    });
  }

  private static void doPostInternal(String urlString, String body, int retryTimes) {
    // A count of -1 ends the chain, and a negative value passed to doPost sends nothing.
    if (retryTimes < 0) {
      return;
    }
    HttpURLConnection urlConnection = null;
    try {
      URL url = new URL(urlString);
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
      urlConnection.setRequestMethod("POST");
      urlConnection.setDoOutput(true);
      urlConnection.setUseCaches(false);
      // The body is written with the platform default charset, even though the header declares
      // UTF-8.
      PrintWriter printWriter = new PrintWriter(urlConnection.getOutputStream());
      printWriter.print(body);
      printWriter.flush();
      printWriter.close();
      int code = urlConnection.getResponseCode();
      if (code != HttpURLConnection.HTTP_OK) {
        new StringBuilder("doPostInternal, request failed, response code: ").append(code)
            .append(", retry count: ").append(retryTimes);
        // The retry runs inside the try, before finally disconnects this attempt's connection, so
        // earlier connections stay open until the chain unwinds.
        doPostInternal(urlString, body, --retryTimes);
      }
    } catch (Exception e) {
      new StringBuilder("doPostInternal, request occur an exception: ").append(e.getMessage())
          .append(", retry count: ").append(retryTimes);
      // The nested call catches its own exceptions, so one failure never triggers two retries.
      doPostInternal(urlString, body, --retryTimes);
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }

  }

  private static void performOnThread(Runnable runnable) {
    // Each call starts its own unpooled thread.
    new Thread(runnable).start();
  }
}
