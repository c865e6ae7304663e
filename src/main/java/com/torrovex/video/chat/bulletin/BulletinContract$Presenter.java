/*
 * Declares what a bulletin presenter offers: loading bulletin resources, adding, editing,
 * restoring, deleting and adding shop bulletins for a live id, attaching and clearing views, and
 * reading the shop info, resource list and current bulletin.
 */
package com.torrovex.video.chat.bulletin;

import java.util.List;

public interface BulletinContract$Presenter {
    void loadBulletinResList();

    //is_local 是否是本地定的群公告
    void addOrEditBulletin(String liveId, BulletinInfo bulletinInfo, boolean new_bulletin, boolean is_local);

    //更新缓存到本地的群公告
    void restoreLocalBulletin(String liveId);

    void addShopBulletin(String liveId, ShopInfo2 shopInfo);

    void deleteBulletin(String liveId, boolean is_local);

    void addView(Object view);

    void removeView(Object view);

    void clearViews();

    ShopInfo2 getShopInfo();

    List<BulletinInfo.BulletinRes> getBulletinResList();

    BulletinInfo getCurrentBulletinInfo();

    int getCurrentBulletinIndex();
}
