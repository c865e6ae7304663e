/*
 * Defines an abstract FrameLayout base for a seat view whose setters are empty hooks, so a
 * subclass overrides only the ones it needs. Only the click listener is stored here, and clicks
 * are reported through the nested OnModelClickListener interface. Pending handler work is cleared
 * when the view leaves its window.
 */
package com.torrovex.video.chat.vcall.basebeam;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseSevenInformationAudienceGroupView extends FrameLayout {

    /**
     * Never assigned in this class, yet onDetachedFromWindow calls it unconditionally, so it must
     * be set before the view is detached.
     */
    public Handler handler;
    public OnModelClickListener clickListener;
    /**
     * Returns 0 by default, and the display setters below ignore their arguments until a subclass
     * overrides them.
     */
    public int getPostion() { return 0; }
    public void setAudioShow(boolean audioShow) { }
    public void setDefImage(int res) { }
    public void setHeadIcon(String users) { }
    public void setImageNoUserRes(int res) { }
    public void setImageNoUserVis(boolean vis) { }
    public void setMuteViewEnable(boolean enable) { }
    public void setNum(int num) { }
    public void setNumShow(boolean show) { }
    public void setOnModelClickListener(OnModelClickListener listener) { this.clickListener = listener; }
    public void setPostion(int postion) { }
    public void setTalkControlTag(boolean voiceMode) { }
    public void setTalking(boolean talking) { }
    public void setUid(String uid) { }
    public void setUserName(String name) { }
    public void setVoiceClose(boolean close) { }
    public void setVoiceMode(boolean voiceMode) { }

    public interface OnModelClickListener {

        void adminDialogClose(int i);

        void onContributionClick(View v, int i);

        void onDialogClose(int i);

        void onDialogshow(View v, int i);

        void onDiamondClick(View v, int i);

        void onNameClick(View v, int i);

        void onShareScreenStopClick();

        boolean onTouchRootView(View v, MotionEvent motionEvent, int i);
    }

    public BaseSevenInformationAudienceGroupView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending callback and message on this handler, so nothing
        // posted through it runs after detachment.
        handler.removeCallbacksAndMessages(null);
    }
}
