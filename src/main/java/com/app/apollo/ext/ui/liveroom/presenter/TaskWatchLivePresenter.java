/*
 * Connects a live-room screen to a task system. attach stores the room callback, observes its view
 * lifecycle and registers four UI callbacks with TaskManager, each paired with a handler processor
 * class. It then posts an event and schedules a repeating timer that sends a bag request. Each
 * callback reads entries from the map it receives, looked up under decoded keys, and opens a task
 * dialog, adds a chat message, drives a floating badge or shows an award dialog. destroy, reached
 * through the view lifecycle's onDestroy, posts an event, unregisters the four callbacks and
 * cancels both timers.
 */
package com.app.apollo.ext.ui.liveroom.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.bubble.response.BagHttpMessage;
import app.dispatch2.ResultRouter;
import app.live.ui.LiveRoomCallback;
import app.ui.ConfirmDialogListener;
import app.util.convert.DpConverter;

import com.app.apollo.EventHelper;
import com.app.apollo.ext.ApolloConstants;
import com.app.apollo.ext.ApolloTokens;
import com.app.apollo.ext.R;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.TaskManager;
import com.app.apollo.ext.dispacher.UICallback;
import com.app.apollo.ext.invoke.InvokeCommon;
import com.app.apollo.ext.processor.handler.LiveRoomFloatingWindowHandlerProcessor;
import com.app.apollo.ext.processor.handler.LiveRoomHalfWindowHandlerProcessor;
import com.app.apollo.ext.processor.handler.LiveRoomPublicChatHandlerProcessor;
import com.app.apollo.ext.processor.handler.ReceiveAwardDialogHandlerProcessor;
import com.app.apollo.ext.ui.dialog.ReceiveAwardDialog;
import com.app.apollo.ext.ui.liveroom.fragment.LiveRoomTaskFragment;
import com.app.apollo.ext.ui.view.FloatingContentLayout;
import com.app.apollo.ext.ui.view.FloatingLayout;
import com.app.apollo.ext.ui.view.TimerView;
import com.app.apollo.timer.HeartTimer;
import com.app.apollo.timer.TimerScheduler;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.live.immsgmodel.ApolloTaskMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.ITaskWatchLivePresenter;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.pet.PetDragLayout;
import com.torrovex.video.chat.presenter.pet.PetPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import model.BadgeInfo;
import model.ConfigResponse;
import model.ResultInfo;
import model.TrackingEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The callbacks and timers cast the stored room callback to BaseFra and ChatFraBase, so the object
 * passed to attach must be both.
 */
public class TaskWatchLivePresenter implements ITaskWatchLivePresenter, DefaultLifecycleObserver {

	/**
	 * Set at the start of attach, before anything that reads it is registered or scheduled; every
	 * callback and timer reads it, mostly without a null check.
	 */
	public LiveRoomCallback fragment;

	/**
	 * Container the floating badge is added to; if the view passed to attach has no such child,
	 * the badge is never created and state-1 floating calls return false.
	 */
	public LinearLayout entryView;

	/**
	 * Last task dialog opened by the half-window callback, kept so dismissDialogs can close it.
	 */
	public LiveRoomTaskFragment taskFragment;

	/**
	 * Built on the first state-1 floating call and reused afterwards; state 4 hides it with GONE
	 * but does not remove it from entryView.
	 */
	public FloatingLayout floatingLayout;

	/**
	 * Replaced each time the award callback shows a new dialog; dismissDialogs checks it only when
	 * no task dialog is showing.
	 */
	public ReceiveAwardDialog awardDialog;

	public UICallback halfWindowCallback;

	public UICallback publicChatCallback;

	public UICallback floatingCallback;

	public UICallback awardCallback;

	/**
	 * Scheduled at the end of attach and cancelled in destroy; each heart callback may send one
	 * bag request.
	 */
	public final HeartTimer taskTimer = new HeartTimer(150000L, 1)
	{
		@Override
		public void heart(long diff)
		{
			// Cast without a null check, so this timer must not fire before attach has stored the
			// room callback.
			if (((BaseFra) fragment).isActivityAlive())
			{
				// The ResultRouter points back at this presenter with code 3, so the response is
				// delivered to the presenter rather than handled here.
				BagHttpMessage bagHttpMessage = new BagHttpMessage(((ChatFraBase) fragment).anchorName, new ResultRouter(TaskWatchLivePresenter.this, 3), 5);
				// The instance returned here is discarded; sending goes through the static send
				// call below.
				HttpClient.getInstance();
				HttpClient.send(bagHttpMessage);
			}
		}

		@Override
		public void end(boolean cancel)
		{
		}
	};

	/**
	 * Shows a help tip through the room's pet, if present; destroy cancels it together with
	 * taskTimer.
	 */
	public final HeartTimer tipsTimer = new HeartTimer(60000L, 1)
	{
		@Override
		public void heart(long l)
		{
			String tips;
			// Skips everything, including the report below, when the room is gone, its activity is
			// not alive or it has no context.
			if (fragment != null && ((BaseFra) fragment).isActivityAlive() && fragment.getContext() != null)
			{
				tips = ResourceManager.getInstance().getString(R.string.watchlive_pet_tips_of_help_broadcaster_tasks);
				PetPresenter petPresenter = ((ChatFraBase) fragment).petPresenter;
				// The tip appears only when the pet is in status 1 and its own timer has expired;
				// otherwise only the report is sent.
				if (petPresenter != null && petPresenter.status == 1 && petPresenter.timerExpired)
				{
					PetDragLayout dragLayout = petPresenter.dragLayout;
					if (dragLayout != null)
					{
						dragLayout.setContent(tips);
						// Tip clicks are disabled before showTips so the shown tip cannot be
						// tapped.
						petPresenter.dragLayout.setTipsClickEnable(false);
						petPresenter.showTips();
					}
				}
				// Sent whenever the liveness checks pass, whether or not the tip was shown.
				ActionReporter.reportCode(1746);
			}
		}

		@Override
		public void end(boolean b)
		{

		}
	};

	/**
	 * Always returns false. The order matters: the fragment is stored first, then the four
	 * callbacks are built, registered, and only then is the event posted and the timer started.
	 */
	public final boolean attach(View view, LiveRoomCallback fragment)
	{
		this.fragment = fragment;

		// Ties teardown to the view lifecycle; onDestroy below calls destroy.
		fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);

		entryView = view.findViewById(R.id.entry_view);

		halfWindowCallback = new UICallback()
		{
			@Override
			public LifecycleOwner getUILifecycleOwner() {
				return TaskWatchLivePresenter.this.fragment.getViewLifecycleOwner();
			}

			@Override
			public boolean callUI(int currentState, Map<String, Object> data) {
				Object obj = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
				// A missing or wrongly typed config still returns true, so the call counts as
				// handled and nothing is shown.
				if (!(obj instanceof ConfigResponse))
				{
					return true;
				}

				ConfigResponse config = (ConfigResponse) obj;
				// The dialog opens only when the room reports no layer, the activity is alive and
				// the gift panel is hidden; otherwise the call still returns true and nothing is
				// reported.
				if (fragment.hasNoLayer(false) && ((BaseFra) fragment).isActivityAlive() && !fragment.isGiftFragmentShow())
				{
					TrackingEvent report = (TrackingEvent) data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")));
					TrackingEvent.reportExposure(report);
					LiveRoomTaskFragment newTaskFragment = new LiveRoomTaskFragment();
					newTaskFragment.config = config;
					newTaskFragment.trackingEvent = report;
					newTaskFragment.liveRoomCallback = fragment;
					// Stored before showDialog so dismissDialogs can find it while it is open.
					taskFragment = newTaskFragment;
					newTaskFragment.showDialog(fragment.getFragmentManager(),
							StringDecoder.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")));
				}
				return true;
			}
		};
		publicChatCallback = new UICallback()
		{
			@Override
			public LifecycleOwner getUILifecycleOwner() {
				return TaskWatchLivePresenter.this.fragment.getViewLifecycleOwner();
			}

			@Override
			public boolean callUI(int currentState, Map<String, Object> data) {
				Object obj = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
				if (!(obj instanceof ConfigResponse))
				{
					return true;
				}

				ConfigResponse config = (ConfigResponse)obj;
				// May be null when the map has no TrackingEvent; the null is passed on to the
				// report calls unchanged.
				final TrackingEvent report = extractReportBean(data);

				ApolloTaskMsgContent fraChatMessageContent = new ApolloTaskMsgContent();
				fraChatMessageContent.setContent(config.description);

				// Only show a button when the status carries an action
				ResultInfo status = config.status;
				// A null status or code -1 gives a text-only message; the click action below is
				// attached either way.
				if(status != null && status.code != -1){
					fraChatMessageContent.setButton(config.title);
				}
				// Runs the status action against the room and then records the click, using the
				// config captured at this call.
				fraChatMessageContent.setCall((param)->{
					InvokeCommon.handleAction(config.status, fragment);
					TrackingEvent.reportClick(report);
				});
				// When the room has no message list the message is dropped, but the exposure below
				// is still reported.
				if(((ChatFraBase)fragment).messageListController != null){
					((ChatFraBase)fragment).messageListController.addMessage(fraChatMessageContent);
				}
				TrackingEvent.reportExposure(report);
				return true;
			}
		};
		// Drives one badge through four states: 1 shows and fills it, 2 updates its countdown, 3
		// hides its text and timer, 4 hides it and frees it. Only the handler id that claimed it
		// in state 1 may change it.
		floatingCallback = new UICallback()
		{
			// Id of the handler that owns the badge; null while no handler owns it.
			private String currentHandlerId;

			@Override
			public LifecycleOwner getUILifecycleOwner() {
				return TaskWatchLivePresenter.this.fragment.getViewLifecycleOwner();
			}

			@Override
			public boolean callUI(int currentState, Map<String, Object> data) {
				Object idObj = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
				// An id that is missing or not a String makes every state return false.
				String id = idObj instanceof String ? (String) idObj : null;
				if (id == null)
				{
					return false;
				}

				// Example: with "a" owning the badge, any call for "b" returns false here, in
				// every state.
				if (currentHandlerId != null && !id.equals(currentHandlerId))
				{
					return false;
				}

				Object config = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
				Object totalDurationObj = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
				Object remainingSecondsObj = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
				final Object showText = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));

				if (currentState == 1)
				{
					// The first state-1 call claims ownership; a repeat state-1 from the owner
					// keeps it.
					if (currentHandlerId == null)
					{
						currentHandlerId = id;
					}
					if (floatingLayout == null && entryView != null)
					{
						Context context = fragment.getContext();
						// The content layout is looked up after inflating so later states can find
						// its text and timer views.
						FloatingLayout layout = new FloatingLayout(context, null, 0, 0);
						LayoutInflater.from(context).inflate(R.layout.layout_floating, layout);
						layout.contentLayout = (FloatingContentLayout) layout.findViewById(R.id.floating_content_fcl);
						floatingLayout = layout;
						ViewGroup.MarginLayoutParams floatingLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						// The badge sits 8dp from the start of the previous child in entryView.
						floatingLayoutParams.setMarginStart(DpConverter.dpToPx(8.0F));
						entryView.addView(floatingLayout, floatingLayoutParams);
					}

					// 展示
					if (floatingLayout != null)
					{
						floatingLayout.setVisibility(View.VISIBLE);
					}
					if (floatingLayout != null && config instanceof ConfigResponse)
					{
						ConfigResponse floatingConfig = (ConfigResponse) config;
						final TrackingEvent report = extractReportBean(data);

						String iconUrl = "";
						// The icon comes from the first item only; with no items an empty URL is
						// set.
						if (floatingConfig.items != null && floatingConfig.items.size() > 0)
						{
							iconUrl = ((BadgeInfo) floatingConfig.items.get(0)).icon;
						}
						floatingLayout.setIcon(iconUrl);

						// The description is shown only when showText is exactly Boolean true; a
						// missing flag leaves the text unchanged.
						if (floatingConfig.description != null && showText instanceof Boolean && (Boolean) showText)
						{
							floatingLayout.setText(floatingConfig.description);
						}

						// Both values must be Long; an Integer or a missing value skips the
						// countdown update.
						if (totalDurationObj instanceof Long && remainingSecondsObj instanceof Long)
						{
							floatingLayout.updateCountdown((Long) remainingSecondsObj, (Long) totalDurationObj);
						}

						// Replaced on every state-1 call, so a click always uses the most recent
						// config and report.
						floatingLayout.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								InvokeCommon.handleAction(floatingConfig.status, fragment);
								TrackingEvent.reportClick(report);

								SensorsDataAutoTrackHelper.trackViewOnClick(v);
							}
						});

						TrackingEvent.reportExposure(report);
						return true;
					}
					else
					{

						// Reached when the badge could not be built or the config is not a
						// ConfigResponse; ownership claimed above is kept.
						return false;
					}
				}
				else if (currentState == 2)
				{
					// Before any state-1 claim the owner is null, so state 2 fails until a handler
					// has shown the badge.
					if (!id.equals(currentHandlerId))
					{
						return false;
					}

					if (floatingLayout != null && totalDurationObj instanceof Long && remainingSecondsObj instanceof Long)
					{
						floatingLayout.updateCountdown((Long) remainingSecondsObj, (Long) totalDurationObj);
						return true;
					}
					else
					{
						return false;
					}
				}
				else if (currentState == 3)
				{
					if (!id.equals(currentHandlerId))
					{
						return false;
					}

					if (floatingLayout != null)
					{
						FloatingContentLayout contentLayout = floatingLayout.contentLayout;
						// Both views are looked up by id inside the content layout and only
						// hidden, so a later state-1 call must show them again if needed.
						TextView descriptionTv = contentLayout.findViewById(R.id.floating_time_tv);
						TimerView countdownTv = contentLayout.findViewById(R.id.floating_timer_tv);

						if (descriptionTv != null && descriptionTv.getVisibility() != View.GONE)
						{
							descriptionTv.setVisibility(View.GONE);
						}
						if (countdownTv != null && countdownTv.getVisibility() != View.GONE)
						{
							countdownTv.setVisibility(View.GONE);
						}

						return true;
					}
					else
					{
						return false;
					}
				}
				else if (currentState == 4)
				{
					if (!id.equals(currentHandlerId))
					{
						return false;
					}

					// Ownership is released before the badge check, so a new handler can claim it
					// even when no badge exists.
					currentHandlerId = null;

					if (floatingLayout != null)
					{
						floatingLayout.setVisibility(View.GONE);
						return true;
					}
					else
					{

						return false;
					}
				}
				else
				{
					// Any state other than 1 to 4 is refused.
					return false;
				}
			}
		};

		awardCallback = new UICallback()
		{
			@Override
			public LifecycleOwner getUILifecycleOwner() {
				return TaskWatchLivePresenter.this.fragment.getViewLifecycleOwner();
			}

			@Override
			public boolean callUI(int currentState, Map<String, Object> data) {
				Object obj = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
						StringDecryptor.decrypt("", "")));
				// Shown only for a ConfigResponse while the activity is alive, and only if the
				// gift panel is hidden or the current account's ageValue2 is zero or less.
				if (obj instanceof ConfigResponse && ((BaseFra) fragment).isActivityAlive() && (!fragment.isGiftFragmentShow() || AccountManager2.Companion.getInstance().getCurrentAccount().ageValue2 <= 0))
				{
					ConfigResponse config = (ConfigResponse) obj;
					final TrackingEvent report = extractReportBean(data);
					TrackingEvent.reportExposure(report);
					TaskWatchLivePresenter.this.awardDialog = ReceiveAwardDialog.Builder.newInstance(fragment.getContext(), config)
							.setDialogListener(new ConfirmDialogListener()
							{
								@Override
								public void dismiss()
								{
									// Closing the dialog records another exposure, not a click.
									TrackingEvent.reportExposure(report);
								}

								@Override
								public void ok()
								{
									// Status code 4 is rewritten to 11 with a one-entry JSON
									// message before the action runs. The change is made on the
									// config itself, so a second ok sees 11 and skips the rewrite.
									if (config.status != null && config.status.code == 4)
									{
										config.status.code = 11;
										try
										{
											JSONObject param = new JSONObject();
											param.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
													StringDecryptor.decrypt("", "")), ApolloTokens.TOKEN_SECONDARY);
											config.status.message = param.toString();
										}
										catch (JSONException e)
										{
											// If the JSON cannot be built, the code has already
											// become 11 but the message keeps its old value.
											e.printStackTrace();
										}
									}
									InvokeCommon.handleAction(config.status, fragment);
									TrackingEvent.reportClick(report);
								}
							}).build();

					TaskWatchLivePresenter.this.awardDialog.showDialog();
				}

				// Returns true whether or not the dialog was shown.
				return true;
			}
		};

		// Each registration pairs a decoded key with a processor class and its callback; destroy
		// unregisters each callback with the same key and instance.
		TaskManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), LiveRoomHalfWindowHandlerProcessor.class, halfWindowCallback);
		TaskManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), LiveRoomPublicChatHandlerProcessor.class, publicChatCallback);
		TaskManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), LiveRoomFloatingWindowHandlerProcessor.class, floatingCallback);
		TaskManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), ReceiveAwardDialogHandlerProcessor.class, awardCallback);

		// Posted after all four callbacks are registered, so whatever the event triggers can
		// already reach them.
		EventHelper.post(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")));
		TimerScheduler.schedule(taskTimer);
		return false;
	}

	/** Registered on the room fragment's view lifecycle: the task presenter is released with the view. */
	@Override
	public void onDestroy(LifecycleOwner owner) {
		destroy();
	}

	@Override
	public final void destroy()
	{
		// Posted before the callbacks are unregistered, while they can still receive calls.
		EventHelper.post(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), ApolloConstants.KEY_TERTIARY);
		// Unregistering uses the callback fields, so they must not be replaced between attach and
		// destroy.
		TaskManager.unregisterHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), halfWindowCallback);
		TaskManager.unregisterHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), publicChatCallback);
		TaskManager.unregisterHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), floatingCallback);
		TaskManager.unregisterHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")), awardCallback);
		// Both timers are cancelled even though attach schedules only taskTimer.
		TimerScheduler.cancel(taskTimer);
		TimerScheduler.cancel(tipsTimer);
	}

	/**
	 * Returns null when the entry is missing or is not a TrackingEvent; callers pass that null on
	 * to the report methods.
	 */
	public static TrackingEvent extractReportBean(Map<String, Object> data)
	{
		Object reportObj = data.get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")));
		return reportObj instanceof TrackingEvent ? (TrackingEvent) reportObj : null;
	}

	public final void clearWatchState()
	{
		// Only posts an event; the presenter's own fields and dialogs are left unchanged.
		EventHelper.post(StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")),
				StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", "")));
	}

	/**
	 * The task dialog takes priority: if it is showing, the award dialog is not checked. Returns
	 * true when either is showing, closing it only when clear is true.
	 */
	public final boolean dismissDialogs(final boolean clear)
	{
		if (taskFragment != null && taskFragment.isDialogShowing())
		{
			if (clear && taskFragment != null && taskFragment.isDialogShowing())
			{
				taskFragment.dismiss();
				// The task dialog reference is cleared, but awardDialog below is kept after
				// dismiss.
				taskFragment = null;
			}

			return true;
		}
		else if (awardDialog != null && awardDialog.isShowing())
		{
			if (clear)
			{
				awardDialog.dismiss();
			}
			return true;
		}
		// Neither dialog is open, so nothing was closed.
		return false;
	}

}
