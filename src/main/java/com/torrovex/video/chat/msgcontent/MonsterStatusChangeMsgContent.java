/*
 * Turns a JSON text payload for a monster status change into public fields that callers read
 * directly. The constructor runs parse once. parse looks up each key by a name that
 * DecoderHolder.decoder produces at run time, and toString renders the same values with decoded
 * labels. A missing key never fails the parse, because the org.json opt lookups return an empty
 * string or 0 instead.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import ea.DecoderHolder;
import com.live.immsgmodel.AbsBaseMsgContent;
import bt.MessageType;

import org.json.JSONObject;

@MessageType(value = "calvatra:monsterstatuschange")
@SuppressLint({"ParcelCreator"})
public class MonsterStatusChangeMsgContent extends AbsBaseMsgContent {
   public String act_id;
   public String m_id;
   public long volume_total;
   public long volume_left;
   public long left_show_time;
   public int m_status;
   public String monster_res_tag;
   public int level;

   public MonsterStatusChangeMsgContent(String value) {
      super();
      this.parse(value);
   }

    // If the text is not valid JSON, the JSONObject constructor throws before any assignment and
    // the exception is swallowed. Every field then keeps its previous value, which is null or 0
    // right after construction.
    public void parse(String value) {
    try {
      JSONObject object = new JSONObject(value);
      this.act_id = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{93, -82}));
      this.m_id = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
      this.volume_total = object.optLong(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
      this.volume_left = object.optLong(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
      this.left_show_time = object.optLong(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
      this.m_status = object.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
      this.monster_res_tag = object.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
      this.level = object.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
    } catch (Exception e) {
    }

  }

  @Override
  public String toString() {
      // The fields appear in a different order from their declarations: act_id, volume_total,
      // volume_left, m_status, m_id, left_show_time, monster_res_tag, level. Only act_id and m_id
      // are followed by a quote character, and a closing brace ends the text.
      return new StringBuilder().append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
          .append(this.act_id).append('\'').append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
          .append(this.volume_total).append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
          .append(this.volume_left).append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
          .append(this.m_status).append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{})).append(this.m_id)
          .append('\'').append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{}))
          .append(this.left_show_time).append(DecoderHolder.decoder.decode(new byte[]{},
          new byte[]{})).append(this.monster_res_tag)
          .append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).append(this.level)
          .append('}').toString();
    }
}
