/*
 * A search box with a clear button that reports to one OnSearchListener. Tapping the field, or an
 * edit at the start of the text, calls onQueryStart. Pressing the keyboard's search action with
 * non-empty text calls onQuery and then hides the soft keyboard, while empty text only shows a
 * toast. The clear button's visibility follows the character counts from the text watcher.
 */
package com.torrovex.video.chat.guild.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.torrovex.video.chat.guild.MultiCaseClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GuildSearchView extends RelativeLayout implements View.OnClickListener {
    public final EditText searchInput;
    public final BaseImageView clearButton;
    /**
     * May be null; every callback checks it, so events that happen before setOnSearchListener are
     * dropped.
     */
    public GuildSearchView.OnSearchListener listener;
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CharSequence query = v.getText();
                if (TextUtils.isEmpty(query)) {
                    ToastUtils.makeSafeToast(v.getContext(), 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).show();
                } else {
                    if (listener != null) {
                        listener.onQuery(query);
                    }
                    // If hiding the keyboard fails, the stack trace is printed and ignored; the
                    // query has already been sent.
                    try {
                        ((InputMethodManager) searchInput.getContext().getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        }
    };
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // start is the offset of the edit, so typing the first character or replacing the text
            // from its beginning counts as the start of a query.
            if (start <= 0) {
                if (listener != null) {
                    listener.onQueryStart();
                }
            }
            if (clearButton != null) {
                clearButton.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (clearButton != null) {
                // onTextChanged runs after beforeTextChanged, so its count of newly inserted
                // characters has the last word. Typing shows the button, while an edit that only
                // deletes characters hides it.
                clearButton.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public GuildSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.guild_room_search_view, this);
        this.searchInput = findViewById(R.id.search_content);
        this.clearButton = findViewById(R.id.search_delete);
        // Clear-button taps go through MultiCaseClickListener with case code 2 and this view as
        // its target.
        clearButton.setOnClickListener(new MultiCaseClickListener(this, 2));
        searchInput.addTextChangedListener(textWatcher);
        searchInput.setOnEditorActionListener(editorActionListener);
        searchInput.setOnClickListener(this);
    }

    /**
     * Tapping the field itself also calls onQueryStart, even before anything is typed.
     */
    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            this.listener.onQueryStart();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnSearchListener(GuildSearchView.OnSearchListener listener) {
        this.listener = listener;
    }

    /**
     * In this package's host, onQueryStart switches the list to search mode, onQuery runs a search
     * from page 1, and onCancel returns to the normal list.
     */
    public interface OnSearchListener {
        void onQuery(CharSequence query);

        void onCancel();

        void onQueryStart();
    }
}
