/*
 * Holds a base directory string computed once when the class loads, and builds a longer path by
 * appending two decoded segments to it. CrashInfoProvider.getVersionCode reads basePath only to
 * make this class's static initializer run.
 */
package com.app.crash;

import com.app.livesdk.StringDecoder;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

public final class CrashPaths {

  public static String buildPath() {
    // basePath is assigned by the static block, which completes before any static method can run,
    // so it is already set here.
    return basePath + StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", "")) + ""
        + StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
  }

  public static final String basePath;

  static {
    // Eight nested lookups each take the inner result as their third argument; the outermost
    // result is then decoded to give the final value.
    basePath = StringDecoder.decode(
        AnchorSubJsonUtils.lookupAndGetValue("", "",
            AnchorSubJsonUtils.lookupAndGetValue("", "",
                AnchorSubJsonUtils.lookupAndGetValue("", "",
                    AnchorSubJsonUtils.lookupAndGetValue("", "",
                        AnchorSubJsonUtils.lookupAndGetValue("", "",
                            AnchorSubJsonUtils.lookupAndGetValue("", "",
                                AnchorSubJsonUtils.lookupAndGetValue("", "",
                                    AnchorSubJsonUtils.lookupAndGetValue("", "",
                                        StringDecryptor.decrypt("", ""), "", ""),
                                    "", ""),
                                "", ""),
                            "", ""),
                        "", ""),
                    "", ""),
                "", ""),
            "", ""),
        StringDecryptor.decrypt("", ""));
  }
}
