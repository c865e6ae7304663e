/*
 * Runs broadcaster online-task features for one live room fragment. attach stores the fragment,
 * observes its view lifecycle and registers two UI callbacks with TaskManager: one shows a
 * receive-award dialog, the other shows a pet tip. It also posts an event and queues
 * reportTaskRunnable on the main thread. That runnable sends one progress request and starts
 * heartbeatTimer, which sends the same request on every beat. When the view lifecycle ends,
 * destroy unregisters both callbacks, posts a closing event and cancels the queued runnable and
 * both timers.
 */
package com.app.apollo.ext.ui.liveroom.presenter;

import com.app.apollo.ArgsData$Build;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.apollo.ArgsData;
import com.app.apollo.EventHelper;
import com.app.apollo.ext.ApolloConstants;
import com.app.apollo.ext.ApolloTokens;
import com.app.apollo.ext.R;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.TaskManager;
import com.app.apollo.ext.dispacher.UICallback;
import com.app.apollo.ext.invoke.InvokeCommon;
import com.app.apollo.ext.processor.handler.LiveRoomPetTipsHandlerProcessor;
import com.app.apollo.ext.processor.handler.ReceiveAwardDialogHandlerProcessor;
import com.app.apollo.ext.ui.dialog.ReceiveAwardDialog;
import com.app.apollo.timer.HeartTimer;
import com.app.apollo.timer.TimerScheduler;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.ITaskUpLivePresenter;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.pet.PetDragLayout;
import com.torrovex.video.chat.presenter.pet.PetPresenter;

import app.bubble.response.BagHttpMessage;
import app.dispatch2.ResultRouter;
import app.live.ui.LiveRoomCallback;
import app.ui.ConfirmDialogListener;

import model.ConfigResponse;
import model.TrackingEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Also a lifecycle observer, so that onDestroy can release everything attach set up without the
 * caller doing it.
 */
public class TaskUpLivePresenter implements ITaskUpLivePresenter, DefaultLifecycleObserver {

    /**
     * Increased by sendTaskEvent before each post, so the first event carries 1, the second 2, and
     * so on.
     */
    public int taskSeq;
    /**
     * Null until attach runs. It is cast to both BaseFra and ChatFraBase, so the callback passed
     * in must extend both.
     */
    public LiveRoomCallback liveFragment;
    public UICallback awardCallback;
    /**
     * Holds only the most recent award dialog; each new award overwrites it.
     */
    public ReceiveAwardDialog awardDialog;
    public UICallback petTipsCallback;

    // 以15分钟为周期请求主播在线任务进度
    public final HeartTimer heartbeatTimer = new HeartTimer(15 * 60 * 1000) {
        @Override
        public void heart(long times) {
            // Runs every 900000 ms once scheduled; reportTaskProgress itself skips the request
            // when the activity is gone.
            reportTaskProgress(TaskUpLivePresenter.this);
        }

        @Override
        public void end(boolean abort) {
        }
    };

    // 60秒定时器，通过宠物提示主播在线任务
    public final HeartTimer petTipsTimer = new HeartTimer(60 * 1000, 1) {

        @Override
        public void heart(long times) {
            // The fragment may have been detached between beats, so liveness and a context are
            // checked before resources or views are touched.
            if (null != liveFragment && ((BaseFra) liveFragment).isActivityAlive()
                    && liveFragment.getContext() != null) {
                String content = ResourceManager.getInstance().getString(R.string
                        .uplive_pet_tips_of_help_broadcaster_tasks);
                PetPresenter petPresenter = ((ChatFraBase) liveFragment).petPresenter;
                // A tip is shown only when the pet has status 1 and its timer has expired;
                // otherwise this beat's tip is dropped, not queued.
                if (petPresenter != null && petPresenter.status == 1 && petPresenter.timerExpired) {
                    PetDragLayout dragLayout = petPresenter.dragLayout;
                    if (dragLayout != null) {
                        dragLayout.setContent(content);
                        petPresenter.dragLayout.setTipsClickEnable(false);
                        petPresenter.showTips();
                    }
                }
            }
        }

        @Override
        public void end(boolean abort) {
        }
    };

    /**
     * The fragment must be non-null because it is dereferenced at once; the method always returns
     * false.
     */
    public final boolean attach(View view, LiveRoomCallback fragment) {
        this.liveFragment = fragment;
        // Ties cleanup to the view lifecycle: when the view is destroyed, onDestroy calls destroy.
        liveFragment.getViewLifecycleOwner().getLifecycle().addObserver(this);

        awardCallback = new UICallback() {
            @Override
            public boolean callUI(int command, Map<String, Object> args) {
                Object targetObj;
                // The dialog appears only if the value under this key is a ConfigResponse and the
                // activity is alive; in every other case the call still returns true.
                if (((targetObj = args.get(StringDecoder.decode(StringDecryptor
                                        .decrypt("", ""),
                                StringDecryptor.decrypt("", "")))) instanceof ConfigResponse)
                        && ((BaseFra) liveFragment).isActivityAlive()) {
                    final ConfigResponse reachBean = ((ConfigResponse) targetObj);
                    final TrackingEvent reportBean;
                    // The tracking event is optional; when it is absent, null is passed to the
                    // view, click and exposure reports.
                    if ((targetObj = args.get(StringDecoder.decode(StringDecryptor
                                    .decrypt("", ""),
                            StringDecryptor.decrypt("", "")))) instanceof TrackingEvent)
                        reportBean = (TrackingEvent) targetObj;
                    else
                        reportBean = null;
                    TrackingEvent.reportView(reportBean);
                    awardDialog = ReceiveAwardDialog.Builder.newInstance(liveFragment
                            .getContext(), reachBean)
                            .setDialogListener(new ConfirmDialogListener() {
                                @Override
                                public void ok() {
                                    // Status code 4 is rewritten to 11 on the shared response
                                    // object, so a second press of ok sees 11 and skips the
                                    // rewrite. If building the JSON fails, the code stays 11 and
                                    // the message is left unchanged.
                                    if (reachBean.status != null
                                            && reachBean.status.code == 4) {
                                        reachBean.status.code = 11;
                                        try {
                                            JSONObject json = new JSONObject();
                                            // The message becomes a JSON object with a single
                                            // decoded key mapped to TOKEN_SECONDARY.
                                            json.putOpt(StringDecoder.decode(
                                                    StringDecryptor.decrypt("",
                                                            ""),
                                                    StringDecryptor.decrypt("", ""))
                                                    , ApolloTokens.TOKEN_SECONDARY);
                                            reachBean.status.message = json.toString();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The action runs on every ok, whether or not the status was
                                    // rewritten above.
                                    InvokeCommon.handleAction(reachBean.status,
                                            liveFragment);
                                    TrackingEvent.reportClick(reportBean);
                                }

                                @Override
                                public void dismiss() {
                                    // An exposure is reported each time the dialog is dismissed,
                                    // while a click is reported only from ok.
                                    TrackingEvent.reportExposure(reportBean);
                                }
                            })
                            .build();
                    awardDialog.showDialog();
                }

                return true;
            }

            @Override
            public LifecycleOwner getUILifecycleOwner() {
                return liveFragment.getViewLifecycleOwner();
            }
        };


        petTipsCallback = new UICallback() {
            @Override
            public boolean callUI(int command, Map<String, Object> args) {
                Object targetObj;
                if (((targetObj = args.get(StringDecoder.decode(StringDecryptor
                        .decrypt("", ""),
                        StringDecryptor.decrypt("", "")))) instanceof ConfigResponse)
                        && ((BaseFra) liveFragment).isActivityAlive()) {
                    final ConfigResponse reachBean = ((ConfigResponse) targetObj);
                    // The tip text comes from the response's description rather than the fixed
                    // resource string used by petTipsTimer.
                    String content = reachBean.description;
                    PetPresenter petPresenter = ((ChatFraBase) liveFragment).petPresenter;
                    if (petPresenter != null && petPresenter.status == 1 && petPresenter.timerExpired) {
                        PetDragLayout dragLayout = petPresenter.dragLayout;
                        if (dragLayout != null) {
                            dragLayout.setContent(content);
                            petPresenter.dragLayout.setTipsClickEnable(false);
                            petPresenter.showTips();
                        }
                    }
                }

                return true;
            }

            @Override
            public LifecycleOwner getUILifecycleOwner() {
                return liveFragment.getViewLifecycleOwner();
            }
        };

        // destroy unregisters with the same keys and the same callback instances, so these fields
        // must not be replaced between attach and destroy.
        TaskManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", ""))
                , ReceiveAwardDialogHandlerProcessor.class, awardCallback);
        TaskManager.registerHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", ""))
                , LiveRoomPetTipsHandlerProcessor.class, petTipsCallback);

        // start task report after 4.5min
        EventHelper.post(StringDecoder.decode(StringDecryptor
                        .decrypt("", ""),
                StringDecryptor.decrypt("", ""))
                , StringDecoder.decode(StringDecryptor
                        .decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
        // 240000 + 30000 = 270000 ms. If the view dies first, destroy removes this pending
        // runnable.
        MainThreadHandler.postDelayed(reportTaskRunnable, 4 * 60 * 1000 + 30 * 1000);
        return false;
    }

    /** Registered on the room fragment's view lifecycle: the task presenter is released with the view. */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Runs when the fragment's view lifecycle reaches destroyed, because attach registered
        // this observer.
        destroy();
    }

    @Override
    public final void destroy() {
        // Unregisters each callback under the same key it was registered with in attach.
        TaskManager.unregisterHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", "")), awardCallback);
        TaskManager.unregisterHandlerProcessor(StringDecoder.decode(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", "")), petTipsCallback);

        EventHelper.post(StringDecoder.decode(StringDecryptor
                        .decrypt("", ""),
                StringDecryptor.decrypt("", "")), ApolloConstants.KEY_TERTIARY);


        // The pending runnable is removed before the timers are cancelled; left in place, it could
        // still run later and schedule heartbeatTimer again.
        MainThreadHandler.removeCallbacks(reportTaskRunnable);
        TimerScheduler.cancel(heartbeatTimer);
        TimerScheduler.cancel(petTipsTimer);
    }

    public final void sendTaskEvent(String type) {
        // Increments before building the arguments, so the posted sequence number is the updated
        // value.
        taskSeq++;
        // Two argument sets are posted together: the sequence number and the task type passed in.
        ArgsData[] argsData = {
                ArgsData$Build.create().add(StringDecoder.decode(StringDecryptor
                        .decrypt("", ""),
                        StringDecryptor.decrypt("", "")), taskSeq).build(),
                ArgsData$Build.create(1).add(StringDecoder.decode(StringDecryptor
                                .decrypt("", ""),
                        StringDecryptor.decrypt("", "")), type)
                        .build()
        };
        EventHelper.post(StringDecoder.decode(StringDecryptor
                        .decrypt("", ""),
                StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", "")
                , StringDecryptor.decrypt("", "")), argsData);
    }

    /**
     * Posts a single event and changes no fields of the presenter.
     */
    public final void unbindEvents() {
        EventHelper.post(StringDecoder.decode(StringDecryptor
                        .decrypt("", ""),
                StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor
                .decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    /**
     * Static, and it takes the presenter as an argument. There is no null check, so liveFragment
     * must already be set; when the activity is not alive, nothing is sent.
     */
    public static void reportTaskProgress(TaskUpLivePresenter taskLivePresenter) {
        if (((BaseFra) taskLivePresenter.liveFragment).isActivityAlive()) {
            // The request is keyed by the fragment's anchorName, and its result is routed back to
            // this presenter through a ResultRouter built with 2.
            BagHttpMessage bagHttpMessage = new BagHttpMessage(((ChatFraBase) taskLivePresenter
                    .liveFragment).anchorName
                    , new ResultRouter(taskLivePresenter, 2), 5);
            HttpClient.getInstance().send(bagHttpMessage);
        }
    }

    public final Runnable reportTaskRunnable = new Runnable() {
        @Override
        public void run() {
            // The null check covers the case where the runnable fires without attach having set
            // the fragment.
            if (null != liveFragment && ((BaseFra) liveFragment).isActivityAlive()) {
                reportTaskProgress(TaskUpLivePresenter.this);
                // After the first report, each later report comes from heartbeatTimer, every 15
                // minutes.
                TimerScheduler.schedule(heartbeatTimer);
            }
        }
    };
}
