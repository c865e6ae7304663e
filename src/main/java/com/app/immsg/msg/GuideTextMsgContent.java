/*
 * Carries a system guide message made of a text, a start image resource and a type code. The
 * constructor picks the button label from the type. reportShow sends a show event for only two of
 * the four types. Both steps read type, and there is no setter for it, so the label and the
 * reporting always agree. A type outside 1 to 4 leaves the button text empty.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import app.chat.style.AdminMessageMarker;
import com.app.common.resource.ResourceManager;
import com.app.immsg.R;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class GuideTextMsgContent extends AbsBaseMsgContent implements
        AdminMessageMarker {

    public static final int TYPE_NOSCREEN_PK_END = 1;
    public static final int TYPE_LIVE_START_RULES = 2;
    public static final int TYPE_LIVE_VERIFY_FAIELD = 3; // 认证未通过
    public static final int TYPE_PRIVATE_LIVE = 4; // 去私播
    /**
     * Starts empty, but the constructor overwrites it with whatever is passed, including null.
     */
    private CharSequence text = ""; // 文案
    /**
     * Stays empty unless setMessageContent matches one of the four type constants.
     */
    private CharSequence btnText = ""; // 按钮文字
    private int startImageResource;
    private int type;
    private JSONObject extra = null; // 扩展参数

    public GuideTextMsgContent(CharSequence text, int type, int resource) {
        this.text = text;
        this.type = type;
        this.startImageResource = resource;
        // This call must come after type is assigned, because the switch reads it; called earlier
        // it would see 0 and leave the button text empty.
        setMessageContent();
    }

    private void setMessageContent() {
        switch (type) {
            case TYPE_NOSCREEN_PK_END:
                btnText = ResourceManager.getInstance().getString(R.string.pk_nonsrceen_re_start);
                break;
            // Verify-failed and live-start-rules share the same community rules label.
            case TYPE_LIVE_VERIFY_FAIELD:
                btnText = ResourceManager.getInstance().getString(R.string.personal_community_rules);
                break;
            case TYPE_LIVE_START_RULES:
                btnText = ResourceManager.getInstance().getString(R.string.personal_community_rules);
                break;
            case TYPE_PRIVATE_LIVE:
                btnText = ResourceManager.getInstance().getString(R.string.anchor_private_btn_text);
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

    public int getStartImageResource() {
        return startImageResource;
    }

    public CharSequence getText() {
        return text;
    }

    public int getType() {
        return type;
    }


    /**
     * 统计
     */
    public void reportShow(String message) {
        // Only PK-end and verify-failed are reported; the rules and private-live types fall to
        // default and send nothing.
        switch (type) {
            case TYPE_NOSCREEN_PK_END:
                // Each branch builds a new tracer, reports the message under a decrypted key, adds
                // three integers and flushes. The first integer is 13 here and 14 in the verify
                // branch; the other two are 1 in both.
                DualTracerImpl tracerPk = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));

                String keyPk = StringDecryptor.decrypt("", "");
                tracerPk.report(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracerPk, keyPk, "", ""), message);
                tracerPk.putInt(StringDecryptor.decrypt("", ""), 13);
                tracerPk.putInt(StringDecryptor.decrypt("", ""), 1);
                tracerPk.putInt(StringDecryptor.decrypt("", ""), 1);
                // Each tracer is flushed once at the end of its branch and then dropped.
                tracerPk.flush();
                break;
            case TYPE_LIVE_VERIFY_FAIELD:
                DualTracerImpl tracerVerify = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));

                String keyVerify = StringDecryptor.decrypt("", "");
                tracerVerify.report(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracerVerify, keyVerify, "", ""), message);
                tracerVerify.putInt(StringDecryptor.decrypt("", ""), 14);
                tracerVerify.putInt(StringDecryptor.decrypt("", ""), 1);
                tracerVerify.putInt(StringDecryptor.decrypt("", ""), 1);
                tracerVerify.flush();
                break;
            default:
                break;
        }
    }

}
