/*
 * Provides a common base activity that bundles lifecycle bookkeeping, slide transitions, broadcast
 * receivers, the floating window, a loading dialog and soft keyboard helpers. onCreate picks slide
 * transitions from intent extras and reports creation to the application's activity monitor.
 * onStart registers a home-key receiver and a screen receiver, each guarded by a flag that
 * onDestroy or the home-key receiver clear again, and moves the shared floating magnet view into
 * this activity's root; onStop takes it back out and adds the visible span to a running total.
 * Home key, recent apps and screen-off events make only the top activity post
 * LiveRoomHelper.leave. onSaveInstanceState strips saved fragment state by reflection, and
 * onDestroy reflectively tells the input method manager that the window is gone and drops pending
 * handler work.
 */
package com.app.live.activity;

import logging.Logger;

import appcore.AppStateManager;

import tracking.TrackerManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistry;

import com.app.BloodEyeApplication;
import com.app.common.util.NetworkUtil;
import com.app.dynamic.view.activity.DynamicPublishActivity;
import com.app.follow.activity.Viewpager2VideoActivity;
import com.app.letter.Gallery.activity.FolderListActivity;
import com.app.letter.view.gallery.LetterGalleryActivity;
import com.app.user.ShowImageActivity;
import com.app.user.account.AccountManager2;
import com.app.user.lib_zxing.activity.QRCodeActivity;
import com.app.user.lib_zxing.activity.ScanActivity;
import com.app.user.support.FeedbackActivity;
import com.app.view.floating.FloatingMagnetView;
import com.cmcm.live.R;

import activitytask.ActivityHelper;
import activitytask.DelayedTask;

import appstate.ActivityStateCallback;
import appcore.ProcessInitializer;

import app.AppContext;

import com.cmcm.live.utils.DimenUtils;

import floating.FloatingWindowManager;

import floatview.DefaultFloatingView;
import floatview.FloatingView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import liveroom.LiveRoomHelper;

import loading.LoadingDialog;


import app.logging3.LogHelper;

import player.VideoPlayerManager;

import com.app.common.resource.ResourceManager;


import ui.LooperHolder;
import ui.ToastUtil;

public class BaseActivity extends AppCompatActivity {

    /**
     * Same value that newIntent passes and that readPageFrom falls back to when the extra is
     * absent.
     */
    public static final int DEFAULT_PAGE_FROM = 0;
    protected static final String EXTRA_PAGE_FROM = "extra_pagefrom";
    /**
     * Intent extra keys read in onCreate to choose the opening transition; each is looked up with
     * getBooleanExtra, so a missing key means its default.
     */
    private static final String EXTRA_OVERRIDE_PENDING_TRANSITION = "extra_override_pending_transition_oncreate";
    private static final String EXTRA_OVERRIDE_PENDING_TRANSITION_LEFT = "extra_override_pending_transition_oncreate_left";
    private static final String EXTRA_OVERRIDE_PENDING_TRANSITION_RIGHT = "extra_override_pending_transition_oncreate_right";
    private static final String EXTRA_OVERRIDE_PENDING_TRANSITION_TOP = "extra_override_pending_transition_oncreate_top";
    private static final String LOG_TAG = "com.app.live.activity.BaseActivity";
    /**
     * Set at the end of onDestroy; isActiveForUi checks it together with the framework's
     * isDestroyed.
     */
    public boolean mDestroyed = false;
    /**
     * True once onStart has tried to register mScrennReceiver, even if registration threw;
     * unregisterScreenReceiver only acts while it is true and then clears it.
     */
    public boolean mScreenReceiverRegistered = false;
    /**
     * Tracks whether a finger is down: set on ACTION_DOWN and cleared on UP, CANCEL or OUTSIDE in
     * dispatchTouchEvent.
     */
    public boolean mTouching = false;
    public ScreenReceiver mScrennReceiver;
    /**
     * When true, a touch that starts outside every view in touchViews hides the soft keyboard.
     */
    public boolean needCheckSoftInputView = false;
    /**
     * Views whose screen area counts as inside for the keyboard check; filled by
     * registerTouchableView without duplicates and emptied in onDestroy.
     */
    public List<View> touchViews = new ArrayList<>();
    /**
     * Scratch rectangle that is reused on every ACTION_DOWN so the hit test allocates nothing per
     * touch.
     */
    public Rect tempRect = new Rect();
    /**
     * Source page code; onCreate passes it to the activity monitor, and it only changes when
     * readPageFrom runs.
     */
    public byte mPageFrom;
    public LoadingDialog mLoadingDialog;
    /**
     * Sum of visible spans in milliseconds; onStop adds now minus visibleStartTime, which onStart
     * sets.
     */
    public long totalVisibleTime;
    public long visibleStartTime;
    public long unusedTime;
    public ActivityHelper mActivityHelper;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread; onDestroy removes all of its
     * callbacks and messages.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public ActivityStateCallback mStateCallback;

    /**
     * True between onSaveInstanceState and the next onResume; onBackPressed skips the framework
     * back handling while it is set.
     */
    public boolean mStateSaved = false;
    /**
     * Makes sure onResume posts the DelayedTask only once for each instance.
     */
    public boolean mTasked = false;

    public static final Intent newIntent(Context context, Class<? extends BaseActivity> activityClass) {
        return newIntentWithPageFrom(context, activityClass, (byte) 0);
    }

    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK,
     * so it is added only in that case. For example, an application context with pageFrom 3 yields
     * an intent with NEW_TASK and extra_pagefrom set to 3.
     */
    public static final Intent newIntentWithPageFrom(Context context, Class<? extends BaseActivity> activityClass, byte pageFrom) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_PAGE_FROM, pageFrom);
        return intent;
    }

    /**
     * Slides the new screen in from the trailing edge; for right-to-left layouts the left and
     * right animations are swapped to mirror the motion.
     */
    public void playEnterAnimation() {
        if (ProcessInitializer.isRtl()) {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * Reverse of playEnterAnimation, also mirrored for right-to-left layouts; finishActivity uses
     * it when closing.
     */
    public void playExitAnimation() {
        if (ProcessInitializer.isRtl()) {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    public static boolean isAccountReady() {
        return AccountManager2.session.isReady();
    }

    public static boolean isAccountAvailable() {
        return AccountManager2.session.isAvailable();
    }

    public final void showToast(CharSequence msg) {
        ToastUtil.show(AppContext.context, msg, 0);
    }

    public final void showToastRes(int msgId) {
        ToastUtil.showRes(AppContext.context, msgId, 0);
    }

    /**
     * Dialog helpers call this so that they never show UI on an activity that is destroyed by
     * either this class's flag or the framework.
     */
    public boolean isActiveForUi() {
        return !mDestroyed && !isDestroyed();
    }

    /**
     * Pairs a value with the parameter type used for a reflective method lookup, because the value
     * may be null (a window token, for example) and then its type could not be taken from it.
     */
    public static final class TypedArg {
        public final Object value;
        public final Class type;

        public TypedArg(Object value, Class type) {
            this.value = value;
            this.type = type;
        }
    }

    /**
     * Defaults to true, so the standard enter slide plays unless the intent explicitly sets the
     * extra to false or is missing altogether.
     */
    public boolean shouldPlayEnterAnimation() {
        if (getIntent() == null) {
            return true;
        }
        return getIntent().getBooleanExtra(EXTRA_OVERRIDE_PENDING_TRANSITION, true);
    }

    public boolean shouldPlayLeftTransition() {
        if (getIntent() == null) {
            return false;
        }
        return getIntent().getBooleanExtra(EXTRA_OVERRIDE_PENDING_TRANSITION_LEFT, false);
    }

    public boolean shouldPlayTopTransition() {
        if (getIntent() == null) {
            return false;
        }
        return getIntent().getBooleanExtra(EXTRA_OVERRIDE_PENDING_TRANSITION_TOP, false);
    }

    /**
     * Subclasses override this to return false to stay out of the floating window; onStart then
     * mutes working players as it does for the excluded activity types.
     */
    public boolean shouldAttachFloatingWindow() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before anything else so that handleWindowFocus has a callback to notify as soon
        // as focus arrives.
        mStateCallback = new ActivityStateCallback(getClass().getSimpleName(), "", true);
        // Each transition flag is checked in turn, and several overridePendingTransition calls can
        // happen here; all of them run before super.onCreate.
        if (shouldPlayEnterAnimation()) {
            playEnterAnimation();
        }
        if (shouldPlayLeftTransition()) {
            playExitAnimation();
        }
        if (shouldPlayTopTransition()) {
            overridePendingTransition(R.anim.slide_top_in, R.anim.slide_left_out);
        }
        // A missing intent counts as false, the same as shouldPlayLeftTransition does.
        if (getIntent() != null ? getIntent().getBooleanExtra(EXTRA_OVERRIDE_PENDING_TRANSITION_RIGHT, false) : false) {
            playExitAnimation();
        }
        super.onCreate(savedInstanceState);
        Logger.e(LOG_TAG, this.getClass().getName() + "-- onCreate");
        // onCreate itself never calls readPageFrom, so this reports whatever mPageFrom holds now,
        // which is 0 on a fresh instance unless a subclass set it earlier.
        BloodEyeApplication.activityMonitor.onCreated(this, mPageFrom);

        // Autofill exclusion exists only from API 26 (O) onward; any failure while setting it is
        // ignored so that creation still completes.
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
            }
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // After onSaveInstanceState the framework back handling is skipped, but finishActivity
        // still runs, so the screen closes in either case.
        if (!mStateSaved) {
            super.onBackPressed();
        }
        finishActivity();
    }

    /**
     * Plays the exit slide right after finish; if the intent asked for the left transition, the
     * enter slide is applied after it instead.
     */
    public final void finishActivity() {
        finish();
        playExitAnimation();
        if (shouldPlayLeftTransition()) {
            playEnterAnimation();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Reports this instance to the activity monitor with code 3 and the page code when the
        // object is finalized.
        BloodEyeApplication.activityMonitor.report(this, 3, mPageFrom);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The configuration event is tracked only on tablets or foldable screens; on other devices
        // the override only defers to the superclass.
        if (DimenUtils.isTablet() || DimenUtils.isFoldScreen()) {
            TrackerManager.getInstance().track("onConfigurationChanged");
        }
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so that code running during destruction can already see it.
        mFinishing = true;
        super.onDestroy();
        Logger.e(LOG_TAG, this.getClass().getName() + "-- onDestroy");
        BloodEyeApplication.activityMonitor.onDestroyed(this, mPageFrom);
        mDestroyed = true;
        // The home-key receiver is unregistered only if onStart registered it and it has not
        // already unregistered itself; exceptions are swallowed so destruction continues.
        if (mFolatingActivityAttached) {
            try {
                unregisterReceiver(mHomeKeyReceiver);
            } catch (Exception e) {
                //ignore
            }
            mFolatingActivityAttached = false;
        }
        unregisterScreenReceiver();
        // tell the input method service that this window is gone
        Object imm = getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token identifies this window to the input method manager; it is
        // wrapped with IBinder.class so the lookup finds windowDismissed(IBinder) even when the
        // token is null.
        TypedArg[] args = {new TypedArg(getWindow().getDecorView().getWindowToken(), IBinder.class)};
        if (imm != null) {
            try {
                // Arrays are sized 1 to match the single entry in args; any reflective failure,
                // including a missing method, is caught and ignored.
                Class[] types = new Class[1];
                Object[] values = new Object[1];
                for (int i = 0; i < args.length; i++) {
                    types[i] = args[i].type;
                    values[i] = args[i].value;
                }
                Method method = imm.getClass().getDeclaredMethod("windowDismissed", types);
                method.setAccessible(true);
                method.invoke(imm, values);
            } catch (Throwable th) {
                //ignore
            }
        }
        // Dropping view references and pending messages last keeps delayed work, such as the
        // DelayedTask posted by onResume, from running after destruction.
        touchViews.clear();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Safe to call repeatedly: the flag guard makes later calls do nothing until onStart registers
     * the receiver again.
     */
    public final void unregisterScreenReceiver() {
        if (mScreenReceiverRegistered) {
            try {
                if (mScrennReceiver != null) {
                    unregisterReceiver(mScrennReceiver);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mScreenReceiverRegistered = false;
        }
    }

    /**
     * Clears the input method manager's hidden mServedView and mNextServedView fields by
     * reflection when they point at a view of the given context.
     */
    public void clearImeServedView(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] keys = {"mServedView", "mNextServedView"};
        for (String key : keys) {
            try {
                Field field = imm.getClass().getDeclaredField(key);
                if (field == null) {
                    continue;
                }
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object obj_get = field.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View view = (View) obj_get;
                    //清空imm持有的mServedView中成员变量
                    if (view.getContext() != context) {
                        return;
                    }
                    field.set(imm, null);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e(LOG_TAG, this.getClass().getName() + "-- onPause");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only reads the permission count; the results are handled by the superclass.
        int length = permissions.length;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on resume so that back presses go through the framework handling again.
        mStateSaved = false;
        if (!mTasked) {
            // Posted 5000 ms after the first resume; onDestroy removes it if the activity dies
            // before then.
            mHandler.postDelayed(new DelayedTask(this), 5000L);
            mTasked = true;
        }
        Logger.e(LOG_TAG, this.getClass().getName() + "-- onResume");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mStateSaved = true;
        // An empty tag, which is what getFragmentsTag returns when reflection fails, skips all the
        // stripping below.
        String frag_tag = getFragmentsTag();
        if (!TextUtils.isEmpty(frag_tag)) {
            try {
                // Reads the registry's private key for its component bundle and removes the
                // fragment entry from that nested bundle, then also from outState itself, so saved
                // fragment state is not carried into a restore.
                Field key_saved_components = SavedStateRegistry.class.getDeclaredField("SAVED_COMPONENTS_KEY");
                key_saved_components.setAccessible(true);
                String key = (String) key_saved_components.get(SavedStateRegistry.class);
                Bundle bundle = outState.getBundle(key);
                if (bundle != null) {
                    bundle.remove(frag_tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            outState.remove(frag_tag);
        }
    }

    /**
     * Reads FragmentActivity's private FRAGMENTS_TAG by reflection; only NoSuchFieldException and
     * IllegalAccessException are caught, and either leaves the empty string.
     */
    public String getFragmentsTag() {
        String FRAGMENTS_TAG = "";
        try {
            Class<?> classZ = FragmentActivity.class;
            FragmentActivity activity = new FragmentActivity();
            Field field = classZ.getDeclaredField("FRAGMENTS_TAG");
            field.setAccessible(true);
            FRAGMENTS_TAG = (String) field.get(activity);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return FRAGMENTS_TAG;
    }

    /**
     * Hook called by ScreenReceiver when the screen turns on; it does nothing here, and subclasses
     * override it.
     */
    public void onScreenOn() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.e(LOG_TAG, this.getClass().getName() + "-- onStart");
        // Start of the visible span that onStop later adds to totalVisibleTime.
        visibleStartTime = System.currentTimeMillis();
        ((AppStateManager) AppContext.stateManager).onActivityStarted(this);
        BloodEyeApplication.activityMonitor.onStarted(this);
        // Registers for ACTION_CLOSE_SYSTEM_DIALOGS to detect home and recent-apps presses; the
        // flag is set even when registration throws, so onStart does not retry until something
        // clears it.
        if (!mFolatingActivityAttached) {
            try {
                IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                registerReceiver(mHomeKeyReceiver, homeFilter);
            } catch (Exception e) {
            }
            mFolatingActivityAttached = true;
        }
        if (!mScreenReceiverRegistered) {
            try {
                // A new ScreenReceiver is created each time registration is attempted, replacing
                // the reference that unregisterScreenReceiver would use.
                mScrennReceiver = new ScreenReceiver();
                IntentFilter screenFilter = new IntentFilter();
                screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
                screenFilter.addAction(Intent.ACTION_SCREEN_ON);
                screenFilter.addAction(Intent.ACTION_USER_PRESENT);
                registerReceiver(mScrennReceiver, screenFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mScreenReceiverRegistered = true;
        }

        // Image viewers, video pager, publishing, galleries, QR and scan screens and feedback
        // never host the floating window; for them and for opt-outs, working players are muted
        // instead.
        boolean isFilter = this instanceof ShowImageActivity || this instanceof Viewpager2VideoActivity
                || this instanceof DynamicPublishActivity || (Object) this instanceof FolderListActivity
                || this instanceof LetterGalleryActivity || this instanceof QRCodeActivity
                || this instanceof FeedbackActivity || this instanceof ScanActivity;
        if (!isFilter && shouldAttachFloatingWindow()) {
            FloatingWindowManager manager = FloatingWindowManager.getInstance();
            LogHelper.log(manager.tag, "attach: " + this);
            manager.prepare();
            // The root reference is refreshed even when the manager is disabled, so it always
            // points at the most recently started attaching activity.
            DefaultFloatingView.activityRootRef = new WeakReference<>(DefaultFloatingView.getActivityRoot(this));
            if (manager.enabled) {
                manager.activityRef = new WeakReference<>(this);
                FloatingView floatingView = manager.floatingView;
                if (floatingView != null) {
                    DefaultFloatingView defaultView = (DefaultFloatingView) floatingView;
                    FrameLayout root = DefaultFloatingView.getActivityRoot(this);
                    FrameLayout magnetView = defaultView.magnetView;
                    // The shared magnet view can have only one parent, so it is detached from the
                    // previous activity's root before being added here; if it is already in this
                    // root nothing moves.
                    if (magnetView != null && root != null && magnetView.getParent() != root) {
                        if (defaultView.magnetView.getParent() != null) {
                            ((ViewGroup) defaultView.magnetView.getParent()).removeView(defaultView.magnetView);
                        }
                        root.addView(defaultView.magnetView);
                    }
                }
                WeakReference<Activity> activityRef = manager.activityRef;
                if (activityRef != null && activityRef.get() != null) {
                    manager.attach(manager.activityRef.get());
                }
            }
            // Attaching activities unmute all players of a working player, undoing the mute
            // applied by excluded screens.
            FloatingWindowManager playerOwner = FloatingWindowManager.getInstance();
            VideoPlayerManager player = playerOwner.player;
            if (player != null && player.isWorking()) {
                playerOwner.player.setAllPlayerMute(false);
            }
        } else {
            FloatingWindowManager playerOwner = FloatingWindowManager.getInstance();
            VideoPlayerManager player = playerOwner.player;
            if (player != null && player.isWorking()) {
                playerOwner.player.setAllPlayerMute(true);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.e(LOG_TAG, this.getClass().getName() + "-- onStop");
        // Example: visibleStartTime 1000 and stop at 4000 adds 3000 ms; repeated start and stop
        // cycles accumulate.
        totalVisibleTime += System.currentTimeMillis() - visibleStartTime;
        BloodEyeApplication.activityMonitor.onStopped(this);
        FloatingWindowManager manager = FloatingWindowManager.getInstance();
        LogHelper.log(manager.tag, "detach: " + this);
        manager.prepare();
        if (manager.enabled) {
            FloatingView floatingView = manager.floatingView;
            if (floatingView != null) {
                DefaultFloatingView defaultView = (DefaultFloatingView) floatingView;
                FrameLayout root = DefaultFloatingView.getActivityRoot(this);
                FloatingMagnetView magnetView = defaultView.magnetView;
                // The magnet view is removed only if it is attached to a window, so a view already
                // moved to another root is left alone.
                if (magnetView != null && root != null && ViewCompat.isAttachedToWindow(magnetView)) {
                    root.removeView(defaultView.magnetView);
                }
            }
            WeakReference<Activity> activityRef = manager.activityRef;
            // Only the activity that the manager currently points to clears its window flags (the
            // 8320 mask) and the reference; stopping any other activity leaves the manager's
            // target unchanged.
            if (activityRef != null && activityRef.get() != null && manager.activityRef.get().equals(this)) {
                Activity activity = manager.activityRef.get();
                if (activity != null && !activity.isDestroyed()) {
                    activity.getWindow().clearFlags(8320);
                }
                manager.activityRef.clear();
            }
        }
    }

    /**
     * True while mHomeKeyReceiver counts as registered: set in onStart, cleared by onDestroy or by
     * the receiver itself after a home or recent-apps event.
     */
    public boolean mFolatingActivityAttached = false;
    public boolean mFinishing = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        handleWindowFocus(hasFocus);
    }

    /**
     * Only gaining focus notifies the state callback; losing focus does nothing here.
     */
    public void handleWindowFocus(boolean hasFocus) {
        if (mStateCallback != null && hasFocus) {
            mStateCallback.notifyFocus(false);
        }
    }

    /**
     * A finishing activity returns false without a toast; otherwise an unavailable network shows
     * the error toast and returns false.
     */
    public final boolean checkNetworkAvailable() {
        if (isFinishing()) {
            return false;
        }
        if (!NetworkUtil.isAvailable()) {
            showToast(ResourceManager.getInstance().getString(R.string.message_for_network_error));
            return false;
        }
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Created with the instance and final, so the same receiver object is registered in onStart
     * and unregistered later.
     */
    public final BroadcastReceiver mHomeKeyReceiver = new HomeKeyReceiver();

    /**
     * Only the activity on top of the stack reacts; the leave call is posted through LooperHolder
     * rather than run inside the receiver callback.
     */
    public void handleHomeKey() {
        Logger.e(LOG_TAG, "dealHomeKey act = " + getClass().getSimpleName());
        if (((AppStateManager) AppContext.stateManager).getTopActivity() == this) {
            LooperHolder.post(new Runnable() {
                @Override
                public void run() {
                    LiveRoomHelper.leave();
                }
            });
        }
    }

    public class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The system puts the cause of closing system dialogs in the "reason" extra; any
            // reason other than the two handled here is ignored.
            String reason = intent.getStringExtra("reason");
            if ("homekey".equals(reason)) { // home键处理点击事件
                BaseActivity.this.handleHomeKey();
                // After handling, both receivers are unregistered, so no further home or screen
                // events arrive until the next onStart registers them again.
                if (mFolatingActivityAttached) {
                    try {
                        unregisterReceiver(mHomeKeyReceiver);
                    } catch (Exception e) {
                    }
                    mFolatingActivityAttached = false;
                }
                unregisterScreenReceiver();
            } else if ("recentapps".equals(reason)) { // 长按home键 或者 activity切换
                handleRecentApps();
                if (mFolatingActivityAttached) {
                    try {
                        unregisterReceiver(mHomeKeyReceiver);
                    } catch (Exception e) {
                    }
                    mFolatingActivityAttached = false;
                }
                unregisterScreenReceiver();
            }
        }
    }

    /**
     * Same top-activity check and posted leave as handleHomeKey, triggered by the recent-apps
     * reason.
     */
    public void handleRecentApps() {
        Logger.e(LOG_TAG, "dealRecentApps act = " + getClass().getSimpleName());
        if (((AppStateManager) AppContext.stateManager).getTopActivity() == this) {
            LooperHolder.post(new Runnable() {
                @Override
                public void run() {
                    LiveRoomHelper.leave();
                }
            });
        }
    }

    public class ScreenReceiver extends BroadcastReceiver {

        /**
         * Holds the action of the last broadcast received.
         */
        public String mAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            mAction = intent.getAction();
            // 屏幕灭屏广播
            if (Intent.ACTION_SCREEN_OFF.equals(mAction)) {
                handleScreenOff();
            }
            // 屏幕亮屏广播
            else if (Intent.ACTION_SCREEN_ON.equals(mAction)) {
                onScreenOn();
            }
            // 屏幕解锁广播
            else if (Intent.ACTION_USER_PRESENT.equals(mAction)) {
                // nothing to do when the screen is unlocked
            }
        }

    }

    /**
     * Posts LiveRoomHelper.leave only when this activity is the top activity, as the home-key and
     * recent-apps handlers do.
     */
    public void handleScreenOff() {
        Logger.e(LOG_TAG, "dealScreenOff act = " + getClass().getSimpleName());
        if (((AppStateManager) AppContext.stateManager).getTopActivity() == this) {
            LooperHolder.post(new Runnable() {
                @Override
                public void run() {
                    LiveRoomHelper.leave();
                }
            });
        }
    }

    /**
     * Returns false and leaves mPageFrom unchanged when there is no intent; an intent without the
     * extra sets it to 0.
     */
    public boolean readPageFrom() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        mPageFrom = intent.getByteExtra(EXTRA_PAGE_FROM, (byte) 0);
        return true;
    }

    /**
     * The dialog is created lazily once and reused; the loading text is reset on every call, and
     * show is skipped when it is already visible.
     */
    public boolean showLoading() {
        if (!isActiveForUi()) {
            return false;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }

        mLoadingDialog.setMessageRes(R.string.photostrim_tag_str_loading);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        return true;
    }

    public boolean isLoadingShowing() {
        if (mLoadingDialog != null) {
            return mLoadingDialog.isShowing();
        }
        return false;
    }

    /**
     * An empty or null message returns false without creating or showing anything; otherwise the
     * text is stored on the dialog and, if it is already visible, pushed straight into its message
     * view.
     */
    public boolean showLoadingMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        LoadingDialog dialog = mLoadingDialog;
        dialog.message = msg;
        if (dialog.messageView != null && dialog.isShowing()) {
            dialog.messageView.setText(msg);
        }
        if (mLoadingDialog.isShowing()) {
            return true;
        }
        mLoadingDialog.show();
        return true;
    }

    /**
     * Returns true only when a visible dialog was actually dismissed.
     */
    public boolean dismissLoading() {
        if (mLoadingDialog == null) {
            return false;
        }

        if (!mLoadingDialog.isShowing()) {
            return false;
        }

        mLoadingDialog.dismiss();
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null) {
            // getAction is compared unmasked, so secondary pointer events carrying a pointer index
            // match none of these cases.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mTouching = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    mTouching = false;
                    break;
            }
            // Example: a registered input bar at (0,1500)-(1080,1700) and a touch at (500,1600)
            // keeps the keyboard; a touch at (500,200) hides it. Every event still reaches super.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (needCheckSoftInputView) {
                    int x = (int) ev.getRawX();
                    int y = (int) ev.getRawY();
                    boolean isInnerView = false;
                    for (int i = 0; i < touchViews.size(); i++) {
                        touchViews.get(i).getGlobalVisibleRect(tempRect);
                        if (tempRect.contains(x, y)) {
                            isInnerView = true;
                        }
                    }
                    if (!isInnerView) {
                        hideSoftInput();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false when nothing has focus or no input method manager exists; otherwise returns
     * what hideSoftInputFromWindow reports.
     */
    public final boolean hideSoftInput() {
        View view = getCurrentFocus();
        if (view == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return false;
        }
        return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * With a null view it only asks the window to show the keyboard through its soft input mode
     * and returns true without contacting the input method manager.
     */
    public final boolean showSoftInput(View view) {
        if (view == null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            return true;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return false;
        }
        view.requestFocus();
        return imm.showSoftInput(view, 0);
    }

    /**
     * Each view is kept at most once; the list holds strong references until onDestroy clears it.
     */
    public void registerTouchableView(View view) {
        if (!touchViews.contains(view)) {
            touchViews.add(view);
        }
    }
}
