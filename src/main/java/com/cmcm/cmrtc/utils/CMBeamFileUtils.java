/*
 * Locates the cmbeam directory, preferring the app's external files storage and falling back to a
 * cmbeam folder under the cache directory.
 */
package com.cmcm.cmrtc.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class CMBeamFileUtils {

    public static File getBeamDir(Context context) {
        String BEAM_PATH = "cmbeam";

        //空或者非法值
        if (context == null || TextUtils.isEmpty(BEAM_PATH)) {
            return null;
        }

        File rootFolder = context.getExternalFilesDir(BEAM_PATH);

        if (rootFolder == null || !rootFolder.exists()) {
            // The fallback is only a path and is not created here, so null is returned unless it
            // already exists.
            rootFolder = new File(context.getCacheDir(), BEAM_PATH);
        }

        if (!rootFolder.exists()) {
           return null;
        }
        return rootFolder;
    }
}
