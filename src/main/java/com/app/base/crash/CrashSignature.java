/*
 * Builds a stable crash key. crashHash takes the root cause's stack, picks the first frame that
 * matches neither of two decoded filters and cleans it with sanitizeTrace. It then appends the
 * exception summary and returns the CRC32 as a decimal string. sanitizeTrace strips variable
 * pieces from a frame string using decoded markers.
 */
package com.app.base.crash;

import android.text.TextUtils;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

import java.util.zip.CRC32;

public final class CrashSignature
{
  public static String sanitizeTrace(String trace)
  {
    // When both markers are found, the span from the first through the second inclusive is
    // replaced everywhere, and then the text is trimmed.
    int index1 = trace.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    int index2 = trace.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    if ((index1 != -1) && (index2 != -1))
    {
      String str = "";
      if (index2 + 1 <= trace.length()) {
        str = trace.substring(index1, index2 + 1);
      } else {
        str = trace.substring(index1, trace.length());
      }
      trace = trace.replace(str, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).trim();
    }
    index1 = trace.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    // Takes up to nine characters from the marker; with length 20 and the marker at 15 only five
    // remain, so substring(15, 20) is used.
    if (index1 != -1)
    {
      String str = "";
      if (index1 + 9 <= trace.length()) {
        str = trace.substring(index1, index1 + 9);
      } else {
        str = trace.substring(index1, trace.length());
      }
      trace = trace.replace(str, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).trim();
    }
    // Cuts off everything from the last occurrence of the marker onward.
    if (trace.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != -1)
    {
      int remove = trace.lastIndexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      if (remove != -1) {
        trace = trace.substring(0, remove).trim();
      }
    }
    return trace;
  }
  
  // CRC32 over the first relevant stack frame of the root cause plus the exception summary.
  public static String crashHash(Throwable ex)
  {
    StackTraceElement[] trace = null;
    Throwable e = ex;
    // Walks the cause chain so that trace ends as the deepest cause's frames: for A caused by B
    // caused by C, these are C's frames.
    while (e != null)
    {
      trace = e.getStackTrace();
      e = e.getCause();
    }
    if ((ex == null) && (trace == null)) {
      return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
    // Falls back to the outer exception's own frames when the deepest cause has none.
    if ((trace == null) || (trace.length == 0)) {
      trace = ex.getStackTrace();
    }
    if ((trace == null) || (trace.length == 0)) {
      return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
    String extrainfo = null;
    // extrainfo starts as the text of toString() before a decoded marker, and then the localized
    // message is folded in through a_2.C.
    if (!TextUtils.isEmpty(ex.toString()))
    {
      int index = ex.toString().indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      if (index != -1) {
        extrainfo = ex.toString().substring(0, index);
      }
    }
    String strMsg = ex.getLocalizedMessage();
    if (!TextUtils.isEmpty(strMsg)) {
      extrainfo = android.support.v4.media.a_2.C(extrainfo, strMsg);
    }
    int index = -1;
    
    String signdata = "";
    // Keeps only the first frame that is non-empty and contains neither decoded substring; if no
    // frame qualifies, signdata stays empty.
    for (int i = 0; i < trace.length; i++)
    {
      StackTraceElement temp = trace[i];
      if ((!TextUtils.isEmpty(temp.toString())) && (!temp.toString().contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) && (!temp.toString().contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) && (index == -1))
      {
        index = i;
        signdata = temp.toString();
        break;
      }
    }
    if (!TextUtils.isEmpty("")) {
      signdata = sanitizeTrace("");
    } else {
      signdata = sanitizeTrace(signdata);
    }
    if (!TextUtils.isEmpty(extrainfo)) {
      signdata = android.support.v4.media.a_2.u(signdata).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(extrainfo).toString();
    }
    CRC32 crc32 = new CRC32();
    // getBytes() uses the platform default charset. CRC32 yields a value from 0 to 2^32-1, which
    // is printed in decimal.
    crc32.update(signdata.getBytes());
    return Long.toString(crc32.getValue());
  }
}
