/*
 * Embeds the same two weekly card items as NorviLorTestBDialog in a fragment, with the same
 * request flow on a NorviLorViewModel. onCreate reads the card info argument. onViewCreated binds
 * the items and starts the config request watched by loadObserver. Pay and get taps go through
 * purchaseItem and claimReward. Observers are tied to the view lifecycle, so they stop receiving
 * once the view is destroyed.
 */
package com.torrovex.video.chat.presenter.norvilor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;
import com.torrovex.video.chat.presenter.norvilor.view.LMWeeklyTestBItem;
import com.torrovex.video.chat.presenter.norvilor.viewmodel.NorviLorViewModel;

public class NorviLorTestBFragment extends BaseFra {

    public String requestTag;

    public NorviLorTestBDialog.OnDialogToFragmentListener listener;
    public NorviLorInfoBean cardInfo;
    public NorviLorViewModel viewModel;

    public LMWeeklyTestBItem item100;
    public LMWeeklyTestBItem item500;
    public ProgressBar loadingBar;

    /**
     * Key under which the caller's arguments Bundle carries the card info read in onCreate.
     */
    public static final String ARG_CARD_INFO = StringDecoder.decode(StringDecryptor
            .decrypt("", ""), StringDecryptor
            .decrypt("", ""));

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so cardInfo is set before the view exists; with no arguments it stays
        // null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            cardInfo = arguments.getParcelable(ARG_CARD_INFO);
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weekly_card_test_b, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        item100 = view.findViewById(R.id.layout_100);
        item500 = view.findViewById(R.id.layout_500);
        loadingBar = view.findViewById(R.id.pb_loading);
        LMCommonImageView closeButton = view.findViewById(R.id.iv_close);
        item100.setItemToDialogListener(new NorviLorTestBFragment$1(this));
        item500.setItemToDialogListener(new NorviLorTestBFragment$2(this));

        // A fresh view model is created for each view. The request comes before observe, and the
        // observer still gets the latest value once it is active.
        viewModel = new ViewModelProvider.NewInstanceFactory().create(NorviLorViewModel.class);
        loadingBar.setVisibility(View.VISIBLE);
        viewModel.requestCardConfig();
        viewModel.cardConfigLiveData.observe(getViewLifecycleOwner(), loadObserver);
    }

    public final NorviLorFragmentObserver loadObserver = new NorviLorFragmentObserver(this, 1);
    public final NorviLorFragmentObserver claimObserver = new NorviLorFragmentObserver(this, 2);
    public final NorviLorFragmentObserver payObserver = new NorviLorFragmentObserver(this, 0);

    /**
     * getViewLifecycleOwner throws IllegalStateException when there is no view, so this must only
     * run while the view exists.
     */
    public static void claimReward(NorviLorTestBFragment fm, int reward) {
        fm.viewModel.cardInfoLiveData.observe(fm.getViewLifecycleOwner(), fm.claimObserver);
        fm.viewModel.requestCardInfo(
                androidx.core.content.e_2.g(reward, ""), fm.requestTag);
    }

    public static void purchaseItem(NorviLorTestBFragment fm, int cards) {
        // An amount above ageValue2 shows the insufficient-balance toast and asks listener to
        // recharge. An equal or lower amount registers payObserver and requests a card record.
        if (cards > AccountManager2.instance.getCurrentAccount().ageValue2) {
            ToastUtils.showToast(fm.getContext(), 0,
                    ResourceManager.getInstance().getString(R.string.insufficient_balance));
            if (fm.listener != null) {
                fm.listener.toRecharge();
            }
        } else {
            fm.viewModel.cardRecordLiveData.observe(fm.getViewLifecycleOwner(), fm.payObserver);
            fm.viewModel.requestCardRecord(
                androidx.core.content.e_2.g(cards, ""), fm.requestTag
            );
        }

    }
}
