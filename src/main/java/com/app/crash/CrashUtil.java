/*
 * Helpers for the crash subsystem: picking and creating the crash file directory, deleting files
 * and folder trees to a bounded depth, and wiring the crash handler at startup. initCrashHandler
 * builds a CrashInfoProvider, installs it on CrashHandler2, attaches the callback of the shared
 * ExceptionHandlerManager, and then calls init. randomInt creates a shared Random on first use.
 */
package com.app.crash;

import com.app.livesdk.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import app.AppGlobals;

import com.app.base.crash.CrashHandler2;
import com.app.base.crash.util.system.SystemConstants;
import com.app.live.StringDecryptor;
import flavor.CommonFlavorHolder;

import java.io.File;
import java.util.Random;

public final class CrashUtil {

  static {
    new Random(System.currentTimeMillis());
  }

  public static Random random = null;

  public static String appendSeparator(String path) {
    // TextUtils.isEmpty also covers null, so a null path yields File.separator alone.
    if (TextUtils.isEmpty(path)) {
      return File.separator;
    }
    if (android.support.v4.media.a_2.a(1, path) != File.separatorChar) {
      return path + File.separatorChar;
    }
    return path;
  }

  public static void deleteFile(File file, boolean deleteFolders) {
    // Plain files are removed directly; anything else, including a path that does not exist, goes
    // to deleteDir with a depth budget of 10.
    if (file.isFile()) {
      file.delete();
    } else {
      deleteDir(file, 10, deleteFolders);
    }
  }

  public static void deleteDir(File file, int depth, boolean deleteFolders) {
    int childDepth = depth - 1;
    // Each folder level uses one unit of depth, so at 0 nothing is touched, and levels beyond the
    // starting depth are left in place.
    if (depth <= 0) {
      return;
    }
    PathOperFunc$IFilesAndFoldersStringList listFolder =
        FileCopier.listFolder(file.getPath());
    if (listFolder != null) {
      // Name list that still has to be released if something fails.
      PathOperFunc$IKStringList pendingList = null;
      try {
        PathOperFunc$IKStringList fileNameList = listFolder.getFileNameList();
        if (fileNameList != null) {
          // Tracked so the catch block can release this list if a child deletion throws.
          pendingList = fileNameList;
          for (String name : fileNameList) {
            deleteFile(
                new File(PathUtil.appendSeparator(file.getPath()) + name), deleteFolders);
          }
          fileNameList.release();
          // Cleared after release so neither the catch block nor the final release touches this
          // list twice.
          pendingList = null;
        }
        // pendingList now refers to the folder list, released after the loop or in the catch
        // block.
        pendingList = listFolder.getFolderNameList();
        if (pendingList != null) {
          for (String name : pendingList) {
            deleteDir(new File(PathUtil.appendSeparator(file.getPath()) + name), childDepth,
                deleteFolders);
          }
        }
      } catch (Throwable th) {
        if (pendingList != null) {
          pendingList.release();
        }
        listFolder.release();
        // Both lists are released first, then the failure is rethrown unchanged.
        throw th;
      }
      if (pendingList != null) {
        pendingList.release();
      }
      listFolder.release();
    }
    // With deleteFolders false, only files are removed and the folder structure remains.
    if (deleteFolders && file.exists()) {
      file.delete();
    }
  }

  /**
   * Returns null only when no application is available; otherwise it prefers the files directory
   * with a trailing separator, falling back to the app data directory when that one can't be
   * obtained or created.
   */
  public static String getCrashFileDir() {
    Context context = AppGlobals.application;
    String str = null;
    if (context == null) {
      return null;
    }
    File filesDir = null;
    try {
      filesDir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2("");
    } catch (NullPointerException | SecurityException | ArrayIndexOutOfBoundsException ignored) {
    }
    String path = null;
    if (filesDir != null) {
      if (!filesDir.exists()) {
        filesDir.mkdirs();
      }
      path = appendSeparator(filesDir.getPath());
    }
    if (path != null) {
      File file = new File(path);
      file.mkdir();
      // The exists check, not the mkdir result, decides whether the path is used.
      if (file.exists()) {
        str = path;
      }
    } else {
      // path is null on this branch, so str stays null and the fallback below applies.
      str = path;
    }
    if (str == null) {
      str = appendSeparator(context.getApplicationInfo().dataDir);
    }
    return str;
  }

  public static void initCrashHandler(Context context, long startTime,
                                      Commons$BaseCrashInfoCallBack baseCrashInfoCallBack) {
    CrashInfoProvider crashInfoProvider = new CrashInfoProvider();
    crashInfoProvider.context = context;
    crashInfoProvider.callback = baseCrashInfoCallBack;
    // The host is set here so it is in place before CrashHandler2.init runs below.
    CrashHandler2.host = crashInfoProvider;
    CrashHandler2 crashHandler = CrashHandler2.getInstance();
    ExceptionHandlerManager manager;
    // Creates the shared manager under a class lock, so concurrent callers end up with a single
    // instance.
    synchronized (ExceptionHandlerManager.class) {
      if (ExceptionHandlerManager.instance == null) {
        ExceptionHandlerManager exceptionHandlerManager = new ExceptionHandlerManager();
        exceptionHandlerManager.application = AppGlobals.application;
        exceptionHandlerManager.handlerCallBack =
            new ExceptionHandlerMangaer$1(exceptionHandlerManager);
        ExceptionHandlerManager.instance = exceptionHandlerManager;
      }
      manager = ExceptionHandlerManager.instance;
    }
    crashHandler.crashCallback = manager.handlerCallBack;
    SystemConstants.DEFAULT_MODE = CommonFlavorHolder.commonFlavor.getProductType();
    CrashHandler2.getInstance().init(context, startTime);
    // Logs only when a crash is flagged as in progress once setup finishes.
    if (CrashState.crashing) {
      com.ralviria.recordlib.service.util.ModuleLog.debug(
          StringDecoder.decode(StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          StringDecoder.decode(StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")));
    }
  }

  public static int randomInt(int bound) {
    // Created on the first call and seeded from the current time; bound must be positive, as
    // nextInt requires.
    if (random == null) {
      random = new Random(System.currentTimeMillis());
    }
    return random.nextInt(bound);
  }

}
