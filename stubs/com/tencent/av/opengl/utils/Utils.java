// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.opengl.utils;

import android.content.Context;

public class Utils {
    public static boolean getGLVersion(Context p0) { return false; }
}
