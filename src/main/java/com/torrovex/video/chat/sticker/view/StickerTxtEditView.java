/*
 * Text input view for text stickers, built by inflating sticker_txt_edit into itself. Its watcher
 * limits the typed text to maxLength and passes every change to the EditCallBack.
 * StickerEditorActionListener uses hideKeyboard and the public fields to end the session when Done
 * is pressed. Children are laid out at the top-left, and the view takes the size of its last
 * measured child.
 */
package com.torrovex.video.chat.sticker.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

public class StickerTxtEditView extends ViewGroup {
    // edit
    public final EditText editText;
    public static final int DEFAULT_FLAG = 0;
    // input max len
    public final int maxLength = 25;
    public TextWatcher textWatcher;

    public StickerTxtEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The limit is checked against the cursor position as well as the length, so an
                // insertion at the cursor past the limit is caught.
                int editStart = editText.getSelectionStart();
                int editEnd = editText.getSelectionEnd();
                if (editStart > maxLength || (editStart > 0 && s.length() > maxLength)) {
                    Editable editable = editText.getText();
                    if (editStart > 0 && editEnd > 0) {
                        // Removes the character just before the cursor up to the selection end.
                        // Example: with 25 characters and a 26th typed at the end, start and end
                        // are 26, so the range 25..26 is deleted and 25 remain.
                        editable.delete(editStart - 1, editEnd);
                    }
                    // The trimmed text is set back and the cursor is moved to the end. The toast
                    // with the limit is then shown.
                    editText.setText(editable);
                    editText.setSelection(editable.length());
                    String tips = ResourceManager.getInstance().formatString(R.string.sticker_input_max_len, maxLength);
                    ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 0, tips);
                }
                // Runs on every change, including those from the trim above and from setText, so
                // the callback sees the text as it stands after trimming.
                if (editCallBack != null) {
                    editCallBack.onTextChange(editText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The inflated layout has to contain sticker_txt_et; editText is taken from it and wired
        // to the watcher and the Done handler.
        LayoutInflater.from(context).inflate(R.layout.sticker_txt_edit, this);
        this.editText = (EditText) findViewById(R.id.sticker_txt_et);
        this.editText.addTextChangedListener(watcher);
        this.editText.setOnEditorActionListener(new StickerEditorActionListener(this));
    }

    public final void hideKeyboard() {
        try {
            // The system service is cast to InputMethodManager, and the keyboard is hidden for
            // editText's window. Any exception, including a failed cast or a null result, is
            // caught and printed.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EditCallBack editCallBack;

    public interface EditCallBack {
        void onEditEnd();
        void onTextChange(String text);
    }

    public void setEditCallBack(EditCallBack callback) {
        this.editCallBack = callback;
    }

    /**
     * text must be non-null, because isEmpty is called on it. The cursor is placed at the end of
     * any non-empty text.
     */
    public void setText(String text) {
        editText.setText(text);
        if (!text.isEmpty()) {
            editText.setSelection(text.length());
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childSize = getChildCount();
        for (int i = 0; i < childSize; i++) {
            View childAt = getChildAt(i);
            childAt.layout(0, 0, childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childSize = getChildCount();
        int width = 0, height = 0;
        for (int i = 0; i < childSize; i++) {
            View childAt = getChildAt(i);
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            // Each pass overwrites width and height, so the view's size is that of the last child.
            // With no children it is 0x0.
            height = childAt.getMeasuredHeight(); // 使用子组件的高度
            width = childAt.getMeasuredWidth(); // 使用子组件的宽度
        }
        setMeasuredDimension(width, height);
    }
}
