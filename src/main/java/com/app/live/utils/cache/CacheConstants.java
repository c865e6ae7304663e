/*
 * Holds two string constants, each formed by joining two decrypted parts with LogUtil.concat when
 * the class loads.
 */
package com.app.live.utils.cache;

import com.app.live.StringDecryptor;
import com.app.view.LogUtil;

public abstract  class CacheConstants {
  public static final String CACHE_SEPARATOR = LogUtil.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

  public static final String TEMP_SUFFIX = LogUtil.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
