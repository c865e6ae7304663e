/*
 * Click listener a GameCenterHelper gives to game-center items. A null entry is ignored. A
 * gameType 3 entry may first start the AppLovin ad setup. Every non-null entry is then dispatched
 * to the helper, and the dialog is dismissed.
 */
package com.torrovex.video.chat.gamecenter;

import android.content.Context;

import app.AppGlobals;
import app.checkin.CheckInHelper;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.utils.CheckInUtil;
import com.lorbenix.ads.LMAdsManager;
import entry.ExtraEntry;

class GameCenterManager$1 implements GameCenterDialog.OnItemClickListener
{

    final GameCenterHelper helper;

    public GameCenterManager$1(GameCenterHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public void onItemClick(ExtraEntry gameInfo)
    {
        if (gameInfo == null) {
            return;
        }
        // Ad setup runs only when check-in is enabled, LMAdsManager reports it is not initialized
        // and helper.enabled is false. The init receives the application context, the current user
        // id and a SIGN_IN request JSON.
        if (gameInfo.gameType == 3 && CheckInHelper.isCheckInEnabled()
                && !LMAdsManager.getInstance().isInitialized() && !helper.enabled)
        {
            LMAdsManager adsManager = LMAdsManager.getInstance();
            Context acontext = AppGlobals.application.getApplicationContext();
            String userId = AccountManager2.instance.getUserId();
            String s = CheckInHelper.buildRequestJson(CheckInUtil.AdScene.SIGN_IN, null);
            adsManager.applovinAd.init(acontext, userId, s);
        }
        helper.dispatchItemClick(gameInfo, false);
        helper.dismissDialog();
    }
}
