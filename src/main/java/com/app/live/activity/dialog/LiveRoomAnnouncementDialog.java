/*
 * Announcement-editing dialog for a live room, with an edit box, a weighted character counter
 * capped at 300, and confirm and cancel buttons. onRestore reads any saved content, binds the
 * views, sets a hint that includes the current account's nickname, then attaches the click
 * handlers and a length watcher. The watcher trims input so the weighted count stays within the
 * cap and refreshes the counter after each change. The listener and room id are fixed at
 * construction; the submit runnable in this package calls that listener after a successful
 * submission.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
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

public class LiveRoomAnnouncementDialog extends LMDialogFragmentProxy {

    /**
     * Key for the initial announcement text in the dialog's saved arguments.
     */
    public static final String ANNOUNCEMENT_KEY = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public LMTextView limitText;
    public LMEditText inputEdit;
    public String initialContent;

    public final SubmitClickListener listener;
    public final String roomId;
    /**
     * Fully transparent backdrop, gestures off and not cancelable, so only the two buttons close
     * it.
     */
    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        builder.setIdentifyId(ConstantStrings.DIALOG_ROOM_ANNOUNCEMENT)
                .setContentView(R.layout.dialog_announcement)
                .setGestureMode(1).setBackgroundAlpha(0f)
                .setGestureEnable(false)
                .setCancelable(false);
        return builder.build();
    }

    public Button confirmButton;
    public Button cancelButton;

    public LiveRoomAnnouncementDialog(String roomId, SubmitClickListener listener) {
        this.listener = listener;
        this.roomId = roomId;
    }

    @Override
    public final void onRestore(Bundle args) {
        BaseBundle bundle = getSavedArguments();
        if (bundle != null) {
            initialContent = bundle.getString(ANNOUNCEMENT_KEY);
        }
        inputEdit = (LMEditText) findDialogView(R.id.et_input);
        limitText = (LMTextView) findDialogView(R.id.tv_input_limit);
        confirmButton = (Button) findDialogView(R.id.button1);
        cancelButton = (Button) findDialogView(R.id.button2);
        // Assumes a current account exists, since its nickname is read with no null check.
        inputEdit.setHint(ResourceManager.getInstance().formatString(R.string.announcement_room_et_default, AccountManager2.INSTANCE.getCurrentAccount().nickName));
        if (!TextUtils.isEmpty(initialContent)) {
            inputEdit.setText(initialContent);
            // The counter is filled here only when there is initial text; otherwise it keeps the
            // layout's text until the first edit.
            limitText.setText(AnchorSubJsonUtils.appendIntWithKey(300, "", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(countChars(initialContent))));
        }

        // Both buttons share one handler class, told apart by the second argument.
        confirmButton.setOnClickListener(new DialogClickHandler(this, 1));
        cancelButton.setOnClickListener(new DialogClickHandler(this, 0));
        // The cap of 300 is in weighted units from countChars, not in Java chars.
        inputEdit.addTextChangedListener(new MagicTextLengthWatcher(300));
    }

    public interface SubmitClickListener {
        void onSubmitClick(String content);
    }

    public class MagicTextLengthWatcher implements TextWatcher {

        private int maxLength;

        /**
         * Index just past the latest inserted text, set in onTextChanged and moved back as the
         * trim loop deletes.
         */
        private int currentEnd = 0;

        public MagicTextLengthWatcher(int maxLength) {
            setMaxLength(maxLength);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, pasting 30 chars at position 290 sets this to 320.
            currentEnd = start + count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            //超出过多时，删除本次输入的超出部分
            if (countChars(s) > maxLength + 10) {
                // This bulk cut uses maxLength as a char index: 290 ASCII chars plus a 30-char
                // paste give a count of 320, over 310, so chars 300 to 320 go and 300 remain.
                if (maxLength >= 0 && currentEnd >= 0 && maxLength < currentEnd && currentEnd <= s.length()) {
                    s.delete(maxLength, currentEnd);
                }
            }
            //强行删除
            while (countChars(s) > maxLength && currentEnd > 0) {
                // Removes one char before currentEnd per pass: with 295 ASCII chars plus 4
                // two-unit chars (count 303), two passes bring it to 299.
                s.delete(-- currentEnd, currentEnd + 1);
            }
            //更新字数
            if (limitText != null) {
                // Runs after every change, trimmed or not, so the counter matches the final text.
                limitText.setText(AnchorSubJsonUtils.appendIntWithKey(300, "", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(countChars(s))));
            }
        }

        public final void setMaxLength(int maxLength) {
            // A negative limit is clamped to 0, which lets the trim loop empty the field back to
            // currentEnd.
            if (maxLength < 0) {
                this.maxLength = 0;
            } else {
                this.maxLength = maxLength;
            }
        }
    }

    /**
     * Weighted length: printable ASCII counts 1 and anything else 2, so "ab" gives 2 and two CJK
     * chars give 4; a tab or newline counts 2, and a surrogate-pair emoji counts 4.
     */
    public final int countChars(CharSequence text) {

        int count = 0;
        int length = text.length();

        for (int i = 0; i < length; i++) {

            char c = text.charAt(i);
            if (c >= 0x0020 && c <= 0x007e) {
                /**
                 * 0x0020-0x007e	基本拉丁语范围
                 */
                count = count + 1;
            } else {
                /**
                 * 其他字符计为2
                 */
                count = count + 2;
            }
        }
        return count;
    }

    @Override
    public final void onRelease() {
        // Passing null clears every pending callback and message on the handler, so nothing queued
        // on it runs after release.
        handler.removeCallbacksAndMessages(null);
    }

}
