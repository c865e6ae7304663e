/*
 * SurfaceHolder callback that plays a splash video from the given URI on the controller's media
 * player once the surface exists, and stops playback when the surface is destroyed. The controller
 * is held weakly, so each callback first checks that it is still reachable, and for creation that
 * its activity is too, and returns quietly if not.
 */
package com.app.launch.view;

import android.app.Activity;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.lang.ref.WeakReference;

public class LMLaunchAdViewWapper$SurfaceHolderCallback implements SurfaceHolder.Callback {

    private final WeakReference<SplashAdController> mPresenter;
    private final Uri mUri;

    public LMLaunchAdViewWapper$SurfaceHolderCallback(SplashAdController presenter, Uri uri) {
        this.mPresenter = new WeakReference<SplashAdController>(presenter);
        this.mUri = uri;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        SplashAdController presenter = this.mPresenter.get();
        if (presenter == null) {
            return;
        }
        if (presenter.activityRef == null) {
            return;
        }
        Activity activity = (Activity) presenter.activityRef.get();
        if (activity == null) {
            return;
        }
        if (presenter.mediaPlayer != null) {
            try {
                // The calls must run in this order: reset returns the player to idle so a new data
                // source is allowed even after earlier use, then display, source, prepare and
                // start follow.
                presenter.mediaPlayer.reset();
                presenter.mediaPlayer.setAudioStreamType(3);
                presenter.mediaPlayer.setDisplay(presenter.surfaceHolder);
                presenter.mediaPlayer.setDataSource(activity, this.mUri);
                // prepare is synchronous, so the thread delivering surfaceCreated blocks until the
                // media is ready.
                presenter.mediaPlayer.prepare();
                presenter.mediaPlayer.start();
            } catch (Exception e) {
                // Any failure in the sequence is only logged; playback does not start, and the
                // player stays in whatever state the failing call left it.
                ModuleLog.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        SplashAdController presenter = this.mPresenter.get();
        if (presenter == null) {
            return;
        }
        if (presenter.mediaPlayer != null) {
            try {
                // stop is called only while playing; an IllegalStateException from isPlaying or
                // stop is caught and printed.
                if (presenter.mediaPlayer.isPlaying()) {
                    presenter.mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
