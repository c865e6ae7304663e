/*
 * Sends one home page dialog request. A MultiTypeHttpMessage gets a DialogRequestCallback that
 * holds this requester and the caller's Handler, is set to one retry, is built and is handed to
 * the shared HttpClient. markShown separately stores the current time in CrashPrefs.
 */
package com.app.homepage.presenter;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.bubbles.MultiTypeHttpMessage;
import com.app.common.http.HttpClient;
import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;

public final class HomePageDialogRequester {

    public FragmentActivity activity;

    public HomePageDialogManager$DialogOperationListener dialogListener;

    public final void requestDialogs(Handler handler) {
        DialogRequestCallback callback = new DialogRequestCallback(this, handler);
        MultiTypeHttpMessage http = new MultiTypeHttpMessage(false, 5);
        http.setCallback(callback);
        http.setRetry(1);
        http.build();
        HttpClient.getInstance().send(http);
    }

    /** Notes when a home dialog was last shown. */
    public static void markShown() {
        CrashPrefs.getInstance(BloodEyeApplication.getInstance()).putLong(System.currentTimeMillis(), "home_page_dialog_shown_time");
    }
}
