package com.app.letter.message.rong;

import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import app.crypto2.StringFogCrypto;

import org.json.JSONObject;

public class MessageTools$GuildMsgInnerButton {
    public String bgcolor = "";
    public String boardcolor = "";
    public int borderwidth;
    public int fontsize;
    public MessageTools$GuildMsgInnerButtonInvoke invoke;
    public String text = "";
    public String textcolor = "";

    /**
     * Always returns a new button. For null input every field keeps its default: empty strings,
     * zero sizes and a null invoke. Otherwise each field is read through BeamDataUtils or
     * BeanHelper under a key computed at runtime.
     */
    public static MessageTools$GuildMsgInnerButton parse(JSONObject jSONObject) {
        MessageTools$GuildMsgInnerButton button = new MessageTools$GuildMsgInnerButton();
        if (jSONObject != null) {
            button.text = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            button.textcolor = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            button.boardcolor = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            button.bgcolor = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
            button.fontsize = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), jSONObject);
            button.borderwidth = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), jSONObject);
            // The nested object goes to the invoke parser, which returns a default invoke when
            // optJSONObject finds no object, so invoke is non-null whenever the input was
            // non-null.
            button.invoke = MessageTools$GuildMsgInnerButtonInvoke.parse(jSONObject.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }
        return button;
    }
}
