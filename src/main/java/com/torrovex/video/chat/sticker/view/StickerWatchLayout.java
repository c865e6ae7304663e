/*
 * Hosts StickerLayout children over a view, sized relative to its own width and centred. Lookups
 * scan the children by sticker id. onSizeChanged treats a large drop in height as the soft
 * keyboard opening and reports show or dismiss to one listener. Children that are not
 * StickerLayout are neither measured nor laid out here, but they are still counted while scanning.
 */
package com.torrovex.video.chat.sticker.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.common.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class StickerWatchLayout extends ViewGroup {
    public final Context context;

    public StickerWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.context = context;
    }

    // 0: id为空，1: 未添加，2: 已添加
    public final int getStickerStatus(String stickId) {
        // A null or empty id gives 0. Otherwise the StickerLayout children are scanned in order,
        // and the first one with an equal id gives 2.
        if (TextUtils.isEmpty(stickId)) {
            return 0;
        } else {
            int childCount = this.getChildCount();

            View view;
            int i;
            for (i = 0; i < childCount; ++i) {
                view = this.getChildAt(i);
                if (view instanceof StickerLayout) {
                    if (stickId.equals(((StickerLayout) view).getStickerId())) {
                        return 2;
                    }
                }
            }
            return 1;
        }
    }

    /**
     * stickId must be non-null, because equals is called on it. Returns the first matching
     * StickerLayout, or null if none matches.
     */
    public final StickerLayout findStickerLayout(String stickId) {
        int childCount = this.getChildCount();

        View view;
        int i;
        for (i = 0; i < childCount; ++i) {
            view = this.getChildAt(i);
            if (view instanceof StickerLayout) {
                if (stickId.equals(((StickerLayout) view).getStickerId())) {
                    return (StickerLayout) view;
                }
            }
        }
        return null;
    }

    /**
     * Ids are listed in child order, and null or duplicate ids are kept as they are.
     */
    public List<String> getAllStickerIds() {
        List<String> stickIds = new ArrayList<>();
        int childCount = this.getChildCount();

        View view;
        int i;
        for (i = 0; i < childCount; ++i) {
            view = this.getChildAt(i);
            if (view instanceof StickerLayout) {
                StickerLayout sl = (StickerLayout) view;
                stickIds.add(sl.getStickerId());
            }
        }
        return stickIds;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childSize = getChildCount();
        for (int i = 0; i < childSize; i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != GONE) {
                if (childAt instanceof StickerLayout) {
                    int left, top;
                    // Each visible sticker is centred in this view. Example: a 1080 wide parent
                    // and a 460 wide sticker give left 310.
                    left = (getMeasuredWidth() - childAt.getMeasuredWidth()) / 2;
                    top = (getMeasuredHeight() - childAt.getMeasuredHeight()) / 2;
                    android.support.v4.media.a_2.y(childAt, top, left, top, left + childAt.getMeasuredWidth());
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        // Sticker size scales with the width on a 375 basis, at 160x50 units. Example: width 1080
        // gives 460 by 144, after integer truncation of 460.8 and 144.
        int realw = 160 * width / 375;
        int realh = 50 * width / 375;

        int childSize = getChildCount();
        for (int i = 0; i < childSize; i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != GONE) {
                if (childAt instanceof StickerLayout) {
                    childAt.measure(View.MeasureSpec.makeMeasureSpec(realw, MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(realh, MeasureSpec.EXACTLY));
                }
            }

        }
    }

    // 高度变化超过屏幕高度的1/4视为键盘弹出
    public final int keyboardHeightThreshold = DisplayUtils.computeScreenHeight() / 4;
    public boolean keyboardShown;
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The threshold is a quarter of the screen height, fixed when the view is created.
        // Example: screen 2000 gives a threshold of 500, and a drop from 1800 to 1100 counts as
        // shown. Once shown, any later size change that is not such a drop reports dismiss.
        if ((oldh - h) > keyboardHeightThreshold) {
            keyboardShown = true;
            if (listener != null) {
                listener.show();
            }
        } else if (keyboardShown) {
            keyboardShown = false;
            if (listener != null) {
                listener.dismiss();
            }
        }
    }

    public onKeyBordListener listener;
    public void setOnKeyBordListener(onKeyBordListener listener) {
        this.listener = listener;
    }

    public interface onKeyBordListener {
        void show();

        void dismiss();
    }
}
