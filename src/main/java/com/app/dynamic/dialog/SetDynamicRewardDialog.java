/*
 * Presents a bottom sheet for rewarding a dynamic post with coins. The user picks one of three
 * preset amounts read from remote config or types a custom amount. onRestore reads the post id
 * from the arguments, creates the view model, wires the views and observes paymentData, where the
 * reward request's response is delivered. Picking a preset clears the custom field and records
 * selectedView; tapping the custom area clears the preset selection and opens the keyboard. On
 * confirm, custom text takes precedence over the preset. submitReward then checks the post id and
 * the balance before it sends a DynamicFeedRequest or hands off to onBuyGold.
 */
package com.app.dynamic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.ConstantStrings;
import com.app.album.preview.MultiCaseObserver;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.dynamic.viewmodel.RewardPaymentDynamicDialogViewModel;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.UIUtil.SimpleTextWatcher;
import com.component.view.edittext.LMAppCompatEditText;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.fragment.FocusChangeListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.config.remote.RemoteConfig;
import app.util.ClickDebouncer;
import app.dynamic.request.DynamicFeedRequest;
import codec.TextDecoder;

public class SetDynamicRewardDialog extends LMDialogFragmentProxy
        implements View.OnClickListener {
    public static final String TAG = SetDynamicRewardDialog.class.getSimpleName();


    /**
     * Callbacks supplied by the caller; onBuyGold is called when the chosen amount exceeds the
     * current account's ageValue2, while onRewardSuccess is not called directly by the code here.
     */
    public interface OnDynamicRewardListener {

        void onRewardSuccess(SetPayDynamicBean setPayDynamicBean);

        void onBuyGold();
    }

    /**
     * Argument key for the post id; without an id, submitReward returns before reporting or
     * sending anything.
     */
    public static final String DYNAMIC_ID_KEY =
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

    public static final String EMPTY_STRING = "";

    public String dynamicId;

    /**
     * Holds paymentData, the live data the reward request writes its response into; it is created
     * in onRestore and is null before that.
     */
    public RewardPaymentDynamicDialogViewModel rewardViewModel;

    /**
     * Set by the caller; when null, an insufficient balance ends submitReward without a toast or
     * dismiss.
     */
    public OnDynamicRewardListener rewardListener;

    public LMAppCompatTextView lowAmountText, midAmountText, highAmountText;
    public LMAppCompatTextView customTipsText;

    /**
     * Clickable containers whose selected state drives their look; the amount values are read from
     * the matching text views.
     */
    public View lowAmountLayout, midAmountLayout, highAmountLayout, customAmountLayout;
    public LMAppCompatEditText customAmountEdit;
    public LMAppCompatTextView confirmButton;

    @Override
    public Showable createDialog(Context context) {

        LMDialog.Builder<?> builder = new LMDialog.Builder<>(context)
                .setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL)
                .setIdentifyId(ConstantStrings.stringConstant277);

        return AnchorSubJsonUtils.buildDialog(builder, R.layout.dialog_dynamic_set_reward_amount_layout,
                true);
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

        Bundle arguments = getSavedArguments();

        if (arguments != null) {
            dynamicId = arguments.getString(DYNAMIC_ID_KEY);
        }

        rewardViewModel = (RewardPaymentDynamicDialogViewModel) BeamDataUtils.createViewModel(RewardPaymentDynamicDialogViewModel.class);

        lowAmountLayout = findDialogView(R.id.fl_low_amount);
        midAmountLayout = findDialogView(R.id.fl_mid_amount);
        highAmountLayout = findDialogView(R.id.fl_high_amount);
        customAmountLayout = findDialogView(R.id.fl_custom_amount);


        lowAmountText = (LMAppCompatTextView) findDialogView(R.id.tv_low_amount);
        midAmountText = (LMAppCompatTextView) findDialogView(R.id.tv_mid_amount);
        highAmountText = (LMAppCompatTextView) findDialogView(R.id.tv_high_amount);

        customTipsText = (LMAppCompatTextView) findDialogView(R.id.tv_custom_tips);

        customAmountEdit = (LMAppCompatEditText) findDialogView(R.id.et_reward_custom);
        confirmButton = (LMAppCompatTextView) findDialogView(R.id.tv_reward_confirm);

        customAmountEdit.setOnFocusChangeListener(new FocusChangeListener(this, 4));

        customAmountEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                int length = s.length();

                // Empty input, or input equal to either decoded constant, is cleared. This leaves
                // the custom area unselected, confirm unclickable, the tip grey and the button
                // background inactive. Any other text selects the custom area and enables confirm.
                if (length <= 0
                        || StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).contentEquals(s)
                        || (length == 1 && StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).contentEquals(s))
                ) {

                    s.clear();

                    customAmountLayout.setSelected(false);
                    confirmButton.setClickable(false);
                    customTipsText.setTextColor(
                            ResourceManager.getInstance().getColor(R.color.color_B7B7B7));
                    confirmButton.setBackground(
                            ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button_not_select));
                } else {

                    customAmountLayout.setSelected(true);
                    confirmButton.setClickable(true);
                    customTipsText.setTextColor(
                            ResourceManager.getInstance().getColor(R.color.color_theme_main));
                    confirmButton.setBackground(
                            ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button));

                }

            }
        });

        // Digits-only input keeps the custom text parseable in submitReward, though a value beyond
        // int range fails to parse and counts as 0 in the balance check.
        customAmountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

        confirmButton.setOnClickListener(this);
        customAmountLayout.setOnClickListener(this);
        lowAmountLayout.setOnClickListener(this);
        midAmountLayout.setOnClickListener(this);
        highAmountLayout.setOnClickListener(this);

        String headerName = AppConfig.keyHeaderName;

        // Preset labels come from remote config, and the displayed text is what confirm sends as
        // the amount, so its parsed value is what the balance check sees.
        lowAmountText.setAppText(RemoteConfig.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        midAmountText.setAppText(RemoteConfig.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        highAmountText.setAppText(RemoteConfig.getString(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        // The request sent by submitReward posts its response into paymentData, which reaches this
        // observer.
        rewardViewModel.paymentData.observe(this,
                new MultiCaseObserver(this, 1));


        ActionReporter.reportCode(11225);

    }


    @Override
    public void onClick(View view) {

        // Confirm returns after tracking, so the selection code below never runs for it; rapid
        // repeats are dropped before any amount is read.
        if (view == confirmButton) {

            if (ClickDebouncer.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            String amount = null;

            Editable inputEdit = customAmountEdit.getText();

            // An empty custom field means a preset must be selected; with none selected, or with
            // an empty preset label, confirm sends nothing.
            if (inputEdit == null || TextUtils.isEmpty(inputEdit)) {

                if (selectedView != null) {

                    if (selectedView == lowAmountLayout) {
                        amount = lowAmountText.getText().toString();
                    } else if (selectedView == midAmountLayout) {
                        amount = midAmountText.getText().toString();
                    } else if (selectedView == highAmountLayout) {
                        amount = highAmountText.getText().toString();
                    }

                    if (amount != null && !TextUtils.isEmpty(amount)) {
                        submitReward(amount);
                    }

                }

            } else  {
                // Non-empty custom text wins even when selectedView still holds a preset, for
                // example when the field gained focus without its container being tapped.
                submitReward(inputEdit.toString());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view == highAmountLayout
                || view == midAmountLayout
                || view == lowAmountLayout) {

            // Unselecting every preset and hiding the keyboard before marking the tapped one keeps
            // at most one preset selected.
            resetSelection();

            selectedView = view;
            view.setSelected(true);
            // Emptying the field fires the watcher, which disables confirm and sets the inactive
            // background; the lines below run after it and re-enable confirm, so this order
            // matters.
            customAmountEdit.setAppText(EMPTY_STRING);
            customAmountEdit.clearFocus();

            customTipsText.setTextColor(
                    ResourceManager.getInstance().getColor(R.color.color_B7B7B7));
            confirmButton.setBackground(
                    ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button));

            customAmountLayout.setSelected(false);
            confirmButton.setClickable(true);


        } else if (view == customAmountLayout) {

            resetSelection();

            // The delayed showSoftInput runs 100 ms later, after focus has moved to the field and
            // after the hide requested by resetSelection above.
            final InputMethodManager imm = (InputMethodManager) AnchorSubJsonUtils.getSystemServiceByKey(context, EMPTY_STRING, EMPTY_STRING, StringDecryptor.decrypt("", ""));
            customAmountEdit.requestFocus();
            customAmountEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(customAmountEdit, 0);
                }
            }, 100);


        }


        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The preset container last tapped, or null after resetSelection; read on confirm only when
     * the custom field is empty.
     */
    public View selectedView;

    public final void resetSelection() {

        lowAmountLayout.setSelected(false);
        midAmountLayout.setSelected(false);
        highAmountLayout.setSelected(false);

        hideKeyboard();

        selectedView = null;
    }

    /**
     * The amount is sent as the given text, and its parsed value is used only for the balance
     * check. Example: "20" with ageValue2 of 10 calls onBuyGold, shows the toast and dismisses
     * without sending; with ageValue2 of 20 the request is sent. Unparseable text counts as 0.
     * Nothing happens when dynamicId is empty or the view model is null.
     */
    public final void submitReward(String amount) {

        if (TextUtils.isEmpty(dynamicId)) {
            return;
        }

        if (rewardViewModel != null) {

            int amountValue = 0;

            try {
                amountValue = Integer.parseInt(amount);
            } catch (NumberFormatException ignored) {
            }

            // Reported for every attempt that gets past the id and view model checks, whether or
            // not the balance suffices.
            ActionReporter.reportCode(11226);

            if (amountValue > AccountManager2.AccountUtil.getCurrentAccount().ageValue2) {

                if (rewardListener != null) {
                    rewardListener.onBuyGold();

                    ToastUtils.showToast(this.context,
                            0,
                            ResourceManager.getInstance().getString(R.string.upgrade_not_enough_coins));

                    dismiss();
                }
                return;
            }

            SessionManager$BaseSessionHttpMsg2 request = new DynamicFeedRequest(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), amount, dynamicId);
            // Binding paymentData before sending routes the response to the observer registered in
            // onRestore; the dialog stays open while the request runs.
            request.setNetworkLiveData(rewardViewModel.paymentData);
            HttpClient.getInstance().send(request);

            hideKeyboard();
        }


    }

    /**
     * Any exception while hiding the keyboard is printed and ignored, so callers can call this at
     * any time.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            imm.hideSoftInputFromWindow(customAmountEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
