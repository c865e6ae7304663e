/*
 * Shows two display-mode options, full screen and half screen, where clicking one selects it and
 * deselects the other. The selection lives only in each view's selected flag, which getCurrentMode
 * reads back as 1, 2 or -1. setData fills the images and captions from server entries and picks a
 * default by performing a click. Defaults therefore go through the same onClick path as taps,
 * including the click tracking.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.aitools.bean.ListWrapperBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Tarot 显示模式选择combo：全屏 / 半屏
 */
public class TarotModeSelectView extends FrameLayout implements View.OnClickListener {


    public final LMAppCompatTextView titleView;
    public final LMCommonImageView fullCoverView;
    public final LMCommonImageView smallCoverView;
    public final LMAppCompatTextView fullDescView;
    public final LMAppCompatTextView smallDescView;
    public final View fullScreenView;
    public final View smallScreenView;

    public TarotModeSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.tarot_set_mode_select_layout, this, true);

        titleView = findViewById(R.id.item_title);
        fullScreenView = findViewById(R.id.fl_full_screen);
        smallScreenView = findViewById(R.id.fl_small_screen);
        fullCoverView = findViewById(R.id.iv_full_cover);
        smallCoverView = findViewById(R.id.iv_small_cover);
        fullDescView = findViewById(R.id.tv_full_desc);
        smallDescView = findViewById(R.id.tv_small_desc);

        fullScreenView.setOnClickListener(this);
        smallScreenView.setOnClickListener(this);
    }

    /**
     * 1 : 全屏大图，2：半屏小图
     */
    public int getCurrentMode() {
        if (fullScreenView.isSelected()) {
            return 1;
        } else if (smallScreenView.isSelected()) {
            return 2;
        }
        // -1 occurs only while neither option is selected, such as before setData or any tap.
        return -1;
    }


    @Override
    public final void onClick(View v) {
        // Only the two option views register this listener, so one of these branches runs for
        // every click before the tracking call.
        if (v == fullScreenView) {
            fullScreenView.setSelected(true);
            smallScreenView.setSelected(false);
        } else if (v == smallScreenView) {
            fullScreenView.setSelected(false);
            smallScreenView.setSelected(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * entries[0] describes full screen and entries[1] half screen. Null data, or fewer than two
     * entries, leaves the views as they were.
     */
    public void setData(ListWrapperBean data) {
        if (data == null) {
            return;
        }

        if (data.entries == null || data.entries.size() < 2) {
            return;
        }
        fullCoverView.displayImage(-1, data.entries.get(0).hint);
        smallCoverView.displayImage(-1, data.entries.get(1).hint);
        fullDescView.setAppText(data.entries.get(0).text);
        smallDescView.setAppText(data.entries.get(1).text);

        // limit == 1 marks the preselected entry, and the first entry wins when both carry it.
        // When neither does, an earlier choice is kept, and only an empty selection falls back to
        // full screen.
        if (data.entries.get(0).limit == 1) {
            fullScreenView.performClick();
        } else if (data.entries.get(1).limit == 1) {
            smallScreenView.performClick();
        } else {
            int current = getCurrentMode();
            if (current == -1) {
                fullScreenView.performClick();
            }
        }
    }

    public void setItemTitle(String title) {
        titleView.setAppText(title);
    }
}
