/*
 * Callback for the request sent by sendHeartbeat. It logs the result code, the returned data, the
 * target id and the current user id under one tag. On any code other than 1 it counts a retry and
 * sends the request again.
 */
package com.misatec.fragment;

import app.crypto9.StringCrypto;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

class AcceptChatCallVM$3 implements ResultCallback {
	final AcceptChatCallVM viewModel;
	final String targetId;

	public AcceptChatCallVM$3(AcceptChatCallVM viewModel, String targetId) {
		this.viewModel = viewModel;
		this.targetId = targetId;
	}

	@Override
	public void onResult(int code, Object data) {
		String tag = StringCrypto.decryptString(
						StringDecryptor.decrypt("",
										""),
						StringDecryptor.decrypt("",
										"")
		);
		// The log text is appended in a fixed order: a prefix, the code, a separator, the data,
		// further parts, the target id and finally the user id.
		StringBuilder builder = new StringBuilder();
		builder.append(StringCrypto.decryptString(
						StringDecryptor.decrypt("",
										""),
						StringDecryptor.decrypt("",
										"")));
		builder.append(code);
		builder.append(StringCrypto.decryptString(
						StringDecryptor.decrypt("",
										""),
						StringDecryptor.decrypt("",
										"")));
		builder.append(data);
		androidx.work.impl.workers.a_2.u("",
						"",
						StringDecryptor.decrypt("",
										""),
						builder);
		builder.append(targetId);
		androidx.work.impl.workers.a_2.u("",
						"",
						StringDecryptor.decrypt("",
										""),
						builder);
		com.ralviria.recordlib.service.util.RecordLog.logTagged(tag,
						builder.append(AccountManager2.instance.getUserId()).toString());

		// Only code 1 counts as success. Other codes raise retryCount before resending, and
		// sendHeartbeat refuses once retryCount reaches 3. If retryCount starts at 0, at most
		// three requests go out in total.
		if (code != 1) {
			AcceptChatCallVM vm = viewModel;
			vm.retryCount++;
			vm.sendHeartbeat(targetId);
		}
	}
}
