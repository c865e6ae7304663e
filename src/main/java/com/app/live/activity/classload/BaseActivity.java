/*
 * Base class for the app's screens. Its lifecycle callbacks log each transition, report the screen
 * to the application object and to ActivityTracker, and keep the tracked visible time. It also
 * handles the screen's receivers, the keyboard, the loading dialog, slide transitions and the
 * floating player window. onStart registers two broadcast receivers, and onDestroy or the first
 * status broadcast removes them. onStart also attaches the floating window's view to this screen,
 * or mutes the live players for the screens listed there, and onStop detaches the view again.
 * Several flags tie the callbacks together: receiverRegistered, noticeRegistered, saving and
 * handlerScheduled. transitionType, read from the launch intent, goes with every report to the
 * application.
 */
package com.app.live.activity.classload;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistry;

import device.LogFormatter;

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
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.user.support.FeedbackActivity;
import com.app.view.floating.FloatingMagnetView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

import appcore.ActivityTracker;
import appcore.ProcessInitializer;
import stats.PageTracker;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import base.app.util.context.AppContextHolder;


import da.ByteStringKeys;

import com.app.livesdk.StringDecoder;

import com.cmcm.live.utils.DimenUtils;


import de.greenrobot.event.EventBus;

import floatview.FloatingView;
import floatview.IFloatingView;

import floatwindow.FloatWindowManager;

import logging.Logger;

import task.DelayedTask;

import com.app.common.run.BackgroundTasks;
import tools.ScreenUtil;
import com.app.common.util.ToastUtils;

import com.app.util.base.DualTracerImpl;

/**
 * Subclasses get the keyboard, toast, loading and transition helpers as ordinary methods. Many of
 * these have several names for one action, and each alias simply forwards to the method that does
 * the work.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set last in the static block from BaseActivity's canonical name, so every subclass logs
     * under this same tag. getLogTag gives the subclass's own name instead.
     */
    public static final String TAG;
    /**
     * The String event that onConfigurationChanged posts on the default EventBus, only on large or
     * foldable screens.
     */
    public static final String ACTION_CONFIG;
    /**
     * Key of the byte extra that newIntent and createIntentWithType write. readByteExtra reads it
     * back into transitionType.
     */
    public static final String EXTRA_TYPE;
    /** A boolean switch the screen that is opened reads (e.g. editable, or not first opened). */
    public static final String EXTRA_FLAG;
    /**
     * Boolean extra read by isAnimationEnabled, which defaults to true. When it is true, onCreate
     * plays the back transition.
     */
    public static final String EXTRA_FINISH;
    /**
     * Boolean extra read by isFinishAfterAnimation, which defaults to false. onCreate then plays
     * the forward transition, and closeActivity replaces its forward transition with the back one.
     */
    public static final String EXTRA_CLOSE;
    /**
     * Boolean extra read by shouldPlayPendingTransition; when it is set, onCreate slides the
     * screen in from the top.
     */
    public static final String EXTRA_ANIMATE;
    /**
     * Boolean extra read directly in onCreate; when it is set, the forward transition is played.
     */
    public static final String EXTRA_PENDING;
    /** The key and start time a screen is opened with (VipActivity.launch). */
    public static final String EXTRA_KEY = "base_extra_key";
    public static final String EXTRA_TIME = "base_extra_time";
    /** The source tag of a recharge, put on the host screen's intent by RechargeDialogFragment. */
    public static final String EXTRA_RECHARGE_TAG = "base_extra_recharge_tag";
    /** The side a screen slides in from (SearchActivity.start, by the layout direction). */
    public static final String EXTRA_SLIDE_FROM_LEFT = "base_extra_slide_from_left";
    public static final String EXTRA_SLIDE_FROM_RIGHT = "base_extra_slide_from_right";
    /** The source a screen is opened from (ActivityNavigator puts -1 when it opens the video list). */
    public static final String EXTRA_SOURCE_TYPE = "base_extra_source_type";
    /**
     * Created in onCreate under the subclass's simple name, so it is null before that.
     * notifyFocusChanged checks for this.
     */
    public PageTracker pageTracker;

    /**
     * Set near the end of onDestroy, after the application has been told. isActive reads it
     * together with the platform's isDestroyed.
     */
    public boolean destroyed = false;
    /** Set by the login screens. */
    public boolean isLoginPage;
    /**
     * True from a touch down until the matching up, cancel or outside event; dispatchTouchEvent
     * keeps it.
     */
    public boolean touchDown = false;
    /**
     * Off by default. When a subclass turns it on, a touch down that lands outside every view in
     * touchViews hides the keyboard.
     */
    public boolean checkTouchOutside = false;

    /**
     * Views whose visible area counts as inside for checkTouchOutside. addTouchView keeps out
     * duplicates, and onDestroy clears the list, so the views are held until then.
     */
    public List<View> touchViews = new ArrayList<>();
    /**
     * One scratch rectangle, reused for every view on every touch down, so no Rect is allocated
     * per event.
     */
    public Rect visibleRect = new Rect();

    /**
     * Set in each onStart and used in the next onStop to add that visible span to totalDuration.
     */
    public long startTime;
    /**
     * Visible time in milliseconds, summed over every start and stop. For example, a start at 1000
     * and a stop at 4000 add 3000; a second span from 10000 to 12000 brings the total to 5000.
     */
    public long totalDuration;
    public long timestamp;
    /**
     * True from onSaveInstanceState until the next onResume. While it is set, onBackPressed skips
     * the superclass, so the fragment back stack is not popped after state has been saved; the
     * screen still closes.
     */
    public boolean saving = false;
    /**
     * Makes the DelayedTask run only once per instance, posted at the first onResume; nothing
     * resets it.
     */
    public boolean handlerScheduled = false;
    /**
     * Created lazily by showLoading or showLoadingMessage and reused after that; the state checks
     * treat null as not showing.
     */
    public LoadingDlgManager loadingDialog;
    /**
     * Set at the very start of onDestroy, before the superclass runs, while destroyed is only set
     * later. Code that runs during the destroy can therefore see destroying true while isActive is
     * still true.
     */
    public boolean destroying = false;
    /**
     * Bound to the main looper. onDestroy removes all of its callbacks and messages, so the
     * delayed task cannot run after the screen is gone.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance kept for the whole life of the activity. onStart registers it whenever
     * receiverRegistered is false.
     */
    public final BroadcastReceiver statusReceiver = new StatusReceiver(null);
    /**
     * A new instance is created on each registration in onStart.
     */
    public ActionReceiver noticeReceiver;
    /**
     * Set to true after the registration attempt even when registerReceiver threw;
     * unregisterMainReceiver catches the failure that can follow.
     */
    public boolean receiverRegistered = false;
    /**
     * Same rule as receiverRegistered, for noticeReceiver.
     */
    public boolean noticeRegistered = false;
    /**
     * The launch type byte that readByteExtra or readPageFrom reads; it stays 0 until one of them
     * runs. onCreate, onDestroy and finalize pass it to the application.
     */
    public byte transitionType;
    public DimenUtils dimensionUtil;

    /**
     * Picks out two values of one string extra. For each, it calls the foreground or background
     * hook and then unregisters both receivers, so after one such broadcast neither receiver
     * listens again until the next onStart. The constructor ignores its argument.
     */
    public class StatusReceiver extends BroadcastReceiver {
        public StatusReceiver(DelayedTask task) {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            StringDecoder decoder = ByteStringKeys.decoder;
            // The extra's key and the two values compared below come from the shared decoder.
            // equals is called on the decoded constant, so an intent without the extra (null)
            // simply matches neither branch.
            String extra = intent.getStringExtra(decoder.decode(new byte[]{}, new byte[]{}));
            if (decoder.decode(new byte[]{}, new byte[]{}).equals(extra)) {
                // The hook runs before the receivers are removed; the removal does not depend on
                // what the hook does.
                BaseActivity.this.onForegroundEvent();
                BaseActivity.this.unregisterMainReceiver();
                BaseActivity.this.unregisterActionReceiver();
            } else if (decoder.decode(new byte[]{}, new byte[]{}).equals(extra)) {
                BaseActivity.this.onBackgroundEvent();
                BaseActivity.this.unregisterMainReceiver();
                BaseActivity.this.unregisterActionReceiver();
            }
        }
    }

    /**
     * Stays registered across broadcasts. It sends the first action to onScreenEvent and the
     * second to onSecondaryAction, and accepts the third without doing anything. The constructor
     * ignores its argument.
     */
    public class ActionReceiver extends BroadcastReceiver {
        public String action = null;

        public ActionReceiver(DelayedTask task) {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Stored before the comparisons, so the last action received can still be read after
            // onReceive returns.
            this.action = intent.getAction();
            StringDecoder decoder = ByteStringKeys.decoder;
            if (decoder.decode(new byte[]{}, new byte[]{}).equals(this.action)) {
                BaseActivity.this.onScreenEvent();
            } else if (decoder.decode(new byte[]{}, new byte[]{}).equals(this.action)) {
                BaseActivity.this.onSecondaryAction();
            } else if (decoder.decode(new byte[]{}, new byte[]{}).equals(this.action)) {
                // recognized, nothing to do
            }
        }
    }

    /**
     * A subclass that returns false is handled like the excluded screens in onStart: no floating
     * window is attached and the live players are muted.
     */
    public boolean isTrackable() {
        return true;
    }

    /** A page that an activity hosts (the short-video list) has been destroyed: logged as onDestroy logs an activity. */
    public static void onPageDestroyed() {
        android.util.Log.d(TAG, "page destroyed");
    }

    /**
     * Same as newIntent but limited to BaseActivity subclasses, with type 0.
     */
    public static final Intent createIntent(Context context, Class<? extends BaseActivity> cls) {
        return createIntentWithType(context, cls, (byte) 0);
    }

    /** An intent that opens the screen cls (a new task when the context is no activity), with type 0. */
    public static final Intent newIntent(Context context, Class<?> cls) {
        return newIntent(context, cls, (byte) 0);
    }

    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so
     * the flag is added only then. The type is stored as a byte under EXTRA_TYPE.
     */
    public static final Intent newIntent(Context context, Class<?> cls, byte type) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    /**
     * Another name for newIntent; the mode becomes the EXTRA_TYPE byte.
     */
    public static final Intent newIntentWithMode(Context context, Class<?> cls, byte mode) {
        return newIntent(context, cls, mode);
    }

    /** The tag this screen logs under. */
    public String getLogTag() {
        // Unlike TAG, which always names BaseActivity, this gives the runtime subclass's simple
        // name.
        return getClass().getSimpleName();
    }

    /**
     * Typed variant of createIntent; the same intent as newIntent with the given type.
     */
    public static final Intent createIntent(Context context, Class<? extends BaseActivity> cls, byte type) {
        return createIntentWithType(context, cls, type);
    }

    /**
     * Builds the same intent as newIntent, including the new-task flag for non-activity contexts.
     */
    public static final Intent createIntentWithType(Context context, Class<? extends BaseActivity> cls, byte b2) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_TYPE, b2);
        return intent;
    }

    static {
        // Each constant left without a value at its declaration must be assigned exactly once
        // here, as Java requires for static finals. The decoder must therefore be usable when this
        // class loads.
        StringDecoder decoder = ByteStringKeys.decoder;
        decoder.decode(new byte[]{}, new byte[]{});
        ACTION_CONFIG = decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        EXTRA_TYPE = decoder.decode(new byte[]{}, new byte[]{});
        EXTRA_FINISH = decoder.decode(new byte[]{}, new byte[]{});
        EXTRA_CLOSE = decoder.decode(new byte[]{}, new byte[]{});
        EXTRA_PENDING = decoder.decode(new byte[]{}, new byte[]{});
        EXTRA_ANIMATE = decoder.decode(new byte[]{}, new byte[]{});
        EXTRA_FLAG = decoder.decode(new byte[]{}, new byte[]{});
        TAG = BaseActivity.class.getCanonicalName();
    }

    /**
     * Both checks delegate to the shared account manager instance.
     */
    public static boolean isLoggedIn() {
        return AccountManager2.instance.isLoggedIn();
    }

    public static boolean isAccountReady() {
        return AccountManager2.instance.isAccountReady();
    }

    /**
     * The flag guard makes repeat calls harmless, for example a status broadcast followed by
     * onDestroy. A failure to unregister is swallowed, and the flag is cleared either way.
     */
    public final void unregisterMainReceiver() {
        byte[] data = {};
        byte[] key = {88, 65};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        if (this.receiverRegistered) {
            try {
                unregisterReceiver(this.statusReceiver);
            } catch (Exception e) {
            }
            this.receiverRegistered = false;
        }
    }

    /**
     * Same guard as unregisterMainReceiver. The receiver is also checked for null, a failure is
     * printed, and the flag is cleared even if unregistering failed.
     */
    public final void unregisterActionReceiver() {
        if (this.noticeRegistered) {
            try {
                ActionReceiver actionReceiver = this.noticeReceiver;
                if (actionReceiver != null) {
                    unregisterReceiver(actionReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.noticeRegistered = false;
        }
    }

    /**
     * Uses a list lookup, so adding the same view twice keeps a single entry.
     */
    public void addTouchView(View view) {
        if (!this.touchViews.contains(view)) {
            this.touchViews.add(view);
        }
    }

    /**
     * Returns false when nothing has focus or the input method service is missing. Otherwise it
     * returns what hiding by the focused view's window token reports.
     */
    public final boolean hideSoftInput() {
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            return false;
        }
        byte[] data = {};
        byte[] key = {-66, 17};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(new String(data, StandardCharsets.UTF_8));
        if (inputMethodManager == null) {
            return false;
        }
        return inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public final boolean showSoftInput(View view) {
        if (view == null) {
            // With no view to focus, it asks the window for SOFT_INPUT_STATE_VISIBLE (4) and
            // reports true without contacting the input method service.
            getWindow().setSoftInputMode(4);
            return true;
        }
        byte[] data = {};
        byte[] key = {5, 95};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(new String(data, StandardCharsets.UTF_8));
        if (inputMethodManager == null) {
            return false;
        }
        // Focus is requested first because the input method only shows for a focused view.
        view.requestFocus();
        return inputMethodManager.showSoftInput(view, 0);
    }

    /**
     * The toast is shown with the application context rather than this screen, so it does not
     * depend on the activity staying alive.
     */
    public final void showToast(int i) {
        ToastUtils.showRes(AppContextHolder.appContext, i, 0);
    }

    public final void showToast(CharSequence charSequence) {
        ToastUtils.showToast(AppContextHolder.appContext, charSequence, 0);
    }

    /** The short toasts the screens show under these names: a text, a string resource, a result. */
    public final void showToastText(String text) {
        showToast(text);
    }

    public final void showToastRes(int resId) {
        showToast(resId);
    }

    public final void showResult(String text) {
        showToast(text);
    }

    public final void showMessage(String text) {
        showToast(text);
    }

    public final void showErrorMessage(String text) {
        showToast(text);
    }

    /**
     * A finishing screen returns false without a toast. With no network, the network error message
     * is shown and false is returned. True means the caller may go on.
     */
    public final boolean checkNetwork() {
        if (isFinishing()) {
            return false;
        }
        if (!NetworkUtil.isNetworkConnected()) {
            showToast(AppContextHolder.getInstance().getString(R.string.message_for_network_error));
            return false;
        }
        return true;
    }

    /**
     * Each started activity keeps its receivers registered, so every screen in the stack gets the
     * broadcast. Only the top one, as ActivityTracker sees it, schedules the flush on a background
     * task, so it runs once.
     */
    public void onScreenEvent() {
        byte[] data = {};
        byte[] key = {49, -106};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        Logger.error(TAG, new String(data, StandardCharsets.UTF_8) + getClass().getSimpleName());
        if (ActivityTracker.getInstance().getTopActivity() == this) {
            BackgroundTasks.executeTask(new Runnable() {
                @Override
                public void run() {
                    DualTracerImpl.flushPending();
                }
            });
        }
    }

    /**
     * Empty hook for subclasses, called for the second action of ActionReceiver.
     */
    public void onSecondaryAction() {
    }

    /**
     * Logs with the subclass name, then follows the same top-activity rule as onScreenEvent before
     * flushing.
     */
    public void onForegroundEvent() {
        byte[] data = {};
        byte[] key = {-99, -38};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        Logger.error(TAG, new String(data, StandardCharsets.UTF_8) + getClass().getSimpleName());
        byte[] data2 = {};
        byte[] key2 = {-118, 55};
        for (int i = 0, k = 0; i < data2.length; i++, k++) {
            if (k >= key2.length) {
                k = 0;
            }
            data2[i] ^= key2[k];
        }
        new String(data2, StandardCharsets.UTF_8);
        if (ActivityTracker.getInstance().getTopActivity() == this) {
            BackgroundTasks.executeTask(new Runnable() {
                @Override
                public void run() {
                    DualTracerImpl.flushPending();
                }
            });
        }
    }

    /**
     * Called for the other status value; it also flushes only from the top activity.
     */
    public void onBackgroundEvent() {
        byte[] data = {};
        byte[] key = {-18, -72};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        Logger.error(TAG, new String(data, StandardCharsets.UTF_8) + getClass().getSimpleName());
        if (ActivityTracker.getInstance().getTopActivity() == this) {
            BackgroundTasks.executeTask(new Runnable() {
                @Override
                public void run() {
                    DualTracerImpl.flushPending();
                }
            });
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Clears input method fields that still hold views of the given context.
     */
    public void fixInputMethodLeak(Context context) {
        StringDecoder decoder = ByteStringKeys.decoder;
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(decoder.decode(new byte[]{}, new byte[]{}));
        if (inputMethodManager == null) {
            return;
        }
        // Two field names of the input method manager are tried in turn through reflection. A
        // field is cleared only when it holds a View whose context is exactly the given one. An
        // exception on one field is printed, and the loop goes on to the next.
        for (String fieldName : new String[]{decoder.decode(new byte[]{}, new byte[]{}), decoder.decode(new byte[]{}, new byte[]{})}) {
            try {
                Field declaredField = inputMethodManager.getClass().getDeclaredField(fieldName);
                if (declaredField != null) {
                    if (!declaredField.isAccessible()) {
                        declaredField.setAccessible(true);
                    }
                    Object value = declaredField.get(inputMethodManager);
                    if (value != null && value instanceof View) {
                        // This return ends the whole method, not just this field, so the remaining
                        // field is not looked at.
                        if (((View) value).getContext() != context) {
                            return;
                        }
                        declaredField.set(inputMethodManager, null);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is always passed on to the superclass, so hiding the keyboard never consumes
        // the touch. getAction is compared unmasked, so only the first pointer's down counts.
        boolean z;
        if (motionEvent != null) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.touchDown = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    this.touchDown = false;
                    break;
            }
            // The raw touch point is tested against each view's global visible rectangle. z2 stays
            // true only if no rectangle contains it. With an empty touchViews, any down hides the
            // keyboard. For example, a down at (100, 500) with one view covering (0, 400, 1080,
            // 600) leaves z2 false, and the keyboard stays.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && this.checkTouchOutside) {
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                int i = 0;
                boolean z2 = true;
                while (i < this.touchViews.size()) {
                    this.touchViews.get(i).getGlobalVisibleRect(this.visibleRect);
                    if (this.visibleRect.contains(rawX, rawY)) {
                        z = false;
                    } else {
                        z = z2;
                    }
                    i++;
                    z2 = z;
                }
                if (z2) {
                    hideSoftInput();
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        BloodEyeApplication.instance.recordActivityEvent(this, 3, this.transitionType);
    }

    @Override
    public void onBackPressed() {
        // closeActivity runs whether or not the superclass ran, so the screen finishes and plays
        // its exit transition even while state is saved.
        if (!this.saving) {
            super.onBackPressed();
        }
        closeActivity();
    }

    /** The screen's own back button: leaves it as the system back key does. */
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * True only while neither this class's destroyed flag nor the platform reports the activity
     * destroyed.
     */
    public boolean isActive() {
        return !this.destroyed && !isDestroyed();
    }

    /** Whether the page is in the foreground (resumed), so that what only counts while it is seen (the praise hearts) stops behind another page. */
    public boolean isActivityVisible() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public boolean showLoading() {
        // Refuses once the screen is inactive, so no dialog is shown on a destroyed screen. Each
        // call resets the message to the standard loading text and shows the dialog only if it is
        // not already up.
        if (!isActive()) {
            return false;
        }
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDlgManager(this);
        }
        this.loadingDialog.setMessage(R.string.photostrim_tag_str_loading);
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
        return true;
    }

    public boolean showLoadingMessage(String str) {
        // A null or empty text returns false and creates no dialog.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDlgManager(this);
        }
        // The message is stored on the dialog. If the dialog is already showing, it is also
        // written into the title view, so the change appears without showing it again.
        LoadingDlgManager dialog = this.loadingDialog;
        dialog.message = str;
        if (dialog.titleView != null && dialog.isShowing()) {
            dialog.titleView.setText(str);
        }
        if (this.loadingDialog.isShowing()) {
            return true;
        }
        this.loadingDialog.show();
        return true;
    }

    /**
     * Returns false when no dialog was ever created or it is not showing, and true only when it
     * dismissed one.
     */
    public boolean dismissLoadingDialog() {
        LMDialogProxy lMDialogProxy = this.loadingDialog;
        if (lMDialogProxy == null || !lMDialogProxy.isShowing()) {
            return false;
        }
        this.loadingDialog.dismiss();
        return true;
    }

    /**
     * Null counts as not showing; the alias methods below all read this check.
     */
    public boolean isDialogShowing() {
        LMDialogProxy lMDialogProxy = this.loadingDialog;
        return lMDialogProxy != null && lMDialogProxy.isShowing();
    }

    /** Hides the loading dialog that showLoading() shows: the screens call dismissLoadingDialog so. */
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public boolean isShowLoading() {
        return isDialogShowing();
    }

    /** The names the screens use for the loading dialog's state and for showing and hiding it. */
    public boolean isLoadingShowing() {
        return isDialogShowing();
    }

    public boolean isProgressShowing() {
        return isDialogShowing();
    }

    public void showLoadingDialog() {
        showLoading();
    }

    public void hideLoadingDialog() {
        dismissLoadingDialog();
    }

    public boolean isActivityDestroyed() {
        return !isActive();
    }

    public boolean isActivityAlive() {
        return isActive();
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    public void hideKeyboard() {
        hideSoftInput();
    }

    /** Leaves the screen, as the screens that close themselves call it. */
    public void closePage() {
        finish();
    }

    /** The progress the screens show while a request runs: the loading dialog. */
    public void showProgress() {
        showLoading();
    }

    public void hideProgress() {
        hideLoading();
    }

    /** Reads the screen's launch extras; a screen that reads none has nothing to refuse. */
    protected boolean parseIntent() {
        return true;
    }

    public void showSoftKeyboard(View view) {
        showSoftInput(view);
    }

    public void hideSoftKeyboard() {
        hideSoftInput();
    }

    /**
     * A right-to-left layout gets the mirrored pair of animations. playForwardTransition uses
     * exactly the opposite pair, so the two always slide in opposite directions.
     */
    public void playBackTransition() {
        if (ProcessInitializer.isRtl()) {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    public void playForwardTransition() {
        if (ProcessInitializer.isRtl()) {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        } else {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only large or foldable screens announce the change. Other devices post nothing, even
        // though the superclass still handles the change.
        if (ScreenUtil.isLargeScreen() || ScreenUtil.isFoldScreen()) {
            EventBus.getDefault().post(ACTION_CONFIG);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // overridePendingTransition is called before super.onCreate, and each later call replaces
        // the earlier one. For example, an intent with no extras gets the back transition from
        // EXTRA_FINISH's default of true. Adding EXTRA_CLOSE replaces it with the forward one.
        this.pageTracker = new PageTracker(getClass().getSimpleName(), "", true);
        if (isAnimationEnabled()) {
            playBackTransition();
        }
        if (isFinishAfterAnimation()) {
            playForwardTransition();
        }
        if (shouldPlayPendingTransition()) {
            overridePendingTransition(R.anim.slide_top_in, R.anim.slide_left_out);
        }
        if ((getIntent() == null ? false : getIntent().getBooleanExtra(EXTRA_PENDING, false))) {
            playForwardTransition();
        }
        super.onCreate(bundle);
        StringBuilder builder = new StringBuilder().append(getClass().getName());
        byte[] data = {};
        byte[] key = {-85, 116};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        // The subclass's full class name is joined with a marker for this stage and logged under
        // TAG. onStop, onPause and onResume use the same pattern.
        LogFormatter.appendAndLog(builder, new String(data, StandardCharsets.UTF_8), TAG);
        // The application is told that the screen started, with the current transitionType.
        BloodEyeApplication.instance.activityStarted(this, this.transitionType);
        try {
            // On API 26 and later, importance 8 (IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
            // keeps the decor view and all its children out of autofill. Any failure is ignored.
            if (Build.VERSION.SDK_INT >= 26) {
                getWindow().getDecorView().setImportantForAutofill(8);
            }
        } catch (Exception e) {
        }
    }

    public boolean isAnimationEnabled() {
        // With no intent, the defaults of the three readers are true, false and false, the same as
        // their extras' defaults.
        if (getIntent() == null) {
            return true;
        }
        return getIntent().getBooleanExtra(EXTRA_FINISH, true);
    }

    public boolean isFinishAfterAnimation() {
        if (getIntent() == null) {
            return false;
        }
        return getIntent().getBooleanExtra(EXTRA_CLOSE, false);
    }

    public boolean shouldPlayPendingTransition() {
        if (getIntent() == null) {
            return false;
        }
        return getIntent().getBooleanExtra(EXTRA_ANIMATE, false);
    }

    /**
     * overridePendingTransition after finish sets the exit animation. When EXTRA_CLOSE was set,
     * the back transition replaces the forward one.
     */
    public final void closeActivity() {
        finish();
        playForwardTransition();
        if (isFinishAfterAnimation()) {
            playBackTransition();
        }
    }

    /** Whether this page is the video edit page (TaskBaseActivity answers for its pages). */
    public boolean isVideoEditActivity() {
        return false;
    }

    /** Whether the page draws under a transparent status bar (LiveCoreActivity does). */
    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * Whether the page may be closed by a swipe from its edge: a page turns it on in onCreate
     * (StrangerBubblesPostActivity) or answers isSwipeBackEnabled itself (the gallery refuses it).
     * No swipe-back layout stands in the tree yet, so nothing reads it so far.
     */
    public boolean swipeBackEnable;

    public boolean isSwipeBackEnabled() {
        return swipeBackEnable;
    }

    /** Whether the page lays out under the status bar: the same question as isTransparentStatusBar. */
    public boolean isImmersiveEnabled() {
        return isTransparentStatusBar();
    }

    /** Whether the status bar takes the page's tint; a page that paints its own bar (the gallery) answers false. */
    public boolean isStatusBarTintEnabled() {
        return !isTransparentStatusBar();
    }

    /**
     * A page calls this right after setContentView (GlobalListNewActivity): the new content takes the page's status
     * bar choice, laid out under a transparent bar when the page is immersive.
     */
    public void afterContentViewSet() {
        if (isImmersiveEnabled()) {
            com.app.util.immersive.ImmersionStatusUtils.setImmersive(this, android.graphics.Color.TRANSPARENT, true);
        }
    }

    /** Paints the status bar in the given colour, its icons dark on a light colour (the search page asks white). */
    public void setStatusBarBackground(int color) {
        com.app.util.immersive.ImmersionStatusUtils.setStatusBarColorAutoLight(color, this);
    }

    @Override
    protected void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Only gaining focus counts as the page being shown; losing focus is ignored.
     */
    public void notifyFocusChanged(boolean z) {
        PageTracker tracker = this.pageTracker;
        if (tracker != null && z) {
            tracker.onPageShown(false);
        }
    }

    /** Lets go of the references the floating windows keep to this screen since its onResume, so a closed screen is not held. */
    public static void clearActivityRef(Activity activity) {
        com.app.live.view.floating.PlayerFloatingManager player = com.app.live.view.floating.PlayerFloatingManager.getInstance();
        // The reference is cleared only while it still points to this activity, so a reference
        // already taken by a newer screen survives.
        if (player.activityRef != null && player.activityRef.get() == activity) {
            player.activityRef = null;
        }
        FloatWindowManager manager = FloatWindowManager.getInstance();
        if (manager.activityRef != null && manager.activityRef.get() == activity) {
            manager.activityRef = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The order matters here: destroying is set before the superclass, destroyed is set after
        // the application has been told, and the receivers are removed after that.
        this.destroying = true;
        super.onDestroy();
        StringBuilder builder = new StringBuilder().append(getClass().getName());
        byte[] data = {};
        byte[] key = {67, 39};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        LogFormatter.appendAndLog(builder, new String(data, StandardCharsets.UTF_8), TAG);
        BloodEyeApplication.instance.activityDestroyed(this, this.transitionType);
        this.destroyed = true;
        // Both calls do nothing if a status broadcast already removed the receivers.
        unregisterMainReceiver();
        unregisterActionReceiver();
        byte[] serviceData = {};
        byte[] serviceKey = {71, -20};
        for (int i = 0, k = 0; i < serviceData.length; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            serviceData[i] ^= serviceKey[k];
        }
        // Looks up a system service by its decoded name and calls a non-public method of it
        // through reflection, passing the decor view's window token. A missing service skips the
        // call, and any failure is ignored.
        Object systemService = getSystemService(new String(serviceData, StandardCharsets.UTF_8));
        IBinder windowToken = getWindow().getDecorView().getWindowToken();
        // ReflectArg pairs the token with IBinder so the method is found by its declared parameter
        // type.
        ReflectArg reflectArg = new ReflectArg(windowToken, IBinder.class);
        byte[] methodData = {};
        byte[] methodKey = {71, 84};
        for (int i = 0, k = 0; i < methodData.length; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            methodData[i] ^= methodKey[k];
        }
        String methodName = new String(methodData, StandardCharsets.UTF_8);
        ReflectArg[] reflectArgs = {reflectArg};
        // Invokes a hidden method on the system service with the window token.
        if (systemService != null) {
            try {
                Class[] types = new Class[1];
                Object[] values = new Object[1];
                for (int i = 0; i < 1; i++) {
                    types[i] = reflectArgs[i].type;
                    values[i] = reflectArgs[i].value;
                }
                Method declaredMethod = systemService.getClass().getDeclaredMethod(methodName, types);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(systemService, values);
            } catch (Throwable th) {
            }
        }
        // Drops the touch views, and any pending handler work, including the onResume DelayedTask
        // if it has not run yet.
        this.touchViews.clear();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        // Only logs; any pause handling is left to subclasses.
        super.onPause();
        StringBuilder builder = new StringBuilder().append(getClass().getName());
        byte[] data = {};
        byte[] key = {60, -120};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        LogFormatter.appendAndLog(builder, new String(data, StandardCharsets.UTF_8), TAG);
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        int length = strArr.length;
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // State saved earlier no longer blocks the back key once the screen is resumed again.
        this.saving = false;
        if (!this.handlerScheduled) {
            // Posted 5000 ms after the first resume only; later resumes do not post it again.
            this.handler.postDelayed(new DelayedTask(this), 5000L);
            this.handlerScheduled = true;
        }
        StringBuilder builder = new StringBuilder().append(getClass().getName());
        byte[] data = {};
        byte[] key = {65, 108};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        LogFormatter.appendAndLog(builder, new String(data, StandardCharsets.UTF_8), TAG);
    }

    /**
     * Reads a named field through reflection on a newly built FragmentActivity. A missing or
     * inaccessible field gives an empty string, which onSaveInstanceState treats as nothing to
     * remove.
     */
    public String getFragmentTag() {
        try {
            FragmentActivity activity = new FragmentActivity();
            byte[] data = {};
            byte[] key = {32, -35};
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            Field field = FragmentActivity.class.getDeclaredField(new String(data, StandardCharsets.UTF_8));
            field.setAccessible(true);
            return (String) field.get(activity);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return "";
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * getDeclaredMethod matches exact parameter types, and a binder's runtime class would not
     * match a parameter declared as IBinder. So each argument carries its declared type next to
     * its value.
     */
    public static final class ReflectArg {
        public final Object value;
        public final Class type;

        public ReflectArg(Object obj, Class cls) {
            this.value = obj;
            this.type = cls;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The superclass writes the bundle first; the entry named by getFragmentTag is then
        // removed so it is not restored.
        this.saving = true;
        String fragmentTag = getFragmentTag();
        if (!TextUtils.isEmpty(fragmentTag)) {
            try {
                byte[] data = {};
                byte[] key = {28, 89};
                for (int i = 0, k = 0; i < data.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                }
                // The nested bundle's key is read from a static field of SavedStateRegistry. For a
                // static field, the object passed to get is ignored.
                Field declaredField = SavedStateRegistry.class.getDeclaredField(new String(data, StandardCharsets.UTF_8));
                declaredField.setAccessible(true);
                Bundle bundle2 = bundle.getBundle((String) declaredField.get(SavedStateRegistry.class));
                if (bundle2 != null) {
                    bundle2.remove(fragmentTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This top-level removal runs even when the reflective step above failed.
            bundle.remove(fragmentTag);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        StringBuilder builder = new StringBuilder().append(getClass().getName());
        byte[] data = {};
        byte[] key = {-120, -5};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        Logger.error(TAG, builder.append(new String(data, StandardCharsets.UTF_8)).toString());
        // The start time is taken for onStop's duration sum. ActivityTracker registration is what
        // makes this screen the top activity that the event hooks check.
        this.startTime = System.currentTimeMillis();
        ActivityTracker.getInstance().registerActivity(this);
        BloodEyeApplication.instance.activityResumed(this);
        byte[] data2 = {};
        byte[] key2 = {29, -113};
        for (int i = 0, k = 0; i < data2.length; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            data2[i] ^= key2[k];
        }
        new String(data2, StandardCharsets.UTF_8);
        // The status receiver listens for a single action. Both registrations are guarded by their
        // flags, so a restart does not register a second time.
        if (!this.receiverRegistered) {
            try {
                byte[] filterData = {};
                byte[] filterKey = {-118, -38};
                for (int i = 0, k = 0; i < filterData.length; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    filterData[i] ^= filterKey[k];
                }
                registerReceiver(this.statusReceiver, new IntentFilter(new String(filterData, StandardCharsets.UTF_8)));
            } catch (Exception e) {
            }
            this.receiverRegistered = true;
        }
        if (!this.noticeRegistered) {
            try {
                // A new ActionReceiver is created for each registration and listens for three
                // actions.
                this.noticeReceiver = new ActionReceiver(null);
                IntentFilter intentFilter = new IntentFilter();
                StringDecoder decoder = ByteStringKeys.decoder;
                intentFilter.addAction(decoder.decode(new byte[]{}, new byte[]{-45, -85}));
                intentFilter.addAction(decoder.decode(new byte[]{}, new byte[]{}));
                intentFilter.addAction(decoder.decode(new byte[]{}, new byte[]{}));
                registerReceiver(this.noticeReceiver, intentFilter);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            this.noticeRegistered = true;
        }
        // The image viewer, video pager, publishing, gallery, QR, feedback and scan screens, and
        // any screen whose isTrackable returns false, get no floating window and mute every player
        // of a working processor. All other screens attach the window below and unmute.
        if (!(this instanceof ShowImageActivity) && !(this instanceof Viewpager2VideoActivity)
                && !(this instanceof DynamicPublishActivity) && !((Object) this instanceof FolderListActivity)
                && !(this instanceof LetterGalleryActivity) && !(this instanceof QRCodeActivity)
                && !(this instanceof FeedbackActivity) && !(this instanceof ScanActivity) && isTrackable()) {
            FloatWindowManager manager = FloatWindowManager.getInstance();
            StringBuilder messageBuilder = new StringBuilder();
            byte[] messageData = {};
            byte[] messageKey = {93, -8};
            for (int i = 0, k = 0; i < messageData.length; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                messageData[i] ^= messageKey[k];
            }
            String message = messageBuilder.append(new String(messageData, StandardCharsets.UTF_8)).append(this).toString();
            Logger.debug(manager.tag, message);
            // prepare runs before its enabled flag and view are read. The root is stored as a weak
            // reference, so the container does not keep a closed screen alive.
            manager.prepare();
            FrameLayout root = FloatingView.getActivityRoot(this);
            FloatingView.containerRef = new WeakReference<>(root);
            // the player's floating window opens over the screen in front (PlayerFloatingManager.show needs it)
            com.app.live.view.floating.PlayerFloatingManager.getInstance().activityRef = new WeakReference<>(this);
            if (manager.enabled) {
                manager.activityRef = new WeakReference<>(this);
                IFloatingView floatingView = manager.floatingView;
                if (floatingView != null) {
                    FloatingView view = (FloatingView) floatingView;
                    FrameLayout activityRoot = FloatingView.getActivityRoot(this);
                    FrameLayout magnetView = view.magnetView;
                    // A view can have only one parent, so the magnet view is taken out of the
                    // previous screen's root before it is added to this one. Nothing happens if it
                    // is already here.
                    if (magnetView != null && activityRoot != null && magnetView.getParent() != activityRoot) {
                        if (view.magnetView.getParent() != null) {
                            ((ViewGroup) view.magnetView.getParent()).removeView(view.magnetView);
                        }
                        activityRoot.addView(view.magnetView);
                    }
                }
                WeakReference<Activity> activityRef = manager.activityRef;
                if (activityRef != null && activityRef.get() != null) {
                    // The window is applied to whatever the reference holds, which was just set to
                    // this screen.
                    manager.applyTo(manager.activityRef.get());
                }
            }
            FloatWindowManager manager2 = FloatWindowManager.getInstance();
            com.obleno.recordlib.livesdk.BaseLiveSDK processor = manager2.processor;
            if (processor != null && processor.isWorking()) {
                manager2.processor.setAllPlayerMute(false);
            }
        } else {
            FloatWindowManager manager = FloatWindowManager.getInstance();
            com.obleno.recordlib.livesdk.BaseLiveSDK processor = manager.processor;
            if (processor != null && processor.isWorking()) {
                manager.processor.setAllPlayerMute(true);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        StringBuilder builder = new StringBuilder().append(getClass().getName());
        byte[] data = {};
        byte[] key = {98, 11};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        LogFormatter.appendAndLog(builder, new String(data, StandardCharsets.UTF_8), TAG);
        // Adds this visible span to the total, as shown at totalDuration.
        long j = this.totalDuration;
        this.totalDuration = System.currentTimeMillis() - this.startTime + j;
        BloodEyeApplication.instance.activityStopped(this);
        FloatWindowManager manager = FloatWindowManager.getInstance();
        StringBuilder messageBuilder = new StringBuilder();
        byte[] messageData = {};
        byte[] messageKey = {11, 45};
        for (int i = 0, k = 0; i < messageData.length; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            messageData[i] ^= messageKey[k];
        }
        String message = messageBuilder.append(new String(messageData, StandardCharsets.UTF_8)).append(this).toString();
        Logger.debug(manager.tag, message);
        manager.prepare();
        if (manager.enabled) {
            IFloatingView floatingView = manager.floatingView;
            if (floatingView != null) {
                FloatingView view = (FloatingView) floatingView;
                FrameLayout activityRoot = FloatingView.getActivityRoot(this);
                FloatingMagnetView magnetView = view.magnetView;
                // The magnet view is removed from this root only if it is attached; otherwise it
                // stays with whichever screen it was moved to.
                if (magnetView != null && activityRoot != null && ViewCompat.isAttachedToWindow(magnetView)) {
                    activityRoot.removeView(view.magnetView);
                }
            }
            WeakReference<Activity> activityRef = manager.activityRef;
            // Only the screen the manager currently points to clears its window flags. 8320 is
            // FLAG_SECURE | FLAG_KEEP_SCREEN_ON (0x2000 | 0x80).
            if (activityRef != null && activityRef.get() != null && manager.activityRef.get().equals(this)) {
                Activity activity = manager.activityRef.get();
                if (activity != null && !activity.isDestroyed()) {
                    activity.getWindow().clearFlags(8320);
                }
                // clear empties the weak reference but keeps the object, so later get calls return
                // null.
                manager.activityRef.clear();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // The focus change is forwarded after the superclass has handled it.
        notifyFocusChanged(z);
    }

    /** Reads the extras the screen was opened with (the name the anchor screens override). */
    public boolean readPageFrom() {
        return readByteExtra();
    }

    public boolean readByteExtra() {
        Intent intent = getIntent();
        // With no intent, transitionType is left as it was and false is returned. An intent
        // without the extra sets it to 0.
        if (intent == null) {
            return false;
        }
        this.transitionType = intent.getByteExtra(EXTRA_TYPE, (byte) 0);
        return true;
    }
}
