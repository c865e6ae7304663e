package com.app.user.login.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The head of the login, sign-up and password screens: an icon, a title, an optional subtitle and
 * the tip under them. Each screen sets the icon and the title and gives the tip as a string
 * resource or a text (which may hold links).
 */
public class LoginCommonLayout extends LinearLayout {

    public ImageView iconView;
    public TextView titleView;
    public TextView subTitleView;
    public TextView descView;

    public LoginCommonLayout(Context context) {
        this(context, null);
    }

    public LoginCommonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        int iconSize = dp(64);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(iconSize, iconSize));

        titleView = newText(context, 22);
        titleView.setTextColor(Color.WHITE);
        subTitleView = newText(context, 14);
        subTitleView.setVisibility(GONE);
        descView = newText(context, 14);
        descView.setTextColor(Color.argb(0xB3, 0xFF, 0xFF, 0xFF));
        descView.setVisibility(GONE);
    }

    private TextView newText(Context context, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        addView(textView, params);
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Shows the tip under the title. */
    public void setTip(int resId) {
        setTip(getContext().getText(resId));
    }

    /** Shows the tip under the title; an empty text hides it. */
    public void setTip(CharSequence tip) {
        descView.setText(tip);
        descView.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
    }
}
