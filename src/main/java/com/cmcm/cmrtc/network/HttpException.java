/*
 * A checked exception, with an optional message, for request-building and HTTP failures.
 */
package com.cmcm.cmrtc.network;

public class HttpException extends Exception {

  public HttpException() {
  }

  public HttpException(String detailMessage) {
    super(detailMessage);
  }

}
