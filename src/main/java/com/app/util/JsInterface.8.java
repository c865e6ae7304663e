package com.app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.app.StringAppender;
import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewUtil;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.uicommon.StringDecoder;
import com.app.live.activity.vip.subscribe.GPMePlusSubscribePlay;
import com.app.live.activity.vip.subscribe.SubscribeResultConsumer;
import com.app.live.uicommon.StringPairDecoder;
import com.app.livesdk.JsInterfaceBase;
import com.app.notification.ActivityAct;
import com.app.payment.UserIdEvent;
import com.app.safe.SafeJsonObject;
import com.app.user.SayHiSender;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.guardin.GuardManager;
import com.app.user.guardin.GuardPurchaseDialog;
import com.app.user.guardin.GuardStage;
import com.app.user.login.model.LoginInfo;
import com.lorbenix.ads.AdConstants;
import com.lorbenix.ads.AdShowCallback;
import com.lorbenix.ads.AdsManager;
import com.lorbenix.ads.RewardInfo;
import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class JsInterface extends JsInterfaceBase {

    public Activity mAct;

    public LiveWebView webView;

    public ActivityAct mActivityAct;

    @JavascriptInterface
    public void performPhoneLogin(final String code, final String phoneNum, final String password) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                Activity act = mAct;
                if (act != null && !act.isFinishing()) {
                    mAct.finish();
                }
                EventBus eventBus = EventBus.getDefault();
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.code = code;
                loginInfo.phoneNum = phoneNum;
                loginInfo.password = password;
                eventBus.i(loginInfo);
            }
        });
    }

    @JavascriptInterface
    public void queryMePlusPriceInfo(String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        SafeJsonObject jsonObject = new SafeJsonObject(params);
        final String extra = jsonObject.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                StringDecoder.decode("", "")));
        final GPMePlusSubscribePlay gpMePlusSubscribePlay = new GPMePlusSubscribePlay(mAct);
        JsConsumer consumer = new JsConsumer(this, extra, 2);
        GPMePlusSubscribePlay.bindConsumer(consumer, 2, null);
        gpMePlusSubscribePlay.queryOrder(new SubscribeResultConsumer(0, gpMePlusSubscribePlay, consumer));
    }

    @JavascriptInterface
    public void refreshGold(String params) {
        MainThreadHandler.postDelayed2(new Runnable() {
            @Override
            public void run() {
                AccountRequests.follow(AccountManager2.INSTANCE.getUserId(), new ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Object obj) {
                        if (resultCode != 1 || obj == null || !(obj instanceof AccountInfo)) {
                            return;
                        }
                        AccountInfo info = (AccountInfo) obj;
                        AccountManager2 accountManager = AccountManager2.INSTANCE;
                        if (accountManager.getUserId().equals(info.userId)) {
                            accountManager.setAccountType(info.ageValue2);
                            EventBus.getDefault().i(new UserIdEvent(info.userId));
                        }
                    }
                }, null);
            }
        }, 1000L);
    }

    @JavascriptInterface
    public void purchaseGuard() {
        if (mActivityAct == null) {
            mAct.finish();
            return;
        }

        if (mActivityAct.keepFlag && !TextUtils.isEmpty(mActivityAct.subParamQ)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String q = mActivityAct.subParamQ;
                    String r = mActivityAct.subParamR;
                    GuardManager.buyGuard(mActivityAct, new GuardPurchaseDialog.GuardPurchaseCallback() {
                        @Override
                        public void onPurchaseSuccess(GuardStage.ChargeStage chargeStage, boolean success) {
                            mAct.finish();
                        }

                        @Override
                        public void onFollowReport(boolean success, String paypalInfo) {
                        }
                    }, q, r, "", false);
                }
            });
        } else {
            mAct.finish();
        }
    }

    @JavascriptInterface
    public void webviewController(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.webviewController(params);
        }
    }

    @JavascriptInterface
    public void switchFontAndBack(String msg) {
    }

    @Override
    @JavascriptInterface
    public void showShareMenu(String data) {
        if (onJSCallBack != null) {
            onJSCallBack.showShareMenu(data);
        }
    }

    @Override
    @JavascriptInterface
    public void updatestar(String data, String id) {
        if (onJSCallBack != null) {
            onJSCallBack.updateStar(data, id);
        }
    }

    @Override
    @JavascriptInterface
    public void startRechargeActivity(String data) {
        if (onJSCallBack != null) {
            onJSCallBack.startRechargeActivity(data);
        }
    }

    @Override
    @JavascriptInterface
    public void taskfinish(String data, String id) {
        if (onJSCallBack != null) {
            onJSCallBack.taskFinish(data, id);
        }
    }

    @Override
    @JavascriptInterface
    public void updateH5Page(String data) {
        if (onJSCallBack != null) {
            onJSCallBack.updateH5Page(data);
        }
    }

    @JavascriptInterface
    public void registerSendDataToWeb(final String data) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (onJSCallBack != null) {
                    onJSCallBack.setCallJSMethod(data);
                }
            }
        });
    }

    @JavascriptInterface
    public void showAppToast(final String msg) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (mAct == null || mAct.isDestroyed() || mAct.isFinishing()) {
                    return;
                }
                ToastUtils.showToast(mAct, 0, msg);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void robRedPacket(String params) {
        if (onJSCallBack != null) {
            onJSCallBack.robRedPacket(params);
        }
    }

    @JavascriptInterface
    public void showMobileAds(String params) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                AdsManager adsManager = AdsManager.getInstance();
                adsManager.adLoader.showAd(mAct, new AdShowCallback() {
                    @Override
                    public void onShowSuccess(RewardInfo rewardInfo) {
                        try {
                            JSONObject jo = new JSONObject();
                            jo.put(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")), 1);
                            jo.put(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")), rewardInfo.amount);
                            jo.put(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")), rewardInfo.label);
                            com.ralviria.recordlib.service.util.b.e(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")),
                                    StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")));
                            WebViewUtil.evaluateJs(webView, AdConstants.APP_KEY, null, new String[]{jo.toString()});
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onShowFailed(int errorCode) {
                        try {
                            com.ralviria.recordlib.service.util.b.e(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")),
                                    StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")) + errorCode);
                            JSONObject jo = new JSONObject();
                            jo.put(StringPairDecoder.decode(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "")), errorCode);

                            WebViewUtil.evaluateJs(webView, AdConstants.APP_KEY, null, new String[]{jo.toString()});
                        } catch (Exception e) {
                        }
                    }
                }, null);
            }
        });
    }

    @JavascriptInterface
    public void showGiftPanel(int tab, int module, int giftId) {
        MainThreadHandler.postDelayed2(new GiftPanelRunnable(this, tab, module, giftId), 200L);
    }

    @JavascriptInterface
    public void showLuckyTurntable() {
        MainThreadHandler.postDelayed2(new JsActionTask(this, 3), 200L);
    }

    @JavascriptInterface
    public void sendjumptowebmsg(final String streamId, final String nickName, final String avatarUrl, final String ageValue, String anchorInfo) {

        try {
            JSONObject jo = new JSONObject(anchorInfo);
            String keyAnchorId = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));

            final String city = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));

            String myAccountId = AccountManager2.INSTANCE.getUserId();
            String otherAccountId = streamId;
            ImSessionRequest sessionRequest = new ImSessionRequest(myAccountId, otherAccountId, keyAnchorId, 28, "", null);
            sessionRequest.serverTime = System.currentTimeMillis();
            sessionRequest.updateTime = System.currentTimeMillis();

            UserInfo userInfo = new UserInfo();
            userInfo.nickname = nickName;
            int ageV5;
            try {
                ageV5 = Integer.parseInt(ageValue);
            } catch (Exception e) {
                e.printStackTrace();
                ageV5 = 50001;
            }
            userInfo.statusCode = ageV5;
            userInfo.avatarUrl = avatarUrl;
            userInfo.city = city;
            userInfo.userId = streamId;
            PureMsg pureMsg = new PureMsg(sessionRequest, userInfo, 262, sessionRequest.updateTime);

            LetterCallbackHolder.getInstance().letterCallback.dispatch(pureMsg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sendSayHiMsg(String params) {
        StringPairDecoder.decode(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        if (TextUtils.isEmpty(params)) {
            return;
        }
        ArrayList<String> idList = new ArrayList<>();

        UserInfo userInfo = null;
        try {
            JSONObject jo = new JSONObject(params);
            String otherStreamId = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            AccountInfo info = new AccountInfo();
            info.nickname = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            info.avatarUrl = jo.optString(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            info.encodedKey = "" + jo.optInt(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            info.userId = otherStreamId;
            info.gender = jo.optInt(StringPairDecoder.decode(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")));
            userInfo = UserInfo.fromAccountInfo(info);

            idList.add(otherStreamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new SayHiSender(null).sendSayHi(userInfo, idList, true);
    }

    @JavascriptInterface
    public void uploademojicompelte(final boolean data) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (onJSCallBack != null) {
                    onJSCallBack.onUploadImageSuccess(data);
                }
            }
        });
    }
}
