/*
 * A RelativeLayout that inflates its own layout, holding a text label between a top line and a
 * bottom line. Callers set the label text and its selected state together, and set each line's
 * visibility and selected state separately.
 */
package com.app.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

public class TimeBaseView extends RelativeLayout {
    public final LMTextView textView;
    public final View topLine;
    public final View bottomLine;

    public TimeBaseView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.time_base_view, this);
        textView = findViewById(R.id.time_base_text);
        topLine = findViewById(R.id.time_base_line_top);
        bottomLine = findViewById(R.id.time_base_line_bottom);
    }

    public final void setText(String text, boolean selected) {
        // A null text keeps the previous label, but the selected state is still applied.
        if (text != null) {
            textView.setAppText(text);
        }
        textView.setSelected(selected);
    }

    public void setTopLineVisibility(int visibility) {
        topLine.setVisibility(visibility);
    }

    public void setTopLineSelected(boolean selected) {
        topLine.setSelected(selected);
    }

    public void setBottomLineVisibility(int visibility) {
        bottomLine.setVisibility(visibility);
    }

    public void setBottomLineSelected(boolean selected) {
        bottomLine.setSelected(selected);
    }
}
