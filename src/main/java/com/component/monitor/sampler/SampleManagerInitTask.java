/*
 * Runnable that seeds static settings of UsageSampleManager from the Application, leaving any
 * value a caller already set untouched.
 */
package com.component.monitor.sampler;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

class SampleManagerInitTask implements Runnable {
    final Application application;

    public SampleManagerInitTask(Application application){
        this.application = application;
    }
    // fills in the package name and version code when they are not set yet
    @Override
    public void run() {
        // TextUtils.isEmpty is true for both null and the empty string.
        if (TextUtils.isEmpty(UsageSampleManager.sceneName)){
            UsageSampleManager.sceneName = this.application.getPackageName();
        }
        if (0 == UsageSampleManager.lastSampleTime){
            try {
                // Looks up the package named by sceneName, so it must run after the step above. If
                // the lookup fails, the exception is printed and lastSampleTime stays 0, so a
                // later run tries again.
                PackageInfo packageInfo = this.application.getPackageManager().getPackageInfo(UsageSampleManager.sceneName, 0);
                UsageSampleManager.lastSampleTime = packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
