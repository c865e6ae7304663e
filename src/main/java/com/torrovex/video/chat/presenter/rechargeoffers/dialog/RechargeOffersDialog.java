/*
 * Shows a recharge-offer dialog that reads a parcelable offer bean from its saved arguments. It
 * fills a title whose coin total is the sum of every coupon's value, a horizontal list of
 * fixed-width product cards, a rule line with a tappable link, a countdown split into hour, minute
 * and second views, and one action button. The offer type picks the wording: type 1 shows a "use"
 * button and no price, and any other type shows a "buy" button with its price. onRestore looks up
 * the views, then calls updateRuleAndButton, which calls updateTimeLeft. Button and link taps go
 * to an optional OnItemClick listener and report an action code.
 */
package com.torrovex.video.chat.presenter.rechargeoffers.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.BagDialogCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.RechargeOffersBean;
import com.app.immsg.bean.RechargeOffersCouponBean;
import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.live.utils.CenteredImageSpan;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.rechargeoffers.view.GradientTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each view field and the offers field stays null until onRestore assigns it. The listener is
 * public and is set from outside; while it stays null, button taps are only tracked and the rule
 * link does nothing.
 */
public class RechargeOffersDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    /**
     * Argument key whose parcelable value onRestore reads into offers.
     */
    public static final String bundleKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Marker text that the title and price strings contain and that is covered by a coin icon
     * span. It is found with indexOf, so if a string lacks it, the text stays plain with no icon.
     */
    public static final String coinMarkerText = StringDecoder.decode(BagDialogCallback.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public LMCommonImageView closeIv;
    public RecyclerView productListRv;
    public LMTextView rechargeDescTv;
    public LMTextView rechargeTitleTv;
    public LMTextView ruleContentTv;
    public LMTextView timeLeftContentTv;
    public LMTextView timeLeftHourTv;
    public LMTextView timeLeftMinTv;
    public LMTextView timeLeftSecondTv;
    public View buttonLayout;
    public LMTextView buttonContentTv;
    public ProductAdapter adapter;
    /**
     * Read once in onRestore and used by every later method, so it must be non-null before
     * updateRuleAndButton or a click runs.
     */
    public RechargeOffersBean offers;
    public LMTextView priceTv;
    public OnItemClick listener;

    @Override
    public final Showable createDialog(Context context) {
        // Builds the dialog from the recharge-offer layout and tags it with an identifying
        // constant. The views are looked up later in onRestore.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant180).setContentView(R.layout.dlg_recharge_offers).setGravity(8388631).build();
    }

    /**
     * Binds one coupon bean per card. The list is held as its own copy, and every card gets the
     * same width passed in by the dialog.
     */
    public static class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RechargeOffersCouponBean bean = this.mList.get(position);
            // The product as RechargeOffersBean.fromJson parses it: its text, the coins it needs, adds and counts.
            String price = bean.couponTitle;
            int baseCoins = bean.couponThreshold;
            int bonusCoins = bean.couponValue;
            int totalCoins = bean.couponCount;
            String baseCoinsText = String.valueOf(baseCoins);
            String bonusCoinsText = String.valueOf(bonusCoins);
            // The bonus line is a prefix from appendStrings, then a decoded marker, then the bonus
            // count. The total line below places a decoded segment before both the base and bonus
            // counts.
            StringBuffer addCoinBuffer = new StringBuffer();
            AnchorSubJsonUtils.appendStrings("", "", StringDecryptor.decrypt("", ""), addCoinBuffer);
            addCoinBuffer.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(bonusCoinsText);
            StringBuffer coinBuffer = new StringBuffer()
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(baseCoinsText)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(bonusCoinsText);
            SpannableStringBuilder addCoinText = new SpannableStringBuilder(addCoinBuffer.toString());
            String addCoinString = addCoinText.toString();
            // A negative index means the marker is absent and the line is shown as plain text.
            // Otherwise the icon span covers exactly the decoded marker's length starting at that
            // index.
            int addIconIndex = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), addCoinString);
            if(addIconIndex >= 0) {
                // Any failure while building the image span is swallowed, so the card still shows
                // its plain text.
                try {
                    // The bonus line uses a 14dp icon, while the total line below uses a larger
                    // 17dp one.
                    int iconSize = DisplayUtils.dipToPxRounded(14f);
                    addCoinText.setSpan(new CenteredImageSpan(this.mContext, R.drawable.recharge_offers_coin_icon, iconSize), addIconIndex, addIconIndex + (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                catch(Exception e) {
                }
            }

            SpannableStringBuilder coinText = new SpannableStringBuilder(coinBuffer.toString());
            String coinString = coinText.toString();
            int coinIconIndex = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), coinString);
            if(coinIconIndex >= 0) {
                try {
                    int iconSize = DisplayUtils.dipToPxRounded(17f);
                    coinText.setSpan(new CenteredImageSpan(this.mContext, R.drawable.recharge_offers_coin_icon, iconSize), coinIconIndex, coinIconIndex + (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                catch(Exception e) {
                }
            }

            // Overwrites the inflated item's layout width on every bind, so recycled views also
            // take the width computed for three cards per row.
            holder.itemView.getLayoutParams().width = this.mItemWidth;
            ProductAdapter.Holder.getAddCoinTv(holder).setAppText(addCoinText);
            ProductAdapter.Holder.getCoinTv(holder).setAppText(coinText);
            LMTextView coinDescTv = ProductAdapter.Holder.getCoinDescTv(holder);
            ResourceManager resourceManager = ResourceManager.getInstance();
            Object[] formatArgs = new Object[1];
            formatArgs[0] = totalCoins;
            // The card's description fills the total-coins format string with couponCount as its
            // only argument.
            coinDescTv.setAppText(resourceManager.formatString(R.string.recharge_offers_dialog_recharge_total_coin, formatArgs));
            ProductAdapter.Holder.getPriceTv(holder).setAppText(price);
        }

        @Override
        @NonNull
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(this.mInflater.inflate(R.layout.layout_recharge_offers_product_item, parent, false));
        }

        /**
         * A null list gives an empty adapter. Otherwise the beans are copied into a new ArrayList,
         * so later adds or removes on the caller's list do not change this adapter, though the
         * beans themselves are shared.
         */
        public ProductAdapter(Context context, List<RechargeOffersCouponBean> list, int itemWidth) {
            super();
            this.mList = new ArrayList<>();
            if(list != null) {
                this.mList.addAll(list);
            }

            this.mInflater = LayoutInflater.from(context);
            this.mContext = context;
            this.mItemWidth = itemWidth;
        }

        @Override
        public int getItemCount() {
            return this.mList.size();
        }

        private Context mContext;
        private LayoutInflater mInflater;
        private int mItemWidth;
        private List<RechargeOffersCouponBean> mList;

        /**
         * Looks up the four text views once per inflated card. The static getters hand them to
         * onBindViewHolder.
         */
        public static class Holder extends RecyclerView.ViewHolder {

            public static LMTextView getAddCoinTv(Holder holder) {
                return holder.mAddCoinTv;
            }

            public static LMTextView getCoinDescTv(Holder holder) {
                return holder.mCoinDescTv;
            }

            public static LMTextView getCoinTv(Holder holder) {
                return holder.mCoinTv;
            }

            public static LMTextView getPriceTv(Holder holder) {
                return holder.mPriceTv;
            }

            public Holder(@NonNull View itemView) {
                super(itemView);
                this.mAddCoinTv = (LMTextView)itemView.findViewById(R.id.product_add_coin_tv);
                this.mCoinTv = (LMTextView)itemView.findViewById(R.id.product_coin_tv);
                this.mCoinDescTv = (LMTextView)itemView.findViewById(R.id.product_coin_desc_tv);
                this.mPriceTv = (LMTextView)itemView.findViewById(R.id.product_price_tv);
            }

            private LMTextView mAddCoinTv;
            private LMTextView mCoinTv;
            private LMTextView mCoinDescTv;
            private LMTextView mPriceTv;
        }

    }

    @Override
    public final void onRestore(Bundle bundle) {
        // The saved arguments must hold a bean under bundleKey with a non-null coupons list;
        // otherwise the coupon loop below throws.
        this.offers = (RechargeOffersBean)this.getSavedArguments().getParcelable(bundleKey);
        this.closeIv = (LMCommonImageView)this.findDialogView(R.id.close_iv);
        GradientTextView titleTv = (GradientTextView)this.findDialogView(R.id.title_tv);
        // The title gradient gets two colour ints, multi-line and orientation settings, then is
        // recomputed from the view's current size and redrawn.
        int[] gradientColors = new int[]{-68119, -7496};
        titleTv.multiLine = true;
        titleTv.orientation = 1;
        titleTv.colors = gradientColors;
        titleTv.updateGradients(titleTv.getWidth(), titleTv.getHeight());
        titleTv.invalidate();
        this.rechargeTitleTv = (LMTextView)this.findDialogView(R.id.recharge_title_tv);
        this.rechargeDescTv = (LMTextView)this.findDialogView(R.id.recharge_desc_tv);
        this.productListRv = (RecyclerView)this.findDialogView(R.id.recharge_product_list_rv);
        this.ruleContentTv = (LMTextView)this.findDialogView(R.id.recharge_rule_content_tv);
        this.timeLeftContentTv = (LMTextView)this.findDialogView(R.id.recharge_time_left_content_tv);
        this.timeLeftHourTv = (LMTextView)this.findDialogView(R.id.recharge_time_left_hour_tv);
        this.timeLeftMinTv = (LMTextView)this.findDialogView(R.id.recharge_time_left_min_tv);
        this.timeLeftSecondTv = (LMTextView)this.findDialogView(R.id.recharge_time_left_second_tv);
        this.buttonLayout = this.findDialogView(R.id.recharge_button_cl);
        this.buttonContentTv = (LMTextView)this.findDialogView(R.id.recharge_button_content_tv);
        this.priceTv = (LMTextView)this.findDialogView(R.id.recharge_price_tv);

        StringBuffer titleBuffer = new StringBuffer();
        Iterator iterator = this.offers.coupons.iterator();
        // Sums couponValue over all coupons: values 100, 200 and 300 give 600, and an empty list
        // gives 0.
        int extraCoins = 0;
        while(iterator.hasNext()) {
            extraCoins += ((RechargeOffersCouponBean)iterator.next()).couponValue;
        }

        String extraText = ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_package_extra);
        String extraCoinsText = String.valueOf(extraCoins);
        // The title reads: package text, a space, the extra text, the coin marker, then the summed
        // count. Spans are added after this string is fixed.
        titleBuffer.append(ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_package));
        titleBuffer.append(" ");
        titleBuffer.append(extraText);
        titleBuffer.append(RechargeOffersDialog.coinMarkerText);
        titleBuffer.append(extraCoinsText);
        SpannableStringBuilder titleText = new SpannableStringBuilder(titleBuffer.toString());
        // String.indexOf returns the first match, so only the first marker gets the 16dp coin
        // icon.
        int index = titleText.toString().indexOf(RechargeOffersDialog.coinMarkerText);
        if(index >= 0) {
            try {
                int iconSize = DisplayUtils.dipToPxRounded(16f);
                titleText.setSpan(new CenteredImageSpan(this.context, R.drawable.recharge_offers_coin_icon, iconSize), index, index + RechargeOffersDialog.coinMarkerText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            catch(Exception e) {
            }
        }

        // Colours the extra-text phrase. The same colour int is used for the number below and for
        // the rule link.
        index = titleText.toString().indexOf(extraText);
        if(index >= 0) {
            try {
                titleText.setSpan(new ForegroundColorSpan(-172287), index, index + extraText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            catch(Exception e) {
            }
        }

        // Colours the first place where the digits of the sum appear in the whole title.
        index = titleText.toString().indexOf(extraCoinsText);
        if(index >= 0) {
            try {
                titleText.setSpan(new ForegroundColorSpan(-172287), index, index + extraCoinsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            catch(Exception e) {
            }
        }

        this.rechargeTitleTv.setAppText(titleText);
        // Offer type 1 gets the usage-rule description; every other type gets the general recharge
        // description.
        if(this.offers.offerType == 1) {
            this.rechargeDescTv.setAppText(R.string.recharge_offers_dialog_recharge_use_rule_desc);
        }
        else {
            this.rechargeDescTv.setAppText(R.string.recharge_offers_dialog_recharge_desc);
        }

        // Screen width in pixels less 48dp. At density 3 on a 1080px screen this is 1080 - 144 =
        // 936.
        int availableWidth = DisplayUtils.metrics.widthPixels - DisplayUtils.dipToPxRounded(48f);
        final int itemMargin = DisplayUtils.dipToPxRounded(13f);
        final int itemSpace = DisplayUtils.dipToPxRounded(6f);
        // Three products fit across the width, with outer margins and two gaps between them
        this.adapter = new ProductAdapter(this.context, this.offers.coupons, (availableWidth - itemMargin * 2 - itemSpace * 2) / 3);
        this.productListRv.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
        this.productListRv.setAdapter(this.adapter);
        // Adds outer margins at both ends of the row and a gap before every card after the first.
        // With one coupon, that card gets the margin on both sides.
        this.productListRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // This position comes from the adapter and is compared with the adapter's current
                // count, so the last-card check follows the list as bound.
                int position = parent.getChildAdapterPosition(view);
                if(position == 0) {
                    outRect.left = itemMargin;
                }
                else {
                    outRect.left = itemSpace;
                }

                if(position == RechargeOffersDialog.this.adapter.getItemCount() - 1) {
                    outRect.right = itemMargin;
                }
                else {
                    outRect.right = 0;
                }
            }
        });
        // Must run after the views above are assigned, because it writes into the rule, countdown,
        // button and price views.
        this.updateRuleAndButton();
        this.closeIv.setOnClickListener(this);
        this.buttonLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The close icon only dismisses; it reports no action code.
        if(view == this.closeIv) {
            this.dismiss();
        }
        else if(view == this.buttonLayout) {
            // With no listener, a button tap is tracked and nothing else happens.
            if(this.listener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Type 1 reports its use code and calls onUseClick. Other types report the buy code,
            // then choose between recharge and buy.
            if(this.offers.offerType == 1) {
                ActionReporter.reportCode(179402);
                this.listener.onUseClick();
            }
            else {
                ActionReporter.reportCode(179302);
                AccountInfo account = AccountManager2.instance.getCurrentAccount();
                // When the current account's ageValue2 is below offerPrice, a toast appears and
                // the listener is sent to recharge instead of buy. getCurrentAccount must return
                // an account here.
                if(account.ageValue2 < this.offers.offerPrice) {
                    ToastUtils.showToastResId(this.context, R.string.recharge_offers_dialog_recharge_coins_insufficient, 0);
                    this.listener.onRechargeClick();
                    // Tracked before the early return so this path records the click once, just as
                    // the shared call at the end does for the other paths.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                this.listener.onBuyClick();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets the rule text, the countdown label, the button label and the price according to
     * offerType, then refreshes the countdown. It reads offers and the views assigned in
     * onRestore.
     */
    public final void updateRuleAndButton() {
        StringBuffer ruleBuffer = new StringBuffer();
        String ruleLinkText = ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_rule_go);
        if(this.offers.offerType == 1) {
            ruleBuffer.append(ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_buy_rule_desc));
            ruleBuffer.append(" ");
            ruleBuffer.append(ruleLinkText);
            this.timeLeftContentTv.setAppText(R.string.recharge_offers_dialog_recharge_use_rule_timeleft);
            this.buttonContentTv.setAppText(ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_use));
            // The use variant hides the price view; the buy branch makes it visible again and
            // fills it.
            this.priceTv.setVisibility(View.GONE);
        }
        else {
            ruleBuffer.append(ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_buy_rule_desc));
            ruleBuffer.append(" ");
            ruleBuffer.append(ruleLinkText);
            this.timeLeftContentTv.setAppText(R.string.recharge_offers_dialog_recharge_buy_timeleft);
            this.buttonContentTv.setAppText(ResourceManager.getInstance().getString(R.string.recharge_offers_dialog_recharge_buy));
            this.priceTv.setVisibility(View.VISIBLE);
            Object[] formatArgs = new Object[1];
            // Fills the price format string with offerPrice. The result must contain
            // coinMarkerText for the 13dp coin icon to appear.
            formatArgs[0] = String.valueOf(this.offers.offerPrice);
            String priceString = ResourceManager.getInstance().formatString(R.string.recharge_offers_dialog_recharge_price, formatArgs);
            SpannableStringBuilder priceText = new SpannableStringBuilder(priceString);
            int iconIndex = priceText.toString().indexOf(RechargeOffersDialog.coinMarkerText);
            if(iconIndex >= 0) {
                try {
                    int iconSize = DisplayUtils.dipToPxRounded(13f);
                    priceText.setSpan(new CenteredImageSpan(this.context, R.drawable.recharge_offers_coin_icon, iconSize), iconIndex, iconIndex + RechargeOffersDialog.coinMarkerText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                catch(Exception e) {
                }
            }

            this.priceTv.setAppText(priceText);
        }

        SpannableStringBuilder ruleText = new SpannableStringBuilder(ruleBuffer.toString());
        // The link span covers the first occurrence of the link text in the rule string. Both
        // branches append that text last.
        int linkIndex = ruleText.toString().indexOf(ruleLinkText);
        if(linkIndex >= 0) {
            try {
                // The tap reports 179401 for type 1 or 179301 otherwise, then calls onRuleClick
                // only when a listener is set, and is tracked either way.
                ruleText.setSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        if(RechargeOffersDialog.this.offers.offerType == 1) {
                            ActionReporter.reportCode(179401);
                        }
                        else {
                            ActionReporter.reportCode(179301);
                        }

                        if(RechargeOffersDialog.this.listener != null) {
                            RechargeOffersDialog.this.listener.onRuleClick();
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint paint) {
                        super.updateDrawState(paint);
                        // Only the colour is overridden after the default draw state is applied.
                        paint.setColor(-172287);
                    }
                }, linkIndex, linkIndex + ruleLinkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            catch(Exception e) {
            }
        }

        // ClickableSpan receives taps only when the text view has a link movement method, so
        // without this line the rule link would not respond.
        this.ruleContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        this.ruleContentTv.setAppText(ruleText);
        // expireTime is passed straight in and treated as a number of seconds by updateTimeLeft.
        this.updateTimeLeft(this.offers.expireTime);
    }

    /**
     * Splits a seconds count into hours, minutes and seconds: 3725 gives 1, 2 and 5. Hours are not
     * capped, so 90000 gives 25. Each part is below 10 when it is a single digit and then gets a
     * prefix before its number.
     */
    public final void updateTimeLeft(long timeLeft) {
        long hours = timeLeft / 3600;
        long minutes = timeLeft % 3600 / 60;
        long secondsPerMinute = 60;
        long seconds = timeLeft % secondsPerMinute;
        StringBuffer hourBuffer = new StringBuffer();
        StringBuffer minuteBuffer = new StringBuffer();
        StringBuffer secondBuffer = new StringBuffer();
        // Single-digit values get a leading prefix
        if(hours < 10) {
            // The prefix comes from appendStrings writing into the buffer. The same call is made
            // for minutes and seconds below.
            AnchorSubJsonUtils.appendStrings("", "", StringDecryptor.decrypt("", ""), hourBuffer);
        }
        hourBuffer.append(hours);

        if(minutes < 10) {
            AnchorSubJsonUtils.appendStrings("", "", StringDecryptor.decrypt("", ""), minuteBuffer);
        }

        minuteBuffer.append(minutes);
        if(seconds < 10) {
            AnchorSubJsonUtils.appendStrings("", "", StringDecryptor.decrypt("", ""), secondBuffer);
        }

        secondBuffer.append(seconds);
        // Each part goes to its own text view; the labels between them are not written here.
        this.timeLeftHourTv.setAppText(hourBuffer.toString());
        this.timeLeftMinTv.setAppText(minuteBuffer.toString());
        this.timeLeftSecondTv.setAppText(secondBuffer.toString());
    }

    /**
     * Implemented by the host. Buy, recharge and use come from the action button, and rule comes
     * from the link in the rule text.
     */
    public interface OnItemClick {
        void onBuyClick();

        void onRechargeClick();

        void onRuleClick();

        void onUseClick();
    }
}
