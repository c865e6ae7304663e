/*
 * Singleton holder for the application and the crash callback that CrashUtil.initCrashHandler
 * creates and attaches to CrashHandler2. Its static block resolves three preference names when the
 * class loads, and markCrashFlag sets the crash-flag key to true in the preference file named by
 * sharedPrefsFile.
 */
package com.app.crash;

import com.app.livesdk.StringDecoder;

import android.app.Application;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.base.crash.MyCrashHandler$IHandlerCrashCallBack;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;

public final class ExceptionHandlerManager {
  public static final String sharedPrefsName,
      sharedPrefsFile, crashFlagKey;
  /**
   * Assigned only inside initCrashHandler's synchronized block on this class.
   */
  public static ExceptionHandlerManager instance;
  public Application application;
  public MyCrashHandler$IHandlerCrashCallBack handlerCallBack;

  static {
    String prefsXmlPath = StringDecoder.decode(AnchorSubJsonUtils.lookupAndGetValue("", "",
        StringDecryptor.decrypt("", ""), "",
        ""),
        StringDecryptor.decrypt("", ""));
    sharedPrefsName = prefsXmlPath;
    sharedPrefsFile = StringDecoder.decode(AnchorSubJsonUtils.lookupAndGetValue("", "",
        StringDecryptor.decrypt("", ""), "",
        ""),
        StringDecryptor.decrypt("", ""));
    crashFlagKey = StringDecoder.decode(StringDecryptor.decrypt("",
        ""),
        StringDecryptor.decrypt("", ""));
  }

  public static void markCrashFlag(ExceptionHandlerManager exceptionHandlerManager) {
    Application application = exceptionHandlerManager.application;
    MmkvPreferences.getInstance(sharedPrefsFile).mmkv.edit()
        .putBoolean(crashFlagKey, true);
    throw null;
  }
}
