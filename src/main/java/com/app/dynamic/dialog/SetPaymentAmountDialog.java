/*
 * Bottom-sheet dialog for entering a whole-number amount, driven by saved arguments in two modes.
 * Mode 1 edits a dynamic's price and reports to OnSetPaymentAmountListener. Mode 2 edits a coin
 * amount capped at 99, with a toggleable paid-mode flag, and reports to OnPayCoinSetListener.
 * createDialog builds the view, then onRestore binds views, installs a text watcher and prefills a
 * starting value. The watcher keeps payAmount, the clear icon and the confirm button in step with
 * the field, and onClick handles clear, confirm, cancel and the mode toggle.
 */
package com.app.dynamic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.UIUtil;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMAppCompatEditText;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dispatch.DispatchRunnable;

/**
 * 动态 设置支付
 */
public class SetPaymentAmountDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public static final String TAG = SetPaymentAmountDialog.class.getSimpleName();


    /**
     * Bundle keys read in onRestore for the starting amount, the paid-mode flag and the mode.
     */
    public static final String KEY_AMOUNT = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String KEY_SELECTED =  StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String KEY_MODE =  StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EMPTY;
    /**
     * Latest field text as set by the watcher; in mode 2 it is first loaded from preferences and
     * may be replaced by the capped value, and mode 2 confirm sends it.
     */
    public String payAmount;
    public int amount;//设置金额
    public boolean selected = false;//是否选中付费模式
    public LMAppCompatEditText amountEdit;
    public LMAppCompatTextView titleView;//title
    public LMAppCompatTextView tipsView;//内容小字
    public LMAppCompatTextView paidModeTipsView;//付费模式小字
    public LMCommonImageView clearView;//清理
    public LMAppCompatTextView cancelView;//取消
    public LinearLayoutCompat confirmView;//确认
    public LMCommonImageView selectModeView;//选择模式UI
    public OnSetPaymentAmountListener listener;
    public OnPayCoinSetListener coinListener;
    public Group goneGroup;
    /**
     * Guards the mode-2 cap, which rewrites the field from inside the watcher, so a nested watcher
     * call made by that rewrite returns before parsing again.
     */
    public boolean updating = false;
    /**
     * Set just before a prefilled value is written so the resulting text change leaves confirm
     * disabled; the watcher resets it after one change.
     */
    public boolean hasAmount = false;
    /**
     * Read from arguments with default 1; without arguments it keeps the field default 0, and only
     * 1 and 2 are tested below.
     */
    public int mode;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        EMPTY = "";
    }

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        // Anchored to the bottom and stretched across the full width.
        builder.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        builder.setIdentifyId(ConstantStrings.SET_PAYMENT_AMOUNT_DIALOG_ID);
        return AnchorSubJsonUtils.buildDialog(builder, R.layout.dialog_message_set_pay_gold_layout, true);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        Bundle arguments = getSavedArguments();
        if (arguments != null) {
            // A missing amount key yields 0, which later counts as no starting amount.
            amount = arguments.getInt(KEY_AMOUNT);
            selected = arguments.getBoolean(KEY_SELECTED,false);
            mode = arguments.getInt(KEY_MODE,1);
        }
        titleView = (LMAppCompatTextView) findDialogView(R.id.tv_set_payment_title);
        tipsView = (LMAppCompatTextView) findDialogView(R.id.tv_dialog_tips);
        amountEdit = (LMAppCompatEditText) findDialogView(R.id.et_set_payment);
        clearView = (LMCommonImageView) findDialogView(R.id.iv_clear);
        cancelView = (LMAppCompatTextView) findDialogView(R.id.tv_cancel_payment);
        confirmView = (LinearLayoutCompat) findDialogView(R.id.tv_payment_confirm);
        goneGroup = (Group) findDialogView(R.id.gone_group);
        selectModeView = (LMCommonImageView) findDialogView(R.id.iv_select_mode);
        paidModeTipsView = (LMAppCompatTextView) findDialogView(R.id.tv_paid_mode_tips);

        clearView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // The toggle only takes clicks in mode 2; in other modes it is also hidden below.
        if (mode == 2) {
            selectModeView.setOnClickListener(this);
        }
        amountEdit.addTextChangedListener(new UIUtil.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int strLength = s.length();
                payAmount = s.toString();
                // Empty text, text equal to either decoded string, or text matched by
                // BeamDataUtils.matchesDecoded counts as no amount. The field is cleared,
                // payAmount reset, confirm disabled and the clear icon hidden.
                if (strLength <= 0
                        || StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).contentEquals(s)
                        || (strLength == 1 && StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).contentEquals(s))
                        || BeamDataUtils.matchesDecoded("", "", StringDecryptor.decrypt("", ""), payAmount)) {
                    s.clear();
                    payAmount = EMPTY;
                    confirmView.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button_not_select));
                    confirmView.setClickable(false);
                    clearView.setVisibility(View.GONE);
                } else {
                    // A change caused by the prefill keeps confirm disabled; only a later edit
                    // enables it.
                    if (hasAmount) {
                        confirmView.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button_not_select));
                        confirmView.setClickable(false);
                    } else {
                        confirmView.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button));
                        confirmView.setClickable(true);
                    }
                    clearView.setVisibility(View.VISIBLE);
                }
                // The flag covers a single change, so the next keystroke enables confirm as usual.
                hasAmount = false;
                if (mode == 2) {
                    try {
                        // The cap runs only in mode 2 and skips empty text and nested calls.
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        if (updating) {
                            return;
                        }
                        updating = true;
                        // For example, "150" is over 99, so the field and payAmount are replaced
                        // with a decoded value and a max-coin toast appears, while "99" stays.
                        // Digits beyond int range, such as "12345678901", throw
                        // NumberFormatException, which is caught below; the flag is reset and the
                        // text is kept.
                        int backMoney = Integer.parseInt(s.toString());
                        if (backMoney > 99) {
                            amountEdit.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            payAmount = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.paid_letter_set_coin_max_coin));
                        }
                        updating = false;
                    } catch (NumberFormatException e) {
                        updating = false;
                        e.printStackTrace();
                    }
                }
            }
        });
        // Mode 2: shows the toggle in its saved state and uses the paid-letter texts and the last
        // amount stored for the user.
        if (mode == 2) {
            selectModeView.showResource(selected ? R.drawable.icon_paid_letter_paid_mode_selected : R.drawable.icon_paid_letter_paid_mode_unselect);
            selectModeView.setVisibility(View.VISIBLE);
            titleView.setAppText(ResourceManager.getInstance().getString(R.string.paid_letter_set_coin_amount_title));
            paidModeTipsView.setAppText(ResourceManager.getInstance().getString(R.string.paid_letter_set_coin_amount_paid_model));
            cancelView.setAppText(ResourceManager.getInstance().getString(R.string.dynamic_cancel));
            CrashPrefs sp = CrashPrefs.getInstance(context);
            // 按用户保存的上次设置金额
            StringBuilder keyBuilder = AnchorSubJsonUtils.createKeyBuilder(sp, AccountManager2.AccountUtil.getUserId());
            AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), keyBuilder);
            payAmount = sp.getString(BeamDataUtils.appendDecodedAndBuild("", "",
                    StringDecryptor.decrypt("", ""), keyBuilder), EMPTY);
            tipsView.setVisibility(View.VISIBLE);
            // The group under the field is shown only when a stored amount exists, and only then
            // is the field prefilled.
            if (TextUtils.isEmpty(payAmount)){
                goneGroup.setVisibility(View.GONE);
            }else {
                goneGroup.setVisibility(View.VISIBLE);
                hasAmount = true;
                amountEdit.setAppText(payAmount);
            }
            // Confirm stays off until the user edits the text or flips the toggle.
            confirmView.setClickable(false);
        } else {
            titleView.setAppText(ResourceManager.getInstance().getString(R.string.string_dynamic_set_payment_dialog_title));
            paidModeTipsView.setAppText(ResourceManager.getInstance().getString(R.string.string_dynamic_set_payment_dialog_tips));
            cancelView.setAppText(ResourceManager.getInstance().getString(R.string.string_dynamic_set_payment_dialog_cancel_btn));
            tipsView.setVisibility(View.GONE);
            selectModeView.setVisibility(View.GONE);
            // Any mode other than 2 uses the argument amount; zero or less leaves the field empty
            // and hides the group.
            if (amount <= 0) {
                goneGroup.setVisibility(View.GONE);
            }else {
                goneGroup.setVisibility(View.VISIBLE);
                hasAmount = true;
                amountEdit.setAppText(String.valueOf(amount));
            }
        }
        // Restricts typing to digits, so a minus sign or a decimal point cannot reach the mode-2
        // parse.
        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (mode == 1) {
            // Only in mode 1, a DispatchRunnable for this dialog with code 15 is posted 200 ms
            // after restore.
            amountEdit.postDelayed(new DispatchRunnable(this, 15), 200);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == clearView) {
            if (amountEdit != null) {
                // Clearing goes through the watcher, which disables confirm and hides the clear
                // icon.
                amountEdit.setAppText(EMPTY);
            }
        } else if (v == confirmView) {
            // Mode 1 passes the raw field text and reports code 11220. Other modes pass payAmount,
            // which may be the capped value, together with the paid-mode flag. Both require a
            // listener and non-empty text, and otherwise the dialog stays open.
            if (mode == 1) {
                if (listener != null && amountEdit != null && !TextUtils.isEmpty(amountEdit.getEditableText())) {
                    listener.onConfirmPayment(amountEdit.getEditableText().toString());
                    ActionReporter.reportCode(11220);
                    dismiss();
                }
            }else {
                if (coinListener != null && amountEdit != null && !TextUtils.isEmpty(amountEdit.getEditableText())) {
                    coinListener.onPayCoinSet(payAmount,selected);
                    dismiss();
                }
            }
        } else if (v == cancelView) {
            // Only mode 1 notifies the listener and reports code 11221 on cancel; every mode
            // dismisses.
            if (mode == 1) {
                if (listener != null) {
                    listener.onCancelPayment();
                }
                ActionReporter.reportCode(11221);
            }
            dismiss();
        } else if (v == selectModeView) {
            selected = !selected;
            selectModeView.showResource(selected ? R.drawable.icon_paid_letter_paid_mode_selected : R.drawable.icon_paid_letter_paid_mode_unselect);
            CharSequence text = amountEdit.getText();
            if (text != null && text.length() > 0){
                confirmView.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button));
                confirmView.setClickable(true);
            }else {
                confirmView.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button_not_select));
                confirmView.setClickable(false);
            }
        }
        // Runs after every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Mode 1 callbacks: the confirmed amount as entered text, or a cancel notice.
     */
    public interface OnSetPaymentAmountListener {
        void onConfirmPayment(String amount);

        void onCancelPayment();
    }

    /**
     * Mode 2 callback: the amount text and whether paid mode is selected.
     */
    public interface OnPayCoinSetListener {
        void onPayCoinSet(String amount,boolean selected);
    }
}
