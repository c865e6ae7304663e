/*
 * Loads up to three kinds of banner items for a recharge banner, merges them into one list and
 * pushes that list into a bound RecyclerViewBanner. loadBanners sends the requests, and each
 * response is moved to the main thread and ends in mergeBannerData with its type, so the list
 * grows as responses arrive in any order. bindBanner should come before the responses, because
 * mergeBannerData returns without adding anything while no banner is bound. The released flag
 * stops pending responses from changing state, and one flag per source keeps each source from
 * being added twice.
 */
package com.torrovex.video.chat.gift;

import android.os.Handler;
import android.os.Looper;

import live.request.BoxChainDayRequest;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.game.playground.ApiRequestMessage;
import crypto.StringCipher;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.util.AppConfig;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.video.chat.gift_v2.GiftUtils;

import java.util.ArrayList;

public final class RechargeBannerManager {
    public RechargeBannerManager(int bannertype) {
        // bannerType is set to -1 and then to the argument. 1, 2 and 3 choose the requests and
        // statistic IDs; any other value is treated like 3 when picking the request type.
        this.bannerType = -1;
        this.dataLoaded = false;
        this.released = false;
        this.autoPlayDisabled = false;
        // Main-looper handler used by the progress chain; the other chains post through
        // MainThreadHandler instead.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.bannerDataAdded = false;
        this.extraDataAdded = false;
        this.progressItemAdded = false;
        this.bannerType = bannertype;
    }

    public int bannerType;
    /**
     * Raw list of BannerItemData. mergeBannerData wraps this same list in the BannerData it gives
     * the banner, and the click and show listeners index into it.
     */
    public final ArrayList bannerItems = new ArrayList<>();
    public BannerData bannerData;
    public BannerData extraBannerData;
    public RechargeBannerManager$RechargeBannerCallBack callback;
    public RecyclerViewBanner banner;
    public RechargeProgressInfo progressBean;
    /**
     * True once the regular banner response has been handled, whether it succeeded or not.
     */
    public boolean dataLoaded;
    /**
     * volatile because response callbacks read it as well as main-thread runnables.
     */
    public volatile boolean released;
    public boolean autoPlayDisabled;
    public final Handler mainHandler;
    /**
     * Each flag records that one source was merged, so merging the same type again doesn't
     * duplicate its items.
     */
    public boolean bannerDataAdded;
    public boolean extraDataAdded;
    public boolean progressItemAdded;

    public final void loadBanners() {
        if(this.released) {
            return;
        }
        // With data already loaded, no request is sent. merge(1) re-notifies the callback and sets
        // the banner data again, and adds items only if they weren't added yet.
        if(this.dataLoaded) {
            this.mergeBannerData(1);
        } else {
            // Type 1 banners skip the recharge progress chain (BoxChainDayRequest, then
            // GiftListRequest, then merge type 3).
            if(this.bannerType != 1) {
                RechargeBannerManager$3 boxChainCallback = new RechargeBannerManager$3(this);
                SessionManager$BaseSessionHttpMsg2 msg2 = new BoxChainDayRequest(true);
                msg2.setCallback(boxChainCallback);
                HttpClient.getInstance().getClass();
                HttpClient.sendRequest(msg2);
            }
            int requestType;
            // Example: bannerType 2 gives 1102; 3 or any unlisted value gives 1103.
            if(this.bannerType == 1) {
                requestType = 1101;
            } else if(this.bannerType == 2) {
                requestType = 1102;
            } else {
                requestType = 1103;
            }

            ResultCallback localAsyncCallback = new RechargeBannerManager$4(this);
            ApiRequestMessage httpMsg = new ApiRequestMessage(requestType, localAsyncCallback);

            HttpClient.getInstance().getClass();
            HttpClient.sendRequest(httpMsg);
            // The extra banner is requested only on 1103 loads, and only for account type 3 or for
            // type 2 with auto play on.
            if (requestType ==  1103) {
                int accountType = AccountManager2.instance.getCurrentAccount().accountType;
                if ((accountType == 2 && AppConfig.isAutoPlayOn()) || accountType == 3) {
                    HttpClient localHttpClient = HttpClient.getInstance();
                    RechargeBannerManager$5 dataCallback = new RechargeBannerManager$5(this);
                    SessionManager$BaseSessionHttpMsg2 msg = new AnchorLevelHttpMsg2(false, 9);
                    msg.setCallback(dataCallback);
                    msg.build();
                    localHttpClient.getClass();
                    HttpClient.sendRequest(msg);
                }
            }

        }

    }

    public final void updateAutoPlay(boolean auto) {
        // Shows the banner only when auto play isn't disabled, auto is true and there is at least
        // one item; every other case hides it.
        if(!this.autoPlayDisabled && auto && this.bannerItems != null && !this.bannerItems.isEmpty()) {
            GiftUtils.showWithAnimation(this.banner);
        } else {
            GiftUtils.hideWithAnimation(this.banner);
        }

    }

    // type 1: regular banners, 2: extra banner placed first, 3: recharge progress item
    public final void mergeBannerData(int type) {
        // With no banner bound, nothing is added and no flag is set, so the data stays in its
        // field. A later loadBanners picks up bannerData, but the extra and progress items are
        // merged only when their responses arrive.
        if(this.banner == null) {
            return;
        }
        if(!this.released) {
            if(type == 1) {
                // Regular items are appended after whatever is already in the list. With a
                // callback, each item must pass onBannerCanShow, and the flag is set even if none
                // pass.
                if(!bannerDataAdded && this.bannerData != null && this.bannerData.data != null) {
                    if(this.callback == null) {
                        this.bannerItems.addAll(this.bannerData.data);
                        this.bannerDataAdded = true;
                    } else {
                        for(int index = 0; index < this.bannerData.data.size(); ++index) {
                            BannerItemData itemData = (BannerItemData)this.bannerData.data.get(index);
                            if(this.callback.onBannerCanShow(itemData)) {
                                this.bannerItems.add(itemData);
                            }
                        }
                        bannerDataAdded = true;
                    }
                }
            } else if(type == 2) {
                // Only the first extra item is used, and it goes to index 0. Example: list [A, B]
                // followed by extra [X, Y] gives [X, A, B].
                if(!extraDataAdded && this.extraBannerData != null && this.extraBannerData.data != null && !this.extraBannerData.data.isEmpty()) {
                    this.bannerItems.add(0, this.extraBannerData.data.get(0));
                    extraDataAdded = true;
                }

            } else if(type == 3 && !progressItemAdded && this.progressBean != null) {
                // The progress item is a synthetic BannerItemData of custom type 5 that carries
                // progressBean, appended at the end. If it arrives before the regular items, [P]
                // followed by [A, B] gives [P, A, B].
                BannerItemData data = new BannerItemData();
                data.id = StringDecoder.decode(StringCipher.decrypt("",""),
                        StringCipher.decrypt("",""));
                data.setCustomType(5);
                data.setThirthRechargeProgressBean(this.progressBean);
                this.bannerItems.add(data);
                progressItemAdded = true;
            }

        }
        // This part runs even when the manager is released or nothing new was added, so every call
        // reports the current list state to the callback.
        boolean canShow = this.bannerItems != null && !this.bannerItems.isEmpty();
        if(this.callback != null) {
            this.callback.onBannerDataChanged(canShow);
        }
        // An empty list only reports false; the banner keeps whatever data it was last given.
        if(!canShow) {
            return;
        }
        BannerData bannerData = new BannerData();
        bannerData.data = bannerItems;
        if(this.callback != null) {
            this.callback.onBannerDataRequestSuccess(bannerItems);
        }
        // Auto playing is switched on every time data is set, regardless of autoPlayDisabled.
        this.banner.setAutoPlaying(true);
        this.banner.setBannerData(bannerData);
    }

    /**
     * Passing null unbinds, which makes later merges return early. A non-null banner gets the
     * banner type, auto jump turned off, and click and impression listeners that read this
     * manager's list.
     */
    public final void bindBanner(RecyclerViewBanner banner) {
        this.banner = banner;
        if(banner == null) {
            return;
        }
        banner.setBannerType(bannerType);
        this.banner.setNeedAutoJump(false);
        this.banner.setBannerClickListener(new RechargeBannerManager$1(this));
        this.banner.setBannerItemShowListener(new RechargeBannerManager$2(this));
    }
}
