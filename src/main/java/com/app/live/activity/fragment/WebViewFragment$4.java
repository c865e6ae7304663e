/*
 * Answers the page's JavaScript calls for WebViewFragment; createJsCallBack creates it and
 * initWebView installs it on the JsInterface. Queries return owner data or an optional owner
 * callback's answer, falling back to the base class. Notifications run the base handling, then
 * forward to the callback if one is set, and are dropped otherwise. Calls that change the UI
 * (title, closing, share menu, anchor page) are posted to the owner's mainHandler as runnables
 * that come back through the static run methods. handleShareMenu shares shareFragment,
 * shareDialog, shareParam and shareMenuShowing with the touch-mask listener, which closes what it
 * opens.
 */
package com.app.live.activity.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.JsInterfaceBase;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5ShareDialog;
import com.app.notification.JSShareFragment;
import com.app.user.BaseAnchorAct;
import com.torrovex.money.util.Base64Encoder;

import org.json.JSONException;
import org.json.JSONObject;

class WebViewFragment$4 extends JsInterfaceBase.OnJSCallBack {
    final WebViewFragment owner;

    public WebViewFragment$4(WebViewFragment fragment) {
        this.owner = fragment;
    }

    // Entry points for the runnables posted to the main handler.
    public static void runOpenBoZhu(WebViewFragment$4 callBack, String s)
    {
        callBack.openBoZhu(s);
    }

    public static void runFinishPage(WebViewFragment$4 callBack)
    {
        callBack.finishPage();
    }

    public static void runUpdateTitle(WebViewFragment$4 callBack, String s)
    {
        callBack.updateTitle(s);
    }

    public static void runHandleShareMenu(WebViewFragment$4 callBack, String s)
    {
        callBack.handleShareMenu(s);
    }

    @Override
    public void openSendGifts(String paramString1, String paramString2, String paramString3)
    {
    }

    @Override
    public String getUrl()
    {
        return this.owner.url;
    }

    @Override
    public String getTimeContent()
    {
        // Without a box callback the base class value is returned.
        if (null != this.owner.boxActiveCallBack) {
            return this.owner.boxActiveCallBack.getTimeContent();
        }
        return super.getTimeContent();
    }

    @Override
    public void liveOpenDynamicDetail(String paramString)
    {
        // Both float-callback forwards do nothing when closeFloatCallBack is null, and the page
        // gets no signal back.
        if (null != this.owner.closeFloatCallBack) {
            this.owner.closeFloatCallBack.openDynamicDetail(paramString);
        }
    }

    @Override
    public void closeLiveAndShowFloatByOpenDynamic(int paramInt)
    {
        if (null != this.owner.closeFloatCallBack) {
            this.owner.closeFloatCallBack.callBack(paramInt);
        }
    }

    @Override
    public void changeTitle(String paramString)
    {
        // Empty titles are dropped before posting, so the title bar keeps its current text.
        if (TextUtils.isEmpty(paramString)) {
            return;
        }
        this.owner.mainHandler.post(new WebViewFragmentRunnable(this, paramString, WebViewFragment.DEFAULT_POS));
    }

    @Override
    public void closePage(String paramString)
    {
        // The argument is not used; every close request posts the same action.
        this.owner.mainHandler.post(new FragmentActionRunnable(this, 1));
    }

    @Override
    public void showGiftPanelSelectGift(String paramString)
    {
        // Base handling runs before the float callback sees the gift id.
        super.showGiftPanelSelectGift(paramString);
        if (null != this.owner.closeFloatCallBack) {
            this.owner.closeFloatCallBack.showGiftPanelSelectGift(paramString);
        }
    }

    @Override
    public void openSubscriptionUserActivity()
    {
        if (null != this.owner.closeFloatCallBack) {
            this.owner.closeFloatCallBack.openSubscriptionUserActivity();
        }
    }

    @Override
    public void openSubscriptionHostDialog()
    {
        if (null != this.owner.closeFloatCallBack) {
            this.owner.closeFloatCallBack.openSubscriptionHostDialog();
        }
    }

    @Override
    public VideoDataInfo getVideoInfo()
    {
        if (null != this.owner.videoInfoCallBack) {
            return this.owner.videoInfoCallBack.getVideoInfo();
        }
        return super.getVideoInfo();
    }

    @Override
    public void openBoZhuPage(String paramString)
    {
        // Empty ids are dropped; others are posted so the anchor activity is launched from the
        // main handler.
        if (TextUtils.isEmpty(paramString)) {
            return;
        }
        this.owner.mainHandler.post(new WebViewFragmentRunnable(this, paramString, 2));
    }

    @Override
    public void openShareMenu(String paramString)
    {
        // Unlike changeTitle and openBoZhuPage there is no empty check; an empty string fails JSON
        // parsing in handleShareMenu, which logs it and goes on with the old shareParam.
        this.owner.mainHandler.post(new WebViewFragmentRunnable(this, paramString, 1));
    }

    @Override
    public void h5PostNotificationToApp(String paramString)
    {
        super.h5PostNotificationToApp(paramString);
        if (null != this.owner.boxActiveCallBack) {
            this.owner.boxActiveCallBack.h5PostNotificationToApp(paramString);
        }
    }

    @Override
    public void postDataToNative(String paramString)
    {
        super.postDataToNative(paramString);
        if (null != this.owner.postDataCallBack) {
            this.owner.postDataCallBack.callBack(paramString);
        }
    }

    private void handleShareMenu(String shareInfo)
    {
        WebViewFragment localWebViewFragment = this.owner;
        int defPos = WebViewFragment.DEFAULT_POS;
        // Each call builds a fresh JSShareFragment in layout_share and commits at once, allowing
        // state loss, so it is attached before parseShareJson runs below.
        localWebViewFragment.shareFragment = new JSShareFragment();
        this.owner.getChildFragmentManager().beginTransaction().replace(R$id.layout_share, this.owner.shareFragment).commitNowAllowingStateLoss();
        try {
            JSONObject jsonObject = new JSONObject(shareInfo);
            // shareParam is replaced only when the key is present; otherwise the value from an
            // earlier call stays in effect.
            if (jsonObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                this.owner.shareParam = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
        }
        catch (JSONException e) {
            // Parse errors are logged, not thrown. shareMenuShowing is set before either branch,
            // so the next touch on the mask runs the close path even when neither branch shows
            // anything.
            e.printStackTrace(); }this.owner.shareMenuShowing = true;
        // A shareParam matching the keyed value opens an H5ShareDialog; any other value falls back
        // to the inline fragment, which is shown only when it accepts the JSON.
        if (KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), this.owner.shareParam))
        {
            H5ShareDialog dialog = new H5ShareDialog();
            dialog.context = this.owner.getContext();
            dialog.url = this.owner.url;
            dialog.title = this.owner.title;
            // The raw JSON text, not the parsed object, is handed to the dialog.
            dialog.shareSource = shareInfo;
            dialog.msgCheckCallback = this.owner.msgCheckCallback;
            this.owner.shareDialog = dialog;
            dialog.showDialog(this.owner.getActivity().getSupportFragmentManager(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        else if ((this.owner.shareFragment != null) && 
                (this.owner.shareFragment.parseShareJson(shareInfo)))
        {
            this.owner.shareFragment.onVisibilityChanged(Boolean.valueOf(true));
            this.owner.shareMenuShowing = true;
        }
    }

    private void updateTitle(String name){
        try {
            // Titles arrive Base64-encoded; new String uses the platform default charset for the
            // decoded bytes.
            String s = new String(Base64Encoder.decode(name));
            this.owner.titleText.setAppText(s);
        } catch (IllegalArgumentException e) {
            // the title is not Base64 (what Base64Encoder.decode throws for it): the title stays
            e.printStackTrace();
        }
    }

    private void finishPage(){
        this.owner.onFinish2();
    }

    private void openBoZhu(String s){
        // Uses the owner's activity as it is when the runnable runs.
        FragmentActivity activity = this.owner.getActivity();
        BaseAnchorAct.launch(activity, s, null, 0, true);
    }
}
