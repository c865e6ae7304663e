/*
 * Routes touches to one of two targets chosen by mode, and the target must be of the type that
 * mode expects or the cast fails. Mode 0 treats the target as the chat activity: it hides its
 * keyboard and dismisses its popup. Any other mode treats it as a combo controller: a press sends
 * a combo and re-arms a 500 ms delayed task, and a release or cancel removes that task.
 */
package com.app.letter.note;

import android.view.MotionEvent;
import android.view.View;

import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.obleno.recordlib.service.recoder.TimerHandler;
import com.torrovex.video.chat.gift_v2.combo.ComboController;

public final class ChatTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public ChatTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0: {
                NoteLetterChatActivity chatActivity = (NoteLetterChatActivity) this.target;
                NoteLetterChatKeyboardView keyboardView = chatActivity.keyboardView;
                if (keyboardView != null) {
                    keyboardView.hideKeyboard();
                }
                chatActivity.dismissPopup();
                // Returning false leaves the touch unconsumed, so the touched view still handles
                // it after the keyboard and popup are closed.
                return false;
            }
            default: {
                ComboController controller = (ComboController) this.target;
                int action = event.getAction();
                TaskDispatchRunnable comboRunnable = controller.resetTask;
                // A press only counts while a combo is active; comboActive is checked again below
                // because sendCombo may end the combo.
                if (action == MotionEvent.ACTION_DOWN && controller.comboActive) {
                    controller.sendCombo();
                    // Re-arm the delayed combo task while combo stays active
                    if (controller.comboActive) {
                        // Cancelling before posting keeps at most one pending copy of the task, so
                        // each press restarts the 500 ms wait.
                        TimerHandler.getInstance().cancel(comboRunnable);
                        TimerHandler.getInstance().postDelayed(comboRunnable, 500);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    TimerHandler.getInstance().cancel(comboRunnable);
                }
                // Every event in this mode is consumed, so this listener receives the following
                // move, up and cancel events.
                return true;
            }
        }
    }

}
