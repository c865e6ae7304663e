/*
 * Bottom banner that announces a new user and lets the viewer send that user an invite. showInvite
 * fills the avatar and text, shows the banner, logs a stats event and arms a tap handler on the
 * new-user text. That handler hides the banner, logs a second event and sends the invite through
 * InviteOrSayhiManager.
 */
package com.app.live.activity.sayhi.provider;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.live.activity.sayhi.InviteListener;
import com.app.live.activity.sayhi.InviteOrSayhiManager;
import com.app.live.activity.sayhi.bean.NewUserInfo;
import com.app.live.activity.sayhi.bean.SayhiTypeInfo;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;

import app.stats.StatsLogger;

public class InviteBottomView extends ConstraintLayout {
   public final LMCommonImageView headImage;
   public final TextView contentText;
   public final TextView newUserText;

   /**
    * Inflates the layout into this view itself, so the three child lookups below search the
    * inflated children; they are still null-checked before use.
    */
   public InviteBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(context).inflate(R.layout.invite_bottom_view, this);
      this.headImage = (LMCommonImageView)this.findViewById(R.id.invite_bottom_head);
      this.contentText = (TextView)this.findViewById(R.id.invite_bottom_content);
      this.newUserText = (TextView)this.findViewById(R.id.invite_bottom_newuser);
   }

   /**
    * handler must not be null. face and name may be null or empty, in which case the avatar or
    * text keeps whatever it showed before.
    */
   public final void showInvite(String vid, String uid, String name, String face, Handler handler) {
      if (this.headImage != null && face != null) {
         this.headImage.loadImage(R.drawable.default_icon, face);
      }

      if (this.contentText != null && !StringUtils2.isEmpty(name)) {
         this.contentText.setText(ResourceManager.getInstance().formatString(R.string.invite_who_is_new, name));
      }

      this.setVisibility(View.VISIBLE);
      // Hides the banner 20 seconds later. Every call posts a new hide and earlier ones are not
      // removed, so they still run on their own schedule.
      handler.postDelayed(new Runnable() {
         @Override
         public void run() {
            InviteBottomView.this.setVisibility(View.GONE);
         }
      }, 20000L);
      StatsLogger.reportEvent((byte)2, (byte)1, (byte)0, uid, vid, AccountManager2.instance.getUserId(), 2);
      if (this.newUserText != null) {
         // Replaced on each call, so a tap invites the user from the latest showInvite; the invite
         // result is ignored.
         this.newUserText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               InviteBottomView.this.setVisibility(View.GONE);
               NewUserInfo info = new NewUserInfo();
               info.setUname(name);
               info.setUid(uid);
               info.setFace(face);
               StatsLogger.reportEvent((byte)2, (byte)2, (byte)5, uid, vid, AccountManager2.instance.getUserId(), 2);
               InviteOrSayhiManager.getInstance().sendInvite(vid, info, new InviteListener() {
                  @Override
                  public void onSuccess(SayhiTypeInfo typeInfo, boolean success) {
                     // The result is not needed here
                  }
               });
            }
         });
      }

   }
}
