/*
 * Shows a centered dialog with one text field for a quick greeting, where the send button is
 * enabled only while the field has text. Tapping send passes the trimmed text to sendListener and
 * dismisses the dialog; a blank entry does nothing. onWillDismiss attaches a global layout
 * listener to the activity's content view that detects the soft keyboard and calls updateTopMargin
 * to pin the dialog near the top with a margin, or to center it again. onDetached removes that
 * listener, and keyboardShown remembers the last state so the layout changes only when that state
 * flips.
 */
package com.misatec.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.crypto9.StringCrypto;
import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.util.base.DualTracerImpl;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R$drawable;
import com.misatec.R$id;
import com.misatec.R$layout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class QuickGreetDialog extends LMDialogProxy implements View.OnClickListener {
    public LMEditText messageInput;
    public LMTextView cancelView;
    public LMTextView sendView;
    public QuickGreetDialog.OnSendListener sendListener;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public boolean keyboardShown;

    public QuickGreetDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Gravity 17 is Android's Gravity.CENTER.
        return (new LMDialog.Builder<>(context)).setIdentifyId(ConstantStrings.stringConstant308)
                .setContentView(R$layout.dialog_quick_greet)
                .setGravity(17).setCancelable(true).build();
    }

    @Override
    public final void onAttached() {
        this.messageInput = (LMEditText) findViewById(R$id.et_message);
        this.cancelView = (LMTextView) findViewById(R$id.tv_cancel);
        this.sendView = (LMTextView) findViewById(R$id.tv_send);
        this.cancelView.setOnClickListener(this);
        this.sendView.setOnClickListener(this);
        // Send starts disabled because the field starts empty; the watcher below keeps it in step
        // as the text changes.
        this.sendView.setEnabled(false);
        this.messageInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length here is untrimmed, so spaces alone enable the button; the send
                // handler then rejects them after trimming.
                if (s.length() == 0) {
                    sendView.setEnabled(false);
                    sendView.setBackground(ResourceManager.getInstance()
                            .getDrawable(R$drawable.bg_btn_purple_rounded_50));
                } else {
                    sendView.setEnabled(true);
                    sendView.setBackground(ResourceManager.getInstance()
                            .getDrawable(R$drawable.bg_btn_purple_rounded));
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public final void onDetached() {
        // A listener can only have been registered with an Activity context, and the observer must
        // still be alive, since calling remove on a dead ViewTreeObserver throws.
        if (this.layoutListener != null && this.context instanceof Activity) {
            View rootView = ((Activity) this.context).findViewById(android.R.id.content);
            if (rootView != null && rootView.getViewTreeObserver().isAlive()) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            }
        }

        // Cleared so that a later detach does not try to remove the same listener again.
        this.layoutListener = null;
    }

    @Override
    public final void onWillDismiss() {
        this.messageInput.setOnFocusChangeListener(new QuickGreetFocusListener(this));
        if (this.context instanceof Activity) {
            View rootView = ((Activity) this.context).findViewById(android.R.id.content);
            if (rootView != null) {
                // Runs on every layout pass of the content view and measures afresh each time.
                this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        if (QuickGreetDialog.this.context instanceof Activity) {
                            View contentView = ((Activity) QuickGreetDialog.this.context).findViewById(android.R.id.content);
                            if (contentView != null) {
                                Rect r = new Rect();
                                contentView.getWindowVisibleDisplayFrame(r);
                                int screenHeight = contentView.getHeight();
                                // Example: a content height of 2000 with a visible frame of 1200
                                // gives 1200 < 1500, so the keyboard counts as shown; a visible
                                // height of 1600 counts as hidden.
                                int visibleHeight = r.bottom - r.top;
                                // The keyboard counts as shown when less than 3/4 of the content is visible
                                boolean isKeyboardVisible = visibleHeight < screenHeight * 0.75D;
                                // keyboardShown guards both branches, so updateTopMargin runs once
                                // per show or hide and not on every layout pass.
                                if (isKeyboardVisible && !QuickGreetDialog.this.keyboardShown) {
                                    QuickGreetDialog.this.keyboardShown = true;
                                    // While the keyboard is shown, the visible height is passed as
                                    // updateTopMargin's screenHeight argument.
                                    QuickGreetDialog.this.updateTopMargin(visibleHeight, true);
                                } else if (!isKeyboardVisible && QuickGreetDialog.this.keyboardShown) {
                                    QuickGreetDialog.this.keyboardShown = false;
                                    QuickGreetDialog.this.updateTopMargin(screenHeight, false);
                                }

                            }
                        }
                    }
                };
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R$id.tv_cancel) {
            dismiss();
        } else if (id == R$id.tv_send) {
            String message = LiveStringUtils.getLMEditTextTrimmed(this.messageInput);
            // A blank or whitespace-only entry leaves the dialog open; it reports the click itself
            // because the return skips the tracking call at the end.
            if (TextUtils.isEmpty(message)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The listener is optional; without one the text is dropped and the dialog still
            // closes.
            if (this.sendListener != null) {
                this.sendListener.onSend(message);
            }
            DualTracerImpl jsont = com.google.android.datatransport.runtime.a_2.d("", "",
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""),
                    jsont,
                    StringCrypto.decryptString(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""),
                    jsont,
                    StringCrypto.decryptString(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
            com.google.android.datatransport.runtime.a_2.C("", "",
                    StringDecryptor.decrypt("", ""),
                    jsont,
                    StringCrypto.decryptString(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Does nothing when the dialog has no params; any exception while changing the layout is
     * caught and printed instead of being passed on.
     */
    public final void updateTopMargin(int screenHeight, boolean isKeyboardVisible) {
        if (this.getParams() == null) {
            return;
        }

        try {
            View contentView = this.getParams().getContentView();
            int bottomMargin;
            if (isKeyboardVisible) {
                // 49 is Android's Gravity.TOP | Gravity.CENTER_HORIZONTAL.
                this.getParams().setGravity(49);
                // Half of what remains after 246dp, with a floor of 50dp; for example, at density
                // 2 a height of 1000px gives (1000 - 492) / 2 = 254px, while 500px gives 4px,
                // which is raised to the 100px floor.
                bottomMargin = (screenHeight - (int) (this.context.getResources().getDisplayMetrics().density * 246.0F)) / 2;
                bottomMargin = Math.max(bottomMargin, (int) (this.context.getResources().getDisplayMetrics().density * 50.0F));
                // The margin is applied only when the content view's layout params support
                // margins; otherwise only the gravity changes.
                if (contentView != null && contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)contentView.getLayoutParams();
                    params.topMargin = bottomMargin;
                    contentView.setLayoutParams(params);
                }
            } else {
                // Returns to centered with no top margin once the keyboard is hidden.
                this.getParams().setGravity(17);
                if (contentView != null && contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams paramsx = (ViewGroup.MarginLayoutParams)contentView.getLayoutParams();
                    paramsx.topMargin = 0;
                    contentView.setLayoutParams(paramsx);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the trimmed, non-empty message when send is tapped.
     */
    public interface OnSendListener {
        void onSend(String message);
    }
}
