/*
 * Shows a centered dialog where the user types a question, sends it with a caller-supplied message
 * list as a test request, sees the reply and can then confirm through a listener. onAttached looks
 * up the views and wires the test button to $1, the confirm row to $2 and the question field to
 * MagicTextLengthWatcher. $1 queues the request, and $3 applies its result on the main thread
 * through handler. updateTestState switches between the editing state and the after-test state;
 * the watcher calls it on every edit, $1 on reset and $3 on success. The views are assigned in
 * onAttached, and the listeners and static helpers depend on that having run.
 */
package com.live.lmaimode.dialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.crypto8.CipherHelper;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.live.lmaimode.R;

import java.util.ArrayList;

public class AICustomStyleTestDialog extends LMDialogProxy {

    public LMEditText questionInput;
    public LMTextView resultView, testButton, saveButton, priceView, resultContent;
    public ConstraintLayout buttonLayout;
    public LMTextView inputLimitView;
    public ProgressBar loadingBar;
    public long lastClickTime;
    /**
     * The handler is bound to the main looper, so the network callback's result runnable updates
     * the views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final String initialText;
    public final View.OnClickListener confirmListener;

    /**
     * This list is sent with every test request, and $1 sends nothing while it is null or empty.
     */
    public ArrayList messages = new ArrayList();

    /**
     * The caller's list replaces the default one by reference, not as a copy, so later changes the
     * caller makes reach the next request.
     */
    public AICustomStyleTestDialog(Context context, String initialText, ArrayList messages, View.OnClickListener listener) {
        super(context);
        this.messages.clear();
        this.messages = messages;
        this.initialText = initialText;
        this.confirmListener = listener;
    }

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder(context);
        return builder.setIdentifyId(ConstantStrings.AI_CUSTOM_STYLE_TEST_DIALOG)
                .setContentView(R.layout.ai_custom_style_test, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .build();
    }

    @Override
    public final void onAttached() {
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); // the close button closes the test dialog
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        questionInput = (LMEditText) findViewById(R.id.et_question_content);
        resultView = (LMTextView) findViewById(R.id.tv_result);
        resultContent = (LMTextView) findViewById(R.id.tv_result_content);
        testButton = (LMTextView) findViewById(R.id.tv_test);

        buttonLayout = (ConstraintLayout) findViewById(R.id.cl_bt);
        saveButton = (LMTextView) findViewById(R.id.tv_save);
        priceView = (LMTextView) findViewById(R.id.tv_price);
        inputLimitView = (LMTextView) findViewById(R.id.tv_input_limit);
        loadingBar=(ProgressBar) findViewById(R.id.pb_loading);
        // Limits the question to a weighted length of 500, where characters outside printable
        // ASCII count double.
        questionInput.addTextChangedListener(new MagicTextLengthWatcher(500));

        testButton.setOnClickListener(new AICustomStyleTestDialog$1(this));

        buttonLayout.setOnClickListener(new AICustomStyleTestDialog$2(this));
        // initialText goes into the price view only when it is non-empty; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(initialText)) {
            priceView.setText(initialText);
        }
    }

    /**
     * Any failure, such as a null service or a question field not yet looked up, is caught and
     * only printed, so callers never get an exception from here.
     */
    public static void hideKeyboard(AICustomStyleTestDialog dialog) {

        try {
            InputMethodManager imm = (InputMethodManager) dialog.context.getSystemService(CipherHelper.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            imm.hideSoftInputFromWindow(dialog.questionInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isAfterTest true gives the result state and ignores hasText: the confirm row is visible and
     * enabled, the button reads "test again" and the input is locked. false gives the editing
     * state, where hasText only decides whether the test button is enabled.
     */
    public static void updateTestState(AICustomStyleTestDialog dialog, boolean isAfterTest, boolean hasText) {
        if (isAfterTest) {
            dialog.buttonLayout.setVisibility(View.VISIBLE);
            dialog.buttonLayout.setBackgroundResource(R.drawable.ai_btn_confim_mode_enable_bg);
            dialog.buttonLayout.setEnabled(true);
            dialog.saveButton.setTextColor(Color.WHITE);
            dialog.priceView.setTextColor(Color.WHITE);

            dialog.testButton.setBackgroundResource(R.drawable.ai_delete_confirm_cancel_bg);
            dialog.testButton.setEnabled(true);
            dialog.testButton.setTextColor(0xFF9D1DFF);
            dialog.testButton.setText(R.string.ai_custom_test_again);

            dialog.questionInput.setEnabled(false);
        } else {
            dialog.buttonLayout.setVisibility(View.GONE);
            dialog.questionInput.setEnabled(true);

            if (!hasText) {
                dialog.testButton.setBackgroundResource(R.drawable.ai_btn_confim_mode_disable_bg);
                dialog.testButton.setEnabled(false);
                dialog.testButton.setTextColor(0xFFB5B5B5);
                dialog.testButton.setText(R.string.ai_custom_test);
            } else {
                dialog.testButton.setBackgroundResource(R.drawable.ai_btn_confim_mode_enable_bg);
                dialog.testButton.setEnabled(true);
                dialog.testButton.setTextColor(Color.WHITE);
                dialog.testButton.setText(R.string.ai_custom_test);
            }
        }
    }


    /**
     * Chars from space to tilde count 1 and all others count 2, so "ab中" gives 1 + 1 + 2 = 4. A
     * character stored as a surrogate pair counts 4, because each char is weighed separately.
     */
    public final int countWeightedLength(CharSequence s) {
        int length = 0;
        int l = s.length();
        for (int i = 0; i < l; i++) {
            char c = s.charAt(i);
            // printable ASCII counts as one, everything else as two
            if (c >= ' ' && c <= '~') {
                length += 1;
            } else {
                length += 2;
            }
        }
        return length;
    }

    /**
     * Clearing the queue means a result runnable still waiting at detach time never runs against
     * the detached views.
     */
    @Override
    public final void onDetached() {
        // 清理 Handler 消息队列
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Keeps the question's weighted length at or below maxLength by trimming chars at the end of
     * the latest insertion, then refreshes the button state and the counter.
     */
    public class MagicTextLengthWatcher implements TextWatcher {

        private int maxLength;
        private int currentEnd = 0;

        public MagicTextLengthWatcher(int maxLength) {
            setMaxLength(maxLength);
        }

        public final void setMaxLength(int maxLength) {
            // A negative limit is clamped to 0.
            this.maxLength = Math.max(maxLength, 0);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            // Records where the latest inserted text ends. After a deletion, count is 0, so this
            // is the deletion point.
            currentEnd = start + count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = 0;
            length = countWeightedLength(s);
            //append first and fix with second
            if (length > maxLength + 10) {
                if (maxLength >= 0 && currentEnd >= 0 && maxLength < currentEnd
                        && currentEnd <= s.length()) {
                    s.delete(maxLength, currentEnd);
                }
            }

            // delete as much as possible with different length character
            while (countWeightedLength(s) > maxLength) {
                if (currentEnd <= 0) {
                    break;
                }
                s.delete(--currentEnd, currentEnd + 1);
            }
            // Runs after every edit, so any edit returns the dialog to the editing state, and the
            // test button is enabled only while text remains.
            updateTestState(AICustomStyleTestDialog.this, false, countWeightedLength(s) > 0);
            if (inputLimitView != null) {
                // The counter shows the weighted count, then a decoded string, then the limit.
                inputLimitView.setText(countWeightedLength(s) + CipherHelper.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + maxLength);
            }
        }

    }
}
