/*
 * Frame layout that inflates layout_dynamic_head_border into a single child kept in headView,
 * forces its level icon visible, and can size that child from a levelhead styleable attribute.
 * Both constructors store the context before calling initView, which needs it for inflating and
 * for reading attributes.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cmcm.live.R;

public class DynamicHeadBorderView extends FrameLayout {

    /**
     * Root of the inflated layout, and the only child that initView adds.
     */
    public View headView = null;
    public Context context = null;

    public DynamicHeadBorderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public DynamicHeadBorderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    public final void initView(AttributeSet attrs){
        // Inflating with a null root ignores the XML root's layout parameters, so addView applies
        // this FrameLayout's default parameters unless the size attribute below replaces them.
        headView = LayoutInflater.from(context).inflate(R.layout.layout_dynamic_head_border, null);
        FrescoImageWarpper levelHeadBg = (FrescoImageWarpper)headView.findViewById(R.id.level_head_front_bg);
        LMCommonImageView img_level_icon = (LMCommonImageView)headView.findViewById(R.id.level_head_icon);
        // The icon is made visible whatever visibility the layout gives it.
        img_level_icon.setVisibility(VISIBLE);
        addView(headView);
        if(attrs != null){
            TypedArray levelHeadSize = context.obtainStyledAttributes(attrs, com.app.live.R.styleable.levelhead);
            // Index 1 of the levelhead styleable, read in pixels, with 0 when the attribute is
            // absent.
            int headSize = levelHeadSize.getDimensionPixelSize(1,0);
            levelHeadSize.recycle();
            // Only a positive size is applied, as a square, so 48 gives a 48 by 48 child. A size
            // of 0 keeps the default parameters.
            if (headSize > 0) {
                headView.setLayoutParams(new FrameLayout.LayoutParams(headSize, headSize));
            }
        }
    }


}
