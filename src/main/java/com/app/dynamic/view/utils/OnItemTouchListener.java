package com.app.dynamic.view.utils;

import android.view.View;

/** Told which row of a list was touched (VideoViewpager2Adapter hands each row's touches on). */
public interface OnItemTouchListener {
    void onItemTouch(View view, int position);
}
