/*
 * Reports one tracing record for a scene byte. It first stores the scene in DeviceUtils.reserved,
 * then continues only if AccountManager2 has a current account. In that case it reads two switches
 * and two flags from CrashPrefs, the notification permission and the account's statusFlag. Each of
 * these goes into a DualTracerImpl record as a byte of 1 or 2, after the scene byte and before the
 * account's userId and a string stored in CrashPrefs. The record is then sent.
 */
package com.app.kinfoc.base;

import android.content.Context;

import app.AppGlobals;

import com.app.BagDialogCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.PermissionUtil;
import com.app.util.base.DeviceUtils;
import com.app.util.base.DualTracerImpl;

class SensorsTracerUtils$2
  implements Runnable
{
  /**
   * Fixed at construction; it is both stored globally and reported as the record's first field.
   */
  final byte scene;
  
  public SensorsTracerUtils$2(byte scene)
  {
    this.scene = scene;
  }
  
  @Override
  public void run()
  {
    byte i4 = 2;
    byte i3 = 1;
    byte b = scene;
    // Stored before the account check, so it changes even when no record is sent.
    DeviceUtils.reserved = b;
    AccountManager2 localAccountManager2 = AccountManager2.instance;
    if (localAccountManager2.getCurrentAccount() != null)
    {
      Context applicationContext = AppGlobals.application.getApplicationContext();
      CrashPrefs instance = CrashPrefs.getInstance(applicationContext);
      String switchKey = CrashPrefs.firstSwitchKey;
      // Absent keys default to true here and for the second switch, so they report as 1.
      boolean hasKey = instance.getBoolean(switchKey, true);
      boolean nFlagStatus = CrashPrefs.getInstance(applicationContext).getNFlag();
      boolean CGToken = CrashPrefs.getInstance(applicationContext).getFlag();
      boolean crashFlagAvailable2 = CrashPrefs.getInstance(applicationContext).getBoolean(CrashPrefs.secondSwitchKey, true);
      boolean hasPushPermission = PermissionUtil.isNotificationEnabled();
      int accountFlag = localAccountManager2.getCurrentAccount().statusFlag;
      DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
      dualTracerImpl.flushImmediately = true;
      String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      dualTracerImpl.putByte(key, b);
      // Boolean switches are reported as 1 (on) or 2 (off)
      byte action = 0;
      if (hasKey) {
        action = i3;
      } else {
        action = i4;
      }
      key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      dualTracerImpl.putByte(key, action);
      action = 0;
      if (nFlagStatus) {
        action = i3;
      } else {
        action = i4;
      }
      key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      dualTracerImpl.putByte(key, action);
      action = 0;
      if (CGToken) {
        action = i3;
      } else {
        action = i4;
      }
      key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      dualTracerImpl.putByte(key, action);
      action = 0;
      if (crashFlagAvailable2) {
        action = i3;
      } else {
        action = i4;
      }
      key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      dualTracerImpl.putByte(key, action);
      action = 0;
      if (hasPushPermission) {
        action = i3;
      } else {
        action = i4;
      }
      key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      dualTracerImpl.putByte(key, action);
      // Only a statusFlag of 1 maps to 1; any other value, such as 0 or 3, is reported as 2. i3 is
      // reused, so it no longer holds 1 after this.
      if (accountFlag != 1) {
        i3 = i4;
      }
      key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      dualTracerImpl.putByte(key, i3);
      key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      dualTracerImpl.putString(key, localAccountManager2.getCurrentAccount().userId);
      String valueKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      CrashPrefs appPrefs = CrashPrefs.getInstance(AppGlobals.application);
      String reportKey = CrashPrefs.reportValueKey;
      String CGPath = "";
      // CGPath is the fallback when reportValueKey has no stored value.
      String packageName = appPrefs.getString(reportKey, CGPath);
      dualTracerImpl.putString(valueKey, packageName);
      // Sent after every field is put, so the record holds the scene, six status bytes, the userId
      // and the stored string.
      dualTracerImpl.send();
      String funcName = "";
      StringDecoder.decode(BagDialogCallback.resolvePairAfterJson(funcName, funcName,
          StringDecryptor.decrypt("", ""), funcName, funcName),
          StringDecryptor.decrypt("", ""));
    }
  }
}
