package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewUtil;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.LiveSdkManager;
import com.app.notification.ActivityAct;
import com.app.record.game.GameVideoListActivity;
import com.app.user.account.AccountUtil;
import com.app.user.account.activity.EditAttribActivity;
import com.app.user.bag.NewBagActivity;
import com.app.user.fansTag.MyFansTagActivity;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.first.FirstPayConstants;
import com.torrovex.video.chat.view.LuckyCardEntryView;
import com.ralviria.recordlib.service.util.LogHelper;
import de.greenrobot.event.EventBus;
import events.DialogEvent;
import app.AppGlobals;
import org.json.JSONException;
import org.json.JSONObject;

public class JsInterface extends JsInterfaceBase {

    public Activity mAct;
    public LiveWebView webView;
    public ActivityAct mActivityAct;

    @JavascriptInterface
    public void openBagPage(final int menuType) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (!AccountUtil.instance.isLogin()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().linkvClient.setIntentClass(mAct, intent, ActivityAct.class);
                    LiveSdkManager.getInstance().linkvClient.startForResult(mAct, 11, intent, 0, 10);
                } else {
                    NewBagActivity.startBagAtTab(mAct, menuType);
                }
            }
        });
    }

    @JavascriptInterface
    public void openBeamMenu(String jsonString) {
        MainThreadHandler.post2(new JsActionRunnable(this, jsonString, 1));
    }

    @Override
    @JavascriptInterface
    public void openBoZhuPage(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openBoZhuPage(jsonString);
        }
    }

    @JavascriptInterface
    public void openCashPage(String jsonString) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (!AccountUtil.instance.isLogin()) {
                    Intent intent = new Intent();
                    LiveSdkManager.getInstance().linkvClient.setIntentClass(mAct, intent, ActivityAct.class);
                    LiveSdkManager.getInstance().linkvClient.startForResult(mAct, 11, intent, 0, 10);
                } else {
                    FeedbackUtils.refresh();
                    String baseUrl = FeedbackUtils.getAppSummary();
                    Uri uri = Uri.parse(baseUrl);
                    Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), uri);
                    mAct.startActivity(intent);
                }
            }
        });
    }

    @JavascriptInterface
    public void openChargePanel(String jsonString) {
        String to_user_id = null;
        String product_id = "";
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                to_user_id = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                product_id = json.optString(FirstPayConstants.KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This target opens the recharge page instead of the panel
        if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), to_user_id)) {
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), to_user_id);
                json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 116);
                json.put(FirstPayConstants.KEY, product_id);
                openRechargePage(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new DialogEvent());
            return;
        }
        final RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(501, to_user_id);
        final RechargeBaseDialogFragment bFragment = fragment;
        if (null != bFragment) {
            bFragment.rechargeVisible = TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), to_user_id);
            final ChatFraBase chatFraBase = getChatFragment();
            if (null != chatFraBase) {
                String tag = chatFraBase.getExtraInfo();
                String message = chatFraBase.getVid();
                bFragment.rechargeTag = tag;
                bFragment.rechargeMessage = message;
            }
            fragment.resultListener = new RechargeBaseDialogFragment.OnRechargeResunltListener() {
                @Override
                public void onRechargeSuccess(int amount, int rechargeType) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 1);
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), rechargeType);
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), amount);
                        WebViewUtil.evaluateJs(webView, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), null, json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (null != chatFraBase) {
                        StringBuilder builder = new StringBuilder();
                        KeyedValueHelpers.appendLogPrefix("", "", StringDecryptor.decrypt("", ""), builder);
                        String logMessage = builder.append(chatFraBase.luckyCardEntryView).toString();
                        LogHelper.logInfo(ChatFraBase.logTag, logMessage);
                        LuckyCardEntryView entryView = chatFraBase.luckyCardEntryView;
                        if (null != entryView) {
                            entryView.updateVisibility(false);
                        }
                        if (!chatFraBase.isAnchor) {
                            chatFraBase.refreshGoldCard();
                        }
                    }
                    if (null != bFragment) {
                        bFragment.dismiss();
                    }
                }

                @Override
                public void onRecharegeFaild(String errno, String error) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 0);
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), AccountUtil.instance.getCurrentAccount().gold);
                        json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 0);
                        WebViewUtil.evaluateJs(webView, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), null, json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRefreshGoldSuccess(int amount) {
                }

                @Override
                public boolean isShowFirstRechargeTimeGift() {
                    return false;
                }

                @Override
                public void openFirstRecharge(final String url) {
                    MainThreadHandler.post2(new Runnable() {
                        @Override
                        public void run() {
                            ActivityAct.startWithFullScreen(mActivityAct, url, false);
                        }
                    });
                }

                @Override
                public void openFirstRechargeTimeGift() {
                }

                @Override
                public void onOpenH5(String url, int from) {
                    final String rechargeUrl = url;
                    MainThreadHandler.post2(new Runnable() {
                        @Override
                        public void run() {
                            Activity act = SubscriptionPageManager.getInstance().getTopActivity();
                            if (act == null || act.isFinishing()) {
                                return;
                            }
                            ActivityAct.startWithFullScreen(act, rechargeUrl, false);
                        }
                    });
                }
            };
            MainThreadHandler.post2(new Runnable() {
                @Override
                public void run() {
                    FragmentManager fm;
                    if (mAct instanceof BaseActivity) {
                        fm = ((BaseActivity) mAct).getSupportFragmentManager();
                        bFragment.showSafely(fm, "");
                    } else if (mAct instanceof FragmentActivity) {
                        fm = ((FragmentActivity) mAct).getSupportFragmentManager();
                        bFragment.showSafely(fm, "");
                    }
                }
            });
            EventBus.getDefault().post(new DialogEvent());
        }
    }

    @JavascriptInterface
    public void openCustomerService(String jsonString) {
        AppGlobals.commonInfo.feedbackJumpToChat(mAct, 3);
        if (!TextUtils.isEmpty(jsonString)) {
            int showPage = 0;
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonString);
                showPage = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            if (showPage == 1 && mAct instanceof ActivityAct) {
                MainThreadHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        if (mAct != null) {
                            mAct.finish();
                        }
                    }
                }, 300);
            }
        }

    }

    @JavascriptInterface
    public void openCustomerServiceChat(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openCustomerServiceChat(jsonString);
        }
    }

    @JavascriptInterface
    public void openInputMethod() {
        JsActionTask task = new JsActionTask(this, 2);
        MainThreadHandler.postDelayed2(task, 200);
    }

    @JavascriptInterface
    public void openDiscountRechargeKeyboard(final String inputContent) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (null != onJSCallBack) {
                    if (LanguageUtil.isSystemLanguage()) {
                        onJSCallBack.openChatBoard("");
                    } else {
                        onJSCallBack.openChatBoard(inputContent);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void openFeedback(String jsonString) {
        AppGlobals.commonInfo.feedbackJumpToPost(mAct, 3, false);
    }

    @JavascriptInterface
    public void openEditPage(String jsonString) {
        StringBuilder b = new StringBuilder();
        LogHelper.logInfo("", KeyedValueHelpers.buildLogMessage("", "", StringDecryptor.decrypt("", ""), b, jsonString));
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                EditAttribActivity.start(mAct, 0);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void openFamilyList(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openFamilyList(jsonString);
        }
    }

    @JavascriptInterface
    public void openFamilyManagerPage(final String gid, final int source) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, gid);
        LogHelper.logInfo("", BeamDataUtils.buildLogMessage(source, "", "", StringDecryptor.decrypt("", ""), builder));
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (mAct != null && !TextUtils.isEmpty(gid)) {
                    GroupInfoActivity.start(mAct, source, gid);
                }
            }
        });
    }

    @JavascriptInterface
    public void openFirstRechargeCommodity(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openFirstRechargeCommodity(jsonString);
        }
    }

    @JavascriptInterface
    public void openH5Dialog(final String jsonString) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                String url = null;
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        url = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
                if (null != onJSCallBack) {
                    onJSCallBack.openH5Dialog(url);
                }
            }
        });
    }

    @JavascriptInterface
    public void openLegionSharePanel() {
        JsActionTask task = new JsActionTask(this, 1);
        MainThreadHandler.post2(task);
    }

    @JavascriptInterface
    public void openLegionDynamic() {
        JsActionTask task = new JsActionTask(this, 4);
        MainThreadHandler.post2(task);
    }

    @JavascriptInterface
    public void openLegionRoom() {
        JsActionTask task = new JsActionTask(this, 6);
        MainThreadHandler.post2(task);
    }

    @JavascriptInterface
    public void openLegionDetail(String legionId) {
        if (!TextUtils.isEmpty(legionId)) {
            JsActionRunnable task = new JsActionRunnable(this, legionId, 4);
            MainThreadHandler.post2(task);
        }
    }

    @Override
    @JavascriptInterface
    public void openLetterPage(String jsonString) {
        JsInterfaceBase.OnJSCallBack callBack = this.onJSCallBack;
        if (callBack != null) {
            callBack.openLetterPage(jsonString);
        }
    }

    @JavascriptInterface
    public void openFansTagPage(String jsonString) {
        if (AppHelper.isProductType12()) {
            LiveWebView view = webView;
            // The host may not leave the live room from here
            if (null != view && view.getExtraParams().mIsHost) {
                ToastUtils.showToastResId(mAct, com.app.live.uicommon.R.string.live_leave_warning, 0);
                return;
            }
        }
        String line = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        MyFansTagActivity.start(mAct, line);
    }

    @JavascriptInterface
    public void openHomePage(String jsonString) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                AppGlobals.commonInfo.startVideoListActivty(mAct, 3);
            }
        });
    }

    @JavascriptInterface
    public void openGameVideoList(String jsonString) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                Context cxt = mAct;
                Intent intent = new Intent(cxt, GameVideoListActivity.class);
                intent.putExtra(GameVideoListActivity.KEY_FROM, 4);
                if (!(cxt instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                cxt.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void openLiveH5Page(final String jsonString) {
        MainThreadHandler.post2(new Runnable() {
            @Override
            public void run() {
                if (null != onJSCallBack && !TextUtils.isEmpty(jsonString)) {
                    onJSCallBack.openH5Dialog(ObfuscatedStrings.getLiveH5Prefix() + jsonString);
                }
            }
        });
    }

}
