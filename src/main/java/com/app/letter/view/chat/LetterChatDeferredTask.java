/*
 * Runnable that runs one of several deferred chat actions, chosen by type, and casts target and
 * argument to what that branch expects. Types 0 to 3 forward to LetterChatAct$23,
 * LetterChatAdapter$30, AvatarLoadCallback and a gold custody view holder's action listener. Type
 * 4 shows a guide popup above an anchor view that takes no touches. Any other type shows a toast
 * and refreshes the paid keyboard. Each type must be paired with matching target and argument
 * classes, or the casts throw ClassCastException.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.chatview.R$id;
import com.app.chatview.R$layout;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.util.LanguageUtil;
import com.app.view.BaseImageView;
import com.app.view.SafePopupWindow;

public final class LetterChatDeferredTask implements Runnable {
    /**
     * Selects the branch in run. Every value above 4, and any negative value, goes to the toast
     * branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public LetterChatDeferredTask(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.type) {
            case 0:
                LetterChatAct$23.callApplyPayResult((LetterChatAct$23) obj, obj2);
                return;
            case 1:
                LetterChatAdapter$30.showDefaultBubble((View) obj, (BaseImageView) obj2);
                return;
            case 2:
                AvatarLoadCallback.dispatch((AvatarLoadCallback) obj, (LetterChatViewHolder) obj2);
                return;
            case 3:
                ((GoldCustodyReceiveViewHolder) obj).actionListener.onGoldCustodyNeedRefresh((LetterChatInfo) obj2);
                return;
            case 4: {
                LetterChatAct letterChatAct = (LetterChatAct) obj;
                View anchorView = (View) obj2;
                // The popup is only built for a live activity and a non-null anchor. Otherwise
                // nothing happens.
                if (letterChatAct.isActivityAlive() && anchorView != null) {
                    View contentView = LayoutInflater.from(letterChatAct).inflate(R$layout.pop_window_paid_message_guide_tips_layout, null);
                    int[] positionInWindow = new int[2];
                    // Fills the anchor's screen coordinates: index 0 is x and index 1 is y.
                    anchorView.getLocationOnScreen(positionInWindow);
                    // Places the popup above the anchor: anchor top minus anchor height, content
                    // height and 50dp. The freshly inflated content is not laid out yet, so its
                    // height reads 0. For example, anchor y 1200, height 100 and 50dp = 150px give
                    // 1200-100-0-150 = 950.
                    int y = positionInWindow[1] - anchorView.getHeight() - contentView.getHeight() - DisplayUtils.dipToPxRounded(50.0f);
                    View arrowView = contentView.findViewById(R$id.iv_dynamic_arrow);
                    int x;
                    // In right-to-left locales the arrow is pinned to the container's start edge,
                    // and the popup x is the negated anchor left.
                    if (LanguageUtil.isRtlLocale()) {
                        int left = positionInWindow[0];
                        x = -left;
                        // Places the arrow 12dp before the anchor's left edge. For example, left
                        // 300 with 12dp = 36px gives a margin of 264.
                        int marginStart = left - DisplayUtils.dipToPxRounded(12.0f);
                        ViewGroup.LayoutParams params = arrowView.getLayoutParams();
                        if (params instanceof ConstraintLayout.LayoutParams) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
                            layoutParams.startToStart = R$id.cl_container;
                            // -1 clears the end constraint, so only the start constraint and its
                            // margin place the arrow.
                            layoutParams.endToEnd = -1;
                            layoutParams.setMarginStart(marginStart);
                            // Setting the params again makes the view apply the changed
                            // constraints.
                            arrowView.setLayoutParams(params);
                        }
                    } else {
                        // Left-to-right: the popup x is the anchor's left edge, and the arrow is
                        // pinned to the container's end.
                        x = positionInWindow[0];
                        // End margin is the distance from the anchor's right edge to the screen
                        // width, less 7dp. For example, width 1080, left 800, anchor width 100 and
                        // 7dp = 21px give 1080-800-100-21 = 159.
                        int marginEnd = DisplayUtils.getOverrideWidth() - positionInWindow[0] - anchorView.getWidth() - DisplayUtils.dipToPxRounded(7.0f);
                        ViewGroup.LayoutParams params = arrowView.getLayoutParams();
                        if (params instanceof ConstraintLayout.LayoutParams) {
                            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) params;
                            layoutParams2.endToEnd = R$id.cl_container;
                            // Clears the start constraint, the mirror of the right-to-left branch.
                            layoutParams2.startToStart = -1;
                            layoutParams2.setMarginEnd(marginEnd);
                            arrowView.setLayoutParams(params);
                        }
                    }
                    SafePopupWindow safePopupWindow = new SafePopupWindow();
                    // The popup is stored in the activity's loadingView field and replaces what it
                    // held, so the activity keeps a reference to it.
                    letterChatAct.loadingView = safePopupWindow;
                    safePopupWindow.setContentView(contentView);
                    letterChatAct.loadingView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    letterChatAct.loadingView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    letterChatAct.loadingView.setOutsideTouchable(false);
                    // Not touchable and not focusable, so touches reach the window beneath and the
                    // popup does not take focus.
                    letterChatAct.loadingView.setTouchable(false);
                    letterChatAct.loadingView.setFocusable(false);
                    // Gravity 0 is no gravity, so placement comes only from the computed x and y
                    // offsets.
                    letterChatAct.loadingView.showAtLocation(anchorView, 0, x, y);
                }
                return;
            }
            default: {
                LetterChatAct letterChatAct = (LetterChatAct) obj;
                String str2 = (String) obj2;
                // A null or empty message does nothing, not even the keyboard refresh.
                if (!TextUtils.isEmpty(str2)) {
                    ToastUtils.showToast(letterChatAct, 0, str2);
                    letterChatAct.updatePaidKeyboard();
                }
                return;
            }
        }
    }
}
