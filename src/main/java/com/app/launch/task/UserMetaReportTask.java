/*
 * Initializes a meta tracker with three flags and then, if an account is signed in, sends that
 * account's fields as user data. The new-install flag comes from AppGlobals.commonInfo. The active
 * and VIP flags each come from a decoded value passed to a lookup, and a flag is true only when
 * that lookup returns exactly 1. Init runs before sendUserData, so the tracker is set up before
 * any data reaches it.
 */
package com.app.launch.task;

import android.app.Application;

import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.wep2app.ZalrolinMetaTracker;
import com.app.wep2app.ZalrolinMetaUserDataInfoBuilder;
import app.AppGlobals;
import com.app.livesdk.StringDecoder;

public final class UserMetaReportTask extends TimedTask {

    public final Application application;

    public UserMetaReportTask(Application application) {
        mTaskName = StringDecryptor.decrypt("", "");
        this.application = application;
    }

    @Override
    public final void runTask() {
        boolean isNewInstall = AppGlobals.commonInfo.isNewInstall();
        String headerName = AppConfig.keyHeaderName;
        String activeValue = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Any return other than 1, including 0, leaves the flag false; the VIP check below follows
        // the same rule.
        boolean isActiveUser = androidx.work.impl.workers.a_2.a(0, "", "",
                StringDecryptor.decrypt("", ""), activeValue) == 1;
        String vipValue = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        boolean isVipUser = androidx.work.impl.workers.a_2.a(0, "", "",
                StringDecryptor.decrypt("", ""), vipValue) == 1;
        ZalrolinMetaTracker.init(application, isNewInstall, isActiveUser, isVipUser);
        final AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
        // With no current account, only init runs and no user data is sent.
        if (accountInfo != null) {
            ZalrolinMetaTracker.sendUserData(new ZalrolinMetaUserDataInfoBuilder()
                    .setCity(accountInfo.idCardNo)
                    .setCountry(accountInfo.country)
                    .setPhone(accountInfo.avatarUrl3)
                    .setEm(accountInfo.countryName)
                    .setDateBirth(accountInfo.defaultAvatar)
                    .setUserId(accountInfo.userId)
                    .setGender(accountInfo.encodedKey)
                    .build());
        }
    }
}
