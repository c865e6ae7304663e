/*
 * Shows a weekly card: a two-column gift grid plus a bottom button whose style, text and state
 * depend on the card's rank and day counts. onCreateView builds everything once from the
 * WeeklyListInfoBean in the arguments and caches the root view. When the bean's avatar equals
 * NO_VALUE_KEY, a button tap requests card info from the view model; otherwise it compares rank
 * with the account value and requests a card record. Results come back through the two
 * NorviLorObserver fields, and dialogListener, when set, receives close and recharge requests.
 */
package com.torrovex.video.chat.presenter.norvilor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.e_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.presenter.norvilor.adapter.NorviLorListAdapter;
import com.torrovex.video.chat.presenter.norvilor.bean.WeeklyListInfoBean;
import com.torrovex.video.chat.presenter.norvilor.viewmodel.NorviLorViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.List;

public class NorviLorFragment extends BaseFra implements View.OnClickListener {
    /**
     * Bundle key for the parcelable WeeklyListInfoBean read in onCreateView.
     */
    public static final String ARG_CARD_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Rank value that selects the first button image and badge style; every other rank gets the
     * alternative set.
     */
    public static final int CARD_100_TYPE = 100;
    /**
     * Compared with listInfo.avatar: a match puts both the layout and the action button on the
     * receive path, anything else on the purchase path.
     */
    public static final String NO_VALUE_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Day count of the card; index WEEK_DAYS - 1 is the last day, and a score of WEEK_DAYS or more
     * means all received.
     */
    public static final int WEEK_DAYS = 7;
    public LinearLayout btPriceLayout;
    public LinearLayout btPriceLayoutOrigin;
    public ConstraintLayout btLayout;
    public WeeklyListInfoBean listInfo;
    public RecyclerView recyclerView;
    public View rootView;
    public LMCommonImageView actionButton;
    public LMTextView btPriceText;
    public LMTextView originPriceText;
    public LMTextView offNumText;
    public LMTextView receiveText;
    public TranslateAnimation slideAnimation;
    public NorviLorListAdapter adapter;
    public NorviLorViewModel viewModel;
    public NorviLorDialog.OnDialogToFragmentListener dialogListener;
    public String sourceTag;
    /**
     * Created once with tags 0 and 1, so the same observer instances are passed to observe on
     * every tap.
     */
    public final NorviLorObserver cardInfoObserver = new NorviLorObserver(this, 0);
    public final NorviLorObserver cardRecordObserver = new NorviLorObserver(this, 1);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only on the first call; later calls return the cached root, so the bean,
        // adapter and styles are not rebuilt when the view is recreated.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_weekly_card, container, false);
            Bundle args = getArguments();
            if (args != null) {
                // The bean read here feeds the adapter, the styling and the button state below.
                this.listInfo = args.getParcelable(ARG_CARD_INFO);
            }
            this.viewModel = (NorviLorViewModel) BeamDataUtils.createViewModel(NorviLorViewModel.class);
            if (this.slideAnimation == null) {
                this.slideAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.translate_animation);
            }
            this.recyclerView = this.rootView.findViewById(R.id.rv_weekly_card);
            this.actionButton = this.rootView.findViewById(R.id.iv_button);
            this.actionButton.setOnClickListener(this);
            this.btPriceText = this.rootView.findViewById(R.id.tv_bt_price);
            this.originPriceText = this.rootView.findViewById(R.id.tv_origin_price);
            this.offNumText = this.rootView.findViewById(R.id.tv_off_num);
            this.btLayout = this.rootView.findViewById(R.id.cl_bt);
            this.receiveText = this.rootView.findViewById(R.id.tv_receive);
            this.btPriceLayout = this.rootView.findViewById(R.id.ll_bt_price);
            this.btPriceLayoutOrigin = this.rootView.findViewById(R.id.ll_origin_price);

            LMCommonImageView closeButton = this.rootView.findViewById(R.id.iv_close);
            closeButton.setOnClickListener(this);

            // Two spans per row; NorviLorSpanSizeLookup, attached below, gives position 0 both
            // spans, so the remaining items pair up two per row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            this.recyclerView.setLayoutManager(layoutManager);
            // Swaps the fourth and fifth groups in the bean's own list before the adapter copies
            // it: [a, b, c, d, e] becomes [a, b, c, e, d]; with fewer than five groups the order
            // is kept.
            if (this.listInfo.giftGroups.size() >= 5) {
                Collections.swap(this.listInfo.giftGroups, 3, 4);
            }
            this.recyclerView.setNestedScrollingEnabled(false);
            this.adapter = new NorviLorListAdapter();
            // Both adapter lists are cleared before filling so only this bean's data is shown;
            // stateList stays empty when counts is null.
            this.adapter.giftList.clear();
            this.adapter.giftList.addAll(this.listInfo.giftGroups);
            // score becomes the adapter's current day index and rank its card type.
            this.adapter.currentDay = this.listInfo.score;
            this.adapter.stateList.clear();
            if (this.listInfo.counts != null) {
                this.adapter.stateList.addAll(this.listInfo.counts);
            }
            this.adapter.cardType = this.listInfo.rank;
            this.adapter.notifyDataSetChanged();
            this.recyclerView.setAdapter(this.adapter);

            layoutManager.setSpanSizeLookup(new NorviLorSpanSizeLookup(this));

            if (this.listInfo != null) {
                // Rank 100 uses the first button image and badge background, and any other rank
                // uses the alternative pair; text colours come from the lookup helper in both
                // cases.
                if (CARD_100_TYPE == this.listInfo.rank) {
                    this.actionButton.loadImageRes(R.drawable.icon_weekly_card_100_bt);
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), this.btPriceText);
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), this.originPriceText);
                    this.offNumText.setBackgroundResource(R.drawable.bg_weekly_card_num);
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), this.receiveText);
                } else {
                    this.actionButton.loadImageRes(R.drawable.icon_weekly_card_500_bt);
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), this.btPriceText);
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), this.originPriceText);
                    this.offNumText.setBackgroundResource(R.drawable.bg_weekly_card_num_500);
                    AnchorSubJsonUtils.setTextColorFromLookup("", "", StringDecryptor.decrypt("", ""), this.receiveText);
                }
                // The price text is the rank followed by a localized suffix, e.g. rank 100 gives
                // "100" plus the weekly_card_bt_desc string.
                this.btPriceText.setText(this.listInfo.rank + ResourceManager.getInstance().getString(R.string.weekly_card_bt_desc));
                this.originPriceText.setText(String.valueOf(this.listInfo.level));
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG, striking through the level shown as the
                // original price; setting it replaces any other paint flags on the view.
                this.originPriceText.setPaintFlags(16);
                // Integer division decides the discount badge: rank 100 over level 300 gives 0 and
                // shows it, rank 150 over level 100 gives 1 and hides it. On the receive path the
                // badge is always hidden, and a zero level makes the division throw.
                if (this.listInfo.rank / this.listInfo.level != 1 && (this.listInfo == null || !NO_VALUE_KEY.equals(this.listInfo.avatar))) {
                    this.offNumText.setVisibility(View.VISIBLE);
                    this.offNumText.setText(this.listInfo.nickname + ResourceManager.getInstance().getString(R.string.weekly_card_bt_off));
                } else {
                    this.offNumText.setVisibility(View.GONE);
                }
            }
            if (this.listInfo != null) {
                // The purchase path shows both price rows and hides the receive text; the receive
                // path does the opposite and then sets the button from the current day's count.
                if (!NO_VALUE_KEY.equals(this.listInfo.avatar)) {
                    this.receiveText.setVisibility(View.GONE);
                    this.btPriceLayout.setVisibility(View.VISIBLE);
                    this.btPriceLayoutOrigin.setVisibility(View.VISIBLE);
                } else {
                    this.receiveText.setVisibility(View.VISIBLE);
                    this.btPriceLayout.setVisibility(View.GONE);
                    this.btPriceLayoutOrigin.setVisibility(View.GONE);
                    if (this.listInfo != null && this.listInfo.counts != null) {
                        List<Integer> countList = this.listInfo.counts;
                        int currentData = this.listInfo.score;
                        // Reads counts at index score: 0 enables the receive label at full alpha;
                        // 1 before the last entry shows the next label dimmed and disabled; 1 at
                        // index 6, or any score of 7 or more, shows all received. E.g. with seven
                        // counts, score 6 and a 1 there fails the second test because 6 is not
                        // below 6 and lands in the third; any other value leaves the button as
                        // inflated.
                        if (currentData >= 0 && currentData < countList.size() && countList.get(currentData).intValue() == 0) {
                            setButtonState(ResourceManager.getInstance().getString(R.string.weekly_card_bt_receive), 1.0f, true);
                        } else if (currentData >= 0 && currentData < countList.size() - 1 && countList.get(currentData).intValue() == 1) {
                            setButtonState(ResourceManager.getInstance().getString(R.string.weekly_card_bt_next), 0.6f, false);
                        } else if ((currentData == WEEK_DAYS - 1 && currentData < countList.size() && countList.get(currentData).intValue() == 1) || currentData >= WEEK_DAYS) {
                            setButtonState(ResourceManager.getInstance().getString(R.string.weekly_card_bt_all_received), 0.6f, false);
                        }
                    }
                }
            }
            // The button bar slides in once, at the end of first-time setup.
            if (this.slideAnimation != null) {
                this.btLayout.startAnimation(this.slideAnimation);
            }
        }
        return this.rootView;
    }

    /**
     * Does nothing until both views are bound; alpha dims the button and its label together, while
     * enabled affects only the button.
     */
    public void setButtonState(String receiveTxt, float alpha, boolean enabled) {
        if (this.actionButton == null || this.receiveText == null) {
            return;
        }
        this.actionButton.setEnabled(enabled);
        this.actionButton.setAlpha(alpha);
        this.receiveText.setAlpha(alpha);
        this.receiveText.setText(receiveTxt);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (v == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.iv_button) {
            // Receive path: shows loading, subscribes cardInfoObserver to the info data and
            // requests it with the rank passed through e_2.g. It reports 1780 and returns early,
            // so 1779 is never reported for this path.
            if (this.listInfo != null && NO_VALUE_KEY.equals(this.listInfo.avatar)) {
                if (this.listInfo != null) {
                    int cardType = this.listInfo.rank;
                    showLoading();
                    this.viewModel.cardInfoLiveData.observe(getViewLifecycleOwner(), this.cardInfoObserver);
                    this.viewModel.requestCardInfo(e_2.g(cardType, ""), this.sourceTag);
                }
                ActionReporter.reportCode(1780);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (this.listInfo != null) {
                int cardType2 = this.listInfo.rank;
                // Purchase path: e.g. rank 500 against an account ageValue2 of 300 shows the
                // insufficient-balance toast and asks dialogListener to recharge, while rank 300
                // against 500 starts the record request.
                if (cardType2 > AccountManager2.instance.getCurrentAccount().ageValue2) {
                    ToastUtils.showToast(getContext(), 0, ResourceManager.getInstance().getString(R.string.insufficient_balance));
                    if (this.dialogListener != null) {
                        this.dialogListener.toRecharge();
                    }
                } else {
                    showLoading();
                    this.viewModel.cardRecordLiveData.observe(getViewLifecycleOwner(), this.cardRecordObserver);
                    this.viewModel.requestCardRecord(e_2.g(cardType2, ""), this.sourceTag);
                }
            }
            // Reported for every purchase-path tap, whether or not a request was sent.
            ActionReporter.reportCode(1779);
        } else if (v.getId() == R.id.iv_close && this.dialogListener != null) {
            this.dialogListener.onDismiss();
        }
        // Every path ends by passing the click to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
