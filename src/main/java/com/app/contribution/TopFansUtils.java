/*
 * Loads a user's top fans and shows up to three avatars. loadTopFans makes a ShowHandler bound to
 * this object and passes it to requestTopFans, which builds a TopContributeListRequest whose
 * TopFansUtils$3 callback posts the answer as message 203. ShowHandler runs on the main looper and
 * calls show only for a successful IconListResult, so the views are touched on the UI thread.
 */
package com.app.contribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountRequests;

import app.chat.request.TopContributeListRequest;

import com.app.user.view.RoundImageView;
import com.cmcm.live.R;
import com.torrovex.video.chat.request.result.IconListResult;

import java.util.HashMap;

public class TopFansUtils {

   /** The top-fans row of a profile header and its three avatars, filled in rank order. */
   public final View layout;
   /**
    * Slots may be null; show skips those and never changes their visibility.
    */
   public final RoundImageView[] avatars;

   public TopFansUtils(View layout, RoundImageView first, RoundImageView second, RoundImageView third) {
      this.layout = layout;
      this.avatars = new RoundImageView[]{first, second, third};
   }

   /** Asks the user's top fans and shows the first three avatars; an avatar without a fan is hidden. */
   public final void loadTopFans(String uid) {
      requestTopFans(new ShowHandler(this), uid);
   }

   /**
    * Slot i shows data entry i. For example, two entries make avatars 0 and 1 visible and hide
    * avatar 2; a null result or null data gives count 0 and hides all three; a null entry hides
    * only its own slot.
    */
   final void show(IconListResult result) {
      int count = result != null && result.data != null ? result.data.size() : 0;
      for (int i = 0; i < avatars.length; i++) {
         if (avatars[i] == null) {
            continue;
         }
         // Checking i against count first keeps get in range; count is positive only when result
         // and data are non-null.
         if (i < count && result.data.get(i) != null) {
            avatars[i].setVisibility(View.VISIBLE);
            avatars[i].displayImage(result.data.get(i).face, R.drawable.default_icon);
         } else {
            avatars[i].setVisibility(View.GONE);
         }
      }
   }

   /** Takes the top-fans answer (message 203, arg1 1 when it came) on the main thread. */
   static final class ShowHandler extends Handler {
      final TopFansUtils owner;

      ShowHandler(TopFansUtils owner) {
         super(Looper.getMainLooper());
         this.owner = owner;
      }

      @Override
      public void handleMessage(Message msg) {
         // The instanceof test also rejects a null obj; failed or other messages are dropped
         // without changing the views.
         if (msg.what == 203 && msg.arg1 == 1 && msg.obj instanceof IconListResult) {
            owner.show((IconListResult) msg.obj);
         }
      }
   }

   /**
    * Static so any handler can receive the answer; the callback always posts it with what 203.
    */
   public static void requestTopFans(Handler handler, String uid) {
      TopFansUtils$3 callback = new TopFansUtils$3(handler, 203);
      int accountState = AccountRequests.DEFAULT_VALUE;
      StringBuilder builder = new StringBuilder();
      TopContributeListRequest topContributeListRequest = new TopContributeListRequest(
              androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder),
              callback);
      HashMap params = topContributeListRequest.params;
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
      params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
      topContributeListRequest.send();
      HttpClient.getInstance().execute(topContributeListRequest);
   }
}
