/*
 * Runs a third-party login and turns its result into UI on this activity. login(customerId) reuses
 * or creates a login runner for that platform, shows loading and starts the login with a clone of
 * the current account and loginCallback. LoginCallback reaches the activity only through a weak
 * reference and forwards runner result codes to the shared handler: code 3 shows loading, 4 is
 * ignored, 1 becomes message 1 and any other code becomes message 2. On message 1 the handler
 * stores the session and routes onward; on message 2 it shows a failure toast with a feedback
 * action and logs the session out.
 */
package com.app.user.login.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginSecretKeys;
import com.app.live.login.view.DeleteAccountTipDialog;
import com.app.live.utils.FeedbackUtils;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.user.PopupToastManager;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.util.UserSessionManager;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import com.app.live.login.instagram.InstagramUtil$OnDialogStateListener;

/**
 * 第三方登录功能抽象基类, 提供登录管理器
 */
public abstract class AbstractThirdLoginAct extends LoginBaseAct {
	public static final int RESULT_NONE = 0;
	/**
	 * Created once per activity. It holds this activity only weakly, so a runner that keeps the
	 * callback does not hold a strong reference to the activity.
	 */
	public final ResultCallback loginCallback = new LoginCallback(this);
	/* 登录 API 管理器 */
	public AbstractLoginRunner loginManager;
	/* 防止多次点击 登录 */
	public boolean loginEnabled = true;
	/* 登录结果 */
	public final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Results can arrive after the activity starts closing, so late messages are dropped
			// rather than opening dialogs or routing from a dying activity.
			if (msg == null || isFinishing() || isDestroyed()) {
				return;
			}
			switch (msg.what) {
				case 1: // 登录成功
					hideLoading();

					// 需要先弹出删除账号提示
					final AccountInfo ai = (AccountInfo) msg.obj;
					// With incomeLevel 1 the login is held back until the delete-account tip
					// dialog returns. Only resultCode 1 clears the flag to 0 and completes the
					// login; any other result leaves the user on this screen with the session not
					// handled.
					if (ai.incomeLevel == 1) {
						DeleteAccountTipDialog dlg = new DeleteAccountTipDialog(AbstractThirdLoginAct.this);
						dlg.listener = new ResultCallback() {
							@Override
							public void onResult(int resultCode, Object data) {
								hideLoading();

								if (resultCode == 1) {
									ai.incomeLevel = 0;
									UserSessionManager.handleLogin(ai);
									LoginRouter.routeAfterLogin(loginType, AbstractThirdLoginAct.this);
								}
							}
						};
						dlg.account = ai.displayName;
						dlg.showDialog();
					} else {
						UserSessionManager.handleLogin(ai);
						LoginRouter.routeAfterLogin(loginType, AbstractThirdLoginAct.this);
					}
					break;

				case 2: // 登录失败
					hideLoading();
					String msg1 = "";
					String msgFeed = "";
					Object res = msg.obj;

					// These checks have no else, so each matching type overwrites msg1 and msgFeed
					// in turn. An Exception shows decrypted text in the toast but sends its own
					// toString as feedback.
					if (null != res && res instanceof Exception) {
						msg1 = StringDecryptor.decrypt("", "");
						msgFeed = res.toString();
					}
					if (null != res && res instanceof Integer) {
						msg1 = ((Integer) res).toString();

						msgFeed = msg1;
					}
					if (null != res && res instanceof String) {
						msg1 = res.toString();
						msgFeed = msg1;
					}
					if (null != res && res instanceof GraphRawObject) {

						// If getRet throws, msg1 and msgFeed keep their earlier values, so the
						// default text below is used.
						try {
							msg1 = LoginSecretKeys.decodedKeyNameSuffix + " " + ((GraphRawObject) res).getRet();
							msgFeed = msg1;
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					final String finalMsgFeed = msgFeed;
					// A null result, an unmatched type or an empty text all fall back to the
					// default text from LoginSecretKeys.
					String msg2 = TextUtils.isEmpty(msg1) ? LoginSecretKeys.decodedKeyNames : msg1;
					SpannableStringBuilder message = PopupToastManager.buildMessage(
							msg2,
							ResourceManager.getInstance().getString(R.string.log_failed));
					// Tapping the toast sends msgFeed as feedback. It is copied into the final
					// local so the listener can capture it.
					PopupToastManager.getInstance().show(AbstractThirdLoginAct.this, message,
							new View.OnClickListener() {
								@SensorsDataInstrumented
								@Override
								public void onClick(View v) {
									FeedbackUtils.sendFeedback(AbstractThirdLoginAct.this, 1,
											finalMsgFeed);
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							});

					logoutSession();
					break;
			}
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// loginManager stays null until the first login(), so results that come before then are
		// not forwarded.
		if (loginManager != null) {
			loginManager.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-enables login on return, so a flow left without a final callback does not keep
		// login() blocked.
		loginEnabled = true;
	}

	/**
	 * 第三方登录
	 *
	 * @param customerId 用户平台Id
	 */
	public final void login(int customerId) {
		// Blocks repeat taps while a login is in flight. The flag is reset by result codes other
		// than 3 and 4, or by onResume.
		if (!loginEnabled) {
			return;
		}
		loginEnabled = false;
		if (loginManager != null) {
			// Switching platform calls init(this) on the old runner and drops it, then a new
			// runner is built below. The same platform reuses the existing runner.
			if (loginManager.loginType.value != customerId) {
				loginManager.init(this);
				loginManager = null;
			}
		}
		if (loginManager == null) {
			loginManager = LoginRunnerFactory.createLoginRunner(customerId);
		}
		showLoading();
		loginManager.login(this, AccountManager2.instance.getCurrentAccount().clone(), loginCallback, false);
		if (customerId == 105) {
			// Platform 105 gets a dialog-state listener whose callbacks do nothing. It is attached
			// after login() has started.
			loginManager.setDialogStateListener(new InstagramUtil$OnDialogStateListener() {
				@Override
				public void onShow() {
				}

				@Override
				public void onDismiss() {
				}
			});
		}
	}

	public static class LoginCallback implements ResultCallback {
		public WeakReference<AbstractThirdLoginAct> actRef;

		public LoginCallback(AbstractThirdLoginAct act) {
			actRef = new WeakReference<>(act);
		}

		@Override
		public void onResult(int resultCode, final Object objData) {
			if (actRef == null) {
				return;
			}
			final AbstractThirdLoginAct act = actRef.get();
			if (act == null || act.isFinishing() || act.isDestroyed()) {
				return;
			}
			Handler handler = act.handler;

			// Code 3 only posts showLoading and leaves loginEnabled false. Code 4 does nothing at
			// all, so login stays blocked until onResume.
			if (resultCode == 3) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						act.showLoading();
					}
				});
			} else if (resultCode == 1) {
				act.loginEnabled = true;
				Message message1 = handler.obtainMessage(1);
				message1.obj = objData;
				handler.sendMessage(message1);
			} else if (resultCode == 4) {
				// 不做处理
			} else {
				act.loginEnabled = true;
				//处理失败及其他结果
				Message message = handler.obtainMessage();
				message.what = 2;
				message.obj = objData;
				handler.sendMessage(message);
			}
		}
	}
}
