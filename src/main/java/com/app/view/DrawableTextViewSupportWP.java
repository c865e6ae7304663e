/*
 * Layout that fills itself from the custom_drawable_textview_support_wp resource. Both
 * constructors call initView after super, so the children are added once per instance.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.live.R;

public class DrawableTextViewSupportWP extends LinearLayout {
    public DrawableTextViewSupportWP(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DrawableTextViewSupportWP(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as root attaches the inflated views as children of this layout and returns
        // this view, so the lookups below search those new children.
        View root = View.inflate(context, R.layout.custom_drawable_textview_support_wp, this);
        LMCommonImageView img_start = (LMCommonImageView) root.findViewById(R.id.custom_img_start);
        TextView txt = (TextView) root.findViewById(R.id.custom_txt);
    }

}
