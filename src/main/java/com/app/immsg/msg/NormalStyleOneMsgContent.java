/*
 * Describes a locally built decorated chat line with a text, a button text and a view type, and
 * picks a leading icon from the type at construction. The type constants name the uses. extra can
 * carry any object and is set only after construction. getCMMessageTag returns null.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.R;
import com.app.immsg.msg.base.AbsBaseMsgContent;

import app.chat.style.DisplayRuleHolder;

/**
 * 装饰弹幕
 */
@SuppressLint("ParcelCreator")
public class NormalStyleOneMsgContent extends AbsBaseMsgContent implements DisplayRuleHolder {

    /**
     * 弹幕是个人页背景挂件
     */
    public static final int VIEW_PERSONPAGE_DRESS = 1;

    /**
     * 弹幕是盲盒礼物
     */
    public static final int VIEW_BLINDBOX_GIFT = 2;
    //语聊房语言交友提示
    public static final int VIEW_LANGUAGE_HOBBY_TIPS = 3;
    //语聊房房间类型修改提示
    public static final int VIEW_ROOM_TYPE_SETTING = 4;
    public static final int VIEW_SUBSCRIPTION_REVENUE_TIP = 5;

    private CharSequence text;
    private CharSequence btnText;
    private int startImageResource = 0;
    private int type;
    /**
     * The constructor never sets extra; getExtra returns null until setExtra is called.
     */
    private Object extra = null;

    public NormalStyleOneMsgContent(CharSequence text, CharSequence btnText, int type) {
        this.text = text;
        this.type = type;
        this.btnText = btnText;
        // Must run after type is assigned, because the switch reads it.
        setMessageContent();
    }

    /**
     * Types 1 and 2 share the heart icon, 3 uses the round arrow and 5 the subscription icon. Type
     * 4 and any other value match no case and keep 0, which is not a valid Android resource id.
     */
    private void setMessageContent() {
        switch (type) {
            case VIEW_PERSONPAGE_DRESS:
                startImageResource = R.drawable.icon_heart_white;
                break;
            case VIEW_BLINDBOX_GIFT:
                startImageResource = R.drawable.icon_heart_white;
                break;
            case VIEW_LANGUAGE_HOBBY_TIPS:
                startImageResource = R.drawable.icon_arrow_round;
                break;
            case VIEW_SUBSCRIPTION_REVENUE_TIP:
                startImageResource = R.drawable.message_subscription;
                break;
        }
    }

    public CharSequence getBtnText() {
        return btnText;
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
