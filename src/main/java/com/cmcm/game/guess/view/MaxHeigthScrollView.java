package com.cmcm.game.guess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.cmcm.live.utils.DimenUtils;

/**
 * 限制最大高度的scrollView
 */

public class MaxHeigthScrollView extends ScrollView {

    private Context context;

    public MaxHeigthScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public MaxHeigthScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MaxHeigthScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The parent's height spec is replaced with AT_MOST of DimenUtils.dp2px(100.0F), so the
            // view is never taller than that value. If the call throws, the parent's spec is used
            // unchanged.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(DimenUtils.dp2px(100.0F), View.MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
