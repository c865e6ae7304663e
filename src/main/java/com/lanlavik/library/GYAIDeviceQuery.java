/*
 * Exposes one native lookup from a device level to a bundle name, after the class initializer
 * loads two native libraries.
 */
package com.lanlavik.library;

import com.app.live.StringDecryptor;

public class GYAIDeviceQuery {

    static {
        try {
            System.loadLibrary(StringDecryptor
                    .decrypt("", ""));
            System.loadLibrary(StringDecryptor
                    .decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    public native String getBundleNameFromLevel(int deviceLevel);

}
