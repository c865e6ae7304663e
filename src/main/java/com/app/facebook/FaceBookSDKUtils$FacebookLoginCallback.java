/*
 * Turns Facebook LoginManager results into FaceBookLoginListener calls. In a login flow it stores
 * the new access token, fetches the user's profile with a Graph me-request, and reports success
 * with an SnsAccountBO built from that profile plus an edited clone of the current account.
 * Failure codes are 1 when the profile came back empty, 2 when not in a login flow, 3 on cancel
 * and 4 on an SDK error. A null listener silently drops every outcome.
 */
package com.app.facebook;

import android.os.Bundle;

import com.app.livesdk.StringDecoder;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

class FaceBookSDKUtils$FacebookLoginCallback implements FacebookCallback<LoginResult> {
   /**
    * Chooses in onSuccess between fetching the profile and reporting failure code 2.
    */
   private boolean isLogin;
   private FaceBookLoginListener faceBookLoginCallBack;
   
   public FaceBookSDKUtils$FacebookLoginCallback(boolean login, FaceBookLoginListener faceBookLoginListener) {
      this.isLogin = login;
      this.faceBookLoginCallBack = faceBookLoginListener;
   }

   /**
    * Static accessor the Graph callback uses to reach the listener.
    */
   public static FaceBookLoginListener getLoginCallback(FaceBookSDKUtils$FacebookLoginCallback callback) {
      return callback.faceBookLoginCallBack;
   }

   @Override
   public void onSuccess(final LoginResult loginResult) {
      if(this.isLogin) {
         if(loginResult.getAccessToken() != null) {
            // Made current so later SDK calls use the token from this login.
            AccessToken.setCurrentAccessToken(loginResult.getAccessToken());
         }

         // Fetch the user's profile before reporting the login result
         GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if(object != null) {
                   // userId and userName are blanked on the clone before it is handed to the
                   // success callback.
                   AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount().clone();
                   String defaultToken = "";
                   accountInfo.userId = "";
                   accountInfo.userName = "";
                   AccessToken accessToken = loginResult.getAccessToken();
                   if(accessToken != null) {
                      accountInfo.email = accessToken.getToken();
                   }

                   SnsAccountBO snsAccount = new SnsAccountBO();
                   snsAccount.snsType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                   snsAccount.snsId = AnchorSubJsonUtils.optString("", "", StringDecryptor.decrypt("", ""), object);
                   snsAccount.snsName = AnchorSubJsonUtils.optString("", "", StringDecryptor.decrypt("", ""), object);
                   // Falls back to defaultToken when the login result carried no access token.
                   snsAccount.accessToken = accessToken != null ? accessToken.getToken() : defaultToken;
                   if(FaceBookSDKUtils$FacebookLoginCallback.getLoginCallback(FaceBookSDKUtils$FacebookLoginCallback.this) != null) {
                      FaceBookSDKUtils$FacebookLoginCallback.getLoginCallback(FaceBookSDKUtils$FacebookLoginCallback.this).onLoginSuccess(snsAccount, accountInfo);
                   }
                } else if(FaceBookSDKUtils$FacebookLoginCallback.getLoginCallback(FaceBookSDKUtils$FacebookLoginCallback.this) != null) {
                   FaceBookLoginListener listener = FaceBookSDKUtils$FacebookLoginCallback.getLoginCallback(FaceBookSDKUtils$FacebookLoginCallback.this);
                   FaceBookSDKUtils$FacebookLoginCallback.getLoginCallback(FaceBookSDKUtils$FacebookLoginCallback.this);
                   // Code 1: the Graph request finished without a profile JSON object.
                   listener.onLoginFaild(1, new FacebookException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                }
             }
          });
         Bundle bundle = new Bundle();
         bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         // Parameters must be set before executeAsync, which returns at once; the listener is only
         // called later from onCompleted.
         request.setParameters(bundle);
         request.executeAsync();
      } else {
         // The token is stored here too, even though this branch reports failure.
         if(loginResult.getAccessToken() != null) {
            AccessToken.setCurrentAccessToken(loginResult.getAccessToken());
         }

         if(this.faceBookLoginCallBack != null) {
            // Code 2 carries no error object; it marks a result received outside a login flow.
            this.faceBookLoginCallBack.onLoginFaild(2, (Object)null);
         }
      }

   }

   @Override
   public void onCancel() {
      if(this.faceBookLoginCallBack != null) {
         // Code 3 means the user cancelled; there is no error object.
         this.faceBookLoginCallBack.onLoginFaild(3, null);
      }

   }

   @Override
   public void onError(FacebookException error) {
      if(this.faceBookLoginCallBack != null) {
         // Code 4 passes the SDK's exception through as the error object.
         this.faceBookLoginCallBack.onLoginFaild(4, error);
      }

   }
}
