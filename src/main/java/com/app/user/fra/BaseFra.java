/*
 * Base fragment that logs each lifecycle callback with the instance's identity hash and class
 * name, and forwards visibility and lifecycle events to the analytics tracking helper. It also
 * times how long a page takes to show. The page timer is built in onCreate. The first global
 * layout after onViewCreated records a first-layout time and startPageTiming records a start time,
 * and once both are set a report follows, while pages other than the video girl page report on
 * layout alone. The activity kept in onAttach backs the liveness checks, and a main-thread handler
 * runs posted work until onDestroy clears its queue.
 */
package com.app.user.fra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.fragment.VideoGirlFragment;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.LiveEventDispatcher;
import com.app.live.utils.AppHelper;
import com.app.livecommon.R;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.util.SessionTracker;
import com.app.view.utils.ViewPagerUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.app.livesdk.StringDecoder;

public class BaseFra extends Fragment {

   /**
    * Root view that setUserVisibleHint casts to ViewGroup and shows or hides; nothing in this
    * class assigns it, so subclasses must set it before the hint changes.
    */
   public View rootView;


    /**
     * Created by the first showLoading or showLoadingWithResId call that finds an activity, then
     * reused by later calls and by hideLoading.
     */
    public LoadingDlgManager loadingManager;
    public LiveEventDispatcher tracker;
    /**
     * Set in onAttach(Activity) and never cleared here, so after detach the liveness checks rely
     * on isAdded to return false.
     */
    public Activity activity;
    /** The same activity under the name the player and list fragments read it by. */
    public Activity hostActivity;

    /**
     * Exposed through getVisible; this class never writes it.
     */
    public boolean visible;
    public long startTime;

    /**
     * Null until onCreate builds it, so the timing methods and the layout listener do nothing
     * before then.
     */
    public SessionTracker pageTimer;

    /**
     * Bound to the main looper; postToMain queues on it and onDestroy empties its queue.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String logTagA;
    public static final String logTagB;
    /** The tab target that the goto page hands the home screen when it opens a tab of this kind. */
    public static final String TAB_TAG;

    static {
        // Computed once when the class loads, so every instance shares the same three values.
        logTagA = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        logTagB = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TAB_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * True only when an activity was recorded, the fragment is added, and the activity is neither
     * finishing nor destroyed; before onAttach the null check makes it false.
     */
    public final boolean isActivityAlive() {
        return activity != null && isAdded() && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The activity this fragment was attached to (kept in onAttach), or null before that. */
    public Activity getAttachedActivity() {
        return activity;
    }

    /** isActivityAlive under the names the fragments call it by. */
    public boolean isFragmentAlive() {
        return isActivityAlive();
    }

    public boolean isAlive() {
        return isActivityAlive();
    }

    public boolean checkAlive() {
        return isActivityAlive();
    }

    /** The activity the fragment is attached to, as the fragments ask for it. */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    /** The thread tag the page logs carry. */
    public static String getStateDesc() {
        return getThreadTag();
    }

    public final boolean isActivityFinishing() {
        // With no activity recorded yet this returns false rather than treating the page as
        // finishing.
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                return ((BaseActivity) activity).isFinishing();
            } else {
                return activity.isFinishing();
            }
        }
        return false;
    }

    /**
     * The androidx onAttach(Context) calls this overload when the host has an activity, so both
     * activity fields are filled on that path too.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + activity);
        this.activity = activity;
        this.hostActivity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + context);
    }

    /**
     * Runs r later on the main thread; anything still queued when onDestroy runs is dropped.
     */
    public final void postToMain(Runnable r) {
        mainHandler.post(r);
    }

    public static String getThreadTag() {
        // A label followed by the current thread's name, so a log line shows which thread wrote
        // it.
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + Thread.currentThread().getName();
    }

    /**
     * Subclasses override this to name the page; it is read once, when onCreate builds the page
     * timer.
     */
    public String getPageName() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // getClass gives the concrete subclass, so each page is timed under its own class name.
        pageTimer = new SessionTracker(this.getClass().getSimpleName(), getPageName(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Drops every pending runnable and message so posted work cannot reach the fragment after
        // it is destroyed.
        mainHandler.removeCallbacksAndMessages(null);

        // Only live video player fragments cancel their HTTP requests; the cancel runs on the
        // second handler thread, using the per-instance tag from getUniqueName.
        if (isLiveVideoPlayer()) {
            ThreadHandlers.postToSecond(new Runnable() {
                @Override
                public void run() {
                    getUniqueName();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    HttpClient.getInstance().cancelByTag(getUniqueName());
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hidden + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Passes the hidden flag on so page views follow show and hide, not only resume and pause.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public void onStop() {
        super.onStop();
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @CallSuper
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        if (view != null) {
            // The listener removes itself on its first callback, so it fires once per created
            // view; a failure to register is printed and onViewCreated still finishes.
            try {
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        SessionTracker timer = pageTimer;
                        if (timer != null) {
                            boolean videoGirl = isVideoGirl();
                            // Record the first layout only once per page
                            if (!timer.reported && !timer.marked) {
                                timer.marked = true;
                                timer.firstTime = System.currentTimeMillis();
                                StringDecoder.decode(KeyedValueHelpers.buildKeyedString("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                                // Pages other than the video girl page report on first layout
                                // alone; the video girl page reports here only if startPageTiming
                                // has already set a start time, so with startTime 0 it waits for
                                // that call.
                                if (!videoGirl || videoGirl && timer.startTime > 0L) {
                                    timer.report();
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // INVISIBLE hides the pager page's content while keeping its layout space.
        if (isVisibleToUser) {
            ViewPagerUtils.setVisibility((ViewGroup) rootView, View.VISIBLE);
        } else {
            ViewPagerUtils.setVisibility((ViewGroup) rootView, View.INVISIBLE);
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Stamps the start time unless the timer has already reported; if the first layout came
     * earlier (firstTime above 0), this call completes the pair and reports.
     */
    public final void startPageTiming() {
        SessionTracker timer = pageTimer;
        if (timer != null && !timer.reported) {
            timer.startTime = System.currentTimeMillis();
            StringDecoder.decode(KeyedValueHelpers.buildKeyedString("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            if (timer.firstTime > 0L) {
                timer.report();
            }
        }
    }

    /**
     * 关闭页面统计计时
     */
    public final void stopPageTiming() {
        SessionTracker timer = pageTimer;
        if (timer != null) {
            // Only records the end time; it does not report and does not check the reported flag.
            timer.lastTime = System.currentTimeMillis();
            StringDecoder.decode(KeyedValueHelpers.buildKeyedString("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    }

    public static boolean isLiveMode() {
        return AppHelper.isProductType12();
    }

    public final String getUniqueName() {
        // Simple class name, a separator and hashCode; onDestroy cancels requests by this string,
        // so only requests tagged with exactly this value are cancelled.
        return this.getClass().getSimpleName() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hashCode();
    }

    /**
     * 正在加载，(message通用)
     */
    public final void showLoading() {
        // Lazy creation needs an attached activity; with none and no earlier manager, the call
        // shows nothing.
        if (null == loadingManager) {
            FragmentActivity act = getActivity();
            if (null != act) {
                loadingManager = new LoadingDlgManager(act);
            }
        }
        if (null != loadingManager) {
            loadingManager.setMessage(R.string.photostrim_tag_str_loading);
            loadingManager.show();
        }
    }

    /**
     * Same lazy creation as showLoading, but the message is the caller's string resource.
     */
    public final void showLoadingWithResId(int msgResId) {
        if (null == loadingManager) {
            FragmentActivity act = getActivity();
            if (null != act) {
                loadingManager = new LoadingDlgManager(act);
            }
        }
        if (null != loadingManager) {
            loadingManager.setMessage(msgResId);
            loadingManager.show();
        }
    }

    public final void hideLoading() {
        // Does nothing if no loading dialog was ever created.
        if (loadingManager != null) {
            loadingManager.dismiss();
        }
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean isVideoGirl() {
        // Uses instanceof, so subclasses of VideoGirlFragment count too; the result changes when
        // the layout listener reports.
        return this instanceof VideoGirlFragment;
    }

    public boolean isLowVip() {
        BaseContent.VipLevelInfo VIPInfo = AccountManager2.instance.getCurrentAccount().vipLevelInfo;
        // True with no VIP info, or when the type is 0 or 1 and the level is under 5; type 1 level
        // 4 gives true, while type 1 level 5 or type 2 level 1 gives false.
        return VIPInfo == null
                || (VIPInfo.getVipType() == 1 || VIPInfo.getVipType() == 0) && VIPInfo.getVipLevel() < 5;
    }

    public final void logEvent(String event) {
        // Builds one line from a label, the identity hash code and the canonical class name, then
        // the event, and writes it under a fixed tag; the identity hash tells apart instances of
        // the same class.
        String tag = this.getClass().getCanonicalName();
        String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(System.identityHashCode(this));
        KeyedValueHelpers.appendKeyedAndSuffix("", "", StringDecryptor.decrypt("", ""), builder, tag);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(logTag,
                RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), builder, event));
    }

    public boolean isLiveVideoPlayer() {
        // Uses instanceof, so subclasses of LiveVideoPlayerFragment also get their requests
        // cancelled in onDestroy.
        return this instanceof LiveVideoPlayerFragment;
    }

    /**
     * Pairs a numeric type with its title text.
     */
    public static class TopType {
        public int type;
        public String title;

        public TopType(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public void finishFragment() {
        // 给子类当前关闭页面时调用
        onFinish2();
    }

    /**
     * 给子类，当前页面关闭时调用
     */
    public void onFinish2() {

    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        logEvent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
