package com.torrovex.video.chat.presenter.norvilor;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.livesdk.R;
import com.google.android.material.tabs.TabLayout;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;
import com.torrovex.video.chat.presenter.norvilor.viewmodel.NorviLorViewModel;

import java.util.ArrayList;

/**
 * The weekly card dialog: the week's card lists as pages of NorviLorFragment (a tab each when
 * there are two) with the rules behind a button. It asks for the card info when it shows;
 * NorviLorObserver fills the pages, or closes the dialog when there is no list.
 * NorviLorTestBDialog is the other layout of the same card.
 */
public class NorviLorDialog extends LMDialogFragmentProxy {
    public static final String TAG = NorviLorDialog.class.getSimpleName();

    /** What a card page asks of the dialog around it. */
    public interface OnDialogToFragmentListener {
        void onDismiss();

        void toRecharge();

        void openGiftPanel(String from, int rank);
    }

    /** The two card lists' tabs, in page order. */
    public enum PageTab {
        CARD_100(R.string.weekly_card_tab_100),
        CARD_500(R.string.weekly_card_tab_500);

        public final int strResId;

        PageTab(int strResId) {
            this.strResId = strResId;
        }
    }

    public ProgressBar loadingBar;
    public View contentView;
    public TabLayout tabLayout;
    public View tabDivider;
    public ViewPager viewPager;
    public NorviLorInfoBean cardInfo;
    public NorviLorFragment firstFragment;
    public NorviLorFragment secondFragment;
    public final ArrayList fragments = new ArrayList();
    public WeeklyRuleDialog ruleDialog;
    public NorviLorViewModel viewModel;
    public final NorviLorObserver cardObserver = new NorviLorObserver(this, 2);

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(TAG)
                .setContentView(R.layout.dialog_weekly_card)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // full width, content height
        getDialogFrame().setLayoutSize(-1, -2);
        loadingBar = (ProgressBar) findDialogView(R.id.pb_loading);
        contentView = findDialogView(R.id.cl_content);
        tabLayout = (TabLayout) findDialogView(R.id.tab_layout);
        tabDivider = findDialogView(R.id.tab_divider);
        viewPager = (ViewPager) findDialogView(R.id.view_pager);
        findDialogView(R.id.iv_rule).setOnClickListener(new NorviLorDialogClickListener(this));

        viewModel = new ViewModelProvider.NewInstanceFactory().create(NorviLorViewModel.class);
        loadingBar.setVisibility(View.VISIBLE);
        viewModel.cardConfigLiveData.observe(fragment, cardObserver);
        viewModel.requestCardConfig();
    }
}
