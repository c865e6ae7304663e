/*
 * Handles results posted to network live data for the anniversary cake feature, using one Observer
 * class whose id picks the handler. Ids 0 and 1 act on an AnniversaryCakePresenter, and any other
 * id acts on an AnniversaryCakeDialog. Each result arrives as a ParseState, and index 1 with a
 * bean of the expected type counts as success. Id 0 handles the cake load and opens the dialog at
 * most once per stored day through a per-user timestamp in CrashPrefs. Id 1 handles a refresh and
 * clears the presenter's isRequesting flag. The default handles taking the cake, picks a fragment
 * or toast by result code, then sets the dialog's obtaining flag.
 */
package com.torrovex.video.chat.presenter.anniversarycake;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.AppGlobals;
import app.logging3.ParseState;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeBean;
import com.torrovex.video.chat.presenter.anniversarycake.bean.TakeAnniversaryCakeBean;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeRewardFragment;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeRunningFragment;

public final class AnniversaryCakeObserver implements Observer {
    /**
     * Selects the branch in onChanged, and so also fixes the type that owner must be cast to.
     */
    public final int id;
    public final Object owner;

    public AnniversaryCakeObserver(Object owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        int id = this.id;
        Object owner = this.owner;
        // The cast is unconditional, so the live data must only ever post ParseState values.
        ParseState state = (ParseState) data;
        switch (id) {
            case 0: {
                AnniversaryCakePresenter presenter = (AnniversaryCakePresenter) owner;
                // Success needs index 1 and an AnniversaryCakeBean payload; any other outcome
                // falls through and hides the cake view.
                if (state.index == 1) {
                    Object payload = state.payload;
                    if (payload instanceof AnniversaryCakeBean) {
                        presenter.cakeBean = (AnniversaryCakeBean) payload;
                        // The bean is stored before updateCake so that later refreshes can compare
                        // update times against it.
                        presenter.updateCake(presenter.cakeBean, false);
                        AnniversaryCakeBean bean = presenter.cakeBean;
                        // Only status 1 can trigger the automatic dialog; any other status updates
                        // the cake without showing it.
                        if (bean == null || bean.status != 1) {
                            return;
                        }
                        // Show the dialog only once per day for the current user
                        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
                        AccountManager2 account = AccountManager2.instance;
                        // The key is built from the current user id, so each account on the device
                        // keeps its own last-shown time.
                        StringBuilder builder = AnchorSubJsonUtils.newKeyBuilder(prefs, account.getUserId());
                        AnchorSubJsonUtils.appendKeyParts("", "",
                                StringDecryptor.decrypt("", ""), builder);
                        // Reads 0 when nothing is stored yet.
                        long lastNoticeUpdateTime = prefs.getLong(0L,
                                BeamDataUtils.buildKey("", "",
                                        StringDecryptor.decrypt("", ""), builder));
                        // When MediaUtils.isSameDay matches the bean's updateTime with the stored
                        // time, the dialog is not shown again.
                        if (MediaUtils.isSameDay(presenter.cakeBean.updateTime, lastNoticeUpdateTime)) {
                            return;
                        }
                        // The dialog is shown before the timestamp is written, and the key is
                        // rebuilt the same way as for the read so both use one preference entry.
                        presenter.showCakeDialog();
                        CrashPrefs savePrefs = CrashPrefs.getInstance(AppGlobals.application);
                        String userId = account.getUserId();
                        long updateTime = presenter.cakeBean.updateTime;
                        StringBuilder saveBuilder = AnchorSubJsonUtils.newKeyBuilder(savePrefs, userId);
                        AnchorSubJsonUtils.appendKeyParts("", "",
                                StringDecryptor.decrypt("", ""), saveBuilder);
                        // Stores the bean's updateTime rather than the current clock, so the next
                        // comparison is against this update.
                        savePrefs.putLong(updateTime,
                                BeamDataUtils.buildKey("", "",
                                        StringDecryptor.decrypt("", ""), saveBuilder));
                        return;
                    }
                }
                presenter.cakeView.setVisibility(View.GONE);
                return;
            }
            case 1: {
                AnniversaryCakePresenter presenter = (AnniversaryCakePresenter) owner;
                if (state.index == 1) {
                    Object payload = state.payload;
                    if (payload instanceof AnniversaryCakeBean) {
                        AnniversaryCakeBean bean = (AnniversaryCakeBean) payload;
                        if (bean != null) {
                            // The stored bean is replaced only when one is already held and it is
                            // older than the incoming one; the incoming bean is drawn either way.
                            AnniversaryCakeBean cakeBean = presenter.cakeBean;
                            if (cakeBean != null && cakeBean.updateTime < bean.updateTime) {
                                presenter.cakeBean = bean;
                            }
                            presenter.updateCake(bean, false);
                        }
                        // Unlike id 0, this path shows the dialog without the stored-day check.
                        presenter.showCakeDialog();
                    }
                }
                // Reset on every outcome, success or not, so a failed result does not leave the
                // flag set.
                presenter.isRequesting = false;
                return;
            }
            default: {
                AnniversaryCakeDialog dialog = (AnniversaryCakeDialog) owner;
                // Success needs index 1 and a TakeAnniversaryCakeBean payload; anything else is
                // posted through ThreadHandlers.postToFirst together with the dialog and the
                // state.
                if (state.index == 1 && (state.payload instanceof TakeAnniversaryCakeBean)) {
                    Object payload = state.payload;
                    TakeAnniversaryCakeBean bean = (TakeAnniversaryCakeBean) payload;
                    AnniversaryCakeDialog.OnDialogEventTrackListener eventTrackListener = dialog.eventTrackListener;
                    // Tracking is skipped for result code -2 only.
                    if (eventTrackListener != null && bean.resultCode != -2) {
                        eventTrackListener.updateOuterData(bean);
                    }
                    int rc = ((TakeAnniversaryCakeBean) payload).resultCode;
                    // Codes 1 and -1 both open the reward page. Code -2 shows a toast and disables
                    // the take button, -3 returns to the begin fragment, and any other code,
                    // including 0, shows only a failure toast.
                    if (rc == 1 || rc == -1) {
                        FragmentTransaction transaction = dialog.getDialogFragmentManager().beginTransaction();
                        AnniversaryCakeRewardFragment rewardFragment = dialog.rewardFragment;
                        // The reward fragment is built once and cached on the dialog, so its bean
                        // argument and listener come from the first successful take, and later
                        // takes reuse it unchanged.
                        if (rewardFragment == null) {
                            boolean isSelf = dialog.isSelf;
                            AnniversaryCakeDialog$2 rewardListener = new AnniversaryCakeDialog$2(dialog, bean);
                            rewardFragment = new AnniversaryCakeRewardFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(AnniversaryCakeRewardFragment.beanArgKey, bean);
                            // isSelf is passed under the confirm key.
                            bundle.putBoolean(AnniversaryCakeRewardFragment.confirmArgKey, isSelf);
                            rewardFragment.setArguments(bundle);
                            rewardFragment.rewardListener = rewardListener;
                            dialog.rewardFragment = rewardFragment;
                        }
                        transaction.replace(R.id.fl_cake_dialog, rewardFragment).commitAllowingStateLoss();
                    } else if (rc == -2) {
                        ToastUtils.showToast(dialog.context, 0, ResourceManager.getInstance().getString(R.string.anniversary_cake_dialog_has_take_toast_content));
                        AnniversaryCakeRunningFragment runningFragment = dialog.getRunningFragment();
                        runningFragment.takeBonusButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.icon_anniversary_no_bonus));
                        runningFragment.takeBonusButton.setAppText(R.string.anniversary_cake_dialog_has_take_cake_btn_content);
                        // Made unclickable so the take request cannot be sent again from this
                        // button.
                        runningFragment.takeBonusButton.setClickable(false);
                    } else if (rc == -3) {
                        dialog.getDialogFragmentManager().beginTransaction().replace(R.id.fl_cake_dialog, dialog.getBeginFragment()).commitAllowingStateLoss();
                    } else {
                        ToastUtils.showToast(dialog.context, 0, ResourceManager.getInstance().getString(R.string.anniversary_cake_dialog_failed_toast_content));
                    }
                } else {
                    ThreadHandlers.postToFirst(new com.facebook.appevents.codeless.a_2(12, dialog, state));
                }
                // Set to true after every branch, including failures and the posted fallback.
                dialog.obtaining.set(true);
            }
        }
    }
}
