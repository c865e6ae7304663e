/*
 * An inline text field that caps input at 32 characters and reports each change and the Done
 * action to an EditCallBack. The text watcher trims any overflow, shows a toast naming the limit,
 * then passes the current text on. Done hides the keyboard, fires onEditEnd, and then reset hides
 * the view, drops the callback and clears the field. The callback therefore has to be set again
 * before each new edit.
 */
package com.torrovex.video.chat.bulletin.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

public class BulletinEditView extends FrameLayout {
    public final EditText editText;
    public EditCallBack callBack;
    public TextWatcher textWatcher;

    public BulletinEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_bulletin_edit, this);
        editText = (EditText) findViewById(R.id.edit);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                // Trims when the cursor is past position 32, or when the text is over 32
                // characters and the cursor is not at the start. Typing a 33rd character at the
                // end gives a selection of 33..33, so delete(32,33) removes just that character.
                if (selectionStart > 32 ||
                        (selectionStart > 0 && s.length() > 32)) {
                    Editable editable = editText.getText();
                    if (selectionStart > 0 && selectionEnd > 0) {
                        editable = editable.delete(selectionStart - 1, selectionEnd);
                    }
                    // Writing the trimmed text back re-triggers this watcher. Afterwards the
                    // cursor is moved to the end.
                    editText.setText(editable);
                    editText.setSelection(editable.length());
                    ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, ResourceManager.getInstance().formatString(R.string.bulletin_input_max_len, 32));
                }
                // The callback always receives the text as it stands after any trimming.
                String input = editText.getText().toString();
                if (callBack != null) {
                    callBack.onTextChange(input);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled. Returning false leaves the event to the default
                // editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        hideKeyboard();
                        if (callBack != null) {
                            callBack.onEditEnd();
                        }
                        reset();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }

    public void setEditCallBack(EditCallBack callBack) {
        this.callBack = callBack;
    }

    public interface EditCallBack {
        void onTextChange(String content);

        void onEditEnd();
    }

    public void setText(String text) {
        editText.setText(text);
        // text must be non-null. The cursor is placed after the last character.
        if (!text.isEmpty()) {
            editText.setSelection(text.length());
        }
    }

    public final void hideKeyboard() {
        try{
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Hides the soft keyboard for the window holding the field. Any failure is printed and
            // swallowed.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public final void reset(){
        if(getVisibility() != View.GONE){
            setVisibility(View.GONE);
        }
        // The callback is dropped before the field is cleared, so clearing the text sends no
        // onTextChange.
        callBack = null;
        editText.setText("");
        hideKeyboard();
    }
}
