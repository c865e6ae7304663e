/*
 * Holds a single face string, set at construction and publicly writable.
 */
package com.app.user.account.bean;

public final class NearbyBean$NftFace {
   public String face;

   public NearbyBean$NftFace(String face) {
      super();
      this.face = face;
   }
}
