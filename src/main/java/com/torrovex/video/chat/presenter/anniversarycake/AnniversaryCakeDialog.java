/*
 * Hosts the anniversary cake screens as fragments inside one content container, choosing the first
 * screen from the cake's type when the dialog is restored. onRestore reads the saved arguments,
 * creates the view model, adds the begin screen for type 1 or the running screen for type 2, and
 * observes the view model's result data. Screen fragments are built lazily, cached in fields and
 * reused, and the history and rule screens replace whatever the container shows. A take request
 * from the running screen posts its response into that same result data, and currentFragment
 * records which screen opened the history list.
 */
package com.torrovex.video.chat.presenter.anniversarycake;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeBean;
import com.torrovex.video.chat.presenter.anniversarycake.bean.TakeAnniversaryCakeBean;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeBeginFragment;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeHistoryListFragment;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeRewardFragment;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeRuleFragment;
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeRunningFragment;
import com.torrovex.video.chat.presenter.anniversarycake.viewmodel.AnniversaryCakeDialogViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.ClickDebouncer;
import app.http.response.MultiTypeResponseMessage;

public class AnniversaryCakeDialog extends LMDialogFragmentProxy {
    /**
     * Keys for the saved-argument bundle read in onRestore: the cake bean, the host user id, the
     * host video id and whether the viewer is the host.
     */
    public static final String ARG_CAKE_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String ARG_HOST_UID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String ARG_HOST_VID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String ARG_IS_SELF = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public static final String TAG;
    public AnniversaryCakeBean cakeBean;
    /**
     * Set to the begin, running or reward fragment just before showHistory is called, so it names
     * the screen the history list was opened from.
     */
    public BaseFra currentFragment;
    public OnDialogEventTrackListener eventTrackListener;
    /**
     * Set to true just before a take request is sent; while it is true, goObtain returns early
     * whenever ClickDebouncer reports a rapid click.
     */
    public final AtomicBoolean obtaining = new AtomicBoolean(false);
    public String hostUid;
    public String hostVid;

    /**
     * Loaded from the saved arguments; when true, a successful reward does not open the gift
     * panel.
     */
    public boolean isSelf = false;

    public AnniversaryCakeBeginFragment beginFragment;

    public AnniversaryCakeHistoryListFragment historyFragment;

    public AnniversaryCakeRuleFragment ruleFragment;

    public AnniversaryCakeRewardFragment rewardFragment;

    public AnniversaryCakeDialogViewModel viewModel;

    public AnniversaryCakeRunningFragment runningFragment;

    public interface OnDialogEventTrackListener {
        void onShowGiftPanel();

        void updateOuterData(TakeAnniversaryCakeBean bean);
    }

    /**
     * Handles the running screen's events: sending a take request, closing the dialog, and opening
     * history with the running fragment recorded as the origin.
     */
    public class RunningListener implements AnniversaryCakeRunningFragment.OnAnniversaryCakeRunningListener {
        public RunningListener() {
        }

        @Override
        public void goObtain() {
            // Ignore repeated rapid taps while a take request is already pending
            if (AnniversaryCakeDialog.this.obtaining.get() && ClickDebouncer.isRapidClick()) {
                return;
            }
            // With no view model, no request is sent and the flag stays unchanged, but the action
            // code below is still reported.
            if (AnniversaryCakeDialog.this.viewModel != null) {
                AnniversaryCakeDialog.this.obtaining.set(true);
                AnniversaryCakeDialog anniversaryCakeDialog = AnniversaryCakeDialog.this;
                AnniversaryCakeDialogViewModel dialogViewModel = anniversaryCakeDialog.viewModel;
                String str = anniversaryCakeDialog.hostUid;
                String str2 = anniversaryCakeDialog.hostVid;
                // Request type 18 carries the host user id and video id and is signed. Its
                // response goes into resultLiveData, which onRestore observes with
                // AnniversaryCakeObserver mode 2.
                MultiTypeResponseMessage httpMsg = new MultiTypeResponseMessage(true, 18);
                httpMsg.primaryValue = str;
                httpMsg.secondaryValue = str2;
                httpMsg.addSignature();
                httpMsg.setNetworkLiveData(dialogViewModel.resultLiveData);
                HttpClient.getInstance().send(httpMsg);
            }
            // Reported on every call that gets past the rapid-click guard.
            ActionReporter.reportCode(14002);
        }

        @Override
        public void onClose() {
            AnniversaryCakeDialog.this.dismiss();
        }

        @Override
        public void goHistory() {
            AnniversaryCakeDialog anniversaryCakeDialog = AnniversaryCakeDialog.this;
            anniversaryCakeDialog.currentFragment = anniversaryCakeDialog.runningFragment;
            AnniversaryCakeDialog.showHistory(anniversaryCakeDialog);
        }
    }

    static {
        TAG = "";
    }

    /**
     * Builds a dialog that cannot be cancelled, with a fade animation and a background alpha of
     * 0.8.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.ANNIVERSARY_CAKE)
                .setContentView(R.layout.dialog_anniversary_cake_layout).setAnimationRes(R.style.dialog_fade_anim)
                .setCancelable(false).setBackgroundAlpha(0.8f).build();
    }

    /**
     * Static so that the listeners can call it with their dialog. On first use it creates the
     * history fragment with the host user id and video id as arguments and an
     * AnniversaryCakeCallbacks return listener, then caches it. Each call replaces the container's
     * content with that fragment, and commitAllowingStateLoss lets the commit go ahead even after
     * the fragment manager has saved state.
     */
    public static void showHistory(AnniversaryCakeDialog anniversaryCakeDialog) {
        FragmentTransaction beginTransaction = anniversaryCakeDialog.getDialogFragmentManager().beginTransaction();
        int i = R.id.fl_cake_dialog;
        AnniversaryCakeHistoryListFragment anniversaryCakeHistoryListFragment = anniversaryCakeDialog.historyFragment;
        // Later calls reuse the cached fragment, so its arguments stay those of the first call
        // even if hostUid or hostVid have changed since.
        if (anniversaryCakeHistoryListFragment == null) {
            String str = anniversaryCakeDialog.hostUid;
            String str2 = anniversaryCakeDialog.hostVid;
            AnniversaryCakeCallbacks callbacks = new AnniversaryCakeCallbacks(anniversaryCakeDialog);
            anniversaryCakeHistoryListFragment = new AnniversaryCakeHistoryListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(AnniversaryCakeHistoryListFragment.userArgKey, str);
            bundle.putString(AnniversaryCakeHistoryListFragment.roomArgKey, str2);
            anniversaryCakeHistoryListFragment.setArguments(bundle);
            anniversaryCakeHistoryListFragment.returnListener = callbacks;
            anniversaryCakeDialog.historyFragment = anniversaryCakeHistoryListFragment;
        }
        beginTransaction.replace(i, anniversaryCakeHistoryListFragment).commitAllowingStateLoss();
    }

    /**
     * Returns the cached begin fragment, or builds one whose arguments hold the current cakeBean
     * and whose listener opens history, opens the rule screen or dismisses the dialog.
     */
    public final AnniversaryCakeBeginFragment getBeginFragment() {
        AnniversaryCakeBeginFragment anniversaryCakeBeginFragment = this.beginFragment;
        if (anniversaryCakeBeginFragment != null) {
            return anniversaryCakeBeginFragment;
        }
        AnniversaryCakeBean anniversaryCakeBean = this.cakeBean;
        AnniversaryCakeBeginFragment.OnAnniversaryCakeBeginListener anniversaryCakeBeginListener = new AnniversaryCakeBeginFragment.OnAnniversaryCakeBeginListener() {

            @Override
            public void goHistory() {
                AnniversaryCakeDialog anniversaryCakeDialog = AnniversaryCakeDialog.this;
                anniversaryCakeDialog.currentFragment = anniversaryCakeDialog.beginFragment;
                AnniversaryCakeDialog.showHistory(anniversaryCakeDialog);
            }

            @Override
            public void goRule() {
                AnniversaryCakeDialog anniversaryCakeDialog = AnniversaryCakeDialog.this;
                String str = AnniversaryCakeDialog.TAG;
                FragmentTransaction beginTransaction = anniversaryCakeDialog.getDialogFragmentManager().beginTransaction();
                int i = R.id.fl_cake_dialog;
                AnniversaryCakeRuleFragment anniversaryCakeRuleFragment = anniversaryCakeDialog.ruleFragment;
                // The rule fragment is built once with an AnniversaryCakeCallbacks back listener
                // and reused by later rule taps.
                if (anniversaryCakeRuleFragment == null) {
                    AnniversaryCakeCallbacks callbacks = new AnniversaryCakeCallbacks(AnniversaryCakeDialog.this);
                    anniversaryCakeRuleFragment = new AnniversaryCakeRuleFragment();
                    anniversaryCakeRuleFragment.backListener = callbacks;
                    anniversaryCakeDialog.ruleFragment = anniversaryCakeRuleFragment;
                }
                beginTransaction.replace(i, anniversaryCakeRuleFragment).commitAllowingStateLoss();
            }

            @Override
            public void onClose() {
                AnniversaryCakeDialog.this.dismiss();
            }
        };
        AnniversaryCakeBeginFragment anniversaryCakeBeginFragment2 = new AnniversaryCakeBeginFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(AnniversaryCakeBeginFragment.beanArgKey, anniversaryCakeBean);
        anniversaryCakeBeginFragment2.setArguments(bundle);
        anniversaryCakeBeginFragment2.beginListener = anniversaryCakeBeginListener;
        this.beginFragment = anniversaryCakeBeginFragment2;
        return anniversaryCakeBeginFragment2;
    }

    /**
     * Uses the same lazy caching as getBeginFragment, with a RunningListener wired to the new
     * fragment; the cake bean in its arguments is the one present on the first call.
     */
    public final AnniversaryCakeRunningFragment getRunningFragment() {
        AnniversaryCakeRunningFragment anniversaryCakeRunningFragment = this.runningFragment;
        if (anniversaryCakeRunningFragment != null) {
            return anniversaryCakeRunningFragment;
        }
        AnniversaryCakeBean anniversaryCakeBean = this.cakeBean;
        AnniversaryCakeRunningFragment.OnAnniversaryCakeRunningListener onAnniversaryCakeRunningListener = new RunningListener();
        AnniversaryCakeRunningFragment anniversaryCakeRunningFragment2 = new AnniversaryCakeRunningFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(AnniversaryCakeRunningFragment.KEY_CAKE_BEAN, anniversaryCakeBean);
        anniversaryCakeRunningFragment2.setArguments(bundle);
        anniversaryCakeRunningFragment2.listener = onAnniversaryCakeRunningListener;
        this.runningFragment = anniversaryCakeRunningFragment2;
        return anniversaryCakeRunningFragment2;
    }

    /**
     * Order matters here. The view model must exist before a running fragment can send a take
     * request and before resultLiveData is observed. The arguments must be loaded before the cake
     * type is checked.
     */
    @Override
    public final void onRestore(Bundle bundle) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // only as tall as its content.
        getDialogFrame().setLayout(-1, -2);
        this.viewModel = new ViewModelProvider.NewInstanceFactory().create(AnniversaryCakeDialogViewModel.class);
        Bundle savedArguments = getSavedArguments();
        if (savedArguments != null) {
            this.cakeBean = (AnniversaryCakeBean) savedArguments.getParcelable(ARG_CAKE_BEAN);
            this.hostUid = savedArguments.getString(ARG_HOST_UID);
            this.hostVid = savedArguments.getString(ARG_HOST_VID);
            this.isSelf = savedArguments.getBoolean(ARG_IS_SELF);
        }
        AnniversaryCakeBean anniversaryCakeBean = this.cakeBean;
        // Type 1 adds the begin screen and type 2 the running screen; a missing bean or any other
        // type leaves the container empty.
        if (anniversaryCakeBean != null) {
            int i = anniversaryCakeBean.type;
            if (i == 1) {
                getDialogFragmentManager().beginTransaction().add(R.id.fl_cake_dialog, getBeginFragment()).commitAllowingStateLoss();
            } else if (i == 2) {
                getDialogFragmentManager().beginTransaction().add(R.id.fl_cake_dialog, getRunningFragment()).commitAllowingStateLoss();
            }
        }
        // Receives the take responses sent by RunningListener.goObtain, bound to this dialog's
        // lifecycle.
        this.viewModel.resultLiveData.observe(this, new AnniversaryCakeObserver(this, 2));
        // Action code 14001 is reported on every restore, including restores with no cake bean.
        ActionReporter.reportCode(14001);
    }
}
