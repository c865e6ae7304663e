/*
 * Broadcasts live-core events to each listener still reachable. The list holds weak references, so
 * registering never keeps a listener alive; dispatch copies the live ones under the list's lock,
 * then calls each outside it.
 */
package app.event;

import com.component.livecore.event.LMLiveCoreEventOrigin;
import com.component.livecore.event.LMLiveCoreEventType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class LiveEventDispatcher {
   /**
    * Raw list whose elements must each be a WeakReference to a LiveEventListener, because dispatch
    * casts them that way; code that changes it should lock on the list itself.
    */
   public static final ArrayList listeners = new ArrayList();

   public static void dispatchEvent(LMLiveCoreEventOrigin origin, LMLiveCoreEventType type, HashMap params) {
      if (origin == null) {
         return;
      }
      if (type == null) {
         return;
      }
      ArrayList snapshot;
      // Collect the still-referenced listeners under the lock, notify them outside it
      synchronized (listeners) {
         if (listeners.isEmpty()) {
            snapshot = null;
         } else {
            snapshot = new ArrayList();
            for (int i = 0; i < listeners.size(); i++) {
               LiveEventListener listener = (LiveEventListener)((WeakReference)listeners.get(i)).get();
               if (listener != null) {
                  snapshot.add(listener);
               }
            }
         }
      }
      if (snapshot != null && !snapshot.isEmpty()) {
         for (int i = 0; i < snapshot.size(); i++) {
            ((LiveEventListener)snapshot.get(i)).onLMLiveCoreEvent(origin, type, params);
         }
      }
   }
}
