/*
 * Lets the user edit the room title. The current title and the video id come from the saved
 * arguments, and the input is limited to 300 display units with a live counter. A unit is 1 for
 * each printable ASCII character and 2 for any other char. Cancel and confirm go to
 * UpdateRoomTitleClickListener with codes 0 and 1. The caller assigns submitListener before
 * showing the dialog. Pending work on mainHandler is cleared when the dialog is destroyed.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class UpdateRoomTitleDialog extends LMDialogFragmentProxy {

    public static final String KEY_TITLE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_VIDEO_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TAG;
    /**
     * Bound to the main looper; its pending callbacks are cleared in onDialogDestroy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String title;
    public String videoId;
    public LMEditText input;
    public LMTextView limitText;
    public Button cancelButton;
    public Button confirmButton;
    public UpdateRoomTitleDialog.SubmitClickListener submitListener;

    public UpdateRoomTitleDialog() {
    }

    @Override
    public final Showable createDialog(Context context) {
        // Not cancelable, so the dialog is closed through its buttons rather than by tapping
        // outside or going back.
        return (new LMDialog.Builder<>(context))
                .setIdentifyId(ConstantStrings.UPDATE_ROOM_TITLE_DIALOG_ID)
                .setContentView(R.layout.dialog_update_room_title_layout)
                .setGestureMode(1)
                .setBackgroundAlpha(0.0F)
                .setGestureEnable(false)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        BaseBundle bundle = this.getSavedArguments();
        if (bundle != null) {
            this.title = bundle.getString(KEY_TITLE);
            this.videoId = bundle.getString(KEY_VIDEO_ID);
        }

        this.input = (LMEditText)this.findDialogView(R.id.et_input);
        this.limitText = (LMTextView)this.findDialogView(R.id.tv_input_limit);
        this.cancelButton = (Button)this.findDialogView(R.id.btn_cancel);
        this.confirmButton = (Button)this.findDialogView(R.id.btn_confirm);
        // The hint is built from the current account's display name.
        this.input.setHint(ResourceManager.getInstance().formatString(R.string.announcement_room_et_default, AccountManager2.instance.getCurrentAccount().displayName));
        if (!TextUtils.isEmpty(this.title)) {
            this.input.setText(this.title);
            // Fills the counter for the prefilled title right away, since the watcher only updates
            // it after the first edit.
            this.limitText.setText(AnchorSubJsonUtils.appendIntWithKey(300,"","",StringDecryptor.decrypt("", ""), (new StringBuilder()).append(this.getDisplayLength(this.title))));
        }

        this.cancelButton.setOnClickListener(new UpdateRoomTitleClickListener(this, 0));
        this.confirmButton.setOnClickListener(new UpdateRoomTitleClickListener(this, 1));
        // The watcher is added after setText so that prefilling the title does not go through the
        // trimming logic.
        this.input.addTextChangedListener(new UpdateRoomTitleDialog.MagicTextLengthWatcher(300));
    }

    @Override
    public final void onDialogDestroy() {
        // Removes every pending callback and message so nothing posted to mainHandler runs after
        // the dialog is gone.
        this.mainHandler.removeCallbacksAndMessages((Object)null);
    }

    /**
     * Counts each char from 32 to 126 as 1 unit and any other char as 2. For example, "ab" plus
     * one CJK character gives 1 + 1 + 2 = 4. A surrogate pair counts as two chars, so 4 units.
     */
    public final int getDisplayLength(CharSequence text) {
        int n = text.length();
        char c;
        int size = 0;
        for(int i = 0; i < n; i++) {
            c = text.charAt(i);
            if(c >= 32 && c <= 126) {
                size += 1;
            } else {
                size += 2;
            }
        }

        return size;
    }

    static {
        TAG = "";
    }

    /**
     * Receives the submitted text; the presenter supplies an implementation for the title case.
     */
    public interface SubmitClickListener {
        void onSubmitClick(String text);
    }

    public class MagicTextLengthWatcher implements TextWatcher {
        private int maxLength;
        /**
         * End index of the most recently inserted text, set in onTextChanged and used as the point
         * from which afterTextChanged deletes.
         */
        private int currentEnd = 0;

        public MagicTextLengthWatcher(int maxLength) {
            this.setMaxLength(maxLength);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.currentEnd = start + count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only for large overshoots (more than 10 units over the limit), chars from index
            // maxLength up to the insertion end are cut in one step. This runs only when that
            // range lies inside the text.
            if (UpdateRoomTitleDialog.this.getDisplayLength(s) > this.maxLength + 10) {
                if (this.maxLength >= 0 && this.currentEnd >= 0 && this.maxLength < this.currentEnd && this.currentEnd <= s.length()) {
                    s.delete(this.maxLength, this.currentEnd);
                    this.currentEnd = this.maxLength;
                }
            }

            // Removes one char before the insertion end at a time until the text fits. For
            // example, 290 ASCII chars plus 10 CJK chars give 310 units: five deletions of 2 units
            // each bring it to 300. The loop stops when currentEnd reaches 0, which can leave the
            // text over the limit.
            while (UpdateRoomTitleDialog.this.getDisplayLength(s) > this.maxLength) {
                if (this.currentEnd <= 0) {
                    break;
                }

                s.delete(this.currentEnd - 1, this.currentEnd);
                --this.currentEnd;
            }

            if (UpdateRoomTitleDialog.this.limitText != null) {
                // The counter shows the current unit count against 300 after every change.
                UpdateRoomTitleDialog.this.limitText.setText(AnchorSubJsonUtils.appendIntWithKey(300,"","",StringDecryptor.decrypt("", ""),new StringBuilder().append(UpdateRoomTitleDialog.this.getDisplayLength(s))));
            }
        }


        /**
         * Negative limits are clamped to 0.
         */
        public final void setMaxLength(int maxLength) {
            if (maxLength >= 0) {
                this.maxLength = maxLength;
            } else {
                this.maxLength = 0;
            }

        }
    }
}
