/*
 * Base fragment that sends account requests and routes their results back through one shared
 * Handler. refreshAccountInfo and queryAvatarTips start requests whose callbacks post messages 202
 * and 205, and requestUserInfo's callback posts message 200. The handler drops messages once the
 * activity is no longer alive and passes the rest to handleAccountInfo. Two loading flags stop a
 * second refresh or avatar-tips request from starting while one is pending, and the callbacks
 * clear them. onDestroy removes queued messages so that no result is handled after the fragment is
 * gone.
 */
package com.app.user.personal.fragment;

import android.os.Handler;
import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountActionUtil$QueryAvatarTipsHttp;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.MultiModeHttpRequest;
import com.app.user.checkin.presenter.utils.CheckInUtil;
import com.app.user.fra.BaseFra;
import com.app.util.ViewCountCache;
import com.app.common.http.HttpClient;
import app.link.PrefKeys;
import flavor.CommonFlavorHolder;

public class MyAttributeBaseFragment extends BaseFra {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String apiUrl = ViewCountCache.countKey;
    public static final String serverUrl = ViewCountCache.lastCountKey;
    /**
     * Set by queryAvatarTips and cleared by its callback on any result code.
     */
    public boolean isLoadingAvatarTips = false;
    /**
     * Set by refreshAccountInfo and cleared by its callback on any result code.
     */
    public boolean isLoadingUserInfo = false;
    public long lastRefreshTime;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * messages posted from network callbacks are handled on that thread.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Results that arrive after the activity has gone are ignored.
            if (!MyAttributeBaseFragment.this.isActivityAlive()) {
                return;
            }
            if (!(msg == null)) {
                MyAttributeBaseFragment.this.handleAccountInfo(msg);
            }
        }
    };

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    /**
     * Acts only on message 200 with arg1 equal to 1 and a non-null obj, which it casts to
     * AccountInfo. Messages 202 and 205 pass through unchanged. Before saving, it copies the
     * current account's login type and countL2 into the new info.
     */
    public void handleAccountInfo(Message msg) {
        AccountInfo info;
        if (msg.what == 200 && msg.arg1 == 1 && (info = (AccountInfo) msg.obj) != null) {
            info.loginType.value = AccountManager2.instance.getCurrentAccount().loginType.value;
            info.loginType.thirdPartyLogin = AccountManager2.instance.getCurrentAccount().loginType.thirdPartyLogin;
            info.countL2 = AccountManager2.instance.getCurrentAccount().countL2;
            AccountManager2.instance.saveAccount(info);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including results still queued
        // from requests.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only the SUCCESS status triggers onCheckInSuccess; every other status is ignored.
     */
    public void onEventMainThread(CheckInUtil.CheckInStatus msg) {
        if (msg == CheckInUtil.CheckInStatus.SUCCESS) {
            onCheckInSuccess();
        }
    }

    public void onCheckInSuccess() {
    }

    public void onRefreshData() {
    }

    /**
     * Sends the current user id as sessionKey, PrefKeys.PREF_KEY as accountId and the skin app id
     * as targetId. The result arrives as message 200. Unlike the other two requests, this one has
     * no loading flag, so each call sends a new request.
     */
    public final void requestUserInfo() {
        String userId = AccountManager2.instance.getUserId();
        String aid = PrefKeys.PREF_KEY;
        String devInfo = CommonFlavorHolder.commonFlavor.getSkinAppId();
        MyAttributeBaseFragment$2 myAttributeBaseFragment$2 = new MyAttributeBaseFragment$2(this);
        int defaultValue = AccountRequests.DEFAULT_VALUE;
        MultiModeHttpRequest req = new MultiModeHttpRequest(false, 0);
        req.extra = "";
        req.sessionKey = userId;
        req.accountId = aid;
        req.targetId = devInfo;
        req.setCallback(myAttributeBaseFragment$2);
        req.build();
        req.setTag(null);
        HttpClient.getInstance().getClass();
        HttpClient.send(req);
    }

    public final void queryAvatarTips() {
        // While a tips request is pending, further calls return without sending anything.
        if (!this.isLoadingAvatarTips) {
            this.isLoadingAvatarTips = true;
            String userId = AccountManager2.instance.getUserId();
            MyAttributeBaseFragment$4 myAttributeBaseFragment$4 = new MyAttributeBaseFragment$4(this);
            int defaultValue = AccountRequests.DEFAULT_VALUE;
            AccountActionUtil$QueryAvatarTipsHttp http = new AccountActionUtil$QueryAvatarTipsHttp(userId, myAttributeBaseFragment$4);
            HttpClient.getInstance().getClass();
            HttpClient.send(http);
        }
    }

    public final void refreshAccountInfo() {
        // Asks for the current user's profile with mode 1, and the result is handled by
        // MyAttributeBaseFragment$3.
        if (!this.isLoadingUserInfo) {
            this.isLoadingUserInfo = true;
            AccountRequests.queryProfileAnchorInfo(1, AccountManager2.instance.getUserId(), new MyAttributeBaseFragment$3(this));
        }
    }
}
