/*
 * Parses a JSON text payload for a batch notice into public fields, running parse once from the
 * constructor; toString prints the same fields with labels decoded at run time.
 */
package com.torrovex.video.chat.msgcontent;

import ea.DecoderHolder;
import com.live.immsgmodel.AbsBaseMsgContent;
import bt.MessageType;

import org.json.JSONObject;

@MessageType(value = "calvatra:commonanorefbatchmsg")
public class NoticeCommonMsgContent extends AbsBaseMsgContent {
   public String actId;
   public int currentRank;
   public int currentValue;
   public int listNumber;
   public String channelName;
   public int addValue;

   public NoticeCommonMsgContent(String value) {
      super();
      this.parse(value);
   }

    /**
     * Malformed JSON fails before any field is set and the error is swallowed, so after
     * construction every int is 0 and every string is null, not the -1 fallbacks used below.
     */
    public void parse(String value) {
        try {
      JSONObject object = new JSONObject(value);
      this.actId = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{-42, 127}));
      // currentRank, currentValue and addValue fall back to -1 when their key is absent, while
      // listNumber falls back to 0. For example, a payload holding only the list number key set to
      // 5 gives rank -1, value -1, addValue -1 and listNumber 5.
      this.currentRank = object.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), -1);
      this.currentValue = object.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), -1);
      this.listNumber = object.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
      this.channelName = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
      this.addValue = object.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), -1);
    } catch (Exception e) {
    }

  }

  @Override
  public String toString() {
        return new StringBuilder().append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
            .append(this.actId).append('\'').append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
            .append(this.currentRank).append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
            .append(this.currentValue).append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
            .append(this.listNumber).append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
            .append(this.channelName).append('\'').append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
            .append(this.addValue).append('}').toString();
    }
}
