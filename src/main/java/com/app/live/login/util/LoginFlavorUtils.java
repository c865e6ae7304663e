package com.app.live.login.util;

import android.app.Activity;
import android.content.Intent;

import com.app.facebook.FaceBookLoginListener;

/** The login steps that depend on the app flavor (the Facebook sign-in), implemented by LoginFlavorDelegateImpl. */
public final class LoginFlavorUtils {

    private LoginFlavorUtils() {
    }

    public interface FlavorDelegate {
        void initFaceBook();

        void logoutFaceBook(Activity activity);

        void onFaceBookLoginCreate(boolean unRegist, FaceBookLoginListener callback);

        void shareOnActivityResult(int requestCode, int resultCode, Intent data);
    }
}
