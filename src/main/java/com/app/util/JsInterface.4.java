package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.link.LinkBuilder;
import app.link.PrefKeys;

import com.app.CountryCodes;
import com.app.StringConcat;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.common.webview.LiveWebView;
import com.app.crash.CrashPaths;
import com.app.http.check.HostCheckManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.avatar.AvatarActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.vip.subscribe.GPMePlusProductDetail$Product;
import com.app.live.activity.vip.subscribe.GPMePlusProductDetail$Sku;
import com.app.live.activity.vip.subscribe.ProductMap;
import com.app.live.activity.vip.subscribe.SubscribeResult;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.LiveSdkManager;
import com.app.safe.SafeJsonObject;
import com.app.skinengine.entity.SkinEntity;
import com.app.user.account.AccountManager2;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.user.login.presenter.ILoginRunner$LOGIN_TYPE;
import com.google.gson.Gson;
import com.im.imlogic.utils.Base64Utils;
import com.torrovex.video.chat.activity.ChatFraBase;

import app.AppGlobals;
import app.request4.RequestParamEncoder;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class JsInterface extends JsInterfaceBase {

    public Activity mAct;
    public LiveWebView webView;

    @JavascriptInterface
    public String getAnchorInfo() {
        try {
            if (mAct instanceof LiveVideoPlayerActivity) {
                LiveVideoPlayerFragment playerFragment = ((LiveVideoPlayerActivity) mAct).playerFragment;
                if (playerFragment == null) {
                    return null;
                }
                ChatFraBase chatFragment = playerFragment.chatFragment;
                if (chatFragment instanceof ChatFraBase) {
                    VideoDataInfo videoDataInfo = chatFragment.refreshVideoDataInfo();
                    if (videoDataInfo != null) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getUserId());
                        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getUname());
                        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoDataInfo.getUface());
                        return jsonObject.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    @JavascriptInterface
    public String getApiDomain(String hosts) {
        StringBuilder builder = new StringBuilder();
        com.ralviria.recordlib.service.util.b.e("",
                StringConcat.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, hosts));
        if (TextUtils.isEmpty(hosts)) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        return HostCheckManager.getApiDomain(Arrays.asList(hosts.split(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
    }

    @JavascriptInterface
    public String getBindInfo() {
        AccountManager2 accountManager = AccountManager2.instance;
        String s = "";
        if (accountManager.isLoggedIn()) {
            ILoginRunner$LOGIN_TYPE loginType = accountManager.getCurrentAccount().loginType;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AppGlobals.commonInfo.getMobileCode());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CountryCodes.getCountryCode());
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), loginType.value);
                s = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
                s = "";
            }
        }
        return s;
    }

    @JavascriptInterface
    public void getCurrency(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.getCurrency(params);
        }
    }

    @JavascriptInterface
    public String getExtraString() {
        return AppGlobals.commonInfo.getFBExtraString();
    }

    // Performs an HTTP request described by the page and hands the Base64 response to the named JS callback.
    @JavascriptInterface
    public void getRequest(String request, String callback) {
        com.ralviria.recordlib.service.util.b.e("", request);
        WebHttpMsg msg = new WebHttpMsg();
        msg.body = request;
        if (!TextUtils.isEmpty(request)) {
            try {
                JSONObject requestJson = new JSONObject(msg.body);
                msg.url = requestJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                msg.setMethod(WebHttpMsg.parseMethod(requestJson.optString(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                JSONObject paramsJson = requestJson.optJSONObject(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (paramsJson != null) {
                    Iterator<String> iterator = paramsJson.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = "" + paramsJson.opt(key);
                        msg.params.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        msg.setListener(new WebHttpMsg$1(msg));
        msg.setCallback(new ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                if (result == 1 && data instanceof String) {
                    try {
                        String encoded = Base64Utils.encode(((String) data).getBytes(StandardCharsets.UTF_8));
                        JSONObject response = new JSONObject();
                        response.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), encoded);
                        String script = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                + callback + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                + response.toString() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        MainThreadHandler.post2(new JsInterface$35(JsInterface.this, script));
                        com.ralviria.recordlib.service.util.b.e("",
                                msg.url + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                JSONObject emptyResponse = new JSONObject();
                StringBuilder builder = new StringBuilder();
                StringConcat.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                StringBuilder scriptBuilder = builder.append(callback)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(emptyResponse.toString());
                String script = RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), scriptBuilder);
                MainThreadHandler.post2(new JsInterface$35(JsInterface.this, script));
                com.ralviria.recordlib.service.util.b.e("",
                        msg.url + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        });
        HttpClient.getInstance();
        HttpClient.send(msg);
    }

    @Override
    @JavascriptInterface
    public String getThemeInfo() {
        SkinEntity skinEntity = LinkBuilder.getInstance().cache.get(PrefKeys.PREF_NAME);
        if (null == skinEntity) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        Gson gson = new Gson();
        return gson.toJson(skinEntity);
    }

    @Override
    @JavascriptInterface
    public String getTimeContent() {
        if (onJSCallBack != null) {
            return onJSCallBack.getTimeContent();
        }
        return "";
    }

    @Override
    @JavascriptInterface
    public String getUserAvatar() {
        return AccountManager2.instance.getCurrentAccount().avatar;
    }

    @Override
    @JavascriptInterface
    public String getUserEmail() {
        return AccountManager2.instance.getCurrentAccount().email;
    }

    @Override
    @JavascriptInterface
    public String getUserId() {
        return AccountManager2.instance.getUserId();
    }

    @Override
    @JavascriptInterface
    public String getUserName() {
        return AccountManager2.instance.getCurrentAccount().nickname;
    }

    @Override
    @JavascriptInterface
    public String getUserPhone() {
        return AccountManager2.instance.getCurrentAccount().phone;
    }

    @Override
    @JavascriptInterface
    public int getVerCode(String appId) {
        return 49252624;
    }

    @Override
    @JavascriptInterface
    public String getVerName(String appId) {
        return CrashPaths.versionName;
    }

    @Override
    @JavascriptInterface
    public void h5PostNotificationToApp(String notification) {
        if (onJSCallBack != null) {
            onJSCallBack.h5PostNotificationToApp(notification);
        }
    }

    @JavascriptInterface
    public void hostmission(String mission) {
        if (onJSCallBack != null) {
            onJSCallBack.hostmission(mission);
        }
    }

    // Reports the subscription products, or a failure code, to the page's JS callback.
    public final void sendSubscribeProducts(SubscribeResult subscribeResult, String callbackFunc) {
        if (null == subscribeResult) {
            return;
        }
        int code = subscribeResult.code;
        SafeJsonObject jBody;
        if (code == 3) {
            jBody = new SafeJsonObject();
            jBody.putIntSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 200);
            Object data = subscribeResult.data;
            if (data instanceof ProductMap) {
                ProductMap productMap = (ProductMap) data;

                SafeJsonObject jMessage = new SafeJsonObject();

                LinkedList<GPMePlusProductDetail$Product> products = new LinkedList<>();
                for (Object entry : productMap.map.entrySet()) {
                    products.add((GPMePlusProductDetail$Product) ((Map.Entry<?, ?>) entry).getValue());
                }
                for (GPMePlusProductDetail$Product product : products) {
                    for (GPMePlusProductDetail$Sku sku : product.getAllSku()) {
                        SafeJsonObject jProduct = new SafeJsonObject();
                        jProduct.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sku.getFormattedPrice());
                        jProduct.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sku.getPriceCurrencyCode());
                        jProduct.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), product.getProductId());
                        jMessage.putObjectSilently(sku.getSkuId(), jProduct);
                    }
                }

                jBody.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jMessage);
            }
        } else if (code != 4 && code != 5) {
            jBody = null;
        } else {
            jBody = new SafeJsonObject();
            jBody.putIntSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 500);
        }

        if (null != jBody) {
            final String jBodyStr = jBody.toString();
            androidx.media3.common.util.f_2 task = new androidx.media3.common.util.f_2(this, 12, callbackFunc, jBodyStr);
            if (MainThreads.isMainThread()) {
                task.run();
            } else {
                MainThreads.post(task);
            }
        }
    }

    @JavascriptInterface
    public void logoutApp() {
        MainThreadHandler.post2(new JsActionTask(this, 5));
    }

    @JavascriptInterface
    public void onApiAuthorization() {
        if (onJSCallBack != null) {
            onJSCallBack.onApiAuthorization();
        }
    }

    @Override
    @JavascriptInterface
    public void onFamilyActEnd(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.onFamilyActEnd(params);
        }
    }

    @Override
    @JavascriptInterface
    public void onFamilyActStart(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.onFamilyActStart(params);
        }
    }

    @JavascriptInterface
    public void onSettleAccount(long accountType) {
        AccountManager2.instance.setAccountType((int) accountType);
    }

    @JavascriptInterface
    public void openApplySAnchorPage() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                LiveSdkManager.getInstance().anchorHelper.openApplyPage(mAct, 2);
            }
        });
    }

    @JavascriptInterface
    public void openApplyVAnchorPage() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                LiveSdkManager.getInstance().anchorHelper.openApplyPage(mAct, 1);
            }
        });
    }

    @JavascriptInterface
    public void openAvatarPage() {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                AccountManager2 acc = AccountManager2.instance;
                if (acc.isLoggedIn()) {
                    AvatarActivity.start(mAct, acc.getUserId(), acc.getCurrentAccount().avatarData);
                }
            }
        });
    }

    @JavascriptInterface
    public void openBadgeWall(final int tabType) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (mAct == null || mAct.isFinishing()) {
                    return;
                }
                Context context = mAct;
                String userId = AccountManager2.instance.getUserId();
                Intent intent = new Intent(context, BadgeWallActivity.class);
                intent.putExtra(BadgeWallActivity.EXTRA_USER_ID, userId);
                intent.putExtra(BadgeWallActivity.EXTRA_TAB_TYPE, tabType);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }

}
