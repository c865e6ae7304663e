package com.cmcm.cmrtc.network;

/**
 * A request that got an error status, or failed on its way: the code and a message.
 */
public class RespErrCodeException extends HttpException {
  private final int errCode;

  public RespErrCodeException(int errCode, String message) {
    super(message);
    this.errCode = errCode;
  }

  public int getErrCode() {
    return errCode;
  }
}
