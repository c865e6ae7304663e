/*
 * Callback that passes an int type when the legion guide changes.
 */
package com.app.legion;

/**
 * 传递参数监听
 */

public interface LegionGuidePopWindow$OnLegionGuideChangeListener {

    public void onChangeType(int type);

}
