/*
 * Collects settings for a legion guide popup through chained setters. It then builds the popup and
 * shows it either as a drop-down under the target view or at a screen position worked out from the
 * target's location and the guide type. Both show methods build a new popup on each call and must
 * run on the main thread.
 */
package com.app.legion;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.MainThread;

import com.app.common.util.DisplayUtils;

/**
 * @Desc 弹框气泡建造类
 */

public final class LegionGuidePopWindow$PopGuideBuilder {

    public Context mContext;
    public View mTargetView;
    public String mLegionId;
    public LegionGuidePopWindow$OnLegionGuideChangeListener mListener;

    /**
     * Passed as the gravity to both showAsDropDown and showAtLocation; 0 unless set.
     */
    public int mGravity = 0;
    //气泡方向
    public int mGuideType = 0;

    public LegionGuidePopWindow$PopGuideBuilder(Context context) {
        this.mContext = context;
    }

    /**
     * 设置Guide类型
     */
    public final LegionGuidePopWindow$PopGuideBuilder setGuideType(int type) {
        this.mGuideType = type;
        return this;
    }


    /**
     * 设置目标View
     */
    public final LegionGuidePopWindow$PopGuideBuilder setTargetView(View view) {
        this.mTargetView = view;
        return this;
    }

    /**
     * 设置gravity
     */
    public final LegionGuidePopWindow$PopGuideBuilder setPopGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }
    /**
     * 设置军团id
     */
    public final LegionGuidePopWindow$PopGuideBuilder setLegionID(String legionId) {
        this.mLegionId = legionId;
        return this;
    }

    /**
     * 设置监听内容
     */
    public final LegionGuidePopWindow$PopGuideBuilder setOnLegionGuideChangeListener(LegionGuidePopWindow$OnLegionGuideChangeListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 构建pop
     */
    public final PopupWindow build() {
        return new LegionGuidePopWindow(this);
    }

    @MainThread
    public final PopupWindow show() {
        PopupWindow popupWindow = build();
        // Needs mTargetView set; the popup anchors below it with no offset.
        popupWindow.showAsDropDown(mTargetView, 0, 0, mGravity);
        return popupWindow;
    }

    //指定位置显示
    @MainThread
    public final PopupWindow showLocation() {
        PopupWindow popupWindow = build();
        int[] location = new int[2];
        // Without a target view the popup is built but never shown, yet it is still returned.
        if (mTargetView != null) {
            mTargetView.getLocationOnScreen(location);
            switch (mGuideType) {
                case 1://左中
                    // x is 230 dp left of the target's left edge and y is the target's top; e.g.
                    // target x=500px at density 2 gives x=40.
                    popupWindow.showAtLocation(mTargetView, mGravity, location[0] - DisplayUtils.dipToPxRounded(230.0F), location[1]);
                    break;
                case 2://上中
                    popupWindow.showAtLocation(mTargetView, mGravity, 0, location[1] + mTargetView.getHeight());
                    break;
                case 3://右中
                    // x is the target's left minus 230 dp, plus its measured width, plus 14 dp,
                    // and y is just below the target; e.g. density 2, x=100px, width 200px gives
                    // 100-460+200+28=-132.
                    popupWindow.showAtLocation(mTargetView, mGravity, location[0] - DisplayUtils.dipToPxRounded(230.0F) + mTargetView.getMeasuredWidth() + DisplayUtils.dipToPxRounded(14.0F), location[1] + mTargetView.getHeight());
                    break;
                default: popupWindow.showAtLocation(mTargetView, mGravity, 0, 0);break;
            }
        }


        return popupWindow;
    }

}
