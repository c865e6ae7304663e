/*
 * Inflates a login panel with a title row and three provider icons, and sends their taps to one
 * optional listener. Tapping the title row expands the panel by hiding the row, showing the login
 * row and reporting onClickMore. Each icon tap maps to its own listener method. With no listener
 * set, a tap only changes visibility (for the title row) and is tracked for analytics.
 */
package com.app.user.login.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ThirdLoginLayout extends FrameLayout implements View.OnClickListener {
    public final View titleLayout;
    public final View loginLayout;
    public final View facebookIcon;
    public final View twitterIcon;
    public final View igIcon;

    /**
     * Public and may be null, so every dispatch in onClick checks it first.
     */
    public OnLoginListener loginListener;

    public ThirdLoginLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before the findViewById lookups below, because those views
        // come from this resource.
        LayoutInflater.from(context).inflate(R.layout.layout_third_login, this);

        titleLayout = findViewById(R.id.title_layout);
        loginLayout = findViewById(R.id.login_layout);

        facebookIcon = findViewById(R.id.login_facebook_icon);
        twitterIcon = findViewById(R.id.login_twitter_icon);
        igIcon = findViewById(R.id.login_ig_icon);

        // Only the title row and the three icons send clicks here; loginLayout itself is not
        // registered as a click source.
        titleLayout.setOnClickListener(this);
        facebookIcon.setOnClickListener(this);
        twitterIcon.setOnClickListener(this);
        igIcon.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The branch is chosen by view id; an id that matches none of the four branches still
        // reaches the tracking call.
        int i = v.getId();
        if (i == R.id.title_layout) {
            // This is a one-way switch, since nothing in this class makes the title row visible
            // again.
            titleLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
            if (loginListener != null) {
                loginListener.onClickMore();
            }
        } else if (i == R.id.login_facebook_icon) {
            if (loginListener != null) {
                loginListener.onClickFB();
            }
        } else if (i == R.id.login_twitter_icon) {
            if (loginListener != null) {
                loginListener.onClickTwitter();
            }
        } else if (i == R.id.login_ig_icon) {
            if (loginListener != null) {
                loginListener.onClickIg();
            }
        }
        // This runs after every branch, so each click is tracked whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnLoginListener {
        void onClickFB();

        void onClickTwitter();

        void onClickIg();

        void onClickMore();
    }

    public void setOnLoginListener(OnLoginListener listener) {
        this.loginListener = listener;
    }
}
