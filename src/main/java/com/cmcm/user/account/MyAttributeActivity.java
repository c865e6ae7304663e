/*
 * Hosts the profile fragment declared in the layout and passes it the photo-open type read from
 * the launch intent. When no account is logged in, it starts the login screen instead and leaves
 * the fragment field unset. Otherwise it gives the fragment this activity's handler. When the
 * intent carries the log-out flag, it also posts message 102 with the current account through that
 * handler. Resume and activity results are forwarded to the fragment only once it has been set.
 */
package com.cmcm.user.account;

import com.app.user.account.AccountManager2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.user.login.view.activity.LoginMainAct;
import com.torrovex.tasksystem.TaskActivity;

/**
 * 个人资料界面
 */
public class MyAttributeActivity extends TaskActivity implements MyAttributeFragment.OnFragmentInteractionListener{
    MyAttributeFragment fragment;

    /**
     * Handed to the fragment in onCreate, so messages the fragment posts through its handler field
     * are delivered here.
     */
    private Handler handler = new MyAttributeHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_attribute_layout);


        // Defaults to 0 when the extra is absent; open() only ever puts 0 or 1 here.
        int type = getIntent().getIntExtra("open_photo_type", 0);

        if (!AccountManager2.getInstance().isLogin()) {
            // The fragment field stays null on this branch, so onResume and onActivityResult skip
            // forwarding.
            LoginMainAct.launchWithoutExtra(BloodEyeApplication.getAppContext(), 2, 3);
        } else {
            if (fragment == null) {
                // The layout must hold a MyAttributeFragment under this id, or the handler
                // assignment below throws a NullPointerException.
                fragment = (MyAttributeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_my_attr);
                fragment.handler = handler;
            }
            fragment.openPhotoType = type;

            if (getIntent().getBooleanExtra("LOG_OUT_FLAG", false)) {
                // Sent through the handler set just above, with arg1 set to 1 and the current
                // account as the payload.
                Message message = fragment.handler.obtainMessage();
                message.what = 102;
                message.arg1 = 1;
                message.obj = AccountManager2.getInstance().currentAccount;
                fragment.handler.sendMessage(message);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragment != null) {
            fragment.refreshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 启动个人资料界面
     *
     * @param context
     * @param openPhotoType 只接受 0 或 1，其他值按 0 处理
     */
    public static void open(Context context, int openPhotoType) {
        if (context == null) return;        //Context 为空，返回
        // Any other value, for example 5 or -1, is replaced with 0 before it goes into the intent.
        if (openPhotoType != 0
                && openPhotoType != 1) {
            openPhotoType = 0;
        }

        Intent intent = new Intent(context, MyAttributeActivity.class);
        intent.putExtra("open_photo_type", openPhotoType);
        context.startActivity(intent);
    }

}
