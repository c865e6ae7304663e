/*
 * An entrance view that inflates its layout into itself, keeps the title, description and call
 * image views, and starts out hidden.
 */
package com.app.live.boost.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;

public class PicksEntranceLayout extends FrameLayout {

    public static final int DEFAULT_VALUE = 0X0;
    public final View rootView;
    public final LMTextView titleView;
    public final LMTextView descView;
    public final ServerFrescoImage callImage;

    public PicksEntranceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new Handler(Looper.getMainLooper());

        // Passing this as the root attaches the inflated layout here and returns this view, so
        // rootView is the layout itself.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.view_picks_entrance, this);

         LMCommonImageView avatarView = rootView.findViewById(R.id.iv_avatar);
        callImage = rootView.findViewById(R.id.iv_call);
        titleView = rootView.findViewById(R.id.tv_title);
        descView = rootView.findViewById(R.id.tv_desc);

        // Starts GONE, so it takes no space until some caller makes it visible.
        setVisibility(GONE);
    }
}
