/*
 * Shows a brief style-change entry in the live room for each AILiveStyleChangeUIContent passed to
 * animListener. initView inflates the entry from a ViewStub once and takes the host's Handler. For
 * a matching item, animListener shows the entry, hides it after 5 s and calls
 * messageQueue.onAnimEnd at 6 s; any other item ends at once. destroy clears the queue.
 */
package com.torrovex.video.chat.presenter.aichat;

import android.os.Handler;
import android.view.View;
import android.view.ViewStub;

import com.app.immsg.msg.AILiveStyleChangeUIContent;
import com.app.livesdk.R;
import com.torrovex.video.chat.presenter.aichat.view.AIStyleChangeEntryView;
import com.torrovex.video.chat.util.AsyncMessageQueue;
import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;

import app.live.ui.LiveRoomCallback;

public class AIStyleChangePresenter implements IAIStyleChangePresenter {
   public AsyncMessageQueue messageQueue;
   public LiveRoomCallback host;
   public ViewStub viewStub;
   public View rootView;
   public View entryView;
   public AIStyleChangeEntryView styleEntryView;
   public Handler handler;
   /**
    * Each item must end with onAnimEnd, or a queue waiting on it would not move to the next item.
    */
   public final TopFansMgr$OnTriggerAnimListener animListener = new TopFansMgr$OnTriggerAnimListener() {
      @Override
      public void triggerAnim(Object data) {
         if(data instanceof AILiveStyleChangeUIContent) {
            AIStyleChangePresenter presenter = AIStyleChangePresenter.this;
            AILiveStyleChangeUIContent content = (AILiveStyleChangeUIContent)data;
            // Without the typed entry view, nothing is shown or filled, but the hide and onAnimEnd
            // steps are still posted.
            if(presenter.styleEntryView != null) {
               presenter.entryView.setVisibility(View.VISIBLE);
               presenter.styleEntryView.setData(content);
            }
            // Hide the entry after 5s, then let the queue move on a second later
            presenter.handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  AIStyleChangePresenter.this.entryView.setVisibility(View.GONE);
               }
            }, 5000L);
            presenter.handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  if(AIStyleChangePresenter.this.messageQueue != null) {
                     AIStyleChangePresenter.this.messageQueue.onAnimEnd();
                  }

               }
            }, 6000L);
         } else if(AIStyleChangePresenter.this.messageQueue != null) {
            AIStyleChangePresenter.this.messageQueue.onAnimEnd();
         }

      }
   };

   public final boolean initView(View view, LiveRoomCallback liveRoomCallback) {
      this.rootView = view;
      this.host = liveRoomCallback;
      // The handler must be set before animListener fires, because it posts both delayed steps.
      this.handler = this.host.getHandler();
      // A ViewStub can be inflated only once, so these checks keep a repeated initView from
      // inflating it again.
      if(this.viewStub == null && this.entryView == null) {
         this.viewStub = (ViewStub)this.rootView.findViewById(R.id.view_ai_style);
         if(this.viewStub != null) {
            this.entryView = this.viewStub.inflate();
         }
      }

      // The entry can be filled only when the inflated root is an AIStyleChangeEntryView.
      if(this.entryView != null && this.entryView instanceof AIStyleChangeEntryView) {
         this.styleEntryView = (AIStyleChangeEntryView)this.entryView;
      }

      return false;
   }

   /**
    * Clears pending items only; runnables already posted on the handler still run.
    */
   @Override
   public final void destroy() {
      if(this.messageQueue != null) {
         this.messageQueue.clear();
      }

   }
}
