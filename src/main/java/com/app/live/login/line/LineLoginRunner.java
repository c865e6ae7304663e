/*
 * Runs LINE sign-in for login type 110 in two stages. login() starts the LINE SDK's authentication
 * activity for a result, using request code 16. onActivityResult turns the returned intent into a
 * LineLoginResult. On success it keeps the result, builds a proxied LINE API client and queues
 * GetProfileTask, which builds an AccountInfo from the stored result and calls onLogin. onLogin
 * sends the cached third-party sid, its signature and the LINE access token to the server and
 * passes the outcome to handleResponse. Cancellation and errors report failure through the stored
 * callback instead.
 */
package com.app.live.login.line;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringCodec;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.R;
import com.app.live.login.StringDecryptor;
import com.app.live.login.util.LoginDataHelper.LoginInitSid;
import com.app.live.login.util.LoginSecretKeys;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.a.a.d_2;
import com.linecorp.linesdk.api.a.a$a;
import com.linecorp.linesdk.auth.LineAuthenticationConfig;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import app.AppGlobals;
import lineapi.LineApiClient;
import lineapiimpl.LineApiClientImpl;

public final class LineLoginRunner extends AbstractLoginRunner {

	public Activity activity11;
    public LineApiClient apiProxy = null;
    public LineLoginResult loginResult = null;
    /**
     * Must match the code passed to startActivityForResult in login(); onActivityResult ignores
     * any other code.
     */
    private final static int REQUEST_CODE = 16;
    /**
     * Base endpoint given to both LINE API helpers built after a successful login.
     */
    private final static String LINE_API_URI = "https://access.line.me/v2";

    static {
        StringDecryptor.decrypt(LiveStringUtils.concat("", "",
                StringCodec.decode("", ""), "",
                ""), StringCodec.decode("", ""));
    }

	public LineLoginRunner() {
		super();
		loginType = new ILoginRunner.LOGIN_TYPE(110);
	}

	@Override
	public final void login(final Activity act, final AccountInfo account, final ResultCallback callback,
			final boolean autoLogin) {
        super.login(act, account, callback, autoLogin);
        String channelId = LoginSecretKeys.lineChannelId;
        LineAuthenticationConfig config = new LineAuthenticationConfig.Builder(channelId)
                .build();
        // No extra permissions are requested; the empty list becomes a zero-length array in the
        // intent.
        List<String> permissions = Collections.emptyList();
        if (!config.g) {
            com.linecorp.linesdk.a.b.a(act);
        }
        int authActivityFlag = LineAuthenticationActivity.f;
        Intent intent = new Intent(act, LineAuthenticationActivity.class);
        intent.putExtra("authentication_config", config);
        intent.putExtra("permissions", permissions.toArray(new String[permissions.size()]));
        // The authentication screen is started only when the calling activity is not finishing;
        // otherwise this runner gets no activity result.
        if(act instanceof Activity && !act.isFinishing()){
            act.startActivityForResult(intent, REQUEST_CODE);
        }
        // callback and activity are stored after the start request; the result arrives later
        // through onActivityResult, by which time both are set.
        this.callback = callback;
        activity11 = act;

	}

    @Override
    public final void onLogin(AccountInfo account) {
        String email = account.email;
        String third_accesstoken = account.coverUrl;
        GraphRawObject info = null;
        // Stays -1 if no LoginInitSid is cached, since info then stays null and no server call is
        // made.
        int retCode = -1;
        try {
            LoginInitSid loginInitSid = LoginSessionCache.instance.getLoginInitSid();
            if (loginInitSid != null) {
                info = UserManagerImpl.getInstance(
                        AppGlobals.application
                                .getApplicationContext())
                        .LineLoginWithExtra(
                                loginInitSid.getThird_sid(),
                                loginInitSid.getThird_sid_sig(),
                                email,
                                third_accesstoken,
                                LoginSessionCache.getDeviceIdPadded(),
                                LoginSessionCache.getSdkVersion(),
                                accountId);
            }
            if (null != info) {
                retCode = info.getRet();
            }
        } catch (LiveLoginSdkException e) {
            // The cached sid is dropped after a failure so it is not reused, and retCode takes the
            // code carried by the exception.
            LoginSessionCache.instance.clearLoginInitSid();
            e.printStackTrace();
            retCode = e.getExceptionRet();
            StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", ""));
            onError(account, e);
        }
        // Called in every case, including after an exception, when info is null.
        handleResponse(info, 110, retCode,
                account, "", Request.THIRD);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for any other request code is reported as an event carrying that code and
        // otherwise ignored.
        if (REQUEST_CODE != requestCode) {
            StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", ""));
            AppGlobals.postEvent(500, 6,
                    StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", "")) + requestCode);
            return;
        }
        LineLoginResult result;
        // A missing intent and a missing result extra both become an INTERNAL_ERROR result with
        // error code -1, so the switch below always has a result to examine.
        if (data == null) {
            result = new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, null,
                    new LineApiError(-1, "Callback intent is null"));
        } else {
            int authActivityFlag = LineAuthenticationActivity.f;
            result = (LineLoginResult) data.getParcelableExtra("authentication_result");
            if (result == null) {
                result = new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, null,
                        new LineApiError(-1, "Authentication result is not found."));
            }
        }
        switch (result.c) {
        case SUCCESS:
            // Stored before GetProfileTask is queued, so getAccountInfo reads this result's name
            // and token.
            loginResult = result;
            StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", ""));
            Context context = AppGlobals.application.getApplicationContext();
            String channelId = LoginSecretKeys.lineChannelId;
            if (TextUtils.isEmpty(channelId)) {
                // An empty channel id throws out of onActivityResult after loginResult has been
                // set but before any task is queued.
                throw new IllegalArgumentException("channel id is empty");
            } else {
                context = context.getApplicationContext();
                Uri endpoint = Uri.parse(LINE_API_URI);
                com.linecorp.linesdk.a.b.a(context);
                LineApiClientImpl client = new LineApiClientImpl(channelId,
                        new com.linecorp.linesdk.a.a.b(context, endpoint),
                        new d_2(context, endpoint),
                        new com.sobot.chat.core.http.download.a_2(context, channelId));
                // Calls on apiProxy are routed to the a$a invocation handler, which is given
                // client.
                apiProxy = (LineApiClient) Proxy.newProxyInstance(LineApiClientImpl.class.getClassLoader(),
                        new Class[]{LineApiClient.class},
                        new a$a(client, (byte) 0));
            }
            reportUserToken(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
            // The server exchange in onLogin runs inside this task rather than in this callback.
            BackgroundTasks.executeTask(new GetProfileTask());
            break;
        case CANCEL:
            // The cancel and error paths both report resultCode, answer the callback with code 2
            // and the log_failed message, and post an event carrying the result's text.
            reportUserToken("" + resultCode);
            if (null != callback) {
                callback.onResult(2,
                        ResourceManager.getInstance().getString(
                                R.string.log_failed));
            }
            AppGlobals.postEvent(500, 6,
                    StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", "")) + result.toString());
            StringDecryptor.decrypt(StringCodec.decode("",
                    ""), StringCodec.decode("", ""));
            break;
        default:
            reportUserToken("" + resultCode);
            if (null != callback) {
                callback.onResult(2,
                        ResourceManager.getInstance().getString(
                                R.string.log_failed));
            }
            AppGlobals.postEvent(500, 6,
                    StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", "")) + result.toString());
            StringDecryptor.decrypt(LiveStringUtils.concat("", "",
                    StringCodec.decode("", ""),
                    "", ""),
                    StringCodec.decode("", ""));
            result.f.toString();
            break;
        }
    }

    /** The account of the finished LINE login: its name and the access token that the login server checks. */
    public final AccountInfo getAccountInfo() {
        AccountInfo account = new AccountInfo();
        account.loginType = loginType;
        // loginResult is set only on a SUCCESS result; without it, the account carries just the
        // login type.
        if (loginResult != null) {
            account.email = loginResult.displayName;
            account.coverUrl = loginResult.accessToken;
        }
        return account;
    }

    /**
     * Links the SUCCESS branch to onLogin; it reads the stored loginResult through getAccountInfo
     * when it runs, not when it is created.
     */
    final public class GetProfileTask implements Runnable{

        public GetProfileTask() {
            super();
        }

        @Override
        public void run() {
            AccountInfo account = getAccountInfo();
            onLogin(account);
        }

    }
}
