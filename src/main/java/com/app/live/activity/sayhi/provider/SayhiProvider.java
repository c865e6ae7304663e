/*
 * Binds a say-hi row: avatar, nickname, a say-hi button and a follow status, both marked selected
 * while the matching field (issayhi, relation) is 0. Partial updates refresh a single control by
 * payload key instead of rebinding the row.
 */
package com.app.live.activity.sayhi.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.ItemBinder;
import com.app.live.StringDecryptor;
import com.app.live.activity.sayhi.bean.SayhiInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

import java.util.List;

public final class SayhiProvider extends ItemBinder {
   public static final String VERIFIED_PAYLOAD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String RELATION_PAYLOAD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public ProviderListener listener;

   @Override
   public final void bindView(RecyclerView.ViewHolder holder, Object item) {
      SayhiProvider$ViewHolder vh = (SayhiProvider$ViewHolder)holder;
      SayhiInfo sayhiInfo = (SayhiInfo)item;
      vh.avartImg.loadImage(R.drawable.default_icon, sayhiInfo.getFace());
      vh.sayHiNickName.setText(sayhiInfo.getUname());
      // For example issayhi 0 selects the button and any other value, such as 1, clears it;
      // followStatus below works the same way from relation.
      vh.sayHiBtn.setSelected(sayhiInfo.getIssayhi() == 0);
      vh.followStatus.setSelected(sayhiInfo.getRelation() == 0);
   }

   @Override
   public final void bindViewWithPayloads(RecyclerView.ViewHolder holder, Object item, List payloads) {
      SayhiProvider$ViewHolder vh = (SayhiProvider$ViewHolder)holder;
      SayhiInfo sayhiInfo = (SayhiInfo)item;
      if (payloads.isEmpty()) {
         bindView(vh, sayhiInfo);
      } else {
         for (Object payload : payloads) {
            String key = String.valueOf(payload);
            // Hash first, then equals, so only an exact key match acts; unknown keys fall to
            // default and are ignored.
            switch(key.hashCode()) {
            case -488996435:
               if (key.equals(VERIFIED_PAYLOAD)) {
                  // The verified payload sets the say-hi button's enabled state, not its selected
                  // state, from is_verified.
                  vh.sayHiBtn.setEnabled(sayhiInfo.getIs_verified() == 0);
               }
               break;
            case 1081851983:
               if (key.equals(RELATION_PAYLOAD)) {
                  // Repeats the selection rule from bindView, so the two must change together.
                  vh.followStatus.setSelected(sayhiInfo.getRelation() == 0);
               }
               break;
            default:
               break;
            }
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.item_say_hi, parent, false);
      return new SayhiProvider$ViewHolder(this, view);
   }
}
