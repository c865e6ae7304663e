/*
 * A callback that receives a crash's type, throwable, info text, stack trace, dump file and
 * UI-process flag.
 */
package com.app.base.crash;

import java.io.File;

public abstract interface MyCrashHandler$IHandlerCrashCallBack
{
  public abstract void handlerCrash(String crashType, Throwable throwable, String crashInfo, String stackTrace, File dumpFile, boolean isUiProcess);
}
