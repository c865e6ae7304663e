/*
 * Hosts a text field with a live character count and a pin icon whose visibility depends on a mode
 * flag. The initial text and mode are read from the fragment arguments in onCreate. onViewCreated
 * then binds the views, attaches the watchers, and seeds the field and count. An optional
 * textWatcher receives each afterTextChanged after the count is refreshed, and resumeListener is
 * called on every onResume. Both are cleared in onDestroy.
 */
package com.app.stranger.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.util.UIUtil;
import com.app.user.login.view.activity.bindphone.FillInfoAct;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMAppCompatTextView;

public class TextInputFragment extends BaseFra {

    /**
     * Bundle keys under which callers pass the initial text and the mode, read back in onCreate.
     */
    public static final String ARG_TEXT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_MODE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public LMEditText editText;
    public LMAppCompatTextView countView;
    public View thumbtackView;


    public String text;
    /**
     * Mode 1 hides thumbtackView; any other value shows it, including the default 0 when no
     * arguments were given.
     */
    public int mode;
    /**
     * Set by the host before the user types to receive each edit after the count has already been
     * updated.
     */
    public UIUtil.SimpleTextWatcher textWatcher;

    public static interface OnTextInputResumeListener {
        void onTextInputResume();
    }

    public OnTextInputResumeListener resumeListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, text stays null and mode stays 0, so the field starts empty and the
        // pin is shown.
        Bundle arguments = getArguments();
        if (arguments != null) {
            text = arguments.getString(ARG_TEXT);
            mode = arguments.getInt(ARG_MODE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_normal_text_input_layout, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the host-supplied callbacks so this fragment no longer references them after
        // destruction.
        textWatcher = null;
        resumeListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeListener != null) {
            resumeListener.onTextInputResume();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = (LMEditText) view.findViewById(R.id.et_input);
        countView = (LMAppCompatTextView) view.findViewById(R.id.tv_text_count);
        thumbtackView = view.findViewById(R.id.iv_thumbtack);

        editText.addTextChangedListener(new UIUtil.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the field's current length; the toast fires on every edit while
                // the text is longer than 300, e.g. each keystroke at 301 or 302 characters.
                int length = editText.getText().toString().length();
                if(s.length() > 300) {
                    ToastUtils.showToastResId(activity, R.string.stranger_bubbles_post_page_text_input_limit, Toast.LENGTH_SHORT);
                }
                if(length > 0) {
                    countView.setAppText(ResourceManager.getInstance().formatString(R.string.stranger_bubbles_post_page_text_input_count, String.valueOf(length)));
                }
                else {
                    countView.setAppText(ResourceManager.getInstance().formatString(R.string.stranger_bubbles_post_page_text_input_count, String.valueOf(0)));
                }
                if(textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });

        editText.addTextChangedListener(new FillInfoAct.MagicTextLengthWatcher(300));
        thumbtackView.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        // A null or empty text leaves the field untouched, so the count is set to 0 directly;
        // otherwise the text is placed in the field and the count shows its length, e.g. 12 for a
        // 12-character string.
        if (TextUtils.isEmpty(text)) {
            countView.setAppText(ResourceManager.getInstance().formatString(R.string.stranger_bubbles_post_page_text_input_count, 0));
        } else {
            editText.setAppText(text);
            countView.setAppText(ResourceManager.getInstance().formatString(R.string.stranger_bubbles_post_page_text_input_count, text.length()));
        }
    }
}
