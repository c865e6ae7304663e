/*
 * Lazily created singleton that hooks a FaceBookSDKUtils$FacebookLoginCallback into LoginManager
 * through a fresh CallbackManager, and does nothing until the Facebook SDK is initialized.
 */
package com.app.facebook;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

public final class FacebookManager {
   public static FacebookManager instance;
   public CallbackManager callbackManager;

   public static FacebookManager getInstance() {
      // Double-checked locking: the second null test inside the lock stops two threads that both
      // passed the first test from creating two instances.
      if(instance == null) {
         synchronized(FacebookManager.class) {
            if(instance == null) {
               FacebookManager manager = new FacebookManager();
               manager.callbackManager = null;
               instance = manager;
            }
         }
      }

      return instance;
   }

   public final void registerCallback(boolean login, FaceBookLoginListener listener) {
      if(!FacebookSdk.isInitialized()) {
         return;
      }

      // Each call creates a new CallbackManager and overwrites the previous one in this field.
      this.callbackManager = CallbackManager.Factory.create();
      LoginManager.getInstance().registerCallback(this.callbackManager, new FaceBookSDKUtils$FacebookLoginCallback(login, listener));
   }
}
