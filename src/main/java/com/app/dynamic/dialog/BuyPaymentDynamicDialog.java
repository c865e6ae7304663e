/*
 * Dialog for paying for a paid dynamic, with the option of a subscription or a free use instead.
 * onRestore reads the saved arguments, inflates a pay view and a subscribe view, places them in
 * the left and right containers according to isSubscribed and freeTimes, and registers observers
 * on the view model's paymentData and orderData. onClick then routes taps to purchase, to the
 * listener's subscribe dialog, or to a free-use request. Network results land in those live data
 * fields. onRestore must run before any click, because it creates viewModel and every view field.
 */
package com.app.dynamic.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpManager;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.common.util.DisplayUtils;
import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.dynamic.viewmodel.BuyPaymentDynamicDialogViewModel;
import com.app.KeyedValueHelpers;
import com.app.ConstantStrings;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dynamic.request.DynamicFeedRequest;
import request.DynamicFreeTimeMessage;
import app.util.ClickDebouncer;

import org.json.JSONObject;

public class BuyPaymentDynamicDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public static final String TAG = BuyPaymentDynamicDialog.class.getSimpleName();


    /**
     * Argument keys are built once when the class loads, and onRestore reads its saved arguments
     * with them.
     */
    public static final String priceExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String dynamicIdExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String subscribedExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String coinCountExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String freeTimesExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String unitTextExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String quantityExtra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));


    /**
     * The view fields are all set in onRestore and stay null until then.
     */
    public LMCommonImageView closeButton;
    public LMAppCompatTextView paymentContent;
    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    public LMAppCompatTextView payButton;
    public LMTextView freeTimesText;
    public LMAppCompatTextView rightButton;
    public LMTextView descText;
    /**
     * Kept as a string so it can be sent as-is in the request and found inside the content text;
     * purchase parses it only for the balance check.
     */
    public String price;
    public String dynamicId;
    /**
     * isSubscribed and freeTimes together decide where the two buttons go and what each container
     * does when tapped.
     */
    public boolean isSubscribed;
    public int coinCount;
    public int freeTimes;
    public String unitText;
    public int quantity;
    /**
     * May be null; the paths that call it check first and do nothing without it.
     */
    public OnBuyDynamicListener listener;
    /**
     * Looked up in the content text, and that range is drawn as a coin image.
     */
    public static final String coinPlaceholder = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final static String emptyText = "";

    public BuyPaymentDynamicDialogViewModel viewModel;

    @Override
    public final com.lorbenix.lmdialogcomponent.Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context).setGravity(23).setIdentifyId(ConstantStrings.BUY_PAYMENT_DYNAMIC_DIALOG_ID);
        return AnchorSubJsonUtils.buildDialog(builder, R$layout.dialog_dynamic_buy_payment_layout, false);
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // With no saved arguments, the fields keep their defaults: null strings, zero counts and
        // not subscribed.
        BaseBundle args = getSavedArguments();
        if (args != null) {
            price = args.getString(priceExtra);
            dynamicId = args.getString(dynamicIdExtra);
            isSubscribed = args.getBoolean(subscribedExtra);
            coinCount = args.getInt(coinCountExtra);
            freeTimes = args.getInt(freeTimesExtra);
            unitText = args.getString(unitTextExtra);
            quantity = args.getInt(quantityExtra);
        }
        viewModel = (BuyPaymentDynamicDialogViewModel) BeamDataUtils.createViewModel(BuyPaymentDynamicDialogViewModel.class);
        closeButton = (LMCommonImageView) findDialogView(R$id.iv_close);
        paymentContent = (LMAppCompatTextView) findDialogView(R$id.tv_payment_content);
        leftContainer = (LinearLayout) findDialogView(R$id.ll_left);
        rightContainer = (LinearLayout) findDialogView(R$id.ll_right);

        // 动态初始化button, 通过加载布局并设置布局参数
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // Inflated with no parent, so layout params are set by hand before the view is added to a
        // container.
        View leftButtonView = inflater.inflate(R$layout.layout_subscribe_pay, null);
        leftButtonView.setLayoutParams(layoutParams1); // 设置参数
        LMAppCompatTextView lmButton = (LMAppCompatTextView) leftButtonView;
        this.payButton = lmButton.findViewById(R$id.tv_left);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        View rightButtonView = inflater.inflate(R$layout.layout_subscribe_free, null);
        rightButtonView.setLayoutParams(layoutParams2); // 设置参数
        ConstraintLayout lmContent = (ConstraintLayout) rightButtonView;

        this.rightButton = lmContent.findViewById(R$id.tv_right);
        descText = lmContent.findViewById(R$id.tv_subscribe_desc);
        freeTimesText = lmContent.findViewById(R$id.tv_subsribe_free_times);

        // Three layouts. Not subscribed: pay view on the left, subscribe view on the right showing
        // the price text. Subscribed with free uses left: same placement, with the subscribed
        // label. Subscribed with none left: the views are swapped and restyled.
        if (!isSubscribed) {
            leftContainer.addView(leftButtonView);
            rightContainer.addView(rightButtonView);
            // The description is the coin count, then the helper's appended value, then the
            // quantity plus a space only when quantity is over 1, then the unit; for example, 30,
            // 3 and a unit give 30…3 and the unit, while quantity 1 leaves the number out.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(coinCount);
            KeyedValueHelpers.appendSecondaryValue(emptyText, emptyText, StringDecryptor.decrypt("", ""), stringBuilder);
            if (quantity > 1) {
                stringBuilder.append(quantity);
                stringBuilder.append(" ");
            }
            stringBuilder.append(unitText);
            descText.setText(stringBuilder.toString());
            freeTimesText.setText(ResourceManager.getInstance().formatString(R$string.subscribe_second_dynamic_free_times, Integer.valueOf(freeTimes)));
        } else {
            if (freeTimes > 0) {
                leftContainer.addView(leftButtonView);
                rightContainer.addView(rightButtonView);
                descText.setText(R$string.anchor_sub_button_subscribed);
                freeTimesText.setText(ResourceManager.getInstance().formatString(R$string.subscribe_second_dynamic_free_times, Integer.valueOf(freeTimes)));
            } else {
                // With the views swapped, the pay view sits in rightContainer, which is why
                // onClick sends right-container taps to purchase in this case.
                leftContainer.addView(rightButtonView);
                rightContainer.addView(leftButtonView);
                payButton.setBackgroundResource(R$drawable.bg_yes_right_button);
                payButton.setTextColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                rightButton.setBackgroundResource(R$drawable.bg_gray_button);
                descText.setText(R$string.anchor_sub_button_subscribed);
                // Shows 0 rather than freeTimes, since this branch covers every value of 0 or
                // below.
                freeTimesText.setText(ResourceManager.getInstance().formatString(R$string.subscribe_second_dynamic_free_times, Integer.valueOf(0)));
            }
        }

        // Listeners sit on the containers, not the inner buttons, so onClick compares the tapped
        // view against the containers.
        closeButton.setOnClickListener(this);
        leftContainer.setOnClickListener(this);
        rightContainer.setOnClickListener(this);
        // paymentData receives the purchase response and orderData receives the free-use response;
        // the second argument tells the two observers apart.
        viewModel.paymentData.observe(this, new BuyPaymentObserver(this, 0));
        viewModel.orderData.observe(this, new BuyPaymentObserver(this, 1));
        // Formatting or span errors are caught and logged, leaving the content text unset rather
        // than failing onRestore.
        try {
            String text = ResourceManager.getInstance().formatString(R$string.string_dynamic_buy_payment_dialog_content, price);
            int index = text.indexOf(coinPlaceholder);
            // The coin image is applied only when the placeholder is found after the first
            // character; otherwise the formatted text is shown without styling.
            if (index > 0) {
                SpannableStringBuilder builder2 = new SpannableStringBuilder(text);
                CachedImageSpan imageSpan = new CachedImageSpan(context, R$drawable.icon_default_small_coin);
                Drawable drawable = imageSpan.getDrawable();
                drawable.setBounds(DisplayUtils.dipToPxRounded(16.0f), DisplayUtils.dipToPxRounded(16.0f), DisplayUtils.dipToPxRounded(16.0f), DisplayUtils.dipToPxRounded(16.0f));
                builder2.setSpan(imageSpan, index, coinPlaceholder.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The first place the price appears in the text is coloured, under the same
                // after-the-first-character rule.
                int priceIndex = builder2.toString().indexOf(price);
                if (priceIndex > 0) {
                    builder2.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R$color.black_33)), priceIndex, price.length() + priceIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                paymentContent.setAppText(builder2);
            } else {
                paymentContent.setAppText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActionReporter.reportCode(11222);
    }

    @Override
    public final void onClick(View view) {
        // Each branch depends on which view the tapped container holds, as set by the layout
        // choice in onRestore.
        if (view == closeButton) {
            dismiss();
        } else if (view == leftContainer) {
            // When subscribed with no free uses, this container holds the subscribe view and a tap
            // does nothing.
            if (!isSubscribed) {
                purchase();
            } else if (freeTimes > 0) {
                purchase();
            }
        } else if (view == rightContainer) {
            // Not subscribed: the listener opens the subscribe flow and the dialog closes. With no
            // listener, the tap is only tracked.
            if (!isSubscribed) {
                if (listener != null) {
                    ActionReporter.reportCode(15109);
                    listener.onOpenSubscribeDialog();
                    dismiss();
                }
            } else if (freeTimes > 0) {
                if (!ClickDebouncer.isRapidClick()) {
                    if (viewModel != null) {
                        SessionManager$BaseSessionHttpMsg2 msg = new DynamicFreeTimeMessage(dynamicId);
                        msg.setNetworkLiveData(viewModel.orderData);
                        HttpManager.getInstance().send(msg);
                    }
                }
            } else {
                purchase();
            }
        }
        // Reached on every branch, so each tap is tracked, even one that did nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Turns an error body into a toast. Empty input is ignored, and a missing result code reads as
     * 0 and gets the generic network message; for example, 40004 shows the deleted-dynamic message
     * and 40010 the clicking-too-often message.
     */
    public final void handleError(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            String KEY_RESULT_CODE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int resultCode = jSONObject.optInt(KEY_RESULT_CODE);
            if (resultCode == 40004) {
                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.dynamic_is_delete));
            } else if (resultCode == 50801) {
                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.risk_other));
            } else if (resultCode == 40010) {
                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.on_click_often));
            } else {
                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.net_err));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a chat message from the current user to the dynamic's owner, with payDesc as the text
     * and the whole bean as JSON, then passes it to the letter callback. A null bean or null owner
     * info returns without sending anything.
     */
    public final void sendDynamicMessage(SetPayDynamicBean feedUserInfo) {
        if (feedUserInfo == null) {
            return;
        }
        DynamicFeedUserInfo dynamicFeedUserInfo = feedUserInfo.userInfo;
        if (dynamicFeedUserInfo == null) {
            return;
        }
        ImSessionRequest sessionRequest = new ImSessionRequest(AccountManager2.instance.getUserId(), dynamicFeedUserInfo.uid, feedUserInfo.payDesc, 67, SetPayDynamicBean.toJsonString(feedUserInfo), null);
        // Both timestamps use the current time, and the same update time is passed into the
        // PureMsg.
        sessionRequest.serverTime = System.currentTimeMillis();
        sessionRequest.updateTime = System.currentTimeMillis();
        UserInfo userInfo = new UserInfo();
        userInfo.nickname = dynamicFeedUserInfo.nickName;
        userInfo.avatarUrl = dynamicFeedUserInfo.face;
        // The city field carries payDesc, not a location.
        userInfo.city = feedUserInfo.payDesc;
        userInfo.userId = dynamicFeedUserInfo.uid;
        LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(sessionRequest, userInfo, 262, sessionRequest.updateTime));
    }

    /**
     * Debounced. It needs viewModel from onRestore and checks the balance before sending the buy
     * request.
     */
    public final void purchase() {
        if (ClickDebouncer.isRapidClick()) {
            return;
        }
        if (viewModel == null) {
            return;
        }
        ActionReporter.reportCode(11224);
        int price = 0;
        try {
            // A price that is not a number stays 0, which always passes the balance check below.
            price = Integer.parseInt(this.price);
        } catch (NumberFormatException e) {
        }
        int priceInt = price;
        // Compared with the account's ageValue2; for example, a price of 120 against 100 takes the
        // not-enough-coins path and sends no request.
        if (priceInt > AccountManager2.instance.getCurrentAccount().ageValue2) {
            if (listener != null) {
                // The buy-gold callback, toast and dismiss run only when a listener is set;
                // without one, the method just returns.
                listener.onBuyGold();
                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R$string.upgrade_not_enough_coins));
                dismiss();
            }
            return;
        }
        // The original price string and dynamicId are sent, and the response is delivered through
        // paymentData.
        SessionManager$BaseSessionHttpMsg2 msg = new DynamicFeedRequest(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.price, this.dynamicId);
        msg.setNetworkLiveData(viewModel.paymentData);
        HttpManager.getInstance().send(msg);
    }

    /**
     * Callbacks to the dialog's host. In this code, onBuyGold fires when the balance is too low
     * and onOpenSubscribeDialog fires when an unsubscribed user taps the subscribe side.
     */
    public interface OnBuyDynamicListener {

        void onBuySuccess(SetPayDynamicBean feedUserInfo);

        void onUpdateFreeTimeSuccess(SetPayDynamicBean feedUserInfo);

        void onBuyGold();

        void onOpenSubscribeDialog();
    }

}
