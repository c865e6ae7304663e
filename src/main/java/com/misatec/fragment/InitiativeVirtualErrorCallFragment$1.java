/*
 * Observes the virtual-error view model's timeout flag. When the flag turns true, it ends the call
 * with code 1030 and toasts the fragment's error message, the same steps the close button takes.
 */
package com.misatec.fragment;

import androidx.lifecycle.Observer;

import com.app.common.util.ToastUtils;
import com.misatec.activity.LiveCallControl;

class InitiativeVirtualErrorCallFragment$1 implements Observer<Boolean> {
    final InitiativeVirtualErrorCallFragment fragment;

    public InitiativeVirtualErrorCallFragment$1(InitiativeVirtualErrorCallFragment initiativeVirtualErrorCallFragment) {
        this.fragment = initiativeVirtualErrorCallFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        if (bool) {
            LiveCallControl callActivity = this.fragment.callActivity;
            // callActivity is set to null in onDestroy, so a late timeout skips the quit but still
            // shows the toast.
            if (callActivity != null) {
                callActivity.quit(1030);
            }
            ToastUtils.showToast(this.fragment.getContext(), 0, this.fragment.errorMessage);
        }
    }
}
