/*
 * Holds a locally built chat line with a text and a type, and chooses a leading icon for the type
 * when it is constructed. extra is an untyped slot filled only through setExtra.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.R;
import com.app.immsg.msg.base.AbsBaseMsgContent;

import app.chat.style.MessageContentListener;

@SuppressLint("ParcelCreator")
public class NormalStyleThreeMsgContent extends AbsBaseMsgContent implements MessageContentListener {

    public static final int VIEW_NVIP = 1;

    private CharSequence text;
    private int startImageResource = 0;
    private int type;
    private Object extra = null;

    public NormalStyleThreeMsgContent(CharSequence text, int type) {
        this.text = text;
        this.type = type;
        setMessageContent();
    }

    /**
     * Only VIEW_NVIP (1) picks an icon; any other type leaves startImageResource at 0, which is
     * not a valid Android resource id.
     */
    private void setMessageContent() {
        switch (type) {
            case VIEW_NVIP:
                startImageResource = R.drawable.icon_message_comment;

                break;
        }
    }

    @Override
    public String getCMMessageTag() {
        return null;
    }

    public Object getExtra() {
        return extra;
    }

    public int getStartImageResource() {
        return startImageResource;

    }

    public CharSequence getText() {
        return text;
    }

    public int getType() {
        return type;

    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
