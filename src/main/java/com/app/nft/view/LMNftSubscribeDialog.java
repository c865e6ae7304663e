/*
 * A bottom-anchored subscription dialog from dialog_nft_subscribe that shows a price line, rule
 * text with a tappable colored key phrase, and a banner of subscription benefits.
 * SubscribeDialogBuilder supplies the context, price and a SubscribeHost. onClick casts the host
 * to NFTActivity and does one of two things. Close shuts the activity's subscribeDialog and calls
 * closeSubscribe with the formatted price. Subscribe first creates the subscribe manager if
 * needed, then starts subscribing. onViewCreated looks up the views and then calls updateContent,
 * which fills them and computes the priceText that a close tap later passes on.
 */
package com.app.nft.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.nft.NFTActivity;
import com.app.view.LMCommonImageView;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import base.app.util.context.AppContextHolder;
import nftdata.NftPrivilegeInfo;
import nftreport.NftReporter;

public class LMNftSubscribeDialog extends LMDialogProxy implements LMDialog.OnViewCreatedListener, View.OnClickListener {

    public LMCommonImageView closeButton;
    public TextView priceView;
    /**
     * Raw price from the builder; if it is null or empty, updateContent falls back to a built-in
     * default.
     */
    public String price;
    public TextView ruleView;
    public RecyclerViewBanner bannerView;
    public LMCommonImageView subscribeButton;
    public SubscribeHost host;
    /**
     * Formatted price line computed in updateContent and passed to closeSubscribe; it stays null
     * until updateContent has run.
     */
    public String priceText;

    public LMNftSubscribeDialog(SubscribeDialogBuilder builder) {
        super(builder.context);
        this.price = builder.price;
        this.host = builder.host;
    }

    @Override
    public LMDialog onCreateDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        // XOR-decode the dialog tag
        byte[] tag = {-34, 89, -28, 108, -27, 93, -29, 92, -30, 86, -14, 90};
        byte[] key = {-112, 63};
        // XOR over 12 bytes, with k alternating between the two key bytes.
        for (int i = 0, k = 0; i < tag.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            tag[i] ^= key[k];
        }
        builder.tag = new String(tag, StandardCharsets.UTF_8);
        builder.setContentView(R.layout.dialog_nft_subscribe, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        builder.setCancelable(true);
        builder.viewCreatedListener = this;
        builder.setCancelable(false);
        return builder.build();
    }

    @Override
    public void onClick(View v) {
        if (host == null) {
            return;
        }
        // Dismisses the activity's subscribeDialog only if it is set and showing, then calls
        // closeSubscribe(true, priceText) in either case.
        if (v == closeButton) {
            NFTActivity activity = (NFTActivity) host;
            LMDialogProxy dialog = activity.subscribeDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.subscribeDialog.dismiss();
            }
            activity.closeSubscribe(true, priceText);
        } else if (v == subscribeButton) {
            NFTActivity activity = (NFTActivity) host;
            // Creates the subscribe manager on first use, before setting isSubscribing, passing
            // 104 to NftReporter.report and calling openSubscribe(true).
            if (activity.subscribeManager == null) {
                activity.initSubscribeManager();
            }
            activity.isSubscribing = true;
            NftReporter.report(104);
            activity.openSubscribe(true);
        }
    }

    @Override
    public void onViewCreated(LMDialog dialog, View contentView) {
        closeButton = contentView.findViewById(R.id.iv_close);
        priceView = contentView.findViewById(R.id.tv_prise);
        ruleView = contentView.findViewById(R.id.tv_nft_rule);
        subscribeButton = contentView.findViewById(R.id.iv_btn);
        closeButton.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        // The banner is found through the proxy's findView rather than contentView. It must be
        // non-null, because updateContent calls setBannerData on it.
        bannerView = (RecyclerViewBanner) findView(R.id.recycler_banner);
        updateContent();
        updateContent();
    }

    /**
     * Needs priceView, ruleView and bannerView from onViewCreated; called earlier, it throws a
     * NullPointerException on those fields. Each call rebuilds the price text, rule text and
     * banner data from scratch rather than adding to them.
     */
    public final void updateContent() {
        if (TextUtils.isEmpty(price)) {
            // XOR-decode the default price
            byte[] defaultPrice = {108, 32, 29, 65, 23, 74, 0};
            byte[] key = {57, 115};
            // The 7 default-price bytes use key indexes 0,1,0,1,0,1,0, and the decoded string
            // becomes the format argument in place of price.
            for (int i = 0, k = 0; i < defaultPrice.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                defaultPrice[i] ^= key[k];
            }
            priceText = AppContextHolder.getInstance().formatString(R.string.nft_subscribe_price, new String(defaultPrice, StandardCharsets.UTF_8));
        } else {
            priceText = AppContextHolder.getInstance().formatString(R.string.nft_subscribe_price, price);
        }
        priceView.setText(priceText);
        String ruleShow = AppContextHolder.getInstance().getString(R.string.nft_dialog_subscribe_rule);
        SpannableString str = new SpannableString(ruleShow);
        try {
            String spanStr = AppContextHolder.getInstance().getString(R.string.nft_dialog_subscribe_rule_key);
            SubscribeRuleClickSpan span = new SubscribeRuleClickSpan(this);
            // indexOf returns -1 when the key phrase is missing from the rule text. setSpan then
            // gets a negative start and throws, and the catch lets the rule text be shown below
            // without the link or color.
            int spanIndex = ruleShow.indexOf(spanStr);
            // The click span is inclusive at its start, while the color span is exclusive at both
            // ends; both cover the same range. For example, a 5-character key at index 10 covers
            // characters 10 through 14.
            str.setSpan(span, spanIndex, spanIndex + spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            int color = AppContextHolder.getInstance().getColor(R.color.color_0E44D8);
            ForegroundColorSpan colorStyle = new ForegroundColorSpan(color);
            str.setSpan(colorStyle, spanIndex, spanIndex + spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A transparent highlight stops a colored background from appearing behind the link
            // when it is tapped.
            ruleView.setHighlightColor(AppContextHolder.getInstance().getColor(R.color.transparent));

        } catch (Exception e) {
        }
        ruleView.setMovementMethod(LinkMovementMethod.getInstance());//允许点击事件
        ruleView.setText(str);

        BannerData bannerData = new BannerData();

        List<NftPrivilegeInfo> ruleList = new ArrayList<>();
        // SUBSCRIBE_TITLES and SUBSCRIBE_DESCS are indexed up to SUBSCRIBE_ICONS.length, so both
        // must be at least that long.
        for (int i = 0; i < NftPrivilegeInfo.SUBSCRIBE_ICONS.length; i++) {
            NftPrivilegeInfo info = new NftPrivilegeInfo();
            info.icon = NftPrivilegeInfo.SUBSCRIBE_ICONS[i];
            info.title = NftPrivilegeInfo.SUBSCRIBE_TITLES[i];
            info.desc = NftPrivilegeInfo.SUBSCRIBE_DESCS[i];
            ruleList.add(info);
        }
        List<BannerItemData> bannerList = new ArrayList<>();
        for (int i = 0; i < ruleList.size(); i++) {
            BannerItemData itemData = BannerItemData.convertNftToBannerItemData(ruleList.get(i));
            // Subscribe banner items use custom type 4, unlike the privilege dialog's 3.
            itemData.setCustomType(4);
            bannerList.add(itemData);
        }
        bannerData.data = bannerList;
        bannerView.setBannerData(bannerData);
    }

    /**
     * Marker interface with no methods. onClick needs the actual object to be an NFTActivity, or
     * the cast throws ClassCastException.
     */
    public interface SubscribeHost {
    }

    public static class SubscribeDialogBuilder {
        public String price;
        public SubscribeHost host;
        public Context context;

        public SubscribeDialogBuilder(Context context) {
            this.context = context;
        }

    }
}
