package com.app.live.activity;

import com.cmcm.cmlive.activity.VideoListActivity;

import android.graphics.Color;

import com.app.live.StringDecryptor;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.dialog.report.LiveReportUtil$IPicUploadListener;
import com.app.user.task.CountDownListener;
import com.app.user.view.navigation.base.bottom.HomeBottomNavigationView;
import com.app.util.MainThreads;
import com.app.util.immersive.ImmersionStatusUtils;
import com.torrovex.tasksystem.TaskBaseActivity;

import java.util.List;

/**
 * Created by nothing. Its parts belong to screens that stand nowhere or are opened by nothing: applyImmersiveTheme to
 * the other home screen (com.app.live.activity.VideoListActivity, with its bar HomeBottomNavigationView; its caller
 * com.app.user.HomePageFra is created by nothing, the built home uses com.cmcm.user.HomePageFra); onCountDown is the
 * check-in dialog's countdown, which the built home does with CheckInCountDownCallback and registerCheckInListener;
 * complete takes the AI host's picture upload (ImageUploadCallback) to AIEndLiveDialog, which nothing creates.
 */
public final class TaskUiListener implements CountDownListener, LiveReportUtil$IPicUploadListener {
    public final TaskBaseActivity activity;

    public TaskUiListener(TaskBaseActivity activity) {
        super();
        this.activity = activity;
    }

    public void applyImmersiveTheme(boolean isImmersive) {
        VideoListActivity activity = (VideoListActivity) this.activity;
        activity.immersiveTheme = isImmersive;
        if (activity.immersiveTheme) {
            ((HomeBottomNavigationView) activity.bottomNavigationView).applyTabIcons();

            ImmersionStatusUtils.setStatusBarColorAutoLight(
                    Color.parseColor(StringDecryptor.decrypt("","")), activity);

        } else {
            activity.bottomNavigationView.setThemeStyle(false);
            ImmersionStatusUtils.setImmersive(activity, 0, true);
        }
    }

    @Override
    public void complete(List list) {
        String logTag = UpLiveActivity.logTag;
        UpLiveActivity activity = (UpLiveActivity) this.activity;
        MainThreads.post(new UpLiveUiRunnable(activity, list, 2));
    }

    @Override
    public void onCountDown() {
        String logTag = VideoListActivity.LOG_TAG;

        VideoListActivity activity = (VideoListActivity) this.activity;
        activity.getClass();
        CheckInPresenter.getInstance().requestCheckInInfo(new VideoListResultCallback(activity, 0));
    }
}
