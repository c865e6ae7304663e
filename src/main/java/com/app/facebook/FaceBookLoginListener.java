/*
 * Receives the outcome of a Facebook login: a numeric failure code with an error, or success data.
 */
package com.app.facebook;

import com.app.user.account.AccountInfo;
import com.app.user.account.social.view.BO.SnsAccountBO;

public interface FaceBookLoginListener {
   void onLoginFaild(int code, Object error);

   void onLoginSuccess(SnsAccountBO snsAccount, AccountInfo accountInfo);
}
