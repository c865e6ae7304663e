/*
 * Small badge showing a room's level: an icon loaded from a URL next to a bold level text, on a
 * background chosen by level band. The constructor reads the icon height and width ratio from XML
 * attributes and inflates the child layout into itself. bindLevel then fills both children from a
 * RoomLevelInfo, or hides the whole view when there is no icon URL.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.component.view.textview.LMTextView;

import roomlevel.RoomLevelInfo;
import app.util.convert.DpConverter;

/**
 * 将房间等级相关信息收敛到此处
 */
public class MultiBeamRoomLevelView extends LinearLayout {
    public final LowMemImageView roomIconView;
    public final LMTextView roomLevelView;

    public MultiBeamRoomLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.app.live.uicommon.R.styleable.MultiBeamRoomLevelView,
                0, 0);
        // Height defaults to 7dp and ratio to 1.0, so the icon is square unless mbrlv_ratio is
        // set.
        int height = typedArray.getDimensionPixelSize(com.app.live.uicommon.R.styleable.MultiBeamRoomLevelView_mbrlv_height, DpConverter.dpToPx(7.0f));
        float ratio = typedArray.getFloat(com.app.live.uicommon.R.styleable.MultiBeamRoomLevelView_mbrlv_ratio, 1.0f);
        // Recycled once both values are read, since TypedArray instances are pooled.
        typedArray.recycle();

        LayoutInflater.from(context).inflate(com.app.live.uicommon.R.layout.layout_multi_beam_room_level, this, true);
        roomIconView = findViewById(com.app.live.uicommon.R.id.iv_room_icon);
        LayoutParams roomIconLayoutParams = (LayoutParams) roomIconView.getLayoutParams();
        // Width is height times ratio, truncated: a 21px height with ratio 2.5 gives 52px.
        roomIconLayoutParams.width = (int) (height * ratio);
        roomIconLayoutParams.height = height;
        roomIconView.setLayoutParams(roomIconLayoutParams);

        roomLevelView = findViewById(com.app.live.uicommon.R.id.tv_room_level);
        if (roomLevelView != null) {
            roomLevelView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    private void setImage(String pictureUrl) {
        roomIconView.loadImage(-1, pictureUrl);
    }

    private void setText(int level) {
        StringBuilder builder = new StringBuilder();
        roomLevelView.setAppText(BeamDataUtils.appendResolvedWithValue(level, "", "", StringDecryptor.decrypt("", ""), builder));
    }

    /**
     * A null info leaves the view as it was; an empty icon URL hides it.
     */
    public final void bindLevel(RoomLevelInfo levelInfo) {
        if (levelInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(levelInfo.iconUrl)) {
            // 设置背景
            int level = levelInfo.level;
            int drawableId;
            // Levels fall into six bands of ten, so level 35 gets the fourth background; levels
            // above 60, and zero or negative ones, get the first.
            if (level <= 10) {
                drawableId = com.app.homepage.R.drawable.bg_roomlevel_1_round_8;
            } else if (level <= 20) {
                drawableId = com.app.homepage.R.drawable.bg_roomlevel_2_round_8;
            } else if (level <= 30) {
                drawableId = com.app.homepage.R.drawable.bg_roomlevel_3_round_8;
            } else if (level <= 40) {
                drawableId = com.app.homepage.R.drawable.bg_roomlevel_4_round_8;
            } else if (level <= 50) {
                drawableId = com.app.homepage.R.drawable.bg_roomlevel_5_round_8;
            } else if (level <= 60) {
                drawableId = com.app.homepage.R.drawable.bg_roomlevel_6_round_8;
            } else {
                drawableId = com.app.homepage.R.drawable.bg_roomlevel_1_round_8;
            }
            setBackgroundResource(drawableId);
            setVisibility(View.VISIBLE);

            setImage(levelInfo.iconUrl);
            setText(levelInfo.level);
        } else {
            setVisibility(View.GONE);
        }
    }
}
