/*
 * Wraps the new-user send-gift guide as a dialog proxy. createDialog builds an LMDialog with a
 * fixed identify id and the guide layout. onAttached looks up the "again" and "close" views and
 * routes their clicks to onClick. onClick dismisses the dialog for either view and then reports
 * the click to tracking.
 */
package com.torrovex.video.chat.guide;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.BaseImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NewUserSendGiftGuideDialog extends LMDialogProxy implements View.OnClickListener {
   protected NewUserSendGiftGuideDialog() {
      super(null);
   }

   @Override
   public final Showable createDialog(Context context) {
      return AnchorSubJsonUtils.buildDialog((new LMDialog.Builder<>(context)).setIdentifyId(ConstantStrings.NEW_USER_SEND_GIFT_GUIDE_ID), R$layout.dialog_new_user_send_gift_guide, false);
   }

   @Override
   public final void onAttached() {
      // The casts assume the layout declares these ids as a TextView and a BaseImageView, and the
      // content must already be inflated when this runs.
      TextView againView = (TextView)this.findViewById(R$id.again);
      BaseImageView closeView = (BaseImageView)this.findViewById(R$id.close);
      againView.setOnClickListener(this);
      closeView.setOnClickListener(this);
   }

   @Override
   public final void onClick(View view) {
      int id = view.getId();
      // Both buttons only dismiss; clicks on any other id are only tracked.
      if (id == R$id.close) {
         this.dismiss();
      } else if (id == R$id.again) {
         this.dismiss();
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   public interface OnDialogCallback {
      void onClose();

      void onAgain();
   }
}
