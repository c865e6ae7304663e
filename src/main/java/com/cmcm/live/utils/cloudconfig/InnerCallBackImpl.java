/*
 * Supplies the cloud config library with this app's identity: a version name rebuilt from the
 * installed version code, the package name, a config key made of key prefix, underscore and
 * environment tag, and the channel id as a string.
 */
package com.cmcm.live.utils.cloudconfig;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import flavor.ChannelConfigs;
import systemutils.ProcessUtils;
import com.app.BloodEyeApplication;
import com.cmcm.GlobalEnv;
import com.drarivik.cloudconfig.callback.InnerCallBack;
import com.drarivik.cloudconfig.util.UtilsHelper;

import java.util.Locale;

public class InnerCallBackImpl implements InnerCallBack {
    // Builds a dotted version string from the packed version code.
    @Override
    public final String getVersionName() {
        final PackageManager packageManager = BloodEyeApplication.getContext().getPackageManager();
        try {
            final int versionCode = packageManager.getPackageInfo(ProcessUtils.getPackageName(), 0).versionCode;
            // Splits the version code into four fields. For example, 12345678 gives 1.2.34.5678:
            // 12345678/10000000, then the seventh digit from the right, then digits 5-6, then the
            // last four digits.
            final String format = String.format(Locale.US, "%d.%d.%d.%d", new Object[]{versionCode / 10000000, versionCode / 1000000 % 10,
                    versionCode / 10000 % 100, versionCode % 10000});
            if (!TextUtils.isEmpty(format)) {
                return format.replace(" ", "");
            }
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        // Reached when the package lookup fails.
        return "";
    }

    @Override
    public final String getPackageName() {
        return ProcessUtils.getPackageName();
    }

    @Override
    public final String getCloudConfigKey() {
        return UtilsHelper.getKeyPrefix(BloodEyeApplication.getContext()) + "_" + GlobalEnv.getEnvTag();
    }

    @Override
    public final String getChannelId() {
        return ChannelConfigs.getChannel() + "";
    }
}
