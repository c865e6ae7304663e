/*
 * Clears the upload state of an invite image view according to type. Type 0 uses the
 * LMChatCallInviteSelectImgUploadListener helper, and any other type uses its nested
 * LMChatCallInviteSelectImgListener helper; both receive the same view.
 */
package com.misatec.view;

public final class InviteImageRunnable implements Runnable {
    public final int type;
    public final LMChatCallInviteSelectImgView view;

    public InviteImageRunnable(LMChatCallInviteSelectImgView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                LMChatCallInviteCardDialog.LMChatCallInviteSelectImgUploadListener
                        .clearUploadState(view);
                return;
            }
            default: {
                LMChatCallInviteCardDialog.LMChatCallInviteSelectImgUploadListener.LMChatCallInviteSelectImgListener
                        .clearUploadState(view);
                return;
            }
        }
    }
}
