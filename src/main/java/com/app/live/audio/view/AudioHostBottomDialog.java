/*
 * Bottom sheet for the host of an audio live room, with ban, whisper, share, wish-list and
 * video-call entries. createDialog builds the sheet from its layout, and onRestore then finds its
 * views and wires each entry to the AudioHostBottomDialogCallBack held in callBack. Show, dismiss
 * and cancel events go to the same callback, so the host screen learns when the sheet opens and
 * closes. callBack and videoCallEnabled are read inside onRestore and its listeners, so both need
 * to be set before the sheet is restored and shown.
 */
package com.app.live.audio.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.ConstantStrings;
import com.app.album.holder.OnClickDispatcher;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.dialog.LoginGuideDialog;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.view.RedDotView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AudioHostBottomDialog extends LMDialogFragmentProxy {
   public static final int REQUEST_CODE;
   public AudioHostBottomDialogCallBack callBack;
   public RedDotView whisperRedDot;
   public ViewGroup shareEntry;
   public ViewGroup whisperEntry;
   public ViewGroup videoCallEntry;
   /**
    * Read only in onRestore: when false, the video-call entry is hidden and never gets a click
    * listener.
    */
   public boolean videoCallEnabled;

   static {
      REQUEST_CODE = 0;
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   }

   @Override
   public final Showable createDialog(Context context) {
      // The sheet uses the dialog_audio_bottom layout over a fully transparent background (alpha
      // 0).
      return (new LMDialog.Builder<>(context)).setIdentifyId(ConstantStrings.AUDIO_HOST_BOTTOM_DIALOG_ID).setContentView(R.layout.dialog_audio_bottom).setGestureMode(2).setBackgroundAlpha(0.0F).build();
   }

   @Override
   public final void onRestore(Bundle bundle) {
      this.showListener = new DialogInterface.OnShowListener() {
         @Override
         public void onShow(DialogInterface dialog) {
            int showWishList;
            // The wish-list row is shown only when a callback exists and reports that the entry
            // should be visible; otherwise it is hidden on every show.
            if(AudioHostBottomDialog.this.callBack != null && AudioHostBottomDialog.this.callBack.isShowWishListEntry()) {
               showWishList = 1;
            } else {
               showWishList = 0;
            }

            LinearLayout wishListEntry = (LinearLayout)AudioHostBottomDialog.this.findDialogView(R.id.lm_dlg_live_fold_ll_wish_list);
            wishListEntry.setVisibility(showWishList == 0 ? View.GONE : View.VISIBLE);
            AudioHostBottomDialog.this.callBack.showDialog();
         }
      };
      // Dismiss and cancel both call hideDIalog, so the host is told however the sheet closes.
      this.dismissListener = new DialogInterface.OnDismissListener() {
         @Override
         public void onDismiss(DialogInterface dialog) {
            AudioHostBottomDialog.this.callBack.hideDIalog();
         }
      };
      this.cancelListener = new DialogInterface.OnCancelListener() {
         @Override
         public void onCancel(DialogInterface dialog) {
            AudioHostBottomDialog.this.callBack.hideDIalog();
         }
      };
      ((LinearLayout)this.findDialogView(R.id.banned)).setOnClickListener(new View.OnClickListener() {
         @Override
         @SensorsDataInstrumented
         public void onClick(View view) {
            // The ban entry passes the tap to the callback and then closes the sheet.
            AudioHostBottomDialog.this.callBack.onClick();
            AudioHostBottomDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
         }
      });
      this.whisperEntry = (ViewGroup)this.findDialogView(R.id.container_whisper_entry);
      ((LMCommonImageView)this.findDialogView(R.id.btn_whisper)).setOnClickListener(new View.OnClickListener() {
         @Override
         @SensorsDataInstrumented
         public void onClick(View view) {
            // When the account reports active, the login guide is shown and the sheet stays open;
            // otherwise the whisper panel is opened, code 1629 is reported and the sheet closes.
            if(AccountManager2.instance.isActive()) {
               int requestCode = AudioHostBottomDialog.REQUEST_CODE;
               LoginGuideDialog.showGuide((Activity)AudioHostBottomDialog.this.context, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } else {
               if(AudioHostBottomDialog.this.callBack != null) {
                  AudioHostBottomDialog.this.callBack.showWhipser(true);
               }

               ActionReporter.reportCode(1629);
               AudioHostBottomDialog.this.dismiss();
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

         }
      });
      this.whisperRedDot = (RedDotView)this.findDialogView(R.id.red_dot_whisper);
      if(this.whisperRedDot != null) {
         // Unread letters take precedence: a positive unread count shows a numbered dot (type 1),
         // otherwise the dot switches to type 2 with the value from getTypeOf.
         int unreadCount = LetterCallbackHolder.getInstance().callback.getUnreadCount("");
         int dotCount = LetterCallbackHolder.getInstance().callback.getTypeOf("");
         if(unreadCount > 0) {
            this.whisperRedDot.setType(1);
            this.whisperRedDot.setUnreadNum(unreadCount);
         } else {
            this.whisperRedDot.setType(2);
            this.whisperRedDot.setUnreadNum(dotCount);
         }
      }

      this.shareEntry = (ViewGroup)this.findDialogView(R.id.container_share_entry);
      ((LMCommonImageView)this.findDialogView(R.id.live_audio_share)).setOnClickListener(new View.OnClickListener() {
         @Override
         @SensorsDataInstrumented
         public void onClick(View view) {
            if(AudioHostBottomDialog.this.callBack != null) {
               // Unlike the ban, whisper and video-call entries, share leaves the sheet open after
               // notifying the callback.
               AudioHostBottomDialog.this.callBack.showShare(true);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
         }
      });
      ((LinearLayout)this.findDialogView(R.id.lm_dlg_live_fold_ll_wish_list)).setOnClickListener(new OnClickDispatcher(this, 14));
      this.videoCallEntry = (ViewGroup)this.findDialogView(R.id.video_call);
      // Without video-call support the entry is hidden and its icon is left unchanged.
      if(!this.videoCallEnabled) {
         this.videoCallEntry.setVisibility(View.GONE);
      } else {
         this.videoCallEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
               if(AudioHostBottomDialog.this.callBack != null) {
                  AudioHostBottomDialog.this.callBack.videoCallClick();
               }

               AudioHostBottomDialog.this.dismiss();
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
         });
         // The icon follows the current account's video-call setting: the normal icon when
         // enabled, the cancel icon when disabled.
         boolean videoCallOpen = AccountManager2.instance.getCurrentAccount().isVideoCallEnabled();
         ((LMCommonImageView)this.findDialogView(R.id.video_call_img)).setImageResource(videoCallOpen?R.mipmap.ic_video_call_btn:R.mipmap.ic_video_call_btn_cancel);
      }

   }

   /**
    * Hooks on the host screen that the sheet calls for its entries and for show and hide events;
    * isShowWishListEntry is asked again each time the sheet shows.
    */
   public static interface AudioHostBottomDialogCallBack {
      void hideDIalog();

      boolean isShowWishListEntry();

      void onClick();

      void showDialog();

      void showShare(boolean show);

      void showWhipser(boolean show);

      void showWishList();

      void videoCallClick();
   }
}
