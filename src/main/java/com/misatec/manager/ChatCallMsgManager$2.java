/*
 * Bridges the float-window up-live callback to an UpLiveActivity held only through a
 * WeakReference, so the callback does not keep the activity alive. Only confirm does work,
 * forwarding both actions to confirmExit; accept, cancel and dismiss do nothing.
 */
package com.misatec.manager;

import com.app.live.activity.UpLiveActivity;
import com.misatec.manager.floatwindow.IChatCallFloatManager$UpliveCallBack;

import java.lang.ref.WeakReference;

class ChatCallMsgManager$2 implements IChatCallFloatManager$UpliveCallBack {
   final CallMsgManager manager;
   final WeakReference val$weakReference;

   public ChatCallMsgManager$2(CallMsgManager manager, WeakReference weakReference) {
      this.manager = manager;
      this.val$weakReference = weakReference;
   }

   @Override
   public void accept() {
   }

   @Override
   public void cancel() {
   }

   @Override
   public void confirm(Runnable confirmAction, Runnable cancelAction) {
      UpLiveActivity activity = (UpLiveActivity) this.val$weakReference.get();
      if (activity != null) {
         // If the activity is gone, finishing or destroyed, neither action runs.
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.confirmExit(confirmAction, cancelAction);
         }
      }

   }

   @Override
   public void dismiss() {
   }
}
