/*
 * Holds one request for HttpManager: URL, method, headers, a text or byte body, priority, retry
 * limit, response type and an aborted flag that execute polls. The fields are package-private, and
 * the defaults are GET, priority 0, TEXT and an empty header map.
 */
package com.cmcm.cmrtc.network;

import java.util.HashMap;
import java.util.Map;

public class HttpMsg
{
  String body;
  byte[] bodyBytes;
  /**
   * Set by redirects; while it is empty, requests go to url.
   */
  String currentUrl;
  Map<String, String> headers = new HashMap();
  HttpMsgListener listener;
  Method method = Method.GET;
  int msgId;
  boolean preferBytes = false;
  int priority = 0;
  ResponseType responseType = ResponseType.TEXT;
  boolean aborted = false;
  int maxRetry;
  String url;

  public HttpMsg() {}

  public HttpMsg(String paramString)
  {
    this.url = paramString;
  }

  public static enum Method
  {
    GET,
    POST,
    PUT,
    DELETE
  }

  public static abstract interface HttpMsgListener
  {
    public abstract void onError(HttpException paramHttpException);

    public abstract void onText(String paramString);
  }

  public static enum ResponseType
  {
    TEXT,
    STREAM,
    BINARY
  }

  public static abstract class AbstractHttpMsgListener
    implements HttpMsg.HttpMsgListener
  {
    public void onError(HttpException paramHttpException) {}

    public void onText(String paramString) {}
  }
}
