/*
 * Opens and closes the bonus settings dialog of a live room. bindFragment must run first, because
 * it stores the LiveRoomCallback that showBonusDialog needs and without which it does nothing.
 * showBonusDialog builds and shows a BonusSettingDialog, loads bonus data for the user and room,
 * then installs listeners that clear bonusDialog when the dialog is dismissed or destroyed, the
 * same field dismissDialog reads.
 */
package com.torrovex.video.chat.presenter.treasurebox.lucky;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.live.ui.LiveRoomCallback;

import com.app.CountryCodes;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.bonus.BonusSettingDialog;
import com.torrovex.video.chat.gamecenter.GameCenterHelper;
import com.torrovex.video.chat.presenter.treasurebox.CommonTreasureBoxPresenter;

import com.app.user.login.view.dialog.LoginGuideDialog;

public class LuckyTreasureBoxPresenter implements ILuckyTreasureBoxPresenter {
    public LiveRoomCallback chatFragment;
    /**
     * The dialog currently open, or null; each showBonusDialog call replaces it, and the dismiss
     * listener, onDestroy and dismissDialog clear it.
     */
    public BonusSettingDialog bonusDialog;

    public final void dismissDialog() {
        if (bonusDialog != null && bonusDialog.isShowing()) {
            bonusDialog.dismiss();
            bonusDialog = null;
        }
    }

    /**
     * The callback must be a ChatFraBase, since it is cast to one here and in showBonusDialog; the
     * result is always false.
     */
    public final boolean bindFragment(View anchorView, LiveRoomCallback chatFragment) {
        this.chatFragment = chatFragment;
        ((ChatFraBase) chatFragment).onTreasureBoxBind();
        return false;
    }

    public final void showBonusDialog(final int type) {
        if (chatFragment == null) {
            return;
        }
        FragmentActivity activity = chatFragment.getHostActivity();
        // When isActive reports true, only the login guide is shown and no bonus dialog is built.
        boolean active = AccountManager2.instance.isActive();
        if (active) {
            LoginGuideDialog.showGuide(activity, "");
            return;
        }
        // Read once here, so the dismiss listener reports the room and anchor the dialog was
        // opened for.
        final boolean isAnchor = ((ChatFraBase) chatFragment).isAnchor;
        final String vid = chatFragment.getVid();
        final String anchorUid = ((ChatFraBase) chatFragment).anchorUid;
        // type 为 100 时按类型 0 打开设置弹窗
        if (type == 100) {
            bonusDialog = new BonusSettingDialog(activity, 0, isAnchor);
        } else {
            bonusDialog = new BonusSettingDialog(activity, type, isAnchor);
        }
        bonusDialog.showDialog();
        String uid = AccountManager2.instance.getUserId();
        CountryCodes.getCountryCode();
        bonusDialog.refreshBonusData(uid, vid);
        CommonTreasureBoxPresenter treasureBoxPresenter = ((ChatFraBase) chatFragment).commonTreasureBoxPresenter;
        bonusDialog.showNamedLink(treasureBoxPresenter != null ? treasureBoxPresenter.namedList : null);
        bonusDialog.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bonusDialog = null;
                chatFragment.reconnect();
                // The check uses the original argument, so only dialogs opened with type 100
                // report event 3 on dismissal, even though they were built as type 0.
                if (type == 100) {
                    GameCenterHelper.reportEvent(3,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            vid,
                            anchorUid);
                }
            }
        };
        bonusDialog.onBonusSettingListener = new BonusSettingDialog.OnBonusSettingListener() {
            @Override
            public void onClickRecharge(int type) {
                if (!((BaseFra) chatFragment).isActivityAlive()) {
                    return;
                }
                // This type is the listener's own argument and shadows the one passed to
                // showBonusDialog.
                chatFragment.isTypeSupported(type);
            }

            @Override
            public void onDestroy() {
                bonusDialog = null;
            }
        };
    }
}
