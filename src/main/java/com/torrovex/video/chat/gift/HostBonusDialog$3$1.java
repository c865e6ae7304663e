/*
 * Handles a tap on the named-link subtitle. It sets up the web view inside the description panel,
 * loads the named list's link, and slides that panel in over the bonus content.
 */
package com.torrovex.video.chat.gift;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;

import com.app.common.webview.LiveWebView;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.ActivityNavigator;
import com.app.util.JsInterface;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

class HostBonusDialog$3$1 implements View.OnClickListener {
    final HostBonusDialog$3 parent;
    final View contentView;

    public HostBonusDialog$3$1(HostBonusDialog$3 hostBonusDialog$3, View view) {
        this.parent = hostBonusDialog$3;
        this.contentView = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        HostBonusDialog hostBonusDialog = this.parent.host;
        // closeView and the web view are set up only on the first tap and reused after that. The
        // dismiss listener clears webView, so a reopened dialog sets it up again.
        if (hostBonusDialog.webView == null) {
            hostBonusDialog.closeView = this.contentView.findViewById(R.id.desc_layout);
            this.parent.host.webView = (LiveWebView) this.parent.host.closeView.findViewById(R.id.bonus_web);
            this.parent.host.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The JavaScript bridge needs an Activity, so with any other context the page loads
            // without it.
            if (this.parent.host.context instanceof Activity) {
                LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                Activity activity = (Activity) this.parent.host.context;
                LiveWebView liveWebView = this.parent.host.webView;
                ((ActivityNavigator) listener).getClass();
                JsInterface jsInterface = new JsInterface(activity, liveWebView);
                this.parent.host.getClass();
                this.parent.host.webView.addJavascriptInterface(jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        // Without a named list nothing is loaded, but the panel still slides in.
        if (this.parent.host.namedList != null) {
            LiveWebView webView = this.parent.host.webView;
            String link = this.parent.host.namedList.link;
            JSHookAop.loadUrl(webView, link);
            webView.loadUrl(link);
        }
        this.parent.host.closeView.setVisibility(View.VISIBLE);
        HostBonusDialog hostBonusDialog2 = this.parent.host;
        View closeView = hostBonusDialog2.closeView;
        // The bonus content's width, not the panel's, sets how far both views travel.
        int width = hostBonusDialog2.contentView.getWidth();
        // The value runs from 1 to 0 over 400 ms. HostBonusDialog$4 turns it into offsets and
        // alpha, and HostBonusDialog$5 makes the panel visible at the start and shows avatarView
        // at the end.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        ofFloat.setDuration(400);
        ofFloat.addUpdateListener(new HostBonusDialog$4(hostBonusDialog2, closeView, width));
        ofFloat.addListener(new HostBonusDialog$5(hostBonusDialog2, closeView));
        ofFloat.start();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
