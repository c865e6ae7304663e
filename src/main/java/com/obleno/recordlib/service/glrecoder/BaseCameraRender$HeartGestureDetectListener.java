package com.obleno.recordlib.service.glrecoder;

import android.graphics.Rect;

/**
 * 手势检测
 */
public interface BaseCameraRender$HeartGestureDetectListener {

    /**
     * 返回的坐标数据
     */
    void onHeartGestureAvailable(Rect rect, int angle, int zoom);

}
