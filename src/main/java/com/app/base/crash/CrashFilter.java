/*
 * Decides whether a Throwable should be treated as ignorable, first by exception type and then by
 * decoded substrings in its message. Also rewrites a message by swapping one decoded substring for
 * another.
 */
package com.app.base.crash;

import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.view.WindowManager;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

public final class CrashFilter
{
  /**
   * Read from the host once, when the class is first initialized, so later host changes are not
   * seen here.
   */
  public static final String vipAssert = CrashHandler2.getHost().getVIP_Assert();
  
  public static boolean isIgnorableCrash(Throwable e)
  {
    // The checks run in order and the first match wins; a null throwable is never ignorable.
    if (e == null) {
      return false;
    }
    if ((e instanceof OutOfMemoryError)) {
      return true;
    }
    if ((e instanceof SQLiteDatabaseCorruptException)) {
      return true;
    }
    if ((e instanceof WindowManager.BadTokenException)) {
      return true;
    }
    if ((e instanceof VerifyError)) {
      return true;
    }
    if ((e instanceof NoClassDefFoundError)) {
      return true;
    }
    if (e.getClass().getName().equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
      return true;
    }
    String szMsg = e.getMessage();
    // A SecurityException needs both substrings in its message, while an IllegalArgumentException
    // needs just one; a null message skips these checks and the ones below.
    if (((e instanceof SecurityException)) && (szMsg != null) && (szMsg.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) && (szMsg.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
      return true;
    }
    if (((e instanceof IllegalArgumentException)) && (szMsg != null) && (szMsg.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
      return true;
    }
    // Any throwable type qualifies if its message contains any of these four substrings.
    if (szMsg != null)
    {
      if (e.getMessage().contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
        return true;
      }
      if (szMsg.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
        return true;
      }
      if (szMsg.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
        return true;
      }
      if (szMsg.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
        return true;
      }
    }
    return false;
  }
  
  public static String normalizeMessage(String message)
  {
    // The message must be non-null. Only one replacement pair is applied: the first when its
    // marker is present, otherwise the second, and every occurrence is replaced.
    if (message.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
      return message.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
    return message.replace(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
  }
}
