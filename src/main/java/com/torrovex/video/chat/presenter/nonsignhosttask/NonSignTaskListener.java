/*
 * Answers the task adapter's callbacks. Receiving a task stores it on the presenter, registers the
 * receive observer and sends a signed receive request whose response lands in taskReceiveData.
 * Opening the daily task asks the host to refresh.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask;

import app.count.GameHttpMessage;
import app.live.ui.LiveRoomCallback;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.presenter.nonsignhosttask.adapter.NonHostTaskAdapter;
import com.torrovex.video.chat.presenter.nonsignhosttask.bean.DailyTaskInfoBean$TaskInfo;

class NonSignTaskListener implements NonHostTaskAdapter.OnTaskReceivedListener {
    final LiveNonSignHostTaskPresenter presenter;

    public NonSignTaskListener(LiveNonSignHostTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceived(DailyTaskInfoBean$TaskInfo info) {
        if(info == null) {
            return;
        }

        LiveRoomCallback host = presenter.host;
        if(host != null && ((BaseFra) host).isActivityAlive()) {
            // Stored before the request goes out, so it is already in place when the response
            // reaches taskReceivedObserver.
            presenter.pendingTask = info;
            presenter.viewModel.taskReceiveData.observe(presenter.host.getViewLifecycleOwner(), presenter.taskReceivedObserver);
            NonSignTaskViewModel viewModel = presenter.viewModel;
            String source = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The task type is sent as its decimal text.
            String taskType = "" + info.getTaskType();
            String taskId = info.getTaskId();
            String vid = presenter.host.getVid();
            GameHttpMessage message = new GameHttpMessage(true, 6);
            message.source = source;
            message.taskType = taskType;
            message.taskId = taskId;
            message.vid = vid;
            // Signing happens after all request fields are set and before the LiveData target is
            // attached and the request is sent.
            message.addSignature();
            message.setNetworkLiveData(viewModel.taskReceiveData);
            HttpClient.getInstance().send(message);
        }

    }

    @Override
    public void openDailyTask() {
        // Without a host, the call does nothing.
        LiveRoomCallback host = presenter.host;
        if(host != null) {
            host.refreshView();
        }
    }
}
