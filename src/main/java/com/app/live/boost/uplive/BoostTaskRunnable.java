/*
 * Runs one of five deferred boost tasks chosen by opCode, with first and second as untyped
 * arguments that each case casts to the types it needs. Case 0 removes one item from a message
 * adapter and can switch the dialog to its empty state. Case 1 shows an invite dialog built from
 * an incoming invite message, and case 2 ends invite mode after a boost response. Case 3 launches
 * a video page, and any other code runs the fade helper on a view and schedules the tip hide.
 * ManagerResultListener posts case 2 through the manager's handler, so that case runs on the
 * handler's thread.
 */
package com.app.live.boost.uplive;

import android.content.Context;
import android.view.View;

import com.app.immsg.msg.BeamBoostInviteConnectBeamMessage;
import com.app.live.StringDecryptor;
import com.app.live.boost.util.LiveVideoLauncher;
import com.app.live.boost.view.BoostInviteDialog;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager;

import java.util.List;

import app.feed.BoostResponse;
import app.feed.JsonRecord;

public final class BoostTaskRunnable implements Runnable {
   /**
    * Codes 0 to 3 pick their own case; every other value falls to the default branch, which
    * expects a manager and a View.
    */
   public final int opCode;
   public final Object first;
   public final Object second;

   public BoostTaskRunnable(int opCode, Object first, Object second) {
      this.opCode = opCode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.opCode) {
         case 0: {
            BeamBoostMessageAdapter adapter = (BeamBoostMessageAdapter) this.first;
            List items = adapter.items;
            if (items != null) {
               BeamBoostMessageAdapter.Item target = (BeamBoostMessageAdapter.Item) this.second;
               if (target != null) {
                  int size = items.size();
                  boolean removed = false;
                  int index = 0;

                  while (index < size) {
                     BeamBoostMessageAdapter.Item item = adapter.items.get(index);
                     // The comparison is by identity, so only the exact instance passed in is
                     // removed, and at most one entry because the loop breaks.
                     if (item == target) {
                        adapter.items.remove(item);
                        --size;
                        removed = true;
                        break;
                     }

                     ++index;
                  }

                  if (removed) {
                     // size now counts the items left, so 2 items before removal gives 1. That
                     // last item is cleared as well, and a showing dialog switches to its empty
                     // state.
                     if (size == 1) {
                        adapter.items.clear();
                        UpLiveBeamBoostDialog dialog = (UpLiveBeamBoostDialog) adapter.callback;
                        if (dialog != null && dialog.isDialogShowing()) {
                           // The first argument tells updateEmptyState whether the message list
                           // page is the current one.
                           dialog.updateEmptyState(dialog.currentPage == UpLiveBeamBoostDialog.Page.MessageList, true);
                        }
                     }

                     // Refreshes only after a removal; an item that is not in the list leaves the
                     // adapter untouched.
                     adapter.notifyDataSetChanged();
                  }

                  return;
               }
            }

            return;
         }
         case 1: {
            UpLiveBeamBoostManager manager = (UpLiveBeamBoostManager) this.first;
            BeamBoostInviteConnectBeamMessage message = (BeamBoostInviteConnectBeamMessage) this.second;
            if (message != null) {
               UpLiveInteractListener callback = manager.callback;
               // Skips the invite when the interact callback is missing or reports its activity is
               // not alive.
               if (callback != null ? callback.isActivityAlive() : false) {
                  String liveHostUid = message.getLiveHostUid();
                  // JsonRecord fields are reused here: summary holds the video id, title the host
                  // uid and enabled the advanced flag. BeamBoostItemClickListener reads summary
                  // and title back the same way.
                  JsonRecord boostUserInfo = new JsonRecord();
                  boostUserInfo.summary = message.getVideoId();
                  boostUserInfo.description = message.getLiveHostDesc();
                  boostUserInfo.author = message.getLiveHostUrl();
                  boostUserInfo.coverUrl = message.getLiveHostName();
                  boostUserInfo.title = liveHostUid;
                  boostUserInfo.enabled = message.isAdvanced();
                  UpLiveBeamBoostManager$4 listener = new UpLiveBeamBoostManager$4(manager, boostUserInfo);
                  new BoostInviteDialog(manager.activity, boostUserInfo, 1, listener).showDialog();
                  String roomId = manager.roomId;
                  // Uses stat 10 for normal invites and 13 for advanced ones, with value 0 on
                  // show. Acceptance in UpLiveBeamBoostManager$4 sends value 1 with the same
                  // codes.
                  if (!message.isAdvanced()) {
                     LiveVideoLauncher.sendStat(10, 0, liveHostUid, roomId);
                  } else {
                     LiveVideoLauncher.sendStat(13, 0, liveHostUid, roomId);
                  }
               }
            }

            return;
         }
         case 2: {
            UpLiveBeamBoostManager manager = (UpLiveBeamBoostManager) this.first;
            BoostResponse response = (BoostResponse) this.second;
            // Only a response with code 200 and value 1 is logged.
            if (response.code == 200 && response.value == 1) {
               String text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               LiveVideoLauncher.logMessage(UpLiveBeamBoostManager.LOG_TAG, text);
            }

            // Reset whatever the response was, so a failed request also ends invite mode.
            manager.inviteMode = false;
            return;
         }
         case 3:
            // first must be a Context and second a String; 205 is passed through to the launcher
            // unchanged.
            LiveVideoLauncher.launch((Context) this.first, 205, (String) this.second);
            return;
         default: {
            UpLiveBeamBoostManager manager = (UpLiveBeamBoostManager) this.first;
            // Calls the same fade helper as UpLiveBeamBoostManager$1, but with true and no end
            // listener.
            NewUserSendGiftGuideManager.fadeView((View) this.second, true, null, 200);
            Runnable hideTipRunnable = manager.hideTipRunnable;
            // Hides the tip 30000 ms later unless DialogClickListener's default case reposts it to
            // 300 ms.
            manager.handler.postDelayed(hideTipRunnable, 30000L);
            return;
         }
      }
   }
}
