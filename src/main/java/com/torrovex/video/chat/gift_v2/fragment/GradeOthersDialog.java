/*
 * Shows a bottom sheet where the user types a gift count and reports it to a listener. A text
 * watcher keeps the confirm button in step with the input. Empty, zero or unparseable text
 * disables it, and counts above 999 are rewritten to 999 with a toast. Confirm parses the text
 * again, passes the number (0 if parsing fails) to the listener and always dismisses. A
 * main-thread task is posted 300 ms after the views are wired, and onShow2 cancels any pending
 * task and hides the keyboard.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.app.ConstantStrings;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.util.KeyboardUtil;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class GradeOthersDialog extends LMDialogFragmentProxy {
    /**
     * Null until onRestore assigns it; every use checks for null first.
     */
    public EditText inputText;
    public View confirmButton;

    /**
     * Set by the caller; if it is null, confirm only dismisses.
     */
    public OnDialogListener listener;

    /**
     * Bound to the main looper so the delayed task in onRestore runs on the UI thread; onShow2
     * clears its queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnDialogListener {
        /**
         * num is 0 when the field is empty or not a whole number.
         */
        void onSendCount(int num);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant164)
                .setContentView(R.layout.dialog_gradle_others)
                .setGravity(Gravity.BOTTOM)
                .setGestureMode(2)
                .setGestureEnable(false)
                .setBackgroundAlpha(0.0f)
                .setAnimationRes(R.style.BottomDialogAnimation)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        // The confirm listener is registered before inputText is assigned, which works because the
        // click reads inputText only when it fires.
        findDialogView(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmButton = findDialogView(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Stays 0 on failure: "12a", "-5 " after trim, or a value past int range all
                    // report 0.
                    int num = 0;
                    if (inputText != null) {
                        Editable editable = inputText.getText();
                        if (editable != null) {
                            String str = editable.toString().trim();
                            if (!TextUtils.isEmpty(str)) {
                                try {
                                    num = Integer.parseInt(str);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    listener.onSendCount(num);
                }
                // Dismissal follows every confirm, with or without a listener.
                dismiss();
            }
        });

        inputText = (EditText) findDialogView(R.id.eidtText);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {
                    int count = 0;
                    try {
                        // A failed parse leaves count at 0, so inputs such as "-" or a digit
                        // string past int range fall through to the disabled branch.
                        count = Integer.parseInt(charSequence.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String cs = charSequence.toString();
                    // Matching input is cleared before any range check, and the confirm button is
                    // turned off.
                    if (BeamDataUtils.matchesResolvedValue("", "", StringDecryptor.decrypt("", ""), cs)) {
                        // setText re-enters this watcher with empty text, which also lands in the
                        // disabled branch.
                        setInputText("");
                        if (confirmButton != null) {
                            confirmButton.setEnabled(false);
                        }
                        return;
                    }
                    if (count > 0) {
                        // Counts above 999 are clamped to 999 and the user is told the limit
                        if (count > 999) {
                            if (confirmButton != null) {
                                confirmButton.setEnabled(false);
                            }

                            if (inputText != null) {
                                setInputText(String.valueOf(999));
                            }

                            // Uses the dialog proxy's context and a zero toast type, with the
                            // limit message from resources.
                            ToastUtils.showToast(context, 0,
                                    ResourceManager.getInstance().getString(R.string.gradle_others_max_tip));
                        } else {
                            if (confirmButton != null) {
                                confirmButton.setEnabled(true);
                            }
                        }

                    } else {
                        if (confirmButton != null) {
                            confirmButton.setEnabled(false);
                        }
                    }
                } else {
                    if (confirmButton != null) {
                        confirmButton.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        if (inputText != null) {
            // Runs a GiftPanelRunnable with code 2 after 300 ms; onShow2 removes it if it has not
            // yet run.
            handler.postDelayed(new GiftPanelRunnable(this, 2), 300);
        }
    }

    /**
     * Replaces the field's text and moves the cursor to the end so further typing appends; a
     * failing setSelection is only logged.
     */
    public final void setInputText(String text) {
        if (inputText == null) {
            return;
        }

        inputText.setText(String.valueOf(text));
        try {
            inputText.setSelection(text.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onShow2() {
        // Passing null removes every pending callback and message, including the delayed task from
        // onRestore.
        handler.removeCallbacksAndMessages(null);

        if (inputText != null) {
            KeyboardUtil.hideKeyboard(inputText.getContext(), inputText);
        }
    }
}
