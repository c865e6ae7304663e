/*
 * Press-and-hold send button for audio. A press starts the gesture, sliding the finger up past 300
 * pixels arms cancel, and releasing either sends or cancels. Touch state is kept in fields, and
 * each change is reported to an optional AudioViewMoveListener, which can also refuse the press.
 * Presses within 500 ms of the previous press are ignored.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.app.chatview.R$drawable;
import com.component.view.textview.LMAppCompatTextView;

public class NoteLetterChatAudioSendView extends LMAppCompatTextView {
    public boolean downAllowed;
    /**
     * Pixels of upward travel from the press point that switch a release from send to cancel.
     */
    public final int moveThreshold = 300;
    public float moveY;
    public AudioViewMoveListener moveListener;
    public float lastMoveY;
    /**
     * -1 until the first accepted press. A release while it is still -1 sends nothing.
     */
    public float downRawY = -1.0f;
    public long lastTapTime;
    public final long debounceMillis = 500L;

    public NoteLetterChatAudioSendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every press, accepted or not, restarts the debounce window. For example, with
                // taps at t, t+400 and t+800, the second is rejected, and the third is also
                // rejected because 800-400 is not over 500.
                long currentTime = System.currentTimeMillis();
                if (lastTapTime == 0) {
                    downAllowed = true;
                } else {
                    downAllowed = (currentTime - lastTapTime) > debounceMillis;
                }
                if (!downAllowed) {
                    lastTapTime = currentTime;
                    // Returning false on a press refuses the gesture, so its later events are not
                    // delivered here.
                    return downAllowed;
                }
                lastTapTime = currentTime;
                if (this.moveListener != null) {
                    boolean allowed = moveListener.onDown();
                    if (!allowed) {
                        // A listener refusal also ends the gesture and keeps moveY and downRawY
                        // from the previous press.
                        return allowed;
                    }
                }
                moveY = 0;
                lastMoveY = 0;
                downRawY = event.getRawY();
                setBackgroundResource(R$drawable.bg_letterchat_audio_right_check);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release cancels only when the last move ended above the threshold. ACTION_CANCEL
                // is handled the same as a release.
                if (moveY > moveThreshold) {
                    if (this.moveListener != null) {
                        moveListener.onCancel();
                    }
                } else {
                    if (this.moveListener != null && downRawY != -1) {
                        moveListener.onSend();
                    }
                }
                setBackgroundResource(R$drawable.note_bg_letterchat_audio_right_new);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger is above the press point. For example, a press at 1500
                // and a finger now at 1150 give 350, past the 300 threshold.
                moveY = downRawY - event.getRawY();
                // Comparing with the previous sample reports only crossings: each upward crossing
                // fires onMoveUp once, and each return below fires onMoveBack once.
                if (moveY > moveThreshold && lastMoveY <= moveThreshold) {
                    // 上滑
                    if (this.moveListener != null) {
                        moveListener.onMoveUp();
                    }
                } else if (moveY <= moveThreshold && lastMoveY > moveThreshold) {
                    // 滑回
                    if (this.moveListener != null) {
                        moveListener.onMoveBack();
                    }
                }
                lastMoveY = moveY;
                break;
            default:
                break;
        }
        // Claims every accepted event so that the view keeps receiving the gesture.
        return true;
    }

    public void setAudioViewMoveListener(AudioViewMoveListener listener) {
        this.moveListener = listener;
    }

    public interface AudioViewMoveListener {
        boolean onDown();

        void onMoveUp();
        
        void onMoveBack();

        void onCancel();

        void onSend();
    }

}
