/*
 * Handles, as a Runnable, the result of the registration code submission for a PhoneVcodeAct. For
 * result 1 it logs in with a type-106 runner, using the page's country and phone fields and an
 * empty password. postLoginResult then handles that login on the page's mainHandler: status 1
 * stores the phone record, resets guide state, starts the session, routes and finishes; status 2
 * shows a ret-code-specific toast, reports it and opens failure dialog 202. For result 2 it
 * disables and clears the code input, shows a toast and opens failure dialog 201.
 */
package com.app.user.login.view.activity;

import com.app.BloodEyeApplication;
import com.app.crash.CrashPrefs;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.login.util.LoginUtil;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterReportHelper;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.guide.UserGuidePrefs;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.util.UserSessionManager;
import com.cmcm.live.R;

/**
 * Does no thread switching itself, yet touches the page's views in run(), so it has to run on the
 * thread that owns those views.
 */
class PhoneVcodeResultRunner implements Runnable {
    final PhoneVcodeAct page;
    final int result;
    final Object objParam;

    public PhoneVcodeResultRunner(PhoneVcodeAct page, int result, Object objParam) {
        super();
        this.page = page;
        this.result = result;
        this.objParam = objParam;
    }

    /**
     * callback is the payload from the login runner. Status 3 is ignored, and statuses other than
     * 1 and 2 do nothing.
     */
    final void postLoginResult(final AccountInfo accountInfo, final int status,
                                 final Object callback) {
        page.mainHandler.post(
                () -> {
                    if (status == 3) {
                        return;
                    }
                    if (status == 1) {
                        page.hideLoading();

                        // Stores the phone record from the submitted account (country name,
                        // country code, avatarUrl3), not from the account the login returned.
                        CrashPrefs prefs = CrashPrefs.getInstance(BloodEyeApplication.instance);
                        StringBuilder builder = new StringBuilder();
                        androidx.work.impl.workers.a_2.A(builder, accountInfo.countryName, "", "");
                        androidx.work.impl.workers.a_2.A(builder, accountInfo.countryCode, "", "");
                        prefs.setUValue(builder.append(accountInfo.avatarUrl3).toString());

                        //重置引导数据
                        UserGuidePrefs.resetGuideState();
                        // Clears the user-guide state and records the current time, so guides
                        // start fresh after this new registration.
                        UserGuidePrefs.getInstance().recordGuideTimestamp(System.currentTimeMillis());

                        // The session is started only when the payload is an AccountInfo, but
                        // routing, reporting and finish() happen either way.
                        if (callback instanceof AccountInfo) {
                            UserSessionManager.handleLogin((AccountInfo) callback);
                        }
                        LoginRouter.routeAfterLogin(page.loginType, page);

                        LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE, LoginRegisterNewReportUtils.ButtonName.PHONE_VERIFI_CODE, StringDecryptor.decrypt("", ""));

                        page.finish();
                    } else if (status == 2) {
                        page.hideLoading();

                        // Each ret code gets its own message. For example, 12102 shows the
                        // verification-code error and 12045 the device registration limit;
                        // unlisted codes show the server error.
                        if (callback != null && callback instanceof GraphRawObject) {
                            int errCode = ((GraphRawObject) callback).getRet();

                            switch (errCode) {
                                case 12003:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_psd_format_error);
                                    break;
                                case 12004:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.phone_login_pwd_error_tip);
                                    break;
                                case 12008:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_invalid_user);
                                    break;
                                case 12015:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.verify_identifying_code_error);
                                    break;
                                case 12045:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.device_register_limited);
                                    break;
                                case 12048:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
                                    break;
                                case 12062:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_login_limit_reached);
                                    break;
                                case 12102:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.verification_code_error);
                                    break;
                                case 40051:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_verified);
                                    break;
                                case 12019:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_not_support_email);
                                    break;
                                case 12020:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_active);
                                    break;
                                case 12024:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_wrong_un_or_pwd);
                                    break;
                                case 12025:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_has_sent);
                                    break;
                                case 12057:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_regist_tip);
                                    break;
                                case 12058:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_login_tip);
                                    break;
                                default:
                                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_server_error);
                                    break;

                            }

                            // Failures here are reported under SET_PWD_NEXT, unlike the code-check
                            // failures in run(), which use PHONE_VERIFI_CODE.
                            LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE, LoginRegisterNewReportUtils.ButtonName.SET_PWD_NEXT, String.valueOf(errCode));
                        } else {
                            // Without a GraphRawObject, the status itself is passed as the code
                            // for the toast. The report uses the Integer payload if present,
                            // otherwise the status.
                            FaceCameraHelper.showLoginToast(status, LoginToastUtil.Companion.getInstance(), R.string.login_server_error);

                            if(callback instanceof Integer){
                                int code = (int)callback;
                                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE, LoginRegisterNewReportUtils.ButtonName.SET_PWD_NEXT, String.valueOf(code));
                            }
                            else{
                                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE, LoginRegisterNewReportUtils.ButtonName.SET_PWD_NEXT, String.valueOf(status));
                            }
                        }
                        // Login failures use dialog code 202, while code-check failures in run()
                        // use 201.
                        page.showFailureDialog(202, 5);
                    }
                }
        );
    }


    @Override
    public void run() {
        // Result 1 means the code was accepted; only then does the follow-up login start.
        if (result == 1) {

            LoginUtil.reportLoginMessage(1, 1, "");
            StatReporter.prepareSource(104);

            LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE, LoginRegisterNewReportUtils.ButtonName.PHONE_VERIFI_CODE, StringDecryptor.decrypt("", ""));

            page.vcodeInput.setInputEnabled(true);

            // Takes country and phone from the page's fields (intent or restored values), not from
            // the layout, and clears the password on the clone.
            final AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount().clone();
            accountInfo.countryName = page.countryName;
            accountInfo.countryCode = page.countryCode;
            accountInfo.avatarUrl3 = page.phoneAccount;
            accountInfo.password = "";

            AbstractLoginRunner loginRunner = LoginRunnerFactory.createLoginRunner(106);
            loginRunner.sessionId = null;

            // The lambda keeps the submitted account so that postLoginResult can store its phone
            // record on success.
            loginRunner.login(page, accountInfo,
                    (loginStatus, data) -> postLoginResult(accountInfo, loginStatus, data),
                    false);

        } else if (result == 2) {

            page.hideLoading();
            page.vcodeInput.setInputEnabled(false);
            page.vcodeInput.clearInput();
            // Only 12015 gets a specific message here; every other ret code shows the server
            // error.
            if (objParam instanceof GraphRawObject) {
                GraphRawObject obj = (GraphRawObject) objParam;
                int errCode = obj.getRet();
                LoginUtil.reportLoginMessage(1, 2, errCode + "");

                if (errCode == 12015) {
                    FaceCameraHelper.showLoginToast(12015, LoginToastUtil.Companion.getInstance(), R.string.email_bind_checkcode_error);
                } else {
                    FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_server_error);
                }

                StatReporter.prepareSource(104);

                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE, LoginRegisterNewReportUtils.ButtonName.PHONE_VERIFI_CODE, String.valueOf(errCode));
            } else {
                // The report carries the Integer payload if there is one, otherwise the result
                // code; the generic toast follows.
                if( objParam instanceof Integer){
                    int code = (int)objParam;
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE, LoginRegisterNewReportUtils.ButtonName.PHONE_VERIFI_CODE, String.valueOf(code));
                }
                else{
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE, LoginRegisterNewReportUtils.ButtonName.PHONE_VERIFI_CODE, String.valueOf(result));
                }

                LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_server_error, new LoginToastUtil.ErrData(result));
                StatReporter.prepareSource(104);
            }
            // Every code-check failure ends with dialog 201.
            page.showFailureDialog(201, 5);
        }
    }
}
