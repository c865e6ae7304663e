package com.app.letter.message.rong;

import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class MessageTools$GuildMsgInnerButtonInvoke {
    public String url = "";
    /**
     * type stays -1 and url stays empty when parse gets null input, so -1 means no action was
     * read.
     */
    public int type = -1;

    public static MessageTools$GuildMsgInnerButtonInvoke parse(JSONObject jSONObject) {
        MessageTools$GuildMsgInnerButtonInvoke invoke = new MessageTools$GuildMsgInnerButtonInvoke();
        if (jSONObject != null) {
            invoke.type = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), jSONObject);
            invoke.url = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), jSONObject);
        }
        return invoke;
    }
}
