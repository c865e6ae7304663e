/*
 * Adds horizontal spacing to items of a RecyclerView laid out by a LinearLayoutManager. Each item
 * gets the offset on its trailing side, and the first item also gets it on its leading side, so
 * the gaps at both ends match the gaps between items. The sides swap when the locale is
 * right-to-left.
 */
package com.app.search.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.util.LanguageUtil;

public class HorizontalItemOffsetDecoration extends RecyclerView.ItemDecoration {

    // 每一项右边加一个偏移量，第一项左边也加（RTL 时左右相反）
    public int offset;
    public static final int DEFAULT_OFFSET;

    static {
        // The 5 dp default is converted to pixels once, when the class loads, and only the
        // no-argument constructor uses it.
        DEFAULT_OFFSET = DisplayUtils.dipToPxRounded(5.0F);
    }

    public HorizontalItemOffsetDecoration() {
        offset = DEFAULT_OFFSET;
    }

    // 使用传入的偏移量
    public HorizontalItemOffsetDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Other layout managers get no offsets, and outRect is left as it was passed in.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // Example with offset 10 in LTR: position 0 gets left 10 and right 10, while position 3
        // gets only right 10.
        int position = ((LinearLayoutManager) layoutManager).getPosition(view);
        if (LanguageUtil.isRtlLocale()) {
            if (position == 0) {
                outRect.right = offset;
            }
            outRect.left = offset;
            return;
        }
        if (position == 0) {
            outRect.left = offset;
        }
        outRect.right = offset;
    }

}
