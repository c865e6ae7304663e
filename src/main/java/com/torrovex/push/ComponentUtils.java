/*
 * Starts an activity and reports success; any Exception thrown by startActivity, such as
 * ActivityNotFoundException, is swallowed and turns the result to false.
 */
package com.torrovex.push;

import android.content.Context;
import android.content.Intent;

/**
 * Intent组件相关的工具类。
 */
public final class ComponentUtils {

    /**
     * 简单的try一个Intent。成功返回true,失败返回false
     */
    public static boolean tryStartActivity(Context context, Intent intent) {
        boolean ret = true;
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }
}
