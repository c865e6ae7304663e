/*
 * Exposes native features to web pages loaded in a WebView through methods marked
 * @JavascriptInterface, so page script can call them by name. Most bridge methods do nothing but
 * forward their arguments to the OnJSCallBack installed with setOnJSCallBack, and fall back to a
 * no-op or an empty string when none is set. A smaller group works on its own: it reads account
 * and device data into JSON, opens pages, starts activities or sends chat messages, and hops to
 * the main thread with MainThreadHandler where UI work is involved. getToken decides, from a cloud
 * switch, the host keyword list and the API base URL, whether the session token goes to the page,
 * and getUserInfo(String) is how that token reaches script. Registered as a
 * LifecycleEventObserver, the object drops its references and unregisters itself when its owner is
 * destroyed.
 */
package com.app.livesdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.AppGlobals;
import com.app.CountryCodes;
import text.TextJoiner;
import com.app.anchor.subscription.activity.AnchorSubscriptionHostActivity;
import com.app.anchor.subscription.activity.AnchorSubscriptionUserActivity;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.common.webview.WebPageCacheHelper;
import com.app.crash.CrashPaths;
import com.app.http.check.HostCheckManager;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.chat.LetterChatMessageHandler;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.live.utils.HostConfig;
import com.app.live.utils.UrlBuilder;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.notification.ActivityAct;
import com.app.riskcontrol.RiskChecker;
import com.app.skinengine.entity.SkinEntity;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.util.JsonDownloadHelper;
import com.app.util.PermissionUtil;
import com.app.util.SubscriptionPageManager;
import com.app.vcall.AudienceVcallPlayer;
import com.google.gson.Gson;
import com.im.imlogic.utils.Base64Utils;
import com.lorbenix.lmdialogcomponent.watcher.ActivityRecord;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.torrovex.money.WalletData;
import com.torrovex.money.cache.ProductDataManager;
import com.torrovex.video.chat.youtube.data.PlayerEvent;
import app.gift.GiftDetail;
import app.vcall2.InviteTarget;
import app.cloud.keywords.CloudKeywordList;
import app.config.remote.RemoteConfig;
import com.app.immsg.bean.ThemeConfig;
import app.link.LinkBuilder;
import app.link.PrefKeys;
import urlparse.ParserStrings;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsInterfaceBase implements LifecycleEventObserver {

    /**
     * Host keyword list that getToken consults; when it is null or empty, no page host counts as a
     * keyword match and the decision falls through to the API host comparison.
     */
    public final CloudKeywordList keywordList = new CloudKeywordList();

    /**
     * The receiver for nearly every forwarding bridge method. It is public and mutable, so each
     * caller reads it fresh and null-checks it. With null, void methods do nothing and getters
     * return their empty default.
     */
    public OnJSCallBack onJSCallBack;

    /**
     * Forwarding bridge methods like this one run on the WebView's bridge thread, not the main
     * thread. A callback that touches views must switch threads itself, unlike the methods below
     * that post through MainThreadHandler.
     */
    @JavascriptInterface
    public void updatestar(String websiteHome, String callback) {
        if (onJSCallBack != null) {
            onJSCallBack.updateStar(websiteHome, callback);
        }

    }

    @JavascriptInterface
    public void updateH5Page(String jsonStr) {
        if (onJSCallBack != null) {
            onJSCallBack.updateH5Page(jsonStr);
        }
    }

    @JavascriptInterface
    public void taskfinish(String ts, String tc) {
        if (onJSCallBack != null) {
            onJSCallBack.taskFinish(ts, tc);
        }
    }

    @JavascriptInterface
    public void closePage(String jsonStr) {
        if (onJSCallBack != null) {
            onJSCallBack.closePage(jsonStr);
        }
    }

    @JavascriptInterface
    public void postDataToNative(String jsonStr) {
        if (onJSCallBack != null) {
            onJSCallBack.postDataToNative(jsonStr);
        }
    }

    @JavascriptInterface
    public void reducePageSize(String jsonStr) {
        if (onJSCallBack != null) {
            onJSCallBack.reducePageSize(jsonStr);
        }
    }

    @JavascriptInterface
    public void verificationcoderesult(String imei) {
        if (onJSCallBack != null) {
            onJSCallBack.verificationcoderesult(imei);
        }
    }

    /**
     * A payload that is not valid JSON is only logged, and the callback still receives a null
     * GiftDetail, so sendGifts implementations must accept null.
     */
    @JavascriptInterface
    public void sendGift(String jsonStr) {
        GiftDetail detail = null;
        try {
            detail = new GiftDetail(new JSONObject(jsonStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (onJSCallBack != null) {
            onJSCallBack.sendGifts(detail);
        }
    }

    /**
     * Writes the flag straight onto the AccountManager2 singleton from the bridge thread, with no
     * callback involved and no thread hop.
     */
    @JavascriptInterface
    public void closeParticleCheChest(final boolean isClose) {
        AccountManager2.instance.particleCheChestClosed = isClose;
    }

    /**
     * Opens the system notification settings, anchored on the current top activity, only when
     * notifications are off; when they are already on the call does nothing.
     */
    @JavascriptInterface
    public void openNativePush() {
        if (!PermissionUtil.isNotificationEnabled()) {
            PermissionUtil.openNotificationSettings(SubscriptionPageManager.getInstance().getTopActivity());
        }
    }

    @JavascriptInterface
    public void pageShow(String type) {
    }

    @JavascriptInterface
    public void pageFinish(String type1, String type2) {
    }

    @JavascriptInterface
    public void startRechargeActivity(String json) {
        if (onJSCallBack != null) {
            onJSCallBack.startRechargeActivity(json);
        }
    }

    @JavascriptInterface
    public void openLetterPage(String str) {
        if (onJSCallBack != null) {
            onJSCallBack.openLetterPage(str);
        }
    }

    @JavascriptInterface
    public void openNft(String value1,String value2) {
        if (onJSCallBack != null) {
            onJSCallBack.openNft(value1,value2);
        }
    }


    @JavascriptInterface
    public void startNativePaymentAction(String productId) {
        if (onJSCallBack != null) {
            onJSCallBack.startNativePaymentAction(productId);
        }
    }

    /**
     * The string argument is ignored. The callback runs on the main thread, and onJSCallBack is
     * checked inside the posted task, so a callback cleared before the task runs is skipped.
     */
    @JavascriptInterface
    public void clickpkqualifyingaction(final String str) {
        MainThreadHandler.post(() -> {
            if (onJSCallBack != null) {
                onJSCallBack.clickNortaLioBtn();
            }
        });
    }

    @JavascriptInterface
    public void roulettecost(final String str) {
        if (onJSCallBack != null) {
            onJSCallBack.reduceCost(str);
        }
    }

    /**
     * Returns the callback's status string synchronously to script, or "" when no callback is
     * installed.
     */
    @JavascriptInterface
    public String getpkqualifyingstatusaction() {
        if (onJSCallBack != null) {
            return onJSCallBack.getNortaLioStatusInfo();
        }
        return "";
    }

    @JavascriptInterface
    public void onFamilyActStart(String str) {
        if (onJSCallBack != null) {
            onJSCallBack.onFamilyActStart(str);
        }
    }

    @JavascriptInterface
    public void onFamilyActEnd(String str) {
        if (onJSCallBack != null) {
            onJSCallBack.onFamilyActEnd(str);
        }
    }

    @JavascriptInterface
    public void openShareMenu(String jsonStr) {
        if (onJSCallBack != null) {
            onJSCallBack.openShareMenu(jsonStr);
        }
    }

    @JavascriptInterface
    public void showShareMenu(String jsonStr) {
        if (onJSCallBack != null) {
            onJSCallBack.showShareMenu(jsonStr);
        }
    }

    @JavascriptInterface
    public void changeTitle(String title) {
        if (onJSCallBack != null) {
            onJSCallBack.changeTitle(title);
        }
    }

    /**
     * Looks up the clipboard through AnchorSubJsonUtils.getSystemService on the application
     * context, casts the result to ClipboardManager, and stores the text as a plain-text clip with
     * a decoded label. The toast confirms the copy using the clipped string resource.
     */
    @JavascriptInterface
    public void copy(String text) {
        ((ClipboardManager) AnchorSubJsonUtils.getSystemService(AppGlobals.application.getApplicationContext(),
                "", "",
                StringDecryptor.decrypt("", "")))
                .setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), text));
        ToastUtils.show(AppGlobals.application, 0, ResourceManager.getInstance().getString(R.string.clipped));
    }

    /**
     * Hands the session token to the page only when its host passes the cloud-configured checks.
     */
    public String getToken() {
        // With no callback there is no page URL to check, so the token is returned as is. The same
        // holds when the callback's URL is empty, which is what the OnJSCallBack default getUrl
        // returns.
        if(onJSCallBack == null) {
            return SessionManager.instance.getToken();
        }
        String url = onJSCallBack.getUrl();
        if(TextUtils.isEmpty(url)) {
            return SessionManager.instance.getToken();
        }
        // The whole host check only runs when the cloud value in the web-token section equals 1.
        // Any other value, including the default 0 used when nothing is configured, returns the
        // token straight away.
        if (RemoteConfig.getInt(0, CloudConfigStrings.WEB_TOKEN_SECTION, CloudConfigStrings.WEB_TOKEN_KEY) == 1) {
            // Two AnchorSubJsonUtils.contains checks against the page URL. When both fail, the
            // token is handed over without any host comparison; the parsing below only runs when
            // at least one of them succeeds.
            if (!AnchorSubJsonUtils.contains("", "", StringDecryptor.decrypt("", ""), url)
                    && !AnchorSubJsonUtils.contains("", "", StringDecryptor.decrypt("", ""), url)) {
                return SessionManager.instance.getToken();
            }
            try {
                // A decoded charset name is checked with Charset.isSupported. An unsupported name
                // throws IllegalArgumentException, which the MalformedURLException catch below
                // does not handle, so it leaves getToken and propagates to the caller.
                String charsetName = ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                new LinkedHashMap<>();
                ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (!Charset.isSupported(charsetName)) {
                    throw new IllegalArgumentException(ParserStrings.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")).concat(charsetName));
                }
                URL object;
                boolean absoluteFlag;
                // A URL that matches the decoded pattern is parsed as given and its host is read.
                // Any other URL is prefixed before parsing and leaves host null. The prefix is one
                // decoded string, plus a second decoded string unless the URL already starts with
                // it.
                if (url.matches(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    object = new URL(url);
                    absoluteFlag = true;
                } else {
                    object = new URL(new StringBuilder()
                            .append(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            .append(url.startsWith(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? url
                                    : ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(url)).toString());
                    absoluteFlag = false;
                }
                String host;
                if (absoluteFlag) {
                    object.getProtocol();
                    host = object.getHost();
                    object.getPort();
                    object.getPath();
                    object.getUserInfo();
                } else {
                    if (url.startsWith(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        object.getPath();
                    } else {
                        object.getPath().substring(1);
                    }
                    host = null;
                }
                object.getQuery();
                // The query is taken as the text after a decoded separator, split into parameters
                // by another decoded separator, and each parameter is split into name and value. A
                // parameter without the separator gets "" as its name, and repeated names collect
                // several values under one key.
                String query = UrlBuilder.substringAfter(url,
                        ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LinkedHashMap parameters = new LinkedHashMap<>();
                if (query != null && query.trim().length() != 0) {
                    for (String parameter : query.split(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        int pos = parameter.indexOf(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String name = pos == -1 ? "" : parameter.substring(0, pos);
                        String paramValue = UrlBuilder.substringAfter(parameter,
                                ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        UrlBuilder.getOrCreateValues(name, parameters).add(paramValue);
                    }
                }
                // A relative page URL leaves host null, and it becomes "" here so that
                // joinLastTwoParts and the later TextUtils.equals always get a non-null string.
                if (host == null) {
                    host = "";
                }
                // Reduces the page host with CloudKeywordList.joinLastTwoParts and looks the
                // result up in keywordList. An empty result, or a keyword list that is null or
                // empty, counts as no match.
                String domain = CloudKeywordList.joinLastTwoParts(host);
                boolean contains;
                ArrayList keywords;
                if (!TextUtils.isEmpty(domain) && (keywords = keywordList.keywords) != null && keywords.size() != 0) {
                    contains = keywords.contains(domain);
                } else {
                    contains = false;
                }
                // A page whose reduced host is in the keyword list gets the token without the API
                // host comparison below.
                if (contains) {
                    return SessionManager.instance.getToken();
                }
                // The API base URL from HostConfig goes through the same parsing as the page URL:
                // a null check with a decoded message, the same charset check, the same pattern
                // test, and host extraction only when the URL is absolute.
                String apiUrl = HostConfig.getBaseUrl();
                String apiCharsetName = ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                new LinkedHashMap<>();
                UrlBuilder.requireNotNull(apiUrl,
                        ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (!Charset.isSupported(apiCharsetName)) {
                    throw new IllegalArgumentException(ParserStrings.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")).concat(apiCharsetName));
                }
                URL apiObject;
                boolean apiAbsoluteFlag;
                if (apiUrl.matches(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    apiObject = new URL(apiUrl);
                    apiAbsoluteFlag = true;
                } else {
                    apiObject = new URL(new StringBuilder()
                            .append(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            .append(apiUrl.startsWith(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? apiUrl
                                    : ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(apiUrl)).toString());
                    apiAbsoluteFlag = false;
                }
                // apiHost stays null for a relative base URL and is turned into "" below,
                // mirroring the page-host handling.
                String apiHost = null;
                if (apiAbsoluteFlag) {
                    apiObject.getProtocol();
                    apiHost = apiObject.getHost();
                    apiObject.getPort();
                    apiObject.getPath();
                    apiObject.getUserInfo();
                } else if (apiUrl.startsWith(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    apiObject.getPath();
                } else {
                    apiObject.getPath().substring(1);
                }
                apiObject.getQuery();
                String apiQuery = UrlBuilder.substringAfter(apiUrl,
                        ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LinkedHashMap apiParameters = new LinkedHashMap<>();
                if (apiQuery != null && apiQuery.trim().length() != 0) {
                    for (String parameter : apiQuery.split(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        int pos = parameter.indexOf(ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String name = pos == -1 ? "" : parameter.substring(0, pos);
                        String paramValue = UrlBuilder.substringAfter(parameter,
                                ParserStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        UrlBuilder.getOrCreateValues(name, apiParameters).add(paramValue);
                    }
                }
                String apiHostName = apiHost == null ? "" : apiHost;
                // The final gate compares the reduced forms of the page host and the API host. For
                // example, with the cloud value 1, a URL that passes a contains check, and a host
                // missing from the keyword list, the page gets the token only if its reduced host
                // equals the API host's, and "" otherwise.
                if (TextUtils.equals(CloudKeywordList.joinLastTwoParts(host), CloudKeywordList.joinLastTwoParts(apiHostName))) {
                    return SessionManager.instance.getToken();
                }
                return "";
            }catch (MalformedURLException e) {
                e.printStackTrace();
                return SessionManager.instance.getToken();
            }
        }
        return SessionManager.instance.getToken();
    }

    /**
     * Builds one JSON object for script. Keys are decoded at run time, and the argument is not
     * read. Because the token entry comes from getToken, its cloud and host checks decide whether
     * the page sees a real token or "".
     */
    @JavascriptInterface
    public String getUserInfo(String websiteHome) {
        JSONObject jsonObject = new JSONObject();
        AccountManager2 accountManager = AccountManager2.instance;
        // A logged-in user gets eight entries: encoded device info, user id, token, Android id,
        // email, country code, phone and the common-info blackbox value under its own decoded key.
        if (accountManager.isLoggedIn()) {
            try {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppHelper.getEncodedDeviceInfo());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountManager.getUserId());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getToken());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppHelper.getAndroidId(AppGlobals.application));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountManager.getAccountInfo().email);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CountryCodes.getCountryCode());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountManager.getAccountInfo().phone);
                String blackboxKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                boolean riskEnabled = RiskChecker.enabled;
                jsonObject.put(blackboxKey, AppGlobals.commonInfo.getBlackbox());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppHelper.getEncodedDeviceInfo());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppHelper.getAndroidId(AppGlobals.application));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * Returns a fixed integer built into this method, whatever the argument. It is not read from
     * the package version, unlike getVerName below.
     */
    @JavascriptInterface
    public int getVerCode(String websiteHome) {
        return 49252624;
    }

    @JavascriptInterface
    public String getVerName(String websiteHome) {
        return MediaUtils.getVersionName();
    }

    /**
     * Hands the page key and URL to WebPageCacheHelper, which does the download; deleteWebZipRes
     * removes the same cached page by key.
     */
    @JavascriptInterface
    public void downloadWebZipRes(String page, String url) {
        WebPageCacheHelper.downloadPage(page, url);
    }

    @JavascriptInterface
    public void deleteWebZipRes(String page) {
        WebPageCacheHelper.removeCachedPage(page);
    }

    @JavascriptInterface
    public void openBoostPage() {
        if (onJSCallBack != null)
            onJSCallBack.openBoostPage();

    }

    @JavascriptInterface
    public void openBoZhuPage(String json) {
        if (onJSCallBack != null) {
            onJSCallBack.openBoZhuPage(json);
        }

    }

    @JavascriptInterface
    public void openTarotResultShare(String json) {
        if (onJSCallBack != null) {
            onJSCallBack.openTarotResultShare(json);
        }

    }

    @JavascriptInterface
    public void updateWishList(String jsonArray) {
        if (onJSCallBack != null) {
            onJSCallBack.updateWishList(jsonArray);
        }

    }

    @JavascriptInterface
    public void showGiftPanelSelectGift(String jsonArray) {
        if (onJSCallBack != null) {
            onJSCallBack.showGiftPanelSelectGift(jsonArray);
        }

    }

    @JavascriptInterface
    public void virtualcharacterinterface(String online_status) {
        if (onJSCallBack != null) {
            onJSCallBack.openAvatarDialogInLive(online_status);
        }

    }

    /**
     * The entrance size change is posted to the main thread because it resizes native UI, and the
     * callback is checked inside the task for the same reason as clickpkqualifyingaction.
     */
    @JavascriptInterface
    public void changeH5ActEntranceSize(int len) {
        MainThreadHandler.post(() -> {
            if (onJSCallBack != null) {
                onJSCallBack.changeEntranceSize(len);
            }
        });
    }

    @JavascriptInterface
    public String getH5ActEntranceInfo() {
        if (onJSCallBack != null) {
            return onJSCallBack.getH5TemplateData();
        }
        return "";
    }

    /**
     * A hook called on ON_DESTROY from onStateChanged. It is empty here, so anything a subclass
     * holds must be released in its override.
     */
    public void clearReference() {
    }

    @JavascriptInterface
    public void judgeByNative(String content) {
        if (onJSCallBack != null) {
            onJSCallBack.judgeByNative(content);
        }
    }

    @JavascriptInterface
    public String getGestureHeart(String str) {
        if (onJSCallBack != null) {
            return onJSCallBack.getGestureHeart();
        }
        return "";
    }

    /**
     * Calls the callback's getVideoInfo twice, once for the null check and once for the result, so
     * an implementation should return the same object on both calls.
     */
    @JavascriptInterface
    public String getVideoInfo() {
        if ( onJSCallBack != null && onJSCallBack.getVideoInfo() != null) {
            return onJSCallBack.getVideoInfo().getWebViewInfo();
        }

        return "";
    }

    @JavascriptInterface
    public String getTimeContent() {
        return "";
    }

    /**
     * An empty or null payload is ignored; otherwise the JSON list is passed to
     * JsonDownloadHelper, which fetches and saves the images.
     */
    @JavascriptInterface
    public void downloadandsavetoalbum(String image_array_json) {
        if(TextUtils.isEmpty(image_array_json)) return;
        JsonDownloadHelper.downloadFromJson(image_array_json);
    }

    @JavascriptInterface
    public String getVcallUserList() {
        if (onJSCallBack != null) {
            return onJSCallBack.getVcallUserListJson();
        }
        return "";
    }

    @JavascriptInterface
    public void fetchAreaGiftList(String giftIdList) {
        if (onJSCallBack != null) {
            onJSCallBack.fetchAreaGiftList(giftIdList);
        }
    }

    /**
     * Runs on the main thread. If the top activity is already a live player with a video-call
     * player attached, it clears the static AudienceVcallPlayer.vcallActive flag and stops the
     * recording engine, so the old session does not keep streaming while the new player starts for
     * vid.
     */
    @JavascriptInterface
    public void openLivePage(final String vid) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (SubscriptionPageManager.getInstance().getTopActivity() instanceof LiveVideoPlayerActivity) {
                    AudienceVcallPlayer player = ((LiveVideoPlayerActivity) SubscriptionPageManager.getInstance().getTopActivity()).playerFragment.vcallPlayer;
                    if (player != null) {
                        AudienceVcallPlayer.vcallActive = false;
                        com.obleno.recordlib.service.core.KsyRecordClient engine = player.engine;
                        if (engine != null) {
                            engine.stopLiveSdk();
                        }
                    }
                }

                Intent i = new Intent();
                // The new player is set up by LiveVideoPlayerFragment.putPlayerExtras with the
                // given vid, the fixed source value 5 and true, then started from the application
                // context.
                LiveVideoPlayerFragment.putPlayerExtras(i, vid, 5, true);
                i.setClass(AppGlobals.application, LiveVideoPlayerActivity.class);
                AppGlobals.application.startActivity(i);
            }
        });
    }

    /**
     * The argument is Base64 text, and its decoded bytes become the target with the platform
     * default charset. Empty input, or input that decodes to an empty string, is dropped before
     * anything is posted to the main thread.
     */
    @JavascriptInterface
    public void openurl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        byte[] decode = Base64Utils.decode(url);
        final String decode_url = new String(decode);
        if (TextUtils.isEmpty(decode_url)) {
            return;
        }
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                GotoUtil.tryOpenScheme(AppGlobals.application, decode_url);
            }
        });
    }

    /**
     * Decodes the URL the same way as openurl, then opens the internal page on the main thread and
     * passes the inverse of needHead as the full-screen argument of
     * ActivityAct.startWithFullScreen.
     */
    @JavascriptInterface
    public void openUrlInternal(String url, boolean needHead) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String decode_url = new String(Base64Utils.decode(url));
        if (TextUtils.isEmpty(decode_url)) {
            return;
        }
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                ActivityAct.startWithFullScreen(AppGlobals.application, decode_url, !needHead);
            }
        });
    }

    /**
     * Logs the raw argument under a decoded tag. An empty argument returns a decoded fixed string;
     * otherwise the argument is split on a decoded separator and the pieces are handed to
     * HostCheckManager, which builds the JSON result.
     */
    @JavascriptInterface
    public String getApiDomain(String json) {
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), builder, json));
        if (TextUtils.isEmpty(json)) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        return HostCheckManager.INSTANCE.buildHostJson(Arrays.asList(json.split(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
    }

    /**
     * Returns a JSON array of eight objects whose first field is the index 0 to 7, each with two
     * decoded constant fields and a value. The values in order are user id, phone, email, crash
     * path, a decoded constant, device model, encoded device info and package name.
     */
    @JavascriptInterface
    public String getUserInfo() {
        try {
            JSONArray jsonArray = new JSONArray();
            AccountManager2 accountManager = AccountManager2.instance;
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String userIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                jsonObject.put(userIdKey, accountManager.getUserId());
                jsonArray.put(jsonObject);
            }
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A null or empty phone, email or crash path is written as "", so every object
                // carries a string value in that slot.
                String phone = accountManager.getAccountInfo().phone;
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        TextUtils.isEmpty(phone) ? "" : phone);
                jsonArray.put(jsonObject);
            }
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String email = accountManager.getAccountInfo().email;
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        TextUtils.isEmpty(email) ? "" : email);
                jsonArray.put(jsonObject);
            }
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 3);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String ggCrashPath = CrashPaths.buildPath();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        TextUtils.isEmpty(ggCrashPath) ? "" : ggCrashPath);
                jsonArray.put(jsonObject);

            }
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 4);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonArray.put(jsonObject);
            }
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 5);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Build.MODEL);
                jsonArray.put(jsonObject);
            }
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 6);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppHelper.getEncodedDeviceInfo());
                jsonArray.put(jsonObject);
            }
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 7);
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), MediaUtils.getAppPackageName());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * On ON_DESTROY the reference hook runs first, then the observer unregisters itself so the
     * destroyed owner's lifecycle no longer holds this bridge. Other lifecycle events are ignored.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            clearReference();
            owner.getLifecycle().removeObserver(this);
        }
    }

    @JavascriptInterface
    public void openSendGifts(String value1, String value2, String value3) {
        if (onJSCallBack != null) {
            onJSCallBack.openSendGifts(value1, value2, value3);
        }
    }


    @JavascriptInterface
    public void openPrivateChatPage(String session) {
        if (onJSCallBack != null) {
            onJSCallBack.openPrivateChatPage(session);
        }
    }


    /**
     * The string argument is ignored, and the result is whatever the callback returns, or "" when
     * none is set; getCocosGameConfig below works the same way.
     */
    @JavascriptInterface
    public String onCocosGiftEnd(String value) {
        String gameConfig = "";
        if (onJSCallBack != null) {
            return onJSCallBack.onCocosGiftEnd();
        }
        return gameConfig;
    }

    @JavascriptInterface
    public String getCocosGameConfig(String value) {
        String gameConfig = "";
        if (onJSCallBack != null) {
            return onJSCallBack.getCocosGameConfig();
        }
        return gameConfig;
    }

    @JavascriptInterface
    public void openaudiencesubscribedialog() {
        if (onJSCallBack != null) {
            onJSCallBack.openAudienceSubscribeDialog();
        }
    }

    /**
     * Decides on the main thread which screen to show. When the top recorded activity exists, is
     * not destroyed, and is neither UpLiveActivity nor LiveVideoPlayerActivity, the standalone
     * subscription activity starts. Otherwise, including when no record exists, the callback shows
     * its own version inside the current screen.
     */
    @JavascriptInterface
    public void openaudiencesubscribemanager() {

        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean isFg = false;
                Activity fgActivity = null;
                ActivityRecord topRecord = ActivityWatcher.getTopRecord();
                if (topRecord != null && !topRecord.isDestroyed()) {
                    fgActivity = topRecord.getActivity();
                    if (fgActivity != null && !(fgActivity instanceof UpLiveActivity) && !(fgActivity instanceof LiveVideoPlayerActivity)) {
                        isFg = true;
                    }
                }

                if (isFg) {
                    AnchorSubscriptionUserActivity.start(AppGlobals.application);
                } else {
                    if (onJSCallBack != null) {
                        onJSCallBack.openSubscriptionUserActivity();
                    }
                }
            }
        });
    }

    /**
     * Same foreground test as openaudiencesubscribemanager, but it starts the host subscription
     * activity or asks the callback for the host subscription dialog.
     */
    @JavascriptInterface
    public void openanchorvipcenter() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean isFg = false;
                Activity fgActivity = null;
                ActivityRecord topRecord = ActivityWatcher.getTopRecord();
                if (topRecord != null && !topRecord.isDestroyed()) {
                    fgActivity = topRecord.getActivity();
                    if (fgActivity != null && !(fgActivity instanceof UpLiveActivity) && !(fgActivity instanceof LiveVideoPlayerActivity)) {
                        isFg = true;
                    }
                }

                if (isFg) {
                    AnchorSubscriptionHostActivity.start(AppGlobals.application);
                } else {
                    if (onJSCallBack != null) {
                        onJSCallBack.openSubscriptionHostDialog();
                    }
                }
            }
        });
    }

    /**
     * Reads an event name string and an integer code under decoded keys. getString and getInt
     * throw when a key is missing or of the wrong type, and the broad catch then logs it, so no
     * event is dispatched.
     */
    @JavascriptInterface
    public void dispatchYouTubePlayerEvent(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String eventName = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            int type = jsonObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            PlayerEvent playerEvent = new PlayerEvent();
            playerEvent.eventName = eventName;
            playerEvent.eventCode = type;

            if (onJSCallBack != null) {
                onJSCallBack.dispatchYouTubePlayerEvent(playerEvent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void initYouTubePlayer(String infoJsonStr) {
        if (onJSCallBack != null) {
            onJSCallBack.initYouTubePlayer(infoJsonStr);
        }
    }

    /**
     * These account getters read AccountManager2 directly, with no login check and no callback,
     * and return whatever values are currently stored.
     */
    @JavascriptInterface
    public String getUserName() {
        return AccountManager2.instance.getAccountInfo().nickname;
    }

    @JavascriptInterface
    public String getUserId() {
        return AccountManager2.instance.getUserId();
    }

    @JavascriptInterface
    public String getUserAvatar() {
        return AccountManager2.instance.getAccountInfo().avatar;
    }

    @JavascriptInterface
    public String getUserPhone() {
        return AccountManager2.instance.getAccountInfo().phone;
    }

    @JavascriptInterface
    public String getUserEmail() {
        return AccountManager2.instance.getAccountInfo().email;
    }

    /**
     * The argument is ignored. Products for the manager's current payment platform are serialized
     * with Gson only when there is at least one item; a null result, null items or an empty list
     * gives "".
     */
    @JavascriptInterface
    public String getNativeProductInfo(String data) {
        ProductDataManager pdm = ProductDataManager.getInstance();
        WalletData productData = pdm.getProductsByPlatform(pdm.paymentPlatformType);
        String parseContent = "";
        if (productData != null && productData.items != null && productData.items.size() > 0) {
            Gson gson = new Gson();
            parseContent = gson.toJson(productData.items);
        }
        if (!TextUtils.isEmpty(parseContent)) {
            return parseContent;
        }
        return "";
    }

    /**
     * Serializes the cached skin entry with Gson, or returns a decoded fallback string when no
     * entry is cached.
     */
    @JavascriptInterface
    public String getThemeInfo() {
        SkinEntity skinInfo = LinkBuilder.getInstance().cache.getEntry(PrefKeys.PREF_NAME);
        if (skinInfo == null) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        return new Gson().toJson(skinInfo);
    }

    @JavascriptInterface
    public void openFamilyList(String socketId) {
        if (onJSCallBack != null) {
            onJSCallBack.openFamilyList(socketId);
        }
    }

    @JavascriptInterface
    public void openYouTubePage() {
        if (onJSCallBack != null) {
            onJSCallBack.openYouTubePage();
        }
    }

    @JavascriptInterface
    public void openLegionPage(String id_list) {
        if (onJSCallBack != null) {
            onJSCallBack.openLegionPage(id_list);
        }
    }

    @JavascriptInterface
    public void openLegionTask(String official) {
        if (onJSCallBack != null) {
            onJSCallBack.openLegionTask(official);
        }
    }


    /**
     * Each audio-game bridge method passes its JSON text unchanged to the matching callback
     * method, and does nothing more when no callback is installed.
     */
    @JavascriptInterface
    public void onAudioGameUserExit(String jsonData){
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if(onJSCallBack != null){
            onJSCallBack.onAudioGameUserExit(jsonData);
        }
    }
    @JavascriptInterface
    public void onAudioGameUserList(String jsonData){
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if(onJSCallBack != null){
            onJSCallBack.onAudioGameUserList(jsonData);
        }
    }
    @JavascriptInterface
    public void onAudioGameEnd(String jsonData){
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if(onJSCallBack != null){
            onJSCallBack.onAudioGameEnd(jsonData);
        }
    }
    @JavascriptInterface
    public void onAudioGameGoldChange(String jsonData){
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if(onJSCallBack != null){
            onJSCallBack.onAudioGameGoldChange(jsonData);
        }
    }
    @JavascriptInterface
    public void onAudioGameJoinRoomFailed(String jsonData){
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if(onJSCallBack != null){
            onJSCallBack.onAudioGameJoinRoomFailed(jsonData);
        }
    }
    @JavascriptInterface
    public void onAudioGameCreateRoomFailed(String jsonData) {
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if(onJSCallBack != null){
            onJSCallBack.onAudioGameCreateRoomFailed(jsonData);
        }
    }
    @JavascriptInterface
    public void onAudioGameUserJoin(String jsonData) {
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if(onJSCallBack != null){
            onJSCallBack.onAudioGameUserJoin(jsonData);
        }
    }

    /**
     * Sends the same text as a private message to every entry in the users array. A missing array,
     * an empty array or a non-object entry sends nothing for that case, and invalid JSON is only
     * logged.
     */
    @JavascriptInterface
    public void sendPrivateTextMessage(String text_json) {
        try {
            JSONObject jsonObject = new JSONObject(text_json);
            final String text = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray users = jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(users != null && users.length() > 0) {
                for(int i=0,length = users.length();i<length;i ++){
                    JSONObject json = users.optJSONObject(i);
                    if(json != null){
                        // optString gives "" for a missing uid, so an entry without one still
                        // produces a request addressed to "".
                        final String uid = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String selfid = AccountManager2.instance.getUserId();
                        int chatCode = LetterChatMessageHandler.CHAT_CODE;
                        // Each request goes from the current user to uid with type 1 and is
                        // stamped with the current time before LetterDispatcher sends it. The
                        // request, text, uid and entry are passed along with it for handling the
                        // result.
                        ImSessionRequest request = new ImSessionRequest(selfid, uid, text, 1, "", null);
                        request.updateTime = System.currentTimeMillis();
                        LetterDispatcher.getInstance().sendRequest(request, new androidx.media3.exoplayer.trackselection.c_2(request, text, uid, json));
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void h5PostNotificationToApp(String json) {
        if (onJSCallBack != null) {
            onJSCallBack.h5PostNotificationToApp(json);
        }
    }


    @JavascriptInterface
    public void robRedPacket(String cfgStr) {
        if (onJSCallBack != null) {
            onJSCallBack.robRedPacket(cfgStr);
        }
    }

    @JavascriptInterface
    public void gameChannelUpdate(String json) {
        if (onJSCallBack != null) {
            onJSCallBack.gameChannelUpdate(json);
        }
    }

    /**
     * Installs or replaces the receiver for all forwarding methods. Passing null turns them back
     * into no-ops that return empty defaults.
     */
    public void setOnJSCallBack(OnJSCallBack onJSCallBack) {
        this.onJSCallBack = onJSCallBack;
    }

    @JavascriptInterface
    public void deviceShock() {
        if (onJSCallBack != null) {
            onJSCallBack.deviceShock();
        }
    }

    /**
     * Base class for receivers, with an empty body or empty default for every method so a subclass
     * overrides only what its screen supports. String getters default to "" and getVideoInfo to
     * null, the values the bridge methods above are written to handle.
     */
    public abstract static class OnJSCallBack {
        public void setCallJSMethod(String jsCallMethod) {

        }

        public void opensharelivepanel(int paramType, String title, String subTitle, String shareUrl, String imgUrl, InviteTarget inviteTarget) {

        }

        public void follow(boolean follow, String uid, String mtags) {

        }

        public void openLetterPage(String sessionId) {
        }

        public void closeLiveAndShowFloatByOpenDynamic(int openDynamic) {

        }

        public void onUploadImageSuccess(boolean success) {

        }

        public void reduceCost(String content) {
        }

        public void showShareMenu(String jsonStr) {
        }

        public void webviewController(String value) {
        }

        public String onCocosGiftEnd() {
            return "";
        }

        public String getCocosGameConfig() {
            return "";
        }

        public String getGestureHeart() {
            return "";
        }

        public String getTimeContent() {
            return "";
        }

        /**
         * The page URL that getToken inspects. Keeping the default "" makes getToken return the
         * token without any host checks.
         */
        public String getUrl() {
            return "";
        }

        public String getVcallUserListJson() {
            return "";
        }

        public void openAnchorDialog(String uid, String schema, String mTags) {
        }

        public void openAvatarDialogInLive(final String onlineStatus) {
        }

        public void openLegionPage(String value) {
        }

        public void openLegionTask(String value) {
        }

        public void updateWishList(String jsonArray) {
        }

        public void showGiftPanel(int livetype, int creating, int authorid) {
        }

        public void showGiftPanelSelectGift(String jsonArray) {
        }

        public void getCurrency(String callback) {
        }

        public void updateStar(String starUrl, String callback) {
        }

        public void updateH5Page(String jsonStr) {
        }

        public void taskFinish(String ts, String tc) {
        }

        public void closePage(String json) {
        }

        public void postDataToNative(String json) {
        }

        public void openChatBoard(String series) {
        }

        /**
         * May receive null when the page sent invalid gift JSON, as sendGift shows.
         */
        public void sendGifts(GiftDetail detail) {
        }

        public void reducePageSize(String heightStr) {
        }

        public void verificationcoderesult(String imei) {
        }

        public void startRechargeActivity(String jsonStr) {
        }

        public void startNativePaymentAction(String productId) {
        }

        public void openShareMenu(String text) {
        }

        public void onFamilyActEnd(String str) {
        }

        public void onFamilyActStart(String str) {
        }

        public void clickNortaLioBtn() {
        }

        /**
         * Its result is returned to script as is by getpkqualifyingstatusaction.
         */
        public String getNortaLioStatusInfo() {
            return "";
        }

        public void openBoZhuPage(String json) {
        }

        public void openBoostPage() {
        }

        public void hostmission(String val) {
        }

        /**
         * Supplies the text returned by getH5ActEntranceInfo; the default "" is what script also
         * sees when no callback is installed.
         */
        public String getH5TemplateData() {
            return "";
        }

        public void openTarotResultShare(String valueString) {
        }

        public void openStickerMenu() {

        }

        public void openNft(String cid, String nftId) {
        }

        public void onAudioGameUserExit(String jsonData){

        }


        public void onAudioGameUserList(String jsonData){

        }


        public void onAudioGameEnd(String jsonData){

        }


        public void onAudioGameGoldChange(String jsonData){

        }


        public void onAudioGameJoinRoomFailed(String jsonData){

        }


        public void onAudioGameCreateRoomFailed(String jsonData) {

        }


        public void onAudioGameUserJoin(String jsonData) {

        }

        public void liveOpenDynamicDetail(String uid) {
        }

        /**
         * Called from openanchorvipcenter when the foreground screen is a live screen or is
         * unknown.
         */
        public void openSubscriptionHostDialog() {
        }

        public void openAudienceSubscribeDialog() {
        }

        /**
         * Called from openaudiencesubscribemanager in the same situation, in place of starting the
         * standalone activity.
         */
        public void openSubscriptionUserActivity() {
        }

        public void changeTitle(String topicName) {
        }
        /**
         * Invoked on the main thread from changeH5ActEntranceSize with the length the page
         * supplied.
         */
        public void changeEntranceSize(int size) {}

        public void h5PostNotificationToApp(String json) {
        }

        public void startRechargeActivityV2(String setting, int source) {
        }

        public void startRechargeActivityV2(String show_first_charge, String product_id, String setting, String coins) {
        }

        public void onApiAuthorization(){

        }
        public void openLiveCardGiveDialog(String targetId, String giftId) {
        }

        public void openSendGifts(String giftId, String targetId, String text) {
        }

        public void openBeamMenu(int suggestId, String conversationId, String liveId) {
        }
        public void openPrivateChatPage(String jsonStr) {
        }

        public void openCustomerServiceChat(String serviceType) {
        }

        public void openFamilyList(String socketId) {
        }

        public void openH5Dialog(String jsonStr) {
        }

        public void openFirstRechargeCommodity(String fcType) {
        }


        public void robRedPacket(String cfgStr) {
        }

        public void gameChannelUpdate(String jsonStr) {
        }

        public void openYouTubePage() {
        }

        public void initYouTubePlayer(String infoJsonStr) {
        }


        /**
         * Receives a PlayerEvent whose name and code were read from the page's JSON by
         * dispatchYouTubePlayerEvent.
         */
        public void dispatchYouTubePlayerEvent(PlayerEvent playerEvent) {
        }

        /**
         * Checked for null by getVideoInfo in the bridge, and the web view info string comes only
         * from a non-null result.
         */
        public VideoDataInfo getVideoInfo() {
            return null;
        }

        public void fetchAreaGiftList(String giftIdList) {
        }

        public void deviceShock() {
        }

        /**
         * Receives the raw content string from judgeByNative on the bridge thread.
         */
        public void judgeByNative(String content) {
        }
    }

}
