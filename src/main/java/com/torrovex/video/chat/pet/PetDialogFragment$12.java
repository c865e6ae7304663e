/*
 * Handles the result of a follow toggle. The result is re-posted to the fragment's handler, which
 * hides the loading view and loader. On code 1 it flips the local follow flag and pushes the new
 * state to the pendant display manager. Any other code shows a network-unstable toast.
 */
package com.torrovex.video.chat.pet;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.NetworkToast;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.presenter.pet.anchor.PetPendantDisplayManager;

class PetDialogFragment$12 implements ResultCallback {
    final /* synthetic */ PetDialogFragment this$0;

    PetDialogFragment$12(PetDialogFragment petDialogFragment) {
        this.this$0 = petDialogFragment;
    }

    public void onResult(int code, Object arg) {
        // Posting to the handler moves every view change onto the handler's thread, whichever
        // thread delivered the result.
        this.this$0.handler.post(new Runnable() {
            public void run() {
                this$0.loadingView.setVisibility(View.GONE);
                this$0.loader.hide();
                if (code == 1) {
                    this$0.isFollowing = this$0.isFollowing == false;
                    // After the flip, following maps to display state 1 and not following to state
                    // 2. Both are sent with type 4 and the current foodId.
                    PetPendantDisplayManager.getInstance().updateDisplayState(4, !this$0.isFollowing ? 2 : 1, this$0.foodId);
                    if (!this$0.isFollowing) {
                        ActionReporter.reportCode(165410);
                        return;
                    }
                    return;
                }
                NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        });
    }
}
