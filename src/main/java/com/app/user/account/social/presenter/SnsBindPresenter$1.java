/*
 * Handles a list of bound accounts. On code 1 with List data, it resolves the login type of the
 * captured AccountInfo to an sns name. For each list entry with that name, it reports the account
 * held by the linkv client through the presenter's reportSnsAccount, using a callback that ignores
 * the reply. Any other input is dropped without a reply.
 */
package com.app.user.account.social.presenter;

import com.app.common.common.ResultCallback;
import com.app.livesdk.LiveSdkManager;
import com.app.live.login.util.LoginSessionCache;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.recommend.model.PhoneUtils;

import app.social.sns.SnsNameResolver;

import java.util.List;

class SnsBindPresenter$1 implements ResultCallback {
    final SnsBindPresenter this$0;
    final AccountInfo val$accountInfo;

    public SnsBindPresenter$1(SnsBindPresenter presenter, AccountInfo accountInfo) {
        this.this$0 = presenter;
        this.val$accountInfo = accountInfo;
    }

    @Override
    public void onResult(int code, Object data) {
        // The instanceof test already rules out null, and a failure code causes no callback.
        if (code == 1 && data != null && data instanceof List) {
            List accounts = (List) data;
            // The login type's numeric value is turned into a string so SnsNameResolver can map it
            // to the same names that SnsAccountBO.snsName uses.
            String snsName = SnsNameResolver.parseSnsName("" + this.val$accountInfo.loginType.value);

            for (SnsAccountBO account : (List<SnsAccountBO>) accounts) {
                // Every matching entry triggers a report, so two entries with the login's sns name
                // mean two reportSnsAccount calls.
                if (account.snsName.equals(snsName)) {
                    SocialConst$SnsName phone = SocialConst$SnsName.Phone;
                    // For phone logins, a phone SnsAccountBO is built from the formatted country
                    // code and number and the session's sso token.
                    if (snsName.equals(phone.name)) {
                        SnsAccountBO phoneAccount = new SnsAccountBO();
                        phoneAccount.snsName = phone.name;
                        phoneAccount.displayName = PhoneUtils.formatPhoneNumber(this.val$accountInfo.countryCode, this.val$accountInfo.phoneNumber);
                        phoneAccount.nickname = PhoneUtils.formatPhoneNumber(this.val$accountInfo.countryCode, this.val$accountInfo.phoneNumber);
                        phoneAccount.token = LoginSessionCache.instance.getLoginInfo().getSso_token();
                    }

                    // The account reported comes from the linkv client, not from the list entry; a
                    // null client account skips the report.
                    SnsAccountBO boundAccount = LiveSdkManager.getInstance().linkvClient.getSnsAccount();
                    if (boundAccount != null) {
                        try {
                            // A null current account makes clone() throw NullPointerException,
                            // which is only logged.
                            this.this$0.reportSnsAccount(AccountManager2.instance.getCurrentAccount().clone(), boundAccount, new SnsBindPresenter$1$1(this));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }
}
