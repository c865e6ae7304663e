/*
 * Runs one of three deferred actions on a LetterChatKeyboardView, chosen by the kind given at
 * construction, so one Runnable type can be posted for each action. Kind 0 shows a non-interactive
 * guide popup above the paid layout, unless the view is in free mode or a per-user preference flag
 * is already true. Kind 1 opens the keyboard input. Any other kind shows the emoji popup, reports
 * action 8001 and sets canShowCheckDialog.
 */
package com.app.letter.view.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.chatview.R$layout;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.SafePopupWindow;

public final class KeyboardTipRunnable implements Runnable {

    /**
     * Picks the branch in run: 0 for the paid-photo tip, 1 for the keyboard, and any other value
     * for the emoji popup.
     */
    public final int kind;

    public final LetterChatKeyboardView view;

    public KeyboardTipRunnable(LetterChatKeyboardView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        LetterChatKeyboardView letterChatKeyboardView = this.view;
        switch (kind) {
            case 0:
                {
                    // In free mode the paid-photo tip is never shown.
                    if (letterChatKeyboardView.freeMode) {
                        return;
                    }
                    CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
                    // The preference key starts from the current user id, so each account has its
                    // own flag.
                    StringBuilder builder = AnchorSubJsonUtils.newKeyBuilder(crashPrefs, AccountManager2.instance.getUserId());
                    AnchorSubJsonUtils.appendParts("", "", StringDecoder.decode("", ""), builder);
                    // A stored true means the tip is not wanted, so nothing is inflated. A missing
                    // key reads as false, so the tip is shown.
                    if (crashPrefs.getBoolean(BeamDataUtils.buildKey("", "", StringDecoder.decode("", ""), builder), false)) {
                        return;
                    }
                    // Inflated with no parent, so the popup content is not attached to any view
                    // hierarchy until the popup shows it.
                    View view = LayoutInflater.from(letterChatKeyboardView.getContext()).inflate(R$layout.pop_window_paid_photo_guide_tips_layout, null);
                    int[] iArr = new int[2];
                    letterChatKeyboardView.paidLayout.getLocationOnScreen(iArr);
                    // The popup sits 18dp left of the paid layout's screen x. For example, x=200px
                    // at density 2 gives 200-36=164.
                    int i_3 = iArr[0] - DisplayUtils.dipToPxRounded(18.0f);
                    // The popup sits above the paid layout by the layout's height, the popup
                    // view's height and a 30dp gap. For example, y=1500, layout height 120, popup
                    // height 80 and density 2 give 1500-120-80-60=1240.
                    int i_8 = iArr[1] - letterChatKeyboardView.paidLayout.getHeight() - view.getHeight() - DisplayUtils.dipToPxRounded(30.0f);
                    // Kept in the view's guidePopup field, which replaces any reference held there
                    // before.
                    letterChatKeyboardView.guidePopup = new SafePopupWindow();
                    letterChatKeyboardView.guidePopup.setContentView(view);
                    letterChatKeyboardView.guidePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    letterChatKeyboardView.guidePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    // With touch, focus and outside touch all off, the popup does not take input,
                    // so touches and focus stay with the window underneath.
                    letterChatKeyboardView.guidePopup.setOutsideTouchable(false);
                    letterChatKeyboardView.guidePopup.setTouchable(false);
                    letterChatKeyboardView.guidePopup.setFocusable(false);
                    // Gravity 0 (no gravity) makes the two offsets plain window coordinates,
                    // anchored through the paid layout's window.
                    letterChatKeyboardView.guidePopup.showAtLocation(letterChatKeyboardView.paidLayout, 0, i_3, i_8);
                    return;
                }
            case 1:
                {
                    int i_6 = LetterChatKeyboardView.DEFAULT_FLAG;
                    letterChatKeyboardView.showKeyboardInput();
                    return;
                }
            default:
                // The default branch shows the emoji popup, reports action 8001 and only then
                // allows the check dialog.
                letterChatKeyboardView.emojiPopup.show();
                AppGlobals.commonInfo.reportAct(8001);
                letterChatKeyboardView.canShowCheckDialog = true;
                break;
        }
    }
}
