/*
 * Drives the privacy settings screen, which has two switches: type 1 is the online switch and type
 * 2 is the status switch. It shows a loading state and asks the settings model to read or change a
 * setting. The reply is posted through the handler, updates the switch flags and icons held on
 * PrivacySettingAct, and for an update shows a toast. Replies are dropped if no handler is set.
 * The view is always cast to PrivacySettingAct, so view, model and handler must be assigned first.
 */
package com.app.live.activity.privacy.presenter;

import android.app.Activity;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.activity.privacy.PrivacySettingAct;
import com.app.live.activity.privacy.model.PrivacySettingModel;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$string;
import com.app.security.util.ManagedDialog;
import com.app.user.dialog.DialogFactory2;
import app.live.items.PkScore;
import privacyview.PrivacySettingView;

public final class PrivacySettingPresenter implements PrivacyBasePresenter$onPrivacySettingListener
{
    public Handler handler;
    public PrivacySettingModel model;
    public PrivacySettingView view;

    @Override
    public void changeCheckStatus(final int type, final boolean checked) {
        final PrivacySettingAct privacySettingAct = (PrivacySettingAct)this.view;
        // Does nothing until both switch views exist, and types other than 1 or 2 are ignored. The
        // flag is stored on the activity before the icon changes, and onUpdateSuccess reads that
        // flag back.
        if (privacySettingAct.onlineSwitch != null && privacySettingAct.statusSwitch != null) {
            if (type == 1) {
                privacySettingAct.onlineAllowed = checked;
                final AppCompatImageView onlineSwitch = privacySettingAct.onlineSwitch;
                int imageResource;
                if (checked) {
                    imageResource = R$drawable.check_on;
                }
                else {
                    imageResource = R$drawable.check_off;
                }
                onlineSwitch.setImageResource(imageResource);
            }
            else if (type == 2) {
                privacySettingAct.statusAllowed = checked;
                final AppCompatImageView statusSwitch = privacySettingAct.statusSwitch;
                int imageResource2;
                if (checked) {
                    imageResource2 = R$drawable.check_on;
                }
                else {
                    imageResource2 = R$drawable.check_off;
                }
                statusSwitch.setImageResource(imageResource2);
            }
        }
    }

    @Override
    public void getOnLineStatus(final int type) {
        ((PrivacySettingAct)this.view).showLoading();
        // The type argument is not used, and the request always reads the full status. The reply
        // arrives in onSuccess or onFail, and both hide the loading state.
        this.model.checkUserPrivacyStatus(this);
    }

    @Override
    public void onFail() {
        // A failed read and a failed update both end here, with no way to tell them apart.
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    ((PrivacySettingAct)PrivacySettingPresenter.this.view).onRequestFailed();
                    ((PrivacySettingAct)PrivacySettingPresenter.this.view).hideLoading();
                }
            });
        }
    }

    @Override
    public void onSuccess(final int type, final Object info) {
        final PkScore score = (PkScore)info;
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    ((PrivacySettingAct)PrivacySettingPresenter.this.view).hideLoading();
                    final PrivacySettingAct act = (PrivacySettingAct)PrivacySettingPresenter.this.view;
                    // A zero value means the switch is on: bonus drives switch 1 and score drives
                    // switch 2. For example, bonus 0 and score 3 turn switch 1 on and switch 2
                    // off. A null payload hides loading but leaves both switches unchanged.
                    if (score != null) {
                        final int bonus = score.bonus;
                        final boolean unchecked = false;
                        boolean onlineChecked;
                        if (bonus == 0) {
                            onlineChecked = true;
                        }
                        else {
                            onlineChecked = false;
                        }
                        act.presenter.changeCheckStatus(1, onlineChecked);
                        final PrivacyBasePresenter$onPrivacySettingListener mPresenter = act.presenter;
                        boolean statusChecked = unchecked;
                        if (score.score == 0) {
                            statusChecked = true;
                        }
                        mPresenter.changeCheckStatus(2, statusChecked);
                    }
                }
            });
        }
    }

    @Override
    public void onUpdateSuccess(final int type, final Object info) {
        final PkScore score = (PkScore)info;
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    ((PrivacySettingAct)PrivacySettingPresenter.this.view).hideLoading();
                    final PrivacySettingAct act = (PrivacySettingAct)PrivacySettingPresenter.this.view;
                    // The payload is ignored, since the model sends an empty PkScore, so the
                    // change comes from flipping the stored flag for the given type.
                    // changeCheckStatus writes the new value before it is read back. For example,
                    // onlineAllowed false becomes true and the open toast is shown, while true
                    // becomes false and the hide toast is shown.
                    if (type == 1) {
                        boolean onlineAllowed = false;
                        act.presenter.changeCheckStatus(1, !act.onlineAllowed);
                        if (act.onlineAllowed) {
                            onlineAllowed = true;
                        }
                        String text;
                        if (onlineAllowed) {
                            text = ResourceManager.getInstance().getString(R$string.privacy_time_open_toast);
                        }
                        else {
                            text = ResourceManager.getInstance().getString(R$string.privacy_toast_hide);
                        }
                        act.presenter.showToast(text);
                    }
                    else if (type == 2) {
                        // The same flip for switch 2, choosing between the status-open toast and
                        // the hide toast.
                        act.presenter.changeCheckStatus(2, !act.statusAllowed);
                        String text2;
                        if (act.statusAllowed) {
                            text2 = ResourceManager.getInstance().getString(R$string.privacy_statu_open_toast);
                        }
                        else {
                            text2 = ResourceManager.getInstance().getString(R$string.privacy_toast_hide);
                        }
                        act.presenter.showToast(text2);
                    }
                }
            });
        }
    }

    @Override
    public void showDialog(final String title, final String message, final ResultCallback resultCallback) {
        final Activity activity = (PrivacySettingAct)this.view;
        // A finishing or destroyed activity gets no dialog, and a dialog that is already showing
        // is not shown again.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            final ManagedDialog simpleTextDialog = DialogFactory2.buildSimpleTextDialog(activity, title, message, resultCallback);
            if (simpleTextDialog != null && !simpleTextDialog.isShowing()) {
                simpleTextDialog.show();
            }
        }
    }

    @Override
    public void showToast(final String text) {
        final PrivacySettingAct act = (PrivacySettingAct)this.view;
        // Uses the activity as the context for the toast.
        ToastUtils.showToast(act, 1, text);
    }

    @Override
    public void updateOnLineStatus(final int type, final String value, final int index) {
        ((PrivacySettingAct)this.view).showLoading();
        // Shows loading before the request. Type, value and index go to the model, which sends
        // only value and index and keeps type for onUpdateSuccess.
        this.model.updateUserPrivacyStatus(type, value, index, this);
    }
}
