/*
 * A Runnable that carries a call to make later and chooses one of three actions by kind. Kinds 0
 * and 1 pass index, container and child to the static dispatchResult of
 * LMVideoCallInviteDelegate$1 or $3. Before that, run casts owner to that class and child to the
 * matching listener type. Every other kind casts owner to CallManager, hides and empties a
 * FrameLayout, shows a child view, and clears the adapter's released flag under its lock.
 */
package com.misatec.manager;

import android.view.View;
import android.widget.FrameLayout;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

public final class DeferredAction implements Runnable {
      public final int kind;
    public final Object owner;
      public final int index;
      public final Object container;
      public final Object child;
  
    /**
     * The caller chooses kind. run casts owner to LMVideoCallInviteDelegate$1 for 0 and to
     * LMVideoCallInviteDelegate$3 for 1. Any other kind treats owner as a CallManager, so a
     * mismatched ResultCallback fails in run with a ClassCastException.
     */
    public DeferredAction(ResultCallback callback, int index, Object container, Object child, int kind) {
        this.kind = kind;
        this.owner = callback;
        this.index = index;
        this.container = container;
        this.child = child;
     }

    /**
     * Always sets kind 2, which run handles in its default branch.
     */
    public DeferredAction(CallManager adapter, FrameLayout container, View child, int index) {
        this.kind = 2;
        this.owner = adapter;
        this.container = container;
        this.child = child;
        this.index = index;
     }

    @Override
    public final void run() {
        switch(this.kind) {
        case 0:
           LMVideoCallInviteDelegate$1.dispatchResult((LMVideoCallInviteDelegate$1)this.owner, this.index, this.container, (LMVideoCallInviteDelegate$IInviteChatCallListener)this.child);
           break;
        case 1:
           LMVideoCallInviteDelegate$3.dispatchResult((LMVideoCallInviteDelegate$3)this.owner, this.index, this.container, (LMVideoCallInviteDelegate$IInviteUpliveChatCallListener)this.child);
           break;
        default:
           // Hide and clear the container, show the child view, then release the adapter's flag.
           CallManager adapter = (CallManager)this.owner;
           FrameLayout frame = (FrameLayout)this.container;
           View view = (View)this.child;
           int position = this.index;

           // On any Throwable from the view calls, the catch clears released and rethrows, so the
           // flag is cleared whether or not the view swap succeeds.
           try {
              // A null frame or a null view is skipped on its own; the other is still updated.
              if (frame != null) {
                 frame.setVisibility(View.GONE);
                 frame.removeAllViews();
              }

              if (view != null) {
                 view.setVisibility(View.VISIBLE);
              }
           } catch (Throwable failure) {
              Object failureLock = adapter.lock;
              synchronized(failureLock) {
                 adapter.released = false;
              }

              if (position >= 0) {
                    StringCrypto.decryptString(StringDecryptor.decrypt("", "")
                         , StringDecryptor.decrypt("", "")
                  );
               }

              throw failure;
           }

           // Uses the same lock object as the failure path, so both writes to released are done
           // under adapter.lock.
           Object lock = adapter.lock;
           synchronized(lock) {
              adapter.released = false;
           }

           if (position >= 0) {
                 StringCrypto.decryptString(StringDecryptor.decrypt("", "")
                      , StringDecryptor.decrypt("", "")
               );
            }
        }

     }
  }
