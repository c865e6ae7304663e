package com.app.homepage.presenter;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.bubbles.MultiTypeHttpMessage;
import com.app.common.http.HttpClient;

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
}
