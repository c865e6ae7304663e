/*
 * A popup window with two modes fixed at construction. In mode 0 it shows one of three legion
 * guide layouts from a PopGuideBuilder. On dismissal it moves the guide on, either by opening the
 * legion details page (type 1) or by telling the listener to switch to type 3 (type 2). Mode 1
 * only changes showAsDropDown, which hands the drop-down to a runnable posted on the anchor.
 */
package com.app.legion;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.app.legion.activity.LegionDetailsActivity;
import com.app.live.uicommon.R$layout;
import com.app.view.SafePopupWindow;

public final class LegionGuidePopWindow extends SafePopupWindow {
    // 0: legion guide built from a PopGuideBuilder; 1: drop-down is posted to the anchor's queue
    public final int mMode;
    /**
     * Holds the PopGuideBuilder in mode 0; dismiss casts it back only in that mode.
     */
    public Object mBuilder;

    public LegionGuidePopWindow(int style) {
        super(style);
        mMode = 1;
    }

    public LegionGuidePopWindow(LegionGuidePopWindow$PopGuideBuilder builder) {
        super();
        mMode = 0;
        int layoutId;
        this.mBuilder = builder;
        switch (builder.mGuideType) {
            case 1:
                layoutId = R$layout.legion_guide_create_chat_view;
                break;
            case 2:
                layoutId = R$layout.legion_guide_create_two_view;
                break;
            case 3:
                layoutId = R$layout.legion_guide_create_three_view;
                break;
            // Any other guide type leaves the window without content or size.
            default:
                layoutId = 0;
                break;
        }
        if (layoutId != 0) {
            View contentView = LayoutInflater.from(builder.mContext).inflate(layoutId, null);
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setOutsideTouchable(true);
            setFocusable(true);
            setTouchable(true);
        }
    }

    @Override
    public void dismiss() {
        if (mMode == 0) {
            LegionGuidePopWindow$PopGuideBuilder builder = (LegionGuidePopWindow$PopGuideBuilder) this.mBuilder;
            int guideType = builder.mGuideType;
            if (guideType == 1) {
                Context context = builder.mContext;
                String legionId = builder.mLegionId;
                Intent intent = new Intent(context, LegionDetailsActivity.class);
                // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an
                // activity.
                if (!(context instanceof AppCompatActivity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra(LegionDetailsActivity.EXTRA_LEGION_ID, legionId);
                intent.putExtra(LegionDetailsActivity.EXTRA_SHOW_GUIDE, true);
                context.startActivity(intent);
            } else if (guideType == 2) {
                LegionGuidePopWindow$OnLegionGuideChangeListener listener = builder.mListener;
                if (listener != null) {
                    listener.onChangeType(3);
                }
            }
        }
        // This runs in every mode and after the guide step, so the window still closes when the
        // next page is started.
        super.dismiss();
    }

    @Override
    public void showAsDropDown(final View anchor) {
        if (mMode == 1) {
            // The posted runnable receives this window and the anchor; nothing is shown
            // synchronously here.
            anchor.post(new com.facebook.appevents.codeless.a_2(14, this, anchor));
            return;
        }
        super.showAsDropDown(anchor);
    }
}
