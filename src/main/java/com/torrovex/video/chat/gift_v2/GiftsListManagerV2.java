/*
 * Shared loader for gift lists by area and language, caching lists in memory under an upper-cased
 * language alias. requestGifts resolves the alias, posts the cached list to the callback on the
 * main thread when one exists and no reload is asked, and logs the request. Every call then sends
 * an AreaGiftListRequest whose listener gets the sequence number, area, alias, kind, reload flag
 * and whether the cache already answered. loadGifts is the kind-0, no-reload form; wishlist and
 * lucky-egg-pool requests go straight to HttpClient.
 */
package com.torrovex.video.chat.gift_v2;

import android.text.TextUtils;

import app.log2.DebugLog;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.StringUtils2;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.h5.UserApiMessage;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class GiftsListManagerV2 {

    /**
     * volatile so the double-checked creation under LOCK_KEY publishes a fully built instance.
     */
    public static volatile GiftsListManagerV2 instance = null;
    public static final String LOCK_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public double amount;
    public int pageSize = 10;
    /**
     * Shared counter starting at 1; each requestGifts call takes the current value and advances
     * it.
     */
    public static int requestSeq = 1;
    public String sourceId;
    public int pageIndex = 1;
    /**
     * Gift lists keyed by the normalized alias; an absent alias uses the empty-string key.
     */
    public final HashMap giftsByKey = new HashMap();
    /**
     * Maps a language code to the alias used as cache key.
     */
    public Map aliases = new HashMap();
    public Integer lastIndex = null;

    public final LinkedList pendingQueue = new LinkedList();

    public static GiftsListManagerV2 getInstance() {
        if (instance == null) {
            synchronized (LOCK_KEY) {
                if (instance == null) {
                    instance = new GiftsListManagerV2();
                }
            }
        }
        return instance;
    }

    public final void refreshGifts() {
        MainThreadHandler.post(new GiftsListManagerV2$4(this));
    }

    public final void requestGifts(final int kind, final String areaCode, final String fallbackLanguage,
                             final GiftsListManagerV2$GiftsCommingInterface callback,
                             final String languageCode, final boolean reload) {
        final int seq = requestSeq++;
        // An alias registered for languageCode wins; when it is empty fallbackLanguage is used,
        // and the result is upper-cased, e.g. no entry and fallback "en" gives key "EN".
        String givenAlias = (String) this.aliases.get(languageCode);
        if (StringUtils2.isEmpty(givenAlias)) {
            givenAlias = fallbackLanguage;
        }
        final String normalizedAlias = TextUtils.isEmpty(givenAlias) ? "" : givenAlias.toUpperCase();
        HashMap giftsByKey = this.giftsByKey;
        List list = (List) giftsByKey.get(normalizedAlias);
        boolean cacheMissing = false;
        // A missing or empty cached list counts as a miss.
        if (giftsByKey == null || list == null || list.isEmpty()) {
            cacheMissing = true;
        }

        // The log line carries area code, alias, reload flag, cache state and kind.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        androidx.work.impl.workers.a_2.v("", "",
                LiveStringUtils.appendUserIdAndGet(AccountManager2.instance, builder, "", ""), builder, areaCode);
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, normalizedAlias);
        androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), builder, reload);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(giftsByKey == null);
        androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), builder, cacheMissing);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(kind).toString());
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                                StringDecryptor.decrypt("", ""), "", ""), "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));

        final int currentLevel = DebugLog.LEVEL;
        boolean servedFromCache;
        // A cache hit without reload is answered asynchronously on the main thread. The network
        // request below still runs, and servedFromCache tells its listener that a cached answer
        // was posted.
        if (!cacheMissing && !reload) {
            // 已有缓存：异步返回
            MainThreadHandler.post(new GiftsListManagerV2$1(this, callback, normalizedAlias));
            servedFromCache = true;
        } else {
            servedFromCache = false;
        }

        AreaGiftListRequest request = new AreaGiftListRequest(areaCode, 1, languageCode, false,
                new GiftsListManagerV2$2(this, languageCode, seq, callback, areaCode, servedFromCache, normalizedAlias, kind, reload));

        HttpClient.getInstance().getClass();
        HttpClient.execute(request);
    }

    public final void loadGifts(final String fallbackAlias, final String areaCode, final GiftsListManagerV2$IGiftsCommingInterface callback) {
        // An empty language code leaves the alias to fallbackAlias unless aliases has an entry for
        // it; the callback is wrapped in GiftsListManagerV2$3.
        this.requestGifts(0, areaCode, fallbackAlias, new GiftsListManagerV2$3(this, callback), "", false);
    }

    public final void getWishlistGiftsV2(String url, String lang, final GiftsListManagerV2$GIFTListTransparentCallback callback) {
        // Same request type with its boolean argument true; no cache lookup or sequence number is
        // involved here.
        AreaGiftListRequest request = new AreaGiftListRequest(url, 1, lang, true, new GiftsListManagerV2$5(this, callback));

        HttpClient.getInstance().getClass();
        HttpClient.execute(request);
    }

    public final void requestLuckyEggPool(String amount, long unlock, GiftsListManagerV2$LuckyEggPoolInfoCallback callback) {

        GiftsListManagerV2$6 listener = new GiftsListManagerV2$6(this, callback, unlock);
        // amount travels as the message value; unlock reaches only the response listener.
        UserApiMessage message = new UserApiMessage(true, 5);
        message.value = amount;
        message.setCallback(listener);

        HttpClient.getInstance().getClass();
        HttpClient.execute(message);
    }
}
