package com.torrovex.video.chat.emoji.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The input line of a world message (a message shown in every live room): a text field and a send
 * button that hands the typed text to the listener, and a link to the world message page when one
 * is set.
 */
public class WorldMsgInputView extends LinearLayout {

    public interface WorldMsgListener {
        /** The user opened the page of the given address. */
        void onGotoH5(String url);

        /** The user sends this text as a world message. */
        void onSendWorldMsg(String msg);
    }

    public final EditText editText;
    public final TextView sendButton;
    public final TextView linkView;
    public WorldMsgListener msgListener;
    /** The address of the world message page that the link opens (no link while empty). */
    public String h5Url;

    public WorldMsgInputView(Context context) {
        this(context, null);
    }

    public WorldMsgInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        linkView = new TextView(context);
        linkView.setText("?");
        linkView.setPadding(16, 8, 16, 8);
        linkView.setVisibility(GONE);
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgListener != null && !TextUtils.isEmpty(h5Url)) {
                    msgListener.onGotoH5(h5Url);
                }
            }
        });
        addView(linkView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        sendButton = new TextView(context);
        sendButton.setText("Send");
        sendButton.setPadding(16, 8, 16, 8);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString().trim();
                if (msgListener != null && !TextUtils.isEmpty(text)) {
                    msgListener.onSendWorldMsg(text);
                }
            }
        });
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMsgListener(WorldMsgListener listener) {
        this.msgListener = listener;
    }

    public void setH5Url(String url) {
        this.h5Url = url;
        linkView.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setText(String text) {
        editText.setText(text);
        if (text != null) {
            editText.setSelection(text.length());
        }
    }
}
