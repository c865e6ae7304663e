/*
 * Inflates the discover on-live card and keeps references to its volume bars, text label and
 * low-light image, plus an animation loaded from anim_discover_onlive_light. Callers change the
 * label through setTvContent, while the volume bars run their own animation.
 */
package com.app.live.discover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;

public class DiscoverOnlineView extends ConstraintLayout {
    public final Animation lightAnimation;
    public final LMCommonImageView lowLightView;
    public final TextView contentView;
    public final OnLiveVolumeView volumeView;

    public DiscoverOnlineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_discover_on_live, this);
        this.volumeView = findViewById(R.id.audio_volume_view);
        this.contentView = findViewById(R.id.tv_in_room_content);
        this.lowLightView = findViewById(R.id.low_light);
        this.lightAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_discover_onlive_light);
    }

    public void setTvContent(String content) {
        // findViewById gives null when the inflated layout lacks the id, so the text is then
        // skipped instead of causing a crash.
        if (contentView != null) {
            contentView.setText(content);
        }
    }
}
