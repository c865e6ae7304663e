/*
 * Builds a paged game list request on the session HTTP base class, in one of two modes fixed at
 * construction. The four-argument constructor makes a GET request (mode 0) with a page size of 30
 * and a callback. The boolean constructor makes a POST request (mode 1) whose fields the caller
 * fills in. Each override switches on mode, so GET parameters exist only in mode 0 and a POST body
 * only in mode 1. onRawResultContent turns the reply into a JSONObject stored with
 * setResultObject.
 */
package com.app.record.game;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiTextDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import flavor.CommonFlavorHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 游戏相关请求类
 *
 */
public final class GameListHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    /*
     * 0 使用 GET 参数
     * 1 使用 POST 参数
     * */
    public final int mode;
    /**
     * Stays 0 after the boolean constructor until the caller sets it.
     */
    public int pageSize;
    public int page;
    public int gameType;
    /**
     * A value of 1 adds an extra source parameter in both modes, and 2 adds one only in POST mode.
     * Other values add nothing.
     */
    public int sourceFlag;

    /**
     * POST mode. page, pageSize, gameType and sourceFlag keep their default 0 unless assigned
     * before sending.
     */
    public GameListHttpMsg(boolean flcMode) {
        super(flcMode);
        this.mode = 1;
    }

    /**
     * GET mode always passes true to the base constructor and registers the callback for the
     * result.
     */
    public GameListHttpMsg(int page, int gameType, int sourceFlag, ResultCallback callback) {
        super(true);
        this.mode = 0;
        this.page = page;
        this.pageSize = 30;
        this.gameType = gameType;
        this.sourceFlag = sourceFlag;
        this.setCallback(callback);
    }

    @Override
    public final String getBaseUrl() {
        switch (mode) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
            default: {
                StringBuilder builder = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        switch (mode) {
            case 0: {
                // GET parameters go into a raw HashMap, starting with the current account's user
                // id and followed by the paging and game type values under their keys.
                HashMap map = new HashMap<>();
                map.put(ObfuscatedStrings.uidKey, AccountManager2.instance.getUserId());
                String pageSizeKey = ObfuscatedStrings.pageSizeKey;
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, pageSizeKey);
                String pageKey = ObfuscatedStrings.pageKey;
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, pageKey);
                String gameTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.gameType, "", map, gameTypeKey);
                String flavorKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The flavor value is derived from CommonFlavorHolder.commonFlavor and this map,
                // then stored under a key resolved at run time.
                String flavorValue = StringDecoder.decode(com.vk.sdk.api.model.b.f(CommonFlavorHolder.commonFlavor, map, flavorKey, "", ""),
                        StringDecryptor.decrypt("", ""));
                AnchorSubJsonUtils.putLookupValue("", "",
                        StringDecryptor.decrypt("", ""), map, flavorValue);
                if (this.sourceFlag == 1) {
                    String sourceValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    AnchorSubJsonUtils.putLookupValue("", "",
                            StringDecryptor.decrypt("", ""), map, sourceValue);
                }
                // In POST mode the method returns null, so no query parameters are sent.
                return map;
            }
            default:
                return null;
        }
    }

    @Override
    public final String getPostTextParam() {
        switch (mode) {
            case 0:
                // GET mode sends no body.
                return null;
            default: {
                // POST fields are page, page size and game type, plus a source value chosen by
                // sourceFlag. UrlQueryBuilder then encodes the map into the body string.
                HashMap map = new HashMap<>();
                String pageKey = UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.page, "", map, pageKey);
                String pageSizeKey = UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.pageSize, "", map, pageSizeKey);
                String gameTypeKey = UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.z(new StringBuilder(), this.gameType, "", map, gameTypeKey);
                if (this.sourceFlag == 1) {
                    String sourceValue = UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    BeanHelper.putParam("", "",
                            StringDecryptor.decrypt("", ""), map, sourceValue);
                } else if (this.sourceFlag == 2) {
                    String sourceValue = UiTextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    BeanHelper.putParam("", "",
                            StringDecryptor.decrypt("", ""), map, sourceValue);
                }
                return UrlQueryBuilder.buildQuery(map);
            }
        }
    }

    @Override
    public final int onRawResultContent(String str) {
        // Returns 1 for a usable reply and 2 otherwise, and the modes differ on bad JSON. For the
        // text "abc", mode 0 returns 1 with no result object set, while mode 1 returns 2. Empty
        // text returns 2 in both modes.
        switch (mode) {
            case 0:
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    setResultObject(new JSONObject(str));
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return 1;
            default:
                if (!TextUtils.isEmpty(str)) {
                    try {
                        setResultObject(new JSONObject(str));
                        return 1;
                    } catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                }
                return 2;
        }
    }
}
