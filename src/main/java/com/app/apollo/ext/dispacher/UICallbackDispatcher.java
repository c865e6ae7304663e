/*
 * Keeps a stack of UICallback objects per processor alias plus name so that only the most recently
 * registered callback for that key receives UI calls. register pushes a callback, or moves it to
 * the top if it is already there, and hands it a release runnable that unregisters it later.
 * unregister removes one callback and drops the key once its stack is empty, while clearCallbacks
 * drops the whole key. dispatch always looks up the HANDLER processor, so only callbacks
 * registered under that processor can receive dispatches. register, dispatch and clearCallbacks
 * lock on the processor object while they touch the map.
 */
package com.app.apollo.ext.dispacher;

import android.os.Looper;


import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public final class UICallbackDispatcher {
   // Callback stacks keyed by processor alias plus name; the top entry receives the calls.
   public final HashMap callbacks = new HashMap<>();

   public UICallbackDispatcher() {
      new HashMap<>();
   }

   /** The one dispatcher, made on first use. */
   public static final class Holder {
      /**
       * Built the first time Holder is touched, which happens through getInstance; JVM class
       * initialization runs this only once.
       */
      public static final UICallbackDispatcher instance = new UICallbackDispatcher();
   }

   public static UICallbackDispatcher getInstance() {
      return Holder.instance;
   }

   /**
    * Returns the top callback's callUI result, or false when the key has no stack or an empty one;
    * callbacks lower in the stack are never called.
    */
   public final boolean dispatch(String name, int code, Map params) {
      UIDispatcher.Processor processor = UIDispatcher.Processor.HANDLER;
      // Calls made off the main looper throw instead of dispatching.
      if (Looper.getMainLooper() != Looper.myLooper()) {
         throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }
      boolean handled;
      synchronized (processor) {
         String key = processor.alias() + name;
         Stack stack = (Stack) this.callbacks.get(key);
         if (stack != null && !stack.isEmpty()) {
            handled = ((UICallback) stack.peek()).callUI(code, params);
         } else {
            handled = false;
         }
      }
      return handled;
   }

   public final void register(UIDispatcher.Processor processor, String name, UICallback callback) {
      synchronized (processor) {
         String key = processor.alias() + name;
         Stack stack = (Stack) this.callbacks.get(key);
         if (stack == null) {
            stack = new Stack<>();
            this.callbacks.put(key, stack);
         }
         // Move an already registered callback to the top
         int index = stack.indexOf(callback);
         if (index != -1) {
            stack.remove(index);
         }
         stack.push(callback);
         // The runnable captures the same processor, name and callback, so releasing the callback
         // removes exactly this registration.
         callback.registerReleaseRunnable(() -> unregister(processor, name, callback));
      }
   }

   /**
    * If other callbacks remain, the one just below becomes the top and receives later dispatches;
    * an emptied stack is removed so dispatch then finds no entry.
    */
   public final void unregister(UIDispatcher.Processor processor, String name, UICallback callback) {
      String key = processor.alias() + name;
      HashMap callbacks = this.callbacks;
      Stack stack = (Stack) callbacks.get(key);
      if (stack != null) {
         int index = stack.indexOf(callback);
         if (index != -1) {
            stack.remove(index);
         }
         if (stack.isEmpty()) {
            callbacks.remove(key);
         }
      }
   }

   /**
    * Removes every callback for the key at once, without running their release runnables.
    */
   public final void clearCallbacks(UIDispatcher.Processor processor, String name) {
      synchronized (processor) {
         String key = processor.alias() + name;
         AbstractCollection stack = (Stack) this.callbacks.get(key);
         if (stack != null) {
            stack.clear();
         }
         this.callbacks.remove(key);
      }
   }
}
