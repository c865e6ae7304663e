/*
 * EventBus payload carrying the user id of a refreshed account.
 */
package com.app.payment;

public final  class UserIdEvent {
  public String userId;
  public UserIdEvent(){}
  public UserIdEvent(String userId){
      this.userId = userId;
   }
}
