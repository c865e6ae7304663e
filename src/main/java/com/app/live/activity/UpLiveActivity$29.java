/*
 * Bridges avatar-manager events to the live activity. A live-load event is posted to the
 * activity's handler, and head data goes to the cover upload helper. An image upload begins with
 * an upload-address request whose reply $29$2 handles. A recharge request opens a recharge dialog
 * whose dismiss and result listeners both report to the caller's callback. Quit, load and jump
 * events are ignored.
 */
package com.app.live.activity;

import android.graphics.Bitmap;

import com.app.common.common.ResultCallback;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.AttribEditHelper;
import com.app.user.dialog.report.LiveReportUtil;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.presenter.avatar.AvatarManager$LoadCallBack;

class UpLiveActivity$29 implements AvatarManager$LoadCallBack
{

    public UpLiveActivity$29(UpLiveActivity upLiveActivity) {
        this.upLiveActivity = upLiveActivity;
    }

    @Override
    public void OnQuitSuccess()
    {
    }

    @Override
    public void OnLoadSuccess()
    {
    }

    @Override
    public void OnLoadLiveSuccess()
    {
        // The follow-up runs later on the handler's thread rather than inside this callback.
        upLiveActivity.handler.post(new UpLiveActivity$29$1(this));
    }

    @Override
    public void OnLoadHead(byte data[], ResultCallback resultCallback)
    {
        AttribEditHelper.uploadCover(data, resultCallback);
    }

    @Override
    public void OnUpImg(Bitmap bitmap, ResultCallback resultCallback)
    {
        LiveReportUtil.sendHttpRequest(new UpLiveActivity$29$2(this, bitmap, resultCallback));
    }

    @Override
    public void OnShowRecharge(ResultCallback resultCallback)
    {
        RechargeDialogFragment rechargedialogfragment = RechargeDialogFragment.newInstance(0, null);
        // If no fragment is created, nothing is shown and the caller's callback is never invoked.
        if(rechargedialogfragment != null)
        {
            rechargedialogfragment.dismissListener = new UpLiveActivity$29$3(this, resultCallback);
            rechargedialogfragment.resultListener = new UpLiveActivity$29$4(this, resultCallback);
            rechargedialogfragment.show12(upLiveActivity.getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public void jumpToOtherLive()
    {
    }

    final UpLiveActivity upLiveActivity;
}
