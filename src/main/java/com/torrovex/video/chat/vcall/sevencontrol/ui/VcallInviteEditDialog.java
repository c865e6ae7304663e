/*
 * Bottom-anchored dialog for editing the invitation text, capped at 80 characters. onCreateView
 * sizes the window and wires the back and finish buttons. It also preloads the text saved in
 * CrashPrefs under encryptedKey24, or the default string resource when nothing is saved. A
 * TextWatcher records where each edit ends and trims any overflow from that point while it
 * refreshes the character counter. On an allowed dismissal the current text, or the default when
 * the field is empty, is written back under the same key. The handler and loadingView are shared
 * with InviteEditResultCallback, which reports the submit result.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.AppGlobals;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.BaseDialogFra;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.safe.SafeDialog;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VcallInviteEditDialog extends BaseDialogFra implements View.OnClickListener {

    /**
     * Set to 0 in the static block below. The decode call in that block has its result discarded.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public View rootView;
    public View backButton;
    public View finishButton;

    public EditText editContent;
    public LMTextView textNum;
    public View loadingView;
    public String content;
    public int textLength = 0;
    /**
     * Fixed at construction. onDismiss only saves the text when this is true.
     */
    public final boolean dismissAllowed;
    /**
     * Main-looper handler that InviteEditResultCallback posts its UI updates to.
     */
    public final Handler handler;

    public VcallInviteEditDialog() {
        this.dismissAllowed = false;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public interface OnDialogCallBack {
        void onBack();
        void onFinish(String content);
        void onDismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            throw null;
        } else if (id == R.id.txt_finish) {
            StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            throw null;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, applied with the recordShareDialog theme that
        // onCreateDialog later reads through getTheme.
        this.setStyle(1, R.style.recordShareDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SafeDialog(this.getActivity(), this.getTheme()) {
            @Override
            public void onBackPressed() {
                throw null;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.dialog_vcall_invite_edit, container, false);
        Window window = this.getDialog().getWindow();
        // A transparent background and zero decor padding let the layout fill the window. The
        // window is pinned to the bottom, spans the full width and is 384 dp tall.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DisplayUtils.dipToPxRounded(384.0F);
        window.setAttributes(lp);
        // The dialog can be cancelled with back or by touching outside it. For a DialogFragment,
        // both paths end in onDismiss.
        this.getDialog().setCancelable(true);
        this.getDialog().setCanceledOnTouchOutside(true);

        LMTextView textTitle = this.rootView.findViewById(R.id.txt_invite_count);
        textTitle.setAppText(ResourceManager
                .getInstance()
                .formatString(R.string.hint_vcall_invite_count, ""));

        this.loadingView = this.rootView.findViewById(R.id.layout_loading);
        this.backButton = this.rootView.findViewById(R.id.img_back);
        this.backButton.setOnClickListener(this);
        this.finishButton = this.rootView.findViewById(R.id.txt_finish);
        this.finishButton.setOnClickListener(this);
        this.editContent = this.rootView.findViewById(R.id.edit_content);
        this.textNum = this.rootView.findViewById(R.id.txt_num);
        this.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records the index just past the newly inserted text. For example, start 78 with
                // count 5 gives 83.
                VcallInviteEditDialog.this.textLength = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim the text back to 80 characters, removing what was just typed
                while(s.length() > 80 && VcallInviteEditDialog.this.textLength > 0) {
                    // Each pass removes the character just before textLength. Pasting 5 characters
                    // at the end of 78 gives length 83 and textLength 83, so the characters at 82,
                    // 81 and 80 are deleted and the text stops at 80. The textLength > 0 guard
                    // stops the loop at the start of the text.
                    --VcallInviteEditDialog.this.textLength;
                    s.delete(VcallInviteEditDialog.this.textLength, VcallInviteEditDialog.this.textLength + 1);
                }

                // The counter is rebuilt after trimming, from the limit 80 and the current length
                // of the text.
                VcallInviteEditDialog.this.textNum.setAppText(AnchorSubJsonUtils.appendIntWithKey(80, "","",
                        StringDecryptor.decrypt("", ""), new StringBuilder().append(s.length())));
            }
        });
        // Reads the text saved at the last dismissal. An empty or missing value is replaced by the
        // default content string.
        this.content = CrashPrefs.getInstance(AppGlobals.application)
                .getString(CrashPrefs.encryptedKey24, "");
        if (TextUtils.isEmpty(this.content)) {
            this.content = ResourceManager.getInstance().getString(R.string.text_default_content);
        }

        // Cuts the stored or default text to the same 80-character limit before it is put in the
        // field.
        if (this.content.length() > 80) {
            this.content = this.content.substring(0, 80);
        }

        this.editContent.setText(this.content);
        // Places the cursor at the end so typing appends to the preloaded text.
        this.editContent.setSelection(this.content.length());
        return this.rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!this.dismissAllowed) {
            throw null;
        } else {
            super.onDismiss(dialog);
            // Saves the edited text under the key that onCreateView reads. An empty field stores
            // the default content instead, so the next open never starts blank.
            if (!TextUtils.isEmpty(this.editContent.getText().toString())) {
                CrashPrefs.getInstance(AppGlobals.application)
                        .putStringAndRecord(CrashPrefs.encryptedKey24,
                                this.editContent.getText().toString());
            } else  {
                CrashPrefs.getInstance(AppGlobals.application)
                        .putStringAndRecord(CrashPrefs.encryptedKey24, ResourceManager
                                .getInstance()
                                .getString(R.string.text_default_content));
            }

        }
    }

}
