/*
 * Finishes a pin-to-top request on the activity's handler, and first marks the page idle so the
 * pin switch accepts taps again. On result code 1 it keeps the stickyTop value set in onClick,
 * pushes the conversation's user to DataController, shows a success toast and broadcasts the
 * state. On any other code it reverts stickyTop and the check icon, toasts the server message or a
 * default, and broadcasts the reverted state. Both paths then refresh that user's conversation in
 * MsgPresenter.
 */
package com.app.letter.view.activity;

import android.text.TextUtils;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.DataController;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.live.uicommon.R;

class MsgSetActivity$8$1 implements Runnable {
    final MsgSetActivity$8 outer;
    final Object val$objParam;
    final int val$result;

    public MsgSetActivity$8$1(MsgSetActivity$8 msgSetActivity$8, Object obj, int result) {
        this.outer = msgSetActivity$8;
        this.val$objParam = obj;
        this.val$result = result;
    }

    @Override
    public void run() {
        this.outer.owner.topRequestIdle = true;
        // The result object is cast to String; a null or empty one falls back to the default
        // failure text below.
        String message = (String) this.val$objParam;
        if (this.val$result == 1) {
            LetterList majorList = MsgPresenter.getInstance().majorList;
            // Looks up the conversation by chat type and peer id; when none is found, the user
            // push is skipped but the toast and broadcast still happen.
            LetterItem item = majorList.getItemByKey(this.outer.owner.userType, this.outer.owner.userInfo.userId);
            if (item != null) {
                DataController.getInstance().sendUserInfo(item.user);
            }
            ToastUtils.showToast(this.outer.owner, 0, ResourceManager.getInstance().getString(R.string.letter_set_up_success));
            LetterDispatcher.getInstance().notifyConversationStateChanged(this.outer.owner.stickyTop ? 1 : 0, this.outer.owner.userInfo.userId);
            MsgPresenter.getInstance().refreshByUserId(this.outer.owner.userInfo.userId);
            return;
        }
        MsgSetActivity msgSetActivity = this.outer.owner;
        boolean reverted = !this.outer.owner.stickyTop;
        msgSetActivity.stickyTop = reverted;
        this.outer.owner.setTopChecked(reverted);
        if (TextUtils.isEmpty(message)) {
            message = ResourceManager.getInstance().getString(R.string.letter_set_up_failed);
        }
        ToastUtils.showToast(this.outer.owner, 0, message);
        LetterDispatcher.getInstance().notifyConversationStateChanged(this.outer.owner.stickyTop ? 1 : 0, this.outer.owner.userInfo.userId);
        MsgPresenter.getInstance().refreshByUserId(this.outer.owner.userInfo.userId);
    }
}
