package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The "again" button of a team PK: a tappable frame with one label (setTVString), which the team PK layout shows
 * with an animation when a round ends and the host may invite the same teams again.
 */
public class TeamRendaBexAgainButton extends FrameLayout {
    public final TextView textView;

    public TeamRendaBexAgainButton(Context context) {
        this(context, null);
    }

    public TeamRendaBexAgainButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public void setTVString(int resId) {
        textView.setText(resId);
    }

    /** A disabled button takes no tap and shows dimmed. */
    public void setButtonEnable(boolean enable) {
        setEnabled(enable);
        setClickable(enable);
        setAlpha(enable ? 1.0f : 0.5f);
    }
}
