/*
 * On create, sends a logged-out user to the launch screen and a logged-in user to the QR screen,
 * then finishes itself in onStop once the next screen covers it.
 */
package com.app.user.lib_zxing.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.live.activity.LMLaunchActivity;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;

/**
 * h5 打开扫码页面
 */
public class H5OpenQRActivity extends AppCompatActivity {



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_open_qr);
        if (!AccountManager2.instance.isLogin()){
            LMLaunchActivity.start(this);
        }else{
            QRCodeActivity.start(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        finish();
    }
}
