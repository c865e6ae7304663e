/*
 * Binds a new-user row: avatar, nickname and a send button that is enabled only while the user's
 * is_verified is 0. Partial updates that carry VERIFIED_PAYLOAD refresh just that button instead
 * of the whole row.
 */
package com.app.live.activity.sayhi.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.ItemBinder;
import com.app.live.StringDecryptor;
import com.app.live.activity.sayhi.bean.NewUserInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

import java.util.List;

public final class NewUserProvider extends ItemBinder {
   public static final String VERIFIED_PAYLOAD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public ProviderListener listener;

   @Override
   public final void bindView(RecyclerView.ViewHolder holder, Object item) {
      NewUserProvider$ViewHolder vh = (NewUserProvider$ViewHolder)holder;
      NewUserInfo newUserInfo = (NewUserInfo)item;
      vh.avartImg.loadImage(R.drawable.default_icon, newUserInfo.getFace());
      vh.sayHiNickName.setText(newUserInfo.getUname());
      vh.sayhiSendMessage.setEnabled(newUserInfo.getIs_verified() == 0);
   }

   @Override
   public final void bindViewWithPayloads(RecyclerView.ViewHolder holder, Object item, List payloads) {
      NewUserProvider$ViewHolder vh = (NewUserProvider$ViewHolder)holder;
      NewUserInfo newUserInfo = (NewUserInfo)item;
      // An empty payload list means a full rebind. Otherwise each payload is handled on its own,
      // and keys other than VERIFIED_PAYLOAD are skipped.
      if (payloads.isEmpty()) {
         bindView(vh, newUserInfo);
      } else {
         for (Object payload : payloads) {
            String key = String.valueOf(payload);
            // The hash test screens out most keys cheaply; equals then confirms, so a different
            // key with the same hash is still skipped.
            if (key.hashCode() != -488996435 || !key.equals(VERIFIED_PAYLOAD)) {
               continue;
            }

            vh.sayhiSendMessage.setEnabled(newUserInfo.getIs_verified() == 0);
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(R.layout.item_say_hi_newuser, parent, false);
      // The holder is given this provider as well as the inflated row.
      return new NewUserProvider$ViewHolder(this, view);
   }
}
