/*
 * Supplies runtime context to the crash reporter. Each getter reads from app-wide singletons at
 * the moment the crash library asks, with no caching. The report therefore shows state at crash
 * time rather than at construction. The owner task is stored but not used by any getter.
 */
package com.app.launch.task;

import app.AppGlobals;
import flavor.CommonFlavorHolder;
import com.app.CountryCodes;
import com.app.crash.Commons$BaseCrashInfoCallBack;
import com.app.infoc.InfoKeys;
import com.app.live.StringDecryptor;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountManager2;

class CrashInfoCallback implements Commons$BaseCrashInfoCallBack {
    final CrashTimingTask owner;

    public CrashInfoCallback(CrashTimingTask owner) {
        this.owner = owner;
    }

    @Override  // com.app.crash.Commons$BaseCrashInfoCallBack
    public int GetActivityNumber() {
        return AppGlobals.commonInfo.GetActivityNumber();
    }

    @Override  // com.app.crash.Commons$BaseCrashInfoCallBack
    public String GetForegroundActName() {
        return AppGlobals.commonInfo.getForegroundActName();
    }

    @Override  // com.app.crash.Commons$BaseCrashInfoCallBack
    public String getActivityCallSequenceInfo() {
        return AppGlobals.commonInfo.getActivityToCallSequenceInfo();
    }

    @Override  // com.app.crash.Commons$BaseCrashInfoCallBack
    public String getChannelIdString() {
        return InfoKeys.getInfoKey();
    }

    @Override  // com.app.crash.Commons$BaseCrashInfoCallBack
    public String getCountryCode() {
        // Joins three country codes in a fixed order (configured, SIM, network), with the result
        // of StringDecryptor.decrypt placed between each pair, so a reader can split them by
        // position.
        return CountryCodes.getCountryCode() + StringDecryptor.decrypt("", "") + CountryCodes.getSimCountryCode() + StringDecryptor.decrypt("", "") + CountryCodes.getNetworkCountryCode();
    }

    @Override  // com.app.crash.Commons$BaseCrashInfoCallBack
    public String getCrashKey() {
        return CommonFlavorHolder.commonFlavor.getCrashKey();
    }

    @Override  // com.app.crash.Commons$BaseCrashInfoCallBack
    public String getLiveUid() {
        // Read at crash time, so whatever account is current then is the one reported.
        return AccountManager2.instance.getUserId();
    }

    @Override  // com.app.crash.Commons$BaseCrashInfoCallBack
    public String getRomInfo() {
        String romInfo = FeedbackUtils.romInfo;
        return "";
    }
}
