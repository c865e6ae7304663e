/*
 * Implements the AI end-live dialog callbacks for UpLiveActivity, mostly by passing work to its
 * chat fragment, record client and fields. Starting AI mode builds a new image controller and
 * pool, queues the chosen model's images, marks the activity as in AI mode with a time limit,
 * switches the record source, and tells the host how long the mode lasts. It also schedules the
 * cover to hide once that limit runs out. Exiting either ends the new-host guide or stops an
 * active broadcast, then reports and closes the dialog.
 */
package com.app.live.activity;

import android.content.Context;
import android.content.Intent;

import com.app.ConstantStrings;
import com.app.letter.Gallery.activity.FolderListActivity;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.security.util.AlertDialog;
import com.app.user.ShowImageActivity;
import com.app.util.ActionReporter;
import com.app.util.PermissionUtil2;
import com.app.view.ImageUrlHelper;
import com.torrovex.video.chat.guide.NewHostGuideManager;
import com.live.lmaimode.aiiamge.AIModeImage;
import com.live.lmaimode.aiiamge.BaseCard;
import com.live.lmaimode.aiiamge.AIModeImagePool;
import com.live.lmaimode.aiiamge.AIModelItem;
import com.live.lmaimode.dialog.AIEndLiveDialog;
import app.AppGlobals;
import com.app.TextJoin;
import info.LabelInfo;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Keeps only the activity and the guide flag; every callback reads the activity's fields at the
 * moment it runs, so chat fragment and record client are null-checked there.
 */
class AIModeCallbackImpl implements AIEndLiveDialog.AIModeCallBack {

    final UpLiveActivity liveActivity;

    /**
     * When true, exitLive only ends the new-host guide and never stops the live stream.
     */
    final boolean isNewHostGuiding;

    public AIModeCallbackImpl(UpLiveActivity liveActivity, boolean isNewHostGuiding) {
        this.liveActivity = liveActivity;
        this.isNewHostGuiding = isNewHostGuiding;
    }

    /** 购买金币 */
    @Override
    public void aiBuyGold() {
        // Without a chat fragment the purchase request is dropped; action 2018 is passed to the
        // fragment's handler as it is.
        if (liveActivity.chatFragment != null) {
            liveActivity.chatFragment.handleAction(2018, null);
        }
    }

    @Override
    public void exitLive() {

        if (isNewHostGuiding) {
            ActionReporter.reportCode(1655002);
            NewHostGuideManager.getInstance().dismiss();
        } else {
            // Stops the live only if the record client is recording or isOxenLive() holds;
            // otherwise there is nothing to stop.
            if ((liveActivity.recordClient != null && liveActivity.recordClient.isRecording()) || liveActivity.isOxenLive()) {
                liveActivity.stopLive(false);
            }
        }

        // The reported code depends on leaderboard info: 1619 when it exists, 1621 when it does
        // not.
        if (liveActivity.hasLeaderBoardInfo()) {
            ActionReporter.reportCode(1619);
        } else {
            ActionReporter.reportCode(1621);
        }

        // Dismissed on both branches, after the reports.
        liveActivity.aiEndLiveDialog.dismiss();
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ConstantStrings.LIVE_TAG
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /** 是否能点击主播AI模式的开始按钮 */
    @Override
    public boolean isCanClickAIModeStart() {
        // Returns false with no toast when there is no chat fragment.
        if (liveActivity.chatFragment != null) {
            // Any active beam, multi-beam, team PK, video call or open call preview blocks the
            // start; the toast gives the reason and false is returned.
            if (liveActivity.chatFragment.canShowBeam() || liveActivity.chatFragment.isInMultiBeam() || liveActivity.chatFragment.isPkTeamActive() || liveActivity.chatFragment.isVcalling()
                    || (liveActivity.chatFragment.vcallHostControl != null && liveActivity.chatFragment.vcallHostControl.previewActive)) {

                ToastUtils.showToastResId(liveActivity, R$string.ai_mode_model_vcalling_toast, 0);

                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public void onPlaySound(LabelInfo item) {

        if (liveActivity.chatFragment != null) {
            liveActivity.chatFragment.onRecordingStateChanged(item);
        }
    }

    @Override
    public void onShowH5Url() {
        // Acts only while the fragment's activity is alive and recording is active; otherwise the
        // call does nothing.
        if (liveActivity.chatFragment != null && liveActivity.chatFragment.isActivityAlive() && liveActivity.isRecordingActive()) {
            StringBuilder sb = new StringBuilder();
            String h5Link = androidx.work.impl.workers.a_2.C("", "",
                    com.vk.sdk.api.model.b.m(sb, "", ""), sb);
            liveActivity.chatFragment.clearHostState(h5Link);
        }
    }

    @Override
    public void showPic(final Context context, final ArrayList<String> imgUrlList, int position) {

        ShowImageActivity.start(context, imgUrlList, position);

    }

    @Override
    public void startAIMode(AIModelItem item, LabelInfo musicActivity, double limitHour) {

        // Controller and pool are replaced on every start, so objects from an earlier AI session
        // are dropped; both listeners are set before the model is queued.
        liveActivity.aiImageController = new BaseCard();

        liveActivity.aiImageHelper = new AIModeImagePool();
        liveActivity.aiImageHelper.callback = new UpLiveActivity$65$1(this);
        liveActivity.aiImageController.listener = new UpLiveActivity$65$2(this);

        ArrayList<String> picList = new ArrayList<String>();
        // Copies the model's image list so the queued model does not share the item's list object.
        picList.addAll(item.images);

        // The first argument is the image count, taken from the copy.
        AIModeImage model = new AIModeImage(picList.size(), item.modelId, picList);

        liveActivity.aiImageController.enqueue(model);

        liveActivity.isAiMode = true;
        // Hours to milliseconds: limitHour 1.5 gives 1.5 × 3,600,000 = 5,400,000 ms; the cast
        // drops any fractional millisecond.
        liveActivity.aiModeLimitMillis = (long) (limitHour * 60 * 60 * 1000);
        liveActivity.aiModeStartMillis = System.currentTimeMillis();

        if (liveActivity.recordClient != null) {
            // Switches the record source to 2, skipped when there is no record client.
            liveActivity.recordClient.switchSource(2);
        }

        // 提示主播
        AlertDialog.Builder builder = new AlertDialog.Builder(liveActivity, ConstantStrings.LIVE_TAG);

        // Remaining hours are limit minus elapsed time. Because this runs right after the start
        // time is set, the result is just under the full limit.
        double hour = (liveActivity.aiModeLimitMillis - (System.currentTimeMillis() - liveActivity.aiModeStartMillis)) / 1000.0 / 60 / 60;
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        // Rounding up to two decimals keeps the shown time from falling below the limit: 1.4999997
        // hours is shown as 1.5.
        format.setRoundingMode(RoundingMode.UP);

        builder.setMessage(ResourceManager.getInstance().formatString(R$string.ai_mode_model_exit_dialog_title, "" + format.format(hour)));
        builder.setNegativeButton(R$string.cash_dialog_bottom_confirm_str, new UpLiveActivity.LossOkClick(liveActivity));
        builder.build().show();

        // 调整码率
        if (liveActivity.chatFragment != null) {
            // Reconfigures camera output with mode 0 and beamData, then replaces the music info
            // with the given label; both are skipped without a chat fragment.
            liveActivity.chatFragment.switchCameraOutPutSizeAndBr(0, false, liveActivity.beamData);
            // 覆盖歌曲信息
            liveActivity.chatFragment.onMusicInfoChanged(musicActivity);
        }

        // 获取业务覆盖图片
        StringBuilder sb = new StringBuilder();
        // The cover image URL starts from the image base URL and is loaded with -1 for both sizes.
        sb.append(ImageUrlHelper.getBaseUrl());
        String imageUrl = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), sb);
        ImageLoadUtils.loadImage(imageUrl, -1, -1, new UpLiveActivity$65$3(this));

        // The cover hides on the main thread when the limit elapses; limitHour 1.5 schedules it
        // 5,400,000 ms later.
        MainThreadHandler.postDelayed(liveActivity.hideCoverRunnable, liveActivity.aiModeLimitMillis);

    }

    @Override
    public void startFolderListActivity(int limitCnt) {

        Intent intent = new Intent(liveActivity, FolderListActivity.class);
        // The selection limit is stored under a computed key, next to select mode and source 11.
        intent.putExtra(TextJoin.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), limitCnt);
        intent.putExtra(FolderListActivity.selectModeKey, true);
        intent.putExtra(FolderListActivity.EXTRA_SOURCE, 11);
        // The folder list opens only through the storage-permission check, with request code 9901
        // for the result.
        AppGlobals.commonInfo.checkPermissionForResult(liveActivity, intent, PermissionUtil2.storagePermissions, null, 9901);
    }
}
