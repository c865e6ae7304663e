/*
 * Declares the callbacks a bulletin view gets: the presenter handed to it, load completion with
 * the resource list, success or failure of a bulletin operation, bulletin refreshes, shop results,
 * and display of shop or locally stored bulletins.
 */
package com.torrovex.video.chat.bulletin;

import com.app.immsg.msg.BulletinShopMsgContent;

import java.util.List;

public interface BulletinContract$View {
    void setPresenter(Object presenter);

    void bulletinLoadComplete(boolean success, List<BulletinInfo.BulletinRes> resList);

    void successCallback(BulletinInfo.BulletinOps ops);

    void failureCallback(BulletinInfo.BulletinOps ops);

    void refreshBulletin(BulletinInfo bulletinInfo);

    void shopSuccessCallback(ShopInfo2 shopInfo, int resId);

    void showShopBulletin(BulletinShopMsgContent shopMsg);

    void showLocalBulletin(BulletinInfo bulletinInfo);
}
