/*
 * Runs one of many unrelated UI, messaging, reporting and startup actions, picked by an integer
 * tag that is fixed at construction and applied to a target object. The target is cast to whatever
 * type that tag's case expects. Both fields are final, so an instance performs the same action
 * each time it is posted. A tag with no case of its own, including negative values and values
 * above 28, falls through to the default case, which expects a MessageRecoveryRunnable. A tag and
 * target that do not match fail with ClassCastException only when run.
 */
package app.dispatch;

import com.app.apollo.LMEventManager$UpdateCallBack;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickDispatcher;

import com.adjust.sdk.AdjustInstance;
import com.zaltemex.manager.AICallAudioPlayer;
import com.app.anchor.LMAnchorTagView;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.presenter.AnchorSubscriptionUpPresenter;
import com.app.anchor.subscription.presenter.SubscriptionGuidePresenter;
import com.app.apollo.ext.ui.liveroom.presenter.TaskUpLivePresenter;
import com.app.apollo.ext.ui.liveroom.presenter.TaskWatchLivePresenter;
import com.app.apollo.timer.TimerScheduler;
import com.app.base.crash.CrashHandler2;
import com.app.common.concurrent.CompletionCallback;
import com.app.common.resource.ResourceManager;
import com.cmcm.live.utils.DimenUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashKeyDecoder;
import com.app.crash.CrashUtil;
import com.app.crash.CrashPrefs;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.dynamic.dialog.SetPaymentAmountDialog;
import com.app.immsg.msg.AnchorAssistanceTaskMsgContent;
import com.app.immsg.msg.NormalStyleOneMsgContent;
import com.app.infoc.UsageReporter;
import com.app.launch.task.CrashTimingTask;
import com.app.legion.viewmodel.LegionMembersViewModel;
import com.app.legion.viewmodel.LegionSearchViewModel;
import com.app.letter.note.NoteLetterChatKeyboardView;
import com.app.letter.view.dialog.LetterChatBoxRemindDialog;
import com.app.letter.view.dialog.LetterDialog;
import com.app.letter.view.dialog.LetterRevertDynamicMessageTipDialog;
import com.app.letter.view.fragment.MsgFragment;
import com.app.letter.view.gallery.DismissDispatcher;
import com.app.letter.view.gallery.LetterGalleryActivity;
import com.app.letter.view.ui.SlidingMessageView;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.qr.PCGameScanningLoginDialog;
import com.app.live.activity.vip.vm.CalvaTraVipViewModel;
import com.app.live.StringDecryptor;
import com.app.live.utils.LiveLogHelper;
import com.app.live.view.LiveRoomSlideGuideView;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.message.recovery.MessageRecoveryRunnable;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.LoadingIndicator;
import com.app.view.LMCommonImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.msgcontent.ChatMessageListController;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A class that is used to dispatch runnables
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0, 1 and 6 through 28 have their own cases, and every other
     * value reaches the default case.
     */
    public final int tag;
    /**
     * Receiver of the selected action. Cases 11 and 14 check it for null before use, while every
     * other case dereferences it directly.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so whether the target's type suits the tag is only
     * tested when run() executes.
     */
    public DispatchRunnable(final Object target, final int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Executes on whatever thread runs it and catches nothing, so a wrong cast propagates to the
     * caller. The cases that touch views must run on the thread that owns those views, as Android
     * requires.
     */
    @Override
    public final void run() {
        switch (tag) {
            case 0: {
                UnityAdsImplementation.a((IUnityAdsTokenListener) target);
                break;
            }

            case 1: {
                ((Toolbar) target).invalidateMenu();
                break;
            }

            // cases 2-5 ran internal runnables of the served libraries (constraintlayout's Carousel update,
            // ProcessLifecycleOwner's delayed pause, media3's analytics release and ads source); those libraries run
            // their own, and nothing in the app posts these tags.
            case 6: {
                AdjustInstance.c((Context) target);
                break;
            }
            case 7: {
                AICallAudioPlayer aiCallAudioPlayer = ((AICallAudioPlayer) target);
                // Calls onStop on each registered listener in list order and changes nothing else
                // on the player.
                for(AICallAudioPlayer.IAICallAudioPlayerListener listener : aiCallAudioPlayer.listeners){
                    listener.onStop();
                }
                break;
            }
            case 8: {
                LMAnchorTagView tagView = ((LMAnchorTagView) target);
                // Uses the tag view's own context for the toast, with 0 as the last argument.
                ToastUtils.showToastResId(tagView.context, R.string.save_success, 0);
                break;
            }
            case 9: {
                AnchorSubscriptionUpPresenter bean = (AnchorSubscriptionUpPresenter) target;
                // Proceeds only while the chat view's activity is alive. The cast also requires
                // chatView to be a BaseFra.
                if (((BaseFra) bean.chatView).isActivityAlive()) {
                    String tipText = ResourceManager.getInstance().getString(R.string.message_anchor_subscription_tip);
                    String buttonText = ResourceManager.getInstance().getString(R.string.dialog_thanks_toweb);
                    // Builds a style-5 message and attaches the presenter as its extra, so
                    // whatever handles the message can reach back to it.
                    NormalStyleOneMsgContent msgContent = new NormalStyleOneMsgContent(tipText, buttonText, 5);
                    msgContent.setExtra(bean);
                    bean.chatView.onMessageReceived(msgContent);
                    // Reports an event carrying the chat view's video id, with its two key strings
                    // produced at run time.
                    ActionReporter.reportThreeFields(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.chatView.getVid());
                }
                break;
            }
            case 10: {
                SubscriptionGuidePresenter bean = (SubscriptionGuidePresenter) target;
                PopupWindow popup = bean.guidePopup;
                // Dismisses only a popup that exists and is showing, so running this after the
                // popup is already gone does nothing.
                if (popup != null && popup.isShowing()) {
                    bean.guidePopup.dismiss();
                }
                break;
            }
            case 11: {
                LMEventManager$UpdateCallBack bean = (LMEventManager$UpdateCallBack) target;
                if (bean != null) {
                    bean.complete();
                }
                break;
            }
            case 12: {
                TaskUpLivePresenter bean = (TaskUpLivePresenter) target;
                // The null check comes first, so isActivityAlive and getContext are never called
                // on a missing fragment. All three conditions must hold before anything is added.
                if (bean.liveFragment != null && ((BaseFra) bean.liveFragment).isActivityAlive() && bean.liveFragment.getContext() != null) {
                    AnchorAssistanceTaskMsgContent content = new AnchorAssistanceTaskMsgContent();
                    content.setUplive(true);
                    String text = ResourceManager.getInstance().getString(com.app.apollo.ext.R.string.assistance_anchor_text);
                    content.setContent(text);
                    // Wraps the presenter with tag 9 as the message's call. The audience-side case
                    // below uses tag 10 instead.
                    content.setCall(new androidx.core.view.inputmethod.a_2(bean, 9));
                    ChatMessageListController controller = ((ChatFraBase) bean.liveFragment).messageListController;
                    // A missing controller drops the message, but the timer below is still
                    // scheduled.
                    if (controller != null) {
                        controller.addMessage(content);
                    }
                    TimerScheduler.schedule(bean.petTipsTimer);
                }
                break;
            }
            case 13: {
                // Mirrors case 12 for the audience side: uplive is false, the text and call tag
                // differ, tipsTimer is scheduled, and code 1747 is also reported.
                TaskWatchLivePresenter bean = (TaskWatchLivePresenter) target;
                if (bean.fragment != null && ((BaseFra) bean.fragment).isActivityAlive() && bean.fragment.getContext() != null) {
                    AnchorAssistanceTaskMsgContent content = new AnchorAssistanceTaskMsgContent();
                    content.setUplive(false);
                    String text = ResourceManager.getInstance().getString(com.app.apollo.ext.R.string.assistance_audience_text);
                    content.setContent(text);
                    content.setCall(new androidx.core.view.inputmethod.a_2(bean, 10));
                    ChatMessageListController controller = ((ChatFraBase) bean.fragment).messageListController;
                    if (controller != null) {
                        controller.addMessage(content);
                    }
                    TimerScheduler.schedule(bean.tipsTimer);
                    ActionReporter.reportCode(1747);
                }
                break;
            }
            case 14: {
                CompletionCallback callback = (CompletionCallback) target;
                if (callback != null) {
                    callback.onComplete();
                }
                break;
            }
            case 15: {
                SetPaymentAmountDialog dialog = ((SetPaymentAmountDialog) target);
                View amountEdit = dialog.amountEdit;
                // Makes the field focusable, then focusable in touch mode, and only then requests
                // focus, because in touch mode Android refuses focus to a view that is not
                // focusable in touch mode. The soft keyboard is shown last, with flags 0.
                if (amountEdit != null && dialog.context != null) {
                    amountEdit.setFocusable(true);
                    dialog.amountEdit.setFocusableInTouchMode(true);
                    dialog.amountEdit.requestFocus();
                    
					// Obtains the input method service through a helper whose key is produced at
					// run time, then casts the result.
					InputMethodManager inputMethodManager = (InputMethodManager) (AnchorSubJsonUtils.getSystemServiceByKey(
							dialog.context, "", "", StringDecryptor.decrypt("", "")));
                    inputMethodManager.showSoftInput(dialog.amountEdit, 0);
                }
                break;
            }
            case 16: {
                ((UsageReporter) target).report();
                break;
            }
            case 17: {
                CrashTimingTask bean = (CrashTimingTask) target;
                long currentTimeMillis = System.currentTimeMillis();
                // Installs the crash handler, passing the current time as its start time along
                // with the task's context and callback.
                CrashUtil.initCrashHandler(bean.context, currentTimeMillis, bean.crashCallback);
                // The flag is read separately here and again below, so pending reports are still
                // sent even if setting keys threw.
                if (FireBaseCrashUtil.crashEnabled.get()) {
                    try {
                        System.currentTimeMillis();
                        CrashHandler2.getInstance();
                        // Copies each crash parameter into Crashlytics as a custom key.
                        Map<String, String> params = CrashHandler2.buildCrashParams();
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
                        }
                        // Attaches four timing values from FireBaseCrashUtil under key names
                        // produced at run time.
                        FirebaseCrashlytics.getInstance().setCustomKey(CrashKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FireBaseCrashUtil.appStartTime);
                        FirebaseCrashlytics.getInstance().setCustomKey(CrashKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FireBaseCrashUtil.crashInitTime);
                        FirebaseCrashlytics.getInstance().setCustomKey(CrashKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FireBaseCrashUtil.commonsInitCost);
                        FirebaseCrashlytics.getInstance().setCustomKey(CrashKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), FireBaseCrashUtil.commonsInitTime);
                    } catch (Exception e) {
                        // Any exception raised while setting keys stops here and nothing is
                        // logged, so control continues to the upload check.
                        e.fillInStackTrace();
                    }
                }
                if (FireBaseCrashUtil.crashEnabled.get()) {
                    // Asks Crashlytics to send reports it has cached from earlier crashes.
                    FirebaseCrashlytics.getInstance().sendUnsentReports();
                }
                break;
            }
            case 18: {
                LegionMembersViewModel model = (LegionMembersViewModel) target;
                // Repeats the member request using the view model's current search key.
                model.requestMembers(model.searchKey);
                break;
            }
            case 19: {
                LegionSearchViewModel model = (LegionSearchViewModel) target;
                // Marks the empty state visible before searching again with the stored keyword.
                model.emptyVisible.set(true);
                model.search(model.keyword);
                break;
            }
            case 20:{
				(((NoteLetterChatKeyboardView)target)).showKeyboard();
				break;
            }
            case 21:{
				LetterChatBoxRemindDialog dialog = (LetterChatBoxRemindDialog) target;
				androidx.recyclerview.widget.RecyclerView.Adapter messageAdapter = dialog.recyclerView != null ? dialog.recyclerView.getAdapter() : null;
				// Needs a recycler view with an adapter, a dialog that is still showing, and at
				// least one item.
				if (messageAdapter != null && dialog.isDialogShowing() && messageAdapter.getItemCount() > 0) {
					// Slide the first chat item to hint that it can be swiped
					View firstView = dialog.layoutManager.findViewByPosition(0);
					// findViewByPosition returns null when item 0 is not laid out. instanceof is
					// false for null, so nothing opens in that case.
					if (firstView instanceof SlidingMessageView) {
						((SlidingMessageView) firstView).openMenu();
					}
				}
				break;
            }
            case 22:{
                LetterDialog dialog = (LetterDialog) target;
                // Reads the width when this runs, so before layout it is 0 and both margins become
                // 0. With a width of 1000 px, each margin is (int)(1000 * 0.13) = 130, leaving 740
                // px between them.
                int width = dialog.rootView.getWidth();
                // The cast requires MarginLayoutParams, but the margins are only rewritten for
                // ConstraintLayout params.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dialog.clickView.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    layoutParams.rightMargin = layoutParams.leftMargin = (int) (width * 0.13);
                    dialog.clickView.setLayoutParams(layoutParams);
                }
                break;
            }
            // Refreshes the recommend entrance first, then the boost entrance.
            case 23:{
				(((MsgFragment)target)).updateRecommendEntrance();
				(((MsgFragment)target)).updateBoostEntrance();
				break;
			}
            case 24:{
                LetterGalleryActivity activity =  (LetterGalleryActivity)target;
                LMDialogFragmentProxy proxy = new LetterRevertDynamicMessageTipDialog();
				// Sets a tag-0 dispatcher wrapping the activity as the dismiss listener before the
				// dialog is shown, so closing the dialog routes back to the activity.
				DismissDispatcher dismissDispatcher = new DismissDispatcher(activity,0);
				proxy.dismissListener = dismissDispatcher;
                proxy.showDialog(activity.getSupportFragmentManager(),"");
                break;
            }
            case 25:{
                LiveVideoPlayerFragment fragment = (LiveVideoPlayerFragment) target;
                ChatFraBase chatFragment = fragment.chatFragment;
                // Proceeds only when a chat fragment exists and allows sliding.
                if (chatFragment != null && chatFragment.isSlideEnabled()) {
                    Context context = fragment.getContext();
                    ViewGroup videoContainer = fragment.scrollLayout;
                    VideoDataInfo videoDataInfo = fragment.videoInfo;
                    // Falls back to an empty id when no video info is set, so the log call below
                    // still runs.
                    String videoId = videoDataInfo != null ? videoDataInfo.getVideoId() : "";
                    if (context != null && videoContainer != null) {
                        CrashPrefs preferenceStore = CrashPrefs.getInstance(context);
                        String guideKey = LiveLogHelper.PREF_KEY;
                        // Show the slide guide only once
                        if (!preferenceStore.getBoolean(guideKey, false)) {
                            CrashPrefs.getInstance(context).putBoolean(guideKey, true);
                            LiveRoomSlideGuideView guideView = new LiveRoomSlideGuideView(context);
                            guideView.setOrientation(LinearLayout.VERTICAL);
                            // The background colour string is produced at run time and parsed by
                            // Color.parseColor.
                            guideView.setBackgroundColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                            guideView.addGuideItem(1, R.string.live_room_slide_guide_recommend, false);
                            Context guideContext = guideView.getContext();
                            // This helper object supplies both the context and the image data for
                            // the divider view.
                            LoadingIndicator imageOptions = new LoadingIndicator(guideContext);
                            LMCommonImageView lineView = new LMCommonImageView(imageOptions.context, null);
                            lineView.setImageData(imageOptions);
                            lineView.showResource(R.drawable.live_room_slide_guide_line);
                            lineView.setScaleType(ImageView.ScaleType.FIT_XY);
                            guideView.addView(lineView, -1, DimenUtils.dp2px(1.0F));
                            guideView.addGuideItem(2, R.string.live_room_slide_guide_profile, true);
                            // Clicking the guide triggers a tag-10 ClickDispatcher that holds both
                            // the container and the guide view.
                            guideView.setOnClickListener(new ClickDispatcher(10, videoContainer, guideView));
                            // Adds the guide as a full-size overlay, with -1, -1 meaning
                            // MATCH_PARENT for both dimensions.
                            videoContainer.addView(guideView, -1, -1);
                            // Logs that the guide was shown, including the video id, under names
                            // produced at run time.
                            LiveLogHelper.sendLiveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId);
                        }
                    }
                }
                break;
            }

            case 26 : {
                PCGameScanningLoginDialog dialog = ((PCGameScanningLoginDialog) target);
                // Sets confirmed before dismissing, so any handling triggered by the dismissal
                // already sees the confirmation.
                dialog.confirmed = true;
                dialog.dismiss();
                break;
            }

            case 27:{
                // CopyOnWriteArrayList iterates over a snapshot. A callback added while this loop
                // runs is not run in this pass, and the clear() that follows removes it anyway.
                CopyOnWriteArrayList<Runnable> callbacks = (((CalvaTraVipViewModel)target)).pendingCallbacks;
                for(Runnable pendingCallback :callbacks){
                    pendingCallback.run();
                }
                callbacks.clear();
                break;
            }
            case 28:{
                // Does nothing when no JS callback is registered.
                JsInterfaceBase.OnJSCallBack onJSCallBack = (((JsInterfaceBase)target)).onJSCallBack;
                if (onJSCallBack != null) {
                    onJSCallBack.clickNortaLioBtn();
                }
                break;
            }
            // Handles every tag without a case of its own by running the target as a
            // MessageRecoveryRunnable on the current thread.
            default: {
                ((MessageRecoveryRunnable) target).run();
                break;
            }
        }
    }
}
