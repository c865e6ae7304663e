/*
 * Holds a guide line of text plus a type that, once at construction, picks the button text and
 * start image shown with it; reportShow sends a show event for some types. Type 1 gets the restart
 * text and its own image. Types 2 and 3 get the community rules text and type 4 the private live
 * list text, these three with the round arrow. Any other type keeps empty button text and image 0.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.cmcm.live.R;
import com.live.immsgmodel.AbsBaseMsgContent;

import org.json.JSONObject;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import base.app.util.context.AppContextHolder;

@SuppressLint({"ParcelCreator"})
public class GuideTextMsgContent extends AbsBaseMsgContent {

    public static final int TYPE_LIVE_START_RULES = 2;
    public static final int TYPE_LIVE_VERIFY_FAIELD = 3;
    public static final int TYPE_NOSCREEN_PK_END = 1;
    public static final int TYPE_PRIVATE_LIVE = 4;

    // btnText and startImageResource keep "" and 0 unless setMessageContent matches the type.
    private CharSequence btnText = "";
    private JSONObject extra = null;
    private int startImageResource = 0;
    private CharSequence text = "";
    private int type;

    // setMessageContent runs last, after type is stored, since it reads this.type.
    public GuideTextMsgContent(CharSequence seq, int type) {
        this.text = seq;
        this.type = type;
        setMessageContent();
    }

    private void setMessageContent() {
        int i = this.type;
        if (i != 1) {
            if (i == 2) {
                this.btnText = AppContextHolder.getInstance().getString(R.string.personal_community_rules);
                this.startImageResource = R.drawable.icon_arrow_round;
            } else if (i == 3) {
                this.btnText = AppContextHolder.getInstance().getString(R.string.personal_community_rules);
                this.startImageResource = R.drawable.icon_arrow_round;
            } else if (i == TYPE_PRIVATE_LIVE) {
                this.btnText = AppContextHolder.getInstance().getString(R.string.private_live_list);
                this.startImageResource = R.drawable.icon_arrow_round;
            }
        } else {
            this.btnText = AppContextHolder.getInstance().getString(R.string.pk_nonsrceen_re_start);
            this.startImageResource = R.drawable.rendabex_chatbutton_again;
        }
    }

    public CharSequence getBtnText() {
        return this.btnText;
    }

    public int getStartImageResource() {
        return this.startImageResource;
    }

    public CharSequence getText() {
        return this.text;
    }

    public int getType() {
        return this.type;
    }

    // Only types 1 and 3 report, with kinds 13 and 14; type 2, type 4 and any other type return
    // without a call.
    public void reportShow(String srcRpt) {
        int i = this.type;
        if (i != 1) {
            if (i == 3) {
                report(srcRpt, 14, 1, 1);
            }
        } else {
            report(srcRpt, 13, 1, 1);
        }
    }

    /** The show of a guide line, reported as the message package's guide text does: who saw it where, the guide kind and two ones. */
    private static void report(String srcRpt, int kind, int first, int second) {
        // The tracer is created sensors-only, and report records srcRpt with a value from a helper
        // given the account instance, the tracer and a key. flush runs once all three ints are
        // put.
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
        String key = StringDecryptor.decrypt("", "");
        tracer.report(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "", ""), srcRpt);
        tracer.putInt(StringDecryptor.decrypt("", ""), kind);
        tracer.putInt(StringDecryptor.decrypt("", ""), first);
        tracer.putInt(StringDecryptor.decrypt("", ""), second);
        tracer.flush();
    }
}
