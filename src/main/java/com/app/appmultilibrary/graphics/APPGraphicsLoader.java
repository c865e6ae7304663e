/*
 * Loads the appgraphics native library at most once per process for the graphics classes, which
 * call loadLibrary from their static initializers.
 */
package com.app.appmultilibrary.graphics;

import java.util.concurrent.atomic.AtomicBoolean;

public class APPGraphicsLoader {
  private static AtomicBoolean mIsLibraryFirstLoad;
  
  static {
    mIsLibraryFirstLoad = new AtomicBoolean(true);
  }
  
  /** Loads the native library on the first call only; later calls report success without loading again. */
  public static boolean loadLibrary() {
    boolean firstLoad;
    synchronized (APPGraphicsLoader.class) {
      // Only the caller that flips the flag tries the load, so a failure is reported to that
      // caller alone.
      firstLoad = mIsLibraryFirstLoad.compareAndSet(true, false);
      if (firstLoad)
        mIsLibraryFirstLoad.set(false); 
    } 
    if (!firstLoad)
      return true; 
    // Any throwable from loading is printed and turned into false rather than propagated, so the
    // callers' class initialization still completes.
    try {
      System.loadLibrary("appgraphics");
      return true;
    } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      unsatisfiedLinkError.printStackTrace();
      return false;
    } catch (Exception exception) {
      exception.printStackTrace();
      return false;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      return false;
    } 
  }
}
