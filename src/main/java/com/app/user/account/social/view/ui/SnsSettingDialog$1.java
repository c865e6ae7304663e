/*
 * Handles taps in an SNS account settings dialog by view id. The privacy row switches the account
 * between the two SnsConstants keys through SnsBindPresenter.editSnsAccount. The disconnect row
 * asks the dialog's presenter to unbind, and the cancel row only closes. Each of the three rows
 * then dismisses the dialog if its context is a non-finishing Activity and it is showing.
 */
package com.app.user.account.social.view.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.social.sns.SnsConstants;

class SnsSettingDialog$1 implements View.OnClickListener {
   /**
    * Owning dialog, whose account, listener, presenter, privateText and context the branches read.
    */
   final SnsSettingDialog this$0;

   public SnsSettingDialog$1(SnsSettingDialog dialog) {
      this.this$0 = dialog;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      int id = view.getId();
      int privateId = R.id.layout_private;
      if(id == privateId) {
         // isPublic holds one of the key strings: when it equals KEY_UID the edit sends KEY_NAME,
         // otherwise it sends KEY_UID and relabels the row first.
         String privacy = this.this$0.account.isPublic;
         String uidKey = SnsConstants.KEY_UID;
         boolean isUidKey = privacy.equals(uidKey);
         if(isUidKey) {
            SnsBindPresenter bindPresenter = SnsBindPresenter.getInstance();
            String nameKey = SnsConstants.KEY_NAME;
            SnsSettingDialog dialog = this.this$0;
            SnsAccountBO account = dialog.account;
            String accountId = account.accountId;
            // Both branches pass the dialog's listener, so the result of the edit is reported to
            // that listener.
            bindPresenter.editSnsAccount(nameKey, accountId, account, dialog.listener);
         } else {
            int textId = R.string.set_as_public;
            this.this$0.privateText.setAppText(textId);
            SnsBindPresenter bindPresenter = SnsBindPresenter.getInstance();
            SnsSettingDialog dialog = this.this$0;
            SnsAccountBO account = dialog.account;
            String accountId = account.accountId;
            bindPresenter.editSnsAccount(uidKey, accountId, account, dialog.listener);
         }

         SnsSettingDialog dialog = this.this$0;
         Context context = dialog.context;
         if(context != null) {
            if(context instanceof Activity) {
               boolean finishing = ((Activity)context).isFinishing();
               if(!finishing) {
                  boolean showing = dialog.isShowing();
                  if(showing) {
                     dialog.dismiss();
                  }
               }
            }
         }
      } else {
         int disconnectId = R.id.layout_disconnect;
         if(id == disconnectId) {
            BindPresenter presenter = this.this$0.presenter;
            // With no presenter the unbind is skipped, but the dialog still closes.
            if(presenter != null) {
               SnsSettingDialog dialog = this.this$0;
               dialog.presenter.unbindAccount(dialog.account, dialog.listener);
            }

            SnsSettingDialog dialog = this.this$0;
            Context context = dialog.context;
            if(context != null) {
               if(context instanceof Activity) {
                  boolean finishing = ((Activity)context).isFinishing();
                  if(!finishing) {
                     boolean showing = dialog.isShowing();
                     if(showing) {
                        dialog.dismiss();
                     }
                  }
               }
            }
         } else {
            int cancelId = R.id.layout_select_cancel;
            if(id == cancelId) {
               SnsSettingDialog dialog = this.this$0;
               Context context = dialog.context;
               if(context != null) {
                  if(context instanceof Activity) {
                     boolean finishing = ((Activity)context).isFinishing();
                     if(!finishing) {
                        boolean showing = dialog.isShowing();
                        if(showing) {
                           dialog.dismiss();
                        }
                     }
                  }
               }
            }
         }
      }

      // Recorded for every id, including ids that none of the branches handles.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
