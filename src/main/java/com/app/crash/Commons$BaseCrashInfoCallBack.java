/*
 * Supplies crash report context: activity count, foreground activity, live uid, country, channel,
 * crash key, ROM and call sequence.
 */
package com.app.crash;

public interface Commons$BaseCrashInfoCallBack {
   int GetActivityNumber();
   String getLiveUid();
   String getCountryCode();
   String GetForegroundActName();
   String getChannelIdString();
   String getCrashKey();
   String getRomInfo();
   String getActivityCallSequenceInfo();
}
