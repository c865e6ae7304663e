/*
 * Same trailing-separator helper as CrashUtil.appendSeparator; null or empty input yields
 * File.separator alone.
 */
package com.app.crash;

import android.text.TextUtils;

import java.io.File;

public final class PathUtil {

  public static String appendSeparator(String path) {
    if (TextUtils.isEmpty(path)) {
      return File.separator;
    }
    if (android.support.v4.media.a_2.a(1, path) != File.separatorChar) {
      return path + File.separatorChar;
    }
    return path;
  }
}
