/*
 * Inflates `custom_drawable_textview` into this `LinearLayout` and keeps references to its start
 * icon and its text view.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

public class DrawableCenterTextView extends LinearLayout {

    public LMCommonImageView icon;
    public TextView textView;

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        // Inflating with this view as root attaches the children here, so `v` is this view and the
        // lookups search its children.
        View v = View.inflate(context, R.layout.custom_drawable_textview, this);
        icon = v.findViewById(R.id.custom_img_start);
        textView = v.findViewById(R.id.custom_txt);
    }

    public TextView getTextView(){
        return textView;
    }

    /**
     * Only the stored reference changes. The new view is not added to the layout.
     */
    public void setTextView(TextView textView){
        this.textView = textView;
    }
}
