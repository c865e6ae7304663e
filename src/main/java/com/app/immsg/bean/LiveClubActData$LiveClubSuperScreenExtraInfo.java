/*
 * Holds a pull URL string and an int remaining time; the static assign methods write the same
 * private fields as the instance setters, on whichever instance is passed.
 */
package com.app.immsg.bean;

public class LiveClubActData$LiveClubSuperScreenExtraInfo {
   private String pullUrl;

   private int remainingTime;

   /**
    * A null info throws NullPointerException.
    */
   public static void assignPullUrl(LiveClubActData$LiveClubSuperScreenExtraInfo info, String url) {
        info.pullUrl = url;
   }

   public static void assignRemainingTime(LiveClubActData$LiveClubSuperScreenExtraInfo info, int time) {
        info.remainingTime = time;
   }

   public String getPullUrl() {
        return pullUrl;
   }

   public int getRemainingTime() {
        return remainingTime;
   }

   public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
   }

   public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
   }
}
