// Stand-in for the VK SDK: its shared state (main-thread handler a, error-code extra d, test flag f, requested scopes i).
package com.vk.sdk;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final String d = "vk_extra_error_id";
    public static boolean f;
    public static List<String> i = new ArrayList<>();
}
