/*
 * Runnable that, while the fragment is usable, marks its contributeCallback queue ready and posts
 * each action queued so far to that queue's handler.
 */
package com.app.live.activity.classload;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.PendingActionQueue;

import java.util.ArrayList;

class LiveVideoPlayerFragment$32 implements Runnable {
   final LiveVideoPlayerFragment outerFragment;

   public LiveVideoPlayerFragment$32(LiveVideoPlayerFragment fragment) {
      this.outerFragment = fragment;
   }

   @Override
   public void run() {
      LiveVideoPlayerFragment fragment = this.outerFragment;
      String tag = LiveVideoPlayerFragment.LOG_TAG;
      if(!fragment.isUnavailable()) {
         PendingActionQueue queue = this.outerFragment.contributeCallback;
         if(queue != null) {
            queue.ready = true;
            StringDecoder.decode(KeyedValueHelpers.joinDecoded("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            ArrayList pendingActions = queue.pendingActions;
            pendingActions.size();
            // run everything that was queued before the queue became ready
            for(int i = 0; i < pendingActions.size(); i++) {
               Runnable runnable = (Runnable)pendingActions.get(i);
               queue.handler.post(runnable);
            }

            pendingActions.clear();
         }
      }

   }
}
