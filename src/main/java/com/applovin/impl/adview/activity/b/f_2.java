/*
 * Plays a video ad inside an Activity. The constructor builds an AppLovinVideoView and, depending
 * on ad and SDK settings, a close button, a mute button, an HTML control overlay, the v view and a
 * horizontal progress bar. a(ViewGroup) lays these out and starts playback. Media-player callbacks
 * in the inner b class store the prepared MediaPlayer and the duration, set the completion flag
 * and pass errors to c(String). Pausing saves the position in M, which E() seeks back to on
 * resume. B() turns the position into a percent watched that feeds r() and m(), and A() ends the
 * video phase by setting E.
 */
package com.applovin.impl.adview.activity.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.impl.adview.AppLovinTouchToClickListener;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.adview.j_2;
import com.applovin.impl.adview.m;
import com.applovin.impl.adview.s_2;
import com.applovin.impl.adview.t_2;
import com.applovin.impl.adview.u_2;
import com.applovin.impl.sdk.task.o_2;
import com.applovin.impl.sdk.task.z_2;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.utils.h_2;
import com.applovin.impl.sdk.utils.k_2;
import com.applovin.impl.sdk.utils.r_2;
import com.applovin.impl.sdk.v_2;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscribes to AppLovinCommunicator only when K is true, so onMessageReceived acts only in that
 * mode and k() unsubscribes under the same condition.
 */
public class f_2
        extends com.applovin.impl.adview.activity.b.a_2
        implements AppLovinCommunicatorSubscriber {
    /**
     * Field initializers run after the super constructor, so a, e and b_3 assigned there are
     * already set when F is built here.
     */
    private final com.applovin.impl.adview.activity.a.c_2 F = new com.applovin.impl.adview.activity.a.c_2(a, e, b_3);
    protected final AppLovinVideoView u;
    private final boolean K;
    /**
     * One instance receives the prepare, completion, error, info and touch callbacks, so all
     * player events meet in the inner b class.
     */
    private final f_2.b H = new f_2.b();
    /**
     * Handed to the HTML helper through a WeakReference, so the helper does not keep this
     * presenter reachable.
     */
    private final a_2 I = new a_2();
    /**
     * Main-looper handler whose queued callbacks h() drops all at once with
     * removeCallbacksAndMessages(null).
     */
    private final Handler J = new Handler(Looper.getMainLooper());
    protected final j_2 B = new j_2(J, b_3);
    @Nullable
    protected final ImageView x;
    @Nullable
    protected final m w;
    @Nullable
    protected final ProgressBar z;
    @Nullable
    protected final t_2 y;
    protected final com.applovin.impl.adview.a_2 v;
    @Nullable
    protected ImageView A = null;

    /**
     * Guards c(String) so the display-failure callback and h() run at most once, even if the
     * player and the communicator both report errors.
     */
    private final AtomicBoolean O;
    /**
     * Guards C() so the close button is scheduled to appear at most once, although both the
     * scheduled task and the rendering-start event call it.
     */
    private final AtomicBoolean P;
    /**
     * Set by A() when the video phase ends; the progress callback, E(), D() and c(boolean) check
     * it so they stop driving the player afterwards.
     */
    protected boolean E;
    /**
     * Video duration in milliseconds, stored by onPrepared through c(long); it is the divisor in
     * B() and in the progress-bar update.
     */
    protected long D;
    /**
     * True while the video is muted; onPrepared and z() derive the player volume from it.
     */
    protected boolean C;
    private MediaPlayer G;
    /**
     * Playback position saved by e() for E() to seek back to; -1 means there is no pending resume
     * position.
     */
    private int M;
    // Set once playback has completed
    private boolean N;
    /**
     * Starts at -2, becomes -1 when the close button is shown, then c() sets it to the
     * milliseconds between that moment and the skip; m() passes it to the superclass.
     */
    private long Q;
    /**
     * elapsedRealtime stamp taken when the close button appears; c() subtracts it to get Q.
     */
    private long R_2;
    /**
     * Percent watched captured by d(boolean) just before pause or stop, which B() returns when the
     * player position no longer reads above zero.
     */
    private int L;

    public f_2(com.applovin.impl.sdk.ad.e_2 ad, Activity activity, com.applovin.impl.sdk.n sdk,
               AppLovinAdClickListener clickListener, AppLovinAdDisplayListener displayListener, AppLovinAdVideoPlaybackListener videoListener) {
        super(ad, activity, sdk, clickListener, displayListener, videoListener);

        K = a.f();
        C = Utils.isVideoMutedInitially(b_3);
        M = -1;
        O = new AtomicBoolean();
        P = new AtomicBoolean();
        Q = -2L;
        R_2 = 0L;

        // Fails construction before any view is built when the ad has no video URL.
        if (!ad.hasVideoUrl()) {
            throw new IllegalStateException(StringDecryptor.decrypt("", ""));
        }

        u = new AppLovinVideoView(activity);
        u.setOnPreparedListener(H);
        u.setOnCompletionListener(H);
        u.setOnErrorListener(H);
        // Touches on the video go through H.onClick to a(PointF), which either opens the click
        // destination or runs D() on the overlay.
        u.setOnTouchListener(new AppLovinTouchToClickListener(sdk, com.applovin.impl.sdk.c.b.aV, activity, H));
        c_2 clickHandler = new c_2();

        // The close button exists only when a.r() is zero or more; C() later passes that same
        // value as the delay before showing it.
        if (ad.r() >= 0L) {
            w = new m(ad.x(), activity);
            w.setVisibility(View.GONE);
            w.setOnClickListener(clickHandler);
        } else {
            w = null;
        }

        // Whether the mute button is built depends on the settings checked in a(boolean, sdk);
        // e(C) gives it the icon for the starting mute state.
        if (a(C, sdk)) {
            x = new ImageView(activity);
            x.setScaleType(ImageView.ScaleType.FIT_CENTER);
            x.setClickable(true);
            x.setOnClickListener(clickHandler);
            e(C);
        } else {
            x = null;
        }

        String videoButtonsHtml = live.request.C();
        // The HTML overlay is built only when the string passes isValidString; its helper reports
        // clicks, close and skip to the inner a_2 class.
        if (StringUtils.isValidString(videoButtonsHtml)) {
            final u_2 htmlVideoHelper = new u_2(sdk);
            htmlVideoHelper.a(new WeakReference<>(I));

            y = new t_2(htmlVideoHelper, activity);
            y.a(videoButtonsHtml);
        } else {
            y = null;
        }

        // When K is true this builds the v view, which starts hidden, and subscribes this object
        // so onMessageReceived can watch for load failures.
        if (K) {
            int spinnerSize = sdk.a(com.applovin.impl.sdk.c.b.cJ).intValue();
            v = new com.applovin.impl.adview.a_2(activity, spinnerSize, android.R.attr.progressBarStyleLarge);
            v.setColor(Color.parseColor(StringDecryptor.decrypt("", "")));
            v.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt("", "")));
            v.setVisibility(View.GONE);
            AppLovinCommunicator.getInstance(activity).subscribe(this, StringDecryptor.decrypt("", ""));
        } else {
            v = null;
        }

        // Progress is kept on a 0 to 10000 scale for finer steps than percent: at 15000 ms of a
        // 30000 ms video the bar is set to 5000.
        if (live.request.O()) {
            z = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            z.setMax(10000);
            z.setPadding(0, 0, 0, 0);

            if (h_2.d()) {
                z.setProgressTintList(ColorStateList.valueOf(live.request.P()));
            }

            long initialDelayMillis = sdk.a(com.applovin.impl.sdk.c.b.cG).longValue();
            // The callback's b() returns !E, and once E is set its a() hides the bar instead of
            // updating it.
            B.a(StringDecryptor.decrypt("", ""), initialDelayMillis, new j_2.a_2() {
                @Override
                public void a() {
                    if (f_2.this.E) {
                        f_2.this.z.setVisibility(View.GONE);
                    } else {
                        int newProgress = (int) ((f_2.this.u.getCurrentPosition() / (float) f_2.this.D) * 10000.0f);
                        f_2.this.z.setProgress(newProgress);
                    }
                }

                @Override
                public boolean b() {
                    return !f_2.this.E;
                }
            });
        } else {
            z = null;
        }
    }

    /**
     * Decides whether the mute button is built. If setting cy is off it is never built. If cy is
     * on and cz is off it is always built. If both are on it is built for a muted start, and
     * otherwise only when cB is on.
     */
    private static boolean a(boolean isMuted, com.applovin.impl.sdk.n sdk) {
        boolean isVideoExploreControlsEnabled = sdk.a(com.applovin.impl.sdk.c.b.cy).booleanValue();
        if (!isVideoExploreControlsEnabled) {
            return false;
        }

        boolean isAlwaysEnabled = sdk.a(com.applovin.impl.sdk.c.b.cz).booleanValue();
        if (!isAlwaysEnabled) {
            return true;
        }

        boolean isSilentVideo = isMuted;
        if (isSilentVideo) {
            return true;
        }

        boolean isVisibleForUnmuted = sdk.a(com.applovin.impl.sdk.c.b.cB).booleanValue();
        return isVisibleForUnmuted;
    }

    @Override
    public void h() {
        B.b();
        J.removeCallbacksAndMessages(null);
        m();

        super.h();
    }

    @Override
    @SuppressLint("LongLogTag")
    public void k() {
        if (v_2.a()) {
            c.c(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        try {
            if (K) {
                AppLovinCommunicator.getInstance(e).unsubscribe(this, StringDecryptor.decrypt("", ""));
            }

            if (u != null) {
                u.pause();
                u.stopPlayback();
            }

            if (G != null) {
                G.release();
            }

        } catch (Throwable th) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }

        super.k();
    }

    @Override
    public void m() {
        super.a(B(), K, r(), Q);
    }

    @Override
    public String getCommunicatorId() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public void onMessageReceived(final AppLovinCommunicatorMessage message) {
        if (StringDecryptor.decrypt("", "").equals(message.getTopic())) {

            final BaseBundle data = message.getMessageData();
            final long messageAdIdentifier = data.getLong(StringDecryptor.decrypt("", ""));

            if (b_3.a(com.applovin.impl.sdk.c.b.eX).booleanValue() && messageAdIdentifier == a.getAdIdNumber() && K) {
                int statusCode = data.getInt(StringDecryptor.decrypt("", ""));
                String errorText = data.getString(StringDecryptor.decrypt("", ""));

                // Report a failure unless the video finished or is still playing
                if ((errorText != null || statusCode < 200 || statusCode >= 300) && !N && !u.isPlaying()) {
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.x("", "", builder, statusCode);
                    c(builder.append(StringDecryptor.decrypt("", "")).append(errorText).toString());
                }
            }
        }
    }

    @Override
    public void c(boolean isVisible) {
        super.c(isVisible);

        if (isVisible) {
            a(0L);
        } else if (!E) {
            e();
        }
    }

    @Override
    public boolean r() {
        return B() >= app.trace.Q();
    }

    @Override
    public boolean s() {
        return t() && !r();
    }

    @Override
    public void u() {
        if (a.ad() >= 0L || a.ae() >= 0) {
            final long watchTargetMillis;
            if (a.ad() >= 0L) {
                watchTargetMillis = a.ad();
            } else {
                com.applovin.impl.sdk.ad.a_2 videoAd = (com.applovin.impl.sdk.ad.a_2) a;
                long adDurationMillis = 0L;
                if (D > 0L) {
                    adDurationMillis = D;
                }
                if (videoAd.af()) {
                    int countdownSeconds = (int) videoAd.l();
                    if (countdownSeconds > 0) {
                        adDurationMillis += TimeUnit.SECONDS.toMillis(countdownSeconds);
                    } else {
                        int delaySeconds = (int) videoAd.t();
                        if (delaySeconds > 0) {
                            adDurationMillis += TimeUnit.SECONDS.toMillis(delaySeconds);
                        }
                    }
                }
                watchTargetMillis = (long) ((a.ae() / 100.0D) * adDurationMillis);
            }
            b(watchTargetMillis);
        }
    }

    @Override
    public void w() {
        super.w();
        F.a(y);
        F.a((View) w);
        if (!t() || E) {
            F();
        }
    }

    private void F() {
        // Hands h to F and stamps j with the current elapsedRealtime.
        F.a(h);
        j = SystemClock.elapsedRealtime();
    }

    @Override
    public void a(@Nullable final ViewGroup rootView) {
        F.a(x, w, y, v, z, u, f, A, rootView);
        if (h_2.g()) {
            // Configure media player if a video ad is audio focus-aware
            String adAudioFocusValue = (String) b_3.q().getExtraParameters().get(StringDecryptor.decrypt("", ""));
            if (adAudioFocusValue != null) {
                u.setAudioFocusRequest(Integer.parseInt(adAudioFocusValue));
            }
        }

        // Disk reads are allowed only around a(!K) and setVideoURI, and the previous thread policy
        // is restored right after.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        a(!K);
        u.setVideoURI(a.h());
        StrictMode.setThreadPolicy(oldPolicy);

        // When a.am() holds, s runs the callback, which resumes through E() after 250 ms.
        if (a.am()) {
            this.s.a(a, new Runnable() {
                @Override
                public void run() {
                    f_2.this.a(250L);
                }
            });
        }

        u.start();

        // With K true, x() runs right after start; onInfo calls y() when rendering starts or
        // buffering ends.
        if (K) {
            x();
        }

        f.renderAd(a);
        d.b(K ? 1L : 0L);
        // The close-button task runs after the a.s() delay and calls C(). C() is also called on
        // rendering start, and P keeps only the first call.
        if (w != null) {
            z_2 closeButtonTask = new z_2(b_3, new Runnable() {
                @Override
                public void run() {
                    f_2.a(f_2.this);
                }
            });

            b_3.V().a(closeButtonTask, o_2.a_2.a, a.s(), true);
        }

        super.b(C);
    }

    @Override
    public void d() {
        a((ViewGroup) null);
    }

    @Override
    public void a() {
        if (v_2.a()) {
            c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public void b() {
        if (v_2.a()) {
            c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        c();
    }

    @Override
    public void e() {
        if (v_2.a()) {
            c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        M = u.getCurrentPosition();
        u.pause();
        B.c();

        if (v_2.a()) {
            c.b(StringDecryptor.decrypt("", ""), androidx.work.impl.workers.a_2.l(new StringBuilder().append(StringDecryptor.decrypt("", "")), M, "", ""));
        }
    }

    /**
     * Posts a call to a() on v to the UI thread. The null check covers K being false, when v is
     * never built. It runs on buffering start and at launch when K is true.
     */
    public void x() {
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.applovin.impl.adview.a_2 loadingSpinner = f_2.this.v;
                if (loadingSpinner != null) {
                    loadingSpinner.a();
                }
            }
        });
    }

    /**
     * UI-thread counterpart that calls b() on v; onInfo runs it on rendering start and buffering
     * end.
     */
    public void y() {
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.applovin.impl.adview.a_2 loadingSpinner = f_2.this.v;
                if (loadingSpinner != null) {
                    loadingSpinner.b();
                }
            }
        });
    }

    /**
     * Captures the percent before stopping or pausing, so B() can fall back to L once the position
     * no longer reads above zero.
     */
    private void d(boolean pauseOnly) {
        L = B();

        if (pauseOnly) {
            u.pause();
        } else {
            u.stopPlayback();
        }
    }

    @Override
    public void a(long delayMillis) {
        a(new Runnable() {
            @Override
            public void run() {
                f_2.b(f_2.this);
            }
        }, delayMillis);
    }

    private void D() {
        // Does nothing when the ad has no template, the template's e() is false, or the video
        // phase has ended.
        final s_2 templateHTML = this.a.D();
        if (templateHTML == null || !templateHTML.e() || E) {
            return;
        }

        if (y != null) {
            // Runs the overlay through r_2.a when it is currently INVISIBLE and through r_2.b
            // otherwise, with the template's f() value as the delay.
            final boolean isShown = y.getVisibility() == View.INVISIBLE;
            final long delayToHideInMillis = templateHTML.f();
            AppLovinSdkUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isShown) {
                        r_2.a(f_2.this.y, delayToHideInMillis, null);
                    } else {
                        r_2.b(f_2.this.y, delayToHideInMillis, null);
                    }
                }
            });
        }
    }

    public void a(final PointF clickPoint) {
        // When app.trace.E() holds, a video tap launches the click destination. It only counts the
        // click in m_3 when the ad has a destination. Otherwise the tap runs D() on the overlay.
        if (app.trace.E()) {
            if (v_2.a()) {
                c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            final Uri clickDestination = a.k();
            if (clickDestination != null) {
                // Prefers the context of view f, falling back to the one from b_3.P() when f is
                // null.
                final Context context = f != null ? f.getContext() : b_3.P();
                b_3.v().trackAndLaunchVideoClick(a, clickDestination, clickPoint, this, context);

                k_2.a(p, a);
                d.b();
                m_3++;
            }
        } else {
            D();
        }
    }

    private void E() {
        // Resume is refused after the video phase has ended and while the application is paused;
        // in both cases M is kept for a later call.
        if (E) {
            if (v_2.a()) {
                c.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return;
        }

        if (b_3.ag().isApplicationPaused()) {
            if (v_2.a()) {
                c.d(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            return;
        }

        if (M >= 0) {
            if (v_2.a()) {
                String tag = StringDecryptor.decrypt("", "");
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecryptor.decrypt("", ""));
                RendaBexUtils.appendInt("", "", builder, M);
                c.b(tag, builder.append(G).toString());
            }

            // Seeks to the saved position, restarts and resumes B. M is then reset to -1 so a
            // second resume call does not seek again.
            u.seekTo(M);
            u.start();
            B.a();
            M = -1;
            // Briefly show the loading spinner after resuming
            a(new Runnable() {
                @Override
                public void run() {
                    com.applovin.impl.adview.a_2 loadingSpinner = f_2.this.v;
                    if (loadingSpinner != null) {
                        loadingSpinner.a();

                        f_2.this.a(new Runnable() {
                            @Override
                            public void run() {
                                f_2.this.v.b();
                            }
                        }, 2000L);
                    }
                }
            }, 250L);
        } else if (v_2.a()) {
            c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    public void c() {
        // Time from the close button appearing to the skip: shown at 10000 ms and skipped at 13500
        // ms gives Q = 3500.
        Q = SystemClock.elapsedRealtime() - R_2;
        if (v_2.a()) {
            String tag = StringDecryptor.decrypt("", "");
            StringBuilder builder = new StringBuilder().append(StringDecryptor.decrypt("", ""));
            c.b(tag, BeanHelper.appendLong(Q, "", "", builder));
        }
        d.f();
        l++;

        // When a.y() holds the skip goes straight to h(); otherwise A() stops the video and keeps
        // the presenter open.
        if (a.y()) {
            h();
        } else {
            A();
        }
    }

    public void A() {
        // Ends the video phase. a.aJ() chooses pause over stopPlayback. It passes F the g and f
        // views, sends a string built from the counts l and m_3, and shows g. E is set last, so
        // checks that run during these steps still see the video as active.
        if (v_2.a()) {
            c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        d(a.aJ());
        F.a(g, f);

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", builder, l);
        a(androidx.work.impl.workers.a_2.l(builder, m_3, "", ""), app.trace.S());

        if (g != null) {
            // g appears after a.t() when that is zero or more, and j is stamped then. Otherwise g
            // is made visible at once.
            if (a.t() >= 0L) {
                a(g, a.t(), new Runnable() {
                    @Override
                    public void run() {
                        f_2.this.j = SystemClock.elapsedRealtime();
                    }
                });
            } else {
                g.setVisibility(View.VISIBLE);
            }
        }

        v();
        E = true;
    }

    public int B() {
        // Completion wins first, so a finished video reports 100 even when the position reads
        // lower. Example: 7500 ms of 30000 ms gives 25. A position of zero or less falls back to
        // L.
        long currentPosition = u.getCurrentPosition();
        if (N) {
            return 100;
        }
        if (currentPosition > 0L) {
            return (int) ((float) currentPosition / D * 100.0F);
        }
        // Fall back to the last recorded percentage
        return L;
    }

    public void z() {
        // Does nothing until onPrepared has stored G. The volume comes from C before it flips, so
        // a muted video gets volume 1 and C becomes false.
        MediaPlayer player = G;
        if (player == null) return;

        try {
            float volume = C ? 1 : 0;
            player.setVolume(volume, volume);

            C = !C;
            e(C);
            a(C, 0L);
        } catch (Throwable e) {
            // ignored
        }
    }

    private void e(boolean muted) {
        // On the level checked by h_2.d(), uses the animated mute or unmute drawable and starts
        // it. If the platform check fails or the drawable is null, it uses the ad's aC() or aD()
        // image, loaded with disk reads allowed.
        if (h_2.d()) {
            AnimatedVectorDrawable unmuteToMuteDrawable = (AnimatedVectorDrawable) e.getDrawable(muted ? R.drawable.applovin_ic_unmute_to_mute : R.drawable.applovin_ic_mute_to_unmute);
            if (unmuteToMuteDrawable != null) {
                x.setScaleType(ImageView.ScaleType.FIT_XY);
                x.setImageDrawable(unmuteToMuteDrawable);
                unmuteToMuteDrawable.start();
                return;
            }
        }

        Uri imageUri = muted ? a.aC() : a.aD();
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        x.setImageURI(imageUri);
        StrictMode.setThreadPolicy(oldPolicy);
    }

    private void C() {
        // compareAndSet lets only the first caller schedule the close button. When it appears, Q
        // becomes -1 and R_2 is stamped for c() to measure from.
        if (P.compareAndSet(false, true)) {
            a(w, a.r(), new Runnable() {
                @Override
                public void run() {
                    Q = -1L;
                    R_2 = SystemClock.elapsedRealtime();
                }
            });
        }
    }

    public void c(long durationMillis) {
        // Stores the duration that B(), u() and the progress bar divide by.
        this.D = durationMillis;
    }

    public void c(String errorMessage) {
        if (v_2.a()) {
            String tag = StringDecryptor.decrypt("", "");
            StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.v("", "", builder, errorMessage);
            c.e(tag, builder.append(StringDecryptor.decrypt("", "")).append(a).toString());
        }

        // Only the first failure notifies the display listener, and only when it is a g_2. h()
        // then tears down; later failures are only logged.
        if (O.compareAndSet(false, true)) {
            AppLovinAdDisplayListener displayListener = this.q;
            if (displayListener instanceof com.applovin.impl.sdk.ad.g_2) {
                ((com.applovin.impl.sdk.ad.g_2) displayListener).onAdDisplayFailed(errorMessage);
            }
            h();
        }
    }

    /**
     * These static accessors let the inner classes and anonymous runnables read and write private
     * state; each setter returns the value it stored.
     */
    public static long a(f_2 presenter, long watchedMillis) {
        presenter.Q = watchedMillis;
        return watchedMillis;
    }

    public static long b(f_2 presenter, long startTimeMillis) {
        presenter.R_2 = startTimeMillis;
        return startTimeMillis;
    }

    public static f_2.b c(f_2 presenter) {
        return presenter.H;
    }

    public static MediaPlayer d(f_2 presenter) {
        return presenter.G;
    }

    public static MediaPlayer a(f_2 presenter, MediaPlayer mediaPlayer) {
        presenter.G = mediaPlayer;
        return mediaPlayer;
    }

    public static void a(f_2 presenter) {
        presenter.C();
    }

    public static void e(f_2 presenter) {
        presenter.F();
    }

    public static boolean a(f_2 presenter, boolean videoCompleted) {
        presenter.N = videoCompleted;
        return videoCompleted;
    }

    public static void b(f_2 presenter) {
        presenter.E();
    }

    /**
     * Handles clicks on the close and mute buttons. While s() holds, the close button pauses,
     * calls p() and s.b() instead of skipping. Otherwise it skips through c().
     */
    public class c_2 implements View.OnClickListener {
        private c_2() {}

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (view == f_2.this.w) {
                if (f_2.this.s()) {
                    f_2.this.e();
                    f_2.this.p();
                    f_2.this.s.b();
                } else {
                    f_2.this.c();
                }
            } else if (view == f_2.this.x) {
                f_2.this.z();
            } else {
                if (v_2.a()) {
                    f_2.this.c.e(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + view);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Receives the HTML overlay's callbacks. A click is taken with its location, which
     * getAndClearLastClickLocation also clears. The b callback tears down through h(), and the c
     * callback skips through c().
     */
    public class a_2 implements u_2.a_2 {
        private a_2() {}

        @Override
        public void a(t_2 view) {
            if (v_2.a()) {
                f_2.this.c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            final PointF videoClickLocation = view.getAndClearLastClickLocation();
            f_2.this.a(videoClickLocation);
        }

        @Override
        public void b(t_2 controlsView) {
            if (v_2.a()) {
                f_2.this.c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            f_2.this.h();
        }

        @Override
        public void c(t_2 controlsView) {
            if (v_2.a()) {
                f_2.this.c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            f_2.this.c();
        }
    }

    /**
     * Registered on the video view, and in onPrepared as the MediaPlayer's info and error
     * listener.
     */
    public class b implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, AppLovinTouchToClickListener.OnClickListener {
        private b() {}

        @Override
        public void onClick(View view, PointF point) {
            f_2.this.a(point);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (v_2.a()) {
                f_2.this.c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            f_2.this.N = true;

            // If k is false the video phase ends through A(). Otherwise F() runs only when t()
            // holds.
            if (!f_2.this.k) {
                f_2.this.A();
            } else if (f_2.this.t()) {
                f_2.e(f_2.this);
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int errorCode, int extra) {
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", builder, errorCode);
            androidx.work.impl.workers.a_2.x("", "", builder, extra);
            f_2.this.c(builder.append(StringDecryptor.decrypt("", "")).toString());

            f_2.this.u.start();
            return true;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int infoCode, int extraInfo) {
            if (v_2.a()) {
                String tag = StringDecryptor.decrypt("", "");
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", builder, infoCode);
                androidx.work.impl.workers.a_2.x("", "", builder, extraInfo);
                FaceCameraHelper.appendAndLog("", "", builder, f_2.this.c, tag);
            }

            // Buffering start runs x() and d.g(). Rendering start resumes B, calls C() for the
            // close button, runs y(), and pauses through e() when s.c() holds. Buffering end runs
            // y(). It returns false in every case.
            if (infoCode == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                // Buffering started
                f_2.this.x();
                f_2.this.d.g();
            } else if (infoCode == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // Resume the timer
                f_2.this.B.a();

                // Show close button if it wasn't shown
                if (f_2.this.w != null) {
                    f_2.a(f_2.this);
                }

                f_2.this.y();

                if (f_2.this.s.c()) {
                    f_2.this.e();
                }

            } else if (infoCode == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                f_2.this.y();
            }

            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            f_2.a(f_2.this, mediaPlayer);
            mediaPlayer.setOnInfoListener(f_2.c(f_2.this));
            mediaPlayer.setOnErrorListener(f_2.c(f_2.this));

            // Apply the initial mute state
            float volume = !f_2.this.C ? 1 : 0;
            mediaPlayer.setVolume(volume, volume);

            f_2.this.c(mediaPlayer.getDuration());
            f_2.this.u();

            if (v_2.a()) {
                f_2.this.c.b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + f_2.d(f_2.this));
            }
        }
    }
}
