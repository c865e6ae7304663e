/*
 * Applies the card list built by VideoPageDataParser$13 to HomePageDataMgr for one page type,
 * placing each card at a position computed from its order value plus an offset. It removes one
 * trailing last-video item first and appends the marker again after all cards are placed. One try
 * wraps the whole loop, so a parse error on any card stops the remaining cards and skips the
 * re-append. Apart from the list, a head refresh of page type 1 in product type 3 also inserts the
 * home cards.
 */
package com.app.user;

import android.os.Handler;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.FeatureRecommendVideoCall;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.util.TextUtil;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class VideoPageDataParser$11 implements Runnable {
    final VideoPageDataParserLauncher this$0;
    final ArrayList val$list;
    final String val$pageType;
    final boolean val$isFromHead;
    final Handler val$handler;

    public VideoPageDataParser$11(VideoPageDataParserLauncher videoPageDataParserLauncher, ArrayList arrayList, String str, boolean z, Handler handler) {
        this.this$0 = videoPageDataParserLauncher;
        this.val$list = arrayList;
        this.val$pageType = str;
        this.val$isFromHead = z;
        this.val$handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        // A null or empty list skips both the removal and the re-append, so the existing marker is
        // left alone.
        if (this.val$list != null && !this.val$list.isEmpty()) {
            try {
                HomePageDataMgr.getInstance().removeLastVideoItemOnce(this.val$pageType);
                int size = this.val$list.size();
                int indexOfCardType = HomePageDataMgr.getInstance().indexOfCardType(1020, this.val$pageType);
                // A negative index means no 1020 card exists, which gives an offset of 0.
                boolean z = indexOfCardType >= 0;
                // card positions shift by one when the 1020 card is present
                int i = z ? 1 : 0;
                for (int i2 = 0; i2 < size; i2++) {
                    CardDataBO cardDataBO = (CardDataBO) this.val$list.get(i2);
                    // Null cards and card types not handled below are skipped without error.
                    if (cardDataBO != null) {
                        switch (cardDataBO.mType) {
                            case 1061:
                                Object obj = cardDataBO.object;
                                if (obj != null && (obj instanceof BannerItemData)) {
                                    BannerItemData bannerItemData = (BannerItemData) obj;
                                    // Integer.parseInt throws on a non-numeric order, which
                                    // reaches the outer catch and abandons all later cards. With
                                    // the 1020 card present, order "2" is inserted at 3.
                                    HomePageDataMgr.getInstance().insertBanner(this.val$pageType, bannerItemData, i + Integer.parseInt(bannerItemData.order));
                                    // A discover-type banner on a head refresh also asks the
                                    // launcher's callback to request the discover list, using the
                                    // handler passed in.
                                    if (BannerItemData.DISCOVER_TYPE.equals(bannerItemData.url) && this.val$isFromHead && this.val$handler != null) {
                                        VideoListRepository videoListRepository = this.this$0.parserCallback;
                                        videoListRepository.requestDiscoverList(this.val$handler, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        break;
                                    }
                                }
                                break;
                            case 1062:
                                Object obj2 = cardDataBO.object;
                                if (obj2 != null && (obj2 instanceof BannerData)) {
                                    BannerData bannerData = (BannerData) obj2;
                                    int parseInt = i + Integer.parseInt(bannerData.order);
                                    // move the banner to an odd slot with the 1020 card, to an even slot without it
                                    if (z) {
                                        // Example: order "4" becomes 5 with the 1020 card, already
                                        // odd, so it stays 5; without the card it stays 4. Order
                                        // "3" becomes 4 with the card and is bumped to 5; without
                                        // the card it is bumped to 4.
                                        parseInt = parseInt % 2 == 0 ? parseInt + 1 : parseInt;
                                    } else if (parseInt % 2 != 0) {
                                        parseInt++;
                                    }
                                    HomePageDataMgr.getInstance().insertBannerGroup(this.val$pageType, bannerData, parseInt);
                                    break;
                                }
                                break;
                            case 1069:
                                Object obj3 = cardDataBO.object;
                                if (obj3 instanceof app.model4.ResultInfo) {
                                    app.model4.ResultInfo resultInfo = (app.model4.ResultInfo) obj3;
                                    // Collection and extended cards take their position from the
                                    // int code field, so no string parsing happens for them.
                                    HomePageDataMgr.getInstance().insertCollectionCard(this.val$pageType, resultInfo, i + resultInfo.code);
                                    break;
                                } else {
                                    break;
                                }
                            case 1087:
                                Object obj4 = cardDataBO.object;
                                if (obj4 instanceof app.model4.ExtendedInfo) {
                                    app.model4.ExtendedInfo extendedInfo = (app.model4.ExtendedInfo) obj4;
                                    HomePageDataMgr.getInstance().insertExtendedCard(this.val$pageType, extendedInfo, i + extendedInfo.code);
                                    break;
                                } else {
                                    break;
                                }
                            case 1089:
                                // Recommend calls are not inserted at a position; they are only
                                // added to pendingCards, and only when the account manager reports
                                // that authentication is needed.
                                if (AccountManager2.instance.needsAuthentication()) {
                                    Object obj5 = cardDataBO.object;
                                    if (obj5 instanceof List) {
                                        Iterator it = ((List) obj5).iterator();
                                        while (it.hasNext()) {
                                            Object next = it.next();
                                            if (next instanceof FeatureRecommendVideoCall) {
                                                FeatureRecommendVideoCall featureRecommendVideoCall = (FeatureRecommendVideoCall) next;
                                                HomePageDataMgr homePageDataPresenter2 = HomePageDataMgr.getInstance();
                                                if (featureRecommendVideoCall != null) {
                                                    homePageDataPresenter2.pendingCards.add(featureRecommendVideoCall);
                                                }
                                            }
                                        }
                                        break;
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                        }
                    }
                }
                HomePageDataMgr.getInstance().appendLastVideoMarker(this.val$pageType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This check runs even for a null or empty list and sits outside the try, so an exception
        // from it is not caught here.
        if (AppHelper.isProductType3() && this.val$isFromHead && TextUtil.equalsNumber(1, this.val$pageType)) {
            HomePageDataMgr.getInstance().insertHomeCards(this.val$pageType);
        }
    }
}
