/*
 * Holds an integer state and lets threads change it, test it and wait for it. The AtomicInteger
 * also serves as the monitor: every read and write runs inside synchronized on it, and each
 * successful change calls notifyAll so threads blocked in await wake up. A wake-up only means a
 * change was signalled or the timeout passed, so callers must check the state again after await
 * returns.
 */
package com.component.livecore.video;

import java.util.concurrent.atomic.AtomicInteger;

public final class StateMonitor {
   public final AtomicInteger state = new AtomicInteger(0);

   public final void signalAll() {
      synchronized(this.state) {
         this.state.notifyAll();
      }
   }

   // Moves to the new state from the first of the given states that matches.
   public final boolean compareAndSetAny(int update, int[] any) {
      if(any.length <= 0) {
         return false;
      }

      synchronized(this.state) {
         boolean updated = false;
         for(int i = 0; i < any.length; ++i) {
            updated = this.state.compareAndSet(any[i], update);
            if(updated) {
               this.state.notifyAll();
               break;
            }
         }

         return updated;
      }
   }

   public final boolean compareAndSet(int expect, int update) {
      boolean updated;
      synchronized(this.state) {
         updated = this.state.compareAndSet(expect, update);
         if(updated) {
            this.state.notifyAll();
         }
      }

      return updated;
   }

   public final int getState() {
      synchronized(this.state) {
         return this.state.get();
      }
   }

   public final boolean isState(int query) {
      synchronized(this.state) {
         return query == this.state.get();
      }
   }

   // Returns the given state that equals the current one, or -1.
   public final int matchState(int[] states) {
      if(states.length <= 0) {
         return -1;
      }

      synchronized(this.state) {
         for(int i = 0; i < states.length; ++i) {
            if(states[i] == this.state.get()) {
               return states[i];
            }
         }

         return -1;
      }
   }

   /**
    * Notifies waiters even when the new value equals the old one.
    */
   public final void setState(int value) {
      synchronized(this.state) {
         this.state.getAndSet(value);
         this.state.notifyAll();
      }
   }

   // Waits for a state change; a timeout of zero or less waits without limit.
   public final void await(int timeout) {
      synchronized(this.state) {
         try {
            if(timeout <= 0) {
               this.state.wait();
            } else {
               this.state.wait(timeout);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}
