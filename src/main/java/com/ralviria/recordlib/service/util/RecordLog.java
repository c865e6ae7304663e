/*
 * Thin wrappers that forward recorder log lines to LogHelper.logInfo, combining the caller's tag
 * with a fixed prefix or using a default tag.
 */
package com.ralviria.recordlib.service.util;

import android.util.Log;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import com.app.live.Strings;

public final class RecordLog {
   public RecordLog() {
   }

   public static void logInfo(String msg) {
      LogHelper.logInfo(Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msg);
   }

   public static void logTagged(String tag, String msg) {
      StringBuilder builder = new StringBuilder();
      // The caller's tag is built onto the prefix before LogHelper sees it, so every tagged line
      // shares that prefix.
      LogHelper.logInfo(AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, tag), msg);
   }

   /** A line under the tag (the names the recorder's callers use). */
   public static void log(String tag, String msg) {
      logTagged(tag, msg);
   }

   public static void log(String msg) {
      logInfo(msg);
   }

   public static void i(String tag, String msg) {
      logTagged(tag, msg);
   }

   public static void d(String tag, String msg) {
      logTagged(tag, msg);
   }

   public static void logThrowable(String tag, Throwable throwable) {
      StringBuilder builder = new StringBuilder();
      // The throwable travels as its full stack trace text in the message.
      LogHelper.logInfo(AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, tag), Log.getStackTraceString(throwable));
   }
}
