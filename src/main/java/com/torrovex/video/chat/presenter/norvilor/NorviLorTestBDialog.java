/*
 * Shows two weekly card items in a top-anchored dialog and drives their requests through a
 * NorviLorViewModel. onRestore reads the card info argument, binds the item views and starts the
 * config request that loadObserver receives. A pay tap goes through purchaseItem, which compares
 * the amount with the account's ageValue2 before requesting a card record. A get tap goes through
 * claimReward, which requests card info. Each request first registers its observer on the matching
 * LiveData, and recharge or gift panel actions reach the host through listener.
 */
package com.torrovex.video.chat.presenter.norvilor;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;
import com.torrovex.video.chat.presenter.norvilor.view.LMWeeklyTestBItem;
import com.torrovex.video.chat.presenter.norvilor.viewmodel.NorviLorViewModel;

public class NorviLorTestBDialog extends LMDialogFragmentProxy {

    /**
     * Set by the host to receive gift panel and recharge requests; when it is null, purchaseItem
     * skips the recharge call.
     */
    public OnDialogToFragmentListener listener;

    public LMWeeklyTestBItem item100;
    public LMWeeklyTestBItem item500;
    public ProgressBar loadingBar;
    public LMCommonImageView closeButton;

    /**
     * Passed unchanged as the last argument of every card info and card record request.
     */
    public String requestTag;
    public NorviLorInfoBean cardInfo;

    public NorviLorViewModel viewModel;

    /**
     * Bundle key shared with NorviLorRunnable, which stores the presenter's card info under it
     * before showing this dialog.
     */
    public static final String ARG_CARD_INFO = StringDecoder.decode(StringDecryptor
            .decrypt("", ""), StringDecryptor
            .decrypt("", ""));

    /**
     * openGiftPanel receives a claimed award's id and tab; toRecharge is called when a purchase
     * exceeds ageValue2.
     */
    public interface OnDialogToFragmentListener {
        void openGiftPanel(String id, int tab);

        void toRecharge();
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.WEEKLY_CARD_TEST_B_DIALOG_ID)
                .setContentView(R.layout.dialog_weekly_card_test_b)
                .setGravity(Gravity.TOP)
                .setCancelable(true)
                .setOnShowListener(new com.facebook.appevents.a_2(19))
                .setAnimationRes(R.style.lucky_card_dialog_anim)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // full width, content height
        getDialogFrame().setLayoutSize(-1, -2);

        Bundle arguments = getSavedArguments();
        if (arguments != null) {
            cardInfo = arguments.getParcelable(ARG_CARD_INFO);
        }
        item100 = (LMWeeklyTestBItem) findDialogView(R.id.layout_100);
        item500 = (LMWeeklyTestBItem) findDialogView(R.id.layout_500);
        loadingBar = (ProgressBar) findDialogView(R.id.pb_loading);
        closeButton = (LMCommonImageView) findDialogView(R.id.iv_close);
        item100.setItemToDialogListener(new NorviLorTestBDialog$1(this));
        item500.setItemToDialogListener(new NorviLorTestBDialog$2(this));
        closeButton.setOnClickListener(new NorviLorDialogClickListener(this));

        // NewInstanceFactory builds a new view model on every call rather than reusing a retained
        // one, so each onRestore starts with fresh LiveData.
        viewModel = new ViewModelProvider.NewInstanceFactory().create(NorviLorViewModel.class);
        loadingBar.setVisibility(View.VISIBLE);
        // The request is sent before observe is called. LiveData gives an observer that becomes
        // active the latest value, so a fast response still reaches loadObserver.
        viewModel.requestCardConfig();
        viewModel.cardConfigLiveData.observe(fragment, loadObserver);
    }

    /**
     * Initialised at construction, before onRestore or any tap, so these three instances are
     * reused for every request.
     */
    public final NorviLorDialogObserver loadObserver = new NorviLorDialogObserver(this, 1);
    public final NorviLorDialogObserver claimObserver = new NorviLorDialogObserver(this, 2);
    public final NorviLorDialogObserver payObserver = new NorviLorDialogObserver(this, 0);

    public static void claimReward(NorviLorTestBDialog dial, int reward) {
        // LiveData ignores re-adding the same observer with the same owner, so repeated taps don't
        // stack observers; a different owner would throw instead.
        dial.viewModel.cardInfoLiveData.observe(dial.fragment.getViewLifecycleOwner(),
                dial.claimObserver);
        dial.viewModel.requestCardInfo(
                androidx.core.content.e_2.g(reward, ""), dial.requestTag);
    }

    public static void purchaseItem(NorviLorTestBDialog dial, int cards) {
        // The comparison is strict, so an amount equal to ageValue2 is still requested. For
        // example, with ageValue2 at 300, a 500 tap shows the toast and a 100 tap sends the
        // request.
        if (cards > AccountManager2.instance.getCurrentAccount().ageValue2) {
            ToastUtils.showToast(dial.context, 0,
                    ResourceManager.getInstance().getString(R.string.insufficient_balance));
            if (dial.listener != null) {
                dial.listener.toRecharge();
            }
        } else {
            dial.viewModel.cardRecordLiveData.observe(dial.fragment.getViewLifecycleOwner(),
                    dial.payObserver);
            dial.viewModel.requestCardRecord(
                    androidx.core.content.e_2.g(cards, ""), dial.requestTag);
        }
    }
}
