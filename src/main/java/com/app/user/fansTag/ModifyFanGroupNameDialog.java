/*
 * Runs a full-screen dialog where the user renames their fan group, either with a rename card or
 * by paying coins. onRestore binds the views and hides everything except a progress indicator. It
 * then sends an info request whose ModifyFanGroupNameResultCallback (mode 3) gets the response.
 * Typing goes through textWatcher, which stores groupName, refreshes the remaining-character hint
 * and enables the use buttons. Those buttons open a ModifyFanGroupNameAlertDialog with callback
 * mode 0 for a card and 1 for coins. StatusCountDownListener reads this dialog's statusTextView
 * and fanGroupInfo, and onShow2 stops the countdown timer and pending handler posts.
 */
package com.app.user.fansTag;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.fansTag.message.ModifyFanGroupNameAlertDialog;
import com.app.util.CountDownTimeFormatter;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.json.RoomInfo;

public class ModifyFanGroupNameDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    /**
     * onShow2 cancels this timer and sets it to null, so a second call finds null and skips the
     * cancel.
     */
    public CountDownTimeFormatter countDownTimer;
    /**
     * onClick reads its rank, count and score, and textWatcher compares the typed text with its
     * txt; txt is overwritten with groupName just before a confirm dialog opens.
     */
    public RoomInfo fanGroupInfo;

    public View closeButton, useButton, openWebButton, progressView;
    public LMAppCompatTextView tipTextView, statusTextView, useCoinButton;
    public FansTagView fansTagView;
    /**
     * Latest editor text, written only by buildEditTip; it is empty after the field is cleared.
     */
    public String groupName;

    public final String webPath = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String TAG = "";
    public static final String KEY_FROM_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Bound to the looper of the thread that creates the dialog; textWatcher posts its UI updates
     * here and onShow2 clears whatever is still queued.
     */
    public final Handler mainHandler = new Handler(Looper.myLooper());

    /**
     * Stays -1 when the arguments lack the key; 1 is the one value that takes the branch hiding
     * the coin button.
     */
    public int fromType = -1;
    // a name change is on its way to the server; its own result settles the view
    public boolean requesting;

    /**
     * May be null; onClick calls only toRechargePage, and only after checking for null.
     */
    public OnCardUseSuccessListener cardUseListener;

    @Override
    public final Showable createDialog(Context context) {
        // Not cancelable and drawn with a fully transparent background, so the close button is the
        // way out this class handles.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.MODIFY_FAN_GROUP_NAME_DIALOG_ID)
                .setContentView(R.layout.dialog_modify_fan_group_name_layout)
                .setImmersive(true)
                .setCancelable(false)
                .setBackgroundAlpha(0.0f)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        getDialogFrame().setWindowSize(-1, -1);

        BaseBundle args = getSavedArguments();
        if (args != null) {
            fromType = args.getInt(KEY_FROM_TYPE, -1);
        }

        closeButton = findDialogView(R.id.dialog_close);
        fansTagView = (FansTagView) findDialogView(R.id.fans_tag_view);
        tipTextView = (LMAppCompatTextView) findDialogView(R.id.tip_tv);
        statusTextView = (LMAppCompatTextView) findDialogView(R.id.tv_modify_status);
        useButton = findDialogView(R.id.tv_use_btn);
        useCoinButton = (LMAppCompatTextView) findDialogView(R.id.tv_use_coin_btn);
        openWebButton = findDialogView(R.id.tv_open_web);
        progressView = findDialogView(R.id.progress_wait);

        ViewGroup.LayoutParams lp = fansTagView.getLayoutParams();
        // Pins the tag editor to 78dp high before it is measured.
        lp.height = DisplayUtils.dipToPxRounded(78.0f);
        fansTagView.measure(-2, lp.height);

        closeButton.setOnClickListener(this);
        useButton.setOnClickListener(this);
        useCoinButton.setOnClickListener(this);
        openWebButton.setOnClickListener(this);


        fansTagView.showEditor(textWatcher);

        if (fromType == 1) {
            useCoinButton.setVisibility(View.GONE);
        } else {
            useCoinButton.setVisibility(View.VISIBLE);
        }

        // Show only the progress indicator until the fan group info has loaded
        progressView.setVisibility(View.VISIBLE);
        useButton.setVisibility(View.GONE);
        useCoinButton.setVisibility(View.GONE);
        fansTagView.setVisibility(View.GONE);
        openWebButton.setVisibility(View.GONE);

        // Callback mode 3 paired with request code 28 loads the info;
        // StatusCountDownListener.onFinish sends the same pair again.
        AnchorLevelHttpMsg2 httpMsg = new AnchorLevelHttpMsg2(new ModifyFanGroupNameResultCallback(this, 3), 28);
        HttpClient.getInstance().getClass();
        HttpClient.send(httpMsg);
    }


    @Override
    public final void onShow2() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mainHandler != null) {
            // Passing null removes every pending post, including queued textWatcher updates.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == closeButton) {
            dismiss();
        } else if (view == useButton) {
            // A rank of zero or less ends with the no-card toast; the click is still tracked
            // before returning, so each path records it once.
            if (fanGroupInfo.rank <= 0) {
                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.modify_fan_no_card_available));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Copies the typed name into the info so the confirm dialog gets the new name.
            fanGroupInfo.txt = groupName;
            ModifyFanGroupNameAlertDialog alertDialog = new ModifyFanGroupNameAlertDialog(fanGroupInfo, 1);
            alertDialog.resultListener = new ModifyFanGroupNameResultCallback(this, 0);
            alertDialog.show12(getFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (view == useCoinButton) {
            int coin = AccountManager2.AccountUtil.getCurrentAccount().coin;
            // Recharge is offered only when coins fall short and score is non-zero; with coin 50,
            // count 100 and score 1 it goes to recharge, but with score 0 it proceeds to the
            // confirm dialog.
            if (coin < fanGroupInfo.count && fanGroupInfo.score != 0) {
                if (cardUseListener != null) {
                    cardUseListener.toRechargePage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            this.fanGroupInfo.txt = groupName;
            ModifyFanGroupNameAlertDialog alertDialog = new ModifyFanGroupNameAlertDialog(fanGroupInfo, 0);
            alertDialog.resultListener = new ModifyFanGroupNameResultCallback(this, 1);
            alertDialog.show12(getFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (view == openWebButton) {
            // Opens a full-screen page at the base URL followed by webPath.
            ActivityAct.startWithFullScreen(context, ObfuscatedStrings.getBaseUrl() + webPath, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Stores the edited name and returns the hint with the remaining character count (at most 10)
    public static String buildEditTip(ModifyFanGroupNameDialog dialog, String editName) {
        dialog.groupName = editName;

        int remainNum;
        if (!TextUtils.isEmpty(editName)) {
            remainNum = 10 - editName.length();
        } else {
            remainNum = 10;
        }

        return ResourceManager.getInstance().formatString(R.string.fanstag_edit_tips, remainNum);
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            final String str = editable.toString();
            // Copies the text first, then posts, so the update runs on mainHandler's looper and is
            // skipped if the views are not bound yet.
            mainHandler.post(() -> {
                if (tipTextView != null && useButton != null) {
                    if (!TextUtils.isEmpty(str)) {
                        // Both buttons are enabled only when the text differs from the current
                        // name; typing exactly fanGroupInfo.txt disables them.
                        useButton.setEnabled(!TextUtils.equals(str, fanGroupInfo.txt));
                        useCoinButton.setEnabled(!TextUtils.equals(str, fanGroupInfo.txt));

                        tipTextView.setText(buildEditTip(ModifyFanGroupNameDialog.this, str));
                    } else {
                        // Empty text disables both buttons and resets the hint to the full count
                        // of 10.
                        useButton.setEnabled(false);
                        useCoinButton.setEnabled(false);
                        tipTextView.setText(buildEditTip(ModifyFanGroupNameDialog.this, ""));
                    }
                }
            });
        }
    };

    /**
     * Implemented by the host; onClick calls toRechargePage when the coin balance is short.
     */
    public interface OnCardUseSuccessListener {

        void onCardUserSuccess(RoomInfo fanGroupInfo);

        void toRechargePage();
    }

}
