/*
 * Badge view that inflates its layout into itself and exposes only the speed text, which
 * setSpeedText replaces.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.textview.LMAppCompatTextView;

/**
 * 用于展示n-vip标识
 */
public class NVipBadgeView extends ConstraintLayout {

    public final Context context;

    public final LMAppCompatTextView speedTextView;

    public NVipBadgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated with this view as root, so the layout's views become its children and
        // findViewById finds the text view.
        LayoutInflater.from(context).inflate(com.app.livesdk.R.layout.layout_view_nvip_badge, this);
        speedTextView = findViewById(com.app.livesdk.R.id.tv_lightning_speed);
    }

    public void setSpeedText(String text) {
        speedTextView.setText(text);
    }
}
