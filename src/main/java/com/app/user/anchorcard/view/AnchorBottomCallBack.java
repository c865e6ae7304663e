package com.app.user.anchorcard.view;

import android.view.View;

import com.app.user.account.AccountInfo;
import com.app.user.dialog.AnchorBaseDialog$OnAnchorDialogListener;
import com.app.util.LevelUtils;

/**
 * The card's answer to its bottom bar: the wait spinner while a follow is sent, the fans count
 * moved by one with the follow state, and the follow, message and fan club taps handed to the
 * card's listener.
 */
public final class AnchorBottomCallBack implements AnchorDialogBottomView.CallBack {
    public final AnchorDialog header;

    public AnchorBottomCallBack(AnchorDialog header) {
        this.header = header;
    }

    @Override
    public void showLoading(boolean isLoading) {
        header.progressWait.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFansNumber(boolean isFollow) {
        AccountInfo info = header.accountInfo;
        if (info == null) {
            return;
        }
        info.fansCount = Math.max(0, info.fansCount + (isFollow ? 1 : -1));
        if (header.fansNumText != null) {
            header.fansNumText.setAppText(LevelUtils.formatCount(info.fansCount));
        }
    }

    @Override
    public void onFollowSuccess(boolean isFollow) {
        AnchorBaseDialog$OnAnchorDialogListener listener = header.dialogListener;
        if (listener != null) {
            listener.onFollowStatusChanged(header.targetUid, isFollow);
        }
    }

    @Override
    public void onSkipLetterChatAct() {
        AnchorBaseDialog$OnAnchorDialogListener listener = header.dialogListener;
        if (listener != null) {
            listener.onSendMsgClicked(header.accountInfo);
        }
    }

    @Override
    public void onSkipWelviLio() {
        AnchorBaseDialog$OnAnchorDialogListener listener = header.dialogListener;
        if (listener != null) {
            listener.onClickWelviLio();
        }
    }
}
