package com.app.follow.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing; // 定义基准间距

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取当前 item 的布局参数，包括所在列索引等
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex(); // 获取当前 item 所在的列索引，从 0 开始

        // 这里只考虑每行是2列的情况，用于区分左右列
        int column = spanIndex % 2;

        if (column == 0) { // 左列 item，左间距为 spacing，右间距为 spacing / 2
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else { // 右列 item，左间距为 spacing / 2，右间距为 spacing
            outRect.left = spacing / 2;
            outRect.right = spacing;
        }

        // 所有 item 底部都设置为基准 spacing 间距
        outRect.bottom = spacing;
    }
}
