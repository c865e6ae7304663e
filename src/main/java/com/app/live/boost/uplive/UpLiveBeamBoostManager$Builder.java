/*
 * Collects the activity, root view, boost button, handler, interact listener and video id for a
 * new UpLiveBeamBoostManager. Each setter returns the builder, so calls can be chained before
 * build. The static getters take a builder and expose its private fields to code that holds one,
 * such as the manager that build hands it to. Fields that are never set stay null.
 */
package com.app.live.boost.uplive;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

public class UpLiveBeamBoostManager$Builder {
   private Activity activity;
   private View beamBoostButton;
   private Handler handler;
   private View rootView;
   private UpLiveInteractListener upliveInteract;
   private String vid;

   public static Activity getActivity(UpLiveBeamBoostManager$Builder builder) {
      return builder.activity;
   }

   public static View getBeamBoostButton(UpLiveBeamBoostManager$Builder builder) {
      return builder.beamBoostButton;
   }

   public static Handler getHandler(UpLiveBeamBoostManager$Builder builder) {
      return builder.handler;
   }

   public static View getRootView(UpLiveBeamBoostManager$Builder builder) {
      return builder.rootView;
   }

   public static UpLiveInteractListener getUpliveInteract(UpLiveBeamBoostManager$Builder builder) {
      return builder.upliveInteract;
   }

   public static String getVid(UpLiveBeamBoostManager$Builder builder) {
      return builder.vid;
   }

   /**
    * The return type has no members, so callers must cast to UpLiveBeamBoostManager to reach
    * anything on the manager.
    */
   public UpLiveBeamBoostCallback build() {
      return new UpLiveBeamBoostManager(this);
   }

   public UpLiveBeamBoostManager$Builder setBeamBoostButton(View beamBoostButton) {
      this.beamBoostButton = beamBoostButton;
      return this;
   }

   /**
    * The activity and root view are set together in one call.
    */
   public UpLiveBeamBoostManager$Builder setContext(Activity activity, View rootView) {
      this.activity = activity;
      this.rootView = rootView;
      return this;
   }

   public UpLiveBeamBoostManager$Builder setHandler(Handler handler) {
      this.handler = handler;
      return this;
   }

   public UpLiveBeamBoostManager$Builder setUpliveInteractInterface(UpLiveInteractListener upliveInteract) {
      this.upliveInteract = upliveInteract;
      return this;
   }

   public UpLiveBeamBoostManager$Builder setVideoId(String vid) {
      this.vid = vid;
      return this;
   }
}
