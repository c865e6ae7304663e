/*
 * Shows a centered, non-cancelable editor dialog that loads an EditorContentData from its saved
 * arguments, shows one of its fields as the title and the other as editable text, and keeps a
 * character counter. A TextWatcher trims input past maxLength, and the save button sends the
 * trimmed text to the saveHandler that the caller assigns. Only a successful save closes the
 * dialog and passes the text on to changeListener; a failed save keeps it open and shows a toast.
 * While saveHandler is null, tapping save with non-empty text does nothing.
 */
package com.app.anchor.subscription.dialog;

import com.app.anchor.subscription.dialog.editor.EditorContentSaveRequest$Callback;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.dialog.editor.EditorContentChangeListener;
import com.app.anchor.subscription.dialog.editor.EditorContentData;
import com.app.anchor.subscription.dialog.editor.EditorContentSaver;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMAppCompatEditText;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AnchorSubscriptionEditorContentDialog extends LMDialogFragmentProxy {

    /**
     * Bundle key under which onRestore reads the parcelable EditorContentData from the saved
     * arguments.
     */
    public static final String ARG_CONTENT_DATA = StringDecoder.decode(KeyedValueHelpers.join("", "",
            StringDecryptor.decrypt("", ""),
            "", ""), StringDecryptor.decrypt("", ""));
    public LMCommonImageView closeIcon;
    public LMTextView titleView;
    public LMAppCompatEditText contentEditText;
    public LMTextView maxCharView;
    public LMTextView saveView;
    /**
     * Set in onRestore and never null afterwards, since a missing argument falls back to an empty
     * EditorContentData; the watcher reads maxLength from it on every edit.
     */
    public EditorContentData contentData;
    /**
     * Optional; when it is null, a successful save still dismisses the dialog but nothing is told
     * the new text.
     */
    public EditorContentChangeListener changeListener;
    /**
     * Performs the save and reports back through a callback; while null, tapping save with
     * non-empty text neither saves nor closes the dialog.
     */
    public EditorContentSaver saveHandler;

    @Override
    public final Showable createDialog(Context context) {
        // Not cancelable, so the close icon and a successful save are the ways this class itself
        // dismisses the dialog.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant143)
                .setContentView(R.layout.dlg_anchor_subscription_editor)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        closeIcon = (LMCommonImageView)findDialogView(R.id.editor_close_iv);
        titleView = (LMTextView)findDialogView(R.id.editor_title_tv);
        contentEditText = (LMAppCompatEditText)findDialogView(R.id.editor_content_et);
        maxCharView = (LMTextView)findDialogView(R.id.editor_max_char_tv);
        saveView = (LMTextView)findDialogView(R.id.editor_save_tv);

        contentData = getSavedArguments().getParcelable(ARG_CONTENT_DATA);
        // A missing argument falls back to empty strings, so the reads below never see a null
        // object.
        if (contentData == null) {
            contentData = new EditorContentData("", "");
        }

        // The data's content field fills the title view and its tip field seeds the edit box; each
        // falls back to an empty string when it is empty or null.
        String title = contentData.content;
        String content = contentData.tip;
        // The counter starts from the length of the seeded text, or 0 when tip is empty or null.
        int contentLen = TextUtils.isEmpty(content) ? 0 : content.length();
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        contentEditText.setText(TextUtils.isEmpty(content) ? "" : content);

        // The counter text starts from the current length, gets a further piece from
        // KeyedValueHelpers.appendTo, and then has maxLength appended at the end.
        StringBuilder maxCharText = androidx.work.impl.workers.a_2.o(contentLen);
        KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), maxCharText);
        maxCharView.setText(maxCharText.append(contentData.maxLength).toString());

        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cut the input down to the allowed length and refresh the counter
                int inputTextLength = s.length();
                int maxLength = contentData.maxLength;
                // Deleting the tail changes the Editable, which makes afterTextChanged run again;
                // on that pass the length equals maxLength and the else branch redraws the
                // counter. For example, with maxLength 50, pasting up to 53 characters deletes
                // positions 50 to 52, and the counter shows 50 against 50.
                if (inputTextLength > maxLength) {
                    s.delete(maxLength, inputTextLength);
                    maxCharView.setText(AnchorSubJsonUtils.appendIntWithKey(maxLength,
                            "", "",
                            StringDecryptor.decrypt("", ""),
                            androidx.work.impl.workers.a_2.o(maxLength)));
                } else {
                    maxCharView.setText(AnchorSubJsonUtils.appendIntWithKey(maxLength,
                            "", "",
                            StringDecryptor.decrypt("", ""),
                            androidx.work.impl.workers.a_2.o(inputTextLength)));
                }
            }
        });
        // Closing discards any edits without calling saveHandler or changeListener.
        closeIcon.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        saveView.setOnClickListener(v -> {
            // The text is trimmed first, so input made only of spaces counts as empty and is
            // rejected with a toast.
            String editContent = contentEditText.getText().toString().trim();
            if (TextUtils.isEmpty(editContent)) {
                ToastUtils.showToastResId(context, R.string.anchor_sub_input_not_empty, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (saveHandler != null) {
                saveHandler.save(editContent, new EditorContentSaveRequest$Callback() {
                    @Override
                    public void saveSuccess() {
                        // The dialog is dismissed before the listener receives the new trimmed
                        // text.
                        dismiss();
                        if (changeListener != null) {
                            changeListener.onChangeContent(editContent);
                        }
                    }

                    @Override
                    public void saveFail(int codeRetId) {
                        // Return code 602 gets the bad-words message, and any other failure code
                        // is shown as a network error; in both cases the dialog stays open for
                        // another try.
                        if (codeRetId == 602) {
                            ToastUtils.showToastResId(context, R.string.contain_bad_words, 0);
                        } else {
                            ToastUtils.showToastResId(context, R.string.net_err, 0);
                        }
                    }
                });
            }
            // The click is reported to analytics on every path, including the early return above.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public final void onShow2() {
    }
}
