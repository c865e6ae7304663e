/*
 * Builds log prefixes and writes tagged messages to the file log. buildTrackId joins a domain,
 * fixed text, the current time in milliseconds and the two shared counters with resolved
 * separators. Each report method builds an id for a fixed domain and logs the id followed by the
 * message.
 */
package com.app.common.webview;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.EncodedStrings;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WebViewTracker {
  /**
   * Both counters are read with get(), so each id reflects their values at the moment it is built.
   */
  public static final AtomicInteger requestCounter;
  public static final AtomicInteger pageCounter;

  static {
    StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));
    requestCounter = new AtomicInteger(0);
    pageCounter = new AtomicInteger(0);
  }

  /**
   * The order is domain part, fixed text, timestamp, separator, pageCounter, separator,
   * requestCounter, then trailing resolved text.
   */
  public static String buildTrackId(String domain) {
    StringBuilder sb = new StringBuilder();
    AnchorSubJsonUtils.appendResolvedAndValue("", "", EncodedStrings.decode("", ""), sb, domain);
    sb.append(StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", "")));
    sb.append(System.currentTimeMillis());
    AnchorSubJsonUtils.appendResolved("", "", EncodedStrings.decode("", ""), sb);
    sb.append(pageCounter.get());
    AnchorSubJsonUtils.appendResolved("", "", EncodedStrings.decode("", ""), sb);
    StringBuilder result = sb.append(requestCounter.get());
    return BeamDataUtils.appendResolvedText("", "", EncodedStrings.decode("", ""), result);
  }

  public static void reportEvent(String msg) {
    String domain =
        StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));
    String trackId = buildTrackId(domain);
    AppGlobals.logToFile(trackId + msg);
  }

  /**
   * Follows the same steps as reportEvent, using its own domain string.
   */
  public static void reportTrackedEvent(String msg) {
    String domain =
        StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));
    String trackId = buildTrackId(domain);
    AppGlobals.logToFile(trackId + msg);
  }

  /**
   * The id, including its timestamp, is built even when disabled; only the write depends on
   * enabled.
   */
  public static void reportIfEnabled(String msg, boolean enabled) {
    String domain =
        StringDecryptor.decrypt(EncodedStrings.decode("", ""), EncodedStrings.decode("", ""));
    String trackId = buildTrackId(domain);
    if (enabled) {
      AppGlobals.logToFile(trackId + msg);
    }
  }
}
