/*
 * Holds fixed values for live activity code: a log tag decoded once at class load, a 1000 timeout
 * and a 60.0 duration limit.
 */
package com.app.live.activity;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class LiveConstants
{
  public static final float DURATION_LIMIT_SEC;
  public static final int TIMEOUT_MS;
  public static final String TAG;
  
  static
  {
    TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    TIMEOUT_MS = 1000;
    DURATION_LIMIT_SEC = 60.0F;
  }
}
