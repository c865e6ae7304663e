/*
 * Shows a renewal prompt with the current account's avatar and nickname, an anchor's avatar and
 * name, a level subtitle, a price button and a terms checkbox with a clickable service link. The
 * caller assigns the public fields (anchorName, rightAvatarUrl, vipInfo, gearInfo, sourceId,
 * sourceTag, closeListener) before the view is created, because onViewCreated reads them to fill
 * the layout and to set up the pay view model. termsAccepted is the shared state: the checkbox
 * flips it and restyles the button, and startPayment will not buy while it is false. Purchase goes
 * through the fragment-scoped view model, whose callback shows and hides loading and then asks
 * closeListener to close the dialog.
 */
package com.app.anchor.subscription.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.anchor.subscription.SubscriptionFlags;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.presenter.AnchorSubscriptionPayViewModel;
import com.app.anchor.subscription.presenter.PayCallback;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

/**
 * 续费引导框
 */
public class AnchorSubscriptionRenewalGuideFragment extends BaseFra {

    public static final int DEFAULT_STATE = 0;

    /**
     * Obtained in onCreate; onViewCreated then fills its activity, lifecycle and source fields
     * before startPayment calls purchase on it.
     */
    public AnchorSubscriptionPayViewModel payViewModel;

    public LMCommonImageView leftImage;
    public LMTextView leftName;
    public LMCommonImageView rightImage;
    public LMTextView rightName;

    public LMTextView subTitle;

    public View payBgView;
    public LMTextView payContentText;
    public LMCommonImageView payIconView;
    public LMCommonImageView termsSelectView;
    public LMTextView termsText;

    public String anchorName;
    public String rightAvatarUrl;

    /**
     * Optional; when null, nothing is closed after a payment ends.
     */
    public DialogCloseCallback closeListener;
    /**
     * Must be assigned before the view is created, since onViewCreated reads its level for the
     * subtitle without a null check.
     */
    public AnchorSubVipInfo vipInfo;

    public String sourceId;
    public String sourceTag;
    /**
     * Selected price tier; when null, the price text is not filled and startPayment returns
     * without buying.
     */
    public AnchorSubGearInfo gearInfo;

    /**
     * 选中
     */
    public boolean termsAccepted = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) ties the view model to this fragment's store, so the same
        // instance is returned for as long as that store lives.
        ViewModelProvider provider = new ViewModelProvider(this);
        payViewModel = provider.get(AnchorSubscriptionPayViewModel.class);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflating only while rootView is null lets a later call reuse the existing layout;
        // onViewCreated looks up children on rootView, not on the view it is passed.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_anchor_subscription_renewal_guide, container, false);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        leftImage = rootView.findViewById(R.id.left_image);
        leftName = rootView.findViewById(R.id.left_name);
        rightImage = rootView.findViewById(R.id.right_image);
        rightName = rootView.findViewById(R.id.right_name);

        subTitle = rootView.findViewById(R.id.sub_title);



        payBgView = rootView.findViewById(R.id.pay_bg_view);
        payContentText = rootView.findViewById(R.id.subscription_guid_pay_content_tv);

        payIconView = rootView.findViewById(R.id.pay_icon_iv);

        termsSelectView = rootView.findViewById(R.id.pay_trems_select_iv);
        termsSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag starts true, so the first tap unchecks; the three lines below keep the
                // icon, text colour and button background in step with it.
                termsAccepted = !termsAccepted;

                termsSelectView.setImageResource( termsAccepted ? R.drawable.pay_trems_selected : R.drawable.pay_trems_unselected);
                // Opaque ARGB colours: the brown one while accepted, the grey one while not.
                payContentText.setTextColor(termsAccepted ? 0xFF874A00 : 0xFFB5B5B5);
                payBgView.setBackgroundResource(termsAccepted ? R.drawable.anchor_subscription_entry_bg : R.drawable.anchor_subscription_entry_gray_bg);
            }
        });

        termsText = rootView.findViewById(R.id.pay_trems_tv);


        // 支付
        payContentText.setOnClickListener(new RenewalGuideClickListener(this,0));

        // Each view gives RenewalGuideClickListener its own code: 0 for the price text, 1 for its
        // background, 2 for the close button.
        payBgView.setOnClickListener(new RenewalGuideClickListener(this,1));

        // 关闭（取消支付）
        rootView.findViewById(R.id.subscription_guid_pay_off).setOnClickListener(new RenewalGuideClickListener(this,2));

        // 填充数据
        String anchor = anchorName;
        String rightAvatar = rightAvatarUrl;


        AccountManager2 accountManager = AccountManager2.INSTANCE;
        String leftName = accountManager.getCurrentAccount().nickname;
        String userAvatar = accountManager.getCurrentAccount().avatarUrl;


        // The left side shows the signed-in account from AccountManager2, with default_icon passed
        // as the placeholder resource.
        leftImage.loadImage(R.drawable.default_icon, userAvatar);
        this.leftName.setAppText(leftName);

        rightImage.loadImage(R.drawable.default_icon, rightAvatar);
        rightName.setAppText(anchor);
        // level
        String tip = ResourceManager.getInstance().formatString(R.string.anchor_sub_renewal_guide_subtitle, vipInfo.level);
        subTitle.setAppText(tip);


        String trems = ResourceManager.getInstance().getString(R.string.anchor_subscribe_trems);
        String service = ResourceManager.getInstance().getString(R.string.anchor_subscribe_service);
        StringBuffer tremsBuffer = new StringBuffer();
        tremsBuffer.append(trems).append(" ").append(service);
        SpannableString spannableString = new SpannableString(tremsBuffer.toString());
        // The span covers the first occurrence of service in the joined text; e.g. trems "Agree
        // to" (8 chars) and service "Terms" give "Agree to Terms", start 9, end 14. If the service
        // text also appears inside trems, the span lands on that earlier copy.
        int startIndex = tremsBuffer.toString().indexOf(service);
        int endIndex = startIndex + service.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                StringBuilder sb = new StringBuilder();
                // The URL is assembled into sb by these helper calls and then opened full screen
                // through ActivityAct.
                String url = androidx.work.impl.workers.a_2.C("", "", com.vk.sdk.api.model.b.m(sb, "", ""), sb);
                ActivityAct.startWithFullScreen(requireContext(), url,false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
                // bgColor 0 clears any background tint, leaving only blue underlined text.
                ds.bgColor = 0;
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setText(spannableString);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the link is drawn but
        // never fires.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // PayViewModel init
        Context context = requireContext();
        FragmentActivity activity = null;
        // The view model is configured only when the host context is a FragmentActivity; otherwise
        // none of its fields are set and the price text keeps its layout default.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
        if (activity != null) {
            payViewModel.activity = activity;
            payViewModel.lifecycle = getLifecycle();
            payViewModel.sourceId = sourceId;
            payViewModel.sourceTag = sourceTag;
            if (gearInfo != null) {
                String formatPrice;
                AnchorSubPaymentInfo paymentInfo = gearInfo.paymentInfo;
                // USD tiers show the label, falling back to
                // SubscriptionFlags.formatPrice(primaryValue) when the label is empty, and hide
                // the icon; any other currency shows primaryValue as text with the icon visible.
                // paymentInfo is read without a null check.
                if (paymentInfo.currencyType == AnchorSubGearInfo.CurrencyType.USD) {
                    formatPrice = paymentInfo.label;
                    if(TextUtils.isEmpty(formatPrice)){
                        formatPrice = SubscriptionFlags.formatPrice(gearInfo.paymentInfo.primaryValue);
                    }
                    payIconView.setVisibility(View.GONE);
                }else{
                    formatPrice = android.support.v4.media.a_2.p(new StringBuilder(), "", gearInfo.paymentInfo.primaryValue);
                    payIconView.setVisibility(View.VISIBLE);
                }
                payContentText.setText(ResourceManager.getInstance().formatString(R.string.subscription_guide_dialog_button, formatPrice));
            }
        }
    }

    /**
     * 支付
     */
    public final void startPayment() {
        // The report is sent on every call, before the terms and gear checks, so blocked attempts
        // are counted too.
        ActionReporter.reportCode(15112);
        if (!termsAccepted) {
            return;
        }
        if (this.gearInfo == null) {
            return;
        }
        // The callback shows loading on onPayStart; onPayEnd hides it and then closes through
        // closeListener if one was set. onRecharge does nothing.
        payViewModel.purchase(gearInfo, StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), new PayCallback() {
            @Override
            public void onRecharge(boolean isCreate) {

            }

            @Override
            public void onPayStart() {
                showLoading();
            }

            @Override
            public void onPayEnd() {
                hideLoading();
                // close
                if (closeListener != null) {
                    closeListener.closeDialog();
                }
            }
        });
    }
}
