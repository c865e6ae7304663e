/*
 * Listens to HTTP request events and stores in startTs the wall-clock time, in milliseconds, at
 * which a request starts; every other callback has an empty body.
 */
package com.app.util;

import com.app.common.http.HttpMsg;

import java.io.InputStream;
import java.util.HashMap;

class TimingHttpListener extends HttpMsg.AbstractHttpMsgListener {
  /**
   * Stays 0 until requestStart runs; after that it holds epoch milliseconds from
   * System.currentTimeMillis and is overwritten on each new start.
   */
  long startTs = 0;

  public TimingHttpListener() {
  }

  @Override
  public void beforeReadContent() {
  }

  @Override
  public void requestStart() {
    startTs = System.currentTimeMillis();
  }

  @Override
  public void afterConnect() {
  }

  /**
   * None of the three onResponse overloads reads startTs, so this listener computes no elapsed
   * time.
   */
  @Override
  public void onResponse(int id, HashMap<String, String> headers, int code, byte[] body, int len) {
  }

  @Override
  public void onResponse(int id, HashMap<String, String> headers, int code, String charset, int len) {
  }

  @Override
  public void onResponse(int id, HashMap<String, String> headers, int code, InputStream stream, int len) {
  }

  @Override
  public void onError(Exception e) {
  }

  @Override
  public void onRetry(int id, int seal) {
  }

  @Override
  public void onCancelled() {
  }

  @Override
  public void secureConnectStart() {
  }

  @Override
  public void secureConnectEnd() {
  }

  @Override
  public void dnsStart() {
  }

  @Override
  public void dnsEnd() {
  }

  @Override
  public void connectFailed() {
  }

  @Override
  public void afterSend() {
  }

  @Override
  public void onStartError(Exception e) {
  }

  @Override
  public void onSocketTimeOut(Exception e) {
  }
}
