/*
 * Handles the reply to one live request: on a successful callback carrying a heartbeat result, it
 * may post true to the view model's endedState so observers learn that the call has ended.
 */
package com.misatec.fragment;

import com.misatec.net.ChatCallHeartbeatMessage$Result;
import com.app.common.common.ResultCallback;

class AcceptChatCallVM$2$1 implements ResultCallback {
	final AcceptChatCallVM$2 heartbeatTask;

	public AcceptChatCallVM$2$1(AcceptChatCallVM$2 heartbeatTask) {
		this.heartbeatTask = heartbeatTask;
	}

	@Override
	public void onResult(int code, Object data) {
		if (code != 1 || !(data instanceof ChatCallHeartbeatMessage$Result)) return;

		ChatCallHeartbeatMessage$Result result = (ChatCallHeartbeatMessage$Result) data;
		BaseChatCallVM vm = heartbeatTask.viewModel;
		// Ends the call only when the result's code is not 40826, its callStatus is not 1 and its
		// pullStreamStatus is 1; any other combination leaves endedState unchanged.
		if (result != null && result.code != 40826 && result.callStatus != 1 && result.pullStreamStatus == 1) {
			vm.endedState.postValue(Boolean.TRUE);
		}
	}
}
