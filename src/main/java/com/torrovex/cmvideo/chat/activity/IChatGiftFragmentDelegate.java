/*
 * Lists every operation callers may perform on a gift panel, so they can drive whichever
 * implementation ChatGiftFragmentFactory returns without knowing its class. The members split into
 * setters that pass in listeners, targets and room or source values, and commands that show, hide,
 * load, send and refresh the panel. No member has a default body, so each concrete implementer,
 * including both panels the factory builds, must supply every one. Adding a member here means
 * adding it to each of them.
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.activity.ChatGiftEnum;

import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;

import com.torrovex.video.chat.activity.ChatFraWatchLive;
import com.torrovex.video.chat.activity.ChatFraBase;
import android.app.Activity;
import android.content.Intent;

import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.cmvideo.chat.gift_v2.bean.IGiftComBo;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;

public interface IChatGiftFragmentDelegate {
    boolean isLoading();

    void showLoading();

    void showGame(ChatGiftEnum.GameType gameType, ChatGiftEnum.GameState gameState, int firstValue, int secondValue, String firstText, String secondText);

    void start();

    void sendGift(SendGiftTargetInfo sendGiftTargetInfo);

    void setActivity(Activity activity);

    void setBalance(int balance);

    void setBonusClickListener(ChatFraWatchLive.OnBonusClickListener onBonusClickListener);

    void setBuyGoldListener(ChatFraWatchLive.BuyGoldInterface buyGoldInterface);

    void setBuyVipListener(ChatFraWatchLive.BuyVIPInterface buyVIPInterface);

    void setColumnCount(int columnCount);

    void setEnabledState(boolean enabled);

    void setErrorMessage(String errorMessage);

    void setExclusiveDialogLock(ExclusiveDialogBaseManager$ExclusiveDialogLock exclusiveDialogLock);

    void setGiftCount(int giftCount);

    void setGiftFragmentOperation(IGiftFragmentOperation iGiftFragmentOperation);

    void setGiftFraHideListener(ChatFraWatchLive.GiftFraHideListener giftFraHideListener);

    void setGuideGiftListener(ChatFraWatchLive.GuideGiftInterface guideGiftInterface);

    void setHint(String hint);

    void setInteractive(boolean interactive);

    void setMessage(String message);

    void setPkSupportListener(PkSupportInterface pkSupportInterface);

    void setPlateOpenListener(ChatFraWatchLive.PlateOpenInterface plateOpenInterface);

    void setSelectedTab(int tab);

    void setSendFreeDanmakuListener(ChatFraBase.SendFreeDanmakuInterface sendFreeDanmakuInterface);

    void setTabTitle(String title);

    void setUserName(String userName);

    void setVcallHostCallback(BaseVcallControl.GiftVcallHostCallback vcallHostCallback);

    void setVisibleState(boolean visible);

    void showCombo(IGiftComBo giftComBo, int count);

    void showComboResult(IGiftComBo giftComBo, int count);

    void updateState(boolean state, int value);

    void updateStateWithCounts(boolean state, int firstCount, int secondCount);

    void bindTarget(SendGiftTargetInfo sendGiftTargetInfo);

    void clearGifts();

    void dismiss();

    void hide();

    void hideLoading();

    /**
     * Same signature as Fragment.isAdded, so a Fragment-based implementer satisfies it with the
     * inherited method.
     */
    boolean isAdded();

    boolean isShowing();

    /**
     * Matches Fragment.onActivityResult, so callers can forward results through this interface to
     * a Fragment implementer.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * These names differ from Fragment's onPause and onResume, so they are plain calls the caller
     * must make, not lifecycle callbacks.
     */
    void onPause2();

    void onResume2();

    void stop();

    void refresh();

    void reset();

    // Members the panels override from this contract (ChatGiftFragment marks each @Override).

    void setRendaBexMode(boolean enabled);

    void setSendTarget(SendGiftTargetInfo target);

    void setNewTagVisible(boolean visible);

    void onVipPurchased(boolean success);

    void setLiveId(String liveId);

    void setAlgSource(String source);

    void setSourceId(String id);

    void setGiftKey(String key);

    void onRechargeFinished();

    void showGiftBagTab();

    void setPendingGiftType(int type);

    boolean isPanelHidden();

    void hideEatGameTab();

    void showEatGameTab();

    void sendCoinGift(IGiftComBo combo, int sendCount);

    void sendStarGift(IGiftComBo combo, int sendCount);

    void refreshCoins();

    boolean showGuideGifts();

    void setRoomType(int roomType);

    void setVcallType(int vcallType);

    void setSourceExtra(String extra);

    void hideFirstRechargeBanner();

    void setHostMode();

    void resumeUnionTop();

    void pauseUnionTop();

    boolean canShowTop();

    void setSourceIndex(int source);
}
