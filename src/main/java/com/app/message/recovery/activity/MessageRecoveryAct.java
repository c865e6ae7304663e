/*
 * Shows a list of recovery gears priced in coins, tracks a recovery that may already be running,
 * and runs the recovery sync with a progress dialog. requestData sends the list request, and the
 * main-looper handler fills MyAdapter and, when a recovery is in progress, starts a countdown.
 * That handler and the countdown callbacks share leftSeconds, recoveryStartTime and
 * recoveringGearId. checkAndStartRecovery checks storage, the selected gear, coins and recent
 * resurrections, then either calls startSync directly or posts a delayed task. startSync shows a
 * blurred MessageRecoverySyncDialog and runs a MessageRecoveryTask of four ordered steps, whose
 * listener pushes progress, completion and failure into that dialog.
 */
package com.app.message.recovery.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.app.letter.view.activity.DialogDismissClickListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.message.recovery.MessageRecoveryTask;
import com.app.message.recovery.MessageRecoveryType;
import com.app.message.recovery.RecoveryListener;
import com.app.message.recovery.dialog.MessageRecoverySyncDialog;
import com.app.message.recovery.runnable.ClearInvalidCahceRunnable;
import com.app.message.recovery.runnable.DBRunnable;
import com.app.message.recovery.runnable.DownloadRunnable;
import com.app.message.recovery.runnable.StatisticsRunnable;
import com.app.notification.ActivityAct;
import com.app.security.util.AlertDialog;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.util.immersive.ImmersionStatusUtils;
import app.dispatch2.ResultRouter;
import app.live.net.SessionApiMessage;
import app.live.json.CacheStore;
import app.live.json.RoomInfo;
import recovery.RecoverySyncTask;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import com.app.message.recovery.request.MessageRecoveryListMessage$GearData;
import com.app.message.recovery.request.MessageRecoveryListMessage$Result;

public class MessageRecoveryAct extends BaseActivity {

    /**
     * Built once when the class loads by the static block below, and opened full screen when the
     * rule entry in the list footer is tapped.
     */
    public static final String ruleUrl;

    // Address of the rule page
    static {
        StringBuilder builder = new StringBuilder();
        ruleUrl = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public ImageView backView;
    public ImageView ruleView;
    public RecyclerView recyclerView;
    public LMTextView buyView;
    public LMTextView resumeTimeView;
    public MyAdapter adapter;
    public CountDownTimeFormatter countDownTimer;
    /**
     * leftSeconds is the remaining recovery time in seconds as reported by the server.
     * recoveryStartTime is the clock reading taken when that value arrived. Both stay 0 until a
     * running recovery is reported, and leftSeconds drops back to 0 when the countdown finishes.
     */
    public long recoveryStartTime,leftSeconds;
    /**
     * Gear id of the recovery in progress, or null when none is running. The countdown's onFinish
     * resets it to null, and startSync's close listener reads it.
     */
    public String recoveringGearId;
    public MessageRecoverySyncDialog syncDialog;
    /**
     * Set by each startSync call. The sync listener and the dialog's close listener read its
     * currentType and state.
     */
    public MessageRecoveryTask recoveryTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initEvent, which attaches the adapter and listeners to these
        // views. requestData comes last so that the handler's list result finds the adapter
        // already created.
        setContentView(R.layout.act_message_recovery);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
        initView();
        initEvent();
        requestData();
    }

    private void initView(){
        backView = findViewById(R.id.recovery_back);
        ruleView = findViewById(R.id.recovery_rule);
        recyclerView = findViewById(R.id.recovery_list);
        buyView = findViewById(R.id.recovery_buy);
        resumeTimeView = findViewById(R.id.resume_time);
    }

    private void initEvent(){
        adapter = new MyAdapter(this);
        // Tapping the rule entry in the list footer opens ruleUrl full screen.
        adapter.setOnRuleListener(new MyAdapter.OnRuleListener() {
            @Override
            public void onRuleClick() {
                ActivityAct.startWithFullScreen(MessageRecoveryAct.this, ruleUrl, false);
            }
        });
        // The buy button's label tracks whether the selected gear is the one already being
        // recovered: btn2 for that gear, the normal label otherwise.
        adapter.setOnResumeSelectListener(new MyAdapter.OnResumeSelectListener() {
            @Override
            public void onSelectGear() {
                buyView.setAppText(R.string.message_recovery_buy_btn2);
            }

            @Override
            public void onUnselectGear() {
                buyView.setAppText(R.string.message_recovery_buy_btn);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Position 0 is the header and the last position is the footer. Both span the full
                // width with no offsets. Gear rows fill the two columns in between.
                int pos = parent.getChildAdapterPosition(view);

                if(pos==0 || pos==adapter.getItemCount()-1){
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }else{
                    // Because the header takes a full row, odd positions land in the left column
                    // and even positions in the right. With 3 gears the items are 0 to 4: position
                    // 1 is left (12dp left, 6dp right), 2 is right (6dp left, 12dp right), 3 is
                    // left again, and 4 is the footer.
                    if(pos%2==1){
                        outRect.left =  DisplayUtils.dipToPxRounded(12); //左边距
                        outRect.right = DisplayUtils.dipToPxRounded(6);
                    }else{
                        outRect.left =  DisplayUtils.dipToPxRounded(6);
                        outRect.right = DisplayUtils.dipToPxRounded(12);
                    }
                    outRect.top = 0;
                    outRect.bottom = DisplayUtils.dipToPxRounded(12); //底边距
                }
            }
        });
        GridLayoutManager mgr = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(mgr);

        mgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header and footer take both spans of the 2-column grid; each gear takes one.
                if(position==0 || position==adapter.getItemCount()-1){
                    return 2;
                }
                return 1;
            }
        });

        backView.setOnClickListener(new RecoveryActClickListener(this, 0));

        ruleView.setOnClickListener(new RecoveryActClickListener(this, 1));

        buyView.setOnClickListener(new RecoveryActClickListener(this, 2));
    }

    /**
     * 点击补齐操作时进行检测
     */
    public final void checkAndStartRecovery(long delayMills,boolean showResurgenceDialog) {

        // Every exit below either shows a dialog or starts work. When no gear is selected, the
        // method does nothing.
        String storageStatus = Environment.getExternalStorageState();
        // When the storage state does not match the expected state, the storage alert is shown and
        // nothing else happens.
        if (!(AnchorSubJsonUtils.equalsLookup("", "", StringDecryptor.decrypt("", ""), storageStatus))) {
            showAlertDialog(R.string.message_recovery_storage_alert_content,
                    R.string.message_recovery_storage_alert_ok,
                    R.string.message_recovery_storage_alert_cancel,
                    new DialogDismissClickListener(3), new DialogDismissClickListener(4));
            return;
        }

        File path = Environment.getExternalStorageDirectory();

        StatFs stat = new StatFs(path.getPath());

        long blockSize = stat.getBlockSize();

        long availableBlocks = stat.getAvailableBlocks();

        // Requires at least 2 GiB (2,147,483,648 bytes) of free external space. For example,
        // 4096-byte blocks × 500,000 free blocks = 2,048,000,000 bytes, which is too little, so
        // the same storage alert is shown.
        if (blockSize * availableBlocks < 1024l * 1024l * 1024l * 2l) {

            showAlertDialog(R.string.message_recovery_storage_alert_content,
                    R.string.message_recovery_storage_alert_ok,
                    R.string.message_recovery_storage_alert_cancel,
                    new DialogDismissClickListener(3), new DialogDismissClickListener(4));

            return;
        }

        MessageRecoveryListMessage$GearData selectData = adapter.getSelectData();

        if (selectData != null) {

            // Resumes without charging when a recovery is still counted as running and the
            // selected gear is the one being recovered. Running means recoveringGearId is set,
            // leftSeconds > 0, and uptime minus leftSeconds is still below recoveryStartTime.
            if(!TextUtils.isEmpty(recoveringGearId)
                    && leftSeconds>0
                    && SystemClock.uptimeMillis()-leftSeconds< recoveryStartTime
                    && recoveringGearId.equals(selectData.getGearId())) {
                startSync();
            }else {
                // A gear costing more than the current account's ageValue2 balance shows the
                // insufficient-coins dialog, whose OK handler is RechargeDialogClickListener
                // variant 0.
                if (selectData.getCoin() > AccountManager2.instance.getCurrentAccount().ageValue2) {

                    showAlertDialog(R.string.message_recovery_insufficient_coins_alert_content,
                            R.string.message_recovery_insufficient_coins_alert_ok,
                            R.string.message_recovery_insufficient_coins_alert_cancel,
                            new RechargeDialogClickListener(this, 0),
                            new DialogDismissClickListener(5));

                    return;
                }

                // A different gear was chosen while another recovery is still running, so the
                // exception dialog is shown instead of starting a second purchase.
                if (!TextUtils.isEmpty(recoveringGearId)
                        && leftSeconds > 0
                        && SystemClock.uptimeMillis() - leftSeconds < recoveryStartTime) {

                    showAlertDialog(R.string.message_recovery_exception_alert_content,
                            R.string.message_recovery_exception_alert_ok,
                            R.string.message_recovery_exception_alert_cancel,
                            new RechargeDialogClickListener(this, 1),
                            new DialogDismissClickListener(6));
                    return;
                }

                //判断可否复活操作
                CrashPrefs timePrefs = CrashPrefs.getInstance(this);
                // Both preference keys are built per user: a user-id prefix plus a fixed suffix.
                // One key reads the last resurrection time in milliseconds, and the other reads
                // the resurrection count. Each defaults to 0 when unset.
                StringBuilder timeKey = AnchorSubJsonUtils.newStringBuilderFrom(timePrefs, AccountManager2.instance.getUserId());
                AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), timeKey);
                long lastResurrectionTime = timePrefs.getLong(0L, BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), timeKey));
                CrashPrefs numPrefs = CrashPrefs.getInstance(this);
                StringBuilder numKey = AnchorSubJsonUtils.newStringBuilderFrom(numPrefs, AccountManager2.instance.getUserId());
                AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), numKey);
                int resurrectionNum = numPrefs.getInt(0, BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), numKey));

                // The resurrection dialog appears only when the caller asks for it, the last
                // resurrection was within one hour (3,600,000 ms), and the stored count is at
                // least the gear's day count. For example, with a count of 7 and a 7-day gear
                // resurrected 30 minutes ago, the dialog opens and GearConfirmListener carries the
                // gear and delay on.
                if (showResurgenceDialog && System.currentTimeMillis() - lastResurrectionTime <= 3600000l && resurrectionNum >= selectData.getDays()) {//复活弹窗
                    int content = R.string.message_recovery_resume_alert_content;
                    int ok = R.string.message_recovery_resume_alert_ok;

                    new AlertDialog.Builder(this, ConstantStrings.stringConstant264)
                            .setCustomView(R.layout.dlg_message_recovery_alert)
                            .setOnCreateListener2(new TextDialogCreator(new StringBuffer().append(
                                                    ResourceManager.getInstance().getString(R.string.message_recovery_resume_alert_title)) .append("\n") .append(
                                                    ResourceManager.getInstance().getString(content)), ok,
                                            R.string.message_recovery_resume_alert_cancel,
                                            new GearConfirmListener(MessageRecoveryAct.this, selectData, delayMills),
                                            new DialogDismissClickListener(2)))
                            .setCancelable(false).build().showDialog();

                } else {
                    // All other cases show loading and post the purchase step after delayMills.
                    // The loading indicator is hidden again by the next message the handler
                    // handles.
                    showLoading();
                    handler.postDelayed(new BountyMessageTask(10, this, selectData), delayMills);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any queued handler work, including a still-delayed purchase step posted by
        // checkAndStartRecovery. The timer is also cancelled, so that no tick or finish callback
        // touches views after destruction.
        handler.removeCallbacksAndMessages(null);
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** A recovery gear is confirmed (GearConfirmListener): the running countdown stops; the next state starts its own. */
    public final void resetCountDown() {
        // Does not touch leftSeconds or recoveringGearId; only the ticking timer is stopped and
        // released.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void requestData(){
        // Loading stays visible until the handler receives a message, because handleMessage always
        // calls hideLoading first.
        showLoading();
        ResultRouter listener = new ResultRouter(this, 15);
        SessionManager$BaseSessionHttpMsg2 msg = new SessionApiMessage(true,26);
        msg.setCallback(listener);
        // The callback and signature are attached before the message is handed to HttpClient for
        // sending.
        msg.addSignature();
        HttpClient.getInstance().send(msg);
    }

    /**
     * Runs on the main looper, so it is safe to update views here. Code 1 carries the gear list
     * result and code 3 starts the sync; any other code only hides loading.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            hideLoading();

            switch (msg.what){
                case 1:
                    MessageRecoveryListMessage$Result result = (MessageRecoveryListMessage$Result) msg.obj;
                    // Loaded even when the gear list is null or empty, which clears the list. The
                    // buy button is only made visible when at least one gear exists.
                    adapter.setData(result.getGearDatas());
                    if(result.getGearDatas() != null && result.getGearDatas().size()>0){
                        buyView.setVisibility(View.VISIBLE);
                    }

                    if(result.isRecovering()){
                        leftSeconds = result.getLeftSeconds();
                        // Stores the uptime at arrival so that the elapsed time can later be
                        // compared against leftSeconds.
                        recoveryStartTime = SystemClock.uptimeMillis();
                        recoveringGearId = result.getRecoveringGearId();
                        resumeTimeView.setAppText(ResourceManager.getInstance().formatString(
                                R.string.message_recovery_within_content,CountDownTimeFormatter.formatStringHHMMss(leftSeconds)));
                        resumeTimeView.setVisibility(View.VISIBLE);

                        // Counts down from leftSeconds × 1000 ms in 1-second ticks. For example,
                        // leftSeconds = 3661 gives 3,661,000 ms, and each tick redisplays the
                        // seconds left using millisUntilFinished / 1000.
                        countDownTimer = new CountDownTimeFormatter(leftSeconds*1000,1000);
                        countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                resumeTimeView.setAppText(ResourceManager.getInstance().formatString(
                                        R.string.message_recovery_within_content, CountDownTimeFormatter.formatStringHHMMss(millisUntilFinished/1000)));
                            }

                            @Override
                            public void onFinish() {
                                // At the end, the running-recovery state is cleared so that
                                // checkAndStartRecovery treats the next selection as a new
                                // purchase. The adapter's resume gear is also reset, which
                                // switches the buy label back.
                                leftSeconds = 0;
                                recoveringGearId = null;
                                resumeTimeView.setVisibility(View.GONE);
                                adapter.setResumeGearId(null);
                            }
                        });
                        countDownTimer.start();
                        // Selects the gear being recovered in the list, if it is present, and
                        // updates the buy label through the resume-select listener.
                        adapter.setResumeGearId(recoveringGearId);
                    }
                    break;
                case 3:
                    startSync();
                    break;
                default:
                    break;
            }
        }
    };

    public final void startSync(){
        // Captures the current screen through the drawing cache and blurs it to use as the dialog
        // background. When no bitmap is available, the dialog simply has no blurred background.
        View  calendarTextView = findViewById(R.id.root_view);
        calendarTextView.setDrawingCacheEnabled(true);
        Bitmap bitmap = calendarTextView.getDrawingCache();
        Bitmap blurBitmap = null;
        if(bitmap != null) {
            blurBitmap =  BitmapUtils.blurDownscaled(30,bitmap);
        }

        syncDialog = new MessageRecoverySyncDialog();
        syncDialog.bgBitmap = blurBitmap;
        // The image view may not exist yet if the dialog has not been laid out. bgBitmap is set
        // above, so the image can be applied later as well.
        ImageView bgImageView = syncDialog.bgImageView;
        if(bgImageView != null && blurBitmap != null) {
            bgImageView.setImageBitmap(blurBitmap);
        }
        syncDialog.closeListener = new MessageRecoverySyncDialog.CloseListener() {
            @Override
            public void close() {
                // Closing the dialog finishes the activity, unless the task is in state 3 while a
                // recovering gear id is set. In that case the activity stays open.
                if(recoveryTask != null && recoveryTask.state == 3 && recoveringGearId != null){
                    return;
                }
                finish();
            }
        };
        syncDialog.show12(getSupportFragmentManager(),StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // The four steps run in this enqueue order: clear invalid cache, fetch statistics from the
        // server, download messages to cache, write them to the database.
        ClearInvalidCahceRunnable clearRs = new ClearInvalidCahceRunnable(MessageRecoveryType.CLEAR_INVALID_CACHE);
        StatisticsRunnable statisticsRs = new StatisticsRunnable(MessageRecoveryType.STATISTICS_MESSAGE_FROM_SERVER);
        DownloadRunnable downloadRs = new DownloadRunnable(MessageRecoveryType.SYNC_MESSAGE_TO_CACHE);
        DBRunnable writeRs = new DBRunnable(MessageRecoveryType.WRITE_MESSAGE_TO_DATABASE);

        // Build the task bound to this activity's lifecycle and queue its steps in order
        Lifecycle lifecycle = getLifecycle();
        MessageRecoveryTask task = new MessageRecoveryTask();
        task.lifecycleRegistry = new LifecycleRegistry(task);
        task.queue = new LinkedList<>();
        task.state = 0;
        // The task observes this activity's lifecycle, so its execution is tied to the screen's
        // lifecycle events.
        lifecycle.addObserver(new androidx.savedstate.a_2(task, 2));
        recoveryTask = task;
        task.enqueue(clearRs);
        recoveryTask.enqueue(statisticsRs);
        recoveryTask.enqueue(downloadRs);
        recoveryTask.enqueue(writeRs);

        recoveryTask.listener = new RecoveryListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                // On completion, the progress is forced to 1 and a refresh task is posted only
                // when the dialog has no pendingTask, so that repeated callbacks do not queue
                // duplicates.
                ActionReporter.reportCode(152819);
                if(syncDialog != null && syncDialog.isShowing()) {
                    MessageRecoverySyncDialog dialog = syncDialog;
                    MessageRecoveryType currentType = recoveryTask.currentType;
                    dialog.progress = 1f;
                    dialog.recoveryType = currentType;
                    dialog.refreshProgress();
                    if(dialog.pendingTask == null) {
                        ThreadHandlers.postToFirst(new RecoverySyncTask(dialog, 0));
                    }
                }
            }

            @Override
            public void onException() {
                // A failed step leaves the dialog open with interrupted text and reveals the retry
                // view. No state of the activity changes.
                if(syncDialog != null && syncDialog.isShowing()) {
                    MessageRecoverySyncDialog dialog = syncDialog;
                    StringBuffer buffer = new StringBuffer()
                            .append(ResourceManager.getInstance().getString(R.string.message_recovery_sync_content1)).append("\n")
                            .append(ResourceManager.getInstance().getString(R.string.message_recovery_sync_content2));
                    dialog.contentTextView.setAppText(buffer.toString());
                    dialog.statusTextView.setAppText(R.string.message_recovery_sync_interrupted);
                    dialog.retryView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgress(float progress) {

                final MessageRecoveryType msgRecoveryType  = recoveryTask.currentType;

                // When the server had reported no running recovery and the download step is now in
                // progress, the newly started recovery is read back from the local cache store.
                // This load runs outside the handler, and only the view updates go through the
                // main-looper handler.
                if(recoveringGearId == null
                        && msgRecoveryType == MessageRecoveryType.SYNC_MESSAGE_TO_CACHE){

                    ThreadHandlers.postToFirst(new Runnable() {
                        @Override
                        public void run() {
                            final RoomInfo cacheStore = new CacheStore().loadCache();

                            handler.post(new Runnable() {
                                @Override
                                public void run() {

                                    // Read from the cached record: coverUrl as the gear id,
                                    // startTime as leftSeconds, and likeCount as the start time in
                                    // wall-clock milliseconds.
                                    recoveringGearId = cacheStore.coverUrl;
                                    leftSeconds = cacheStore.startTime;
                                    recoveryStartTime = cacheStore.likeCount;

                                    // The displayed time subtracts the elapsed seconds. For
                                    // example, leftSeconds = 7200 with a start 600,000 ms ago
                                    // shows 7200 − 600 = 6600 seconds.
                                    long remainTime = leftSeconds - (System.currentTimeMillis() - recoveryStartTime)/1000;

                                    resumeTimeView.setAppText(ResourceManager.getInstance().formatString(
                                            R.string.message_recovery_within_content,CountDownTimeFormatter.formatStringHHMMss(remainTime)));
                                    resumeTimeView.setVisibility(View.VISIBLE);

                                    // The timer itself is started from the full leftSeconds, not
                                    // from remainTime, so its ticks begin at leftSeconds.
                                    countDownTimer = new CountDownTimeFormatter(leftSeconds*1000 ,1000);
                                    countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            resumeTimeView.setAppText(ResourceManager.getInstance().formatString(
                                                    R.string.message_recovery_within_content, CountDownTimeFormatter.formatStringHHMMss(millisUntilFinished/1000)));
                                        }

                                        @Override
                                        public void onFinish() {
                                            leftSeconds = 0;
                                            recoveringGearId = null;
                                            resumeTimeView.setVisibility(View.GONE);
                                            adapter.setResumeGearId(null);
                                        }
                                    });
                                    countDownTimer.start();
                                    adapter.setResumeGearId(recoveringGearId);
                                }
                            });
                        }
                    });
                }

                // Every progress report updates the dialog's progress and current step type. A
                // refresh task is posted only while no pendingTask is outstanding.
                if(syncDialog != null && syncDialog.isShowing()) {
                    MessageRecoverySyncDialog dialog = syncDialog;
                    MessageRecoveryType currentType = recoveryTask.currentType;
                    dialog.progress = progress;
                    dialog.recoveryType = currentType;
                    dialog.refreshProgress();
                    if(dialog.pendingTask == null) {
                        ThreadHandlers.postToFirst(new RecoverySyncTask(dialog, 0));
                    }
                }
            }
        };
        // The task must still be in state 0, as set just above, before it is started. Any other
        // state raises IllegalStateException instead of starting it again.
        if(recoveryTask.state != 0) {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        // Dispatches state 1 with progress −1, then runNext(true) starts the first queued step.
        recoveryTask.dispatchState(-1.0F, 1);
        recoveryTask.runNext(true);
    }

    /**
     * All alerts share one custom layout and are non-cancelable, so they close only through the OK
     * or cancel listeners passed in.
     */
    public final void showAlertDialog(int messageR,int okR,int cancelR,DialogInterface.OnClickListener okListener,DialogInterface.OnClickListener cancelListener){
        new AlertDialog.Builder(this, ConstantStrings.stringConstant264)
                .setCustomView(R.layout.dlg_message_recovery_alert)
                .setOnCreateListener2(new RecoveryDialogCreator(messageR,okR,cancelR,okListener,cancelListener))
                .setCancelable(false).build().showDialog();
    }

    /**
     * Lays out one header row, one row per gear, and one footer row. Adapter position p maps to
     * gear index p − 1, and the single selection is kept as a gear index.
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder>{
        private final static int TYPE_HEAD = 1;
        private final static int TYPE_NORMAL = 2;
        private final static int TYPE_FOOT = 3;

        private List<MessageRecoveryListMessage$GearData> mGearDatas;
        /**
         * Starts at 0, so the first gear is selected by default once data arrives. It is not reset
         * when the data changes.
         */
        private int mSelectIndex;
        private Context mContext;
        private OnRuleListener mOnRuleListener;
        private OnResumeSelectListener mOnResumeSelectListener;
        /**
         * Gear id of the running recovery. onItemClick compares the tapped gear against it to
         * choose the buy label.
         */
        private String mResumeGearId;
        public interface OnRuleListener{
            void onRuleClick();
        }
        public interface OnResumeSelectListener{
            void onSelectGear();
            void onUnselectGear();
        }

        public MyAdapter(Context context){
            super();
            mGearDatas = new ArrayList<>();
            mContext = context;
        }

        public void setData(List<MessageRecoveryListMessage$GearData> datas){
            // Copies the given elements into the adapter's own list. A null list leaves the
            // adapter empty, showing only the header and footer.
            mGearDatas.clear();
            if(datas != null) {
                for (MessageRecoveryListMessage$GearData data : datas) {
                    mGearDatas.add(data);
                }
            }
            notifyDataSetChanged();
        }

        public void setResumeGearId(String gearId){
            mResumeGearId = gearId;
            boolean isSelect = false;
            // When a gear with this id exists, that gear becomes selected and onSelectGear fires.
            // With a null or unknown id, the previous selection stays and onUnselectGear fires.
            if(gearId != null && mGearDatas != null && mGearDatas.size()>0) {
                for (int i = 0; i < mGearDatas.size(); i++) {
                    if(gearId.equals(mGearDatas.get(i).getGearId())){
                        mSelectIndex = i;
                        isSelect = true;
                        break;
                    }
                }
            }
            if(mOnResumeSelectListener != null){
                if(isSelect)
                    mOnResumeSelectListener.onSelectGear();
                else  mOnResumeSelectListener.onUnselectGear();
            }
            notifyDataSetChanged();
        }

        public MessageRecoveryListMessage$GearData getSelectData(){
            // Returns null when there are no gears, or when the kept index is past the end after a
            // shorter list was loaded.
            if(mGearDatas.size()>0 && mSelectIndex<mGearDatas.size()) {
                return mGearDatas.get(mSelectIndex);
            }
            return null;
        }
        public void setOnRuleListener(OnRuleListener listener){
            mOnRuleListener = listener;
        }

        public void setOnResumeSelectListener(OnResumeSelectListener listener){
            mOnResumeSelectListener = listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if(viewType == TYPE_HEAD){
                return new Holder(viewType,LayoutInflater.from(mContext).inflate(R.layout.act_message_recovery_item_head,parent,false));
            }else if(viewType == TYPE_FOOT){
                return new Holder(viewType,LayoutInflater.from(mContext).inflate(R.layout.act_message_recovery_item_foot,parent,false));
            }

            return new Holder(viewType,LayoutInflater.from(mContext).inflate(R.layout.act_message_recovery_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The footer only wires its icon to the rule listener. The header has no bound views,
            // since Holder leaves every field null for it.
            if(getItemViewType(position) == TYPE_FOOT){
                holder.icon_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if(mOnRuleListener != null)
                            mOnRuleListener.onRuleClick();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return;
            }
            if(position == 0 || position == getItemCount()-1){
                return;
            }

            // Shifts past the header row: for example, position 3 shows gear index 2.
            final int index = position-1;
            MessageRecoveryListMessage$GearData data = mGearDatas.get(index);
            holder.itemView.setOnClickListener(v -> onItemClick(data, index, v));

            // The selected gear gets the select background, opaque black title and purple day
            // text. Every other gear gets the normal background, translucent black title and black
            // day text.
            if(mSelectIndex == index) {
                holder.itemView.setBackgroundResource(R.drawable.message_recovery_item_select_bg);
                holder.title_tv.setTextColor(0xFF000000);
                holder.day_tv.setTextColor(0xFF9D1DFF);
            }else{
                holder.itemView.setBackgroundResource(R.drawable.message_recovery_item_normal_bg);
                holder.title_tv.setTextColor(0x99000000);
                holder.day_tv.setTextColor(0xFF000000);
            }

            holder.day_tv.setAppText(ResourceManager.getInstance().formatString(R.string.message_recovery_item_day,data.getDays()));
            holder.price_tv.setAppText(data.getCoin()+"");
        }

        /** A gear row was clicked (the row's click listener in its other form). */
        public static void handleItemClick(MyAdapter adapter, MessageRecoveryListMessage$GearData data, int position, View view) {
            adapter.onItemClick(data, position, view);
        }

        @SensorsDataInstrumented
        private void onItemClick(MessageRecoveryListMessage$GearData data,int position,View view){
            if(mOnResumeSelectListener != null){
                // Tapping the gear already being recovered switches the buy label to its resume
                // text; any other gear uses the normal label. The tapped gear becomes selected and
                // all rows are rebound.
                if(data.getGearId().equals(mResumeGearId)){
                    mOnResumeSelectListener.onSelectGear();
                }else{
                    mOnResumeSelectListener.onUnselectGear();
                }
            }
            mSelectIndex = position;
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public int getItemCount() {
            // Two extra rows, header and footer, so an empty list still yields 2 items.
            return mGearDatas.size()+2;
        }

        @Override
        public int getItemViewType(int position) {
            if(position == 0){
                return TYPE_HEAD;
            }else if(position == getItemCount()-1){
                return TYPE_FOOT;
            }
            return TYPE_NORMAL;
        }

        public static class Holder extends RecyclerView.ViewHolder {
            private LMTextView title_tv;
            private LMTextView day_tv;
            private LMTextView price_tv;
            private ImageView icon_iv;
            public Holder(int viewType,@NonNull View itemView) {
                super(itemView);
                // Only gear rows get the title, day and price views, and only the footer gets the
                // icon. For the header, all four stay null.
                if(viewType == TYPE_NORMAL) {
                    title_tv = itemView.findViewById(R.id.title_tv);
                    day_tv = itemView.findViewById(R.id.day_tv);
                    price_tv = itemView.findViewById(R.id.price_tv);
                }else if(viewType == TYPE_FOOT){
                    icon_iv = itemView.findViewById(R.id.icon_iv);
                }
            }
        }
    }
}
