package com.app.user.h5;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.user.BaseAnchorAct;
import com.app.util.ActivityNavigator;

/**
 * Page-script callback set on the fragment's JsInterface. closePage and openBoZhuPage post their
 * work to the fragment's mainHandler instead of running it on the calling thread. getUrl answers
 * directly with the fragment's currentUrl.
 */
class HomeWebViewFragment$2 extends JsInterfaceBase.OnJSCallBack {
    final HomeWebViewFragment this$0;

    public HomeWebViewFragment$2(HomeWebViewFragment homeWebViewFragment) {
        super();
        this.this$0 = homeWebViewFragment;
    }

    @Override
    public void closePage(final String s) {
        this.this$0.mainHandler.post(() -> this.this$0.getClass());
    }

    @Override
    public void openBoZhuPage(final String s) {
        // A null or empty id opens nothing and posts no task.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        this.this$0.mainHandler.post(() -> {
            LiveSdkListener listener = LiveSdkManager.getInstance().listener;
            FragmentActivity activity = this.this$0.getActivity();
            ((ActivityNavigator) listener).getClass();
            // Runs later on mainHandler, with the activity looked up at that time rather than when
            // the page called in.
            BaseAnchorAct.launch(activity, s, null, 0, true);
        });
    }

    @Override
    public String getUrl() {
        // Read directly on the calling thread, not posted to mainHandler.
        return this.this$0.currentUrl;
    }
}
