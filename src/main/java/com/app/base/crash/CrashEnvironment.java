/*
 * Declares the host hooks that a crash reporter queries: app context, identifiers, paths, root and
 * process checks, feedback callbacks and crash-time bookkeeping, all left to a subclass. Three
 * concrete helpers derive a launcher label, the package name and a system setting from a passed
 * Context.
 */
package com.app.base.crash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

public abstract class CrashEnvironment
{
  public abstract Context getContext();
  
  /**
   * Resolves the default handler for an intent built from a decoded action and category; 65536 is
   * PackageManager.MATCH_DEFAULT_ONLY. Returns null when the context, package manager, match or
   * package name is missing. Returns an empty string when the match is one particular decoded
   * package, and the activity's label otherwise.
   */
  public String getCurrentLaucherName(Context context)
  {
    if (context == null) {
      return null;
    }
    PackageManager packageManager = context.getPackageManager();
    if (packageManager == null) {
      return null;
    }
    Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    intent.addCategory(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 65536);
    if ((resolveInfo != null) && (resolveInfo.activityInfo != null))
    {
      ActivityInfo activityInfo = resolveInfo.activityInfo;
      String packageName = activityInfo.packageName;
      if (packageName == null) {
        return null;
      }
      if (packageName.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
        return "";
      }
      return resolveInfo.activityInfo.loadLabel(packageManager).toString();
    }
    return null;
  }
  
  public abstract String getChannelIdString();
  
  public abstract String getLiveUid();
  
  public abstract String getLogFileName();
  
  public abstract String getLogTagName();
  
  public abstract void onFinishReport();
  
  public abstract String getFileSavePath();
  
  public abstract String getCountryCode();
  
  public abstract boolean onCrashFeedback(Context context, String crashKey, String crashInfo);
  
  public abstract boolean checkRoot();
  
  public abstract boolean isMobileRoot();
  
  public abstract boolean IsUIProcess();
  
  public abstract String GetForegroundActName();
  
  public abstract int GetActivityNumber();
  
  public abstract void killMyself();
  
  /**
   * A null context throws NullPointerException here, unlike the null checks in
   * getCurrentLaucherName.
   */
  public String getPkgName(Context context)
  {
    return context.getPackageName();
  }
  
  public abstract int getVersionCode(Context context);
  
  public abstract int getVERSION_CODE();
  
  public abstract String getProcName();
  
  /**
   * This is the getter half of a pair with setLastCrashFeedbackTime, and storage is up to the
   * subclass.
   */
  public abstract long getLastCrashFeedbackTime();
  
  public abstract void setLastCrashFeedbackTime(long time);
  
  /**
   * Reads a decoded Settings.System key. Any exception yields an empty string, while an absent
   * setting comes back as null from getString.
   */
  public String getAndroidID(Context context)
  {
    try
    {
      return Settings.System.getString(context.getContentResolver(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
    catch (Exception e) {}
    return "";
  }
  
  public abstract String getVIP_Assert();
  
  public abstract void saveRecentCrashTime(long time);
  
  public abstract String getRomInfo();
  
  public abstract String getSQLiteDatabaseVersion();
  
  public abstract int getDataVersionInt();
  
  public abstract void clearDbFiles();
  
  public abstract String getCrashKey();
  
  public abstract String getActivityCallSequenceInfo();
}
