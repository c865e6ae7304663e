/*
 * Presenter for a stream's bulletin panel: it keeps a weak link to its view, the current custom
 * bulletin, an optional shop bulletin and the list of bulletin resources. Network work goes out
 * through HttpClient with BulletinPresenter$4 or $2 as the response callback, while add, edit and
 * shop work runs off the caller's thread through BackgroundTasks. The current bulletin and the
 * shop info are saved as JSON in CrashPrefs, keyed by the signed-in user id. restoreLocalBulletin
 * reads those saved entries back and replays them through addOrEditBulletin and addShopBulletin.
 */
package com.torrovex.video.chat.bulletin;

import android.os.Handler;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.run.BackgroundTasks;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BulletinPresenter implements BulletinContract$Presenter {

    public static final String bulletinIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String bulletinResKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Held weakly so the presenter does not keep a destroyed view alive; callers must allow for
     * get() returning null.
     */
    public WeakReference viewRef = null; // WeakReference<BulletinContract$View>
    public BulletinInfo currentBulletin = null;
    public ShopInfo2 shopInfo;
    public BulletinInfo pendingBulletin = null;
    public List bulletinResList = new ArrayList<BulletinInfo.BulletinRes>();
    /**
     * Bulletin texts restored from preferences, keyed by bulletin id; a later entry with the same
     * id replaces an earlier one.
     */
    public final HashMap<String, String> bulletinTexts = new HashMap<String, String>();
    public final Handler handler;

    public BulletinPresenter(BulletinContract$View view, Handler handler) {
        this.viewRef = new WeakReference(view);
        this.handler = handler;
        // Hands the view a back-reference, so the view is wired up as soon as construction ends.
        view.setPresenter(this);
    }

    /**
     * Stores the shop info as JSON in the preferences of the current user,
     * or clears it when no shop info is given.
     */
    public static void saveCrashShopInfo(BulletinPresenter presenter, ShopInfo2 shopInfo2) {
        // If JSON building fails, this empty string is what gets stored, so a bad object clears
        // the saved shop info just as null does.
        String json = "";
        if (shopInfo2 == null) {
            CrashPrefs.getInstance(AppGlobals.application)
                    .setShopInfoJson(AccountManager2.instance.getUserId(), "");
        } else {
            CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
            String userId = AccountManager2.instance.getUserId();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), shopInfo2.shopId);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), shopInfo2.shopTitle);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), shopInfo2.shopUrl);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), shopInfo2.shopImage);
                json = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            crashPrefs.setShopInfoJson(userId, json);
        }
    }

    @Override
    public void addView(Object obj) {
    }

    @Override
    public void removeView(Object obj) {
    }

    @Override
    public void clearViews() {
    }

    @Override
    public void loadBulletinResList() {
        // The response is handled by BulletinPresenter$4, not here; the list only changes once
        // that callback runs.
        BulletinMsg$ResList msg = new BulletinMsg$ResList(new BulletinPresenter$4(this));
        HttpClient.getInstance();
        HttpClient.sendRequest(msg);
    }

    @Override
    public List getBulletinResList() {
        return this.bulletinResList;
    }

    @Override
    public int getCurrentBulletinIndex() {
        // Position counts one slot before the resource list, plus one more when shop info exists.
        // Example: match at k = 0 gives 1, or 2 with shop info; no match gives 0 or 1; no current
        // bulletin always gives -1.
        int pos = -1;
        if (currentBulletin != null) {
            for (int k = 0; k < bulletinResList.size(); k++) {
                if (TextUtils.equals(currentBulletin.bulletinRes.id, ((BulletinInfo.BulletinRes) bulletinResList.get(k)).id)) {
                    pos = k;
                    break;
                }
            }

            if (shopInfo != null) return pos + 2;

            pos += 1;
        }

        return pos;
    }

    @Override
    public BulletinInfo getCurrentBulletinInfo() {
        return this.currentBulletin;
    }

    @Override
    public ShopInfo2 getShopInfo() {
        return this.shopInfo;
    }

    @Override
    public void addOrEditBulletin(final String bulletinId, final BulletinInfo bulletinInfo, final boolean updateStatus, final boolean delay) {
        // Only queues BulletinPresenter$1 with all four arguments, so the edit finishes after this
        // call returns.
        BackgroundTasks.executeTask(new BulletinPresenter$1(this, bulletinInfo, bulletinId, delay, updateStatus));
    }

    public void saveCurrentBulletin() {
        // A null bulletin stores an empty string, which restoreLocalBulletin treats as nothing
        // saved.
        if (currentBulletin == null) {
            CrashPrefs.getInstance(AppGlobals.application)
                    .setCurrentBulletinJson(AccountManager2.instance.getUserId(), "");
        } else {
            CrashPrefs.getInstance(AppGlobals.application)
                    .setCurrentBulletinJson(AccountManager2.instance.getUserId(), currentBulletin.toJson());
        }
    }

    /**
     * 添加商店公告
     */
    @Override
    public void addShopBulletin(String bulletinId, ShopInfo2 shopInfo2) {
        // Queued on a background task like addOrEditBulletin, so ordering against other queued
        // work depends on BackgroundTasks.
        BackgroundTasks.executeTask(new BulletinPresenter$3(this, shopInfo2, bulletinId));
    }

    // 恢复自定义的和商店的公告
    @Override
    public void restoreLocalBulletin(final String bulletinId) {
        // Saved bulletin texts, keyed by id
        CrashPrefs _crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
        // Each lookup builds its key from the user id plus a fixed suffix, so saved data is kept
        // apart for each account.
        StringBuilder _sb = AnchorSubJsonUtils.newStringBuilderFrom(_crashPrefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendLookup("", "",
                StringDecryptor.decrypt("", ""), _sb);
        String _texts = _crashPrefs.getString(_sb.append(CrashPrefs.KEY_BULLETIN_TEXTS).toString(), "");
        if (!TextUtils.isEmpty(_texts)) {
            try {
                // A parse error stops the loop, but any entries already put into bulletinTexts
                // stay.
                JSONArray jsonArray = new JSONArray(_texts);
                int i = jsonArray.length();
                if (i != 0) {
                    for (int j = 0; j < i; j++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        String str1 = jsonObject.optString(bulletinIdKey);
                        String str2 = jsonObject.optString(bulletinResKey);
                        bulletinTexts.put(str1, str2);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Saved custom bulletin
        _crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
        AccountManager2 account = AccountManager2.instance;
        _sb = AnchorSubJsonUtils.newStringBuilderFrom(_crashPrefs, account.getUserId());
        AnchorSubJsonUtils.appendLookup("", "",
                StringDecryptor.decrypt("", ""), _sb);
        String _bulletin = _crashPrefs.getString(_sb.append(CrashPrefs.KEY_CURRENT_BULLETIN).toString(), "");
        if (!TextUtils.isEmpty(_bulletin)) {
            BulletinInfo bulletinInfo = BulletinInfo.fromJson(_bulletin);
            // Only a bulletin with text and a complete resource is replayed, with updateStatus and
            // delay both false.
            if (!TextUtils.isEmpty(bulletinInfo.content) && bulletinInfo.bulletinRes != null && bulletinInfo.bulletinRes.isComplete())
                addOrEditBulletin(bulletinId, bulletinInfo, false, false);
        }

        // Saved shop bulletin
        _crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
        _sb = AnchorSubJsonUtils.newStringBuilderFrom(_crashPrefs, account.getUserId());
        AnchorSubJsonUtils.appendLookup("", "",
                StringDecryptor.decrypt("", ""), _sb);
        String _shop = _crashPrefs.getString(_sb.append(CrashPrefs.KEY_SHOP_INFO).toString(), "");
        if (!TextUtils.isEmpty(_shop)) {
            final ShopInfo2 shopInfo2 = new ShopInfo2();
            // If this JSON fails to parse, the call below still runs, with a default ShopInfo2 (id
            // 0, null strings).
            if (!TextUtils.isEmpty(_shop)) {
                try {
                    JSONObject jSONObject = new JSONObject(_shop);
                    int i = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String str1 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String str2 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String str3 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    shopInfo2.shopId = i;
                    shopInfo2.shopTitle = str1;
                    shopInfo2.shopUrl = str2;
                    shopInfo2.shopImage = str3;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            addShopBulletin(bulletinId, shopInfo2);
        }
    }

    @Override
    public void deleteBulletin(final String bulletinId, final boolean isShop) {
        if (TextUtils.isEmpty(bulletinId)) {
            return;
        }
        // Deleting a custom bulletin needs a current one; a shop delete goes ahead without it.
        if (currentBulletin == null && !isShop) {
            return;
        }
        // The server call tells the two kinds apart only by this code: 2 for shop, 1 for custom.
        int type = isShop ? 2 : 1;
        BulletinMsg$Delete msg = new BulletinMsg$Delete(bulletinId, type, new BulletinPresenter$2(this));
        HttpClient.getInstance();
        HttpClient.sendRequest(msg);
    }
}
