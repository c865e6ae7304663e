/*
 * Lays out its children as one horizontal row of equal squares, centred in the view's width.
 * onMeasure sizes every child from the width and the configured slot count, then onLayout centres
 * however many children exist using the first child's width. Children cannot come from the layout
 * XML, so they have to be added in code.
 */
package com.app.apollo.ext.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.convert.DpConverter;
import com.app.apollo.ext.R$styleable;
import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;

//横向居中排列的奖励视图
public class RewardLayout extends ViewGroup {

    public final LayoutInflater inflater;

    public final int maxRewardCount;
    public final int rewardSpace;

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        inflater = LayoutInflater.from(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.RewardLayout, 0, 0);

        // At least one slot, three by default, so the division in onMeasure never has a zero
        // divisor.
        maxRewardCount = Math.max(1, ta.getInt(R$styleable.RewardLayout_max_rewardCount, 3));
        rewardSpace = ta.getDimensionPixelSize(R$styleable.RewardLayout_rewardSpace, DpConverter.dpToPx(10.0F));

        ta.recycle();
    }

    //不允许在布局文件中声明子视图
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        if (childCount > 0) {
            throw new IllegalStateException(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount < 1) {
            return;
        }
        int width = getMeasuredWidth();
        int childWidth = getChildAt(0).getMeasuredWidth();
        int usedWidth = childCount * childWidth + (childCount - 1) * rewardSpace;
        // Centring example: width 1000, two children 313 wide and spacing 30 use 656 pixels, so
        // offset is 172 and the children start at 172 and 515. More children than slots make the
        // offset negative and the row spills past the edges.
        int offset = (width - usedWidth) / 2;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int left = i * (child.getMeasuredWidth() + rewardSpace) + offset;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec size is used whatever its mode, so the width is the parent's offer even under
        // AT_MOST.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        // Slot width with spacing between slots: width 1000, three slots, spacing 30 give (1000 -
        // 60) / 3 = 313.
        int rewardWidth = (width - (maxRewardCount - 1) * rewardSpace) / maxRewardCount;
        int childMeasureSpec = MeasureSpec.makeMeasureSpec(rewardWidth, MeasureSpec.EXACTLY);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.measure(childMeasureSpec, childMeasureSpec);
        }
        // Own height equals one slot, matching the square children.
        setMeasuredDimension(width, rewardWidth);
    }
}
