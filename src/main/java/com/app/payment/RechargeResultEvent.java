/*
 * EventBus payload telling subscribers whether a recharge succeeded or failed.
 */
package com.app.payment;

public final class RechargeResultEvent {
   public boolean success;
   public RechargeResultEvent() {
   }
   public RechargeResultEvent(boolean success){
      this.success = success;
   }
}
