/*
 * Binds a social, phone or email account to the current user and reports progress and outcome
 * through the callback field. bindAccount maps the account's snsName to a login platform or a
 * phone or email flag, and sends code 3 to the callback. Email goes straight to reportSnsAccount.
 * Phone runs cmBindMobile on a background thread, and other names run thirdPartyLogin there. When
 * the SDK returns 1, the account is handed to the shared SnsBindPresenter's reportSnsAccount along
 * with a clone of the current account; otherwise the callback gets 2. Subclasses supply release
 * and onActivityResult, and unbinding goes to the shared presenter.
 */
package com.app.user.account.social.presenter;

import android.content.Intent;

import app.AppGlobals;
import app.social.sns.SnsConstants;

import com.app.common.common.ResultCallback;
import com.app.common.run.BackgroundTasks;
import com.app.crash.CrashState;
import com.app.live.StringDecryptor;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.model.GraphObject;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;
import com.app.user.account.social.view.BO.SnsAccountBO;

public abstract class BindPresenter {
   /**
    * Receives 3 before any bind work starts and 2 on failure; on success it is passed on to
    * reportSnsAccount, which sends the final reply.
    */
   public ResultCallback callback;
   // The sns account (SnsAccountBO.snsName) this presenter binds.
   public String snsName;

   public String getName() {
      return snsName;
   }

   public abstract void release();

   public final void bindAccount(final SnsAccountBO account, final String token, final String verifyCode) {
      // With no callback set, bindAccount returns without doing anything and reports nothing.
      if(this.callback != null) {
         // Each branch maps snsName to a UserManagerImpl platform constant; phone and email need
         // no platform and set a flag instead, and an unrecognised name sends 2 and leaves
         // platform null.
         boolean isTwitter = account.snsName.equals(SocialConst$SnsName.Twitter.name);
         boolean isPhone = false;
         boolean isEmail = false;
         String platform;
         if(isTwitter) {
            platform = UserManagerImpl.PLAT_TWITTER;
         } else if(account.snsName.equals(SocialConst$SnsName.YouTube.name)) {
            platform = UserManagerImpl.PLAT_GOOGLE;
         } else if(account.snsName.equals(SocialConst$SnsName.Facebook.name)) {
            platform = UserManagerImpl.PLAT_FACEBOOK;
         } else if(account.snsName.equals(SocialConst$SnsName.Phone.name)) {
            isPhone = true;
            platform = null;
         } else if(account.snsName.equals(SocialConst$SnsName.Email.name)) {
            platform = null;
            isEmail = true;
         } else {
            this.callback.onResult(2, (Object)null);
            platform = null;
         }

         // Code 3 is sent on every path once the callback is set, before the outcome of the bind.
         this.callback.onResult(3, (Object)null);
         if(isPhone) {
            // cmBindMobile always gets a null phone number from here; the call depends only on the
            // session ids, the login sid and verifyCode.
            final String phoneNumber = null;
            // Binds the phone account with the verification code on a background thread
            BackgroundTasks.runInThread(new Runnable() {
               public void run() {
                  // While the app is in its crash state, the session ids are saved if
                  // initSdkIfIncomplete returns true, before the cached init sid is read.
                  if(CrashState.crashing && LoginSessionCache.instance.initSdkIfIncomplete()) {
                     LoginSessionCache.saveLoginSids();
                  }

                  LoginSessionCache cache = LoginSessionCache.instance;
                  LoginDataHelper.LoginInfo loginInfo = cache.getLoginInfo();
                  String sid;
                  if(loginInfo != null) {
                     sid = loginInfo.getSid();
                  } else {
                     // With no login info cached, an empty sid is sent instead of null.
                     sid = "";
                  }

                  LoginDataHelper.LoginInitSid initSid = cache.getLoginInitSid();
                  GraphObject result = null;
                  // ret stays -1 when there is no init sid or no result, and -1 is treated as
                  // failure.
                  int ret = -1;

                  try {
                     if(initSid != null) {
                        result = UserManagerImpl.getInstance(AppGlobals.application.getApplicationContext()).cmBindMobile(initSid.getLogin_sid(), initSid.getLogin_sid_sig(), sid, verifyCode, phoneNumber, LoginSessionCache.getSdkVersion());
                     }

                     if(result != null) {
                        // The SDK may return the code as a String or as an Integer; any other type
                        // leaves ret at -1.
                        Object value = result.asMap().get(StringDecryptor.decrypt("", ""));
                        if(value instanceof String) {
                           ret = Integer.parseInt((String)value);
                        } else if(value instanceof Integer) {
                           ret = ((Integer)value).intValue();
                        }
                     }
                  } catch (LiveLoginSdkException e) {
                     e.printStackTrace();
                     // An exception code of 0 keeps ret at -1. The cached init sid is cleared
                     // after any SDK exception.
                     if(e.getExceptionRet() != 0) {
                        ret = e.getExceptionRet();
                     }

                     LoginSessionCache.instance.clearLoginInitSid();
                  }

                  if(ret == 1) {
                     SnsBindPresenter presenter = SnsBindPresenter$InstanceHolder.get();

                     try {
                        // If getCurrentAccount returns null, clone() throws NullPointerException,
                        // and the catch turns it into a 2.
                        presenter.reportSnsAccount(AccountManager2.instance.getCurrentAccount().clone(), account, callback);
                     } catch (NullPointerException e) {
                        // Unlike the other failure paths, this one passes the SDK result, which
                        // may be null, as the data.
                        callback.onResult(2, result);
                     }
                  } else {
                     callback.onResult(2, result);
                  }
               }
            }, StringDecryptor.decrypt("", ""));
         } else if(isEmail) {
            // Email needs no SDK call, so it is reported on the caller's thread.
            SnsBindPresenter presenter = SnsBindPresenter$InstanceHolder.get();

            try {
               presenter.reportSnsAccount(AccountManager2.instance.getCurrentAccount().clone(), account, this.callback);
            } catch (NullPointerException e) {
               this.callback.onResult(2, (Object)null);
            }
         } else {
            // platform is assigned in several branches, so it isn't effectively final; this copy
            // lets the anonymous Runnable capture it.
            final String finalPlatform = platform;
            // Logs in with the third-party token on a background thread
            BackgroundTasks.runInThread(new Runnable() {
               public void run() {
                  if(CrashState.crashing && LoginSessionCache.instance.initSdkIfIncomplete()) {
                     LoginSessionCache.saveLoginSids();
                  }

                  LoginDataHelper.LoginInitSid initSid = LoginSessionCache.instance.getLoginInitSid();
                  int ret;

                  try {
                     GraphRawObject result;
                     if(initSid != null) {
                        // Logs in with the third-party sid pair and the caller's token for
                        // finalPlatform; the remaining string arguments are empty.
                        result = UserManagerImpl.getInstance(AppGlobals.application.getApplicationContext()).thirdPartyLogin(initSid.getThird_sid(), initSid.getThird_sid_sig(), token, "", finalPlatform, true, LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion(), "");
                     } else {
                        result = null;
                     }

                     if(result != null) {
                        ret = result.getRet();
                     } else {
                        ret = -1;
                     }
                  } catch (LiveLoginSdkException e) {
                     e.printStackTrace();
                     LoginSessionCache.instance.clearLoginInitSid();
                     // Here the exception code always replaces ret, even when it is 0, and any
                     // code other than 1 ends in 2.
                     ret = e.getExceptionRet();
                  }

                  if(ret == 1) {
                     SnsBindPresenter presenter = SnsBindPresenter$InstanceHolder.get();

                     try {
                        presenter.reportSnsAccount(AccountManager2.instance.getCurrentAccount().clone(), account, callback);
                     } catch (NullPointerException e) {
                        callback.onResult(2, (Object)null);
                     }
                  } else {
                     callback.onResult(2, (Object)null);
                  }
               }
            }, StringDecryptor.decrypt("", ""));
         }
      }

   }

   public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

   /**
    * Unlike bindAccount, this ignores the callback field and passes the given resultCallback
    * straight to the shared presenter.
    */
   public void unbindAccount(SnsAccountBO account, ResultCallback resultCallback) {
      SnsBindPresenter$InstanceHolder.get().unbindSns(account, resultCallback);
   }
}
