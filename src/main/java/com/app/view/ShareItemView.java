/*
 * A linear layout with an icon and a title, whose setters pass resources and colors on to those
 * child views. The icon and title fields are assigned outside this class, and each setter does
 * nothing while its field is null.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.component.view.textview.LMTextView;

public class ShareItemView extends LinearLayout {
    public BaseImageView icon;
    public LMTextView title;

    public void setIcon(int resId) {
        if (null != icon) {
            icon.setImageResource(resId);
        }
    }

    public void setTitle(int resId) {
        setTitleRes(resId);
    }

    /**
     * Uses LMTextView.setAppText rather than setText for the string resource.
     */
    public final void setTitleRes(int res) {
        if (null != title) {
            title.setAppText(res);
        }
    }

    public void setTitleColor(int color) {
        if (null != title) {
            title.setTextColor(color);
        }
    }

    public ShareItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
