/*
 * Shows a dialog where the user types a phrase to block for an anchor, then sends it to the
 * server. onRestore wires the text field and add button and reads the anchor id and length limit
 * from the saved arguments. The keyboard Done action and the button both lead to submit. submit
 * sends the trimmed text with the anchor id through HttpClient, and its callback posts back to the
 * dialog's handler. There it either hands the new KeyBlockItem to the listener and dismisses, or
 * shows a failure toast. Every close path runs hideKeyboard, which also drops any results still
 * waiting on the handler.
 */
package com.torrovex.video.chat.keyblock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMEditText;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyBlockAddDialog extends LMDialogFragmentProxy {
    /**
     * Set in onRestore; stays null until then, so the show listener, submit and updateSubmitState
     * all check it first.
     */
    public LMEditText editText;
    public LMCommonImageView addButton;
    /**
     * Public and set from outside; when it is null, a successful add only dismisses the dialog.
     */
    public OnKeyBlockAddListener listener;
    public String anchorId;
    /**
     * Read from the saved arguments; with the default 0, afterTextChanged cuts every edit back to
     * an empty string.
     */
    public int maxLength;

    public interface OnKeyBlockAddListener {
        void onKeyBlockAdd(@NonNull KeyBlockItem item);
    }

    /**
     * Bound to the looper of the thread that builds the dialog, so the request callback's UI work
     * runs there and not on the network thread.
     */
    public final Handler handler = new Handler();


    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_KEY_BLOCK_ADD)
                .setGravity(8388695)
                .setCancelable(true)
                .setOnCancelListener(new LMDialog.OnCancelListener() {
                    @Override
                    public void onCancel(Showable showable) {
                        hideKeyboard();
                    }
                })
                .setOnShowListener(new LMDialog.OnShowListener() {
                    @Override
                    public void onShow(Showable showable) {
                        // The dialog can be shown before onRestore has found the field; in that
                        // case no focus or keyboard is requested.
                        if (editText != null) {
                            try {
                                editText.requestFocus();
                                InputMethodManager inputMethodManager = (InputMethodManager) KeyBlockAddDialog.this.context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                // Any exception from the service lookup or cast is printed and
                                // ignored, so a failure leaves the dialog open without a keyboard.
                                inputMethodManager.showSoftInput(KeyBlockAddDialog.this.editText, InputMethodManager.SHOW_FORCED);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .setOnDismissListener(new LMDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(Showable showable) {
                        hideKeyboard();
                    }
                })
                .setContentView(R.layout.dialog_key_block_add)
                .build();
    }

    @Override
    public final void onRestore(Bundle bundle) {
        final LMEditText text = (LMEditText) findDialogView(R.id.editText);
        // Raw input type TEXT without the multi-line flag, together with no horizontal scrolling
        // and unlimited lines, lets long text wrap while the Enter key still fires the Done
        // action.
        text.setImeOptions(EditorInfo.IME_ACTION_DONE);
        text.setRawInputType(InputType.TYPE_CLASS_TEXT);
        text.setHorizontallyScrolling(false);
        text.setMaxLines(Integer.MAX_VALUE);
        text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    submit();
                    return true;
                } else if (i == 0) {
                    dismiss();
                    return false;
                } else {
                    return false;
                }
            }
        });
        editText = text;
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText fires this watcher again. On that second pass the length equals
                // maxLength, so no more cutting happens. For example, with a limit of 10, pasting
                // 14 characters keeps the first 10, puts the cursor at the end and shows the
                // exceed toast once.
                if (editable.length() > maxLength) {
                    text.setText(editable.toString().substring(0, maxLength));
                    text.setSelection(maxLength);
                    ToastUtils.showToastResId(KeyBlockAddDialog.this.context, R.string.key_block_exceed, 0);
                }
                // Runs after every edit, including the truncating one, so the button always
                // matches the current text.
                updateSubmitState();
            }
        });
        LMCommonImageView addView = (LMCommonImageView) findDialogView(R.id.add);
        addButton = addView;
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                submit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        Bundle savedArguments = getSavedArguments();
        // With no saved bundle, anchorId stays null and maxLength stays 0, and the dialog remains
        // open.
        if (savedArguments != null) {
            anchorId = AnchorSubJsonUtils.getBundleString("", "", savedArguments, StringDecryptor.decrypt("", ""));
            maxLength = savedArguments.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // An empty or missing anchor id closes the dialog at once and skips the button-state
            // setup below.
            if (TextUtils.isEmpty(anchorId)) {
                dismiss();
                return;
            }
        }
        updateSubmitState();
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void cancel() {
        // Closes first and hides the keyboard afterwards; dismiss uses the opposite order.
        // hideKeyboard handles both orders by falling back to the activity's decor-view token.
        super.cancel();
        hideKeyboard();
    }

    @Override
    public final void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    public final void submit() {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        if (text != null) {
            String obj = text.toString();
            // Text is checked both before and after trimming, so input made only of spaces is
            // ignored and no request is sent.
            if (!TextUtils.isEmpty(obj)) {
                String trim = obj.trim();
                if (!TextUtils.isEmpty(trim)) {
                    String str = anchorId;
                    ResultCallback callback = new ResultCallback() {
                        @Override
                        public void onResult(final int code, final Object data) {
                            // Only code 1 with a KeyBlockItem payload counts as success; any other
                            // code or payload type goes to the failure branch below.
                            if (code == 1 && (data instanceof KeyBlockItem)) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.onKeyBlockAdd((KeyBlockItem) data);
                                        }
                                        dismiss();
                                    }
                                });
                                return;
                            }
                            // Stays 0 when the payload is not a String or is not valid JSON, which
                            // leads to the generic save-failure toast.
                            int status = 0;
                            if (data instanceof String) {
                                try {
                                    // optInt returns 0 when the key is missing, so only a matching
                                    // status value selects the exceed message.
                                    status = new JSONObject((String) data).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            final int finalStatus = status;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Status 50005 reuses the same exceed toast that local
                                    // truncation shows; every other status shows save_failure.
                                    if (finalStatus == 50005) {
                                        ToastUtils.showToastResId(context, R.string.key_block_exceed, 0);
                                    } else {
                                        ToastUtils.showToastResId(context, R.string.save_failure, 0);
                                    }
                                }
                            });
                        }
                    };
                    // The anchor id and the trimmed phrase are placed in the first and second
                    // value slots. The signature is added before the callback is set and before
                    // build, and only then is the request sent.
                    MultiTypeHttpMessage multiTypeHttpMessage = new MultiTypeHttpMessage(false, 6);
                    multiTypeHttpMessage.firstValue = str;
                    multiTypeHttpMessage.secondValue = trim;
                    multiTypeHttpMessage.addSignature();
                    multiTypeHttpMessage.setCallback(callback);
                    multiTypeHttpMessage.build();
                    HttpClient.getInstance().sendRequest(multiTypeHttpMessage);
                }
            }
        }
    }

    public final void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // If editText is still null this throws, and the catch below swallows it. The handler
            // cleanup after the try block still runs.
            IBinder windowToken = editText.getWindowToken();
            // Without a window token from the field, the activity's decor-view token is used, as
            // long as the context is an Activity.
            if (windowToken == null && (context instanceof Activity)) {
                windowToken = ((Activity) context).getWindow().getDecorView().getWindowToken();
            }
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears every pending post, including request results that have not run yet. A reply that
        // arrives after closing therefore neither calls the listener nor shows a toast.
        handler.removeCallbacksAndMessages(null);
    }

    public final void updateSubmitState() {
        if (editText == null || addButton == null) {
            return;
        }
        Editable text = editText.getText();
        // Only a completely empty field disables the button; spaces alone enable it, even though
        // submit then ignores them.
        if (text == null || TextUtils.isEmpty(text.toString())) {
            addButton.setEnabled(false);
            // 153 out of 255 is about 60% opacity, the dimmed look for the disabled button; 255
            // below restores full opacity.
            addButton.setImageAlpha(153);
            return;
        }
        addButton.setEnabled(true);
        addButton.setImageAlpha(255);
    }
}
