/*
 * Decides how to open a recharge page for a host screen and reports loading state to it through
 * RechargeListener. startRecharge picks one of three paths: a web page when the product type is 9,
 * the native RechargeFragment when showNativeOnly is set or the signed-in user matches
 * ownerUserId, and otherwise an HTTP request whose callback receives this manager. The public
 * fields rechargeType, productCode, ownerUserId and sourceTag are not set by the constructor, so
 * callers assign them before starting. A main-looper Handler is created here and passed to the
 * fragment.
 */
package com.torrovex.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.livesdk.CheckInWhiteStateListener;
import com.app.user.account.AccountManager2;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.money.view.RechargeBaseFragment;
import com.torrovex.money.view.RechargeFragment;
import flavor.CommonFlavorHolder;
import app.bubbles.MultiTypeHttpMessage;
import app.config.remote.RemoteConfig;

public final class LiveRechargeManager implements RechargActivity.PageListener {
    /**
     * The page that hosts the recharge: shows the loading state and the native or web recharge page.
     */
    public interface RechargeListener {
        void onLoadingShow(boolean show);

        boolean fullScreenWhenGP();

        boolean showThirdChannel();

        void onJumpNativeFragRecharge(RechargeBaseFragment fragment);

        void onAddH5RechargeFrag(WebViewFragment fragment);
    }

    public Activity activity;
    public int rechargeType;
    public final boolean fullScreen;
    public boolean showNativeOnly;
    public final RechargeListener listener;
    public String sourceTag;
    public Intent intent;
    public String ownerUserId;
    public String productCode;
    public boolean openSecondFrag = false;
    public RechargeFragment rechargeFragment;
    public Handler handler = new Handler(Looper.getMainLooper());

    public LiveRechargeManager(Activity act, RechargeListener l, boolean f, Intent i) {
        this.listener = l;
        this.intent = i;
        this.fullScreen = f;
        this.activity = act;
    }

    public static boolean isRechargeEnabled() {
        // Recharge counts as enabled only when the remote value equals 1; any other value is
        // logged together with the false result.
        boolean success = RemoteConfig.getInt(1, CloudConfigStrings.cloudConfigM, CloudConfigStrings.cloudConfigN) == 1;
        if (!success) {
            com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + success);
        }

        return success;
    }

    public static void loadRechargeConfig(CheckInWhiteStateListener l) {
        // The listener goes to the callback object, and the request of type 16 runs through the
        // shared HttpClient; this method returns before any result arrives.
        MultiTypeHttpMessage msg = new MultiTypeHttpMessage(new LiveRechargeManager$1(l), 16);
        HttpClient.getInstance().execute(msg);
    }

    public final void openNativeRecharge() {
        if (this.listener != null) {
            this.listener.onLoadingShow(true);
        }

        // With no listener this is true; otherwise the host decides.
        boolean enableGp = this.listener == null || this.listener.fullScreenWhenGP();
        // The fragment is built from the current public fields, so they must be set before this
        // call, and the reference is kept in rechargeFragment.
        rechargeFragment = RechargeFragment.newInstance(rechargeType, productCode, ownerUserId, sourceTag, enableGp, fullScreen, this, handler, activity);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Loading is hidden only after the host has received the fragment; with a null listener
        // the fragment is just built and stored.
        if (this.listener != null) {
            this.listener.onJumpNativeFragRecharge(rechargeFragment);
            this.listener.onLoadingShow(false);
        }

    }

    public final void startRecharge() {
        if (this.listener != null) {
            this.listener.onLoadingShow(true);
        }

        // Product type 9 is checked first, so it wins over showNativeOnly and the owner check.
        if (CommonFlavorHolder.commonFlavor.getProductType() == 9) {
            String url = CommonFlavorHolder.commonFlavor.getOfficialRechargeUrl();
            // With a null listener nothing opens here, and the loading state was never shown at
            // the start either.
            if (this.listener != null) {
                this.listener.onLoadingShow(false);
                WebViewFragment webViewFragment = WebViewFragment.newInstance(url, false, "", false, false, null);
                // productCode is passed to the web page as its sourceType.
                webViewFragment.sourceType = productCode;
                listener.onAddH5RechargeFrag(webViewFragment);
            }
        } else if (this.showNativeOnly) {
            // With a null listener this branch does nothing.
            if (this.listener != null) {
                this.openNativeRecharge();
            }
        } else {
            // TextUtils.equals is also true when both ids are null; for example, user "42" with
            // ownerUserId "42" opens native directly, while any other user goes to the HTTP
            // request.
            boolean isOwner = TextUtils.equals(AccountManager2.instance.getUserId(), this.ownerUserId);
            if (this.listener != null && isOwner) {
                this.openNativeRecharge();
            } else {
                // On this path the method itself leaves the loading state shown.
                MultiTypeHttpMessage msg = new MultiTypeHttpMessage(new LiveRechargeManager$2(this), 16);
                HttpClient.getInstance().execute(msg);
            }
        }

    }

    /**
     * The flag is only stored and returned here, for RechargActivity.PageListener.
     */
    @Override
    public final boolean isOpenSecondfrag() {
        return this.openSecondFrag;
    }

    @Override
    public final void setOpenSecondfrag(boolean openSecondfrag) {
        this.openSecondFrag = openSecondfrag;
    }
}
