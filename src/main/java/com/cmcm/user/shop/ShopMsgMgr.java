/*
 * Sends a throttled promote-product chat message built from the current account, records the send
 * time per broadcaster, and reports a tracking event. A lazily created singleton holds public
 * settings (enabled, startTime, broadcasterId, broadcastInterval, userCount) that callers fill in
 * before calling sendPromoteBroadcast. lastBroadcastTime is shared between calls and gates the
 * next send.
 */
package com.cmcm.user.shop;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.app.user.account.AccountManager2;
import com.cmcm.user.config.SharePreferenceUtil;
import com.torrovex.cmvideo.chat.msgcontent.PromoteProductMsgContent;

import de.greenrobot.event.EventBus;

public class ShopMsgMgr {
    public boolean enabled;
    public long startTime;
    public String broadcasterId;
    public int broadcastInterval;
    public int userCount;

    private static ShopMsgMgr sInstance;
    public long lastBroadcastTime = 0;
    public SharedPreferences prefs;

    private ShopMsgMgr(Context context) {
        // The application context is used so the long-lived singleton keeps no reference to the
        // caller's Activity.
        prefs = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_promote_msgtime",
                Context.MODE_PRIVATE);
    }

    public static ShopMsgMgr getInstance() {
        if (sInstance == null) {
            synchronized (ShopMsgMgr.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (sInstance == null) {
                    sInstance = new ShopMsgMgr(BloodEyeApplication.getAppContext());
                }
            }
        }
        return sInstance;
    }

    public final void sendPromoteBroadcast(String productId, String productIcon, String showText, int source, int stayTime) {
        // The interval is compared with a millisecond difference, and the send needs a strictly
        // larger gap: with interval 30000 and a last send at T, a call at T+30000 is still
        // skipped. Because lastBroadcastTime starts at 0, the first enabled call passes.
        if (!enabled || System.currentTimeMillis() - lastBroadcastTime <= broadcastInterval) {
            return;
        }
        final String sName = AccountManager2.getInstance().account.name;
        final String sLogo = AccountManager2.getInstance().account.avatarUrl;
        final String sUid = AccountManager2.getInstance().account.uid;
        final int nVerifyType = AccountManager2.getInstance().account.verifyType;
        // The same fixed value goes into the message and into the tracker's "truefalse" field.
        final int button = 1;

        PromoteProductMsgContent msgContent = PromoteProductMsgContent.create().setsName(sName).setsLogo(sLogo)
                .setsUid(sUid).setsContent(showText).setsProductId(productId).setsProductIcon(productIcon)
                .setmUserVerifyType(nVerifyType).setOrderStamp("" + System.currentTimeMillis())
                .setSource(source).setTrueFalse(button);
        msgContent.setIsMine(true);
        EventBus.getDefault().post(msgContent);
        // This is stamped after posting, and it is what the check at the top of the method reads
        // on the next call.
        lastBroadcastTime = System.currentTimeMillis();

        final boolean hasBroadcastId = !TextUtils.isEmpty(broadcasterId);
        if (prefs != null & hasBroadcastId) {
            // Once the file holds more than 50 entries it is cleared before the new key is
            // written, so it reaches at most 51 keys: at 50 the new key makes 51, and the next new
            // key triggers a clear.
            if (prefs.getAll() != null && prefs.getAll().size() > 50) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.clear();
                SharePreferenceUtil.apply(editor);
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(broadcasterId, lastBroadcastTime);
            SharePreferenceUtil.apply(editor);
        }
        int showtime = getShowTime();
        new BaseTracerImpl("kewl_store_broadcast").putInt("source", source)
                .putInt("truefalse", button).putInt("action", 1).putInt("showtime", showtime)
                .putInt("clicktime", 0).putInt("storetime", stayTime).putInt("usercount", userCount)
                .putString("broadcasterid", broadcasterId).report();
    }

    /**
     * Treats startTime as epoch seconds and returns 0 while it is unset; for example, now =
     * 1,000,120 s and startTime = 1,000,000 gives 120.
     */
    public final int getShowTime() {
        if (startTime == 0) {
            return 0;
        }
        return (int) (System.currentTimeMillis() / 1000 - startTime);
    }

}
