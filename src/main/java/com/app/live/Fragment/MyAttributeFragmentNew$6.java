package com.app.live.Fragment;

import android.os.Handler;

import app.guard.GuardInfos;

import com.app.kotlin.message.ResultCallback;

import java.util.ArrayList;

/** The first guards of the signed-in user (MyAttributeFragmentTask 0): their list goes to the guard row (message 204). */
public final class MyAttributeFragmentNew$6 implements ResultCallback {
    public final MyAttributeFragmentNew fragment;

    public MyAttributeFragmentNew$6(MyAttributeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int result, Object data) {
        if (result != 1 || !(data instanceof GuardInfos)) {
            return;
        }
        Handler handler = this.fragment.handler;
        handler.sendMessage(handler.obtainMessage(204, new ArrayList(((GuardInfos) data).getInfos())));
    }
}
