/*
 * Coordinates the activity badge, its countdown and the red packet dialogs for one room. Info
 * responses fill channel, rank and countdown and call refreshUi, which shows the badge and
 * restarts the countdown. The countdown view reports its end through onCountDownFinish, which
 * hides it and tells shineListener. When the red packet dialog closes, the shared dialog lock is
 * released and, unless the dismiss reason is 1, a result dialog opens under a newly taken lock;
 * closing that dialog releases the lock again. destroy clears the view and dialogs and sets
 * destroyed so no result dialog opens afterwards.
 */
package com.cmcm.game.vidcon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.game.GameDialogListener;
import com.app.game.CommonChestResultDialog;
import com.app.game.CommonRedPacketDialog;
import com.app.game.GameBaseDialog;
import com.app.game.vidcon.ActivityCountDownTimer;
import com.app.game.vidcon.ActivityCountDownView;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.account.AccountManager2;
import com.cmcm.util.LogUtils;
import com.app.view.ImageUrlHelper;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

public class VidconManager implements GameDialogListener, ActivityCountDownView.CountDownListener,
        VidconView.OnClickListener{
    public String userId;
    public int channel;
    public boolean active = false;
    public int currentRank;
    public long countDownTime;
    VidconView vidconView; // vidcon view, 在接口返回后初始化
    public ActivityCountDownView countDownView; //  vidcon倒计时界面
    public boolean paused;
    public Context context;
    ViewStub viewStub;
    public Handler commonsHandler;
    public ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock;
    public boolean destroyed;
    ViewGroup inflatedView;
    public VideoDataInfo videoInfo;
    public CommonRedPacketDialog redPacketDialog;
    private CommonChestResultDialog chestResultDialog;

    int activityId = 0; // 点击打开url中用到

    public VidconManager(Context context, String userId, ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock,
                          ViewStub viewStub, OnVidconOperationListener listener) {
        this.context = context;
        this.userId = userId;
        this.viewStub = viewStub;
        this.dialogLock = dialogLock;
        this.commonsHandler = Commons.getHandler(this.context);
        this.vidconLogic = listener;
    }
    // 请求接口成功后刷新界面
    public final void refreshUi(int channel, long countDownTime, int currentRank) {
        new StringBuilder("【vidcon】 refresh UI, channel:").append(channel).append(", countDownTime:")
                .append(countDownTime).append(", currentRank:").append(currentRank);
        LogUtils.log();
        // 排名、channel、icon
        if (vidconView != null) {
            vidconView.setVisible();
            vidconView.setChannel(channel);
            vidconView.setRanking(currentRank);
            vidconView.setIcon();
        }
        // 倒计时
        if (countDownView != null) {
            // The countdown runs only with a positive time while not paused; a zero, negative or
            // paused state goes to hide, which also reports a stop to shineListener.
            if (countDownTime > 0 && !paused) {
                LogUtils.log();
                countDownView.setVisibility(View.VISIBLE);
                // countDownTime is scaled by 1000 into milliseconds, so 90 becomes 90000 before
                // setTime.
                long millis = 1000L * countDownTime;
                new StringBuilder("reset time [").append(millis).append("] and count down start");
                LogUtils.log();
                countDownView.setTime(millis);
                // Stopping the old timer before replacing it keeps one ActivityCountDownTimer
                // running; the new one starts from the view's remainingTime.
                countDownView.stop();
                countDownView.timer = new ActivityCountDownTimer(countDownView, countDownView.remainingTime);
                countDownView.timer.start();
                // When remainingTime is already zero or less, the display is set to 0 at once
                // rather than left at its previous value.
                if (countDownView.remainingTime <= 0L) {
                    countDownView.updateTime(0L, 0L, 0L);
                }
                LogUtils.log();
                if (shineListener != null) {
                    shineListener.onCountDownStart();
                }
            } else {
                hide();
            }
        }
    }

    /**
     * Setting destroyed stops onDialogDismissed from opening a result dialog later. The dialog lock is not
     * released here.
     */
    public final void destroy(){
        LogUtils.log();
        if(vidconView!=null){
            vidconView = null;
        }
        if (countDownView!=null){
            countDownView.setVisibility(View.GONE);
            countDownView.stop();
        }
        destroyed = true;
        if(redPacketDialog!=null){
            redPacketDialog.dismiss();
        }
        if(chestResultDialog!=null){
            chestResultDialog.dismiss();
        }
    }

    @Override
    public final void onContainerClick(){
        // 拼接url
        StringBuilder sb = new StringBuilder("http://www.app.example/activity/2018/IndependenceDay/index.html?");
        // The URL carries the current account's country, activityId copied from actState, and this
        // manager's userId; without an OnVidconOperationListener the built URL goes nowhere.
        sb.append("country_code="+ AccountManager2.getInstance().getCurrentAccount().countryCode);
        sb.append("&actid="+this.activityId);
        sb.append("&uid="+this.userId);
        // 通过接口回调通知上层
        if (vidconLogic!=null){
            vidconLogic.onUrlReady(sb.toString());
        }
    }

    /** The countdown view shows the time left itself; the manager acts only when it ends. */
    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onCountDownFinish() {
        // The end of the countdown hides it by the same path refreshUi takes when no time is left.
        hide();
    }

    private void hide() {
        LogUtils.log();
        if (countDownView != null) {
            countDownView.stop();
            countDownView.setVisibility(View.GONE);
        }
        if (shineListener != null) {
            shineListener.onCountDownStop();
        }
    }

    /**
     * Used by VidconInfoCallback to move its view work onto the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());


    //倒计时监听
    public interface ShineDoubleListener {
        void onCountDownStart(); // 开始倒计时回调
        void onCountDownStop(); // 倒计时结束

    }

    /**
     * Told when a countdown starts and each time hide runs, which covers both refreshUi with no
     * time left and the countdown finishing.
     */
    public ShineDoubleListener shineListener;

    /**
     * Registering this manager is what routes onCountDownFinish here; a null view is stored
     * without a listener.
     */
    public final void setCountDownView(ActivityCountDownView countDownView) {
        this.countDownView = countDownView;
        if (this.countDownView != null) {
            this.countDownView.setCountDownListener(this);
        }
    }

    @Override
    public final void onDialogDismissed(GameBaseDialog dialog) {
        if(dialog instanceof CommonRedPacketDialog){
            // The lock is released for every red packet dismissal and taken again only if a result
            // dialog will actually open.
            releaseLock(dialogLock);
            int type = dialog.dismissReason;
            // Dismiss reason 1 skips the result dialog; any other reason reads dialog.result as a
            // grab Result.
            if(type != 1){
                VidconGrabMessage.Result result = (VidconGrabMessage.Result) dialog.result;
                // A null context, a destroyed manager, a missing result or a lock held elsewhere
                // each skip the dialog; acquireLock comes last, so the lock is taken only when the
                // dialog will be shown.
                if(context!=null && !destroyed && result!=null && acquireLock(dialogLock)){
                    CommonChestResultDialog.DisplayBean bean = new CommonChestResultDialog.DisplayBean();
                    int status = result.status;
                    // Status 0, 1 and 2 choose the text; status 1 also shows the coin image and
                    // puts grabValue, say 50, into the snatch_success string. Any other status
                    // leaves bean status and content unset by this switch.
                    switch (status) {
                        case 0:
                            bean.status = 0;
                            bean.content = BloodEyeApplication.getInstance().getResources().getString(R.string.reward_result_no);
                            break;
                        case 1:
                            bean.status = 1;
                            bean.treasureImg = ImageUrlHelper.getImageUrl("coin.png");
                            bean.content = String.format(BloodEyeApplication
                                    .getInstance().getResources().getString(R.string.snatch_success), result.grabValue);
                            break;
                        case 2:
                            bean.status = 2;
                            bean.content = BloodEyeApplication
                                    .getInstance().getResources().getString(R.string.vidcon_grab_fail_not_giving_gifts);
                            break;
                    }
                    bean.robValue = result.grabValue;
                    chestResultDialog = new CommonChestResultDialog(context);
                    chestResultDialog.displayBean = bean;
                    chestResultDialog.dismissListener2 = this;
                    chestResultDialog.show();
                }
            }
        } else if ( dialog instanceof CommonChestResultDialog ) {
            // Closing the result dialog releases the lock taken in the red packet branch above.
            releaseLock(dialogLock);
        }
    }
    private void releaseLock(ExclusiveDialogBaseManager$ExclusiveDialogLock lock) {
        if (lock != null) {
            lock.unLock(this);
        }
    }
    public final boolean acquireLock(ExclusiveDialogBaseManager$ExclusiveDialogLock lock) {
        // With no lock object acquiring fails, so no result dialog can open.
        return lock != null ? lock.tryLock(this) : false;
    }

    static final String TAG = VidconManager.class.getSimpleName();
    private OnVidconOperationListener vidconLogic;

    public interface OnVidconOperationListener {
        // url拼接完成后回调
        void onUrlReady(String url);
    }
}
