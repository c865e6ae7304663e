/*
 * Builds a centered, untitled dialog offering to watch a video ad, with a close icon and a watch
 * area. Tapping watch asks AdDispatcherUtil for the ad status: 400 just closes the dialog, while 1
 * starts the Unity ad with the dialog's context and then closes it. After a watch tap that did not
 * get 400, a tracking event is chosen by source. Source 2 reports the free-coins event with the
 * video id, source 3 reports the homepage event, and any other source reports nothing.
 */
package com.cmcm.user.ad.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountManager2;
import com.cmcm.user.ad.presenter.UnityAdPresenter;
import com.cmcm.user.ad.presenter.util.AdDispatcherUtil;
import com.app.security.util.ManagedDialog;

public class BeforeRechargeDialog extends ManagedDialog implements
        View.OnClickListener {

    private Context mContext = null;

    private ImageView mCloseView = null;
    private ViewGroup mWatchVideoLayout = null;
    private String videoId = "";
    private int source;

    public BeforeRechargeDialog(Context context, String videoId, int source) {
        super(context, R.style.PhoneEmailDialog);
        mContext = context;
        this.videoId = videoId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_before_recharge);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        lp.width = DimenUtils.dp2px(288); // 宽度
        lp.height = DimenUtils.dp2px(250); // 高度
        dialogWindow.setAttributes(lp);

        mWatchVideoLayout = (ViewGroup) findViewById(R.id.layout_watch_video);
        mWatchVideoLayout.setOnClickListener(this);

        mCloseView = (ImageView) findViewById(R.id.img_close);
        mCloseView.setOnClickListener(this);
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.img_close:
            if (isShowing()) {
                dismiss();
            }
            break;
        case R.id.layout_watch_video:
            int status = AdDispatcherUtil.getCloudAdStatus();
            // Status 400 closes at once and breaks out before the tracking below, so an
            // unavailable ad is not reported.
            if (400 == status) {
                dismiss();
                break;
            } else if (1 == status) {
                UnityAdPresenter.getInstance().showAd(mContext);
            }

            if (isShowing()) {
                dismiss();
            }
            // Example: source 2, which BeforeRechargeDialogManager always passes, reports action 3
            // with vid and userid2.
            switch (source) {
                case 2:
                    BaseTracer tracer = new BaseTracerImpl("kewl_freecoins");
                    tracer.putInt("action", 3);
                    tracer.putString("vid", videoId).putString("userid2", AccountManager2.getInstance().getUserId()).report();
                    break;
                case 3:
                    // This reuses the tracer declared in case 2, because all cases of a switch
                    // share one scope.
                    tracer = new BaseTracerImpl("kewl_freecoins_homepage");
                    tracer.putInt("action", 4);
                    tracer.putString("userid2", AccountManager2.getInstance().getUserId()).report();
                    break;
                default:
                    break;
            }
            break;
        default:
            break;
        }

    }

}
