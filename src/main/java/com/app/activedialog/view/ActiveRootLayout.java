/*
 * Container that turns an ActiveConfigBean into absolutely positioned children.
 * setActiveConfigBean rebuilds the children and scales each node's design rect so that the design
 * width maps to the screen width. onMeasure then sizes every IActiveView child exactly to its
 * rect, and onLayout places it there. The dialog supplies title, subtitle and the DialogInterface
 * from outside.
 */
package com.app.activedialog.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.activitedialog.bean.ActiveConfigBean;
import com.app.activitedialog.bean.JumpParams;
import com.app.activitedialog.bean.UINodeBean;
import com.app.common.util.DisplayUtils;

import java.util.List;

import app.click.ClickDispatchListener;


public class ActiveRootLayout extends ViewGroup {

    public static final int DEFAULT_INDEX = 0;

    /**
     * 设计图的宽度
     */
    public int designWidth;

    /**
     * 设计图的高度
     */
    public int designHeight;

    public String title;
    public String subtitle;
    public DialogInterface dialogInterface;
    public float scale;

    public interface DialogInterface {
        void dismiss();

        void jump(int order, JumpParams params);
    }

    public ActiveRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only IActiveView children with a rect are placed, at their rect's own coordinates. The
        // l, t, r, b bounds are ignored, and other children are never laid out.
        final int size = getChildCount();
        for (int position = 0; position < size; position++) {
            final View child = getChildAt(position);
            if (child instanceof IActiveView) {
                final Rect rect = ((IActiveView) child).getRect();
                if (rect != null) {
                    child.layout(rect.left, rect.top, rect.right, rect.bottom);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int size = getChildCount();
        for (int position = 0; position < size; position++) {
            final View child = getChildAt(position);
            if (child instanceof IActiveView) {
                final Rect rect = ((IActiveView) child).getRect();
                if (rect != null) {
                    child.measure(MeasureSpec.makeMeasureSpec(rect.width(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(rect.height(), MeasureSpec.EXACTLY));
                }
            }
        }

        // Parent specs are ignored, so the size is always the one computed in setActiveConfigBean.
        // It stays zero by zero until a bean is set.
        setMeasuredDimension(designWidth, designHeight);
    }

    public void setActiveConfigBean(ActiveConfigBean bean) {
        removeAllViews();
        // The bean's type and showCount serve as the design width and height. A missing bean or a
        // non-positive value becomes 0.
        designWidth = bean == null || bean.type <= 0 ? 0 : bean.type;
        designHeight = bean == null || bean.showCount <= 0 ? 0 : bean.showCount;

        // Example: a type of 750 on a 1080-pixel screen gives scale 1.44, and a showCount of 1000
        // then gives a height of (int)(1440 + 0.5) = 1440. A zero design width keeps the scale at
        // 1.
        if (designWidth > 0) {
            scale = (float) DisplayUtils.getScreenWidth() / designWidth;
        } else {
            scale = 1f;
        }

        // The width is replaced by the screen width even when there is no bean, so the layout
        // always spans the screen.
        designWidth = DisplayUtils.getScreenWidth();
        designHeight = (int) (scale * designHeight + 0.5f);

        if (bean != null) {
            List nodes = bean.nodes;
            if (nodes != null && nodes.size() != 0) {
                // The index counts every node that has bounds, including ones of unknown order
                // that add no view, and it is passed to each click listener.
                int i = DEFAULT_INDEX;
                for (UINodeBean uiNodeBean : (List<UINodeBean>) nodes) {
                    Rect rect = uiNodeBean.bounds;
                    if (rect == null) {
                        continue;
                    }

                    // The node's own Rect is scaled in place and truncated, so the bean holds
                    // screen pixels afterwards. At scale 1.44, (100, 200, 300, 260) becomes (144,
                    // 288, 432, 374).
                    rect.set((int) (rect.left * scale), (int) (rect.top * scale), (int) (rect.right * scale),
                            (int) (rect.bottom * scale));
                    View view;
                    // Order 1 makes a text view, 2 an image and 3 a GIF, while any other order
                    // adds no view. A click listener is attached only when the node's color is
                    // non-zero.
                    if (uiNodeBean.order == 1) {
                        view = new ActiveTextView(getContext(), uiNodeBean, rect);
                        if (uiNodeBean.color != 0) {
                            view.setOnClickListener(new ClickDispatchListener(this, uiNodeBean, i, 9));
                        }
                        addView(view);
                    } else if (uiNodeBean.order == 2) {
                        view = new ActiveImageView(getContext(), uiNodeBean, rect);
                        if (uiNodeBean.color != 0) {
                            view.setOnClickListener(new ClickDispatchListener(this, uiNodeBean, i, 9));
                        }

                        addView(view);
                    } else if (uiNodeBean.order == 3) {
                        view = new ActiveGifView(getContext(), uiNodeBean, rect);
                        if (uiNodeBean.color != 0) {
                            view.setOnClickListener(new ClickDispatchListener(this, uiNodeBean, i, 9));
                        }

                        addView(view);
                    }
                    i++;
                }
            }
        }
        requestLayout();
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }
}
