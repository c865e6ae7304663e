/*
 * Defers one of many unrelated calls, each with up to three arguments, as a Runnable. The
 * constructor stores an owner, three argument objects and an integer selector. run() casts them to
 * the types the selected branch needs: preload error reporting, callback unregistration, daily
 * task results, attribution event logging, disk cache writes, crash metadata, a gift guide popup,
 * beauty SDK setup, suggested-event clicks, transport scheduling or processor shutdown. No state
 * changes between runs, so running the same instance again repeats the same call with the same
 * objects.
 */
package androidx.media3.exoplayer.source.preload;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

import com.app.apollo.EventItem;
import com.app.apollo.ext.dispacher.UICallback;
import com.app.apollo.ext.dispacher.UICallbackDispatcher;
import com.app.apollo.ext.dispacher.UIDispatcher;
import com.app.apollo.processor.HandlerProcessor;
import com.app.crash.CrashPrefs;
import com.app.live.activity.UpLiveActivity;
import com.app.livesdk.R;
import com.app.market.DailyTaskFragment;
import com.app.user.account.AccountManager2;
import com.app.util.AppsFlyerHelper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.appsflyer.AppsFlyerLib;
import com.component.view.textview.LMTextView;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.image.EncodedImage;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.common.base.Predicate;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraBaseTask;
import com.torrovex.video.chat.dailytask.DailyTaskEntity;
import com.torrovex.video.chat.dailytask.DailyTasksBean;
import com.torrovex.video.chat.gift_v2.view.DropDownPopup;
import com.tencent.effect.beautykit.TEBeautyKit;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.AppContext;
import app.graph.KeyedValue;
import app.graph.TaskInfo;

public final class b implements Runnable {
    /**
     * Selector for run(): values 0 to 10 pick a branch, and any other value reaches the processor
     * shutdown branch.
     */
    public final int c;
    public final Object d;
    public final Object g;
    public final Object e;
    public final Object f;

    /**
     * The first argument goes into g, the second into e and the third into f. run() reads them
     * back in that order, so the argument order of each branch matches the constructor's.
     */
    public b(Object owner, Object first, Object second, Object third, int kind) {
        this.c = kind;
        this.d = owner;
        this.g = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public final void run() {
        int kind = this.c;
        Object third = this.f;
        Object second = this.e;
        Object first = this.g;
        Object owner = this.d;
        // Casts happen only here, so an owner or argument of the wrong type surfaces as a
        // ClassCastException on whatever thread runs this.
        switch (kind) {
            case 0:
                // Cases 0 and 1 differ only in whether a MediaItem or a MediaSource identifies the
                // failed preload.
                BasePreloadManager.i((BasePreloadManager) owner, (MediaItem) first, (Predicate) second, (PreloadException) third);
                return;
            case 1:
                BasePreloadManager.j((BasePreloadManager) owner, (MediaSource) first, (Predicate) second, (PreloadException) third);
                return;
            case 2:
                UICallbackDispatcher dispatcher = (UICallbackDispatcher) owner;
                // Unregisters the callback for the given processor and key string, so running this
                // after the callback is gone depends on unregister tolerating that.
                dispatcher.unregister((UIDispatcher.Processor) first, (String) second, (UICallback) third);
                return;
            case 3:
                DailyTaskFragment dailyTaskFragment = (DailyTaskFragment) owner;
                int initialValue = DailyTaskFragment.INITIAL_VALUE;
                // The getClass() result is discarded; the call only makes a null fragment throw
                // NullPointerException before any branch runs.
                dailyTaskFragment.getClass();
                String action = (String) first;
                // A null or empty action opens the live activity with the same arguments as an
                // unrecognised action at the end of this chain.
                if (TextUtils.isEmpty(action)) {
                    UpLiveActivity.start(dailyTaskFragment.getContext(), null, 3);
                    return;
                } else if (DailyTaskEntity.DAILY_TASK_ACTION_COMPLETE_NORMAL.equals(action)) {
                    // The two completion actions differ only in the boolean passed to
                    // showResultDialog: false for a normal completion, true when a bonus is
                    // opened.
                    dailyTaskFragment.showResultDialog((String) second, false, (DailyTasksBean) third);
                    return;
                } else if (DailyTaskEntity.DAILY_TASK_ACTION_COMPLETE_OPEN_BONUS.equals(action)) {
                    dailyTaskFragment.showResultDialog((String) second, true, (DailyTasksBean) third);
                    return;
                } else {
                    UpLiveActivity.start(dailyTaskFragment.getContext(), null, 3);
                    return;
                }
            case 4:
                AppsFlyerHelper appsFlyerAttribution = (AppsFlyerHelper) owner;
                // The event is logged only when the helper allows campaigns; otherwise it is
                // dropped without a log entry or retry.
                if (appsFlyerAttribution.canShowCampaign()) {
                    AppsFlyerLib.getInstance().logEvent((Context) first, (String) second, (Map) third);
                    return;
                }
                return;
            case 5:
                // In this branch and in cases 6, 9 and 10, the owner is passed as the first
                // argument of a static call rather than used as a receiver.
                BufferedDiskCache.c(owner, (BufferedDiskCache) first, (CacheKey) second, (EncodedImage) third);
                return;
            case 6:
                UserMetadata.c((UserMetadata) owner, (String) first, (Map) second, (List) third);
                return;
            case 7:
                String tag = ChatFraBase.logTag;
                ChatFraBase chatFraBase = (ChatFraBase) owner;
                // Shows the gift panel guide popup only while the screen is still alive.
                if (chatFraBase.activity != null && !chatFraBase.isActivityFinishing() && !chatFraBase.activity.isFinishing() && !chatFraBase.activity.isDestroyed() && !chatFraBase.isGiftShowing && chatFraBase.isAdded()) {
                    Context context = chatFraBase.activity;
                    DropDownPopup dropDownPopup = new DropDownPopup(0);
                    View inflate = LayoutInflater.from(context).inflate(R.layout.layout_gift_panel_egg_guide, null);
                    dropDownPopup.setContentView(inflate);
                    dropDownPopup.setTouchable(true);
                    // The popup accepts touches but does not take focus, and touches outside it do
                    // not go to it.
                    dropDownPopup.setFocusable(false);
                    dropDownPopup.setOutsideTouchable(false);
                    dropDownPopup.setBackgroundDrawable(new BitmapDrawable());
                    // The view is cast to LMCommonImageView and held as a LowMemImageView, so the
                    // layout must use that subtype under this id.
                    LowMemImageView lowMemImageView = (LMCommonImageView) inflate.findViewById(R.id.icon_guide);
                    LMTextView textView = (LMTextView) inflate.findViewById(R.id.tv_guide);
                    lowMemImageView.loadImage(-1, (String) first);
                    textView.setAppText((String) second);
                    // Wrap-content sizing, followed by measure(0, 0) with unspecified specs, gives
                    // the view its natural size before the popup is shown.
                    inflate.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    inflate.measure(0, 0);
                    // The popup is stored on the fragment before it is shown, so the task posted
                    // below and other fragment code can reach it.
                    chatFraBase.giftView = dropDownPopup;
                    dropDownPopup.showAsDropDown((View) third);
                    // The fragment's task with selector 2 runs on the main handler 3000 ms after
                    // the popup appears.
                    chatFraBase.mainHandler.postDelayed(new ChatFraBaseTask(chatFraBase, 2), 3000);
                    // Stores a per-user flag keyed on the current user id.
                    CrashPrefs crashPrefs = CrashPrefs.getInstance(AppContext.context.getApplicationContext());
                    StringBuilder builder = com.app.anchor.subscription.bean.AnchorSubJsonUtils.newStringBuilderFrom(crashPrefs, AccountManager2.instance.getUserId());
                    // The lookup text is appended to the builder before buildKey reads it, so
                    // these two calls must stay in this order to produce the same key.
                    com.app.anchor.subscription.bean.AnchorSubJsonUtils.appendLookupQ("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), builder);
                    crashPrefs.putBooleanAndRecord(com.app.beam.data.BeamStringUtils.buildKey("", "",
                            com.app.live.StringDecryptor.decrypt("", ""), builder), true);
                    return;
                }
                // When any screen condition fails, nothing is shown and the flag is not stored.
                return;
            case 8:
                // The owner here is a Context, and the callback is passed through to the SDK setup
                // unchanged.
                TEBeautyKit.SetupSDKCallback setupSDKCallback = (TEBeautyKit.SetupSDKCallback) third;
                TEBeautyKit.d((Context) owner, (String) first, (String) second, setupSDKCallback);
                return;
            case 9:
                ViewOnClickListener.a((JSONObject) owner, (String) first, (ViewOnClickListener) second, (String) third);
                return;
            case 10:
                DefaultScheduler.b((DefaultScheduler) owner, (TransportContext) first, (TransportScheduleCallback) second, (EventInternal) third);
                return;
            default:
                HandlerProcessor handlerProcessor = (HandlerProcessor) owner;
                // Reached for any selector outside 0 to 10.
                handlerProcessor.shutdown((EventItem) first, (KeyedValue) second, (TaskInfo) third);
                return;
        }
    }
}
