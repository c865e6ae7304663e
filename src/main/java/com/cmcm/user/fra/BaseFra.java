/*
 * Base fragment that adds shared plumbing on top of androidx Fragment: a main-thread handler for
 * posted work, a lazily built loading dialog, checks on whether the host activity is still usable,
 * and startup timing. onCreate builds a StartupController, startStartup and finishStartup mark its
 * phases, and the first global layout of the view passed to onViewCreated records the end time and
 * may report it. onDestroy drops every pending handler post and, when a subclass opts in, cancels
 * HTTP requests tagged with getDebugTag on a background thread. Subclasses change behaviour by
 * overriding the hook methods that return defaults here.
 */
package com.cmcm.user.fra;

import com.app.user.login.view.util.LoadingDlgManager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.common.http.HttpManager;
import com.cmcm.util.BackgroundThread;
import com.cmcm.LiveMeCommonFlavor;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.cmlive.activity.InitPresenter;
import com.cmcm.livesdk.R;
import com.cmcm.util.IStartup;
import com.cmcm.util.StartupController;
import com.app.view.utils.ViewPagerUtils;

public class BaseFra extends Fragment implements IStartup {
    public View contentView;
    public long mLoadStartTime;
    protected boolean mVisibleFlag;
    public InitPresenter initPresenter;
    public Activity mAttachedActivity;
    public LoadingDlgManager mLoadingDlgManager;
    public StartupController mStartupController;
    /**
     * Instance handler bound to the main looper, so anything posted through it, including via
     * postToMain, runs on the UI thread; onDestroy clears its queue.
     */
    public Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first outer delayed task that passes its check, so a later onAttach on the same
     * instance does not queue another inner task.
     */
    private boolean alreadyInLateInitLoop = false;

    public final void postToMain(Runnable runnable) {
        this.sMainHandler.post(runnable);
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Assumes contentView is a ViewGroup; any other View type here throws ClassCastException.
        if (z) {
            // Invisible children still keep their layout space.
            ViewPagerUtils.setVisibility((ViewGroup) this.contentView, View.VISIBLE);
        } else {
            ViewPagerUtils.setVisibility((ViewGroup) this.contentView, View.INVISIBLE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mAttachedActivity = activity;
        // Schedules the delayed late-init task once, 5s after the first 5s delay
        this.sMainHandler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (!BaseFra.this.alreadyInLateInitLoop) {
                    // Both stages use the same handler, so onDestroy removing its callbacks
                    // cancels whichever stage is still pending.
                    BaseFra.this.sMainHandler.postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            BaseFra.this.isAdded();
                        }
                    }, 5000);
                    BaseFra.this.alreadyInLateInitLoop = true;
                }
            }
        }, 5000);
    }

    public final boolean isActivityAlive() {
        // All four conditions must hold; a null activity short-circuits first, so the later calls
        // never see null.
        return this.mAttachedActivity != null && isAdded() && !this.mAttachedActivity.isFinishing() && !this.mAttachedActivity.isDestroyed();
    }

    public static boolean isViewAttached(View view) {
        // A view only has a window token while attached to a window, so a detached or null view
        // gives false.
        return (view == null || view.getWindowToken() == null) ? false : true;
    }

    public final void showLoading() {
        // The dialog is created lazily from the current activity; if the fragment is detached
        // nothing is shown and the call returns silently.
        if (this.mLoadingDlgManager == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                this.mLoadingDlgManager = new LoadingDlgManager(activity);
            } else {
                return;
            }
        }
        // If the dialog is already visible, its message is left unchanged and show is not called
        // again.
        if (this.mLoadingDlgManager != null && !this.mLoadingDlgManager.isShowing()) {
            this.mLoadingDlgManager.setMessage(R.string.photostrim_tag_str_loading);
            this.mLoadingDlgManager.show();
        }
    }

    /**
     * Same flow as showLoading, but with the caller's string resource id as the message.
     */
    public final void showLoadingMessage(int i) {
        if (this.mLoadingDlgManager == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                this.mLoadingDlgManager = new LoadingDlgManager(activity);
            } else {
                return;
            }
        }
        if (this.mLoadingDlgManager != null && !this.mLoadingDlgManager.isShowing()) {
            this.mLoadingDlgManager.setMessage(i);
            this.mLoadingDlgManager.show();
        }
    }

    public final void hideLoading() {
        // A no-op until a show call has created the manager.
        if (this.mLoadingDlgManager != null) {
            this.mLoadingDlgManager.dismiss();
        }
    }

    public final boolean isActivityClosed() {
        if (this.mAttachedActivity != null) {
            // BaseActivity subclasses are judged by their own destroyed flag instead of isFinishing.
            if (this.mAttachedActivity instanceof BaseActivity) {
                return ((BaseActivity) this.mAttachedActivity).destroyed;
            }
            return this.mAttachedActivity.isFinishing();
        }
        // No attached activity counts as not closed, the opposite of isActivityAlive, which
        // reports false in that case.
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, including the two-stage delayed
        // task from onAttach.
        this.sMainHandler.removeCallbacksAndMessages(null);
        if (shouldCancelHttpOnDestroy()) {
            BackgroundThread.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    BaseFra baseFra = BaseFra.this;
                    new StringBuilder().append(baseFra.getDebugTag()).append(" CancelHttpMsgWhenPageDestroy");
                    // Runs off the main thread; only requests registered under this exact tag,
                    // built from class name and hashCode, are cancelled.
                    HttpManager.getInstance().cancelByTag(baseFra.getDebugTag());
                }
            });
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onViewCreated(final View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (view != null) {
            try {
                // Records the startup end time once the first layout pass completes
                view.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
                            public final void onGlobalLayout() {
                                // Removed on the first call so only the first layout pass is
                                // timed.
                                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                BaseFra baseFra = BaseFra.this;
                                if (baseFra.mStartupController != null) {
                                    StartupController startupController = baseFra.mStartupController;
                                    boolean shouldStartImmediately = baseFra.shouldStartImmediately();
                                    // endRecorded keeps the end time from being overwritten or
                                    // reported twice if this point is reached again.
                                    if (!startupController.disabled && !startupController.endRecorded) {
                                        startupController.endRecorded = true;
                                        startupController.endTime = System.currentTimeMillis();
                                        new StringBuilder().append(startupController.tag).append(" startupEndTime : ").append(startupController.endTime);
                                        // Reduces to shouldStartImmediately && readyTime <= 0:
                                        // with the default false it always reports; with true it
                                        // reports only when readyTime is positive, e.g. readyTime
                                        // 0 returns early, readyTime 1200 reports.
                                        if (shouldStartImmediately && (!shouldStartImmediately || startupController.readyTime <= 0)) {
                                            return;
                                        }
                                        startupController.report();
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                // Any exception from the listener setup is printed and swallowed, so view creation
                // continues without timing.
                e.printStackTrace();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Built before the view exists, so startStartup, finishStartup and the layout listener
        // find it non-null once onCreate has run.
        this.mStartupController = new StartupController(getClass().getSimpleName(), getStartupTag(), false);
    }

    public final void startStartup() {
        // The null check covers calls made before onCreate.
        if (this.mStartupController != null) {
            this.mStartupController.markStart();
        }
    }

    public final void finishStartup() {
        if (this.mStartupController != null) {
            this.mStartupController.markReady();
        }
    }

    /**
     * Default empty tag handed to StartupController; subclasses override to supply their own.
     */
    public String getStartupTag() {
        return "";
    }

    public void onPageReady() {
    }

    /**
     * Hook read by the layout listener; returning true holds back the report until readyTime is
     * positive.
     */
    public boolean shouldStartImmediately() {
        return false;
    }

    /**
     * Return true to have onDestroy cancel pending HTTP requests tagged with getDebugTag.
     */
    protected boolean shouldCancelHttpOnDestroy() {
        return false;
    }

    public boolean isVisibleFlag() {
        return this.mVisibleFlag;
    }

    public final String getDebugTag() {
        // Example: an instance of class HomeFra whose hashCode is 42 gives HomeFra_42.
        return getClass().getSimpleName() + "_" + hashCode();
    }

    public static boolean isMatchProduct() {
        return LiveMeCommonFlavor.getProduct() == LiveMeCommonFlavor.Product.Match;
    }

    public final void setupPresenter() {
        // Each call replaces any previous presenter along with its queued tasks.
        this.initPresenter = new InitPresenter();
        Runnable createInitTask = createInitTask();
        // Only a non-null task from createInitTask is queued, under TYPE_DEFAULT.
        if (createInitTask != null) {
            this.initPresenter.addTask(InitPresenter.TYPE_DEFAULT, createInitTask);
        }
    }

    protected Runnable createInitTask() {
        return null;
    }
}
