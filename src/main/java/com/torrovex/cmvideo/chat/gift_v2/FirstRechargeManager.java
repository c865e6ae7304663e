package com.torrovex.cmvideo.chat.gift_v2;

import android.text.TextUtils;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import com.app.user.account.FirstRechargeInfo;

/**
 * The first-recharge banner of the gift panel: shown while the room offers the first recharge,
 * carrying the title of the user's first-recharge offer.
 */
public class FirstRechargeManager {

    public interface GiftBannerInterface {
        void showBanner();

        void hideBanner();
    }

    public static void checkBanner(boolean hasFirstRecharge, GiftBannerInterface banner) {
        if (banner == null) {
            return;
        }
        if (hasFirstRecharge) {
            banner.showBanner();
        } else {
            banner.hideBanner();
        }
    }

    public static void bindBannerText(TextView textView) {
        FirstRechargeInfo info = AccountManager2.instance.getSessionCache().state;
        if (textView != null && info != null && !TextUtils.isEmpty(info.title)) {
            textView.setText(info.title);
        }
    }
}
