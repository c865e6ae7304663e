/*
 * Base screen for buying VIP plans. On creation it picks which plan the view model shows, then
 * starts a subscription flow whose results come back through ActResultConsumer. The plan comes
 * from the launching intent's extra when one is set; otherwise it follows the account's VIP level,
 * and for accounts with neither level it follows the first plan lists the view model publishes.
 * Subclasses supply the view model and views. updateSubscribeButton and setupAgreementText style
 * the buy button and the terms text, and handleSubscribeState turns subscription codes into
 * loading state and an account request.
 */
package com.app.live.activity.vip;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.classload.AboutWebViewActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.CallbackAdapter;
import com.app.live.activity.vip.data.VipGearItem;
import com.app.live.activity.vip.data.VipTagMatcher;
import com.app.live.activity.vip.subscribe.GPMePlusSubscribePlay;
import com.app.live.activity.vip.subscribe.SubscribeFlow;
import com.app.live.activity.vip.subscribe.SubscribeResult;
import com.app.live.activity.vip.subscribe.SubscribeResultConsumer;
import com.app.live.activity.vip.vm.CalvaTraVipViewModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.MeVipInfo;
import com.app.user.account.MultiModeHttpRequest;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.dispatch2.ResultRouter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public abstract class BaseVipAct extends BaseActivity {
    /**
     * extraVipType names the intent extra read in onCreate, and typeTwoValue is the only value
     * compared against it there.
     */
    public static final String extraVipType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String typeOneValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String typeTwoValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String typeThreeValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The two plans the view model is switched between. Every switch to defaultPlan is paired with
     * clearing vipCoinRights, and no switch to monthlyPlan is.
     */
    public final VipTagMatcher monthlyPlan = new VipTagMatcher(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public final VipTagMatcher defaultPlan = new VipTagMatcher(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    public String pendingTag;
    public CalvaTraVipViewModel viewModel;
    /**
     * One flow per activity instance; onCreate uses its play object to query orders.
     */
    public final SubscribeFlow subscribeManager = new SubscribeFlow(this);

    /**
     * Both views can be null, and the methods that use them return early until they are set.
     */
    public LMTextView agreementView;
    public LMTextView subscribeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createViewModel runs only when no view model exists yet. A plan is chosen only if that
        // model has no current rights value, so a model that already holds a selection keeps it.
        if (viewModel == null && (viewModel = createViewModel()).currentRightsInfo.getValue() == null) {
            String fromType = getIntent().getStringExtra(BaseVipAct.extraVipType);
            // With no extra, the account decides. A gold VIP gets defaultPlan and a plus VIP gets
            // monthlyPlan. Anyone else starts on monthlyPlan, and the observers below may move
            // them to another plan.
            if (TextUtils.isEmpty(fromType)) {
                AccountManager2 accountManager2 = AccountManager2.instance;
                if (accountManager2.getVipInfo().isGoldVip()) {
                    viewModel.updateCurrentRights(defaultPlan);
                    viewModel.vipCoinRights.postValue(null);
                } else if (accountManager2.getVipInfo().isPlusVip()) {
                    viewModel.updateCurrentRights(monthlyPlan);
                } else {
                    viewModel.updateCurrentRights(monthlyPlan);
                    // Both observers share one adapter instance. Whichever delivered list it
                    // accepts sets the plan, and if it accepts both lists, the later delivery
                    // wins.
                    CallbackAdapter isSelected = new CallbackAdapter(1);
                    viewModel.vipPrivileges.observe(this, new Observer<ArrayList<VipGearItem>>() {
                        @Override
                        public void onChanged(ArrayList<VipGearItem> data) {
                            if ((Boolean) isSelected.apply(data)) {
                                viewModel.updateCurrentRights(monthlyPlan);
                            }
                            // The observer removes itself inside onChanged, so it runs once: only
                            // the first list delivered is checked and later updates are ignored.
                            viewModel.vipPrivileges.removeObserver(this);
                        }
                    });
                    viewModel.vipProducts.observe(this, new Observer<ArrayList<VipGearItem>>() {
                        @Override
                        public void onChanged(ArrayList<VipGearItem> data) {
                            if ((Boolean) isSelected.apply(data)) {
                                viewModel.updateCurrentRights(defaultPlan);
                                viewModel.vipCoinRights.postValue(null);
                            }
                            viewModel.vipProducts.removeObserver(this);
                        }
                    });
                }
            } else if (fromType.equals(BaseVipAct.typeTwoValue)) {
                viewModel.updateCurrentRights(monthlyPlan);
            } else {
                viewModel.updateCurrentRights(defaultPlan);
                viewModel.vipCoinRights.postValue(null);
            }
        }
        ActResultConsumer resultConsumer = new ActResultConsumer(this, 0);
        GPMePlusSubscribePlay subscribePlay = subscribeManager.play;
        // Code 2 is the state ActResultConsumer answers with showLoading, and it is delivered
        // before the order query starts.
        GPMePlusSubscribePlay.deliver(resultConsumer, 2, null);
        // The same id-0 consumer is handed to the query wrapper together with the play.
        subscribePlay.queryOrder(new SubscribeResultConsumer(0, subscribePlay, resultConsumer));
    }

    public abstract CalvaTraVipViewModel createViewModel();

    /**
     * Styles the buy button for one product. When monthly is true it checks the gold tier with
     * isGoldVip; otherwise it checks the plus tier with isPlusVip, and a null product clears the
     * text. The button is disabled and shows the expiry date only if the account already has that
     * tier on the same gear and priority is not 1. For example, isGoldVip with sortOrder 3, gearId
     * 3 and priority 0 gives the subscribed state, while gearId 4 keeps the button buyable.
     */
    public final void updateSubscribeButton(Boolean monthly, VipGearItem product) {
        if (subscribeButton == null) {
            return;
        }
        if (product == null) {
            subscribeButton.setText("");
            return;
        }
        String agreement = "";
        String agreement2 = "";
        MeVipInfo vipInfo = AccountManager2.instance.getVipInfo();
        // The value -1 is 0xFFFFFFFF, which is opaque white as an Android color int. The buyable
        // plus branch never changes it, so its span stays white.
        int color = -1;
        if (monthly) {
            if (!vipInfo.isGoldVip() || vipInfo.sortOrder != product.gearId || vipInfo.priority == 1) {
                subscribeButton.setEnabled(true);
                color = BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""));
                LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), subscribeButton);
                subscribeButton.setBackgroundResource(R.drawable.bg_vip_gold_buy);
                agreement = ResourceManager.getInstance().formatString(R.string.by_vip, product.subtitle);
                if (!TextUtils.isEmpty(product.desc)) {
                    agreement2 = ResourceManager.getInstance().formatString(R.string.by_vip_save, product.desc);
                }
            } else {
                subscribeButton.setBackgroundResource(R.drawable.bg_vip_subscribed);
                color = BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""));
                LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), subscribeButton);
                subscribeButton.setEnabled(false);
                agreement = ResourceManager.getInstance().getString(R.string.anchor_subscribe_my_subscription);
                // expireTime is multiplied by 1000 because SimpleDateFormat.format takes
                // milliseconds, so the value is read as seconds; for example, 1700 becomes 1700000
                // ms.
                agreement2 = ResourceManager.getInstance().formatString(R.string.qualification_expiration_date, new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).format(Long.valueOf(vipInfo.expireTime * 1000L)));
            }
        } else {
            if (!vipInfo.isPlusVip() || vipInfo.sortOrder != product.gearId || vipInfo.priority == 1) {
                subscribeButton.setEnabled(true);
                subscribeButton.setBackgroundResource(R.drawable.bg_vip_normal_buy);
                subscribeButton.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                agreement = ResourceManager.getInstance().formatString(R.string.by_vip, product.subtitle);
                if (!TextUtils.isEmpty(product.desc)) {
                    agreement2 = ResourceManager.getInstance().formatString(R.string.by_vip_save, product.desc);
                }
            } else {
                subscribeButton.setEnabled(false);
                color = BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""));
                LiveStringUtils.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), subscribeButton);
                subscribeButton.setBackgroundResource(R.drawable.bg_vip_subscribed);
                agreement = ResourceManager.getInstance().getString(R.string.anchor_subscribe_my_subscription);
                agreement2 = ResourceManager.getInstance().formatString(R.string.qualification_expiration_date, new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).format(Long.valueOf(vipInfo.expireTime * 1000L)));
            }
        }
        String res = android.support.v4.media.a_2.C(agreement, agreement2);
        if (TextUtils.isEmpty(res) || agreement == null) {
            return;
        }
        SpannableString ss = new SpannableString(res);
        // The spans cover only the first occurrence of agreement inside the combined text, giving
        // it color, an 18sp size converted to pixels, and bold. For example, a 10-character
        // agreement found at index 0 is styled over 0 to 10, and agreement2 keeps the button's own
        // style.
        int start = res.indexOf(agreement);
        ss.setSpan(new ForegroundColorSpan(color), start, agreement.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPxAlt(18.0F)), start, agreement.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), start, agreement.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        subscribeButton.setText(ss);
    }

    public abstract void bindViews();

    /**
     * Formats two link labels into privacy_terms_pre and then makes each label clickable. Each
     * span starts at the first index of its label in the result, so both labels must appear
     * verbatim in the formatted string.
     */
    public final void setupAgreementText() {
        if (agreementView == null) {
            return;
        }
        String agreement = ResourceManager.getInstance().getString(R.string.membership_agreement);
        String agreement2 = ResourceManager.getInstance().getString(R.string.per_payment_agreement);
        String res = ResourceManager.getInstance().formatString(R.string.privacy_terms_pre, agreement, agreement2);
        if (TextUtils.isEmpty(res)) {
            return;
        }
        SpannableString ss = new SpannableString(res);
        int indexOf = res.indexOf(agreement);
        ss.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // Each link opens AboutWebViewActivity with its own page number, 12 for the first
                // label and 11 for the second, and then reports the click to Sensors Data
                // analytics.
                AboutWebViewActivity.start(BaseVipAct.this, 12, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super sets the default link color and underline, and the fixed color and
                // underline set next replace that default.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                ds.setUnderlineText(true);
            }
        }, indexOf, agreement.length() + indexOf, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int indexOf2 = res.indexOf(agreement2);
        ss.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                AboutWebViewActivity.start(BaseVipAct.this, 11, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                ds.setUnderlineText(true);
            }
        }, indexOf2, agreement2.length() + indexOf2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementView.setText(ss);
        // LinkMovementMethod is what passes touches to ClickableSpans; without it the labels are
        // drawn but do not respond. The transparent highlight hides the background shown on a
        // pressed link.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * This is static so that ActResultConsumer can call it with the activity it stored. Null
     * results, and results that arrive after the activity is destroyed, are dropped entirely,
     * including the loading update.
     */
    public static void handleSubscribeState(BaseVipAct self, SubscribeResult subscribeResult) {
        if (subscribeResult == null || self.isDestroyed()) {
            return;
        }
        if (subscribeResult.code == 2) {
            self.showLoading();
        } else {
            self.hideLoading();
        }
        // Code 3 sends a request keyed by the current account id. Its answer goes to a
        // ResultRouter bound to this activity with code 14.
        if (subscribeResult.code == 3) {
            String accountId = AccountManager2.instance.getAccountId();
            ResultRouter callback = new ResultRouter(self, 14);
            int requestType = AccountRequests.DEFAULT_VALUE;
            MultiModeHttpRequest request = new MultiModeHttpRequest(true, 0);
            request.sessionKey = accountId;
            request.extra = "";
            request.beamCount = 0;
            request.setCallback(callback);
            HttpClient.getInstance();
            HttpClient.send(request);
        }
    }

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
