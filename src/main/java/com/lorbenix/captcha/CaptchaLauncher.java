package com.lorbenix.captcha;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.common.captcha.CaptchaInfo;
import com.app.util.SubscriptionPageManager;
import com.lorbenix.captcha.shumei.ShuMeiCaptchaFragment;

/**
 * Opens the captcha page (ShuMeiCaptchaFragment) over the screen on top, with the captcha info in
 * its arguments. The request may come from a network thread: the page is added on the main thread.
 * Without a screen that can hold fragments, or once its state is saved, nothing is shown.
 */
public final class CaptchaLauncher {

    private static final String FRAGMENT_TAG = "captcha";

    private CaptchaLauncher() {
    }

    public static void show(final CaptchaInfo info) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Activity top = SubscriptionPageManager.getInstance().getTopActivity();
                if (!(top instanceof FragmentActivity) || top.isFinishing()) {
                    return;
                }
                FragmentManager fm = ((FragmentActivity) top).getSupportFragmentManager();
                if (fm.isStateSaved() || fm.findFragmentByTag(FRAGMENT_TAG) != null) {
                    return;
                }
                final ShuMeiCaptchaFragment fragment = new ShuMeiCaptchaFragment();
                // the page closes itself (close button, check done) through its callback
                fragment.callback = new CaptchaCallback() {
                    @Override
                    public void onPageClose(int result) {
                        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                };
                Bundle args = new Bundle();
                args.putSerializable(ShuMeiCaptchaFragment.captchaInfoKey, info);
                fragment.setArguments(args);
                fm.beginTransaction().add(android.R.id.content, fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            }
        });
    }
}
