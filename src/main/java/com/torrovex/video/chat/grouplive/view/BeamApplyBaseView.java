/*
 * Base frame layout for the apply entry view. Subclasses assign rootView and handler and display
 * applicants, while this class routes root clicks to an optional callback and clears pending
 * handler work on detach.
 */
package com.torrovex.video.chat.grouplive.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.livesdk.R$id;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public abstract class BeamApplyBaseView extends FrameLayout
    implements android.view.View.OnClickListener
{
    public static interface OnClickCallBack
    {

        public abstract void onClickRootView();
    }


    public OnClickCallBack clickCallBack;
    public Handler handler;
    public View rootView;

    public BeamApplyBaseView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    /**
     * Shows the given applicant list; GroupLiveApplyView accepts null or an empty list and falls
     * back to its default image.
     */
    public abstract void setApplyUsers(ArrayList arraylist);

    @Override
    public final void onClick(View view)
    {
        // Only clicks on apply_root reach the callback, but every click is still passed to the
        // analytics click tracker.
        if (view.getId() == R$id.apply_root)
        {
            OnClickCallBack onclickcallback = clickCallBack;
            if (onclickcallback != null) {
                onclickcallback.onClickRootView();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Drops all queued callbacks and messages so posted result runnables don't touch a
        // detached view. The subclass must have set handler by then, or this throws.
        handler.removeCallbacksAndMessages(null);
    }

    public void setClickCallBack(OnClickCallBack onclickcallback)
    {
        clickCallBack = onclickcallback;
    }

    /**
     * No-op by default; GroupLiveApplyView overrides it only to call this version.
     */
    public void setIsBoZhu(boolean flag)
    {
    }

    public void setVcalling(boolean flag)
    {
    }
}
