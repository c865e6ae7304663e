/*
 * Shows a video's heat or watcher count in one of two styles: a plain row (watchLayout with an eye
 * icon and a number) or a trapezoid badge held in a ViewStub. setVideoDataInfo picks the badge
 * only when setFrom has stored 1 and the label type is 4, so setFrom has to be called first. The
 * stub is inflated on the first badge use, and each branch hides the other style. In both styles
 * isShowHeat decides whether the heat value or the watcher count is shown, and which icon goes
 * with it.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;

public class VideoWatchNumView extends LinearLayout {

    public static final String TAG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public final LowMemImageView eyeIcon;
    public final LMTextView reviewNumText;
    public final Group watchLayout;
    public final ViewStub trapezoidViewStub;

    public ConstraintLayout trapezoidRoot;
    public TrapezoidDrawable leftTrapezoid;
    public TrapezoidDrawable rightTrapezoid;
    public TextView leftLabelText;
    public BaseImageView trapezoidEyeIcon;
    public TextView trapezoidNumText;
    /**
     * Stays 0 until setFrom is called; the badge style needs the value 1.
     */
    public int from;


    public VideoWatchNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.video_view_num_new, this);
        this.eyeIcon = findViewById(R.id.eye_icon);
        this.reviewNumText = findViewById(R.id.video_review_num_tv);
        this.watchLayout = findViewById(R.id.watch_layout);
        this.trapezoidViewStub = findViewById(R.id.trapezoid_view_stub);

    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setVideoDataInfo(VideoDataInfo mVideoInfo) {
        // Returns without any change when the info is null or any view bound in the constructor is
        // missing.
        if (mVideoInfo == null || reviewNumText == null || eyeIcon == null
                || trapezoidViewStub == null || watchLayout == null)
            return;

        VideoDataInfo.LabelInfo labelInfo = mVideoInfo.getLabelInfo();
        if (from == 1 && labelInfo != null && labelInfo.type == 4) {
            // 梯形样式
            watchLayout.setVisibility(View.GONE);
            VideoDataInfo.LabelInfo label = mVideoInfo.getLabelInfo();
            if (label == null)
                return;
            // trapezoidRoot doubles as the inflated flag. A ViewStub can be inflated only once
            // because it removes itself from its parent, so later calls reuse the views found
            // here.
            if (trapezoidRoot == null) {
                trapezoidViewStub.inflate();
                trapezoidRoot = findViewById(R.id.trapezoid_root);
                leftTrapezoid = findViewById(R.id.trapezoid_view_left);
                rightTrapezoid = findViewById(R.id.trapezoid_view_right);
                leftLabelText = findViewById(R.id.trapezoid_view_left_tv);
                trapezoidEyeIcon = findViewById(R.id.trapezoid_eye_icon);
                trapezoidNumText = findViewById(R.id.trapezoid_video_num_tv);
            }

            trapezoidRoot.setVisibility(VISIBLE);
            String text = label.text;
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            // These fallback colours stay in place when label.color is null (split throws and the
            // exception is caught), when a part fails to parse, or when the string does not split
            // into exactly two parts. If only the second part fails to parse, startColor keeps the
            // parsed first value.
            int startColor = 0x99000000;
            int endColor = 0x99000000;
            try {

                String[] s = label.color.split(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (s.length == 2) {
                    startColor = Color.parseColor(s[0].trim());
                    endColor = Color.parseColor(s[1].trim());
                }
            } catch (Exception e) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + e
                );
            }

            // The left drawable's colour array is changed in place, so invalidate is needed before
            // the new gradient is drawn.
            int[] colors = leftTrapezoid.shaderColors;
            colors[0] = startColor;
            colors[1] = endColor;
            leftTrapezoid.invalidate();
            leftLabelText.setText(text);

            // trapezoidLeft is set before updateShape is called, so that call sees the new value.
            rightTrapezoid.trapezoidLeft = true;
            rightTrapezoid.updateShape();
            rightTrapezoid.invalidate();
            rightTrapezoid.setShaderColor(new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE});

            if (mVideoInfo.isShowHeat()) {
                // Concatenating with an empty string turns the value into text for the label.
                trapezoidNumText.setText(mVideoInfo.getHeat() + "");
                trapezoidEyeIcon.setImageResource(R.drawable.video_heat_icon);
            } else {
                trapezoidNumText.setText(mVideoInfo.getWatchLivePerson() + "");
                trapezoidEyeIcon.setImageResource(R.drawable.video_heat_viewer_icon);
            }
        } else {
            // 普通样式
            if (trapezoidRoot != null) {
                trapezoidRoot.setVisibility(View.GONE);
            }

            watchLayout.setVisibility(View.VISIBLE);

            if (mVideoInfo.isShowHeat()) {
                reviewNumText.setAppText(mVideoInfo.getHeat() + "");
                eyeIcon.setImageResource(R.drawable.video_heat_shadow_icon_new);
            } else {
                reviewNumText.setAppText(mVideoInfo.getWatchLivePerson() + "");
                eyeIcon.setImageResource(R.drawable.video_heat_viewer_icon_new);
            }
        }
    }
}
