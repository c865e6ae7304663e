/*
 * Binds the header row of the new-user section: a fixed icon, an arrow turned by the item's expand
 * flag, and a tip line built from the type tip and two counts. Tapping the row goes to
 * SayhiTypeProvider$1, which gets this provider and the holder. A TIP_PAYLOAD update rebuilds only
 * the tip line.
 */
package com.app.live.activity.sayhi.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.ItemBinder;
import com.app.live.StringDecryptor;
import com.app.live.activity.sayhi.bean.SayhiTypeInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

import java.util.List;

public final class SayhiTypeProvider extends ItemBinder {
   public static final String TIP_PAYLOAD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public SayhiTypeProvider$InviteExpandListener listener;

   @Override
   public final void bindView(RecyclerView.ViewHolder holder, Object item) {
      SayhiTypeProvider$ViewHolder vh = (SayhiTypeProvider$ViewHolder)holder;
      SayhiTypeInfo typeInfo = (SayhiTypeInfo)item;
      vh.sayhiTypeIc.showResource(R.drawable.say_hi_newuser_ic);
      if (typeInfo.isNoExpand()) {
         // 270 degrees when isNoExpand is true, otherwise 180. The rotation is set on every bind
         // because a recycled holder keeps its last rotation.
         vh.sayhiTypeArrow.setRotation(270.0F);
      } else {
         vh.sayhiTypeArrow.setRotation(180.0F);
      }

      // Text is typeTip, then reguser_invited_count, a decoded separator, then
      // area_reguser_invite_count. With counts 3 and 10 it reads typeTip, 3, separator, 10 in that
      // order.
      vh.sayhiTypeTip.setText(typeInfo.getTypeTip() + typeInfo.getReguser_invited_count()
            + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            + typeInfo.getArea_reguser_invite_count());
      vh.itemView.setOnClickListener(new SayhiTypeProvider$1(this, vh));
   }

   @Override
   public final void bindViewWithPayloads(RecyclerView.ViewHolder holder, Object item, List payloads) {
      SayhiTypeProvider$ViewHolder vh = (SayhiTypeProvider$ViewHolder)holder;
      SayhiTypeInfo typeInfo = (SayhiTypeInfo)item;
      if (payloads.isEmpty()) {
         bindView(vh, typeInfo);
      } else {
         for (Object payload : payloads) {
            String key = String.valueOf(payload);
            if (key.hashCode() != 1735997882 || !key.equals(TIP_PAYLOAD)) {
               continue;
            }

            // Same formula as bindView; keep both in step when the text changes.
            vh.sayhiTypeTip.setText(typeInfo.getTypeTip() + typeInfo.getReguser_invited_count()
                  + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                  + typeInfo.getArea_reguser_invite_count());
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.say_hi_type_item, parent, false);
      return new SayhiTypeProvider$ViewHolder(view);
   }
}
