/*
 * Serves as the callback for the host's audio bottom dialog, turning each menu choice into an
 * action on the outer ChatFraAudioUplive. Most entries first call hasNoLayer(true) and then open a
 * panel, report an action id or both. The outer fragment's audioHostDialog field is shared state:
 * it is set when the dialog is built and cleared here in hideDIalog. videoCallClick and onClick
 * open child dialogs through the outer fragment's child fragment manager.
 */
package com.torrovex.video.chat.activity;

import androidx.fragment.app.FragmentActivity;

import com.app.letter.view.dialog.BlockListDialog;
import com.app.livesdk.StringDecoder;
import com.app.live.audio.view.AudioHostBottomDialog;
import strings.StringHelper;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.presenter.wishlist.WishListPresenter;
import com.torrovex.video.chat.view.VideoCallUpliveSetDialog;

class ChatFraAudioUplive$29 implements AudioHostBottomDialog.AudioHostBottomDialogCallBack {
    final ChatFraAudioUplive this$0;

    public ChatFraAudioUplive$29(ChatFraAudioUplive this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean isShowWishListEntry() {
        // With no wish list presenter the entry stays hidden; otherwise the presenter's
        // isWishEnabled flag decides.
        WishListPresenter presenter = this.this$0.wishListPresenter;
        return presenter != null && presenter.isWishEnabled;
    }

    @Override
    public void showShare(boolean isComeFromDrawer) {
        this.this$0.hasNoLayer(true);
        // A null argument is passed here, so share goes through the same state handler that entry
        // 207 uses.
        this.this$0.onVcallStateChanged(null);
        ActionReporter.reportAction(1615);
    }

    @Override
    public void showWishList() {
        this.this$0.checkWishList();
    }

    @Override
    public void showWhipser(boolean isComeFromDrawer) {
        this.this$0.hasNoLayer(true);
        ActionReporter.reportAction(5006);
        this.this$0.toggleAudienceList(true);
    }

    @Override
    public void hideDIalog() {
        // Dropping the reference means the outer fragment no longer treats this dialog as open
        // once it closes.
        this.this$0.audioHostDialog = null;
    }

    @Override
    public void videoCallClick() {
        ChatFraAudioUplive$29$1 callback = new ChatFraAudioUplive$29$1(this);
        VideoCallUpliveSetDialog dialog = new VideoCallUpliveSetDialog();
        dialog.listener = callback;
        // The dialog opens with its toggle showing whether the current account already has video
        // calls enabled.
        dialog.selected = AccountManager2.instance.getCurrentAccount().isVideoCallEnabled();
        dialog.show(this.this$0.getChildFragmentManager(), VideoCallUpliveSetDialog.TAG);
        // The outer fragment is dismissed only after the new dialog is shown.
        this.this$0.dismiss();
    }

    @Override
    public void onClick() {
        // Nothing opens once the activity is gone, because the dialog needs a live activity and
        // fragment manager.
        if (this.this$0.isActivityAlive()) {
            FragmentActivity activity = this.this$0.getFragmentActivity();
            String liveId = this.this$0.liveId;
            String anchorName = this.this$0.anchorName;
            BlockListDialog dialog = new BlockListDialog();
            // the host's own room: its lists (muted, blocked, admins) are the room's, the host owns them
            dialog.sourceId = liveId;
            dialog.accountId = AccountManager2.instance.getUserId();
            dialog.isOwner = true;
            dialog.show(this.this$0.getChildFragmentManager(),
                    StringHelper.concat(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
        }
    }

    @Override
    public void showDialog() {
        // The dialog's showDialog request is answered with a reconnect.
        this.this$0.reconnect();
    }
}
