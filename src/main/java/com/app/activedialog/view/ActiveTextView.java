/*
 * Text node of an active dialog: a centred label whose size, colour, weight and text come from the
 * node. It is limited to the number of lines that fit in its rect.
 */
package com.app.activedialog.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.core.content.res.ResourcesCompat;

import com.app.activitedialog.bean.UINodeBean;
import com.app.livesdk.R;
import com.component.view.textview.LMTextView;



public class ActiveTextView extends LMTextView implements IActiveView {

    public final Rect rect;

    public IActiveView.Type getType() {
        return IActiveView.Type.TEXT;
    }

    @Override
    public Rect getRect() {
        return rect;
    }

    public ActiveTextView(Context context, UINodeBean bean, Rect rect2) {
        super(context);
        this.rect = rect2;
        if (bean.bounds != null) {
            setGravity(Gravity.CENTER);
            // The size is in sp. The colour comes from backgroundColor, and a padding of 1 selects
            // the bold font, any other value the regular one.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.textSize);
            setTextColor(bean.backgroundColor);
            if (bean.padding == 1) {
                setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_bold),
                        Typeface.BOLD);
            } else {
                setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_regular),
                        Typeface.NORMAL);
            }

            setIncludeFontPadding(false);
            setEllipsize(TextUtils.TruncateAt.END);
            // The line count is rect height over line height, at least one. A 100-pixel rect with
            // 40-pixel lines gives 2 lines, and a 30-pixel rect still gets 1, with overflow
            // ellipsized at the end.
            int maxLines = rect2.height() / getLineHeight();
            if (maxLines == 0) {
                maxLines = 1;
            }

            setMaxLines(maxLines);
            setText(TextUtils.isEmpty(bean.title) ? "" : bean.title);
        }
    }

}
