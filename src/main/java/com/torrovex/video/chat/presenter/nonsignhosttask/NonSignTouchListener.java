/*
 * Handles a touch-down on the task drag layout. If the task view exists, it is hidden and a true
 * flag is saved in CrashPrefs under a key built from the current user id, so the flag applies to
 * each account separately.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask;

import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.presenter.nonsignhosttask.view.NonHostDragLayout;

public final class NonSignTouchListener implements NonHostDragLayout.OnTaskViewTouchListener {
    public final LiveNonSignHostTaskPresenter presenter;

    public NonSignTouchListener(LiveNonSignHostTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void touchDown() {
        LiveNonSignHostTaskPresenter taskPresenter = presenter;

        // With no task view, the touch changes nothing and no flag is saved.
        if (taskPresenter.taskView != null) {
            View view = taskPresenter.taskView;
            view.setVisibility(View.GONE);
            CrashPrefs prefs = CrashPrefs.getInstance(taskPresenter.host.getContext());
            // The key is built in steps: it starts from the user id, then more parts are added to
            // the builder before the final key is made.
            StringBuilder builder = AnchorSubJsonUtils.newKeyBuilder(prefs, AccountManager2.instance.getUserId());
            AnchorSubJsonUtils.appendKeyParts("", "", StringDecryptor.decrypt("", ""), builder);
            prefs.putBooleanAndRecord(
                    BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), builder),
                    true);
        }

    }
}
