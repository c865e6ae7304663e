/*
 * Compound row for a video call option that inflates a layout with a title, a description and a
 * selection icon. The constructor reads optional XML attributes for both texts and the two icon
 * resources, and it forwards clicks on the root view to one replaceable listener. The icon starts
 * in its unselected state. setOptionSelected swaps between the two icon resources fixed at
 * construction, while setTitle and setDescription can overwrite the texts at any time.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VideoCallSettingView extends ConstraintLayout {

    public final View rootView;
    public final LMTextView titleView;
    public final LMTextView descriptionView;
    public final BaseImageView selectionView;
    public OnVideoCallSettingClickListener onClickListener;
    /**
     * Both icon fields are resolved once in the constructor, from XML or from the ic_select and
     * ic_unselect defaults; each branch assigns them because they are final.
     */
    public final int selectedIconRes;
    public final int unselectedIconRes;

    public VideoCallSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_video_call_setting, this, true);
        rootView = findViewById(R.id.root_view);
        titleView = findViewById(R.id.video_call_title);
        descriptionView = findViewById(R.id.video_call_description);
        selectionView = findViewById(R.id.video_call_selection);
        if (attrs != null) {
            // The title and description replace the layout's text only when their attributes are
            // present. Recycling in finally returns the TypedArray even if a read throws.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoCallSettingView);
            try {
                String title = a.getString(R.styleable.VideoCallSettingView_videoCallTitle);
                String desc = a.getString(R.styleable.VideoCallSettingView_videoCallDescription);
                selectedIconRes = a.getResourceId(R.styleable.VideoCallSettingView_videoCallSelectionIcon, R.drawable.ic_select);
                unselectedIconRes = a.getResourceId(R.styleable.VideoCallSettingView_videoCallUnSelectionIcon, R.drawable.ic_unselect);
                if (title != null) {
                    titleView.setText(title);
                }
                if (desc != null) {
                    descriptionView.setText(desc);
                }
                selectionView.setImageResource(unselectedIconRes);
            } finally {
                a.recycle();
            }
        } else {
            selectedIconRes = R.drawable.ic_select;
            unselectedIconRes = R.drawable.ic_unselect;
            selectionView.setImageResource(unselectedIconRes);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener a click does nothing here except the analytics tracking call,
                // which runs after the listener in every case.
                if (onClickListener != null)
                    onClickListener.onVideoCallSettingClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setDescription(String description) {
        if (descriptionView != null) {
            descriptionView.setText(description);
        }
    }

    public void setOnVideoCallSettingClickListener(OnVideoCallSettingClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOptionSelected(boolean isSelected) {
        if (selectionView != null) {
            selectionView.setImageResource(isSelected ? selectedIconRes : unselectedIconRes);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public interface OnVideoCallSettingClickListener {
        void onVideoCallSettingClick();
    }
}
