/*
 * Mirrors a value picked in UpdateVideoInfoDialog or UpdateRoomTitleDialog into the presenter's
 * level dialog. Type 0 only sets the room type text, while any other type also stores the text as
 * the title in the fragment's video data and then sets the title text.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.activity.ChatFraBase;

public final class NineRoomLevelSubmitListener implements UpdateVideoInfoDialog.SubmitClickListener, UpdateRoomTitleDialog.SubmitClickListener {

    public final NineRoomLevelPresenter presenter;
    public final int type;

    public NineRoomLevelSubmitListener(NineRoomLevelPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onSubmitClick(String item) {
        switch (type) {
        case 0:

            NineRoomLevelPresenter presenter = this.presenter;
            LMDialogFragmentProxy levelDialog = presenter.levelDialog;
            // Text is set only while the level dialog exists and is showing, so a pick that
            // arrives after it closes is dropped.
            if (levelDialog != null && levelDialog.isShowing()) {
                LMAppCompatTextView textView = presenter.levelDialog.roomTypeText;
                if (textView != null) {
                    textView.setAppText(item);
                }
            }
            break;
            default:
                presenter = this.presenter;
                // A null refreshVideoDataInfo() skips storing the title, but the visible title
                // text below is still updated.
                if (((ChatFraBase)presenter.fragment).refreshVideoDataInfo() != null) {
                    ((ChatFraBase)presenter.fragment).refreshVideoDataInfo().videoDataInfoProxy.access_title(item, 2);
                    ((ChatFraBase)presenter.fragment).refreshVideoDataInfo().build();
                }
                if (presenter.levelDialog != null && presenter.levelDialog.isShowing() && presenter.levelDialog.roomTitleText != null) {
                    presenter.levelDialog.roomTitleText.setAppText(item);
                }
        }

    }
}
