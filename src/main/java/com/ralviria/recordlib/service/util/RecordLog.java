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
      LogHelper.logInfo(AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, tag), msg);
   }

   public static void logThrowable(String tag, Throwable throwable) {
      StringBuilder builder = new StringBuilder();
      LogHelper.logInfo(AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, tag), Log.getStackTraceString(throwable));
   }
}
