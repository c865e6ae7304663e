/*
 * Floating view that counts down to a game insurance end time and places itself at the bottom end
 * of a host layout. attachTo adds it to a host and makes it visible. setEndTimeAndStart parses an
 * epoch-second end time and posts a GameInsuranceCountdownFloat$1 task on handler, and that task
 * updates timeText every second until it calls hide. hide cancels the task and detaches the view.
 * handler, timeText, endTime and countdownTask are shared with the task, so handler must be set
 * before counting starts.
 */
package com.app.user.bag.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.util.DisplayUtils;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

/**
 * 游戏保险倒计时浮窗
 */
public class GameInsuranceCountdownFloat extends FrameLayout {
    public LowMemImageView iconImage;
    public LMTextView timeText;
    public View.OnClickListener clickListener;

    public Handler handler;
    /**
     * Absolute end time in epoch seconds, compared by the tick task against
     * System.currentTimeMillis() / 1000.
     */
    public long endTime;//秒
    public Runnable countdownTask;

    public GameInsuranceCountdownFloat(Context context) {
        super(context);
    }

    public void setEndTimeAndStart(String timeSeconds) {
        // Empty input, or a string that Long.parseLong rejects, leaves endTime unchanged and
        // starts no new tick.
        if(TextUtils.isEmpty(timeSeconds)){
            return;
        }
        try {
            endTime = Long.parseLong(timeSeconds);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        // Any earlier tick is removed first, so a restart does not leave two ticks updating the
        // text.
        if(null != handler && null != countdownTask)
            handler.removeCallbacks(countdownTask);
        countdownTask = new GameInsuranceCountdownFloat$1(this);
        // The first tick runs as soon as the handler reaches it, and each tick reschedules the
        // next.
        handler.post(countdownTask);
    }

    public void setOnFloatClickListener(OnClickListener listener){

        clickListener = listener;
    }


    public final void hide(){
        if(null != handler && null != countdownTask)
            handler.removeCallbacks(countdownTask);
        setVisibility(View.GONE);
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);
    }

    public final void attachTo(ViewGroup supportViewgroup){
        ViewGroup.LayoutParams param;
        // Removing the view from any current parent first is required, because addView throws when
        // the child already has a parent.
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);

        // ConstraintLayout and FrameLayout hosts get the float pinned to the bottom end with a
        // 12dp right and 40dp bottom margin; any other ViewGroup gets plain wrap_content params
        // with no placement.
        if(supportViewgroup instanceof ConstraintLayout){
            ConstraintLayout.LayoutParams cParam = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cParam.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            cParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            cParam.rightMargin = DisplayUtils.dipToPxRounded(12f);
            cParam.bottomMargin = DisplayUtils.dipToPxRounded(40f);
            param = cParam;
        }else if(supportViewgroup instanceof FrameLayout){
            FrameLayout.LayoutParams fParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            fParam.gravity = Gravity.END | Gravity.BOTTOM;
            fParam.rightMargin = DisplayUtils.dipToPxRounded(12f);
            fParam.bottomMargin = DisplayUtils.dipToPxRounded(40f);
            param = fParam;
        }else{
            param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        supportViewgroup.addView(this,param);
        setVisibility(View.VISIBLE);
    }
}
